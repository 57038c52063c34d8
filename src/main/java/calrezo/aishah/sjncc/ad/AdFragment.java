/*
 * Base fragment that inflates getLayoutId(), binds ButterKnife views onto the fragment and then
 * calls initView(), so bound fields are usable there. The binding is released in onDestroyView,
 * and the host context is kept from onAttach.
 */
package calrezo.aishah.sjncc.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 广告 Fragment 的替身：没有广告 SDK，信息流容器保持为空，showInterstitialAd() 直接继续 onLazyLoad()。
 */
public abstract class AdFragment extends Fragment {

    protected Activity activity;
    protected Context context;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void onLazyLoad() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be an Activity; any other context fails this cast.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references, so a recreated view gets fresh bindings in the next
        // onViewCreated.
        unbinder.unbind();
    }

    /**
     * Leaves the given container untouched.
     */
    protected void showFeedAd(FrameLayout container) {
    }

    /**
     * Goes straight to onLazyLoad(), which does nothing unless a subclass overrides it.
     */
    protected void showInterstitialAd() {
        onLazyLoad();
    }
}
