/*
 * Maps LocalCar objects to rows of the LOCAL_CAR table for greenDAO's AbstractDao, which calls
 * these overrides when it inserts, updates, loads and deletes. Properties gives each field a
 * column index and name. createTable must list the columns in that same order, because bindValues
 * binds position index + 1 and readEntity reads cursor column offset + index. Writes run from
 * entity through bindValues into a statement, and reads run from a cursor through readEntity into
 * an entity. After an insert, updateKeyAfterInsert copies the new row id back into the entity.
 * Three fields are primitives that are always stored; all the others may be null.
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
 * DAO for table "LOCAL_CAR".
 */
public class LocalCarDao extends AbstractDao<LocalCar, Long> {

    public static final String TABLENAME = "LOCAL_CAR";

    /**
     * Properties of entity LocalCar; the ordinal is the column's index in the row.
     */
    public static class Properties {
        /**
         * Primary key on column _id. As a Long it may be null before insert, which lets SQLite
         * choose the row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CarCode = new Property(1, String.class, "carCode", false, "CAR_CODE");
        public final static Property CarVer = new Property(2, String.class, "carVer", false, "CAR_VER");
        public final static Property Link = new Property(3, String.class, "link", false, "LINK");
        public final static Property Path = new Property(4, String.class, "path", false, "PATH");
        public final static Property NameWithLan = new Property(5, String.class, "nameWithLan", false, "NAME_WITH_LAN");
        public final static Property LogoUri = new Property(6, String.class, "logoUri", false, "LOGO_URI");
        public final static Property DirName = new Property(7, String.class, "dirName", false, "DIR_NAME");
        /**
         * Primitive long, so its column is NOT NULL and readEntity reads it without a null check.
         */
        public final static Property LastModify = new Property(8, long.class, "lastModify", false, "LAST_MODIFY");
        public final static Property FileSize = new Property(9, String.class, "fileSize", false, "FILE_SIZE");
        /**
         * This and HasNewEnergy are booleans kept in INTEGER NOT NULL columns as 1 or 0.
         */
        public final static Property HasCoding = new Property(10, boolean.class, "hasCoding", false, "HAS_CODING");
        public final static Property HasNewEnergy = new Property(11, boolean.class, "hasNewEnergy", false, "HAS_NEW_ENERGY");
        public final static Property Comment = new Property(12, String.class, "comment", false, "COMMENT");
        public final static Property LicPath = new Property(13, String.class, "licPath", false, "LIC_PATH");
        public final static Property SoPath = new Property(14, String.class, "soPath", false, "SO_PATH");
        public final static Property DiagPath = new Property(15, String.class, "DiagPath", false, "DIAG_PATH");
    }

    /**
     * Config-only form; the other constructor also passes the DaoSession on to the base class.
     */
    public LocalCarDao(DaoConfig config) {
        super(config);
    }

