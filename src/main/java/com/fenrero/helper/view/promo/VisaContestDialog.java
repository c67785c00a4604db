/*
 * Shows a card dialog built from a contest model: an optional image, a title, a message and up to
 * three buttons. Which buttons appear depends on whether the viewer is a user and on the model's
 * in-game and show-email flags. The constructor creates the dialog once. show may be called again
 * on an open dialog to refresh its content, since it opens the dialog only when it is not already
 * showing. Enter and leave presses go to the listener and do not close the dialog. The info button
 * opens the model's info URL.
 */
package com.fenrero.helper.view.promo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.VisaContestDialogBinding;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.VisaContest;
import com.squareup.picasso.Picasso;

public class VisaContestDialog {

    /**
     * Has no dismiss callback; unlike the other promo dialogs, no dismiss listener is registered
     * here.
     */
    public interface VisaContestListener {
        void onEnterClicked();
        void onLeaveClicked();
    }


    private CardDialog dialog;
    private final VisaContestDialogBinding binding;
    private final VisaContestListener listener;

    public VisaContestDialog(Context context, VisaContestListener listener) {
        this.listener = listener;
        dialog = new CardDialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.visa_contest_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);
    }

    public void show(final VisaContest contestInfo, boolean isUser) {
        // Opens the dialog only if it is not already on screen, so a second call just rebinds the
        // content and listeners.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        Picasso picasso = Picasso.get();
        // A pending Picasso request is cancelled before deciding, so a hidden image cannot be
        // filled later by an older load.
        picasso.cancelRequest(binding.image);
        // A null or empty image URL hides the image view entirely instead of loading anything.
        if (TextUtils.isEmpty(contestInfo.getImageUrl())) {
            binding.image.setVisibility(View.GONE);
        } else {
            binding.image.setVisibility(View.VISIBLE);
            picasso.load(contestInfo.getImageUrl()).into(binding.image);
        }

        binding.title.setText(contestInfo.getTitle());
        binding.message.setText(contestInfo.getMessage());

        // Branch order sets priority. A visitor never sees enter or leave. A user not in the game
        // sees enter. A user in the game sees leave unless isShowEmail is true, in which case
        // neither shows. For example, isUser true, isInGame true and isShowEmail false falls
        // through to the last branch and shows leave. The info button is visible in all four
        // branches.
        if (!isUser) { // visitor
            binding.enterGameBtn.setVisibility(View.GONE);
            binding.leaveGameBtn.setVisibility(View.GONE);
            binding.infoBtn.setVisibility(View.VISIBLE);
        } else if (!contestInfo.isInGame()) { // user not in game
            binding.enterGameBtn.setVisibility(View.VISIBLE);
            binding.leaveGameBtn.setVisibility(View.GONE);
            binding.infoBtn.setVisibility(View.VISIBLE);
        } else if (contestInfo.isShowEmail()) { // user in game, show email
            binding.enterGameBtn.setVisibility(View.GONE);
            binding.leaveGameBtn.setVisibility(View.GONE);
            binding.infoBtn.setVisibility(View.VISIBLE);
        } else { // user in game, show leave button
            binding.enterGameBtn.setVisibility(View.GONE);
            binding.leaveGameBtn.setVisibility(View.VISIBLE);
            binding.infoBtn.setVisibility(View.VISIBLE);
        }

        // Listeners are attached again on each show. The enter and leave handlers only notify the
        // listener, so closing the dialog or calling show again with updated data is up to the
        // caller.
        binding.enterGameBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                listener.onEnterClicked();
            }
        });

        binding.leaveGameBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                listener.onLeaveClicked();
            }
        });

        binding.infoBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Uses the contestInfo captured by the most recent show; the dialog stays open
                // after the browser intent is sent.
                IntentUtils.web(dialog.getContext(), contestInfo.getInfoUrl());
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
