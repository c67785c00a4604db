/*
 * Gives typed access to the views of the pos_card_item layout: a root FrameLayout that holds a
 * swipe-delete icon and a card with a logo and two text views. Callers get an instance in one of
 * two ways: they inflate the layout through an inflate overload, or they wrap a view already
 * inflated from it through bind. Both paths end in the data binding library, which builds the
 * concrete subclass and fills the final view fields once, through the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

/**
 * Abstract so that the data binding library supplies the subclass; every view field below is final
 * and is assigned only in the constructor.
 */
public abstract class PosCardItemBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cardCoordinator;

  @NonNull
  public final FrameLayout cardFrame;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final MaterialTextView cardMsg;

  @NonNull
  public final MaterialTextView cardText;

  @NonNull
  public final ImageView icSwipeDelete;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * The library calls this after it has located each view in the inflated tree, so none of the
   * arguments needs a lookup here.
   */
  protected PosCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cardCoordinator, FrameLayout cardFrame, MaterialCardView cardLayout,
      ImageView cardLogo, MaterialTextView cardMsg, MaterialTextView cardText,
      ImageView icSwipeDelete, FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCoordinator = cardCoordinator;
    this.cardFrame = cardFrame;
    this.cardLayout = cardLayout;
    this.cardLogo = cardLogo;
    this.cardMsg = cardMsg;
    this.cardText = cardText;
    this.icSwipeDelete = icSwipeDelete;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public static PosCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component argument fill in the library's default binding component, so
    // the deprecated forms are reached only when a caller passes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosCardItemBinding>inflateInternal(inflater, R.layout.pos_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static PosCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes get no parent LayoutParams until a caller adds it somewhere.
    return ViewDataBinding.<PosCardItemBinding>inflateInternal(inflater, R.layout.pos_card_item, null, false, component);
  }

  public static PosCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view, and the cast
    // assumes that the view came from pos_card_item.
    return (PosCardItemBinding)bind(component, view, R.layout.pos_card_item);
  }
}
