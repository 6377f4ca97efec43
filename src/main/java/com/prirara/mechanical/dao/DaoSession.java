/*
 * Provides one unit of work over the database, giving each of the six DAOs its own copy of the
 * shared config. The constructor clones each DaoConfig from the master's map and sets up its
 * identity scope of the requested type. It then builds each DAO on that copy and registers it
 * under its entity class. The same DAO instances are returned for the life of the session, and
 * clear empties their identity caches.
 */
package com.prirara.mechanical.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.ApiSwitchBean;
import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.bean.HomeFunctionBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.SystemSettingBean;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies, so the identity caches belong to this session and not to the master or
     * other sessions.
     */
    private final DaoConfig advertBeanDaoConfig;
    private final DaoConfig apiSwitchBeanDaoConfig;
    private final DaoConfig developSettingBeanDaoConfig;
    private final DaoConfig homeFunctionBeanDaoConfig;
    private final DaoConfig merchantTypeChildBeanDaoConfig;
    private final DaoConfig systemSettingBeanDaoConfig;

    private final AdvertBeanDao advertBeanDao;
    private final ApiSwitchBeanDao apiSwitchBeanDao;
    private final DevelopSettingBeanDao developSettingBeanDao;
    private final HomeFunctionBeanDao homeFunctionBeanDao;
    private final MerchantTypeChildBeanDao merchantTypeChildBeanDao;
    private final SystemSettingBeanDao systemSettingBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get fails with an exception if DaoMaster did not register this DAO class.
        advertBeanDaoConfig = daoConfigMap.get(AdvertBeanDao.class).clone();
        // Sets up the cache that maps keys to objects already loaded; the type decides its
        // behaviour, for example Session or None.
        advertBeanDaoConfig.initIdentityScope(type);

        apiSwitchBeanDaoConfig = daoConfigMap.get(ApiSwitchBeanDao.class).clone();
        apiSwitchBeanDaoConfig.initIdentityScope(type);

        developSettingBeanDaoConfig = daoConfigMap.get(DevelopSettingBeanDao.class).clone();
        developSettingBeanDaoConfig.initIdentityScope(type);

        homeFunctionBeanDaoConfig = daoConfigMap.get(HomeFunctionBeanDao.class).clone();
        homeFunctionBeanDaoConfig.initIdentityScope(type);

        merchantTypeChildBeanDaoConfig = daoConfigMap.get(MerchantTypeChildBeanDao.class).clone();
        merchantTypeChildBeanDaoConfig.initIdentityScope(type);

        systemSettingBeanDaoConfig = daoConfigMap.get(SystemSettingBeanDao.class).clone();
        systemSettingBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have identity scopes, because each DAO works
        // from its config.
        advertBeanDao = new AdvertBeanDao(advertBeanDaoConfig, this);
        apiSwitchBeanDao = new ApiSwitchBeanDao(apiSwitchBeanDaoConfig, this);
        developSettingBeanDao = new DevelopSettingBeanDao(developSettingBeanDaoConfig, this);
        homeFunctionBeanDao = new HomeFunctionBeanDao(homeFunctionBeanDaoConfig, this);
        merchantTypeChildBeanDao = new MerchantTypeChildBeanDao(merchantTypeChildBeanDaoConfig, this);
        systemSettingBeanDao = new SystemSettingBeanDao(systemSettingBeanDaoConfig, this);

        // Maps each entity class to its DAO, so the session's generic calls on an entity object
        // can find the right DAO.
        registerDao(AdvertBean.class, advertBeanDao);
        registerDao(ApiSwitchBean.class, apiSwitchBeanDao);
        registerDao(DevelopSettingBean.class, developSettingBeanDao);
        registerDao(HomeFunctionBean.class, homeFunctionBeanDao);
        registerDao(MerchantTypeChildBean.class, merchantTypeChildBeanDao);
        registerDao(SystemSettingBean.class, systemSettingBeanDao);
    }
    
    /**
     * Drops the cached objects, so later loads read the rows from the database again instead of
     * returning earlier instances.
     */
    public void clear() {
        advertBeanDaoConfig.clearIdentityScope();
        apiSwitchBeanDaoConfig.clearIdentityScope();
        developSettingBeanDaoConfig.clearIdentityScope();
        homeFunctionBeanDaoConfig.clearIdentityScope();
        merchantTypeChildBeanDaoConfig.clearIdentityScope();
        systemSettingBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same instance built in the constructor.
     */
    public AdvertBeanDao getAdvertBeanDao() {
        return advertBeanDao;
    }

    public ApiSwitchBeanDao getApiSwitchBeanDao() {
        return apiSwitchBeanDao;
    }

    public DevelopSettingBeanDao getDevelopSettingBeanDao() {
        return developSettingBeanDao;
    }

    public HomeFunctionBeanDao getHomeFunctionBeanDao() {
        return homeFunctionBeanDao;
    }

    public MerchantTypeChildBeanDao getMerchantTypeChildBeanDao() {
        return merchantTypeChildBeanDao;
    }

    public SystemSettingBeanDao getSystemSettingBeanDao() {
        return systemSettingBeanDao;
    }

}
