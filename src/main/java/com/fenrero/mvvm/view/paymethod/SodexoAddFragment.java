/*
 * Collects a card number or an SMS verification code, depending on a mode passed in the fragment
 * arguments, and hands the validated value to the activity-scoped AppViewModel. The two factory
 * methods store the mode, onActivityCreated reads it back, and updateGUI hides the unused input
 * and wires the button to the matching submit path. In SMS mode a SmsRetrieverHelper listens for
 * an incoming message; processSms extracts the code, fills the code view and submits it. The
 * helper lives in one field, and submit, timeout, back, destroy and a matched SMS all release it
 * through stopSmsListener.
 */
package com.fenrero.mvvm.view.paymethod;

import android.app.Activity;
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentSodexoAddBinding;
import com.fenrero.helper.SmsRetrieverHelper;
import com.fenrero.helper.components.PermissionBaseFragment;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.view.code.CodeView;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SodexoAddFragment extends PermissionBaseFragment {
    /**
     * Mode values stored under PARAM_MODE; MODE_ADD_CARD is also the fallback when there are no
     * arguments or no mode key.
     */
    private static final int MODE_ADD_CARD = 0;
    private static final int MODE_SMS_VERIFICATION = 1;
    /**
     * Exact lengths the validators require, so a 15- or 17-character card number, or a 4- or
     * 6-character code, gets the invalid-input dialog rather than the empty one.
     */
    private static final int CARD_NUMBER_LENGHT = 16;
    private static final int SMS_CODE_LENGHT = 5;
    private static final String PARAM_MODE = "mode";

    private FragmentSodexoAddBinding binding = null;
    private AppViewModel appViewModel;
    /**
     * Defaults to card entry and is overwritten from the arguments in onActivityCreated, before
     * updateGUI and createTitle read it.
     */
    private int mode = MODE_ADD_CARD;
    /**
     * Non-null only while listening; stopSmsListener stops it and sets it back to null, so
     * repeated stop calls do nothing.
     */
    private SmsRetrieverHelper smsRetrieverHelper;

    public static SodexoAddFragment newAddCardInstance() {
        return newInstance(MODE_ADD_CARD);
    }

    public static SodexoAddFragment newSmsVerificationInstance() {
        return newInstance(MODE_SMS_VERIFICATION);
    }

    /**
     * The mode is kept in the arguments Bundle, which the system restores when it recreates the
     * fragment.
     */
    private static SodexoAddFragment newInstance(int mode) {
        SodexoAddFragment fragment = new SodexoAddFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_MODE, mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sodexo_add, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments  = getArguments();
        if (arguments != null) {
            mode = arguments.getInt(PARAM_MODE, MODE_ADD_CARD);
        }

        // Scoped to the activity, so this fragment shares one AppViewModel instance with other
        // fragments of the same activity, and the submit events go there.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        updateGUI();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops a listener that is still running when the fragment is destroyed without a submit,
        // timeout or back press.
        stopSmsListener();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String onPrepareTitle() {
        return createTitle();
    }

    /**
     * Back stops the SMS listener, clears the pending card number in the view model and empties
     * both code views before the base class handles the press.
     */
    @Override
    public boolean onBackPressed() {
        stopSmsListener();
        appViewModel.event.onPendingSodexoCardNumberClear();
        resetForm();

        return super.onBackPressed();
    }

    private String createTitle() {
        return (mode == MODE_ADD_CARD) ?
                getString(R.string.sodexo_enter_card_number_title) :
                getString(R.string.sodexo_enter_sms_code_title);
    }

    /**
     * Card mode hides the SMS code view; SMS mode hides the card view and starts the SMS listener,
     * so listening happens only on the verification screen.
     */
    private void updateGUI() {
        setTitle(createTitle());

        if (mode == MODE_ADD_CARD) {
            binding.subtitle.setText(R.string.sodexo_enter_card_number);

            binding.cardNumber.setLabel(R.string.sodexo_card_number_label);

            binding.smsCode.setVisibility(View.GONE);

            binding.okBtn.setText(R.string.continue_label);
            binding.okBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    onCardNumberEntered();
                }
            });
        } else {
            binding.subtitle.setText(R.string.sodexo_enter_sms_code);

            binding.cardNumber.setVisibility(View.GONE);

            binding.smsCode.setLabel(R.string.sodexo_sms_code_label);

            binding.okBtn.setText(R.string.finish);
            binding.okBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    onSmsCodeEntered();
                }
            });

            startSmsListener();
        }
    }

    private void onCardNumberEntered() {
        // Null means validation has already shown an error dialog, so nothing is sent.
        String cardNumber = validateCardForm();
        if (null == cardNumber) {
            return;
        }

        appViewModel.event.onSodexoAddCard(cardNumber);
    }

    /**
     * Returns the entered number, or null after an error dialog: empty input gives the empty-card
     * message, and any length other than CARD_NUMBER_LENGHT gives the invalid-card message.
     */
    private String validateCardForm() {
        String cardNumber = binding.cardNumber.getCode();

        if (TextUtils.isEmpty(cardNumber)) {
            DialogUtils.showDialog(context, getString(R.string.error), getString(R.string.form_card_empty));
            return null;
        }

        if (cardNumber.length() != CARD_NUMBER_LENGHT) {
            DialogUtils.showDialog(context, getString(R.string.error), getString(R.string.form_card_invalid));
            return null;
        }

        return cardNumber;
    }

    private void onSmsCodeEntered() {
        String code = validateSmsCodeForm();
        // Listening stops before sending, so a late SMS can't refill the code view after the code
        // has been submitted.
        if (code != null) {
            stopSmsListener();

            appViewModel.event.onSodexoAddCardSmsVerification(code);
        }
    }

    private String validateSmsCodeForm() {
        String code = binding.smsCode.getCode();

        if (TextUtils.isEmpty(code)) {
            DialogUtils.showDialog(context, getString(R.string.error), getString(R.string.form_auth_code_empty));
            return null;
        }

        if (code.length() != SMS_CODE_LENGHT) {
            DialogUtils.showDialog(context, getString(R.string.error), getString(R.string.form_auth_code_invalid));
            return null;
        }

        return code;
    }

    private void resetForm() {
        binding.cardNumber.clearCode(true);
        binding.smsCode.clearCode(true);
    }

    private void startSmsListener() {
        // Stopping first keeps at most one helper listening, even if updateGUI runs again for a
        // recreated view.
        stopSmsListener();

        smsRetrieverHelper = new SmsRetrieverHelper(context, new SmsRetrieverHelper.SmsRetrieverListener() {
            @Override
            public void onSmsListentingTimeout() {
                stopSmsListener();
            }

            @Override
            public void onSmsReceived(String sms) {
                processSms(sms);
            }

            // The helper gets the activity through this callback; getActivity() returns null once
            // the fragment is detached.
            @Override
            public Activity onSmsGetAcivity() {
                return getActivity();
            }
        });
        smsRetrieverHelper.startListenting();
    }

    private void stopSmsListener() {
        if (smsRetrieverHelper != null) {
            smsRetrieverHelper.stopListenting();
            smsRetrieverHelper = null;
        }
    }

    private void processSms(String sms) {
        // Case-insensitive match: one of the keywords, later the fixed word, later five digits
        // followed by at least one more character; group 3 holds the digits. Because each .+ is
        // greedy, the last such five-digit run is taken, and text that ends right after the digits
        // does not match.
        String regexp = "(kod|kód|code).+(Qerko).+([0-9]{5}).";

        Pattern pattern = Pattern.compile(regexp, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(sms);
        if (matcher.find()) {
            String code = matcher.group(3);

            // The one-shot listener is installed before setCode. If filling the view reports a
            // complete code, the listener removes itself and runs the normal validate-and-submit
            // path once.
            binding.smsCode.setListener(new CodeView.CodeEditTextListener() {
                @Override
                public void onCodeEntered(String code) {
                    binding.smsCode.setListener(null);

                    onSmsCodeEntered();
                }
            });
            binding.smsCode.setCode(code);

            // Listening stops after the first matching message; a message that doesn't match
            // leaves the listener running until timeout.
            stopSmsListener();
        }
    }
}
