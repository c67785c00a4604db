/*
 * Collects the old password and a new password typed twice, checks them, and hands them to the
 * activity-scoped AppViewModel's event handler. The view model is fetched in onActivityCreated,
 * after the binding exists. Each tap on the change button runs validation again. Validation checks
 * every field instead of stopping at the first failure, so all errors show at once. Hiding the
 * fragment clears the text and the error messages.
 */
package com.fenrero.mvvm.view.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrero.R;
import com.fenrero.config.Config;
import com.fenrero.databinding.FragmentPwdChangeBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.tuple.Pair;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.viewmodel.AppViewModel;

public class PwdChangeFragment extends BaseFragment {

    public static PwdChangeFragment newInstance() {
        return new PwdChangeFragment();
    }

    // GUI
    private FragmentPwdChangeBinding binding = null;

    // ViewModels
    private AppViewModel appViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

		// nothing to do!
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pwd_change, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoping to the activity gives this fragment the same AppViewModel instance as the host
        // activity, whose event object receives the save request.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        // init UI
        updateGUI();

        binding.changeBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                changeBtnClicked();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

		// nothing to do!
    }

    @Override
    public void onResume() {
        super.onResume();

		// nothing to do!
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only the hide transition resets the form, so a fragment shown again starts from the
        // cleared state left here.
        if (hidden) {
            // reset form
            resetForm();
        }
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.pwd_change_title);
    }

    @Override
    public void onPause() {
        super.onPause();

		// nothing to do!
    }

    @Override
    public void onStop() {
        super.onStop();

		// nothing to do!
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

		// nothing to do!
    }

    @Override
    public void onDetach() {
        super.onDetach();

		// nothing to do!
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

		// nothing to do!
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

		// nothing to do!
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

		// nothing to do!
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void changeBtnClicked() {
        // Null means at least one field failed and its error message is already on screen, so
        // nothing is sent.
        final Pair.SS triple = validateForm();
        if (triple != null) {

            // The pair carries the trimmed old password in a and the trimmed new password in b;
            // the confirmation entry is not sent.
            appViewModel.event.onUserPasswordEditSave(triple);
        }
    }

    private void updateGUI() {
        // nothing to do yet

    }

    private Pair.SS validateForm() {
        // Any failing check sets this flag, but the checks go on, so every field's error state is
        // updated in one pass.
        boolean formIsNotValid = false;

        Pair.SS result = new Pair.SS();

        // Trimmed before checking, so an entry of only spaces counts as empty.
        result.a = ViewUtils.getText(binding.oldPwdEdit).trim();
        if (TextUtils.isEmpty(result.a)) {
            setFormError(binding.oldPwdEditLayout, R.string.form_old_pwd_empty);
            formIsNotValid = true;
        } else {
            removeFormError(binding.oldPwdEditLayout);
        }

        // pwd
        final Config config = new Config();

        final String pwd1 = ViewUtils.getText(binding.newPwdEdit1).trim();
        result.b = pwd1;
        if (TextUtils.isEmpty(pwd1)) {
            setFormError(binding.newPwdEditLayout1, R.string.form_new_pwd_empty);
            formIsNotValid = true;
        } else {
            // Length is measured after trimming. If the minimum were 8, " abc12345 " would pass
            // with 8 characters and "abc1234" would fail, and the message would be formatted with
            // the minimum as its argument.
            if (pwd1.length() < config.getMinPasswordLength()) {
                setFormError(binding.newPwdEditLayout1, R.string.form_pwd_short, config.getMinPasswordLength());
                formIsNotValid = true;
            } else {
                removeFormError(binding.newPwdEditLayout1);
            }
        }

        final String pwd2 = ViewUtils.getText(binding.newPwdEdit2).trim();
        // This compares against the trimmed first entry even when that entry was empty or too
        // short. Two empty fields therefore pass this check, while the first field keeps its own
        // error.
        if (!TextUtils.equals(pwd1, pwd2)) {
            setFormError(binding.newPwdEditLayout2, R.string.form_new_pwd_mismatch);
            formIsNotValid = true;
        } else {
            removeFormError(binding.newPwdEditLayout2);
        }

        return !formIsNotValid ? result : null;
    }

    /**
     * Turns on the layout's error slot and fills it with the string resource, formatted with args
     * when any are given, such as the minimum length.
     */
    private void setFormError(final TextInputLayout editLayout, final int stringId, final Object... args) {
        editLayout.setErrorEnabled(true);
        editLayout.setError(getString(stringId, args));
    }

    private void removeFormError(final TextInputLayout editLayout) {
        // Turning off the error slot also hides any message set before.
        editLayout.setErrorEnabled(false);
    }

    /**
     * No validation runs here, so the emptied fields show no errors until the next button tap.
     */
    private void resetForm() {
        removeFormError(binding.oldPwdEditLayout);
        removeFormError(binding.newPwdEditLayout1);
        removeFormError(binding.newPwdEditLayout2);
        binding.oldPwdEdit.setText("");
        binding.newPwdEdit1.setText("");
        binding.newPwdEdit2.setText("");
    }
}
