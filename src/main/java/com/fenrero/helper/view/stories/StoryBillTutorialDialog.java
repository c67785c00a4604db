/*
 * Shows a full-screen tutorial with a restaurant's story badge, in a dialog with a transparent
 * window that does not dim what is behind it. The constructor builds the dialog and its window;
 * show() opens it, fills the badge from the restaurant and wires the buttons. A tap on the badge
 * closes the dialog and then passes the tap to the given listener, and close and OK only close the
 * dialog. dismiss() leaves the dialog field null, so isShowing() then returns false.
 */
package com.fenrero.helper.view.stories;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.StoryBillTutorialBinding;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Restaurant;

public class StoryBillTutorialDialog {

    private Dialog dialog;
    private final StoryBillTutorialBinding binding;

    public StoryBillTutorialDialog(Context context) {
        /*
        dialog
         */
        dialog = new Dialog(context);
        dialog.setTitle(null);
        // Android needs window features to be requested before setContentView(), which follows
        // below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        /*
        binding
         */
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.story_bill_tutorial, null, false);
        dialog.setContentView(binding.getRoot());

        /*
        cancellable
         */
        dialog.setCancelable(true);
        // Back closes the dialog, but a tap outside the content does not.
        dialog.setCanceledOnTouchOutside(false);

        /*
        window background and dim
         */
        final Window window = dialog.getWindow();
        // getWindow() can return null, so window settings are applied only when a window exists.
        if (window != null) {
            /*
            transparent background
             */
            window.setBackgroundDrawableResource(R.color.transparent);

            /*
            clear dim
             */
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void show(Restaurant restaurant, SmartOnClickListener badgeClickListener) {
        dialog.show();
        final Window window = dialog.getWindow();
        if (window != null) {
            // The window is sized to the full screen once the dialog is shown.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        /*
        restaurant story badge
         */
        binding.storyBadge.setStoryItem(null, restaurant.getProfile() != null ? restaurant.getProfile().getLogoUrl() : null, true, restaurant.hasStory(), restaurant.hasUnreadStory());

        /*
        badge background with click listener
         */
        if (badgeClickListener != null) {
            // The dialog closes before the caller's listener runs.
            binding.storyBadge.setBackground(R.color.transparent, R.color.transparentPressed, 0, 0, new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    dismiss();
                    badgeClickListener.onSmartClick(v);
                }
            }, null);
        } else {
            // With no listener, the badge card is neither clickable nor focusable.
            binding.storyBadge.setBackground(R.color.transparent, R.color.transparentPressed, 0, 0, null, null);
        }

        /*
        close clicks
         */
        binding.closeBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                dismiss();
            }
        });

        binding.okBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                dismiss();
            }
        });
    }

    public boolean isShowing() {
        return (dialog != null && dialog.isShowing());
    }

    public void dismiss() {
        dialog.dismiss();
        // After this, show() cannot be called again on this instance.
        dialog = null;
    }
}
