package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

/**
 * Typed holder for the story_view_btns_row layout. Each field is a view with an id in that layout,
 * set once at construction.
 */
public abstract class StoryViewBtnsRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btn1;

  @NonNull
  public final MaterialTextView btn2;

  @NonNull
  public final Space spaceBetween;

  /**
   * Views arrive already looked up by the subclass. The subclass's super call must pass them in
   * this parameter order, whatever their slot numbers.
   */
  protected StoryViewBtnsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btn1, MaterialTextView btn2, Space spaceBetween) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.spaceBetween = spaceBetween;
  }

  @NonNull
  public static StoryViewBtnsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static StoryViewBtnsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryViewBtnsRowBinding>inflateInternal(inflater, R.layout.story_view_btns_row, root, attachToRoot, component);
  }

  @NonNull
  public static StoryViewBtnsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static StoryViewBtnsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater has no parent to turn the root element's layout attributes into
    // LayoutParams; the caller attaches the view later.
    return ViewDataBinding.<StoryViewBtnsRowBinding>inflateInternal(inflater, R.layout.story_view_btns_row, null, false, component);
  }

  public static StoryViewBtnsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static StoryViewBtnsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from story_view_btns_row.
    return (StoryViewBtnsRowBinding)bind(component, view, R.layout.story_view_btns_row);
  }
}
