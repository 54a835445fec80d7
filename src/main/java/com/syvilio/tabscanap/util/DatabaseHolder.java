/*
 * Hands out DatabaseManager's DAO session unchanged, so both classes give callers the same
 * session.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.database.DaoSession;

/**
 * The app database's session, as DatabaseManager opens it.
 */
public final class DatabaseHolder {

    public static DaoSession getDaoSession() {
        return DatabaseManager.getDaoSession();
    }
}
