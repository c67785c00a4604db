/*
 * Renders up to four tappable buttons in rows of two and reports taps to a listener. setButtons
 * rebuilds the rows and hides the whole view when it is given nothing. A tap on a button with a
 * request URL disables that button and passes its UIButton to the listener. Tapped keys go into a
 * set that the shown code only adds to, so those buttons are drawn disabled again on later
 * setButtons calls.
 */
package com.fenrero.helper.view.general

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.textview.MaterialTextView
import com.fenrero.R
import com.fenrero.databinding.UiButtonsRowBinding
import com.fenrero.databinding.UiButtonsViewBinding
import com.fenrero.mvvm.model.UIButton

class UIButtonsView: FrameLayout {
    interface UIButtonsListener {
        fun onUIButtonClicked(button: UIButton)
    }

    companion object {
        /**
         * Checked only when a row starts, so with the value 4 at most two rows and four buttons
         * appear; any further buttons are dropped.
         */
        const val MAX_BUTTONS_SHOWN = 4
    }

    private val binding: UiButtonsViewBinding

    /**
     * Keys of tapped buttons, checked for each button while setButtons builds rows.
     */
    private val disabledButtonKeySet: MutableSet<String> = LinkedHashSet()

    constructor(context: Context): super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.ui_buttons_view, this, true)
        visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.ui_buttons_view, this, true)
        visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.ui_buttons_view, this, true)
        visibility = GONE
    }

    fun setButtons(buttons: List<UIButton>?, listener: UIButtonsListener?) {
        binding.btnsContainer.removeAllViews()
        if (!buttons.isNullOrEmpty()) {
            visibility = VISIBLE
            val inflater = LayoutInflater.from(context)
            var i = 0
            // Each pass fills one row and advances i by one or two. With three buttons, row one
            // takes indices 0 and 1, and row two takes index 2 and hides its second slot.
            while (i < buttons.size && i < MAX_BUTTONS_SHOWN) {
                val rowBinding = DataBindingUtil.inflate<UiButtonsRowBinding>(inflater, R.layout.ui_buttons_row, null, false)
                binding.btnsContainer.addView(rowBinding.root)
                val button1 = buttons[i]
                // i is advanced right after the read, so the i < buttons.size check below asks
                // whether a second button exists for this row.
                i++
                rowBinding.btn1.text = button1.text
                rowBinding.btn1.setOnClickListener(object : SmartOnClickListener() {
                    override fun onSmartClick(v: View) {
                        onButtonClicked(rowBinding.btn1, button1, listener)
                    }
                })
                if (!button1.key.isNullOrEmpty() && disabledButtonKeySet.contains(button1.key)) {
                    setButtonDisabled(rowBinding.btn1)
                }
                if (i < buttons.size) {
                    val button2 = buttons[i]
                    i++
                    rowBinding.btn2.text = button2.text
                    rowBinding.btn2.setOnClickListener(object : SmartOnClickListener() {
                        override fun onSmartClick(v: View) {
                            onButtonClicked(rowBinding.btn2, button2, listener)
                        }
                    })
                    if (!button2.key.isNullOrEmpty() && disabledButtonKeySet.contains(button2.key)) {
                        setButtonDisabled(rowBinding.btn2)
                    }
                } else {
                    // An odd count leaves a single button in the last row, so the row's spacer and
                    // second slot are hidden.
                    rowBinding.spaceBetween.visibility = GONE
                    rowBinding.btn2.visibility = GONE
                }
            }
        } else {
            visibility = GONE
        }
    }
    
    private fun onButtonClicked(buttonView: MaterialTextView, button: UIButton, listener: UIButtonsListener?) {
        // Taps on buttons without a request URL do nothing: the button stays enabled and the
        // listener is not called.
        if (button.onClick?.request?.url != null) {
            if (!button.key.isNullOrEmpty()) {
                // Buttons without a key are not disabled here and keep forwarding taps.
                disabledButtonKeySet.add(button.key!!)
                setButtonDisabled(buttonView)
            }
            listener?.onUIButtonClicked(button)
        }
    }
    
    private fun setButtonDisabled(buttonView: MaterialTextView) {
        buttonView.isClickable = false
        buttonView.isFocusable = false
        buttonView.setOnClickListener(null)
        buttonView.setTextColor(context.resources.getColor(R.color.neutral_400))
        buttonView.setBackgroundResource(R.drawable.neutral_200_corners_8dp_bg)
    }
}
