package glide.options;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {

    @NonNull
    public static Option of(@NonNull Object value, @NonNull String key) {
        return new Option<>(key, value, EMPTY_UPDATER);
    }

    public static final UpdateCallback<Object> EMPTY_UPDATER =
            new UpdateCallback<Object>() {
				@Override
				public void update(
						@NonNull byte[] dataToUpdate, @NonNull Object newValue, @NonNull MessageDigest messageDigestToUpdate) {}
            };

    public final T value;
    public final UpdateCallback<T> updater;
    public final String key;

    /**
     * Filled lazily by Options. Concurrent fills store equal bytes, so a race only repeats the
     * encoding.
     */
    public volatile byte[] cachedKeyBytes;

    public Option(@NonNull String key, @Nullable T value, @NonNull UpdateCallback<T> updater) {
        // Null or empty keys are rejected because equality and hashing rest on the key alone.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Options with the same key are equal even if their defaults or updaters differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }

    public interface UpdateCallback<T> {
        /**
         * Adds a value for a cache key to a message digest.
         *
         * @param keyBytes                Key byte array without any updates applied.
         * @param value                   The value for the key.
         * @param messageDigestToUpdate A message digest to append any updates to.
         */
        void update(
                @NonNull byte[] keyBytes,
                @NonNull T value,
                @NonNull MessageDigest messageDigestToUpdate);
    }
}
