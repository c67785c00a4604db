/*
 * Renders a message story: a background image, optional title and body text, an optional content
 * image, and link buttons handed off to StoryButtonsView. At construction the view registers with
 * InsetsManager, so onApplyAppInsets can lift the content above the app's bottom inset. setStory
 * can be called again on the same instance. It cancels pending Picasso loads and clears both
 * images before binding the new story.
 */
package com.fenrero.helper.view.stories.types

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenrero.R
import com.fenrero.databinding.StoryMessageViewBinding
import com.fenrero.helper.utils.ViewUtils
import com.fenrero.helper.view.InsetsManager
import com.fenrero.helper.view.stories.StoryView
import com.fenrero.mvvm.model.MessageStory
import com.squareup.picasso.Picasso

class MessageStoryView(context: Context) : FrameLayout(context), InsetsManager.AppInsetsListener {

    private val binding: StoryMessageViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.story_message_view, this, true)

    private val picasso: Picasso = Picasso.get()

    init {
        InsetsManager.getInstance().addWeekListener(this)
    }

    override fun onApplyAppInsets(insets: InsetsManager.InsetsWrapper) {
        binding.contentLayout.setPadding(
            binding.contentLayout.paddingLeft,
            binding.contentLayout.paddingTop,
            binding.contentLayout.paddingRight,
            context.resources.getDimensionPixelSize(R.dimen.story_content_margin_bottom) + insets.bottomForDialog)
    }

    fun setStory(story: MessageStory, storyViewListener: StoryView.StoryViewListener?) {

        // Cancelling first stops a slow load from an earlier story from landing in this reused
        // view after the new story is bound.
        picasso.cancelRequest(binding.bgImage)
        binding.bgImage.setImageBitmap(null)

        val screenHeight = ViewUtils.getScreenHeight(context)

        // A null or empty URL skips loading, so the background stays cleared. A transparent
        // background colour set by an earlier call is not undone.
        story.backgroundImageUrl?.let { bgImageUrl ->
            if (bgImageUrl.isNotEmpty()) {

                // Ask the image server for a version scaled to the screen height
                val optimizedUrl = "$bgImageUrl:resize/x$screenHeight:upscale/false.jpg"

                binding.bgImage.setBackgroundColor(Color.TRANSPARENT)

                picasso.load(optimizedUrl).into(binding.bgImage)
            }
        }

        binding.title.text = story.title ?: ""
        // Visibility depends only on null, so an empty title stays VISIBLE as an empty view; the
        // same holds for content below.
        binding.title.visibility = if (story.title != null) View.VISIBLE else View.GONE

        binding.content.text = story.content ?: ""
        binding.content.visibility = if (story.content != null) View.VISIBLE else View.GONE

        picasso.cancelRequest(binding.contentImageView)
        binding.contentImageView.setImageBitmap(null)

        story.contentImageUrl?.let { contentImageUrl ->
            if (contentImageUrl.isNotEmpty()) {
                val optimizedUrl = "$contentImageUrl:resize/x$screenHeight:upscale/false.png"
                picasso.load(optimizedUrl).into(binding.contentImageView)
            }
        }

        // A null button list becomes empty, which makes StoryButtonsView hide itself.
        binding.linkBtns.setButtons(story.buttons ?: emptyList(), storyViewListener)
    }
}
