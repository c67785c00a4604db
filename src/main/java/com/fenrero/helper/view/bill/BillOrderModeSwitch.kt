/*
 * A two-tab switch with a sliding indicator: index 0 is the pay tab and index 1 the order tab. Tab
 * clicks go through setSelectedIndex, which calls switchMode to store the index, animate the
 * colours and indicator through updateUi, and then notify the listener. When the switch is not
 * orderable, the order tab does not select itself but reports onOrderModeMenuClicked, and the
 * selection is forced back to 0. The indicator position comes from the screen width, not from this
 * view's own width.
 */
package com.fenrero.helper.view.bill

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.fenrero.R
import com.fenrero.databinding.BillOrderModeSwitchBinding
import com.fenrero.helper.utils.ViewUtils

class BillOrderModeSwitch : FrameLayout {

    private val binding: BillOrderModeSwitchBinding
    private var selectedIndex = 0
    /**
     * When false, clicks on the order tab go to onOrderModeMenuClicked, and setSelectedIndex can
     * only move the selection back to 0.
     */
    private var isOrderable = true
    private var orderableLabelResId = R.string.bill_order_switch_order
    var listener: BillOrderModeSwitchListener? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.bill_order_mode_switch,
            this,
            true
        )
        addSwitchListeners()
        // Places the indicator under tab 0 and sets the order label without animation or listener
        // callbacks.
        updateUi(false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.bill_order_mode_switch,
            this,
            true
        )
        addSwitchListeners()
        updateUi(false)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.bill_order_mode_switch,
            this,
            true
        )
        addSwitchListeners()
        updateUi(false)
    }

    private fun addSwitchListeners() {
        binding.tabPayBtn.setOnClickListener { setSelectedIndex(0) }
        binding.tabOrderBtn.setOnClickListener {
            if (isOrderable) {
                setSelectedIndex(1)
            } else {
                listener?.onOrderModeMenuClicked()
            }
        }
    }

    fun setSelectedIndex(index: Int) {
        // Re-selecting the current tab returns early, so the listener is never told twice about
        // the same index.
        if (index == selectedIndex) {
            return
        }
        if (isOrderable) {
            switchMode(index)
        } else if (selectedIndex != 0) {
            switchMode(0)
        }
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setOrderable(orderable: Boolean) {
        if (isOrderable == orderable) {
            return
        }

        isOrderable = orderable
        // Either way the selection resets to 0 and the listener hears of it if tab 1 was selected;
        // the unanimated updateUi then cancels the slide that switchMode started and snaps the
        // indicator.
        setSelectedIndex(0)
        updateUi(false)
    }

    fun setOrderableLabel(@StringRes resId: Int) {
        orderableLabelResId = resId
        updateUi(false)
    }

    private fun switchMode(index: Int) {
        // The index is stored before updateUi reads it, and the listener is called only after
        // colours and indicator reflect the new tab.
        selectedIndex = index
        updateUi(true)
        listener?.onOrderModeSwitched(index)
    }

    private fun updateUi(animate: Boolean) {
        val resources = binding.root.context.resources
        if (selectedIndex == 0) {
            binding.tabPayBtn.setTextColor(resources.getColor(R.color.colorAccent))
        } else {
            binding.tabPayBtn.setTextColor(resources.getColor(R.color.neutral_500))
        }

        if (selectedIndex == 1) {
            binding.tabOrderBtn.setTextColor(resources.getColor(R.color.colorAccent))
        } else {
            binding.tabOrderBtn.setTextColor(resources.getColor(R.color.neutral_500))
        }

        binding.tabOrderBtn.setText(orderableLabelResId)

        val sw = ViewUtils.getScreenWidth(context)
        val indicatorWidth =
            context.resources.getDimensionPixelSize(R.dimen.bill_order_mode_switch_indicator_width)
        // Each tab is taken as half the screen, and the indicator is centred in it: with a 1080 px
        // screen and a 120 px indicator, mw is 540, so x is 210 for index 0 and 540 + 270 - 60 =
        // 750 for index 1.
        val mw = Math.round(sw / 2f)
        val x = (mw * selectedIndex + Math.round(mw / 2f) - Math.round(indicatorWidth / 2f)).toInt()

        // Stops any slide still running, so an earlier animation cannot carry the indicator past
        // the new target or undo a snap.
        binding.indicator.clearAnimation()
        binding.indicator.animate().cancel()
        if (animate) {
            binding.indicator
                .animate()
                .setInterpolator(AnticipateOvershootInterpolator(ANIM_OVERSHOOT_TENSION))
                .translationX(x.toFloat())
                .setDuration(ANIM_DURATION)
                .start()
        } else {
            binding.indicator.translationX = x.toFloat()
        }
    }

    interface BillOrderModeSwitchListener {
        fun onOrderModeSwitched(index: Int)

        /**
         * Called when order mode menu switch button is clicked when order mode
         * is not orderable
         */
        fun onOrderModeMenuClicked()
    }

    companion object {
        const val ANIM_DURATION: Long = 400
        const val ANIM_OVERSHOOT_TENSION: Float = 1.5f
    }
}
