/*
 * Shows the signed-in user's fans as a paged pull-to-refresh list and lets the user follow one
 * back or open their profile. The presenter requests page pn, ten rows at a time, with the token
 * read in onCreate. The first page comes back through addFansData and later pages through
 * addMoreList, both appending to the adapter's list. A follow tap goes to the presenter, whose
 * result is posted on EventBus. onEvent then flips the attention flag of the matching rows and
 * redraws the list.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.adapter.MyFollowsAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MyNewFollowsListPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.MyNewFollowView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * 我的粉丝
 */

public class MyFansActivity extends BackBaseActivity implements XRecyclerView.LoadingListener, MyFollowsAdapter.OnItemListener, View.OnClickListener, MyNewFollowView {

    private Toolbar mToolBar;

    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    private MyNewFollowsListPresenterImpl myNewFollowsListPresenterImpl;
    /**
     * One-based page number: onLoadMore raises it, onRefresh sets it back to 1, and addMoreList
     * lowers it again when a later page comes back empty.
     */
    private int pn = 1;
    private String token;
    private MyFollowsParentBean bean;
    /**
     * Written by every item tap; nothing in this class reads it back.
     */
    private int postion;
    private MyLayoutManager mLinearLayoutManager;
    private MyFollowsAdapter mAdapter;
    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_new_fans);
        setTitle(R.string.follow_me_person);
        // Read once, so each request made by this screen sends the token that was current when it
        // was created.
        token = EvraTorApp.mContext.getToken();
        initRecycleView();
        // showProgress is empty here, so this dialog is the one hideProgress dismisses when the
        // first response or a failure arrives.
        showProgressDialog(this);
        // Must run after initRecycleView, because the presenter it calls is created there.
        onLoadData();

    }


    /**
     * The adapter and the presenter are only created when xrv_list was bound, and onLoadData and
     * the callbacks depend on both.
     */
    private void initRecycleView() {
        if (xrv_list != null) {
            mLinearLayoutManager = new MyLayoutManager(this, LinearLayout.VERTICAL, false, 10 * 100);
            xrv_list.setLayoutManager(mLinearLayoutManager);
            xrv_list.setHasFixedSize(true);
            // Creates the adapter on first use and reuses an existing one, so its list survives a
            // second call.
            xrv_list.setAdapter(mAdapter == null ? mAdapter = new MyFollowsAdapter(this, this, 3) : mAdapter);
            myNewFollowsListPresenterImpl = new MyNewFollowsListPresenterImpl(this, this);
            mAdapter.setOnItemClickListener(this);
            xrv_list.setHasFixedSize(true);
            xrv_list.setRefreshProgressStyle(22);
            xrv_list.setLoadingMoreProgressStyle(7);
            xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
            xrv_list.setLoadingListener(this);
            xrv_list.setLoadingMoreEnabled(true);
            xrv_list.setPullRefreshEnabled(true);
        }
    }


    @Override
    protected void onLoadData() {
        // Page and page size are sent as strings; after two load-mores pn is 3 and the request
        // carries "3" and "10".
        myNewFollowsListPresenterImpl.loadDataFans(this, token, pn + "", "10");
    }

    @Override
    public void showProgress() {

    }


    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }


    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail(msg);
    }

    @Override
    public void onItemClick(View view, Integer position) {
        Bundle bundle;
        postion = position;
        switch (view.getId()) {
            case R.id.master_follow:
                // The dialog is shown before the follow request is sent.
                showNormalDialog(this, false);
                myNewFollowsListPresenterImpl.FollowsMuster(this, token, mAdapter.getList().get(position).getType() == 1 ? mAdapter.getList().get(position).getExpertId() + "" : mAdapter.getList().get(position).getExpertId() + "");
                break;
            case R.id.master_logo:
                // Both the avatar and the info area open the profile, passing the expert id as a
                // string under "mast_info_id", but only when the login check passes.
                if (LoginUtils.isLoginByToken(this)) {
                    bundle = new Bundle();
                    bundle.putString("mast_info_id", mAdapter.getList().get(position).getExpertId() + "");
                    InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class, bundle, false);
                }
                break;
            case R.id.master_info_container:
                if (LoginUtils.isLoginByToken(this)) {
                    bundle = new Bundle();
                    bundle.putString("mast_info_id", mAdapter.getList().get(position).getExpertId() + "");
                    InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class, bundle, false);
                }
                break;
        }
    }

    @Override
    public void addDataMuster(MyNewFollowsBean myNewFollowsBean, String favorUnfavor) {
        EventBus.getDefault().post(new CommenMasterInfosEventBean(Integer.valueOf(favorUnfavor), 1, 0, null));
    }


    @Override
    public void addFansData(MyFollowsParentBean myFollowsParentBean) {
        hideEmptyView();
        // Ends the pull-down indicator whether or not the page has rows.
        xrv_list.refreshComplete();
        bean = myFollowsParentBean;
        // A null or empty list shows the empty placeholder in place of the list.
        if (null != myFollowsParentBean.getData().getList() && !myFollowsParentBean.getData().getList().isEmpty()) {
            mAdapter.addItems(myFollowsParentBean.getData().getList());
            if (mAdapter.getList().size() == 0) {
                showNoDataView();
            }
        } else {
            showNoDataView();
        }

    }

    @Override
    public void addData(MyFollowsParentBean myFollowsParentBean) {

    }

    @Override
    public void addRecomendData(MyFollowsParentBean myFollowsParentBean) {

    }

    @Override
    public void addMoreList(MyFollowsParentBean myFollowsParentBean) {
        hideEmptyView();
        // Only a non-empty page is appended and ends the load-more indicator.
        if ((null != myFollowsParentBean) && (null != myFollowsParentBean.getData()) && !myFollowsParentBean.getData().getList().isEmpty()) {
            mAdapter.addItems(myFollowsParentBean.getData().getList());
            xrv_list.loadMoreComplete();
        }


        // An empty page after the first undoes the increment from onLoadMore, so the same page is
        // asked for again next time. For example, if page 3 is empty, pn goes back to 2 and no
        // more loading is shown.
        if (pn > 1 && (myFollowsParentBean == null || myFollowsParentBean.getData() == null || myFollowsParentBean.getData().getList().size() == 0)) {
            --pn;
            xrv_list.noMoreLoading();
        }
    }


    @Override
    public void onRefresh() {
        // Resets the page, clears the rows and resets the list's loading state before reloading,
        // so the new first page is not mixed with old rows.
        pn = 1;
        mAdapter.clear();
        xrv_list.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        ++pn;
        onLoadData();
    }

    @Subscribe
    public void onEvent(CommenMasterInfosEventBean event) {
        // Only tag 1 is handled; events with any other tag are ignored.
        switch (event.getTag()) {
            case 1:
                notifyCollentDataSetChanged(event.getCommenId());
                break;
        }
    }

    private void showNoDataView() {
        xrv_list.setVisibility(View.GONE);
        comment_empty.setVisibility(View.VISIBLE);
        iv_comment_empty.setBackgroundResource(R.drawable.no_mine_fans_empty);
        tv_comment_empty.setText(R.string.mine_fans_empty_nodata);
    }

    public void notifyCollentDataSetChanged(int mastid) {
        // Scans the whole list and flips every row whose expert id, compared as an int, equals
        // mastid. A flag of 0 becomes 1 and any other value becomes 0. The whole list is then
        // redrawn once.
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (Integer.valueOf(mAdapter.getItem(i).getExpertId()) == mastid) {
                if (mAdapter.getItem(i).getIsAttention() == 0) {
                    mAdapter.getItem(i).setIsAttention(1);
                } else {
                    mAdapter.getItem(i).setIsAttention(0);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
