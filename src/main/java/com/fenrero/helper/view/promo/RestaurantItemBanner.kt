/*
 * A banner view for restaurant items that accepts a nullable WtgBanner. Each setBanner call first
 * sets sizes for either the small or the normal layout. It then clears the icon, the background
 * image, the arrow and the click listener, so a reused view carries nothing over from an earlier
 * banner. A null banner hides the whole view. Otherwise the view shows the banner's icon, title,
 * description, card color, background image and target. A tap sends deep-link URLs to the app's
 * tag handling and opens all other URLs with IntentUtils.web.
 */
package com.fenrero.helper.view.promo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenrero.R
import com.fenrero.analytics.A
import com.fenrero.databinding.RestaurantItemBannerBinding
import com.fenrero.helper.utils.IntentUtils
import com.fenrero.helper.utils.QerkoUrlUtils
import com.fenrero.helper.utils.Utils
import com.fenrero.helper.utils.ViewUtils
import com.fenrero.helper.view.general.SmartOnClickListener
import com.fenrero.mvvm.model.WtgBanner
import com.fenrero.mvvm.viewmodel.AppViewModel
import com.squareup.picasso.Picasso

/**
 * The root view stays hidden from construction until setBanner receives a non-null banner.
 */
class RestaurantItemBanner : FrameLayout {

  private val binding: RestaurantItemBannerBinding
  private val picasso: Picasso

  constructor(context: Context) : super(context) {
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.restaurant_item_banner, this, true)
    picasso = Picasso.get()

    binding.root.visibility = View.GONE
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.restaurant_item_banner, this, true)
    picasso = Picasso.get()

    binding.root.visibility = View.GONE
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.restaurant_item_banner, this, true)
    picasso = Picasso.get()

    binding.root.visibility = View.GONE
  }

  /**
   * The sizing step runs even when the banner is null, so a hidden view already has the requested
   * layout if it is shown later.
   */
  fun setBanner(banner: WtgBanner?, useSmallLayout: Boolean, appViewModel: AppViewModel) {
    val resources = context.resources
    val bannerHeight: Int
    val iconSize: Int
    val descriptionMargin: Int

    // The small layout uses a fixed card height and a one-line description. The normal layout
    // wraps its content and allows two lines.
    if (useSmallLayout) {
      bannerHeight = resources.getDimensionPixelSize(R.dimen.voucher_bill_height)
      iconSize = resources.getDimensionPixelSize(R.dimen.wtg_banner_icon_small_size)
      descriptionMargin = resources.getDimensionPixelSize(R.dimen.wtg_banner_description_top_small_margin)

      binding.bannerDescription.maxLines = 1
      binding.bannerDescription.isSingleLine = true
    } else {
      bannerHeight = ViewGroup.LayoutParams.WRAP_CONTENT
      iconSize = resources.getDimensionPixelSize(R.dimen.wtg_banner_icon_size)
      descriptionMargin = resources.getDimensionPixelSize(R.dimen.wtg_banner_description_top_margin)

      // Setting isSingleLine to false resets TextView's maximum line count, so maxLines = 2 has to
      // be set after it.
      binding.bannerDescription.isSingleLine = false
      binding.bannerDescription.maxLines = 2
    }

    // The icon is set to the same width and height, so it is always square.
    ViewUtils.setHeight(binding.bannerCard, bannerHeight)
    ViewUtils.setWidth(binding.bannerIcon, iconSize)
    ViewUtils.setHeight(binding.bannerIcon, iconSize)
    ViewUtils.setMarginTop(binding.bannerDescription, descriptionMargin)


    // This reset runs before the null check, so a view that is hidden or refilled never shows an
    // earlier banner's icon, background image, arrow or click action.
    picasso.cancelRequest(binding.bannerIcon)
    binding.bannerIcon.setImageBitmap(null)
    binding.bannerIcon.visibility = View.GONE

    picasso.cancelRequest(binding.bannerBackgroundImage)
    binding.bannerBackgroundImage.setImageDrawable(null)

    binding.bannerArrow.visibility = View.GONE
    binding.bannerCard.setOnClickListener(null)

    // Returning here leaves the view hidden, with its parts already cleared.
    if (banner == null) {
      binding.root.visibility = View.GONE
      return
    }

    binding.root.visibility = View.VISIBLE

    // The icon stays hidden when the URL is null or empty.
    if (!banner.iconUrl.isNullOrEmpty()) {
      binding.bannerIcon.visibility = View.VISIBLE
      picasso.load(banner.iconUrl).into(binding.bannerIcon)
    }

    binding.bannerTitle.text = banner.title?.text
    val titleTextColor = Utils.parseHexColor(banner.title?.color)
    // The title and description colors change only when parsing succeeds. Otherwise the colors
    // from an earlier banner stay.
    if (titleTextColor != null) {
      binding.bannerTitle.setTextColor(titleTextColor)
    }

    binding.bannerDescription.text = banner.description?.text
    val descriptionTextColor = Utils.parseHexColor(banner.description?.color)
    if (descriptionTextColor != null) {
      binding.bannerDescription.setTextColor(descriptionTextColor)
    }

    val bgColor = Utils.parseHexColor(banner.background?.color)
    if (bgColor != null) {
      // The card color also changes only when it parses. Without one, the previous card color
      // stays.
      binding.bannerCard.setCardBackgroundColor(bgColor)
    }

    if (banner.background?.imageUrl != null) {
      // The background image was cleared above, so without an imageUrl the image view stays empty.
      picasso.load(banner.background.imageUrl).into(binding.bannerBackgroundImage)
    }

    // target
    if (banner.target != null) {
      // The arrow and the click listener are set only when there is a target, because both were
      // cleared in the reset above.
      binding.bannerArrow.visibility = View.VISIBLE
      binding.bannerCard.setOnClickListener(object : SmartOnClickListener() {
        override fun onSmartClick(v: View) {
          onBannerClicked(banner, appViewModel)
        }
      })
    }
  }

  /**
   * Runs the same steps as the other banners. Nothing happens without a target URL; when there is
   * one, the optional event name goes to A.logEvent and then the deep-link or web branch runs.
   */
  private fun onBannerClicked(banner: WtgBanner, appViewModel: AppViewModel) {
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
