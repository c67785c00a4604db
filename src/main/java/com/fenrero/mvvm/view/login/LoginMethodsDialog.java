/*
 * Shows a card dialog with two login choices and reports the chosen one to a listener. The
 * constructor inflates the layout and wires both buttons. Each button first closes the dialog and
 * then calls the matching listener method, so whatever the listener opens comes after this dialog
 * is gone. A null listener is allowed; a tap then only closes the dialog.
 */
package com.fenrero.mvvm.view.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.LoginMethodsDialogBinding;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;

public class LoginMethodsDialog {

    public interface LoginMethodsDialogListener {
        void onFacebookLogin();
        void onEmailLogin();
    }

    private final LoginMethodsDialogBinding binding;

    private CardDialog dialog;

    private final LoginMethodsDialogListener listener;

    public LoginMethodsDialog(Context context, final LoginMethodsDialogListener listener) {
        this.listener = listener;

        dialog = new CardDialog(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.login_methods_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);

        binding.facebookLoginBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onFacebookLogin();
                }
            }
        });

        binding.emailLoginBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onEmailLogin();
                }
            }
        });
    }

    /**
     * Package-private, so only classes in this package can open the dialog, while dismiss stays
     * public.
     */
    void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
        dialog = null;
    }
}
