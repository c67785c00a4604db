/*
 * Shows the form a bill asks for, under a subtitle with the item quantity and total price, and
 * submits the validated values through the activity-scoped AppViewModel. setIndividualBill runs
 * for each bill from the LiveData. It rejects forms above version 1, starts a keep-alive timer
 * once, builds the subtitle and loads the form. The timer sends onPosCardApplyKeepAlive ticks and
 * follows the lifecycle: it resumes in onResume, pauses in onPause, and stops or resumes on hide
 * and show. Camera access for the form uses the same permission flow as card adding.
 */
package com.fenrero.mvvm.view.poscards;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.databinding.FragmentPosCardApplyBinding;
import com.fenrero.helper.Interval;
import com.fenrero.helper.components.PermissionBaseFragment;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.view.PosCardFormView;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.IndividualBill;
import com.fenrero.mvvm.model.PosCardCreate;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import java.math.BigDecimal;
import java.util.List;

public class PosCardApplyFragment extends PermissionBaseFragment {
    private FragmentPosCardApplyBinding binding = null;
    private AppViewModel appViewModel;
    /**
     * Latest bill from the LiveData; the continue button does nothing while it is null.
     */
    private IndividualBill individualBill;
    /**
     * Created by the first bill that passes the version check, so its period comes from that
     * bill's session and later bills don't change it. It stays null until then, which the
     * lifecycle methods check.
     */
    private Interval keepAliveInterval = null;

