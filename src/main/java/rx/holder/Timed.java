/*
 * Immutable pairing of a non-null value with a time and its unit. Equality requires all three to
 * match, and the hash mixes all three.
 */
package rx.holder;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Holds a value and the time pass since an epoch.
 * @param <T> the held value type
 */
public final class Timed<T> {

    public final T value;

    public final long time;

    public final TimeUnit unit;

    public Timed(T value, long time, TimeUnit unit) {
        // A null value or unit throws NullPointerException with the given message, so hashCode can
        // call value.hashCode() without a check.
        this.value = Objects.requireNonNull(value, "value is null");
        this.time = time;
        this.unit = Objects.requireNonNull(unit, "unit is null");
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Timed) {
            Timed<?> timed = (Timed<?>) o;
            return Objects.equals(this.value, timed.value) && this.time == timed.time && Objects.equals(this.unit, timed.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 0;
        result = prime * result + value.hashCode();
        // Folds the 64-bit time into the hash by XOR with itself shifted right 31 bits. The int
        // cast keeps the low 32 bits.
        result = prime * result + (int) (time ^ (time >>> 31));
        result = prime * result + unit.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
