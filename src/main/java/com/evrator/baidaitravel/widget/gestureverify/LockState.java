package com.evrator.baidaitravel.widget.gestureverify;

/**
 * 锁屏状态
 */
public enum LockState {
    /**
     * SELECT_STATE and ERRER_STATE both count as highlighted in MarkerView.isHighLighted().
     */
    SELECT_STATE,
    ERRER_STATE, //错误状态
    /**
     * Only nodes in this state can be added to a gesture in LockView.
     */
    DEFAULT_COLOR //默认状态
}
