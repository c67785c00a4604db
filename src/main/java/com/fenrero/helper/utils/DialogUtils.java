/*
 * Builds AlertDialogs from the caller's context in two shapes: a message dialog with a single OK
 * button, and a prompt with positive and negative buttons. The short overloads fill in defaults
 * and delegate to the longest form of each shape. The callbacks hang off different dialog events:
 * onDismiss fires on every close, onConfirm and onNegative on their buttons, and onCancel only
 * when the dialog is cancelled rather than dismissed.
 */
package com.fenrero.helper.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.fenrero.R;

/**
 * Plain message and yes/no dialogs. A null title shows none. Every method shows the dialog and
 * returns it.
 */
public class DialogUtils {

    public static AlertDialog showDialog(@NonNull Context context, @Nullable String title, @Nullable String message) {
        // Defaults to a cancelable dialog with no dismiss callback.
        return showDialog(context, title, message, true, null);
    }

    /**
     * onDismiss runs however the dialog is closed.
     */
    public static AlertDialog showDialog(@NonNull Context context, @Nullable String title, @Nullable String message, @Nullable Runnable onDismiss) {
        return showDialog(context, title, message, true, onDismiss);
    }

    /**
     * With cancelable false, back and outside taps do not close the dialog, so OK is the only way
     * out.
     */
    public static AlertDialog showDialog(@NonNull Context context, @Nullable String title, @Nullable String message, boolean cancelable, @Nullable Runnable onDismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(cancelable);
        // OK only dismisses. Any follow-up action belongs in onDismiss, which also runs after OK.
        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> dialogInterface.dismiss());
        if (onDismiss != null) {
            builder.setOnDismissListener(dialogInterface -> onDismiss.run());
        }
        return builder.show();
    }

    public static AlertDialog showPrompt(@NonNull Context context, @Nullable String title, @Nullable String message, @NonNull Runnable onConfirm) {
        // Uses the app's ok and cancel strings as labels and passes no negative or cancel
        // callbacks.
        return showPrompt(context, title, message, context.getString(R.string.ok), context.getString(R.string.cancel), onConfirm, null, null);
    }

    public static AlertDialog showPrompt(@NonNull Context context, @Nullable String title, @Nullable String message,
                                         @NonNull String positiveLabel, @NonNull String negativeLabel, @NonNull Runnable onConfirm) {
        return showPrompt(context, title, message, positiveLabel, negativeLabel, onConfirm, null, null);
    }

    /**
     * onNegative runs on the negative button, onCancel when the dialog is closed by back or a tap
     * outside.
     */
    public static AlertDialog showPrompt(@NonNull Context context, @Nullable String title, @Nullable String message,
                                         @NonNull String positiveLabel, @NonNull String negativeLabel, @NonNull Runnable onConfirm,
                                         @Nullable Runnable onNegative, @Nullable Runnable onCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(true);
        // The dialog is dismissed before onConfirm runs.
        builder.setPositiveButton(positiveLabel, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            onConfirm.run();
        });
        // The negative button dismisses instead of cancelling, so onCancel does not fire here;
        // with a null onNegative it just closes the dialog.
        builder.setNegativeButton(negativeLabel, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            if (onNegative != null) {
                onNegative.run();
            }
        });
        if (onCancel != null) {
            // A cancel listener fires only when the dialog is cancelled, such as by back or an
            // outside tap, and never on either button, because both call dismiss.
            builder.setOnCancelListener(dialogInterface -> onCancel.run());
        }
        return builder.show();
    }
}
