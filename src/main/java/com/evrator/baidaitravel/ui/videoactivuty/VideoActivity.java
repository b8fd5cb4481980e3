/*
 * Video player screen: onCreate reads the video address, thumbnail, title and three numeric values
 * from the intent extras, configures the JC player and starts playback at once. A player callback
 * shows or hides the llFuceng overlay, and click handlers send logged-out users to login and
 * logged-in users to the pay or PayVipMineActivityV41 screens. The activity is on the default
 * EventBus from onCreate to onDestroy and closes when a PayResultEventBean arrives; pausing
 * releases all videos.
 */
package com.evrator.baidaitravel.ui.videoactivuty;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCVideoPlayer;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCVideoPlayerStandard;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui_ver4.mine.activity.PayVipMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.pay.activity.EvraTorVideoPayActivityV41;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.PayResultEventBean;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import rx.Observer;

public class VideoActivity extends BaseActivity implements View.OnClickListener {

    private JCVideoPlayerStandard videoplayer;
    private String videoUrl="";    //地址
    private String imageUrl="";
    private String title="";
    /**
     * Set from extras in onCreate; a missing int or long key yields 0 there, so -1 only lasts
     * until then.
     */
    private int vid = -1;
    private long mins = -1;
    private int state = -1;
    @BindView(R.id.tv_btn_3)
    TextView tvBtn3;
    @BindView(R.id.ll_fuceng)
    LinearLayout llFuceng;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        setGoneToobar(true);
        // Guarded because registering an already registered subscriber makes EventBus throw;
        // paired with the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts hidden; only the player callback below ever makes it visible.
        llFuceng.setVisibility(View.GONE);
        // An empty token or the literal "1" counts as logged out here and in every click branch;
        // the button shows only then, and INVISIBLE keeps its layout space.
        if(TextUtils.isEmpty(EvraTorApp.mContext.getToken())|| EvraTorApp.mContext.getToken().equals("1")){
            tvBtn3.setVisibility(View.VISIBLE);
        }else{
            tvBtn3.setVisibility(View.INVISIBLE);
        }

        videoplayer= (JCVideoPlayerStandard)findViewById(R.id.videoplayer);


        // Assumes the launching intent carries extras; keys 1 and 2 are applied only when
        // non-empty, otherwise the empty-string defaults remain.
        Bundle bundleExtra = getIntent().getExtras();
        if(!TextUtils.isEmpty(bundleExtra.getString("Bundle_key_1"))){
            videoUrl=bundleExtra.getString("Bundle_key_1");
            LogUtils.LOGE("videoUrl"+videoUrl);
        }


        if(!TextUtils.isEmpty(bundleExtra.getString("Bundle_key_2"))){
            imageUrl=bundleExtra.getString("Bundle_key_2");
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        vid = bundleExtra.getInt("Bundle_key_4");
        mins = bundleExtra.getLong("Bundle_key_5");
        state = bundleExtra.getInt("Bundle_key_6");
        // getString gives null for a missing key, so unlike the two addresses the title has no
        // empty-string fallback.
        title=bundleExtra.getString("Bundle_key_3");

        // setUp must run before startPlayLogic below; the Observer is how the player reports back
        // to this screen.
        videoplayer.setUp(videoUrl, 0, title,vid,mins,
                new Observer<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Example: state 0 with no stored VIP title shows the overlay; state 1, or
                        // any stored title, hides it.
                        if(state == 0 && TextUtils.isEmpty(SharedPreferenceHelper.getUserVipTitleV4())) {
                            llFuceng.setVisibility(View.VISIBLE);
                        }else{
                            llFuceng.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        HttpImageUtils.loadImg(videoplayer.thumbImageView,imageUrl,this);
        videoplayer.backButton.setOnClickListener(this);


        videoplayer.startPlayLogic();
    }



    @Override
    public void onBackPressed() {
        // When the player reports it consumed back, the activity stays open; otherwise normal back
        // handling finishes it.
        if (JCVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the foreground stops playback by releasing every player through the static call.
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        return super.onOptionsItemSelected(item);
    }

    /**
     * Registered only on the player's back button in onCreate, so any call closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * Each button re-checks the token with the same empty-or-"1" rule, sending logged-out users to
     * the login screen.
     */
    @OnClick({R.id.ll_fuceng, R.id.tv_btn_1, R.id.tv_btn_2, R.id.tv_btn_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fuceng:
                llFuceng.setVisibility(View.GONE);
                break;
            case R.id.tv_btn_1: if(TextUtils.isEmpty(EvraTorApp.mContext.getToken()) || EvraTorApp.mContext.getToken().equals("1")){
                InvokeStartActivityUtils.startActivity(this, LoginActivity.getIntent(VideoActivity.this, 0), false);
            }else{
                // Passes this video's vid and title plus fixed values "2", 60 and 5.0 to the pay
                // screen.
                startActivity(EvraTorVideoPayActivityV41.getIntentForVideo(VideoActivity.this, vid, title, "2", 60, Double.valueOf("5")));
            }
                break;
            case R.id.tv_btn_2: if(TextUtils.isEmpty(EvraTorApp.mContext.getToken())|| EvraTorApp.mContext.getToken().equals("1")){
                InvokeStartActivityUtils.startActivity(this, LoginActivity.getIntent(VideoActivity.this, 0), false);
            }else{
                InvokeStartActivityUtils.startActivity(this, PayVipMineActivityV41.class, null, false);
            }

                break;
            case R.id.tv_btn_3:
                if(TextUtils.isEmpty(EvraTorApp.mContext.getToken())|| EvraTorApp.mContext.getToken().equals("1")){
                    InvokeStartActivityUtils.startActivity(this, LoginActivity.getIntent(VideoActivity.this, 0), false);

                }else{
                    ToastUtil.showNormalShortToast("您已登录");
                }

                break;
        }
    }
    @Override
    protected void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    /**
     * Any PayResultEventBean posted while registered closes this screen; runOnUiThread keeps
     * finish on the main thread whichever thread delivers the event.
     */
    @Subscribe
    public void onEvent(PayResultEventBean PayResult){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }
}
