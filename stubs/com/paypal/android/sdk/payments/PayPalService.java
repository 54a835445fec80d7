// Stand-in for com.paypal.android.sdk.payments.PayPalService (PayPal Android SDK 2.16, in the shrunk form the app calls it):
// billing; the served SDK keeps the members the app reaches private. Payments here are never made: unpaid.
package com.paypal.android.sdk.payments;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The SDK's background service; with no payments made here it serves nothing. */
public final class PayPalService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Binding gives no binder here, unlike the SDK's service.
        return null;
    }
}
