/*
 * Renders one selectable option row of a menu modifier and reports taps back to a Listener.
 * setOption stores the option wrapper, the listener and an always-selected flag, then updateUI
 * redraws the row from the wrapper's current state: check icon or counter badge, name colour,
 * formatted add-on price, plus/minus controls and an optional remote image. The row keeps no
 * selection state of its own. Its owner, ModifierView, changes the wrapper's selected count and
 * builds fresh rows.
 */
package com.fenrero.helper.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.MenuModifierItemBinding;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.mvvm.model.MenuItemWrappers;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

public class ModifierItemView extends FrameLayout {
    /**
     * Callbacks for a tap on the whole row and on the plus and minus buttons. Each passes the
     * wrapper the row is bound to when the tap happens.
     */
    public interface Listener {
        void onOptionClicked(@NotNull MenuItemWrappers.OptionWrapper optionWrapper);
        void onOptionPlusClicked(@NotNull MenuItemWrappers.OptionWrapper optionWrapper);
        void onOptionMinusClicked(@NotNull MenuItemWrappers.OptionWrapper optionWrapper);
    }

    private MenuModifierItemBinding binding;
    private MenuItemWrappers.OptionWrapper optionWrapper = null;
    /**
     * When true the row still renders, but taps on the row body are switched off, so the selection
     * cannot be changed there.
     */
    private boolean isAlwaysSelected = false;
    private Listener listener = null;

