/*
 * Re-reads the stored installation entry under the shared lock and publishes its id on the given
 * c_2.
 */
package f8;

/**
 * Run after the id is settled: reads the stored entry again, so an id another process stored in
 * the meantime becomes the current one.
 */
public final class b_2 implements Runnable {
    public final c_2 task;

    public b_2(c_2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (c_2.m) {
            // Holding the lock means the read cannot interleave with an in-process change to the
            // entry.
            task.h(task.c.c());
        }
    }
}
