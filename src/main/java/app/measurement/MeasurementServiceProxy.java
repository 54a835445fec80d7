/*
 * Implements MeasurementService by packing each method's arguments into the parcel returned by j()
 * in a fixed order. That parcel is passed with a method-specific integer code either to p, where
 * no reply is read, or to n, whose reply parcel is decoded. Reply-reading methods build a typed
 * list through a CREATOR, a byte array or a string from the reply, then recycle it before
 * returning. The argument order and codes have to match what the remote side reads for the
 * interface named in the constructor.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder proxy that forwards calls to the remote measurement service.
 */
public final class MeasurementServiceProxy extends com.google.android.gms.internal.measurement.i0_2 implements MeasurementService {
    /**
     * The interface descriptor string is passed to the superclass together with the binder.
     */
    public MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void logEvent(zzaw event, zzq app) throws RemoteException {
        // The event goes in before the app info; swapping them would change what the remote side
        // reads first.
        Parcel parcel = j();
        com.google.android.gms.internal.measurement.k0_2.c(parcel, event);
        com.google.android.gms.internal.measurement.k0_2.c(parcel, app);
        // Sent through p, and no reply parcel is read here.
        p(parcel, 1);
    }

    @Override
    public final void sendAppLaunch(zzq app) throws RemoteException {
        Parcel parcel = j();
        com.google.android.gms.internal.measurement.k0_2.c(parcel, app);
        p(parcel, 4);
    }

    @Override
    public final List getConditionalProperties(String first, String second, zzq app) throws RemoteException {
        Parcel parcel = j();
        parcel.writeString(first);
        parcel.writeString(second);
        com.google.android.gms.internal.measurement.k0_2.c(parcel, app);
        // The two strings precede the app info, and the reply is decoded as a list of zzac.
        Parcel reply = n(parcel, 16);
        ArrayList list = reply.createTypedArrayList(zzac.CREATOR);
        // The reply is recycled only after the list is built, because a recycled parcel must not
        // be read.
        reply.recycle();
        return list;
    }

    @Override
    public final void setUserProperty(zzkw property, zzq app) throws RemoteException {
        Parcel parcel = j();
        com.google.android.gms.internal.measurement.k0_2.c(parcel, property);
        com.google.android.gms.internal.measurement.k0_2.c(parcel, app);
        p(parcel, 2);
    }

    @Override
    public final void sendAppRefresh(zzq app) throws RemoteException {
        Parcel parcel = j();
        com.google.android.gms.internal.measurement.k0_2.c(parcel, app);
        p(parcel, 20);
    }

    @Override
    public final List getUserProperties(String first, String second, boolean flag, zzq app) throws RemoteException {
        Parcel parcel = j();
        parcel.writeString(first);
        parcel.writeString(second);
        ClassLoader loader = com.google.android.gms.internal.measurement.k0_2.a;
        // The boolean travels as an int, 1 for true and 0 for false, between the strings and the
        // app info.
        parcel.writeInt(flag ? 1 : 0);
        com.google.android.gms.internal.measurement.k0_2.c(parcel, app);
        Parcel reply = n(parcel, 14);
        ArrayList list = reply.createTypedArrayList(zzkw.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void sendAppMetadata(zzq app) throws RemoteException {
        Parcel parcel = j();
        com.google.android.gms.internal.measurement.k0_2.c(parcel, app);
        p(parcel, 18);
    }

    @Override
    public final void setConditionalProperty(zzac property, zzq app) throws RemoteException {
        Parcel parcel = j();
        com.google.android.gms.internal.measurement.k0_2.c(parcel, property);
        com.google.android.gms.internal.measurement.k0_2.c(parcel, app);
        p(parcel, 12);
    }

    @Override
    public final void setCurrentScreen(String first, String second, String third, long value) throws RemoteException {
        Parcel parcel = j();
        // The long is written first even though it is the last parameter, so the remote side reads
        // it before the three strings.
        parcel.writeLong(value);
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        p(parcel, 10);
    }

    @Override
    public final void sendMeasurementEnabled(zzq app) throws RemoteException {
        Parcel parcel = j();
        com.google.android.gms.internal.measurement.k0_2.c(parcel, app);
        // Same shape as sendAppLaunch, but uses its own code, so only the code tells the remote
        // side which call this is.
        p(parcel, 6);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, zzq app) throws RemoteException {
        Parcel parcel = j();
        // The bundle precedes the app info, mirroring the order in setConditionalProperty and
        // setUserProperty.
        com.google.android.gms.internal.measurement.k0_2.c(parcel, bundle);
        com.google.android.gms.internal.measurement.k0_2.c(parcel, app);
        p(parcel, 19);
    }

    @Override
    public final List getUserPropertiesForApp(String first, String second, String third, boolean flag) throws RemoteException {
        Parcel parcel = j();
        parcel.writeString(null);
        parcel.writeString(second);
        parcel.writeString(third);
        ClassLoader loader = com.google.android.gms.internal.measurement.k0_2.a;
        parcel.writeInt(flag ? 1 : 0);
        Parcel reply = n(parcel, 15);
        ArrayList list = reply.createTypedArrayList(zzkw.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final byte[] bundleEvent(zzaw event, String name) throws RemoteException {
        Parcel parcel = j();
        com.google.android.gms.internal.measurement.k0_2.c(parcel, event);
        parcel.writeString(name);
        Parcel reply = n(parcel, 9);
        // Parcel.createByteArray returns null when a null array was written, so callers may get
        // null rather than an empty array.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final String getAppInstanceId(zzq app) throws RemoteException {
        Parcel parcel = j();
        com.google.android.gms.internal.measurement.k0_2.c(parcel, app);
        Parcel reply = n(parcel, 11);
        // Returns whatever string the reply holds, which can be null.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final List getConditionalPropertiesForApp(String first, String second, String third) throws RemoteException {
        Parcel parcel = j();
        parcel.writeString(null);
        parcel.writeString(second);
        parcel.writeString(third);
        Parcel reply = n(parcel, 17);
        ArrayList list = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return list;
    }
}
