/*
 * Concrete header binding that maps the inflated tree into thirteen slots and casts them into the
 * base fields. Slot 0 is the root, slot 1 is the top layout that holds the restaurant-info include
 * in slot 2, and slots 3 to 12 come from view ids. The include is the single observed field, so
 * its invalidation, lifecycle owner and pending state are forwarded to it. A change to it sets
 * dirty flag 0x1, and executeBindings clears the flags and runs only the child's bindings.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class BillListHeaderBindingImpl extends BillListHeaderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    // The include is declared on slot 1 (topLayout) rather than the root, so mapBindings descends
    // into that view to find it.
    sIncludes.setIncludes(1, 
        new String[] {"bill_restaurant_info"},
        new int[] {2},
        new int[] {R.layout.bill_restaurant_info});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_container, 3);
    sViewsWithIds.put(R.id.vouchers, 4);
    sViewsWithIds.put(R.id.overflow_container, 5);
    sViewsWithIds.put(R.id.overflow_layout, 6);
    sViewsWithIds.put(R.id.teeth, 7);
    sViewsWithIds.put(R.id.order_switch, 8);
    sViewsWithIds.put(R.id.bill_selector, 9);
    sViewsWithIds.put(R.id.bill_selector_label, 10);
    sViewsWithIds.put(R.id.bill_selector_chevron, 11);
    sViewsWithIds.put(R.id.subtitle, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * At -1 every bit is set until the constructor's invalidateAll narrows it to 0x2; any nonzero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public BillListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private BillListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means only the include is observed. The casts follow the base
    // constructor's alphabetical parameters, so for example billSelector is slot 9 and topLayout
    // is slot 1.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.ImageView) bindings[11]
      , (com.google.android.material.textview.MaterialTextView) bindings[10]
      , (com.fenrero.helper.view.bill.BillOrderModeSwitch) bindings[8]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      , (com.fenrero.databinding.BillRestaurantInfoBinding) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (com.fenrero.helper.view.loyalty.VouchersSmallView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.restaurantInfo);
    // topLayout carried a tag used to map the include, and it is cleared here just as the root's
    // tag is.
    this.topLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    // The child is invalidated too, so hasPendingBindings stays true until the child has run.
    restaurantInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This read is synchronized with the flag writes in onChangeRestaurantInfo and
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (restaurantInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    restaurantInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRestaurantInfo((com.fenrero.databinding.BillRestaurantInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRestaurantInfo(com.fenrero.databinding.BillRestaurantInfoBinding RestaurantInfo, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the catch-all change notification. Any other id returns false, which
      // requests no rebind.
      case 0: {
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
    executeBindingsOn(restaurantInfo);
  }
  /* flag mapping
      flag 0 (0x1L): restaurantInfo
    flag mapping end*/
}
