/*
 * Drives the order address screens, where each operation shows progress and passes the model one
 * of two shared observers. getAddressList uses getAddressObserver, which hands the fetched list to
 * the view. Adding, modifying, deleting and setting the default address all share addressObserver,
 * which reports the outcome through view.addData together with the action field.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.AddressModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.IOrderAddressContract;
import com.evrator.baidaitravel.ui.mine.bean.MyAddressBean;
import com.evrator.baidaitravel.utils.ToastUtil;

import java.util.ArrayList;

import rx.Observer;

public class OrderAddressPresenterImpl<T>  implements IOrderAddressContract.Presenter {
    private IOrderAddressContract.AddressView view;
    /**
     * Tags each write result so the view can tell which operation returned. All four writes share
     * one observer that reads action at callback time, so set it, or use the two-argument
     * constructor, before starting the request.
     */
    private int action;
    private AddressModelImpl mAddressModel;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * With this constructor, action stays 0 until setAction is called.
     */
    public OrderAddressPresenterImpl(IOrderAddressContract.AddressView<T> view) {
        mAddressModel = new AddressModelImpl();
        this.view = view;
    }

    public OrderAddressPresenterImpl(IOrderAddressContract.AddressView<T> view,int action) {
        mAddressModel = new AddressModelImpl();
        this.view = view;
        this.action=action;
    }

    /**
     * Both a transport error and an unsuccessful response end in showLoadFailMsg with an empty
     * string, so the view cannot tell the two apart.
     */
    Observer<MyAddressBean> getAddressObserver = new Observer<MyAddressBean>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.hideProgress();
            view.showLoadFailMsg("");
        }

        @Override
        public void onNext(MyAddressBean myAddressBean) {
            view.hideProgress();
            // Only a successful response reaches addData, which receives the bean's data cast to a
            // raw ArrayList.
            if (myAddressBean.isSuccessful()) {

                view.addData((ArrayList) myAddressBean.getData());

            } else {
                view.showLoadFailMsg("");
            }
        }
    };


    @Override
    public void addAddress(int userId, int areaId, int cityId, String linkMan, String phone, String address, int zip, String token) {
        view.showProgress();
        mAddressModel.addAddress(userId, areaId, cityId, linkMan, phone, address, zip, token,addressObserver);
    }

    @Override
    public void modifyAddress(int userId, int areaId, int cityId, String linkMan, String phone, String address, int zip, int addressId, String token) {
        view.showProgress();
        mAddressModel.modifyAddress(userId,areaId, cityId, linkMan, phone, address, zip, addressId, token,addressObserver);
    }

    Observer<BaseBean> addressObserver=new Observer<BaseBean>(){
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.hideProgress();
            view.showLoadFailMsg("");
        }

        @Override
        public void onNext(BaseBean baseBean) {
            view.hideProgress();
            // Code 200 forwards the whole BaseBean with the action. Any other code toasts the
            // server message and makes no view call, whereas onError calls showLoadFailMsg.
            if (baseBean.getCode() == 200) {
                view.addData(baseBean, action);
            }else {
                ToastUtil.showNormalShortToast(baseBean.getMsg());
            }
        }

    };

    @Override
    public void delAddress(int addressId) {
        view.showProgress();
        mAddressModel.delAddress(addressId,addressObserver);
    }

    @Override
    public void getAddressList() {
        view.showProgress();
        mAddressModel.getAddressList(getAddressObserver);
    }

    @Override
    public void setDefAddress(int addressId) {
        view.showProgress();
        mAddressModel.setDefAddress(addressId,addressObserver);
    }
}
