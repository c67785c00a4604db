/*
 * Card dialog that explains why notification permission is wanted and reports the allow and
 * decline buttons to a listener. Any dismissal that does not come from a button is reported as a
 * decline by the dismiss listener set in the constructor.
 */
package com.fenrero.helper.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.NotificationRationaleDialogBinding;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;

public class NotificationRationaleDialog {

    public interface NotificationRationaleListener {
        void onAllowClicked();
        void onDeclineClicked();
    }

    private CardDialog dialog;
    private final NotificationRationaleDialogBinding binding;
    private final NotificationRationaleListener listener;

    public NotificationRationaleDialog(Context context, NotificationRationaleListener listener) {
        this.listener = listener;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notification_rationale_dialog, null, false);
        binding.preview1.previewTime.setText(R.string.notif_preview_1_time);
        binding.preview1.previewTitle.setText(R.string.notif_preview_1_title);
        binding.preview2.previewTime.setText(R.string.notif_preview_2_time);
        binding.preview2.previewTitle.setText(R.string.notif_preview_2_title);

        dialog = new CardDialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);

        dialog.setCloseArrowOverlay(true);
        dialog.setCloseArrowIconTint(context.getResources().getColor(R.color.white));

        // Both buttons remove this listener before they dismiss, so a button press gives one
        // callback and not an extra decline.
        dialog.setOnDismissListener(di -> listener.onDeclineClicked());
    }

    public void show(boolean isDeniedForever) {
        dialog.show();

        // When the permission was denied for good, the allow button text points to settings. The
        // listener gets onAllowClicked in both cases, so the caller decides what to open.
        binding.allowBtn.setText(isDeniedForever
                ? R.string.notif_permission_rationale_allow_in_settings
                : R.string.notif_permission_rationale_allow);
        binding.allowBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                listener.onAllowClicked();
                dialog.setOnDismissListener(null);
                dismiss();
            }
        });
        binding.declineBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                listener.onDeclineClicked();
                dialog.setOnDismissListener(null);
                dismiss();
            }
        });
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Clears the reference, so isShowing returns false afterwards.
     */
    public void dismiss() {
        dialog.dismiss();
        dialog = null;
    }

}
