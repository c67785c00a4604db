/*
 * Concrete binding for the survey layout, with one included layout nested inside it. mapBindings
 * fills nine slots: the root, an unnamed frame that holds the include, the included binding and
 * six id-tagged views. The parent binding takes the nested binding as a contained child.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on that
 * child, so a pass over this binding also covers the child. Two dirty bits are used: 0x2 for a
 * full invalidation and 0x1 for a change reported by the child.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.BR;
import com.fenrero.R;

public class StorySurveyViewBindingImpl extends StorySurveyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine matches the slot count passed to mapBindings. setIncludes records that the view in
        // slot 1 contains the layout story_survey_sent, and that its binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"story_survey_sent"},
            new int[] {2},
            new int[] {R.layout.story_survey_sent});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 3 to 8, after the root (0), the include's holder (1) and the included
        // binding (2).
        sViewsWithIds.put(R.id.content_fade, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.stretcher, 7);
        sViewsWithIds.put(R.id.survey_btns_container, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public StorySurveyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover the highest slot used, which is survey_btns_container at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StorySurveyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used by the included binding as field 0. For
        // example, content is the first argument and comes from slot 6, where R.id.content was
        // mapped.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.fenrero.databinding.StorySurveySentBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Slot 1 has no id, so this frame is kept only in a private field; its layout tag is
        // cleared like the root's.
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        // Registers the included binding as a child of this one, so it is linked into this binding
        // rather than standing alone.
        setContainedBinding(this.surveySentLayout);
        setRootTag(root);
        // Sets bit 0x2, invalidates the child as well and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2, the full-invalidation bit, as opposed to
                // 0x1, which only records a change in the child.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before the rebind request so that the next executeBindings finds
        // the child dirty too.
        surveySentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the child is dirty, even if this binding's own flag
        // is zero.
        if (surveySentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the child binding uses the same lifecycle as this one.
        surveySentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included survey-sent binding, the only field reserved in
                // the constructor.
                return onChangeSurveySentLayout((com.fenrero.databinding.StorySurveySentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSurveySentLayout(com.fenrero.databinding.StorySurveySentBinding SurveySentLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the child sets bit 0x1 and returns true; any other
            // field id returns false and is ignored.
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
        // The child's bindings run after this binding's flag is cleared, so one pass covers both.
        executeBindingsOn(surveySentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
