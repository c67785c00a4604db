/*
 * Drives a bottom pay panel whose summary section expands and collapses when the user taps the
 * thumb, swipes, or taps an optional dim overlay, and fills upcharge rows into either an inline
 * list or the summary. The state lives in isSummaryEnabled and isExpanded: enableSummary,
 * disableSummary and setDimView apply it at once through updateSummaryEnabled, while showSummary,
 * hideSummary and the touch handling animate the summary container's height and alpha and the dim
 * view's alpha. One shared touch listener, set on the thumb, the tip view's title and the dim
 * view, routes events through onTouchStart, onTouchMove and onTouchEnd. onTouchEnd either forwards
 * a short tap as a click or settles into animateSummaryIn or animateSummaryOut. While the height
 * animator runs, animationPending blocks gestures and show/hide calls, and cancelAnimation must
 * come before any state change because cancelling fires the animator's end listener.
 */
package com.fenrero.helper.view.bill;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.databinding.BillPayLayoutBinding;
import com.fenrero.databinding.BillPaySummaryUpchargeItemBinding;
import com.fenrero.databinding.BillPayUpchargeItemBinding;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.viewmodel.modules.bill.UiUpcharges;

public class BillPayLayout extends FrameLayout {
    
    /**
     * Set in init() during construction.
     */
    private BillPayLayoutBinding binding = null;
    /**
     * Optional overlay outside this layout; when it is null, all dim handling is skipped and
     * isDimEnabled() reports false.
     */
    private View dimView = null;
    
    private boolean isSummaryEnabled = false;
    private boolean isExpanded = false;
    private OnHeightChangedListener heightChangedListener = null;
    private SmartOnClickListener upchargesRetryClickLisneter = null;
    
    /**
     * True from the start of animateSummaryIn or animateSummaryOut until the height animator's end
     * listener runs. While it is true, the touch listener ignores events and showSummary and
     * hideSummary return early.
     */
    private boolean animationPending = false;
    /**
     * Holds the running height animator so cancelAnimation can stop it.
     */
    private ValueAnimator pendingValueAnimator = null;
    
    /**
     * Set when a gesture starts within 24dp of the screen's left edge, so that gesture's MOVE, UP
     * and CANCEL events are ignored. It is cleared by the next ACTION_DOWN away from the edge or
     * at the end of a handled gesture.
     */
    private boolean swipeCompleted = false;
    
    /**
     * Screen-space start of the current gesture, recorded in onTouchStart and zeroed in
     * onTouchEnd. touchOffsetY is the extra downward distance needed before a drag that began
     * above the panel starts shrinking the summary.
     */
    private long touchStartNano = 0;
    private float touchStartX = 0;
    private float touchStartY = 0;
    private float touchOffsetY = 0;
    
    public BillPayLayout(@NonNull Context context) {
        super(context);
        init();
    }
    
