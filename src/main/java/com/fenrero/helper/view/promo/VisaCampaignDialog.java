/*
 * Shows a card dialog with a campaign logo and a go button, and reports the button press and
 * dismissals to a caller-supplied listener. The constructor builds the dialog and layout once and
 * hooks the dismiss callback. show opens the dialog, starts a Picasso image load and wires the
 * button. dismiss closes the dialog and clears the reference, which isShowing treats as "not
 * showing".
 */
package com.fenrero.helper.view.promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.VisaCampaignDialogBinding;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.squareup.picasso.Picasso;

public class VisaCampaignDialog {

    public interface VisaCampaignListener {
        void onGoClicked();
        void onDismissed();
    }


    private CardDialog dialog;
    private final VisaCampaignDialogBinding binding;
    private final VisaCampaignListener listener;

    public VisaCampaignDialog(Context context, VisaCampaignListener listener) {
        this.listener = listener;
        dialog = new CardDialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.visa_campaign_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);
        // Every dismiss event of the dialog is forwarded to the listener's onDismissed.
        dialog.setOnDismissListener(di -> listener.onDismissed());
    }

    public void show() {
        dialog.show();

        Picasso picasso = Picasso.get();
        // Cancelling any earlier request for this ImageView stops an older load from landing after
        // the current one.
        picasso.cancelRequest(binding.image);
        // While the logo loads, and if it fails, the same empty-logo drawable is shown.
        picasso.load("https://cdn.example/_static/android/logo_visa_campaign.png")
                .placeholder(R.drawable.ic_visa_campaign_logo_empty)
                .error(R.drawable.ic_visa_campaign_logo_empty)
                .into(binding.image);

        binding.goBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // The listener runs before dismiss, while the dialog is still open.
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
