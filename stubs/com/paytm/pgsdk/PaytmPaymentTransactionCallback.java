// A stand-in for the Paytm PG SDK (com.paytm.pgsdk), not the real one: how the payment page reports
// the outcome of a transaction back to the app.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void onBackPressedCancelTransaction();

    void someUIErrorOccurred(String message);

    void onTransactionCancel(String message, Bundle response);

    void onTransactionResponse(Bundle response);
}
