/*
 * Maps CarBrandDao objects to rows of CAR_BRAND_DAO for greenDAO's AbstractDao, which binds them
 * on insert and update and reads them back from cursors. Parameter indexes run one past each
 * Properties ordinal, and cursor reads use offset plus the ordinal; all three must stay aligned
 * with createTable.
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
 * DAO for table "CAR_BRAND_DAO".
 */
public class CarBrandDaoDao extends AbstractDao<CarBrandDao, Long> {

    public static final String TABLENAME = "CAR_BRAND_DAO";

    /**
     * Properties of entity CarBrandDao; the ordinal is the column's index in the row.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property JsonStr = new Property(2, String.class, "jsonStr", false, "JSON_STR");
    }

    public CarBrandDaoDao(DaoConfig config) {
        super(config);
    }

    public CarBrandDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // KEY is UNIQUE with no conflict clause, so a plain insert with a key already stored fails
        // with a constraint error rather than replacing the row; null keys never clash, because
        // SQLite treats NULLs as distinct.
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_BRAND_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY," +
                "\"KEY\" TEXT UNIQUE," +
                "\"JSON_STR\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_BRAND_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarBrandDao entity) {
        // Clears old values first; a null key or jsonStr leaves its parameter unbound, so the
        // column is stored as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        String jsonStr = entity.getJsonStr();
        if (jsonStr != null) {
            stmt.bindString(3, jsonStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CarBrandDao entity) {
        // Same binding for the platform SQLiteStatement; keep it identical to the
        // DatabaseStatement version.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        String jsonStr = entity.getJsonStr();
        if (jsonStr != null) {
            stmt.bindString(3, jsonStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull comes first so a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CarBrandDao readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 2, with each NULL column becoming a null field.
        return new CarBrandDao(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
    }

    @Override
    public void readEntity(Cursor cursor, CarBrandDao entity, int offset) {
        // Refills an existing object in place, in the same order as the constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJsonStr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(CarBrandDao entity, long rowId) {
        // Puts SQLite's new row id into the entity so hasKey turns true and later updates hit this
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CarBrandDao entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CarBrandDao entity) {
        // Unlike getKey, a null entity throws NullPointerException here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
