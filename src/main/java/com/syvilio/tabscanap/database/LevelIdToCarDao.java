/*
 * Maps LevelIdToCar objects to the "LevelIdToCar" table of three TEXT columns through greenDAO's
 * AbstractDao. The table has no primary key, so the key type is Void: readKey and getKey return
 * null, hasKey returns false, and updateKeyAfterInsert ignores the row id. Column order is shared
 * by Properties (0–2), createTable, the bind indexes 1–3 and the cursor offsets +0 to +2.
 */
package com.syvilio.tabscanap.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class LevelIdToCarDao extends AbstractDao<LevelIdToCar, Void> {

    /**
     * Mixed-case name that must match the quoted literal in createTable and dropTable. Because the
     * SQL quotes it, the identifier is written exactly as given.
     */
    public static final String TABLENAME = "LevelIdToCar";

    /**
     * Properties of entity LevelIdToCar.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column names equal the field names, and none of the three properties is flagged as
         * primary key (fourth argument false).
         */
        public final static Property Levelid = new Property(0, String.class, "levelid", false, "levelid");
        public final static Property Brand = new Property(1, String.class, "brand", false, "brand");
        public final static Property Brandtpms = new Property(2, String.class, "brandtpms", false, "brandtpms");
    }


    public LevelIdToCarDao(DaoConfig config) {
        super(config);
    }
    
    public LevelIdToCarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY, UNIQUE or NOT NULL constraint is declared, so duplicate rows and rows
        // with all three values NULL are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"LevelIdToCar\" (" +
                "\"levelid\" TEXT," + // 0: levelid
                "\"brand\" TEXT," + // 1: brand
                "\"brandtpms\" TEXT);"); // 2: brandtpms
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LevelIdToCar\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LevelIdToCar entity) {
        // Cleared first so that a field skipped for being null is written as NULL instead of
        // keeping the previous entity's binding.
        stmt.clearBindings();
 
        String levelid = entity.getLevelid();
        if (levelid != null) {
            stmt.bindString(1, levelid);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(2, brand);
        }
 
        String brandtpms = entity.getBrandtpms();
        if (brandtpms != null) {
            stmt.bindString(3, brandtpms);
        }
    }

    /**
     * Same three bindings as the DatabaseStatement overload, for Android's SQLiteStatement; both
     * must keep the same index order.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LevelIdToCar entity) {
        stmt.clearBindings();
 
        String levelid = entity.getLevelid();
        if (levelid != null) {
            stmt.bindString(1, levelid);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(2, brand);
        }
 
        String brandtpms = entity.getBrandtpms();
        if (brandtpms != null) {
            stmt.bindString(3, brandtpms);
        }
    }

    /**
     * With no key column there is nothing to read, so this returns null for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a new entity from columns offset + 0 to offset + 2, turning SQL NULL into null
     * strings.
     */
    @Override
    public LevelIdToCar readEntity(Cursor cursor, int offset) {
        LevelIdToCar entity = new LevelIdToCar(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // levelid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // brand
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // brandtpms
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LevelIdToCar entity, int offset) {
        entity.setLevelid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBrand(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBrandtpms(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * The SQLite row id is discarded because the entity has no field to hold it.
     */
    @Override
    public final Void updateKeyAfterInsert(LevelIdToCar entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(LevelIdToCar entity) {
        return null;
    }

    /**
     * Returns false for every entity, since no entity of this type carries a key.
     */
    @Override
    public boolean hasKey(LevelIdToCar entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
