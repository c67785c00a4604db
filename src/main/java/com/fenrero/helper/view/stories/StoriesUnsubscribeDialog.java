/*
 * Asks the user to confirm unsubscribing from one restaurant's stories, in a white card dialog.
 * The constructor builds the dialog and its content, show() opens it, puts the restaurant name in
 * the title and wires both buttons. Confirming passes the restaurant id to the listener and then
 * closes the dialog, while back only closes it. dismiss() leaves the dialog field null, so
 * isShowing() then returns false and a new instance is needed to show the dialog again.
 */
package com.fenrero.helper.view.stories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.StoriesUnsubscribeDialogBinding;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;

public class StoriesUnsubscribeDialog {

    public interface StoriesUnsubscribeListener {
        void onStoriesUnsubscribe(String restaurantId);
    }

    private CardDialog dialog;
    private final StoriesUnsubscribeDialogBinding binding;
    private final StoriesUnsubscribeListener listener;
    private final String restaurantId, restaurantName;

    public StoriesUnsubscribeDialog(Context context, String restaurantId, String restaurantName, StoriesUnsubscribeListener listener) {
        this.restaurantId = restaurantId;
        this.restaurantName = restaurantName;
        this.listener = listener;
        dialog = new CardDialog(context);
        // Inflated with no parent and not attached; the root becomes the dialog's content on the
        // next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stories_unsubscribe_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);
    }

    public void show() {
        /*
        open dialog
         */
        dialog.show();

        // The title string takes the restaurant name as its format argument.
        binding.title.setText(dialog.getContext().getString(R.string.stories_unsubscribe_title, restaurantName));

        /*
        unsubscribe
         */
        binding.unsubscribeBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // The listener gets the id before the dialog is closed.
                listener.onStoriesUnsubscribe(restaurantId);
                dismiss();
            }
        });

        /*
        back
         */
        binding.backBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                dismiss();
            }
        });
    }

    public boolean isShowing() {
        // The null check covers the state after dismiss(), which clears the field.
        return (dialog != null && dialog.isShowing());
    }

    public void dismiss() {
        dialog.dismiss();
        dialog = null;
    }
}
