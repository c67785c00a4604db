/*
 * Shows a card dialog with a promotional banner and a go button, and passes the button press and
 * dismissals to a caller-supplied listener. The constructor creates the dialog and its layout once
 * and hooks the dismiss callback. show passes an event name to A.logEvent, opens the dialog, loads
 * the banner with Picasso and wires the button. dismiss closes the dialog and nulls the field that
 * isShowing tests.
 */
package com.fenrero.helper.view.promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.databinding.HockeyPromoDialogBinding;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.squareup.picasso.Picasso;

public class HockeyPromoDialog {

    public interface HockeyPromoListener {
        void onGoClicked();
        void onDismissed();
    }


    private CardDialog dialog;
    private final HockeyPromoDialogBinding binding;
    private final HockeyPromoListener listener;

    public HockeyPromoDialog(Context context, HockeyPromoListener listener) {
        this.listener = listener;
        dialog = new CardDialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.hockey_promo_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);
        // Each dismiss event of the dialog reaches the listener's onDismissed.
        dialog.setOnDismissListener(di -> listener.onDismissed());
    }

    public void show() {
        // Runs on every call to show, before the dialog appears.
        A.logEvent("promo_hockey_shown");

        dialog.show();

        Picasso picasso = Picasso.get();
        // Cancelling first keeps a stale Picasso request from replacing the image set by this
        // call.
        picasso.cancelRequest(binding.image);
        // The same drawable serves as placeholder during the download and as the fallback on
        // error.
        picasso.load("https://cdn.example/_static/android/hockey_banner.jpg")
                .placeholder(R.drawable.ic_visa_campaign_logo_empty)
                .error(R.drawable.ic_visa_campaign_logo_empty)
                .into(binding.image);

        binding.goBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Notifies the listener before closing, so onGoClicked runs while the dialog is
                // still open.
                listener.onGoClicked();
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

}
