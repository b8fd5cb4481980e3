/*
 * Wraps a MediaPlayer bound to one seek bar and one time label. playUrl resets the player and
 * prepares the source synchronously, and onPrepared starts playback. A Timer ticks every second
 * from construction onward; while playback runs and the bar is not pressed, it posts to a Handler
 * that recomputes the bar position and label on the Handler's thread. release cancels the timer
 * and nulls the player, and the tick checks for that null.
 */
package com.evrator.baidaitravel.ui.musicplayer;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evrator.baidaitravel.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class Player implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
	public MediaPlayer mediaPlayer; // 媒体播放器
	private SeekBar seekBar; // 拖动条
	private TextView timeView;
	private Timer timer = new Timer();
	private boolean showRemaining;
	int duration;
	int musicTime;
	Long minutes, seconds;

	// 实例化Player
	@SuppressWarnings("deprecation")
	public Player(SeekBar seekBar, TextView timeView, Boolean showRemaining) {
		this.seekBar = seekBar;
		this.timeView = timeView;
		this.showRemaining = showRemaining;
		try {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); // 设置媒体流类型
			mediaPlayer.setOnBufferingUpdateListener(this);
			mediaPlayer.setOnPreparedListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Ticks start at construction, before any source is set; the tick runs on the timer's
		// thread, so UI work is routed through the handler.
		timer.schedule(timerTask, 0, 1000);// 每1000毫秒回调一次timerTask
	}


	public void play() {
		// The duration is read before start and cached for getMusicTime.
		musicTime = mediaPlayer.getDuration();
		mediaPlayer.start();
	}
	public int getMusicTime() {
		return musicTime;
	}
	public boolean isPlaying(){
		return mediaPlayer.isPlaying();
	}
	public void playUrl(String videoUrl, int duration) {
		this.duration = duration;
		try {
			mediaPlayer.reset();
			mediaPlayer.setDataSource(videoUrl);
			// prepare() blocks until the source is ready. Any exception is printed and swallowed,
			// leaving no source prepared.
			mediaPlayer.prepare();// 缓冲
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void pause() {
		// Acts as a toggle: a playing track is paused, and anything else is started.
		boolean state = mediaPlayer.isPlaying();
		if (state) {
			mediaPlayer.pause();
		}else{
			mediaPlayer.start();
		}
		
	}

	public void stop() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
		}
	}

	// Ends the ticks and frees the player once its screen is gone.
	public void release() {
		// The timer is cancelled before the player is released, so no new tick is scheduled
		// against it.
		timer.cancel();
		mediaPlayer.release();
		mediaPlayer = null;
	}

	public void onPrepared(MediaPlayer mp) {
		mp.start();
		LogUtils.LOGE("mediaPlayer==onPrepared");
	}

	public void onCompletion(MediaPlayer mp) {
		LogUtils.LOGE("mediaPlayer==onCompletion");
	}

	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		if (seekBar != null) {
			// The buffering percent (0–100) is written as secondary progress directly, unscaled to
			// the bar's max.
			seekBar.setSecondaryProgress(percent);
			if (seekBar != null && mediaPlayer.getDuration() > 0) {
				int currentProgress = seekBar.getMax()
						* mediaPlayer.getCurrentPosition() / (mediaPlayer.getDuration());
			}
		}
	}

	TimerTask timerTask = new TimerTask() {
		public void run() {
			if (mediaPlayer == null)
				return;

			if (mediaPlayer.isPlaying() && seekBar.isPressed() == false) {
				handler.sendEmptyMessage(0); // 发送消息
			}
		}
	};

	// 通过Handler更新UI上的组件状态
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Bar position is max × position / duration: with max 100, position 30000 and duration
			// 120000, the bar is set to 25.
			int position = mediaPlayer.getCurrentPosition();
			int duration = mediaPlayer.getDuration();
			
			if (duration > 0) {
				// 计算进度（获取进度条最大刻度*当前音乐播放位置 / 当前音乐时长）
				long pos = seekBar.getMax() * position / duration;

				seekBar.setProgress((int) pos);

				if (showRemaining) {
					// 显示播放剩余时间
					minutes = (Long.valueOf(duration) - Long.valueOf(position)) / 1000 / 60;
					seconds = (Long.valueOf(duration) - Long.valueOf(position))
							/ 1000 % 60;
					timeView.setText(minutes + ":" + seconds);
					if (minutes == 0) {
						if (seconds < 0) {
						} else if (seconds == 0) {// 结束
						}
					}
				} else {
					// 显示播放时间
					minutes = Long.valueOf(position) / 1000 / 60;
					// Elapsed time; playback is stopped once the whole elapsed seconds reach the
					// duration's whole seconds.
					seconds = Long.valueOf(position) / 1000 % 60;
					timeView.setText(minutes + "分" + seconds + "秒");
					if (minutes * 60 + seconds >= duration / 1000) {
						stop();
					}
				}
			}
		}
	};
}
