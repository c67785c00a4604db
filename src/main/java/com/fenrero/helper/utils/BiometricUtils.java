/*
 * Gates an action behind a biometric or device-credential prompt, and runs it at once when the
 * device offers neither. The actions, the prompt and its executor live in static fields, so only
 * one request can be pending: a new call replaces the actions of an earlier one. Each prompt
 * callback clears the prompt reference, runs the chosen action and then clears both actions, so a
 * stored action runs at most once.
 */
package com.fenrero.helper.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;
import com.fenrero.R;
import com.fenrero.analytics.A;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public class BiometricUtils {
    /**
     * Held weakly so this static field does not keep the prompt, and through it the activity,
     * alive.
     */
    @Nullable
    private static WeakReference<BiometricPrompt> biometricPromptWeak;
    /**
     * Built once from the first caller's main looper and reused, so prompt callbacks run on the
     * main thread.
     */
    @Nullable
    private static Executor executor;
    /**
     * Set by each prompted call and reset after a callback runs.
     */
    @Nullable
    private static Runnable successAction;
    @Nullable
    private static Runnable cancelOrErrorAction;

    public static void secureAction(@NonNull final FragmentActivity activity,
                                    @NonNull final Runnable successAction) {
        secureAction(activity, successAction, null);
    }

    public static void secureAction(@NonNull final FragmentActivity activity,
                                    @NonNull final Runnable successAction,
                                    @Nullable final Runnable cancelOrErrorAction) {
        final BiometricManager biometricManager = BiometricManager.from(activity);
        // With no usable biometric or device credential, the action runs at once without a prompt.
        // The check uses the same authenticators that the prompt itself accepts.
        if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS) {
            if (executor == null) {
                executor = new HandlerExecutor(activity.getMainLooper());
            }
            // Stored before the prompt exists so the callbacks, which read the static fields, find
            // them.
            setAction(successAction, cancelOrErrorAction);
            BiometricPrompt biometricPrompt = new BiometricPrompt(activity, executor, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    clearBiometricPrompt(true);
                    // User dismissal or cancellation runs the cancel action without a dialog.
                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
                            errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                            errorCode == BiometricPrompt.ERROR_CANCELED) {
                        callCancelOrErrorAction();
                    } else if (errorCode == BiometricPrompt.ERROR_HW_NOT_PRESENT ||
                            errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) {
                        // Missing hardware or no enrolled biometrics counts as success, the same
                        // as the no-prompt path.
                        callSuccessAction();
                    } else {
                        // Any other error shows its message in a dialog and then runs the cancel
                        // action.
                        DialogUtils.showDialog(activity, activity.getString(R.string.biometric_error_title), errString.toString());
                        callCancelOrErrorAction();
                    }
                }

                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    // Passes false so the prompt is not cancelled after it succeeded; the
                    // reference is still dropped.
                    clearBiometricPrompt(false);
                    callSuccessAction();
                }

                @Override
                public void onAuthenticationFailed() {
                    // the prompt stays open, the user can try again
                }
            });

            // With confirmation not required, passive biometrics such as face unlock succeed
            // without an extra tap.
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(activity.getString(R.string.biometric_prompt_title))
                    .setDescription(activity.getString(R.string.biometric_prompt_description))
                    .setConfirmationRequired(false)
                    .setAllowedAuthenticators(
                            BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                    .build();
            biometricPromptWeak = new WeakReference<>(biometricPrompt);
            biometricPrompt.authenticate(promptInfo);
        } else {
            // Uses the parameter, not the static field, so nothing is stored and no cleanup is
            // needed.
            successAction.run();
        }
    }

    /**
     * Cancels the prompt only when asked to and only if it is still reachable, then always drops
     * the reference.
     */
    private static void clearBiometricPrompt(final boolean cancelBiometricPrompt) {
        if (biometricPromptWeak != null) {
            if (cancelBiometricPrompt) {
                final BiometricPrompt biometricPrompt = biometricPromptWeak.get();
                if (biometricPrompt != null) {
                    biometricPrompt.cancelAuthentication();
                }
            }
            biometricPromptWeak.clear();
            biometricPromptWeak = null;
        }
    }

    private static void setAction(@Nullable final Runnable successAction,
                                  @Nullable final Runnable cancelOrErrorAction) {
        BiometricUtils.successAction = successAction;
        BiometricUtils.cancelOrErrorAction = cancelOrErrorAction;
    }

    /**
     * A missing success action is logged as a non-fatal error rather than thrown.
     */
    private static void callSuccessAction() {
        if (successAction != null) {
            successAction.run();
        } else {
            A.logNonFatalException(new Exception("Callback must not be NULL!"));
        }
        clearActions();
    }

    private static void callCancelOrErrorAction() {
        if (cancelOrErrorAction != null) {
            cancelOrErrorAction.run();
        }
        clearActions();
    }

    private static void clearActions() {
        successAction = null;
        cancelOrErrorAction = null;
    }

    private BiometricUtils() {
        // empty constructor
    }
}
