/*
 * Maps HaveRepairTroubleBean objects to rows of the HAVE_REPAIR_TROUBLE_BEAN table through
 * greenDAO's AbstractDao, which calls the bind and read methods here when it saves or loads
 * entities. The seven fields use one column order everywhere: Properties indexes 0–6, the CREATE
 * TABLE column list, the 1-based bind indexes 1–7 and the cursor offsets +0 to +6. Any change to a
 * column has to be made in all four places. taskId is the auto-increment "_id" key, and after an
 * insert updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.syvilio.tabscanap.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class HaveRepairTroubleBeanDao extends AbstractDao<HaveRepairTroubleBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which repeat it as a literal
     * instead of using this constant.
     */
    public static final String TABLENAME = "HAVE_REPAIR_TROUBLE_BEAN";

    /**
     * Properties of entity HaveRepairTroubleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key (fourth argument true). It is stored in the
         * "_id" column rather than one named after the field.
         */
        public final static Property TaskId = new Property(0, Long.class, "taskId", true, "_id");
        public final static Property TroubleTimeKey = new Property(1, String.class, "troubleTimeKey", false, "TROUBLE_TIME_KEY");
        public final static Property TroubleSystemName = new Property(2, String.class, "troubleSystemName", false, "TROUBLE_SYSTEM_NAME");
        /**
         * The only primitive-typed property, which is why its column is declared NOT NULL and it
         * is bound and read without a null check.
         */
        public final static Property TroubleSystemNo = new Property(3, long.class, "troubleSystemNo", false, "TROUBLE_SYSTEM_NO");
        public final static Property TroubleCode = new Property(4, String.class, "troubleCode", false, "TROUBLE_CODE");
        public final static Property TroubleStatus = new Property(5, String.class, "troubleStatus", false, "TROUBLE_STATUS");
        public final static Property TroubleDesc = new Property(6, String.class, "troubleDesc", false, "TROUBLE_DESC");
    }

    /**
     * DaoConfig is passed straight to AbstractDao; both constructors only forward their
     * arguments.
     */
    public HaveRepairTroubleBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HaveRepairTroubleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HAVE_REPAIR_TROUBLE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: taskId
                "\"TROUBLE_TIME_KEY\" TEXT," + // 1: troubleTimeKey
                "\"TROUBLE_SYSTEM_NAME\" TEXT," + // 2: troubleSystemName
                "\"TROUBLE_SYSTEM_NO\" INTEGER NOT NULL ," + // 3: troubleSystemNo
                "\"TROUBLE_CODE\" TEXT," + // 4: troubleCode
                "\"TROUBLE_STATUS\" TEXT," + // 5: troubleStatus
                "\"TROUBLE_DESC\" TEXT);"); // 6: troubleDesc
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HAVE_REPAIR_TROUBLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HaveRepairTroubleBean entity) {
        // Bindings are cleared first because null fields are skipped below. Without this, a reused
        // statement would keep the previous entity's value in that slot instead of writing NULL.
        stmt.clearBindings();
 
        // A null taskId leaves parameter 1 as NULL, so on insert SQLite picks the next
        // auto-increment id for the INTEGER PRIMARY KEY.
        Long taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindLong(1, taskId);
        }
 
        String troubleTimeKey = entity.getTroubleTimeKey();
        if (troubleTimeKey != null) {
            stmt.bindString(2, troubleTimeKey);
        }
 
        String troubleSystemName = entity.getTroubleSystemName();
        if (troubleSystemName != null) {
            stmt.bindString(3, troubleSystemName);
        }
        // Bound without a null check: the getter returns a primitive long, so an unset value is
        // stored as 0.
        stmt.bindLong(4, entity.getTroubleSystemNo());
 
        String troubleCode = entity.getTroubleCode();
        if (troubleCode != null) {
            stmt.bindString(5, troubleCode);
        }
 
        String troubleStatus = entity.getTroubleStatus();
        if (troubleStatus != null) {
            stmt.bindString(6, troubleStatus);
        }
 
        String troubleDesc = entity.getTroubleDesc();
        if (troubleDesc != null) {
            stmt.bindString(7, troubleDesc);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement, so both
     * must keep the same index-to-field mapping.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HaveRepairTroubleBean entity) {
        stmt.clearBindings();
 
        Long taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindLong(1, taskId);
        }
 
        String troubleTimeKey = entity.getTroubleTimeKey();
        if (troubleTimeKey != null) {
            stmt.bindString(2, troubleTimeKey);
        }
 
        String troubleSystemName = entity.getTroubleSystemName();
        if (troubleSystemName != null) {
            stmt.bindString(3, troubleSystemName);
        }
        stmt.bindLong(4, entity.getTroubleSystemNo());
 
        String troubleCode = entity.getTroubleCode();
        if (troubleCode != null) {
            stmt.bindString(5, troubleCode);
        }
 
        String troubleStatus = entity.getTroubleStatus();
        if (troubleStatus != null) {
            stmt.bindString(6, troubleStatus);
        }
 
        String troubleDesc = entity.getTroubleDesc();
        if (troubleDesc != null) {
            stmt.bindString(7, troubleDesc);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds _id; a SQL NULL there becomes a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HaveRepairTroubleBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the seven columns starting at offset. For example, with offset
        // 3 taskId is read from cursor column 3 and troubleDesc from column 9. The argument order
        // must match the HaveRepairTroubleBean constructor.
        HaveRepairTroubleBean entity = new HaveRepairTroubleBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // taskId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // troubleTimeKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // troubleSystemName
            cursor.getLong(offset + 3), // troubleSystemNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // troubleCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // troubleStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // troubleDesc
        );
        return entity;
}
    
    /**
     * Fills an existing entity in place from the same columns as the constructor-based readEntity,
     * overwriting every field, including setting nulls.
     */
    @Override
    public void readEntity(Cursor cursor, HaveRepairTroubleBean entity, int offset) {
        entity.setTaskId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTroubleTimeKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTroubleSystemName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTroubleSystemNo(cursor.getLong(offset + 3));
        entity.setTroubleCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTroubleStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTroubleDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * For an INTEGER PRIMARY KEY column SQLite's rowid and _id are the same value, so the insert's
     * row id can be stored directly as taskId.
     */
    @Override
    public final Long updateKeyAfterInsert(HaveRepairTroubleBean entity, long rowId) {
        entity.setTaskId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HaveRepairTroubleBean entity) {
        // Tolerates a null entity by returning null instead of reading its id.
        return entity != null ? entity.getTaskId() : null;
    }

    @Override
    public boolean hasKey(HaveRepairTroubleBean entity) {
        // False only while taskId is null, as for an entity that has not yet been given a row id
        // by updateKeyAfterInsert.
        return entity.getTaskId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
