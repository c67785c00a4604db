/*
 * Concrete binding for the receipt detail screen. One mapBindings pass over the tree fills a
 * 15-slot array, placing the root in slot 0 and each id listed in sViewsWithIds in its slot. The
 * private constructor then casts the slots into the superclass fields. There are no variables or
 * observed fields, so rebinding only manages mDirtyFlags: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it, each reading or writing
 * the flag under this object's lock.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public class FragmentReceiptDetailBindingImpl extends FragmentReceiptDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Fourteen ids take slots 1 to 14 in layout order; with slot 0 for the root, that makes the 15
   * given to mapBindings, and adding an id means raising that count too.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scroll, 1);
    sViewsWithIds.put(R.id.order_info, 2);
    sViewsWithIds.put(R.id.order_code, 3);
    sViewsWithIds.put(R.id.order_status, 4);
    sViewsWithIds.put(R.id.restaurant, 5);
    sViewsWithIds.put(R.id.date, 6);
    sViewsWithIds.put(R.id.meta_info_layout, 7);
    sViewsWithIds.put(R.id.items_layout, 8);
    sViewsWithIds.put(R.id.total_label, 9);
    sViewsWithIds.put(R.id.card, 10);
    sViewsWithIds.put(R.id.total_price, 11);
    sViewsWithIds.put(R.id.download_btn, 12);
    sViewsWithIds.put(R.id.subscription_link_layout, 13);
    sViewsWithIds.put(R.id.subscription_link, 14);
  }

  /**
   * Begins as -1L so the binding is pending from the start; invalidateAll in the constructor
   * replaces it with 0x1L.
   */
  private long mDirtyFlags = -1L;

  public FragmentReceiptDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentReceiptDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and parameter order differ: card comes from slot 10 and date from slot 6, while
    // the SwipeRefreshLayout is slot 0, the layout's root.
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[10]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[12]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[7]
        , (MaterialTextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[5]
        , (ScrollView) bindings[1]
        , (MaterialTextView) bindings[14]
        , (LinearLayout) bindings[13]
        , (SwipeRefreshLayout) bindings[0]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[11]
        );
    // swipeRefresh is the root view, so this clears the root's plain tag before setRootTag stores
    // the binding on it.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
