/*
 * Declares authorized Retrofit calls that list the user's payment cards, add a card from form
 * data, delete a card by id, and list the supported card brands.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.PosCard;
import com.fenrero.mvvm.model.PosCardBrand;
import com.fenrero.mvvm.model.PosCardCreate;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PosCardService {
    @GET("pos-card")
    Call<PosCard.PosCardInstances> getCards(@Header("Authorization") String authHeader);

    @POST("pos-card")
    Call<PosCard> addCard(@Header("Authorization") String authHeader, @Body PosCardCreate body);

    /**
     * The card id is substituted into the path and URL-encoded by Retrofit.
     */
    @DELETE("pos-card/{id}")
    Call<Void> deleteCard(@Header("Authorization") String authHeader, @Path("id") String cardId);

    @GET("pos-card/brands")
    Call<PosCardBrand.PosCardBrands> getBrands(@Header("Authorization") String authHeader);
}
