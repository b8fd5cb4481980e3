package com.evrator.baidaitravel.ui.main.destination.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 广告推荐达人 (advertApi experts of an advert); the reply of DestinationApi.getExperts.
 */
public class AdvertExpertsBean extends BaseBean<AdvertExpertsBean> {
}
