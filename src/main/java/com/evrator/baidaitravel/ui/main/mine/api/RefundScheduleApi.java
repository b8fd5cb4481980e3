package com.evrator.baidaitravel.ui.main.mine.api;

import com.evrator.baidaitravel.ui.main.mine.bean.RefundScheduleBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 个人中心
 */
public interface RefundScheduleApi {

  // 获取退款进度信息数据
  @POST("returnOrderApi/selectReturnLog.htm")
  Observable<RefundScheduleBean> refundScheduleData(
      @Query("orderNo") String orderNo
  );
}
