/*
 * Concrete binding for the profile fragment layout: a LinearLayout root that includes the action
 * bar layout, plus a swipe refresh view, a scroll view and four ProfileGroupView sections. The
 * constructor maps eight slots, hands seven to FragmentProfileBinding and keeps the root
 * LinearLayout privately. The included action bar binding is registered as local field 0.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to it, so the
 * two bindings rebind together.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrero.BR;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits directly in slot 0, the root LinearLayout, and its binding takes slot 1; 8
    // is the total slot count also given to mapBindings.
    sIncludes.setIncludes(0, 
            new String[] {"action_bar_custom_layout"},
            new int[] {1},
            new int[] {com.fenrero.R.layout.action_bar_custom_layout});
    sViewsWithIds = new SparseIntArray();
    // Remaining slots: 2 swipe refresh, 3 scroll, and 4 to 7 the four group views in the order
    // listed.
    sViewsWithIds.put(com.fenrero.R.id.swipe_refresh, 2);
    sViewsWithIds.put(com.fenrero.R.id.scroll, 3);
    sViewsWithIds.put(com.fenrero.R.id.my_qerko_group, 4);
    sViewsWithIds.put(com.fenrero.R.id.settings_group, 5);
    sViewsWithIds.put(com.fenrero.R.id.help_group, 6);
    sViewsWithIds.put(com.fenrero.R.id.logout_group, 7);
  }

  // views
  @NonNull
  private final LinearLayout boundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentProfileBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the FragmentProfileBinding constructor order, not slot order: slot 1, then 6,
    // 7, 4, 3, 5 and 2.
    super(bindingComponent, root, 1
      , (com.fenrero.databinding.ActionBarCustomLayoutBinding) bindings[1]
      , (com.fenrero.helper.view.profile.ProfileGroupView) bindings[6]
      , (com.fenrero.helper.view.profile.ProfileGroupView) bindings[7]
      , (com.fenrero.helper.view.profile.ProfileGroupView) bindings[4]
      , (android.widget.ScrollView) bindings[3]
      , (com.fenrero.helper.view.profile.ProfileGroupView) bindings[5]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
      );
    setContainedBinding(this.customActionBar);
    // The root LinearLayout has no public field; here it is used only to reset its tag.
    this.boundView0 = (android.widget.LinearLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; 0x1 is set when the action bar reports a change.
        mDirtyFlags = 0x2L;
    }
    customActionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included action bar also counts, even when this binding's own flags are
    // clear.
    if (customActionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included binding gets the same owner, so both follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    customActionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCustomActionBar((com.fenrero.databinding.ActionBarCustomLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomActionBar(com.fenrero.databinding.ActionBarCustomLayoutBinding CustomActionBar, int fieldId) {
    switch (fieldId) {
      // Only the action bar's BR._all notification marks this binding dirty; other field ids are
      // ignored.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(customActionBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
