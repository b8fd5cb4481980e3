/*
 * Ties an address screen to its presenter. AddressDef flags mark whether an address is the
 * default, and AddressAction codes tag the result of each change. The view receives either a whole
 * list or a single item together with the code of the action that produced it.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

import java.util.ArrayList;

public interface IOrderAddressContract{

    interface AddressDef {
        int N_DEF = 0;
        int DEF = 1;
    }

    /**
     * These codes share the 0x64 to 0x67 values of IOptionsContract.OptionsAction, so they are
     * distinct only within this contract.
     */
    interface AddressAction {
        //添加地址
        int ADD_ADDRESS = 0x64;
        //修改地址
        int MODIFY_ADDRESS = 0x65;
        //删除地址
        int DEL_ADDRESS = 0x66;
        //设置默认地址
        int SET_DEF_ADDRESS = 0x67;

    }

    interface AddressView<T> extends IBaseView {

        void addData(ArrayList<T> t);

        void addData(T t, int action);
    }


    interface Presenter {
        void getAddressList();

        void addAddress(int userId, int addressDefault, int countryId, String detailAddress, String tel, String receiver,
                        int provinceId, String postCode);

        void delAddress(int addressId);

        void setDefAddress(int addressId);

        void modifyAddress(int addressId, int userId, int addressDefault, String detailAddress, String tel, String receiver,
                           int provinceId, int townId, String postCode);
    }
}
