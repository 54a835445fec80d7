/*
 * Database access for stored events. The instance methods use the database and clock given at
 * construction. The static helpers take their own database or cursor and close every cursor they
 * open or receive in a finally block.
 */
package app.repository;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.eventlog.LogEventDropped;
import functions.Mapper;
import app.transport.ContextEntity;

/**
 * Events kept in a database, under the context they were sent in.
 */
public final class EventRepository {
    public final SQLiteDatabase database;
    public final Clock clock;

    public EventRepository(SQLiteDatabase database, Clock clock) {
        this.database = database;
        this.clock = clock;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Records that count events of the given source were dropped, and why. */
    public void logDroppedEvent(int count, LogEventDropped.DropReason reason, String logSource) {
        // Arguments bind to the placeholders in order; reason is stored as its enum ordinal, so
        // reordering DropReason would change the meaning of rows already stored.
        database.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[]{logSource, reason.ordinal(), count});
    }

    /**
     * The row id of the stored context, or null when none is stored.
     */
    public static Long findContextId(SQLiteDatabase db, ContextEntity context) {
        // A context matches on both backend name and priority; priority is bound as text, so 3 is
        // passed as "3".
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority)}, null, null, null);
        try {
            // Only the first matching row is read; no match returns null, not 0.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            // The cursor is closed even when getLong throws.
            cursor.close();
        }
    }

    /**
     * Reads the cursor with the given mapper and closes it.
     */
    public static Object readBoolean(Cursor cursor, Mapper mapper) {
        try {
            // The mapper's result is returned as it is, whatever its type, and the cursor is
            // closed even if the mapper throws.
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Work run on the repository's database. */
    public interface EventRepositoryCallback {
        Object apply(Object db);
    }

    /** Source of the current time. */
    public interface Clock {
        long nowMillis();
    }
}
