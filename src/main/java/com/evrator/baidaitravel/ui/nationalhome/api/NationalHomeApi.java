/*
 * Declares the home-screen requests as Retrofit calls that return rx Observables, so nothing is
 * sent until a subscriber attaches. Paths are relative and resolve against the Retrofit base URL.
 * Several paths are shared: getNewHomePage.htm backs three methods and getStarGuideList.htm backs
 * two, and methods on the same path differ in the bean the response is converted into. Paging
 * methods take pageNo and pageSize as ints, which are always sent as form fields, while String
 * fields that are null are left out of the form body.
 */
package com.evrator.baidaitravel.ui.nationalhome.api;

import com.evrator.baidaitravel.ui.nationalhome.bean.EvratorClassItemBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.BaoKuanBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.BigStarGuideBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditionBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.ConditionsBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.MasterRecomendMoreBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeBeanTop20;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.TogetherHappyBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.WelfareBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface NationalHomeApi {

    /**
     * Unlike the others, this path sits under InManageApi and has no .htm suffix.
     */
    @POST("InManageApi/getAllModule")
    Observable<NationalHomeBeanTop20> getNationalHomeDataTop20();

    @POST("homepage/getNewHomePage.htm")
    Observable<NationalHomeBean> getTwoPointThreeNationalHomeData();

    @POST("homepage/getHomePage.htm")
    Observable<NationalHomeBean> getNationalHomeData();

    /**
     * Uses the same path as getTwoPointThreeNationalHomeData but reads the response as
     * NationalHomeItemBean rather than NationalHomeBean; loadHotActivityApi below adds a pageNo
     * field to the same path.
     */
    @POST("homepage/getNewHomePage.htm")
    Observable<NationalHomeItemBean> loadHotTitleActivityApi();

    @FormUrlEncoded
    @POST("homepage/getNewHomePage.htm")
    Observable<NationalHomeItemBean> loadHotActivityApi(@Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("homepage/getHappyAdvertList.htm")
    Observable<TogetherHappyBean> loadTogetherHappy(@Field("pageNo") int pageNo,
                                                    @Field("pageSize") int pageSize);

    /**
     * type, cityId and desc may each be null, in which case Retrofit leaves that field out of the
     * request body.
     */
    @FormUrlEncoded
    @POST("homepage/getWelfareList.htm")
    Observable<WelfareBean> loadWelfare(@Field("pageNo") int pageNo,
                                        @Field("pageSize") int pageSize,
                                        @Field("type") String type,
                                        @Field("cityId") String cityId,
                                        @Field("desc") String desc);

    @FormUrlEncoded
    @POST("homepage/getstudyTours.htm")
    Observable<BaoKuanBean> loadYouXue(@Field("pageNo") int pageNo,
                                       @Field("pageSize") int pageSize,
                                       @Field("tagId") String tagId,
                                       @Field("monthValue") String monthValue);

    @FormUrlEncoded
    @POST("homepage/getBdclassList.htm")
    Observable<EvratorClassItemBean> getBaibaiClassList(@Field("pageNo") int pageNo,
                                                       @Field("pageSize") int pageSize);

    /**
     * The only GET here; it sends no parameters, and its result type is ConditionsBean, not the
     * CommenConditionBean returned by loadSelectCondition.
     */
    @GET("homepage/getStudyToursConditions.htm")
    Observable<ConditionsBean> loadYouXueConditions();

    /**
     * Shares the BaoKuanBean response type with loadYouXue but calls a different path and sends
     * only the paging fields.
     */
    @FormUrlEncoded
    @POST("homepage/getHotSales.htm")
    Observable<BaoKuanBean> loadWelfareNew(@Field("pageNo") int pageNo,
                                           @Field("pageSize") int pageSize);


    @FormUrlEncoded
    @POST("homepage/getCondition.htm")
    Observable<CommenConditionBean> loadSelectCondition(@Field("listType") String listType);

    @FormUrlEncoded
    @POST("homepage/getStarGuideList.htm")
    Observable<BigStarGuideBean> loadBigStarGuide(@Field("pageNo") int pageNo,
                                                  @Field("pageSize") int pageSize,
                                                  @Field("cityId") String cityId,
                                                  @Field("type") String type);

    /**
     * Sends the same path and fields as loadBigStarGuide; only the target bean differs, so the
     * same kind of response is converted into MasterRecomendMoreBean.
     */
    @FormUrlEncoded
    @POST("homepage/getStarGuideList.htm")
    Observable<MasterRecomendMoreBean> loadMasterRecomendMore(@Field("pageNo") int pageNo,
                                                              @Field("pageSize") int pageSize,
                                                              @Field("cityId") String cityId,
                                                              @Field("type") String type);
}
