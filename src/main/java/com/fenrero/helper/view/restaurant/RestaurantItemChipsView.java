/*
 * Holds a row of coloured label chips for one restaurant item inside the chips container of its
 * inflated layout. Each addChip call inflates one chip, sets its label, colours it from the chip's
 * hex strings and appends it. addChip only appends, so showing another item in the same view needs
 * removeAllChips first, or the earlier chips remain alongside the new ones.
 */
package com.fenrero.helper.view.restaurant;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.RestaurantItemChipBinding;
import com.fenrero.databinding.RestaurantItemChipsViewBinding;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.mvvm.model.RestaurantItem;

public class RestaurantItemChipsView extends FrameLayout {

    private RestaurantItemChipsViewBinding binding;

    public RestaurantItemChipsView(@NonNull Context context) {
        super(context);
        init();
    }

    public RestaurantItemChipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RestaurantItemChipsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RestaurantItemChipsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        binding = (RestaurantItemChipsViewBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.restaurant_item_chips_view, this, true);
    }

    public void addChip(RestaurantItem.RestaurantChip chip) {
        // Inflated without a parent, so the chip joins the hierarchy only through the addView call
        // at the end of this method.
        RestaurantItemChipBinding restaurantItemChipBinding = (RestaurantItemChipBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.restaurant_item_chip, null, false);
        restaurantItemChipBinding.restaurantItemChipLabel.setText(chip.getLabel());

        // Either colour can come back null. Each one falls back to the transparent colour resource
        // on its own, so a bad background hex paired with a valid font hex still gives coloured
        // text on a transparent chip.
        Integer bgColor = Utils.parseHexColor(chip.getBackgroundColorHex());
        Integer fontColor = Utils.parseHexColor(chip.getFontColorHex());

        if (bgColor == null) {
            bgColor = getContext().getResources().getColor(R.color.transparent);
        }

        if (fontColor == null) {
            fontColor = getContext().getResources().getColor(R.color.transparent);
        }

        restaurantItemChipBinding.restaurantItemChipLabel.setTextColor(fontColor);
        ViewUtils.tintViewBackground(restaurantItemChipBinding.restaurantItemChip, bgColor);

        binding.chips.addView(restaurantItemChipBinding.getRoot());
    }

    public void removeAllChips() {
        binding.chips.removeAllViews();
    }
}
