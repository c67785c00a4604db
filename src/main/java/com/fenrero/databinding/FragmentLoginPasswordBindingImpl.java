/*
 * Maps the password screen's views into slots and keeps its binding state in step with the
 * included top bar. The static tables describe ten slots: the root scroll view, a container, the
 * top bar include, and seven views found by id. The private constructor casts those slots into the
 * superclass fields. State lives in one long mask guarded by synchronized(this). invalidateAll
 * sets bit 1, a top bar change sets bit 0, and executeBindings clears both before delegating to
 * the top bar.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginPasswordBindingImpl extends FragmentLoginPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the scroll root, 1 the container, 2 the top bar, and 3 to 9 the views
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits in the slot 1 container, and its "top_bar" layout is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"top_bar"},
            new int[] {2},
            new int[] {com.fenrero.R.layout.top_bar});
        // Each id's slot number must equal the bindings[] index used for that view in the private
        // constructor. The login button, for example, is slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrero.R.id.title, 3);
        sViewsWithIds.put(com.fenrero.R.id.subtitle, 4);
        sViewsWithIds.put(com.fenrero.R.id.pwd_edit_layout, 5);
        sViewsWithIds.put(com.fenrero.R.id.pwd_edit, 6);
        sViewsWithIds.put(com.fenrero.R.id.login_btn, 7);
        sViewsWithIds.put(com.fenrero.R.id.reset_btn, 8);
        sViewsWithIds.put(com.fenrero.R.id.logout_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an Object[10] by walking the root hierarchy once, then forwards it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts appear in superclass parameter order. The logout button is slot 9 but comes
        // second, and the reset button is slot 8 but comes fifth. The count of 1 gives the top bar
        // field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.fenrero.databinding.TopBarBinding) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The scroll view is slot 0, the root itself, so its tag is cleared along with the
        // container's.
        this.scroll.setTag(null);
        // Lets the top bar rebind as part of this binding.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Ends construction with the mask at 0x2 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits. A pending 0x1 becomes 0x2, which still counts as
                // dirty.
                mDirtyFlags = 0x2L;
        }
        // The nested binding must be invalidated too, because executeBindings only forwards to it.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks own bits under the lock first, then asks the top bar.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar receives the same owner so both bindings observe one lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the top bar. It is the only observed field, and every other id
                // returns false.
                return onChangeTopBar((com.fenrero.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.fenrero.databinding.TopBarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records that the top bar changed. Returning true tells the superclass a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist. Any id is accepted, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset happens inside the lock, so a concurrent onChangeTopBar either lands before it
            // or sets a new bit after it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
