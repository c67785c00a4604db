/*
 * Dialog shown as a card that slides up from the bottom over its own dim view, with the caller's
 * content placed inside the card. show and dismiss are overridden to run animations. show clears
 * the dismissing flag, lays out the window, then animateIn calls the platform show. dismiss, and
 * taps on the root, close button or dim view, all run animateOut, which calls the platform dismiss
 * only when the slide-down ends. The constructor registers for app insets, and insets that arrive
 * while the dialog is showing re-lay out the window with a new bottom padding.
 */
package com.fenrero.helper.view.general;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.CardDialogBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.InsetsManager;

public class CardDialog extends Dialog implements InsetsManager.AppInsetsListener {

    /**
     * Arguments for setBackgroundType; any value other than BACKGROUND_WHITE selects
     * colorBackground.
     */
    public static final int BACKGROUND_DEFAULT = 0;
    public static final int BACKGROUND_WHITE = 1;

    /**
     * Milliseconds used by both the card slide and the dim fade, in both directions.
     */
    public static final long ANIMATION_DURATION = 350L;

    /**
     * Set by the first animateOut and cleared only by show, so repeated taps or dismiss calls
     * start a single exit animation.
     */
    private boolean isDismissing = false;

    /**
     * Latest insets; while null, the window height stays MATCH_PARENT and the content gets no
     * bottom padding.
     */
    private InsetsManager.InsetsWrapper insets = null;

    private final CardDialogBinding binding;

    public CardDialog(@NonNull Context context) {
        super(context);
        // Window features must be requested before any content is set, so this comes before the
        // setContentView call below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.card_dialog, null, false);
        // The super call installs the card frame as the window content, because this class's own
        // setContentView override places views inside binding.content instead.
        super.setContentView(binding.getRoot());

        binding.root.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                animateOut();
            }
        });

        binding.closeBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                animateOut();
            }
        });

        binding.dimView.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                animateOut();
            }
        });

        // Registered once per instance, so onApplyAppInsets may arrive either before or after
        // show.
        InsetsManager.Companion.getInstance().addWeekListener(this);
    }

    @Override
    public void setContentView(@NonNull View view) {
        // Earlier content is removed first, so the card holds only the most recently set view.
        binding.content.removeAllViews();
        binding.content.addView(view);
    }

    @Override
    public void show() {
        isDismissing = false;
        // Window size and gravity are set before animateIn makes the window visible.
        updateWindowParams();
        animateIn();
    }

    @Override
    public void dismiss() {
        // Every dismiss goes through the exit animation; the real platform dismiss runs in that
        // animation's end action.
        animateOut();
    }

    // InsetsListener

    @Override
    public void onApplyAppInsets(@NonNull InsetsManager.InsetsWrapper insets) {
        this.insets = insets;

        // Insets received before showing are only stored; show applies them through
        // updateWindowParams.
        if (isShowing()) {
            // Update with new dialog bottom padding
            updateWindowParams();
        }
    }

    // Appearance

    public void setBackgroundType(int type) {
        @ColorRes int colorRes = R.color.colorBackground;
        if (type == BACKGROUND_WHITE) {
            colorRes = R.color.white;
        }
        int color = getContext().getResources().getColor(colorRes, null);
        // The bar and the content get the same resolved color.
        setBackgroundColor(color, color);
    }

    /**
     * barColor fills the card, while contentColor fills both the bottom-corners view and the
     * content area.
     */
    public void setBackgroundColor(@ColorInt int barColor, @ColorInt int contentColor) {
        binding.card.setCardBackgroundColor(barColor);
        binding.cardBottomCornersHack.setBackgroundColor(contentColor);
        binding.content.setBackgroundColor(contentColor);
    }

    public void setCloseArrowIconTint(@ColorInt int color) {
        ViewUtils.tintImageView(binding.closeBtn, color);
    }

    public void setCloseArrowOverlay(boolean isOverlay) {
        // Overlay mode uses margin 0 so the content sits under the close arrow; otherwise the
        // content starts below a bar of card_dialog_close_bar_height.
        int marginTop = isOverlay ? 0 :
                getContext().getResources().getDimensionPixelSize(R.dimen.card_dialog_close_bar_height);
        ViewUtils.setMarginTop(binding.content, marginTop);
    }

    public void setCardHeight(int heightPx) {
        ViewUtils.setHeight(binding.card, heightPx);
    }

    private void updateWindowParams() {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        int w = ViewUtils.getScreenWidth(getContext());
        int h = WindowManager.LayoutParams.MATCH_PARENT;

        // Compute real screen height
        if (insets != null) {
            // The window is extended by the dialog bottom inset, and the content is padded by the
            // same amount; e.g. a 2000 px screen with a 120 px inset gives a 2120 px window with
            // 120 px padding.
            h = ViewUtils.getScreenHeight(getContext()) + insets.getBottomForDialog();
            binding.content.setPadding(0, 0, 0, insets.getBottomForDialog());
        }

        // Fix width always to portrait mode size
        int cardWidth = ViewUtils.getPortraitScreenWidth(getContext());
        // The window spans the current screen width w, while the card and its corners view keep
        // the narrower portrait width.
        ViewUtils.setWidth(binding.cardBottomCornersHack, cardWidth);
        ViewUtils.setWidth(binding.card, cardWidth);

        // A null background drops the default dialog frame, so only the inflated layout is drawn.
        window.setBackgroundDrawable(null);
        window.setLayout(w, h);
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0); // Remove previous black dim
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // Remove and use our dim instead
    }

    private void animateIn() {
        super.show(); // Not our show()! need for animation only

        // Before the first layout the height is 0 and the card cannot start off-screen, so it is
        // kept invisible and animateIn is retried after layout via post.
        if (binding.card.getHeight() == 0) {
            // Hack - wait for height size
            binding.card.setVisibility(View.INVISIBLE);
            binding.card.post(this::animateIn);
            return;
        }

        binding.card.setVisibility(View.VISIBLE);

        // Animate card
        binding.card.setTranslationY(binding.card.getHeight());
        binding.card.animate()
                .translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(ANIMATION_DURATION)
                .start();

        // Animate dim in
        binding.dimView.setVisibility(View.VISIBLE);
        binding.dimView.setAlpha(0f);
        binding.dimView.animate()
                .alpha(1f)
                .setInterpolator(new LinearInterpolator())
                .setDuration(ANIMATION_DURATION)
                .start();
    }

    private void animateOut() {
        if (isDismissing) {
            return;
        }

        isDismissing = true;

        // Animate card
        binding.card.clearAnimation();
        binding.card.animate().cancel(); // Stop any pending in animation
        // Slides the card down by its own height; only this end action calls the platform dismiss,
        // so the window stays until the card is off-screen.
        binding.card.animate()
                .translationY(binding.card.getHeight())
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(ANIMATION_DURATION)
                .withEndAction(() -> {
                    binding.card.setVisibility(View.INVISIBLE);
                    CardDialog.super.dismiss();
                })
                .start();

        // Animate dim out
        binding.dimView.clearAnimation();
        binding.dimView.animate().cancel(); // Stop any pending in animation
        // The dim fade has its own end action that only hides the dim view; it does not dismiss.
        binding.dimView.animate()
                .alpha(0f)
                .setInterpolator(new LinearInterpolator())
                .setDuration(ANIMATION_DURATION)
                .withEndAction(() -> binding.dimView.setVisibility(View.INVISIBLE))
                .start();
    }

}
