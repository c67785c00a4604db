/*
 * Declares the authorized Retrofit calls that drive a payment intent: init, start, status polling
 * and cancel. Start, status and cancel all return the same StatusResponse, so one handler can
 * process any of them. The intent id from init is then passed to status as the id query.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.PaymentIntent;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayIntentService {
    @POST("payment-intent/init")
    Call<PaymentIntent.InitResponse> init(@Header("Authorization") String authHeader,
                                          @Body PaymentIntent.InitRequest body);

    @POST("payment-intent/start")
    Call<PaymentIntent.StatusResponse> start(@Header("Authorization") String authHeader,
                                             @Body PaymentIntent.StartRequest body);

    /**
     * returnBill=true is fixed in the relative URL, so both status overloads always ask for the
     * bill.
     */
    @GET("payment-intent/status?returnBill=true")
    Call<PaymentIntent.StatusResponse> status(@Header("Authorization") String authHeader,
                                              @Query("id") String paymentIntentId);

    /**
     * Adds currentProgressId as a query parameter. When it is null, Retrofit omits it and the
     * request matches the shorter overload.
     */
    @GET("payment-intent/status?returnBill=true")
    Call<PaymentIntent.StatusResponse> status(@Header("Authorization") String authHeader,
                                              @Query("id") String paymentIntentId,
                                              @Query("currentProgressId") String currentProgressId);

    @POST("payment-intent/cancel")
    Call<PaymentIntent.StatusResponse> cancel(@Header("Authorization") String authHeader,
                                              @Body PaymentIntent.CancelRequest body);
}
