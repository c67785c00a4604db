/*
 * Shows a card dialog with a banner, a vote button and a cancel button, with no listener for the
 * caller. The constructor creates the dialog and inflates its layout once. show passes an event
 * name to A.logEvent, opens the dialog, loads the banner and wires both buttons. The vote button
 * passes another event name to A.logEvent, opens VOTE_URL through IntentUtils.web and closes the
 * dialog. The cancel button passes its own event name and closes. dismiss nulls the dialog field,
 * which isShowing checks.
 */
package com.fenrero.helper.view.promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.databinding.StartupAwardsPromoDialogBinding;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.squareup.picasso.Picasso;

public class StartupAwardsPromoDialog {

    /**
     * Page opened by the vote button.
     */
    private static final String VOTE_URL = "https://startupawards.cz/hlasovani/";

    private CardDialog dialog;
    private final StartupAwardsPromoDialogBinding binding;

    public StartupAwardsPromoDialog(Context context) {
        dialog = new CardDialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.startup_awards_promo_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);
    }

    public void show() {
        A.logEvent("startup_awards_shown");

        dialog.show();

        Picasso picasso = Picasso.get();
        // A pending Picasso request on the same ImageView is cancelled, so a repeated show cannot
        // be overwritten by an older load.
        picasso.cancelRequest(binding.image);
        // Unlike the other promo dialogs, no placeholder or error drawable is given for this load.
        picasso.load("https://cdn.example/_static/android/startup_awards_banner.png").into(binding.image);

        binding.voteBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                A.logEvent("startup_awards_vote");
                // The context is read from the dialog before dismiss nulls the field, so this call
                // must stay ahead of dismiss.
                IntentUtils.web(dialog.getContext(), VOTE_URL);
                dismiss();
            }
        });

        binding.cancelBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Cancel only passes its event name to A.logEvent and closes the dialog; nothing
                // is reported to the caller.
                A.logEvent("startup_awards_cancel");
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
