/*
 * Shows one city's travel detail page. It takes a city id and list position from the launch
 * intent, asks the presenter for the detail, and flattens the returned bean into adapter rows: an
 * info header, an optional gallery, content rows per title, subtitle and content, and a footer.
 * While flattening it records index entries in popuItems, which the directory popup uses to jump
 * to rows. TravelPostEventBean events arriving through EventBus are routed by onEvent to voting,
 * back navigation, video start or image download. addVote then toggles the header's vote state and
 * posts a sticky TravelVoteBean carrying the city id and position.
 */
package com.evrator.baidaitravel.ui.alltravel.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.alltravel.activity.adapter.AllTravelDetailAdapter;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailBaseAdapterBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailBottomBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailContentBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailHonoraryAdapterBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailImageListBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailInfoBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailQuanAdapterBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailSubTitleBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailTitleBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.IAllTravelDetailBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.TravelIndexBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.TravelPostEventBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.TravelVoteBean;
import com.evrator.baidaitravel.ui.alltravel.presenter.AllTravelDetailPresenter;
import com.evrator.baidaitravel.ui.alltravel.view.AllTravelDetailView;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.comment.bean.CommentBean;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.web.api.ShareTourismApi;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.DownLoadFrecUtil;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.BottomPopBuilderDownLoadPic;
import com.evrator.baidaitravel.widget.TravelIndexPopu;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the presenter's view through AllTravelDetailView, receives directory picks through
 * TravelIndexPopu.IListener, and handles the bound top, close and menu buttons through onClick.
 */
