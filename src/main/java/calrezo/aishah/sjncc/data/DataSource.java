/*
 * Loads the bundled data.json once into a cached list of DataModel and tags each entry with the
 * top-level key it came from. Callers then get filtered copies of that list by category.
 */
package calrezo.aishah.sjncc.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

import calrezo.aishah.sjncc.App;
import calrezo.aishah.sjncc.entity.DataModel;

/**
 * 描述：data.json 按分类分组，每项为 [标题, 内容]
 */
public class DataSource {

    private static List<DataModel> all;

    /**
     * Articles are the entries under the "文章" key.
     */
    public static List<DataModel> getArticles() {
        return getByCategory("文章");
    }

    /**
     * Builds a new list on each call and keeps the source order; an unknown category yields an
     * empty list.
     */
    public static List<DataModel> getByCategory(String category) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : getAll()) {
            if (category.equals(model.getCategory())) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Synchronized so that concurrent first callers don't both parse the file. Any read or parse
     * failure, including an empty file, surfaces as IllegalStateException.
     */
    private static synchronized List<DataModel> getAll() {
        if (all == null) {
            all = new ArrayList<>();
            try (Scanner scanner = new Scanner(App.getInstance().getAssets().open("data.json"), "UTF-8")) {
                // The \A delimiter makes next() return the whole stream as one token.
                JSONObject json = new JSONObject(scanner.useDelimiter("\\A").next());
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String category = keys.next();
                    JSONArray items = json.getJSONArray(category);
                    for (int i = 0; i < items.length(); i++) {
                        JSONArray item = items.getJSONArray(i);
                        // An item with fewer than two elements throws JSONException, which aborts
                        // the whole load.
                        all.add(new DataModel(item.getString(0), item.getString(1), category));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return all;
    }
}
