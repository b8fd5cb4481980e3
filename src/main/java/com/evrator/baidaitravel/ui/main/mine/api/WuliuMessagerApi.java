package com.evrator.baidaitravel.ui.main.mine.api;

import com.evrator.baidaitravel.ui.main.mine.bean.WuliuCommitBean;
import com.evrator.baidaitravel.ui.main.mine.bean.WuliuSelectBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 个人中心
 */
public interface WuliuMessagerApi {

  //获取物流公司名
  @POST("returnOrderApi/getLogisticCompany.htm")
  Observable<WuliuSelectBean> selectWuliuData();

  //提交物流信息
  @POST("returnOrderApi/savelogis.htm")
  Observable<WuliuCommitBean> wuliuCommitData(
      @Query("orderNo") String orderNo,
      @Query("companyCode") String companyCode,
      @Query("logisticsNo") String logisticsNo
  );
}
