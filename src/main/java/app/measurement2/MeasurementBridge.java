/*
 * Implements MeasurementApi by wrapping each call in a task object and passing it to service.b.
 * Calls without a result return right after that. Calls with a result create a fresh r0_2, pass it
 * into the task and read it back with n or p and a per-method number. The list, map, count and id
 * methods substitute a default when nothing comes back, while the string methods may return null.
 */
package app.measurement2;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.annotation.Nullable;

import measurement.MeasurementApi;

import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.measurement.v1_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementBridge implements MeasurementApi {
    public final b2_2 service;

    public MeasurementBridge(b2_2 service) {
        this.service = service;
    }

    @Override
    public final void setConditionalUserProperty(Bundle conditionalUserProperty) {
        b2_2 service = this.service;
        // f1_2 is also built by getCurrentScreenClass, with a result holder and 1 instead of the
        // bundle and 0.
        service.b(new f1_2(service, conditionalUserProperty, 0));
    }

    @Override
    public final List getConditionalUserProperties(@Nullable String str, @Nullable String str2) {
        b2_2 service = this.service;
        r0_2 result = new r0_2();
        service.b(new h1_2(service, str, str2, result));
        // A null result becomes Collections.EMPTY_LIST, so callers never receive null.
        List<Bundle> arrayList = (List) r0_2.T(List.class, result.n(5000));
        return arrayList != null ? arrayList : Collections.EMPTY_LIST;
    }

    @Override
    public final void clearConditionalUserProperty(String string) {
        b2_2 service = this.service;
        service.b(new k1_2(service, string));
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        b2_2 service = this.service;
        service.b(new v1_2(service, str, str2, bundle));
    }

    @Override
    public final void removeEventListener(String str) {
        b2_2 service = this.service;
        service.b(new l1_2(service, str));
    }

    @Override
    public final void setUserProperty(String str, @Nullable String str2, @Nullable Bundle conditionalUserProperty) {
        b2_2 service = this.service;
        service.b(new g1_2(service, str, str2, conditionalUserProperty));
    }

    /**
     * Keeps only Double, Long and String entries of the returned bundle; a null or empty bundle
     * yields Collections.emptyMap(). Example: {a=1L, b=true} gives {a=1}.
     */
    @Override
    public final Map getUserProperties(@Nullable String str, @Nullable String str2, boolean b) {
        b2_2 service = this.service;
        r0_2 result = new r0_2();
        service.b(new r1_2(service, str, str2, b, result));
        BaseBundle baseBundle = result.n(5000);
        Map<String, Object> unmodifiableMap;
        if (baseBundle != null && baseBundle.size() != 0) {
            unmodifiableMap = new HashMap<String, Object>(baseBundle.size());
            for (String next : baseBundle.keySet()) {
                Object object = baseBundle.get(next);
                if (!(object instanceof Double) && !(object instanceof Long) && !(object instanceof String)) continue;
                unmodifiableMap.put(next, object);
            }
        } else {
            unmodifiableMap = Collections.emptyMap();
        }
        return unmodifiableMap;
    }

    @Override
    public final int getMaxUserProperties(String str) {
        b2_2 service = this.service;
        r0_2 result = new r0_2();
        service.b(new u1_2(service, str, result));
        // With no result, 25 is returned.
        Integer n = (Integer) r0_2.T(Integer.class, result.n(10000));
        return n == null ? 25 : n;
    }

    /**
     * With no result, builds an id from a Random seeded with nanoTime XOR currentTimeMillis plus
     * the pre-incremented counter service.f, so repeated fallbacks differ in the counter term.
     */
    @Override
    public final long generateEventId() {
        b2_2 service = this.service;
        service.getClass();
        r0_2 result = new r0_2();
        service.b(new o1_2(service, result));
        Long n = (Long) r0_2.T(Long.class, result.n(500));
        long nextLong;
        if (n == null) {
            long nanoTime = System.nanoTime();
            service.b.getClass();
            Random random = new Random(nanoTime ^ System.currentTimeMillis());
            nextLong = random.nextLong() + ++service.f;
            return nextLong;
        }
        return (long) n;
    }

    @Override
    @Nullable
    public final String getCurrentScreenName() {
        b2_2 service = this.service;
        service.getClass();
        r0_2 result = new r0_2();
        service.b(new q1_2(service, result));
        // No default is applied, so null can come back.
        return result.p(500L);
    }

    @Override
    @Nullable
    public final String getCurrentScreenClass() {
        b2_2 service = this.service;
        service.getClass();
        r0_2 result = new r0_2();
        service.b(new f1_2(service, result, 1));
        return result.p(500L);
    }

    @Override
    @Nullable
    public final String getAppInstanceId() {
        b2_2 service = this.service;
        service.getClass();
        r0_2 result = new r0_2();
        service.b(new n1_2(service, result));
        // Read with 50, where the other string methods pass 500.
        return result.p(50L);
    }

    @Override
    @Nullable
    public final String getGmpAppId() {
        b2_2 service = this.service;
        service.getClass();
        r0_2 result = new r0_2();
        service.b(new p1_2(service, result, 0));
        return result.p(500L);
    }
}
