/*
 * Immutable description of one event to store before sending. Its fields are public and also have
 * getters, and the nested Payload and Encoding pair the bytes with their encoding name.
 */
package transport;

import java.util.Map;

/**
 * An event to store for sending: its transport name, times, optional code, payload and
 * metadata.
 */
public final class TransportEvent {
    public final String transportName;
    /**
     * Boxed so that an event can have no code; null means none.
     */
    public final Integer code;
    public final long timestamp;
    public final long uptime;
    public final Payload payload;
    public final Map<String, String> metadata;

    public TransportEvent(String transportName, Integer code, long timestamp, long uptime, Payload payload,
                          Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.timestamp = timestamp;
        this.uptime = uptime;
        this.payload = payload;
        // The map, like the byte array in Payload, is kept as given rather than copied, so later
        // changes to it show through.
        this.metadata = metadata;
    }

    public String getTransportName() {
        return this.transportName;
    }

    public Integer getCode() {
        return this.code;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public long getUptime() {
        return this.uptime;
    }

    public Payload getPayload() {
        return this.payload;
    }

    public Map<String, String> getMetadata() {
        return this.metadata;
    }

    /** Encoded bytes and the name of their encoding. */
    public static final class Payload {
        public final Encoding encoding;
        public final byte[] bytes;

        public Payload(Encoding encoding, byte[] bytes) {
            this.encoding = encoding;
            this.bytes = bytes;
        }
    }

    public static final class Encoding {
        public final String name;

        /**
         * Holds only the name and does not override equals, so two instances with the same name
         * are still different objects.
         */
        public Encoding(String name) {
            this.name = name;
        }
    }
}
