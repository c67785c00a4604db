/*
 * Declares authorized Retrofit calls that page through the user's payments. Receipts start from a
 * page of PAID payments only. Orders start from a page of PAID and CANCELLED payments of order
 * type Order, within from and to bounds. Either list continues through getNextPage with the link
 * the caller passes, and a single receipt is fetched by payment id.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.ReceiptList;
import com.fenrero.mvvm.model.ReceiptWrapper;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ReceiptService {
    /**
     * The state[] filter is fixed in the relative URL, and limit is appended after it.
     */
    @GET("payments/payment-list?state[]=PAID")
    Call<ReceiptList> getReceiptsFirstPage(@Header("Authorization") String authHeader, @Query("limit") int limit);

    /**
     * A null from or to is omitted by Retrofit, which leaves that end of the range unbounded in
     * the request.
     */
    @GET("payments/payment-list?state[]=PAID&state[]=CANCELLED&orderType[]=Order")
    Call<ReceiptList> getOrdersFirstPage(@Header("Authorization") String authHeader, @Query("limit") int limit, @Query("from") String from, @Query("to") String to);

    /**
     * The next link is used as given, so any filters it carries are kept.
     */
    @GET
    Call<ReceiptList> getNextPage(@Url String next, @Header("Authorization") String authHeader);

    @GET("payments/payment-detail")
    Call<ReceiptWrapper> getReceipt(@Header("Authorization") String authHeader, @Query("paymentId") long paymentId);
}
