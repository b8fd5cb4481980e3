package com.evrator.baidaitravel.ui_ver4.live.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply of live/show/{id}; nothing reads its data.
 */
public class LiveBean extends BaseBean<Object> {
}
