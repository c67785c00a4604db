/*
 * Gives typed handles to the five views of the message_threads_item layout: a plain View badge, a
 * card, a header text, an icon and a body text. A caller gets an instance by inflating
 * R.layout.message_threads_item through one of the inflate overloads, or by attaching to an
 * existing view with bind. The class only stores references and declares no variables, so code
 * that holds the binding sets the contents directly.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class MessageThreadsItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View properties such as visibility or background are
   * reachable without a cast.
   */
  @NonNull
  public final View threadItemBadge;

  @NonNull
  public final MaterialCardView threadItemCard;

  @NonNull
  public final MaterialTextView threadItemHeader;

  @NonNull
  public final ShapeableImageView threadItemIcon;

  @NonNull
  public final MaterialTextView threadItemText;

  /**
   * Parameters follow alphabetical order; a subclass must pass views in exactly this order to land
   * them in the right fields.
   */
  protected MessageThreadsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View threadItemBadge, MaterialCardView threadItemCard, MaterialTextView threadItemHeader,
      ShapeableImageView threadItemIcon, MaterialTextView threadItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.threadItemBadge = threadItemBadge;
    this.threadItemCard = threadItemCard;
    this.threadItemHeader = threadItemHeader;
    this.threadItemIcon = threadItemIcon;
    this.threadItemText = threadItemText;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static MessageThreadsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageThreadsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageThreadsItemBinding>inflateInternal(inflater, R.layout.message_threads_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached: no parent and attachToRoot false, which suits adapters that attach item
   * views themselves.
   */
  @NonNull
  public static MessageThreadsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageThreadsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageThreadsItemBinding>inflateInternal(inflater, R.layout.message_threads_item, null, false, component);
  }

  public static MessageThreadsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageThreadsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from message_threads_item.
    return (MessageThreadsItemBinding)bind(component, view, R.layout.message_threads_item);
  }
}
