package com.evrator.baidaitravel.ui.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Response bean for the follow / unfollow calls: code and msg.
 */
public class FollowsBean extends BaseBean<FollowsBean> {
}
