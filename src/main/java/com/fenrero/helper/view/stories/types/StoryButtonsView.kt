/*
 * Builds a story's link buttons in rows of two. It inflates one row layout per pair and hides the
 * second slot of the last row when the count is odd. Every constructor starts the view hidden, and
 * setButtons shows it only when at least one button is given. Each button gets its label, optional
 * parsed text and background colours, and a click handler that calls onLinkButtonClicked. That
 * method sends deep-link tags to the story listener and opens any other URL through
 * IntentUtils.web.
 */
package com.fenrero.helper.view.stories.types

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenrero.R
import com.fenrero.databinding.StoryButtonsViewBinding
import com.fenrero.databinding.StoryViewBtnsRowBinding
import com.fenrero.helper.utils.IntentUtils
import com.fenrero.helper.utils.QerkoUrlUtils
import com.fenrero.helper.utils.Utils
import com.fenrero.helper.utils.ViewUtils
import com.fenrero.helper.view.general.DisallowInterceptionTouchListener
import com.fenrero.helper.view.general.SmartOnClickListener
import com.fenrero.helper.view.stories.StoryView
import com.fenrero.mvvm.model.LinkStoryButton

class StoryButtonsView : FrameLayout {

    private val binding: StoryButtonsViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.story_buttons_view, this, true)

    constructor(context: Context) : super(context) {
        this.visibility = View.GONE
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        this.visibility = View.GONE
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        this.visibility = View.GONE
    }

    fun setButtons(buttons: List<LinkStoryButton>, storyViewListener: StoryView.StoryViewListener?) {

        // Clearing first lets setButtons be called again for a new story; otherwise rows from the
        // previous call would pile up.
        binding.btnsContainer.removeAllViews()

        if (buttons.isNotEmpty()) {
            visibility = View.VISIBLE

            val layoutInflater = LayoutInflater.from(context)

            // Buttons are laid out two per row
            var i = 0;
            // With 3 buttons: i = 0 builds a row with buttons 0 and 1, i = 2 builds a row with
            // button 2 alone, and i = 4 ends the loop, giving two rows.
            while (i < buttons.size) {
                // The row is inflated without a parent and added right after, so its layout params
                // come from the container's addView defaults.
                val btnRowBinding = DataBindingUtil.inflate<StoryViewBtnsRowBinding>(layoutInflater, R.layout.story_view_btns_row, null, false)
                binding.btnsContainer.addView(btnRowBinding.root)

                val btn1 = buttons[i]
                val btn2Index = i + 1

                btnRowBinding.btn1.text = btn1.label

                // If the text colour parses to null, the layout's default text colour stays in
                // place.
                Utils.parseHexColor(btn1.textColor)?.let { btnRowBinding.btn1.setTextColor(it) }
                // If the background colour parses to null, tintViewBackgroundReset runs instead of
                // a tint.
                Utils.parseHexColor(btn1.backgroundColor)?.let { ViewUtils.tintViewBackground(btnRowBinding.btn1, it) } ?: ViewUtils.tintViewBackgroundReset(btnRowBinding.btn1)

                btnRowBinding.btn1.setOnTouchListener(DisallowInterceptionTouchListener())
                btnRowBinding.btn1.setOnClickListener(object : SmartOnClickListener() {
                    override fun onSmartClick(v: View) {
                        onLinkButtonClicked(btn1, storyViewListener)
                    }
                })

                if (btn2Index < buttons.size) {
                    val btn2 = buttons[btn2Index]

                    btnRowBinding.btn2.text = btn2.label

                    Utils.parseHexColor(btn2.textColor)?.let { btnRowBinding.btn2.setTextColor(it) }
                    Utils.parseHexColor(btn2.backgroundColor)?.let { ViewUtils.tintViewBackground(btnRowBinding.btn2, it) } ?: ViewUtils.tintViewBackgroundReset(btnRowBinding.btn2)

                    btnRowBinding.btn2.setOnTouchListener(DisallowInterceptionTouchListener())
                    btnRowBinding.btn2.setOnClickListener(object : SmartOnClickListener() {
                        override fun onSmartClick(v: View) {
                            onLinkButtonClicked(btn2, storyViewListener)
                        }
                    })
                } else {
                    // With an odd count, the last row hides both the gap and the second button,
                    // leaving btn1 alone in the row.
                    btnRowBinding.spaceBetween.visibility = View.GONE
                    btnRowBinding.btn2.visibility = View.GONE
                }

                i += 2
            }
        } else {
            visibility = View.GONE
        }
    }

    /**
     * A button with a null URL does nothing when clicked.
     */
    private fun onLinkButtonClicked(btn: LinkStoryButton, storyViewListener: StoryView.StoryViewListener?) {
        val url = btn.url
        if (url != null) {

            val qerkoUrlTag = QerkoUrlUtils.parseUrlTag(url)

            // Only a tag flagged isDeepLink goes to the listener, and the click is dropped if the
            // listener is null. A URL that parses to no tag, or to a tag that is not a deep link,
            // is opened through IntentUtils.web.
            if (qerkoUrlTag != null && qerkoUrlTag.isDeepLink) {
                storyViewListener?.onStoryDeepLinkClick(qerkoUrlTag)

            } else {
                IntentUtils.web(context, url)
            }
        }
    }
}
