/*
 * String helpers: one joins a path and an id, and the other finishes a SQL statement in a builder
 * and runs it.
 */
package androidx.activity.result;

import org.greenrobot.greendao.database.Database;

/**
 * Text joins for request paths and table statements.
 */
public final class a_2 {

    private a_2() {
    }

    public static String d(String path, Object id) {
        // Plain concatenation: d("api/x/", 5) gives "api/x/5", and a null id appends "null".
        return path + id;
    }

    /** Appends the two parts to the builder and runs the statement on the database. */
    public static void j(StringBuilder builder, String first, String second, Database db) {
        // The builder keeps its earlier text, so the statement is that text followed by first and
        // second, and the builder stays changed afterwards.
        builder.append(first);
        builder.append(second);
        db.execSQL(builder.toString());
    }
}
