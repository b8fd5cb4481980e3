/*
 * Shows a community feed with four content lists (news, guides, video, activities) under a header
 * made of a banner, a recommendation panel and an in-list tab bar, with a second tab bar in the
 * toolbar that appears once the in-list one scrolls under it. Presenter callbacks fill one cached
 * list per tab, and the adapter only ever holds the list for the current index. Switching tabs
 * clears the adapter, refills it from that tab's cache or requests it, and can restore that tab's
 * saved scroll position. Each tab keeps its own page number and no-more flag for paging. EventBus
 * events for audio playback and for praise, follow and comment changes edit the cached beans in
 * place and redraw the list.
 */
package com.evrator.baidaitravel.ui.community.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCUtils;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.community.adapter.CommunityAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommunityActivitysItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRaidersItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityTabBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityVideoItemBean;
import com.evrator.baidaitravel.ui.community.bean.ICommunityBean;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseEnteredActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseVotingActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.community.presenter.CommunityPresenter;
import com.evrator.baidaitravel.ui.community.util.VideoPlayUtils;
import com.evrator.baidaitravel.ui.community.view.ICommunityListView;
import com.evrator.baidaitravel.ui.community.widget.CommunityBannerView;
import com.evrator.baidaitravel.ui.community.widget.CommunityContentTabView;
import com.evrator.baidaitravel.ui.community.widget.CommunityRecommendView;
import com.evrator.baidaitravel.ui.community.widget.CommunityTabLayout;
import com.evrator.baidaitravel.ui.mine.acitvity.LongArticleDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CommenNewFollowsPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.CommenNewFollowView;
import com.evrator.baidaitravel.ui.musicplayer.MediaAsyBean;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerBean;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerService;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerUtil;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.search.activity.SearchNewActivity;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 社区列表页面
 */
public class CommunityFragment extends BaseLoadFragment implements XRecyclerView.LoadingListener, ICommunityListView, CommenNewFollowView, CommunityTabLayout.OnCommunityTabLayoutListener, PraiseBackView, CommunityContentTabView.OnCommunityContentTabViewListener, View.OnClickListener, CommunityAdapter.OnCommunityListItemClick {

    /**
     * Thin view under the toolbar whose alpha follows the same scroll fraction as the toolbar
     * background, from 0 at the top of the feed up to 1.
     */
    @BindView(R.id.title_bottom_view)
    View titleBottomView;
    @BindView(R.id.search_container)
    LinearLayout searchContainer;
    @BindView(R.id.remind_container)
    RelativeLayout remindContainer;
    @BindView(R.id.remind_logo)
    ImageView remindLogo;
    /**
     * The toolbar background is recoloured on every scroll, using the toolbar colour with an alpha
     * taken from how far the banner has moved up.
     */
    @BindView(R.id.toolbar)
    Toolbar toolBarNew;
    /**
     * Floating tab bar shown inside tabContainer; its selection is kept in step with
     * contentTabView in both directions.
     */
    @BindView(R.id.tabLayout)
    CommunityTabLayout tabLayout;
    /**
     * Shown or hidden by the scroll listener, depending on whether the in-list tab bar is still
     * below the toolbar.
     */
    @BindView(R.id.tabLayout_container)
    LinearLayout tabContainer;
    /**
     * Feed list; it stays hidden until the first page of data arrives, and again after a load
     * failure.
     */
    @BindView(R.id.xrv_list)
    XRecyclerView mRecyclerView;
    /**
     * Dot shown when the header data reports new comments; it is hidden again when the reminder
     * screen is opened.
     */
    @BindView(R.id.remind_view)
    View remindView;
    /**
     * Plus button that rotates by -45 degrees to open the publish menu and back to 0 to close it.
     */
    @BindView(R.id.publish_btn)
    Button publishPlus;
    /**
     * Publish-text and publish-video buttons only become visible at the end of the opening
     * rotation and are hidden at the end of the closing one.
     */
    @BindView(R.id.publish_text)
    Button publishText;
    @BindView(R.id.publish_video)
    Button publishVideo;

    /**
     * Cached rows for the news tab; the first page replaces the contents, later pages append, and
     * notify*DataSetChanged edits the beans in place.
     */
    private ArrayList<ICommunityBean> newMaps;
    /**
     * Cached rows for the guides tab, holding CommunityRaidersItemBean entries.
     */
    private ArrayList<ICommunityBean> raidersMaps;
    /**
     * Cached rows for the video tab, holding CommunityVideoItemBean entries.
     */
    private ArrayList<ICommunityBean> videoMaps;
    /**
     * Cached rows for the activities tab, holding CommunityActivitysItemBean entries.
     */
    private ArrayList<ICommunityBean> activitysMaps;
    /**
     * Created once and kept across view recreation; initRecycleView reuses it if it already
     * exists.
     */
    private CommunityAdapter mAdapter;
    private CommunityPresenter presenter;
    private CommenNewFollowsPresenterImpl followsPresenter;
    private Praisepresenteriml praisePresenter;
    /**
     * Used both to find the first visible row for the toolbar logic and to save and restore
     * per-tab scroll positions.
     */
    private MyLayoutManager mLinearLayoutManager;
    /**
     * Scroll distance over which the toolbar fades in, set in onCreate to a third of the screen
     * width.
     */
    private int mParallaxImageHeight;
    /**
     * Distance the banner has moved above the top of the list, recomputed from the banner's top on
     * every scroll event.
     */
    private int totalDy = 0;
    private CommunityBannerView bannerView;
    /**
     * Set to the banner on the first scroll callback and used from then on as the reference for
     * the fade calculation.
     */
    private View topView;
    /**
     * Starting at 5 puts the first onLoad into its default branch, which fetches all four tabs and
     * then sets index to 0.
     */
    private int index = 5;   //0新鲜趣闻，1攻略，2视频，3活动
    /**
     * Adapter position of the first visible row saved for each tab when the floating tab bar
     * switches away from it; 4 is the restore position for a tab that has never been left.
     */
    private int newIndex = 4;
    private int raidersIndex = 4;
    private int videoIndex = 4;
    private int activitysIndex = 4;
    /**
     * Pixel offset of that first row from the list top, saved alongside the position; onCreate
     * gives each tab a starting value based on the toolbar heights.
     */
    private int newLastOffset;
    private int raidersLastOffset;
    private int videoLastOffset;
    private int activitysLastOffset;

