/*
 * Shows a card dialog where the user picks a tip percentage on a circular seek bar and sees the
 * resulting tip and bill total, with an emoji that cross-fades as the percentage changes. The
 * constructor inflates the layout and wires the seek bar, show() stores the bill and its scales
 * and sets the initial 10 percent, and every progress change flows through updateTip into the
 * price labels and animateIconChange. The chosen tip leaves through the listener, either unrounded
 * on confirm or rounded when the value label is tapped, and both paths end in dismiss(), which
 * drops the dialog and resets the stored amounts.
 */
package com.fenrero.helper.view.tip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.TipView3OtherDialogBinding;
import com.fenrero.helper.math.DnzBigDecimal;
import com.fenrero.helper.math.DnzScaleContext;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;

import java.math.BigDecimal;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import pl.droidsonroids.gif.GifDrawable;

public class TipView3OtherDialog {

    private final TipView3OtherDialogBinding binding;
    private CardDialog dialog;
    private final TipView3OtherDialogListener listener;
    /**
     * Null means no bill has been supplied, and updateTip does nothing while it stays null.
     */
    private BigDecimal totalWithoutTip = null;
    private String currency;
    private int billDecimalPoints;
    private int tipDecimalPoints;
    /**
     * The unrounded tip from the percentage, kept apart from tipValue, which is the same amount
     * rounded to the tip scale and shown on screen.
     */
    private BigDecimal exactTipValue = BigDecimal.ZERO;
    private BigDecimal tipValue = BigDecimal.ZERO;
    /**
     * The -1 sentinel lets the first update through for any real percentage; after that, repeated
     * progress values are skipped.
     */
    private float lastTipPercent = -1f;
    /**
     * The -1 sentinel makes the first icon request always apply, since resource ids are never -1.
     */
    private int lastIconResId = -1;
    private DnzScaleContext billScaleContext = DnzScaleContext.DEFAULT_CURRENCY;
    private DnzScaleContext tipScaleContext = DnzScaleContext.DEFAULT_TIP;
    /**
     * Set for 80 ms after each haptic tick so fast dragging produces at most one vibration per
     * window.
     */
    private boolean isVibrationPending = false;

