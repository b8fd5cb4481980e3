/*
 * Declares the shopping-cart and order-creation HTTP endpoints as a Retrofit interface, with each
 * call sending its arguments as URL-encoded form fields in a POST. Retrofit builds the
 * implementation and resolves each path against its configured base URL. Each method returns an
 * RxJava 1 Observable that emits the parsed response bean. The cart calls and the fill-in calls
 * carry a token field, while subOrder sends only a single orders string.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.api;

import com.evrator.baidaitravel.ui.main.shoppingcar.bean.AddShoppingCarBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.DeleteShopCarGoodsBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInRootBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarChangeNumberBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarRootBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.SubOrderResultBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShoppingCarApi {
    @FormUrlEncoded
    @POST("shoppingCartApi/addShoppingCart.htm")
    Observable<AddShoppingCarBean> addShoppingCar(@Field("token") int token,
                                                  @Field("merchantId") int merchantId,
                                                  @Field("goodId") int goodId,
                                                  @Field("minus") String minus);

    @FormUrlEncoded
    @POST("shoppingCartApi/getShoppingCartsGoodsCount.htm")
    Observable<AddShoppingCarBean> getShoppingCarCount(@Field("token") String token);

    @FormUrlEncoded
    @POST("shoppingCartApi/shoppingCartList.htm")
    Observable<ShopCarRootBean> shoppingCartList(@Field("token") String token);

    @FormUrlEncoded
    @POST("shoppingCartApi/delShoppingCart.htm")
    Observable<DeleteShopCarGoodsBean> deleteShopcarGoods(@Field("token") String token,
                                                          @Field("cartId") String cartId);

    @FormUrlEncoded
    @POST("shoppingCartApi/addShoppingCart.htm")
    Observable<ShopCarChangeNumberBean> shopCarChangeNum(@Field("token") String token,
                                                         @Field("merchantId") String merchantId,
                                                         @Field("goodId") String goodId,
                                                         @Field("minus") String minus);

    @FormUrlEncoded
    @POST("shoppingCartApi/getShoppingCartsByCartId.htm")
    Observable<OrderFillInRootBean> orderFillInfo(@Field("token") String token, @Field("cartIds") String cartIds);

    @FormUrlEncoded
    @POST("shoppingCartApi/getShoppingCartsByGoods.htm")
    Observable<OrderFillInRootBean> nowPay_FillinOrder(@Field("token") String token,
                                                       @Field("merchantId") String merchantId,
                                                       @Field("goodId") String goodId,
                                                       @Field("goodNum") String goodNum);

    @FormUrlEncoded
    @POST ("orderApi/createOrder.htm")
    Observable<SubOrderResultBean> subOrder(@Field("orders") String orders);

}
