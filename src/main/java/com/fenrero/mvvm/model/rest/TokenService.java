/*
 * Declares Retrofit calls that create an access token from email and password or from a Google or
 * Facebook access token, and that update or delete it. Each body class inherits the device label,
 * so it goes out with every token request that has a body.
 */
package com.fenrero.mvvm.model.rest;

import android.os.Build;

import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.User;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface TokenService {
  String THIRD_PARTY_GOOGLE = "google";
  String THIRD_PARTY_FACEBOOK = "facebook";

  @POST("access-token")
  Call<Token> createToken(@Body CreateTokenParams user);

  /**
   * thirdParty fills the path segment, so THIRD_PARTY_GOOGLE yields access-token-from-google.
   */
  @POST("access-token-from-{thirdParty}")
  Call<Token> createTokenFromThirdParty(@Path("thirdParty") String thirdParty, @Body CreateTokenThirdPartyParams accessToken);

  @PUT("access-token")
  Call<Token> updateToken(@Header("Authorization") String authToken, @Body UpdateTokenParams device);

  @DELETE("access-token")
  Call<Void> deleteToken(@Header("Authorization") String authToken);

  class UpdateTokenParams {
    private final String device;

    /**
     * The label is built from Android Build fields when the object is created. For example, maker
     * "M" and model "X" give "M X".
     */
    public UpdateTokenParams() {
      this.device = Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getDevice() {
      return device;
    }
  }

  class CreateTokenParams extends UpdateTokenParams {
    private final String email;
    private final String password;

    public CreateTokenParams(User user, String password) {
      this.email = user.getEmail();
      this.password = password;
    }

    public String getEmail() {
      return email;
    }

    public String getPassword() {
      return password;
    }
  }

  class CreateTokenThirdPartyParams extends UpdateTokenParams {
    private final String userAccessToken;

    public CreateTokenThirdPartyParams(String accessToken) {
      userAccessToken = accessToken;
    }

    public String getUserAccessToken() {
      return userAccessToken;
    }
  }
}
