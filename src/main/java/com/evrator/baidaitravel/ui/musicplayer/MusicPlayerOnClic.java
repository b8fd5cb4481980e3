/*
 * Binds the bottom player view's buttons, seek bar and track list to the MediaPlayerUtil singleton
 * and to MediaPlayerService. Every track change goes through changeList, whether it comes from the
 * list, the play or stop button, or the end of a track. changeList either toggles pause on the
 * current track or resets the labels and bar and starts the service with the new track's URL.
 * Progress returns through the OnPlayerEventListener registered on the singleton: it moves the
 * bar, throttles the time label, and advances to the next track when one ends. currentIndex is -1
 * until the first selection, and each Audio's isplay flag holds the state the icons are drawn
 * from.
 */
package com.evrator.baidaitravel.ui.musicplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.contact.utils.StringUtil;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.bean.Audio;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Timer;

public class MusicPlayerOnClic implements View.OnClickListener, MyItemClickListener {
    ImageView btnGetlist;
    /**
     * 封装控件
     */
    TextView tvTitleText;
    RelativeLayout rl_music_layout;
    View viewBackgrade, view;
    RecyclerView lvMusiclist;
    private ImageView play;
    TextView timeView;
    /**
     * 总时间
     */
    private TextView timeViewTotal;
    MusicPlacerAdapter musicPlacerAdapter;
    SeekBar music_progress;
    View itemView;
    /**
     * 是否第一次
     */
    boolean isFirst = true;
    /**
     * A single Intent is reused for every service start; its extras are overwritten before each
     * startService call.
     */
    private Intent intent;
    /**
     * The position in milliseconds at the last time-label update, used to refresh the label at
     * most once per second.
     */
    private long mLastProgress;
    Timer timer;
    ArrayList<Audio> lists;
    SoftReference<Activity> ac;


    /**
     * list是否显示
     */
    boolean listIsShow = false;
    /**
     * 音乐是否在播放
     */
    boolean isplaying = false;
    /**
     * 音乐是否播放结束关闭播放器
     */
    boolean end = false;
    /**
     * 当前播放的item Number
     */
    int currentIndex = -1;


    /**
     * Uptime of the first click on the list view, or 0 while no click is pending.
     */
    long firstClickTime = 0;

