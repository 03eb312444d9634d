/*
 * Wraps one StringBuilder behind a chaining API: create seeds it with the start text, each append
 * adds to that same buffer and returns this builder, and toString reads the text so far without
 * clearing it.
 */
package app.util;

/**
 * Builds a text piece by piece, e.g. TextBuilder.create("geo:").append(12.5).toString() gives
 * "geo:12.5". Numbers print as String.valueOf does.
 */
public class TextBuilder {

    private final StringBuilder builder;

    private TextBuilder(String start) {
        this.builder = new StringBuilder(start);
    }

    public static TextBuilder create(String start) {
        return new TextBuilder(start);
    }

    /**
     * Plain string concatenation, so a null argument shows up as the text "null".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public TextBuilder append(String text) {
        builder.append(text);
        return this;
    }

    public TextBuilder append(double number) {
        builder.append(number);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
