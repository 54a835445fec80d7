// Stand-in for com.paypal.android.sdk.payments.PaymentActivity (PayPal Android SDK 2.16, in the shrunk form the app calls it):
// billing; the served SDK keeps the members the app reaches private. Payments here are never made: unpaid.
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The payment screen. No payment can be made here: it answers cancelled (RESULT_CANCELED) at once. Only a test's own
 * call to setTestConfirmation makes it answer paid, with that confirmation.
 */
public final class PaymentActivity extends Activity {
    private static PaymentConfirmation testConfirmation;

    /** For tests only: the confirmation the next payment answers with (null: cancelled again). */
    public static void setTestConfirmation(PaymentConfirmation confirmation) {
        testConfirmation = confirmation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentConfirmation confirmation = testConfirmation;
        testConfirmation = null;
        if (confirmation == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("com.paypal.android.sdk.paymentConfirmation", confirmation));
        }
        finish();
    }
}
