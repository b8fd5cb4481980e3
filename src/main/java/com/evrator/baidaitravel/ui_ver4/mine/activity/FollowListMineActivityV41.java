/*
 * Lists newly added follow notifications, using the collection screen's layout. The presenter
 * fetches the whole list in one request without a page number, and load-more is disabled, so the
 * pn changes affect no request. The stored follow push count is set to zero on every resume and on
 * every push event. A push event whose subtype is "follow" also clears the list and fetches it
 * again.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui_ver4.mine.adapter.FollowListMineAdapterV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PushMsgBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IFollowListMineActivityViewV41;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.jpush.PushNotificationBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

public class FollowListMineActivityV41 extends BackBaseActivity implements XRecyclerView.LoadingListener,
        IFollowListMineActivityViewV41 {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private MyLayoutManager mLinearLayoutManager;
    @BindView(R.id.iv_comment_empty)
    ImageView ivCommentEmpty;
    @BindView(R.id.tv_comment_empty)
    TextView tvCommentEmpty;
    @BindView(R.id.comment_empty)
    RelativeLayout commentEmpty;

    //分页
    private int pn = 1;
    private FollowListMineAdapterV41 mAdapter;
    private IMinePresenterImpl iMinePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the collection screen's layout, so the same view ids are bound. ButterKnife.bind
        // follows setContentView, so recyclerView is found before initRecycleView runs.
        setContentView(R.layout.activity_collection_mine_v41);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Created before initRecycleView, because that method makes the first request through it.
        iMinePresenter = new IMinePresenterImpl(this);
        setTitle("新增关注");
        initRecycleView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen sets the saved follow push count back to zero.
        SharedPreferenceHelper.savePushNumFollow(0);
    }

    @Subscribe
    public void onEvent(final PushNotificationBean bean) {
        // The event may be delivered on the posting thread. Moving the work to the UI thread keeps
        // the adapter and view changes in onRefresh on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The count is zeroed for every push event, including events whose subtype is not
                // "follow".
                SharedPreferenceHelper.savePushNumFollow(0);
                // A null bean, or a subtype other than "follow", only resets the count and does
                // not reload.
                if (bean != null && !TextUtils.isEmpty(bean.getSubType()) && "follow".equals(bean.getSubType())) {
                    // Clears the adapter and reloads from the first page.
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops push events from reaching the destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initRecycleView() {
        if (recyclerView != null) {
            //线性布局管理器
            mLinearLayoutManager = new MyLayoutManager(FollowListMineActivityV41.this, LinearLayoutManager.VERTICAL, false, 1000);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setHasFixedSize(true);
            mAdapter = new FollowListMineAdapterV41(this);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.setLoadingListener(this);
            // The messages come as one whole list (no page is sent), so the list never loads more.
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.setPullRefreshEnabled(false);//设置下拉刷新
            onLoadData();
        }
    }

    //获取数据
    @Override
    protected void onLoadData() {
        // No page number is passed, so the presenter returns the whole list each time.
        iMinePresenter.getPushFollowMsgAction(this,this);
    }

    @Override
    public void onRefresh() {
        // pn is reset for symmetry with paging, but the request never sends it.
        pn = 1;
        mAdapter.clear();
        recyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // Only reachable if load-more is enabled again; the raised pn is not sent with the
        // request.
        pn++;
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

    @Override
    public void showLoadFailMsg(String errorMsg) {
        hideProgress();
        showConnectionFail();
        // The page rolls back only above 1. Unlike the collection screen, loadMoreComplete is
        // called on every failure.
        if (pn > 1) {
            pn--;
        }
        recyclerView.loadMoreComplete();
    }

    @Override
    public void addData(PushMsgBean dataBeen) {
        hideEmptyView();
        // A null or empty list adds nothing. This method shows no empty view, so the screen stays
        // blank.
        if (dataBeen.getData() != null && !dataBeen.getData().isEmpty()) {
            mAdapter.addItems((List) dataBeen.getData());
        }
    }

    @Override
    public void addMoreList(PushMsgBean dataBeen) {
        hideEmptyView();
        if (dataBeen.getData() != null && !dataBeen.getData().isEmpty()) {
            mAdapter.addItems((List) dataBeen.getData());
            recyclerView.loadMoreComplete();
        }
        // An empty response moves pn back one step and tells the list there is nothing more to
        // load.
        if (dataBeen.getData() == null || dataBeen.getData().size() == 0) {
            pn--;
            recyclerView.noMoreLoading();
        }
    }
}
