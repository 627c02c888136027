/*
 * Reacts to the order-creation Resource for a Paytm payment. On SUCCESS it stores the server's
 * order id on the activity and starts the Paytm flow with the order details. Any other final
 * status, or a failure while reading the order, sets a cancelled result. Loading dialogs are
 * dismissed on every update, LOADING included.
 */
package d0.g.a.s.payment;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.model.payment.PaytmPaymentOrderModel;
import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

import java.util.Objects;

public final class PaytmOrderObserver<T> implements Observer<T> {
    public final PaymentOptionsActivity activity;

    public PaytmOrderObserver(PaymentOptionsActivity paymentOptionsActivity) {
        this.activity = paymentOptionsActivity;
    }

    @Override // b0.q.s
    public void onChanged(T o) {
        Resource resource = (Resource) o;
        this.activity.dismissLoadingDialogs();
        // For LOADING, nothing else happens after the dialogs are dismissed above.
        if (resource.getStatus() != Status.LOADING) {
            if (resource.getStatus() == Status.SUCCESS) {
                try {
                    PaymentOptionsActivity paymentOptionsActivity = this.activity;
                    PaytmPaymentOrderModel data = (PaytmPaymentOrderModel) resource.getData();
                    // A SUCCESS with no data throws here; the catch handles it, and the path ends
                    // in setResult(0).
                    Objects.requireNonNull(data);
                    // The order id is stored on the activity before the Paytm flow is launched.
                    paymentOptionsActivity.orderId = data.getOrderDetails().getOrderId();
                    PaymentOptionsActivity paymentOptionsActivity2 = this.activity;
                    PaytmPaymentOrderModel data2 = (PaytmPaymentOrderModel) resource.getData();
                    Objects.requireNonNull(data2);
                    PaymentOptionsActivity.startPaytmPayment(paymentOptionsActivity2, data2.getOrderDetails());
                    // Returning here skips setResult(0) below, which only the error paths reach.
                    return;
                } catch (Exception e) {
                    String message = String.valueOf(e.getMessage());
                    // An exception with no message is logged as "null", so setResult(0) is
                    // still reached.
                    Objects.requireNonNull(message);
                    Log.e("getPaytmOrderId err", message);
                }
            }
            // Marks the result as cancelled but does not finish the activity.
            this.activity.setResult(0);
        }
    }
}
