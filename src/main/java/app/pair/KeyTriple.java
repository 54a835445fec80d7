/*
 * Value key combining two Glide keys and a Position, for use in hash-based collections.
 */
package app.pair;

import com.bumptech.glide.load.Key;
import keys.Position;

import java.util.Objects;

public final class KeyTriple {

    public final Key first, second;
    public final Position position;

    public KeyTriple(Key key_first, Key key_second, Position position) {
        this.first = key_first;
        this.second = key_second;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KeyTriple) {
            KeyTriple triple = (KeyTriple) obj;
            // Objects.equals treats two nulls as equal, so any field may be null.
            return Objects.equals(first, triple.first)
                    && Objects.equals(second, triple.second)
                    && Objects.equals(position, triple.position);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // XOR of the three hashes; swapping first and second gives the same hash, which equals
        // still tells apart.
        return Objects.hashCode(first) ^ Objects.hashCode(second) ^ Objects.hashCode(position);
    }

    @Override
    public String toString() {
        // A null position prints as "null"; otherwise its value field is printed.
        return "[ " + first + " , " + second + " : " + (position == null ? "null" : position.value) + " ]";
    }

}
