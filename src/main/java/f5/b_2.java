/*
 * Holds one storage-use record for the whole event store, fixed at construction.
 */
package f5;

/**
 * Metrics of the whole event store: its storage use.
 */
public final class b_2 {
    public final e_2 a;

    public b_2(e_2 storage) {
        this.a = storage;
    }
}