    public static PosCardApplyFragment newInstance() {
        return new PosCardApplyFragment();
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pos_card_apply, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        initUI();

        appViewModel.liveData.getIndividualBillLiveData().observe(getViewLifecycleOwner(), this::setIndividualBill);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The form view receives resume and pause from here, as in card adding.
        binding.form.onResume();

        if (keepAliveInterval != null) {
            keepAliveInterval.resume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding stops the keep-alive, and the tick callback also skips sending while the fragment
        // is hidden. Shown again while resumed, the keep-alive resumes as in onResume.
        if (hidden && (keepAliveInterval != null)) {
            keepAliveInterval.stop();
        } else if (!hidden && (keepAliveInterval != null) && isResumed()) {
            keepAliveInterval.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        binding.form.onPause();

        if (keepAliveInterval != null) {
            keepAliveInterval.pause(true);
        }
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
        return getString(R.string.pos_card_apply_form_title);
    }

    @Override
    public boolean onBackPressed() {
        // Only the yes answer sends onPosCardApplyCancel.
        DialogUtils.showPrompt(context,
                getString(R.string.pos_card_apply_cancel_title),
                getString(R.string.pos_card_apply_cancel_msg),
                getString(R.string.yes), getString(R.string.no),
                () -> appViewModel.event.onPosCardApplyCancel());

        // Back press is always consumed; leaving happens only via the cancel prompt.
        return true;
    }

    private void initUI() {
        binding.form.setListener(new PosCardFormView.PosCardFormListener() {
            @Override
            public boolean onFormIsCameraPermissionGranted() {
                return isPermissionGranted(Manifest.permission.CAMERA);
            }

            @Override
            public void onFormRequestCameraPermission() {
                actionWithPermission(Manifest.permission.CAMERA, new PermissionListener() {
                    @Override
                    public void onDenied(String permission, boolean neverAskAgain) {
                        // A permanent denial shows the denied-forever dialog; a plain denial does
                        // nothing here.
                        if (neverAskAgain) {
                            showPermissoinDeniedForeverDialog(
                                    R.string.pos_card_form_scan_permission_denied_forever_title,
                                    R.string.pos_card_form_scan_permission_denied_forever_msg);
                        }
                    }

                    @Override
                    public void onShowRationale(@NonNull List<String> permissions, @NonNull RationaleDialog rationale) {
                        rationale.show(getString(R.string.pos_card_form_scan_permission_rationale_title),
                                getString(R.string.pos_card_form_scan_permission_rationale_msg));
                    }

                    @Override
                    public void onGranted(String permission) {
                        binding.form.onCameraPermissionGranted();
                    }
                });
            }
        });

        binding.continueBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // An invalid form or a missing bill makes the click a no-op; otherwise only the
                // form values are sent.
                List<PosCardCreate.PosCardCreateValue> values = binding.form.validate();
                if (null == values) {
                    return;
                }

                if (individualBill == null) {
                    return;
                }

                appViewModel.event.onPosCardApplySubmitForm(values);
            }
        });
    }

    /**
     * The bill is stored before any check, so even a bill rejected below is what the continue
     * button sees.
     */
    private void setIndividualBill(IndividualBill individualBill) {
        this.individualBill = individualBill;
        if (null == individualBill) {
            return;
        }

        // A bill without a form only updates the stored field; no timer, subtitle or form is set.
        if (individualBill.getForm() == null) {
            return;
        }

        // Version 1 and lower are handled. Anything higher shows an update prompt and sends the
        // cancel event at once, without waiting for the answer. The update action uses the
        // application context, not this fragment's context.
        if (individualBill.getForm().getVersion() > 1) {
            DialogUtils.showPrompt(context, getString(R.string.pos_card_apply_unsupported_form_title),
                    getString(R.string.pos_card_apply_unsupported_form_msg),
                    getString(R.string.pos_card_apply_unsupported_form_update),
                    getString(R.string.cancel),
                    () -> IntentUtils.openGooglePlayDetail(Application.getAppContext()));
            appViewModel.event.onPosCardApplyCancel();
            return;
        }

        if (null == keepAliveInterval) {
            // Session seconds become milliseconds, for example 30 gives 30000; the long literal
            // keeps the product in long arithmetic.
            keepAliveInterval = new Interval(individualBill.getSession().getKeepAliveIntervalSec() * 1000L,
                    () -> {
                        if (!isHidden()) {
                            appViewModel.event.onPosCardApplyKeepAlive();
                        }
                    });
            keepAliveInterval.start(0L);
        }

        // When the summed quantity is zero but items exist, the item count is used instead, so
        // three items whose quantities sum to zero show as 3.
        BigDecimal quantity = PriceUtils.calculateQuantitySum(individualBill.getBill().getItems());
        if ((quantity.signum() == 0) && !individualBill.getBill().getItems().isEmpty()) {
            quantity = new BigDecimal(individualBill.getBill().getItems().size());
        }

        boolean fractional = PriceUtils.hasDecimalPart(quantity);

        // Picks a plural form: exactly 1 uses the _1 string, whole values 2 to 4 the _2_4 string,
        // and everything else the _5 string, such as 0, 5, 12 or a fractional 1.5.
        int quantitySuffixResId = R.string.pos_card_apply_form_subtitle_quantity_5;
        if (!fractional) {
            if (quantity.compareTo(BigDecimal.ONE) == 0) {
                quantitySuffixResId = R.string.pos_card_apply_form_subtitle_quantity_1;
            } else if ((quantity.compareTo(new BigDecimal("2")) >= 0) && (quantity.compareTo(new BigDecimal("4")) <= 0)) {
                quantitySuffixResId = R.string.pos_card_apply_form_subtitle_quantity_2_4;
            }
        }

        // Combines the quantity phrase, with the quantity formatted by
        // PriceUtils.quantityToString, and the bill total from calculatePriceSum, formatted with
        // the bill's currency and currency scale.
        binding.subtitle.setText(getString(R.string.pos_card_apply_form_subtitle,
                getString(quantitySuffixResId, PriceUtils.quantityToString(quantity)),
                PriceUtils.formatPrice(individualBill.getBill().calculatePriceSum(),
                        individualBill.getBill().getCurrency(),
                        individualBill.getBill().getCurrencyScale())));

        // The form is built last, after the subtitle, and is given the scroll view.
        binding.form.setForm(individualBill.getForm(), binding.scroll);
    }
}