public class AllTravelDetailActivity extends BackBaseActivity implements AllTravelDetailView, TravelIndexPopu.IListener, View.OnClickListener {
    @BindView(R.id.base_content_container)
    RelativeLayout baseContainer;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.xrv_list)
    MyXRecyclerView mRecyclerView;
    @BindView(R.id.show_menu)
    ImageView mSignIn;
    @BindView(R.id.show_top)
    ImageView showTop;
    @BindView(R.id.close_tip)
    ImageView closeTip;
    /**
     * Defaults to 0 when the intent lacks the extra; onClickRightBtn1 only shares when it is above
     * 0.
     */
    private int cityId;
    /**
     * Not used for loading; it is only echoed back in the TravelVoteBean that addVote posts.
     */
    private int position;
    /**
     * Stays null until addData receives a non-null result; sharing and the vote events in onEvent
     * read it.
     */
    private AllTravelDetailBean detailBean;
    /**
     * Rebuilt on each addData call; index entries in popuItems point at rows of this list.
     */
    private List<IAllTravelDetailBean> list;
    private MyLayoutManager mLinearLayoutManager;
    private AllTravelDetailPresenter presenter;
    private AllTravelDetailAdapter mAdapter;
    private TravelIndexPopu travelIndexPopu;
    /**
     * Filled by addData and getContent, in page order, with the gallery entry first when a gallery
     * exists; the menu button only shows when it is non-empty.
     */
    private List<TravelIndexBean> popuItems = new ArrayList<>();
    /**
     * Both views come from the latest TravelPostEventBean, so addVote can update the vote text and
     * count in place instead of redrawing the whole list.
     */
    private View view1;
    private View view2;
    /**
     * Created in addData only when the detail has a video URL, otherwise it stays null.
     */
    private NiceVideoPlayerController controller;

    /**
     * The extra keys written here must match the keys onCreate reads back.
     */
    public static Intent getIntent(Context context, int cityId, int position) {
        Intent intent = new Intent(context, AllTravelDetailActivity.class);
        intent.putExtra("cityId", cityId);
        intent.putExtra("position", position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alltravel_detail);
        setTitle(R.string.alltravel_detail_title);
        // Missing extras leave cityId and position at 0.
        if (getIntent() != null) {
            cityId = getIntent().getIntExtra("cityId", 0);
            position = getIntent().getIntExtra("position", 0);
        }
        // init must run before onLoadData because it creates the presenter that onLoadData calls;
        // the progress dialog opened here is closed by addData or showLoadFailMsg.
        init();
        showProgress();
        onLoadData();
    }

    private void init() {
        presenter = new AllTravelDetailPresenter(this, this);
        // Kept in a field so the scroll listener can read the first visible position, and so the
        // back-to-top and directory jumps can scroll.
        mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false,1000);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The adapter is created only once and is filled later by addData.
        if (mAdapter == null) {
            mAdapter = new AllTravelDetailAdapter(this);
        }
        mRecyclerView.setAdapter(mAdapter);
        // The whole page arrives from one load call, so paging and pull-to-refresh are turned off.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLinearLayoutManager.findLastVisibleItemPosition();
                // Once the fourth row (position 3) or any later row is the first visible one, the
                // back-to-top button appears, and the close button appears as well if the player
                // is showing. Scrolling back above position 3 hides both buttons.
                if (mLinearLayoutManager.findFirstVisibleItemPosition() >= 3) {
                    showTop.setVisibility(View.VISIBLE);
                    if (mNiceVideoPlayer.getVisibility() == View.VISIBLE) {
                        closeTip.setVisibility(View.VISIBLE);
                    }
                } else {
                    showTop.setVisibility(View.GONE);
                    closeTip.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.show_top, R.id.close_tip, R.id.show_menu})
    public void onClick(View view) {
        // The base class handles its own clicks first; the switch below only reacts to the three
        // bound ids.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.show_top:
                // Jumps to position 1, the same place addData scrolls to after loading.
                mLinearLayoutManager.scrollToPosition(1);
                break;
            case R.id.close_tip:
                closeTip.setVisibility(View.GONE);
                // Hides the player view and closes playback through the shared player manager, so
                // the close button and the video disappear together.
                mNiceVideoPlayer.setVisibility(View.GONE);
                NiceVideoPlayerManager.instance().close();
                break;
            case R.id.show_menu:
                // The menu does nothing until addData has recorded at least one index entry; the
                // popup is created lazily and then reused.
                if (popuItems.size() > 0) {
                    if (travelIndexPopu == null) {
                        travelIndexPopu = TravelIndexPopu.getInstance(this);
                    }
                    travelIndexPopu.show(toobar);
                    travelIndexPopu.setItems(popuItems);
                }
                break;
        }
    }

    @Override
    protected void onLoadData() {
        // The result comes back through addData on success or through showLoadFailMsg on failure.
        presenter.loadCityListData(String.valueOf(cityId));
    }

    @Override
    public void addData(AllTravelDetailBean bean) {
        // A null result is ignored and leaves the current page unchanged.
        if (bean == null) return;
        detailBean = bean;
        list = new ArrayList<>();
        // The info row must stay at position 0, because addVote reads it back through
        // mAdapter.getItem(0).
        list.add(getInfo(bean));
        if (bean.getImgList() != null && bean.getImgList().size() > 0) {
            list.add(getImageList(bean));
            TravelIndexBean indexBean = new TravelIndexBean();
            // The entry is recorded after the gallery row is added, so the index is one more than
            // the row's position in list. For example, with the info row at 0 and the gallery at
            // 1, the index is 2.
            indexBean.setIndex(list.size());
            indexBean.setTitle(getResources().getString(R.string.alltravel_area_gallery));
            popuItems.add(indexBean);
        }
        if (bean.getTitleList() != null && bean.getTitleList().size() > 0)
            list.addAll(getContent(bean));
        // The footer row always closes the list, even when there are no images or titles.
        list.add(new AllTravelDetailBottomBean());
        // The popup's title and listener are set here, so directory picks reach onItemClicked.
        if (travelIndexPopu == null) {
            travelIndexPopu = TravelIndexPopu.getInstance(this);
        }
        travelIndexPopu.setTitle("地区目录");
        travelIndexPopu.setListener(this);
        // The player and controller are only prepared for a non-empty video URL, which is what
        // keeps controller null for pages without video.
        if (!TextUtils.isEmpty(bean.getVideo())) {
            mNiceVideoPlayer.setUp(bean.getVideo(), null);
            controller = new NiceVideoPlayerController(this);
            controller.setImage(bean.getVideoImg());
            mNiceVideoPlayer.setController(controller);
        }
        dismissProgressDialog();
        setBackground(rightImage1, R.drawable.share_selected);
        // The directory button appears only when at least one section is indexed.
        if (popuItems.size() > 0)
            mSignIn.setVisibility(View.VISIBLE);
        mAdapter.updateItems(list);
        mLinearLayoutManager.scrollToPosition(1);
    }

    /**
     * 是否点赞成功
     */
    @Override
    public void addVote(AllTravelDetailBean result) {
        hideProgress();
        // Only acts when row 0 is the info header built by getInfo.
        if (mAdapter.getItem(0) instanceof AllTravelDetailInfoBean) {
            AllTravelDetailInfoBean info = (AllTravelDetailInfoBean) mAdapter.getItem(0);
            TravelVoteBean bean = new TravelVoteBean();
            // A vote value of 1 is treated as voted and flips to 2, lowering setVote by one; a
            // value of 2 flips back to 1 and raises it by one. Any other value changes nothing,
            // but the event is still posted.
            switch (info.getVote()) {
                case 1:
                    info.setVote(2);
                    info.setSetVote(info.getSetVote() - 1);
                    // When no view came with the event, the whole list is redrawn instead.
                    if (view1 != null)
                        ((TextView) view1).setText(getResources().getString(R.string.travel_detail_vote));
                    else
                        mAdapter.notifyDataSetChanged();
                    bean.setVote(2);
                    break;
                case 2:
                    info.setVote(1);
                    info.setSetVote(info.getSetVote() + 1);
                    if (view1 != null)
                        ((TextView) view1).setText(getResources().getString(R.string.travel_detail_vote_cancel));
                    else
                        mAdapter.notifyDataSetChanged();
                    bean.setVote(1);
                    break;
            }
            if (view2 != null) {
                int voteCount = info.getVoteCount();
                int startVote = info.getStartVote();
                int setVote = info.getSetVote();
                ((TextView) view2).setText(String.valueOf(voteCount + startVote + setVote));
            }
            bean.setCotyId(cityId);
            bean.setPosition(position);
            // The event is posted as sticky, so a subscriber that registers later still receives
            // the latest vote state with its city id and position.
            EventBus.getDefault().postSticky(bean);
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
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail();
    }

    private List<AllTravelDetailContentBean> getContent(AllTravelDetailBean bean) {
        // The content beans from the response are flagged and filled in place rather than copied;
        // only rows for missing data are newly created.
        List<AllTravelDetailContentBean> beanList = new ArrayList<>();
        // Each title yields rows in one of three ways: one row when it has no subtitles, one row
        // per empty subtitle, or one row per content item of each non-empty subtitle.
        for (int i = 0; i < bean.getTitleList().size(); i++) {
            if (bean.getTitleList().get(i).getSubTitle() != null && bean.getTitleList().get(i).getSubTitle().size() > 0) {
                for (int s = 0; s < bean.getTitleList().get(i).getSubTitle().size(); s++) {
                    if (bean.getTitleList().get(i).getSubTitle().get(s).getContentList() != null && bean.getTitleList().get(i).getSubTitle().get(s).getContentList().size() > 0) {
                        for (int c = 0; c < bean.getTitleList().get(i).getSubTitle().get(s).getContentList().size(); c++) {
                            AllTravelDetailContentBean bean1 = bean.getTitleList().get(i).getSubTitle().get(s).getContentList().get(c);
                            // A null content entry is replaced by an empty bean so the section
                            // still gets a row.
                            if (bean1 == null) {
                                bean1 = new AllTravelDetailContentBean();
                            }
                            // The first-title header goes on the first content item of the first
                            // subtitle, the second-title header goes on the first item of every
                            // subtitle, and the bottom view goes on the last item of the last
                            // subtitle.
                            if (s == 0 && c == 0)
                                bean1.setShowFirstTitle(true);
                            if (c == 0)
                                bean1.setShowSecondTitle(true);
                            if (s == (bean.getTitleList().get(i).getSubTitle().size() - 1) && c == (bean.getTitleList().get(i).getSubTitle().get(s).getContentList().size() - 1))
                                bean1.setShowBottomView(true);
                            getFirstInfo(bean, bean1, i);
                            getSecondInfo(bean, bean1, i, s);
                            beanList.add(bean1);
                            if (bean1.isShowFirstTitle()) {
                                TravelIndexBean indexBean = new TravelIndexBean();
                                // At this point list still holds only the info row and the
                                // optional gallery row. With both present, the first content row
                                // gets the index 1 + 2 = 3 and will sit at position 2 in list,
                                // which keeps the same one-ahead offset as the gallery entry.
                                indexBean.setIndex((beanList.size() + list.size()));
                                indexBean.setTitle(bean.getTitleList().get(i).getTitle());
                                popuItems.add(indexBean);
                            }
                        }
                    } else {
                        AllTravelDetailContentBean bean1 = new AllTravelDetailContentBean();
                        // Title-level fields are copied only for the first subtitle, since only
                        // that row shows the first-level header; this branch never sets the bottom
                        // view.
                        if (s == 0) {
                            bean1.setShowFirstTitle(true);
                            getFirstInfo(bean, bean1, i);
                        }
                        bean1.setShowSecondTitle(true);
                        getSecondInfo(bean, bean1, i, s);
                        beanList.add(bean1);
                        if (bean1.isShowFirstTitle()) {
                            TravelIndexBean indexBean = new TravelIndexBean();
                            indexBean.setIndex((beanList.size() + list.size()));
                            indexBean.setTitle(bean.getTitleList().get(i).getTitle());
                            popuItems.add(indexBean);
                        }
                    }
                }
            } else {
                // A title without subtitles becomes a single row that both opens the section and
                // shows the bottom view, and it gets no second-level fields.
                AllTravelDetailContentBean bean1 = new AllTravelDetailContentBean();
                bean1.setShowFirstTitle(true);
                bean1.setShowBottomView(true);
                getFirstInfo(bean, bean1, i);
                beanList.add(bean1);
                if (bean1.isShowFirstTitle()) {
                    TravelIndexBean indexBean = new TravelIndexBean();
                    indexBean.setIndex((beanList.size() + list.size()));
                    indexBean.setTitle(bean.getTitleList().get(i).getTitle());
                    popuItems.add(indexBean);
                }
            }
        }
        return beanList;
    }

    private void getFirstInfo(AllTravelDetailBean bean, AllTravelDetailContentBean bean1, int i) {
        // Copies the fields of title i into the row's first-level fields; i must be a valid index
        // into getTitleList().
        bean1.setFirstTitleId(bean.getTitleList().get(i).getTitleId());
        bean1.setFirstCityId(bean.getTitleList().get(i).getCityId());
        bean1.setFirstTitle(bean.getTitleList().get(i).getTitle());
        bean1.setFirstType(bean.getTitleList().get(i).getType());
        bean1.setFirstCreateBy(bean.getTitleList().get(i).getCreateBy());
        bean1.setFirstCreateTime(bean.getTitleList().get(i).getCreateTime());
        bean1.setFirstUpdateTime(bean.getTitleList().get(i).getUpdateTime());
        bean1.setFirstUpdateBy(bean.getTitleList().get(i).getUpdateBy());
        bean1.setFirstDeleted(bean.getTitleList().get(i).getDeleted());
        bean1.setFirstIsSection(bean.getTitleList().get(i).getIsSection());
    }

    private void getSecondInfo(AllTravelDetailBean bean, AllTravelDetailContentBean bean1, int i, int s) {
        // Copies the fields of subtitle s under title i into the row's second-level fields; both
        // indices must be valid.
        bean1.setSecondTitleId(bean.getTitleList().get(i).getSubTitle().get(s).getTitleId());
        bean1.setSecondCityId(bean.getTitleList().get(i).getSubTitle().get(s).getCityId());
        bean1.setSecondTitle(bean.getTitleList().get(i).getSubTitle().get(s).getTitle());
        bean1.setSecondType(bean.getTitleList().get(i).getSubTitle().get(s).getType());
        bean1.setSecondParentId(bean.getTitleList().get(i).getSubTitle().get(s).getParentId());
        bean1.setSecondCreateBy(bean.getTitleList().get(i).getSubTitle().get(s).getCreateBy());
        bean1.setSecondCreateTime(bean.getTitleList().get(i).getSubTitle().get(s).getCreateTime());
        bean1.setSecondUpdateTime(bean.getTitleList().get(i).getSubTitle().get(s).getUpdateTime());
        bean1.setSecondUpdateBy(bean.getTitleList().get(i).getSubTitle().get(s).getUpdateBy());
        bean1.setSecondDeleted(bean.getTitleList().get(i).getSubTitle().get(s).getDeleted());
    }

    private AllTravelDetailInfoBean getInfo(AllTravelDetailBean bean) {
        // The vote fields are copied here so that addVote can toggle them on this header row.
        AllTravelDetailInfoBean info = new AllTravelDetailInfoBean();
        info.setCityName(bean.getCityName());
        info.setRecommendedReason(bean.getRecommendedReason());
        info.setImg(bean.getImg());
        info.setVideoImg(bean.getVideoImg());
        info.setVideo(bean.getVideo());
        info.setArea(bean.getArea());
        info.setStartVote(bean.getStartVote());
        info.setVoteCount(bean.getVoteCount());
        info.setVote(bean.getVote());
        info.setSetVote(bean.getSetVote());
        // Adds one to the browse count from the response, so the shown count includes the current
        // view.
        info.setBrowseCount(bean.getBrowseCount() + 1);
        return info;
    }

    private AllTravelDetailImageListBean getImageList(AllTravelDetailBean bean) {
        AllTravelDetailImageListBean info = new AllTravelDetailImageListBean();
        info.setImgList(bean.getImgList());
        return info;
    }


    // ----------------------- 拼凑的数据 -------------------------
    private AllTravelDetailBaseAdapterBean getBaseBean(AllTravelDetailBean bean) {
        // Fills the row bean's text from the video image value.
        AllTravelDetailBaseAdapterBean base = new AllTravelDetailBaseAdapterBean();
        base.setTextContent(bean.getVideoImg());
        return base;
    }

    private AllTravelDetailHonoraryAdapterBean getHonoraryBean(AllTravelDetailBean bean) {
        AllTravelDetailHonoraryAdapterBean base = new AllTravelDetailHonoraryAdapterBean();
        base.setContext(bean.getVideoImg());
        return base;
    }

    private AllTravelDetailQuanAdapterBean getQuanBean(AllTravelDetailBean bean) {
        AllTravelDetailQuanAdapterBean base = new AllTravelDetailQuanAdapterBean();
        base.setContent(bean.getVideoImg());
        return base;
    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        // Sharing needs loaded data and a positive city id; before that, the button does nothing.
        if (detailBean != null&&cityId>0) {
            // 分享链接，只有含有http或www时才使用
            String url = null;
            if (!TextUtils.isEmpty(detailBean.getShareUrl()) && (detailBean.getShareUrl().contains("http:") || detailBean
                    .getShareUrl().contains("https:") || detailBean
                    .getShareUrl().contains("www.")))
                url = detailBean.getShareUrl();
            // The share title joins the start text, the city name and the end text, then strips
            // every space. For example, "Go to " + "Old Town" + " now" becomes "GotoOldTownnow".
            startActivity(ShareActivity.getIntent(this, "", cityId, 0, String.format("%s%s%s", getString(R.string.share_start), detailBean.getCityName(), getString(R
                    .string.share_last)).replaceAll(" ", ""),
                    detailBean.getRecommendedReason(), url, detailBean.getShareImg(), true, 0));
            // 统计分享次数
            addTourismStatistics(EvraTorApp.mContext.getToken(), DeviceUtils.getIMEI(this), cityId + "", "", "");
        }
    }

    @Override
    public void onItemClicked(TravelIndexBean item) {
        if (item != null) {
            // Closes the popup before scrolling to the recorded index.
            travelIndexPopu.dismiss();
            if (mNiceVideoPlayer.getVisibility() == View.VISIBLE){
                // The offset is 190dp when the player is visible and -10dp otherwise, so the
                // target row lands at a different height depending on the player.
                mLinearLayoutManager.scrollToPositionWithOffset(item.getIndex(), DeviceUtils.dip2px(this, 190));
            }else {
                mLinearLayoutManager.scrollToPositionWithOffset(item.getIndex(), -DeviceUtils.dip2px(this, 10));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // If the player manager reports that it handled the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        // Playback is resumed through the controller's restart/pause button only while this app's
        // process is in the foreground and onStop paused it. isActive is static, so it is shared
        // by every instance.
        if (isAppOnForeground()) {
            isActive = true;
            if (pausedInBackground && controller != null && controller.getmRestartPause() != null) {
                pausedInBackground = false;
                controller.getmRestartPause().performClick();
            }
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        // When the app has left the foreground while the video plays, the same restart/pause
        // button is clicked to toggle playback off.
        if (!isAppOnForeground()) {
            isActive = false;
            if (controller != null && controller.getmRestartPause() != null && mNiceVideoPlayer.isPlaying()) {
                pausedInBackground = true;
                controller.getmRestartPause().performClick();
            }
        }
        super.onStop();
    }

    /**
     * Only the process whose name equals the package name is checked, and it counts only at
     * IMPORTANCE_FOREGROUND; if no process list is available, it answers false.
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set to true when the app is in the foreground at onResume, and to false when onStop runs
     * after the app has left the foreground.
     */
    public static boolean isActive = false;

    /**
     * Set only when onStop paused a video that was playing, so onResume does not restart a video
     * the user had paused.
     */
    private boolean pausedInBackground = false;

    @Override
    protected void onDestroy() {
        // Releases the shared player before the activity is torn down.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(final TravelPostEventBean bean) {
        if (bean == null) return;
        // The views are saved before the request is sent, so addVote can update them when the
        // result comes back.
        view1 = bean.getView1();
        view2 = bean.getView2();
        switch (bean.getVote()) {
            // Codes 6 and 7 read detailBean, so they depend on addData having run. Code 5 uses
            // controller, which exists only when the page has a video. Codes 3 and 4 need neither.
            case 6:
                presenter.voteCancel(String.valueOf(cityId), String.valueOf(detailBean.getType()));
                break;
            case 7:
                presenter.vote(String.valueOf(cityId), String.valueOf(detailBean.getType()));
                break;
            case 3:
                onBackPressed();
                break;
            case 5:
                mNiceVideoPlayer.setVisibility(View.VISIBLE);
                controller.getmCenterStart().performClick();
                break;
            case 4:
                BottomPopBuilderDownLoadPic.showBottomPopupWindow(this, baseContainer, new BottomPopBuilderDownLoadPic.OnBottomMenuClick() {
                    @Override
                    public void onclick(String string) {
                        // The image is downloaded only when the chosen menu entry matches the
                        // R.string.ok text; any other choice is ignored.
                        if (string.equals(getString(R.string.ok)))
                            DownLoadFrecUtil.downLoad(AllTravelDetailActivity.this, bean.getImageUrl());
                    }
                });
                break;
        }
    }


    /**
     * 统计分享
     */
    private void addTourismStatistics(String token, String imei, String objectId, String labelId, String regionId) {
        // The request runs on the IO scheduler and its result is handled on the main thread.
        // Success is only logged, and errors are logged instead of reaching the page.
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, ShareTourismApi.class, this)
                .addTourismStatistics(token, imei, objectId, "android", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentBean>() {
                    @Override
                    public void call(CommentBean resultBean) {
                        if (resultBean.isSuccessful())
                            LogUtils.LOGE("统计成功");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.LOGE(String.valueOf(throwable));
                    }
                });
    }

}
