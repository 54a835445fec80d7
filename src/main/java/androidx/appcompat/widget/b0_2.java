/*
 * Runnable that asks for the camera permission on the insurance mileage screen and hands the
 * answer to a MileageInputSubscriber, which decides what follows.
 */
package androidx.appcompat.widget;

import android.Manifest;

import com.syvilio.tabscanap.activity.insure.InsureMileageInputActivity;
import com.syvilio.tabscanap.activity.insure.MileageInputSubscriber;

import permission.PermissionRequester;

/**
 * Work posted by the insurance screens, chosen by kind: 2 asks for the camera before the
 * entered mileage is kept and the shooting screen opens (InsureMileageInputActivity).
 */
public final class b0_2 implements Runnable {
    public final int a;
    public final Object b;

    public b0_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
        // The target is cast without a check, so it must be the mileage input activity.
        InsureMileageInputActivity activity = (InsureMileageInputActivity) b;
        // Only the request is made here; keeping the mileage and opening the next screen depend on
        // the subscriber once the answer arrives.
        new PermissionRequester(activity).request(Manifest.permission.CAMERA)
                .subscribe(new MileageInputSubscriber(activity));
    }
}
