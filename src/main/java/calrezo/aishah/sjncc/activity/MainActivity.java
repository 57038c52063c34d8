package calrezo.aishah.sjncc.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import calrezo.aishah.sjncc.ad.AdActivity;
import calrezo.aishah.sjncc.fragment.ArticleFragment;
import calrezo.aishah.sjncc.fragment.FunctionFragment;
import calrezo.aishah.sjncc.fragment.LitepalVideoAddFragment;
import calrezo.aishah.sjncc.fragment.SetFragment;
import hanquan.zd.hantv.R;

/**
 * Four-tab home screen. The checked child of a RadioGroup picks which of four fragments replaces
 * the content of the main frame; the fragments are created once per activity and reused on every
 * switch.
 */
public class MainActivity extends AdActivity {

    /**
     * The order must match the RadioGroup's children, since the checked child's index selects the
     * fragment.
     */
    private final Fragment[] fragments = {
            new ArticleFragment(), new FunctionFragment(), new LitepalVideoAddFragment(), new SetFragment()
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        RadioGroup tabs = findViewById(R.id.tabs);
        // The listener is set before the first tab is checked, so that initial check fires it and
        // shows the first fragment.
        tabs.setOnCheckedChangeListener((group, checkedId) -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_main, fragments[group.indexOfChild(group.findViewById(checkedId))]).commit());
        ((RadioButton) tabs.getChildAt(0)).setChecked(true);
    }
}
