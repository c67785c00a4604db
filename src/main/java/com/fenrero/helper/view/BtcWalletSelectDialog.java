/*
 * Shows a non-cancelable card dialog that lists wallet apps, so the user can pick which app should
 * open a Lightning payment URI. show rebuilds the list on each call. Each row rewrites the URI's
 * "lightning:" scheme into that app's own prefix and then passes the result to the listener, while
 * the other button passes the URI unchanged. Either choice closes the dialog through dismiss,
 * which drops the CardDialog reference, so isShowing then reports false.
 */
package com.fenrero.helper.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.BtcWalletSelectDialogBinding;
import com.fenrero.databinding.BtcWalletSelectItemBinding;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.squareup.picasso.Picasso;

public class BtcWalletSelectDialog {

    /**
     * Scheme expected at the start of incoming URIs; replacePrefix swaps only this exact,
     * case-sensitive prefix.
     */
    private static final String PREFIX_LIGHTNING = "lightning:";
    private static final String PREFIX_BLUEWALLET = "bluewallet:lightning:";
    private static final String PREFIX_BITLIFY = "bitlifi:lightning:";
    private static final String PREFIX_WALLETOFSATOSHI = "walletofsatoshi:";
    private static final String PREFIX_ZEUS = "zeusln:lightning:";
    private static final String PREFIX_BREEZ = "breez:lightning:";
    private static final String PREFIX_MUUN = "muun:";
    private static final String PREFIX_PHOENIX = "phoenix:lightning:";

    public interface BtcWalletSelectDialogListener {
        void onWalletSelected(String lightningUri);
    }

    /**
     * Not final because dismiss sets it to null; show and createWalletAppList read its context, so
     * they need it to be set.
     */
    private CardDialog dialog;
    private final BtcWalletSelectDialogBinding binding;
    private final BtcWalletSelectDialogListener listener;

    public BtcWalletSelectDialog(Context context, BtcWalletSelectDialogListener listener) {
        this.listener = listener;
        dialog = new CardDialog(context);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.btc_wallet_select_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);
        // Back presses and outside taps do not close the dialog; only a row, the other button or
        // an external dismiss call does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show(final String lightningUri) {
        dialog.show();

        LayoutInflater inflater = LayoutInflater.from(dialog.getContext());

        // Rows are rebuilt on every show, so clearing first keeps repeated calls from stacking
        // duplicate rows.
        binding.walletContainer.removeAllViews();
        Picasso picasso = Picasso.get();
        for (final BtcWalletApp app : createWalletAppList()) {
            BtcWalletSelectItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.btc_wallet_select_item, null, false);
            this.binding.walletContainer.addView(itemBinding.getRoot());

            // Cancels any pending load on the icon before a new one starts; if the download fails,
            // the bundled card icon is shown instead.
            picasso.cancelRequest(itemBinding.icon);
            picasso.load(app.iconUrl)
                    .error(R.drawable.ic_card_btc)
                    .into(itemBinding.icon);
            itemBinding.label.setText(app.name);

            itemBinding.item.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    // For example, "lightning:abc" with a row prefix P becomes P followed by
                    // "abc".
                    String walletDynamicUri = replacePrefix(lightningUri, app.prefix);
                    listener.onWalletSelected(walletDynamicUri);
                    dismiss();
                }
            });
        }

        binding.otherBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                listener.onWalletSelected(lightningUri);
                dismiss();
            }
        });
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
        dialog = null;
    }

    /**
     * Builds the fixed, ordered list of rows, taking labels from the string resources of the
     * dialog's context.
     */
    private BtcWalletApp[] createWalletAppList() {
        return new BtcWalletApp[]{
                new BtcWalletApp(PREFIX_BLUEWALLET, dialog.getContext().getString(R.string.btc_wallet_select_bluewallet), "https://cdn.example/_static/android/ic_app_bluewallet.png"),
                new BtcWalletApp(PREFIX_BITLIFY, dialog.getContext().getString(R.string.btc_wallet_select_bitlifi), "https://cdn.example/_static/android/ic_app_bitlifi.png"),
                new BtcWalletApp(PREFIX_WALLETOFSATOSHI, dialog.getContext().getString(R.string.btc_wallet_select_walletofsatoshi), "https://cdn.example/_static/android/ic_app_walletofsatoshi.png"),
                new BtcWalletApp(PREFIX_ZEUS, dialog.getContext().getString(R.string.btc_wallet_select_zeus), "https://cdn.example/_static/android/ic_app_zeus.png"),
                new BtcWalletApp(PREFIX_BREEZ, dialog.getContext().getString(R.string.btc_wallet_select_breez), "https://cdn.example/_static/android/ic_app_breez.png"),
                new BtcWalletApp(PREFIX_MUUN, dialog.getContext().getString(R.string.btc_wallet_select_muun), "https://cdn.example/_static/android/ic_app_muun.png"),
                new BtcWalletApp(PREFIX_PHOENIX, dialog.getContext().getString(R.string.btc_wallet_select_phoenix), "https://cdn.example/_static/android/ic_app_phoenix.png")
        };
    }

    private String replacePrefix(String original, String newPrefix) {
        // A URI that does not start with "lightning:" is returned as it is, so the listener gets
        // the original string.
        if (original.startsWith(PREFIX_LIGHTNING)) {
            return newPrefix + original.substring(PREFIX_LIGHTNING.length());
        }
        return original;
    }

    /**
     * Immutable description of one row: the URI prefix, the display label and the icon address.
     */
    private static class BtcWalletApp {
        private final String prefix;
        private final String name;
        private final String iconUrl;

        public BtcWalletApp(String prefix, String name, String iconUrl) {
            this.prefix = prefix;
            this.name = name;
            this.iconUrl = iconUrl;
        }
    }

}
