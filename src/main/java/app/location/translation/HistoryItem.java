package app.location.translation;

/**
 * One languageHistory row. Flags hold drawable resource ids as decimal strings; an empty code means
 * the language cannot be spoken.
 */
public class HistoryItem {

    public int id;
    public String fromLang;
    public String toLang;
    public String fromText;
    public String toText;
    public String fromFlag;
    public String toFlag;
    public String fromCode;
    public String toCode;

    public HistoryItem(int id, String fromLang, String toLang, String fromText, String toText, String fromFlag, String toFlag, String fromCode, String toCode) {
        this.id = id;
        this.fromLang = fromLang;
        this.toLang = toLang;
        this.fromText = fromText;
        this.toText = toText;
        this.fromFlag = fromFlag;
        this.toFlag = toFlag;
        this.fromCode = fromCode;
        this.toCode = toCode;
    }
}
