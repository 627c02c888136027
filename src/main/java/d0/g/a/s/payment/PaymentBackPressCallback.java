/*
 * Sends system back presses to the payment activity's onBackPressedAction while the callback is
 * enabled.
 */
package d0.g.a.s.payment;

import androidx.activity.OnBackPressedCallback;

import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;

public final class PaymentBackPressCallback extends OnBackPressedCallback {
    public final PaymentOptionsActivity activity;

    public PaymentBackPressCallback(PaymentOptionsActivity paymentOptionsActivity, boolean z) {
        // The flag is the initial enabled state; while it is false, back presses go to other
        // handlers.
        super(z);
        this.activity = paymentOptionsActivity;
    }

    @Override // b0.a.b
    public void handleOnBackPressed() {
        this.activity.onBackPressedAction();
    }
}
