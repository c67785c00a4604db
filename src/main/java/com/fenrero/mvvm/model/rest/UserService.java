/*
 * Declares Retrofit calls for user accounts: signing up with a password or a third-party access
 * token, reading a user by id or email, and updating profile, currency or password. It also covers
 * deleting a user and asking for a password reset. Request bodies are small immutable objects,
 * most built from a User. Both sign-up bodies extend one base class, so both flows send the same
 * profile fields. Several PUT calls go to the same user/{id} endpoint with different bodies, so
 * the body decides what changes.
 */
package com.fenrero.mvvm.model.rest;

import com.google.gson.annotations.SerializedName;
import com.fenrero.helper.tuple.Pair;
import com.fenrero.mvvm.model.User;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserService {
  @POST("user")
  Call<User> createUser(@Body CreateUserParams user);

  @POST("user-from-{thirdParty}")
  Call<User> createUserFromThirdParty(@Path("thirdParty") String thirdParty, @Body CreateUserThirtPartyParams userWithAccessToken);

  @GET("user/{id}")
  Call<User> getUser(@Header("Authorization") String authToken, @Path("id") String id);

  /**
   * The query string is part of the template. The email goes into the same path slot as an id, and
   * byEmail=true is appended to every request.
   */
  @GET("user/{email}?byEmail=true")
  Call<User> getUserByEmail(@Header("Authorization") String authToken, @Path("email") String email);

  @PUT("user/{id}")
  Call<User> updateUser(@Header("Authorization") String authToken, @Path("id") String id, @Body UpdateUserParams userBox);

  /**
   * Same endpoint as updateUser; only the body differs, and it carries just preferredCurrency.
   */
  @PUT("user/{id}")
  Call<User> updateUserCurrency(@Header("Authorization") String authToken, @Path("id") String id, @Body UpdateUserCurrencyParams userCurrencyBox);

  @DELETE("user/{id}")
  Call<Void> deleteUser(@Header("Authorization") String authToken, @Path("id") String id);

  /**
   * Sends no Authorization header and no body. The argument fills the {id} segment.
   */
  @POST("user/{id}/reset-password")
  Call<Void> resetPwd(@Path("id") String email);

  @POST("user/{email}/reset-password?byEmail=true")
  Call<Void> resetPwdByEmail(@Path("email") String email);

  /**
   * Another PUT to user/{id}; here the body holds the current and the new password.
   */
  @PUT("user/{id}")
  Call<Void> changePwd(@Header("Authorization") String authToken, @Path("id") String id, @Body PwdChangeParams pwdChange);

  /** Common user attributes sent when creating a user. */
  class CreateUserBaseParams {
    private final String email;
    /**
     * Sent under the JSON key "name"; lastName below is sent as "surname".
     */
    @SerializedName("name")
    private final String firstName;
    @SerializedName("surname")
    private final String lastName;
    private final String phone;
    private final String birthDay;
    private final String preferredCurrency;
    private final String country;
    private final String loyaltyProgram;

    public CreateUserBaseParams(User user) {
      this.email = user.getEmail();
      // A null first or last name becomes an empty string, so these two fields are never null. The
      // other fields keep whatever the User holds, null included.
      this.firstName = user.getFirstName() != null ? user.getFirstName() : "";
      this.lastName = user.getLastName() != null ? user.getLastName() : "";
      this.phone = user.getPhone();
      this.birthDay = user.getBirthDay();
      this.preferredCurrency = user.getPreferredCurrency();
      this.country = user.getCountry();
      this.loyaltyProgram = user.getLoyaltyProgram();
    }

    public String getEmail() {
      return email;
    }

    public String getFirstName() {
      return firstName;
    }

    public String getLastName() {
      return lastName;
    }
    public String getPhone() {
      return phone;
    }
    public String getBirthDay() {
      return birthDay;
    }

    public String getPreferredCurrency() {
      return preferredCurrency;
    }

    public String getCountry() {
      return country;
    }

    public String getLoyaltyProgram() {
      return loyaltyProgram;
    }
  }

  class CreateUserParams extends CreateUserBaseParams {
    private final String password;

    public CreateUserParams(User user, String password) {
      // Gson also writes inherited fields, so this body holds the base profile fields plus the
      // password.
      super(user);
      this.password = password;
    }
    public String getPassword() {
      return password;
    }
  }

  class CreateUserThirtPartyParams extends CreateUserBaseParams {
    private final String userAccessToken;

    public CreateUserThirtPartyParams(User user, String accessToken) {
      super(user);
      this.userAccessToken = accessToken;
    }

    public String getUserAccessToken() {
      return userAccessToken;
    }
  }

  class UpdateUserParams {
    @SerializedName("name")
    private final String firstName;
    @SerializedName("surname")
    private final String lastName;
    private final String phone;
    private final String birthDay;

    public UpdateUserParams(User user) {
      // Same null-to-empty rule as the sign-up base class, so a profile update never carries a
      // null name.
      this.firstName = user.getFirstName() != null ? user.getFirstName() : "";
      this.lastName = user.getLastName() != null ? user.getLastName() : "";
      this.phone = user.getPhone();
      this.birthDay = user.getBirthDay();
    }

    public String getFirstName() {
      return firstName;
    }

    public String getLastName() {
      return lastName;
    }
    public String getPhone() {
      return phone;
    }
    public String getBirthDay() {
      return birthDay;
    }
  }

  class UpdateUserCurrencyParams {
    private final String preferredCurrency;

    public UpdateUserCurrencyParams(String currency) {
      this.preferredCurrency = currency;
    }

    public String getPreferredCurrency() {
      return preferredCurrency;
    }
  }

  class PwdChangeParams {
    private final String currentPassword;
    private final String password;

    public PwdChangeParams(User user, Pair.SS pwds) {
      // Element a of the pair is stored as the current password and b as the new one.
      currentPassword = pwds.a;
      password = pwds.b;
    }

    public String getCurrentPassword() {
      return currentPassword;
    }

    public String getPassword() {
      return password;
    }
  }
}
