/*
 * Shows another member's profile: a header with avatar, name, title badge, follow and fan counts
 * and a follow button, above a list of that member's comments. onCreate reads memberId and follow
 * state from the intent, and initRecycleView builds the list and header, then triggers onLoadData.
 * onLoadData fetches the profile, renders it through showData and only then asks the presenter for
 * comments, which come back through addData or addMoreList. Pressing follow sends a request; on
 * success state becomes 1 and an UpdateFollowListEventBean is posted, which this activity's own
 * onEvent receives to refresh and redraw the button as followed. The activity stays registered on
 * EventBus from onCreate until onDestroy.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui_ver4.mine.adapter.OtherProfileCommentAdapterV41;
import com.evrator.baidaitravel.ui_ver4.mine.api.MineApi;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CommentListBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.SaveMyFollowerBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.UserInfoExpansionBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IOtherProfileActivityViewV41;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.UpdateFollowListEventBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人主页 4.1
 */

public class OtherProfileActivityV41  extends BackBaseActivity implements XRecyclerView.LoadingListener, IOtherProfileActivityViewV41 {


    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.title_back_tv_t)
    ImageView titleBackTvT;


    /**
     * Member whose profile is shown; it is sent with the profile, follow and comment requests and
     * passed to both follow-list screens.
     */
    private long memberId;
    /**
     * Any nonzero value draws the follow button as already followed; it is set to 1 after a
     * successful follow request.
     */
    private int state; // 0未关注 1已关注
    /**
     * Page counter: reset to 1 by onRefresh, raised by onLoadMore and stepped back by addMoreList
     * when a later page comes back empty.
     */
    private int pn = 1;
    private LinearLayout llMyFollowList;
    private LinearLayout llFollowMeList;

    private OtherProfileCommentAdapterV41 mAdapter;

    private MyLayoutManager mLinearLayoutManager;
    private SimpleDraweeView sdvBgImage;
    private SimpleDraweeView sdvHeadImage;
    private TextView tvUsername;
    private LinearLayout llChenghao;
    private TextView tvChenghao;
    private TextView tvFollow;
    private TextView tvFollowNum;
    private TextView tvFansNum;
    private UserInfoBean userInfo;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_profile_v41);
        ButterKnife.bind(this);
        // Registering before any follow request can post an event lets onEvent receive this
        // activity's own follow updates; the isRegistered check keeps register from being called a
        // second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setGoneToobar(true);
        // Without extras, memberId is 0 and state is 0, so the button starts in the not-followed
        // form.
        memberId = getIntent().getLongExtra("memberId",0);
        state = getIntent().getIntExtra("state",0);
        initRecycleView();
    }

    private void initRecycleView() {
        if (recyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(this,LinearLayoutManager.VERTICAL,false,1000);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setHasFixedSize(true);
            mAdapter = new OtherProfileCommentAdapterV41(this);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setRefreshProgressStyle(22);//设置下拉刷新样式
            recyclerView.setLoadingMoreProgressStyle(7);//设置加载更多样式
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);//设置下拉刷新箭头旋转图片
            recyclerView.setLoadingListener(this);
            recyclerView.setLoadingMoreEnabled(false);//设置是否开启加载更多功能
            // With pull-to-refresh off, the refresh path here is reached through onEvent after a
            // follow.
            recyclerView.setPullRefreshEnabled(false);//设置是否可以下拉刷新
            // Inflated with the list as parent but not attached, so its layout params resolve
            // against the list; addHeaderView attaches it below.
            View  view = LayoutInflater.from(this).inflate(R.layout.header_other_profile,recyclerView,false);
            sdvBgImage = (SimpleDraweeView) view.findViewById(R.id.sdv_bg_image);
            sdvHeadImage = (SimpleDraweeView) view.findViewById(R.id.sdv_head_image);
            tvUsername = (TextView) view.findViewById(R.id.tv_username);
            llChenghao = (LinearLayout) view.findViewById(R.id.ll_chenghao);
            tvChenghao = (TextView) view.findViewById(R.id.tv_chenghao);
            tvFollow = (TextView) view.findViewById(R.id.tv_follow);
            llMyFollowList = (LinearLayout) view.findViewById(R.id.ll_my_follow_list);
            tvFollowNum = (TextView) view.findViewById(R.id.tv_follow_num);
            llFollowMeList = (LinearLayout) view.findViewById(R.id.ll_follow_me_list);
            tvFansNum = (TextView) view.findViewById(R.id.tv_fans_num);
            // Both count rows open a list screen for this memberId, MyFollowListMineActivityV41
            // and FollowMeListMineActivityV41, with memberId in the bundle.
            llMyFollowList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("memberId",memberId);
                    InvokeStartActivityUtils.startActivity(OtherProfileActivityV41.this, MyFollowListMineActivityV41.class, bundle, false);
                }
            });
            llFollowMeList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("memberId",memberId);
                    InvokeStartActivityUtils.startActivity(OtherProfileActivityV41.this, FollowMeListMineActivityV41.class, bundle, false);
                }
            });
            // The header views are bound before onLoadData so showData can fill them; because
            // onLoadData sits inside the null check, no request is made if the list view did not
            // bind.
            recyclerView.addHeaderView(view);
            onLoadData();
        }
    }

    private void showData(UserInfoExpansionBean userInfoExpansionBean) {
        // The background always uses the local drawable; nothing from the response sets it.
        sdvBgImage.setImageResource(R.drawable.img_mine_title_bg);
        if (userInfoExpansionBean.getData().getMember() != null) {
            sdvHeadImage.setImageURI(userInfoExpansionBean.getData().getMember().getHeadImgPath());
            // A null or empty nickname falls back to a fixed display string.
            tvUsername.setText(TextUtils.isEmpty(userInfoExpansionBean.getData().getMember().getNickName()) ? "百代用户" : userInfoExpansionBean.getData().getMember().getNickName());
        }
        // The title row is made INVISIBLE rather than GONE, so the header keeps its height whether
        // or not a title exists.
        if (userInfoExpansionBean.getData().getMemberTitle() != null) {
            if (TextUtils.isEmpty(userInfoExpansionBean.getData().getMemberTitle().getTitle_name())) {
                llChenghao.setVisibility(View.INVISIBLE);
            }else {
                llChenghao.setVisibility(View.VISIBLE);
                tvChenghao.setText(userInfoExpansionBean.getData().getMemberTitle().getTitle_name());
            }
        }else {
            llChenghao.setVisibility(View.INVISIBLE);
        }
        // Counts get a unit suffix, e.g. a count of 12 shows as "12个".
        tvFollowNum.setText(userInfoExpansionBean.getData().getMyFollowerCount() +  "个");
        tvFansNum.setText(userInfoExpansionBean.getData().getFollowerMyCount() +  "个");
        // The followed form disables the button and drops its listener, so this header cannot send
        // a second follow request.
        if (state != 0) {
            tvFollow.setText("已关注");
            tvFollow.setTextColor(getResources().getColor(R.color.rgb999999));
            tvFollow.setBackgroundResource(R.drawable.shape_corner_btn_bg_r5_normal);
            tvFollow.setEnabled(false);
            tvFollow.setOnClickListener(null);
        }else {
            tvFollow.setText("关注");
            tvFollow.setTextColor(getResources().getColor(R.color.rgb53BCEC));
            tvFollow.setBackgroundResource(R.drawable.shape_corner_btn_bg_r5_selected);
            tvFollow.setEnabled(true);
            tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgress();
                    // The request runs on the io scheduler and reports on the main thread, so the
                    // callbacks can touch views.
                    MineApi mineApi = RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, MineApi.class, OtherProfileActivityV41.this);
                    mineApi.saveMyFollowerFromHttp(memberId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<SaveMyFollowerBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    hideProgress();
                                    LogUtils.LOGE(e.getMessage());
                                }

                                @Override
                                public void onNext(SaveMyFollowerBean saveMyFollowerBean) {
                                    hideProgress();
                                    // Only state changes here; the button is redrawn when the
                                    // posted event reaches onEvent, which refreshes and calls
                                    // showData again with state 1. A failed response only closes
                                    // the dialog and leaves the button clickable.
                                    if (saveMyFollowerBean.isSuccessful()) {
                                        state = 1;
                                        EventBus.getDefault().post(new UpdateFollowListEventBean());
                                    }
                                }
                            });
                }
            });
        }
    }


    @Override
    protected void onLoadData() {
        // Within this method only the error and failure branches close this dialog; the success
        // branch goes on to start the comment request.
        showProgress();
        MineApi mineApi = RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, MineApi.class, this);
        mineApi.getUserInfoExpansionBeanFromHttp(memberId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInfoExpansionBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        LogUtils.LOGE(e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfoExpansionBean userInfoExpansionBean) {
                        // Comments are requested only after the profile loads successfully, so a
                        // failed profile shows the connection-failure view and no list.
                        if (userInfoExpansionBean.isSuccessful()) {
                            showData(userInfoExpansionBean);
                            IMinePresenterImpl iMinePresenter = new IMinePresenterImpl(OtherProfileActivityV41.this);
                            iMinePresenter.getCommentListAction(OtherProfileActivityV41.this,memberId,OtherProfileActivityV41.this);
                        }else {
                            hideProgress();
                            showLoadFailMsg(userInfoExpansionBean.getErrMsg());
                        }
                    }
                });
    }


    @OnClick({R.id.title_back_tv_t})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_tv_t: {
                onBackPressed();
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1, empties the adapter and resets the list's loading state before
        // reloading both profile and comments.
        pn = 1;
        mAdapter.clear();
        recyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        pn ++;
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
    public void showLoadFailMsg(String errMsg) {
        // errMsg is not shown; every failure gets the same connection-failure view.
        hideProgress();
        showConnectionFail();
    }

    @Override
    public void addData(CommentListBean data) {
        hideEmptyView();
        // A null or empty comment list changes nothing; the header image from getOssheader is set
        // only when there are items.
        if (data.getData().getCommentData() != null && !data.getData().getCommentData().isEmpty()) {
            mAdapter.setHeadImage(data.getData().getOssheader());
            mAdapter.addItems(data.getData().getCommentData());
        }
    }

    @Override
    public void addMoreList(CommentListBean data) {
        hideEmptyView();
        if (data.getData().getCommentData() != null && !data.getData().getCommentData().isEmpty()) {
            mAdapter.addItems(data.getData().getCommentData());
            recyclerView.loadMoreComplete();
        }
        // Steps the page back when a later page returns null or any page returns an empty list,
        // then stops load-more; e.g. pn 3 with an empty list goes back to 2, so the next
        // onLoadMore raises it to 3 again.
        if ((pn > 1 && data.getData().getCommentData() == null) || (data.getData().getCommentData() != null && data.getData().getCommentData().size() == 0)) {
            pn = pn -1;
            recyclerView.noMoreLoading();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy means no event reaches onEvent after teardown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Subscribe
    public void onEvent(UpdateFollowListEventBean bean) {
       // EventBus delivers on the posting thread by default; runOnUiThread makes the refresh touch
       // views on the main thread whichever thread posted.
       runOnUiThread(new Runnable() {
           @Override
           public void run() {
               OtherProfileActivityV41.this.onRefresh();
           }
       });
    }
}
