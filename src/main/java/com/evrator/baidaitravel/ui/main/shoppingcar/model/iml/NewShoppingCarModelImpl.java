/*
 * Fetches the cart list and flattens its merchant-to-goods nesting into one list, so a single
 * adapter can show a merchant header row followed by that merchant's goods. The network call and
 * the mapping both run on the io scheduler; only the finished list is delivered on the main
 * thread.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.shoppingcar.api.ShoppingCarApi;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarGoodsBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarRootBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarStoreInfoBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.model.INewShoppingCarModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NewShoppingCarModelImpl implements INewShoppingCarModel, IApiConfig {
    /**
     * 获取购物车列表，商家条目后跟其商品条目
     *
     * @param context    上下文
     * @param id
     * @param subscriber 回调
     */
    @Override
    public void shopcarlist(Context context, String id, Subscriber<List<ShopCarGoodsBean>> subscriber) {
        // Same endpoint as ShoppingCarModelImpl; the map below is what differs.
        RestAdapterUtils.getRestAPI(BASE_URL, ShoppingCarApi.class).shoppingCartList(id)
                .subscribeOn(Schedulers.io())
                .map(new Func1<ShopCarRootBean, List<ShopCarGoodsBean>>() {
                    @Override
                    public List<ShopCarGoodsBean> call(ShopCarRootBean bean) {
                        // On a failed response the subscriber's onNext receives null, not an empty
                        // list or an error, so callers must check for null.
                        if (bean.isSuccessful()) {
                            List<ShopCarGoodsBean> newList = new ArrayList<ShopCarGoodsBean>();
                            ShopCarRootBean data = bean.getData();
                            // A total of zero skips the loop and yields an empty list, even when
                            // merchants are present.
                            if (data.getTotalNum() > 0) {
                                for (int i = 0; i < data.getMerchant().size(); i++) {
                                    ShopCarStoreInfoBean shopbean = data.getMerchant().get(i);
                                    // Header row: a fresh bean with only the three merchant fields
                                    // set, so row type is told apart by missing goods data.
                                    ShopCarGoodsBean good = new ShopCarGoodsBean();
                                    good.setMerchantName(shopbean.getMerchantName());
                                    good.setMerchantId(shopbean.getMerchantId());
                                    good.setMerchantType(shopbean.getMerchantType());
                                    newList.add(good);
                                    // Each goods bean is modified in place with its merchant's
                                    // fields. For merchant A with goods a1, a2 and merchant B with
                                    // b1, the result is [A, a1, a2, B, b1], five rows.
                                    for (int j = 0; j < data.getMerchant().get(i).getGoods().size(); j++) {
                                        ShopCarGoodsBean goodsbean = data.getMerchant().get(i).getGoods().get(j);
                                        goodsbean.setMerchantName(shopbean.getMerchantName());
                                        goodsbean.setMerchantId(shopbean.getMerchantId());
                                        goodsbean.setMerchantType(shopbean.getMerchantType());
                                        newList.add(goodsbean);


                                    }
                                }
                            }
                            // Order matches the server's merchant order, and within each merchant
                            // its goods order.
                            return newList;
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);


    }
}
