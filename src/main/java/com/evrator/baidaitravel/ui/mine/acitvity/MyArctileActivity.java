/*
 * Shows a paged, pull-to-refresh list of articles from CommunityPresenter and lets the user open,
 * play, praise, comment on, share and delete them. The presenter calls back setNewListData with a
 * replacement page or addNewListData with more items, and the page number lives in newPn, which
 * onRefresh and onLoadMore change. Item clicks reach onCommunityItemClick, which stores the
 * clicked position in currentTag; the dialog's share and delete buttons and the praise request
 * read that same position later. Audio runs through MediaPlayerService and MediaPlayerUtil, and
 * EventBus events keep each item's play, praise and comment state current. Scrolling slides a
 * search bar out of view and back.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityCommentActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.community.adapter.CommunityAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommunityActivitysItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRaidersItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityVideoItemBean;
import com.evrator.baidaitravel.ui.community.bean.ICommunityBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.community.presenter.CommunityPresenter;
import com.evrator.baidaitravel.ui.community.view.ICommunityListView;
import com.evrator.baidaitravel.ui.mine.adapter.MyArctleAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MyArctileDeleteBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MyArctileDeletePresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.MyArctileDeleteView;
import com.evrator.baidaitravel.ui.musicplayer.MediaAsyBean;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerBean;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerService;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerUtil;
import com.evrator.baidaitravel.ui.search.activity.SearchNewActivity;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.CompatToolbar;
import com.evrator.baidaitravel.widget.MyArctleDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * Implements the list, loading, item-click, delete and praise callbacks itself, so the presenters,
 * the adapter and the dialog all call back into this one object.
 */
