// Stand-in for com.paypal.android.sdk.payments.PaymentConfirmation (PayPal Android SDK 2.16, in the shrunk form the app calls it):
// billing; the served SDK keeps the members the app reaches private. Payments here are never made: unpaid.
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/** The confirmation of a completed payment: environment (a) and the proof of payment (c). */
public final class PaymentConfirmation implements Parcelable {
    public final String a;
    /**
     * No payment rides along here; the SDK's PaymentConfirmation also holds the PayPalPayment it
     * confirms.
     */
    public final ProofOfPayment c;

    public PaymentConfirmation(String environment, ProofOfPayment proof) {
        a = environment;
        c = proof;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(c.id);
        dest.writeString(c.state);
    }

    public static final Creator<PaymentConfirmation> CREATOR = new Creator<PaymentConfirmation>() {
        @Override
        public PaymentConfirmation createFromParcel(Parcel in) {
            return new PaymentConfirmation(in.readString(), new ProofOfPayment(in.readString(), in.readString()));
        }

        @Override
        public PaymentConfirmation[] newArray(int size) {
            return new PaymentConfirmation[size];
        }
    };

    /** The payment's id and state as the PayPal server answered them. */
    public static final class ProofOfPayment {
        final String id;
        final String state;

        public ProofOfPayment(String id, String state) {
            this.id = id;
            this.state = state;
        }

        /** The proof as the JSON "response" object. */
        public JSONObject a() {
            // Only id and state here; the SDK's proof JSON also has keys such as create_time and
            // intent.
            JSONObject o = new JSONObject();
            try {
                o.put("id", id);
                o.put("state", state);
            } catch (JSONException e) {
                return null;
            }
            return o;
        }
    }
}
