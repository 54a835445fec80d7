/*
 * Keeps the one Receiver set at construction; its deliver method takes a Bundle of saved state.
 */
package app.state;

import android.os.Bundle;

/**
 * Holds the receiver that saved state is delivered to.
 */
public final class StateHolder {
    public final Receiver receiver;

    public StateHolder(Receiver receiver) {
        this.receiver = receiver;
    }

    public interface Receiver {
        void deliver(Bundle bundle);
    }
}
