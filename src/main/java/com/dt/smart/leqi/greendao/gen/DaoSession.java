/*
 * Holds one DAO per entity for a single greenDAO session. Each DAO gets its own clone of the
 * master's config, with an identity scope of the requested type, and each entity class is
 * registered so the session's generic methods can route an entity to its DAO. clear empties all
 * three identity caches at once.
 */
package com.dt.smart.leqi.greendao.gen;

import com.dt.smart.leqi.base.common.greendao.NoTrackBean;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.dt.smart.leqi.ui.scooter.set.LocalModelConfBean;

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

    private final DaoConfig localModelConfBeanDaoConfig;
    private final DaoConfig noTrackBeanDaoConfig;
    private final DaoConfig scooterDeviceBeanDaoConfig;

    private final LocalModelConfBeanDao localModelConfBeanDao;
    private final NoTrackBeanDao noTrackBeanDao;
    private final ScooterDeviceBeanDao scooterDeviceBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The database is stored in the base session and shared by all three DAOs.
        super(db);

        // Cloning gives this session its own config and identity cache; without it, sessions from
        // the same master would share cached entities.
        localModelConfBeanDaoConfig = daoConfigMap.get(LocalModelConfBeanDao.class).clone();
        // The type chosen here (for example Session or None) decides whether loaded objects are
        // cached by key.
        localModelConfBeanDaoConfig.initIdentityScope(type);

        noTrackBeanDaoConfig = daoConfigMap.get(NoTrackBeanDao.class).clone();
        noTrackBeanDaoConfig.initIdentityScope(type);

        scooterDeviceBeanDaoConfig = daoConfigMap.get(ScooterDeviceBeanDao.class).clone();
        scooterDeviceBeanDaoConfig.initIdentityScope(type);

        // Each DAO is created only after its config has an identity scope, because the DAO takes
        // that config as it is.
        localModelConfBeanDao = new LocalModelConfBeanDao(localModelConfBeanDaoConfig, this);
        noTrackBeanDao = new NoTrackBeanDao(noTrackBeanDaoConfig, this);
        scooterDeviceBeanDao = new ScooterDeviceBeanDao(scooterDeviceBeanDaoConfig, this);

        // Maps the entity class to its DAO so calls like insert or load on the session, given only
        // an entity or class, reach the right DAO.
        registerDao(LocalModelConfBean.class, localModelConfBeanDao);
        registerDao(NoTrackBean.class, noTrackBeanDao);
        registerDao(ScooterDeviceBean.class, scooterDeviceBeanDao);
    }
    
    /**
     * Only cached objects are dropped; database rows are untouched, and later loads read fresh
     * rows.
     */
    public void clear() {
        localModelConfBeanDaoConfig.clearIdentityScope();
        noTrackBeanDaoConfig.clearIdentityScope();
        scooterDeviceBeanDaoConfig.clearIdentityScope();
    }

    public LocalModelConfBeanDao getLocalModelConfBeanDao() {
        return localModelConfBeanDao;
    }

    public NoTrackBeanDao getNoTrackBeanDao() {
        return noTrackBeanDao;
    }

    public ScooterDeviceBeanDao getScooterDeviceBeanDao() {
        return scooterDeviceBeanDao;
    }

}
