/*
 * On a granted permission result, connects the bonded Bluetooth device and then calls a() on the
 * stored emitter; a denial does nothing. The field is typed o_2, but the constructor takes
 * a0_2.a_2, so the later cast back succeeds.
 */
package app.listener;

import com.syvilio.tabscanap.util.BluetoothConnector;
import com.syvilio.tabscanap.util.SimpleObserver;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

import qb.o_2;

public final class PermissionGrantCallback extends SimpleObserver {
    public final o_2 callback;

    public PermissionGrantCallback(a0_2.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onNext(Object o) {
        if ((Boolean) o) {
            BluetoothConnector.connectBondedDevice();
            ((a0_2.a_2) callback).a();
        }
    }
}
