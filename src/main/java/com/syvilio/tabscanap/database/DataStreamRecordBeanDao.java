/*
 * Maps DataStreamRecordBean objects to and from rows of the DATA_STREAM_RECORD_BEAN table for
 * greenDAO's AbstractDao. createTable defines thirteen columns, Properties gives each its ordinal,
 * bindValues writes an entity into statement parameters 1 to 13 in that same order, and the
 * readEntity methods read cursor columns offset+0 to offset+12 back. These orderings must stay
 * aligned, or values land in the wrong fields. After an insert, updateKeyAfterInsert copies the
 * new row id into the entity so later updates and deletes can find it by key.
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
 * DAO for table "DATA_STREAM_RECORD_BEAN".
 */
public class DataStreamRecordBeanDao extends AbstractDao<DataStreamRecordBean, Long> {

    public static final String TABLENAME = "DATA_STREAM_RECORD_BEAN";

    /**
     * Properties of entity DataStreamRecordBean; the ordinal is the column's index in the row.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 12 and equal the cursor offsets in readEntity, while bindValues uses
         * ordinal plus one because statement parameters start at 1; only Id is marked as primary
         * key, on the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive types here and for IsRangable mean the field can never hold null, matching
         * their NOT NULL columns.
         */
        public final static Property CurrTime = new Property(1, long.class, "currTime", false, "CURR_TIME");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property VinCode = new Property(4, String.class, "vinCode", false, "VIN_CODE");
        public final static Property Info = new Property(5, String.class, "info", false, "INFO");
        public final static Property IconPath = new Property(6, String.class, "iconPath", false, "ICON_PATH");
        public final static Property IsRangable = new Property(7, boolean.class, "isRangable", false, "IS_RANGABLE");
        public final static Property LinkedList = new Property(8, String.class, "linkedList", false, "LINKED_LIST");
        public final static Property TitleName = new Property(9, String.class, "titleName", false, "TITLE_NAME");
        public final static Property TitleValue = new Property(10, String.class, "titleValue", false, "TITLE_VALUE");
        public final static Property TitleRange = new Property(11, String.class, "titleRange", false, "TITLE_RANGE");
        public final static Property TitleUnit = new Property(12, String.class, "titleUnit", false, "TITLE_UNIT");
    }

    public DataStreamRecordBeanDao(DaoConfig config) {
        super(config);
    }

    public DataStreamRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional clause lets callers run this on a database that may already hold the table
        // without an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY it is SQLite's row id, so inserting NULL there makes
        // SQLite pick the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_STREAM_RECORD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY," +
                "\"CURR_TIME\" INTEGER NOT NULL," +
                "\"PATH\" TEXT," +
                "\"NAME\" TEXT," +
                "\"VIN_CODE\" TEXT," +
                "\"INFO\" TEXT," +
                "\"ICON_PATH\" TEXT," +
                "\"IS_RANGABLE\" INTEGER NOT NULL," +
                "\"LINKED_LIST\" TEXT," +
                "\"TITLE_NAME\" TEXT," +
                "\"TITLE_VALUE\" TEXT," +
                "\"TITLE_RANGE\" TEXT," +
                "\"TITLE_UNIT\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_STREAM_RECORD_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataStreamRecordBean entity) {
        // Clearing first matters because the statement is reused: a null field simply skips its
        // bind, and without the clear the previous entity's value would stay in that slot; after
        // clearing, a skipped parameter is NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so the insert stores NULL into _id, SQLite assigns a new row
        // id and updateKeyAfterInsert writes it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCurrTime());
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String vinCode = entity.getVinCode();
        if (vinCode != null) {
            stmt.bindString(5, vinCode);
        }
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(6, info);
        }
        String iconPath = entity.getIconPath();
        if (iconPath != null) {
            stmt.bindString(7, iconPath);
        }
        // Booleans are stored as 1 or 0 in the INTEGER column.
        stmt.bindLong(8, entity.getIsRangable() ? 1L : 0L);
        String linkedList = entity.getLinkedList();
        if (linkedList != null) {
            stmt.bindString(9, linkedList);
        }
        String titleName = entity.getTitleName();
        if (titleName != null) {
            stmt.bindString(10, titleName);
        }
        String titleValue = entity.getTitleValue();
        if (titleValue != null) {
            stmt.bindString(11, titleValue);
        }
        String titleRange = entity.getTitleRange();
        if (titleRange != null) {
            stmt.bindString(12, titleRange);
        }
        String titleUnit = entity.getTitleUnit();
        if (titleUnit != null) {
            stmt.bindString(13, titleUnit);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataStreamRecordBean entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android statement; both must
        // change together when a column changes.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCurrTime());
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String vinCode = entity.getVinCode();
        if (vinCode != null) {
            stmt.bindString(5, vinCode);
        }
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(6, info);
        }
        String iconPath = entity.getIconPath();
        if (iconPath != null) {
            stmt.bindString(7, iconPath);
        }
        stmt.bindLong(8, entity.getIsRangable() ? 1L : 0L);
        String linkedList = entity.getLinkedList();
        if (linkedList != null) {
            stmt.bindString(9, linkedList);
        }
        String titleName = entity.getTitleName();
        if (titleName != null) {
            stmt.bindString(10, titleName);
        }
        String titleValue = entity.getTitleValue();
        if (titleValue != null) {
            stmt.bindString(11, titleValue);
        }
        String titleRange = entity.getTitleRange();
        if (titleRange != null) {
            stmt.bindString(12, titleRange);
        }
        String titleUnit = entity.getTitleUnit();
        if (titleUnit != null) {
            stmt.bindString(13, titleUnit);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain query; a NULL _id
        // yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DataStreamRecordBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, which must match the column
        // order; each nullable column is checked with isNull first so a NULL cell becomes a null
        // field, and the flag at offset+7 is true for any nonzero value, so a stored 1, or even 2,
        // reads as true.
        return new DataStreamRecordBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.getShort(offset + 7) != 0,
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12)
        );
    }

    @Override
    public void readEntity(Cursor cursor, DataStreamRecordBean entity, int offset) {
        // Fills an existing object in place instead of creating one, overwriting every field
        // including id, so an entity can be refreshed from its row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurrTime(cursor.getLong(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVinCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInfo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIconPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // getShort(...) != 0 reverses the 1/0 encoding used in bindValues.
        entity.setIsRangable(cursor.getShort(offset + 7) != 0);
        entity.setLinkedList(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTitleName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTitleValue(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTitleRange(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTitleUnit(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(DataStreamRecordBean entity, long rowId) {
        // rowId comes from SQLite after the insert; storing it on the entity makes hasKey true and
        // lets update and delete target the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DataStreamRecordBean entity) {
        // Returns null both for a null entity and for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DataStreamRecordBean entity) {
        // True once an id was set or assigned by an insert; entity must be non-null here, since
        // getId is called on it directly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true tells the base class that entities have setters and can be updated in place, which
        // the three-argument readEntity relies on.
        return true;
    }
}
