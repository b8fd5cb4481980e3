/*
 * Starts audio playback on the shared MediaPlayerUtil from intent extras. onStartCommand reads the
 * URL and the current-activity name, and hands both to the player only when neither is empty. The
 * static url mirrors the requested URL; MediaPlayerUtil clears it on completion, error, stop and
 * destroy.
 */
package com.evrator.baidaitravel.ui.musicplayer;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

public class MediaPlayerService extends Service {

    public static String url;
    private MediaPlayerUtil mediaPlayerUtil;

    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mediaPlayerUtil = MediaPlayerUtil.getInstance();
        try {
            // A null intent makes this read throw; the catch leaves url empty, so the check below
            // skips playback.
            url = intent.getStringExtra(MediaPlayerUtil.AUDIOURL);
        } catch (Exception e) {
            e.printStackTrace();
            url = "";
        }
        if (intent != null && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(intent.getStringExtra(MediaPlayerUtil.CURRENTACTIVITY))){
            mediaPlayerUtil.setDataSource(url);
            mediaPlayerUtil.setCurrentActivityName(intent.getStringExtra(MediaPlayerUtil.CURRENTACTIVITY));
        }
        return super.onStartCommand(intent, flags, startId) ;
    }


    /**
     * 暂停 ||继续播放
     */
    public void pause() {
        mediaPlayerUtil.pause();
    }

    /**
     * 停止播放
     */
    public void stop() {
        // Cleared here first so url ends empty even when the player was already released, since
        // MediaPlayerUtil.stop then does nothing.
        url = "";
        mediaPlayerUtil.stop();
    }


    @Override
    public void onDestroy() {
        mediaPlayerUtil.onDestroy();
        url = null;
        super.onDestroy();
    }

}
