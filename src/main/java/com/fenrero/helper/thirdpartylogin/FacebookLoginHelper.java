/*
 * Runs Facebook login through the SDK's LoginManager. facebookLoginInit must be called first: it
 * sets the SDK app id and client token, creates the callback manager and registers a callback that
 * hands the LoginResult to the caller's listener. facebookLoginStart opens the login for a
 * fragment, and the host must pass activity results to onActivityResult so that the callback
 * manager can deliver them. The listener receives the result as a plain Object.
 * isInstanceOfLoginResult checks that Object, and extractFacebookAccountWorker turns it into a
 * LoginUser.
 */
package com.fenrero.helper.thirdpartylogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.config.Config;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.LoginUser;

import java.util.Arrays;

public class FacebookLoginHelper {

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Tags arrive untyped, so check with this before calling extractFacebookAccountWorker, which
     * casts without checking.
     */
    public static boolean isInstanceOfLoginResult(@Nullable final Object tag) {
        return tag instanceof LoginResult;
    }

    /**
     * Blocks on a synchronous Graph API call through executeAndWait, so it must run off the main
     * thread; a tag that is not a LoginResult throws ClassCastException.
     */
    public static LoginUser extractFacebookAccountWorker(@NonNull final Object tag) {
        final LoginResult loginResult = (LoginResult) tag;
        final GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), null);
        final Bundle parameters = new Bundle();
        parameters.putString("fields", "id,first_name,last_name,email");
        request.setParameters(parameters);
        final GraphResponse response = request.executeAndWait();
        // Built from the provider name and the raw access token; the email and names come from the
        // requested fields of the response JSON.
        final LoginUser loginUser = new LoginUser("facebook", loginResult.getAccessToken().getToken());
        loginUser.getUser().setEmail(Utils.getJsonString(response.getJSONObject(), "email"));
        loginUser.getUser().setFirstName(Utils.getJsonString(response.getJSONObject(), "first_name"));
        loginUser.getUser().setLastName(Utils.getJsonString(response.getJSONObject(), "last_name"));
        return loginUser;
    }

    /**
     * Clears the current access token as well as the LoginManager session.
     */
    public static void logoutFacebook() {
        AccessToken.setCurrentAccessToken(null);
        LoginManager.getInstance().logOut();
    }

    /**
     * Sets the SDK's application id and client token for the whole process, taking the test or
     * production pair from Config, before the callback manager is created.
     */
    private static CallbackManager createFacebookCallbackManager(@NonNull final Context context) {
        if (new Config().isTest()) {
            FacebookSdk.setApplicationId(context.getString(R.string.facebook_app_id_test));
            FacebookSdk.setClientToken(context.getString(R.string.facebook_client_token_test));
        } else {
            FacebookSdk.setApplicationId(context.getString(R.string.facebook_app_id));
            FacebookSdk.setClientToken(context.getString(R.string.facebook_client_token));
        }
        return CallbackManager.Factory.create();
    }

    private final Context context;
    private CallbackManager facebookCallbackManager;

    public FacebookLoginHelper(@NonNull final Context context) {
        this.context = context;
    }

    public void facebookLoginInit(@NonNull final RunnableParam<Object> loginResultSuccessListener) {
        // Detaches the callback from the previous manager so that repeated init calls do not leave
        // it registered alongside the new one.
        if (facebookCallbackManager != null) {
            LoginManager.getInstance().unregisterCallback(facebookCallbackManager);
        }

        // Initialize Facebook login callback
        facebookCallbackManager = createFacebookCallbackManager(context);
        LoginManager.getInstance().registerCallback(facebookCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Profile.fetchProfileForCurrentAccessToken();
                        // The listener gets the result through setParam before run, as an untyped
                        // Object.
                        loginResultSuccessListener.setParam(loginResult);
                        loginResultSuccessListener.run();
                    }

                    @Override
                    public void onCancel() {
                        // do nothing
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // Errors are logged and shown with the exception's message; cancellation
                        // does nothing.
                        A.logNonFatalException(exception);
                        DialogUtils.showDialog(context,
                                context.getString(R.string.error),
                                exception.getMessage());
                    }
                });
    }

    public void facebookLoginStart(@NonNull final Fragment fragment) {
        LoginManager.getInstance().logInWithReadPermissions(
                fragment, Arrays.asList("public_profile", "email"));
    }

    /**
     * Throws NullPointerException if facebookLoginInit has not run, because the manager is created
     * there.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
