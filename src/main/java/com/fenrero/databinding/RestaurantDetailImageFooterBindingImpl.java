/*
 * Builds the concrete footer binding: it collects the layout's views into a twelve-slot array by
 * id, passes them to the parent constructor in its fixed order, and tracks one dirty bit for the
 * rebind cycle. With no variables or observed fields declared, setVariable, onFieldChange and
 * executeBindings perform no view updates, and the flag is only read or written under this
 * binding's lock.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class RestaurantDetailImageFooterBindingImpl extends RestaurantDetailImageFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers start at 1 because slot 0 is the root; R.id.menu_btn, for example, maps to 10
    // and becomes the menuBtn field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.badge, 1);
    sViewsWithIds.put(R.id.text_layout, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
    sViewsWithIds.put(R.id.vouchers_banners, 5);
    sViewsWithIds.put(R.id.promo_badges, 6);
    sViewsWithIds.put(R.id.reservation_btn, 7);
    sViewsWithIds.put(R.id.reservation_external_btn, 8);
    sViewsWithIds.put(R.id.reservation_menu_btns_space, 9);
    sViewsWithIds.put(R.id.menu_btn, 10);
    sViewsWithIds.put(R.id.scroll_down_hint, 11);
  }

  /**
   * All bits set at first; invalidateAll in the constructor replaces this with 0x1.
   */
  private long mDirtyFlags = -1L;

  public RestaurantDetailImageFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots cover the 11 ids above plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private RestaurantDetailImageFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.fenrero.helper.view.stories.StoryBadgeView) bindings[1]
        , (android.widget.FrameLayout) bindings[10]
        , (com.fenrero.helper.view.restaurant.RestaurantPromoBadgesView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.Space) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.fenrero.helper.view.restaurant.RestaurantVouchersBannersView) bindings[5]
        );
    // this.root is the field filled from slot 0, while setRootTag receives the constructor's root
    // parameter; clearing the field's tag drops the marker used during mapping, and setRootTag
    // then attaches this binding to the view.
    this.root.setTag(null);
    setRootTag(root);
    // Leaves one bit set and schedules a pass, so hasPendingBindings is true until executeBindings
    // clears it.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    
    // Nothing is stored, yet true is returned for every id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever requests a rebind.
    return false;
  }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
