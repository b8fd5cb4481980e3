package com.evrator.baidaitravel.ui.JCVideoPlayer;

/**
 * 视频播放埋点: the event codes a player reports through JCVideoPlayer.onEvent; the standard
 * player adds its own in JCBuriedPointStandard.
 */
public interface JCBuriedPoint {
}
