/*
 * Handles the order-creation Resource for a Razorpay payment. Every update first dismisses the
 * loading dialogs. On SUCCESS it logs the order id, stores it on the activity and starts the
 * Razorpay checkout with that id, the order's API key and its amount. An error status, or any
 * exception while reading the order, leaves a cancelled result instead.
 */
package d0.g.a.s.payment;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.model.payment.PaymentOrderModel;
import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

import java.util.Objects;

public final class RazorpayOrderObserver<T> implements Observer<T> {
    public final PaymentOptionsActivity activity;

    public RazorpayOrderObserver(PaymentOptionsActivity paymentOptionsActivity) {
        this.activity = paymentOptionsActivity;
    }

    @Override // b0.q.s
    public void onChanged(T o) {
        Resource resource = (Resource) o;
        this.activity.dismissLoadingDialogs();
        // For LOADING, nothing follows the dialog dismissal.
        if (resource.getStatus() != Status.LOADING) {
            if (resource.getStatus() == Status.SUCCESS) {
                try {
                    PaymentOrderModel data = (PaymentOrderModel) resource.getData();
                    // Every read of getData() is null-checked; a null here throws, and the catch
                    // then leads to result 0.
                    Objects.requireNonNull(data);
                    Log.e("Razorpay order", data.getOrderDetails().getId());
                    PaymentOptionsActivity paymentOptionsActivity = this.activity;
                    PaymentOrderModel data2 = (PaymentOrderModel) resource.getData();
                    Objects.requireNonNull(data2);
                    // The id is kept on the activity as orderId before checkout starts.
                    paymentOptionsActivity.orderId = data2.getOrderDetails().getId();
                    PaymentOptionsActivity paymentOptionsActivity2 = this.activity;
                    PaymentOrderModel data3 = (PaymentOrderModel) resource.getData();
                    Objects.requireNonNull(data3);
                    String id = data3.getOrderDetails().getId();
                    PaymentOrderModel data4 = (PaymentOrderModel) resource.getData();
                    Objects.requireNonNull(data4);
                    String apiKey = data4.getOrderDetails().getApiKey();
                    PaymentOrderModel data5 = (PaymentOrderModel) resource.getData();
                    Objects.requireNonNull(data5);
                    // The id, API key and amount all come from the same order details. If those
                    // details are null, the call throws inside the try and the path ends in the
                    // cancelled result.
                    PaymentOptionsActivity.startRazorpayPayment(paymentOptionsActivity2, id, apiKey, data5.getOrderDetails().getAmount());
                    // Returning here skips the cancelled result that the error paths fall through
                    // to.
                    return;
                } catch (Exception e) {
                    String message = String.valueOf(e.getMessage());
                    // An exception with no message is logged as "null", so setResult(0) is
                    // still reached.
                    Objects.requireNonNull(message);
                    Log.e("getRazorPayOrderId err", message);
                }
            }
            // Sets RESULT_CANCELED (0) but leaves the activity open.
            this.activity.setResult(0);
        }
    }
}
