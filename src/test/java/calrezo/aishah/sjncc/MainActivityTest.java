/*
 * Robolectric tests that drive MainActivity through its four tabs. They cover the fragment each
 * tab shows, the lists filled from data.json, saving and playing picked videos, the translate and
 * wheel buttons, the persisted ad switch, the settings rows and the feedback form. JUnit creates a
 * new test instance per test, so each test starts from its own freshly set-up MainActivity.
 */
package calrezo.aishah.sjncc;

import static calrezo.aishah.sjncc.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import calrezo.aishah.sjncc.activity.*;
import calrezo.aishah.sjncc.ad.AdSettings2;
import calrezo.aishah.sjncc.data.DataSource;
import calrezo.aishah.sjncc.entity.DataModel;
import calrezo.aishah.sjncc.fragment.*;
import hanquan.zd.hantv.R;
import local.player.lib.model.LocalMediaModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Clicks the tab's radio button and lets pending work run before the caller looks up the
     * fragment or its views.
     */
    private MainActivity tab(MainActivity main, int index) {
        ((RadioGroup) main.findViewById(R.id.tabs)).getChildAt(index).performClick();
        idle();
        return main;
    }

    /**
     * Peeks rather than pops the next started activity, so the result is null when the click
     * started nothing.
     */
    private Intent tapFirst(int listId) {
        ((RecyclerView) activity.findViewById(listId)).getChildAt(0).performClick();
        idle();
        return shadowOf(activity).peekNextStartedActivity();
    }

    @Test
    public void eachTabShowsItsFragment() {
        Class<?>[] fragments = {ArticleFragment.class, FunctionFragment.class, LitepalVideoAddFragment.class, SetFragment.class};
        // Walks the tabs from last to first because the first tab is already checked at start, and
        // clicking a checked radio button fires no change.
        for (int i = fragments.length - 1; i >= 0; i--) {
            Fragment shown = tab(activity, i).getSupportFragmentManager().findFragmentById(R.id.fl_main);
            assertTrue(fragments[i].isInstance(shown) && shown.isVisible());
        }
    }

    @Test
    public void listsFillFromTheDataFileAndOpenTheDetail() throws InterruptedException {
        String[] firstTitles = {"挑选韩剧", "家庭剧1"};
        int[] lists = {R.id.rv, R.id.rv_fun};
        // The article count comes from DataSource itself, so only the function list's size is
        // fixed here.
        int[] sizes = {DataSource.getArticles().size(), 25};
        for (int i = 0; i < 2; i++) {
            RecyclerView list = tab(activity, i).findViewById(lists[i]);
            // Waits for at least one row before checking counts and tapping.
            waitUntil(() -> list.getChildCount() > 0);
            assertEquals(sizes[i], list.getAdapter().getItemCount());
            Intent intent = tapFirst(lists[i]);
            assertEquals("DetailGeneralActivity", started(activity));
            assertEquals(firstTitles[i], ((DataModel) intent.getSerializableExtra("model")).getTitle());
            // Cleared so that the next iteration's check sees only its own launch.
            shadowOf(activity).clearNextStartedActivities();
        }
        // Checks the category filter; the loop passes trivially if that category has no entries.
        for (DataModel model : DataSource.getByCategory("韩国")) {
            assertEquals("韩国", model.getCategory());
        }
    }

    private void pick(int resultCode, Intent data) {
        click(tab(activity, 2), R.id.qib_add);
        // This pops the picker request, which must ask for videos, and feeds the given result back
        // to it.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("video/*", request.intent.getType());
        shadowOf(activity).receiveResult(request.intent, resultCode, data);
        idle();
    }

    @Test
    public void pickedVideosAreSavedListedNewestFirstAndPlayed() {
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://docs/a.mp4"));
        clip.addItem(new ClipData.Item(Uri.parse("content://docs/b.mp4")));
        Intent data = new Intent();
        data.setClipData(clip);
        pick(Activity.RESULT_OK, data);
        // Two URIs are picked, a then b. The first row being b shows the list puts the newest save
        // first, and its name matches the URI's last path segment.
        Intent intent = tapFirst(R.id.rv);
        assertEquals("SimplePlayer", started(activity));
        assertEquals("b.mp4", intent.getStringExtra("name"));
        assertEquals("content://docs/b.mp4", intent.getStringExtra("path"));
    }

    @Test
    public void aFailedPickSavesNothingAndTheButtonsOpenTranslateAndTheWheel() {
        pick(Activity.RESULT_CANCELED, null);
        // A cancelled pick gives an empty result, so no LocalMediaModel row may exist.
        assertTrue(LitePal.order("id").find(LocalMediaModel.class).isEmpty());
        click(activity, R.id.qib1);
        assertEquals("TransActivity", started(activity));
        // Cleared so that the second button's launch is the one checked.
        shadowOf(activity).clearNextStartedActivities();
        click(activity, R.id.qib2);
        assertEquals("TurnActivity", started(activity));
    }

    @Test
    public void onlyVideosOpenThePlayer() {
        LocalMediaModel image = new LocalMediaModel();
        // Flag 1 marks an image pick, so tapping this row must start nothing.
        image.setFlag(1);
        image.save();
        tab(activity, 2);
        assertNull(tapFirst(R.id.rv));
    }

    private int icon(MainActivity main) {
        // Reads which resource id the icon's drawable was created from.
        return shadowOf(((ImageView) main.findViewById(R.id.qib_personalized_ad)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theAdSwitchIsStoredAndEachSettingOpensItsScreen() {
        assertEquals(R.mipmap.set_personalized_open, icon(tab(activity, 3)));
        click(activity, R.id.qib_personalized_ad);
        assertFalse(AdSettings2.isPersonalizedAdEnabled());
        assertEquals(R.mipmap.set_personalized_closed, icon(activity));
        // A second, newly created MainActivity must also show the closed icon, which proves the
        // switch was persisted rather than held only in the view.
        assertEquals(R.mipmap.set_personalized_closed, icon(tab(Robolectric.setupActivity(MainActivity.class), 3)));
        int[] rows = {R.id.qib_advice, R.id.qib_private, R.id.qib_user, R.id.qib_about};
        String[] screens = {"FeedbackActivity", "PrivacyActivity", "PrivacyActivity", "AboutActivity"};
        // -1 means no type extra is expected; the privacy and user rows pass 0 and 1 to
        // PrivacyActivity.
        int[] types = {-1, 0, 1, -1};
        for (int i = 0; i < rows.length; i++) {
            click(activity, rows[i]);
            assertEquals(screens[i], started(activity));
            // getNextStartedActivity removes the launch it returns, so each row's check sees its
            // own launch.
            assertEquals(types[i], shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
        }
    }

    @Test
    public void feedbackAsksForTextBeforeItThanks() {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        click(feedback, R.id.btn);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // A blank submission must leave the screen open.
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et)).setText("很好用");
        click(feedback, R.id.btn);
        assertTrue(feedback.isFinishing());
    }
}
