/*
 * Shows a card dialog with a promotional banner image and a go button, and reports a button press
 * and dismissals to a caller-supplied listener. The constructor builds the dialog and inflates its
 * layout once. show displays the dialog, starts the image load and wires the button. dismiss
 * closes the dialog and clears the reference that isShowing checks.
 */
package com.fenrero.helper.view.promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.GprPromoDialogBinding;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.squareup.picasso.Picasso;

public class GPRPromoDialog {

    public interface GPRPromoListener {
        void onGoClicked();
        void onDismissed();
    }


    private CardDialog dialog;
    private final GprPromoDialogBinding binding;
    private final GPRPromoListener listener;

    public GPRPromoDialog(Context context, GPRPromoListener listener) {
        this.listener = listener;
        dialog = new CardDialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.gpr_promo_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);
        // Forwards each dismiss event of the dialog to the listener's onDismissed.
        dialog.setOnDismissListener(di -> listener.onDismissed());
    }

    public void show() {
        dialog.show();

        Picasso picasso = Picasso.get();
        // Cancels a pending Picasso load into the same ImageView, so an older request cannot
        // finish over a newer one when show runs again.
        picasso.cancelRequest(binding.image);
        // Picasso shows the placeholder while loading and the error drawable if the download
        // fails.
        picasso.load("https://cdn.example/_static/android/gpr_banner_3.jpg")
                .placeholder(R.drawable.ic_visa_campaign_logo_empty)
                .error(R.drawable.ic_visa_campaign_logo_empty)
                .into(binding.image);

        binding.goBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // The listener is told first, then the dialog is closed.
                listener.onGoClicked();
                dismiss();
            }
        });
    }

    public boolean isShowing() {
        // Null after dismiss, so this returns false once dismiss has run.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
        dialog = null;
    }

}
