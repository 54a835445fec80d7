// Stand-in for com.paypal.android.sdk.payments.PayPalPayment (PayPal Android SDK 2.16, in the shrunk form the app calls it):
// billing; the served SDK keeps the members the app reaches private. Payments here are never made: unpaid.
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/** A payment to make: amount and description, with its details (e), items (g) and custom text (k). */
public final class PayPalPayment implements Parcelable {
    public final BigDecimal a;
    public final String b;
    public PayPalPaymentDetails e;
    public PayPalItem[] g;
    public String k;

    /**
     * Takes no currency code or payment intent here, both of which the SDK's PayPalPayment
     * constructor requires alongside amount and description.
     */
    public PayPalPayment(BigDecimal amount, String shortDescription) {
        a = amount;
        b = shortDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a.toPlainString());
        dest.writeString(b);
        dest.writeParcelable(e, flags);
        dest.writeTypedArray(g, flags);
        dest.writeString(k);
    }

    public static final Creator<PayPalPayment> CREATOR = new Creator<PayPalPayment>() {
        @Override
        public PayPalPayment createFromParcel(Parcel in) {
            PayPalPayment payment = new PayPalPayment(new BigDecimal(in.readString()), in.readString());
            payment.e = in.readParcelable(PayPalPaymentDetails.class.getClassLoader());
            payment.g = in.createTypedArray(PayPalItem.CREATOR);
            payment.k = in.readString();
            return payment;
        }

        @Override
        public PayPalPayment[] newArray(int size) {
            return new PayPalPayment[size];
        }
    };
}
