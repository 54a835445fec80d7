/*
 * Reads and writes the event store's SQLite tables: log_event_dropped counters, events joined to
 * transport_contexts, and event_metadata rows. Methods run on the passed or held database and open
 * no transactions of their own. readCursor turns metadata rows into Metadata objects and feeds
 * them one at a time to a MetadataReader.
 */
package persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.eventlog.LogEventDropped;
import encoding.Encoder;
import mapping.PriorityMapping;
import model.ContextEntity;
import model.ProgressTask;
import store.EventRecord;
import store.SimpleEventRecord;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Events kept in a database until they are sent, each under the transport context (backend and
 * priority) it was sent in; config holds the store's limits.
 */
public final class EventRepository {

    /** The encoding payloads are stored in unless an event says otherwise. */
    public static final Encoder DEFAULT_ENCODING = new Encoder("proto");

    /** The encoding of the store's own log events. */
    public static final Encoder RepoLogger = DEFAULT_ENCODING;

    private final SQLiteDatabase database;

    public final ItemQuery config;

    /** The same limits under the name some readers use. */
    public final ItemQuery query;

    /**
     * No argument is checked, and config and query are the same ItemQuery object.
     */
    public EventRepository(SQLiteDatabase database, ItemQuery config) {
        this.database = database;
        this.config = config;
        this.query = config;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Adds count to the events of logSource dropped for reason. */
    public void recordDroppedEvent(long count, LogEventDropped.DropReason reason, String logSource) {
        // The reason is stored by enum ordinal, so reordering DropReason would change what
        // existing rows mean.
        String[] args = {logSource, String.valueOf(reason.ordinal())};
        Cursor cursor = database.rawQuery(
                "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean known;
        try {
            // A known pair is updated in place and an unknown one inserted, so repeated drops add
            // up: a row at 5 plus a count of 3 becomes 8.
            known = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (known) {
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                    + " WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.ordinal()});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            database.insert("log_event_dropped", null, values);
        }
    }

    /**
     * Up to limit stored events of the entity's source (stored as the context priority), oldest
     * first; their metadata is left for the caller to read.
     */
    public ArrayList<EventRecord> queryItems(SQLiteDatabase db, ContextEntity entity, int limit) {
        ArrayList<EventRecord> items = new ArrayList<>();
        // Events match when the context's priority column equals the source's ordinal. They are
        // ordered by row id, so earlier inserts come first, and limit bounds the rows. This runs
        // on db, not the held database.
        Cursor cursor = db.rawQuery("SELECT e._id FROM events e JOIN transport_contexts c ON e.context_id = c._id"
                        + " WHERE c.priority = ? ORDER BY e._id LIMIT ?",
                new String[]{String.valueOf(entity.getSource().ordinal()), String.valueOf(limit)});
        try {
            while (cursor.moveToNext()) {
                // Only the event id is read; each record gets the entity passed in and a new
                // ProgressTask over an empty HashMap.
                items.add(new SimpleEventRecord(cursor.getLong(0), entity, new ProgressTask(new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    /** The row id of the stored context, or null when it is not stored. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext context) {
        // Priority is stored as the number PriorityMapping.toValue gives, so the lookup converts
        // the same way; the first matching row's id is returned.
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.getBackendName(), String.valueOf(PriorityMapping.toValue(context.getPriority()))},
                null, null, null);
        try {
            // An empty cursor makes moveToNext false, which gives null; finally closes the cursor
            // on both paths.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Hands each row of an event_metadata cursor (event_id, name, value) to the reader as a
     * Metadata, then closes the cursor.
     */
    public static void readCursor(Cursor cursor, MetadataReader reader) {
        try {
            while (cursor.moveToNext()) {
                // Columns are read by position, so the query must select event_id, name and value
                // in that order.
                reader.read(new Metadata(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed even when the reader throws.
            cursor.close();
        }
    }

    /** Takes the metadata rows read by readCursor. */
    public interface MetadataReader {

        void read(Metadata metadata);
    }

    /** Work run on the store's database. */
    public interface EventRepositoryCallback {

        Object apply(Object argument);
    }

    /** One name / value pair stored with an event; the event's id is 0 when not read with it. */
    public static final class Metadata {

        /**
         * Left out of equals and hashCode, so two Metadata with the same name and value are equal
         * whatever their events.
         */
        private final long eventId;

        public final String name;

        public final String value;

        public Metadata(String name, String value) {
            this(0L, name, value);
        }

        public Metadata(long eventId, String name, String value) {
            this.eventId = eventId;
            this.name = name;
            this.value = value;
        }

        public long getEventId() {
            return eventId;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Metadata)) {
                return false;
            }
            Metadata other = (Metadata) o;
            return Objects.equals(name, other.name) && Objects.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, value);
        }
    }
}
