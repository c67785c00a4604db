/*
 * Runs Google sign-in. A client that requests email and an ID token for the server client id opens
 * the sign-in screen with request code GOOGLE_SIGN_IN_REQUEST. The matching activity result is
 * parsed into a GoogleSignInAccount, which is handed to the app view model. Failures other than
 * user cancellation are logged and shown in a dialog.
 */
package com.fenrero.helper.thirdpartylogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.state.State;

public class GoogleLoginHelper {

    /**
     * Request code that both start methods use, so the result can be told apart in
     * onActivityResult.
     */
    public final static int GOOGLE_SIGN_IN_REQUEST = 4002;

    /**
     * Builds a new client on each call; requestIdToken makes the returned account carry an ID
     * token issued for the server client id string resource.
     */
    public static GoogleSignInClient createGoogleSignInClient(@NonNull final Context context) {
        final GoogleSignInOptions gso = new
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(context.getString(R.string.google_server_client_id))
                .build();
        return GoogleSignIn.getClient(context, gso);
    }

    public static void startGoogleSignIn(@NonNull final Context context, @NonNull final Activity activity) {
        final GoogleSignInClient signInClient = createGoogleSignInClient(context);
        activity.startActivityForResult(signInClient.getSignInIntent(), GOOGLE_SIGN_IN_REQUEST);
    }

    public static void startGoogleSignIn(@NonNull final Context context, @NonNull final Fragment fragment) {
        final GoogleSignInClient signInClient = createGoogleSignInClient(context);
        fragment.startActivityForResult(signInClient.getSignInIntent(), GOOGLE_SIGN_IN_REQUEST);
    }

    public static void onGoogleSignInActivityResult(
            @NonNull final Context context, @NonNull final AppViewModel appViewModel, final Intent data,
            @Nullable final State finalState) {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            // getResult throws ApiException when sign-in failed; a null account is ignored without
            // any message.
            final GoogleSignInAccount signInAccount = task.getResult(ApiException.class);
            if (signInAccount != null) {
                appViewModel.event.onThirdPartyLogin(signInAccount, finalState);
            }
        } catch (final ApiException e) {
            // 12501: sign-in cancelled by the user
            if (e.getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                // Cancellation stays silent; other codes are logged and shown by the status code's
                // readable name.
                A.logNonFatalException(e);
                DialogUtils.showDialog(
                        context,
                        context.getString(R.string.error),
                        GoogleSignInStatusCodes.getStatusCodeString(e.getStatusCode()));
            }
        }
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private GoogleLoginHelper() {
        // empty constructor
    }
}
