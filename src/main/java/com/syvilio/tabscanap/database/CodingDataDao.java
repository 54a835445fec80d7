/*
 * Maps CodingData objects to rows of the CODING_DATA SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. bindValues writes an entity's twelve fields into
 * statement parameters 1 to 12 in column order, and both readEntity overloads read them back from
 * a cursor at offset+0 to offset+11. The column order in createTable, the Property ordinals, the
 * bind indexes and the cursor offsets must all agree. The key type is Void and every key method
 * returns null or false, so greenDAO has no key by which to tell rows apart.
 */
package com.syvilio.tabscanap.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class CodingDataDao extends AbstractDao<CodingData, Void> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CODING_DATA";

    /**
     * Properties of entity CodingData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table and the cursor offset readEntity
         * adds. Bind indexes are ordinal plus one because SQL parameters count from 1. For
         * example, CheckCode has ordinal 8, so it is bound at index 9 and read at offset+8.
         */
        public final static Property GoodsId = new Property(0, String.class, "goodsId", false, "GOODS_ID");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
        public final static Property FuncType = new Property(3, Long.class, "funcType", false, "FUNC_TYPE");
        public final static Property Result = new Property(4, int.class, "result", false, "RESULT");
        public final static Property EcuInfo = new Property(5, String.class, "ecuInfo", false, "ECU_INFO");
        public final static Property SetData = new Property(6, String.class, "setData", false, "SET_DATA");
        public final static Property LoginName = new Property(7, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property CheckCode = new Property(8, String.class, "checkCode", false, "CHECK_CODE");
        public final static Property SerialNumber = new Property(9, String.class, "serialNumber", false, "SERIAL_NUMBER");
        public final static Property VinCode = new Property(10, String.class, "vinCode", false, "VIN_CODE");
        public final static Property DiagTime = new Property(11, String.class, "diagTime", false, "DIAG_TIME");
    }

    public CodingDataDao(DaoConfig config) {
        super(config);
    }

    public CodingDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "CODING_DATA"
        // (...) and does nothing when the table already exists. With false, a second call fails
        // because the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TYPE, STATUS and RESULT are NOT NULL, matching the int fields that bindValues always
        // binds. No primary key column is declared, so SQLite's implicit rowid is the only row
        // identity.
        db.execSQL("CREATE TABLE " + constraint + "\"CODING_DATA\" (" + //
                "\"GOODS_ID\" TEXT," + // 0: goodsId
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"STATUS\" INTEGER NOT NULL ," + // 2: status
                "\"FUNC_TYPE\" INTEGER," + // 3: funcType
                "\"RESULT\" INTEGER NOT NULL ," + // 4: result
                "\"ECU_INFO\" TEXT," + // 5: ecuInfo
                "\"SET_DATA\" TEXT," + // 6: setData
                "\"LOGIN_NAME\" TEXT," + // 7: loginName
                "\"CHECK_CODE\" TEXT UNIQUE ," + // 8: checkCode
                "\"SERIAL_NUMBER\" TEXT," + // 9: serialNumber
                "\"VIN_CODE\" TEXT," + // 10: vinCode
                "\"DIAG_TIME\" TEXT);"); // 11: diagTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an error instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CODING_DATA\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CodingData entity) {
        // The statement is reused for each entity. A null field skips its bind, so without
        // clearing, the previous entity's value at that index would be written again.
        stmt.clearBindings();
 
        // Each nullable field is bound only when non-null. A parameter left unbound is NULL in
        // SQLite, which readEntity turns back into null.
        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(1, goodsId);
        }
        // The int fields are always bound, widened to long, so an unset field is stored as 0,
        // never NULL.
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getStatus());
 
        Long funcType = entity.getFuncType();
        if (funcType != null) {
            stmt.bindLong(4, funcType);
        }
        stmt.bindLong(5, entity.getResult());
 
        String ecuInfo = entity.getEcuInfo();
        if (ecuInfo != null) {
            stmt.bindString(6, ecuInfo);
        }
 
        String setData = entity.getSetData();
        if (setData != null) {
            stmt.bindString(7, setData);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(8, loginName);
        }
 
        // A null checkCode is left unbound and stored as NULL, which does not collide with other
        // rows under the UNIQUE constraint.
        String checkCode = entity.getCheckCode();
        if (checkCode != null) {
            stmt.bindString(9, checkCode);
        }
 
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(10, serialNumber);
        }
 
        String vinCode = entity.getVinCode();
        if (vinCode != null) {
            stmt.bindString(11, vinCode);
        }
 
        String diagTime = entity.getDiagTime();
        if (diagTime != null) {
            stmt.bindString(12, diagTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CodingData entity) {
        // Performs the same binding for Android's SQLiteStatement. Both overloads must keep
        // identical indexes, or rows written through one path would put values in the wrong
        // columns.
        stmt.clearBindings();
 
        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(1, goodsId);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getStatus());
 
        Long funcType = entity.getFuncType();
        if (funcType != null) {
            stmt.bindLong(4, funcType);
        }
        stmt.bindLong(5, entity.getResult());
 
        String ecuInfo = entity.getEcuInfo();
        if (ecuInfo != null) {
            stmt.bindString(6, ecuInfo);
        }
 
        String setData = entity.getSetData();
        if (setData != null) {
            stmt.bindString(7, setData);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(8, loginName);
        }
 
        String checkCode = entity.getCheckCode();
        if (checkCode != null) {
            stmt.bindString(9, checkCode);
        }
 
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(10, serialNumber);
        }
 
        String vinCode = entity.getVinCode();
        if (vinCode != null) {
            stmt.bindString(11, vinCode);
        }
 
        String diagTime = entity.getDiagTime();
        if (diagTime != null) {
            stmt.bindString(12, diagTime);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is no value to read.
        return null;
    }    

    /**
     * @inheritdoc
     */
    @Override
    public CodingData readEntity(Cursor cursor, int offset) {
        // Values are read by position in the order createTable declares them. Each nullable column
        // is checked with isNull first, so a stored NULL comes back as null rather than a default
        // number or string.
        CodingData entity = new CodingData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // goodsId
            cursor.getInt(offset + 1), // type
            cursor.getInt(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // funcType
            cursor.getInt(offset + 4), // result
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ecuInfo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // setData
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // loginName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // checkCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // serialNumber
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // vinCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // diagTime
        );
         
        return entity;
    }
     
    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CodingData entity, int offset) {
        // Refills an existing object from the same positions. Fields without a column (id,
        // createdDate, updatedDate) keep whatever value the object already had.
        entity.setGoodsId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setFuncType(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setResult(cursor.getInt(offset + 4));
        entity.setEcuInfo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSetData(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLoginName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCheckCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSerialNumber(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVinCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDiagTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /**
     * @inheritdoc
     */
    @Override
    public final Void updateKeyAfterInsert(CodingData entity, long rowId) {
        // The rowId SQLite assigns on insert is discarded, because CodingData has no key field to
        // receive it.
        return null;
    }
    
    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(CodingData entity) {
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(CodingData entity) {
        // Always false, so greenDAO never treats a CodingData as already having a stored identity.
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
