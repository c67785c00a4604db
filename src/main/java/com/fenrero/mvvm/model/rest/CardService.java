package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.Card;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CardService {
  @GET("card")
  Call<List<Card>> getCards(@Header("Authorization") String authToken, @Query("hasLightSpeedApp") boolean hasLightSpeedApp);

  /**
   * 200 when the card was added, 202 when an SMS code is needed (Sodexo).
   */
  @POST("card")
  Call<NewCardInfo> addCard(@Header("Authorization") String authToken, @Body AddCardParams params);

  /**
   * 409 asks the user to confirm; the same ids are then sent again without verification.
   */
  @POST("card/delete")
  Call<Void> deleteCards(@Header("Authorization") String authToken, @Body DeleteCardsParams params);

  class AddCardParams {
    private final String paymentMethod;
    private final String number;
    private final String smsCode;
    private final String lnurl;

    public AddCardParams(String paymentMethod) {
      this(paymentMethod, null, null, null);
    }

    public AddCardParams(String paymentMethod, String lnurl) {
      this(paymentMethod, null, null, lnurl);
    }

    public AddCardParams(String paymentMethod, String number, String smsCode) {
      this(paymentMethod, number, smsCode, null);
    }

    private AddCardParams(String paymentMethod, String number, String smsCode, String lnurl) {
      this.paymentMethod = paymentMethod;
      this.number = number;
      this.smsCode = smsCode;
      this.lnurl = lnurl;
    }
  }

  class DeleteCardsParams {
    private final List<String> cardIds;
    private final boolean withVerification;

    public DeleteCardsParams(List<String> cardIds, boolean withVerification) {
      this.cardIds = cardIds;
      this.withVerification = withVerification;
    }
  }

  class NewCardInfo {
    private String processUrl;

    /**
     * Page that registers the card; it ends on an app URL (payment-success, -failure or -cancel).
     */
    public String getProcessUrl() {
      return processUrl;
    }
  }
}
