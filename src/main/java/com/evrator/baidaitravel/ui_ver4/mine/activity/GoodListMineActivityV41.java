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
import com.evrator.baidaitravel.ui_ver4.mine.adapter.GoodListMineAdapterV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PushMsgBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IGoodListMineActivityViewV41;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.jpush.PushNotificationBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * Lists pushed like messages. The stored like count is zeroed on every resume and on every push
 * event while this screen is registered.
 */
public class GoodListMineActivityV41 extends BackBaseActivity implements XRecyclerView.LoadingListener, IGoodListMineActivityViewV41 {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_comment_empty)
    ImageView ivCommentEmpty;
    @BindView(R.id.tv_comment_empty)
    TextView tvCommentEmpty;
    @BindView(R.id.comment_empty)
    RelativeLayout commentEmpty;
    private GoodListMineAdapterV41 mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    private IMinePresenterImpl iMinePresenter;
    private int pn = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_mine_v41);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iMinePresenter = new IMinePresenterImpl(this);
        setTitle("新增赞");
        initRecycleView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Zeroed on each resume, so the count stays cleared whenever the list comes back into
        // view.
        SharedPreferenceHelper.savePushNumLike(0);
    }

    @Subscribe
    public void onEvent(final PushNotificationBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The count is cleared for any push, but only subType "like" reloads. This reload
                // does not clear the adapter first, unlike onRefresh.
                SharedPreferenceHelper.savePushNumLike(0);
                if (bean != null && !TextUtils.isEmpty(bean.getSubType()) && "like".equals(bean.getSubType())) {
                    onLoadData();
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        // Unregister only if registered, to match the guarded register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void initRecycleView() {
        if (recyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false, 1000);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setHasFixedSize(true);
            mAdapter = new GoodListMineAdapterV41(this);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.setLoadingListener(this);
            // The messages come as one whole list (no page is sent), so the list never loads more.
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.setPullRefreshEnabled(false);
            onLoadData();
        }
    }

    @Override
    protected void onLoadData() {
        iMinePresenter.getPushGoodMsgAction(this, this);
    }
    @Override
    public void onRefresh() {
        // Reset the counter and empty the list before reloading, so the first page is not appended
        // to stale items.
        pn = 1;
        mAdapter.clear();
        recyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // The counter moves forward before the request. addMoreList moves it back when the page
        // comes back empty.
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
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail();
    }

    @Override
    public void addData(PushMsgBean data) {
        hideEmptyView();
        // A null or empty list leaves the adapter as it is. The empty view is hidden either way.
        if (data.getData() != null && !data.getData().isEmpty()) {
            mAdapter.addItems(data.getData());
        }
    }

    @Override
    public void addMoreList(PushMsgBean data) {
        hideEmptyView();
        if (data.getData() != null && !data.getData().isEmpty()) {
            mAdapter.addItems(data.getData());
            recyclerView.loadMoreComplete();
        }
        // A null list after page 1, or an empty list on any page, ends paging. For example, pn 2
        // with a null list drops back to 1 and load-more stops.
        if ((pn > 1 && data.getData() == null) || (data.getData() != null && data.getData().size() == 0)) {
            pn--;
            recyclerView.noMoreLoading();
        }
    }
}
