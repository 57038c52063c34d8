package calrezo.aishah.sjncc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import calrezo.aishah.sjncc.activity.MainActivity;
import calrezo.aishah.sjncc.fragment.ArticleFragment;
import calrezo.aishah.sjncc.fragment.FunctionFragment;
import calrezo.aishah.sjncc.fragment.LitepalVideoAddFragment;
import calrezo.aishah.sjncc.fragment.SetFragment;
import hanquan.zd.hantv.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = activity.findViewById(R.id.tabs);
        Class<?>[] fragments = {ArticleFragment.class, FunctionFragment.class, LitepalVideoAddFragment.class, SetFragment.class};
        for (int i = fragments.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_main);
            assertTrue(fragments[i].isInstance(shown) && shown.isVisible());
        }
    }
}
