/*
 * Application subclass that publishes itself through a static field once onCreate() runs,
 * initializes LitePal and offers a clipboard helper. getInstance() returns null until then, so
 * static helpers that reach for preferences or assets through it depend on this ordering.
 */
package calrezo.aishah.sjncc;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import org.litepal.LitePal;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // LitePal has to be initialized here, before any screen saves or queries records.
        LitePal.initialize(this);
    }

    public void copyToClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip with plain text, then confirms with a short toast.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
