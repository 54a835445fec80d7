/*
 * Maps CodingLicense objects to rows of the CODING_LICENSE SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the five-column schema. bindValues writes the
 * fields into statement parameters 1 to 5, and the readEntity overloads read them back from cursor
 * positions offset+0 to offset+4. The Property ordinals, column order, bind indexes and cursor
 * offsets must all agree. The key type is Void and the key methods return null or false, so rows
 * carry no key greenDAO can use.
 */
package com.syvilio.tabscanap.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class CodingLicenseDao extends AbstractDao<CodingLicense, Void> {

    public static final String TABLENAME = "CODING_LICENSE";

    /**
     * Properties of entity CodingLicense.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position and the cursor offset, and the bind index is ordinal
         * plus one. For example, Date has ordinal 4, so it is bound at 5 and read at offset+4.
         */
        public final static Property CodeSn = new Property(0, String.class, "codeSn", false, "CODE_SN");
        public final static Property GoodsId = new Property(1, String.class, "goodsId", false, "GOODS_ID");
        public final static Property Licenses = new Property(2, String.class, "licenses", false, "LICENSES");
        public final static Property Vin = new Property(3, String.class, "vin", false, "VIN");
        public final static Property Date = new Property(4, long.class, "date", false, "DATE");
    }

    public CodingLicenseDao(DaoConfig config) {
        super(config);
    }

    public CodingLicenseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone. With false, creating it a second
        // time fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only DATE is NOT NULL, matching the primitive long that is always bound. No column is
        // UNIQUE or a primary key, so identical licenses can be stored as separate rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CODING_LICENSE\" (" + //
                "\"CODE_SN\" TEXT," + // 0: codeSn
                "\"GOODS_ID\" TEXT," + // 1: goodsId
                "\"LICENSES\" TEXT," + // 2: licenses
                "\"VIN\" TEXT," + // 3: vin
                "\"DATE\" INTEGER NOT NULL );"); // 4: date
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CODING_LICENSE\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CodingLicense entity) {
        // Clearing is needed because a null string skips its bind. Otherwise the previous entity's
        // value at that index would be reused for this row.
        stmt.clearBindings();
 
        // A null string is left unbound and stored as NULL.
        String codeSn = entity.getCodeSn();
        if (codeSn != null) {
            stmt.bindString(1, codeSn);
        }
 
        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(2, goodsId);
        }
 
        String licenses = entity.getLicenses();
        if (licenses != null) {
            stmt.bindString(3, licenses);
        }
 
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(4, vin);
        }
        // date is always bound, so a license whose date was never set is stored as 0.
        stmt.bindLong(5, entity.getDate());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CodingLicense entity) {
        // Performs the same binding for Android's SQLiteStatement. Its indexes must stay identical
        // to the DatabaseStatement overload above.
        stmt.clearBindings();
 
        String codeSn = entity.getCodeSn();
        if (codeSn != null) {
            stmt.bindString(1, codeSn);
        }
 
        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(2, goodsId);
        }
 
        String licenses = entity.getLicenses();
        if (licenses != null) {
            stmt.bindString(3, licenses);
        }
 
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(4, vin);
        }
        stmt.bindLong(5, entity.getDate());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column to read.
        return null;
    }    

    /**
     * @inheritdoc
     */
    @Override
    public CodingLicense readEntity(Cursor cursor, int offset) {
        // Each string column is checked with isNull first, so a stored NULL returns null. DATE is
        // NOT NULL and is read directly.
        CodingLicense entity = new CodingLicense( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // codeSn
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // goodsId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // licenses
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // vin
            cursor.getLong(offset + 4) // date
        );
         
        return entity;
    }
     
    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CodingLicense entity, int offset) {
        // Overwrites all five fields of an existing object from the same positions the constructor
        // path uses.
        entity.setCodeSn(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGoodsId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLicenses(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate(cursor.getLong(offset + 4));
     }
    
    /**
     * @inheritdoc
     */
    @Override
    public final Void updateKeyAfterInsert(CodingLicense entity, long rowId) {
        // The insert's rowId is dropped because CodingLicense has no field to hold it.
        return null;
    }
    
    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(CodingLicense entity) {
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(CodingLicense entity) {
        // Always false, so no CodingLicense is treated as having a stored identity.
        return false;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
