/*
 * Fills the reservation list binding and keeps the included error_list binding in step with it.
 * The static tables give slot 1's FrameLayout an include whose binding goes to slot 2, and they
 * give the three indexed views slots 3 to 5. The constructor makes this binding the container of
 * errorLayout and observes it as local field 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to errorLayout after their own work. Dirty
 * bit 0 marks a change reported by errorLayout, and bit 1 marks a full invalidation.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.BR;
import com.fenrero.R;

public class FragmentReservationsBindingImpl extends FragmentReservationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 6 matches the slot array size. setIncludes(1, …) says that the view in slot 1 holds
        // the include tagged "error_list" from layout error_list, and that its binding is stored
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"error_list"},
            new int[] {2},
            new int[] {com.fenrero.R.layout.error_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentReservationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root FrameLayout 0, include container 1, included binding 2, swipe refresh 3,
        // recycler view 4, empty layout 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReservationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field id 0 for errorLayout, which is the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.fenrero.helper.view.general.EmptyLayout) bindings[5]
            , (com.fenrero.databinding.ErrorListBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Registers errorLayout as a contained child, so a change in it reaches onFieldChange with
        // local field id 0.
        setContainedBinding(this.errorLayout);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // this.root is the field cast from slot 0; the bare root on the next line is the
        // constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-invalidation flag. The child is then invalidated as
                // well, so both bindings rebind.
                mDirtyFlags = 0x2L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending here too, so executing this
        // binding's pending bindings also covers errorLayout.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that both bindings observe with one
        // lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id falls through and returns
                // false.
                return onChangeErrorLayout((com.fenrero.databinding.ErrorListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.fenrero.databinding.ErrorListBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the child marks bit 0 and requests handling.
            // Every other fieldId is ignored.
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
        // The flags are cleared first, and then the child's pending bindings run, because this
        // binding has no expressions of its own to apply.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
