/*
 * Adds two integer event codes, 101 and 102, to JCBuriedPoint.
 */
package com.evrator.baidaitravel.ui.JCVideoPlayer;

/**
 * 视频内部埋点接口
 */
public interface JCBuriedPointStandard extends JCBuriedPoint {

    int ON_CLICK_START_THUMB = 101;
    int ON_CLICK_BLANK = 102;

}
