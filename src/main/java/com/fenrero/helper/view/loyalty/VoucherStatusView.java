/*
 * Shows a status line in one of three styled rows (normal, orange or red); show makes at most one
 * of them visible with the given text, and hide hides the root. TYPE_CUSTOM reuses the normal row
 * and applies caller colours only when both are given. The last text passed to show is kept for
 * getStatusText, even after hide.
 */
package com.fenrero.helper.view.loyalty;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.VoucherViewStatusBinding;

public class VoucherStatusView extends FrameLayout {

    /**
     * Type codes read by show; any other value leaves every row hidden while the root stays
     * visible.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ORANGE = 1;
    public static final int TYPE_RED = 2;
    public static final int TYPE_CUSTOM = 3;

    private VoucherViewStatusBinding binding;
    /**
     * Starts as an empty string and afterwards holds whatever show last received, including null.
     */
    @Nullable
    private String statusText = "";

    public VoucherStatusView(Context context) {
        super(context);
        init();
    }

    public VoucherStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoucherStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VoucherStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.voucher_view_status, this, true);
        hide();
    }


    public void show(String text, int type) {
        show(text, type, null, null);
    }

    public void show(String text, int type, @Nullable Integer textColor, @Nullable Integer backgroundColor) {
        statusText = text;
        binding.getRoot().setVisibility(VISIBLE);

        // Reset
        binding.statusNormal.setVisibility(GONE);
        binding.statusOrange.setVisibility(GONE);
        binding.statusRed.setVisibility(GONE);

        if (type == TYPE_CUSTOM) {
            binding.statusNormal.setVisibility(VISIBLE);
            binding.statusNormalMsg.setText(text);
            // Both colours are needed; if only one is passed, both fall back to the defaults.
            if (textColor != null && backgroundColor != null) {
                binding.statusNormal.setBackgroundColor(backgroundColor);
                binding.statusNormalMsg.setTextColor(textColor);
            } else {
                // Colours are reset explicitly because an earlier custom call may have recoloured
                // this same row.
                binding.statusNormal.setBackgroundColor(Color.TRANSPARENT);
                binding.statusNormalMsg.setTextColor(getContext().getResources().getColor(R.color.neutral_500));
            }
        } else if (type == TYPE_NORMAL) {
            binding.statusNormal.setVisibility(VISIBLE);
            binding.statusNormalMsg.setText(text);
            // TYPE_NORMAL repeats the reset for the same reason, undoing colours left by an
            // earlier TYPE_CUSTOM call.
            binding.statusNormal.setBackgroundColor(Color.TRANSPARENT);
            binding.statusNormalMsg.setTextColor(getContext().getResources().getColor(R.color.neutral_500));
        } else if (type == TYPE_ORANGE) {
            // The orange and red rows keep the colours from their layout; show only changes their
            // text.
            binding.statusOrange.setVisibility(VISIBLE);
            binding.statusOrangeMsg.setText(text);
        } else if (type == TYPE_RED) {
            binding.statusRed.setVisibility(VISIBLE);
            binding.statusRedMsg.setText(text);
        }
    }

    public void hide() {
        binding.getRoot().setVisibility(GONE);
    }

    @Nullable
    public String getStatusText() {
        return statusText;
    }
}
