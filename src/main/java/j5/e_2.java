/*
 * Carries one storage limit in bytes; a sets it to 10 × 1024 × 1024 = 10,485,760 bytes.
 */
package j5;

/**
 * Limits of the event database; a is the default, allowing 10 MB of storage (b).
 */
public final class e_2 {
    public static final e_2 a = new e_2(10L * 1024 * 1024);

    public final long b;

    public e_2(long maxStorageBytes) {
        this.b = maxStorageBytes;
    }
}
