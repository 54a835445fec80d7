/*
 * Keeps what the event store needs: a clock, a provider of the package name and the open helper.
 * It also offers s, which runs a callback on a cursor and closes the cursor afterwards, so readers
 * such as n_2 never close it themselves.
 */
package j5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Provider;

import encoding.Encoder;
import persistence.EventRepository;

/**
 * The database of events waiting to be sent: its clock (b), the name of the app the metrics are
 * for (e) and the open database (k). Events are stored in the "proto" encoding (f).
 */
public final class o_2 {
    public static final Encoder f = EventRepository.DEFAULT_ENCODING;

    public final Clock b;
    public final Provider<String> e;
    private final SQLiteOpenHelper helper;

    public o_2(Clock clock, SQLiteOpenHelper helper, Provider<String> packageName) {
        this.b = clock;
        this.helper = helper;
        this.e = packageName;
    }

    public SQLiteDatabase k() {
        // Each call asks the helper for the writable database, and the helper may create or
        // upgrade it first, so a call can take time.
        return helper.getWritableDatabase();
    }

    /** Runs the function on the cursor and closes the cursor afterwards. */
    public static Object s(Cursor cursor, EventRepository.EventRepositoryCallback function) {
        // The finally block closes the cursor even when the callback throws, so the cursor must
        // not be used after s returns.
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The current time, in milliseconds. */
    public interface Clock {
        long a();
    }
}
