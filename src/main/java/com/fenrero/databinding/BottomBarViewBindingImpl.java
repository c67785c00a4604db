/*
 * Concrete binding for bottom_bar_view. It locates the eighteen views that have ids through a
 * single mapBindings walk and hands them to the base constructor. Nothing here reads variables or
 * observes fields, so the rebind cycle only manages a dirty flag. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class BottomBarViewBindingImpl extends BottomBarViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so ids take
    // slots 1 to 18 in the order listed.
    sViewsWithIds.put(R.id.restaurants, 1);
    sViewsWithIds.put(R.id.restaurants_icon, 2);
    sViewsWithIds.put(R.id.restaurants_icon_badge, 3);
    sViewsWithIds.put(R.id.restaurants_label, 4);
    sViewsWithIds.put(R.id.vouchers, 5);
    sViewsWithIds.put(R.id.vouchers_icon, 6);
    sViewsWithIds.put(R.id.vouchers_icon_badge, 7);
    sViewsWithIds.put(R.id.vouchers_label, 8);
    sViewsWithIds.put(R.id.bill, 9);
    sViewsWithIds.put(R.id.bill_icon, 10);
    sViewsWithIds.put(R.id.bill_label, 11);
    sViewsWithIds.put(R.id.messages, 12);
    sViewsWithIds.put(R.id.messages_icon, 13);
    sViewsWithIds.put(R.id.messages_icon_badge, 14);
    sViewsWithIds.put(R.id.messages_label, 15);
    sViewsWithIds.put(R.id.profile, 16);
    sViewsWithIds.put(R.id.profile_icon, 17);
    sViewsWithIds.put(R.id.profile_label, 18);
  }
  // views
  @NonNull
  private final LinearLayout boundView0;

  public BottomBarViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 19 is the root plus the eighteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private BottomBarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the base constructor's parameters. For example, R.id.bill maps
    // to 9, so bindings[9] becomes bill; restaurants maps to 1 but is the eleventh argument. The
    // local field count is 0 because no observable fields are tracked.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (com.google.android.material.textview.MaterialTextView) bindings[11]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[14]
      , (com.google.android.material.textview.MaterialTextView) bindings[15]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.ImageView) bindings[17]
      , (com.google.android.material.textview.MaterialTextView) bindings[18]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (com.google.android.material.textview.MaterialTextView) bindings[7]
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      );
    // The root LinearLayout sits in slot 0 and is not exposed as a public field.
    this.boundView0 = (android.widget.LinearLayout) bindings[0];
    this.boundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because no variables or fields need separate bits.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings return false. No view values are set.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