    private CommunityRecommendView recommendView;
    private CommunityContentTabView contentTabView;
    /**
     * One-based page number per tab. onLoadMore advances the current tab's number, and an empty
     * page moves it back.
     */
    private int newPn = 1;
    private int raidersPn = 1;
    private int videoPn = 1;
    private int activitysPn = 1;
    /**
     * Per-tab end-of-data flags, reapplied to the list with setNoMore whenever notifyData switches
     * tabs.
     */
    private boolean newIsNoMore = false;
    private boolean raidersIsNoMore = false;
    private boolean videoIsNoMore = false;
    private boolean activitysIsNoMore = false;

    /**
     * True while the publish menu is open; showView and hidePublsh both flip it.
     */
    private boolean isShow;
    /**
     * Single service intent reused for every audio start, with its extras overwritten on each tap.
     */
    private Intent intent;

    /**
     * Adapter position of the last clicked row, read from the view tag; audio state events are
     * applied to this row.
     */
    private int currentTag = -1;
    /**
     * Stays -1 until audio has been started once, so the step that resets the previous row is
     * skipped on the first play.
     */
    private int oldTag = -1;//前一次播放的position

    @Override
    protected void onLoadData() {
        //顶部数据请求
        presenter.loadHeaderContent();
        onLoad();
    }

