/*
 * Maps TroubleHk objects to rows of the trouble_hk table under greenDAO's AbstractDao, which calls
 * these methods itself. Writes go through bindValues, which fills statement parameters 1 to 5 from
 * the getters, and then through updateKeyAfterInsert for new rows. Reads go through readKey and
 * the readEntity overloads, which take columns by position from a given offset. The layout matches
 * TroubleEnDao and only the table name differs, so a column change must touch Properties,
 * createTable, both bindValues and both readEntity.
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
 * DAO for table "trouble_hk".
 */
public class TroubleHkDao extends AbstractDao<TroubleHk, Long> {

    public static final String TABLENAME = "trouble_hk";

    /**
     * Properties of entity TroubleHk; the ordinal is the column's index in the row.
     */
    public static class Properties {
        /**
         * The first argument is the column's position: Trouble_help, at 4, binds to parameter 5
         * and reads from offset+4. The fourth argument marks Id alone as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Code = new Property(1, String.class, "code", false, "code");
        public final static Property Car_type = new Property(2, String.class, "car_type", false, "car_type");
        public final static Property Trouble_detail = new Property(3, String.class, "trouble_detail", false, "trouble_detail");
        public final static Property Trouble_help = new Property(4, String.class, "trouble_help", false, "trouble_help");
    }

    public TroubleHkDao(DaoConfig config) {
        super(config);
    }

    public TroubleHkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // False leaves the plain CREATE TABLE, which fails if trouble_hk already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // id as INTEGER PRIMARY KEY doubles as SQLite's row id, so a NULL id on insert gets a
        // fresh value.
        db.execSQL("CREATE TABLE " + constraint + "\"trouble_hk\" (" +
                "\"id\" INTEGER PRIMARY KEY," +
                "\"code\" TEXT," +
                "\"car_type\" TEXT," +
                "\"trouble_detail\" TEXT," +
                "\"trouble_help\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"trouble_hk\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TroubleHk entity) {
        // Bindings persist on a reused statement, so they are cleared first. Any null field is
        // then skipped and stays NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // Leaving id unbound on insert lets SQLite assign the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
        String car_type = entity.getCar_type();
        if (car_type != null) {
            stmt.bindString(3, car_type);
        }
        String trouble_detail = entity.getTrouble_detail();
        if (trouble_detail != null) {
            stmt.bindString(4, trouble_detail);
        }
        String trouble_help = entity.getTrouble_help();
        if (trouble_help != null) {
            stmt.bindString(5, trouble_help);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TroubleHk entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; keep the
        // parameter numbers identical in both.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
        String car_type = entity.getCar_type();
        if (car_type != null) {
            stmt.bindString(3, car_type);
        }
        String trouble_detail = entity.getTrouble_detail();
        if (trouble_detail != null) {
            stmt.bindString(4, trouble_detail);
        }
        String trouble_help = entity.getTrouble_help();
        if (trouble_help != null) {
            stmt.bindString(5, trouble_help);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column at offset is SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TroubleHk readEntity(Cursor cursor, int offset) {
        // Creates a fresh TroubleHk from the five columns beginning at offset, turning each SQL
        // NULL into null.
        return new TroubleHk(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
    }

    @Override
    public void readEntity(Cursor cursor, TroubleHk entity, int offset) {
        // Refreshes an existing object: each setter runs, so a NULL column clears the matching
        // field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCar_type(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTrouble_detail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTrouble_help(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(TroubleHk entity, long rowId) {
        // Copies the new row id into the entity and returns it. An insert that got row id 7 leaves
        // getId() returning 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TroubleHk entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(TroubleHk entity) {
        // Throws on a null entity, which getKey instead answers with null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
