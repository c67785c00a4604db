/*
 * Lets the user add a BenefitPlus payment method in one of three modes, fixed by the factory
 * method used. The modes are a chooser that opens either of the other two screens, a form taking a
 * card code, and a form taking a username and password. The mode is read from the arguments in
 * onActivityCreated, and updateGUI then shows the matching views and wires the buttons. The card
 * form is checked locally and passed to the view model. The login form is checked locally,
 * verified through BenefitPlus, and passed to the view model only on success. Hiding the fragment
 * clears both forms.
 */
package com.fenrero.mvvm.view.paymethod;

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

import com.google.android.material.textfield.TextInputLayout;
import com.fenrero.R;
import com.fenrero.benefitplus.BenefitPlus;
import com.fenrero.databinding.FragmentBenefitPlusAddBinding;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.tuple.Pair;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Card;
import com.fenrero.mvvm.viewmodel.AppViewModel;

public class BenefitPlusAddFragment extends BaseFragment {

    /**
     * Exact length a card code must have; validateCardForm rejects any other length.
     */
    private final static int CARD_NUMBER_LENGHT = 8;

    /**
     * Mode values stored in the arguments. updateGUI treats any value other than MODE_SELECT and
     * MODE_ADD_CARD as the login form.
     */
    private final static int MODE_SELECT = 0;
    private final static int MODE_ADD_CARD = 1;
    private final static int MODE_ADD_LOGIN = 2;

    private final static String PARAM_MODE = "mode";

    private AppViewModel appViewModel;
    private int mode = MODE_SELECT;
    private FragmentBenefitPlusAddBinding binding = null;

    public BenefitPlusAddFragment() {

    }

    public static BenefitPlusAddFragment newSelectInstance() {
        return newInstance(MODE_SELECT);
    }

    public static BenefitPlusAddFragment newAddCardInstance() {
        return newInstance(MODE_ADD_CARD);
    }

    public static BenefitPlusAddFragment newAddLoginInstance() {
        return newInstance(MODE_ADD_LOGIN);
    }

    /**
     * Shared by the three public factories, which differ only in the mode stored under PARAM_MODE.
     */
    private static BenefitPlusAddFragment newInstance(int mode) {
        BenefitPlusAddFragment fragment = new BenefitPlusAddFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_MODE, mode);
        fragment.setArguments(args);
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_benefit_plus_add, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        if(args != null) {
            // A missing mode falls back to the chooser.
            mode = args.getInt(PARAM_MODE, MODE_SELECT);
        }

        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        // Views are set up here, once per activity creation. Showing the fragment again does not
        // rebuild them; onHiddenChanged only clears the form fields on hide.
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

