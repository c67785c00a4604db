/*
 * A tip selector with three preset buttons and a fourth "other" button that opens a dialog for a
 * custom amount. A tap updates the selection and passes either the preset ratio or the custom
 * amount to the listener. setTip refreshes the formatted amount, the selection and an emoji that
 * rates the tip against the bill. buttonWaitingForAnimation connects the two paths: a preset tap
 * with a listener records the button, and the next updateEmoji flies the emoji out from that
 * button and then clears the field. updateEmoji also computes isVeryHappy.
 */
package com.fenrero.helper.view.tip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.TipViewBinding;
import com.fenrero.databinding.TipViewDialogBinding;
import com.fenrero.helper.math.DnzScaleContext;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.ViewUtils;

import java.math.BigDecimal;

public class TipView extends FrameLayout implements TipManagerView.TipViewInterface {

    /**
     * Fractions returned by getBtnRatio for buttons 1 to 3 and passed to the listener on a preset
     * tap.
     */
    public static final BigDecimal BTN_1_RATIO = new BigDecimal("0.05");
    public static final BigDecimal BTN_2_RATIO = new BigDecimal("0.10");
    public static final BigDecimal BTN_3_RATIO = new BigDecimal("0.15");

    private TipViewBinding binding;
    private TipManagerView.TipViewListener listener = null;
    private int selectedBtn = TipManagerView.SELECTION_DEFAULT;
    /**
     * Last custom amount, used to prefill the dialog. While it is null the dialog shows "0".
     */
    private BigDecimal otherValue = null;
    /**
     * Used only for the dialog title and replaced on every setTip.
     */
    private String currency = "CZK";
    /**
     * Non-null only between a preset tap and the next updateEmoji, which uses it as the start
     * point of the animation.
     */
    private View buttonWaitingForAnimation = null;
    private boolean isVeryHappy = false;

    public TipView(@NonNull Context context) {
        super(context);
        init();
    }

