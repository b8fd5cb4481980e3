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
import com.evrator.baidaitravel.ui_ver4.mine.adapter.NotifyListMineAdapterV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PushMsgBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.INotifyListMineActivityViewV41;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.jpush.PushNotificationBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * 通知列表
 */

public class NotifyListMineActivityV41 extends BackBaseActivity implements XRecyclerView.LoadingListener, INotifyListMineActivityViewV41{

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_comment_empty)
    ImageView ivCommentEmpty;
    @BindView(R.id.tv_comment_empty)
    TextView tvCommentEmpty;
    @BindView(R.id.comment_empty)
    RelativeLayout commentEmpty;

    private IMinePresenterImpl iMinePresenter;
    private NotifyListMineAdapterV41 mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    /**
     * pn starts at 1, rises on load-more, and falls back after an empty page.
     */
    private int pn = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen uses the collection layout, so that layout must hold every view id bound
        // above, including the comment_empty block.
        setContentView(R.layout.activity_collection_mine_v41);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iMinePresenter = new IMinePresenterImpl(this);
        setTitle("通知");
        initRecycleView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume zeroes the stored notice counter, so all notices count as seen whenever the
        // screen is shown.
        SharedPreferenceHelper.savePushNumNotice(0);
    }

    /**
     * 监听推送通知，收到通知类消息时重新加载列表
     *
     * @param  pushNotificationBean
     */
    @Subscribe
    public void onEvent(final PushNotificationBean pushNotificationBean) {
        // The counter is zeroed for any push event. The list reloads only for subtype "notice",
        // and a null event is skipped.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SharedPreferenceHelper.savePushNumNotice(0);
                if (pushNotificationBean != null && !TextUtils.isEmpty(pushNotificationBean.getSubType()) && "notice".equals(pushNotificationBean.getSubType())) {
                    onLoadData();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps push events from reaching the activity while
        // it is torn down.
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
            mAdapter = new NotifyListMineAdapterV41(this);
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
        iMinePresenter.getPushNotifyMsgAction(this,this);
    }

    @Override
    public void onRefresh() {
        pn = 1;
        mAdapter.clear();
        recyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        pn++;
        onLoadData();
    }


    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        super.dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String error) {
        hideProgress();
        showConnectionFail();
    }

    @Override
    public void addData(PushMsgBean pushMsgBean) {
        hideEmptyView();
        if (pushMsgBean.getData() != null && !pushMsgBean.getData().isEmpty()) {
            mAdapter.addItems(pushMsgBean.getData());
        }
    }

    @Override
    public void addMoreList(PushMsgBean pushMsgBean) {
        hideEmptyView();
        if (pushMsgBean.getData() != null && !pushMsgBean.getData().isEmpty()) {
            mAdapter.addItems(pushMsgBean.getData());
            recyclerView.loadMoreComplete();
        }
        // Example: an empty page at pn 2 sets pn back to 1 and shows no-more. A null list is
        // handled by the first branch before size() is called.
        if (pn > 1 && pushMsgBean.getData() == null) {
            pn--;
            recyclerView.noMoreLoading();
        } else if (pn > 1 && pushMsgBean.getData().size() == 0) {
            pn--;
            recyclerView.noMoreLoading();
        }
    }
}