    public LocalCarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, createTable(db, true) runs CREATE TABLE IF NOT EXISTS "LOCAL_CAR" (...),
        // which does nothing when the table already exists. With false, the statement fails on an
        // existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY makes _id SQLite's row id alias, which is why
        // updateKeyAfterInsert can store the insert's row id as the key.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_CAR\" (" +
                "\"_id\" INTEGER PRIMARY KEY," +
                "\"CAR_CODE\" TEXT," +
                "\"CAR_VER\" TEXT," +
                "\"LINK\" TEXT," +
                "\"PATH\" TEXT," +
                "\"NAME_WITH_LAN\" TEXT," +
                "\"LOGO_URI\" TEXT," +
                "\"DIR_NAME\" TEXT," +
                "\"LAST_MODIFY\" INTEGER NOT NULL," +
                "\"FILE_SIZE\" TEXT," +
                "\"HAS_CODING\" INTEGER NOT NULL," +
                "\"HAS_NEW_ENERGY\" INTEGER NOT NULL," +
                "\"COMMENT\" TEXT," +
                "\"LIC_PATH\" TEXT," +
                "\"SO_PATH\" TEXT," +
                "\"DIAG_PATH\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails instead of doing
        // nothing.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_CAR\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalCar entity) {
        // The statement is reused, so earlier bindings are cleared first. Without this, a null
        // field would keep the previous entity's value instead of being written as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, so the INTEGER PRIMARY KEY column receives a fresh row id on
            // insert.
            stmt.bindLong(1, id);
        }
        String carCode = entity.getCarCode();
        if (carCode != null) {
            stmt.bindString(2, carCode);
        }
        String carVer = entity.getCarVer();
        if (carVer != null) {
            stmt.bindString(3, carVer);
        }
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
        String nameWithLan = entity.getNameWithLan();
        if (nameWithLan != null) {
            stmt.bindString(6, nameWithLan);
        }
        String logoUri = entity.getLogoUri();
        if (logoUri != null) {
            stmt.bindString(7, logoUri);
        }
        String dirName = entity.getDirName();
        if (dirName != null) {
            stmt.bindString(8, dirName);
        }
        // Always bound, because it is a primitive that matches the NOT NULL column.
        stmt.bindLong(9, entity.getLastModify());
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(10, fileSize);
        }
        // Booleans are bound as 1 or 0; for example, hasCoding true binds 1 to parameter 11,
        // HAS_CODING.
        stmt.bindLong(11, entity.getHasCoding() ? 1L : 0L);
        stmt.bindLong(12, entity.getHasNewEnergy() ? 1L : 0L);
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(13, comment);
        }
        String licPath = entity.getLicPath();
        if (licPath != null) {
            stmt.bindString(14, licPath);
        }
        String soPath = entity.getSoPath();
        if (soPath != null) {
            stmt.bindString(15, soPath);
        }
        // Parameter 16 is the last column, DIAG_PATH, which is Properties index 15.
        String DiagPath = entity.getDiagPath();
        if (DiagPath != null) {
            stmt.bindString(16, DiagPath);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's SQLiteStatement. Change both
     * overloads together, or the two write paths will store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalCar entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String carCode = entity.getCarCode();
        if (carCode != null) {
            stmt.bindString(2, carCode);
        }
        String carVer = entity.getCarVer();
        if (carVer != null) {
            stmt.bindString(3, carVer);
        }
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
        String nameWithLan = entity.getNameWithLan();
        if (nameWithLan != null) {
            stmt.bindString(6, nameWithLan);
        }
        String logoUri = entity.getLogoUri();
        if (logoUri != null) {
            stmt.bindString(7, logoUri);
        }
        String dirName = entity.getDirName();
        if (dirName != null) {
            stmt.bindString(8, dirName);
        }
        stmt.bindLong(9, entity.getLastModify());
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(10, fileSize);
        }
        stmt.bindLong(11, entity.getHasCoding() ? 1L : 0L);
        stmt.bindLong(12, entity.getHasNewEnergy() ? 1L : 0L);
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(13, comment);
        }
        String licPath = entity.getLicPath();
        if (licPath != null) {
            stmt.bindString(14, licPath);
        }
        String soPath = entity.getSoPath();
        if (soPath != null) {
            stmt.bindString(15, soPath);
        }
        String DiagPath = entity.getDiagPath();
        if (DiagPath != null) {
            stmt.bindString(16, DiagPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row, so the same code works
        // when other columns come first. Only the key column is read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LocalCar readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order. For example, with offset 0, column 8 is LAST_MODIFY
        // and columns 10 and 11 are the two booleans.
        return new LocalCar(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.getLong(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.getShort(offset + 10) != 0,
                cursor.getShort(offset + 11) != 0,
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15)
        );
    }

    @Override
    public void readEntity(Cursor cursor, LocalCar entity, int offset) {
        // Overwrites every field of an existing entity from the row, including setting id back to
        // null when the key column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCarCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCarVer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLink(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNameWithLan(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLogoUri(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDirName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // No null check is needed because LAST_MODIFY is NOT NULL.
        entity.setLastModify(cursor.getLong(offset + 8));
        entity.setFileSize(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Any non-zero stored value reads as true; for example, a stored 2 gives true.
        entity.setHasCoding(cursor.getShort(offset + 10) != 0);
        entity.setHasNewEnergy(cursor.getShort(offset + 11) != 0);
        entity.setComment(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLicPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSoPath(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDiagPath(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    @Override
    protected final Long updateKeyAfterInsert(LocalCar entity, long rowId) {
        // The insert's rowId equals _id because _id is the row id alias. Storing it lets later
        // updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocalCar entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(LocalCar entity) {
        // Unlike getKey, this needs a non-null entity. A null id means the entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true; the setters used by the three-argument readEntity show that every column
        // can be written back into an existing LocalCar.
        return true;
    }
}
