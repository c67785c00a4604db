/*
 * Implements a slide-to-confirm control: the user drags a button to the right end of a track while
 * a "stretcher" view behind it grows to match, and a completion callback fires once the end is
 * reached. The button touch listener moves the button through its leftMargin, always keeping
 * stretcher width equal to buttonWidth plus that margin, and the animate* methods later drive the
 * same two values back to zero. A shared animationPending flag, set by each return or bounce
 * animation and cleared when it ends, makes the touch listener and the root's intercept listener
 * reject input meanwhile. A separate infinite animator moves animatedView across the track while
 * sliding is enabled; it is stopped on detach and restarted on attach. With touch exploration on,
 * initUI hides the drag parts and the label becomes a plain clickable area.
 */
package com.fenrero.helper.view.bill;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.SlideButtonBinding;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.TouchInterceptorLayout;

public class SlideButton extends FrameLayout {

    private static final long ANIM_OUT_DELAY = 2 * 1000; // 2s
    private static final long ANIM_BOUNCE_DURATION = 250; // 250ms
    private static final long ANIM_OUT_DURATION = 250; // 250ms

    /**
     * Distance of the tap hint bounce, converted to pixels each time a bounce animator is built.
     */
    private static final int BOUNCE_SIZE_DP = 40;
    /**
     * A touch counts as a tap only if it stays within this many dp on both axes and ends before
     * CLICK_THRESHOLD_NANO, which is 300 ms in nanoseconds.
     */
    private static final int CLICK_THRESHOLD_DP = 20;

    private static final long CLICK_THRESHOLD_NANO = TimeUtils.msToNs(300);

    /**
     * Created in init(); every other method reaches the child views through it, so none of them
     * may run before init().
     */
    protected SlideButtonBinding binding;

    /**
     * Callbacks for the three outcomes the touch and click handlers report; each caller checks
     * listener for null first.
     */
    public interface SlideButtonListener {
        void onSlideButtonSlideCompleted();
        void onSlideButtonClickWhenDisabled();
        void onSlideButtonSlidingWhenDisabled();
    }

    private SlideButtonListener listener = null;
    private boolean isSlidingEnabled = true;
    private ValueAnimator animator = null;
    private boolean resumeAnimationOnAttach = false;

    /**
     * Raw screen position and time of the ACTION_DOWN; MOVE and UP measure their deltas against
     * these.
     */
    private long touchStartNano = 0;
    private float touchStartX = 0;
    private float touchStartY = 0;

    /**
     * Measured on ACTION_DOWN, so MOVE works with the sizes from the start of the gesture.
     * buttonWidth is also read by the animators to size the stretcher.
     */
    private int maxLeftMargin = 0;
    private int buttonWidth = 0;
    private int buttonHeight = 0;
    private int buttonHalfWidth = 0;
    /**
     * Set once a gesture has finished early (end reached, disabled cap hit, or vertical drift), so
     * later MOVE events of that gesture are ignored until UP or CANCEL resets it.
     */
    private boolean slideCompleted = false;
    private boolean animationPending = false;

    /**
     * Hands animationPending to the root layout as its intercept decision, so it answers true
     * exactly while a return or bounce animation is pending or running.
     */
    private TouchInterceptorLayout.InterceptTouchEventListener interceptTouchEventListener =
            event -> animationPending;

    private OnTouchListener buttonTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Reject touch while the animation is running
            if (animationPending) {
                // Consumes every event during an animation, so a gesture begun then has no effect,
                // and its UP does not reset the touch start fields.
                return true;
            }

            FrameLayout.LayoutParams buttonLayoutParams =
                    (FrameLayout.LayoutParams) binding.button.getLayoutParams();
            FrameLayout.LayoutParams stretcherLayoutParams =
                    (FrameLayout.LayoutParams) binding.stretcher.getLayoutParams();