    /**
     * Requests the current page of the current tab, ten rows at a time. Results arrive through
     * set*ListData or add*ListData.
     */
    private void onLoad() {
        switch (index) {
            case 0:
                presenter.getCommunityTopicList(1, "", "", newPn, 10);
                break;
            case 1:
                presenter.getCommunityRaidersList(3, raidersPn, 10);
                break;
            case 2:
                presenter.getCommunityVideoList(videoPn, 10);
                break;
            case 3:
                presenter.getCommunityActivitysList(activitysPn, 10);
                break;
            default:
                // index is set to 0 before the four requests are sent, so when the replies arrive
                // only the news reply goes into the adapter; the other three only fill their
                // caches.
                index = 0;
                presenter.getCommunityTopicList(1, "", "", newPn, 10);
                presenter.getCommunityRaidersList(3, raidersPn, 10);
                presenter.getCommunityVideoList(videoPn, 10);
                presenter.getCommunityActivitysList(activitysPn, 10);
                break;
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

    @Override
    public void showLoadFailMsg(String error) {
        dismissProgressDialog();
        if (mRecyclerView != null) {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
        }
        mRecyclerView.setVisibility(View.GONE);
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        presenter = new CommunityPresenter(this);
        followsPresenter = new CommenNewFollowsPresenterImpl(getActivity(), this);
        praisePresenter = new Praisepresenteriml(getActivity(), this);
        newMaps = new ArrayList<>();
        raidersMaps = new ArrayList<>();
        videoMaps = new ArrayList<>();
        activitysMaps = new ArrayList<>();
        intent = new Intent(getActivity(), MediaPlayerService.class);
        // A third of the screen width; on a 1080px-wide screen this gives 360px, so the toolbar is
        // fully opaque after 360px of scrolling.
        mParallaxImageHeight = DeviceUtils.getScreenWidth(getActivity()) / 3;
        // The starting restore offset is two 50dp heights, plus the status bar height from API 21.
        // If dip2px returns 150px and the status bar is 72px, each offset is 300 + 72 = 372px.
        if (Build.VERSION.SDK_INT >= 21) {
            newLastOffset = DeviceUtils.dip2px(getActivity(), 50) * 2 + DeviceUtils.getStatusBar(getActivity());
            raidersLastOffset = DeviceUtils.dip2px(getActivity(), 50) * 2 + DeviceUtils.getStatusBar(getActivity());
            videoLastOffset = DeviceUtils.dip2px(getActivity(), 50) * 2 + DeviceUtils.getStatusBar(getActivity());
            activitysLastOffset = DeviceUtils.dip2px(getActivity(), 50) * 2 + DeviceUtils.getStatusBar(getActivity());
        } else {
            newLastOffset = DeviceUtils.dip2px(getActivity(), 50) * 2;
            raidersLastOffset = DeviceUtils.dip2px(getActivity(), 50) * 2;
            videoLastOffset = DeviceUtils.dip2px(getActivity(), 50) * 2;
            activitysLastOffset = DeviceUtils.dip2px(getActivity(), 50) * 2;
        }

        // The dialog opened here is closed by hideProgress in the set*ListData callbacks.
        showProgress();
    }

    @Override
    public void dealLogicAfterInitView(View rootView) {
        bannerView = new CommunityBannerView(getActivity());
        recommendView = new CommunityRecommendView(getActivity());
        contentTabView = new CommunityContentTabView(getActivity());
        contentTabView.setOnCommunityContentTabViewListener(this);
        // The line under the toolbar starts fully transparent and only appears through the scroll
        // fade.
        titleBottomView.setAlpha(0);
        initRecycleView();
        setTab();
        contentTabView.setTab();
        mRecyclerView.addHeaderView(bannerView);
        mRecyclerView.addHeaderView(recommendView);
        mRecyclerView.addHeaderView(contentTabView);
        // The list stays hidden until a set*ListData callback makes it visible.
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void dealLogicBeforeInitView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != bannerView) {
            bannerView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != bannerView) {
            bannerView.onPause();
        }
        hidePublsh();
    }

    private void initRecycleView() {
        // Sets up the layout manager, the list, the adapter and the scroll listener once the bound
        // views exist.
        if (mRecyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false, 1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setRefreshProgressStyle(22);
            mRecyclerView.setLoadingMoreProgressStyle(7);
            mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            // The adapter is created only if missing, so an existing instance and its rows are
            // kept when the view is rebuilt.
            mRecyclerView.setAdapter(mAdapter == null ? (mAdapter = new CommunityAdapter(getActivity())) : mAdapter);
            mAdapter.setOnCommunityListItemClick(this);
            mRecyclerView.setLoadingListener(this);
            // On every scroll, the listener closes the publish menu, fades the toolbar against the
            // banner position, and shows or hides the floating tab bar.
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Any scroll while the menu is open calls showView, which plays the closing
                    // rotation and clears isShow.
                    if (isShow) {
                        showView();
                    }
                    View scrollableView = null;
                    // The first callback only stores the banner as topView. Later callbacks look
                    // up banner_container from the root view and compare it with the banner's own
                    // child, so the fade runs only when that id resolves inside the banner.
                    if (topView == null) {
                        topView = bannerView;
                    } else {
                        scrollableView = recyclerView.getRootView().findViewById(R.id.banner_container);
                    }
                    if (scrollableView != null && scrollableView == topView.findViewById(R.id.banner_container)) {
                        int baseColor = getResources().getColor(R.color.toolbar_bg_color);
                        // The banner's top goes negative as it moves up. With a 360px fade height,
                        // a top of -180 gives alpha 0.5, and a top of -500 gives 1.39, which is
                        // capped at 1.
                        totalDy = -topView.getTop();
                        LogUtils.LOGE("下滑数值" + totalDy);
                        float alpha = Math.min(1, (float) totalDy / mParallaxImageHeight);
                        toolBarNew.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
                        titleBottomView.setAlpha(alpha);
                        // The reminder logo switches to its selected look only once the toolbar is
                        // fully opaque.
                        if (alpha >= 1) {
                            remindLogo.setSelected(true);
                        } else {
                            remindLogo.setSelected(false);
                        }
                    }

                    // The floating tabs stay hidden while one of the first three positions is
                    // still visible and the in-list tab bar is below the toolbar's height.
                    // Otherwise the floating tabs are shown and the toolbar is forced opaque,
                    // overriding the fade set above.
                    if ((mLinearLayoutManager.findFirstVisibleItemPosition() < 3 && contentTabView.getTop() > toolBarNew.getHeight())) {
                        //工具栏底部contentTab消失
                        tabContainer.setVisibility(View.GONE);
                    } else {
                        //工具栏底部contentTab显示
                        toolBarNew.setBackgroundColor(ScrollUtils.getColorWithAlpha(1, getResources().getColor(R.color.toolbar_bg_color)));
                        titleBottomView.setAlpha(1);
                        remindLogo.setSelected(true);
                        tabContainer.setVisibility(View.VISIBLE);
                    }

                }
            });
        }
    }


    /**
     * Attaches this fragment as the floating tab listener and fills that bar with four labelled
     * tabs.
     */
    public void setTab() {
        tabLayout.setOnCommunityTabLayoutListener(this);
        List<CommunityTabBean> list = new ArrayList<>();
        list.add(new CommunityTabBean(1, getResources().getString(R.string.community_tab_news)));
        list.add(new CommunityTabBean(2, getResources().getString(R.string.community_tab_raiders)));
        list.add(new CommunityTabBean(3, getResources().getString(R.string.community_tab_video)));
        list.add(new CommunityTabBean(4, getResources().getString(R.string.community_tab_activitys)));
        tabLayout.setData(list, true);
    }

    //内容tab
    @Override
    public void OnCommunityContentTab(int tabIndex) {
        tabLayout.updateItem(tabIndex);
        notifyData(tabIndex);
    }

    //悬浮tab
    @Override
    public void onCommunityTabIndexClick(int tabIndex) {
        View firstChild = mLinearLayoutManager.getChildAt(0);
        // This must run before notifyData, which overwrites index. For example, leaving the guides
        // tab with its first child at position 7 and top -40 stores raidersIndex 7 and
        // raidersLastOffset -40.
        switch (index) {
            case 0:
                newLastOffset = firstChild.getTop();
                newIndex = mLinearLayoutManager.getPosition(firstChild);
                break;
            case 1:
                raidersLastOffset = firstChild.getTop();
                raidersIndex = mLinearLayoutManager.getPosition(firstChild);
                break;
            case 2:
                videoLastOffset = firstChild.getTop();
                videoIndex = mLinearLayoutManager.getPosition(firstChild);
                break;
            case 3:
                activitysLastOffset = firstChild.getTop();
                activitysIndex = mLinearLayoutManager.getPosition(firstChild);
                break;
        }
        // Keeps the in-list tab bar on the same tab as the floating one.
        contentTabView.updateItem(tabIndex);
        notifyData(tabIndex);
        // Coming back to the guides tab in the example above calls scrollToPositionWithOffset(7,
        // -40).
        switch (tabIndex) {
            case 0:
                mLinearLayoutManager.scrollToPositionWithOffset(newIndex, newLastOffset);
                break;
            case 1:
                mLinearLayoutManager.scrollToPositionWithOffset(raidersIndex, raidersLastOffset);
                break;
            case 2:
                mLinearLayoutManager.scrollToPositionWithOffset(videoIndex, videoLastOffset);
                break;
            case 3:
                mLinearLayoutManager.scrollToPositionWithOffset(activitysIndex, activitysLastOffset);
                break;
        }
    }


    /**
     * Makes the given tab current. The adapter is cleared first so that no rows from the previous
     * tab remain, and the tab's saved no-more flag is reapplied to the list.
     */
    private void notifyData(int index) {
        this.index = index;
        mAdapter.clear();
        switch (index) {
            case 0:
                mRecyclerView.setNoMore(newIsNoMore);
                // A cached tab is pushed to the adapter and the method returns there. Only an
                // empty cache triggers a request, and the final notifyDataSetChanged then redraws
                // the cleared list until the reply arrives.
                if (newMaps == null || newMaps.size() <= 0) {
                    presenter.getCommunityTopicList(1, "", "", newPn, 10);
                } else {
                    mAdapter.updateItems(newMaps);
                    return;
                }
                break;
            case 1:
                mRecyclerView.setNoMore(raidersIsNoMore);
                if (raidersMaps == null || raidersMaps.size() <= 0) {
                    presenter.getCommunityRaidersList(3, raidersPn, 10);
                } else {
                    mAdapter.updateItems(raidersMaps);
                    return;
                }
                break;
            case 2:
                mRecyclerView.setNoMore(videoIsNoMore);
                if (videoMaps == null || videoMaps.size() <= 0) {
                    presenter.getCommunityVideoList(videoPn, 10);
                } else {
                    mAdapter.updateItems(videoMaps);
                    return;
                }
                break;
            case 3:
                mRecyclerView.setNoMore(activitysIsNoMore);
                if (activitysMaps == null || activitysMaps.size() <= 0) {
                    presenter.getCommunityActivitysList(1, 10);
                } else {
                    mAdapter.updateItems(activitysMaps);
                    return;
                }
                break;
        }
        mAdapter.notifyDataSetChanged();
    }

    //新鲜趣闻
    @Override
    public void setNewListData(ArrayList<CommunityContentItemBean> list) {
        hideProgress();
        hideEmptyView();
        mRecyclerView.setVisibility(View.VISIBLE);
        newIsNoMore = false;
        newMaps.clear();
        newMaps.addAll(list);
        if (index == 0) {
            mAdapter.updateItems(newMaps);
        }
        mRecyclerView.refreshComplete();
            /*设置加载更多的结束状态*/
        mRecyclerView.loadMoreComplete();
        // The list jumps to the top only when the new page has rows.
        if (list != null && !list.isEmpty()) {
            mRecyclerView.scrollToPosition(0);
        }
        mRecyclerView.reset();
    }

    @Override
    public void addNewListData(ArrayList<CommunityContentItemBean> list) {
        hideProgress();
        mRecyclerView.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            newMaps.addAll(list);
            mAdapter.getList().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            //没有更多数据
            newPn--;
            mRecyclerView.noMoreLoading();
            newIsNoMore = true;
        }
    }

    //视频
    @Override
    public void setVideoListData(ArrayList<CommunityVideoItemBean> list) {
        hideProgress();
        hideEmptyView();
        mRecyclerView.setVisibility(View.VISIBLE);
        videoIsNoMore = false;
        videoMaps.clear();
        videoMaps.addAll(list);
        if (index == 2) {
            mAdapter.updateItems(videoMaps);
        }
        mRecyclerView.refreshComplete();
            /*设置加载更多的结束状态*/
        mRecyclerView.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            mRecyclerView.scrollToPosition(0);
        }
        mRecyclerView.reset();
    }

    @Override
    public void addVideoListData(ArrayList<CommunityVideoItemBean> list) {
        hideProgress();
        mRecyclerView.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            videoMaps.addAll(list);
            mAdapter.getList().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            //没有更多数据
            videoPn--;
            mRecyclerView.noMoreLoading();
            videoIsNoMore = true;
        }
    }

    //攻略
    @Override
    public void setRaiderListData(ArrayList<CommunityRaidersItemBean> list) {
        hideProgress();
        hideEmptyView();
        mRecyclerView.setVisibility(View.VISIBLE);
        raidersIsNoMore = false;
        raidersMaps.clear();
        raidersMaps.addAll(list);
        if (index == 1) {
            mAdapter.updateItems(raidersMaps);
        }
        mRecyclerView.refreshComplete();
            /*设置加载更多的结束状态*/
        mRecyclerView.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            mRecyclerView.scrollToPosition(0);
        }
        mRecyclerView.reset();
    }

    @Override
    public void addRaiderListData(ArrayList<CommunityRaidersItemBean> list) {
        hideProgress();
        mRecyclerView.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            raidersMaps.addAll(list);
            mAdapter.getList().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            //没有更多数据
            raidersPn--;
            mRecyclerView.noMoreLoading();
            raidersIsNoMore = true;
        }
    }

    //活动
    @Override
    public void setActivitysListData(ArrayList<CommunityActivitysItemBean> list) {
        hideEmptyView();
        hideProgress();
        activitysIsNoMore = false;
        activitysMaps.clear();
        activitysMaps.addAll(list);
        if (index == 3) {
            mAdapter.updateItems(activitysMaps);
        }
        if (list != null && !list.isEmpty()) {
            mRecyclerView.scrollToPosition(0);
        }
        mRecyclerView.reset();
    }

    @Override
    public void addActivitysListData(ArrayList<CommunityActivitysItemBean> list) {
        hideProgress();
        mRecyclerView.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            activitysMaps.addAll(list);
            mAdapter.getList().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            //没有更多数据
            activitysPn--;
            mRecyclerView.noMoreLoading();
            activitysIsNoMore = true;
        }
    }

    @Override
    public void getHeaderContent(CommunityRecommendBean bean2) {
        if (bean2 == null) {
            return;
        }
        if (bean2.isHaveNewComment()) {
            remindView.setVisibility(View.VISIBLE);
        } else {
            remindView.setVisibility(View.GONE);
        }
        bannerView.setData(bean2.getAdvertList(), this);
        recommendView.setData(bean2);
    }

    @Override
    public void onLoadMore() {
        switch (index) {
            case 0:
                newPn += 1;
                break;
            case 1:
                raidersPn += 1;
                break;
            case 2:
                videoPn += 1;
                break;
            case 3:
                activitysPn += 1;
                break;
        }
        onLoad();
    }

    @Override
    public void onRefresh() {
        // Only the visible tab's counter goes back to 1, since onLoad only refetches that tab once
        // index is already 0–3. Other tabs keep their cached rows and their counters.
        switch (index) {
            case 0:
                newPn = 1;
                break;
            case 1:
                raidersPn = 1;
                break;
            case 2:
                videoPn = 1;
                break;
            case 3:
                activitysPn = 1;
                break;
            // index is only outside 0–3 before the first onLoad, and then all four counters are
            // reset to match the four requests in onLoad's default branch.
            default:
                newPn = 1;
                raidersPn = 1;
                videoPn = 1;
                activitysPn = 1;
                break;
        }
        // Clears the list's loading state before both the header and the current tab are requested
        // again.
        mRecyclerView.reset();
        presenter.loadHeaderContent();
        onLoad();
    }

    @Override
    @OnClick({R.id.remind_container, R.id.publish_btn, R.id.search_container, R.id.publish_text, R.id.publish_video})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.search_container:
                bundle.putInt("Bundle_key_1", 0);
                bundle.putInt("Bundle_key_3", 3 );
                InvokeStartActivityUtils.startActivity(getActivity(), SearchNewActivity.class, bundle, false);
                break;
            case R.id.remind_container:
                // After a successful login check, the new-comment dot is hidden before the
                // reminder screen opens.
                if (LoginUtils.isLoginByToken(getActivity())) {
                    if (remindView.getVisibility() == View.VISIBLE) {
                        remindView.setVisibility(View.GONE);
                    }
                    InvokeStartActivityUtils.startActivity(getActivity(), CommunityCommentRemindActivity.class, null, false);
                }
                break;
            case R.id.publish_btn:
                // The plus button only opens or closes the menu; publishing happens through the
                // two buttons it reveals.
                showView();
                break;
            case R.id.publish_text:
                if (LoginUtils.isLoginByToken(getActivity())) {
                    bundle.putInt("image", 1);
                    InvokeStartActivityUtils.startActivity(getActivity(), MomentAddActivity.class, bundle, false);
                }
                break;
            case R.id.publish_video:
                if (LoginUtils.isLoginByToken(getActivity())) {
                    //1：达人  且开启状态
                    if (SharedPreferenceHelper.getUserInfo() != null && SharedPreferenceHelper.getUserInfo().getUserType() == 1 && SharedPreferenceHelper.getUserInfo().getState() == 1) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("video", 1);
                        InvokeStartActivityUtils.startActivity(getActivity(), MomentAddActivity.class, bundle2, false);
                    } else {
                        if (SharedPreferenceHelper.getUserInfo().getUserType() != 1) {
                            ToastUtil.showNormalShortToast(getResources().getString(R.string.pulish_video_remind));
                        } else if (SharedPreferenceHelper.getUserInfo().getState() == 0) {
                            ToastUtil.showNormalShortToast("您好，您的达人资格已经暂停，如有疑问请联系客服。");
                        }
                    }

                }
                break;
            default:
                break;
        }
    }

    //音乐回调
    @Subscribe
    public void onEvent(MediaPlayerBean bean) {
        if (bean == null) return;
        if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
            CommunityContentItemBean listBean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
            listBean.getContent().setState(bean.getState());
            if (bean.getState() == 4) {
                listBean.getContent().setSelected(false);
            } else {
                listBean.getContent().setSelected(true);
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    @Subscribe
    public void onEvent(MediaAsyBean bean) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCommunityItemClick(View v) {
        currentTag = (Integer) v.getTag();
        if (currentTag < 0) return;

        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.content:
            case R.id.info_view:
            case R.id.container:
            case R.id.audio_container:
            case R.id.grid_view:
            case R.id.praise_comment_view:
            case R.id.activitys_view:
            case R.id.raidiers_container:
                // Content rows of type 1 or 4 open the share detail with briefId and commentType,
                // type 2 opens the long article, and any other type does nothing.
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean bean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    switch (bean.getType()) {
                        case 1:
                            bundle.putInt("briefId", bean.getContent().getArticleId());
                            bundle.putInt("commentType", bean.getType());
                            InvokeStartActivityUtils.startActivity(getActivity(), CommunityShareDetailActivity.class, bundle, false);
                            break;
                        case 2:
                            //长文
                            bundle.putInt("complexId", bean.getContent().getArticleId());
                            InvokeStartActivityUtils.startActivity(getActivity(), LongArticleDetailActivity.class, bundle, false);
                            break;
                        case 4:
                            bundle.putInt("briefId", bean.getContent().getArticleId());
                            bundle.putInt("commentType", bean.getType());
                            InvokeStartActivityUtils.startActivity(getActivity(), CommunityShareDetailActivity.class, bundle, false);
                            break;
                    }
                } else if (mAdapter.getItem(currentTag) instanceof CommunityRaidersItemBean) {
                    CommunityRaidersItemBean listBean = (CommunityRaidersItemBean) mAdapter.getItem(currentTag);
                    bundle.putInt("complexId", listBean.getComplexId());
                    InvokeStartActivityUtils.startActivity(getActivity(), LongArticleDetailActivity.class, bundle, false);
                } else if (mAdapter.getItem(currentTag) instanceof CommunityVideoItemBean) {
                    CommunityVideoItemBean listBean = (CommunityVideoItemBean) mAdapter.getItem(currentTag);
                    bundle.putInt("briefId", listBean.getVideoId());
                    bundle.putInt("commentType", 4);
                    InvokeStartActivityUtils.startActivity(getActivity(), CommunityShareDetailActivity.class, bundle, false);
                } else if (mAdapter.getItem(currentTag) instanceof CommunityActivitysItemBean) {
                    CommunityActivitysItemBean listBean = (CommunityActivitysItemBean) mAdapter.getItem(currentTag);
                    // Activity rows of type 2 do nothing. Otherwise activityType 1 opens the
                    // voting screen, and any other value opens the entered screen.
                    if (listBean.getType() != 2) {
                        bundle.putInt("activitys_id", listBean.getActivityId());
                        if (listBean.getActivityType() == 1) {
                            InvokeStartActivityUtils.startActivity(getActivity(), MostPraiseVotingActivity.class, bundle, false);
                        } else {
                            InvokeStartActivityUtils.startActivity(getActivity(), MostPraiseEnteredActivity.class, bundle, false);
                        }
                    }
                }
                break;
            // Opens the author's profile, passing the expert member id as a string. Rows without
            // an expert return without navigating.
            case R.id.master_icon:
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean listBean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    if (listBean == null || listBean.getContent() == null || listBean.getContent().getExpert() == null)
                        return;
                    bundle.putString("mast_info_id", String.valueOf(listBean.getContent().getExpert().getMemberId()));
                    InvokeStartActivityUtils.startActivity(getActivity(), NewMasterInfosActivity.class, bundle, false);
                } else if (mAdapter.getItem(currentTag) instanceof CommunityRaidersItemBean) {
                    CommunityRaidersItemBean listBean = (CommunityRaidersItemBean) mAdapter.getItem(currentTag);
                    if (listBean == null || listBean.getExpert() == null) return;
                    bundle.putString("mast_info_id", String.valueOf(listBean.getExpert().getMemberId()));
                    InvokeStartActivityUtils.startActivity(getActivity(), NewMasterInfosActivity.class, bundle, false);
                } else if (mAdapter.getItem(currentTag) instanceof CommunityVideoItemBean) {
                    CommunityVideoItemBean listBean = (CommunityVideoItemBean) mAdapter.getItem(currentTag);
                    if (listBean == null || listBean.getExpert() == null) return;
                    bundle.putString("mast_info_id", String.valueOf(listBean.getExpert().getMemberId()));
                    InvokeStartActivityUtils.startActivity(getActivity(), NewMasterInfosActivity.class, bundle, false);
                } else if (mAdapter.getItem(currentTag) instanceof CommunityActivitysItemBean) {
                    CommunityActivitysItemBean listBean = (CommunityActivitysItemBean) mAdapter.getItem(currentTag);
                    if (listBean == null || listBean.getExpert() == null) return;
                    bundle.putString("mast_info_id", String.valueOf(listBean.getExpert().getMemberId()));
                    InvokeStartActivityUtils.startActivity(getActivity(), NewMasterInfosActivity.class, bundle, false);
                }
                break;
            case R.id.collect_btn:
                // For follow, the member id stays 0 if the row matches none of the four bean
                // classes. The request is skipped when that id, as text, equals the logged-in
                // user's member id.
                if (!LoginUtils.isLoginByToken(getActivity())) break;
                int uId = 0;
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean listBean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    if (listBean == null || listBean.getContent() == null || listBean.getContent().getExpert() == null)
                        return;
                    uId = listBean.getContent().getExpert().getMemberId();
                } else if (mAdapter.getItem(currentTag) instanceof CommunityRaidersItemBean) {
                    CommunityRaidersItemBean listBean = (CommunityRaidersItemBean) mAdapter.getItem(currentTag);
                    if (listBean == null) return;
                    uId = listBean.getExpert().getMemberId();
                } else if (mAdapter.getItem(currentTag) instanceof CommunityVideoItemBean) {
                    CommunityVideoItemBean listBean = (CommunityVideoItemBean) mAdapter.getItem(currentTag);
                    if (listBean == null) return;
                    uId = listBean.getExpert().getMemberId();
                } else if (mAdapter.getItem(currentTag) instanceof CommunityActivitysItemBean) {
                    CommunityActivitysItemBean listBean = (CommunityActivitysItemBean) mAdapter.getItem(currentTag);
                    if (listBean == null) return;
                    uId = listBean.getExpert().getMemberId();
                }
                if (!String.valueOf(uId).equals(SharedPreferenceHelper.getUserInfo().getMemberId())) {
                    // The row position goes along as the last argument and comes back in
                    // addDataCommenFollow.
                    followsPresenter.CommenFollowsMuster(getActivity(), EvraTorApp.mContext.getToken(), uId, null, currentTag);
                }
                break;
            case R.id.comment:
                // For comment, content rows pass their own type, guides rows pass 2 and video rows
                // pass 4, each with the matching id. Activity rows add nothing to the bundle but
                // still open the comment screen.
                if (LoginUtils.isLoginByToken(getActivity())) {
                    if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                        CommunityContentItemBean listBean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                        bundle.putInt("commentType", listBean.getType());
                        bundle.putInt("briefId", listBean.getContent().getArticleId());
                    } else if (mAdapter.getItem(currentTag) instanceof CommunityRaidersItemBean) {
                        CommunityRaidersItemBean listBean = (CommunityRaidersItemBean) mAdapter.getItem(currentTag);
                        bundle.putInt("commentType", 2);
                        bundle.putInt("briefId", listBean.getComplexId());
                    } else if (mAdapter.getItem(currentTag) instanceof CommunityVideoItemBean) {
                        CommunityVideoItemBean listBean = (CommunityVideoItemBean) mAdapter.getItem(currentTag);
                        bundle.putInt("commentType", 4);
                        bundle.putInt("briefId", listBean.getVideoId());
                    }
                    InvokeStartActivityUtils.startActivity(getActivity(), CommunityCommentActivity.class, bundle, false);
                }
                break;
            case R.id.praise:
                // Sends a praise request with the same type and id pairs as the comment branch.
                // The reply arrives in LoadbackPraise with the row position.
                if (LoginUtils.isLoginByToken(getActivity())) {
                    if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                        CommunityContentItemBean listBean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                        if (listBean == null || listBean.getContent() == null || listBean.getContent().getExpert() == null)
                            return;
                        praisePresenter.loadPraise(getActivity(), EvraTorApp.mContext.getToken(), listBean.getType(), listBean.getContent().getArticleId(), currentTag);
                    } else if (mAdapter.getItem(currentTag) instanceof CommunityRaidersItemBean) {
                        CommunityRaidersItemBean listBean = (CommunityRaidersItemBean) mAdapter.getItem(currentTag);
                        if (listBean == null) return;
                        praisePresenter.loadPraise(getActivity(), EvraTorApp.mContext.getToken(), 2, listBean.getComplexId(), currentTag);
                    } else if (mAdapter.getItem(currentTag) instanceof CommunityVideoItemBean) {
                        CommunityVideoItemBean listBean = (CommunityVideoItemBean) mAdapter.getItem(currentTag);
                        if (listBean == null) return;
                        praisePresenter.loadPraise(getActivity(), EvraTorApp.mContext.getToken(), 4, listBean.getVideoId(), currentTag);
                    }
                }
                break;
            case R.id.img_play:
                // Tapping play on a different row from the last one resets that earlier row to
                // state 4 unselected and marks the player unprepared, so the new row starts fresh.
                if (currentTag != oldTag && oldTag >= 0) {
                    // The bounds check matters because oldTag may point into a list that has since
                    // been replaced by a shorter one, for example after a tab switch.
                    if (oldTag < mAdapter.getList().size() && mAdapter.getItem(oldTag) instanceof CommunityContentItemBean) {
                        CommunityContentItemBean listBean1 = (CommunityContentItemBean) mAdapter.getItem(oldTag);
                        listBean1.getContent().setState(4);
                        listBean1.getContent().setSelected(false);
                    }
                    MediaPlayerUtil.getInstance().setPrepared(false);
                }

                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean listBean2 = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    // If something else is playing and this row's URL differs from the service's
                    // current one, the player is marked unprepared and the service URL is
                    // switched.
                    if (MediaPlayerUtil.getInstance().isPlaying() && !listBean2.getContent().getAudioUrl().equals(MediaPlayerService.url)) {
                        MediaPlayerUtil.getInstance().setPrepared(false);
                        MediaPlayerService.url = listBean2.getContent().getAudioUrl();
                    }

                    // A prepared player either restarts a finished track, marking the row state 2
                    // and selected, or pauses. An unprepared one gets the service started with
                    // this row's URL and the running activity's name.
                    if (MediaPlayerUtil.getInstance().isPrepared()) {
                        if (MediaPlayerUtil.getInstance().isPlayingFinish()) {
                            MediaPlayerUtil.getInstance().setPlayingFinish(false);
                            MediaPlayerUtil.getInstance().start();
                            CommunityContentItemBean listBean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                            listBean.getContent().setState(2);
                            listBean.getContent().setSelected(true);
                            mAdapter.notifyDataSetChanged();
                            oldTag = currentTag;
                        } else {
                            MediaPlayerUtil.getInstance().pause();
                        }
                    } else {
                        // For example, tapping row 5 and then row 8 resets row 5 and starts the
                        // service for row 8, leaving oldTag at 8; later state changes arrive as
                        // MediaPlayerBean events.
                        oldTag = currentTag;
                        intent.putExtra("audio_url", listBean2.getContent().getAudioUrl());
                        intent.putExtra("current_activity", Utils.getRunningActivityName(getActivity()));
                        getActivity().startService(intent);
                    }
                }
                break;
            case R.id.video_container:
                // Content rows of type 4 and video rows play the same way. On WiFi, VideoActivity
                // opens with the URL, the first picture's thumbnail or an empty string, and the
                // title; otherwise VideoPlayUtils.remindVideo gets the same three values.
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean listBean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    if (listBean == null || listBean.getContent() == null) return;
                    if (listBean.getType() == 4) {
                        if (JCUtils.isWifiConnected(getActivity())) {
                            bundle.putString("Bundle_key_1", listBean.getContent().getVideoUrl());
                            if (listBean.getContent().getBriefPictureList() != null && !listBean.getContent().getBriefPictureList().isEmpty() && listBean.getContent().getBriefPictureList().get(0) != null) {
                                bundle.putString("Bundle_key_2", listBean.getContent().getBriefPictureList().get(0).getThumbnail());
                            } else {
                                bundle.putString("Bundle_key_2", "");
                            }
                            bundle.putString("Bundle_key_3", listBean.getContent().getTitle());
                            InvokeStartActivityUtils.startActivity(getActivity(), VideoActivity.class, bundle, false);
                        } else {
                            if (listBean.getContent().getBriefPictureList() != null && !listBean.getContent().getBriefPictureList().isEmpty() && listBean.getContent().getBriefPictureList().get(0) != null) {
                                VideoPlayUtils.remindVideo(getActivity(), listBean.getContent().getVideoUrl(), listBean.getContent().getBriefPictureList().get(0).getThumbnail(), listBean.getContent().getTitle());
                            } else {
                                VideoPlayUtils.remindVideo(getActivity(), listBean.getContent().getVideoUrl(), "", listBean.getContent().getTitle());
                            }
                        }

                    }
                } else if (mAdapter.getItem(currentTag) instanceof CommunityVideoItemBean) {
                    CommunityVideoItemBean listBean = (CommunityVideoItemBean) mAdapter.getItem(currentTag);
                    if (listBean == null) return;
                    if (JCUtils.isWifiConnected(getActivity())) {
                        bundle.putString("Bundle_key_1", listBean.getVideoUrl());
                        if (listBean.getBriefPictureList() != null && !listBean.getBriefPictureList().isEmpty() && listBean.getBriefPictureList().get(0) != null) {
                            // Video beans take the cover from getPictureUrl, whereas content beans
                            // above use getThumbnail.
                            bundle.putString("Bundle_key_2", listBean.getBriefPictureList().get(0).getPictureUrl());
                        } else {
                            bundle.putString("Bundle_key_2", "");
                        }
                        bundle.putString("Bundle_key_3", listBean.getTitle());
                        InvokeStartActivityUtils.startActivity(getActivity(), VideoActivity.class, bundle, false);
                    } else {
                        if (listBean.getBriefPictureList() != null && !listBean.getBriefPictureList().isEmpty() && listBean.getBriefPictureList().get(0) != null) {
                            VideoPlayUtils.remindVideo(getActivity(), listBean.getVideoUrl(), listBean.getBriefPictureList().get(0).getPictureUrl(), listBean.getTitle());
                        } else {
                            VideoPlayUtils.remindVideo(getActivity(), listBean.getVideoUrl(), "", listBean.getTitle());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void addDataCommenFollow(FollowsBean f, int Result, int position) {
        notifyCollentDataSetChanged(position);
    }

    @Override
    public void LoadbackPraise(ActicityPraiseBean bean, int position) {
        if (mAdapter.getItem(position) instanceof CommunityContentItemBean) {
            CommunityContentItemBean listBean = (CommunityContentItemBean) mAdapter.getItem(position);
            EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(listBean.getContent().getArticleId(), 2, 0, null));
        } else if (mAdapter.getItem(position) instanceof CommunityRaidersItemBean) {
            CommunityRaidersItemBean listBean = (CommunityRaidersItemBean) mAdapter.getItem(position);
            EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(listBean.getComplexId(), 2, 0, null));
        } else if (mAdapter.getItem(position) instanceof CommunityVideoItemBean) {
            CommunityVideoItemBean listBean = (CommunityVideoItemBean) mAdapter.getItem(position);
            EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(listBean.getVideoId(), 2, 0, null));
        }
        // Redraws whatever the adapter currently holds, after the event has been posted.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles the publish menu. When it is open, the plus button rotates from -45 to 0 degrees
     * over 300ms and the two buttons are hidden at the end; when it is closed, the rotation goes
     * the other way and the buttons appear at the end. fillAfter keeps the final angle.
     */
    public void showView() {
        if (isShow) {
            RotateAnimation rotateAnimation = new RotateAnimation(-45.0f, 0f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(300);
            rotateAnimation.setInterpolator(new OvershootInterpolator());
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    publishText.setVisibility(View.GONE);
                    publishVideo.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            publishPlus.startAnimation(rotateAnimation);
        } else {
            RotateAnimation rotseAnimation = new RotateAnimation(0f, -45.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotseAnimation.setDuration(300);
            rotseAnimation.setFillAfter(true);
            rotseAnimation.setInterpolator(new OvershootInterpolator());
            rotseAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    publishText.setVisibility(View.VISIBLE);
                    publishVideo.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            publishPlus.startAnimation(rotseAnimation);
        }
        // The flag flips straight away rather than when the animation ends, so a second tap during
        // the animation already plays the opposite rotation.
        isShow = !isShow;
    }

    /**
     * Toggles the praise state and count for the item with this id. For example, state 0 with
     * count 12 becomes state 1 with count 13, and tapping again returns it to 0 and 12. News stops
     * at the first match, while guides and video toggle every match; activity rows are not
     * touched.
     */
    public void notifyPraiseDataSetChanged(int CommenId) {
        for (int i = 0; i < newMaps.size(); i++) {
            if (newMaps.get(i) instanceof CommunityContentItemBean) {
                CommunityContentItemBean listBean = (CommunityContentItemBean) newMaps.get(i);
                if (listBean.getContent().getArticleId() == CommenId) {
                    if (listBean.getContent().getPraiseState() == 0) {
                        listBean.getContent().setPraiseState(1);
                        listBean.getContent().setPraiseCount(listBean.getContent().getPraiseCount() + 1);
                    } else {
                        listBean.getContent().setPraiseState(0);
                        listBean.getContent().setPraiseCount(listBean.getContent().getPraiseCount() - 1);
                    }
                    break;
                }
            }
        }
        // Ids are compared within each cache separately, so an equal id found in both the news and
        // guides lists is toggled in both.
        for (int i = 0; i < raidersMaps.size(); i++) {
            if (raidersMaps.get(i) instanceof CommunityRaidersItemBean) {
                CommunityRaidersItemBean listBean = (CommunityRaidersItemBean) raidersMaps.get(i);
                if (listBean.getComplexId() == CommenId) {
                    if (listBean.getPraiseState() == 0) {
                        listBean.setPraiseState(1);
                        listBean.setPraiseCount(listBean.getPraiseCount() + 1);
                    } else {
                        listBean.setPraiseState(0);
                        listBean.setPraiseCount(listBean.getPraiseCount() - 1);
                    }
                }
            }
        }

        for (int i = 0; i < videoMaps.size(); i++) {
            if (videoMaps.get(i) instanceof CommunityVideoItemBean) {
                CommunityVideoItemBean listBean = (CommunityVideoItemBean) videoMaps.get(i);
                if (listBean.getVideoId() == CommenId) {
                    if (listBean.getPraiseState() == 0) {
                        listBean.setPraiseState(1);
                        listBean.setPraiseCount(listBean.getPraiseCount() + 1);
                    } else {
                        listBean.setPraiseState(0);
                        listBean.setPraiseCount(listBean.getPraiseCount() - 1);
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Adds one to the comment count of matching items: the first match in news, and every match in
     * guides and video. The visible list is then redrawn.
     */
    public void notifyCommentDataSetChanged(int CommenId) {
        for (int i = 0; i < newMaps.size(); i++) {
            if (newMaps.get(i) instanceof CommunityContentItemBean) {
                CommunityContentItemBean listBean = (CommunityContentItemBean) newMaps.get(i);
                if (listBean.getContent().getArticleId() == CommenId) {
                    listBean.getContent().setCommentCount(listBean.getContent().getCommentCount() + 1);
                    break;
                }
            }
        }
        for (int i = 0; i < raidersMaps.size(); i++) {
            if (raidersMaps.get(i) instanceof CommunityRaidersItemBean) {
                CommunityRaidersItemBean listBean = (CommunityRaidersItemBean) raidersMaps.get(i);
                if (listBean.getComplexId() == CommenId) {
                    listBean.setCommentCount(listBean.getCommentCount() + 1);
                }
            }
        }

        for (int i = 0; i < videoMaps.size(); i++) {
            if (videoMaps.get(i) instanceof CommunityVideoItemBean) {
                CommunityVideoItemBean listBean = (CommunityVideoItemBean) videoMaps.get(i);
                if (listBean.getVideoId() == CommenId) {
                    listBean.setCommentCount(listBean.getCommentCount() + 1);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Flips the follow flag of every row whose expert has this member id, across all four caches,
     * so all posts by one author change together. For example, an isAttention of 0 becomes 1 on
     * each of that author's rows.
     */
    public void notifyCollentDataSetChanged(int CommenId) {
        for (int i = 0; i < newMaps.size(); i++) {
            if (newMaps.get(i) instanceof CommunityContentItemBean) {
                CommunityContentItemBean listBean = (CommunityContentItemBean) newMaps.get(i);
                if (listBean.getContent() != null && listBean.getContent().getExpert() != null && listBean.getContent().getExpert().getMemberId() == CommenId) {
                    if (listBean.getContent().getExpert().getIsAttention() == 0) {
                        listBean.getContent().getExpert().setIsAttention(1);
                    } else {
                        listBean.getContent().getExpert().setIsAttention(0);
                    }
                }
            }
        }
        // The guides, video and activities loops cast each entry straight to its bean class,
        // because those caches only receive beans of one class from their setters.
        for (int i = 0; i < raidersMaps.size(); i++) {
            if (((CommunityRaidersItemBean) raidersMaps.get(i)).getExpert().getMemberId() == CommenId) {
                if (((CommunityRaidersItemBean) raidersMaps.get(i)).getExpert().getIsAttention() == 0) {
                    ((CommunityRaidersItemBean) raidersMaps.get(i)).getExpert().setIsAttention(1);
                } else {
                    ((CommunityRaidersItemBean) raidersMaps.get(i)).getExpert().setIsAttention(0);
                }
            }
        }

        for (int i = 0; i < videoMaps.size(); i++) {
            if (((CommunityVideoItemBean) videoMaps.get(i)).getExpert().getMemberId() == CommenId) {
                if (((CommunityVideoItemBean) videoMaps.get(i)).getExpert().getIsAttention() == 0) {
                    ((CommunityVideoItemBean) videoMaps.get(i)).getExpert().setIsAttention(1);
                } else {
                    ((CommunityVideoItemBean) videoMaps.get(i)).getExpert().setIsAttention(0);
                }
            }
        }

        for (int i = 0; i < activitysMaps.size(); i++) {
            if (((CommunityActivitysItemBean) activitysMaps.get(i)).getExpert().getMemberId() == CommenId) {
                if (((CommunityActivitysItemBean) activitysMaps.get(i)).getExpert().getIsAttention() == 0) {
                    ((CommunityActivitysItemBean) activitysMaps.get(i)).getExpert().setIsAttention(1);
                } else {
                    ((CommunityActivitysItemBean) activitysMaps.get(i)).getExpert().setIsAttention(0);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(CommenMasterInfosEventBean bean) {
        if (bean == null) {
            return;
        }
        switch (bean.getTag()) {
            case 1:
                notifyCollentDataSetChanged(bean.getCommenId());
                break;
            case 2:
                notifyPraiseDataSetChanged(bean.getCommenId());
                break;
            case 3:
                notifyCommentDataSetChanged(bean.getCommenId());
                break;
        }
    }

    @Override
    public int getContentResouceId() {
        return R.layout.activity_community_layout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hidePublsh();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Closes the publish menu almost at once, with a 5ms rotation, and does nothing when the menu
     * is already closed. Unlike showView, it only flips isShow when the menu was open.
     */
    private void hidePublsh() {
        if (isShow) {
            RotateAnimation rotateAnimation = new RotateAnimation(-45.0f, 0f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(5);
            rotateAnimation.setInterpolator(new OvershootInterpolator());
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    publishText.setVisibility(View.GONE);
                    publishVideo.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            publishPlus.startAnimation(rotateAnimation);
            isShow = !isShow;
        }
    }

}
