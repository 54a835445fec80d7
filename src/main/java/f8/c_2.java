/*
 * Owns the installation id. It builds the preferences store from the app's context, makes new
 * random ids, and publishes the id of whichever entry h is given.
 */
package f8;

import java.util.UUID;
import java.util.concurrent.Executor;

import f7.d_2;

/**
 * The app's installation id: created once, kept in the store (c), and known to the app (j) once
 * read; i runs the work that follows.
 */
public final class c_2 {
    /** Guards reading and changing the stored entry within the process. */
    public static final Object m = new Object();

    public final d_2 a;
    public final h8.c_2 c;
    public final Executor i;
    /**
     * Volatile, so an id that h sets on one thread is seen by readers on other threads without
     * taking the lock.
     */
    public volatile String j;

    public c_2(d_2 app, Executor executor) {
        this.a = app;
        this.c = new h8.c_2(app.a);
        this.i = executor;
    }

    /** A new id for an entry that has none: 32 random hex digits. */
    public String e(h8.a_2 entry) {
        // Removing the four hyphens from the 36-character UUID text leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Makes the entry's id the app's current one. */
    public void h(h8.a_2 entry) {
        this.j = entry.a;
    }
}
