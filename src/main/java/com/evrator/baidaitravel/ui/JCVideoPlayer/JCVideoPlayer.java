package com.evrator.baidaitravel.ui.JCVideoPlayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui_ver4.mine.api.MineApi;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LiveInfoBean;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 视频播放器: a VideoView in a frame. One player plays at a time: starting one releases the one
 * that played before. The observer given to setUp hears when the video has played to its end
 * (a free preview ends there, and the screens then show their paywall). Where a video with an id
 * stops, the player reports the position to the watch history.
 */
public class JCVideoPlayer extends FrameLayout implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    private static JCVideoPlayer currentPlayer;

    protected VideoView videoView;
    protected String url;
    protected int screen;
    protected int videoId;
    protected long mins;
    protected Observer<Object> observer;

    public JCVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
    }

    /**
     * @param url      the video address
     * @param screen   0 on a detail screen, 1 inside a list
     * @param title    shown by the standard player
     * @param videoId  the video's id
     * @param mins     seconds already watched, as the watch history keeps them; playback resumes there
     * @param observer hears the end of the video
     */
    public void setUp(String url, int screen, String title, int videoId, long mins, Observer<Object> observer) {
        if (currentPlayer == this && !TextUtils.equals(this.url, url)) {
            releaseAllVideos();
        }
        this.url = url;
        this.screen = screen;
        this.videoId = videoId;
        this.mins = mins;
        this.observer = observer;
    }

    /**
     * Reports a buried-point event (JCBuriedPoint codes) for this player.
     */
    public void onEvent(int type) {
        LogUtils.LOGD("JCVideoPlayer event " + type + " " + url + " screen " + screen);
    }

    /**
     * Releases the player that played before and starts loading this one's video.
     */
    public void prepareVideo() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (currentPlayer != null && currentPlayer != this) {
            currentPlayer.release();
        }
        currentPlayer = this;
        videoView.setVideoPath(url);
        if (mins > 0) {
            videoView.seekTo((int) (mins * 1000));
        }
        videoView.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (observer != null) {
            observer.onNext(url);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (observer != null) {
            observer.onError(new IllegalStateException("video error " + what + "/" + extra));
        }
        return true;
    }

    protected void release() {
        if (videoId > 0) {
            RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, MineApi.class, getContext())
                    .saveLiveProgressFromHttp(videoId, videoView.getCurrentPosition() / 1000)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<LiveInfoBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.LOGE(e.getMessage());
                        }

                        @Override
                        public void onNext(LiveInfoBean liveInfoBean) {
                        }
                    });
        }
        videoView.stopPlayback();
    }

    /**
     * Stops the video that is playing, if any.
     */
    public static void releaseAllVideos() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
    }

    /**
     * The player has no full-screen mode to leave, so back is never taken here.
     */
    public static boolean backPress() {
        return false;
    }
}
