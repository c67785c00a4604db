/*
 * Wraps a CardDialog showing a promo banner and a go button, and reports to a required
 * WTGPromoListener. The constructor builds the dialog, content and dismiss callback once. show()
 * displays the dialog, loads the banner with Picasso and wires the button. dismiss() closes the
 * dialog and drops the reference.
 */
package com.fenrero.helper.view.promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.WtgPromoDialogBinding;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.squareup.picasso.Picasso;

public class WTGPromoDialog {

    private CardDialog dialog;

    private final WtgPromoDialogBinding binding;

    private final @NonNull WTGPromoListener listener;

    public WTGPromoDialog(@NonNull Context context, @NonNull WTGPromoListener listener) {
        this.listener = listener;

        dialog = new CardDialog(context);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wtg_promo_dialog, null, false);

        dialog.setContentView(binding.getRoot());
		dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);

        // This fires on every dismissal, including the one after the go button, so onGoClicked is
        // followed by onDismissed.
        dialog.setOnDismissListener(dialogInterface -> {
            listener.onDismissed();
        });
    }

    public void show() {
        dialog.show();

        final Picasso picasso = Picasso.get();

        // Any earlier load into the same ImageView is cancelled, so repeated show() calls do not
        // leave two requests targeting it.
        picasso.cancelRequest(binding.image);
        picasso.load("https://promo.example/_static/android/wtg_banner.jpg")
                .placeholder(R.drawable.ic_wtg_promo_logo_empty)
                .error(R.drawable.ic_wtg_promo_logo_empty)
                .into(binding.image);

        binding.goBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                listener.onGoClicked();
                WTGPromoDialog.this.dismiss();
            }
        });
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
        // Setting the reference to null makes isShowing report false after this point.
        dialog = null;
    }

    public interface WTGPromoListener {
        void onGoClicked();
        void onDismissed();
    }
}
