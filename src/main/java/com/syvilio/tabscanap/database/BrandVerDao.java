/*
 * Maps BrandVer objects to rows of BRAND_VER for greenDAO's AbstractDao, which calls bindValues on
 * insert and update and readKey or readEntity when loading rows. Bind parameters are numbered one
 * past each Properties ordinal, and cursor reads use offset plus the ordinal. No column is backed
 * by a primitive, so every value may be null and each is bound only when present.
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
 * DAO for table "BRAND_VER".
 */
public class BrandVerDao extends AbstractDao<BrandVer, Long> {

    public static final String TABLENAME = "BRAND_VER";

    /**
     * Properties of entity BrandVer; the ordinal is the column's index in the row.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AppName = new Property(1, String.class, "appName", false, "APP_NAME");
        public final static Property BrandName = new Property(2, String.class, "brandName", false, "BRAND_NAME");
        public final static Property BrandVer = new Property(3, String.class, "brandVer", false, "BRAND_VER");
    }

    public BrandVerDao(DaoConfig config) {
        super(config);
    }

    public BrandVerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is; with false the CREATE fails on
        // it.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SQLite treats NULLs as distinct in a UNIQUE constraint, so rows whose app or brand name
        // is null never conflict and are never replaced; a replaced row is deleted, and the new
        // one gets its own _id unless one was bound.
        db.execSQL("CREATE TABLE " + constraint + "\"BRAND_VER\" (" +
                "\"_id\" INTEGER PRIMARY KEY," +
                "\"APP_NAME\" TEXT," +
                "\"BRAND_NAME\" TEXT," +
                "\"BRAND_VER\" TEXT," +
                // One row per app and brand: a new download's version replaces the old one.
                "UNIQUE (\"APP_NAME\",\"BRAND_NAME\") ON CONFLICT REPLACE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRAND_VER\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BrandVer entity) {
        // Clears the previous values first; a null field leaves its parameter unbound, which
        // SQLite stores as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(2, appName);
        }
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(3, brandName);
        }
        String brandVer = entity.getBrandVer();
        if (brandVer != null) {
            stmt.bindString(4, brandVer);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BrandVer entity) {
        // Identical binding for the platform SQLiteStatement; both versions must change together
        // when a column is added.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(2, appName);
        }
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(3, brandName);
        }
        String brandVer = entity.getBrandVer();
        if (brandVer != null) {
            stmt.bindString(4, brandVer);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key, not a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BrandVer readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order 0 to 3, and each NULL column becomes a null
        // field.
        return new BrandVer(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
    }

    @Override
    public void readEntity(Cursor cursor, BrandVer entity, int offset) {
        // Refills an existing object in place, with the same order and null handling as the
        // constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBrandName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBrandVer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(BrandVer entity, long rowId) {
        // Stores SQLite's new row id in the entity so hasKey is true afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BrandVer entity) {
        // A null entity gives a null key rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BrandVer entity) {
        // Unlike getKey, this throws NullPointerException for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
