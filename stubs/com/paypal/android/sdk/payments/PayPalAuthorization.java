// Stand-in for com.paypal.android.sdk.payments.PayPalAuthorization (PayPal Android SDK 2.16, in the shrunk form the app calls it):
// billing; the served SDK keeps the members the app reaches private. Payments here are never made: unpaid.
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

/** An authorization code the user granted. */
public final class PayPalAuthorization implements Parcelable {
    public final String a;

    public PayPalAuthorization(String authorizationCode) {
        a = authorizationCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }

    public static final Creator<PayPalAuthorization> CREATOR = new Creator<PayPalAuthorization>() {
        @Override
        public PayPalAuthorization createFromParcel(Parcel in) {
            return new PayPalAuthorization(in.readString());
        }

        @Override
        public PayPalAuthorization[] newArray(int size) {
            return new PayPalAuthorization[size];
        }
    };
}
