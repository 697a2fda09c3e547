/*
 * Maps HouseArea objects to and from the HOUSE_AREA table: a nullable integer key stored as _id,
 * plus CITY and COUNTY text. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity into an insert or update statement by parameter index, and readKey and
 * readEntity read it back from a cursor starting at a column offset. So the column order 0 to 2
 * must stay the same in Properties, in the CREATE statement, in binding and in reading. After an
 * insert, updateKeyAfterInsert stores the generated row id in the entity.
 */
package com.ellefen.gelvhouse.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ellefen.gelvhouse.greendao.entity.HouseArea;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOUSE_AREA".
 */
public class HouseAreaDao extends AbstractDao<HouseArea, Long> {

    public static final String TABLENAME = "HOUSE_AREA";

    /**
     * Properties of entity HouseArea.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the column's ordinal, used as the cursor index
         * relative to the offset. Areaid is the primary key, and its column is named _id.
         */
        public final static Property Areaid = new Property(0, Long.class, "areaid", true, "_id");
        public final static Property City = new Property(1, String.class, "city", false, "CITY");
        public final static Property County = new Property(2, String.class, "county", false, "COUNTY");
    }


    public HouseAreaDao(DaoConfig config) {
        super(config);
    }
    
    public HouseAreaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS "HOUSE_AREA"
        // (...), which does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The key is INTEGER PRIMARY KEY without NOT NULL, so an insert that leaves areaid unbound
        // gets its id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"HOUSE_AREA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: areaid
                "\"CITY\" TEXT," + // 1: city
                "\"COUNTY\" TEXT);"); // 2: county
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSE_AREA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HouseArea entity) {
        // Statements are reused and null fields below are skipped. Clearing first makes a skipped
        // field bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // SQL parameters are 1-based, so ordinal 0 binds at index 1, ordinal 1 at index 2, and
        // ordinal 2 at index 3.
        Long areaid = entity.getAreaid();
        if (areaid != null) {
            stmt.bindLong(1, areaid);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(2, city);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(3, county);
        }
    }

    /**
     * Same binding as the overload above, for the platform SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HouseArea entity) {
        stmt.clearBindings();
 
        Long areaid = entity.getAreaid();
        if (areaid != null) {
            stmt.bindLong(1, areaid);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(2, city);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(3, county);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns sit after other columns in a joined row; with offset
        // 3, the key is read from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HouseArea readEntity(Cursor cursor, int offset) {
        HouseArea entity = new HouseArea( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // areaid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // city
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // county
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HouseArea entity, int offset) {
        // Overwrites every field of an existing instance using the same layout, and sets a field
        // to null wherever its column is NULL.
        entity.setAreaid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCity(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCounty(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HouseArea entity, long rowId) {
        // For an INTEGER PRIMARY KEY table, the row id SQLite returns is the _id value, so the
        // entity now holds its stored key.
        entity.setAreaid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HouseArea entity) {
        if(entity != null) {
            return entity.getAreaid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HouseArea entity) {
        // A null areaid means the entity has no key yet. Unlike getKey, a null entity here throws
        // NullPointerException.
        return entity.getAreaid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
