/*
 * Turns the filled-in order groups from the order screen into a SubmitOrderBean and sends it
 * through the model, with this presenter observing the reply. Each input group becomes one order
 * entity, and all entities share the same address id. Each of a group's goods becomes one detail
 * line, and every line carries the same product type. The bean and its entity list are fields
 * reused across calls. A reply hides the progress indicator, passes data to the view on success,
 * and otherwise picks a toast by code.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInGoodsBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInInfoBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.SubOrderResultBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.SubmitOrderBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.model.iml.SubmitOrder2ModelImpl;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.ISubmitOrder2Constaract;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SubmitOrder2PresenterImpl implements ISubmitOrder2Constaract.Presenter,Observer<SubOrderResultBean> {

    private ISubmitOrder2Constaract.View orderView;
    private SubmitOrder2ModelImpl submitOrder2Model;
    /**
     * Reused buffer for converted entities; on every submit the bean's order is set to this same
     * list instance.
     */
    private List<SubmitOrderBean.OrderEntity> orderEntityList;
    private SubmitOrderBean submitOrderBean;

    public SubmitOrder2PresenterImpl(ISubmitOrder2Constaract.View orderView) {
        this.orderView = orderView;
        this.submitOrder2Model=new SubmitOrder2ModelImpl();
        this.orderEntityList=new ArrayList<SubmitOrderBean.OrderEntity>();
        this.submitOrderBean=new SubmitOrderBean();
    }

    @Override
    public void submitOrder(List<OrderFillInInfoBean> orderEntityList1, String address_id, int productType) {
        orderView.showProgress();

        // Cleared first so a second submit on the same presenter does not resend the previous
        // call's entities. A null input list makes the loop throw NullPointerException, while an
        // empty one submits an order with no entities.
        orderEntityList.clear();
        for (OrderFillInInfoBean orderEntity :orderEntityList1) {
            SubmitOrderBean.OrderEntity bean = new SubmitOrderBean.OrderEntity();
            // String concatenation turns the merchant id into its text form, which is what the
            // entity stores.
            bean.setMerchantId(orderEntity.getMerchantId()+"");
            // The single address id is applied to every entity, so all groups ship to the same
            // address.
            bean.setShippingId(address_id);
            bean.setDeliveryType(orderEntity.getDeliveryType());
            SubmitOrderBean.OrderEntity.ContactsInfo info = new SubmitOrderBean.OrderEntity.ContactsInfo();
            info.setContactsName(orderEntity.getContactsName());
            info.setContactsPhone(orderEntity.getContactsPhone());
            bean.setContactsInfo(info);

            List<SubmitOrderBean.OrderEntity.OrderDetailEntity> detailList = new ArrayList<SubmitOrderBean.OrderEntity.OrderDetailEntity>();
            // Example: groups holding 2 and 1 goods give 2 entities with 2 and 1 detail lines, 3
            // lines in all.
            for (int i=0;i<orderEntity.getGoods().size();i++){
                SubmitOrderBean.OrderEntity.OrderDetailEntity detail = new SubmitOrderBean.OrderEntity.OrderDetailEntity();
                OrderFillInGoodsBean goodsBean = orderEntity.getGoods().get(i);
                detail.setCartId(goodsBean.getCartId());
                detail.setGoodId(goodsBean.getGoodId());
                detail.setNum(goodsBean.getGoodNum()+"");
                // productType comes from the method argument, not from the goods, so every line in
                // every group gets the same value, e.g. 1 becomes "1".
                detail.setProductType(productType+"");
                detailList.add(detail);
            }
            bean.setDetail(detailList);
            orderEntityList.add(bean);
        }
        // The bean keeps a reference to the field list, so clearing it on the next submit also
        // empties the bean's order before it is refilled.
        submitOrderBean.setOrder(orderEntityList);
        // The token is read from preferences at submit time rather than passed in by the caller.
        submitOrderBean.setToken( SharedPreferenceHelper.getUserToken());
        submitOrder2Model.submitOrder(submitOrderBean,this);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        orderView.hideProgress();
        ToastUtil.showNormalShortToast(R.string.order_commitfail);
    }

    @Override
    public void onNext(SubOrderResultBean subOrderResultBean) {
        orderView.hideProgress();
        if(subOrderResultBean.isSuccessful()){
            orderView.addData(subOrderResultBean.getData());
        }else {
            // Code 403 picks the order_nonumbers toast; any other unsuccessful code shows the same
            // order_commitfail toast as onError.
            if(subOrderResultBean.getCode()==403){
                ToastUtil.showNormalLongToast(R.string.order_nonumbers);
            }else {
                ToastUtil.showNormalLongToast(R.string.order_commitfail);
            }
        }

    }
}
