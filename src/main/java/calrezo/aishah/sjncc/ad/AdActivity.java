/*
 * Base activity that fixes the setup order for its subclasses. onCreate stores the activity as
 * both mActivity and mContext, inflates getLayoutId(), then calls initViews() and initData() in
 * that order, so views can be looked up inside initViews().
 */
package calrezo.aishah.sjncc.ad;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 广告 Activity 的替身：没有广告 SDK，showAd() 不展示广告，直接继续 initData()，如同广告关闭后一样。
 */
public abstract class AdActivity extends AppCompatActivity {

    protected AdActivity mActivity;
    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        setContentView(getLayoutId());
        initViews();
        initData();
    }

    /**
     * Calls initData() directly, so a subclass calling this after onCreate has its data step run a
     * second time.
     */
    protected void showAd() {
        initData();
    }

    /**
     * Only the top bar's context is used, to show the tip as a short toast.
     */
    protected void showTip(QMUITopBarLayout topBar, String tip) {
        Toast.makeText(topBar.getContext(), tip, Toast.LENGTH_SHORT).show();
    }
}
