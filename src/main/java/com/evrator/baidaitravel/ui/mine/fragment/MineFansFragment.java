/*
 * Shows a paged, pull-to-refresh list of recommended members below a header whose button leads to
 * contact matching. Loading starts once the views are built. onNewLoadData sends the token, page
 * pn and a page size of 10 to the presenter, which was handed this fragment as its
 * MyNewFollowView. addRecomendData and addMoreList append rows, and an empty later page steps pn
 * back. A follow tap goes to the presenter, and addDataMuster broadcasts the id on EventBus. The
 * fragment stays registered from onCreate to onDestroy and flips the follow flag of matching rows
 * on each tag-1 event, including the ones it posts itself.
 */
package com.evrator.baidaitravel.ui.mine.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.contact.activity.ContactActivity;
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

public class MineFansFragment extends BaseLoadFragment implements XRecyclerView.LoadingListener, MyFollowsAdapter.OnItemListener, View.OnClickListener, MyNewFollowView {
    private XRecyclerView xrv_list;
    /**
     * 1-based number of the last requested page. onLoadMore raises it, onRefresh resets it to 1,
     * and addMoreList steps it back after an empty page.
     */
    private int pn = 1;
    private MyFollowsAdapter mAdapter;
    private MyFollowsParentBean bean;
    private MyNewFollowsListPresenterImpl myNewFollowsListPresenterImpl;
    private MyLayoutManager mLinearLayoutManager;
    private View topview;//头部
    private TextView tv_match_local_contact;
    private String token;
    private int postion ;

