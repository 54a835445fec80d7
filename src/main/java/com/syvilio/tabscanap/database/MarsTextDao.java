/*
 * Maps MarsText to rows of the MARS_TEXT table for greenDAO's AbstractDao. bindValues writes an
 * entity into an insert or update statement, readEntity builds or refills an entity from a cursor
 * row, and updateKeyAfterInsert stores the new row id in the entity. The createTable column order,
 * the Properties indexes, the bind positions (index + 1) and the cursor positions (offset + index)
 * must all agree. Every column is nullable: null fields are written as NULL and read back as null.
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
 * DAO for table "MARS_TEXT".
 */
public class MarsTextDao extends AbstractDao<MarsText, Long> {

    public static final String TABLENAME = "MARS_TEXT";

    /**
     * Properties of entity MarsText; the ordinal is the column's index in the row.
     */
    public static class Properties {
        /**
         * Long key on _id. It is null before insert, so SQLite assigns the row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Category = new Property(3, String.class, "category", false, "CATEGORY");
        public final static Property Source = new Property(4, String.class, "source", false, "SOURCE");
        public final static Property Text5 = new Property(5, String.class, "text5", false, "TEXT5");
        public final static Property Text6 = new Property(6, String.class, "text6", false, "TEXT6");
        /**
         * Integer kept in an INTEGER column; it is written with bindLong and read with getInt.
         */
        public final static Property SortOrder = new Property(7, Integer.class, "sortOrder", false, "SORT_ORDER");
        public final static Property Message = new Property(8, String.class, "message", false, "MESSAGE");
    }

    public MarsTextDao(DaoConfig config) {
        super(config);
    }

    public MarsTextDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // createTable(db, true) adds IF NOT EXISTS, so running it again on an existing table does
        // nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY aliases SQLite's row id. No column is NOT NULL, so an entity
        // with every field null still inserts.
        db.execSQL("CREATE TABLE " + constraint + "\"MARS_TEXT\" (" +
                "\"_id\" INTEGER PRIMARY KEY," +
                "\"TITLE\" TEXT," +
                "\"CONTENT\" TEXT," +
                "\"CATEGORY\" TEXT," +
                "\"SOURCE\" TEXT," +
                "\"TEXT5\" TEXT," +
                "\"TEXT6\" TEXT," +
                "\"SORT_ORDER\" INTEGER," +
                "\"MESSAGE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table does nothing; with false, it fails.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MARS_TEXT\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MarsText entity) {
        // Clears the previous entity's values from the reused statement, so a null field here is
        // written as NULL and not as the last bound value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, so the insert gets a new row id.
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(4, category);
        }
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(5, source);
        }
        String text5 = entity.getText5();
        if (text5 != null) {
            stmt.bindString(6, text5);
        }
        String text6 = entity.getText6();
        if (text6 != null) {
            stmt.bindString(7, text6);
        }
        Integer sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            // The Integer is widened to long for binding; for example, sortOrder 3 binds 3L to
            // parameter 8, SORT_ORDER.
            stmt.bindLong(8, sortOrder);
        }
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(9, message);
        }
    }

    /**
     * Same steps for Android's SQLiteStatement. Keep both overloads in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MarsText entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(4, category);
        }
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(5, source);
        }
        String text5 = entity.getText5();
        if (text5 != null) {
            stmt.bindString(6, text5);
        }
        String text6 = entity.getText6();
        if (text6 != null) {
            stmt.bindString(7, text6);
        }
        Integer sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(8, sortOrder);
        }
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(9, message);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset, the first column of this table within the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MarsText readEntity(Cursor cursor, int offset) {
        // Arguments follow MarsText's constructor order, which matches the column order. For
        // example, with offset 0, cursor column 7 becomes sortOrder and column 8 becomes message.
        return new MarsText(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8)
        );
    }

    @Override
    public void readEntity(Cursor cursor, MarsText entity, int offset) {
        // Refills an existing entity in place; every field is overwritten, and NULL columns set
        // fields back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategory(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSource(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setText5(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setText6(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // The isNull check keeps an empty SORT_ORDER as null instead of turning it into a number.
        entity.setSortOrder(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setMessage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(MarsText entity, long rowId) {
        // Copies the insert's row id into the entity. For example, the first row in an empty table
        // gets id 1 and keeps it for later updates.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MarsText entity) {
        // Returns null for a null entity or one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MarsText entity) {
        // Needs a non-null entity; a null id means the entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true; the setters in the three-argument readEntity show every column can be
        // written back into an existing MarsText.
        return true;
    }
}
