/*
 * Runs a prize wheel whose segments are the stored ZhutiContent rows titled TITLE_TURN, read
 * through LitePal. The wheel data is loaded after the views are set up and again on each onResume,
 * so rows edited in EditZhutiActivity show on return. The settings and start buttons only store an
 * action in mType and call showAd. initData then opens the editor or spins the wheel and shows
 * where it landed in ResultDialog, and resets mType to -1 afterwards.
 */
package calrezo.aishah.sjncc.activity;

import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import four.turntableview.RotateListener;
import four.turntableview.TurntableView;

import calrezo.aishah.sjncc.ad.AdActivity;
import calrezo.aishah.sjncc.entity.ZhutiContent;
import calrezo.aishah.sjncc.view.ResultDialog;

import hanquan.zd.hantv.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * 描述			：转盘
 */

public final class TurnActivity extends AdActivity {

    private static final int TYPE_SETTING = 1;
    private static final int TYPE_TURN = 2;
    /**
     * Used both as the query key for the wheel's rows and as the title passed to the editor, so
     * both work on the same set of rows.
     */
    private static final String TITLE_TURN = "幸运转盘";

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * -1 is the idle value, which the switch ignores through its default branch.
     */
    private int mType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turn;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topBar)).setTitle("趣味转盘");
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topBar)).addLeftBackImageButton().setOnClickListener(v -> finish());
        _$_findCachedViewById(R.id.qib_set).setOnClickListener(v -> {
            mType = TYPE_SETTING;
            showAd();
        });
        _$_findCachedViewById(R.id.ivStart).setOnClickListener(v -> {
            mType = TYPE_TURN;
            showAd();
        });

        _$_findCachedViewById(R.id.qib_set).post(() -> {
            // Each row's text is trimmed; the count passed to setData is the number of rows, which
            // equals the list size.
            List<ZhutiContent> zhutiContents = LitePal.where("title = ?", TITLE_TURN).find(ZhutiContent.class);
            ArrayList<String> list = new ArrayList<>();
            for (ZhutiContent content : zhutiContents) {
                list.add(content.getContent().trim());
            }
            ((TurntableView) _$_findCachedViewById(R.id.turntable)).setData(zhutiContents.size(), list);
        });

    }

    @Override
    protected void initData() {
        _$_findCachedViewById(R.id.qib_set).post(() -> {
            switch (mType) {
                case TYPE_SETTING:
                    EditZhutiActivity.Companion.start(mContext, TITLE_TURN, true);
                    break;
                case TYPE_TURN:
                    ((TurntableView) _$_findCachedViewById(R.id.turntable)).startRotate(7, new RotateListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onEnd(int end, String txt) {
                            // txt is the text of the segment the wheel stopped on, shown as the
                            // result.
                            ResultDialog.showResult(mActivity, "转盘结果:", txt);
                        }
                    });
                    break;
                default:
                    break;
            }
            // Cleared after each dispatch, so a later initData run without a new click does
            // nothing.
            mType = -1;
        });
    }

    /**
     * 缓存查找过的视图
     */
    public View _$_findCachedViewById(int id) {
        // Only non-null views are cached, so a missing id is looked up again each time and returns
        // null.
        View view = _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                _$_findViewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the load from initViews so the wheel shows rows changed while another screen was
        // in front.
        _$_findCachedViewById(R.id.qib_set).post(() -> {
            List<ZhutiContent> zhutiContents = LitePal.where("title = ?", TITLE_TURN).find(ZhutiContent.class);
            ArrayList<String> list = new ArrayList<>();
            for (ZhutiContent content : zhutiContents) {
                list.add(content.getContent().trim());
            }
            ((TurntableView) _$_findCachedViewById(R.id.turntable)).setData(zhutiContents.size(), list);
        });
    }
}
