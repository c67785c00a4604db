/*
 * A promo overlay that starts hidden, fades in or out, and while shown with animation loops an
 * arrow nudge and a text tilt. Tapping the text hides it with animation and marks it consumed;
 * show never checks that flag, so callers must. isShown guards show and hide against repeats.
 * isPulsing records whether the loop should run, so a detach can stop it and a later attach can
 * restart it.
 */
package com.fenrero.helper.view.bill

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenrero.R
import com.fenrero.databinding.BillOrderPromoBinding
import com.fenrero.helper.utils.ViewUtils

class BillOrderPromo : FrameLayout {

    private val binding: BillOrderPromoBinding
    private var isConsumed = false
    /**
     * Starts true so the constructor's hide(false) passes its guard and actually hides the view.
     */
    private var isShown = true
    /**
     * Kept across detach and attach so the pulse loop can be resumed.
     */
    private var isPulsing = false

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.bill_order_promo, this,
            true
        )
        binding.billOrderPromoText.setOnClickListener {
            hide(true)
            // Set after hide starts, so a tap consumes the promo even though hide returns early
            // when it is already hidden.
            isConsumed = true
        }
        // Lets the translated arrow and rotated text draw without being clipped.
        clipChildren = false
        // Leaves the view gone with alpha 0 until show is called.
        hide(false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.bill_order_promo, this,
            true
        )

        binding.billOrderPromoText.setOnClickListener {
            hide(true)
            isConsumed = true
        }
        clipChildren = false
        hide(false)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.bill_order_promo, this,
            true
        )

        binding.billOrderPromoText.setOnClickListener {
            hide(true)
            isConsumed = true
        }
        clipChildren = false
        hide(false)
    }

    fun isConsumed(): Boolean {
        return isConsumed
    }

    fun setConsumed(consumed: Boolean) {
        isConsumed = consumed
    }

    fun show(anim: Boolean) {
        if (isShown) {
            return
        }

        isShown = true
        // Made visible before the fade starts, or the fade-in would not be seen.
        visibility = VISIBLE
        if (anim) {
            fadeIn()
            startPulseAnim()
        } else {
            binding.billOrderPromo.setAlpha(1f)
        }
    }

    fun hide(anim: Boolean) {
        if (!isShown) {
            return
        }

        isShown = false
        if (anim) {
            // Stopping the pulse first cancels its pending end actions, so the loops do not
            // re-queue themselves during the fade-out.
            stopPulseAnim()
            // GONE is deferred to the end of the fade so the fade is visible; a fadeIn that
            // cancels this animator drops the runnable.
            fadeOut(Runnable {
                visibility = GONE
            })
        } else {
            visibility = GONE
            binding.billOrderPromo.setAlpha(0f)
        }
    }

    private fun fadeIn() {
        binding.billOrderPromo.clearAnimation()
        // Cancelling also discards a pending fadeOut end action, so a quick show after hide(true)
        // does not end with the view set to GONE.
        binding.billOrderPromo.animate().cancel()
        binding.billOrderPromo
            .animate()
            .alpha(1f)
            .setDuration(ANIM_FADE_INOUT_DURATION)
            .setInterpolator(LinearInterpolator())
            .withEndAction(null)
            .start()
    }

    private fun fadeOut(runnable: Runnable?) {
        binding.billOrderPromo.clearAnimation()
        binding.billOrderPromo.animate().cancel()
        binding.billOrderPromo
            .animate()
            .alpha(0f)
            .setDuration(ANIM_FADE_INOUT_DURATION)
            .setInterpolator(LinearInterpolator())
            .withEndAction(runnable)
            .start()
    }

    private fun startPulseAnim() {
        // Stopping first prevents two copies of each loop from running at once.
        stopPulseAnim()
        isPulsing = true

        // The arrow and text loops run independently, each on its own view's animator.
        animateArrow()
        animateText()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes a loop that onDetachedFromWindow stopped while the promo was still pulsing.
        if (isPulsing) {
            startPulseAnim()
        }
    }

    override fun onDetachedFromWindow() {
        // stopPulseAnim clears isPulsing, so the flag is saved and restored to let
        // onAttachedToWindow restart the loop.
        val wasPulsing = isPulsing
        stopPulseAnim()
        isPulsing = wasPulsing
        super.onDetachedFromWindow()
    }

    private fun stopPulseAnim() {
        isPulsing = false
        // Cancelling an animator skips its end action, which is what breaks the self-restarting
        // loops below.
        binding.billOrderPromoArrow.clearAnimation()
        binding.billOrderPromoArrow.animate().cancel()

        binding.billOrderPromoText.clearAnimation()
        binding.billOrderPromoText.animate().cancel()
    }

    /**
     * Moves the arrow 4 dp right and 8 dp down, then back, each leg waiting 400 ms and running 300
     * ms, so one cycle takes 1400 ms before the end action starts it again.
     */
    private fun animateArrow() {
        binding.billOrderPromoArrow
            .animate()
            .translationX(ViewUtils.convertDpToPx(context, 4f).toFloat())
            .translationY(ViewUtils.convertDpToPx(context, 8f).toFloat())
            .setDuration(ANIM_PULSE_DURATION)
            .setStartDelay(ANIM_PULSE_START_DELAY)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction(
                Runnable {
                    binding.billOrderPromoArrow
                        .animate()
                        .translationX(0f)
                        .translationY(0f)
                        .setDuration(ANIM_PULSE_DURATION)
                        .setStartDelay(ANIM_PULSE_START_DELAY)
                        .setInterpolator(DecelerateInterpolator())
                        .withEndAction(
                            Runnable { animateArrow() }).start()
                }).start()
    }

    /**
     * Tilts the text to 10 degrees and back with the same timings as the arrow, restarting itself
     * until cancelled.
     */
    private fun animateText() {
        binding.billOrderPromoText
            .animate()
            .rotation(10f)
            .setDuration(ANIM_PULSE_DURATION)
            .setStartDelay(ANIM_PULSE_START_DELAY)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction(
                Runnable {
                    binding.billOrderPromoText
                        .animate()
                        .rotation(0f)
                        .setDuration(ANIM_PULSE_DURATION)
                        .setStartDelay(ANIM_PULSE_START_DELAY)
                        .setInterpolator(DecelerateInterpolator())
                        .withEndAction(
                            Runnable { animateText() }).start()
                }).start()
    }

    companion object {
        /**
         * Length of each fade in fadeIn and fadeOut, in milliseconds.
         */
        const val ANIM_FADE_INOUT_DURATION: Long = 500
        const val ANIM_PULSE_DURATION: Long = 300
        /**
         * Pause before every pulse leg, in milliseconds.
         */
        const val ANIM_PULSE_START_DELAY: Long = 400
    }
}
