/*
 * Concrete binding for fragment_message_thread_detail that nests three included-layout bindings.
 * Static tables tell mapBindings which includes sit under which parent and which ids get which
 * slot in a seven-entry array. The constructor casts those slots, links the nested bindings and
 * marks the binding dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to topBar, content and bottomLayout. onFieldChange records
 * which child reported a change as a bit in mDirtyFlags, and executeBindings clears all bits
 * before running each child's pending bindings.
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

public class FragmentMessageThreadDetailBindingImpl extends FragmentMessageThreadDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 7, the same count passed to mapBindings, because include slots share the
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Under slot 0 (the root), the views tagged top_bar and message_thread_detail_bottom are
        // inflated as their layouts into slots 2 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar", "message_thread_detail_bottom"},
            new int[] {2, 4},
            new int[] {R.layout.top_bar, R.layout.message_thread_detail_bottom});
        // Under slot 1 (the inner LinearLayout), the message_thread_detail_content include fills
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"message_thread_detail_content"},
            new int[] {3},
            new int[] {R.layout.message_thread_detail_content});
        // Plain views with ids take the remaining slots: swipe_refresh is 5 and scroll is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.scroll, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMessageThreadDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMessageThreadDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, ids 0 to 2 for topBar, content and bottomLayout.
        // Slots are read in the base parameter order, so slot 4 comes first as bottomLayout and
        // slot 2 comes last as topBar.
        super(bindingComponent, root, 3
            , (com.fenrero.databinding.MessageThreadDetailBottomBinding) bindings[4]
            , (com.fenrero.databinding.MessageThreadDetailContentBinding) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.fenrero.databinding.TopBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both LinearLayouts have their layout tags cleared; slot 1 is the parent of the content
        // include.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each nested binding to this one as its container. This must happen after the base
        // fields are set, because it reads them.
        setContainedBinding(this.bottomLayout);
        setContainedBinding(this.content);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, this binding's own bit. Bits 0 to 2 are dropped here because each
                // child invalidates itself on the following lines.
                mDirtyFlags = 0x8L;
        }
        topBar.invalidateAll();
        content.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the binding's own flags. Any one of them that is still dirty
        // makes the whole binding pending, even when mDirtyFlags is 0.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every variableId is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every nested binding so that they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping: 0 is topBar, 1 is content and 2 is
        // bottomLayout. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.fenrero.databinding.TopBarBinding) object, fieldId);
            case 1 :
                return onChangeContent((com.fenrero.databinding.MessageThreadDetailContentBinding) object, fieldId);
            case 2 :
                return onChangeBottomLayout((com.fenrero.databinding.MessageThreadDetailBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.fenrero.databinding.TopBarBinding TopBar, int fieldId) {
        // Only BR._all, meaning the whole child changed, marks bit 0x1. For example, mDirtyFlags 0
        // becomes 0x1, and returning true asks for a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(com.fenrero.databinding.MessageThreadDetailContentBinding Content, int fieldId) {
        // A full change of content ORs in 0x2, so if topBar was already dirty, 0x1 becomes 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.fenrero.databinding.MessageThreadDetailBottomBinding BottomLayout, int fieldId) {
        // A full change of bottomLayout ORs in 0x4 and returns true so a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so a change reported during their bindings
            // sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the order topBar, content, bottomLayout.
        executeBindingsOn(topBar);
        executeBindingsOn(content);
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): content
        flag 2 (0x4L): bottomLayout
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
