/*
 * Maps LoginMore to the one-column LOGIN_MORE table, whose primary key is the user name text
 * itself rather than a numeric row id. The base class calls bindValues to write, readKey and
 * readEntity to load, and updateKeyAfterInsert after an insert; that last method keeps the name as
 * the key.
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
 * DAO for table "LOGIN_MORE".
 */
public class LoginMoreDao extends AbstractDao<LoginMore, String> {

    public static final String TABLENAME = "LOGIN_MORE";

    /**
     * Properties of entity LoginMore; the ordinal is the column's index in the row.
     */
    public static class Properties {
        public final static Property UserName = new Property(0, String.class, "userName", true, "USER_NAME");
    }

    public LoginMoreDao(DaoConfig config) {
        super(config);
    }

    public LoginMoreDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // USER_NAME is TEXT PRIMARY KEY NOT NULL. A plain insert of a name already present
        // violates the key, and a null name violates NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_MORE\" (" +
                "\"USER_NAME\" TEXT PRIMARY KEY NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_MORE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginMore entity) {
        stmt.clearBindings();
        String userName = entity.getUserName();
        // A null name is left unbound, so it becomes NULL, which the NOT NULL column rejects on
        // insert.
        if (userName != null) {
            stmt.bindString(1, userName);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement. Keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginMore entity) {
        stmt.clearBindings();
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(1, userName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the name column at offset, where this table's columns begin in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public LoginMore readEntity(Cursor cursor, int offset) {
        return new LoginMore(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0)
        );
    }

    @Override
    public void readEntity(Cursor cursor, LoginMore entity, int offset) {
        entity.setUserName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    protected final String updateKeyAfterInsert(LoginMore entity, long rowId) {
        // rowId is ignored because the key is the name the entity already holds; for example,
        // inserting "admin" returns "admin".
        return entity.getUserName();
    }

    @Override
    public String getKey(LoginMore entity) {
        // Returns null for a null entity or one whose name is unset.
        return entity != null ? entity.getUserName() : null;
    }

    @Override
    public boolean hasKey(LoginMore entity) {
        // Needs a non-null entity, and is true whenever a name is set.
        return entity.getUserName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
