/*
 * Maps DataStreamRange objects to rows of the DATA_STREAM_RANGE table, which has a text primary
 * key for the id and two REAL columns for a float minimum and maximum. greenDAO calls bindValues
 * to copy an entity into an insert or update statement. It calls readEntity or readKey to turn a
 * cursor row back into an entity or its key, with the three columns at offsets 0, 1 and 2 from the
 * given start. The key comes from the entity itself and is never generated by the database.
 */
package com.syvilio.tabscanap.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DATA_STREAM_RANGE".
*/
public class DataStreamRangeDao extends AbstractDao<DataStreamRange, String> {

    public static final String TABLENAME = "DATA_STREAM_RANGE";

    /**
     * Properties of entity DataStreamRange.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the column order in createTable, the cursor offsets, and the bind
         * positions minus one used below.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property MinValue = new Property(1, float.class, "minValue", false, "MIN_VALUE");
        public final static Property MaxValue = new Property(2, float.class, "maxValue", false, "MAX_VALUE");
    }


    public DataStreamRangeDao(DaoConfig config) {
        super(config);
    }
    
    public DataStreamRangeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes creating a table that is already present a no-op in SQLite instead
        // of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        androidx.constraintlayout.motion.widget.a_2.f("CREATE TABLE ", constraint, "\"DATA_STREAM_RANGE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: id
                "\"MIN_VALUE\" REAL NOT NULL ," + // 1: minValue
                "\"MAX_VALUE\" REAL NOT NULL );", // 2: maxValue
                db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        androidx.activity.result.a_2.j(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"DATA_STREAM_RANGE\"",
                db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DataStreamRange entity) {
        // Clearing is needed because the statement is reused. When id is null, position 1 is
        // skipped, and without the clear it would keep the previous entity's id; after clearing,
        // that position binds as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // The floats are widened to double for binding. For example, 0.1f binds as
        // 0.10000000149011612, and getFloat later narrows it back to the same float.
        stmt.bindDouble(2, entity.getMinValue());
        stmt.bindDouble(3, entity.getMaxValue());
    }

    /**
     * Does the same binding as the DatabaseStatement overload, for the Android SQLiteStatement
     * path; the two must stay in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DataStreamRange entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindDouble(2, entity.getMinValue());
        stmt.bindDouble(3, entity.getMaxValue());
    }

    /**
     * Returns null both for a null entity and for an entity whose id is null.
     */
    @Override
    public String getKey(DataStreamRange entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataStreamRange entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity from three consecutive columns starting at offset. A SQL NULL id becomes
     * null, while the two float columns are declared NOT NULL and are read directly.
     */
    @Override
    public DataStreamRange readEntity(Cursor cursor, int offset) {
        DataStreamRange entity = new DataStreamRange( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getFloat(offset + 1), // minValue
            cursor.getFloat(offset + 2) // maxValue
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataStreamRange entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMinValue(cursor.getFloat(offset + 1));
        entity.setMaxValue(cursor.getFloat(offset + 2));
     }
    
    /**
     * The key is the id already on the entity, so the rowId returned by the insert is ignored and
     * the entity is left unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(DataStreamRange entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Reads only the id column, for lookups that need the key without building a whole entity.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
        
}
