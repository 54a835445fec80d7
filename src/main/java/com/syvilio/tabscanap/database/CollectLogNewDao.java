/*
 * Maps CollectLogNew entities to the 22 columns of COLLECT_LOG_NEW for greenDAO's AbstractDao,
 * which calls bindValues on insert and update and readKey or readEntity when loading rows. Bind
 * parameters use ordinal plus one, cursor reads use offset plus the ordinal, and the readEntity
 * constructor call takes values in that same order. Adding or moving a column therefore means
 * changing Properties, createTable, both bindValues and both readEntity methods together, or
 * values land in the wrong fields.
 */
package com.syvilio.tabscanap.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COLLECT_LOG_NEW".
 */
public class CollectLogNewDao extends AbstractDao<CollectLogNew, Long> {

    public static final String TABLENAME = "COLLECT_LOG_NEW";

    /**
     * Properties of entity CollectLogNew; the ordinal is the column's index in the row.
     */
    public static class Properties {
        /**
         * _id is an INTEGER PRIMARY KEY, so an insert that leaves it unbound gets a new row id
         * from SQLite.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A java.util.Date held in an INTEGER column as the milliseconds returned by getTime.
         */
        public final static Property CreateTime = new Property(1, java.util.Date.class, "createTime", false, "CREATE_TIME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Reason = new Property(3, String.class, "reason", false, "REASON");
        public final static Property Vin = new Property(4, String.class, "vin", false, "VIN");
        public final static Property VehicleModel = new Property(5, String.class, "vehicleModel", false, "VEHICLE_MODEL");
        public final static Property VehicleBrand = new Property(6, String.class, "vehicleBrand", false, "VEHICLE_BRAND");
        public final static Property CarInfo = new Property(7, String.class, "carInfo", false, "CAR_INFO");
        public final static Property Contact = new Property(8, String.class, "contact", false, "CONTACT");
        public final static Property SoftwareVersion = new Property(9, String.class, "softwareVersion", false, "SOFTWARE_VERSION");
        public final static Property Phone = new Property(10, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(11, String.class, "email", false, "EMAIL");
        public final static Property ZipPath = new Property(12, String.class, "zipPath", false, "ZIP_PATH");
        public final static Property AppendixStr = new Property(13, String.class, "appendixStr", false, "APPENDIX_STR");
        public final static Property FirstTitle = new Property(14, String.class, "firstTitle", false, "FIRST_TITLE");
        public final static Property SecondTitle = new Property(15, String.class, "secondTitle", false, "SECOND_TITLE");
        /**
         * status, size, lastTime and isUpload are primitives, so their columns are NOT NULL and
         * always bound; every other column may be NULL.
         */
        public final static Property Status = new Property(16, int.class, "status", false, "STATUS");
        /**
         * size and lastTime are longs kept in SQLite INTEGER columns, which hold 64-bit values, so
         * nothing is truncated on the way in or out.
         */
        public final static Property Size = new Property(17, long.class, "size", false, "SIZE");
        public final static Property LastTime = new Property(18, long.class, "lastTime", false, "LAST_TIME");
        /**
         * Stored as 1 for true and 0 for false.
         */
        public final static Property IsUpload = new Property(19, boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property NetPath = new Property(20, String.class, "netPath", false, "NET_PATH");
        public final static Property FileName = new Property(21, String.class, "fileName", false, "FILE_NAME");
    }

    public CollectLogNewDao(DaoConfig config) {
        super(config);
    }

    public CollectLogNewDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE fails on a database that already has the table; with
        // true it leaves that table as it is.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here matches the Properties ordinals; CREATE_TIME is INTEGER because the
        // Date goes in as milliseconds.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECT_LOG_NEW\" (" +
                "\"_id\" INTEGER PRIMARY KEY," +
                "\"CREATE_TIME\" INTEGER," +
                "\"TITLE\" TEXT," +
                "\"REASON\" TEXT," +
                "\"VIN\" TEXT," +
                "\"VEHICLE_MODEL\" TEXT," +
                "\"VEHICLE_BRAND\" TEXT," +
                "\"CAR_INFO\" TEXT," +
                "\"CONTACT\" TEXT," +
                "\"SOFTWARE_VERSION\" TEXT," +
                "\"PHONE\" TEXT," +
                "\"EMAIL\" TEXT," +
                "\"ZIP_PATH\" TEXT," +
                "\"APPENDIX_STR\" TEXT," +
                "\"FIRST_TITLE\" TEXT," +
                "\"SECOND_TITLE\" TEXT," +
                "\"STATUS\" INTEGER NOT NULL," +
                "\"SIZE\" INTEGER NOT NULL," +
                "\"LAST_TIME\" INTEGER NOT NULL," +
                "\"IS_UPLOAD\" INTEGER NOT NULL," +
                "\"NET_PATH\" TEXT," +
                "\"FILE_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECT_LOG_NEW\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CollectLogNew entity) {
        // Drops values left from an earlier use of the statement; every nullable field that is
        // null then stays unbound, which SQLite stores as NULL.
        stmt.clearBindings();
        // A null id stays unbound, so the insert gets a fresh row id; a set id is bound and
        // targets that row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // Stores the Date as milliseconds since the epoch; e.g. a Date one second after the
            // epoch binds 1000.
            stmt.bindLong(2, createTime.getTime());
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(4, reason);
        }
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(5, vin);
        }
        String vehicleModel = entity.getVehicleModel();
        if (vehicleModel != null) {
            stmt.bindString(6, vehicleModel);
        }
        String vehicleBrand = entity.getVehicleBrand();
        if (vehicleBrand != null) {
            stmt.bindString(7, vehicleBrand);
        }
        String carInfo = entity.getCarInfo();
        if (carInfo != null) {
            stmt.bindString(8, carInfo);
        }
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(9, contact);
        }
        String softwareVersion = entity.getSoftwareVersion();
        if (softwareVersion != null) {
            stmt.bindString(10, softwareVersion);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
        String zipPath = entity.getZipPath();
        if (zipPath != null) {
            stmt.bindString(13, zipPath);
        }
        String appendixStr = entity.getAppendixStr();
        if (appendixStr != null) {
            stmt.bindString(14, appendixStr);
        }
        String firstTitle = entity.getFirstTitle();
        if (firstTitle != null) {
            stmt.bindString(15, firstTitle);
        }
        String secondTitle = entity.getSecondTitle();
        if (secondTitle != null) {
            stmt.bindString(16, secondTitle);
        }
        // The int status widens to long for bindLong, e.g. 3 binds 3; there is no null check
        // because a primitive can't be null.
        stmt.bindLong(17, entity.getStatus());
        stmt.bindLong(18, entity.getSize());
        stmt.bindLong(19, entity.getLastTime());
        // The boolean becomes 1 or 0 to fit the NOT NULL INTEGER column.
        stmt.bindLong(20, entity.getIsUpload() ? 1L : 0L);
        // Nullable strings resume at parameters 21 and 22 after the four always-bound primitives,
        // with the same skip-on-null rule as the earlier strings.
        String netPath = entity.getNetPath();
        if (netPath != null) {
            stmt.bindString(21, netPath);
        }
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(22, fileName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CollectLogNew entity) {
        // Same binding for the platform SQLiteStatement; it must match the DatabaseStatement
        // version field for field, or the two paths would write different rows.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // Date to milliseconds here too; a null Date leaves parameter 2 unbound.
            stmt.bindLong(2, createTime.getTime());
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(4, reason);
        }
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(5, vin);
        }
        String vehicleModel = entity.getVehicleModel();
        if (vehicleModel != null) {
            stmt.bindString(6, vehicleModel);
        }
        String vehicleBrand = entity.getVehicleBrand();
        if (vehicleBrand != null) {
            stmt.bindString(7, vehicleBrand);
        }
        String carInfo = entity.getCarInfo();
        if (carInfo != null) {
            stmt.bindString(8, carInfo);
        }
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(9, contact);
        }
        String softwareVersion = entity.getSoftwareVersion();
        if (softwareVersion != null) {
            stmt.bindString(10, softwareVersion);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
        String zipPath = entity.getZipPath();
        if (zipPath != null) {
            stmt.bindString(13, zipPath);
        }
        String appendixStr = entity.getAppendixStr();
        if (appendixStr != null) {
            stmt.bindString(14, appendixStr);
        }
        String firstTitle = entity.getFirstTitle();
        if (firstTitle != null) {
            stmt.bindString(15, firstTitle);
        }
        String secondTitle = entity.getSecondTitle();
        if (secondTitle != null) {
            stmt.bindString(16, secondTitle);
        }
        // Primitives are bound unconditionally, in the same positions 17 to 20 as in the
        // DatabaseStatement version.
        stmt.bindLong(17, entity.getStatus());
        stmt.bindLong(18, entity.getSize());
        stmt.bindLong(19, entity.getLastTime());
        // Same 1 or 0 mapping as the other bind path.
        stmt.bindLong(20, entity.getIsUpload() ? 1L : 0L);
        String netPath = entity.getNetPath();
        if (netPath != null) {
            stmt.bindString(21, netPath);
        }
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(22, fileName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull comes first so a NULL _id yields a null key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CollectLogNew readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 21, and the constructor must take them in exactly
        // this order, since the many String parameters would accept a shifted value without a
        // compile error. A NULL CREATE_TIME stays a null Date; otherwise the stored milliseconds
        // become a new Date, e.g. 1000 gives one second after the epoch.
        return new CollectLogNew(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
                cursor.getInt(offset + 16),
                cursor.getLong(offset + 17),
                cursor.getLong(offset + 18),
                cursor.getShort(offset + 19) != 0,
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20),
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21)
        );
    }

    @Override
    public void readEntity(Cursor cursor, CollectLogNew entity, int offset) {
        // Refills an existing object in place, with the same column order and null handling as the
        // constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Rebuilds the Date from the stored milliseconds, e.g. 1000 becomes one second after the
        // epoch; NULL stays null.
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReason(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVehicleModel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVehicleBrand(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCarInfo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContact(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSoftwareVersion(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEmail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setZipPath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAppendixStr(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFirstTitle(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSecondTitle(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // status, size and lastTime are read without an isNull check because their columns are NOT
        // NULL.
        entity.setStatus(cursor.getInt(offset + 16));
        entity.setSize(cursor.getLong(offset + 17));
        entity.setLastTime(cursor.getLong(offset + 18));
        // Any nonzero stored value reads as true, e.g. 1; 0 reads as false.
        entity.setIsUpload(cursor.getShort(offset + 19) != 0);
        entity.setNetPath(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFileName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
    }

    @Override
    protected final Long updateKeyAfterInsert(CollectLogNew entity, long rowId) {
        // Copies SQLite's new row id into the entity so hasKey turns true and later updates
        // address this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CollectLogNew entity) {
        // A null entity gives a null key rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CollectLogNew entity) {
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
