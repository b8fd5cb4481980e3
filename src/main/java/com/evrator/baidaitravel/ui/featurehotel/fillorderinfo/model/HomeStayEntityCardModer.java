package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.HomeStayVipCardBean;

import rx.Subscriber;

/**
 *
 * Function:会员卡信息
 */

public interface HomeStayEntityCardModer {
    /**
     * 获取会员卡数据
     */
    public void getEntityCardData(Context mContext,String token,int hostelId,int roomId,Subscriber<HomeStayVipCardBean> subscriber);
}
