/*
 * Pairs a language code with its display title; the dialogs show the title, and the code
 * identifies the language.
 */
package translate.recognize.lib.model;

public class LanguageModel {

    private final String code;
    private final String title;

    public LanguageModel(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
