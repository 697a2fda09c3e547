/*
 * Maps HouseCode objects to and from the HOUSE_CODE table: a primitive long key stored as _id NOT
 * NULL, plus nullable CODE_NAME text. The key can never be null, so the code always binds it and
 * reads it without a NULL check. Only code_name goes through the null handling. Column ordinals 0
 * and 1 must match across Properties, the CREATE statement, binding and reading.
 */
package com.ellefen.gelvhouse.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ellefen.gelvhouse.greendao.entity.HouseCode;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOUSE_CODE".
 */
public class HouseCodeDao extends AbstractDao<HouseCode, Long> {

    public static final String TABLENAME = "HOUSE_CODE";

    /**
     * Properties of entity HouseCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * long.class marks the key as a primitive long, which is why the methods below bind and
         * read it with no null checks.
         */
        public final static Property Codeid = new Property(0, long.class, "codeid", true, "_id");
        public final static Property Code_name = new Property(1, String.class, "code_name", false, "CODE_NAME");
    }


    public HouseCodeDao(DaoConfig config) {
        super(config);
    }
    
    public HouseCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL on the key matches the primitive type, and the table has just two columns,
        // ordinals 0 and 1.
        db.execSQL("CREATE TABLE " + constraint + "\"HOUSE_CODE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: codeid
                "\"CODE_NAME\" TEXT);"); // 1: code_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSE_CODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HouseCode entity) {
        // Clearing keeps a reused statement from carrying an old code_name forward when this
        // entity's code_name is null.
        stmt.clearBindings();
 
        // The key is bound on every insert or update, so the row gets the id the entity supplies
        // rather than one chosen by SQLite.
        stmt.bindLong(1, entity.getCodeid());
 
        String code_name = entity.getCode_name();
        if (code_name != null) {
            stmt.bindString(2, code_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HouseCode entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getCodeid());
 
        String code_name = entity.getCode_name();
        if (code_name != null) {
            stmt.bindString(2, code_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read directly as a long, with no NULL test, which matches the NOT NULL
        // column.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public HouseCode readEntity(Cursor cursor, int offset) {
        HouseCode entity = new HouseCode( //
            cursor.getLong(offset + 0), // codeid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // code_name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HouseCode entity, int offset) {
        entity.setCodeid(cursor.getLong(offset + 0));
        entity.setCode_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HouseCode entity, long rowId) {
        // The row id SQLite reports after the insert is written back to the entity; when codeid
        // was bound, that is the same value.
        entity.setCodeid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HouseCode entity) {
        if(entity != null) {
            return entity.getCodeid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HouseCode entity) {
        // hasKey always throws UnsupportedOperationException here: a primitive key has no null
        // state, so it can't show whether an entity has a key yet.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
