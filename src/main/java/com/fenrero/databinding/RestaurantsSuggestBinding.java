/*
 * Holds typed references to the seven views of the restaurants_suggest layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory that takes no component argument fetches DataBindingUtil's default component and
 * forwards it to its deprecated twin, which does the work through ViewDataBinding. A subclass
 * passes the located views to the protected constructor, so every field is final and set once,
 * before any caller can read it.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.general.EmptyLayout;
import com.fenrero.helper.view.general.TouchInterceptorLayout;

public abstract class RestaurantsSuggestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cancelBtn;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextInputEditText searchEdit;

  @NonNull
  public final EmptyLayout suggestionsEmptyLayout;

  @NonNull
  public final TouchInterceptorLayout suggestionsLayout;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  /**
   * Only a subclass calls this, passing views it has already located. The local field count goes
   * to ViewDataBinding, which uses it as the number of observed fields.
   */
  protected RestaurantsSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView cancelBtn, ImageView clearBtn, LinearLayout root,
      TextInputEditText searchEdit, EmptyLayout suggestionsEmptyLayout,
      TouchInterceptorLayout suggestionsLayout, RecyclerView suggestionsRecyclerView) {
    // The superclass must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.clearBtn = clearBtn;
    this.root = root;
    this.searchEdit = searchEdit;
    this.suggestionsEmptyLayout = suggestionsEmptyLayout;
    this.suggestionsLayout = suggestionsLayout;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
  }

  /**
   * Pass a parent with attachToRoot false to get that parent's layout params without adding the
   * view. With attachToRoot true, the inflated root is added to the parent.
   */
  @NonNull
  public static RestaurantsSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory can only produce a binding for restaurants_suggest.
    return ViewDataBinding.<RestaurantsSuggestBinding>inflateInternal(inflater, R.layout.restaurants_suggest, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root has no container layout params until
   * someone adds it.
   */
  @NonNull
  public static RestaurantsSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestaurantsSuggestBinding>inflateInternal(inflater, R.layout.restaurants_suggest, null, false, component);
  }

  /**
   * The view must come from restaurants_suggest. The layout id passed further down lets
   * ViewDataBinding match the view to this binding type.
   */
  public static RestaurantsSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantsSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding built for R.layout.restaurants_suggest.
    return (RestaurantsSuggestBinding)bind(component, view, R.layout.restaurants_suggest);
  }
}
