/*
 * Declares the subscription endpoints: lists of subscriptions by variant, the payments of one
 * subscription, one subscription's detail, and cancellation. Both lists start with a first-page
 * call that takes limits and continue with a full URL passed to the matching NextPage method,
 * which fetches it as given through @Url.
 */
package com.fenrero.mvvm.model.rest;

import com.google.gson.annotations.SerializedName;
import com.fenrero.mvvm.model.Subscription;
import com.fenrero.mvvm.model.SubscriptionDetailWrapper;
import com.fenrero.mvvm.model.SubscriptionList;
import com.fenrero.mvvm.model.SubscriptionPaymentList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SubscriptionService {

    /**
     * The two values accepted by the variant query of getSubscriptionListFirstPage.
     */
    String VARIANT_REGULLAR = "regular";
    String VARIANT_IRREGULLAR = "irregular";

    /**
     * limit and forceLimit are primitive ints and therefore always sent.
     */
    @GET("payments/subscription-list")
    Call<SubscriptionList> getSubscriptionListFirstPage(@Header("Authorization") String token, @Query("variant") String variant,
                                                        @Query("limit") int limit, @Query("forceLimit") int forceLimit);

    @GET
    Call<SubscriptionList> getSubscriptionListNextPage(@Url String url, @Header("Authorization") String token);


    @GET("payments/subscription-payments")
    Call<SubscriptionPaymentList> getSubscriptionPaymentListFirstPage(@Header("Authorization") String token, @Query("subscriptionId") String subscriptionId, @Query("limit") int limit);

    @GET
    Call<SubscriptionPaymentList> getSubscriptionPaymentListNextPage(@Url String url, @Header("Authorization") String token);

    @GET("payments/subscription-detail")
    Call<SubscriptionDetailWrapper> getSubscription(@Header("Authorization") String token, @Query("subscriptionId") String subscriptionId);

    @POST("order-subscriptions/cancel")
    Call<Subscription.SubscriptionWrapper> cancelSubscription(@Header("Authorization") String token, @Body CancelSubscriptionRequest registerRequest);

    class CancelSubscriptionRequest {
        @SerializedName("orderSubscriptionId")
        private final String subscriptionId;

        public CancelSubscriptionRequest(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        public String getSubscriptionId() {
            return subscriptionId;
        }
    }
}
