/*
 * Immutable set of three store limits, read through getters; the constructor accepts any values
 * without checking them.
 */
package persistence;

/**
 * Limits of the event store: the most bytes the database may take, the largest payload kept in
 * one row, and how many events are read at a time.
 */
public final class ItemQuery {

    /** 10 MB of storage, 80 kB per row, 200 events per read. */
    public static final ItemQuery DEFAULT = new ItemQuery(10 * 1024 * 1024L, 80 * 1024, 200);

    private final long maxStorageSize;

    private final int maxBlobSize;

    private final int limit;

    public ItemQuery(long maxStorageSize, int maxBlobSize, int limit) {
        this.maxStorageSize = maxStorageSize;
        this.maxBlobSize = maxBlobSize;
        this.limit = limit;
    }

    public long getMaxStorageSize() {
        return maxStorageSize;
    }

    public int getMaxBlobSize() {
        return maxBlobSize;
    }

    public int getLimit() {
        return limit;
    }
}
