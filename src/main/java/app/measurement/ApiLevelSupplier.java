package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;

import java.util.List;

/**
 * This supplies a flag value read from the measurement flag source, returned as an Object.
 */
public final class ApiLevelSupplier implements FlagValueSupplier {
    public static final ApiLevelSupplier INSTANCE = new ApiLevelSupplier();

    @Override
    public final Object get() {
        // Reading the list loads the flag definitions first.
        List flags = FeatureFlags.allFlags;
        return mb_2.b.b().a();
    }
}
