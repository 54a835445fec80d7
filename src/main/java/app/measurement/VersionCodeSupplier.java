/*
 * Returns a flag value by first reading FeatureFlags.allFlags, then casting v9_2.b.b().h() to int,
 * boxed as an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.v9_2;

import java.util.List;

public final class VersionCodeSupplier implements FlagValueSupplier {
    public static final VersionCodeSupplier INSTANCE = new VersionCodeSupplier();

    @Override
    public final Object get() {
        // Reading the list loads the flag definitions first.
        List flags = FeatureFlags.allFlags;
        return (int) v9_2.b.b().h();
    }
}