    @Override
    public int getContentResouceId() {
        return R.layout.my_follow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so follow events posted while this fragment exists,
        // its own included, reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void dealLogicBeforeInitView() {
        // The presenter receives this fragment as its view, so request results come back through
        // the MyNewFollowView callbacks below.
        myNewFollowsListPresenterImpl = new MyNewFollowsListPresenterImpl(getActivity(), this);
        token = EvraTorApp.mContext.getToken();
        LogUtils.LOGD("___"+EvraTorApp.mContext.getToken());
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public void dealLogicAfterInitView(View mContentView) {
        xrv_list = (XRecyclerView) mContentView.findViewById(R.id.xrv_list);
        initRecycleView();
        // Inflated with no parent and added as a list header, so the contact button sits above the
        // rows.
        topview = LayoutInflater.from(getActivity()).inflate(R.layout.activity_mine_recomend_top_view, null);
        tv_match_local_contact = (TextView) topview.findViewById(R.id.tv_to_match_local_contact);
        tv_match_local_contact.setOnClickListener(this);
        xrv_list.addHeaderView(topview);
        // The dialog is closed through hideProgress, which showLoadFailMsg also calls.
        showProgressDialog(getActivity());
        onNewLoadData();

    }

    public void onNewLoadData() {
        LogUtils.LOGD("___" + EvraTorApp.mContext.getToken());
        // The token is re-read on every request, so a login made after creation is used.
        token = EvraTorApp.mContext.getToken();
        myNewFollowsListPresenterImpl.loadDataRecomend(getActivity(), token, "" + pn, "10");
    }

    private void initRecycleView() {
        if (xrv_list != null) {
            mLinearLayoutManager = new MyLayoutManager(getActivity(), OrientationHelper.VERTICAL, false, 1000);
            xrv_list.setLayoutManager(mLinearLayoutManager);
            xrv_list.setHasFixedSize(true);
            // An existing adapter is reused when the view is rebuilt, so loaded rows are kept. The
            // last argument is 2 here and 1 in the follows list.
            xrv_list.setAdapter(mAdapter != null ? mAdapter : (mAdapter = new MyFollowsAdapter(getActivity(), this,2)));
            xrv_list.setHasFixedSize(true);
            xrv_list.setRefreshProgressStyle(22);
            xrv_list.setLoadingMoreProgressStyle(7);
            xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
            // This fragment receives onRefresh and onLoadMore, which drive pn.
            xrv_list.setLoadingListener(this);
            xrv_list.setLoadingMoreEnabled(true);
            xrv_list.setPullRefreshEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_to_match_local_contact:
                // READ_CONTACTS is a runtime permission from API 23. Below that the contact screen
                // opens directly. When the permission is not yet granted, the click only requests
                // it with code 100 and does not open ContactActivity.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, 100);
                    }else {
                        InvokeStartActivityUtils.startActivity(getActivity(), ContactActivity.class, null, false);
                    }
                }else {
                    InvokeStartActivityUtils.startActivity(getActivity(), ContactActivity.class, null, false);
                }
                break;
        }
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
                // Avatar and container both open the member page with the row's member id as a
                // string under mast_info_id. Both do nothing when isLoginByToken is false.
                if (LoginUtils.isLoginByToken(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mast_info_id", mAdapter.getList().get(position).getMemberId() + "");
                    InvokeStartActivityUtils.startActivity(getActivity(), NewMasterInfosActivity.class, bundle, false);
                }
                break;
            case R.id.master_follow:
                // Sends the row's member id with the current token. addDataMuster is the callback
                // that then broadcasts the change.
                showNormalDialog(getActivity());
                myNewFollowsListPresenterImpl.FollowsMuster(getActivity(), token, mAdapter.getList().get(position).getType()==1?mAdapter.getList().get(position).getMemberId()+"":mAdapter.getList().get(position).getMemberId()+"");
                break;
            case R.id.master_info_container:
                if (LoginUtils.isLoginByToken(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mast_info_id", mAdapter.getList().get(position).getMemberId() + "");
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
        // Hands the whole page to updateItems, rather than appending it through addItems as the
        // other callbacks do.
        mAdapter.updateItems(jsonResult.getData().getList());
    }

    @Override
    public void addDataMuster(MyNewFollowsBean jsonResult,String id) {
        // id must parse as a decimal int, or Integer.valueOf throws NumberFormatException. Tag 1
        // is the value both list fragments' onEvent react to.
        EventBus.getDefault().post(new CommenMasterInfosEventBean(Integer.valueOf(id),1,0,null));
    }
    @Override
    public void addRecomendData(MyFollowsParentBean jsonResult) {
        // Expects jsonResult and its data to be non-null. A null or empty list adds nothing and
        // leaves the current rows as they are.
        hideEmptyView();
        this.bean = jsonResult;
        if (jsonResult.getData().getList()!=null&&!jsonResult.getData().getList().isEmpty()) {
            mAdapter.addItems(jsonResult.getData().getList());
            if (mAdapter.getList().size() == 0) {
            }
        }
    }

    @Override
    public void addMoreList(MyFollowsParentBean jsonResult) {
        hideEmptyView();
        if (jsonResult != null && jsonResult.getData() != null && jsonResult.getData().getList() != null && !jsonResult.getData().getList().isEmpty()) {
            mAdapter.addItems(jsonResult.getData().getList());
            // loadMoreComplete runs only when rows were added. An empty page instead ends loading
            // through noMoreLoading below.
            xrv_list.loadMoreComplete();
        }
        // This reads (pn > 1 && data == null) || (data != null && list is empty). Any
        // empty page steps pn back and stops load-more. For example, an empty page 3 leaves pn at
        // 2.
        if (pn > 1 && jsonResult.getData() == null || jsonResult.getData() != null && (jsonResult.getData().getList() == null || jsonResult.getData().getList().size() == 0)) {
            pn--;
            xrv_list.noMoreLoading();
        }
    }

    @Override
    public void onRefresh() {
        // Order matters: pn and the adapter are reset before the request, so page 1 does not land
        // after stale rows.
        pn = 1;
        mAdapter.clear();
        xrv_list.reset();
        onNewLoadData();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request. If that page comes back empty, addMoreList decrements it
        // again: for example pn goes from 2 to 3 and falls back to 2.
        pn = pn + 1;
        onNewLoadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus drops its reference to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CommenMasterInfosEventBean commentEventBus) {
        // Only tag 1 is handled; events with any other tag are ignored.
        switch (commentEventBus.getTag()){
            case 1:
                notifyCollentDataSetChanged(commentEventBus.getCommenId());
                break;
        }
    }
    // toggles the follow state of every item whose member id matches
    public void notifyCollentDataSetChanged(int ids){
        // Every row is checked because one id can appear more than once. For id 42, a matching row
        // with isAttention 0 becomes 1 and any other value becomes 0. This fragment's own follow
        // tap also arrives here, so its row flips once.
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (Integer.valueOf(mAdapter.getItem(i).getMemberId())==ids) {
                if (mAdapter.getItem(i).getIsAttention() ==0) {
                    mAdapter.getItem(i).setIsAttention(1);
                }else{
                    mAdapter.getItem(i).setIsAttention(0);
                }
            }
        }
        // One full redraw after the loop, instead of a notification per changed row.
        mAdapter.notifyDataSetChanged();
    }
}
