/*
 * Runs a translation request on a new background thread and parses the JSON reply into
 * newline-joined lines. It then posts either a failure toast or the result back on the activity's
 * UI thread. Each success also increments the "times" counter in the "sp" preferences.
 */
package calrezo.aishah.sjncc.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.Scanner;

import translate.recognize.lib.util.SpUtils;

public class TranslateClient {

    public static final Companion Companion = new Companion();

    public interface Callback {
        void onResult(String result);
    }

    public static final class Companion {

        public void translate(Activity activity, String text, String from, String to, Callback callback) {
            // The endpoint can be overridden with the translate.url system property. Only the text
            // is URL-encoded, so from and to must already be plain codes such as those in
            // LanguageUtils.
            String url = System.getProperty("translate.url", "https://fanyi-api.baidu.com/api/trans/vip/translate")
                    + "?q=" + Uri.encode(text) + "&from=" + from + "&to=" + to;
            new Thread(() -> {
                StringBuilder result = new StringBuilder();
                String error = null;
                try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
                    JSONObject json = new JSONObject(scanner.useDelimiter("\\A").next());
                    // A reply carrying error_code counts as a failure, with error_msg as its
                    // message.
                    if (json.has("error_code")) {
                        error = json.optString("error_msg");
                    } else {
                        JSONArray array = json.getJSONArray("trans_result");
                        for (int i = 0; i < array.length(); i++) {
                            // Lines are joined with newlines: dst values a and b give a, a
                            // newline, then b.
                            result.append(i > 0 ? "\n" : "").append(array.getJSONObject(i).getString("dst"));
                        }
                    }
                } catch (Exception e) {
                    // Network, parse and missing-field errors all end here, so every failure
                    // reaches the toast.
                    error = e.toString();
                }
                // Copied into a final local because error is reassigned above and the lambda needs
                // an effectively final value.
                String message = error;
                activity.runOnUiThread(() -> {
                    if (message != null) {
                        Toast.makeText(activity, "翻译失败：" + message, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The callback runs on the UI thread, and the counter goes up only after it
                    // returns; on failure the counter is never touched.
                    callback.onResult(result.toString());
                    SpUtils sp = new SpUtils(activity, "sp");
                    sp.putInt("times", sp.getInt("times", 0) + 1);
                });
            }).start();
        }
    }
}
