// A stand-in for the Paytm PG SDK (com.paytm.pgsdk), not the real one: the SDK-wide transaction state,
// the callback of the current transaction and whether it goes through the web payment page.
package com.paytm.pgsdk;

public class TransactionManager {
    private static TransactionManager instance;

    public PaytmPaymentTransactionCallback callback;
    public boolean webFlow;

    public static synchronized TransactionManager getInstance() {
        if (instance == null) instance = new TransactionManager();
        return instance;
    }
}
