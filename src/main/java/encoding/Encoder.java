/*
 * Immutable holder of one format name, set at construction.
 */
package encoding;

/**
 * The named format stored event payloads are encoded in.
 */
public final class Encoder {

    public final String name;

    public Encoder(String name) {
        this.name = name;
    }
}
