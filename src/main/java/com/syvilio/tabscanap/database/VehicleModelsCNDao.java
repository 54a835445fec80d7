/*
 * Maps VehicleModelsCN objects to rows of BrandedModels_cn under greenDAO's AbstractDao, which
 * invokes these methods. The table name differs from the class name, so raw SQL must use
 * TABLENAME. Writes run through bindValues, filling parameters 1 to 5, then updateKeyAfterInsert
 * for new rows. Reads run through readKey and readEntity, taking columns by position from an
 * offset. Properties ordinals, the CREATE TABLE columns, bind indices and cursor offsets must all
 * stay in one order.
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
 * DAO for table "BrandedModels_cn".
 */
public class VehicleModelsCNDao extends AbstractDao<VehicleModelsCN, Long> {

    public static final String TABLENAME = "BrandedModels_cn";

    /**
     * Properties of entity VehicleModelsCN; the ordinal is the column's index in the row.
     */
    public static class Properties {
        /**
         * Ordinal n maps to bind parameter n+1 and cursor column offset+n. BrandCode, ordinal 3,
         * binds at 4 and reads from offset+3. Only Id is flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property CarBrand = new Property(1, String.class, "carBrand", false, "carBrand");
        public final static Property CarModel = new Property(2, String.class, "carModel", false, "carModel");
        public final static Property BrandCode = new Property(3, String.class, "brandCode", false, "brandCode");
        public final static Property DeleteFlag = new Property(4, String.class, "deleteFlag", false, "deleteFlag");
    }

    public VehicleModelsCNDao(DaoConfig config) {
        super(config);
    }

    public VehicleModelsCNDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True yields CREATE TABLE IF NOT EXISTS, so an existing BrandedModels_cn is left alone
        // instead of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column names are camelCase here and must match Properties exactly. id, as INTEGER
        // PRIMARY KEY, is the row id SQLite fills when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BrandedModels_cn\" (" +
                "\"id\" INTEGER PRIMARY KEY," +
                "\"carBrand\" TEXT," +
                "\"carModel\" TEXT," +
                "\"brandCode\" TEXT," +
                "\"deleteFlag\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BrandedModels_cn\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VehicleModelsCN entity) {
        // Old bindings survive on a reused statement. Clearing them makes every field skipped
        // below go in as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // With id unbound, an insert lets SQLite choose the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String carBrand = entity.getCarBrand();
        if (carBrand != null) {
            stmt.bindString(2, carBrand);
        }
        String carModel = entity.getCarModel();
        if (carModel != null) {
            stmt.bindString(3, carModel);
        }
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(4, brandCode);
        }
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(5, deleteFlag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VehicleModelsCN entity) {
        // Same mapping as the DatabaseStatement overload, on Android's SQLiteStatement; the two
        // must not drift apart.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String carBrand = entity.getCarBrand();
        if (carBrand != null) {
            stmt.bindString(2, carBrand);
        }
        String carModel = entity.getCarModel();
        if (carModel != null) {
            stmt.bindString(3, carModel);
        }
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(4, brandCode);
        }
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(5, deleteFlag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at offset, null if it is SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VehicleModelsCN readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset to offset+4. With offset 0 that is columns 0 to
        // 4, and NULLs become null.
        return new VehicleModelsCN(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
    }

    @Override
    public void readEntity(Cursor cursor, VehicleModelsCN entity, int offset) {
        // Overwrites all five fields of the given entity, so a NULL deleteFlag column clears the
        // field rather than keeping the old text.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCarBrand(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCarModel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBrandCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeleteFlag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(VehicleModelsCN entity, long rowId) {
        // After an insert, stores SQLite's row id in the entity. A row id of 15 makes getId()
        // return 15 for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VehicleModelsCN entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(VehicleModelsCN entity) {
        // Needs a non-null entity; getKey is the null-tolerant one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
