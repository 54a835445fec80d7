package androidx.constraintlayout.motion.widget;

import org.greenrobot.greendao.database.Database;

/**
 * Text joins for preference keys and table statements.
 */
public final class a_2 {

    private a_2() {
    }

    public static String b(String prefix, String key) {
        return prefix + key;
    }

    /** Runs the statement made of the three parts on the database. */
    public static void f(String first, String second, String third, Database db) {
        db.execSQL(first + second + third);
    }
}