    public ModifierItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public ModifierItemView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ModifierItemView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ModifierItemView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Binding null right after inflating keeps a new row hidden until setOption supplies an
        // option.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.menu_modifier_item, this, true);
        setOption(null, null, false);
    }

    /**
     * A null wrapper also drops the listener, so a hidden row cannot fire callbacks.
     */
    public void setOption(@Nullable @org.jetbrains.annotations.Nullable MenuItemWrappers.OptionWrapper optionWrapper, @Nullable @org.jetbrains.annotations.Nullable Listener listener, boolean isAlwaysSelected) {
        if (optionWrapper == null) {
            this.optionWrapper = null;
            this.listener = null;
        } else {
            this.optionWrapper = optionWrapper;
            this.listener = listener;
        }

        this.isAlwaysSelected = isAlwaysSelected;

        updateUI();
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    public MenuItemWrappers.OptionWrapper getOptionWrapper() {
        return optionWrapper;
    }

    private void updateUI() {
        if (optionWrapper == null) {
            binding.getRoot().setVisibility(GONE);
            return;
        }

        binding.getRoot().setVisibility(VISIBLE);
        boolean isEnabled = optionWrapper.isEnabled();

        // Cleared first because only the counter branch writes text. Without this, a row rebound
        // from a count of 3 to a plain check would keep showing "3".
        binding.checkIcon.setText("");
        if (isEnabled) {
            if (optionWrapper.getSelectedCount() > 0) {
                binding.item.setContentDescription(getContext().getString(R.string.cd_checked));
                // A plain checkmark is shown only for a single pick of an option that cannot be
                // picked more than once. For example, count 1 with option max 3 takes the else
                // branch and shows "1" on a counter badge. The radio or checkbox look comes from
                // the modifier-level limit in useRadio, not from the option limit.
                if ((optionWrapper.getSelectedCount()) == 1 && (optionWrapper.getOption().getMaxSelected() == null || optionWrapper.getOption().getMaxSelected() <= 1)) {
                    if (useRadio()) {
                        binding.checkIcon.setBackgroundResource(R.drawable.ic_modifier_radio_checked);
                    } else {
                        binding.checkIcon.setBackgroundResource(R.drawable.ic_modifier_checkbox_checked);
                    }
                } else {
                    binding.checkIcon.setText(String.valueOf(optionWrapper.getSelectedCount()));
                    if (useRadio()) {
                        binding.checkIcon.setBackgroundResource(R.drawable.ic_modifier_radio_counter);
                    } else {
                        binding.checkIcon.setBackgroundResource(R.drawable.ic_modifier_checkbox_counter);
                    }
                }
            } else {
                binding.item.setContentDescription(getContext().getString(R.string.cd_unchecked));
                if (useRadio()) {
                    binding.checkIcon.setBackgroundResource(R.drawable.ic_modifier_radio);
                } else {
                    binding.checkIcon.setBackgroundResource(R.drawable.ic_modifier_checkbox);
                }
            }
        } else {
            binding.item.setContentDescription(getContext().getString(R.string.cd_unchecked));

            if (useRadio()) {
                binding.checkIcon.setBackgroundResource(R.drawable.ic_modifier_radio);
            } else {
                binding.checkIcon.setBackgroundResource(R.drawable.ic_modifier_checkbox);
            }
        }

        binding.name.setText(optionWrapper.getMenuItem().getName());
        if (isEnabled) {
            binding.name.setTextColor(getResources().getColor(R.color.neutral_900));
        } else {
            binding.name.setTextColor(getResources().getColor(R.color.neutral_500));
        }

        binding.price.setText(PriceUtils.formatPrice(new BigDecimal(optionWrapper.getOption().getAddPrice()), optionWrapper.getMenuExtract().getMenu().getCurrency(), optionWrapper.getMenuExtract().getMenu().getCurrencyScale(), true));

        // The plus/minus controls appear only for an enabled option that allows several picks and
        // already has a nonzero count, so the first pick is made by tapping the row.
        if (optionWrapper.getOption().getMaxSelected() != null && optionWrapper.getOption().getMaxSelected() > 1 && optionWrapper.getSelectedCount() != 0 && isEnabled) {
            binding.plusMinusLayout.setVisibility(VISIBLE);
        } else {
            binding.plusMinusLayout.setVisibility(GONE);
        }

        // Both image views have their pending loads cancelled and are hidden because rows can be
        // rebound. Otherwise a late load for the previous option could land in the wrong view.
        Picasso picasso = Picasso.get();
        picasso.cancelRequest(binding.image);
        picasso.cancelRequest(binding.image2);
        binding.image.setVisibility(GONE);
        binding.image2.setVisibility(GONE);
        // Only the first image is used, and only when it is an https URL. Anything else leaves
        // both image views hidden.
        if (optionWrapper.getMenuItem().getImages() != null && !optionWrapper.getMenuItem().getImages().isEmpty() && optionWrapper.getMenuItem().getImages().get(0).startsWith("https://")) {
            final ImageView imageView;
            // image2 is used while the plus/minus controls show and image otherwise, so exactly
            // one of the two becomes visible.
            if (binding.plusMinusLayout.getVisibility() == VISIBLE) {
                imageView = binding.image2;
            } else {
                imageView = binding.image;
            }

            imageView.setVisibility(VISIBLE);

            int width = getContext().getResources().getDimensionPixelSize(R.dimen.meal_menu_modifier_image_width);
            int height = getContext().getResources().getDimensionPixelSize(R.dimen.meal_menu_modifier_image_height);
            // The image parameters go into the URL suffix: a resize target in pixels from the
            // dimension resources, cover fit, a fixed background colour, and 8 dp corner rounding
            // converted to pixels.
            picasso.load(optionWrapper.getMenuItem().getImages().get(0) +
                    ":resize/" + width + "x" + height + ":fit/cover:background/ffffffff:rounded/" +
                    ViewUtils.convertDpToPx(getContext(), 8.0F) + ".png").into(imageView);
        }

        binding.item.setEnabled(isEnabled);
        // The click listener reads the fields at tap time and checks them for null, because
        // setOption may clear them after binding.
        binding.item.setClickable(isEnabled && !isAlwaysSelected);
        binding.item.setFocusable(isEnabled && !isAlwaysSelected);
        if (isEnabled && !isAlwaysSelected) {
            binding.item.setOnClickListener((view) -> {
                if (listener != null && optionWrapper != null) {
                    listener.onOptionClicked(optionWrapper);
                }
            });
        } else {
            binding.item.setOnClickListener(null);
            binding.item.setClickable(false);
        }

        // The plus and minus buttons stay wired whenever the option is enabled, regardless of
        // isAlwaysSelected and of whether their layout is visible.
        if (isEnabled) {
            binding.plusBtn.setOnClickListener((view) -> {
                if (listener != null && optionWrapper != null) {
                    listener.onOptionPlusClicked(optionWrapper);
                }
            });
            binding.minusBtn.setOnClickListener((view) -> {
                if (listener != null && optionWrapper != null) {
                    listener.onOptionMinusClicked(optionWrapper);
                }
            });
        } else {
            binding.plusBtn.setOnClickListener(null);
            binding.minusBtn.setOnClickListener(null);
        }
    }

    /**
     * Radio styling means the parent modifier allows exactly one option. A null or any other limit
     * gives checkbox styling.
     */
    private boolean useRadio() {
        return optionWrapper != null && optionWrapper.getModifier().getMaxSelected() != null && optionWrapper.getModifier().getMaxSelected() == 1;
    }
}
