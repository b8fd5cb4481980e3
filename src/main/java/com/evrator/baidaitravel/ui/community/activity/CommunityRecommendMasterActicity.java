/*
 * Shows a paged, pull-to-refresh list of recommended users, lets a signed-in user follow one, and
 * opens a user's profile on tap. onCreate builds the list and follow presenters, sets up the list
 * and requests page pn. Pull-to-refresh resets pn to 1 and load-more raises it; results arrive
 * through setMasterData, which replaces the items, or addMasterData, which appends them. A failed
 * or empty later page lowers pn again so the next scroll retries that page. A successful follow
 * posts a sticky event, and onEvent, when it receives one, flips the attention flag on matching
 * items and redraws the list.
 */
package com.evrator.baidaitravel.ui.community.activity;

import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.adapter.CommunityRecommendMasterAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendMasterItemBean;
import com.evrator.baidaitravel.ui.community.presenter.CommunityRecommendMasterPresenter;
import com.evrator.baidaitravel.ui.community.view.ICommunityRecommendMasterListView;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CommenNewFollowsPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.CommenNewFollowView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * 推荐达人
 */
public class CommunityRecommendMasterActicity extends BackBaseActivity implements XRecyclerView.LoadingListener
        , ICommunityRecommendMasterListView, CommunityRecommendMasterAdapter.OnItemListener,CommenNewFollowView {
    private CommunityRecommendMasterPresenter presenter;
    @BindView(R.id.xrv_list)
    XRecyclerView mRecyclerView;
    private MyLayoutManager mLinearLayoutManager;
    private CommunityRecommendMasterAdapter mAdapter;
    /**
     * Page number of the next request, starting at 1; onLoadMore raises it, onRefresh resets it,
     * and the failure and end-of-data paths lower it again.
     */
    private int pn = 1;
    private Toolbar mToolBar;
    private CommenNewFollowsPresenterImpl followsPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_recommend_master);
        setTitle(R.string.recommend_master);
        setDescText(R.string.want_to_master);
        // Both presenters get this activity as their view, so their results come back through the
        // interface methods below.
        presenter = new CommunityRecommendMasterPresenter(this);
        followsPresenter=new CommenNewFollowsPresenterImpl(this,this);
        // The progress dialog opened here is closed by setMasterData, addMasterData,
        // showLoadFailMsg or hideProgress.
        showProgress();
        initRecycleView();
        onLoadData();

    }

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        Bundle params=new Bundle();
        // The page address under the API base URL and a title string are passed in the bundle to
        // RecomeMasterActicity.
        params.putString("Bundle_key_1", IApiConfig.BASE_URL+"/officalSite/table.html");
        params.putString("Bundle_key_2",getResources().getString(R.string.go_to_master));
        InvokeStartActivityUtils.startActivity(this,RecomeMasterActicity.class,params,false);

    }

    /**
     * 初始化recycleView
     */
    private void initRecycleView() {
        // List setup, including creating the adapter, runs only when the list view was bound.
        if (mRecyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(this, OrientationHelper.VERTICAL, false,1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setRefreshProgressStyle(22);
            mRecyclerView.setLoadingMoreProgressStyle(7);
            mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            // The adapter is created on the first call and reused afterwards, so a repeated setup
            // keeps the current items.
            mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new CommunityRecommendMasterAdapter(this, this) : mAdapter);
            mRecyclerView.setLoadingListener(this);
            mAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    protected void onLoadData() {
        // Requests page pn with 10 items per page; first load, refresh and load-more all use this
        // call and differ only in pn.
        presenter.getMasterList(pn, 10);
    }

    @Override
    public void onLoadMore() {
        // Example: after page 1 is shown, pn becomes 2 and page 2 is requested; if that fails or
        // comes back empty, pn returns to 1.
        pn++;
        onLoadData();
    }

    @Override
    public void onRefresh() {
        pn = 1;
        // The list's loading state is reset before page 1 is requested again.
        mRecyclerView.reset();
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
        dismissProgressDialog();
        // A fixed network message is shown; errorMsg is not used.
        ToastUtil.showNormalShortToast(R.string.the_current_network);
        if (mRecyclerView != null) {
            // Both indicators are stopped because the failure may answer either a refresh or a
            // load-more.
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
        }
        // On the first page there is nothing to show, so the connection-failure view appears. On a
        // later page pn is lowered, so the next scroll asks for the same page: a failed page 3
        // leaves pn at 2, and the next scroll requests 3 again.
        if (pn <= 1) {
            showConnectionFail();
        } else {
            pn--;
        }
    }

    @Override
    public void onItemClick(View view) {
        // Precondition: the adapter sets each clickable view's tag to its row position as an
        // Integer.
        int position= (int)view.getTag();
        switch (view.getId()){
            case R.id.master_follow:   //关注
                // The follow request is sent only when isLoginByToken returns true.
                if (LoginUtils.isLoginByToken(CommunityRecommendMasterActicity.this)) {
                    // Skips the request when the row has no item or when its member is the
                    // signed-in user, comparing both ids as strings, so users cannot follow
                    // themselves.
                    if (mAdapter.getItem(position) == null || String.valueOf(mAdapter.getItem(position).getMemberId())
                            .equals(SharedPreferenceHelper.getUserInfo().getMemberId())) {
                        return;
                    }
                    // The row position travels with the request and comes back in
                    // addDataCommenFollow.
                    followsPresenter.CommenFollowsMuster(this, EvraTorApp.mContext.getToken(), mAdapter.getItem(position).getMemberId(), null,position);
                }
                break;
            case  R.id.master_info_container:
                Bundle bundle=new Bundle();
                // The profile screen receives the member id as a string under mast_info_id.
                bundle.putString("mast_info_id",String.valueOf((mAdapter.getItem(position).getMemberId())));
                InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class,bundle,false);
                break;
        }
    }

    @Override
    public void setMasterData(ArrayList<CommunityRecommendMasterItemBean> list) {
        // Replaces the list; a null or empty list keeps the current items but still ends the
        // refresh, hides the empty view and resets load-more.
        dismissProgressDialog();
        hideEmptyView();
        mRecyclerView.setVisibility(View.VISIBLE);
        if (list != null && !list.isEmpty()) {
            mAdapter.updateItems(list);
        }
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            // Scrolls back to the top only when new items replaced the list.
            mRecyclerView.scrollToPosition(0);
        }
        // Resetting last lets load-more work again after a refresh.
        mRecyclerView.reset();
    }

    @Override
    public void addMasterData(ArrayList<CommunityRecommendMasterItemBean> list) {
        dismissProgressDialog();
        mRecyclerView.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            // The page's items are appended straight into the adapter's list, then the whole list
            // is redrawn.
            mAdapter.getList().addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        // The end of the data is a later page that returns null, or any page that returns an empty
        // list. pn goes back one and load-more is switched off until the next refresh; for
        // example, an empty page 4 drops pn to 3 and shows no more.
        if ((pn > 1 && list == null) || (list != null && list.size() == 0)) {
            pn--;
            mRecyclerView.noMoreLoading();
        }
    }

    @Override
    public void addDataCommenFollow(FollowsBean followsBean, int entityId, int position) {
        // Posts a sticky follow event with tag 1, carrying the row position as its id value.
        EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(position,1,0,null));
    }

    /**
     * 订阅收听事件
     * @param mMusicEven
     */
    @Subscribe
    public void onEvent(CommenMasterInfosEventBean mMusicEven) {
        // The list is redrawn below for every non-null event, including tags other than 1.
        if (mMusicEven == null) return;
        int tag = mMusicEven.getTag();
        int id = mMusicEven.getCommenId();
        // Flips the attention flag on every item whose member id equals the event's id, so a
        // repeated event flips it back.
        if (tag == 1) {//关注
            for (int i = 0; i < mAdapter.getList().size(); i++) {
                CommunityRecommendMasterItemBean recomBean = mAdapter.getItem(i);
                if (recomBean.getMemberId() == id) {
                    if (recomBean.getIsAttention() == 0) {
                        recomBean.setIsAttention(1);
                    } else {
                        recomBean.setIsAttention(0);
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
