/*
 * Lists paid lessons page by page: pn is the page that onLoadData requests, onLoadMore advances
 * it, and onRefresh resets it to 1 and clears the list. Results come back through addData and
 * addMoreList, and a failed or empty later page rolls pn back so the same page is asked for again.
 * The activity registers on EventBus in onCreate and unregisters in onDestroy. In between, it
 * reloads from the first page after a payment result or after a user info update that asks for a
 * refresh. Scrolling fast or pausing the screen stops any playing video.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCVideoPlayer;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui_ver4.nationalhome.adapter.ChargeLessonListAdapterV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ChargeLessonListBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.presenter.INationalHomePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.IChargeLessonListActivityViewV41;
import com.evrator.baidaitravel.utils.PayResultEventBean;
import com.evrator.baidaitravel.utils.UserInfoUpdateEventBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

public class ChargeLessonListActivityV41 extends BackBaseActivity
        implements XRecyclerView.LoadingListener, IChargeLessonListActivityViewV41 {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;

    /**
     * One-based page number; it starts at 1 and only rises above 1 through onLoadMore.
     */
    private int pn = 1;
    private INationalHomePresenterImpl iNationalHomePresenterImpl;
    private ChargeLessonListAdapterV41 mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check keeps the same object from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iNationalHomePresenterImpl = new INationalHomePresenterImpl(this, null);
        // Uses the activity_collection_mine_v41 layout, which supplies the list and the
        // empty-state views bound above.
        setContentView(R.layout.activity_collection_mine_v41);
        title = getIntent().getStringExtra("title");
        this.setTitle(title);
        initRecycleView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initRecycleView() {
        if (recyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false, 1000);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setHasFixedSize(true);
            mAdapter = new ChargeLessonListAdapterV41(this);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.setLoadingListener(this);
            // Load-more is on, so reaching the end calls onLoadMore; pull-to-refresh is off, so in
            // this code onRefresh is reached only from the event handlers.
            recyclerView.setLoadingMoreEnabled(true);
            recyclerView.setPullRefreshEnabled(false);
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Any vertical scroll step over 30 pixels in either direction stops playing
                    // videos: dy = 45 or dy = -31 stops them, while dy = 20 does not.
                    if (dy > 30 || dy < -30) {
                        JCVideoPlayer.releaseAllVideos();
                    }
                }
            });

            onLoadData();
        }
    }

    @Override
    protected void onLoadData() {
        iNationalHomePresenterImpl.getChargeLessonListAction(this, String.valueOf(pn), this);
    }

    @Override
    public void onRefresh() {
        // Resets the page and clears the adapter before loading, so the first page is not appended
        // after old rows.
        pn = 1;
        mAdapter.clear();
        recyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // Requests the next page; from pn = 2 this asks for page 3.
        pn += 1;
        onLoadData();
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * When a later page fails, pn is rolled back and the load-more spinner ends, so a retry asks
     * for the same page: failing at pn = 3 leaves pn = 2, and the next onLoadMore requests 3
     * again. A first-page failure leaves pn at 1.
     */
    @Override
    public void showLoadFailMsg(String errMsg) {
        hideProgress();
        if (pn > 1) {
            pn--;
            recyclerView.loadMoreComplete();
        }
        showConnectionFail();
    }

    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Fills the list from the first page; a missing or empty page is reported as a load failure
     * through showLoadFailMsg.
     */
    @Override
    public void addData(ChargeLessonListBean chargeLessonListBean) {
        hideEmptyView();
        ChargeLessonListBean data = chargeLessonListBean.getData();
        List<ChargeLessonListBean.PageDataBean> pageData = data.getPageData();
        if (pageData != null && !pageData.isEmpty()) {
            mAdapter.addItems(pageData);
            if (mAdapter.getList().size() == 0) {
                showLoadFailMsg(chargeLessonListBean.getData().getErrMsg());
            }
        } else {
            showLoadFailMsg(chargeLessonListBean.getData().getErrMsg());
        }
    }

    @Override
    public void addMoreList(ChargeLessonListBean chargeLessonListBean) {
        hideEmptyView();
        ChargeLessonListBean data = chargeLessonListBean.getData();
        List<ChargeLessonListBean.PageDataBean> pageData = data.getPageData();
        if (pageData != null && !pageData.isEmpty()) {
            mAdapter.addItems(pageData);
            recyclerView.loadMoreComplete();
        }
        if (pn > 1 && (pageData == null || pageData.isEmpty())) {
            pn--;
            recyclerView.noMoreLoading();
        }
    }

    /**
     * EventBus delivers this on the posting thread, which may not be the main thread, so the
     * refresh is posted to the UI thread.
     */
    @Subscribe
    public void onEvent(PayResultEventBean payResultEventBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //收到支付结果后刷新数据
                onRefresh();
            }
        });
    }

    /**
     * 收到UserInfoUpdateEventBean事件且需要刷新时，进行数据刷新
     */
    @Subscribe
    public void onEvent(UserInfoUpdateEventBean userInfoUpdateEventBean) {
        if (userInfoUpdateEventBean.isRefreshFlag()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }
}
