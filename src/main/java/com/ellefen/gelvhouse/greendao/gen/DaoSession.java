/*
 * Builds a greenDAO session that owns one DAO for each of the House, HouseArea, HouseCode and
 * Secondhouse entities, all over the same Database. The constructor copies each DAO's config out
 * of the supplied map and gives the copy an identity scope of the requested type. It then builds
 * the DAO with that config and this session, and registers the DAO under its entity class. clear()
 * empties all four identity scopes, and the getters return the same DAO instances for the whole
 * life of the session.
 */
package com.ellefen.gelvhouse.greendao.gen;

import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.greendao.entity.HouseArea;
import com.ellefen.gelvhouse.greendao.entity.HouseCode;
import com.ellefen.gelvhouse.greendao.entity.Secondhouse;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig houseDaoConfig;
    private final DaoConfig houseAreaDaoConfig;
    private final DaoConfig houseCodeDaoConfig;
    private final DaoConfig secondhouseDaoConfig;

    private final HouseDao houseDao;
    private final HouseAreaDao houseAreaDao;
    private final HouseCodeDao houseCodeDao;
    private final SecondhouseDao secondhouseDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each config is cloned before its identity scope is set, so the scope belongs to this
        // session's copy and not to the shared map entry. If the map has no entry for a DAO class,
        // get returns null and this constructor throws.
        houseDaoConfig = daoConfigMap.get(HouseDao.class).clone();
        houseDaoConfig.initIdentityScope(type);

        houseAreaDaoConfig = daoConfigMap.get(HouseAreaDao.class).clone();
        houseAreaDaoConfig.initIdentityScope(type);

        houseCodeDaoConfig = daoConfigMap.get(HouseCodeDao.class).clone();
        houseCodeDaoConfig.initIdentityScope(type);

        secondhouseDaoConfig = daoConfigMap.get(SecondhouseDao.class).clone();
        secondhouseDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, and each one keeps this
        // session as its back-reference.
        houseDao = new HouseDao(houseDaoConfig, this);
        houseAreaDao = new HouseAreaDao(houseAreaDaoConfig, this);
        houseCodeDao = new HouseCodeDao(houseCodeDaoConfig, this);
        secondhouseDao = new SecondhouseDao(secondhouseDaoConfig, this);

        // registerDao ties each entity class to its DAO, which is how the generic entity methods
        // of AbstractDaoSession find the DAO to use for an object.
        registerDao(House.class, houseDao);
        registerDao(HouseArea.class, houseAreaDao);
        registerDao(HouseCode.class, houseCodeDao);
        registerDao(Secondhouse.class, secondhouseDao);
    }
    
    /**
     * Dropping the cached entity instances makes later loads read rows again instead of handing
     * back objects loaded earlier. Stored data is not touched.
     */
    public void clear() {
        houseDaoConfig.clearIdentityScope();
        houseAreaDaoConfig.clearIdentityScope();
        houseCodeDaoConfig.clearIdentityScope();
        secondhouseDaoConfig.clearIdentityScope();
    }

    public HouseDao getHouseDao() {
        return houseDao;
    }

    public HouseAreaDao getHouseAreaDao() {
        return houseAreaDao;
    }

    public HouseCodeDao getHouseCodeDao() {
        return houseCodeDao;
    }

    public SecondhouseDao getSecondhouseDao() {
        return secondhouseDao;
    }

}
