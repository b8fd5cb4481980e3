/*
 * Shows one member's community posts in a paged XRecyclerView, using the mast_info_id argument to
 * pick the member, and turns taps on a post into screen launches or follow and praise requests.
 * Presenters fetch the data and call back through the view interfaces: page results replace or
 * extend the adapter list, and follow or praise results are posted as CommenMasterInfosEventBean
 * events. The fragment subscribes to those same events in onEvent and patches the matching items
 * in the adapter list in place, so counters and states change without a refetch. EventBus
 * registration runs from onCreate to onDestroy. The presenters are created in
 * dealLogicBeforeInitView and used by every later load.
 */
package com.evrator.baidaitravel.ui.mine.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseNewLoadFragment;
import com.evrator.baidaitravel.ui.community.activity.CommunityCommentActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.community.adapter.CommunityAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.community.bean.ICommunityBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfoHeaderBean;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfosArctleBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.NewMasterInfoPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.NewMasterInfoView;
import com.evrator.baidaitravel.ui.mine.acitvity.LongArticleDetailActivity;
import com.evrator.baidaitravel.ui.mine.adapter.MyNewMasterInfoCutsomArctleAdapter;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CommenNewFollowsPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.CommenNewFollowView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * Describe:达人社区
 */
public class MastInfosCummityFragment extends BaseNewLoadFragment implements View.OnClickListener, NewMasterInfoView, PraiseBackView, MyNewMasterInfoCutsomArctleAdapter.OnItemListener, CommunityAdapter.OnCommunityListItemClick,
        CommenNewFollowView, XRecyclerView.LoadingListener

