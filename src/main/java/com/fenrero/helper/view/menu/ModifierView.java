/*
 * Shows one modifier group: a heading with its selection rules, one ModifierItemView row per
 * option, and under them a ModifiersView for each inner modifier group of each option. Those
 * ModifiersViews hold further ModifierViews, so nesting goes as deep as the wrappers do. Row taps
 * arrive through the ModifierItemView.Listener methods and change the option's selected count. The
 * change then passes through checkConstraints, the wrapper updates its inner modifiers, all rows
 * and nested views are rebuilt, and this view's own listener is notified. validate walks the same
 * tree and marks limit violations in red.
 */
package com.fenrero.helper.view.menu;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.MenuModifierBinding;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.mvvm.model.MenuItemWrappers;
import com.fenrero.mvvm.model.OneMealMenu;

import org.jetbrains.annotations.NotNull;

public class ModifierView extends FrameLayout implements ModifierItemView.Listener {
    public interface Listener {
        void onModifierChanged();
    }

    private MenuModifierBinding binding;
    private MenuItemWrappers.ModifierWrapper modifierWrapper = null;
    private Listener listener = null;

    public ModifierView(@NonNull Context context) {
        super(context);
        init();
    }

    public ModifierView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ModifierView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ModifierView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.menu_modifier, this, true);
        setModifier(null, null);
    }

    @Override
    public void onOptionClicked(@NotNull MenuItemWrappers.OptionWrapper optionWrapper) {
        // A row tap toggles between 0 and 1. Any other count, such as 2 reached through the plus
        // button or the -1 that checkConstraints sets, makes a row tap do nothing.
        if (optionWrapper.getSelectedCount() == 1) {
            onOptionMinus(optionWrapper);
        } else if (optionWrapper.getSelectedCount() == 0) {
            onOptionPlus(optionWrapper);
        }
    }

    @Override
    public void onOptionPlusClicked(@NotNull MenuItemWrappers.OptionWrapper optionWrapper) {
        onOptionPlus(optionWrapper);
    }

    @Override
    public void onOptionMinusClicked(@NotNull MenuItemWrappers.OptionWrapper optionWrapper) {
        onOptionMinus(optionWrapper);
    }

    public void setModifier(@Nullable @org.jetbrains.annotations.Nullable MenuItemWrappers.ModifierWrapper modifierWrapper, @Nullable @org.jetbrains.annotations.Nullable Listener listener) {
        this.listener = listener;
        initUI(modifierWrapper);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    public ModifierView validate() {
        if (modifierWrapper == null) {
            return null;
        }

        int k = 0;
        int selectedCount = 0;
        for (MenuItemWrappers.OptionWrapper optionWrapper : modifierWrapper.getOptionWrappers()) {
            if (optionWrapper.getSelectedCount() > 0) {
                k++;
                selectedCount += optionWrapper.getSelectedCount();
            }
        }

        // The minimum and maxSelected apply to how many distinct options have a positive count,
        // while maxCount applies to the sum of counts. For example, one option picked 3 times
        // gives k = 1 and selectedCount = 3.
        if (k < modifierWrapper.getModifier().getMinSelected()) {
            setError(true);
            return this;
        }

        if (modifierWrapper.getModifier().getMaxSelected() != null && k > modifierWrapper.getModifier().getMaxSelected()) {
            setError(true);
            return this;
        }

        if (modifierWrapper.getModifier().getMaxCount() != null && selectedCount > modifierWrapper.getModifier().getMaxCount()) {
            setError(true);
            return this;
        }

        setError(false);

        // Every nested view is validated, not just those up to the first failure, so each updates
        // its error colours. Only the first failing view is returned.
        ModifierView result = null;
        for (int i = 0; i < binding.innerModifiersContainer.getChildCount(); i++) {
            View view = binding.innerModifiersContainer.getChildAt(i);
            if (view instanceof ModifiersView) {
                ModifierView modifierView = ((ModifiersView)view).validate();
                if (modifierView != null && result == null) {
                    result = modifierView;
                }
            }
        }

        return result;
    }

    private void initUI(@Nullable @org.jetbrains.annotations.Nullable MenuItemWrappers.ModifierWrapper modifierWrapper) {
        this.modifierWrapper = modifierWrapper;
        binding.itemsLayout.removeAllViews();
        binding.innerModifiersContainer.removeAllViews();

        // Views are removed before this check so that rebinding to null or to a group without
        // options leaves nothing stale attached.
        if (this.modifierWrapper == null || this.modifierWrapper.getOptionWrappers().isEmpty()) {
            binding.getRoot().setVisibility(GONE);
            return;
        }

        binding.getRoot().setVisibility(VISIBLE);
        updateUI();
    }

    private void updateUI() {
        if (modifierWrapper == null) {
            return;
        }

        // Nested groups are prefixed with their parent names. For example, parent names "Burger"
        // and modifier "Sauce" give "Burger: Sauce".
        String parentNames = !modifierWrapper.getParentModifiersWrapper().getParentNames().isEmpty() ? modifierWrapper.getParentModifiersWrapper().getParentNames() + ": " : "";
        binding.title.setText(parentNames + modifierWrapper.getModifier().getName());
        if (!TextUtils.isEmpty(modifierWrapper.getModifier().getDescription())) {
            binding.description.setVisibility(VISIBLE);
            binding.description.setText(modifierWrapper.getModifier().getDescription());
        } else {
            binding.description.setVisibility(GONE);
        }

        // Subtitle examples: min 0 with max null shows nothing; min 2, max 2 shows the exact text
        // with 2; min 0, max 3 shows the max text with 3; min 1, max 3 shows the min-max text with
        // 1 and 3. A group whose options are all forced on shows no subtitle.
        boolean isAllOptionsRequiredAndSelectedByDefault = isAllOptionsRequiredAndSelectedByDefault();
        if (isAllOptionsRequiredAndSelectedByDefault) {
            binding.subtitle.setText("");
        } else if (modifierWrapper.getModifier().getMaxSelected() == null) {
            if (modifierWrapper.getModifier().getMinSelected() == 0) {
                binding.subtitle.setText("");
            } else {
                binding.subtitle.setText(getContext().getString(R.string.modifiers_constraint_min, modifierWrapper.getModifier().getMinSelected()));
            }
        } else if (modifierWrapper.getModifier().getMinSelected() == modifierWrapper.getModifier().getMaxSelected()) {
            binding.subtitle.setText(getContext().getString(R.string.modifiers_constraint_exact, modifierWrapper.getModifier().getMinSelected()));
        } else if (modifierWrapper.getModifier().getMinSelected() == 0) {
            binding.subtitle.setText(getContext().getString(R.string.modifiers_constraint_max, modifierWrapper.getModifier().getMaxSelected()));
        } else {
            binding.subtitle.setText(getContext().getString(R.string.modifiers_constraint_min_max, modifierWrapper.getModifier().getMinSelected(), modifierWrapper.getModifier().getMaxSelected()));
        }

        if (isModifierRequired()) {
            binding.requiredLabel.setVisibility(VISIBLE);
        } else {
            binding.requiredLabel.setVisibility(GONE);
        }

        // Rows are rebuilt from scratch on every change, so selection state must live in the
        // option wrappers. The forced-on flag is passed as isAlwaysSelected, which disables row
        // taps.
        binding.itemsLayout.removeAllViews();
        for (MenuItemWrappers.OptionWrapper optionWrapper : modifierWrapper.getOptionWrappers()) {
            ModifierItemView modifierItemView = new ModifierItemView(getContext());
            modifierItemView.setOption(optionWrapper, this, isAllOptionsRequiredAndSelectedByDefault);
            binding.itemsLayout.addView(modifierItemView);
        }

        // One ModifiersView is built per inner modifiers wrapper of each option, in option order.
        // Its change callback is forwarded to whatever listener this view holds at that moment.
        binding.innerModifiersContainer.removeAllViews();
        for (MenuItemWrappers.OptionWrapper optionWrapper : modifierWrapper.getOptionWrappers()) {
            for (MenuItemWrappers.ModifiersWrapper modifiersWrapper : optionWrapper.getInnerModifiersWrappers()) {
                ModifiersView modifiersView = new ModifiersView(getContext());
                modifiersView.setModifiers(modifiersWrapper, () -> {
                    if (listener != null) {
                        listener.onModifierChanged();
                    }
                });
                binding.innerModifiersContainer.addView(modifiersView);
            }
        }
    }

    private void onOptionPlus(@NonNull @NotNull MenuItemWrappers.OptionWrapper optionWrapper) {
        if (modifierWrapper == null || optionWrapper.getSelectedCount() == MenuItemWrappers.OptionWrapper.SELECTION_DISABLED) {
            return;
        }

        optionWrapper.setSelectedCount(optionWrapper.getSelectedCount() + 1);
        updateModifiers(optionWrapper);
    }

    private void onOptionMinus(@NonNull @NotNull MenuItemWrappers.OptionWrapper optionWrapper) {
        if (modifierWrapper == null || optionWrapper.getSelectedCount() == MenuItemWrappers.OptionWrapper.SELECTION_DISABLED) {
            return;
        }

        optionWrapper.setSelectedCount(optionWrapper.getSelectedCount() - 1);
        updateModifiers(optionWrapper);
    }

    /**
     * The order matters. Counts are clamped first, then the wrapper refreshes its inner modifiers
     * from those counts, then the views are rebuilt from the result, and only then is the listener
     * told.
     */
    private void updateModifiers(@NonNull @NotNull MenuItemWrappers.OptionWrapper optionWrapper) {
        if (modifierWrapper == null) {
            return;
        }

        checkConstraints(optionWrapper);
        modifierWrapper.updateInnerModifiers();
        updateUI();

        if (listener != null) {
            listener.onModifierChanged();
        }
    }

    private void checkConstraints(@NonNull @NotNull MenuItemWrappers.OptionWrapper clickedOptionWrapper) {
        if (modifierWrapper == null) {
            return;
        }

        // In a single-choice group, picking an option clears every other option, which makes the
        // rows act as radio buttons.
        boolean isSingleChoice = isModifierSingleChoice();
        if (isSingleChoice) {
            for (MenuItemWrappers.OptionWrapper optionWrapper : modifierWrapper.getOptionWrappers()) {
                if (optionWrapper != clickedOptionWrapper) {
                    optionWrapper.setSelectedCount(0);
                }
            }
        }

        // In a required single-choice group the floor is 1, so tapping the selected radio drops it
        // to 0 and this puts it back to 1. An option without its own max can be picked at most
        // once, so a plus from 1 to 2 is reset to 1.
        int minCount = isModifierSingleChoice() && isModifierRequired() ? 1 : 0;
        if (clickedOptionWrapper.getSelectedCount() < minCount) {
            clickedOptionWrapper.setSelectedCount(minCount);
        }
        int maxCount = clickedOptionWrapper.getOption().getMaxSelected() != null ? clickedOptionWrapper.getOption().getMaxSelected() : 1;
        if (clickedOptionWrapper.getSelectedCount() > maxCount) {
            clickedOptionWrapper.setSelectedCount(maxCount);
        }

        int selectedOptionsCount = 0;
        int selectedCount = 0;
        for (MenuItemWrappers.OptionWrapper optionWrapper : modifierWrapper.getOptionWrappers()) {
            if (optionWrapper.getSelectedCount() > 0) {
                selectedOptionsCount++;
                selectedCount += optionWrapper.getSelectedCount();
            }
        }

        // When the total exceeds maxCount, the tapped option absorbs the whole overflow, floored
        // at 0, and a dialog explains the limit. For example, maxCount 5 with 4 picked elsewhere
        // and the tapped option raised to 2 gives a total of 6 and fix 1, so the option drops back
        // to 1. The early return skips the marking below.
        if (modifierWrapper.getModifier().getMaxCount() != null && selectedCount > modifierWrapper.getModifier().getMaxCount()) {
            int fix = selectedCount - modifierWrapper.getModifier().getMaxCount();
            clickedOptionWrapper.setSelectedCount(Math.max(clickedOptionWrapper.getSelectedCount() - fix, 0));

            DialogUtils.showDialog(getContext(), getContext().getString(R.string.modifiers_constraint_max_count_limit_title), getContext().getString(R.string.modifiers_constraint_max_count_limit_msg, modifierWrapper.getModifier().getMaxCount()));
            return;
        }

        // Once the distinct-option limit is reached, every unpicked option is set to -1, which row
        // taps ignore; below the limit they are reset to 0. For example, with max 2 and two
        // options picked, the rest become -1, and unpicking one resets them all to 0.
        if (!isSingleChoice && modifierWrapper.getModifier().getMaxSelected() != null) {
            int fix = selectedOptionsCount >= modifierWrapper.getModifier().getMaxSelected() ? -1 : 0;
            for (MenuItemWrappers.OptionWrapper optionWrapper : modifierWrapper.getOptionWrappers()) {
                if (optionWrapper.getSelectedCount() < 1) {
                    optionWrapper.setSelectedCount(fix);
                }
            }
        }
    }

    private void setError(boolean isError) {
        Resources resources = getContext().getResources();
        if (isError) {
            binding.subtitle.setTextColor(resources.getColor(R.color.tomato_500));
            binding.requiredLabel.setBackgroundResource(R.drawable.tomato_100_corners_4dp_bg);
            binding.requiredLabel.setTextColor(resources.getColor(R.color.tomato_500));
        } else {
            binding.subtitle.setTextColor(resources.getColor(R.color.neutral_500));
            binding.requiredLabel.setBackgroundResource(R.drawable.pumpkin_100_corners_4dp_bg);
            binding.requiredLabel.setTextColor(resources.getColor(R.color.pumpkin_500));
        }
    }

    private boolean isModifierSingleChoice() {
        return modifierWrapper != null && modifierWrapper.getModifier().getMaxSelected() != null && modifierWrapper.getModifier().getMaxSelected() == 1;
    }

    private boolean isModifierRequired() {
        return modifierWrapper != null && modifierWrapper.getModifier().getMinSelected() > 0;
    }

    /**
     * Returns true only when the group must take exactly minSelected options, any maxCount equals
     * that number, there are no more options than that number, and every option is single-pick and
     * selected by default. An example is min = max = 2 with two default-selected options.
     */
    private boolean isAllOptionsRequiredAndSelectedByDefault() {
        if (modifierWrapper == null) {
            return false;
        }
        OneMealMenu.Modifier modifier = modifierWrapper.getModifier();

        if (modifier.getMaxSelected() == null || modifier.getMinSelected() <= 0) {
            return false;
        }

        if (modifier.getMinSelected() != modifier.getMaxSelected().intValue()) {
            return false;
        }

        if (modifier.getMaxCount() != null && !modifier.getMaxCount().equals(modifier.getMaxSelected())) {
            return false;
        }

        if (modifierWrapper.getOptionWrappers().size() > modifier.getMinSelected()) {
            return false;
        }

        for (MenuItemWrappers.OptionWrapper optionWrapper : modifierWrapper.getOptionWrappers()) {
            if (optionWrapper.getOption().getMaxSelected() == null || optionWrapper.getOption().getMaxSelected() == 1) {
                if (optionWrapper.getOption().getDefaultSelected() == null || optionWrapper.getOption().getDefaultSelected() != 1) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
