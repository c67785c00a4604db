/*
 * Binding for card_dialog, whose views are a root FrameLayout, a dimView, a MaterialCardView card,
 * a content FrameLayout, a closeBtn image and a plain View named cardBottomCornersHack. Inflate
 * and bind both produce a binding whose six fields are set once in the constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.fenrero.R;

public abstract class CardDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final View cardBottomCornersHack;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View dimView;

  /**
   * root holds the layout's outer FrameLayout. In CardDialogBindingImpl's constructor, this field
   * shares its name with the root parameter.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Views arrive in field order, card first and root last. CardDialogBindingImpl picks array slots
   * to match that order.
   */
  protected CardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, View cardBottomCornersHack, ImageView closeBtn, FrameLayout content,
      View dimView, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardBottomCornersHack = cardBottomCornersHack;
    this.closeBtn = closeBtn;
    this.content = content;
    this.dimView = dimView;
    this.root = root;
  }

  @NonNull
  public static CardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDialogBinding>inflateInternal(inflater, R.layout.card_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned view.
    return ViewDataBinding.<CardDialogBinding>inflateInternal(inflater, R.layout.card_dialog, null, false, component);
  }

  public static CardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_dialog.
    return (CardDialogBinding)bind(component, view, R.layout.card_dialog);
  }
}
