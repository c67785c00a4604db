/*
 * Declares two authorized Retrofit calls for a Bitcoin wallet: one reads the wallet's status and
 * one asks for a withdrawal. Both answer with an amount, a currency, display text and an optional
 * InfoButton. The withdrawal response also adds a QR image link, a button link and an lnurl
 * string. The response classes have no setters, so their fields are filled only by the JSON
 * converter when a call completes.
 */
package com.fenrero.mvvm.model.rest;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface BtcWalletService {
    /**
     * Returns an unstarted Call, so no request is made until the caller executes or enqueues it.
     */
    @GET("btc-wallet/status")
    Call<StatusResponse> getStatus(@Header("Authorization") String authHeader);

    /**
     * Sends no body; the Authorization header alone tells the server which wallet to withdraw
     * from.
     */
    @POST("btc-wallet/withdraw")
    Call<WithdrawResponse> postWithdraw(@Header("Authorization") String authHeader);

    /**
     * Holds a text and URL pair that both response types share.
     */
    public static class InfoButton {
        private String text;
        private String url;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class StatusResponse {
        private String amount;
        private String currency;
        /**
         * A primitive int, so a response that leaves out this key reads as 0 rather than null.
         */
        private int currencyPrecision;
        private String paragraphText;
        private String buttonText;
        private InfoButton infoButton;

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public int getCurrencyPrecision() {
            return currencyPrecision;
        }

        public String getParagraphText() {
            return paragraphText;
        }

        public String getButtonText() {
            return buttonText;
        }

        public InfoButton getInfoButton() {
            return infoButton;
        }
    }

    public static class WithdrawResponse {
        private String amount;
        private String currency;
        /**
         * As in StatusResponse, a missing key reads as 0.
         */
        private int currencyPrecision;

        private String paragraphText;
        private String qrImageUrl;

        private String buttonText;
        private String buttonUrl;

        private String lnurl;

        private InfoButton infoButton;

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public int getCurrencyPrecision() {
            return currencyPrecision;
        }

        public String getParagraphText() {
            return paragraphText;
        }

        public String getQrImageUrl() {
            return qrImageUrl;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getButtonUrl() {
            return buttonUrl;
        }

        public String getLnurl() {
            return lnurl;
        }

        public InfoButton getInfoButton() {
            return infoButton;
        }
    }
}
