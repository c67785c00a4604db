/*
 * Declares authorized Retrofit calls that subscribe to and unsubscribe from live bill
 * notifications. Subscribing names a bill and a table tag. Unsubscribing sends no body and is
 * identified by the Authorization header alone.
 */
package com.fenrero.mvvm.model.rest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LiveNotificationService {
    @POST("bill/subscribe")
    Call<Void> subscribeBill(@Header("Authorization") String authHeader, @Body SubscribeBillParams body);

    @POST("bill/unsubscribe")
    Call<Void> unsubscribeBill(@Header("Authorization") String authHeader);

    class SubscribeBillParams {
        /**
         * Public fields with no getters; the converter serializes them as billId and tableTagId.
         */
        public String billId;
        public String tableTagId;

        public SubscribeBillParams(String billId, String tableTagId) {
            this.billId = billId;
            this.tableTagId = tableTagId;
        }
    }
}
