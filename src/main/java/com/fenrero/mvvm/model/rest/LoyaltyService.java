/*
 * Declares authorized Retrofit calls for loyalty vouchers. New vouchers can be fetched for a
 * payment, or requested by posting a permission for a program, and both return the same
 * NewVouchersWrapper. The user's vouchers are listed with a fixed field filter, and a single
 * voucher is fetched from a path the caller supplies.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.viewmodel.modules.loyalty.LoyaltyModule;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface LoyaltyService {
    /**
     * paymentId is placed as a path segment, so the primitive long is always present.
     */
    @GET("loyalty-program/vouchers-by-payment/{paymentId}")
    Call<LoyaltyModule.NewVouchersWrapper> getNewVouchers(@Header("Authorization") String authHeader, @Path("paymentId") long paymentId);

    @POST("loyalty-program/vouchers-by-permission")
    Call<LoyaltyModule.NewVouchersWrapper> postPermission(@Header("Authorization") String authHeader, @Body PermissionParams body);

    /**
     * The query string only=voucher,progress is fixed in the relative URL and is sent on every
     * call.
     */
    @GET("loyalty-program/voucher?only=voucher,progress")
    Call<List<Voucher>> getUserVouchers(@Header("Authorization") String authHeader);

    @GET
    Call<Voucher> getVoucherDetail(@Url String path, @Header("Authorization") String authHeader);

    public static class PermissionParams {
        private String loyaltyProgram;
        /**
         * Boxed, so a permission can be posted without a payment id.
         */
        private Long paymentId;

        public PermissionParams(String loyaltyProgram, Long paymentId) {
            this.loyaltyProgram = loyaltyProgram;
            this.paymentId = paymentId;
        }

        public String getLoyaltyProgram() {
            return loyaltyProgram;
        }

        public Long getPaymentId() {
            return paymentId;
        }
    }
}
