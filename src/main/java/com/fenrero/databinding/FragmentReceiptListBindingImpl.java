/*
 * Binds the receipt list screen, whose root LinearLayout includes the error_list layout and holds
 * a SwipeRefreshLayout, a RecyclerView, an EmptyLayout and an archive button. mapBindings fills
 * six slots: 0 is the root, 1 the included error binding, and 2 to 5 the views found by id.
 * mDirtyFlags uses 0x1 for a whole-binding change reported by the error binding and 0x2 for
 * invalidateAll. executeBindings clears the flags and runs the error binding's pending work.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.BR;
import com.fenrero.R;

public class FragmentReceiptListBindingImpl extends FragmentReceiptListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. setIncludes(0, ...) places the include inside the root view and
        // stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"error_list"},
            new int[] {1},
            new int[] {R.layout.error_list});
        // These slot numbers are read back by the constructor's casts and must stay in step with
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.receipt_recycler_view, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.orders_archive_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReceiptListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers errorLayout, which onFieldChange handles as id 0. The
        // arguments follow the parent's parameter order.
        super(bindingComponent, root, 1
            , (com.fenrero.helper.view.general.EmptyLayout) bindings[4]
            , (com.fenrero.databinding.ErrorListBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once the root LinearLayout has been located during mapping.
        this.mboundView0.setTag(null);
        // Registers the error binding as a child, so its change notifications arrive as local
        // field 0.
        setContainedBinding(this.errorLayout);
        // Stores this binding on root, so binding the same view again returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending 0x1, but the next pass runs the error binding
                // anyway.
                mDirtyFlags = 0x2L;
        }
        // The included error layout is made stale too, so it recomputes in the same pass.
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
        // The child's own pending state is checked outside this lock, since it guards its flags
        // itself.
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
        // The error binding gets the same lifecycle owner.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.fenrero.databinding.ErrorListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.fenrero.databinding.ErrorListBinding ErrorLayout, int fieldId) {
        // Only BR._all from the error binding raises 0x1 and requests a rebind; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the child runs sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // This level has no expressions, so the pass only runs the error binding.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
