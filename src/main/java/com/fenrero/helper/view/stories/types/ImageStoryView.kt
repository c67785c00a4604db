/*
 * Shows an image story: a blurred background image sized by screen height, a content image scaled
 * to fit its area, and a row of link buttons. setStory resets both images, then starts Picasso
 * loads into two Target fields. The background target blurs the bitmap into bgImage. The content
 * target sizes contentImageView once contentLayout has been measured, and it posts itself to retry
 * until then. The pending retry runnable is shared state, so setStory can remove it before a new
 * story's image arrives. Bottom insets from InsetsManager shift the content and the buttons up.
 */
package com.fenrero.helper.view.stories.types

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.fenrero.R
import com.fenrero.databinding.StoryImageViewBinding
import com.fenrero.helper.utils.ViewUtils
import com.fenrero.helper.view.InsetsManager
import com.fenrero.helper.view.stories.StoryView
import com.fenrero.mvvm.model.ImageStory
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import jp.wasabeef.blurry.Blurry

class ImageStoryView(context: Context)
    : FrameLayout(context), InsetsManager.AppInsetsListener {

    private val binding: StoryImageViewBinding
    private val picasso: Picasso = Picasso.get()
    /**
     * Holds the retry that is posted while contentLayout is unmeasured; null when no retry is
     * pending.
     */
    private var contentImagePostRunnable: Runnable? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.story_image_view, this, true)
        InsetsManager.getInstance().addWeekListener(this)
    }

    /**
     * The buttons get the fixed story_content_margin_bottom plus the inset, while the content
     * layout gets the inset alone.
     */
    override fun onApplyAppInsets(insets: InsetsManager.InsetsWrapper) {
        ViewUtils.setMarginBottom(binding.contentLayout, insets.bottomForDialog)
        ViewUtils.setMarginBottom(binding.linkBtns, context.resources
                .getDimensionPixelSize(R.dimen.story_content_margin_bottom) + insets.bottomForDialog)
    }

    fun setStory(story: ImageStory, storyViewListener: StoryView.StoryViewListener?) {

        picasso.cancelRequest(binding.bgImage)
        binding.bgImage.setImageBitmap(null)
        val height = ViewUtils.getScreenHeight(context)
        if (!story.backgroundImageUrl.isNullOrEmpty()) {
            // With a screen height of 1920, the request is the background URL followed by
            // :resize/x1920:upscale/false.jpg; the content image below gets the same suffix ending
            // in .png.
            val uri = story.backgroundImageUrl + ":resize/x" +
                    height + ":upscale/false.jpg"
            binding.bgImage.setBackgroundColor(Color.TRANSPARENT)
            picasso.load(uri)
                    .into(imageBlurTagret)
        }

        // Dropping the pending retry and collapsing the image to zero size keeps the previous
        // story's content image from showing before the new one loads.
        if (contentImagePostRunnable != null) {
            binding.contentLayout.removeCallbacks(contentImagePostRunnable)
            contentImagePostRunnable = null
        }
        picasso.cancelRequest(contentImageTagret)
        binding.contentImageView.setImageBitmap(null)
        ViewUtils.setWidth(binding.contentImageView, 0)
        ViewUtils.setHeight(binding.contentImageView, 0)
        if (!story.contentImageUrl.isNullOrEmpty()) {
            // While a content image is shown, this replaces the bottom margin set by
            // onApplyAppInsets with 5% of the screen height.
            ViewUtils.setMarginBottom(binding.contentLayout, ViewUtils.getScreenHeightPortion(context, 0.05f))
            val uri = story.contentImageUrl + ":resize/x" +
                    height + ":upscale/false.png"
            picasso.load(uri)
                    .into(contentImageTagret)
        }

        // A story without buttons still calls setButtons, with an empty list.
        binding.linkBtns.setButtons(story.buttons ?: listOf(),
                storyViewListener)
    }

    /**
     * Picasso keeps only a weak reference to a Target, so each target lives in a field for as long
     * as this view does.
     */
    private val imageBlurTagret = object : Target {

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            if (bitmap == null) {
                return
            }

            Blurry.with(context)
                    .radius(10)
                    .sampling(2)
                    .async()
                    .from(bitmap)
                    .into(binding.bgImage)
        }

    }

    private val contentImageTagret = object : Target {

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            if (bitmap == null) {
                return
            }

            var contentMaxWidth = binding.contentLayout.width
            var contentMaxHeight = binding.contentLayout.height

            // Layout not measured yet, retry once it has been laid out
            if (contentMaxWidth == 0) {
                // The retry calls this same method with the same bitmap, so it repeats after each
                // layout pass until contentLayout reports a nonzero width.
                contentImagePostRunnable = Runnable { onBitmapLoaded(bitmap, from) }
                binding.contentLayout.post(contentImagePostRunnable)
                return
            }
            contentImagePostRunnable = null

            // Fit the image into the content area keeping its aspect ratio
            val imageRatio = bitmap.height.toFloat() / bitmap.width
            var width = contentMaxWidth
            var height = Math.round(width * imageRatio)
            if (height > contentMaxHeight) {
                height = contentMaxHeight
                width = Math.round(height / imageRatio)
            }

            ViewUtils.setWidth(binding.contentImageView, width)
            ViewUtils.setHeight(binding.contentImageView, height)

            // The view now has the bitmap's aspect ratio, so stretching the bitmap to fill it does
            // not distort it.
            binding.contentImageView.scaleType = ImageView.ScaleType.FIT_XY
            binding.contentImageView.setImageBitmap(bitmap)
        }

    }
}
