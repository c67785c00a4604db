/*
 * Concrete binding for card_dialog. mapBindings fills a six-slot array with the root in slot 0 and
 * the five views that have ids in slots 1 to 5. The constructor then hands them to the base class
 * in its parameter order. There are no variables or observed fields, so binding passes only reset
 * a dirty flag.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class CardDialogBindingImpl extends CardDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dim_view, 1);
    sViewsWithIds.put(R.id.card_bottom_corners_hack, 2);
    sViewsWithIds.put(R.id.card, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.close_btn, 5);
  }

  public CardDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 6 is the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // card is bindings[3] because R.id.card maps to 3. The outer FrameLayout in slot 0 becomes the
    // public root field.
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[3]
      , (android.view.View) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.FrameLayout) bindings[4]
      , (android.view.View) bindings[1]
      , (android.widget.FrameLayout) bindings[0]
      );
    // this.root is the field just set from slot 0, not the root parameter. Its tag is cleared
    // after mapping, and setRootTag then stores this binding on the parameter view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is used, because no variables need separate flags.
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
    // With no observed fields, a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag ends the pass without setting any view values.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
