/*
 * Rebuilds parcelled objects of one of three classes picked by kind: 0 gives dm, 1 gives ei, and
 * any other value gives ShippingAddress. newArray uses the same mapping.
 */
package app.dispatch2;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.sdk.dm;
import com.paypal.android.sdk.ei;
import com.paypal.android.sdk.payments.ShippingAddress;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    /**
     * kind is fixed here, so createFromParcel and newArray always agree on the element class; for
     * example, 2 and -1 both mean ShippingAddress.
     */
    public ParcelCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.kind) {
            case 0: {
                return new dm(parcel);
            }
            case 1: {
                return new ei(parcel);
            }
            default: {
                return new ShippingAddress(parcel);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.kind) {
            case 0: {
                return new dm[n];
            }
            case 1: {
                return new ei[n];
            }
            default: {
                return new ShippingAddress[n];
            }
        }
    }
}
