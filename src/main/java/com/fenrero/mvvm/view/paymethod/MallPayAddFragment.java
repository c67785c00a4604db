/*
 * Holds no state of its own: two links open the provider's documents in a popup web view, and OK
 * sends a card-add request through the activity-scoped AppViewModel. The request carries only a
 * fixed type string taken from the code, so the user enters nothing here. Each press of OK sends
 * the same request again.
 */
package com.fenrero.mvvm.view.paymethod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentMallpayAddBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.webview.PopupWebView;
import com.fenrero.mvvm.model.rest.CardService;
import com.fenrero.mvvm.viewmodel.AppViewModel;

/**
 * Adds Mall Pay. The provider's terms and privacy memorandum open in a popup; confirming sends
 * the method and the card list reloads.
 */
public class MallPayAddFragment extends BaseFragment {

    private FragmentMallpayAddBinding binding = null;
    private AppViewModel appViewModel;

    public static MallPayAddFragment newInstance() {
        return new MallPayAddFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mallpay_add, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        binding.termsLink.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // requireActivity throws if the fragment is no longer attached, so this only works
                // while the screen is shown.
                PopupWebView.show(requireActivity().getWindow(), context, QerkoUrlUtils.MALLPAY_TERMS_URL, null);
            }
        });
        binding.gdprLink.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Same popup as the terms link; only the address constant differs.
                PopupWebView.show(requireActivity().getWindow(), context, QerkoUrlUtils.MALLPAY_GDPR_URL, null);
            }
        });
        binding.okBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // The parameters carry only the method type, so every press builds an identical
                // request.
                appViewModel.event.onMallPayAddCard(new CardService.AddCardParams("MALL_PAY"));
            }
        });
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.mall_pay);
    }
}
