/*
 * Retrofit endpoints for subscriptions: list plans, create an order, then post the payment
 * confirmation for the gateway used. Every call adds a verify query parameter and returns LiveData
 * over ApiResponse.
 */
package com.selriro.stepapp.api;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.model.payment.PaymentConfirmationModel;
import com.selriro.stepapp.model.payment.PaymentOrderModel;
import com.selriro.stepapp.model.payment.PaytmPaymentOrderModel;
import com.selriro.stepapp.model.payment.SubscriptionPlanModel;
import com.google.gson.JsonObject;

import app.network.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentAPI {

    @GET("api/subscription-plans")
    LiveData<ApiResponse<SubscriptionPlanModel>> getSubscriptionPlan(@Query("entitlements") String boardId, @Query("verify") String verfiyKey);

    /**
     * Same path as getSubscriptionPlan; it differs only by sending the value as requested_plan
     * instead of entitlements.
     */
    @GET("api/subscription-plans")
    LiveData<ApiResponse<SubscriptionPlanModel>> getSubscriptionPlanForFeedType(@Query("requested_plan") String boardId, @Query("verify") String verfiyKey);

    @POST("api/create-order")
    LiveData<ApiResponse<PaymentOrderModel>> getOrder(@Body JsonObject orderInfo, @Query("verify") String verifyKey);

    /**
     * Same create-order endpoint as getOrder, but the response is parsed into the Paytm order
     * model; pick the method by which gateway fields the caller needs.
     */
    @POST("api/create-order")
    LiveData<ApiResponse<PaytmPaymentOrderModel>> getPaytmOrder(@Body JsonObject orderInfo, @Query("verify") String verifyKey);

    @POST("api/razorpay-webhook-new")
    LiveData<ApiResponse<PaymentConfirmationModel>> postPaymentConfirmation(@Body JsonObject confirmationInfo, @Query("verify") String verifyKey);

    /**
     * Here the verify query parameter carries the value that callers pass as orderId.
     */
    @POST("api/paytm-webhook")
    LiveData<ApiResponse<PaymentConfirmationModel>> postPaytmPaymentConfirmation(@Body JsonObject confirmationInfo, @Query("verify") String orderId);
}
