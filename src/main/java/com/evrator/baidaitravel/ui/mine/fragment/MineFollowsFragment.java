/*
 * Shows the user's followed list, 10 per page, with pull-to-refresh and load-more, and swaps in an
 * empty-state view when addData gets no rows. onLoadData fetches page pn through loadDataFollows.
 * addData fills the list, and addMoreList appends later pages and steps pn back on an empty one. A
 * follow tap goes to the presenter, and addDataMuster posts the id as a tag-1
 * CommenMasterInfosEventBean. On any tag-1 event the fragment reloads from page 1 rather than
 * editing rows.
 */
package com.evrator.baidaitravel.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.adapter.MyFollowsAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MyNewFollowsListPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.MyNewFollowView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class MineFollowsFragment extends BaseLoadFragment implements XRecyclerView.LoadingListener, MyFollowsAdapter.OnItemListener, View.OnClickListener, MyNewFollowView {
    private XRecyclerView xrv_list;
    /**
     * Page number of the last request. Load-more raises it, refresh sets it to 1, and an empty
     * page lowers it again.
     */
    private int pn = 1;
    private MyFollowsAdapter mAdapter;
    private MyFollowsParentBean bean;
    private MyNewFollowsListPresenterImpl myNewFollowsListPresenterImpl;
    private MyLayoutManager mLinearLayoutManager;
    private String token;
    private int postion;
    /**
     * Empty-state views assigned by MineFollowsFragment_ViewBinding. They are package-private so
     * that class can set them.
     */
    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;
TextView istv;
    @Override
    public int getContentResouceId() {
        return R.layout.my_follow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered until onDestroy, so follow changes posted from either list trigger a
        // reload here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void dealLogicBeforeInitView() {
        myNewFollowsListPresenterImpl = new MyNewFollowsListPresenterImpl(getActivity(), this);
        token = EvraTorApp.mContext.getToken();
        LogUtils.LOGD("___" + EvraTorApp.mContext.getToken());
    }

    @Override
    protected void onLoadData() {
        LogUtils.LOGD("___" + EvraTorApp.mContext.getToken());
        token = EvraTorApp.mContext.getToken();
        // Fetches page pn with a page size of 10 and the freshly read token. onRefresh and
        // onLoadMore both call this after adjusting pn.
        myNewFollowsListPresenterImpl.loadDataFollows(getActivity(), token, "" + pn, "10");
    }

    @Override
    public void dealLogicAfterInitView(View mContentView) {
        xrv_list = (XRecyclerView) mContentView.findViewById(R.id.xrv_list);
        initRecycleView();
        // Opens the progress dialog without requesting data. hideProgress, also called by
        // showLoadFailMsg, closes it.
        showProgressDialog(getActivity());
    }

    private void initRecycleView() {
        if (xrv_list != null) {
            mLinearLayoutManager = new MyLayoutManager(getActivity(), OrientationHelper.VERTICAL, false, 1000);
            xrv_list.setLayoutManager(mLinearLayoutManager);
            xrv_list.setHasFixedSize(true);
            // The adapter is kept across a rebuilt view, and the item listener is set again
            // through setOnItemClickListener after construction.
            xrv_list.setAdapter(mAdapter != null ? mAdapter : (mAdapter = new MyFollowsAdapter(getActivity(), this,1)));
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
    public void onClick(View v) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        hideProgress();
        showConnectionFail(errorMsg);
    }

    @Override
    public void onItemClick(View view, Integer position) {
        postion = position;
        switch (view.getId()) {
            case R.id.master_logo:
                if (LoginUtils.isLoginByToken(getActivity())) {
                    Bundle bundle = new Bundle();
                    // Rows here are keyed by expert id rather than member id, and it is passed on
                    // as mast_info_id.
                    LogUtils.LOGD(":>>>>" + mAdapter.getList().get(position).getExpertId());
                    bundle.putString("mast_info_id", mAdapter.getList().get(position).getExpertId() + "");
                    InvokeStartActivityUtils.startActivity(getActivity(), NewMasterInfosActivity.class, bundle, false);
                }
                break;
            case R.id.master_follow:
                // Sends the row's expert id with the current token. addDataMuster is the callback
                // that then broadcasts it.
                showNormalDialog(getActivity());
                myNewFollowsListPresenterImpl.FollowsMuster(getActivity(), token, mAdapter.getList().get(position).getType() == 1 ? mAdapter.getList().get(position).getExpertId() : mAdapter.getList().get(position).getExpertId() + "");
                break;
            case R.id.master_info_container:
                if (LoginUtils.isLoginByToken(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mast_info_id", mAdapter.getList().get(position).getExpertId());
                    InvokeStartActivityUtils.startActivity(getActivity(), NewMasterInfosActivity.class, bundle, false);
                }
                break;
        }
    }

    @Override
    public void addFansData(MyFollowsParentBean data) {

    }

    @Override
    public void addData(MyFollowsParentBean jsonResult) {
        // Shows the empty-state view when the data or its list is null or empty; otherwise it
        // appends the rows.
        hideEmptyView();
        this.bean = jsonResult;
        if (jsonResult.getData() != null&&jsonResult.getData().getList() != null && !jsonResult.getData().getList().isEmpty()) {
            mAdapter.addItems(jsonResult.getData().getList());
            if (mAdapter.getList().size() == 0) {
                showNoDataView();
            }
        }else {
            showNoDataView();
        }
    }

    @Override
    public void addDataMuster(MyNewFollowsBean jsonResult, String id) {
        // Same broadcast as in the fans list: tag 1 with the numeric id, so both fragments react.
        // A non-numeric id throws NumberFormatException.
        EventBus.getDefault().post(new CommenMasterInfosEventBean(Integer.valueOf(id), 1, 0, null));
    }

    @Override
    public void addRecomendData(MyFollowsParentBean data) {

    }

    @Override
    public void addMoreList(MyFollowsParentBean jsonResult) {
        // loadMoreComplete runs only when rows came back. An empty page ends loading through
        // noMoreLoading below.
        hideEmptyView();
        if (jsonResult != null && jsonResult.getData() != null && jsonResult.getData().getList() != null  && !jsonResult.getData().getList().isEmpty()) {
            mAdapter.addItems(jsonResult.getData().getList());
            xrv_list.loadMoreComplete();
        }
        // Reads as (pn > 1 && data == null) || (data != null && (list null || list empty)). A null
        // jsonResult throws here.
        if (pn > 1 && jsonResult.getData() == null || jsonResult.getData() != null && (jsonResult.getData().getList()== null || jsonResult.getData().getList().size() == 0)) {
            pn--;
            xrv_list.noMoreLoading();
        }
    }

    @Override
    public void onRefresh() {
        // Reset before reloading, so page 1 replaces the list instead of following stale rows.
        pn = 1;
        mAdapter.clear();
        xrv_list.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        pn = pn + 1;
        onLoadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the list and shows the follow-specific image and text in the empty-state container.
     */
    private void showNoDataView() {
        xrv_list.setVisibility(View.GONE);
        comment_empty.setVisibility(View.VISIBLE);
        iv_comment_empty.setBackgroundResource(R.drawable.nodata_follow_icon);
        tv_comment_empty.setText(R.string.no_follow_data);
    }

    @Subscribe
    public void onEvent(CommenMasterInfosEventBean commentEventBus) {
        // Tag 1 is the only case handled.
        switch (commentEventBus.getTag()) {
            case 1:
                notifyCollentDataSetChanged(commentEventBus.getCommenId());
                break;
        }
    }

    public void notifyCollentDataSetChanged(int ids) {
      // When the empty state is showing, the list is made visible first so the reloaded rows can
      // appear. The event's id goes unused, because onRefresh fetches again from page 1.
      if(mAdapter.getList().size()==0){
          xrv_list.setVisibility(View.VISIBLE);
          comment_empty.setVisibility(View.GONE);
      }
        onRefresh();
    }
}
