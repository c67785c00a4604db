/*
 * Builds a NotificationRationaleDialogBinding from an inflated tree that contains two included
 * notification_preview layouts. Static tables give slots to the root, the preview container, the
 * two includes and four id-carrying views. The constructor turns those slots into fields,
 * registers the two child bindings and triggers a first rebind. mDirtyFlags tracks its own changes
 * and those reported by the children. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on preview1 and preview2, so the children stay
 * in step with the parent.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.BR;
import com.fenrero.R;

public class NotificationRationaleDialogBindingImpl extends NotificationRationaleDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: 0 root, 1 container, 2 and 3 includes, 4 to 7 id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 holds two notification_preview includes, bound into slots 2 and 3 as
        // NotificationPreviewBinding objects rather than plain views.
        sIncludes.setIncludes(1,
            new String[] {"notification_preview", "notification_preview"},
            new int[] {2, 3},
            new int[] { R.layout.notification_preview,
                R.layout.notification_preview});
        // Only views that have ids and no other slot are listed here; the root and the container
        // are reached through tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.msg, 5);
        sViewsWithIds.put(R.id.allow_btn, 6);
        sViewsWithIds.put(R.id.decline_btn, 7);
    }

    public NotificationRationaleDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NotificationRationaleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observed-field entries 0 and 1, which onFieldChange
        // matches to preview1 and preview2.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.fenrero.databinding.NotificationPreviewBinding) bindings[2]
            , (com.fenrero.databinding.NotificationPreviewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tags the binding library read while mapping slots 0 and 1.
        this.previewLayout.setTag(null);
        this.root.setTag(null);
        // Registers each child binding so its changes reach onFieldChange and its rebinds follow
        // this binding.
        setContainedBinding(this.preview1);
        setContainedBinding(this.preview2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 and then invalidates both children, so all three bindings rebind on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        preview1.invalidateAll();
        preview2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (preview1.hasPendingBindings()) {
            return true;
        }
        if (preview2.hasPendingBindings()) {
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
        preview1.setLifecycleOwner(lifecycleOwner);
        preview2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 or 1 comes from the order set up by the local field count; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePreview1((com.fenrero.databinding.NotificationPreviewBinding) object, fieldId);
            case 1 :
                return onChangePreview2((com.fenrero.databinding.NotificationPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreview1(com.fenrero.databinding.NotificationPreviewBinding Preview1, int fieldId) {
        // Only a change to the whole child (BR._all) marks this binding dirty; for example
        // preview1 changing sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreview2(com.fenrero.databinding.NotificationPreviewBinding Preview2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before flushing the children, because executeBindingsOn runs each
            // child's pending bindings right away.
            mDirtyFlags = 0;
        }
        executeBindingsOn(preview1);
        executeBindingsOn(preview2);
    }
    /* flag mapping
        flag 0 (0x1L): preview1
        flag 1 (0x2L): preview2
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;
}
