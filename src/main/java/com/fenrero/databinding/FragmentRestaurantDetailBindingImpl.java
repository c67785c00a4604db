/*
 * Connects the restaurant detail screen's inflated view tree to typed references. It also keeps
 * five included sub-layout bindings in step with it: image footer, image header, and the menu,
 * vouchers and info tabs. The constructor chain first resolves views into a 21-slot array through
 * mapBindings, hands the slots to the superclass and registers the included bindings as contained.
 * mDirtyFlags, a long bit set guarded by this object's monitor, records which included binding
 * changed. onFieldChange sets per-child bits, invalidateAll sets the full-refresh bit, and
 * executeBindings clears every bit before running each included binding's pending work.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class FragmentRestaurantDetailBindingImpl extends FragmentRestaurantDetailBinding {

    /**
     * sIncludes tells mapBindings where included layouts sit, and its size of 21 matches the slot
     * count passed to mapBindings. Each setIncludes call says that the view at one slot contains
     * included layouts whose bindings go to the listed slots; for example, the view at slot 2
     * holds the menu, vouchers and info tab layouts in slots 5, 6 and 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 20, so views found by id land at those array positions. Slot 0
     * is the root and slots 1 to 3 are views found by their binding tags, which the constructor
     * later clears; slots 4 to 8 hold the included bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"restaurant_detail_image_footer"},
            new int[] {4},
            new int[] {R.layout.restaurant_detail_image_footer});
        sIncludes.setIncludes(2, 
            new String[] {"restaurant_detail_tab_menu", "restaurant_detail_tab_vouchers", "restaurant_detail_tab_info"},
            new int[] {5, 6, 7},
            new int[] {R.layout.restaurant_detail_tab_menu, R.layout.restaurant_detail_tab_vouchers, R.layout.restaurant_detail_tab_info});
        sIncludes.setIncludes(3, 
            new String[] {"restaurant_detail_image_header"},
            new int[] {8},
            new int[] {R.layout.restaurant_detail_image_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 9);
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.image_wrapper, 11);
        sViewsWithIds.put(R.id.image, 12);
        sViewsWithIds.put(R.id.image_footer_fade, 13);
        sViewsWithIds.put(R.id.tabs_layout, 14);
        sViewsWithIds.put(R.id.tabs_container, 15);
        sViewsWithIds.put(R.id.tabs, 16);
        sViewsWithIds.put(R.id.tab_menu, 17);
        sViewsWithIds.put(R.id.tab_vouchers, 18);
        sViewsWithIds.put(R.id.tab_info, 19);
        sViewsWithIds.put(R.id.tabs_overflow_container, 20);
    }

    /**
     * Resolves the whole view tree once into a 21-element array, which the private constructor
     * then casts slot by slot into the superclass fields.
     */
    public FragmentRestaurantDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentRestaurantDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, matching
        // localFieldId cases 0 to 4 in onFieldChange. Each following argument is a cast of one
        // array slot, so any slot change in the static tables has to be mirrored here.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (com.fenrero.databinding.RestaurantDetailImageFooterBinding) bindings[4]
            , (android.view.View) bindings[13]
            , (com.fenrero.databinding.RestaurantDetailImageHeaderBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.fenrero.helper.view.general.MyNestedScrollView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[19]
            , (com.fenrero.databinding.RestaurantDetailTabInfoBinding) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.fenrero.databinding.RestaurantDetailTabMenuBinding) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (com.fenrero.databinding.RestaurantDetailTabVouchersBinding) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            );
        // Registering each included binding as contained routes the rebind requests it makes
        // through this binding.
        setContainedBinding(this.imageFooter);
        setContainedBinding(this.imageHeader);
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.imageLayout.setTag(null);
        this.overflowContainer.setTag(null);
        this.root.setTag(null);
        setContainedBinding(this.tabInfoContent);
        setContainedBinding(this.tabMenuContent);
        setContainedBinding(this.tabVouchersContent);
        this.tabsContent.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        // invalidateAll then schedules the first bind and replaces the all-ones initial flag value
        // with 0x20, because the field initializer runs after the superclass constructor but
        // before this body.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 5 (0x20) is the full-refresh bit. Assigning it rather than OR-ing drops any
        // per-child bits, since every included binding is invalidated right below anyway.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        imageFooter.invalidateAll();
        tabMenuContent.invalidateAll();
        tabVouchersContent.invalidateAll();
        tabInfoContent.invalidateAll();
        imageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the own flags under the same lock the writers use. Any set bit means pending work;
        // otherwise the included bindings are asked in a fixed order that stops at the first one
        // reporting work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageFooter.hasPendingBindings()) {
            return true;
        }
        if (tabMenuContent.hasPendingBindings()) {
            return true;
        }
        if (tabVouchersContent.hasPendingBindings()) {
            return true;
        }
        if (tabInfoContent.hasPendingBindings()) {
            return true;
        }
        if (imageHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields here, so every id and value is ignored and true is returned
        // regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so their lifecycle-aware observers follow
        // this screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        imageFooter.setLifecycleOwner(lifecycleOwner);
        tabMenuContent.setLifecycleOwner(lifecycleOwner);
        tabVouchersContent.setLifecycleOwner(lifecycleOwner);
        tabInfoContent.setLifecycleOwner(lifecycleOwner);
        imageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the five observed fields: 0 vouchers, 1 menu, 2 image
        // header, 3 image footer, 4 info. Unknown ids return false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeTabVouchersContent((com.fenrero.databinding.RestaurantDetailTabVouchersBinding) object, fieldId);
            case 1 :
                return onChangeTabMenuContent((com.fenrero.databinding.RestaurantDetailTabMenuBinding) object, fieldId);
            case 2 :
                return onChangeImageHeader((com.fenrero.databinding.RestaurantDetailImageHeaderBinding) object, fieldId);
            case 3 :
                return onChangeImageFooter((com.fenrero.databinding.RestaurantDetailImageFooterBinding) object, fieldId);
            case 4 :
                return onChangeTabInfoContent((com.fenrero.databinding.RestaurantDetailTabInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0 (0x1) and returns true; any other field id is ignored. For
     * example, starting from flags 0 the result is 0x1, and hasPendingBindings turns true.
     */
    private boolean onChangeTabVouchersContent(com.fenrero.databinding.RestaurantDetailTabVouchersBinding TabVouchersContent, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 1 (0x2): if the flags were 0x1, a fieldId 0 change on the menu tab
     * leaves 0x3.
     */
    private boolean onChangeTabMenuContent(com.fenrero.databinding.RestaurantDetailTabMenuBinding TabMenuContent, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeImageHeader(com.fenrero.databinding.RestaurantDetailImageHeaderBinding ImageHeader, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeImageFooter(com.fenrero.databinding.RestaurantDetailImageFooterBinding ImageFooter, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * The info tab uses bit 4 (0x10), the highest per-child bit below the 0x20 full-refresh bit.
     */
    private boolean onChangeTabInfoContent(com.fenrero.databinding.RestaurantDetailTabInfoBinding TabInfoContent, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset before the included bindings run, so a change raised while they
        // execute sets a fresh bit and is not wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each call runs that included binding's pending work. Views here are bound by no
        // expression of their own, so this forwarding is the whole bind step.
        executeBindingsOn(imageFooter);
        executeBindingsOn(tabMenuContent);
        executeBindingsOn(tabVouchersContent);
        executeBindingsOn(tabInfoContent);
        executeBindingsOn(imageHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabVouchersContent
        flag 1 (0x2L): tabMenuContent
        flag 2 (0x4L): imageHeader
        flag 3 (0x8L): imageFooter
        flag 4 (0x10L): tabInfoContent
        flag 5 (0x20L): null
    flag mapping end*/
}
