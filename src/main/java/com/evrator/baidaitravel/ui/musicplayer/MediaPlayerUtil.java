/*
 * Plays one audio stream at a time through a static MediaPlayer held by a lazily created
 * singleton. setDataSource resets the player and prepares it asynchronously, and onPrepared then
 * starts playback and a 100 ms loop that reports the position to the registered
 * OnPlayerEventListener. Each state change (buffering, playing, paused, stopped) is posted as a
 * sticky EventBus MediaPlayerBean tagged with the current activity name. onError and onDestroy
 * release the player and null it, and the next setDataSource rebuilds it.
 */
package com.evrator.baidaitravel.ui.musicplayer;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.SeekBar;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.Timer;

public class MediaPlayerUtil implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    private static MediaPlayerUtil mediaPlayerUtil;
    private SeekBar seekBar;
    private TextView timeView;
    /**
     * 音乐播放器缓冲
     */
    public static final int BUFFER = 0x1;
    /**
     * 音乐播放器播放
     */
    public static final int PLAYING = 0x2;
    /**
     * 音乐播放器暂停
     */
    public static final int PAUSE = 0x3;
    /**
     * 音乐播放器停止
     */
    public static final int STOP = 0x4;
    /**
     * 音频地址
     */
    public final static String AUDIOURL = "audio_url";
    /**
     * 当前Activity
     */
    public static final String CURRENTACTIVITY = "current_activity";
    /**
     * Null after onError or onDestroy until reveterMediaPlayer rebuilds it, so most methods check
     * it for null first.
     */
    private static MediaPlayer mediaPlayer ;
    private boolean isPausing;

    private String currentActivityName;

    /**
     * Set true in onPrepared or through setPrepared, and cleared by setDataSource, stop, onError
     * and onDestroy; start, pause and getDuration do nothing or return 0 while it is false.
     */
    private boolean isPrepared;
    Long startTime;
    Long timeMillis;

    int musicTime = 0;

    private boolean buffering;

    /**
     * Receives position ticks and the end-of-track callback; stop drops it, so a caller must
     * register again after stopping.
     */
    private OnPlayerEventListener mListener;
    private Timer mTimer = new Timer();
    /**
     * Delay between position reports in milliseconds: 100 gives about ten onPublish calls per
     * second while playing.
     */
    private static final long TIME_UPDATE = 100L;
    int duration = 0;
    /**
     * Bound to the looper of the thread that first calls getInstance, which therefore needs a
     * Looper; the position loop runs on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Reposts itself after every run, so once posted in onPrepared it keeps ticking, silent while
     * not playing, until onDestroy removes it.
     */
    private Runnable mBackgroundRunnable = new Runnable() {

        @Override
        public void run() {
            if (isPlaying() && mListener != null) {
                mListener.onPublish(mediaPlayer.getCurrentPosition());
            }
            mHandler.postDelayed(this, TIME_UPDATE);
        }
    };

    /**
     * Sets up the first player with the music stream and this object as its completion, buffering,
     * prepared and error listener; reveterMediaPlayer repeats the same setup, so a change belongs
     * in both.
     */
    private MediaPlayerUtil(){
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            isPlayingFinish = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取MediaPlayerUtil对象
     * @return
     */
    public  static synchronized MediaPlayerUtil getInstance(){
        if (mediaPlayerUtil == null) {
            mediaPlayerUtil = new MediaPlayerUtil();
        }
        return mediaPlayerUtil;
    }


    /**
     * 缓冲监听
     * @param mp
     * @param percent
     */

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }


    /**
     * True once a track has completed or failed; reset to false only when a new MediaPlayer is
     * built or through setPlayingFinish.
     */
    private boolean isPlayingFinish;

    @Override
    public void onCompletion(MediaPlayer mp) {
        /**
         * 销毁掉url
         */
        MediaPlayerService.url = null;
        // Sticky, so a screen that subscribes later still sees STOP as the last state.
        postSticky(STOP);
        isPlayingFinish = true;
        if (mListener != null) {
            mListener.onMusicEnd();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        isPrepared = true;
        // Preparation has finished, so playback starts here without a separate start call, and the
        // position loop begins.
        mediaPlayer.start();
        mHandler.post(mBackgroundRunnable);
        postSticky(PLAYING);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mediaPlayer != null) {
            // Reset then release frees the failed player's native resources.
            mediaPlayer.reset();
            mediaPlayer.release();
            // 释放后置空，下次播放时重新创建
            mediaPlayer = null;
            /**
             * 销毁掉url
             */
            MediaPlayerService.url =null;
            isPrepared = false;
        }
        // The released player calls no onCompletion, so it is called here to post STOP.
        onCompletion(mp);
        // Returning true tells MediaPlayer the error was handled.
        return true;
    }

    public void setDataSource(String url) {
        try {
            // Rebuilds the player if onError or onDestroy released it, so the reset below does not
            // hit a null player.
            reveterMediaPlayer();
            isPrepared = false;
            isPausing = false;
            // Listeners see BUFFER before preparation starts; onPrepared later posts PLAYING, or a
            // failure below posts STOP.
            postSticky(BUFFER);
            // Reset returns the player to the idle state, the only state in which setDataSource is
            // allowed, whatever it was doing before.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            // Returns at once; playback starts in onPrepared, or onError fires if loading fails.
            mediaPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            postSticky(STOP);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            postSticky(STOP);
        } catch (IOException e) {
            e.printStackTrace();
            postSticky(STOP);
        }
    }

    /**
     * 开始播放
     */
    public void start() {
        if(mediaPlayer != null && isPrepared){
            mediaPlayer.start();
        }
    }

    /**
     * 暂停播放 || 继续播放
     */
    public void pause(){
        // Toggles a prepared player: a playing track is paused and PAUSE is posted, otherwise it
        // resumes and PLAYING is posted; before preparation nothing happens.
        if (mediaPlayer != null && isPrepared) {
            if (isPlaying()) {
                mediaPlayer.pause();
                isPausing =true;
                postSticky(PAUSE);
            } else {
                mediaPlayer.start();
                isPausing = false;
                postSticky(PLAYING);
            }
        }
    }

    /**
     * 停止播放
     */
    public void stop(){
        if (mediaPlayer != null){
            /**
             * 销毁掉url
             */
            MediaPlayerService.url = null;
            // A stopped player needs a new prepare, so isPrepared is cleared and start and pause
            // do nothing until the next setDataSource.
            mediaPlayer.stop();
            isPrepared = false;
            postSticky(STOP);
            mListener = null;
        }
    }

    /**
     * 是否在 播放
     * @return
     */
    public boolean isPlaying(){
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return true;
        }
        return false;
    }


    /**
     * 是否在暂停
     * @return
     */
    public boolean isPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return true;
        }
        return false;
    }

    /**
     * activity 销毁时要做的操作
     */
    public void onDestroy(){
        /**
         * 销毁掉url
         */
        MediaPlayerService.url = null ;
        if (mediaPlayer != null) {
            // Stop is called only while playing; release then frees the player in any state.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // 释放后置空，下次播放时重新创建
            mediaPlayer = null;
            isPrepared = false;
            // Ends the position loop started in onPrepared; this runs only when a player existed.
            mHandler.removeCallbacks(mBackgroundRunnable);
        }
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    public void setPrepared(boolean isPrepared) {
        this.isPrepared = isPrepared;
    }

    public String getCurrentActivityName() {
        return currentActivityName;
    }

    public void setCurrentActivityName(String currentActivityName) {
        this.currentActivityName = currentActivityName;
    }

    /**
     * Tags the state with currentActivityName as it is at posting time; EventBus keeps the last
     * sticky MediaPlayerBean for subscribers that register later.
     */
    private void postSticky(int state) {
        EventBus.getDefault().postSticky(new MediaPlayerBean(currentActivityName, state));
    }

    public void setOnPlayEventListener(OnPlayerEventListener listener) {
        mListener = listener;
    }

    public OnPlayerEventListener getOnPlayEventListener() {
        return mListener;
    }

    public int getDuration() {
        if (mediaPlayer != null && isPrepared) {
            return mediaPlayer.getDuration();
        } else {
            return 0;
        }
    }

    public boolean isPausing() {
        // Needs a live player, so after onDestroy or onError it returns false even if isPausing
        // was left true.
        return mediaPlayer != null && isPausing;
    }

    public void seekTo(int musicDuration) {
        // Seeks only while playing or paused, and reports the target to the listener at once
        // instead of at the next tick: seekTo(30000) publishes 30000 immediately.
        if (isPlaying() || isPausing()) {
            mediaPlayer.seekTo(musicDuration);
            if (mListener != null) {
                mListener.onPublish(musicDuration);
            }
        }
    }

    /**
     * Builds a fresh player only when the old one was released and set to null; an existing player
     * is kept as it is.
     */
    public void reveterMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            isPlayingFinish = false;
        }
    }

    public boolean isPlayingFinish() {
        return isPlayingFinish;
    }

    public void setPlayingFinish(boolean playingFinish) {
        isPlayingFinish = playingFinish;
    }
}
