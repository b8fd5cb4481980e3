/*
 * Shows a fixed, non-scrolling-to-load list of recommended experts for an id taken from the
 * launching intent, and lets the user follow an expert or open their detail page. onCreate builds
 * the view, creates the expert and follow presenters, sets up the list, then calls onLoadData,
 * which asks the expert presenter for data. Results and progress come back through the view
 * callbacks below, which fill the adapter. Each row's follow state lives in its AdvertExpertsBean
 * as personAttentionCount 0 or 1. It is flipped when a follow request answers and set directly
 * when a MasterEventBean event for that expert is delivered.
 */
package com.evrator.baidaitravel.ui.main.destination.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.activity.RecomeMasterActicity;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.main.destination.adapter.RecommendExpertsAdapter;
import com.evrator.baidaitravel.ui.main.destination.bean.AdvertExpertsBean;
import com.evrator.baidaitravel.ui.main.destination.presenter.impl.AdvertExpertsPresenterImpl;
import com.evrator.baidaitravel.ui.main.destination.view.IRecommendMasterView;
import com.evrator.baidaitravel.ui.mine.acitvity.MasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CommenNewFollowsPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.CommenNewFollowView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.MasterEventBean;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

public class DestinationRecommendMasterActicity extends BackBaseActivity implements IRecommendMasterView, RecommendExpertsAdapter.OnItemListener, CommenNewFollowView {
    @BindView(R.id.xrv_list)
    XRecyclerView mRecyclerView;
    private AdvertExpertsPresenterImpl presenter;
    private MyLayoutManager mLinearLayoutManager;
    private Toolbar mToolBar;
    private RecommendExpertsAdapter mAdapter;
    private CommenNewFollowsPresenterImpl followsPresenter;
    private Praisepresenteriml praisePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_recommend_master);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        //状态栏
        showStatusBar(false);
        setSupportActionBar(mToolBar);
        // The presenters must exist before onLoadData runs, since it calls presenter straight
        // away; initRecycleView comes first so the adapter is ready for addData.
        presenter = new AdvertExpertsPresenterImpl(this);
        followsPresenter = new CommenNewFollowsPresenterImpl(this, this);
        initRecycleView();
        onLoadData();
    }

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        //进入官方说明页面
        Bundle bundle = new Bundle();
        // The description page gets a URL built from BASE_URL plus a fixed page path under
        // "Bundle_key_1" and its title string under "Bundle_key_2".
        bundle.putString("Bundle_key_1", IApiConfig.BASE_URL + "/officalSite/table.html");
        bundle.putString("Bundle_key_2", getResources().getString(R.string.go_to_master));
        InvokeStartActivityUtils.startActivity(this, RecomeMasterActicity.class, bundle, false);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycleView() {
        // mAdapter is only created when the bound list view exists, yet addData, the follow
        // callback and the click handler all use mAdapter without a null check.
        if (mRecyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false, 1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            //禁止上拉
            mRecyclerView.setLoadingMoreEnabled(false);
            //禁止下拉
            mRecyclerView.setPullRefreshEnabled(false);
            mRecyclerView.setHasFixedSize(true);
            //设置Adapter
            mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new RecommendExpertsAdapter(this, this) : mAdapter);
        }
    }

    @Override
    protected void onLoadData() {
        // Falls back to 0 when the intent carries no "Bundle_key_1" extra, and that 0 is still
        // sent to the presenter.
        int expertId = getIntent().getIntExtra("Bundle_key_1", 0);
        presenter.getAdvertExperts(expertId);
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
    public void showLoadFailMsg(String s) {
        // The message s is not shown; the same network string is used for both the failure view
        // and the toast, and the toast only appears while the list view exists.
        showConnectionFail(getResources().getString(R.string.the_current_network));
        if (mRecyclerView != null) {
            dismissProgressDialog();
            ToastUtil.showNormalShortToast(R.string.the_current_network);
        }
    }

    @Override
    public void addDataCommenFollow(FollowsBean followsBean, int position, int type) {
        // Toggles the row at the position passed to CommenFollowsMuster: count 0 becomes 1, and
        // any other value, such as 1, becomes 0; followsBean and type are not read.
        AdvertExpertsBean bean = mAdapter.getItem(position);
        if (bean.getPersonAttentionCount() == 0) {
            bean.setPersonAttentionCount(1);
        } else {
            bean.setPersonAttentionCount(0);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 更新列表数据
     *
     * @param bean
     */
    @Subscribe
    public void onEvent(MasterEventBean bean) {

        // Returns early on a null or empty list.
        if (mAdapter.getList() == null || mAdapter.getList().size() <= 0) return;
        ArrayList<AdvertExpertsBean> beanList = (ArrayList<AdvertExpertsBean>) mAdapter.getList();
        for (int i = 0; i < beanList.size(); i++) {
            AdvertExpertsBean favoriteBean = beanList.get(i);
            // Only the first row whose expert id equals the event's master id is updated, then the
            // loop stops. A fouced value of 3 clears the follow state to 0, and any other value
            // sets it to 1.
            if (favoriteBean.getExpertId() == bean.getMasterId()) {
                if (bean.getFouced() == 3) {
                    favoriteBean.setPersonAttentionCount(0);
                } else {
                    favoriteBean.setPersonAttentionCount(1);
                }
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void addData(ArrayList<AdvertExpertsBean> data) {
        mAdapter.addItems(data);
    }


    @Override
    public void onItemClick(View v) {
        // The row position is read from the tapped view's tag, so the cast needs that tag to hold
        // an Integer.
        int position = (int) v.getTag();
        int id = v.getId();
        switch (id) {
            case R.id.master_follow:
                // The follow request sends the row's member id, not its expert id, along with the
                // app token. The position is passed so the answer can find the row again in
                // addDataCommenFollow.
                followsPresenter.CommenFollowsMuster(this, EvraTorApp.mContext.getToken(), mAdapter.getItem(position).getMemberId(), null, position);
                break;
            case R.id.master_info_container:
                Bundle bundle = new Bundle();
                // The detail page receives the expert id under "Bundle_key_1".
                bundle.putInt("Bundle_key_1", mAdapter.getItem(position).getExpertId());
                //点击达人进入达人详情
                InvokeStartActivityUtils.startActivity(this, MasterInfosActivity.class, bundle, false);
                break;
        }
    }
}
