/*
 * Settings screen with a feed ad and five entries. One toggles personalized ads; the others open
 * feedback, about, or PrivacyActivity in one of two modes. The toggle state lives in AdSettings2:
 * initView sets the icon from it, and each tap flips the icon and the setting together. All five
 * clicks reach viewClick, which switches on the view id.
 */
package calrezo.aishah.sjncc.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import calrezo.aishah.sjncc.activity.AboutActivity;
import calrezo.aishah.sjncc.activity.FeedbackActivity;
import calrezo.aishah.sjncc.activity.PrivacyActivity;
import calrezo.aishah.sjncc.ad.AdFragment;
import calrezo.aishah.sjncc.ad.AdSettings2;

import hanquan.zd.hantv.R;

/**
 * 设置Fragment
 */
public class SetFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void initView() {
        // 根据是否开启个性化广告改变图标
        if (AdSettings2.isPersonalizedAdEnabled()) {
            qibPersonalizedAd.setImageResource(R.mipmap.set_personalized_open);
        } else {
            qibPersonalizedAd.setImageResource(R.mipmap.set_personalized_closed);
        }

        // The feed ad is requested after the icon is set, into the flFeed container.
        showFeedAd(flFeed);
    }

    @OnClick({R.id.qib_personalized_ad, R.id.qib_advice, R.id.qib_private, R.id.qib_user, R.id.qib_about})
    public void viewClick(View view) {
        // Stays null for the toggle and for the two PrivacyActivity entries, which act on their
        // own. Only feedback and about reach the startActivity at the end.
        Intent intent = null;

        switch (view.getId()) {
            case R.id.qib_personalized_ad:
                // Reads the current setting, then writes its opposite and shows the icon for the
                // new state. For example, when enabled it shows the closed icon, stores false and
                // shows the "turned off" toast.
                if (AdSettings2.isPersonalizedAdEnabled()) {
                    qibPersonalizedAd.setImageResource(R.mipmap.set_personalized_closed);
                    AdSettings2.setPersonalizedAdEnabled(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qibPersonalizedAd.setImageResource(R.mipmap.set_personalized_open);
                    AdSettings2.setPersonalizedAdEnabled(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.qib_advice:
                intent = new Intent(activity, FeedbackActivity.class);
                break;
            case R.id.qib_private:
                // 0 and 1 are the only values passed to PrivacyActivity.start here, for
                // qib_private and qib_user.
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.qib_about:
                intent = new Intent(activity, AboutActivity.class);
                break;
        }
        if (intent != null) startActivity(intent);
    }
}
