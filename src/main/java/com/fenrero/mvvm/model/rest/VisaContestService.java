/*
 * Declares Retrofit calls that read the visa contest state, with or without an Authorization
 * header, and that set whether the user is in the game.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.VisaContest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface VisaContestService {
  @GET("visa/state")
  Call<VisaContest> getInfo();

  @GET("visa/state")
  Call<VisaContest> getInfo(@Header("Authorization") String authToken);

  @POST("visa/set-state")
  Call<VisaContest> setState(@Header("Authorization") String authToken, @Body SetStateBody body);

  class SetStateBody {
    /**
     * Serialized under its field name, inGame.
     */
    boolean inGame;

    public SetStateBody(boolean inGame) {
      this.inGame = inGame;
    }
  }
}
