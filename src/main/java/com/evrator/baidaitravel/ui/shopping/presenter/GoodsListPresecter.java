/*
 * Links a goods-list view to GoodsListModuleImpl. loadGoodsList starts the request through the
 * module, and each response the module emits is handed to the view's laodData on the main thread.
 * Completion produces no callback to the view, and neither does an error.
 */
package com.evrator.baidaitravel.ui.shopping.presenter;

import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;
import com.evrator.baidaitravel.ui.shopping.module.GoodsListModuleImpl;
import com.evrator.baidaitravel.ui.shopping.module.IGoodsListModule;
import com.evrator.baidaitravel.ui.shopping.view.IGoodsListView;

import rx.Subscriber;

/**
 * 商品列表
 */
public class GoodsListPresecter {
    private IGoodsListView view;
    private IGoodsListModule module;

    public GoodsListPresecter(IGoodsListView view){
        this.view = view;
        // The module is created here instead of being passed in, so every presenter uses the
        // network-backed implementation.
        module = new GoodsListModuleImpl();
    }

    /**
     * 加载商品列表
     * @param productId
     * @param productType
     */
    public void loadGoodsList(int productId,String productType){
        module.onLosdGoodsListData(productId, productType, new Subscriber<GoodsListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GoodsListBean goodsListBean) {
                // This runs on the main thread, because the module observes on
                // AndroidSchedulers.mainThread(), so the view may update its adapter directly.
                view.laodData(goodsListBean);
            }
        });
    }
}
