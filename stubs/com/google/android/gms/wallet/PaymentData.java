// Stand-in for play-services-wallet (not served here): payment data read back from a result intent
// under the extra this stand-in uses; without it there is none.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

    private static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
