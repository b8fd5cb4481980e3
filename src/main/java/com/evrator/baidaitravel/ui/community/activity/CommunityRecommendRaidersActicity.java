/*
 * Shows a paged, pull-to-refresh list of recommended long articles and handles taps on their
 * parts: opening the author's profile, following the author, commenting, liking, or opening the
 * article. onLoadMore raises the page number pn and onRefresh resets it to 1. showLoadFailMsg and
 * addRaidersData lower pn again when a later page fails or comes back empty. Follow and like
 * results come back from two separate presenters and are posted as sticky events. onEvent applies
 * follow, like and new-comment events to the matching items, then redraws the list.
 */
package com.evrator.baidaitravel.ui.community.activity;

import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.adapter.CommunityRecommendRaidersAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendRaidersItemBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.community.presenter.CommunityRecommendRaidersPresenter;
import com.evrator.baidaitravel.ui.community.view.ICommunityRecommendRaidersListView;
import com.evrator.baidaitravel.ui.mine.acitvity.LongArticleDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CommenNewFollowsPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.CommenNewFollowView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * 推荐最新长文
 */
public class CommunityRecommendRaidersActicity extends BackBaseActivity implements XRecyclerView.LoadingListener
, ICommunityRecommendRaidersListView, CommunityRecommendRaidersAdapter.OnItemListener,CommenNewFollowView,PraiseBackView{
    @BindView(R.id.xrv_list)
    XRecyclerView mRecyclerView;
    private MyLayoutManager mLinearLayoutManager;
    private CommunityRecommendRaidersAdapter mAdapter;
    private CommunityRecommendRaidersPresenter presenter;
    /**
     * Next page to request, starting at 1.
     */
    private int pn=1;
    /**
     * Presenters for follow and like requests; each reports back through this activity's
     * CommenNewFollowView or PraiseBackView methods.
     */
    private CommenNewFollowsPresenterImpl followsPresenter;
    private Praisepresenteriml praisePresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_recommend_raiders);
        setTitle(R.string.raiders_recommend);
        // The list presenter answers through setRaidersData, addRaidersData and showLoadFailMsg.
        presenter=new CommunityRecommendRaidersPresenter(this);
        followsPresenter=new CommenNewFollowsPresenterImpl(this,this);
        praisePresenter=new Praisepresenteriml(this,this);
        initRecycleView();
        // The dialog opened here is closed by setRaidersData, addRaidersData, showLoadFailMsg,
        // hideProgress or LoadbackPraise.
        showProgress();
        onLoadData();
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
            // The adapter is created once and reused on later calls.
            mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new CommunityRecommendRaidersAdapter(this,this) : mAdapter);
            mRecyclerView.setLoadingListener(this);
            mAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    protected void onLoadData() {
        // Always asks for 10 items; pn selects the page.
        presenter.getRaidersList(pn,10);
    }

    @Override
    public void onLoadMore() {
        // Load-more asks for the next page; a failure or an empty page lowers pn again.
        pn++;
        onLoadData();
    }

    @Override
    public void onRefresh() {
        pn=1;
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
        // errorMsg is ignored; a fixed network message is shown.
        ToastUtil.showNormalShortToast(R.string.the_current_network);
        if (mRecyclerView != null) {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
        }
        // A first-page failure shows the connection-failure view. A later failure lowers pn so the
        // same page is asked for on the next scroll: a failed page 2 sets pn to 1, and the next
        // scroll asks for page 2 again.
        if (pn <=1) {
            showConnectionFail();
        } else {
            pn--;
        }
    }

    /**
     * @param list 游记列表
     */
    @Override
    public void setRaidersData(ArrayList<CommunityRecommendRaidersItemBean> list) {
        // A null or empty list keeps the current items but still ends the refresh, hides the empty
        // view and resets load-more.
        dismissProgressDialog();
        hideEmptyView();
        mRecyclerView.setVisibility(View.VISIBLE);
        if (list != null && !list.isEmpty()) {
            mAdapter.updateItems(list);
        }
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        // Scrolls to the top only when new items replaced the list.
        if (list != null && !list.isEmpty()) {
            mRecyclerView.scrollToPosition(0);
        }
        mRecyclerView.reset();
    }

    /**
     * @param list 游记列表
     */
    @Override
    public void addRaidersData(ArrayList<CommunityRecommendRaidersItemBean> list) {
        dismissProgressDialog();
        mRecyclerView.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            // The page's items are appended to the adapter's list, and the whole list is redrawn.
            mAdapter.getList().addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        // A null later page or an empty page marks the end: pn returns to the last loaded page and
        // load-more is switched off until a refresh. For example, an empty page 3 leaves pn at 2.
        if ((pn > 1 && list == null) || (list != null && list.size() == 0)) {
            pn--;
            mRecyclerView.noMoreLoading();
        }
    }

    @Override
    public void onItemClick(View view) {
        // The row position comes from the clicked view's tag, which the adapter sets as an
        // Integer.
        int position = (int) view.getTag();
        CommunityRecommendRaidersItemBean raidersItemBean= mAdapter.getItem(position);
        // Nothing happens when the position has no item.
        if (raidersItemBean==null) return;
        // One bundle serves every case; each case fills only the keys its target screen gets.
        Bundle bundle=new Bundle();
        switch (view.getId()) {
            case R.id.master_icon:                                //用户信息
                // Both profile and follow use the member id of the article's expert.
                bundle.putString("mast_info_id",String.valueOf(raidersItemBean.getExpert().getMemberId()));
                InvokeStartActivityUtils.startActivity(this,NewMasterInfosActivity.class,bundle,false);
                break;
            case R.id.collect_btn:                                //关注
                if(LoginUtils.isLoginByToken(CommunityRecommendRaidersActicity.this)){
                    // The position goes with the request and is returned in addDataCommenFollow.
                    followsPresenter.CommenFollowsMuster(this, EvraTorApp.mContext.getToken(), raidersItemBean.getExpert().getMemberId(), null, position);
                }
                break;
            case R.id.comment:                             //评论
                if(LoginUtils.isLoginByToken(CommunityRecommendRaidersActicity.this)) {
                    // The comment screen receives commentType 2 and the article's complexId under
                    // briefId.
                    bundle.putInt("commentType", 2);
                    bundle.putInt("briefId", raidersItemBean.getComplexId());
                    InvokeStartActivityUtils.startActivity(this, CommunityCommentActivity.class, bundle, false);
                }
                break;
            // A tap on any of these five parts of a row opens the article detail for its
            // complexId.
            case R.id.raidiers_container:
            case R.id.container:
            case R.id.info_view:
            case R.id.content:
            case R.id.praise_comment_view:
                bundle.putInt("complexId",raidersItemBean.getComplexId());
                InvokeStartActivityUtils.startActivity(this, LongArticleDetailActivity.class,bundle,false);
                break;
            case R.id.praise:                              //点赞
                if (LoginUtils.isLoginByToken(CommunityRecommendRaidersActicity.this)) {
                    // Sends a like for the article's complexId with type 2; the position comes
                    // back in LoadbackPraise.
                    praisePresenter.loadPraise(this, EvraTorApp.mContext.getToken(), 2, raidersItemBean.getComplexId(), position);
                }
                break;
        }
    }

    @Override
    public void LoadbackPraise(ActicityPraiseBean praiseBean, int position) {
        dismissProgressDialog();
        CommunityRecommendRaidersItemBean item = mAdapter.getItem(position);
        // Posts a sticky like event with tag 2, keyed by the article's complexId, which onEvent
        // uses to find the article to toggle.
        EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(item.getComplexId(), 2, 0, null));
    }

    @Override
    public void addDataCommenFollow(FollowsBean followsBean, int entityId, int position) {
        // Posts a sticky follow event with tag 1, carrying the row position as its id value.
        EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(position, 1,0, null));
    }

    /**
     * 订阅收听事件
     * @param mMusicEven
     */

    @Subscribe
    public void onEvent(CommenMasterInfosEventBean mMusicEven) {
        if (mMusicEven == null)
            return;
        // Tag 1 is a follow, 2 a like and 3 a new comment; any other tag only redraws.
        switch (mMusicEven.getTag()){
            case 1://关注
                // A follow toggles attention on every item whose expert has the event's id, so
                // every article by that author updates; this loop does not stop at the first
                // match.
                for (int i = 0; i < mAdapter.getList().size(); i++) {
                    CommunityRecommendRaidersItemBean recomBean = mAdapter.getItem(i);
                    // A null item ends the handler before the redraw.
                    if(recomBean == null) return;
                    if (recomBean.getExpert().getMemberId() == mMusicEven.getCommenId()) {
                        if (recomBean.getExpert().getIsAttention() == 0) {
                            recomBean.getExpert().setIsAttention(1);
                        } else {
                            recomBean.getExpert().setIsAttention(0);
                        }
                    }
                }
                break;
            case   2: //点赞
                for (int i = 0; i < mAdapter.getList().size(); i++) {
                    CommunityRecommendRaidersItemBean recomBean = mAdapter.getItem(i);
                    if(recomBean == null) return;
                    // Only the first article with the matching complexId changes: its like flag
                    // flips and the count moves with it, so state 0 with count 5 becomes state 1
                    // with count 6.
                    if (recomBean.getComplexId() == mMusicEven.getCommenId()) {
                        if (recomBean.getPraiseState() == 0) {
                            recomBean.setPraiseState(1);
                            recomBean.setPraiseCount(recomBean.getPraiseCount() + 1);
                        } else {
                            recomBean.setPraiseState(0);
                            recomBean.setPraiseCount(recomBean.getPraiseCount() - 1);
                        }
                        break;
                    }
                }
                break;
            case 3:           //添加评论
                for (int i=0;i<mAdapter.getList().size();i++) {
                    CommunityRecommendRaidersItemBean itembean = mAdapter.getItem(i);
                    if (itembean == null) return;
                    // A comment event adds one to the comment count of the first matching article;
                    // no case lowers it.
                    if (itembean.getComplexId() == mMusicEven.getCommenId()) {
                        itembean.setCommentCount(itembean.getCommentCount() + 1);
                        break;
                    }
                }
                break;
        }
        // Redraws the whole list after any of the changes above.
        mAdapter.notifyDataSetChanged();
    }
}
