/*
 * Groups the contract for administrative-division options: action codes, a view that receives data
 * tagged with one of those codes, and a presenter that requests the top level, the children of a
 * parent id, or everything.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

public interface IOptionsContract {

    interface OptionsAction {
        //请求行政区划一级分区
        int PROVINCE_ACTION = 0x64;
        //请求行政区划二级分区
        int CITY_ACTION = 0x65;
        //请求行政区划三级分组
        int COUNTRY_ACTION = 0x66;
        //请求行政区划全分区
        int ALL_ACTION = 0x67;

    }

    interface OptionsView<T> extends IBaseView {

        /**
         * The action argument is one of the OptionsAction codes, so a single callback can tell the
         * four request kinds apart.
         */
        void addOptionsData(T t, int action);
    }


    interface Presenter {
        void getProvince();

        void getChildren(String parentId);

        void getAll();
    }
}
