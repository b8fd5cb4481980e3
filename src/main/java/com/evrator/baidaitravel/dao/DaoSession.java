/*
 * Holds one DAO for each of the six entity types, all working on the same database. For each DAO,
 * the constructor copies its configuration from the shared map and sets the identity scope to the
 * requested type. It then builds the DAO on that copy with this session as owner and registers it
 * under its entity class, so the base session can route an entity to its DAO. clear empties the
 * identity scope of all six configurations.
 */
package com.evrator.baidaitravel.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig contactUserBeanDaoConfig;
    private final DaoConfig newProvincesBeanDaoConfig;
    private final DaoConfig citysBeanDaoConfig;
    private final DaoConfig contactStatusBeanDaoConfig;
    private final DaoConfig areasBeanDaoConfig;
    private final DaoConfig dataStatisticsBeanDaoConfig;

    private final ContactUserBeanDao contactUserBeanDao;
    private final NewProvincesBeanDao newProvincesBeanDao;
    private final CitysBeanDao citysBeanDao;
    private final ContactStatusBeanDao contactStatusBeanDao;
    private final AreasBeanDao areasBeanDao;
    private final DataStatisticsBeanDao dataStatisticsBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope off the config stored in the map, so
        // sessions built from the same map do not share one; the map must hold an entry for all
        // six DAO classes, or get returns null and the clone call throws.
        contactUserBeanDaoConfig = daoConfigMap.get(ContactUserBeanDao.class).clone();
        contactUserBeanDaoConfig.initIdentityScope(type);

        newProvincesBeanDaoConfig = daoConfigMap.get(NewProvincesBeanDao.class).clone();
        newProvincesBeanDaoConfig.initIdentityScope(type);

        citysBeanDaoConfig = daoConfigMap.get(CitysBeanDao.class).clone();
        citysBeanDaoConfig.initIdentityScope(type);

        contactStatusBeanDaoConfig = daoConfigMap.get(ContactStatusBeanDao.class).clone();
        contactStatusBeanDaoConfig.initIdentityScope(type);

        areasBeanDaoConfig = daoConfigMap.get(AreasBeanDao.class).clone();
        areasBeanDaoConfig.initIdentityScope(type);

        dataStatisticsBeanDaoConfig = daoConfigMap.get(DataStatisticsBeanDao.class).clone();
        dataStatisticsBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, and each one receives
        // its own config clone.
        contactUserBeanDao = new ContactUserBeanDao(contactUserBeanDaoConfig, this);
        newProvincesBeanDao = new NewProvincesBeanDao(newProvincesBeanDaoConfig, this);
        citysBeanDao = new CitysBeanDao(citysBeanDaoConfig, this);
        contactStatusBeanDao = new ContactStatusBeanDao(contactStatusBeanDaoConfig, this);
        areasBeanDao = new AreasBeanDao(areasBeanDaoConfig, this);
        dataStatisticsBeanDao = new DataStatisticsBeanDao(dataStatisticsBeanDaoConfig, this);

        // Registering maps each entity class to its DAO, so base-session calls that take an entity
        // or its class reach the right table.
        registerDao(ContactUserBean.class, contactUserBeanDao);
        registerDao(NewProvincesBean.class, newProvincesBeanDao);
        registerDao(CitysBean.class, citysBeanDao);
        registerDao(ContactStatusBean.class, contactStatusBeanDao);
        registerDao(AreasBean.class, areasBeanDao);
        registerDao(DataStatisticsBean.class, dataStatisticsBeanDao);
    }
    
    public void clear() {
        // Clearing drops the entities cached for this session, so later loads go back to the
        // database instead of returning cached instances.
        contactUserBeanDaoConfig.clearIdentityScope();
        newProvincesBeanDaoConfig.clearIdentityScope();
        citysBeanDaoConfig.clearIdentityScope();
        contactStatusBeanDaoConfig.clearIdentityScope();
        areasBeanDaoConfig.clearIdentityScope();
        dataStatisticsBeanDaoConfig.clearIdentityScope();
    }

    public ContactUserBeanDao getContactUserBeanDao() {
        return contactUserBeanDao;
    }

    public NewProvincesBeanDao getNewProvincesBeanDao() {
        return newProvincesBeanDao;
    }

    public CitysBeanDao getCitysBeanDao() {
        return citysBeanDao;
    }

    public ContactStatusBeanDao getContactStatusBeanDao() {
        return contactStatusBeanDao;
    }

    public AreasBeanDao getAreasBeanDao() {
        return areasBeanDao;
    }

    public DataStatisticsBeanDao getDataStatisticsBeanDao() {
        return dataStatisticsBeanDao;
    }

}
