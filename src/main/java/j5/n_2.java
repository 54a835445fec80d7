/*
 * Turns a query cursor into a time window that ends at the time given to the constructor.
 */
package j5;

import android.database.Cursor;

import f5.f_2;
import persistence.EventRepository;

/**
 * Reads the time of the last metrics upload from the cursor: the metrics window runs from there
 * to the given now (from now itself when nothing was uploaded yet).
 */
public final class n_2 implements EventRepository.EventRepositoryCallback {
    public final long a;

    public n_2(long now) {
        this.a = now;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        // Only the first column of the first row is read, and an empty cursor gives a zero-length
        // window from now to now.
        long start = cursor.moveToNext() ? cursor.getLong(0) : a;
        return new f_2(start, a);
    }
}
