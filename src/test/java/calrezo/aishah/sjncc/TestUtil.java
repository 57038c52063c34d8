/*
 * Shared Robolectric helpers for the activity tests: each action runs pending main-looper tasks
 * afterwards so that its effects are visible to the next assertion, and waitUntil waits for
 * results that arrive later.
 */
package calrezo.aishah.sjncc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

public class TestUtil {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks up to 500 times, sleeping 10 ms and running the looper between checks (about five
     * seconds), then fails the test if the condition still does not hold.
     */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * The greedy regex strips everything up to the last dot, so "a.b.TurnActivity" gives
     * "TurnActivity". Returns null when nothing was started.
     */
    public static String started(Activity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }
}
