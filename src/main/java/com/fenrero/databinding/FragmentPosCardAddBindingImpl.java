/*
 * Concrete binding for fragment_pos_card_add that places the located views into
 * FragmentPosCardAddBinding and keeps the included header binding in step with it. The public
 * constructor maps the view tree into five slots. The private one casts them into fields,
 * registers the header and marks everything dirty. The overrides pass invalidation, pending
 * checks, the lifecycle owner and execution on to the header, so this layout and its header rebind
 * together.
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

public class FragmentPosCardAddBindingImpl extends FragmentPosCardAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include sits inside slot 1, the inner LinearLayout, and its binding lands in slot 2; 5
    // is the total slot count also given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"pos_card_item"},
            new int[] {2},
            new int[] {com.fenrero.R.layout.pos_card_item});
    // Slot layout: 0 scroll (the root), 1 boundView1, 2 header, 3 form, 4 continue button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.fenrero.R.id.form, 3);
    sViewsWithIds.put(com.fenrero.R.id.continue_btn, 4);
  }

  // views
  @NonNull
  private final LinearLayout boundView1;

  /**
   * Bit 0x1 marks a change reported by the header and 0x2 a full invalidation; starting with every
   * bit set makes a new binding count as pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPosCardAddBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPosCardAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (com.fenrero.helper.view.PosCardFormView) bindings[3]
      , (com.fenrero.databinding.PosCardItemBinding) bindings[2]
      , (android.widget.ScrollView) bindings[0]
      );
    // Registers header as local field 0, so its change notifications arrive in onFieldChange.
    setContainedBinding(this.header);
    this.boundView1 = (android.widget.LinearLayout) bindings[1];
    this.boundView1.setTag(null);
    this.scroll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.fenrero.databinding.PosCardItemBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all notification from the header sets the dirty bit and asks for a rebind; any
   * other field id returns false.
   */
  private boolean onChangeHeader(com.fenrero.databinding.PosCardItemBinding Header, int fieldId) {
    switch (fieldId) {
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
        // This layout binds no expressions of its own, so executing just clears the flags and runs
        // the header's pending bindings.
        mDirtyFlags = 0;
    }
    executeBindingsOn(header);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
