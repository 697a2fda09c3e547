/*
 * Maps House objects to rows of the HOUSE table and back for greenDAO. Column order is fixed by
 * the Properties ordinals. createTable declares the 26 columns in that order, the two bindValues
 * methods fill statement slot ordinal+1, and both readEntity methods read cursor column
 * offset+ordinal, so a column change must be made in all of them at once. The id column is the
 * SQLite rowid alias, which is what lets updateKeyAfterInsert copy the new row id back into the
 * entity.
 */
package com.ellefen.gelvhouse.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ellefen.gelvhouse.greendao.entity.House;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOUSE".
 */
public class HouseDao extends AbstractDao<House, Long> {

    public static final String TABLENAME = "HOUSE";

    /**
     * Properties of entity House.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary-key property; its column is named _id while the Java
         * field is id, so raw SQL must say _id, while QueryBuilder gets the column name from this
         * constant.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Rhouseid = new Property(1, String.class, "rhouseid", false, "RHOUSEID");
        public final static Property Shouseid = new Property(2, String.class, "shouseid", false, "SHOUSEID");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Realname = new Property(4, String.class, "realname", false, "REALNAME");
        public final static Property County = new Property(5, String.class, "county", false, "COUNTY");
        /**
         * room, hall, sfloor, gfloor and concern are primitive ints, which is why createTable
         * makes those five columns NOT NULL and the readers take them without a null check.
         */
        public final static Property Room = new Property(6, int.class, "room", false, "ROOM");
        public final static Property Hall = new Property(7, int.class, "hall", false, "HALL");
        public final static Property Decoration = new Property(8, String.class, "decoration", false, "DECORATION");
        public final static Property Sfloor = new Property(9, int.class, "sfloor", false, "SFLOOR");
        public final static Property Gfloor = new Property(10, int.class, "gfloor", false, "GFLOOR");
        public final static Property Measure = new Property(11, String.class, "measure", false, "MEASURE");
        public final static Property Create_time = new Property(12, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Estate_name = new Property(13, String.class, "estate_name", false, "ESTATE_NAME");
        public final static Property Address = new Property(14, String.class, "address", false, "ADDRESS");
        public final static Property Title = new Property(15, String.class, "title", false, "TITLE");
        public final static Property Indoor_pic = new Property(16, String.class, "indoor_pic", false, "INDOOR_PIC");
        public final static Property Price = new Property(17, String.class, "price", false, "PRICE");
        public final static Property Total_price = new Property(18, String.class, "total_price", false, "TOTAL_PRICE");
        public final static Property Rental_mode = new Property(19, String.class, "rental_mode", false, "RENTAL_MODE");
        public final static Property Charge_mode = new Property(20, String.class, "charge_mode", false, "CHARGE_MODE");
        public final static Property Orientation = new Property(21, String.class, "orientation", false, "ORIENTATION");
        public final static Property Video = new Property(22, String.class, "video", false, "VIDEO");
        public final static Property Tag = new Property(23, String.class, "tag", false, "TAG");
        public final static Property Concern = new Property(24, int.class, "concern", false, "CONCERN");
        public final static Property Refresh_time = new Property(25, String.class, "refresh_time", false, "REFRESH_TIME");
    }