    public TipView3OtherDialog(
            Context context,
            TipView3OtherDialogListener listener)
    {
        this.listener = listener;

        dialog = new CardDialog(context);
        // Inflated with no parent because the root is handed to the dialog on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tip_view_3_other_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);

        binding.seekBar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
                // Progress is rounded to a whole percent first, so 12.4 and 12.6 give updateTip 12
                // and 13.
                updateTip(Math.round(progress), fromUser);
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {
                // Snaps the thumb to the whole percent that updateTip already used, so the resting
                // position matches the displayed amounts.
                float snappedProgress = Math.round(binding.seekBar.getProgress());
                binding.seekBar.setProgress(snappedProgress);
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {

            }
        });
    }

    /**
     * Must run before any update has an effect, because it supplies totalWithoutTip and the two
     * rounding contexts that updateTip reads.
     */
    public void show(BigDecimal totalWithoutTip, String currency, int billDecimalPoints, int tipDecimalPoints)
    {
        this.totalWithoutTip = totalWithoutTip;
        this.currency = currency;
        this.billDecimalPoints = billDecimalPoints;
        this.tipDecimalPoints = tipDecimalPoints;
        // The bill total is rounded to billDecimalPoints and the tip to tipDecimalPoints with the
        // tip rounding mode, so they can differ, for example a bill in cents and a tip in whole
        // units.
        billScaleContext = new DnzScaleContext(billDecimalPoints);
        tipScaleContext = new DnzScaleContext(tipDecimalPoints, DnzScaleContext.DEFAULT_TIP_ROUNDING_MODE);

        dialog.show();

        binding.confirmBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Confirm passes the unrounded tip, while the value label below passes the rounded
                // one.
                listener.onConfirmClicked(exactTipValue);
                dismiss();
            }
        });

        binding.value.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                listener.onOtherClicked(tipValue);
                dismiss();
            }
        });

        // 100 × 0.1 gives a starting position of 10, which updateTip reads as 10 percent; it is
        // called directly because fromUser is false here, so no vibration fires.
        binding.seekBar.setProgress(100*0.1f);
        updateTip(100*0.1f, false);
    }

    public boolean isShowing()
    {
        return dialog!= null && dialog.isShowing();
    }

    /**
     * Clears the amounts so a late seek bar callback finds totalWithoutTip null and is ignored.
     */
    public void dismiss()
    {
        dialog.dismiss();
        dialog = null;
        totalWithoutTip = null;
        tipValue = BigDecimal.ZERO;
        exactTipValue = BigDecimal.ZERO;
    }

    /**
     * Turns a percentage into the tip and total labels and picks the emoji; it vibrates only for
     * user drags.
     */
    private void updateTip(float tipPercent, boolean fromUser) {
        if (totalWithoutTip != null && lastTipPercent != tipPercent)
        {
            lastTipPercent = tipPercent;

            if (fromUser) {
                if (!isVibrationPending) {
                    // Vibrate only if no vibration was triggered recently
                    Utils.vibrate(dialog.getContext(), 40); // Short vibration (40ms)

                    // Set the flag and reset it after 80ms
                    isVibrationPending = true;
                    // The flag is cleared by a message posted on the seek bar rather than a timer,
                    // so it runs on the UI thread.
                    binding.seekBar.postDelayed(() -> isVibrationPending = false, 80);
                }
            }

            // For a bill of 50.00 at 12 percent, 12 / 100 gives 0.12 and 50.00 × 0.12 gives a 6.00
            // tip before rounding.
            DnzBigDecimal tipPercentDnz = new DnzBigDecimal(new BigDecimal(tipPercent), DnzScaleContext.DEFAULT_CALCULATION);
            DnzBigDecimal tipPercentDecimalDnz = tipPercentDnz.divide(new BigDecimal("100"));
            DnzBigDecimal tipDnz = new DnzBigDecimal(totalWithoutTip, DnzScaleContext.DEFAULT_CALCULATION).multiply(tipPercentDecimalDnz.getBigDecimal());
            // A negative bill would give a negative tip, so the tip is clamped to zero.
            if (tipDnz.isNegative()) {
                tipDnz = new DnzBigDecimal(BigDecimal.ZERO, DnzScaleContext.DEFAULT_CALCULATION);
            }
            DnzBigDecimal tipFormattedDnz = new DnzBigDecimal(tipDnz.getBigDecimal(), tipScaleContext);
            // The total adds the rounded tip, not the exact one, so the shown total is the shown
            // bill plus the shown tip: 50.00 + 6.00 = 55.00, then rounded to the bill scale.
            DnzBigDecimal totalWithTipFormattedDnz = new DnzBigDecimal(totalWithoutTip, DnzScaleContext.DEFAULT_CALCULATION).add(tipFormattedDnz.getBigDecimal());
            BigDecimal totalWithTipFormatted = totalWithTipFormattedDnz.scale(billScaleContext);
            tipValue = tipFormattedDnz.getBigDecimal();
            exactTipValue = tipDnz.getBigDecimal();
            binding.value.setText(PriceUtils.formatPrice(tipValue, currency, tipDecimalPoints));
            String text = dialog.getContext().getString(R.string.tip_3_total, PriceUtils.formatPrice(totalWithTipFormatted, currency, billDecimalPoints));
            binding.total.setText(text);

            // Bands: exactly 0 gives sad, up to 0.05 neutral, up to 0.10 smile, up to 0.15 happy,
            // up to 0.20 very happy; 12 percent, or 0.12, lands in happy.
            if (tipPercentDecimalDnz.getBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
                animateIconChange(R.drawable.emoji_tip3_sad_big, false, null);
            }
            else if (tipPercentDecimalDnz.getBigDecimal().compareTo(new BigDecimal("0.05")) <= 0) {
                animateIconChange(R.drawable.emoji_tip3_neutral_big, false, null);
            }
            else if (tipPercentDecimalDnz.getBigDecimal().compareTo(new BigDecimal("0.10")) <= 0) {
                animateIconChange(R.drawable.emoji_tip3_smile_gif_big, true, R.drawable.emoji_tip3_smile);
            }
            else if (tipPercentDecimalDnz.getBigDecimal().compareTo(new BigDecimal("0.15")) <= 0) {
                animateIconChange(R.drawable.emoji_tip3_happy_gif_big, true, R.drawable.emoji_tip3_happy);
            }
            else if (tipPercentDecimalDnz.getBigDecimal().compareTo(new BigDecimal("0.20")) <= 0) {
                // Above 0.20 no branch matches, so the icon from the last matched band stays on
                // screen.
                animateIconChange(R.drawable.emoji_tip3_very_happy_gif_big, true, R.drawable.emoji_tip3_very_happy);
            }
        }
    }

    /**
     * Cross-fades from the current icon to the new one over 350 ms, using iconForAnim as a fading
     * copy of the old image on top of or beside the real icon.
     */
    private void animateIconChange(int newIconResId, boolean isGif, Integer gifFallbackStillResId) {
        if (lastIconResId == newIconResId) return;
        lastIconResId = newIconResId;

        // Keep current icon drawable as snapshot
        Drawable currentDrawable = binding.icon.getDrawable();
        // Any running fade is cancelled and the alpha reset, so rapid band changes restart cleanly
        // instead of stacking half-finished animations.
        binding.iconForAnim.clearAnimation();
        binding.iconForAnim.animate().cancel();
        binding.iconForAnim.setAlpha(1f);

        // On the first call the icon is still empty, so there is nothing to fade out and the
        // overlay is just hidden.
        if (currentDrawable != null) {
            // Show snapshot and fade it out
            binding.iconForAnim.setImageDrawable(currentDrawable);
            binding.iconForAnim.setVisibility(ImageView.VISIBLE);
            binding.iconForAnim.animate()
                    .alpha(0f)
                    .setDuration(350)
                    .setInterpolator(new LinearInterpolator())
                    .withEndAction(() -> {
                        binding.iconForAnim.setImageDrawable(null);
                        binding.iconForAnim.setAlpha(1f);
                        binding.iconForAnim.setVisibility(ImageView.INVISIBLE);
                    })
                    .start();
        } else {
            binding.iconForAnim.setImageDrawable(null);
            binding.iconForAnim.setVisibility(ImageView.INVISIBLE);
        }

        // Set up icon for fade-in
        if (isGif) {
            // If the animated GIF cannot be loaded, the still image is shown instead, or no image
            // when no still was given.
            GifDrawable gifDrawable = ViewUtils.loadGif(dialog.getContext(), newIconResId);
            if (gifDrawable != null) {
                showGif(binding.icon, gifDrawable);
            } else {
                if (gifFallbackStillResId != null) {
                    showIcon(binding.icon, gifFallbackStillResId);
                } else {
                    binding.icon.setImageDrawable(null);
                }
            }

        } else {
            showIcon(binding.icon, newIconResId);
        }

        binding.icon.clearAnimation();
        binding.icon.animate().cancel();
        // The new icon starts fully transparent and fades in alongside the fade-out of the old
        // copy.
        binding.icon.setAlpha(0f); // Start hidden
        binding.icon.animate()
                .alpha(1f)
                .setDuration(350)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(() -> binding.icon.setAlpha(1f))
                .start();
    }

    private void showGif(ImageView view, GifDrawable drawable) {
        // Automatically looping for non static gif images
        drawable.setLoopCount(0);
        view.setImageDrawable(drawable);
    }

    private void showIcon(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public interface TipView3OtherDialogListener
    {
        void onConfirmClicked(BigDecimal tipValue);

        void onOtherClicked(BigDecimal tipValue);
    }
}