            // Start tracking
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchStartNano = System.nanoTime();
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
                buttonWidth = binding.button.getWidth();
                buttonHeight = binding.button.getHeight();
                buttonHalfWidth = Math.round(buttonWidth / 2f);
                maxLeftMargin = binding.root.getWidth() - buttonWidth;
                slideCompleted = false;
                buttonLayoutParams.leftMargin = 0;
                stretcherLayoutParams.width = buttonWidth;
                binding.button.setLayoutParams(buttonLayoutParams);
                binding.stretcher.setLayoutParams(stretcherLayoutParams);
                // Continue tracking
            } else if (!slideCompleted && event.getAction() == MotionEvent.ACTION_MOVE) {
                // Completion is detected on the MOVE after the one that clamped the margin to
                // exactly maxLeftMargin; the right bound check below is what makes this equality
                // reachable.
                if (buttonLayoutParams.leftMargin == maxLeftMargin) {
                    slideCompleted = true;
                    // The delayed return keeps the button at the end for 2 s. animationPending is
                    // true from now, so touches are rejected during the delay too.
                    animateOut(true);
                    if (listener != null) {
                        listener.onSlideButtonSlideCompleted();
                    }
                    return true;
                    // Not at the end, update position
                } else {
                    // The margin follows the horizontal finger travel; e.g. a start at x=100 and a
                    // current x=250 give margin 150 and a stretcher width of 120+150=270 for a 120
                    // px button.
                    buttonLayoutParams.leftMargin = Math.round(event.getRawX() - touchStartX);
                    stretcherLayoutParams.width = buttonWidth + buttonLayoutParams.leftMargin;

                    // Left bound check
                    if (buttonLayoutParams.leftMargin < 0) {
                        buttonLayoutParams.leftMargin = 0;
                        stretcherLayoutParams.width = buttonWidth;
                    }

                    // Trying to slide when disabled
                    if (!isSlidingEnabled
                            && buttonLayoutParams.leftMargin > buttonHalfWidth) {
                        buttonLayoutParams.leftMargin = buttonHalfWidth;
                        stretcherLayoutParams.width = buttonWidth + buttonHalfWidth;

                        binding.button.setLayoutParams(buttonLayoutParams);
                        binding.stretcher.setLayoutParams(stretcherLayoutParams);

                        animateOut(false);
                        slideCompleted = true;

                        if (listener != null) {
                            listener.onSlideButtonSlidingWhenDisabled();
                        }

                        return true;
                    }

                    // Right bound check
                    if (buttonLayoutParams.leftMargin > maxLeftMargin) {
                        buttonLayoutParams.leftMargin = maxLeftMargin;
                        stretcherLayoutParams.width = buttonWidth + maxLeftMargin;
                    }

                    float touchY = event.getRawY();
                    // Finger moved too far in the Y axis
                    if (Math.abs(touchY - touchStartY) > buttonHeight) {
                        binding.button.setLayoutParams(buttonLayoutParams);
                        binding.stretcher.setLayoutParams(stretcherLayoutParams);

                        animateOut(false);
                        slideCompleted = true;
                        return true;
                    }

                    binding.button.setLayoutParams(buttonLayoutParams);
                    binding.stretcher.setLayoutParams(stretcherLayoutParams);
                }
                // Ended tracking
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                long touchEndNano = System.nanoTime();
                float touchEndX = event.getRawX();
                float touchEndY = event.getRawY();

                // Converted per event, so the tap threshold scales with screen density.
                int clickThreshold = ViewUtils.convertDpToPx(getContext(), CLICK_THRESHOLD_DP);
                // Was it a simple tap?
                if (event.getAction() == MotionEvent.ACTION_UP
                        && touchEndNano - touchStartNano < CLICK_THRESHOLD_NANO
                        && Math.abs(touchEndX - touchStartX) < clickThreshold
                        && Math.abs(touchEndY - touchStartY) < clickThreshold) {
                    // Click only and not slide-click if slide is enabled
                    if (isSlidingEnabled) {
                        // Bounces from the small offset the tap produced, never from a negative
                        // one; e.g. a tap that drifted 8 px right bounces from 8, and one that
                        // drifted left bounces from 0.
                        animateBounce(Math.max(0, Math.round(touchEndX - touchStartX)));
                        // If disabled, slide-click triggers a callback and we shouldn't treat it as a simple click
                    } else if (listener != null) {
                        listener.onSlideButtonClickWhenDisabled();
                        animateOut(false);
                    }
                } else {
                    animateOut(false);
                }

                // Clears the gesture state so the next ACTION_DOWN starts fresh. slideCompleted is
                // reset here so the next gesture's MOVE events are handled again.
                touchStartNano = 0;
                touchStartX = 0;
                touchStartY = 0;
                slideCompleted = false;
            }

            return true;
        }
    };

    /**
     * Every constructor ends in init(), so the binding and listeners exist no matter how the view
     * is created.
     */
    public SlideButton(Context context) {
        super(context);
        init();
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SlideButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflates the layout as children of this view, then wires the views in initUI().
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.slide_button, this, true);
        initUI();
    }

    /**
     * Re-applies initUI(), e.g. after the touch exploration setting changes, since it is otherwise
     * only read at construction.
     */
    public void updateUI() {
        initUI();
    }

    public void setListener(SlideButtonListener listener) {
        this.listener = listener;
    }

    /**
     * An empty or null sublabel hides the second line and resets its caps flag, so a later short
     * label does not inherit old styling.
     */
    public void setLabel(String label, String sublabel, boolean sublabelAllCaps) {
        binding.label.setText(label);
        if (!TextUtils.isEmpty(sublabel)) {
            binding.sublabel.setText(sublabel);
            binding.sublabel.setVisibility(VISIBLE);
            binding.sublabel.setAllCaps(sublabelAllCaps);
        } else {
            binding.sublabel.setText("");
            binding.sublabel.setVisibility(GONE);
            binding.sublabel.setAllCaps(false);
        }
    }

    public boolean isSlidingEnabled() {
        return isSlidingEnabled;
    }

    /**
     * toggled records whether the state actually changes. Enabling restarts the track animation
     * only when the button is shown and either the state changed or no animator is running, so
     * repeated enable calls do not restart a running animation. Disabling stops it only on a real
     * change.
     */
    public void setSlidingEnabled(boolean slidingEnabled) {
        boolean toggled = isSlidingEnabled != slidingEnabled;
        isSlidingEnabled = slidingEnabled;
        if (isSlidingEnabled) {
            binding.stretcher.setBackgroundResource(R.drawable.slide_button);
            binding.root.setBackgroundResource(R.drawable.slide_button_bg);
            int textColor = getContext().getResources().getColor(R.color.white);
            binding.label.setTextColor(textColor);
            binding.sublabel.setTextColor(textColor);
            // Should be visible and not currently animating or *is* animating but changed state
            if (binding.button.getVisibility() == View.VISIBLE && (toggled || animator == null)) {
                startAnimation();
            }
        } else {
            binding.stretcher.setBackgroundResource(R.drawable.slide_button_disabled);
            binding.root.setBackgroundResource(R.drawable.slide_button_bg_disabled);
            int textColor = getContext().getResources().getColor(R.color.neutral_400);
            binding.label.setTextColor(textColor);
            binding.sublabel.setTextColor(textColor);
            if (toggled) {
                stopAnimation();
            }
        }
    }

    /**
     * The labels become INVISIBLE rather than GONE, so the control keeps its size while the
     * progress bar is shown.
     */
    public void setProgressEnabled(boolean progressEnabled) {
        if (progressEnabled) {
            binding.labelLayout.setVisibility(INVISIBLE);
            binding.progressBar.setVisibility(VISIBLE);
        } else {
            binding.labelLayout.setVisibility(VISIBLE);
            binding.progressBar.setVisibility(GONE);
        }
    }

    /**
     * Chooses between two modes. With touch exploration on, the drag parts are removed and the
     * label fills the control and delegates to onAccessibilityClick. Otherwise the drag listeners
     * are attached and the label is offset by the button size so it sits beside the button.
     */
    private void initUI() {
        if (Utils.isTouchExplorationEnabled(getContext())) {
            binding.root.setInterceptTouchEventListener(null);
            binding.button.setOnTouchListener(null);
            binding.button.setVisibility(GONE);
            binding.stretcher.setVisibility(GONE);

            ViewUtils.setMarginLeft(binding.labelLayout, 0);
            binding.labelLayout.setBackgroundResource(R.drawable.slide_button_bg_ripple);
            binding.labelLayout.setOnClickListener(view -> onAccessibilityClick());
        } else {
            binding.root.setBackgroundResource(isSlidingEnabled ?
                    R.drawable.slide_button_bg : R.drawable.slide_button_bg_disabled);
            binding.root.setInterceptTouchEventListener(interceptTouchEventListener);
            binding.button.setOnTouchListener(buttonTouchListener);
            binding.button.setVisibility(VISIBLE);
            binding.stretcher.setVisibility(VISIBLE);

            ViewUtils.setMarginLeft(binding.labelLayout,
                    getContext().getResources().getDimensionPixelSize(R.dimen.slide_button_size));
            binding.labelLayout.setBackground(null);
            // Tapping the label area outside the button bounces the button from rest when enabled,
            // or reports a disabled click.
            binding.labelLayout.setOnClickListener(view -> {
                if (isSlidingEnabled) {
                    animateBounce(0);
                } else if (listener != null) {
                    listener.onSlideButtonClickWhenDisabled();
                }
            });
        }
    }

    /**
     * Returns the button from its current margin to 0 with deceleration over 250 ms, optionally
     * after a 2 s delay. It uses a local animator, separate from the track animation field, so
     * stopAnimation() does not affect it.
     */
    private void animateOut(boolean delay) {
        animationPending = true;

        ValueAnimator animator = ValueAnimator.ofInt(
                ((FrameLayout.LayoutParams) binding.button.getLayoutParams()).leftMargin, 0);

        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(ANIM_OUT_DURATION);
        if (delay) animator.setStartDelay(ANIM_OUT_DELAY);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                FrameLayout.LayoutParams buttonLayoutParams =
                        (FrameLayout.LayoutParams) binding.button.getLayoutParams();
                FrameLayout.LayoutParams stretcherLayoutParams =
                        (FrameLayout.LayoutParams) binding.stretcher.getLayoutParams();

                buttonLayoutParams.leftMargin = (int) valueAnimator.getAnimatedValue();
                // Keeps the stretcher ending at the button's right edge on every frame, as in the
                // touch listener.
                stretcherLayoutParams.width = buttonWidth + buttonLayoutParams.leftMargin;
                binding.button.setLayoutParams(buttonLayoutParams);
                binding.stretcher.setLayoutParams(stretcherLayoutParams);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationPending = false;
            }
        });

        animator.start();
    }

    /**
     * Runs the first half of the tap hint, accelerating from fromValue to the bounce distance. It
     * then chains into animateBounceBack(), whose end clears animationPending, so input stays
     * blocked across both halves.
     */
    private void animateBounce(int fromValue) {
        animationPending = true;
        // In case this was called before the views had dimensions set
        buttonWidth = binding.button.getWidth();

        ValueAnimator animator = ValueAnimator.ofInt(fromValue,
                ViewUtils.convertDpToPx(getContext(), BOUNCE_SIZE_DP));

        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(ANIM_BOUNCE_DURATION);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                FrameLayout.LayoutParams buttonLayoutParams =
                        (FrameLayout.LayoutParams) binding.button.getLayoutParams();
                FrameLayout.LayoutParams stretcherLayoutParams =
                        (FrameLayout.LayoutParams) binding.stretcher.getLayoutParams();

                buttonLayoutParams.leftMargin = (int) valueAnimator.getAnimatedValue();
                stretcherLayoutParams.width = buttonWidth + buttonLayoutParams.leftMargin;
                binding.button.setLayoutParams(buttonLayoutParams);
                binding.stretcher.setLayoutParams(stretcherLayoutParams);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animateBounceBack();
            }
        });

        animator.start();
    }

    /**
     * Second half of the bounce: decelerates from the bounce distance back to 0. Only this
     * animator's end clears animationPending.
     */
    private void animateBounceBack() {
        animationPending = true;

        ValueAnimator animator = ValueAnimator.ofInt(
                ViewUtils.convertDpToPx(getContext(), BOUNCE_SIZE_DP), 0);

        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(ANIM_BOUNCE_DURATION);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                FrameLayout.LayoutParams buttonLayoutParams =
                        (FrameLayout.LayoutParams) binding.button.getLayoutParams();
                FrameLayout.LayoutParams stretcherLayoutParams =
                        (FrameLayout.LayoutParams) binding.stretcher.getLayoutParams();

                buttonLayoutParams.leftMargin = (int) valueAnimator.getAnimatedValue();
                stretcherLayoutParams.width = buttonWidth + buttonLayoutParams.leftMargin;
                binding.button.setLayoutParams(buttonLayoutParams);
                binding.stretcher.setLayoutParams(stretcherLayoutParams);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationPending = false;
            }
        });

        animator.start();
    }

    /**
     * In accessibility mode one click stands for a whole slide: enabled reports completion
     * directly, disabled reports a blocked slide.
     */
    private void onAccessibilityClick() {
        if (listener != null) {
            if (isSlidingEnabled) {
                listener.onSlideButtonSlideCompleted();
            } else {
                listener.onSlideButtonSlidingWhenDisabled();
            }
        }
    }

    /**
     * Starts the looping track animation only when sliding is enabled. Before layout, root height
     * is 0, so the call reposts itself each animation frame until the view has a size, because the
     * animator needs the root width as its range.
     */
    private void startAnimation() {
        if (!isSlidingEnabled) {
            return;
        } else if (binding.root.getHeight() == 0) {
            binding.root.postOnAnimation(this::startAnimation);
            return;
        }

        // Cancels any earlier run so only one animator drives animatedView.
        stopAnimation();

        binding.animatedView.setVisibility(VISIBLE);
        // Moves animatedView's right margin from 0 to the full root width over 3 s, restarting
        // forever until stopAnimation() cancels it.
        animator = ValueAnimator.ofInt(0, binding.root.getWidth());
        animator.addUpdateListener(
                valueAnimator -> ViewUtils.setMargin(
                        binding.animatedView, 0, 0, (int) valueAnimator.getAnimatedValue(), 0));
        animator.setDuration(3000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();
    }

    /**
     * Hides and resets animatedView and clears the animator field. A null field is what
     * setSlidingEnabled and onDetachedFromWindow read as "not running".
     */
    private void stopAnimation() {
        binding.animatedView.setVisibility(INVISIBLE);
        binding.animatedView.animate().cancel();
        binding.animatedView.clearAnimation();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        ViewUtils.setMargin(binding.animatedView, 0, 0, 0, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the track animation only if it was running when the view was detached.
        if (resumeAnimationOnAttach) {
            resumeAnimationOnAttach = false;
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Must be read before stopAnimation(), which nulls the field and would always make this
        // false.
        resumeAnimationOnAttach = animator != null;
        stopAnimation();
        super.onDetachedFromWindow();
    }

}
