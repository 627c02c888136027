// A stand-in for the Paytm PG SDK (com.paytm.pgsdk), not the real one: the order a transaction is for,
// as the parameter map (ORDER_ID, MID, TXN_TOKEN, TXN_AMOUNT, CALLBACK_URL) the payment flow reads.
package com.paytm.pgsdk;

import java.util.HashMap;

public class PaytmOrder {
    private final HashMap<String, String> requestParamMap = new HashMap<>();

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        requestParamMap.put("ORDER_ID", orderId);
        requestParamMap.put("MID", mid);
        requestParamMap.put("TXN_TOKEN", txnToken);
        requestParamMap.put("TXN_AMOUNT", amount);
        requestParamMap.put("CALLBACK_URL", callbackUrl);
    }

    public HashMap<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
