/*
 * Provides lazy singleton access to the locally stored province, city and area tables through
 * greenDAO. Readers either load a whole table or filter children by their parent id, optionally
 * narrowed by a substring match on the name. Writers store downloaded lists inside one transaction
 * each. The DAOs are taken from the application's DaoSession once in the constructor, while the
 * save methods fetch them again from the same session.
 */
package com.evrator.baidaitravel.ui.contact.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.dao.AreasBean;
import com.evrator.baidaitravel.dao.AreasBeanDao;
import com.evrator.baidaitravel.dao.CitysBean;
import com.evrator.baidaitravel.dao.CitysBeanDao;
import com.evrator.baidaitravel.dao.ContactUserBean;
import com.evrator.baidaitravel.dao.NewProvincesBean;
import com.evrator.baidaitravel.dao.NewProvincesBeanDao;
import com.evrator.baidaitravel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CityDBManager {


    private static CityDBManager mInstance;
    private NewProvincesBeanDao provincesBeanDao;
    private CitysBeanDao citysBeanDao;
    private AreasBeanDao areasBeanDao;
    private ContactUserBean mPhoneContactIndexModel;
    private ArrayList<ContactUserBean> contacts;
    private Context mContext = EvraTorApp.mContext;

    /**
     * Synchronized so two threads cannot create separate instances. The first call needs
     * EvraTorApp.mContext already set, since the constructor reads its DaoSession.
     */
    public static synchronized CityDBManager getInstance() {
        if (mInstance == null) {
            mInstance = new CityDBManager();
        }
        return mInstance;
    }

    private CityDBManager() {

        provincesBeanDao = EvraTorApp.mContext.getDaoSession().getNewProvincesBeanDao();
        citysBeanDao = EvraTorApp.mContext.getDaoSession().getCitysBeanDao();
        areasBeanDao = EvraTorApp.mContext.getDaoSession().getAreasBeanDao();

    }

    public List<NewProvincesBean> getDbProvincesBean() {
        return provincesBeanDao.loadAll();
    }

    public List<NewProvincesBean> getDbProvincesBean(String name) {
        // The name is wrapped in % wildcards, so "bei" matches any province name containing it; a
        // % or _ inside the name also acts as a wildcard.
        return provincesBeanDao.queryBuilder().where(NewProvincesBeanDao.Properties.Provincename.like("%" + name + "%")).list();
    }

    public List<CitysBean> getDbCitysBean() {
        return citysBeanDao.loadAll();
    }

    public List<CitysBean> getDbCitys(String pronid, String cityName) {

        QueryBuilder<CitysBean> qb = citysBeanDao.queryBuilder();
        qb.where(CitysBeanDao.Properties.Provinceid.eq(pronid));
        // Chained where clauses are combined with AND. With an empty cityName every city of the
        // province is returned; otherwise only cities whose name contains it are returned.
        if (!TextUtils.isEmpty(cityName)) {
            qb.where(CitysBeanDao.Properties.Cityname.like("%" + cityName + "%"));
        }
        return qb.list();
    }

    public List<AreasBean> getDbAreasBean() {

        return areasBeanDao.loadAll();
    }

    public boolean isHasAreasBean() {
        // True once at least one area row is stored.
        return areasBeanDao.count() > 0;
    }

    public List<AreasBean> getDbAreas(String cityId, String areaName) {
        QueryBuilder<AreasBean> qb = areasBeanDao.queryBuilder();
        qb.where(AreasBeanDao.Properties.Cityid.eq(cityId));
        if (!TextUtils.isEmpty(areaName)) {
            qb.where(AreasBeanDao.Properties.Areaname.like("%" + areaName + "%"));
        }
        return qb.list();
    }

    public void saveAllProvinces(List<NewProvincesBean> provinces) {
        ((EvraTorApp) mContext).getDaoSession().getNewProvincesBeanDao()
                .insertOrReplaceInTx(provinces);
    }

    public void saveAllCitys(List<CitysBean> citys) {
        ((EvraTorApp) mContext).getDaoSession().getCitysBeanDao()
                .insertOrReplaceInTx(citys);
    }

    public void saveAllAreas(List<AreasBean> areas) {
        AreasBeanDao areasBeenDao = ((EvraTorApp) mContext).getDaoSession().getAreasBeanDao();
        for (AreasBean areas1 : areas) {
            if (areas1.getAreaname().equals("朝阳区")) {
                LogUtils.LOGE(areas1.getAreaname());
                break;
            }
        }
        // Unlike the province and city saves, this uses plain insert, so rows whose key already
        // exists are not replaced.
        areasBeenDao.insertInTx(areas);
    }
}
