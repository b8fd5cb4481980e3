/*
 * Plays one background track through a single shared MediaPlayer held by a lazily created
 * singleton. The first playBackgroundMusic call builds the player and starts a repeating task that
 * logs its position and duration. Later calls rebuild the player only when the path changes, then
 * restart it from the beginning. mIsPaused links pause and resume, and the volume fields are kept
 * so that new players get them. end releases everything and resets the fields, so the next play
 * starts over with a new player and a new task.
 */
package com.evrator.baidaitravel.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.SeekBar;

import java.util.TimerTask;

public class MusicUtils implements SeekBar.OnSeekBarChangeListener {

    private static final String TAG = MusicUtils.class.getSimpleName();
    private Context mContext;

    private static MusicUtils musicUtils;

    /**
     * Path of the last successful play, used only to decide whether a new player must be built;
     * null means none exists yet.
     */
    private String mCurrentPath;

    private float mLeftVolume;
    private float mRightVolume;

    private SeekBar seekBar;


    private MediaPlayer mediaPlayer;

    /**
     * True only after pauseBackgroundMusic actually paused a playing player, so resume never
     * restarts a stopped one.
     */
    private boolean mIsPaused;

    private TimerTask mProgressTask;

    private MusicUtils(Context context) {
        mContext = context;
        seekBar = seekBar;
        initData();
    }

    /**
     * Only the Context from the first call is kept; later arguments are ignored.
     */
    public static MusicUtils getInstance(Context context) {
        if (musicUtils == null) {
            musicUtils = new MusicUtils(context);
        }
        return musicUtils;
    }

    /**
     * Defaults shared by the constructor and end(): both channels at 0.5, no player, not paused,
     * no current path.
     */
    private void initData() {

        mLeftVolume = 0.5f;
        mRightVolume = 0.5f;
        mediaPlayer = null;
        mIsPaused = false;
        mCurrentPath = null;
    }

    public void playBackgroundMusic(String path, boolean isLoop) {
        if (mCurrentPath == null) {
            mediaPlayer = createMediaplayerFromAssets(path);
            // Cancels any earlier task so that only one progress logger runs after a retry.
            if (mProgressTask != null) {
                mProgressTask.cancel();
            }
            mProgressTask = new TimerTask() {
                @Override
                public void run() {
                    // Reads the field once so the null check and both calls use the same player. A
                    // released player throws IllegalStateException, and that tick is skipped.
                    MediaPlayer player = mediaPlayer;
                    if (player == null) {
                        return;
                    }
                    try {
                        LogUtils.LOGE("当前进度" + player.getCurrentPosition());
                        LogUtils.LOGE("Duration=" + player.getDuration());
                    } catch (IllegalStateException e) {
                        return;
                    }

                }
            };
            // Handed to TimeUtils' schedule with 1000 as both arguments.
            TimeUtils.getInstence().schedule(mProgressTask, 1000, 1000);
            // Set only if creation succeeded, so a failed creation leaves the path null and the
            // next call retries this branch.
            mCurrentPath = mediaPlayer != null ? path : null;
        } else {
            if (!mCurrentPath.equals(path)) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = createMediaplayerFromAssets(path);
                mCurrentPath = mediaPlayer != null ? path : null;
            }
        }


        if (mediaPlayer == null) {
            LogUtils.LOGE("playBackgroundMusic: background media player is null");
        } else {
            // if the music is playing or paused, stop it
            mediaPlayer.stop();

            mediaPlayer.setLooping(isLoop);

            try {
                mediaPlayer.prepare();
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
                mIsPaused = false;
            } catch (Exception e) {
                LogUtils.LOGE("playBackgroundMusic: error state");
            }
        }

    }

    /**
     * After a stop, resume does nothing because mIsPaused is false; only play or rewind
     * re-prepares the player.
     */
    public void stopBackgroundMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mIsPaused = false;
        }
    }

    public void pauseBackgroundMusic() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mIsPaused = true;
            }
        }
    }

    public void resumeBackgroundMusic() {
        if (mediaPlayer != null) {
            if (mIsPaused) {
                mediaPlayer.start();
                mIsPaused = false;
            }
        }
    }

    public void rewindBackgroundMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();

            try {
                mediaPlayer.prepare();
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
                mIsPaused = false;
            } catch (Exception e) {
                LogUtils.LOGE("rewindBackgroundMusic: error state");
            }
        }
    }

    /**
     * Returns false when there is no player.
     */
    public boolean isBackgroundMusicPlaying() {
        return mediaPlayer == null ? false : mediaPlayer.isPlaying();
    }

    /**
     * Because initData nulls mCurrentPath, the next play takes the first-call branch and builds a
     * new player and task. The volume also goes back to 0.5.
     */
    public void end() {
        if (mProgressTask != null) {
            mProgressTask.cancel();
            mProgressTask = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();

        }
        initData();
    }

    /**
     * Returns the average of the two channels, for example (0.5 + 0.5) / 2 = 0.5. It returns 0
     * while there is no player, even though the stored values remain.
     */
    public float getBackgroundVolume() {
        if (mediaPlayer != null) {
            return (mLeftVolume + mRightVolume) / 2;
        }
        return 0f;
    }

    /**
     * The value is stored even without a player, so createMediaplayerFromAssets applies it to the
     * next one.
     */
    public void setBackgroundVolume(float volume) {
        mLeftVolume = mRightVolume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(mLeftVolume, mRightVolume);
        }
    }

    /**
     * Returns a prepared player, or null if any step throws. The path argument is not read; the
     * source is always the same fixed URI. prepare() is synchronous and blocks until the stream is
     * ready.
     */
    private MediaPlayer createMediaplayerFromAssets(String path) {
        MediaPlayer mediaPlayer = null;

        try {
            mediaPlayer=new MediaPlayer();
            mediaPlayer.setDataSource(mContext, Uri.parse("http://10.10.10.60/test.mp3"));
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                }

            });
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    LogUtils.LOGE("percent=" + percent);

                }
            });

            mediaPlayer.prepare();
            mediaPlayer.setVolume(mLeftVolume, mRightVolume);
        } catch (Exception e) {
            LogUtils.LOGE("error: ", e);
            mediaPlayer = null;
        }
        return mediaPlayer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
