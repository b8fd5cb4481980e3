/*
 * Shows a paged list of the accounts a given expert follows, lets the user open one or toggle
 * following it, and falls back to an empty view when nothing comes back. onCreate reads the expert
 * id from the intent, sets up the list, adapter and presenter, then asks the presenter for page pn
 * in pages of ten. The presenter answers through the view callbacks: addMasterFollowData and
 * addMasterFollowDataMore append rows and adjust pn, showLoadFailMsg rolls pn back, and
 * addDataMuster flips the follow flag of one row. Pull-to-refresh restarts at page 1, and
 * load-more advances pn before each request.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.mine.adapter.MasterFollowsAndFansAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MasterInfoFollowsListPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.MasterInfoFollowAndFansView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MastersFollowsActivity extends BackBaseActivity implements XRecyclerView.LoadingListener, MasterFollowsAndFansAdapter.OnItemListener,View.OnClickListener ,MasterInfoFollowAndFansView{
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;
    /**
     * Expert whose follows are listed; read from the "mast_info_id" extra and sent with every
     * request.
     */
    private String mast_info_id;
    private MasterFollowsAndFansAdapter mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    /**
     * One-based page number. It is advanced before a load-more request and stepped back when a
     * page comes back empty or fails to load.
     */
    private int pn = 1;
    /**
     * Last response handed to addMasterFollowDataMore.
     */
    private MyFollowsParentBean bean;
    private int postion;
    private MasterInfoFollowsListPresenterImpl masterInfoFollowsListPresenterImpl;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_info_follows_recommemds);
        setTitle(R.string.her_follow_person);
        mast_info_id=getIntent().getStringExtra("mast_info_id");
        initRecycleView();
        onLoadData();
    }

    @Override
    protected void onLoadData() {

      // The page number and the page size of ten are sent as strings, along with the app's token.
      // The presenter is created in initRecycleView, so that call must come first, as it does in
      // onCreate.
      masterInfoFollowsListPresenterImpl.loadDataFollows(this,EvraTorApp.mContext.getToken(),mast_info_id,pn+"","10");
    }
    private void initRecycleView() {
        if (xrv_list != null) {
            mLinearLayoutManager = new MyLayoutManager(this, OrientationHelper.VERTICAL, false,1000);
            xrv_list.setLayoutManager(mLinearLayoutManager);
            xrv_list.setHasFixedSize(true);
            // The adapter is built only once and reused if this runs again; the item listener set
            // below routes row clicks to onItemClick.
            xrv_list.setAdapter(mAdapter == null ? mAdapter = new MasterFollowsAndFansAdapter(this, this,0) : mAdapter);
            masterInfoFollowsListPresenterImpl=new MasterInfoFollowsListPresenterImpl(this,this);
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
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String str) {
      hideProgress();
      xrv_list.loadMoreComplete();
      // Rolls back the page that just failed so the next load-more asks for it again: pn 3 drops
      // to 2, and the next onLoadMore requests 3 again. Page 1 is never lowered.
      if (pn > 1) {
        pn--;
      }
      showConnectionFail(str);
    }

    @Override
    public void onItemClick(View item, Integer position) {
        postion=position;
        Bundle bundle = new Bundle();
        // Both the logo and the row container open the expert's profile, passing the expert id in
        // the same "mast_info_id" extra this screen reads.
        switch (item.getId()) {
            case R.id.master_logo:
                bundle.putString("mast_info_id", mAdapter.getList().get(position).getExpertId() + "");
                InvokeStartActivityUtils.startActivity(MastersFollowsActivity.this, NewMasterInfosActivity.class, bundle, false);
                break;
            case R.id.master_follow:
                // Both arms of the conditional give the expert id, so the request carries that id
                // whatever getType returns; the reply arrives in addDataMuster.
                masterInfoFollowsListPresenterImpl.FollowsMuster(this,EvraTorApp.mContext.getToken(),mAdapter.getList().get(position).getType()== 1?mAdapter.getList().get(position).getExpertId()+"":mAdapter.getList().get(position).getExpertId()+"");
                break;
            case R.id.master_info_container:
                bundle.putString("mast_info_id", mAdapter.getList().get(position).getExpertId() + "");
                InvokeStartActivityUtils.startActivity(MastersFollowsActivity.this, NewMasterInfosActivity.class, bundle, false);
                break;
        }
    }

  @Override
  public void addMasterFollowData(MyFollowsParentBean followsParentBean) {
    hideEmptyView();
    // An absent or empty page adds nothing; otherwise its rows are appended after those already
    // shown and the load-more spinner stops.
    if (followsParentBean == null ||followsParentBean.getData() == null|| followsParentBean.getData().getList().isEmpty()) {
    } else {

      mAdapter.addItems(followsParentBean.getData().getList());
      xrv_list.loadMoreComplete();
    }
    // Null data or an empty list on any page steps pn back and shows the empty view. On page 1
    // pn drops to 0, and the next load-more asks for page 1 again.
    if (followsParentBean.getData() == null||followsParentBean.getData().getList().size()==0) {
      pn--;
      showNoDataView();
      xrv_list.noMoreLoading();
    }
  }

  @Override
  public void addMasterFollowDataMore(MyFollowsParentBean followsParentBean) {
    hideEmptyView();
    bean = followsParentBean;
    if (bean == null ||bean.getData() == null ||bean.getData().getList()==null|| bean.getData().getList().isEmpty()) {
    } else {
      mAdapter.addItems(bean.getData().getList());
      xrv_list.loadMoreComplete();
    }
    // As above, null data or an empty list on any page steps pn back and stops
    // further load-more. Unlike the first-page path, the empty view is not shown.
    if (pn > 1 && bean == null ||bean != null && (followsParentBean.getData()==null|| bean.getData().getList() == null|| bean.getData().getList().size()==0)) {
      pn--;
      xrv_list.noMoreLoading();
    }
  }

  @Override
  public void addMasterFansData(MyFollowsParentBean myFollowsParentBean) {

  }

  @Override
  public void addMasterFansDataMore(MyFollowsParentBean myFollowsParentBean) {

  }


  @Override
  public void addDataMuster(MyNewFollowsBean data, String masterId) {
    for (int i = 0; i < mAdapter.getList().size(); i++) {
      // Ids are compared after trimming both sides, and only the first matching row changes. The
      // flag flips 0 to 1 and any other value to 0. The whole list is redrawn even when no row
      // matches.
      if(mAdapter.getList().get(i).getExpertId().trim().equals(masterId.trim())){
        if(mAdapter.getItem(i).getIsAttention()==0){
          mAdapter.getItem(i).setIsAttention(1);
        }else {
          mAdapter.getItem(i).setIsAttention(0);
        }
        break;
      }
    }
    mAdapter.notifyDataSetChanged();
  }

  @Override
    public void onRefresh() {

        // Starts over from page 1. Old rows are dropped before the reload so the first page is not
        // appended to them, and reset lets load-more run again after noMoreLoading stopped it.
        pn = 1;
        mAdapter.clear();
        xrv_list.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; the empty and failure callbacks step it back.
        pn = pn + 1;
        onLoadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 显示无数据
     */
    private void showNoDataView() {
        xrv_list.setVisibility(View.GONE);
        comment_empty.setVisibility(View.VISIBLE);
        iv_comment_empty.setBackgroundResource(R.drawable.master_no_follow_data);
        tv_comment_empty.setText(R.string.master_no_follow_data);
    }

    public void notifyCollentDataSetChanged(int position) {
        // An empty adapter means the empty view may be showing, so the list is made visible again
        // before onRefresh reloads page 1.
        if (mAdapter.getList().size() == 0) {
            xrv_list.setVisibility(View.VISIBLE);
            comment_empty.setVisibility(View.GONE);
        }
        onRefresh();
    }
}
