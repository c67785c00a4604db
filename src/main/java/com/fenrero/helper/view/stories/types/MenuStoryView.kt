/*
 * Shows a menu story: the restaurant logo blurred as the background, an optional title and
 * subtitle, up to MENU_MAX_ITEMS menu rows with a label that counts the rest, a menu button, and
 * an optional voucher card. setStory rebuilds all of this on every call. It shows or hides each
 * part and sets or clears its listeners, so nothing from a previous story stays behind. Clicks on
 * the menu button and on the voucher go to the optional StoryViewListener, with the badge or the
 * voucher as the argument. The logo loads through a Picasso Target that blurs it into bgImage, and
 * bottom insets are added to the content padding.
 */
package com.fenrero.helper.view.stories.types

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenrero.R
import com.fenrero.databinding.StoryMenuViewBinding
import com.fenrero.databinding.StoryViewMenuItemBinding
import com.fenrero.helper.utils.PriceUtils
import com.fenrero.helper.view.InsetsManager
import com.fenrero.helper.view.general.DisallowInterceptionTouchListener
import com.fenrero.helper.view.general.SmartOnClickListener
import com.fenrero.helper.view.loyalty.VoucherSmallView
import com.fenrero.helper.view.stories.StoryView
import com.fenrero.mvvm.model.MenuStory
import com.fenrero.mvvm.model.StoryBadge
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import jp.wasabeef.blurry.Blurry
import java.math.BigDecimal

/**
 * Lint's ViewConstructor check is silenced because the class has only a Context constructor, so it
 * is created in code and not from XML layouts.
 */
@SuppressLint("ViewConstructor")
class MenuStoryView(context: Context)
    : FrameLayout(context), InsetsManager.AppInsetsListener {

    private val binding: StoryMenuViewBinding
    private val picasso: Picasso = Picasso.get()

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.story_menu_view, this, true)
        InsetsManager.getInstance().addWeekListener(this)
    }

    /**
     * Only the bottom padding changes, to story_content_margin_bottom plus the inset; the other
     * three paddings are kept.
     */
    override fun onApplyAppInsets(insets: InsetsManager.InsetsWrapper) {
        binding.contentLayout.setPadding(binding.contentLayout.paddingLeft,
                binding.contentLayout.paddingTop,
                binding.contentLayout.paddingRight,
                context.resources.getDimensionPixelSize(R.dimen.story_content_margin_bottom) +
                        insets.bottomForDialog)
    }

    fun setStory(storyBadge: StoryBadge, story: MenuStory, storyViewListener: StoryView.StoryViewListener?) {
        // Cancels a logo load still running for a previous story before the background is cleared.
        picasso.cancelRequest(logoBlurTagret)
        binding.bgImage.setImageBitmap(null)
        if (!storyBadge.restaurant.logoUrl.isNullOrEmpty()) {
            val width = resources.getDimensionPixelSize(R.dimen.bill_restaurant_logo_width)
            // The logo is requested at the bill logo width; for example, 200 px gives the logo URL
            // followed by :resize/200x.jpg.
            val uri = storyBadge.restaurant.logoUrl + ":resize/" +
                    width + "x.jpg"
            binding.bgImage.setBackgroundColor(Color.TRANSPARENT)
            picasso.load(uri)
                    .into(logoBlurTagret)
        }

        binding.title.text = story.title ?: ""
        binding.title.visibility = if (story.title != null) View.VISIBLE else View.GONE
        binding.subtitle.text = story.subtitle ?: ""
        binding.subtitle.visibility = if (story.subtitle != null) View.VISIBLE else View.GONE

        // Rows from the previous story are removed first, because the rows below are appended.
        binding.menuContainer.removeAllViews()
        if (story.menu != null) {

            binding.menuContainer.visibility = View.VISIBLE
            binding.menuOverflowLabel.visibility = View.GONE

            // If the menu has no items list, the container stays visible but empty and the
            // overflow label stays hidden.
            story.menu.items?.also {items ->

                val inflater = LayoutInflater.from(context)

                val visibleCount = items.size.coerceAtMost(MENU_MAX_ITEMS)

                for (c in 0 until visibleCount) {
                    val item = items[c]
                    // Each row is inflated without a parent and then attached by addView, one row
                    // per visible item, in list order.
                    val b = DataBindingUtil.inflate<StoryViewMenuItemBinding>(inflater,
                            R.layout.story_view_menu_item,
                            null,
                            false)
                    b.name.text = item.name
                    // Each price is wrapped in a BigDecimal and formatted with the menu's currency
                    // and precision.
                    b.price.text = PriceUtils.formatPrice(BigDecimal(item.price), story.menu.currency,
                            story.menu.currencyPrecision)
                    binding.menuContainer.addView(b.root)
                }

                // Items beyond the visible limit are summarized in a label
                val moreCount = items.size - MENU_MAX_ITEMS
                if (moreCount > 0) {
                    val stringRes = when (moreCount) {
                        1 -> R.string.story_menu_overflow_1
                        in 2..4 -> R.string.story_menu_overflow_2_4
                        else -> R.string.story_menu_overflow_5_n
                    }
                    binding.menuOverflowLabel.text = context
                            .resources
                            .getString(stringRes, moreCount)
                    binding.menuOverflowLabel.visibility = View.VISIBLE
                } else {
                    binding.menuOverflowLabel.visibility = View.GONE
                }
            }

            binding.menuBtn.visibility = View.VISIBLE
            // The touch and click listeners are set together here and cleared together in the else
            // branch.
            binding.menuBtn.setOnTouchListener(DisallowInterceptionTouchListener())
            binding.menuBtn.setText(R.string.story_menu_btn)
            binding.menuBtn.setOnClickListener(object : SmartOnClickListener() {
                override fun onSmartClick(v: View) {
                    storyViewListener?.onStoryMenuClick(storyBadge)
                }
            })
        } else {
            binding.menuContainer.visibility = View.GONE
            binding.menuOverflowLabel.visibility = View.GONE
            binding.menuBtn.visibility = View.GONE
            binding.menuBtn.setOnTouchListener(null)
            binding.menuBtn.setOnClickListener(null)
        }

        if (story.voucher != null) {
            // Copied to a local so that the click handler reports this story's voucher.
            val loyaltyVoucher = story.voucher
            val loyalty = VoucherSmallView.LoyaltyWrapper(loyaltyVoucher)
            // The voucher card shows no switch, is never selected, is clickable and has no margin.
            loyalty.params.setAlwaysHideSwitch(true).setIsSelected(false)
                    .setIsClickable(true).setNoMargin(true)
            binding.voucher.setVoucher(loyalty)
            binding.voucher.visibility = View.VISIBLE
            binding.voucher.setItemViewTouchListener(DisallowInterceptionTouchListener())
            binding.voucher.setItemViewClickListener(object : SmartOnClickListener() {
                override fun onSmartClick(v: View) {
                    storyViewListener?.onStoryVoucherClick(loyaltyVoucher)
                }
            })
        } else {
            binding.voucher.visibility = View.GONE
            binding.voucher.setItemViewTouchListener(null)
            binding.voucher.setItemViewClickListener(null)
        }
    }

    /**
     * Held in a field because Picasso keeps Targets only weakly; after a failed load, bgImage
     * stays empty.
     */
    private val logoBlurTagret = object : Target {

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

    companion object {
        /**
         * Caps the number of menu rows and is the base for the overflow count.
         */
        const val MENU_MAX_ITEMS = 10
    }
}
