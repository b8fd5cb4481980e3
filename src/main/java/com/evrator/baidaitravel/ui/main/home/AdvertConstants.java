package com.evrator.baidaitravel.ui.main.home;

/**
 * Jump target codes for adverts; the values are not contiguous, so 14, 15, 17, 19 and 20 have no
 * constant here.
 */
public interface AdvertConstants {
    int ARTICLE_TYPE = 1;//文章类型
    int THEME_TYPE = 2;//主题类型
    int OTHER_TYPE = 3;//其他类型
    int H5_TYPE = 4;//h5类型
    int GO_SHOPPING_DETAIL = 5;//到购物详情
    int GO_EXPERT = 6;//到达人主页
    int COMMUNITY_SHORT = 7;//到短贴
    int COMMUNITY_LONG = 8;//到长贴
    int COMMUNITY_VIDEO = 9;//视频
    int COMMUNITY_TOPIC = 10;//话题
    int COMMUNITY_VOTING = 11;//投票
    int COMMUNITY_ENROLL = 12;//精彩活动
    int INFORMATION = 13;//广告详情
    int MERCHANT = 16;//商家
    int COMMUNITY_AUDIO = 18;//语音达人
    int ALLTRAVEL = 21;//全球旅拍
}
