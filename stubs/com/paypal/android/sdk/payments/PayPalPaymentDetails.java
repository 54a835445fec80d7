// Stand-in for com.paypal.android.sdk.payments.PayPalPaymentDetails (PayPal Android SDK 2.16, in the shrunk form the app calls it):
// billing; the served SDK keeps the members the app reaches private. Payments here are never made: unpaid.
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/** Shipping, subtotal and tax of a payment. */
public final class PayPalPaymentDetails implements Parcelable {
    public final BigDecimal a;
    public final BigDecimal b;
    public final BigDecimal c;

    public PayPalPaymentDetails(BigDecimal shipping, BigDecimal subtotal, BigDecimal tax) {
        a = shipping;
        b = subtotal;
        c = tax;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a.toPlainString());
        dest.writeString(b.toPlainString());
        dest.writeString(c.toPlainString());
    }

    public static final Creator<PayPalPaymentDetails> CREATOR = new Creator<PayPalPaymentDetails>() {
        @Override
        public PayPalPaymentDetails createFromParcel(Parcel in) {
            return new PayPalPaymentDetails(new BigDecimal(in.readString()), new BigDecimal(in.readString()),
                    new BigDecimal(in.readString()));
        }

        @Override
        public PayPalPaymentDetails[] newArray(int size) {
            return new PayPalPaymentDetails[size];
        }
    };
}
