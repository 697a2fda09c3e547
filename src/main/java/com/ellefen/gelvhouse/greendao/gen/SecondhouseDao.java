/*
 * Maps Secondhouse objects to rows of a 48-column SQLite table named SECONDHOUSE, keyed by the
 * text column SHOUSEID, by filling the greenDAO AbstractDao hooks. The static createTable and
 * dropTable manage the schema, and the base class calls bindValues to write an entity into an
 * insert or update statement and the readKey and readEntity overloads to turn cursor rows back
 * into objects. Four places share one column order and must stay in step: the Properties ordinals,
 * the CREATE TABLE column list, the 1-based bind indexes, and the 0-based cursor offsets. Adding,
 * removing or reordering a column means changing all four together.
 */
package com.ellefen.gelvhouse.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ellefen.gelvhouse.greendao.entity.Secondhouse;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Uses String as the key type, so entities are identified by their shouseid text rather than by an
 * SQLite row id. No instance state is held here beyond what the base class keeps from the
 * DaoConfig.
 */
public class SecondhouseDao extends AbstractDao<Secondhouse, String> {

    /**
     * Matches the quoted table name hard-coded in createTable and dropTable, so renaming the table
     * means editing all three.
     */
    public static final String TABLENAME = "SECONDHOUSE";

    /**
     * Properties of entity Secondhouse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth constructor argument, true, marks this as the primary-key property, and only
         * ordinal 0 is flagged this way. The first number on each property is its ordinal: the
         * cursor offset readEntity uses, and one less than the bind index. For this column that is
         * offset 0 and bind index 1.
         */
        public final static Property Shouseid = new Property(0, String.class, "shouseid", true, "SHOUSEID");
        public final static Property Tag = new Property(1, String.class, "tag", false, "TAG");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Estateid = new Property(3, String.class, "estateid", false, "ESTATEID");
        /**
         * Properties typed double or int map to REAL or INTEGER NOT NULL columns. They are always
         * bound and are read back without a null check, unlike the String and Date properties.
         */
        public final static Property MeasureW = new Property(4, double.class, "measureW", false, "MEASURE_W");
        public final static Property MeasureN = new Property(5, double.class, "measureN", false, "MEASURE_N");
        public final static Property Gfloor = new Property(6, int.class, "gfloor", false, "GFLOOR");
        public final static Property Sfloor = new Property(7, int.class, "sfloor", false, "SFLOOR");
        public final static Property Room = new Property(8, int.class, "room", false, "ROOM");
        public final static Property Hall = new Property(9, int.class, "hall", false, "HALL");
        public final static Property Toilet = new Property(10, int.class, "toilet", false, "TOILET");
        public final static Property Kitchen = new Property(11, int.class, "kitchen", false, "KITCHEN");
        public final static Property Purpose = new Property(12, int.class, "purpose", false, "PURPOSE");
        public final static Property Orientation = new Property(13, String.class, "orientation", false, "ORIENTATION");
        public final static Property Decoration = new Property(14, String.class, "decoration", false, "DECORATION");
        public final static Property ViewsNum = new Property(15, int.class, "viewsNum", false, "VIEWS_NUM");
        public final static Property Price = new Property(16, double.class, "price", false, "PRICE");
        public final static Property TotalPrice = new Property(17, double.class, "totalPrice", false, "TOTAL_PRICE");
        public final static Property State = new Property(18, int.class, "state", false, "STATE");
        public final static Property Userid = new Property(19, String.class, "userid", false, "USERID");
        public final static Property IndoorPic = new Property(20, String.class, "indoorPic", false, "INDOOR_PIC");
        public final static Property LayoutPic = new Property(21, String.class, "layoutPic", false, "LAYOUT_PIC");
        public final static Property OutdoorPic = new Property(22, String.class, "outdoorPic", false, "OUTDOOR_PIC");
        public final static Property CertificatePic = new Property(23, String.class, "certificatePic", false, "CERTIFICATE_PIC");
        public final static Property Mortgage = new Property(24, String.class, "mortgage", false, "MORTGAGE");
        public final static Property PropertyOwnership = new Property(25, int.class, "propertyOwnership", false, "PROPERTY_OWNERSHIP");
        public final static Property Structure = new Property(26, int.class, "structure", false, "STRUCTURE");
        public final static Property Layout = new Property(27, int.class, "layout", false, "LAYOUT");
        public final static Property TransactionOwnership = new Property(28, int.class, "transactionOwnership", false, "TRANSACTION_OWNERSHIP");
        public final static Property PropertyAge = new Property(29, int.class, "propertyAge", false, "PROPERTY_AGE");
        public final static Property SellingPoint = new Property(30, String.class, "sellingPoint", false, "SELLING_POINT");
        public final static Property CommunityDesc = new Property(31, String.class, "communityDesc", false, "COMMUNITY_DESC");
        public final static Property Transportation = new Property(32, String.class, "transportation", false, "TRANSPORTATION");
        public final static Property DecorationDesc = new Property(33, String.class, "decorationDesc", false, "DECORATION_DESC");
        public final static Property Surrounding = new Property(34, String.class, "surrounding", false, "SURROUNDING");
        public final static Property TaxationDesc = new Property(35, String.class, "taxationDesc", false, "TAXATION_DESC");
        public final static Property LayoutDesc = new Property(36, String.class, "layoutDesc", false, "LAYOUT_DESC");
        public final static Property Video = new Property(37, String.class, "video", false, "VIDEO");
        public final static Property Concern = new Property(38, int.class, "concern", false, "CONCERN");
        public final static Property BuildingNum = new Property(39, int.class, "buildingNum", false, "BUILDING_NUM");
        public final static Property BuildingUnit = new Property(40, int.class, "buildingUnit", false, "BUILDING_UNIT");
        public final static Property DoorNum = new Property(41, int.class, "doorNum", false, "DOOR_NUM");
        public final static Property Share = new Property(42, int.class, "share", false, "SHARE");
        /**
         * Date properties are stored as INTEGER columns holding the value of Date.getTime(), which
         * is milliseconds since the epoch. Because the columns are nullable, a missing date
         * round-trips as null.
         */
        public final static Property CreateTime = new Property(43, java.util.Date.class, "createTime", false, "CREATE_TIME");
        public final static Property RefreshTime = new Property(44, java.util.Date.class, "refreshTime", false, "REFRESH_TIME");
        public final static Property OwnerName = new Property(45, String.class, "ownerName", false, "OWNER_NAME");
        public final static Property OwnerPhone = new Property(46, String.class, "ownerPhone", false, "OWNER_PHONE");
        /**
         * Ordinal 47 is the last one, giving 48 columns in all, which is why bindValues ends at
         * index 48.
         */
        public final static Property SearchState = new Property(47, String.class, "searchState", false, "SEARCH_STATE");
    }


    /**
     * Passes the configuration straight to AbstractDao. Without a session argument, no DaoSession
     * is linked to this DAO.
     */
    public SecondhouseDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also hands the owning DaoSession to the base class, which keeps it for session-level use
     * alongside the configuration.
     */
    public SecondhouseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "SECONDHOUSE"
        // (...), so calling it on an existing table does nothing. With false, the prefix is empty
        // and a second call fails because the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column types follow the Java field types: String becomes TEXT, double becomes REAL, and
        // int and Date become INTEGER. Primitive-backed columns get NOT NULL because a Java
        // primitive cannot carry null. The trailing numbered comments give each column's ordinal,
        // which must match its Properties entry and its readEntity offset.
        db.execSQL("CREATE TABLE " + constraint + "\"SECONDHOUSE\" (" +
                "\"SHOUSEID\" TEXT PRIMARY KEY NOT NULL ," + // 0: shouseid
                "\"TAG\" TEXT," + // 1: tag
                "\"TITLE\" TEXT," + // 2: title
                "\"ESTATEID\" TEXT," + // 3: estateid
                "\"MEASURE_W\" REAL NOT NULL ," + // 4: measureW
                "\"MEASURE_N\" REAL NOT NULL ," + // 5: measureN
                "\"GFLOOR\" INTEGER NOT NULL ," + // 6: gfloor
                "\"SFLOOR\" INTEGER NOT NULL ," + // 7: sfloor
                "\"ROOM\" INTEGER NOT NULL ," + // 8: room
                "\"HALL\" INTEGER NOT NULL ," + // 9: hall
                "\"TOILET\" INTEGER NOT NULL ," + // 10: toilet
                "\"KITCHEN\" INTEGER NOT NULL ," + // 11: kitchen
                "\"PURPOSE\" INTEGER NOT NULL ," + // 12: purpose
                "\"ORIENTATION\" TEXT," + // 13: orientation
                "\"DECORATION\" TEXT," + // 14: decoration
                "\"VIEWS_NUM\" INTEGER NOT NULL ," + // 15: viewsNum
                "\"PRICE\" REAL NOT NULL ," + // 16: price
                "\"TOTAL_PRICE\" REAL NOT NULL ," + // 17: totalPrice
                "\"STATE\" INTEGER NOT NULL ," + // 18: state
                "\"USERID\" TEXT," + // 19: userid
                "\"INDOOR_PIC\" TEXT," + // 20: indoorPic
                "\"LAYOUT_PIC\" TEXT," + // 21: layoutPic
                "\"OUTDOOR_PIC\" TEXT," + // 22: outdoorPic
                "\"CERTIFICATE_PIC\" TEXT," + // 23: certificatePic
                "\"MORTGAGE\" TEXT," + // 24: mortgage
                "\"PROPERTY_OWNERSHIP\" INTEGER NOT NULL ," + // 25: propertyOwnership
                "\"STRUCTURE\" INTEGER NOT NULL ," + // 26: structure
                "\"LAYOUT\" INTEGER NOT NULL ," + // 27: layout
                "\"TRANSACTION_OWNERSHIP\" INTEGER NOT NULL ," + // 28: transactionOwnership
                "\"PROPERTY_AGE\" INTEGER NOT NULL ," + // 29: propertyAge
                "\"SELLING_POINT\" TEXT," + // 30: sellingPoint
                "\"COMMUNITY_DESC\" TEXT," + // 31: communityDesc
                "\"TRANSPORTATION\" TEXT," + // 32: transportation
                "\"DECORATION_DESC\" TEXT," + // 33: decorationDesc
                "\"SURROUNDING\" TEXT," + // 34: surrounding
                "\"TAXATION_DESC\" TEXT," + // 35: taxationDesc
                "\"LAYOUT_DESC\" TEXT," + // 36: layoutDesc
                "\"VIDEO\" TEXT," + // 37: video
                "\"CONCERN\" INTEGER NOT NULL ," + // 38: concern
                "\"BUILDING_NUM\" INTEGER NOT NULL ," + // 39: buildingNum
                "\"BUILDING_UNIT\" INTEGER NOT NULL ," + // 40: buildingUnit
                "\"DOOR_NUM\" INTEGER NOT NULL ," + // 41: doorNum
                "\"SHARE\" INTEGER NOT NULL ," + // 42: share
                "\"CREATE_TIME\" INTEGER," + // 43: createTime
                "\"REFRESH_TIME\" INTEGER," + // 44: refreshTime
                "\"OWNER_NAME\" TEXT," + // 45: ownerName
                "\"OWNER_PHONE\" TEXT," + // 46: ownerPhone
                "\"SEARCH_STATE\" TEXT);"); // 47: searchState
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error. With true,
        // that case is silently skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SECONDHOUSE\"";
        db.execSQL(sql);
    }

    /**
     * Writes every field of the entity into the statement's 48 parameters, and the base class
     * calls it before running an insert or update. Each bind index is the property ordinal plus
     * one, because SQLite parameters are 1-based. For example, price has ordinal 16 and is bound
     * at index 17.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Secondhouse entity) {
        // The base class may reuse a compiled statement across entities, and null fields below are
        // skipped rather than bound. Clearing first resets every parameter to NULL, so a skipped
        // field cannot inherit the previous entity's value.
        stmt.clearBindings();
 
        // A null shouseid leaves parameter 1 as NULL. The column is declared PRIMARY KEY NOT NULL,
        // so SQLite rejects such a row, which means callers must set the key before inserting.
        String shouseid = entity.getShouseid();
        if (shouseid != null) {
            stmt.bindString(1, shouseid);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String estateid = entity.getEstateid();
        if (estateid != null) {
            stmt.bindString(4, estateid);
        }
        // Doubles and ints are bound unconditionally because primitives are never null. An unset
        // field is therefore stored as 0 or 0.0 rather than NULL.
        stmt.bindDouble(5, entity.getMeasureW());
        stmt.bindDouble(6, entity.getMeasureN());
        stmt.bindLong(7, entity.getGfloor());
        stmt.bindLong(8, entity.getSfloor());
        stmt.bindLong(9, entity.getRoom());
        stmt.bindLong(10, entity.getHall());
        stmt.bindLong(11, entity.getToilet());
        stmt.bindLong(12, entity.getKitchen());
        stmt.bindLong(13, entity.getPurpose());
 
        String orientation = entity.getOrientation();
        if (orientation != null) {
            stmt.bindString(14, orientation);
        }
 
        String decoration = entity.getDecoration();
        if (decoration != null) {
            stmt.bindString(15, decoration);
        }
        // The order mixes types from here on: viewsNum is an int at index 16, price and totalPrice
        // are doubles at 17 and 18, and state is an int at 19. Each bind call must use the method
        // that matches the Properties type.
        stmt.bindLong(16, entity.getViewsNum());
        stmt.bindDouble(17, entity.getPrice());
        stmt.bindDouble(18, entity.getTotalPrice());
        stmt.bindLong(19, entity.getState());
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(20, userid);
        }
 
        String indoorPic = entity.getIndoorPic();
        if (indoorPic != null) {
            stmt.bindString(21, indoorPic);
        }
 
        String layoutPic = entity.getLayoutPic();
        if (layoutPic != null) {
            stmt.bindString(22, layoutPic);
        }
 
        String outdoorPic = entity.getOutdoorPic();
        if (outdoorPic != null) {
            stmt.bindString(23, outdoorPic);
        }
 
        String certificatePic = entity.getCertificatePic();
        if (certificatePic != null) {
            stmt.bindString(24, certificatePic);
        }
 
        String mortgage = entity.getMortgage();
        if (mortgage != null) {
            stmt.bindString(25, mortgage);
        }
        // Indexes 26 to 30 carry the five int properties with ordinals 25 to 29, directly after
        // the nullable mortgage string at index 25.
        stmt.bindLong(26, entity.getPropertyOwnership());
        stmt.bindLong(27, entity.getStructure());
        stmt.bindLong(28, entity.getLayout());
        stmt.bindLong(29, entity.getTransactionOwnership());
        stmt.bindLong(30, entity.getPropertyAge());
 
        String sellingPoint = entity.getSellingPoint();
        if (sellingPoint != null) {
            stmt.bindString(31, sellingPoint);
        }
 
        String communityDesc = entity.getCommunityDesc();
        if (communityDesc != null) {
            stmt.bindString(32, communityDesc);
        }
 
        String transportation = entity.getTransportation();
        if (transportation != null) {
            stmt.bindString(33, transportation);
        }
 
        String decorationDesc = entity.getDecorationDesc();
        if (decorationDesc != null) {
            stmt.bindString(34, decorationDesc);
        }
 
        String surrounding = entity.getSurrounding();
        if (surrounding != null) {
            stmt.bindString(35, surrounding);
        }
 
        String taxationDesc = entity.getTaxationDesc();
        if (taxationDesc != null) {
            stmt.bindString(36, taxationDesc);
        }
 
        String layoutDesc = entity.getLayoutDesc();
        if (layoutDesc != null) {
            stmt.bindString(37, layoutDesc);
        }
 
        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(38, video);
        }
        stmt.bindLong(39, entity.getConcern());
        stmt.bindLong(40, entity.getBuildingNum());
        stmt.bindLong(41, entity.getBuildingUnit());
        stmt.bindLong(42, entity.getDoorNum());
        stmt.bindLong(43, entity.getShare());
 
        // The Date is bound as its epoch-millisecond long. For example, a date one second after
        // the epoch is stored as 1000 and readEntity turns it back into the same Date.
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(44, createTime.getTime());
        }
 
        java.util.Date refreshTime = entity.getRefreshTime();
        if (refreshTime != null) {
            stmt.bindLong(45, refreshTime.getTime());
        }
 
        String ownerName = entity.getOwnerName();
        if (ownerName != null) {
            stmt.bindString(46, ownerName);
        }
 
        String ownerPhone = entity.getOwnerPhone();
        if (ownerPhone != null) {
            stmt.bindString(47, ownerPhone);
        }
 
        String searchState = entity.getSearchState();
        if (searchState != null) {
            // Index 48 is the last parameter and matches ordinal 47. A new column would continue
            // at 49 here and in the SQLiteStatement overload.
            stmt.bindString(48, searchState);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for the raw Android SQLiteStatement
     * type, which the base class can also pass in. Any change to indexes, null handling or the
     * Date conversion must be made in both overloads, or the two write paths will store different
     * data.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Secondhouse entity) {
        // Clears leftover bindings for the same reason as in the other overload, so skipped null
        // fields become NULL instead of stale values.
        stmt.clearBindings();
 
        String shouseid = entity.getShouseid();
        if (shouseid != null) {
            stmt.bindString(1, shouseid);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String estateid = entity.getEstateid();
        if (estateid != null) {
            stmt.bindString(4, estateid);
        }
        stmt.bindDouble(5, entity.getMeasureW());
        stmt.bindDouble(6, entity.getMeasureN());
        // Ints are bound through bindLong, which widens them, and readEntity narrows them back
        // with getInt.
        stmt.bindLong(7, entity.getGfloor());
        stmt.bindLong(8, entity.getSfloor());
        stmt.bindLong(9, entity.getRoom());
        stmt.bindLong(10, entity.getHall());
        stmt.bindLong(11, entity.getToilet());
        stmt.bindLong(12, entity.getKitchen());
        stmt.bindLong(13, entity.getPurpose());
 
        String orientation = entity.getOrientation();
        if (orientation != null) {
            stmt.bindString(14, orientation);
        }
 
        String decoration = entity.getDecoration();
        if (decoration != null) {
            stmt.bindString(15, decoration);
        }
        stmt.bindLong(16, entity.getViewsNum());
        stmt.bindDouble(17, entity.getPrice());
        stmt.bindDouble(18, entity.getTotalPrice());
        stmt.bindLong(19, entity.getState());
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(20, userid);
        }
 
        String indoorPic = entity.getIndoorPic();
        if (indoorPic != null) {
            stmt.bindString(21, indoorPic);
        }
 
        String layoutPic = entity.getLayoutPic();
        if (layoutPic != null) {
            stmt.bindString(22, layoutPic);
        }
 
        String outdoorPic = entity.getOutdoorPic();
        if (outdoorPic != null) {
            stmt.bindString(23, outdoorPic);
        }
 
        String certificatePic = entity.getCertificatePic();
        if (certificatePic != null) {
            stmt.bindString(24, certificatePic);
        }
 
        String mortgage = entity.getMortgage();
        if (mortgage != null) {
            stmt.bindString(25, mortgage);
        }
        stmt.bindLong(26, entity.getPropertyOwnership());
        stmt.bindLong(27, entity.getStructure());
        stmt.bindLong(28, entity.getLayout());
        stmt.bindLong(29, entity.getTransactionOwnership());
        stmt.bindLong(30, entity.getPropertyAge());
 
        String sellingPoint = entity.getSellingPoint();
        if (sellingPoint != null) {
            stmt.bindString(31, sellingPoint);
        }
 
        String communityDesc = entity.getCommunityDesc();
        if (communityDesc != null) {
            stmt.bindString(32, communityDesc);
        }
 
        String transportation = entity.getTransportation();
        if (transportation != null) {
            stmt.bindString(33, transportation);
        }
 
        String decorationDesc = entity.getDecorationDesc();
        if (decorationDesc != null) {
            stmt.bindString(34, decorationDesc);
        }
 
        String surrounding = entity.getSurrounding();
        if (surrounding != null) {
            stmt.bindString(35, surrounding);
        }
 
        String taxationDesc = entity.getTaxationDesc();
        if (taxationDesc != null) {
            stmt.bindString(36, taxationDesc);
        }
 
        String layoutDesc = entity.getLayoutDesc();
        if (layoutDesc != null) {
            stmt.bindString(37, layoutDesc);
        }
 
        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(38, video);
        }
        stmt.bindLong(39, entity.getConcern());
        stmt.bindLong(40, entity.getBuildingNum());
        stmt.bindLong(41, entity.getBuildingUnit());
        stmt.bindLong(42, entity.getDoorNum());
        stmt.bindLong(43, entity.getShare());
 
        // Stores the creation date as milliseconds since the epoch, leaving NULL when the entity
        // has no date.
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(44, createTime.getTime());
        }
 
        java.util.Date refreshTime = entity.getRefreshTime();
        if (refreshTime != null) {
            stmt.bindLong(45, refreshTime.getTime());
        }
 
        String ownerName = entity.getOwnerName();
        if (ownerName != null) {
            stmt.bindString(46, ownerName);
        }
 
        String ownerPhone = entity.getOwnerPhone();
        if (ownerPhone != null) {
            stmt.bindString(47, ownerPhone);
        }
 
        String searchState = entity.getSearchState();
        if (searchState != null) {
            stmt.bindString(48, searchState);
        }
    }

    /**
     * Reads only the key column at the given offset, returning null when that column is SQL NULL.
     * The base class can use this to look up an identity-scoped entity before building a full
     * object.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset 0 relative to the row start is the SHOUSEID column, matching ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from 48 consecutive columns starting at offset. A non-zero offset lets
     * this table's columns sit after other columns in a joined result; for example, with offset
     * 10, shouseid is read from column 10 and searchState from column 57.
     */
    @Override
    public Secondhouse readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must match the Secondhouse
        // constructor's parameter order exactly, not just the column order. String and Date
        // columns are checked with isNull first and become null. Primitive columns are read
        // directly, relying on their NOT NULL declarations.
        Secondhouse entity = new Secondhouse( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // shouseid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tag
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // estateid
            cursor.getDouble(offset + 4), // measureW
            cursor.getDouble(offset + 5), // measureN
            cursor.getInt(offset + 6), // gfloor
            cursor.getInt(offset + 7), // sfloor
            cursor.getInt(offset + 8), // room
            cursor.getInt(offset + 9), // hall
            cursor.getInt(offset + 10), // toilet
            cursor.getInt(offset + 11), // kitchen
            cursor.getInt(offset + 12), // purpose
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // orientation
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // decoration
            cursor.getInt(offset + 15), // viewsNum
            cursor.getDouble(offset + 16), // price
            cursor.getDouble(offset + 17), // totalPrice
            cursor.getInt(offset + 18), // state
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // userid
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // indoorPic
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // layoutPic
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // outdoorPic
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // certificatePic
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // mortgage
            cursor.getInt(offset + 25), // propertyOwnership
            cursor.getInt(offset + 26), // structure
            cursor.getInt(offset + 27), // layout
            cursor.getInt(offset + 28), // transactionOwnership
            cursor.getInt(offset + 29), // propertyAge
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // sellingPoint
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // communityDesc
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // transportation
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // decorationDesc
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // surrounding
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // taxationDesc
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // layoutDesc
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // video
            cursor.getInt(offset + 38), // concern
            cursor.getInt(offset + 39), // buildingNum
            cursor.getInt(offset + 40), // buildingUnit
            cursor.getInt(offset + 41), // doorNum
            cursor.getInt(offset + 42), // share
            cursor.isNull(offset + 43) ? null : new java.util.Date(cursor.getLong(offset + 43)), // createTime
            cursor.isNull(offset + 44) ? null : new java.util.Date(cursor.getLong(offset + 44)), // refreshTime
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // ownerName
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // ownerPhone
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47) // searchState
        );
        // The returned object is freshly allocated on every call; any caching by key is left to
        // the base class.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row at offset, so an object already
     * held by callers can be refreshed without being replaced. It uses the same offsets and null
     * rules as the constructing overload, and the two must change together.
     */
    @Override
    public void readEntity(Cursor cursor, Secondhouse entity, int offset) {
        // Even the key is reassigned from the row, so after this call the entity's shouseid is
        // whatever the row holds, including null if that column is NULL.
        entity.setShouseid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEstateid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Primitive setters receive the stored number directly; there is no null check because
        // these columns are declared NOT NULL.
        entity.setMeasureW(cursor.getDouble(offset + 4));
        entity.setMeasureN(cursor.getDouble(offset + 5));
        entity.setGfloor(cursor.getInt(offset + 6));
        entity.setSfloor(cursor.getInt(offset + 7));
        entity.setRoom(cursor.getInt(offset + 8));
        entity.setHall(cursor.getInt(offset + 9));
        entity.setToilet(cursor.getInt(offset + 10));
        entity.setKitchen(cursor.getInt(offset + 11));
        entity.setPurpose(cursor.getInt(offset + 12));
        entity.setOrientation(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDecoration(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setViewsNum(cursor.getInt(offset + 15));
        entity.setPrice(cursor.getDouble(offset + 16));
        entity.setTotalPrice(cursor.getDouble(offset + 17));
        entity.setState(cursor.getInt(offset + 18));
        entity.setUserid(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIndoorPic(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLayoutPic(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOutdoorPic(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCertificatePic(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setMortgage(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPropertyOwnership(cursor.getInt(offset + 25));
        entity.setStructure(cursor.getInt(offset + 26));
        entity.setLayout(cursor.getInt(offset + 27));
        entity.setTransactionOwnership(cursor.getInt(offset + 28));
        entity.setPropertyAge(cursor.getInt(offset + 29));
        entity.setSellingPoint(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCommunityDesc(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setTransportation(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setDecorationDesc(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setSurrounding(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setTaxationDesc(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setLayoutDesc(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setVideo(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setConcern(cursor.getInt(offset + 38));
        entity.setBuildingNum(cursor.getInt(offset + 39));
        entity.setBuildingUnit(cursor.getInt(offset + 40));
        entity.setDoorNum(cursor.getInt(offset + 41));
        entity.setShare(cursor.getInt(offset + 42));
        // Rebuilds the Date from the stored epoch milliseconds, or sets null when the column is
        // NULL, reversing the getTime() conversion used in bindValues.
        entity.setCreateTime(cursor.isNull(offset + 43) ? null : new java.util.Date(cursor.getLong(offset + 43)));
        entity.setRefreshTime(cursor.isNull(offset + 44) ? null : new java.util.Date(cursor.getLong(offset + 44)));
        entity.setOwnerName(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setOwnerPhone(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        // Offset 47 is the final column, so the row must supply at least offset plus 48 columns
        // for this read to stay in range.
        entity.setSearchState(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
     }
    
    /**
     * The base class passes the SQLite row id of the newly inserted row, but this table is keyed
     * by text. The row id is therefore ignored and the entity's own shouseid is returned as its
     * key.
     */
    @Override
    protected final String updateKeyAfterInsert(Secondhouse entity, long rowId) {
        return entity.getShouseid();
    }
    
    /**
     * Returns null for a null entity instead of dereferencing it; otherwise it returns the
     * shouseid, which may itself be null.
     */
    @Override
    public String getKey(Secondhouse entity) {
        if(entity != null) {
            return entity.getShouseid();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity carries a key: true only when shouseid is non-null. Unlike
     * getKey, it reads from the entity without first checking the entity itself for null.
     */
    @Override
    public boolean hasKey(Secondhouse entity) {
        return entity.getShouseid() != null;
    }

    /**
     * Returns a constant true, telling the base class that instances of this entity can have their
     * fields changed after creation. This matches the three-argument readEntity, which refreshes
     * an existing object in place through its setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
