/*
 * Shows either a chosen payment card or an empty placeholder inside a tappable button, using a
 * data-binding layout inflated into this frame. setPaymentMethod picks one of two layouts: a large
 * icon alone, or a small icon with a text label. It also greys out the image and label when the
 * method is disabled. clearPaymentMethod sends a null card through the same method to show the
 * placeholder.
 */
package com.fenrero.helper.view.bill;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.PaymethodSelectBtnBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Card;

public class PayMethodSelectButton extends FrameLayout {

  /**
   * Set by init(), which every constructor calls, so it is non-null once construction returns.
   */
  private PaymethodSelectBtnBinding binding;

  public PayMethodSelectButton(Context context) {
    super(context);
    init();
  }

  public PayMethodSelectButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PayMethodSelectButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public PayMethodSelectButton(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    // Passing true attaches the inflated layout as a child of this FrameLayout, so no addView call
    // is needed.
    binding = DataBindingUtil
        .inflate(LayoutInflater.from(getContext()), R.layout.paymethod_select_btn, this, true);
  }

  public void setOnPaymentMethodClickListener(SmartOnClickListener listener) {
    // The listener goes on the inflated layout's root rather than on this view, so taps on the
    // inner content trigger it.
    binding.root.setOnClickListener(listener);
  }

  public void clearPaymentMethod() {
    // The null card takes the placeholder branch, where the enabled flag is never read.
    setPaymentMethod(null, false);
  }

  /**
   * A null card shows only iconLarge with the stub image, with grayscale removed and an add/select
   * content description. Otherwise, an empty label (for example "") uses iconLarge alone, and a
   * non-empty label uses the small icon plus the label.
   */
  public void setPaymentMethod(Card card, boolean enabled) {
    if (card == null) {
      binding.icon.setVisibility(GONE);
      binding.label.setVisibility(GONE);
      binding.dropdownIcon.setVisibility(GONE);
      binding.iconLarge.setVisibility(VISIBLE);
      binding.iconLarge.setImageResource(R.drawable.ic_card_stub);
      ViewUtils.imageViewToGrayscaleReset(binding.iconLarge);
      binding.iconLarge.setContentDescription(getContext().getString(R.string.payment_method_add_select_title));
    } else {
      String paymentMethodName = card.getPayButtonLabel(getContext());
      ImageView image;
      if (TextUtils.isEmpty(paymentMethodName)) {
        binding.iconLarge.setVisibility(VISIBLE);
        binding.icon.setVisibility(GONE);
        binding.label.setVisibility(GONE);
        // The text is cleared as well as hidden, so the label holds no name from an earlier card.
        binding.label.setText("");
        image = binding.iconLarge;
      } else {
        binding.iconLarge.setVisibility(GONE);
        binding.icon.setVisibility(VISIBLE);
        binding.label.setVisibility(VISIBLE);
        binding.label.setText(paymentMethodName);
        image = binding.icon;
      }
      // image points at whichever view is visible, so the icon, description and grayscale below
      // reach the right view in both branches.
      image.setImageResource(card.getTypeIconResId());
      image.setContentDescription(card.getContentDescription(getContext()));
      binding.dropdownIcon.setVisibility(VISIBLE);
      // Grayscale is reset on the enabled path because these views are reused across calls and may
      // still be grey from a disabled card. The label colour is set even when the label is hidden.
      if (enabled) {
        ViewUtils.imageViewToGrayscaleReset(image);
        binding.label.setTextColor(getResources().getColor(R.color.neutral_800));
      } else {
        ViewUtils.imageViewToGrayscale(image);
        binding.label.setTextColor(getResources().getColor(R.color.neutral_500));
      }
    }
  }
}
