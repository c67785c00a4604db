/*
 * Exposes the ten views of the tip_view layout as final fields: four button texts in a row, two
 * emoji ImageViews, a value text, an info TextView, and the root LinearLayout as root. Static
 * inflate and bind overloads supply DataBindingUtil's default component. They forward to
 * deprecated overloads that hand R.layout.tip_view to ViewDataBinding, which creates the concrete
 * binding.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class TipViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btn1;

  @NonNull
  public final MaterialTextView btn2;

  @NonNull
  public final MaterialTextView btn3;

  @NonNull
  public final MaterialTextView btn4;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final ImageView emojiAnim;

  @NonNull
  public final TextView info;

  /**
   * This root field is the layout's own top view; in the static inflate methods below, the
   * parameter named root is the parent container instead.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView value;

  /**
   * The subclass passes every view, including the root, in field-name order after mapping the
   * inflated tree.
   */
  protected TipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btn1, MaterialTextView btn2, MaterialTextView btn3, MaterialTextView btn4,
      LinearLayout btns, ImageView emoji, ImageView emojiAnim, TextView info, LinearLayout root,
      MaterialTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btns = btns;
    this.emoji = emoji;
    this.emojiAnim = emojiAnim;
    this.info = info;
    this.root = root;
    this.value = value;
  }

  @NonNull
  public static TipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // tip view.
    return ViewDataBinding.<TipViewBinding>inflateInternal(inflater, R.layout.tip_view, root, attachToRoot, component);
  }

  @NonNull
  public static TipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<TipViewBinding>inflateInternal(inflater, R.layout.tip_view, null, false, component);
  }

  public static TipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tip_view tree instead of inflating a new one.
    return (TipViewBinding)bind(component, view, R.layout.tip_view);
  }
}
