/*
 * Fetches region options from OptionsApi at BASE_URL: provinces, their cities and the cities'
 * areas. getAll flattens the nested reply into three flat lists inside an OptionsWheelBean, stores
 * each list through CityDBManager and then emits the bean. getProvince and getChildren forward the
 * raw OptionsBean replies. No subscribeOn or observeOn appears here. Each chain is composed with
 * InvokeStartActivityUtils.getTransformer() before the caller's raw Observer subscribes, and
 * getRestAPI is called without a Context.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.dao.AreasBean;
import com.evrator.baidaitravel.dao.CitysBean;
import com.evrator.baidaitravel.dao.NewProvincesBean;
import com.evrator.baidaitravel.ui.contact.utils.CityDBManager;
import com.evrator.baidaitravel.ui.main.mine.api.OptionsApi;
import com.evrator.baidaitravel.ui.main.mine.bean.OptionsBean;
import com.evrator.baidaitravel.ui.main.mine.bean.OptionsWheelBean;
import com.evrator.baidaitravel.ui.main.mine.model.IOptionsModel;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import java.util.ArrayList;

import rx.Observer;
import rx.functions.Func1;

public class OptionsModelImpl implements IOptionsModel, IApiConfig{
    @Override
    public void getAll(Observer observer) {
        RestAdapterUtils.getRestAPI(BASE_URL, OptionsApi.class)
                .getAll()
                .map(new Func1<OptionsBean, OptionsWheelBean>() {
                    @Override
                    public OptionsWheelBean call(OptionsBean optionsBean) {
                        // Every row in all three lists repeats its ancestors' ids and names, so
                        // any row carries its full path without a lookup in another list.
                        OptionsWheelBean bean = new OptionsWheelBean();
                        // The cast requires getData() to return an ArrayList at runtime. Another
                        // List type throws ClassCastException, and null data throws
                        // NullPointerException at list.size(), and either exception is signalled
                        // downstream as onError.
                        ArrayList<OptionsBean> list = (ArrayList<OptionsBean>)optionsBean.getData();
                        for (int i = 0; i < list.size(); i++) {
                            NewProvincesBean provincesBean = new NewProvincesBean();
                            provincesBean.setProvinceid(list.get(i).getId());
                            provincesBean.setProvincename(list.get(i).getName());
                            bean.getProvinceBeans().add(provincesBean);
                            ArrayList<OptionsBean.CityListEntity> cityList = list.get(i).getCityList();
                            for (int p = 0; p < cityList.size(); p++) {
                                CitysBean citysBean = new CitysBean();
                                citysBean.setProvinceid(list.get(i).getId());
                                citysBean.setProvincename(list.get(i).getName());
                                citysBean.setCityid(cityList.get(p).getId());
                                citysBean.setCityname(cityList.get(p).getName());
                                bean.getCitysBeans().add(citysBean);
                                // For example, a province with two cities, one having three areas
                                // and one having none, adds 1 province row, 2 city rows and 3 + 1
                                // = 4 area rows.
                                ArrayList<OptionsBean.CityListEntity.AreaEntity> area = cityList.get(p).getArea();
                                // A city whose area list is null or empty adds one area row with area id -1.
                                for (int j = 0; j < (null == area || area.size() == 0 ? 1 : area.size()); j++) {
                                    AreasBean areasBean = new AreasBean();
                                    areasBean.setProvinceid(list.get(i).getId());
                                    areasBean.setProvincename(list.get(i).getName());
                                    areasBean.setCityname(cityList.get(p).getName());
                                    areasBean.setCityid(cityList.get(p).getId());
                                    areasBean.setAreaname(cityList.get(p).getName());
                                    if (null == area || area.size() == 0){
                                        areasBean.setAreaid(-1);
                                        areasBean.setAreaname(cityList.get(p).getName());
                                        bean.getAreasBeans().add(areasBean);
                                    }else {
                                        areasBean.setAreaid(area.get(j).getId());
                                        areasBean.setAreaname(area.get(j).getName());
                                        bean.getAreasBeans().add(areasBean);
                                    }
                                }
                            }
                        }
                        // The three saves run in the order provinces, cities, areas, inside map
                        // and so on the thread where map runs. The bean is emitted only after all
                        // three return, and an exception from a save ends the stream with an error
                        // instead.
                        CityDBManager.getInstance().saveAllProvinces(bean.getProvinceBeans());
                        CityDBManager.getInstance().saveAllCitys(bean.getCitysBeans());
                        CityDBManager.getInstance().saveAllAreas(bean.getAreasBeans());
                        return bean;
                    }
                })
                .compose(InvokeStartActivityUtils.<OptionsWheelBean, OptionsWheelBean>getTransformer())
                .subscribe(observer);
    }

    /**
     * getProvince and getChildren apply no mapping and write nothing to CityDBManager, so the
     * Observer gets the OptionsBean as the API returns it.
     */
    @Override
    public void getProvince(Observer observer) {
        RestAdapterUtils.getRestAPI(BASE_URL,OptionsApi.class)
                .getProvince()
                .compose(InvokeStartActivityUtils.<OptionsBean, OptionsBean>getTransformer())
                .subscribe(observer);
    }

    /**
     * parent_id is forwarded as a string to OptionsApi.getChildren, and this method adds no check
     * for a null or empty id.
     */
    @Override
    public void getChildren(String parent_id, Observer observer) {
        RestAdapterUtils.getRestAPI(BASE_URL,OptionsApi.class)
                .getChildren(parent_id)
                .compose(InvokeStartActivityUtils.<OptionsBean, OptionsBean>getTransformer())
                .subscribe(observer);
    }
}
