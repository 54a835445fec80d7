/*
 * Pairs an attachment's file name with its bytes; both fields are final and set once.
 */
package q7;

/**
 * A file attached to a crash report: its name (a) and contents (b).
 */
public final class f_2 {
    public final String a;
    public final byte[] b;

    public f_2(String filename, byte[] contents) {
        this.a = filename;
        this.b = contents;
    }
}
