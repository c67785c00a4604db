/*
 * Declares Retrofit calls for a premium subscription and for claiming deal time slots. Only the
 * subscription-info read is sent without an Authorization header. Assigning a deal returns the
 * resulting Voucher, while unassigning returns an empty body.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.DealSlots;
import com.fenrero.mvvm.model.DealSubscriptionCreate;
import com.fenrero.mvvm.model.DealSubscriptionInfo;
import com.fenrero.mvvm.model.Voucher;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DealsService {
    @GET("user-premium/modal")
    Call<DealSubscriptionInfo> getSubscriptionInfo();

    @POST("user-premium/create-payment")
    Call<DealSubscriptionCreate> createSubscription(@Header("Authorization") String authHeader);

    /**
     * loyaltyOfferId is appended as a query parameter, and Retrofit omits the parameter entirely
     * when the value is null.
     */
    @GET("deal/hours")
    Call<DealSlots> getClaimSlots(@Header("Authorization") String authHeader, @Query("loyaltyOfferId") String loyaltyOfferId);

    @POST("deal/assign")
    Call<Voucher> postClaimAssign(@Header("Authorization") String authHeader, @Body ClaimAssignParams body);

    @POST("deal/unassign")
    Call<Void> postClaimUnassign(@Header("Authorization") String authHeader, @Body ClaimUnassignParams body);

    /**
     * These request bodies carry a single value: an opaque payload for assigning a slot and a
     * voucher id for releasing one.
     */
    record ClaimAssignParams(String payload) {}

    record ClaimUnassignParams(String voucherId) {}
}
