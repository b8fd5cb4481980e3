/*
 * Shows one paid lesson. On creation it reads the lesson title and numeric id from the launching
 * intent and asks the presenter for the lesson's detail, passing this activity as the view that
 * receives the result in addData. addData puts the cover image on both the static cover view and
 * the player's thumbnail and fills the video list. Only then does it wire the two purchase
 * buttons, so they do nothing until a detail arrives. Tapping a list item stops any playing video,
 * swaps the cover for the player and hands the video to play, which either asks the user to pay or
 * starts playback; pausing the screen stops all videos.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCVideoPlayer;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCVideoPlayerStandard;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui_ver4.mine.activity.PayVipMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.adapter.ChargeLessonAdapterV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ChargeLessonDetailBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.presenter.INationalHomePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.IChargeLessonDetailActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.pay.activity.EvraTorVideoPayActivityV41;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import rx.Observer;

/**
 * 单期课程
 */
public class ChargeLessonActivityV41 extends BackBaseActivity
        implements XRecyclerView.LoadingListener, IChargeLessonDetailActivityViewV41 {

    /**
     * Lesson id from the intent extra "vid"; it is -1 when the extra is absent, and that value is
     * still sent to the presenter as the string "-1".
     */
    private int vid;
    private String title;

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.btnBuyLesson)
    Button btnBuyLesson;
    @BindView(R.id.btnBuyVip)
    Button btnBuyVip;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdv_image;
    @BindView(R.id.jzvps_bg_image)
    JCVideoPlayerStandard jzvps_bg_image;

    private INationalHomePresenterImpl iNationalHomePresenterImpl;
    private ChargeLessonAdapterV41 mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    /**
     * Last detail handed to addData; bindBottomClick reads its curriculum part, so this must be
     * set before that method runs.
     */
    protected ChargeLessonDetailBean chargeLessonDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before setContentView and initRecycleView, so it already exists
        // when initRecycleView starts the first load.
        iNationalHomePresenterImpl = new INationalHomePresenterImpl(this, null);
        setContentView(R.layout.activity_charge_lesson_v41);
        title = getIntent().getStringExtra("title");
        vid = getIntent().getIntExtra("vid", -1);
        setTitle(title);
        initRecycleView();
        // Start with the static cover showing and the player hidden; an item click reverses this.
        sdv_image.setVisibility(View.VISIBLE);
        jzvps_bg_image.setVisibility(View.GONE);
    }

    @Override
    protected void onLoadData() {
        iNationalHomePresenterImpl.getChargeLessonDetailAction(this, String.valueOf(vid), this);
    }

    private void initRecycleView() {
        if (recyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false, 1000);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setHasFixedSize(true);
            mAdapter = new ChargeLessonAdapterV41(this);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.setLoadingListener(this);
            // Both paging and pull-to-refresh are off, which is why onRefresh and onLoadMore below
            // have empty bodies.
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.setPullRefreshEnabled(false);
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            // Requests the detail for vid, with this activity passed as the view that gets the
            // result.
            onLoadData();

        }
    }

    /**
     * Attaches the buy-lesson and buy-VIP listeners using the curriculum taken from
     * chargeLessonDetailBean at call time; calling it again replaces both listeners.
     */
    private void bindBottomClick() {
        final ChargeLessonDetailBean.SplendidCurriculumBean bean = chargeLessonDetailBean.getSplendidCurriculum();
        final Context mContext = this;
        btnBuyLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //购买课程详细
                LogUtils.LOGD("click:buylesson");
                // Without curriculum data a tap on the buy-lesson button does nothing.
                if (bean != null) {
                    // A non-empty token other than "1" counts as signed in and opens the pay
                    // screen for this curriculum; an empty token or "1" opens the login screen
                    // instead.
                    if (!TextUtils.isEmpty(EvraTorApp.mContext.getToken()) && !EvraTorApp.mContext.getToken().equals("1")) {
                        mContext.startActivity(EvraTorVideoPayActivityV41.getIntentForVideo(mContext, bean.getId(), bean.getTitle(), "2", 60, Double.valueOf("5").doubleValue()));
                    } else {
                        InvokeStartActivityUtils.startActivity(mContext, LoginActivity.getIntent(mContext, 0), false);
                    }
                }
            }
        });
        btnBuyVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //购买会员
                LogUtils.LOGD("click:buyvip");
                // Same sign-in test as the lesson button: a signed-in user goes to the VIP
                // purchase screen, anyone else to login.
                if (!TextUtils.isEmpty(EvraTorApp.mContext.getToken()) && !EvraTorApp.mContext.getToken().equals("1")) {
                    InvokeStartActivityUtils.startActivity(mContext, PayVipMineActivityV41.class, null, false);
                } else {
                    InvokeStartActivityUtils.startActivity(mContext, LoginActivity.getIntent(mContext, 0), false);
                }
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(String errMsg) {

    }

    /**
     * A null result is ignored entirely, leaving the buttons unbound and the cover unchanged.
     */
    @Override
    public void addData(final ChargeLessonDetailBean chargeLessonDetailBeans) {
        if (chargeLessonDetailBeans != null) {
            // Stored before bindBottomClick runs at the end of this method, which dereferences it.
            chargeLessonDetailBean = chargeLessonDetailBeans;
            final List<ChargeLessonDetailBean.VideoBean> videos = chargeLessonDetailBeans.getVideo();
            ChargeLessonDetailBean.SplendidCurriculumBean splendidCurriculumBean = chargeLessonDetailBeans.getSplendidCurriculum();
            if (splendidCurriculumBean != null) {
                //封面图
                LogUtils.LOGD("video image:" + splendidCurriculumBean.getThumb());
                sdv_image.setImageURI(splendidCurriculumBean.getThumb());
                // The thumbnail goes on the player too, so the same cover still shows once the
                // player replaces the static image.
                jzvps_bg_image.thumbImageView.setImageURI(splendidCurriculumBean.getThumb());
            }
            // A missing or empty video list goes to showLoadFailMsg with the server's error
            // message; that method has an empty body here, so nothing is shown.
            if (videos != null && !videos.isEmpty()) {
                mAdapter.addItems(videos);
                if (mAdapter.getList().size() == 0) {
                    showLoadFailMsg(chargeLessonDetailBeans.getData().getErrMsg());
                } else {
                    final SimpleDraweeView sdvimage = sdv_image;
                    final JCVideoPlayerStandard jzvpsbgimage = jzvps_bg_image;
                    jzvps_bg_image.backButton.setVisibility(View.INVISIBLE);
                    // The clicked position is used directly as an index into the videos list from
                    // this response, so tapping the third row plays videos.get(2).
                    mAdapter.setOnItemClickLitener(new ChargeLessonAdapterV41.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            LogUtils.LOGD("click:" + String.valueOf(position));
                            // Stops any video already playing before the hidden player is shown
                            // and set up for the new one.
                            JCVideoPlayer.releaseAllVideos();
                            sdvimage.setVisibility(View.GONE);
                            jzvpsbgimage.setVisibility(View.VISIBLE);
                            ChargeLessonDetailBean.VideoBean videoBean = videos.get(position);
                            play(videoBean);
                        }
                    });
                }
            } else {
                showLoadFailMsg(chargeLessonDetailBeans.getData().getErrMsg());
            }
            //设置点击按钮监听
            bindBottomClick();
        }
    }

    /**
     * A video is locked only when the user has no stored VIP title, its type is not "免费" (free)
     * and its state is 0 or less. A VIP user, a free video or a positive state each lead to
     * playback, while a locked video only gets a dialog asking the user to buy it or buy a
     * membership.
     */
    public void play(final ChargeLessonDetailBean.VideoBean videoBean) {
        //如果视频type不是"免费"，且用户既没有会员也没有购买该视频，则需收费
        if (TextUtils.isEmpty(SharedPreferenceHelper.getUserVipTitleV4()) && !videoBean.getType().equals("免费")
                && videoBean.getState() <= 0) {
            new android.support.v7.app.AlertDialog.Builder(this).
                    setTitle("收费视频").setMessage("请购买视频或购买会员后观看")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).create().show();
        } else {
            // Loads the video's URL and id into the player, and prepareVideo then starts loading
            // it; the observer passed here ignores every callback.
            String videoUrl = videoBean.getUrl();
            jzvps_bg_image.setUp(videoUrl, 0,
                    "", Integer.valueOf(videoBean.getId()), Long.valueOf(0L), new Observer<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {

                        }
                    });
            jzvps_bg_image.onEvent(2);
            jzvps_bg_image.prepareVideo();
        }

    }

    /**
     * Stops every video when the activity pauses, so playback does not continue after the screen
     * is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }
}
