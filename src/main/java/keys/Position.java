/*
 * Wraps an int so it can serve as a map or set key: equal values give equal objects and the same
 * hash code.
 */
package keys;

/**
 * A position within a key pair's owner, compared by value.
 */
public final class Position {
    public final int value;

    public Position(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Position && ((Position) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
