/*
 * Shared static holders for a JSON object, a text string that starts empty, and an input stream.
 */
package app.location.translation;

import java.io.InputStream;

import org.json.JSONObject;

public class TranslationState {

    public static JSONObject json;

    public static String _text = "";
    public static InputStream stream;
}
