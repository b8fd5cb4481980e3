/*
 * Shows a pull-to-refresh list of recommended members, with a header row that opens contact
 * matching. Pages are requested through MyNewFollowsListPresenterImpl, which answers through the
 * MyNewFollowView callbacks: addRecomendData and addMoreList append rows, and addData replaces
 * them. The presenter is created in dealLogicBeforeInitView and must exist before
 * dealLogicAfterInitView starts the first load. A follow tap goes to the presenter, and its answer
 * is posted on EventBus with tag 1. The event comes back through onEvent, which flips the matching
 * rows, so the fragment stays registered from onCreate until onDestroy.
 */
package com.evrator.baidaitravel.ui.mine.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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

public class MasterRecomendFragment extends BaseLoadFragment implements XRecyclerView.LoadingListener,MyFollowsAdapter.OnItemListener,View.OnClickListener,MyNewFollowView {
    private XRecyclerView xrv_list;
    private MyLayoutManager mLinearLayoutManager;
    private MyFollowsAdapter mAdapter;
    private MyNewFollowsListPresenterImpl myNewFollowsListPresenterImpl;
    private MyFollowsParentBean bean;
    /**
     * Page counter sent with every request: reset to 1 by onRefresh, raised by onLoadMore, and
     * stepped back by addMoreList when a page brings nothing.
     */
    private int pn = 1;
    private String token;
    private int postion;
    private TextView tv_match_local_contact;
    private View topview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it, onEvent never sees follow changes,
        // including the ones this fragment posts itself.
        EventBus.getDefault().register(this);
    }

    @Override
    public void dealLogicBeforeInitView() {
        myNewFollowsListPresenterImpl = new MyNewFollowsListPresenterImpl(getActivity(), this);
        // Follow requests in onItemClick use this stored value, while onNewLoadData reads the
        // token again before each load.
        token = EvraTorApp.mContext.getToken();
        LogUtils.LOGD("___"+EvraTorApp.mContext.getToken());
    }

    @Override
    public void dealLogicAfterInitView(View mainView) {
        xrv_list = (XRecyclerView) mainView.findViewById(R.id.xrv_list);
        initRecycleView();
        // The header is inflated with no parent and added before the first load, so it sits above
        // every data row.
        topview = LayoutInflater.from(getActivity()).inflate(R.layout.activity_mine_recomend_top_view,null);

        tv_match_local_contact = (TextView) topview.findViewById(R.id.tv_to_match_local_contact);
        tv_match_local_contact.setOnClickListener(this);
        xrv_list.addHeaderView(topview);
        onNewLoadData();
    }



    /**
     * Left empty; loading in this fragment goes through onNewLoadData instead.
     */
    @Override
    protected void onLoadData() {

    }

    public void onNewLoadData() {
        LogUtils.LOGD("___"+EvraTorApp.mContext.getToken());
        token = EvraTorApp.mContext.getToken();
        // Page and page size are sent as strings, e.g. pn 3 gives "3" and "10".
        myNewFollowsListPresenterImpl.loadDataRecomend(getActivity(), token, "" + pn,"10");
    }

    @Override
    public int getContentResouceId() {
        return R.layout.my_follow;
    }

    private void initRecycleView() {
        if (this.xrv_list == null) {
            return;
        }
        mLinearLayoutManager = new MyLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false, 1000);
        this.xrv_list.setLayoutManager(mLinearLayoutManager);
        this.xrv_list.setHasFixedSize(true);
        // The adapter is kept if the view is built again, so the rows it already holds survive.
        if (mAdapter == null) {
            mAdapter = new MyFollowsAdapter(getActivity(), this,2);
        }
        this.xrv_list.setAdapter(mAdapter);
        this.xrv_list.setHasFixedSize(true);
        this.xrv_list.setRefreshProgressStyle(22);
        this.xrv_list.setLoadingMoreProgressStyle(7);
        this.xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
        // Pull-down calls onRefresh and reaching the end calls onLoadMore on this fragment.
        this.xrv_list.setLoadingListener(this);
        this.xrv_list.setLoadingMoreEnabled(true);
        this.xrv_list.setPullRefreshEnabled(true);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_to_match_local_contact){
            // From API 23, READ_CONTACTS must be granted at run time. The request goes through the
            // host activity with code 100, so its result is delivered to the activity, and this
            // tap does not open the contacts screen.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, 100);
                } else {
                    InvokeStartActivityUtils.startActivity(getActivity(), ContactActivity.class, null, false);
                }

            } else {
                InvokeStartActivityUtils.startActivity(getActivity(), ContactActivity.class, null, false);
            }

        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(getActivity());
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * The progress dialog is closed before the failure message is shown.
     */
    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail(msg);
    }

    @Override
    public void onItemClick(View view, Integer position) {
        Bundle bundle;
        // The click position is used directly as an index into the adapter's list.
        postion = position;
        switch (view.getId()) {
            case R.id.master_follow:
                // Sends the row's memberId as a string along with the token read at view setup.
                myNewFollowsListPresenterImpl.FollowsMuster(getActivity(), token, mAdapter.getList().get(position).getType()==1? mAdapter.getList().get(position).getMemberId()+"":mAdapter.getList().get(position).getMemberId()+"");
                break;
            case R.id.master_logo:
                // The logo and the info area both open NewMasterInfosActivity with the memberId
                // under "mast_info_id", but only when isLoginByToken returns true.
                if (LoginUtils.isLoginByToken(getActivity())) {
                    bundle = new Bundle();
                    bundle.putString("mast_info_id",mAdapter.getList().get(position).getMemberId() + "");
                    InvokeStartActivityUtils.startActivity(getActivity(), NewMasterInfosActivity.class, bundle, false);
                }
                break;

            case R.id.master_info_container:
                if (LoginUtils.isLoginByToken(getActivity())) {
                    bundle = new Bundle();
                    bundle.putString("mast_info_id", mAdapter.getList().get(position).getMemberId() + "");
                    InvokeStartActivityUtils.startActivity(getActivity(), NewMasterInfosActivity.class, bundle, false);
                }
                break;

        }
    }

    @Override
    public void addData(MyFollowsParentBean list) {
        // Replaces the adapter's rows through updateItems, unlike the append paths below.
        mAdapter.updateItems(list.getData().getList());
    }

    @Override
    public void addDataMuster(MyNewFollowsBean list, String master_id) {
        // tag 1: follow state of the master changed
        EventBus.getDefault().post(new CommenMasterInfosEventBean(Integer.valueOf(master_id), 1, 0, null));
    }

    @Override
    public void addRecomendData(MyFollowsParentBean bean) {
        hideEmptyView();
        this.bean = bean;
        // An empty first page leaves the adapter as it is.
        if (bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
            mAdapter.addItems(bean.getData().getList());
        }
    }

    @Override
    public void addMoreList(MyFollowsParentBean bean) {
        hideEmptyView();
        if (bean != null && bean.getData() != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
            mAdapter.addItems(bean.getData().getList());
            xrv_list.loadMoreComplete();
        }
        // && binds tighter than ||, so this fires for a missing body on a page after the first, or
        // for a present body with a null or empty list. E.g. pn 3 with an empty list steps back to
        // 2 and shows no-more. pn 1 with a null bean matches neither case.
        if (pn > 1 && (bean == null || bean.getData() == null) || bean != null && bean.getData() != null && (bean.getData().getList() == null || bean.getData().getList().size() == 0)) {
            pn--;
            xrv_list.noMoreLoading();
            //显示没有更多数据的Item
        }

    }


    @Override
    public void addFansData(MyFollowsParentBean b) {
        
    }

    @Override
    public void onRefresh() {
        // A refresh returns to page 1, drops the current rows, clears the list's no-more footer
        // state and reloads.
        pn = 1;
        mAdapter.clear();
        xrv_list.reset();
        onNewLoadData();

    }

    @Override
    public void onLoadMore() {
        // The counter is raised before the request; addMoreList lowers it again if the page comes
        // back empty.
        pn++;
        onNewLoadData();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CommenMasterInfosEventBean event) {
        // Only tag 1, a follow change, is handled; other tags are ignored.
        switch (event.getTag()) {
            case 1:
                notifyCollentDataSetChanged(event.getCommenId());
                break;

            default:
                break;
        }
    }

    public void notifyCollentDataSetChanged(int event) {
        // Every row whose memberId parses to the given id is flipped between 0 and 1. There is no
        // break, so duplicate rows all change, and one notifyDataSetChanged redraws the list.
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (Integer.valueOf(mAdapter.getItem(i).getMemberId())==(event)) {
                if (mAdapter.getItem(i).getIsAttention()==0) {
                    mAdapter.getItem(i).setIsAttention(1);
                } else {
                    mAdapter.getItem(i).setIsAttention(0);
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }
}
