/*
 * Maps ReportData objects to rows of the SQLite table ReportList through greenDAO, which calls
 * these overrides to bind values for inserts and updates and to rebuild objects from query
 * cursors. Each column's position appears in three places: the Property ordinal, the bind index
 * (ordinal plus one) and the cursor read (offset plus ordinal). Adding or reordering a column
 * therefore means changing createTable, both bindValues methods and both readEntity methods
 * together. Keys are nullable Longs filled in from the SQLite row id after insert, and the two
 * flags are stored as 0 or 1 integers.
 */
package com.syvilio.tabscanap.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class ReportDataDao extends AbstractDao<ReportData, Long> {

    /**
     * Table name used by greenDAO; createTable and dropTable spell the same name out literally, so
     * a rename must touch all three.
     */
    public static final String TABLENAME = "ReportList";

    /**
     * Column metadata for building queries: each Property's first argument is its column position
     * and its last is the real column name, which differs from the field name for reportBean
     * (report) and createTime (time).
     */
    public static class Properties {
        static {
            Id = new Property(0, Long.class, "id", true, "_id");
            ReportBean = new Property(1, String.class, "reportBean", false, "report");
            CreateTime = new Property(2, String.class, "createTime", false, "time");
            SnCode = new Property(3, String.class, "snCode", false, "SN_CODE");
            // Both flags use the primitive boolean type, matching their NOT NULL integer columns,
            // whereas the other properties are nullable wrappers or strings.
            Class cls = Boolean.TYPE;
            IsUploaded = new Property(4, cls, "isUploaded", false, "IS_UPLOADED");
            IsUploading = new Property(5, cls, "isUploading", false, "IS_UPLOADING");

        }
        public final static Property Id;
        public final static Property ReportBean;
        public final static Property CreateTime;
        public final static Property SnCode;
        public final static Property IsUploaded;
        public final static Property IsUploading;
    }

    public ReportDataDao(DaoConfig config) {
        super(config);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public ReportDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "ReportList" (...),
     * so it does not fail when the table already exists; _id declared INTEGER PRIMARY KEY acts as
     * SQLite's row id.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ReportList\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"report\" TEXT," + // 1: reportBean
                "\"time\" TEXT," + // 2: createTime
                "\"SN_CODE\" TEXT," + // 3: snCode
                "\"IS_UPLOADED\" INTEGER NOT NULL ," + // 4: isUploaded
                "\"IS_UPLOADING\" INTEGER NOT NULL );"); // 5: isUploading
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ReportList\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ReportData entity) {
        // Clearing first matters because a statement can be reused: a null field is left unbound
        // and so written as NULL, instead of keeping the previous entity's value at that index.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves the key NULL, so SQLite picks a new row id on insert and
            // updateKeyAfterInsert copies it back onto the entity.
            stmt.bindLong(1, id);
        }

        String reportBean = entity.getReportBean();
        if (reportBean != null) {
            stmt.bindString(2, reportBean);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }

        String snCode = entity.getSnCode();
        if (snCode != null) {
            stmt.bindString(4, snCode);
        }
        // Flags become 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(5, entity.getIsUploaded() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsUploading() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ReportData entity) {
        // Same bindings as the SQLiteStatement overload, for greenDAO's Database wrapper; the two
        // must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String reportBean = entity.getReportBean();
        if (reportBean != null) {
            stmt.bindString(2, reportBean);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }

        String snCode = entity.getSnCode();
        if (snCode != null) {
            stmt.bindString(4, snCode);
        }
        stmt.bindLong(5, entity.getIsUploaded() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsUploading() ? 1L: 0L);

    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, which starts at offset within the
        // cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ReportData readEntity(Cursor cursor, int offset) {
        // Reads the six columns in schema order into the ReportData constructor; with offset 2,
        // for example, id comes from cursor column 2 and isUploading from column 7.
        ReportData entity = new ReportData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // reportBean
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createTime
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // snCode
                cursor.getShort(offset + 4) != 0, // isUploaded
                cursor.getShort(offset + 5) != 0 // isUploading
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ReportData entity, int offset) {
        // Fills an existing instance in place, using the same column mapping as the constructor
        // form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReportBean(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSnCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsUploaded(cursor.getShort(offset + 4) != 0);
        entity.setIsUploading(cursor.getShort(offset + 5) != 0);
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ReportData entity, long rowId) {
        // The generated row id is stored on the entity so later updates and deletes address the
        // same row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ReportData entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ReportData entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }
}
