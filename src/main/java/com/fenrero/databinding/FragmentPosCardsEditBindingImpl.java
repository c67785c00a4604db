/*
 * Concrete binding for fragment_pos_cards_edit. It locates six views, resets the root's tag,
 * registers itself on the root and tracks a single dirty flag. There are no includes, observed
 * fields or expressions, so executeBindings just resets that flag.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPosCardsEditBindingImpl extends FragmentPosCardsEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 5 come from these ids and slot 0 is the root; the 6 given to mapBindings covers
    // slots 0 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.fenrero.R.id.scroll, 1);
    sViewsWithIds.put(com.fenrero.R.id.card_layout, 2);
    sViewsWithIds.put(com.fenrero.R.id.card_container, 3);
    sViewsWithIds.put(com.fenrero.R.id.add_card_layout, 4);
    sViewsWithIds.put(com.fenrero.R.id.add_card_container, 5);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPosCardsEditBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPosCardsEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[5]
      , (com.google.android.material.card.MaterialCardView) bindings[4]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      , (android.widget.ScrollView) bindings[1]
      );
    // this.root is the SwipeRefreshLayout field from slot 0, while setRootTag gets the constructor
    // parameter root; both name the layout's root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x1 marks the whole binding dirty; requestRebind then schedules a pass that ends in
    // executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock that guards the writes in invalidateAll and executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
