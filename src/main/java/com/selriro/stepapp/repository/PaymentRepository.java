/*
 * Wraps payment endpoints for order creation, subscription plan lookup and payment confirmation,
 * each as a NetworkBoundResource on the injected executors that returns LiveData of Resource.
 * Every method builds a new anonymous resource whose createCall passes the given body plus a
 * URL-derived second argument to PaymentAPI, and whose onFetchFailed only logs. Some calls send a
 * token that TokenUtils.generateToken produces from the URL, while others send the URL string
 * itself.
 */
package com.selriro.stepapp.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.api.PaymentAPI;
import com.selriro.stepapp.di.AppModule;
import com.selriro.stepapp.model.payment.PaymentConfirmationModel;
import com.selriro.stepapp.model.payment.PaymentOrderModel;
import com.selriro.stepapp.model.payment.PaytmPaymentOrderModel;
import com.selriro.stepapp.model.payment.SubscriptionPlanModel;
import com.selriro.stepapp.utils.PaymentInvokePoints;
import com.selriro.stepapp.utils.TokenUtils;
import com.selriro.stepapp.vo.Resource;
import com.google.gson.JsonObject;

import app.startup.AppExecutors;
import app.network.ApiResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class PaymentRepository {
    private final AppExecutors appExecutors;
    final PaymentAPI paymentAPI;

    @Inject
    public PaymentRepository(AppExecutors appExecutors, PaymentAPI paymentAPI) {
        this.appExecutors = appExecutors;
        this.paymentAPI = paymentAPI;
    }

    public final LiveData<Resource<PaymentOrderModel>> getOrder(final JsonObject jsonObject) {
        return new NetworkBoundResource<PaymentOrderModel, PaymentOrderModel>(this.appExecutors) {
            @Override
            public LiveData<ApiResponse<PaymentOrderModel>> createCall() {
                // The token is generated from the full address, BASE_URL followed by
                // api/create-order, at the moment createCall runs, so a later change to BASE_URL
                // affects the next call.
                return paymentAPI.getOrder(jsonObject, TokenUtils.INSTANCE.generateToken(AppModule.Companion.getBASE_URL() + "api/create-order"));
            }

            @Override
            public void onFetchFailed() {
                Log.e("getOrder", "onFetchFailed");
            }
        }.asLiveData();
    }

    public final LiveData<Resource<PaytmPaymentOrderModel>> getPaytmOrder(final JsonObject jsonObject) {
        return new NetworkBoundResource<PaytmPaymentOrderModel, PaytmPaymentOrderModel>(this.appExecutors) {
            @Override
            public LiveData<ApiResponse<PaytmPaymentOrderModel>> createCall() {
                // Unlike getOrder, this passes the full create-order address itself as the second
                // argument instead of a token derived from it.
                return paymentAPI.getPaytmOrder(jsonObject, AppModule.Companion.getBASE_URL() + "api/create-order");
            }

            @Override
            public void onFetchFailed() {
                Log.e("getOrder", "onFetchFailed");
            }
        }.asLiveData();
    }


    /**
     * from chooses the endpoint: MORE looks up plans by entitlements, and any other value,
     * including null, looks them up by requested_plan. entitlement goes both into the API call and
     * into the path that the token is built from.
     */
    public final LiveData<Resource<SubscriptionPlanModel>> getSubscriptionPlans(final String entitlement, final PaymentInvokePoints from) {
        return new NetworkBoundResource<SubscriptionPlanModel, SubscriptionPlanModel>(this.appExecutors) {

            @Override
            public LiveData<ApiResponse<SubscriptionPlanModel>> createCall() {
                String url;
                // For entitlement "pro" from MORE, the token covers
                // "/api/subscription-plans?entitlements=pro", and from anywhere else it covers
                // "/api/subscription-plans?requested_plan=pro". These paths are relative, not
                // prefixed with BASE_URL, and entitlement is concatenated as given.
                if (from == PaymentInvokePoints.MORE) {
                    url = "/api/subscription-plans?entitlements=" + entitlement;
                    return paymentAPI.getSubscriptionPlan(entitlement, TokenUtils.INSTANCE.generateToken(url));
                } else {
                    url = "/api/subscription-plans?requested_plan=" + entitlement;
                    return paymentAPI.getSubscriptionPlanForFeedType(entitlement, TokenUtils.INSTANCE.generateToken(url));
                }
            }

            @Override
            public void onFetchFailed() {
                Log.e("getSubscriptionPlans", "onFetchFailed");
            }
        }.asLiveData();
    }

    /**
     * Sends the confirmation body as given, with the full webhook address (BASE_URL plus
     * api/razorpay-webhook-new) as the second argument and no token.
     */
    public final LiveData<Resource<PaymentConfirmationModel>> postPaymentConfirmation(final JsonObject jsonObject) {
        return new NetworkBoundResource<PaymentConfirmationModel, PaymentConfirmationModel>(this.appExecutors) {
            @Override
            public LiveData<ApiResponse<PaymentConfirmationModel>> createCall() {
                return paymentAPI.postPaymentConfirmation(jsonObject, AppModule.Companion.getBASE_URL() + "api/razorpay-webhook-new");
            }

            @Override
            public void onFetchFailed() {
                Log.e("postPaymentConfirmation", "onFetchFailed");
            }
        }.asLiveData();
    }

    public final LiveData<Resource<PaymentConfirmationModel>> postPaytmPaymentConfirmation(final JsonObject jsonObject) {
        return new NetworkBoundResource<PaymentConfirmationModel, PaymentConfirmationModel>(this.appExecutors) {
            @Override
            public LiveData<ApiResponse<PaymentConfirmationModel>> createCall() {
                // Like postPaymentConfirmation, but with the paytm-webhook address appended to
                // BASE_URL, again passed as plain text instead of a token.
                return paymentAPI.postPaytmPaymentConfirmation(jsonObject, AppModule.Companion.getBASE_URL() + "api/paytm-webhook");
            }

            @Override
            public void onFetchFailed() {
                Log.e("postPaytmPaymentConf", "onFetchFailed");
            }
        }.asLiveData();
    }
}
