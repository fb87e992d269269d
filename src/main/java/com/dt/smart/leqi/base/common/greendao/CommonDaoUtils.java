/*
 * Generic greenDAO helper for one entity class. The constructor takes the shared DaoSession from
 * DaoManager; single inserts go through the given entity DAO, and every other call goes through
 * the session, keyed by entity class. The write methods other than insert catch exceptions and
 * report failure as false, while insert and all queries let exceptions propagate.
 */
package com.dt.smart.leqi.base.common.greendao;

import com.dt.smart.leqi.greendao.gen.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 通用DAO工具
 *
 * @param <T>
 * @param <Type>
 */
public class CommonDaoUtils<T, Type> {

    private static final String TAG = CommonDaoUtils.class.getSimpleName();

    private DaoSession daoSession;

    private AbstractDao<T, Type> entityDao;

    private Class<T> entityClass;

    /**
     * 初始化相关配置、属性
     */
    public CommonDaoUtils(Class<T> entityClass, AbstractDao<T, Type> entityDao) {
        // The session is captured once, so a later DaoManager.closeConnection leaves this instance
        // holding the old session.
        this.daoSession = DaoManager.getInstance().getDaoSession();
        this.entityClass = entityClass;
        this.entityDao = entityDao;
    }

    /**
     * 插入默认Key的数据
     *
     * @param object
     * @return
     */
    public boolean insert(T object) {
        long id = entityDao.insert(object);
        // Returns false only when the DAO reports -1; exceptions are not caught here.
        if (id == -1) {
            return false;
        }
        return true;
    }

    /**
     * 批量插入
     *
     * @param entityList
     * @return
     */
    public boolean insertMulti(final List<T> entityList) {
        boolean flag = false;
        try {
            // runInTx makes the batch atomic: an exception rolls back every row and leaves flag
            // false. insertOrReplace overwrites rows that have the same key, and an empty list
            // returns true.
            daoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    for (T entity : entityList) {
                        daoSession.insertOrReplace(entity);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 修改对象
     *
     * @param object
     * @return
     */
    public boolean update(T object) {
        boolean flag = false;
        try {
            daoSession.update(object);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除单个数据
     *
     * @param object
     * @return
     */
    public boolean delete(T object) {
        boolean flag = false;
        try {
            daoSession.delete(object);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除所有数据
     *
     * @return
     */
    public boolean deleteAll() {
        boolean flag = false;
        try {
            daoSession.deleteAll(entityClass);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 查询所有记录
     *
     * @return 返回查询到的所有Entity实体
     */
    public List<T> queryAll() {
        return daoSession.loadAll(entityClass);
    }

    /**
     * 根据主键id查询记录
     *
     * @param key
     * @return
     */
    public T queryById(Type key) {
        // Returns null when no row has that key.
        return daoSession.load(entityClass, key);
    }

    /**
     * 使用SQL语句查询
     *
     * @param sql
     * @param where
     * @return
     */
    public List<T> queryByNativeSql(String sql, String[] where) {
        // sql is the clause placed after the generated SELECT ... FROM, such as "WHERE NAME = ?",
        // and where supplies the values for the ? marks.
        return daoSession.queryRaw(entityClass, sql, where);
    }

    /**
     * 按条件查询
     *
     * @param property
     * @return
     */
    public List<T> queryByQueryBuilder(WhereCondition property, WhereCondition... conditions) {
        QueryBuilder<T> queryBuilder = daoSession.queryBuilder(entityClass);
        // The first condition is required, and any further conditions are ANDed with it.
        return queryBuilder.where(property, conditions).list();
    }
}
