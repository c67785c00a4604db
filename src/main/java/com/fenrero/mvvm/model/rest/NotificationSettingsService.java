/*
 * Declares Retrofit calls for notification settings: reading the list of settings, saving changed
 * values, and registering a push token. Both settings calls send the Authorization header. The
 * push-token update sends none, so it can run whether or not a user is signed in.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.NotificationSettingsItems;
import com.fenrero.mvvm.model.NotificationSettingsValues;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NotificationSettingsService {
    @GET("notification-settings/list")
    Call<NotificationSettingsItems> getList(@Header("Authorization") String authHeader);

    @POST("notification-settings/update-push-token")
    Call<Void> postPushToken(@Body PushTokenRequest body);

    @POST("notification-settings/update")
    Call<Void> postUpdate(@Header("Authorization") String authHeader, @Body NotificationSettingsValues body);

    /**
     * Has no getters; the converter reads the private field through reflection and sends it as
     * pushToken.
     */
    class PushTokenRequest {
        private String pushToken;

        public PushTokenRequest(String pushToken) {
            this.pushToken = pushToken;
        }
    }
}
