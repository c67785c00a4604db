/*
 * Single-field form: OK reads the LNURL entry, rejects an empty value with an error on the field
 * layout, and otherwise passes the text to the shared AppViewModel through onBtcAddCard. The
 * screen keeps no other state, and each valid press sends a new event.
 */
package com.fenrero.mvvm.view.paymethod;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentBtcAddBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.viewmodel.AppViewModel;

/**
 * Adds a Bitcoin Lightning method from the LNURL of the user's wallet.
 */
public class BtcAddFragment extends BaseFragment {

    private FragmentBtcAddBinding binding = null;
    private AppViewModel appViewModel;

    public static BtcAddFragment newInstance() {
        return new BtcAddFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_btc_add, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Activity-scoped, so the add request goes to the same view model the rest of the
        // payment-method flow uses.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        binding.okBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Trimmed before the check, so a field holding only spaces counts as empty and the
                // value sent has no surrounding whitespace.
                String lnurl = ViewUtils.getText(binding.lnurlEdit).trim();
                if (TextUtils.isEmpty(lnurl)) {
                    binding.lnurlEditLayout.setErrorEnabled(true);
                    binding.lnurlEditLayout.setError(getString(R.string.form_lnurl_empty));
                    return;
                }
                // Clears an error left by an earlier empty attempt before the value is sent.
                binding.lnurlEditLayout.setErrorEnabled(false);

                appViewModel.event.onBtcAddCard(lnurl);
            }
        });
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.btc);
    }
}