{
    Bitmap blurBitmap;
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    private String mast_info_name;
    private String mast_info_id;
    /**
     * Read from the master_is_or_no argument, false when absent; it chooses between an immediate
     * first load and a load gated on visibility.
     */
    private Boolean isExpert;
    /**
     * One-based page number sent with each request; reset to 1 before a fresh load and raised by
     * one on each load-more.
     */
    private int pn = 1;
    /**
     * Copy of the shown items, cleared and refilled on each first page and extended on each later
     * page.
     */
    private ArrayList<ICommunityBean> newMaps;
    private int deviceWidth;
    private Praisepresenteriml praisePresenter;//点赞
    private NewMasterInfoPresenterImpl newMasterInfoPresenterImpl;
    private int newPn = 1;
    private CommunityAdapter mAdapter;
    /**
     * Adapter position of the last tapped item, read from the tapped view's tag and handed to
     * presenters so their callbacks can find the item again.
     */
    private int tag;
    private CommenNewFollowsPresenterImpl followsPresenter;
    /**
     * Set once the list is set up, so visibility hints that arrive before the view exists do not
     * start a load.
     */
    private boolean isPrepared;
    @BindView(R.id.rl_master_info_nodata)
    RelativeLayout rl_master_info_nodata;

    @Override
    public int getContentResouceId() {
        return R.layout.master_info_tab_cumminty;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps registration to once per instance; onDestroy undoes it with
        // the same guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getArguments() must be non-null here; mast_info_id is sent unchanged with every page
        // request.
        mast_info_id = getArguments().getString("mast_info_id");
        isExpert = getArguments().getBoolean("master_is_or_no", false);
        LogUtils.LOGD("++++++" + mast_info_id);
    }

    @Override
    public void dealLogicBeforeInitView() {
        // Each presenter gets this fragment as its callback view, which is why the class
        // implements NewMasterInfoView, CommenNewFollowView and PraiseBackView.
        newMasterInfoPresenterImpl = new NewMasterInfoPresenterImpl(getActivity(), this);
        followsPresenter = new CommenNewFollowsPresenterImpl(getActivity(), this);
        praisePresenter = new Praisepresenteriml(getActivity(), this);
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        newMaps = new ArrayList<>();
        initRecycleView();
        isPrepared = true;
        // When the flag is false, the first page loads at once. When it is true, loading goes
        // through lazyLoad, which runs here and on each later visibility-hint call.
        if (!isExpert) {
            onNewLoadData();
        } else {
            lazyLoad();
        }
    }

    @Override
    protected void onLoadData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    /**
     * Both conditions must hold, so the load starts on whichever of dealLogicAfterInitView or a
     * true visibility hint comes last, and again on each later true hint; a false hint never
     * loads.
     */
    private void lazyLoad() {
        if (getUserVisibleHint() && isPrepared) {
            pn = 1;
            onNewLoadData();
        }
    }

    private void initRecycleView() {
        // Skips all setup when the list view is not bound.
        if (xrv_list != null) {
            final MyLayoutManager gridLayoutManager = new MyLayoutManager(getActivity(), 1, false, 1000);
            xrv_list.setLayoutManager(gridLayoutManager);
            xrv_list.setHasFixedSize(true);
            xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
            xrv_list.setLoadingListener(this);
            // Paging is driven by load-more alone, with pull-to-refresh switched off.
            xrv_list.setLoadingMoreEnabled(true);
            xrv_list.setPullRefreshEnabled(false);
            xrv_list.setRefreshProgressStyle(22);
            xrv_list.setLoadingMoreProgressStyle(7);
            // Registering as item-click listener routes every tap on a post into
            // onCommunityItemClick.
            mAdapter = new CommunityAdapter(getActivity());
            xrv_list.setAdapter(mAdapter);
            mAdapter.setOnCommunityListItemClick(this);
        }
    }


    private void onNewLoadData() {
        // Requests page pn with 10 items per page, using the app's current token.
        newMasterInfoPresenterImpl.getCommunityTopicList(getActivity(), EvraTorApp.mContext.getToken(), mast_info_id, pn, 10, 1);
    }

    @Override
    public void onClick(View v) {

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
        dismissProgressDialog();
        // Hides the list and shows the connection-failure view with the app's network string
        // resource.
        xrv_list.setVisibility(View.GONE);
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }

    @Override
    public void setNewListData(ArrayList<CommunityContentItemBean> list) {
        dismissProgressDialog();
        hideEmptyView();
        xrv_list.setVisibility(View.VISIBLE);
        newMaps.clear();
        if (!list.isEmpty() && list.size() > 0) {
            newMaps.addAll(list);
            rl_master_info_nodata.setVisibility(View.GONE);
        } else {
            rl_master_info_nodata.setVisibility(View.VISIBLE);
        }
        mAdapter.updateItems(newMaps);
        // These three calls end the refresh and load-more indicators and reset the list's loading
        // state after a fresh first page.
        xrv_list.refreshComplete();
        xrv_list.loadMoreComplete();
        xrv_list.reset();
    }

    @Override
    public void addNewListData(ArrayList<CommunityContentItemBean> list) {
        dismissProgressDialog();
        xrv_list.loadMoreComplete();
        // A null or empty page marks the end of data and stops further load-more. Otherwise the
        // page is appended both to newMaps and to the adapter's own list, then redrawn. Example:
        // after pages 1 and 2 show 20 items, an empty page 3 keeps the 20 and switches off further
        // loading.
        if (list == null || list.isEmpty()) {
            xrv_list.noMoreLoading();
        } else {
            newMaps.addAll(list);
            mAdapter.getList().addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Only resets the page number and the list's loading state; no request is sent here.
        pn = 1;
        xrv_list.reset();
    }

    @Override
    public void onLoadMore() {
        // pn rises before the request, so the first load-more after page 1 asks for page 2.
        pn = pn + 1;
        newMasterInfoPresenterImpl.getCommunityTopicList(getActivity(), EvraTorApp.mContext.getToken(), mast_info_id, pn, 10, 1);

    }

    @Override
    public void addNewMasterArctleData(NewMasterInfosArctleBean bean) {

    }

    @Override
    public void addNewMasterArctleDataMore(NewMasterInfosArctleBean bean) {

    }

    @Override
    public void LoadbackPraise(ActicityPraiseBean bean, int position) {
        // position is the adapter position passed to loadPraise in onCommunityItemClick, and the
        // item there must be a CommunityContentItemBean for the cast to succeed. The event carries
        // the article id rather than the position, so receivers match by id.
        int articleId = ((CommunityContentItemBean) mAdapter.getItem(position)).getContent().getArticleId();
        EventBus.getDefault().post(new CommenMasterInfosEventBean(articleId, 2,position,null));
    }


    /**
     * Toggles praise on the first item whose article id matches and moves the count with it: state
     * 0 with count 5 becomes state 1 with count 6, and state 1 with count 6 goes back to 0 with 5.
     * Items of other types are skipped.
     */
    private  void praiseNotifyData(int articleId ){
        for (int i=0;i<mAdapter.getList().size();i++){
            if(mAdapter.getList().get(i) instanceof CommunityContentItemBean){
                CommunityContentItemBean bean= (CommunityContentItemBean) mAdapter.getList().get(i);
                if(bean.getContent().getArticleId()==articleId){
                    if(bean.getContent().getPraiseState()==0){
                        bean.getContent().setPraiseState(1);
                        int praisecount= bean.getContent().getPraiseCount()+1;
                        bean.getContent().setPraiseCount(praisecount);
                    }else{
                        bean.getContent().setPraiseState(0);
                        int praisecount= bean.getContent().getPraiseCount()-1;
                        bean.getContent().setPraiseCount(praisecount);
                    }
                    break;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View v, Integer postion) {

    }

    @Override
    public void onCommunityItemClick(View v) {
        // The tapped view's tag must hold the item's adapter position as an Integer; it is stored
        // in the tag field for the presenter callbacks.
        tag = (Integer) v.getTag();
        Bundle bundle = new Bundle();
        int id = v.getId();
        int mnmberId;
        switch (id) {
            // A tap on any part of a post's body opens its detail screen by type. Types 1, 3 and 4
            // open the share detail with briefId and commentType, type 2 opens the long-article
            // screen with complexId, and any other type does nothing.
            case R.id.content:
            case R.id.info_view:
            case R.id.activitys_view:
            case R.id.container:
            case R.id.grid_view:
            case R.id.praise_comment_view:
            case R.id.raidiers_container:
                if (mAdapter.getItem(tag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean itemBean = (CommunityContentItemBean) mAdapter.getItem(tag);
                    switch (itemBean.getType()) {
                        case 1:
                            bundle.putInt("briefId", itemBean.getContent().getArticleId());
                            bundle.putInt("commentType", itemBean.getType());
                            InvokeStartActivityUtils.startActivity(getActivity(), CommunityShareDetailActivity.class, bundle, false);
                            break;
                        case 2:
                            bundle.putInt("complexId", itemBean.getContent().getArticleId());
                            InvokeStartActivityUtils.startActivity(getActivity(), LongArticleDetailActivity.class, bundle, false);
                            break;
                        case 3:
                            bundle.putInt("briefId", itemBean.getContent().getArticleId());
                            bundle.putInt("commentType", itemBean.getType());
                            InvokeStartActivityUtils.startActivity(getActivity(), CommunityShareDetailActivity.class, bundle, false);
                            break;
                        case 4:
                            bundle.putInt("briefId", itemBean.getContent().getArticleId());
                            bundle.putInt("commentType", itemBean.getType());
                            InvokeStartActivityUtils.startActivity(getActivity(), CommunityShareDetailActivity.class, bundle, false);
                            break;
                    }
                }
                break;
            case R.id.collect_btn://关注
                // If the item is not a content bean, the follow request still goes out, with
                // member id 0.
                mnmberId = 0;
                if (mAdapter.getItem(tag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean iCommunityBean = (CommunityContentItemBean) mAdapter.getItem(tag);
                    mnmberId = iCommunityBean.getContent().getExpert().getMemberId();
                }
                // The result comes back in addDataCommenFollow, which broadcasts it as a tag-1
                // event.
                followsPresenter.CommenFollowsMuster(getActivity(), EvraTorApp.mContext.getToken(), mnmberId, null, tag);
                break;
            case R.id.praise:
                if (mAdapter.getItem(tag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean itemBean = (CommunityContentItemBean) mAdapter.getItem(tag);
                    // Sends the item's type and article id; the result returns in LoadbackPraise
                    // with tag as its position.
                    praisePresenter.loadPraise(getActivity(), EvraTorApp.mContext.getToken(), itemBean.getType(), itemBean.getContent().getArticleId(), tag);
                }
                break;
            case R.id.video_container:
                if (mAdapter.getItem(tag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean itemBean = (CommunityContentItemBean) mAdapter.getItem(tag);
                    // Only type 4 items play video; the video URL, picture link and title go in
                    // under three numbered bundle keys.
                    if (itemBean.getType() == 4) {
                        bundle.putString("Bundle_key_1", itemBean.getContent().getVideoUrl());
                        bundle.putString("Bundle_key_2", itemBean.getContent().getPictureLink());
                        bundle.putString("Bundle_key_3", itemBean.getContent().getTitle());
                        InvokeStartActivityUtils.startActivity(getActivity(), VideoActivity.class, bundle, false);
                    }
                }
                break;
            case R.id.audio_container:
                if (mAdapter.getItem(tag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean itemBean = (CommunityContentItemBean) mAdapter.getItem(tag);
                    // Audio items (type 3) open the same share detail screen as a tap on the body.
                    if (itemBean.getType() == 3) {
                        bundle.putInt("briefId", itemBean.getContent().getArticleId());
                        bundle.putInt("commentType", itemBean.getType());
                        InvokeStartActivityUtils.startActivity(getActivity(), CommunityShareDetailActivity.class, bundle, false);

                    }
                }
                break;
            case R.id.comment://评论
                if (mAdapter.getItem(tag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean itemBean = (CommunityContentItemBean) mAdapter.getItem(tag);
                    bundle.putInt("commentType", itemBean.getType());
                    bundle.putInt("briefId", itemBean.getContent().getArticleId());
                }
                // The comment screen opens even when the item is not a content bean, and then gets
                // an empty bundle.
                InvokeStartActivityUtils.startActivity(getActivity(), CommunityCommentActivity.class, bundle, false);
                break;
        }

    }

    @Override
    public void addHeadData(NewMasterInfoHeaderBean bean) {

    }

    @Override
    public void addDataCommenFollow(FollowsBean bean, int positon,int commenId) {
        // Broadcasts the follow result as a tag-1 event keyed by member id; this fragment's own
        // onEvent receives it too and toggles the follow state on its items.
        EventBus.getDefault().post(new CommenMasterInfosEventBean(commenId, 1, positon, null,1));
    }


    @Subscribe
    public void onEvent(CommenMasterInfosEventBean intent) {
        // Tag 1 toggles follow state by member id, tag 2 toggles praise by article id and tag 3
        // adds one comment by article id; other tags are ignored. Because matching is by id, an
        // event can update a list whose positions differ from the sender's.
        switch (intent.getTag()) {
            case 3:
                notifyCommentData(intent.getCommenId());
                break;
            case 1:
                notifyCollentDataSetChanged(intent.getCommenId());
                break;
            case 2:
                praiseNotifyData(intent.getCommenId());
                break;
        }
    }

    /**
     * Adds one to the comment count of the first post with this article id; a count of 7 becomes
     * 8, and later posts with the same id are left alone.
     */
    private void notifyCommentData(int commenId) {
        for (int i=0;i<mAdapter.getList().size();i++){
            if(mAdapter.getList().get(i) instanceof CommunityContentItemBean){
                CommunityContentItemBean bean= (CommunityContentItemBean) mAdapter.getList().get(i);
                if(bean.getContent().getArticleId()==commenId){
                    int comcont= bean.getContent().getCommentCount()+1;
                    bean.getContent().setCommentCount(comcont);
                    break;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    public void notifyCollentDataSetChanged(int commenId) {
        // This loop does not stop at the first match, unlike the praise and comment updates: every
        // post by the same member flips its follow state.
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (mAdapter.getItem(i) instanceof CommunityContentItemBean) {
                if (((CommunityContentItemBean) mAdapter.getItem(i)).getContent().getExpert().getMemberId() == commenId) {
                    if (((CommunityContentItemBean) mAdapter.getItem(i)).getContent().getExpert().getIsAttention() == 0) {
                        ((CommunityContentItemBean) mAdapter.getItem(i)).getContent().getExpert().setIsAttention(1);
                    } else {
                        ((CommunityContentItemBean) mAdapter.getItem(i)).getContent().getExpert().setIsAttention(0);
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same guard as onCreate, so unregistering is skipped when no registration
        // exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
