/*
 * Shows a promo popup in a card dialog whose binding and dialog are built once and reused for
 * every popup passed to show(). Each call to show() resets and refills the image, title,
 * description and the two buttons from a BannerPopup. A part that the popup leaves out is hidden,
 * and its click listener is removed. Tapping the target button sends the target URL to the app's
 * tag handling when QerkoUrlUtils marks it as a deep link, opens it with IntentUtils.web
 * otherwise, and then closes the dialog.
 */
package com.fenrero.helper.view.promo

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenrero.R
import com.fenrero.analytics.A
import com.fenrero.databinding.BannerPromoDialogBinding
import com.fenrero.helper.utils.IntentUtils
import com.fenrero.helper.utils.QerkoUrlUtils
import com.fenrero.helper.utils.Utils
import com.fenrero.helper.view.general.CardDialog
import com.fenrero.helper.view.general.SmartOnClickListener
import com.fenrero.mvvm.model.BannerPopup
import com.fenrero.mvvm.viewmodel.AppViewModel
import com.squareup.picasso.Picasso

/**
 * One instance can show different popups one after another, so show() has to undo whatever the
 * previous popup set on the shared views.
 */
class BannerPopupDialog(val context: Context) {
  private val binding: BannerPromoDialogBinding
  private val dialog: CardDialog

  init {
    val inflater = LayoutInflater.from(context)
    // Inflated with no parent and not attached, because the dialog takes the root view through
    // setContentView below.
    binding = DataBindingUtil.inflate(inflater, R.layout.banner_promo_dialog, null, false)

    dialog = CardDialog(context)
    dialog.setContentView(binding.root)
    dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE)
  }

  fun show(popup: BannerPopup, appViewModel: AppViewModel) {
    // The dialog is made visible first, and its views are filled in afterwards.
    dialog.show()

    val picasso = Picasso.get()
    // Cancelling the pending load and clearing the image keeps a previous popup's picture from
    // showing, or from arriving late over this one.
    picasso.cancelRequest(binding.image)
    binding.image.setImageDrawable(null)
    val popupImage = popup.image
    if (popupImage != null) {
      binding.image.visibility = View.VISIBLE
      val w = popupImage.width
      val h = popupImage.height
      // A blank bitmap of the declared size, for example 600x300, holds the image's space before
      // the download ends. noPlaceholder() then leaves that bitmap in place instead of swapping in
      // a placeholder.
      if (w != null && h != null) {
        binding.image.setImageBitmap(createImagePlaceholder(w, h))
      }
      picasso.load(popupImage.url).noPlaceholder().into(binding.image)
    } else {
      binding.image.visibility = View.GONE
    }

    if (popup.title != null) {
      binding.title.visibility = View.VISIBLE
      binding.title.text = popup.title.text

      // The color is applied only when parsing succeeds. Otherwise the title keeps its current
      // color, which may be one set by an earlier popup.
      val titleTextColor = Utils.parseHexColor(popup.title.color)
      if (titleTextColor != null) {
        binding.title.setTextColor(titleTextColor)
      }
    } else {
      binding.title.visibility = View.GONE
    }

    // The description is never hidden. When it is null, its text is set to null and the view stays
    // visible.
    binding.description.text = popup.description?.text
    val descriptionTextColor = Utils.parseHexColor(popup.description?.color)
    if (descriptionTextColor != null) {
      binding.description.setTextColor(descriptionTextColor)
    }


    // target button

    val popupTarget = popup.target
    if (popupTarget != null) {
      binding.targetBtn.visibility = View.VISIBLE
      binding.targetBtn.text = popupTarget.label
      binding.targetBtn.setOnClickListener(object : SmartOnClickListener() {
        override fun onSmartClick(v: View) {
          onTargetClicked(popup, appViewModel)
          // The dialog is dismissed after the target is handled, whatever the handling did.
          dismiss()
        }
      })
    } else {
      binding.targetBtn.visibility = View.GONE
      // Removing the listener stops a target from an earlier popup from firing on a hidden button.
      binding.targetBtn.setOnClickListener(null)
    }

    // close button

    val closeBtn = popup.closeButton
    if (closeBtn != null) {
      binding.closeBtn.visibility = View.VISIBLE
      binding.closeBtn.text = closeBtn.text
      binding.closeBtn.setOnClickListener(object : SmartOnClickListener() {
        override fun onSmartClick(v: View) {
          dismiss()
        }
      })
    } else {
      binding.closeBtn.visibility = View.GONE
      // The close listener is removed for the same reason as the target listener.
      binding.closeBtn.setOnClickListener(null)
    }
  }

  fun isShowing(): Boolean {
    return dialog.isShowing
  }

  fun dismiss() {
    dialog.dismiss()
  }

  /**
   * Does nothing unless the popup has a target with a URL. The optional event name is passed to
   * A.logEvent before any navigation happens.
   */
  private fun onTargetClicked(popup: BannerPopup, appViewModel: AppViewModel) {
    val target = popup.target

    if (target != null && target.url != null) {
      if (target.eventName != null) {
        A.logEvent(target.eventName)
      }

      val url = target.url
      val urlTag = QerkoUrlUtils.parseUrlTag(url)
      // Comparing with true sends both an unparsable URL (null tag) and a parsed non-deep-link tag
      // to the web branch.
      if (urlTag?.isDeepLink == true) {
        appViewModel.event.onTagEntered(urlTag)
      } else {
        IntentUtils.web(context, url)
      }
    }
  }

  private fun createImagePlaceholder(width: Int, height: Int): Bitmap {
    // ALPHA_8 uses one byte per pixel, so a 1000x500 placeholder takes 500,000 bytes.
    return Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
  }
}
