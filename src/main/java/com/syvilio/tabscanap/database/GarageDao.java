/*
 * Translates between Garage objects and rows of the GARAGE table for greenDAO's AbstractDao, keyed
 * by the Long id in _id. createTable lays out ten columns, Properties numbers them 0 to 9, the
 * bindValues overloads fill statement slots 1 to 10 and the readEntity overloads read offset+0 to
 * offset+9, so all of them must list the columns in the same sequence. Inserted rows get their
 * SQLite row id copied back into the entity by updateKeyAfterInsert.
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
 * DAO for table "GARAGE".
 */
public class GarageDao extends AbstractDao<Garage, Long> {

    public static final String TABLENAME = "GARAGE";

    /**
     * Properties of entity Garage; the ordinal is the column's index in the row.
     */
    public static class Properties {
        /**
         * Queries refer to columns through these constants, such as Properties.Vin for VIN; the
         * first argument is the column index used by the cursor reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Vin = new Property(1, String.class, "vin", false, "VIN");
        public final static Property Carbrand = new Property(2, String.class, "carbrand", false, "CARBRAND");
        public final static Property Model = new Property(3, String.class, "model", false, "MODEL");
        public final static Property Year = new Property(4, String.class, "year", false, "YEAR");
        public final static Property BrandCode = new Property(5, String.class, "brandCode", false, "BRAND_CODE");
        /**
         * Active and Last_select are primitives, so their columns are NOT NULL and bindValues
         * always binds them.
         */
        public final static Property Active = new Property(6, boolean.class, "active", false, "ACTIVE");
        public final static Property Last_select = new Property(7, long.class, "last_select", false, "LAST_SELECT");
        public final static Property LastModify = new Property(8, String.class, "lastModify", false, "LAST_MODIFY");
        public final static Property UserName = new Property(9, String.class, "userName", false, "USER_NAME");
    }

    public GarageDao(DaoConfig config) {
        super(config);
    }

    public GarageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty string when ifNotExists is false, so the statement then fails if GARAGE already
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GARAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY," +
                "\"VIN\" TEXT," +
                "\"CARBRAND\" TEXT," +
                "\"MODEL\" TEXT," +
                "\"YEAR\" TEXT," +
                "\"BRAND_CODE\" TEXT," +
                "\"ACTIVE\" INTEGER NOT NULL," +
                "\"LAST_SELECT\" INTEGER NOT NULL," +
                "\"LAST_MODIFY\" TEXT," +
                "\"USER_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the drop throws when the table is absent.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GARAGE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Garage entity) {
        // Resets every parameter to NULL so slots whose field is null, and thus skipped below, do
        // not keep the previous Garage's value on the reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // Left unbound when null so SQLite assigns the next row id on insert; a non-null id
        // inserts or addresses that exact row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(2, vin);
        }
        String carbrand = entity.getCarbrand();
        if (carbrand != null) {
            stmt.bindString(3, carbrand);
        }
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(4, model);
        }
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(5, year);
        }
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(6, brandCode);
        }
        // true becomes 1 and false 0 in the INTEGER column.
        stmt.bindLong(7, entity.isActive() ? 1L : 0L);
        // Bound without a null check because the getter returns a primitive long, which fits the
        // NOT NULL column.
        stmt.bindLong(8, entity.getLast_select());
        String lastModify = entity.getLastModify();
        if (lastModify != null) {
            stmt.bindString(9, lastModify);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(10, userName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Garage entity) {
        // Mirror of the DatabaseStatement overload for an Android SQLiteStatement; keep the two
        // identical when columns change.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(2, vin);
        }
        String carbrand = entity.getCarbrand();
        if (carbrand != null) {
            stmt.bindString(3, carbrand);
        }
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(4, model);
        }
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(5, year);
        }
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(6, brandCode);
        }
        stmt.bindLong(7, entity.isActive() ? 1L : 0L);
        stmt.bindLong(8, entity.getLast_select());
        String lastModify = entity.getLastModify();
        if (lastModify != null) {
            stmt.bindString(9, lastModify);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(10, userName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns; offset lets the same code read a
        // Garage that starts partway through a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Garage readEntity(Cursor cursor, int offset) {
        // Each nullable text column goes through isNull so a NULL cell becomes null; ACTIVE is
        // true for any nonzero value, so 1 gives true and 0 false, and LAST_SELECT is read
        // straight as a long.
        return new Garage(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.getShort(offset + 6) != 0,
                cursor.getLong(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Garage entity, int offset) {
        // Overwrites every field of the given Garage, id included, so an existing object can be
        // refreshed from its row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVin(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCarbrand(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setYear(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBrandCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActive(cursor.getShort(offset + 6) != 0);
        entity.setLast_select(cursor.getLong(offset + 7));
        entity.setLastModify(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(Garage entity, long rowId) {
        // Called with the row id SQLite returned; after this the entity has a key, so hasKey
        // returns true and updates find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Garage entity) {
        // Returns null both for a null entity and for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Garage entity) {
        // Reads getId directly, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows in-place refresh through the three-argument readEntity, since Garage has a setter
        // for every field.
        return true;
    }
}
