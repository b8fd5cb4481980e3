package com.evrator.baidaitravel.ui.main.mine.api;

import com.evrator.baidaitravel.ui.main.mine.bean.CancallRefundBackBean;
import com.evrator.baidaitravel.ui.main.mine.bean.CommitRefundBackBean;
import com.evrator.baidaitravel.ui.main.mine.bean.OrderDetailRefundBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 个人中心
 */
public interface OrderDetailRefundApi {

  // 获取退款头部信息
  @POST("returnOrderApi/dummyReturnInfo.htm")
  Observable<OrderDetailRefundBean> getMasterInfoData(
      @Query("orderNo") String orderNo
  );

  // 提交退款申请
  @POST("expertApi/expertHomePage.htm")
  Observable<CommitRefundBackBean> commitRefundBackData(
      @Query("token") String token,
      @Query("expertId") int expertId
  );

  // 撤消退款申请
  @POST("expertApi/expertHomePage.htm")
  Observable<CancallRefundBackBean> cancallRefundBackData(
      @Query("token") String token,
      @Query("expertId") int expertId
  );
}
