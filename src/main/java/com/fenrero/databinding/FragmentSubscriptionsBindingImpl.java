/*
 * Concrete binding for the subscriptions layout, which includes the error_list layout inside an
 * inner FrameLayout. mapBindings fills six slots: 0 is the root FrameLayout, 1 the inner
 * FrameLayout, 2 the included ErrorListBinding, and 3 to 5 the id-mapped views. The included
 * binding is linked as a child, so invalidation, pending state and the lifecycle owner are passed
 * to it from here. Each pass clears mDirtyFlags and then runs the child's pass. Bit 0x2 means
 * everything is dirty and bit 0x1 means errorLayout changed.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class FragmentSubscriptionsBindingImpl extends FragmentSubscriptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits in the view at slot 1. Its binding goes into slot 2, is made from
        // R.layout.error_list and uses "error_list" as the include's tag name.
        sIncludes.setIncludes(1, 
            new String[] {"error_list"},
            new int[] {2},
            new int[] {R.layout.error_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.subscription_recycler_view, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView;

    public FragmentSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for errorLayout, which is the id onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (com.fenrero.helper.view.general.EmptyLayout) bindings[5]
            , (com.fenrero.databinding.ErrorListBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Linking the child routes its rebind requests to this binding, so both are updated in one
        // pass.
        this.setContainedBinding(this.errorLayout);
        this.boundView = (android.widget.FrameLayout) bindings[1];
        this.boundView.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the included views.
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
        // Pending work in the child counts as pending here, because the child's pass runs inside
        // executeBindings.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 marks the whole child as changed: it sets bit 0x1 and returns
                        // true, which tells the caller to request a rebind. Any other field id
                        // falls through and returns false.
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
        // The child's pass runs after the flags are cleared, so its views are updated in the same
        // pass as this binding.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
