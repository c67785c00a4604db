/*
 * Typed access to the story_menu_view layout. It holds eleven views as final fields, including the
 * background image, a fade view, a content LinearLayout, the title and subtitle text, a menu
 * container with an overflow label, a stretcher view, a VoucherSmallView and a menu button. Every
 * static inflate and bind method resolves R.layout.story_menu_view through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones. The concrete subclass fills the fields from the mapped view tree, so callers can read them
 * right after inflate or bind.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.loyalty.VoucherSmallView;

public abstract class StoryMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final View contentFade;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialTextView menuBtn;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final MaterialTextView menuOverflowLabel;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View stretcher;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final VoucherSmallView voucher;

  /**
   * The eleven views arrive in alphabetical parameter order. contentFade and stretcher are typed
   * only as View, and voucher must be a VoucherSmallView for the subclass cast to succeed.
   */
  protected StoryMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, View contentFade, LinearLayout contentLayout,
      MaterialTextView menuBtn, LinearLayout menuContainer,
      MaterialTextView menuOverflowLabel, FrameLayout root, View stretcher,
      MaterialTextView subtitle, MaterialTextView title, VoucherSmallView voucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.contentFade = contentFade;
    this.contentLayout = contentLayout;
    this.menuBtn = menuBtn;
    this.menuContainer = menuContainer;
    this.menuOverflowLabel = menuOverflowLabel;
    this.root = root;
    this.stretcher = stretcher;
    this.subtitle = subtitle;
    this.title = title;
    this.voucher = voucher;
  }

  @NonNull
  public static StoryMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params. When attachToRoot is true, the inflated FrameLayout is
    // also added to that parent.
    return ViewDataBinding.<StoryMenuViewBinding>inflateInternal(inflater, R.layout.story_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoryMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<StoryMenuViewBinding>inflateInternal(inflater, R.layout.story_menu_view, null, false, component);
  }

  public static StoryMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from story_menu_view.
    return (StoryMenuViewBinding)bind(component, view, R.layout.story_menu_view);
  }
}
