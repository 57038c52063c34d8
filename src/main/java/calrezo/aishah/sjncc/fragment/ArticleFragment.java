/*
 * Shows a vertical list of articles under a feed ad and opens a detail screen for the tapped one.
 * startLoading hands loadData to a short-lived pool thread, which fetches from DataSource and then
 * returns to the UI thread to give the list to the adapter. A tap only stores the item and
 * requests an interstitial ad. The detail screen opens later, when onLazyLoad posts
 * openSelectedDetail and it finds a stored selection.
 */
package calrezo.aishah.sjncc.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import calrezo.aishah.sjncc.activity.DetailGeneralActivity;
import calrezo.aishah.sjncc.ad.AdFragment;
import calrezo.aishah.sjncc.adapter.ModelAdapter;
import calrezo.aishah.sjncc.data.DataSource;
import calrezo.aishah.sjncc.entity.DataModel;

import hanquan.zd.hantv.R;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 文章列表Fragment
 */
public class ArticleFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ModelAdapter adapter;
    private List<DataModel> dataList;
    /**
     * Set by a tap and cleared by openSelectedDetail, so each stored tap opens the detail screen
     * at most once.
     */
    private DataModel selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        adapter = new ModelAdapter();
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        startLoading();
    }

    @Override
    protected void onLazyLoad() {
        // Queued on the main thread through the view, not run inside onLazyLoad itself.
        flFeed.post(this::openSelectedDetail);
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        selectedModel = this.adapter.getItem(position);
        showInterstitialAd();
    }

    private void startLoading() {
        ExecutorService pool = Executors.newFixedThreadPool(3);
        pool.submit(this::loadData);
        // shutdown lets the submitted task finish but accepts no new ones, so the pool's threads
        // end once loading is done.
        pool.shutdown();
    }

    private void loadData() {
        dataList = DataSource.getArticles();
        // dataList is written on the pool thread, and the adapter may only be touched on the UI
        // thread, so the refresh is handed back to it.
        activity.runOnUiThread(this::refreshList);
    }

    private void refreshList() {
        adapter.setList(dataList);
    }

    private void openSelectedDetail() {
        if (selectedModel != null) {
            DetailGeneralActivity.start(context, selectedModel);
        }
        // Cleared even when nothing opened, so a later onLazyLoad with no new tap does nothing.
        selectedModel = null;
    }
}
