/*
 * Lists the experts that one master follows, where the master is named by the "mast_info_id"
 * argument. The view fields are filled by MastersFollowsFragment_ViewBinding, and xrv_list is
 * looked up again in dealLogicAfterInitView. initRecycleView creates the adapter and
 * MasterInfoFollowsListPresenterImpl, and onLoadData needs that presenter. Pages come back through
 * addMasterFollowData and addMasterFollowDataMore. A follow tap returns through addDataMuster,
 * which flips that expert's row. When nothing is loaded, showNoDataView swaps the list for a
 * placeholder, and notifyCollentDataSetChanged swaps it back and reloads.
 */
package com.evrator.baidaitravel.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.adapter.MasterFollowsAndFansAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MasterInfoFollowsListPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.MasterInfoFollowAndFansView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MastersFollowsFragment extends BaseLoadFragment implements XRecyclerView.LoadingListener, MasterFollowsAndFansAdapter.OnItemListener, View.OnClickListener, MasterInfoFollowAndFansView {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;
    private MyLayoutManager mLinearLayoutManager;
    private MasterFollowsAndFansAdapter mAdapter;
    private MasterInfoFollowsListPresenterImpl masterInfoFollowsListPresenterImpl;
    private MyFollowsParentBean bean;
    /**
     * Page counter: onRefresh sets it to 1, onLoadMore raises it, and failure or an empty page
     * lowers it.
     */
    private int pn = 1;
    private int postion;
    private String mast_info_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dealLogicBeforeInitView() {

    }

    @Override
    public void dealLogicAfterInitView(View mainView) {
        xrv_list = (XRecyclerView) mainView.findViewById(R.id.xrv_list);
        // The fragment must be created with arguments holding "mast_info_id"; if getArguments()
        // returns null, this line throws.
        mast_info_id = getArguments().getString("mast_info_id");
        initRecycleView();
    }

    @Override
    public int getContentResouceId() {
        return R.layout.master_info_follows_recommemds;
    }


    @Override
    protected void onLoadData() {
        // Each load reads the token afresh and asks for page pn of the given master's follows, 10
        // per page.
        masterInfoFollowsListPresenterImpl.loadDataFollows(getActivity(), EvraTorApp.mContext.getToken(), mast_info_id, "" + pn, "10");
    }

    private void initRecycleView() {
        if (this.xrv_list == null) {
            return;
        }
        mLinearLayoutManager = new MyLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false, 1000);
        this.xrv_list.setLayoutManager(mLinearLayoutManager);
        this.xrv_list.setHasFixedSize(true);
        if (mAdapter == null) {
            mAdapter = new MasterFollowsAndFansAdapter(getActivity(), this, 0);
        }
        this.xrv_list.setAdapter(mAdapter);
        // The presenter is created only after the null check above, so onLoadData relies on
        // xrv_list having been found.
        masterInfoFollowsListPresenterImpl = new MasterInfoFollowsListPresenterImpl(getActivity(), this);
        // The adapter's click listener is set here as well as being passed to the constructor.
        mAdapter.setOnItemClickListener(this);
        this.xrv_list.setHasFixedSize(true);
        this.xrv_list.setRefreshProgressStyle(22);
        this.xrv_list.setLoadingMoreProgressStyle(7);
        this.xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
        this.xrv_list.setLoadingListener(this);
        this.xrv_list.setLoadingMoreEnabled(true);
        this.xrv_list.setPullRefreshEnabled(true);
    }


    @Override
    public void showProgress() {
        showProgressDialog(getActivity());
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        xrv_list.loadMoreComplete();
        // Undoing the raise from onLoadMore means the next load-more asks for the same page again.
        // E.g. a failure on page 3 sets pn to 2, and the next scroll requests 3.
        if (pn > 1) {
            pn--;
        }
        showConnectionFail(msg);
    }

    @Override
    public void onItemClick(View view, Integer position) {
        Bundle bundle;
        postion = position;
        switch (view.getId()) {
            case R.id.master_follow:
                // Sends the row's expertId as a string; the answer arrives in addDataMuster.
                masterInfoFollowsListPresenterImpl.FollowsMuster(getActivity(), EvraTorApp.mContext.getToken(), mAdapter.getList().get(position).getType() == 1 ? mAdapter.getList().get(position).getExpertId() + "" : mAdapter.getList().get(position).getExpertId() + "");
                break;
            case R.id.master_logo:
                if (LoginUtils.isLoginByToken(getActivity())) {
                    bundle = new Bundle();
                    bundle.putString("mast_info_id", mAdapter.getList().get(position).getExpertId() + "");
                    InvokeStartActivityUtils.startActivity(getActivity(), NewMasterInfosActivity.class, bundle, false);
                }
                break;

            case R.id.master_info_container:
                // Opens the expert's page with the expertId under "mast_info_id", only when
                // isLoginByToken returns true.
                if (LoginUtils.isLoginByToken(getActivity())) {
                    bundle = new Bundle();
                    bundle.putString("mast_info_id", mAdapter.getList().get(position).getExpertId() + "");
                    InvokeStartActivityUtils.startActivity(getActivity(), NewMasterInfosActivity.class, bundle, false);
                }
                break;

        }
    }

    /**
     * 达人关注的数据
     */
    @Override
    public void addMasterFollowData(MyFollowsParentBean bean) {
        hideEmptyView();
        // Both the pull-refresh and the load-more indicators are stopped, whichever one started
        // the request.
        xrv_list.refreshComplete();
        xrv_list.loadMoreComplete();
        if (bean != null && bean.getData() != null && !bean.getData().getList().isEmpty()) {
            mAdapter.addItems(bean.getData().getList());
        }
        // A later page without data, or an empty list on any page, steps the page counter back.
        // The empty placeholder is shown only when no rows have been loaded.
        if (pn > 1 && (bean == null || bean.getData() == null) || bean != null && bean.getData() != null && bean.getData().getList().size() == 0) {
            // Traced: on page 1 an empty list takes pn to 0, so the next onLoadMore asks for page
            // 1 again.
            pn--;
            if (mAdapter.getList().size() == 0) {
                showNoDataView();
            }
        }
    }

    @Override
    public void addMasterFollowDataMore(MyFollowsParentBean bean) {
        hideEmptyView();
        this.bean = bean;
        // Any response without rows shows the placeholder, which hides the list even if earlier
        // rows are present.
        if (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().isEmpty()) {
            showNoDataView();
        } else {
            mAdapter.addItems(bean.getData().getList());
            xrv_list.loadMoreComplete();
            if (mAdapter.getList().size() == 0) {
                showNoDataView();
            }
        }

    }

    @Override
    public void addMasterFansData(MyFollowsParentBean b) {

    }

    @Override
    public void addMasterFansDataMore(MyFollowsParentBean b) {

    }


    @Override
    public void addDataMuster(MyNewFollowsBean list, String master_id) {
        int i = 0;
        while (i < mAdapter.getList().size()) {

            // Ids are compared after trimming both sides. Only the first match is flipped, and the
            // list is redrawn even when nothing matched.
            if (mAdapter.getList().get(i).getExpertId().trim().equals(master_id.trim())) {

                if (mAdapter.getItem(i).getIsAttention() == 0) {
                    mAdapter.getItem(i).setIsAttention(1);

                } else {
                    mAdapter.getItem(i).setIsAttention(0);
                }
                break;
            }
            i++;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // A refresh returns to page 1, empties the adapter, resets the list's footer state and
        // loads again.
        pn = 1;
        mAdapter.clear();
        xrv_list.reset();
        onLoadData();

    }

    @Override
    public void onLoadMore() {
        pn++;
        onLoadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

    private void showNoDataView() {
        // The list is hidden and the placeholder shows the no-follow image and text.
        xrv_list.setVisibility(View.GONE);
        comment_empty.setVisibility(View.VISIBLE);
        iv_comment_empty.setBackgroundResource(R.drawable.master_no_follow_data);
        tv_comment_empty.setText(R.string.master_no_follow_data);
    }

    public void notifyCollentDataSetChanged(int event) {
        // With no rows, the placeholder may be on screen, so the list is shown again before the
        // refresh fills it.
        if (mAdapter.getList().size() == 0) {
            xrv_list.setVisibility(View.VISIBLE);
            comment_empty.setVisibility(View.GONE);
        }
        onRefresh();
    }
}
