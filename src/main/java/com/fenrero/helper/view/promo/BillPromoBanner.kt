/*
 * A banner view that fills itself from a ConfigBanner. It shows an icon, a title, an optional
 * tinted ripple background and a tappable arrow. All three constructors inflate the layout into
 * this FrameLayout and keep the content hidden until setBanner is called. A tap goes through
 * onBannerClicked, which sends deep-link URLs to the app's tag handling and opens all other URLs
 * with IntentUtils.web.
 */
package com.fenrero.helper.view.promo

import android.content.Context
import android.content.res.ColorStateList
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
import com.fenrero.databinding.BillPromoBannerBinding
import com.fenrero.helper.utils.IntentUtils
import com.fenrero.helper.utils.QerkoUrlUtils
import com.fenrero.helper.utils.Utils
import com.fenrero.helper.utils.ViewUtils
import com.fenrero.helper.view.general.SmartOnClickListener
import com.fenrero.mvvm.model.ConfigBanner
import com.fenrero.mvvm.viewmodel.AppViewModel
import com.squareup.picasso.Picasso

/**
 * The same view can receive several banners in turn, so setBanner resets the icon and the click
 * listener before filling them again.
 */
class BillPromoBanner : FrameLayout {

  private val binding: BillPromoBannerBinding
  private val picasso: Picasso

  constructor(context: Context) : super(context) {
    // With attachToRoot set to true, the inflated layout becomes a child of this view.
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bill_promo_banner, this, true)
    picasso = Picasso.get()

    // The content stays hidden until setBanner is called. Nothing in this class hides it again
    // after that.
    binding.bannerContent.visibility = View.GONE
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bill_promo_banner, this, true)
    picasso = Picasso.get()

    binding.bannerContent.visibility = View.GONE
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bill_promo_banner, this, true)
    picasso = Picasso.get()

    binding.bannerContent.visibility = View.GONE
  }

  fun setBanner(banner: ConfigBanner, appViewModel: AppViewModel) {
    binding.bannerContent.visibility = View.VISIBLE
    // Cancelling the pending load and clearing the icon stops an earlier banner's icon from
    // appearing here.
    picasso.cancelRequest(binding.bannerIcon)
    binding.bannerIcon.setImageBitmap(null)
    // An empty icon URL is treated the same as a missing one, and the icon is hidden.
    if (banner.iconUrl.isNullOrEmpty()) {
      binding.bannerIcon.visibility = View.GONE
    } else {
      binding.bannerIcon.visibility = View.VISIBLE
      picasso.load(banner.iconUrl).into(binding.bannerIcon)
    }

    binding.bannerText.text = banner.title?.text

    // This color is also used later to tint the arrow, so the arrow matches the title text.
    val textColor = Utils.parseHexColor(banner.title?.color)
    if (textColor != null) {
      binding.bannerText.setTextColor(textColor)
    }

    // Without a parsable background color, the background is not touched, and a ripple from an
    // earlier banner stays in place.
    val bgColor = Utils.parseHexColor(banner.background?.color)
    if (bgColor != null) {
      // mutate() on a new copy of the drawable makes the tint apply only to this copy, not to
      // other users of the same drawable resource.
      val bgDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.salad_100_corners_8dp_bg, null)
        ?.constantState?.newDrawable()?.mutate()

      if (bgDrawable != null) {
        DrawableCompat.setTint(bgDrawable, bgColor)

        val rippleColor = Utils.createPressedColor(bgColor, 0.2)
        // The tinted drawable is the content layer. With no mask layer, the ripple is clipped to
        // that content.
        val ripple = RippleDrawable(ColorStateList.valueOf(rippleColor), bgDrawable, null)
        binding.bannerContent.background = ripple
      }
    }

    // The arrow and the click listener appear together, only when the banner has a target.
    if (banner.target != null) {
      binding.bannerArrow.visibility = View.VISIBLE
      if (textColor != null) {
        ViewUtils.tintImageView(binding.bannerArrow, textColor)
      }

      binding.bannerContent.setOnClickListener(object : SmartOnClickListener() {
        override fun onSmartClick(v: View) {
          onBannerClicked(banner, appViewModel)
        }
      })
    } else {
      binding.bannerArrow.visibility = View.GONE
      binding.bannerContent.setOnClickListener(null)
    }
  }

  /**
   * Does nothing unless the target has a URL. Otherwise it runs the same steps as the popup
   * dialog's target handling: the optional A.logEvent call, then the deep-link or web branch.
   */
  private fun onBannerClicked(banner: ConfigBanner, appViewModel: AppViewModel) {
    val target = banner.target

    if (target != null && target.url != null) {
      if (target.eventName != null) {
        A.logEvent(target.eventName)
      }
      val url = target.url
      val urlTag = QerkoUrlUtils.parseUrlTag(url)
      if (urlTag?.isDeepLink == true) {
        appViewModel.event.onTagEntered(urlTag)
      } else {
        IntentUtils.web(context, url)
      }
    }
  }

}
