/*
 * Builds a single form whose mode is fixed by the userEdit argument: newInstance gives
 * registration and newUserEditInstance gives editing of the stored user. initGUI sets the
 * visibility and listeners for that mode, then either fills the form from the view model's user or
 * prefills the e-mail from the login step. The chosen date lives in the birthday field and changes
 * only through setBirthday, which keeps the text and the clear button in step. finishBtnClicked
 * either copies the fields onto the stored user and saves, or validates e-mail and password,
 * builds the user and continues registration, both through AppViewModel events.
 */
package com.fenrero.mvvm.view.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrero.R;
import com.fenrero.config.Config;
import com.fenrero.databinding.FragmentLoginRegisterBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RegisterTextInputLayout;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.webview.PopupWebView;
import com.fenrero.mvvm.model.LoginUser;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import java.util.Calendar;
import java.util.Date;

/**
 * One form serves registration with e-mail (LOGIN_REGISTER) and editing the personal data
 * (PROFILE_USER_EDIT). Editing keeps the e-mail fixed, hides the password and offers the password
 * change, the account deletion and the Hungarian fiscalization page.
 */
public class LoginRegisterFragment extends BaseFragment {
    /**
     * Only newUserEditInstance sets this argument; when it is absent the fragment is in
     * registration mode.
     */
    private static final String KEY_USER_EDIT = "userEdit";

    private AppViewModel appViewModel;
    private FragmentLoginRegisterBinding binding = null;
    /**
     * One picker instance is reused for every opening, and its listener is set again before each
     * show.
     */
    private final BirthdayPickerDialogFragment birthdayPicker = new BirthdayPickerDialogFragment();
    /**
     * Null means no birthday has been chosen.
     */
    private Calendar birthday = null;
    /**
     * Set once from the arguments in onActivityCreated.
     */
    private boolean isUserEdit = false;

    public static LoginRegisterFragment newInstance() {
        return new LoginRegisterFragment();
    }

    public static LoginRegisterFragment newUserEditInstance() {
        LoginRegisterFragment fragment = new LoginRegisterFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_USER_EDIT, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_register, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        // Plain newInstance passes no arguments, which reads as false, so the fragment is in
        // registration mode.
        isUserEdit = getArguments() != null && getArguments().getBoolean(KEY_USER_EDIT, false);

        initGUI();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The registration fragment is kept between visits, and the next one may be for another
        // address.
        if (!hidden && !isUserEdit) {
            // Only the e-mail is refreshed; names, password and birthday keep whatever was typed
            // before.
            binding.emailEdit.setText(appViewModel.getLoginUserEmail());
        }
    }

    @Override
    protected String onPrepareTitle() {
        // The action bar title is used only while editing; registration shows its own heading
        // inside the form.
        return isUserEdit ? getString(R.string.profile_personal) : "";
    }