public class MyArctileActivity extends BackBaseActivity implements View.OnClickListener, ICommunityListView,
        XRecyclerView.LoadingListener, CommunityAdapter.OnCommunityListItemClick, MyArctileDeleteView, PraiseBackView {

    /**
     * Duration in milliseconds of the hide animation only; showTop uses its own 500 ms.
     */
    private static final int TIME_ANIMATION = 300;// 搜索框隐藏动画时长
    @BindView(R.id.toolbar)
    CompatToolbar toolbar;
    @BindView(R.id.sv_search)
    TextView sv_search;
    @BindView(R.id.tv_my_arctile)
    TextView tv_my_arctile;
    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rl_my_arctile_search)
    RelativeLayout rl_my_arctile_search;
    /**
     * Set as soon as an animation starts, so among the many onScrolled calls of one swipe only the
     * first in a direction starts an animation.
     */
    private boolean isTopHide = false;// 搜索框是否已经被隐藏
    /**
     * Page number sent with each list request; it starts at 1, onRefresh sets it back to 1 and
     * onLoadMore adds one before loading.
     */
    private int newPn = 1;
    private float lastY;
    private boolean isUpSlide;//是否上滑
    private float viewSlop;
    /**
     * Created once; its list is what every position lookup in this class reads.
     */
    private CommunityAdapter mAdapter;
    /**
     * Sends list replies back to this activity through the ICommunityListView methods.
     */
    private CommunityPresenter presenter;
    private ArrayList<ICommunityBean> newMaps;
    /**
     * Created on the first tap of an item's more button and then kept, with this activity as its
     * click listener.
     */
    MyArctleDialog myArctleDialog;
    private MyArctleAdapter myArctleAdapter;
    /**
     * Adapter position taken from the tag of the last clicked item view. The dialog share and
     * delete actions act on this position, so it must not change while the dialog is open.
     */
    private int currentTag = -1;//记录当前item 的Tag
    /**
     * Position of the item whose audio was last started or restarted, or -1 before any; player
     * events are applied to this position.
     */
    private int oldTag = -1;
    /**
     * Position of the item whose delete request is waiting for the server reply.
     */
    private int deleteTag = -1;
    /**
     * One service intent reused for every play start; its extras are overwritten each time.
     */
    private Intent intent;
    private MyArctileDeletePresenterImpl myArctileDeletePresenterImpl;
    /**
     * Its reply arrives in LoadbackPraise together with the position that was passed in.
     */
    private Praisepresenteriml praisePresenter;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_arctile);
        setGoneToobar(true);
        intent = new Intent(this, MediaPlayerService.class);
        initRecycleView();
        // Requests the first page at once, since newPn starts at 1.
        onLoadData();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initRecycleView() {
        // The presenters are created outside the null check on xrv_list, so onLoadData in onCreate
        // always has a presenter to call.
        presenter = new CommunityPresenter(this);
        myArctileDeletePresenterImpl = new MyArctileDeletePresenterImpl(this, this);
        praisePresenter = new Praisepresenteriml(this, this);
        newMaps = new ArrayList<>();
        if (xrv_list != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            xrv_list.setLayoutManager(linearLayoutManager);
            xrv_list.setHasFixedSize(true);

            // 刷新和加载更多的进度样式
            xrv_list.setRefreshProgressStyle(22);
            xrv_list.setLoadingMoreProgressStyle(7);
            // Reuses an existing adapter, so running this setup again would keep the loaded items.
            mAdapter = mAdapter == null ? new CommunityAdapter(this, true) : mAdapter;
            xrv_list.setAdapter(mAdapter);
            // Clicks on views inside the adapter's rows go to onCommunityItemClick.
            mAdapter.setOnCommunityListItemClick(this);
            xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
            xrv_list.setLoadingListener(this);
            xrv_list.setLoadingMoreEnabled(true);
            xrv_list.setPullRefreshEnabled(true);
            // A transparent header 50dp tall gives the list an empty first row, so the first
            // article starts 50dp down.
            ImageView headerImg = new ImageView(this);
            headerImg.setBackgroundResource(android.R.color.transparent);
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                    .MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            imageParams.height = DeviceUtils.dip2px(this, 50f);
            headerImg.setLayoutParams(imageParams);
            xrv_list.addHeaderView(headerImg);
            // Any upward move (dy above 0) hides the search bar, and any other callback, including
            // dy of 0, shows it again; isTopHide makes each direction act once until the direction
            // changes.
            xrv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dy > 0) {
                        LogUtils.LOGD("_____" + dy);
                        //上滑
                        if (!isTopHide) {
                            hideTop();
                            rl_my_arctile_search.setVisibility(View.GONE);
                        }
                    } else {
                        if (isTopHide) {
                            showTop();
                            rl_my_arctile_search.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onLoadData() {
        // Asks for page newPn with 10 items per page; after two load-more calls newPn is 3 and the
        // request is for the third page of 10. The other arguments are passed as they stand.
        presenter.getCommunityTopicList(1, "1", "", newPn, 10);
    }


    /**
     * Only sv_search and rl_my_arctile_search are bound here; the dialog's share and delete views
     * reach this method because the dialog gets this activity as its click listener.
     */
    @OnClick({R.id.sv_search, R.id.rl_my_arctile_search})
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.sv_search://点击我的文章搜索
                // Both search entries send the same Bundle_key_1 and Bundle_key_3 values; the
                // search box also sets is_search_mine to true.
                bundle.putInt("Bundle_key_1", 4);
                bundle.putInt("Bundle_key_3", 2);
                InvokeStartActivityUtils.startActivity(this, SearchNewActivity.class, bundle, false);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_my_arctile_dialog_share://点击Dialog分享
                // Uses currentTag, the position of the item whose more button opened the dialog,
                // to read the share URL passed to ShareActivity.
                CommunityContentItemBean communityContentItemBean = (CommunityContentItemBean) mAdapter.getItem
                        (currentTag);
                bundle.putBoolean("isShowContainer", true);
                bundle.putBoolean("is_arctle", true);
                bundle.putString("is_arctle_web_url", communityContentItemBean.getContent().getShareUrl());
                InvokeStartActivityUtils.startActivity(this, ShareActivity.class, bundle, false);
                myArctleDialog.dismiss();
                break;
            case R.id.rl_my_arctile_search://搜索框
                bundle.putBoolean("is_search_mine", true);
                bundle.putInt("Bundle_key_1", 4);
                bundle.putInt("Bundle_key_3", 2);
                InvokeStartActivityUtils.startActivity(this, SearchNewActivity.class, bundle, false);
                break;
            // The item is only removed from the list in deleteArctileData after the server
            // replies, and that method uses the position saved in deleteTag.
            case R.id.tv_my_arctile_dialog_delete://点击删除
                myArctleDialog.dismiss();
                // Every item click overwrites currentTag, so the position is copied before the
                // request goes out.
                deleteTag = currentTag;
                communityContentItemBean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                // The request carries the user token, the item type and its article id.
                myArctileDeletePresenterImpl.deleteArctile(this, EvraTorApp.mContext.getToken(),
                        communityContentItemBean.getType(), communityContentItemBean.getContent().getArticleId());
                break;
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
    public void showLoadFailMsg(String s) {
        // The message s is not shown; the list is hidden and a fixed network string is shown
        // instead.
        xrv_list.setVisibility(View.GONE);
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }

    /**
     * 显示搜索框
     */
    private void showTop() {
        // Animates the bar's y from minus the toolbar height to the toolbar height over 500 ms;
        // with a 56px toolbar it moves from -56 to 56 and ends just below the toolbar.
        ObjectAnimator moveIn = ObjectAnimator.ofFloat(rl_my_arctile_search, "y", -toolbar.getHeight(), toolbar
                .getHeight());
        moveIn.setInterpolator(new DecelerateInterpolator());
        moveIn.setDuration(500);
        moveIn.start();
        // Cleared at the start of the animation, not at its end, so the scroll listener starts no
        // second show.
        isTopHide = false;
    }

    /**
     * 隐藏搜索框
     */
    private void hideTop() {
        // Moves the bar from just below the toolbar to fully above the top edge; with a 56px
        // toolbar and a 48px bar, y goes from 56 to -48 over TIME_ANIMATION.
        ObjectAnimator moveOut = ObjectAnimator.ofFloat(rl_my_arctile_search, "y", toolbar.getHeight(), -
                rl_my_arctile_search.getHeight());
        moveOut.setDuration(TIME_ANIMATION);
        moveOut.start();
        // Set at once, so the next upward scroll callbacks skip hideTop until showTop clears it.
        isTopHide = true;
    }


    /**
     * 获取手机顶部状态栏的高度
     */
    public static int getStatusHeight(Activity activity) {
        int statusHeight;
        Rect localRect = new Rect();
        // The top of the window's visible display frame equals the status bar height when the
        // window is laid out below the status bar.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
        statusHeight = localRect.top;
        // A top of 0 falls back to reading the status_bar_height dimension by reflection from the
        // platform's internal R$dimen class.
        if (0 == statusHeight) {
            Class<?> localClass;
            try {
                localClass = Class.forName("com.android.internal.R$dimen");
                Object localObject = localClass.newInstance();
                int resourceId = Integer.parseInt(localClass.getField("status_bar_height").get(localObject).toString());
                statusHeight = activity.getResources().getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusHeight;
    }

    @Override
    public void setNewListData(ArrayList<CommunityContentItemBean> contentItemBeans) {
        // The progress dialog is closed first, so it closes for an empty page as well as a full
        // one.
        dismissProgressDialog();
        hideEmptyView();
        // A null or empty page swaps the list for the no-data view and leaves the adapter's items
        // as they were.
        if (contentItemBeans != null && contentItemBeans.size() > 0) {
            xrv_list.setVisibility(View.VISIBLE);
            comment_empty.setVisibility(View.GONE);

            // newMaps is cleared and refilled rather than replaced, so the adapter is handed the
            // same list object each time.
            newMaps.clear();
            newMaps.addAll(contentItemBeans);
            mAdapter.updateItems(newMaps);
            // Both the refresh and load-more indicators are ended, because a replacement page can
            // follow either a pull refresh or the first load.
            xrv_list.refreshComplete();
            xrv_list.loadMoreComplete();
            xrv_list.reset();
        } else {
            showNoDataView();
        }
    }

    /**
     * Hides the list and shows the empty layout with the no-article picture and text;
     * setNewListData and deleteArctileData both use it.
     */
    private void showNoDataView() {
        xrv_list.setVisibility(View.GONE);
        comment_empty.setVisibility(View.VISIBLE);
        iv_comment_empty.setBackgroundResource(R.drawable.my_new_arctile_nodata_icon);
        tv_comment_empty.setText(R.string.no_arctile_data);
    }

    @Override
    public void addNewListData(ArrayList<CommunityContentItemBean> contentItemBeans) {
        dismissProgressDialog();
        // Ended before the data check, so an empty or null page still finishes the load-more
        // state.
        xrv_list.loadMoreComplete();
        if (contentItemBeans != null && !contentItemBeans.isEmpty()) {
            // New items are appended to newMaps and to the adapter's own list, then every row is
            // redrawn.
            newMaps.addAll(contentItemBeans);
            mAdapter.getList().addAll(contentItemBeans);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setActivitysListData(ArrayList<CommunityActivitysItemBean> activitysItemBeans) {

    }

    @Override
    public void setVideoListData(ArrayList<CommunityVideoItemBean> videoItemBeans) {

    }

    @Override
    public void setRaiderListData(ArrayList<CommunityRaidersItemBean> raidersItemBeans) {

    }

    @Override
    public void getHeaderContent(CommunityRecommendBean communityRecommendBean) {

    }

    @Override
    public void addActivitysListData(ArrayList<CommunityActivitysItemBean> activitysItemBeans) {

    }

    @Override
    public void addVideoListData(ArrayList<CommunityVideoItemBean> videoItemBeans) {

    }

    @Override
    public void addRaiderListData(ArrayList<CommunityRaidersItemBean> raidersItemBeans) {

    }

    /**
     * Applies player state changes to the item at oldTag. State 4 is the stopped state and
     * clears the selection; every other state marks the item selected.
     */
    @Subscribe
    public void onEvent(MediaPlayerBean eventBean) {
        // Returns early when oldTag is -1 or lies outside the list, which can happen after a
        // refresh or a delete shrank it.
        if (eventBean == null || oldTag < 0 || oldTag >= mAdapter.getList().size()) {
            return;
        }
        if (mAdapter.getItem(oldTag) instanceof CommunityContentItemBean) {
            CommunityContentItemBean bean = (CommunityContentItemBean) mAdapter.getItem(oldTag);
            // The item takes the player's state as is; only the selected flag depends on whether
            // it is state 4.
            bean.getContent().setState(eventBean.getState());
            if (eventBean.getState() == 4) {
                bean.getContent().setSelected(false);
            } else {
                bean.getContent().setSelected(true);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEvent(MediaAsyBean mediaBean) {
        // Redraws every row; the event's content is not read.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Resets paging to the first page before reloading.
        newPn = 1;
        xrv_list.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting it; with newPn at 1 the first load-more asks for
        // page 2.
        newPn++;
        onLoadData();
    }

    @Override
    public void onCommunityItemClick(View v) {
        // The view's tag holds the adapter position; it is stored before the switch so the dialog
        // and the praise reply can use it later.
        currentTag = (int) v.getTag();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // The article type picks the screen: types 1 and 4 open CommunityShareDetailActivity
            // with briefId and commentType, type 2 opens LongArticleDetailActivity with complexId,
            // and any other type does nothing.
            case R.id.info_view://点击跳转到社区详情
            case R.id.content:
            case R.id.grid_view:
            case R.id.activitys_view:
            case R.id.raidiers_container:
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean bean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    switch (bean.getType()) {
                        case 1://分享
                            bundle.putInt("briefId", bean.getContent().getArticleId());
                            bundle.putInt("commentType", bean.getType());
                            InvokeStartActivityUtils.startActivity(this, CommunityShareDetailActivity.class, bundle, false);
                            break;
                        case 2://攻略
                            bundle.putInt("complexId", bean.getContent().getArticleId());
                            InvokeStartActivityUtils.startActivity(this, LongArticleDetailActivity.class, bundle, false);

                            break;
                        case 4://视频
                            bundle.putInt("briefId", bean.getContent().getArticleId());
                            bundle.putInt("commentType", bean.getType());
                            InvokeStartActivityUtils.startActivity(this, CommunityShareDetailActivity.class, bundle, false);
                            break;
                    }
                }
                break;
            // Routes exactly as the group above does.
            case R.id.audio_container://跳转到详情
            case R.id.container:
            case R.id.praise_comment_view:
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean bean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    switch (bean.getType()) {
                        case 1://分享
                            bundle.putInt("briefId", bean.getContent().getArticleId());
                            bundle.putInt("commentType", bean.getType());
                            InvokeStartActivityUtils.startActivity(this, CommunityShareDetailActivity.class, bundle, false);
                            break;
                        case 2://攻略
                            bundle.putInt("complexId", bean.getContent().getArticleId());
                            InvokeStartActivityUtils.startActivity(this, LongArticleDetailActivity.class, bundle, false);
                            break;
                        case 4://视频
                            bundle.putInt("briefId", bean.getContent().getArticleId());
                            bundle.putInt("commentType", bean.getType());
                            InvokeStartActivityUtils.startActivity(this, CommunityShareDetailActivity.class, bundle, false);
                            break;
                    }
                }
                break;
            case R.id.video_container://视频播放
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean bean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    // Only type 4 items open VideoActivity, with the video URL, picture link and
                    // title under the numbered bundle keys.
                    if (bean.getType() == 4) {
                        bundle.putString("Bundle_key_1", bean.getContent().getVideoUrl());
                        bundle.putString("Bundle_key_2", bean.getContent().getPictureLink());
                        bundle.putString("Bundle_key_3", bean.getContent().getTitle());
                        InvokeStartActivityUtils.startActivity(this, VideoActivity.class, bundle, false);
                    }
                }
                break;
            case R.id.collect_btn://更多
                // Actions that need a signed-in user send a signed-out user to LoginActivity and
                // return at once.
                if (!LoginUtils.isLoginByToken(this)) {
                    InvokeStartActivityUtils.startActivity(this, LoginActivity.class, null, false);
                    return;
                }
                // The dialog is built once and gets this activity as its listener, so its share
                // and delete taps arrive in onClick.
                if (myArctleDialog == null) {
                    myArctleDialog = new MyArctleDialog(this);
                    myArctleDialog.setClickListener(this);
                }
                myArctleDialog.showDialog();
                break;
            case R.id.praise://赞
                if (!LoginUtils.isLoginByToken(this)) {
                    InvokeStartActivityUtils.startActivity(this, LoginActivity.class, null, false);
                    return;
                }
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean bean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    // currentTag is passed along, and LoadbackPraise gets it back as addNum to
                    // find the item again.
                    praisePresenter.loadPraise(this, EvraTorApp.mContext.getToken(), bean.getType(), bean.getContent().getArticleId(), currentTag);
                }
                break;
            case R.id.comment:
                if (!LoginUtils.isLoginByToken(this)) {
                    InvokeStartActivityUtils.startActivity(this, LoginActivity.class, null, false);
                    return;
                }
                // The comment screen opens even when the item is not a content bean, then with an
                // empty bundle.
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean bean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    bundle.putInt("commentType", bean.getType());
                    bundle.putInt("briefId", bean.getContent().getArticleId());
                }
                InvokeStartActivityUtils.startActivity(this, CommunityCommentActivity.class, bundle, false);
                break;
            case R.id.master_icon://用户
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean contentBean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    // Each link from the item to the expert is checked for null before the member
                    // id is sent as a string.
                    if (contentBean != null && contentBean.getContent() != null && contentBean.getContent().getExpert
                            () != null) {
                        bundle.putString("mast_info_id", String.valueOf(contentBean.getContent().getExpert
                                ().getMemberId()));
                        InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class, bundle, false);
                    }
                }
                break;
            case R.id.img_play://播放
                // Tapping a different item than the one last played resets that item to state 4,
                // unselected, and marks the player unprepared, so the branch below starts the new
                // item. With item 3 playing and a tap on item 5, item 3 is reset, oldTag becomes 5
                // and the service starts with item 5's audio URL.
                if (currentTag != oldTag) {
                    if (oldTag >= 0) {
                        if (oldTag < mAdapter.getList().size() && mAdapter.getItem(oldTag) instanceof CommunityContentItemBean) {
                            CommunityContentItemBean beanOld = (CommunityContentItemBean) mAdapter.getItem(oldTag);
                            beanOld.getContent().setState(4);//停止播放
                            beanOld.getContent().setSelected(false);
                        }
                        MediaPlayerUtil.getInstance().setPrepared(false);
                    }
                }
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean bean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    // While something plays, a tap on an item whose audio URL differs from the
                    // service's current URL also marks the player unprepared and makes this item's
                    // URL the current one.
                    if (MediaPlayerUtil.getInstance().isPlaying() && !bean.getContent().getAudioUrl().equals
                            (MediaPlayerService.url)) {
                        MediaPlayerUtil.getInstance().setPrepared(false);
                        MediaPlayerService.url = bean.getContent().getAudioUrl();
                    }
                    // An unprepared player is started through the service with the audio URL and
                    // the name of the running activity. A prepared player restarts if its track
                    // has finished; otherwise the tap pauses or resumes it.
                    if (!MediaPlayerUtil.getInstance().isPrepared()) {
                        oldTag = currentTag;
                        intent.putExtra("audio_url", bean.getContent().getAudioUrl());
                        intent.putExtra("current_activity", Utils.getRunningActivityName(getApplicationContext()));
                        startService(intent);
                    } else {
                        // A finished track is restarted in place: the flag is cleared, the player
                        // started, the item set to state 2 and selected, and oldTag updated.
                        if (MediaPlayerUtil.getInstance().isPlayingFinish()) {//播放完毕
                            MediaPlayerUtil.getInstance().setPlayingFinish(false);
                            MediaPlayerUtil.getInstance().start();
                            CommunityContentItemBean beanOld = (CommunityContentItemBean) mAdapter.getItem
                                    (currentTag);
                            beanOld.getContent().setState(2);//开始重新播放
                            beanOld.getContent().setSelected(true);
                            mAdapter.notifyDataSetChanged();
                            oldTag = currentTag;
                        } else {
                            MediaPlayerUtil.getInstance().pause();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void deleteArctileData(Context context, MyArctileDeleteBean myArctileDeleteBean) {
        // Removes the item at deleteTag, which was saved when the delete was requested, and shows
        // the no-data view once the list is empty.
        mAdapter.removeItem(deleteTag);
        mAdapter.notifyDataSetChanged();
        // The dialog was already dismissed when the delete was requested; this call dismisses it
        // again.
        myArctleDialog.dismiss();
        if (mAdapter.getList().size() == 0) {
            showNoDataView();
        }
    }

    @Override
    public void LoadbackPraise(ActicityPraiseBean acticityPraiseBean, int addNum) {
        // Turns the praise reply into a CommenMasterInfosEventBean holding the item's article id,
        // the value 2 and the position, which onEvent below sends to praiseNotifyData.
        EventBus.getDefault().post(new CommenMasterInfosEventBean(((CommunityContentItemBean) (mAdapter.getItem
                (addNum))).getContent().getArticleId(), 2, addNum, null));
    }

    @Subscribe
    public void onEvent(CommenMasterInfosEventBean eventBean) {
        // Tag 2 toggles praise and tag 3 adds one comment on the item whose article id equals
        // getCommenId; any other tag is ignored.
        switch (eventBean.getTag()) {
            case 2://点赞成功
                praiseNotifyData(eventBean.getCommenId());
                break;
            case 3://评论成功
                notifyCommentData(eventBean.getCommenId());
                break;
        }
    }

    /**
     * 通知评论数据
     */
    private void notifyCommentData(int communityId) {
        // Scans the list by article id rather than by position, so the count lands on the right
        // item even if positions have moved; only the first match changes, so a comment count of 4
        // becomes 5.
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (mAdapter.getList().get(i) instanceof CommunityContentItemBean) {
                CommunityContentItemBean itemBean = (CommunityContentItemBean) mAdapter.getList().get(i);
                if (itemBean.getContent().getArticleId() == communityId) {
                    itemBean.getContent().setCommentCount(itemBean.getContent().getCommentCount() + 1);
                    break;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 通知点赞数据
     */
    private void praiseNotifyData(int communityId) {
        // Praise toggles: state 0 becomes 1 with one more praise, and any other state becomes 0
        // with one fewer, so a count of 7 in state 0 becomes 8 in state 1. Only the first item
        // with the article id changes.
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (mAdapter.getList().get(i) instanceof CommunityContentItemBean) {
                CommunityContentItemBean itemBean = (CommunityContentItemBean) mAdapter.getList().get(i);
                if (itemBean.getContent().getArticleId() == communityId) {
                    if (itemBean.getContent().getPraiseState() == 0) {
                        itemBean.getContent().setPraiseState(1);
                        itemBean.getContent().setPraiseCount(itemBean.getContent().getPraiseCount() + 1);
                    } else {
                        itemBean.getContent().setPraiseState(0);
                        itemBean.getContent().setPraiseCount(itemBean.getContent().getPraiseCount() - 1);
                    }
                    break;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
