/*
 * Shows a three-column grid of items from one DataSource category under a feed ad, and opens a
 * detail screen for the tapped item. Loading runs on a pool thread that reads the category, keeps
 * its first 25 entries and posts them back to the UI thread for the adapter. A tap stores the item
 * in selectedModel and requests an interstitial. openSelectedDetail, posted from onLazyLoad, opens
 * that item and clears the selection.
 */
package calrezo.aishah.sjncc.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import calrezo.aishah.sjncc.activity.DetailGeneralActivity;
import calrezo.aishah.sjncc.ad.AdFragment;
import calrezo.aishah.sjncc.adapter.FunctionAdapter;
import calrezo.aishah.sjncc.data.DataSource;
import calrezo.aishah.sjncc.decoration.GridSpaceDecoration;
import calrezo.aishah.sjncc.entity.DataModel;

import hanquan.zd.hantv.R;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 功能Fragment
 */
public class FunctionFragment extends AdFragment {

    @BindView(R.id.rv_fun)
    RecyclerView rvFun;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private FunctionAdapter adapter;
    private List<DataModel> dataList;
    private DataModel selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_function;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        rvFun.setLayoutManager(new GridLayoutManager(context, 3));
        // Uses the same column count, 3, as the layout manager, with 7dp and 15dp converted to
        // pixels for the current display.
        rvFun.addItemDecoration(new GridSpaceDecoration(3, QMUIDisplayHelper.dp2px(context, 7), QMUIDisplayHelper.dp2px(context, 15)));
        adapter = new FunctionAdapter();
        rvFun.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        startLoading();
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(this::openSelectedDetail);
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        selectedModel = this.adapter.getItem(position);
        showInterstitialAd();
    }

    private void startLoading() {
        ExecutorService pool = Executors.newFixedThreadPool(3);
        pool.submit(this::loadData);
        // shutdown lets the single submitted task finish and then releases the pool's threads.
        pool.shutdown();
    }

    private void loadData() {
        // subList(0, 25) keeps entries 0 to 24 as a view backed by the returned list, not as a
        // copy.
        dataList = DataSource.getByCategory("韩国").subList(0, 25);
        // The list is built off the main thread, so the adapter update is sent back to the UI
        // thread.
        activity.runOnUiThread(this::refreshList);
    }

    private void refreshList() {
        adapter.setList(dataList);
    }

    private void openSelectedDetail() {
        if (selectedModel != null) {
            DetailGeneralActivity.start(context, selectedModel);
        }
        // Cleared even when nothing opened, so a repeated onLazyLoad with no new tap opens
        // nothing.
        selectedModel = null;
    }
}
