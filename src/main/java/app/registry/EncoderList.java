package app.registry;

import androidx.annotation.NonNull;

import glide.options.d_2;

import java.util.ArrayList;

/**
 * Holds encoder entries, each pairing a class with the encoder registered for it; the list itself
 * is raw-typed.
 */
public final class EncoderList {
    public static final class EncoderEntry<T> {
        public final d_2<T> encoder;
        public final Class<T> type;

        public EncoderEntry(@NonNull Class<T> cls, @NonNull d_2<T> encoder) {
            this.type = cls;
            this.encoder = encoder;
        }
    }

    public final ArrayList entries = new ArrayList<>();
}
