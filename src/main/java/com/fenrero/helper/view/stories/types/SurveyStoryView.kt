/*
 * Shows a survey story with an optional background colour, title, body text and one button per
 * answer. At construction the view registers with InsetsManager, so onApplyAppInsets can lift its
 * content above the app's bottom inset. Before rebuilding, setStory makes the buttons container
 * fully visible and the sent layout hidden and transparent, since an earlier answer may have
 * swapped them. Tapping an answer passes the String held in the button's tag to A.logEvent. It
 * then cross-fades from the buttons to the sent layout.
 */
package com.fenrero.helper.view.stories.types

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenrero.R
import com.fenrero.analytics.A
import com.fenrero.databinding.StorySurveyButtonBinding
import com.fenrero.databinding.StorySurveyViewBinding
import com.fenrero.helper.utils.Utils
import com.fenrero.helper.view.InsetsManager
import com.fenrero.helper.view.general.DisallowInterceptionTouchListener
import com.fenrero.helper.view.general.SmartOnClickListener
import com.fenrero.mvvm.model.SurveyStory

class SurveyStoryView(context: Context) : FrameLayout(context), InsetsManager.AppInsetsListener {

    private val binding: StorySurveyViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.story_survey_view, this, true)

    init {
        InsetsManager.getInstance().addWeekListener(this)
    }

    override fun onApplyAppInsets(insets: InsetsManager.InsetsWrapper) {

        // Bottom padding is the fixed story margin plus the inset; a 24 px margin and a 48 px
        // bottomForDialog give 72 px. Left, top and right keep their current values.
        binding.contentLayout.setPadding(
            binding.contentLayout.paddingLeft,
            binding.contentLayout.paddingTop,
            binding.contentLayout.paddingRight,
            context.resources.getDimensionPixelSize(R.dimen.story_content_margin_bottom) + insets.bottomForDialog)
    }

    fun setStory(story: SurveyStory) {

        // A null, empty or unparsable colour leaves the root background unchanged, which may still
        // be the colour of a previously bound story.
        story.backgroundColor?.let { backgroundColor ->
            if (backgroundColor.isNotEmpty()) {
                Utils.parseHexColor(story.backgroundColor)?.let { binding.root.setBackgroundColor(it) }
            }
        }

        binding.title.text = story.title ?: ""
        binding.title.visibility = if (story.title != null) View.VISIBLE else View.GONE

        binding.content.text = story.content ?: ""
        binding.content.visibility = if (story.content != null) View.VISIBLE else View.GONE

        // These resets undo the end state of an earlier answer animation (buttons hidden, sent
        // layout shown) so the view can be rebound.
        binding.surveyBtnsContainer.removeAllViews()
        binding.surveyBtnsContainer.visibility = View.VISIBLE
        binding.surveyBtnsContainer.alpha = 1.0f

        binding.surveySentLayout.root.alpha = 0.0f
        binding.surveySentLayout.root.visibility = View.GONE

        // With null buttons the container stays visible but empty.
        story.buttons?.let { buttons ->

            val layoutInflater = LayoutInflater.from(context)

            for (btn in buttons) {
                val btnBinding = DataBindingUtil.inflate<StorySurveyButtonBinding>(layoutInflater, R.layout.story_survey_button, null, false)

                btnBinding.surveyBtn.text = btn.label
                // The analytics event to log is carried in the button's tag
                btnBinding.surveyBtn.tag = btn.event

                btnBinding.surveyBtn.setOnTouchListener(DisallowInterceptionTouchListener())
                btnBinding.surveyBtn.setOnClickListener(object : SmartOnClickListener() {
                    override fun onSmartClick(v: View?) {
                        // A button whose event is null has no String tag, so tapping it logs
                        // nothing and starts no animation.
                        val event = v?.tag
                        if (event is String) {
                            A.logEvent(event)

                            // Fade the buttons out and the "sent" layout in
                            binding.surveyBtnsContainer.clearAnimation()
                            binding.surveyBtnsContainer.animate().cancel()
                            // Both animations wait 500 ms and then run for 500 ms, so the swap
                            // ends about one second after the tap.
                            binding.surveyBtnsContainer.animate()
                                .alpha(0.0f)
                                .setInterpolator(LinearInterpolator())
                                .setStartDelay(500)
                                .setDuration(500)
                                .withEndAction {
                                    // INVISIBLE rather than GONE keeps the container's space in
                                    // the layout after it fades out.
                                    binding.surveyBtnsContainer.visibility = View.INVISIBLE
                                }
                                .start()

                            binding.surveySentLayout.root.clearAnimation()
                            binding.surveySentLayout.root.animate().cancel()
                            // The layout must be shown before fading in from the alpha 0 set in
                            // setStory; otherwise the animation would run on a GONE view.
                            binding.surveySentLayout.root.visibility = View.VISIBLE
                            binding.surveySentLayout.root.animate()
                                .alpha(1.0f)
                                .setInterpolator(LinearInterpolator())
                                .setStartDelay(500)
                                .setDuration(500)
                                .start()
                        }
                    }
                })

                binding.surveyBtnsContainer.addView(btnBinding.root)
            }
        }
    }
}
