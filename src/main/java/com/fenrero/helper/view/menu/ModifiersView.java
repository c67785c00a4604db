/*
 * Holds one ModifierView per modifier wrapper of a modifiers wrapper, in order. ModifierView nests
 * it under each option to show that option's inner modifiers. It forwards every group's change
 * callback to its own listener, and validate collects the first failing group.
 */
package com.fenrero.helper.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.MenuModifiersBinding;
import com.fenrero.mvvm.model.MenuItemWrappers;

public class ModifiersView extends FrameLayout {
    public interface Listener {
        void onModifierChanged();
    }
    private MenuModifiersBinding binding;
    private MenuItemWrappers.ModifiersWrapper modifiersWrapper = null;
    private Listener listener = null;

    public ModifiersView(@NonNull Context context) {
        super(context);
        init();
    }

    public ModifiersView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ModifiersView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ModifiersView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.menu_modifiers, this, true);
        setModifiers(null, null);
    }

    public void setModifiers(@Nullable @org.jetbrains.annotations.Nullable MenuItemWrappers.ModifiersWrapper modifiersWrapper, @Nullable @org.jetbrains.annotations.Nullable Listener listener) {
        this.listener = listener;
        initUI(modifiersWrapper);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    public ModifierView validate() {
        ModifierView result = null;
        for (int i = 0; i < binding.modifiersContainer.getChildCount(); i++) {
            View view = binding.modifiersContainer.getChildAt(i);
            if (view instanceof ModifierView) {
                ModifierView modifierView = ((ModifierView)view).validate();
                if (modifierView != null && result == null) {
                    result = modifierView;
                }
            }
        }

        return result;
    }

    private void initUI(@Nullable @org.jetbrains.annotations.Nullable MenuItemWrappers.ModifiersWrapper modifiersWrapper) {
        this.modifiersWrapper = modifiersWrapper;
        // Old groups are removed before the empty check, so rebinding to null or to an empty
        // wrapper leaves no stale groups behind.
        binding.modifiersContainer.removeAllViews();

        if (this.modifiersWrapper == null || this.modifiersWrapper.getModifierWrappers().isEmpty()) {
            binding.getRoot().setVisibility(GONE);
            return;
        }

        binding.getRoot().setVisibility(VISIBLE);
        updateUI();
    }

    private void updateUI() {
        if (modifiersWrapper == null) {
            return;
        }

        // Children are always rebuilt from the wrappers, so no state is kept in the child views
        // between bindings.
        binding.modifiersContainer.removeAllViews();

        for (MenuItemWrappers.ModifierWrapper modifierWrapper : modifiersWrapper.getModifierWrappers()) {
            ModifierView modifierView = new ModifierView(getContext());
            // The forwarding lambda reads the listener field when a change happens, so it follows
            // whatever listener setModifiers stored most recently.
            modifierView.setModifier(modifierWrapper, () -> {
                if (listener != null) {
                    listener.onModifierChanged();
                }
            });
            binding.modifiersContainer.addView(modifierView);
        }
    }
}
