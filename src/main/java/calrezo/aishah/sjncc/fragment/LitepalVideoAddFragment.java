/*
 * Keeps a list of local videos stored with LitePal in a three-column grid, lets the user add
 * videos through a media picker, and opens a player or one of two tool screens. A button or item
 * tap only records what was asked for, pickMode for buttons and selectedMedia for items, and
 * requests an interstitial. openSelected, posted from onLazyLoad, acts on what was recorded and
 * then resets both. onPickResult saves the picked videos and posts a RefreshEvent, and the refresh
 * subscriber reloads the grid from the database.
 */
package calrezo.aishah.sjncc.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import calrezo.aishah.sjncc.activity.SimplePlayer;
import calrezo.aishah.sjncc.activity.TransActivity;
import calrezo.aishah.sjncc.activity.TurnActivity;
import calrezo.aishah.sjncc.ad.AdFragment;
import calrezo.aishah.sjncc.decoration.GridSpaceDecoration;

import hanquan.zd.hantv.R;

import java.util.List;

import local.player.lib.adapter.LocalMediaAdapter;
import local.player.lib.model.LocalMediaModel;
import local.player.lib.model.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 视频列表Fragment(Litepal)
 */
public class LitepalVideoAddFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;

    private LocalMediaAdapter adapter;
    /**
     * The tapped grid item waiting to be opened. It takes precedence over pickMode in
     * openSelected.
     */
    private LocalMediaModel selectedMedia;
    private ActivityResultLauncher<PickerMediaParameter> pickLauncher;

    /**
     * Pending button action: -1 none, 1 from qib1 (TransActivity), 2 from qibAdd (picker), 3 from
     * qib2 (TurnActivity).
     */
    private int pickMode = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_local_video_add_litepal;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        adapter = new LocalMediaAdapter();
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.addItemDecoration(new GridSpaceDecoration(3, QMUIDisplayHelper.dp2px(context, 7), QMUIDisplayHelper.dp2px(context, 15)));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // The adapter shows this layout while the list has no rows, for example before any video
        // has been added.
        adapter.setEmptyView(R.layout.empty_view);

        qib1.setOnClickListener(this::onTransClick);
        qib2.setOnClickListener(this::onTurnClick);
        qibAdd.setOnClickListener(this::onPickClick);
        // Registered here and unregistered in onDestroyView, so refresh only receives events while
        // the view exists.
        EventBus.getDefault().register(this);

        loadLocalMedia();
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(this::openSelected);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view is torn down, so a RefreshEvent cannot reach loadLocalMedia
        // after the views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration for an activity result must happen before the fragment reaches the created
        // state, and onAttach meets that. pickLauncher is therefore ready before any picker launch
        // in openSelected.
        pickLauncher = registerForActivityResult(new PickerMediaContract(), this::onPickResult);
    }

    private void onTransClick(View view) {
        pickMode = 1;
        showInterstitialAd();
    }

    private void onTurnClick(View view) {
        pickMode = 3;
        showInterstitialAd();
    }

    private void onPickClick(View view) {
        pickMode = 2;
        showInterstitialAd();
    }

    private void onPickResult(PickerMediaResult e) {
        // When isSuccess is false, nothing is saved and pickMode is left as it was.
        if (e.isSuccess()) {
            List<MediaModel> list = e.getResultData();
            // Each picked item becomes a new database row. Nothing checks for an existing path, so
            // the same file picked twice is stored twice.
            for (MediaModel model : list) {
                LocalMediaModel media = new LocalMediaModel();
                media.setName(model.getName());
                media.setPath(model.getPath());
                media.setSize(model.getSize());
                media.setDuration(model.getDuration());
                media.setMimeType(model.getMimeType());
                media.setFlag(model.getFlag());
                media.setWidth(model.getWidth());
                media.setHeight(model.getHeight());
                media.save();
            }

            // The reload goes through EventBus, so every registered subscriber, this fragment
            // included, reloads from the database.
            EventBus.getDefault().post(new RefreshEvent());

            pickMode = -1;
        }
    }

    // 同步加载数据库中的视频列表
    private void loadLocalMedia() {
        // Runs synchronously on the calling thread. Rows with the highest id, the newest, come
        // first.
        List<LocalMediaModel> litepalList = LitePal.order("id desc").find(LocalMediaModel.class);
        adapter.setList(litepalList);
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        selectedMedia = this.adapter.getItem(position);
        showInterstitialAd();
    }

    private void openSelected() {
        if (selectedMedia != null) {
            // Only items whose flag is 2 are played. Any other flag opens nothing, yet the
            // selection is still cleared below.
            if (selectedMedia.getFlag() == 2) {
                SimplePlayer.start(activity, selectedMedia.getName(), selectedMedia.getPath());
            }
        } else {
            // Reached only when no item was tapped, so a pending item tap wins over a pending
            // button press.
            if (pickMode != -1){
                if (pickMode == 1){
                    Intent intent = new Intent(getContext(), TransActivity.class);
                    startActivity(intent);
                } else if (pickMode == 2) {
                    // 添加
                    PickerMediaParameter parameter = new PickerMediaParameter();
                    parameter.video();
                    parameter.max(9);
                    // pickMode is always 2 in this branch, so the request code is 2. The picker
                    // asks for videos only, at most 9.
                    parameter.requestCode(pickMode);

                    pickLauncher.launch(parameter);
                } else if (pickMode == 3) {
                    Intent intent = new Intent(getContext(), TurnActivity.class);
                    startActivity(intent);
                }
            }
        }

        // Both are reset on every call, so each tap or button press acts at most once.
        pickMode = -1;
        selectedMedia = null;
    }

    // 使用EventBus接收消息，在收到添加本地视频完毕后，刷新一下列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, so the adapter can be updated
        // here directly.
        loadLocalMedia();
    }
}
