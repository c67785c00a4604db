/*
 * Declares authorized Retrofit calls against URLs the caller supplies: HEAD to keep a session
 * alive, DELETE to end it, and POST to create or update an individual bill.
 * CreateIndividualBillParams is built straight from a UiBill, taking its selected card and the
 * items to pay. UpdateIndividualBillParams carries the filled-in form values.
 */
package com.fenrero.mvvm.model.rest;

import com.google.gson.annotations.SerializedName;
import com.fenrero.mvvm.model.IndividualBill;
import com.fenrero.mvvm.model.PaymentIntent;
import com.fenrero.mvvm.model.PosCardCreate;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBill;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PosCardApplyService {
    /**
     * HEAD returns no body; the caller only learns from the status code whether the session is
     * still alive.
     */
    @HEAD
    Call<Void> keepAliveSession(@Header("Authorization") String authHeader, @Url String url);

    @DELETE
    Call<Void> deleteSession(@Header("Authorization") String authHeader, @Url String url);

    @POST
    Call<IndividualBill> createIndividualBill(@Header("Authorization") String authHeader, @Url String url, @Body CreateIndividualBillParams body);

    @POST
    Call<IndividualBill> updateIndividualBill(@Header("Authorization") String authHeader, @Url String individualBillId, @Body UpdateIndividualBillParams body);

    public static class CreateIndividualBillParams {
        /**
         * Serialized under the JSON key idPosCard.
         */
        @SerializedName("idPosCard") private String posCardId;
        private PaymentIntent.StartRequest.ItemQuantityParam[] items;

        /**
         * Requires the bill to have a UiPosCard with a selected card. The items are converted by
         * PaymentIntent.createPayItems into the same item-quantity shape that StartRequest uses.
         */
        public CreateIndividualBillParams(UiBill uiBill) {
            this.posCardId = uiBill.getUiPosCard().getSelectedPosCard().getId();
            this.items = PaymentIntent.createPayItems(uiBill.getUiBillItemsToPay());
        }

        public String getPosCardId() {
            return posCardId;
        }

        public void setPosCardId(String posCardId) {
            this.posCardId = posCardId;
        }

        public PaymentIntent.StartRequest.ItemQuantityParam[] getItems() {
            return items;
        }

        public void setItems(PaymentIntent.StartRequest.ItemQuantityParam[] items) {
            this.items = items;
        }
    }

    public static class UpdateIndividualBillParams {
        private List<PosCardCreate.PosCardCreateValue> formData;

        public UpdateIndividualBillParams(List<PosCardCreate.PosCardCreateValue> formData) {
            this.formData = formData;
        }

        public List<PosCardCreate.PosCardCreateValue> getFormData() {
            return formData;
        }

        public void setFormData(List<PosCardCreate.PosCardCreateValue> formData) {
            this.formData = formData;
        }
    }
}