    private void initGUI() {
        // The action bar shows while editing, so the form's own bar and heading go.
        binding.topBar.root.setVisibility(isUserEdit ? View.GONE : View.VISIBLE);
        binding.topBarSpace.setVisibility(isUserEdit ? View.GONE : View.VISIBLE);
        binding.title.setVisibility(isUserEdit ? View.GONE : View.VISIBLE);
        binding.subtitle.setVisibility(isUserEdit ? View.GONE : View.VISIBLE);
        binding.pwdEditLayout.setVisibility(isUserEdit ? View.GONE : View.VISIBLE);
        binding.changePwdBtn.setVisibility(isUserEdit ? View.VISIBLE : View.GONE);
        binding.deleteAccountBtn.setVisibility(isUserEdit ? View.VISIBLE : View.GONE);
        // Hidden in both modes here; fillForm shows it only for a user who has a fiscalization
        // URL.
        binding.huFiskalizationEditBtn.setVisibility(View.GONE);

        binding.topBar.backBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.goBack();
            }
        });
        // Not focusable, so the date cannot be typed; it is changed only through the picker and
        // the clear button.
        binding.birthdayEdit.setFocusable(false);
        binding.birthdayBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                birthdayPicker.setListener(LoginRegisterFragment.this::setBirthday);
                // The picker opens on the current birthday when one is set; otherwise its date is
                // left unchanged.
                if (birthday != null) {
                    birthdayPicker.updateDate(birthday.getTime());
                }
                birthdayPicker.show(getChildFragmentManager(), "birthday");
            }
        });
        binding.birthdayClearBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                setBirthday(null);
            }
        });
        binding.finishBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                finishBtnClicked();
            }
        });

        // The form starts without a birthday; in edit mode fillForm then sets the user's date, if
        // there is one.
        setBirthday(null);
        if (isUserEdit) {
            // The server does not take a new e-mail with the personal data.
            binding.emailEditLayout.setEnabled(false);
            // No user yet only while a restored screen waits for the start-up to remove it.
            final User user = appViewModel.getUser();
            if (user != null) {
                fillForm(user);
            }
            binding.changePwdBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    appViewModel.navigate.gotoUserPwdChange();
                }
            });
            binding.deleteAccountBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    appViewModel.navigate.gotoUserDelete();
                }
            });
        } else {
            // Registration prefills the address entered in the e-mail step; onHiddenChanged
            // repeats this on later visits.
            binding.emailEdit.setText(appViewModel.getLoginUserEmail());
        }
    }

    private void fillForm(final User user) {
        binding.firstNameEdit.setText(user.getFirstName());
        binding.lastNameEdit.setText(user.getLastName());
        binding.emailEdit.setText(user.getEmail());
        binding.phoneEdit.setText(user.getPhone());
        // When parseSqlDate gives null, cal stays null and the birthday field is cleared.
        final Date birthDay = TimeUtils.parseSqlDate(user.getBirthDay());
        Calendar cal = null;
        if (birthDay != null) {
            cal = Calendar.getInstance();
            cal.setTime(birthDay);
        }
        setBirthday(cal);

        if (!TextUtils.isEmpty(user.getHuFiscalizationEditUrl())) {
            binding.huFiskalizationEditBtn.setVisibility(View.VISIBLE);
            // The button opens the user's fiscalization URL in a popup web view over the
            // activity's window.
            binding.huFiskalizationEditBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    PopupWebView.show(requireActivity().getWindow(), context, user.getHuFiscalizationEditUrl(), null);
                }
            });
        }
    }

    private void setBirthday(Calendar birthday) {
        this.birthday = birthday;
        // The text and the clear button are updated together, so the clear button shows only when
        // there is a date to clear.
        binding.birthdayEdit.setText(birthday != null ? TimeUtils.getDateLabel(context, birthday) : "");
        binding.birthdayClearBtn.setVisibility(birthday != null ? View.VISIBLE : View.GONE);
    }

    private void finishBtnClicked() {
        if (isUserEdit) {
            // Edit mode skips validation because the e-mail is disabled and the password is
            // hidden. The stored user object itself is updated and passed to the save event.
            final User user = appViewModel.requireUser();
            fillUser(user);
            appViewModel.event.onUserEditSave(user);
            return;
        }

        // Every field is checked, so all errors show at once.
        boolean formIsNotValid = false;

        // An empty e-mail and a short password, for example, show both errors from a single tap.
        final String email = ViewUtils.getText(binding.emailEdit);
        if (!RegisterTextInputLayout.NON_EMPTY_VALIDATOR.validate(email)) {
            setFormError(binding.emailEditLayout, R.string.form_email_empty);
            formIsNotValid = true;
        } else if (!RegisterTextInputLayout.EMAIL_VALIDATOR.validate(email)) {
            setFormError(binding.emailEditLayout, R.string.form_email_invalid);
            formIsNotValid = true;
        } else {
            binding.emailEditLayout.setErrorEnabled(false);
        }

        // The minimum length comes from the server config.
        final int minPasswordLength = new Config().getMinPasswordLength();
        // The password is trimmed before the checks, so one made only of spaces counts as empty.
        final String pwd = ViewUtils.getText(binding.pwdEdit).trim();
        if (TextUtils.isEmpty(pwd)) {
            setFormError(binding.pwdEditLayout, R.string.form_pwd_empty);
            formIsNotValid = true;
        } else if (pwd.length() < minPasswordLength) {
            setFormError(binding.pwdEditLayout, R.string.form_pwd_short, minPasswordLength);
            formIsNotValid = true;
        } else {
            binding.pwdEditLayout.setErrorEnabled(false);
        }

        // Returns before touching any user object, so a failed attempt changes nothing in the view
        // model.
        if (formIsNotValid) {
            return;
        }

        // The login user from the e-mail step already carries the device's country and currency.
        final LoginUser loginUser = appViewModel.getLoginUser();
        // Without a login user, a new User is started instead.
        final User user = loginUser != null ? loginUser.getUser() : User.newUser();
        // The address is validated as typed but stored trimmed.
        user.setEmail(email.trim());
        fillUser(user);
        appViewModel.event.onLoginRegisterContinue(user, pwd);
    }

    /**
     * Empty names become null in the setters; an empty phone and no birthday are sent as null.
     */
    private void fillUser(User user) {
        user.setFirstName(ViewUtils.getText(binding.firstNameEdit).trim());
        user.setLastName(ViewUtils.getText(binding.lastNameEdit).trim());
        final String phone = ViewUtils.getText(binding.phoneEdit).trim();
        user.setPhone(TextUtils.isEmpty(phone) ? null : phone);
        user.setBirthDay(TimeUtils.formatToSqlDate(birthday));
    }

    /**
     * args fill the placeholders of the message, as the minimum length does for form_pwd_short.
     */
    private void setFormError(final TextInputLayout editLayout, final int stringId, final Object... args) {
        editLayout.setErrorEnabled(true);
        editLayout.setError(getString(stringId, args));
    }
}
