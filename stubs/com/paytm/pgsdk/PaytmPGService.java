// A stand-in for the Paytm PG SDK (com.paytm.pgsdk), not the real one: the one payment service, holding
// the order, payment page address, ids and callback of the transaction that the app starts through
// PaytmPGActivity, and whether one is running.
package com.paytm.pgsdk;

import android.content.Context;

public class PaytmPGService {
    private static PaytmPGService service;

    public PaytmOrder order;
    public String paymentPageUrl;
    public boolean serviceRunning;
    public PaytmPaymentTransactionCallback callback;
    public String mid;
    public String orderId;
    public String txnToken;
    public boolean enableAssist;
    private Context context;

    public static synchronized PaytmPGService getService() {
        if (service == null) service = new PaytmPGService();
        return service;
    }

    public synchronized void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Ends the running transaction: the service can be started again. */
    public synchronized void stopService() {
        serviceRunning = false;
        callback = null;
    }
}
