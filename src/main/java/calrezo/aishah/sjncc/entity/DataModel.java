/*
 * Immutable title, content and category triple. It is Serializable so it can travel as an intent
 * extra to the detail screen.
 */
package calrezo.aishah.sjncc.entity;

import java.io.Serializable;

public class DataModel implements Serializable {

    private final String title;
    private final String content;
    /**
     * Null for the models that About and Privacy build in code; the data file always supplies a
     * category.
     */
    private final String category;

    public DataModel(String title, String content, String category) {
        this.title = title;
        this.content = content;
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCategory() {
        return category;
    }
}
