/*
 * Thin wrapper over one private SharedPreferences file chosen by name. It offers int get and put,
 * plus a toast for when the free translation quota is used up.
 */
package translate.recognize.lib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public class SpUtils {

    private final Context context;
    private final SharedPreferences sp;

    public SpUtils(Context context, String name) {
        this.context = context;
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply() makes the value visible to the next getInt at once, while the disk write happens
        // in the background.
        sp.edit().putInt(key, value).apply();
    }

    public void onLimitReached() {
        Toast.makeText(context, "免费翻译次数已用完", Toast.LENGTH_SHORT).show();
    }
}
