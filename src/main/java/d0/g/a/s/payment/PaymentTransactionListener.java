package d0.g.a.s.payment;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;

/**
 * Every callback only logs under the activity's tag. None of them sets a result or finishes the
 * activity.
 */
public final class PaymentTransactionListener implements d0.j.a.e {
    public final PaymentOptionsActivity activity;

    public PaymentTransactionListener(PaymentOptionsActivity paymentOptionsActivity) {
        this.activity = paymentOptionsActivity;
    }

    @Override // d0.j.a.e
    public void a() {
        Log.e(this.activity.tag, "onBackPressedCancelTransaction");
    }

    @Override // d0.j.a.e
    public void b(String str) {
        Log.e(this.activity.tag, "someUIErrorOccurred :: " + str);
    }

    @Override // d0.j.a.e
    public void c(String str, Bundle bundle) {
        // The message always ends in "null", whatever the bundle holds.
        Log.e(this.activity.tag, "onTransactionCancel :: " + str + " ::::::::: null");
    }

    @Override // d0.j.a.e
    public void d(Bundle bundle) {
        Log.e(this.activity.tag, "onTransactionResponse :: " + String.valueOf(bundle));
        // 1 is Toast.LENGTH_LONG. The whole response bundle is shown to the user.
        Toast.makeText(this.activity, "Payment Transaction response " + String.valueOf(bundle), 1).show();
    }

    public void e() {
        Log.e(this.activity.tag, "networkNotAvailable");
    }
}
