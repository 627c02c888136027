/*
 * Observes the result of a payment confirmation. Once the result leaves LOADING, it hides the
 * loading dialogs, logs the data, reports success or cancellation to the caller and finishes the
 * activity.
 */
package d0.g.a.s.payment;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

public final class PaymentCompleteListener<T> implements Observer<T> {
    public final PaymentOptionsActivity activity;

    public PaymentCompleteListener(PaymentOptionsActivity paymentOptionsActivity) {
        this.activity = paymentOptionsActivity;
    }

    @Override // b0.q.s
    public void onChanged(T o) {
        Resource resource2 = (Resource) o;
        // LOADING updates are ignored, so the loading dialogs stay up until a final status
        // arrives.
        if (resource2.getStatus() != Status.LOADING) {
            this.activity.dismissLoadingDialogs();
            Log.e("Payment complete", String.valueOf(resource2.getData()));
            if (resource2.getStatus() == Status.SUCCESS) {
                // -1 is Activity.RESULT_OK. Any other final status, such as an error, gives
                // RESULT_CANCELED (0).
                this.activity.setResult(-1);
            } else {
                this.activity.setResult(0);
            }
            this.activity.finish();
        }
    }
}
