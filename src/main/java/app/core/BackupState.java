package app.core;

/**
 * Singleton holding the current backup-available state.
 *
 * Initial state is "no backup available" (backupState = 1).
 * The shared instance lives in {@link Holder}.
 */
public final class BackupState {

    /**
     * The holder class creates the instance on first use of Holder.INSTANCE.
     */
    public static final class Holder {
        public static final BackupState INSTANCE = new BackupState();
    }

    /**
     * 0 = backup available, 1 = no backup.
     * Starts as 1 (backup not yet fetched).
     */
    public int backupState = 1;

    /**
     * True while a backup-size request is in flight.
     */
    public volatile boolean backupInProgress;
}
