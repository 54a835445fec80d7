// Stand-in for com.paypal.android.sdk.payments.PayPalItem (PayPal Android SDK 2.16, in the shrunk form the app calls it):
// billing; the served SDK keeps the members the app reaches private. Payments here are never made: unpaid.
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/** One item of a payment: name, quantity (b), unit price (c) and SKU. */
public final class PayPalItem implements Parcelable {
    public final String a;
    public final Integer b;
    public final BigDecimal c;
    public final String d;

    /**
     * Takes no currency here; the SDK's PayPalItem also takes a currency code between price and
     * SKU.
     */
    public PayPalItem(String name, Integer quantity, BigDecimal price, String sku) {
        a = name;
        b = quantity;
        c = price;
        d = sku;
    }

    private PayPalItem(Parcel in) {
        this(in.readString(), in.readInt(), new BigDecimal(in.readString()), in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeInt(b);
        dest.writeString(c.toPlainString());
        dest.writeString(d);
    }

    public static final Creator<PayPalItem> CREATOR = new Creator<PayPalItem>() {
        @Override
        public PayPalItem createFromParcel(Parcel in) {
            return new PayPalItem(in);
        }

        @Override
        public PayPalItem[] newArray(int size) {
            return new PayPalItem[size];
        }
    };
}
