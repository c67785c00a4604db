/*
 * Typed handle to the views of the fragment_pos_cards_edit layout: a SwipeRefreshLayout root, a
 * scroll view, a card layout with its container and an add-card MaterialCardView with its own
 * container. The static factories pass this layout id to the data binding library, which builds
 * the concrete subclass. That subclass sets these final fields once through the protected
 * constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.fenrero.R;

public abstract class FragmentPosCardsEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCardContainer;

  @NonNull
  public final MaterialCardView addCardLayout;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final LinearLayout cardLayout;

  /**
   * This field holds the layout's root view (slot 0 in FragmentPosCardsEditBindingImpl), unrelated
   * to the parent ViewGroup passed to inflate as root.
   */
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final ScrollView scroll;

  /**
   * Fields are assigned in parameter order; FragmentPosCardsEditBindingImpl passes its slots 5, 4,
   * 3, 2, 0 and 1.
   */
  protected FragmentPosCardsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCardContainer, MaterialCardView addCardLayout, LinearLayout cardContainer,
      LinearLayout cardLayout, SwipeRefreshLayout root, ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardContainer = addCardContainer;
    this.addCardLayout = addCardLayout;
    this.cardContainer = cardContainer;
    this.cardLayout = cardLayout;
    this.root = root;
    this.scroll = scroll;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated
   * SwipeRefreshLayout.
   */
  @NonNull
  public static FragmentPosCardsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPosCardsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPosCardsEditBinding>inflateInternal(inflater, R.layout.fragment_pos_cards_edit, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static FragmentPosCardsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPosCardsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPosCardsEditBinding>inflateInternal(inflater, R.layout.fragment_pos_cards_edit, null, false, component);
  }

  /**
   * The view must be this layout's root, the SwipeRefreshLayout, already inflated.
   */
  public static FragmentPosCardsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosCardsEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPosCardsEditBinding)bind(component, view, R.layout.fragment_pos_cards_edit);
  }
}
