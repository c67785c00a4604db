/*
 * Typed access to the views of the story_bill_tutorial layout: the close button, headline,
 * paragraph, OK button, story badge and top LinearLayout are held as final fields that are set
 * once at construction. Every static inflate and bind method ends up in ViewDataBinding, passing
 * R.layout.story_bill_tutorial. The one- and three-argument inflate and the one-argument bind
 * supply DataBindingUtil's default component and forward to the deprecated overloads that take an
 * explicit component. A concrete subclass locates the views and passes them up, so the fields are
 * filled by the time inflate or bind returns.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.stories.StoryBadgeView;

public abstract class StoryBillTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialTextView headline;

  @NonNull
  public final MaterialTextView okBtn;

  @NonNull
  public final MaterialTextView paragraph;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final StoryBadgeView storyBadge;

  /**
   * The subclass locates each view and passes it here, and each one is assigned once. The root
   * field is the layout's own top LinearLayout, not the parent ViewGroup that the inflate methods
   * also call root.
   */
  protected StoryBillTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, MaterialTextView headline, MaterialTextView okBtn,
      MaterialTextView paragraph, LinearLayout root, StoryBadgeView storyBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.headline = headline;
    this.okBtn = okBtn;
    this.paragraph = paragraph;
    this.root = root;
    this.storyBadge = storyBadge;
  }

  @NonNull
  public static StoryBillTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBillTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the new tree. When attachToRoot is true, the tree is
    // also added to that parent.
    return ViewDataBinding.<StoryBillTutorialBinding>inflateInternal(inflater, R.layout.story_bill_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static StoryBillTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBillTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<StoryBillTutorialBinding>inflateInternal(inflater, R.layout.story_bill_tutorial, null, false, component);
  }

  public static StoryBillTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryBillTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // This attaches a binding to a view that is already inflated instead of inflating a new one.
    // The cast only holds if the view came from story_bill_tutorial.
    return (StoryBillTutorialBinding)bind(component, view, R.layout.story_bill_tutorial);
  }
}