    public TipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tip_view, this, true);

        initUI();
    }

    public void setListener(TipManagerView.TipViewListener listener) {
        this.listener = listener;
    }

    public TipManagerView.TipViewListener getListener() {
        return listener;
    }

    public void setTip(int selectedBtn, BigDecimal total, BigDecimal totalWithoutTip, BigDecimal value, String currency, int billDecimalPoints, int tipDecimalPoints,
                       boolean showTipLabel) {
        this.currency = currency;

        String tipValue = PriceUtils.formatPrice(value, currency, tipDecimalPoints);
        binding.value.setText(tipValue);
        // Must run before updateEmoji, because the emoji choice switches on selectedBtn.
        setSelection(selectedBtn);
        // The amount is kept as the custom value only under the OTHER selection, so a preset's
        // amount never prefills the dialog.
        if(selectedBtn == TipManagerView.SELECTION_OTHER) {
            otherValue = value;
        }

        updateEmoji(total, value);
    }

    @Override
    public void setBusinessType(String businessType) {
    }

    /**
     * "NORMAL" shows the amount and the buttons, "INFO" shows only the info block, and any other
     * value, null included, hides the whole root.
     */
    public void setTipHandling(String tipHandling){
        if("NORMAL".equals(tipHandling)){
            binding.value.setVisibility(VISIBLE);
            binding.btns.setVisibility(VISIBLE);
            binding.info.setVisibility(GONE);
            binding.root.setVisibility(VISIBLE);
        } else if("INFO".equals(tipHandling)){
            binding.value.setVisibility(GONE);
            binding.btns.setVisibility(GONE);
            binding.info.setVisibility(VISIBLE);
            binding.root.setVisibility(VISIBLE);
        } else {
            binding.root.setVisibility(GONE);
        }
    }

    public boolean isVeryHappy(){
        return isVeryHappy;
    }

    public int getSelectedBtn(){
        return selectedBtn;
    }

    private void initUI() {
        binding.btn1.setOnClickListener(view -> onBtnSelected(view, 1));
        binding.btn2.setOnClickListener(view -> onBtnSelected(view, 2));
        binding.btn3.setOnClickListener(view -> onBtnSelected(view, 3));
        binding.btn4.setOnClickListener(view -> onBtnSelected(view, TipManagerView.SELECTION_OTHER));
    }

    /**
     * The OTHER button only opens the dialog, and its selection changes only when the dialog is
     * confirmed. A preset is selected at once, but the tapped button is recorded for animation
     * only when a listener exists to trigger a later setTip.
     */
    private void onBtnSelected(View btnView, int selectedBtn) {
        if(selectedBtn == TipManagerView.SELECTION_OTHER) {
            showDialog();
        } else {
            if(listener != null){
                buttonWaitingForAnimation = btnView;
                listener.onTipViewChanged(selectedBtn, getBtnRatio(selectedBtn), null);
            }
            setSelection(selectedBtn);
        }
    }

    @SuppressWarnings("SameParameterValue")
    public static BigDecimal getBtnRatio(int selectedBtn) {
        switch (selectedBtn) {
            case 1:
                return BTN_1_RATIO;
            case 2:
                return BTN_2_RATIO;
            case 3:
                return BTN_3_RATIO;
        }
        return null;
    }

    private void setSelection(int selectedBtn) {
        // At most one button ends up selected, and none for -1. The OTHER button also swaps its
        // background drawable.
        this.selectedBtn = selectedBtn;

        binding.btn1.setSelected(selectedBtn == 1);
        binding.btn2.setSelected(selectedBtn == 2);
        binding.btn3.setSelected(selectedBtn == 3);
        binding.btn4.setSelected(selectedBtn == TipManagerView.SELECTION_OTHER);

        if (selectedBtn == TipManagerView.SELECTION_OTHER){
            binding.btn4.setBackgroundResource(R.drawable.toggle_btn_bg_selected_ripple);
        } else {
            binding.btn4.setBackgroundResource(R.drawable.toggle_btn_bg_selector);
        }
    }

    /**
     * The dialog is built fresh on every open. toPlainString avoids exponent notation when
     * prefilling, so a stored 1E+2 shows as "100".
     */
    private void showDialog() {
        TipViewDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tip_view_dialog, null, false);
        dialogBinding.title.setText(getContext().getString(R.string.tip_dialog_title, PriceUtils.formatCurrency(currency)));
        if(otherValue == null) {
            dialogBinding.edit.setText("0");
        } else {
            dialogBinding.edit.setText(otherValue.toPlainString());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(null);
        builder.setView(dialogBinding.getRoot());
        builder.setCancelable(true);
        // Both Confirm and the keyboard's Done action publish the entered value. Cancel or
        // dismissing the dialog discards it.
        builder.setPositiveButton(R.string.confirm, (dialogInterface, i) -> {
            publishOtherValue(dialogBinding.edit);
            dialogInterface.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss());

        AlertDialog dialog = builder.create();

        // Returning true consumes Done, so the editor does not handle it again after the dialog
        // has closed.
        dialogBinding.edit.setOnEditorActionListener((textView, i, keyEvent) -> {
            if(i == EditorInfo.IME_ACTION_DONE) {
                ViewUtils.hideKeyboard(getContext(), dialogBinding.edit);
                publishOtherValue(dialogBinding.edit);
                dialog.dismiss();
                return true;
            }
            return false;
        });
        Window dialogWindow = dialog.getWindow();
        if(dialogWindow != null) {
            // Set before show(), so the keyboard opens together with the dialog with focus already
            // on the field.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            dialogBinding.edit.requestFocus();
        }
        dialog.show();
        if (dialogWindow != null) {
            // Width is 90% of the portrait screen width, applied after show() once the window
            // exists on screen.
            dialogWindow.setLayout(ViewUtils.getPortraitScreenWidthPortion(getContext(), 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void publishOtherValue(EditText edit) {
        // OTHER is selected even when parsing yields zero. The listener then gets a null ratio and
        // the amount.
        setSelection(TipManagerView.SELECTION_OTHER);
        BigDecimal priceValue = parseValue(edit);
        otherValue = priceValue;
        if(listener != null){
            listener.onTipViewChanged(selectedBtn, null, priceValue);
        }
    }

    /**
     * Text that does not parse, such as "", "abc" or "1,5", becomes zero, and negatives clamp to
     * zero: "-3" gives 0, while "12.5" stays 12.5.
     */
    private BigDecimal parseValue(EditText edit) {
        BigDecimal priceValue;
        try {
            priceValue = new BigDecimal(edit.getText().toString());
        } catch (Exception e) {
            priceValue = BigDecimal.ZERO;
        }
        if(priceValue.signum() < 0) {
            priceValue = BigDecimal.ZERO;
        }
        return priceValue;
    }

    private void updateEmoji(BigDecimal total, BigDecimal value) {
        // total includes the tip, so the bill is total minus value. For example, total 110 and
        // value 10 give a bill of 100 and a ratio of 0.1.
        BigDecimal totalWithoutTip = total.subtract(value);

        // tip as a fraction of the bill without tip, -1 when the bill is empty
        double ratio;
        // A bill of zero or less cannot be divided by, so it is marked as -1.
        if(totalWithoutTip.compareTo(BigDecimal.ZERO) <= 0){
            ratio = -1;
        }else {
            ratio = value.divide(totalWithoutTip, DnzScaleContext.DEFAULT_CALCULATION.getScale(), DnzScaleContext.DEFAULT_CALCULATION.getRoundingMode()).doubleValue();
        }

        // Reset on every call. It becomes true only for button 3 or when the ratio is at least
        // 0.15.
        isVeryHappy = false;

        int emojiResId;
        // Presets map straight to an emoji whatever the ratio. Only OTHER and NONE fall through to
        // the ratio thresholds.
        switch (selectedBtn) {
            case 1:
                emojiResId = R.drawable.emoji_tip_2;
                break;
            case 2:
                emojiResId = R.drawable.emoji_tip_3;
                break;
            case 3:
                isVeryHappy = true;
                emojiResId = R.drawable.emoji_tip_4;
                break;
            default:
                // An explicit custom amount of zero always shows emoji_tip_1, even when the bill
                // is empty. Taking the earlier example, a ratio of 0.1 falls in the 0.1 to 0.15
                // band and shows emoji_tip_3.
                if(selectedBtn == TipManagerView.SELECTION_OTHER && value.compareTo(BigDecimal.ZERO) == 0) {
                    emojiResId = R.drawable.emoji_tip_1;
                } else {
                    if (ratio < 0) {
                        emojiResId = R.drawable.emoji_tip_none;
                    } else if (ratio < .01){
                        emojiResId = R.drawable.emoji_tip_1;
                    } else if (ratio < .1){
                        emojiResId = R.drawable.emoji_tip_2;
                    } else if (ratio < .15) {
                        emojiResId = R.drawable.emoji_tip_3;
                    } else {
                        isVeryHappy = true;
                        emojiResId = R.drawable.emoji_tip_4;
                    }
                }
                break;
        }

        binding.emojiAnim.clearAnimation();
        // Cancelling keeps the end action of an earlier animation from later replacing the emoji
        // chosen here, since ViewPropertyAnimator skips end actions on cancel.
        binding.emojiAnim.animate().cancel();
        // An update with no preceding tap, or an empty bill, sets the static image directly and
        // hides the overlay.
        if(buttonWaitingForAnimation == null || emojiResId == R.drawable.emoji_tip_none){
            binding.emoji.setImageResource(emojiResId);
            binding.emojiAnim.setVisibility(INVISIBLE);
        } else {

            int duration = 200;
            int delay = 0;
            float finalScale = 1.8f;
            
            binding.emojiAnim.setVisibility(VISIBLE);
            binding.emojiAnim.setImageResource(emojiResId);
            // The overlay is allowed to draw outside its parent while it flies up from the button.
            ViewUtils.setAnimationOutsideParentEnabled(binding.emojiAnim, true, true);

            // Shifts the overlay so it is centred over the tapped button. With the emoji at left
            // 300 and width 40, and the button at left 100 and width 80, this gives
            // -(300-100)+40-20 = -180.
            int transitionX = -(ViewUtils.getAbsoluteLeft(binding.emojiAnim) - ViewUtils.getAbsoluteLeft(buttonWaitingForAnimation)) + buttonWaitingForAnimation.getWidth() / 2 - binding.emojiAnim.getWidth() / 2;
            // The overlay starts 32dp above its resting place and rises to 64dp while scaling to
            // 1.8 over 200 ms. It then returns to its resting place at normal scale over 400 ms,
            // after a further 200 ms delay.
            int transitionY = -ViewUtils.convertDpToPx(getContext(), 32);


            binding.emojiAnim.setTranslationX(transitionX);
            binding.emojiAnim.setTranslationY(transitionY);
            binding.emojiAnim.setScaleX(1f);
            binding.emojiAnim.setScaleY(1f);

            int finalEmojiResId = emojiResId;
            binding.emojiAnim.animate()
                    .translationY(-ViewUtils.convertDpToPx(getContext(), 64))
                    .scaleX(finalScale).scaleY(finalScale)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(duration).setStartDelay(delay)
                    .withEndAction(() -> binding.emojiAnim.animate()
                            .translationX(0).translationY(0)
                            .scaleX(1f).scaleY(1f)
                            .setInterpolator(new AccelerateDecelerateInterpolator())
                            .setDuration(duration * 2).setStartDelay(delay + duration)
                            .withEndAction(() -> {
                                // Clipping is restored, and the static emoji changes only at the
                                // end, so the overlay lands on the new image.
                                ViewUtils.setAnimationOutsideParentEnabled(binding.emojiAnim, false, true);
                                binding.emoji.setImageResource(finalEmojiResId);
                                binding.emojiAnim.setVisibility(INVISIBLE);
                            }).start())
                    .start();
        }

        // Cleared so that a later setTip with no tap shows the emoji without animation.
        buttonWaitingForAnimation = null;
    }

    @Override
    public void bounce() {

    }
}
