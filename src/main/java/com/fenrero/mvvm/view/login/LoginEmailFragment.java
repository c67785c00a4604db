/*
 * Collects the e-mail address for login, checks it on the device and passes the trimmed address to
 * the AppViewModel event that starts the lookup. The confirm button runs validateForm, which sets
 * or clears the error on the input layout and returns null on failure so that nothing is sent. The
 * back button goes through the view model's navigation. Both listeners are set in
 * onActivityCreated, after the view model has been obtained.
 */
package com.fenrero.mvvm.view.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrero.R;
import com.fenrero.databinding.FragmentLoginEmailBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RegisterTextInputLayout;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.viewmodel.AppViewModel;

/**
 * First step of the e-mail login. The server lookup of the address decides whether the password
 * or the registration screen follows.
 */
public class LoginEmailFragment extends BaseFragment {

    private AppViewModel appViewModel;
    private FragmentLoginEmailBinding binding = null;

    public static LoginEmailFragment newInstance() {
        return new LoginEmailFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_email, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        binding.topBar.backBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.goBack();
            }
        });
        binding.confirmBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // A null result means validateForm has already shown the error, so nothing is
                // sent.
                final String email = validateForm();
                if (email != null) {
                    appViewModel.event.onLoginEmailEntered(email);
                }
            }
        });
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }

    /**
     * Returns the trimmed address, or null when the error is shown.
     */
    private String validateForm() {
        final String email = ViewUtils.getText(binding.emailEdit);
        // Emptiness is tested first, so an empty field gets the empty-address message rather than
        // the invalid-address one.
        if (!RegisterTextInputLayout.NON_EMPTY_VALIDATOR.validate(email)) {
            setFormError(binding.emailEditLayout, R.string.form_email_empty);
            return null;
        }
        if (!RegisterTextInputLayout.EMAIL_VALIDATOR.validate(email)) {
            setFormError(binding.emailEditLayout, R.string.form_email_invalid);
            return null;
        }
        // Clears any error left over from an earlier failed attempt.
        binding.emailEditLayout.setErrorEnabled(false);
        // The validators see the text as typed, but only the trimmed value is passed on.
        return email.trim();
    }

    private void setFormError(final TextInputLayout editLayout, final int stringId) {
        editLayout.setErrorEnabled(true);
        editLayout.setError(getString(stringId));
    }
}