    /**
     * The view must contain every id looked up below, and the soft reference must still hold the
     * activity, since the Intent, adapter and layout manager all take context.get().
     */
    public MusicPlayerOnClic(final SoftReference<Activity> context, View view, ArrayList<Audio> lists) {
        this.view = view;
        this.lists = lists;
        timer = new Timer();
        ac = context;
        play = (ImageView) view.findViewById(R.id.btn_play);
        play.setOnClickListener(this);

        viewBackgrade = view.findViewById(R.id.view_backgrade);
        tvTitleText = (TextView) view.findViewById(R.id.tv_title_text);
        viewBackgrade.setOnClickListener(this);
        view.findViewById(R.id.btn_stop).setOnClickListener(this);
        btnGetlist = (ImageView) view.findViewById(R.id.btn_getlist);
        btnGetlist.setOnClickListener(this);
        rl_music_layout = (RelativeLayout) view.findViewById(R.id.rl_music_layout);
        timeView = (TextView) view.findViewById(R.id.tv_time);
        timeViewTotal = (TextView) view.findViewById(R.id.tv_time_total);

        lvMusiclist = (RecyclerView) view.findViewById(R.id.lv_musiclist);
        lvMusiclist.setOnClickListener(this);
        music_progress = (SeekBar) view.findViewById(R.id.music_progress);


        intent = new Intent(context.get(), MediaPlayerService.class);
        music_progress.setOnSeekBarChangeListener(new SeekBarChangeEvent());
        // The adapter field is still null at this point, so a new adapter is always created here.
        lvMusiclist.setAdapter(musicPlacerAdapter == null ? musicPlacerAdapter = new MusicPlacerAdapter(context.get()) : musicPlacerAdapter);
        musicPlacerAdapter.setmItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context.get());
        if (lvMusiclist != null) {
            lvMusiclist.setLayoutManager(linearLayoutManager);
            lvMusiclist.setHasFixedSize(true);
        }
        musicPlacerAdapter.updateItems(this.lists);
        // Registers this controller's callbacks on the shared singleton so that playback events
        // update this view.
        MediaPlayerUtil.getInstance().setOnPlayEventListener(new OnPlayerEventListener() {

            @Override
            public void onPublish(int progress) {
                // Ticks are ignored until the singleton reports prepared, and changeList clears
                // that flag when it switches tracks.
                if (MediaPlayerUtil.getInstance().isPrepared()) {
                    music_progress.setProgress(progress);
                    // Example: with mLastProgress 3000, a tick at 3900 only moves the bar, while a
                    // tick at 4000 also sets the label to formatTime(4000) and stores 4000.
                    if (progress - mLastProgress >= DateUtils.SECOND_IN_MILLIS) {
                        timeView.setText(StringUtil.formatTime(progress));
                        mLastProgress = progress;
                    }

                }
            }

            @Override
            public void onTimer(long remain) {
                // 不用定时器回调
            }

            @Override
            public void onMusicEnd() {

                // The label is pushed one second past its last update so it reads as finished,
                // then OnTimeIsO moves on to the next track.
                timeView.setText(StringUtil.formatTime(mLastProgress + DateUtils.SECOND_IN_MILLIS));
                OnTimeIsO();
            }
        });

    }

    public void getItemNumber(int postion) {
        changeList(postion);
    }

    private void changeList(int number) {
        // Unlike the constructor's listener, this one updates the bar without checking isPrepared.
        if (MediaPlayerUtil.getInstance().getOnPlayEventListener() == null) {// 播放监听已被清除时重新注册
            MediaPlayerUtil.getInstance().setOnPlayEventListener(new OnPlayerEventListener() {
                @Override
                public void onPublish(int progress) {
                    music_progress.setProgress(progress);
                    if (progress - mLastProgress >= DateUtils.SECOND_IN_MILLIS) {
                        timeView.setText(StringUtil.formatTime(progress));
                        mLastProgress = progress;
                    }
                }

                @Override
                public void onTimer(long remain) {

                }

                @Override
                public void onMusicEnd() {
                    timeView.setText(StringUtil.formatTime(mLastProgress + DateUtils.SECOND_IN_MILLIS));
                    OnTimeIsO();
                }
            });
        }
        // Comparing against the previous index decides whether this is a toggle or a new track;
        // currentIndex is only updated at the end.
        if (currentIndex == number) {
            if (MediaPlayerUtil.getInstance().isPrepared()) {
                // Flag 0 becomes 1 with the pause icon, and 1 becomes 0 with the play icon; the
                // singleton's pause call follows in both cases.
                if (lists.get(number).getIsplay() == 0) {
                    lists.get(number).setIsplay(1);
                    play.setImageResource(R.drawable.icon_musicplayer_pause);
                } else {
                    lists.get(number).setIsplay(0);
                    play.setImageResource(R.drawable.icon_musicplayer);
                }
                MediaPlayerUtil.getInstance().pause();
            } else {
                // If the current track was never prepared, the service is asked to start the same
                // URL again.
                intent.putExtra("audio_url", lists.get(number).getAudioUrl());
                intent.putExtra("current_activity", "scenery");
                ac.get().startService(intent);
            }
        } else {
            // All flags are cleared first so that only the chosen track is marked as playing.
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setIsplay(0);
            }
            play.setImageResource(R.drawable.icon_musicplayer_pause);
            lists.get(number).setIsplay(1);
            // The duration string is treated as whole seconds, and the bar works in milliseconds:
            // "185" gives a max of 185000, and the total label shows formatTime(185000).
            music_progress.setMax(((int) StringUtil.parseLong((lists.get(number).getDuration()))) * 1000);
            music_progress.setProgress(0);
            mLastProgress = 0;
            timeView.setText(ac.get().getResources().getString(R.string.play_time_start));
            tvTitleText.setText(lists.get(number).getAudioName());
            timeViewTotal.setText(StringUtil.formatTime(StringUtil.parseLong((lists.get(number).getDuration())) * 1000L));
            // Clearing prepared makes the constructor's listener ignore ticks from the previous
            // track until the singleton reports prepared again.
            MediaPlayerUtil.getInstance().setPrepared(false);

            intent.putExtra("audio_url", lists.get(number).getAudioUrl());
            intent.putExtra("current_activity", "scenery");
            ac.get().startService(intent);
        }
        // The adapter is refreshed so the list redraws each item's isplay flag.
        musicPlacerAdapter.updateItems(lists);
        currentIndex = number;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_play://播放音乐或者暂停播放
                // Before any track is chosen (index -1), the play button does nothing.
                if (currentIndex >= 0) {
                    changeList(currentIndex);// 当前正在播放的
                }
                break;
            case R.id.btn_stop:
                // Stopping pauses only when something is playing; a paused track stays paused.
                if (musicIsPlay()) {
                    changeList(currentIndex);
                }
                isFirst = true;
                // With the list open, the programmatic click collapses it first, and end makes
                // that animation's end handler hide the whole player. end can be set after
                // performClick because the animation only ends later.
                if (listIsShow) {
                    btnGetlist.performClick();
                    end = true;
                } else {
                    isShowView(false);
                }

                break;
            case R.id.btn_getlist:
                if (listIsShow) {
                    // The backdrop is disabled at once so that taps during the 500 ms slide-down
                    // are ignored; the list and backdrop become GONE only when the slide finishes.
                    viewBackgrade.setEnabled(false);
                    rl_music_layout.setBackgroundColor(ac.get().getResources().getColor(R.color.titile_bar_transparent));
                    final TranslateAnimation aa = new TranslateAnimation(0, 0, 0, (float) lvMusiclist.getHeight());
                    aa.setDuration(500);

                    aa.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            lvMusiclist.setVisibility(View.GONE);
                            viewBackgrade.setVisibility(View.GONE);
                            if (end) {
                                isShowView(false);
                                end = false;
                            }
                        }

                    });
                    lvMusiclist.startAnimation(aa);
                } else {
                    viewBackgrade.setEnabled(true);
                    viewBackgrade.setVisibility(View.VISIBLE);
                    rl_music_layout.setBackgroundColor(ac.get().getResources().getColor(R.color.transparent_black));
                    lvMusiclist.setVisibility(View.VISIBLE);
                    // The list is made visible before it slides up from its own height to 0.
                    TranslateAnimation aa = new TranslateAnimation(0, 0, (float) lvMusiclist.getHeight(), 0);
                    aa.setDuration(500);
                    lvMusiclist.startAnimation(aa);
                }
                // The flag is flipped after either branch, so it describes the state the animation
                // is heading to.
                listIsShow = !listIsShow;
                break;
            case R.id.lv_musiclist:
                // The first click stores its uptime. A second click within 500 ms resets it to 0;
                // for example, clicks at 10000 and 10400 reset it.
                if (firstClickTime > 0) {
                    if (SystemClock.uptimeMillis() - firstClickTime <= 500) {
                        firstClickTime = 0;
                    } else {
                        return;
                    }
                } else {
                    firstClickTime = SystemClock.uptimeMillis();
                }
                break;
            case R.id.view_backgrade:
                // Tapping the backdrop collapses the list like the toggle button, but sets
                // listIsShow to false directly instead of flipping it.
                viewBackgrade.setEnabled(false);
                rl_music_layout.setBackgroundColor(ac.get().getResources().getColor(R.color.titile_bar_transparent));
                final TranslateAnimation aa = new TranslateAnimation(0, 0, 0, (float) lvMusiclist.getHeight());
                aa.setDuration(500);

                aa.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        lvMusiclist.setVisibility(View.GONE);
                        viewBackgrade.setVisibility(View.GONE);
                        if (end) {
                            isShowView(false);
                            end = false;
                        }
                    }

                });
                lvMusiclist.startAnimation(aa);
                listIsShow = false;

                break;
            default:
                break;
        }

    }

    /**
     * 播放器显示或隐藏动画
     */
    public void isShowView(boolean isShow) {
        // Hiding slides the view down by its height and makes it GONE at the end. Showing sets
        // VISIBLE first so the upward slide is drawn.
        if (!isShow) {
            TranslateAnimation aa = new TranslateAnimation(0, 0, 0, view.getHeight());
            aa.setDuration(500);
            aa.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    view.setVisibility(View.GONE);
                }
            });
            view.startAnimation(aa);
        } else {
            view.setVisibility(View.VISIBLE);
            TranslateAnimation aa = new TranslateAnimation(0, 0, (float) view.getHeight(), 0);
            aa.setDuration(500);
            view.startAnimation(aa);
        }
    }

    /**
     * 停止音乐
     */
    public void StopMusic() {
        // Resetting the index means the next selection is always treated as a new track, even the
        // one last played; the player view is then shown.
        currentIndex = -1;
        MediaPlayerUtil.getInstance().stop();

        isFirst = true;
        isShowView(true);
    }

    @Override
    public void onItemClick(View view, final int postion) {
        // The list is collapsed before the chosen track is handled; picking the current track
        // toggles its pause state.
        btnGetlist.performClick();
        changeList(postion);

    }

    @Override
    public void onItemClickGoPay(View view, int position) {

    }

    /**
     * 播放结束
     */
    public void OnTimeIsO() {
        // Advances with wrap-around: with 3 tracks, index 0 goes to 1, and index 2 goes back to 0.
        if (currentIndex < lists.size() - 1) {
            changeList(currentIndex + 1);
        } else {
            changeList(0);
        }
    }

    /**
     * 切换当前音乐的播放状态
     */
    public void stopMusicHome() {
        // Toggles the current track through changeList, so a track must already have been chosen.
        changeList(currentIndex);
    }

    /**
     * 判断音乐是否在播放
     */
    public boolean musicIsPlay() {
        return MediaPlayerUtil.getInstance().isPlaying();
    }

    /**
     * 将当前音乐标记为暂停并更新图标
     */
    public void onMusicPlayerPoase() {
        // Only the flag and icon change; the player itself is not called. A track must have been
        // chosen, because the list is indexed with currentIndex.
        lists.get(currentIndex).setIsplay(0);
        play.setImageResource(R.drawable.icon_musicplayer);
    }

    class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {

        int progress;

        @Override
        public void onProgressChanged(SeekBar bar, int i, boolean mFromUser) {

            this.progress = i * MediaPlayerUtil.getInstance().getDuration() / bar.getMax();
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            if (bar == music_progress) {
                // The bar's max is the duration in milliseconds, so its progress goes straight to
                // seekTo. With nothing playing or paused, the bar snaps back to 0.
                if (MediaPlayerUtil.getInstance().isPlaying() || MediaPlayerUtil.getInstance().isPausing()) {
                    int progress = bar.getProgress();
                    MediaPlayerUtil.getInstance().seekTo(progress);
                    timeView.setText(StringUtil.formatTime(progress));
                    mLastProgress = progress;
                } else {
                    bar.setProgress(0);
                }

            }
        }


    }


}
