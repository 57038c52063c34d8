/*
 * Robolectric tests of the wheel screen: a spin may land only on entries saved through the editor,
 * or on stored rows whose title is the wheel's own. spin clicks start, advances the main looper
 * ten seconds so the turn finishes and its result dialog shows, and then returns and dismisses
 * that dialog's message.
 */
package calrezo.aishah.sjncc;

import static calrezo.aishah.sjncc.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import calrezo.aishah.sjncc.activity.*;
import calrezo.aishah.sjncc.entity.ZhutiContent;
import hanquan.zd.hantv.R;

@RunWith(RobolectricTestRunner.class)
public class TurnActivityTest {

    private static String spin(TurnActivity activity) {
        click(activity, R.id.ivStart);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        ShadowDialog.getLatestDialog().dismiss();
        return message.getText().toString();
    }

    @Test
    public void entriesSavedInTheEditorFillTheWheel() {
        ActivityController<TurnActivity> controller = Robolectric.buildActivity(TurnActivity.class).setup();
        click(controller.get(), R.id.qib_set);
        // The editor is built from the intent the wheel screen started, so it receives the same
        // extras.
        EditZhutiActivity editor = Robolectric.buildActivity(EditZhutiActivity.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.et)).setText("吃火锅\n看电影\n");
        click(editor, R.id.btn);
        assertTrue(editor.isFinishing());
        // Pausing and resuming must make the wheel reload the entries the editor saved.
        controller.pause().resume();
        idle();
        assertTrue(Arrays.asList("吃火锅", "看电影").contains(spin(controller.get())));
    }

    @Test
    public void theWheelShowsOnlyItsOwnTitleTrimmed() {
        // Only the row titled 幸运转盘 may reach the wheel, and its padded content must come out as
        // "散步".
        for (String[] row : new String[][]{{"幸运转盘", "  散步 "}, {"其他", "睡觉"}}) {
            ZhutiContent content = new ZhutiContent();
            content.setTitle(row[0]);
            content.setContent(row[1]);
            content.save();
        }
        TurnActivity activity = Robolectric.setupActivity(TurnActivity.class);
        idle();
        // If the wheel held two entries, all eight spins would land on 散步 with a chance of only
        // 1/256.
        for (int i = 0; i < 8; i++) {
            assertEquals("散步", spin(activity));
        }
    }
}