        // Fields are emptied when the fragment is hidden, so text typed earlier, including the
        // password, is gone when it is shown again.
        if(hidden) {
            resetForm();
        }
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.benefit_plus);
    }

    private void updateGUI() {
        // Each branch sets the visibility of every input and button, so only the views for the
        // current mode remain on screen.
        if(mode == MODE_SELECT) {
            binding.title.setText(R.string.benefit_plus_add_select_title);
            binding.cardEdit.setVisibility(View.GONE);
            binding.nameEditLayout.setVisibility(View.GONE);
            binding.pwdEditLayout.setVisibility(View.GONE);
            binding.selectCardBtn.setVisibility(View.VISIBLE);
            binding.selectLoginBtn.setVisibility(View.VISIBLE);
            binding.saveBtn.setVisibility(View.GONE);

            // The chooser buttons only navigate to the add-card or add-login screen; nothing is
            // saved in this mode.
            binding.selectCardBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    appViewModel.navigate.gotoPaymentMethodBenefitPlusAddCard();
                }
            });

            binding.selectLoginBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    appViewModel.navigate.gotoPaymentMethodBenefitPlusAddLogin();
                }
            });
        } else if(mode == MODE_ADD_CARD) {
            binding.title.setText(R.string.benefit_plus_add_card_title);
            binding.cardEdit.setVisibility(View.VISIBLE);
            binding.cardEdit.setLabel(R.string.benefit_plus_add_card_label);
            binding.nameEditLayout.setVisibility(View.GONE);
            binding.pwdEditLayout.setVisibility(View.GONE);
            binding.selectCardBtn.setVisibility(View.GONE);
            binding.selectLoginBtn.setVisibility(View.GONE);
            binding.saveBtn.setVisibility(View.VISIBLE);
            binding.saveBtn.setText(R.string.benefit_plus_add_card_btn);
            // The save button is shared with the login mode; only its text and listener differ by
            // mode.
            binding.saveBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    saveCardBtnClicked();
                }
            });
        } else {
            binding.title.setText(R.string.benefit_plus_add_login_title);
            binding.cardEdit.setVisibility(View.GONE);
            binding.nameEditLayout.setVisibility(View.VISIBLE);
            binding.pwdEditLayout.setVisibility(View.VISIBLE);
            binding.selectCardBtn.setVisibility(View.GONE);
            binding.selectLoginBtn.setVisibility(View.GONE);
            binding.saveBtn.setVisibility(View.VISIBLE);
            binding.saveBtn.setText(R.string.benefit_plus_add_login_btn);
            binding.saveBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    loginBtnClicked();
                }
            });
        }
    }

    private void saveCardBtnClicked() {
        String card;
        // A null result means validation failed and an error dialog has already been shown, so
        // nothing is sent.
        if((card = validateCardForm()) != null) {
            appViewModel.event.onBenefitPlusAddCard(card);
        }
    }

    private String validateCardForm() {
        String card = binding.cardEdit.getCode();
        // Empty and wrong-length codes get different messages. For example, a 7-character code
        // passes the empty check but fails the length check.
        if(TextUtils.isEmpty(card)) {
            DialogUtils.showDialog(context, getString(R.string.error), getString(R.string.form_card_empty));
            return null;
        }

        if(card.length() != CARD_NUMBER_LENGHT) {
            DialogUtils.showDialog(context, getString(R.string.error), getString(R.string.form_card_invalid));
            return null;
        }

        return card;
    }

    private void loginBtnClicked() {
        Pair.SS login;
        if((login = validateLoginForm()) != null) {
            // The login pair and the id from requireUser are wrapped into a card only for
            // verification. The success callback sends the original pair to the view model, not
            // this card.
            Card card = Card.newBenefitPlusLogin(login, appViewModel.requireUser().getId());

            // The result arrives through one of the two callbacks; neither one uses its String
            // parameter.
            BenefitPlus.verify(
                    requireActivity().getWindow(),
                    context,
                    card,
                    new RunnableParam<String>() {
                        @Override
                        public void run(String param) {
                            appViewModel.event.onBenefitPlusAddLogin(login);

                        }
                    },
                    new RunnableParam<String>() {
                        @Override
                        public void run(String param) {
                            //nel caso di errore viene richiesto di inserire di nuovo i dati
                            DialogUtils.showDialog(context, getString(R.string.error), getString(R.string.login_error));
                        }
                    },
                    getActivity()
            );
        }
    }

    private Pair.SS validateLoginForm() {
        Pair.SS response = new Pair.SS();
        boolean error = false;

        // Both fields are checked every time instead of stopping at the first failure, so both
        // error messages can show together and a corrected field loses its old error.
        response.a = ViewUtils.getText(binding.nameEdit).trim();
        if(TextUtils.isEmpty(response.a)) {
            setFormError(binding.nameEditLayout, R.string.form_login_empty);
            error = true;
        } else {
            removeFormError(binding.nameEditLayout);
        }

        response.b = ViewUtils.getText(binding.pwdEdit).trim();
        if(TextUtils.isEmpty(response.b)) {
            setFormError(binding.pwdEditLayout, R.string.form_pwd_empty);
            error = true;
        } else {
            removeFormError(binding.pwdEditLayout);
        }

        // Trimmed values are returned, so leading or trailing spaces never reach verification. Any
        // error gives null.
        return !error ? response : null;
    }

    private void setFormError(TextInputLayout layout, int errId) {
        // The error state is enabled first so the layout shows the message set next.
        layout.setErrorEnabled(true);
        layout.setError(getText(errId));
    }

    private void removeFormError(TextInputLayout layout) {
        // Turning the error state off hides the message.
        layout.setErrorEnabled(false);
    }

    private void resetForm() {
        // Clears the card code, both field errors and both text fields, covering every mode
        // whichever views are visible.
        binding.cardEdit.clearCode(true);
        removeFormError(binding.nameEditLayout);
        removeFormError(binding.pwdEditLayout);
        binding.nameEdit.setText("");
        binding.pwdEdit.setText("");
    }
}
