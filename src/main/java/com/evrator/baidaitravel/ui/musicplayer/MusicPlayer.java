/*
 * Wraps one inflated bottom player view together with the MusicPlayerOnClic controller that drives
 * it. showMusicPlayer must run first, because it keeps the activity in a soft reference and
 * inflates the view. setMusicList then builds the controller over that view and list, and fills in
 * the header from the first track. The other methods forward to the controller. stop,
 * stopMusicHome, musicPlayerIsPlay and setMusicPlayIcon do nothing, or return false, before the
 * controller exists; getItemNumber and isShow need setMusicList to have run.
 */
package com.evrator.baidaitravel.ui.musicplayer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.contact.utils.StringUtil;
import com.evrator.baidaitravel.ui.scenicspot.bean.Audio;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频播放器<br>
 * 使用流程: 先调用 showMusicPlayer(Activity activity, boolean isLoop) 创建播放器视图,
 * 再调用 setMusicList(ArrayList<Audio> list) 添加音乐列表, 最后 stop 停止音乐的播放。
 */
public class MusicPlayer {
    MusicPlayerOnClic musicPlayerOnClic;
    Boolean isShow = false;
    SoftReference<Activity> context;
    View view;
    List<Audio> list;

    public void setMusic(String url) {
    }

    /**
     * 开启播放器之前必须调用该方法添加音乐列表
     *
     * @param list 音乐list
     */
    public void setMusicList(ArrayList<Audio> list) {
        this.list = list;
        // A new controller is built on every call, wiring listeners onto the same view again. The
        // list must not be empty, because the two header lines below read element 0.
        musicPlayerOnClic = new MusicPlayerOnClic(context, view, list);
        ((TextView) view.findViewById(R.id.tv_title_text)).setText(list.get(0).getAudioName());
        ((TextView) view.findViewById(R.id.tv_time_total)).setText(StringUtil.formatTime(StringUtil.parseLong(list.get(0).getDuration())));

    }

    /**
     * 开启播放器
     *
     * @param c 当前Activity
     * @return 播放器视图
     */
    public View showMusicPlayer(Activity c, boolean isLoop) {
        this.context = new SoftReference<>(c);
        // The view is inflated with no parent, so the caller attaches the returned view to its own
        // container.
        view = LayoutInflater.from(c).inflate(R.layout.include_slidepanelchildtwo_bottomview, null);
        return view;
    }


    /**
     * Forwards to the controller: a new position starts that track, and the current position
     * toggles its pause state.
     */
    public void getItemNumber(int postion) {
        musicPlayerOnClic.getItemNumber(postion);
    }

    public void isShow(boolean is) {
        this.isShow = is;
        musicPlayerOnClic.isShowView(is);

    }

    /**
     * 停止音乐
     */
    public void stop() {
        if (musicPlayerOnClic != null) {
            musicPlayerOnClic.StopMusic();
        }
    }

    public void stopMusicHome() {
        if (musicPlayerOnClic != null) {
            musicPlayerOnClic.stopMusicHome();
        }
    }

    /**
     * 判断音乐播放器是否播放音乐
     */
    public boolean musicPlayerIsPlay() {
        if (musicPlayerOnClic != null) {
            return musicPlayerOnClic.musicIsPlay();
        } else {
            return false;
        }

    }

    /**
     * 改变播放器播放图标
     */
    public void setMusicPlayIcon() {
        if (musicPlayerOnClic != null) {
            // Only valid once a track has been chosen, because the controller indexes the list
            // with its current index, which is -1 before that.
            musicPlayerOnClic.onMusicPlayerPoase();
        }
    }

}
