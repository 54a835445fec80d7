/*
 * Maps A1ReportData objects to rows of A1_REPORT_DATA for greenDAO's AbstractDao, which calls
 * bindValues on insert and update and readKey or readEntity when turning cursor rows into objects.
 * Bind parameters use ordinal plus one because SQLite counts them from 1, while cursor reads use
 * offset plus the ordinal. createTable has to run before the DAO is used, and dropTable removes
 * the table along with every stored report.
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
 * DAO for table "A1_REPORT_DATA".
 */
public class A1ReportDataDao extends AbstractDao<A1ReportData, Long> {

    public static final String TABLENAME = "A1_REPORT_DATA";

    /**
     * Properties of entity A1ReportData; the ordinal is the column's index in the row.
     */
    public static class Properties {
        /**
         * _id is an INTEGER PRIMARY KEY, so SQLite assigns a new row id when an insert leaves it
         * unbound.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ReportBean = new Property(1, String.class, "reportBean", false, "REPORT_BEAN");
        public final static Property CreateTime = new Property(2, String.class, "createTime", false, "CREATE_TIME");
        public final static Property SnCode = new Property(3, String.class, "snCode", false, "SN_CODE");
        public final static Property IsUploaded = new Property(4, boolean.class, "isUploaded", false, "IS_UPLOADED");
    }

    public A1ReportDataDao(DaoConfig config) {
        super(config);
    }

    public A1ReportDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE fails on a database that already has the table; with
        // true it does nothing there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"A1_REPORT_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY," +
                "\"REPORT_BEAN\" TEXT," +
                "\"CREATE_TIME\" TEXT," +
                "\"SN_CODE\" TEXT," +
                "\"IS_UPLOADED\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"A1_REPORT_DATA\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, A1ReportData entity) {
        // Clears earlier values first so a reused statement carries none over; a null field then
        // leaves its parameter unbound, which SQLite takes as NULL.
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
        // Always bound because IS_UPLOADED is NOT NULL: true binds 1 and false binds 0.
        stmt.bindLong(5, entity.getIsUploaded() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, A1ReportData entity) {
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
        stmt.bindLong(5, entity.getIsUploaded() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first so a NULL _id yields a null key instead of whatever getLong returns
        // for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public A1ReportData readEntity(Cursor cursor, int offset) {
        return new A1ReportData(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getShort(offset + 4) != 0
        );
    }

    @Override
    public void readEntity(Cursor cursor, A1ReportData entity, int offset) {
        // Refills an existing object in place, with the same column order and null handling as the
        // constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReportBean(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSnCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsUploaded(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(A1ReportData entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so hasKey turns true and later
        // updates address this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(A1ReportData entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(A1ReportData entity) {
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