    public BillPayLayout(@NonNull Context context,
                         @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public BillPayLayout(@NonNull Context context,
                         @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    public BillPayLayout(@NonNull Context context,
                         @Nullable AttributeSet attrs,
                         int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    
    /**
     * Instance field initializers, including onTouchListener and distanceYThreshod, run after the
     * super constructor and before this call, so the listener already exists here.
     */
    private void init() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(this.getContext()),
                R.layout.bill_pay_layout, this, true);
        
        binding.payLayoutThumbLayout.setOnTouchListener(onTouchListener);
        
        // The lookup runs in a posted runnable, so it happens later on the UI thread rather than
        // during construction; if the tip view has no title_layout, no listener is attached.
        binding.tipView.post(() -> {
            View titleLayout = binding.tipView.findViewById(R.id.title_layout);
            if (titleLayout != null) {
                titleLayout.setOnTouchListener(onTouchListener);
            }
        });
        
        // Because onTouchListener consumes every event, this listener is reached through
        // performClick from onTouchEnd or through accessibility actions. Toggling goes through
        // showSummary and hideSummary, so a tap does nothing during an animation or while the
        // summary is disabled.
        binding.payLayoutThumbLayout.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View view) {
                if (isExpanded()) {
                    hideSummary();
                } else {
                    showSummary();
                }
            }
        });
    }
    
    /**
     * Each time the size changes, the adjusted height from getRealHeight is passed to the
     * listener, if one is set.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        
        if (heightChangedListener != null) {
            heightChangedListener.onHeightChanged(getRealHeight(h));
        }
    }
    
    public BillPayLayoutBinding getBinding() {
        return binding;
    }
    
    public void setHeightChangedListener(OnHeightChangedListener heightChangedListener) {
        this.heightChangedListener = heightChangedListener;
    }
    
    /**
     * Current height minus the 24dp margin applied by getRealHeight(int).
     */
    public int getRealHeight() {
        return getRealHeight(getHeight());
    }
    
    public void setUpchargesRetryClickLisneter(SmartOnClickListener upchargesRetryClickLisneter) {
        this.upchargesRetryClickLisneter = upchargesRetryClickLisneter;
    }
    
    /**
     * Detaches both listeners from the previous overlay before adopting the new one. It then
     * reapplies the current state so the new overlay gets matching visibility and alpha; passing
     * null removes dimming.
     */
    public void setDimView(View dimView) {
        if (this.dimView != null) {
            this.dimView.setOnTouchListener(null);
            this.dimView.setOnClickListener(null);
        }
        
        this.dimView = dimView;
        
        if (this.dimView != null) {
            this.dimView.setOnTouchListener(onTouchListener);
            // Collapses with animation only when the summary is enabled and expanded; this path
            // calls animateSummaryOut directly, without the animationPending check that
            // hideSummary makes.
            this.dimView.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View view) {
                    if (isSummaryEnabled && isExpanded) {
                        animateSummaryOut();
                    }
                }
            });
        }
        
        updateSummaryEnabled();
    }
    
    public boolean isSummaryEnabled() {
        return isSummaryEnabled;
    }
    
    public boolean isExpanded() {
        return isExpanded;
    }
    
    public boolean isDimEnabled() {
        return dimView != null;
    }
    
    /**
     * Rebuilds the upcharge rows from scratch. When both summaryMasterSwitchEnabled and
     * isSummaryEnabled are false, rows go into the inline upcharges list; otherwise they go into
     * the summary section. Both containers are cleared first, so switching modes leaves no stale
     * rows in the other one.
     */
    public void setUpcharges(@NonNull UiUpcharges upcharges,
                             @NonNull String currency,
                             int currencyScale,
                             boolean summaryMasterSwitchEnabled) {
        binding.summaryLayout.paySummaryUpcharges.removeAllViews();
        binding.upcharges.removeAllViews();
        
        LayoutInflater inflater = LayoutInflater.from(getContext());
        
        if (!summaryMasterSwitchEnabled && !isSummaryEnabled()) {
            for (UiUpcharges.UiUpcharge uiUpcharge : upcharges.getUiUpcharges()) {
                BillPayUpchargeItemBinding itemBinding
                        = DataBindingUtil.inflate(inflater,
                        R.layout.bill_pay_upcharge_item, null, false);
                
                itemBinding.upchargeItemLabel.setText(uiUpcharge.getTitle());
                itemBinding.upchargeItemValue.setText(
                        PriceUtils.formatPrice(uiUpcharge.getAmount(),
                                currency, currencyScale));
                
                // Value, spinner and retry are all hidden first, then exactly one is shown: the
                // spinner for state LOADING, the retry view for ERROR, and the formatted amount
                // for any other state, null included.
                itemBinding.upchargeItemValue.setVisibility(View.GONE);
                itemBinding.upchargeItemProgress.setVisibility(View.GONE);
                itemBinding.upchargeItemError.setVisibility(View.GONE);
                
                if ("LOADING".equals(upcharges.getState())) {
                    itemBinding.upchargeItemProgress.setVisibility(View.VISIBLE);
                } else if ("ERROR".equals(upcharges.getState())) {
                    itemBinding.upchargeItemError.setVisibility(View.VISIBLE);
                    // Uses whatever was last passed to setUpchargesRetryClickLisneter; if nothing
                    // was set, a null listener is assigned.
                    itemBinding.upchargeItemError.setOnClickListener(upchargesRetryClickLisneter);
                } else {
                    itemBinding.upchargeItemValue.setVisibility(View.VISIBLE);
                }
                
                binding.upcharges.addView(itemBinding.getRoot());
            }
        } else {
            for (UiUpcharges.UiUpcharge uiUpcharge : upcharges.getUiUpcharges()) {
                BillPaySummaryUpchargeItemBinding itemBinding
                        = DataBindingUtil.inflate(inflater,
                        R.layout.bill_pay_summary_upcharge_item, null, false);
                
                itemBinding.paySummaryUpchargeItemLabel.setText(uiUpcharge.getTitle());
                itemBinding.paySummaryUpchargeItemValue.setText(
                        PriceUtils.formatPrice(uiUpcharge.getAmount(),
                                currency, currencyScale));
                
                // Same one-of-three visibility rule as the inline rows above.
                itemBinding.paySummaryUpchargeItemValue.setVisibility(View.GONE);
                itemBinding.paySummaryUpchargeItemProgress.setVisibility(View.GONE);
                itemBinding.paySummaryUpchargeItemError.setVisibility(View.GONE);
                
                if ("LOADING".equals(upcharges.getState())) {
                    itemBinding.paySummaryUpchargeItemProgress.setVisibility(View.VISIBLE);
                } else if ("ERROR".equals(upcharges.getState())) {
                    itemBinding.paySummaryUpchargeItemError.setVisibility(View.VISIBLE);
                    itemBinding.paySummaryUpchargeItemError.setOnClickListener(upchargesRetryClickLisneter);
                } else {
                    itemBinding.paySummaryUpchargeItemValue.setVisibility(View.VISIBLE);
                }
                
                binding.summaryLayout.paySummaryUpcharges.addView(itemBinding.getRoot());
            }
        }
    }
    
    /**
     * Jumps to the given state without animation. Any running animation is cancelled first, so its
     * end listener cannot overwrite the given state.
     */
    public void enableSummary(boolean isExpanded) {
        cancelAnimation();
        isSummaryEnabled = true;
        this.isExpanded = isExpanded;
        
        updateSummaryEnabled();
    }
    
    /**
     * Cancels first so a running animator's end listener cannot mark the summary expanded again
     * after it is disabled.
     */
    public void disableSummary() {
        cancelAnimation();
        isSummaryEnabled = false;
        isExpanded = false;
        
        updateSummaryEnabled();
    }
    
    /**
     * Ignored while an animation runs, while the summary is disabled, or when it is already
     * expanded.
     */
    public void showSummary() {
        if (animationPending || !isSummaryEnabled() || isExpanded()) {
            return;
        }
        
        animateSummaryIn();
    }
    
    /**
     * Ignored while an animation runs, while the summary is disabled, or when it is already
     * collapsed.
     */
    public void hideSummary() {
        if (animationPending || !isSummaryEnabled() || !isExpanded()) {
            return;
        }
        
        animateSummaryOut();
    }
    
    /**
     * Applies isSummaryEnabled and isExpanded to the views without animation. Expanded uses
     * WRAP_CONTENT so the container follows its content, and collapsed pins the height to the
     * minimum of 0. Disabled hides the summary and puts WRAP_CONTENT on the container, whose
     * summary child is now gone.
     */
    private void updateSummaryEnabled() {
        cancelAnimation();
        
        if (isSummaryEnabled) {
            binding.payLayoutThumb.setVisibility(View.VISIBLE);
            binding.summaryLayout.getRoot().setVisibility(View.VISIBLE);
            
            if (isExpanded) {
                ViewUtils.setHeight(binding.summaryLayoutContainer, ViewGroup.LayoutParams.WRAP_CONTENT);
                binding.payLayoutThumbLayout.setContentDescription(
                        getContext().getString(R.string.cd_pay_summary_collapse));
            } else {
                ViewUtils.setHeight(binding.summaryLayoutContainer, getSummaryContainerMinHeight());
                binding.payLayoutThumbLayout.setContentDescription(
                        getContext().getString(R.string.cd_pay_summary_expand));
            }
            
            binding.payLayoutThumbLayout.setClickable(true);
            binding.payLayoutThumbLayout.setFocusable(true);
            binding.payLayoutThumbLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            
            if (dimView != null) {
                if (isExpanded) {
                    dimView.setVisibility(View.VISIBLE);
                    dimView.setAlpha(1f);
                } else {
                    dimView.setVisibility(View.GONE);
                    dimView.setAlpha(0f);
                }
            }
        } else {
            // INVISIBLE rather than GONE, so the thumb keeps its space in the layout.
            binding.payLayoutThumb.setVisibility(View.INVISIBLE);
            binding.summaryLayout.getRoot().setVisibility(View.GONE);
            
            ViewUtils.setHeight(binding.summaryLayoutContainer, ViewGroup.LayoutParams.WRAP_CONTENT);
            
            binding.payLayoutThumbLayout.setClickable(false);
            binding.payLayoutThumbLayout.setFocusable(false);
            binding.payLayoutThumbLayout.setContentDescription(null);
            binding.payLayoutThumbLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            
            if (dimView != null) {
                dimView.setVisibility(View.GONE);
                dimView.setAlpha(0f);
            }
        }
    }
    
    /**
     * Collapsed height of the summary container and the lower clamp in onTouchMove.
     */
    private int getSummaryContainerMinHeight() {
        return 0;
    }
    
    /**
     * Uses the summary layout's own height rather than the container's, so the target stays the
     * full content height while the container is clipped. It is also the alpha divisor in
     * onTouchMove.
     */
    private int getSummaryContainerMaxHeight() {
        return binding.summaryLayout.getRoot().getHeight();
    }
    
    /**
     * 32dp. In onTouchEnd a vertical swipe must exceed this to change state; otherwise the panel
     * animates back to where it was.
     */
    private final float distanceYThreshod = ViewUtils.convertDpToPx(getContext(), 32);
    
    /**
     * Returns true for every event, so the attached views never run their own touch handling.
     * Events are ignored entirely while the summary is disabled or an animation runs.
     */
    private final View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (!isSummaryEnabled || animationPending) {
                return true;
            }
            
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                onTouchStart(motionEvent);
            } else if (!swipeCompleted) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    onTouchMove(motionEvent);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    onTouchEnd(view, motionEvent);
                }
            }
            
            return true;
        }
    };
    
    private static final int CLICK_THRESHOLD_DP = 20;
    private static final long ANIM_DURATION = 300;
    /**
     * A tap must finish within the same 300 ms used as the animation length.
     */
    private static final long CLICK_THRESHOLD_NANO = TimeUtils.msToNs(ANIM_DURATION);
    
    private void onTouchStart(MotionEvent motionEvent) {
        //Skip touch events near the left edge of screen
        if (motionEvent.getRawX() < ViewUtils.convertDpToPx(getContext(), 24f)) {
            swipeCompleted = true;
            return;
        }
        
        touchStartNano = System.nanoTime();
        touchStartX = motionEvent.getRawX();
        touchStartY = motionEvent.getRawY();
        swipeCompleted = false;
        
        //Touch can start not only from the Thumb View or the Empty View
        //This is possible if BillPayLayout expanded and user starts swipe on the Tip View or on
        //the Upcharges View
        int visibleTop = ViewUtils.getAbsoluteTopRelativeToAppSpace(binding.payLayout);
        // The offset applies only when expanded and the finger lands above the panel's on-screen
        // top. Example: top at 800px and touch at 650px give an offset of 150, so the finger must
        // travel 150px down before onTouchMove changes the height.
        if (isExpanded && visibleTop > touchStartY) {
            touchOffsetY = visibleTop - touchStartY;
        } else {
            touchOffsetY = 0;
        }
    }
    
    /**
     * Resizes the summary container to follow the finger, clamped to [min, max], and sets the
     * container and dim alpha to height/max. Example with max 400: expanded and dragged 100px down
     * gives 300 and alpha 0.75; collapsed and dragged 100px up (diffY -100) gives 100 and alpha
     * 0.25. Dragging the other way clamps to the current extreme.
     */
    private void onTouchMove(MotionEvent motionEvent) {
        float currentY = motionEvent.getRawY();
        
        float diffY = currentY - touchStartY;
        float dragDiffY;
        
        if (touchOffsetY > 0 && touchOffsetY > diffY) {
            return; //not intercept events that started above the base height
        } else {
            dragDiffY = diffY - touchOffsetY;
        }
        
        int maxHeight = getSummaryContainerMaxHeight();
        int minHeight = getSummaryContainerMinHeight();
        
        int newHeight;
        if (isExpanded) {
            newHeight = Math.round(maxHeight - dragDiffY);
        } else {
            newHeight = Math.round(-dragDiffY);
        }
        
        if (newHeight < minHeight) {
            newHeight = minHeight;
        } else if (newHeight > maxHeight) {
            newHeight = maxHeight;
        }
        
        ViewUtils.setHeight(binding.summaryLayoutContainer, newHeight);
        
        float alpha = ((float) newHeight / (float) maxHeight);
        binding.summaryLayoutContainer.setAlpha(alpha);
        
        if (dimView != null) {
            dimView.setVisibility(View.VISIBLE);
            dimView.setAlpha(alpha);
        }
    }
    
    /**
     * Decides the outcome once the finger lifts or the gesture is cancelled. A quick ACTION_UP
     * that moved less than 20dp on both axes becomes performClick on the touched view, so a tap on
     * the thumb toggles and a tap on the dim view collapses; a CANCEL never counts as a click.
     * Otherwise the direction and the 32dp threshold pick the end state: an expanded summary
     * dragged 50dp down collapses, and one dragged 20dp down opens again.
     */
    private void onTouchEnd(View view,
                            MotionEvent motionEvent) {
        long endNano = System.nanoTime();
        float touchEndX = motionEvent.getRawX();
        float touchEndY = motionEvent.getRawY();
        float touchSlop = ViewUtils.convertDpToPx(getContext(), CLICK_THRESHOLD_DP);
        float distanceY = Math.abs(touchEndY - touchStartY);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP
                && (endNano - touchStartNano) < CLICK_THRESHOLD_NANO
                && Math.abs(touchEndX - touchStartX) < touchSlop
                && Math.abs(touchEndY - touchStartY) < touchSlop) {
            //click detected
            view.performClick();
        } else if (touchEndY > touchStartY) {
            //swipe down
            if (isExpanded) {
                if (distanceY > distanceYThreshod) {
                    animateSummaryOut();
                } else {
                    animateSummaryIn();
                }
            } else {
                animateSummaryOut();
            }
        } else {
            //swipe up
            if (!isExpanded) {
                if (distanceY > distanceYThreshod) {
                    animateSummaryIn();
                } else {
                    animateSummaryOut();
                }
            } else {
                animateSummaryIn();
            }
        }
        
        // Resets the gesture state for the next ACTION_DOWN.
        touchStartNano = 0;
        touchStartX = 0;
        touchStartY = 0;
        touchOffsetY = 0;
        swipeCompleted = false;
    }
    
    /**
     * Stops the height animator and both ViewPropertyAnimators. ValueAnimator.cancel() also calls
     * onAnimationEnd, so the animator's end listener runs here and sets animationPending and
     * isExpanded; callers set their own state only after this returns. The container alpha goes
     * back to 1, and the dim alpha stays where it stopped.
     */
    private void cancelAnimation() {
        if (pendingValueAnimator != null) {
            pendingValueAnimator.cancel();
            pendingValueAnimator = null;
        }
        
        binding.summaryLayoutContainer.clearAnimation();
        binding.summaryLayoutContainer.animate().cancel();
        binding.summaryLayoutContainer.setAlpha(1f);
        
        if (dimView != null) {
            dimView.clearAnimation();
            dimView.animate().cancel();
        }
    }
    
    /**
     * Animates the container from its current height to the full summary height and fades the
     * container and dim view in. isExpanded becomes true, and the height switches to WRAP_CONTENT,
     * only when the height animator ends, so later content changes resize it.
     */
    private void animateSummaryIn() {
        A.logEvent("payment_summary_shown");
        
        cancelAnimation();
        
        // Set after cancelAnimation, since cancelling a previous animator runs that animator's end
        // listener, which clears this flag.
        animationPending = true;
        
        long duration = Math.round(ANIM_DURATION
                - ((float) binding.summaryLayoutContainer.getHeight() / getSummaryContainerMaxHeight()));
        
        ValueAnimator valueAnimator = ValueAnimator
                .ofInt(binding.summaryLayoutContainer.getHeight(), getSummaryContainerMaxHeight());
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewUtils.setHeight(binding.summaryLayoutContainer,
                        (int) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationPending = false;
                isExpanded = true;
                ViewUtils.setHeight(binding.summaryLayoutContainer, ViewGroup.LayoutParams.WRAP_CONTENT);
                
                binding.payLayoutThumbLayout.setContentDescription(
                        getContext().getString(R.string.cd_pay_summary_collapse));
            }
        });
        pendingValueAnimator = valueAnimator;
        pendingValueAnimator.start();
        
        binding.summaryLayoutContainer.animate()
                .setInterpolator(new LinearInterpolator())
                .alpha(1)
                .setDuration(duration)
                .start();
        
        if (dimView != null) {
            dimView.setVisibility(View.VISIBLE);
            dimView.animate()
                    .setInterpolator(new LinearInterpolator())
                    .alpha(1)
                    .setDuration(duration)
                    .withEndAction(null)
                    .start();
        }
    }
    
    /**
     * Reverse of animateSummaryIn: animates down to the minimum height, fades out and sets
     * isExpanded to false when it ends. The height stays at 0 rather than WRAP_CONTENT, so the
     * summary remains hidden.
     */
    private void animateSummaryOut() {
        cancelAnimation();
        
        animationPending = true;
        
        // Duration scales with how far the container is open: 300 ms times current/max. For
        // example, 150px of a 400px summary gives 300 * 0.375 = 112.5, rounded to 113 ms.
        long duration = Math.round(ANIM_DURATION * ((float) binding.summaryLayoutContainer.getHeight() / getSummaryContainerMaxHeight()));
        
        ValueAnimator valueAnimator = ValueAnimator
                .ofInt(binding.summaryLayoutContainer.getHeight(), getSummaryContainerMinHeight());
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewUtils.setHeight(binding.summaryLayoutContainer,
                        (int) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationPending = false;
                isExpanded = false;
                
                binding.payLayoutThumbLayout.setContentDescription(
                        getContext().getString(R.string.cd_pay_summary_expand));
            }
        });
        pendingValueAnimator = valueAnimator;
        pendingValueAnimator.start();
        
        binding.summaryLayoutContainer.animate()
                .setInterpolator(new LinearInterpolator())
                .alpha(0)
                .setDuration(duration)
                .start();
        
        if (dimView != null) {
            // The dim view becomes GONE only once its fade finishes.
            dimView.animate()
                    .setInterpolator(new LinearInterpolator())
                    .alpha(0)
                    .setDuration(duration)
                    .withEndAction(() -> dimView.setVisibility(GONE))
                    .start();
        }
    }
    
    /**
     * Removes 24dp from the height unless the height is 24dp or less, in which case it is returned
     * as is. At 3x density 24dp is 72px, so 500 becomes 428 and 60 stays 60.
     */
    private int getRealHeight(int height) {
        int subtractIntoPx = ViewUtils.convertDpToPx(getContext(), 24f);
        return height > subtractIntoPx ? height - subtractIntoPx : height;
    }
    
    
    /**
     * Called from onSizeChanged with the adjusted height.
     */
    public interface OnHeightChangedListener {
        void onHeightChanged(int height);
    }
}
