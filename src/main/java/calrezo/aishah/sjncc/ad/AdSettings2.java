/*
 * Stores the personalized-ad switch in the private "ad_settings" preferences, reached through
 * App.getInstance(), so it works only after App.onCreate().
 */
package calrezo.aishah.sjncc.ad;

import android.content.Context;
import android.content.SharedPreferences;

import calrezo.aishah.sjncc.App;

public class AdSettings2 {

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedAdEnabled() {
        // The switch counts as enabled until it is first turned off.
        return sp().getBoolean("personalized_ad", true);
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        // apply() updates the in-memory value at once, so an immediate read sees it, and writes to
        // disk in the background.
        sp().edit().putBoolean("personalized_ad", enabled).apply();
    }
}
