/*
 * Static string joins, a SQL runner and a counter-based change signal for LiveData observers.
 */
package androidx.constraintlayout.motion.widget;

import androidx.lifecycle.MutableLiveData;

import org.greenrobot.greendao.database.Database;

/**
 * Text joins for preference keys and table statements, and change signals for observers.
 */
public final class a_2 {

    private a_2() {
    }

    public static String b(String prefix, String key) {
        // b("pref_", "k") gives "pref_k".
        return prefix + key;
    }

    /** Runs the statement made of the three parts on the database. */
    public static void f(String first, String second, String third, Database db) {
        // The parts are joined with no spaces, so each part must bring its own.
        db.execSQL(first + second + third);
    }

    /** Signals a change: the counter the observers watch goes up by one. */
    public static void e(MutableLiveData<Long> signal) {
        Long value = signal.getValue();
        // A null counter counts as 0, so the first signal posts 1; postValue may be called off the
        // main thread, and observers receive the value on the main thread.
        signal.postValue((value == null ? 0L : value) + 1);
    }
}
