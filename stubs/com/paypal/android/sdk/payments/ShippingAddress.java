// Stand-in for com.paypal.android.sdk.payments.ShippingAddress (PayPal Android SDK 2.16, in the shrunk form the app calls it):
// billing; the served SDK keeps the members the app reaches private. Payments here are never made: unpaid.
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

/** A shipping address: recipient, lines, city, state, postal code and country code. */
public final class ShippingAddress implements Parcelable {
    private final String[] fields;

    public ShippingAddress(Parcel in) {
        fields = in.createStringArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(fields);
    }
}
