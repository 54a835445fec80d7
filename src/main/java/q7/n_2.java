/*
 * Holds a loaded binary image's base address, size, name and uuid; the nested builder fills its
 * public fields one at a time and then builds the image.
 */
package q7;

/**
 * A binary image loaded in the crashed process: base address (a), size (b), name (c), uuid (d).
 */
public final class n_2 {
    public final long a;
    public final long b;
    public final String c;
    public final String d;

    public n_2(long baseAddress, long size, String name, String uuid) {
        this.a = baseAddress;
        this.b = size;
        this.c = name;
        this.d = uuid;
    }

    /** Collects the fields as they are read; a() makes the image, which needs a name. */
    public static final class a_2 {
        public long a;
        public long b;
        public String c;
        public String d;

        public n_2 a() {
            // Only the name is required; unset numbers stay 0 and an unset uuid stays null.
            if (c == null) {
                throw new IllegalStateException("Missing required properties: name");
            }
            return new n_2(a, b, c, d);
        }
    }
}
