package com.fenrero.mvvm.view.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentLoginPasswordBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.viewmodel.AppViewModel;

/**
 * Password step of the e-mail login, for a known address. It also sends the reset e-mail. With a
 * stored user (a login that has to be renewed) it offers logout instead of going back.
 */
public class LoginPasswordFragment extends BaseFragment {

    private AppViewModel appViewModel;
    private FragmentLoginPasswordBinding binding = null;

    public static LoginPasswordFragment newInstance() {
        return new LoginPasswordFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_password, container, false);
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
        binding.loginBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                final String pwd = ViewUtils.getText(binding.pwdEdit).trim();
                if (TextUtils.isEmpty(pwd)) {
                    binding.pwdEditLayout.setErrorEnabled(true);
                    binding.pwdEditLayout.setError(getString(R.string.form_pwd_empty));
                    return;
                }
                binding.pwdEditLayout.setErrorEnabled(false);
                appViewModel.event.onLoginPasswordEntered(pwd);
            }
        });
        binding.resetBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                resetPassword();
            }
        });
        binding.logoutBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.event.onLogout();
            }
        });
        updateGUI();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The fragment is kept between visits, and the next visit may be for another address.
        if (hidden) {
            binding.pwdEdit.setText("");
            binding.pwdEditLayout.setErrorEnabled(false);
        } else {
            updateGUI();
        }
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }

    private void updateGUI() {
        // As in onLoginPasswordEntered: the login user first, else the stored user.
        final String email = appViewModel.getLoginUserEmail();
        binding.subtitle.setText(TextUtils.isEmpty(email) && appViewModel.isUser() ? appViewModel.getUser().getEmail() : email);
        binding.logoutBtn.setVisibility(appViewModel.isUser() ? View.VISIBLE : View.GONE);
    }

    /**
     * The module returns the same LiveData on every call, so it is observed once. A failure is
     * shown by the activity's error dialog; only success needs a message here.
     */
    private void resetPassword() {
        final MutableLiveData<Boolean> resetLiveData = appViewModel.event.onLoginPasswordReset();
        if (resetLiveData.hasObservers()) {
            return;
        }
        resetLiveData.observe(getViewLifecycleOwner(), success -> {
            if (success == null) {
                return;
            }
            if (success) {
                DialogUtils.showDialog(context, null, getString(R.string.login_pwd_reset_sent));
            }
            appViewModel.event.onLoginPasswordResetLiveDataConsume();
        });
    }
}
