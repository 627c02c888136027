/*
 * Prepares payment orders. On construction it preloads the Razorpay Checkout with the application
 * context. buildOrderJson copies the fields of an OrderRequestModel into a JsonObject under the
 * order's snake_case keys and adds the device id.
 */
package app.payment.ui;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.model.payment.OrderRequestModel;
import com.selriro.stepapp.repository.PaymentRepository;
import com.selriro.stepapp.utils.Utils;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import javax.inject.Inject;

public final class PaymentViewModel extends ViewModel {
    public final PaymentRepository paymentRepository;

    @Inject
    public PaymentViewModel(PaymentRepository paymentRepository2) {
        this.paymentRepository = paymentRepository2;
        // Preloading happens each time a PaymentViewModel is created, with the application context
        // rather than an activity.
        Checkout.preload(SelriRoApplication.Companion.getInstance().getApplicationContext());
    }

    public final JsonObject buildOrderJson(OrderRequestModel orderRequestModel) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", orderRequestModel.getUserId());
        jsonObject.addProperty("plan_id", orderRequestModel.getPlanId());
        jsonObject.addProperty("gateway", orderRequestModel.getGateway());
        jsonObject.addProperty("board_name", orderRequestModel.getBoardName());
        jsonObject.addProperty("grade_name", orderRequestModel.getGradeName());
        // TextUtils.isEmpty is true for null as well as empty text, so the email key is left out
        // in both cases; every other key is always written.
        if (!TextUtils.isEmpty(orderRequestModel.getEmailId())) {
            jsonObject.addProperty("email", orderRequestModel.getEmailId());
        }
        jsonObject.addProperty("mobile", orderRequestModel.getMobileNumber());
        // ad_id comes from Utils' device id, not from the request model.
        jsonObject.addProperty("ad_id", Utils.INSTANCE.getDeviceId());
        return jsonObject;
    }
}
