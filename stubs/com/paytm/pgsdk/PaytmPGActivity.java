// A stand-in for the Paytm PG SDK (com.paytm.pgsdk), not the real one: the payment page. It takes no
// payment: it reports the transaction as not completed (onTransactionCancel with STATUS TXN_FAILURE)
// to the callback of the running transaction and closes. Only a test may make the next transaction
// answer otherwise, by handing its own response to setTestResponse before the page starts.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;

public class PaytmPGActivity extends Activity {
    private static Bundle testResponse;

    /** For tests only: the response the next started payment page reports (once). */
    public static synchronized void setTestResponse(Bundle response) {
        testResponse = response;
    }

    private static synchronized Bundle takeTestResponse() {
        Bundle response = testResponse;
        testResponse = null;
        return response;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaytmPGService service = PaytmPGService.getService();
        PaytmPaymentTransactionCallback callback = service.callback != null
                ? service.callback : TransactionManager.getInstance().callback;
        Bundle response = takeTestResponse();
        service.stopService();
        TransactionManager.getInstance().callback = null;
        if (callback != null) {
            if (response != null) {
                callback.onTransactionResponse(response);
            } else {
                Bundle failure = new Bundle();
                failure.putString("STATUS", "TXN_FAILURE");
                failure.putString("ORDERID", getIntent().getStringExtra("orderId"));
                failure.putString("MID", getIntent().getStringExtra("mid"));
                failure.putString("RESPMSG", "Payment not completed");
                callback.onTransactionCancel("Payment not completed", failure);
            }
        }
        finish();
    }
}