    public HouseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The form a DaoSession uses, passing itself so this DAO is tied to that session.
     */
    public HouseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "HOUSE", so
        // running it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid; that is what lets
        // updateKeyAfterInsert treat the insert's row id as the entity id. The order of columns
        // here is the ordinal order the binders and readers depend on.
        db.execSQL("CREATE TABLE " + constraint + "\"HOUSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: id
                "\"RHOUSEID\" TEXT," + // 1: rhouseid
                "\"SHOUSEID\" TEXT," + // 2: shouseid
                "\"TYPE\" TEXT," + // 3: type
                "\"REALNAME\" TEXT," + // 4: realname
                "\"COUNTY\" TEXT," + // 5: county
                "\"ROOM\" INTEGER NOT NULL," + // 6: room
                "\"HALL\" INTEGER NOT NULL," + // 7: hall
                "\"DECORATION\" TEXT," + // 8: decoration
                "\"SFLOOR\" INTEGER NOT NULL," + // 9: sfloor
                "\"GFLOOR\" INTEGER NOT NULL," + // 10: gfloor
                "\"MEASURE\" TEXT," + // 11: measure
                "\"CREATE_TIME\" TEXT," + // 12: create_time
                "\"ESTATE_NAME\" TEXT," + // 13: estate_name
                "\"ADDRESS\" TEXT," + // 14: address
                "\"TITLE\" TEXT," + // 15: title
                "\"INDOOR_PIC\" TEXT," + // 16: indoor_pic
                "\"PRICE\" TEXT," + // 17: price
                "\"TOTAL_PRICE\" TEXT," + // 18: total_price
                "\"RENTAL_MODE\" TEXT," + // 19: rental_mode
                "\"CHARGE_MODE\" TEXT," + // 20: charge_mode
                "\"ORIENTATION\" TEXT," + // 21: orientation
                "\"VIDEO\" TEXT," + // 22: video
                "\"TAG\" TEXT," + // 23: tag
                "\"CONCERN\" INTEGER NOT NULL," + // 24: concern
                "\"REFRESH_TIME\" TEXT);"); // 25: refresh_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent fails in SQLite; true turns that
        // case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, House entity) {
        // A statement can be bound again for the next entity, so clearing first makes every slot
        // skipped below go in as SQL NULL instead of the previous entity's value. For example, if
        // the last House had a title and this one has none, slot 16 would otherwise still hold the
        // old title.
        stmt.clearBindings();
        // The id is a primitive long, so slot 1 is always bound and never NULL; the row therefore
        // gets the entity's own id as its key.
        stmt.bindLong(1, entity.getId());
 
        String rhouseid = entity.getRhouseid();
        // A null String is simply not bound, leaving the NULL set by clearBindings; every nullable
        // text column follows this pattern.
        if (rhouseid != null) {
            stmt.bindString(2, rhouseid);
        }
 
