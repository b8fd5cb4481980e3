/*
 * Presenter that connects FoodBusinesView to FoodBusinesModleImp. loadBusinesdetailData shows
 * progress, requests merchant details and passes a BusinesBean with code 200 to addData, otherwise
 * reporting failure. getList requests one page of goods and passes it to showList. The model
 * delivers results on the main thread, so these callbacks touch the view directly.
 */
package com.evrator.baidaitravel.ui.jouer.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui.jouer.bean.BusinesBean;
import com.evrator.baidaitravel.ui.jouer.model.iml.FoodBusinesModleImp;
import com.evrator.baidaitravel.ui.jouer.view.FoodBusinesView;
import com.evrator.baidaitravel.ui.scenicspot.presenter.TicketDetailedPresenter;
import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class FoodBusinesImp implements TicketDetailedPresenter {
/**
 * Set once in the constructor; the model is created here, while the context and view come from the
 * caller.
 */
FoodBusinesModleImp foodBusinesModleImp;
FoodBusinesView foodBusinesView;
Context context;
public FoodBusinesImp(Context context,FoodBusinesView foodBusinesView){
       this.context=context;
       this.foodBusinesView=foodBusinesView;
        foodBusinesModleImp=new FoodBusinesModleImp();
}
    @Override
    public void loadBusinesdetailData(String token, int ship_id, String product_type,String longitude,String latitude) {
        foodBusinesView.showProgress();
        foodBusinesModleImp.loadData(context, token, ship_id, product_type, longitude, latitude, new Subscriber<BusinesBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network or parse errors stop the progress indicator and pass the exception text
                // to the view.
                foodBusinesView.hideProgress();
                foodBusinesView.showLoadFailMsg(e.toString());
            }

            @Override
            public void onNext(BusinesBean businesBean) {
                foodBusinesView.hideProgress();
                // Only code 200 counts as success; a bean with code 500, for example, reaches
                // showLoadFailMsg with a null message, so the view must accept null.
                int code = businesBean.getCode();
                if (code == 200) {
                    foodBusinesView.hideProgress();
                    foodBusinesView.addData(businesBean);
                } else {
                    foodBusinesView.showLoadFailMsg(null);
                }
            }
        });
    }


    @Override
    public void getList(String token, int ship_id, String product_type,int page) {
        foodBusinesModleImp.getList(context, token,ship_id,product_type,page, new Subscriber<GoodsListBean>() {
            @Override
            public void onCompleted() {

            }

            // Errors for the goods list show a long toast instead of going through the view, and
            // no progress indicator is involved.
            @Override
            public void onError(Throwable e)  {
                ToastUtil.showNormalLongToast(e.toString()) ;
            }

            @Override
            public void onNext(GoodsListBean goodsListBean) {
            foodBusinesView.showList(goodsListBean);
            }
        });
    }

    @Override
    public void loadData(String token, int productId, String productType) {

    }
}
