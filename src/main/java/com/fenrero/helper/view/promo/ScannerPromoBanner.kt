/*
 * A frame layout that stays hidden until setBanner fills it with a promo: an optional remote icon,
 * the title text and color, a tinted ripple background and, when the banner has a target, an arrow
 * and a click handler. setBanner can be called again with another banner; it cancels the earlier
 * icon load and sets or clears the click listener. Clicks go to onBannerClicked, which logs the
 * target's event and either hands a deep-link tag to the view model or opens the URL in the
 * browser.
 */
package com.fenrero.helper.view.promo

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import com.fenrero.R
import com.fenrero.analytics.A
import com.fenrero.databinding.ScannerPromoBannerBinding
import com.fenrero.helper.utils.IntentUtils
import com.fenrero.helper.utils.QerkoUrlUtils
import com.fenrero.helper.utils.Utils
import com.fenrero.helper.utils.ViewUtils
import com.fenrero.helper.view.general.SmartOnClickListener
import com.fenrero.mvvm.model.ConfigBanner
import com.fenrero.mvvm.viewmodel.AppViewModel
import com.squareup.picasso.Picasso

class ScannerPromoBanner : FrameLayout {

    private val binding: ScannerPromoBannerBinding
    private val picasso: Picasso = Picasso.get()

    /**
     * Runs on each click of a banner with a target; a target without a URL does nothing, not even
     * logging its event.
     */
    private fun onBannerClicked(
            banner: ConfigBanner,
            model: AppViewModel) {

        val target = banner.target ?: return

        val targetUrl = target.url ?: return

        // The event is logged before routing, so it fires for deep links and browser links alike.
        if (target.eventName != null) {
            A.logEvent(target.eventName)
        }

        // Deep links are handled in-app, everything else opens in the browser
        val tag = QerkoUrlUtils.parseUrlTag(targetUrl)
        if (tag != null && tag.isDeepLink) {
            model.event.onTagEntered(tag)
        } else {
            IntentUtils.web(context, targetUrl)
        }
    }

    /**
     * Each of the three constructors inflates the layout attached to this view and hides the
     * content, so an unset banner takes no space until setBanner runs.
     */
    constructor (context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.scanner_promo_banner, this, true)
        binding.bannerContent.visibility = View.GONE
    }

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.scanner_promo_banner, this, true)
        binding.bannerContent.visibility = View.GONE
    }

    constructor (context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.scanner_promo_banner, this, true)
        binding.bannerContent.visibility = View.GONE
    }

    fun setBanner(
            banner: ConfigBanner,
            model: AppViewModel) {

        binding.bannerContent.visibility = View.VISIBLE

        // Cancelling the earlier request and clearing the bitmap keeps a slow load for a previous
        // banner from landing on this one.
        picasso.cancelRequest(binding.bannerIcon)
        binding.bannerIcon.setImageBitmap(null)
        if (banner.iconUrl.isNullOrEmpty()) {
            binding.bannerIcon.visibility = View.GONE
        } else {
            binding.bannerIcon.visibility = View.VISIBLE
            picasso.load(banner.iconUrl).into(binding.bannerIcon)
        }

        binding.bannerText.text = banner.title?.text

        // When parseHexColor gives null, the text keeps its color from the layout or an earlier
        // banner; the same color also tints the arrow below.
        val textColor = Utils.parseHexColor(banner.title?.color)
        if (textColor != null) {
            binding.bannerText.setTextColor(textColor)
        }

        val bgColor = Utils.parseHexColor(banner.background?.color)
        if (bgColor != null) {
            val btn2Drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.button_bg, null)
            // A new drawable from the constant state, then mutated, gets its own state, so the
            // tint does not spread to other views that use button_bg.
            val constantState = btn2Drawable?.constantState
            val wrappedDrawable: Drawable?
            if (constantState != null) {
                wrappedDrawable = constantState.newDrawable().mutate()
                if (wrappedDrawable != null) {
                    DrawableCompat.setTint(wrappedDrawable, bgColor)

                    val pressedColor = Utils.createPressedColor(bgColor, 0.2)

                    // The ripple shows the pressed color over the tinted background; with no mask,
                    // the content drawable bounds the ripple.
                    val ripple = RippleDrawable(ColorStateList.valueOf(pressedColor), wrappedDrawable, null)

                    binding.bannerContent.background = ripple
                }
            }
        }

        // The listener is replaced or cleared on every call, so a banner without a target never
        // keeps the click handler of an earlier one.
        if (banner.target != null) {
            binding.bannerArrow.visibility = View.VISIBLE

            if (textColor != null) {
                ViewUtils.tintImageView(binding.bannerArrow, textColor)
            }

            binding.bannerContent.setOnClickListener(object : SmartOnClickListener() {
                override fun onSmartClick(v: View) {
                    onBannerClicked(banner, model)
                }
            })
        } else {
            binding.bannerArrow.visibility = View.GONE
            binding.bannerContent.setOnClickListener(null)
        }
    }

}
