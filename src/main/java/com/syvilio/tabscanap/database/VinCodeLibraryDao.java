/*
 * Maps VinCodeLibrary objects to rows of VIN_CODE_LIBRARY under greenDAO's AbstractDao, which
 * calls these methods. Unlike the other DAOs here, field names differ from column names, so
 * Properties carries both. Writes use bindValues for parameters 1 to 3, then updateKeyAfterInsert.
 * Reads take columns 0 to 2 from an offset.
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
 * DAO for table "VIN_CODE_LIBRARY".
 */
public class VinCodeLibraryDao extends AbstractDao<VinCodeLibrary, Long> {

    public static final String TABLENAME = "VIN_CODE_LIBRARY";

    /**
     * Properties of entity VinCodeLibrary; the ordinal is the column's index in the row.
     */
    public static class Properties {
        /**
         * The fourth argument is the Java field name and the last is the SQL column. id maps to
         * _id, and vinCode to VIN_CODE, so SQL must use the column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VinCode = new Property(1, String.class, "vinCode", false, "VIN_CODE");
        public final static Property CarInfo = new Property(2, String.class, "carInfo", false, "CAR_INFO");
    }

    public VinCodeLibraryDao(DaoConfig config) {
        super(config);
    }

    public VinCodeLibraryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True adds IF NOT EXISTS, so an existing table is kept and no error is raised.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column names must match the last argument of each Property. _id as INTEGER PRIMARY KEY
        // is the row id SQLite assigns when left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIN_CODE_LIBRARY\" (" +
                "\"_id\" INTEGER PRIMARY KEY," +
                "\"VIN_CODE\" TEXT," +
                "\"CAR_INFO\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIN_CODE_LIBRARY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VinCodeLibrary entity) {
        // Clears values left on a reused statement, so a null field below goes in as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // An unbound id lets SQLite choose the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String vinCode = entity.getVinCode();
        if (vinCode != null) {
            stmt.bindString(2, vinCode);
        }
        String carInfo = entity.getCarInfo();
        if (carInfo != null) {
            stmt.bindString(3, carInfo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VinCodeLibrary entity) {
        // Same three bindings as the DatabaseStatement overload, on Android's SQLiteStatement;
        // keep both identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String vinCode = entity.getVinCode();
        if (vinCode != null) {
            stmt.bindString(2, vinCode);
        }
        String carInfo = entity.getCarInfo();
        if (carInfo != null) {
            stmt.bindString(3, carInfo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VinCodeLibrary readEntity(Cursor cursor, int offset) {
        // Builds a new entity from three columns starting at offset; offset 0 reads _id, VIN_CODE
        // and CAR_INFO as columns 0 to 2.
        return new VinCodeLibrary(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
    }

    @Override
    public void readEntity(Cursor cursor, VinCodeLibrary entity, int offset) {
        // Overwrites all three fields, so NULL columns clear them.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVinCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCarInfo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(VinCodeLibrary entity, long rowId) {
        // After insert, row id 9 sets the entity's id to 9.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VinCodeLibrary entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(VinCodeLibrary entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
