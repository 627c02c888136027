package d0.g.a.s.payment;

import com.selriro.stepapp.model.payment.PaymentConfirmationRequestModel;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;

/**
 * Every callback logs under the activity's tag, and the web page's response also goes to the server
 * for confirmation. None of them sets a result or finishes the activity.
 */
public final class PaymentTransactionListener implements PaytmPaymentTransactionCallback {
    public final PaymentOptionsActivity activity;

    public PaymentTransactionListener(PaymentOptionsActivity paymentOptionsActivity) {
        this.activity = paymentOptionsActivity;
    }

    @Override // d0.j.a.e
    public void onBackPressedCancelTransaction() {
        Log.e(this.activity.getTag(), "onBackPressedCancelTransaction");
    }

    @Override // d0.j.a.e
    public void someUIErrorOccurred(String str) {
        Log.e(this.activity.getTag(), "someUIErrorOccurred :: " + str);
    }

    @Override // d0.j.a.e
    public void onTransactionCancel(String str, Bundle bundle) {
        // The message always ends in "null", whatever the bundle holds.
        Log.e(this.activity.getTag(), "onTransactionCancel :: " + str + " ::::::::: null");
    }

    @Override // d0.j.a.e
    public void onTransactionResponse(Bundle bundle) {
        Log.e(this.activity.getTag(), "onTransactionResponse :: " + String.valueOf(bundle));
        // 1 is Toast.LENGTH_LONG. The whole response bundle is shown to the user.
        Toast.makeText(this.activity, "Payment Transaction response " + String.valueOf(bundle), 1).show();
        // The web page's answer goes to the server for confirmation, as the Paytm app's does (onActivityResult 101).
        org.json.JSONObject response = new org.json.JSONObject();
        for (String key : bundle.keySet()) {
            try {
                response.put(key, String.valueOf(bundle.get(key)));
            } catch (org.json.JSONException ignored) {
            }
        }
        this.activity.confirmPayment("paytm", new PaymentConfirmationRequestModel(this.activity.getOrderId(), response.toString()));
    }

    public void networkNotAvailable() {
        Log.e(this.activity.getTag(), "networkNotAvailable");
    }
}