        String shouseid = entity.getShouseid();
        if (shouseid != null) {
            stmt.bindString(3, shouseid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String realname = entity.getRealname();
        if (realname != null) {
            stmt.bindString(5, realname);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            // Slot numbers are 1-based while property ordinals start at 0: county is ordinal 5 and
            // goes to slot 6, and so on for every column.
            stmt.bindString(6, county);
        }
        // Int fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(7, entity.getRoom());
        stmt.bindLong(8, entity.getHall());
 
        String decoration = entity.getDecoration();
        if (decoration != null) {
            stmt.bindString(9, decoration);
        }
        stmt.bindLong(10, entity.getSfloor());
        stmt.bindLong(11, entity.getGfloor());
 
        String measure = entity.getMeasure();
        if (measure != null) {
            stmt.bindString(12, measure);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(13, create_time);
        }
 
        String estate_name = entity.getEstate_name();
        if (estate_name != null) {
            stmt.bindString(14, estate_name);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(15, address);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(16, title);
        }
 
        String indoor_pic = entity.getIndoor_pic();
        if (indoor_pic != null) {
            stmt.bindString(17, indoor_pic);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(18, price);
        }
 
        String total_price = entity.getTotal_price();
        if (total_price != null) {
            stmt.bindString(19, total_price);
        }
 
        String rental_mode = entity.getRental_mode();
        if (rental_mode != null) {
            stmt.bindString(20, rental_mode);
        }
 
        String charge_mode = entity.getCharge_mode();
        if (charge_mode != null) {
            stmt.bindString(21, charge_mode);
        }
 
        String orientation = entity.getOrientation();
        if (orientation != null) {
            stmt.bindString(22, orientation);
        }
 
        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(23, video);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(24, tag);
        }
        // concern is ordinal 24 and slot 25; refresh_time, the last column, takes slot 26.
        stmt.bindLong(25, entity.getConcern());
 
        String refresh_time = entity.getRefresh_time();
        if (refresh_time != null) {
            stmt.bindString(26, refresh_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, House entity) {
        // Same column-to-slot mapping as the DatabaseStatement version above, for callers holding
        // a raw SQLiteStatement; the two bodies must stay identical or the two paths would write
        // different rows.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String rhouseid = entity.getRhouseid();
        if (rhouseid != null) {
            stmt.bindString(2, rhouseid);
        }
 
        String shouseid = entity.getShouseid();
        if (shouseid != null) {
            stmt.bindString(3, shouseid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String realname = entity.getRealname();
        if (realname != null) {
            stmt.bindString(5, realname);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(6, county);
        }
        stmt.bindLong(7, entity.getRoom());
        stmt.bindLong(8, entity.getHall());
 
        String decoration = entity.getDecoration();
        if (decoration != null) {
            stmt.bindString(9, decoration);
        }
        stmt.bindLong(10, entity.getSfloor());
        stmt.bindLong(11, entity.getGfloor());
 
        String measure = entity.getMeasure();
        if (measure != null) {
            stmt.bindString(12, measure);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(13, create_time);
        }
 
        String estate_name = entity.getEstate_name();
        if (estate_name != null) {
            stmt.bindString(14, estate_name);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(15, address);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(16, title);
        }
 
        String indoor_pic = entity.getIndoor_pic();
        if (indoor_pic != null) {
            stmt.bindString(17, indoor_pic);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(18, price);
        }
 
        String total_price = entity.getTotal_price();
        if (total_price != null) {
            stmt.bindString(19, total_price);
        }
 
        String rental_mode = entity.getRental_mode();
        if (rental_mode != null) {
            stmt.bindString(20, rental_mode);
        }
 
        String charge_mode = entity.getCharge_mode();
        if (charge_mode != null) {
            stmt.bindString(21, charge_mode);
        }
 
        String orientation = entity.getOrientation();
        if (orientation != null) {
            stmt.bindString(22, orientation);
        }
 
        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(23, video);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(24, tag);
        }
        stmt.bindLong(25, entity.getConcern());
 
        String refresh_time = entity.getRefresh_time();
        if (refresh_time != null) {
            stmt.bindString(26, refresh_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so the same offset readEntity uses
        // finds it.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public House readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain select of
        // this table; each column is read at offset plus its ordinal, so with offset 3 county
        // comes from column 8. Nullable text columns turn SQL NULL back into a null String.
        House entity = new House( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // rhouseid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shouseid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // realname
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // county
            cursor.getInt(offset + 6), // room
            cursor.getInt(offset + 7), // hall
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // decoration
            cursor.getInt(offset + 9), // sfloor
            cursor.getInt(offset + 10), // gfloor
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // measure
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // create_time
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // estate_name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // address
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // title
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // indoor_pic
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // price
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // total_price
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // rental_mode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // charge_mode
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // orientation
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // video
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // tag
            cursor.getInt(offset + 24), // concern
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // refresh_time
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing House from the cursor instead of building a new one;
     * the column mapping here must match the constructor call above.
     */
    @Override
    public void readEntity(Cursor cursor, House entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setRhouseid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShouseid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRealname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCounty(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Read without an isNull check; the NOT NULL constraint guarantees a stored value for
        // these columns.
        entity.setRoom(cursor.getInt(offset + 6));
        entity.setHall(cursor.getInt(offset + 7));
        entity.setDecoration(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSfloor(cursor.getInt(offset + 9));
        entity.setGfloor(cursor.getInt(offset + 10));
        entity.setMeasure(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreate_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEstate_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAddress(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTitle(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIndoor_pic(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPrice(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTotal_price(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRental_mode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCharge_mode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setOrientation(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setVideo(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTag(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setConcern(cursor.getInt(offset + 24));
        entity.setRefresh_time(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(House entity, long rowId) {
        // Because _id is the rowid alias, rowId equals the id that was bound: inserting a House
        // with id 42 yields rowId 42, which is written back unchanged.
        entity.setId(rowId);
        // The returned value becomes the key greenDAO uses for this entity from now on.
        return rowId;
    }
    
    @Override
    public Long getKey(House entity) {
        // A null entity gives a null key rather than an exception; otherwise the primitive id is
        // boxed.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(House entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true lets update and refresh be used on House, which locate the row by the key
     * from getKey.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
