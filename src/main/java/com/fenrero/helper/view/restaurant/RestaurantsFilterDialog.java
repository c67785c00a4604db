/*
 * Shows a card dialog with one checkbox row per filter tag, prechecked from each tag's selected
 * flag. The constructor builds every row and wires the Apply and Reset buttons. Apply copies each
 * checkbox state into the tag at the same position, passes the whole list to the listener, then
 * closes the dialog. Reset only unchecks the boxes and reports nothing. After dismiss the dialog
 * field is null, which isShowing checks for.
 */
package com.fenrero.helper.view.restaurant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.fenrero.R;
import com.fenrero.databinding.RestaurantsFilterDialogBinding;
import com.fenrero.databinding.RestaurantsFilterItemBinding;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.view.restaurants.RestaurantsFragment;

import java.util.List;

public class RestaurantsFilterDialog {

    private CardDialog dialog;
    private final RestaurantsFilterDialogBinding binding;
    private final List<RestaurantsFragment.PopupFilterTag> filterTags;
    private final RestaurantsFilterListener listener;

    public RestaurantsFilterDialog(Context context, List<RestaurantsFragment.PopupFilterTag> filterTags, RestaurantsFilterListener listener) {
        // The tags are wrapped in FilterTagsWrapper and passed to Utils.deepCopy, and the list
        // from the returned wrapper is kept; applyFilter writes selections only into this kept
        // list.
        this.filterTags = Utils.deepCopy(new FilterTagsWrapper(filterTags)).filterTags;
        this.listener = listener;
        dialog = new CardDialog(context);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.restaurants_filter_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);

        // Clearing the container first means child i always matches filterTags index i, which
        // applyFilter relies on.
        this.binding.restaurantFiltersItemsContainer.removeAllViews();

        RestaurantsFilterItemBinding itemBinding;
        LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
        for (RestaurantsFragment.PopupFilterTag filterTagItem : this.filterTags) {
            itemBinding = DataBindingUtil.inflate(inflater, R.layout.restaurants_filter_item, null, false);
            itemBinding.restaurantFiltersItemCheckbox.setChecked(filterTagItem.isSelected());
            itemBinding.restaurantFiltersItemCheckbox.setText(filterTagItem.getLabel());
            // Only the tag whose id is exactly "deal" shows the promo badge; every other row sets
            // the badge GONE, so it takes no space.
            if ("deal".equals(filterTagItem.getId())) {
                itemBinding.restaurantFiltersItemTag.setVisibility(View.VISIBLE);
                itemBinding.restaurantFiltersItemTag.setText(R.string.deals_filter_promo_badge);
            } else {
                itemBinding.restaurantFiltersItemTag.setVisibility(View.GONE);
            }
            // The row's root view carries its checkbox as a tag, so applyFilter and clearFilter
            // reach it through getChildAt(i).getTag().
            itemBinding.getRoot().setTag(itemBinding.restaurantFiltersItemCheckbox);
            this.binding.restaurantFiltersItemsContainer.addView(itemBinding.getRoot());
        }

        this.binding.restaurantFiltersApplyBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // The filter is applied before dismiss, because dismiss sets the dialog field to
                // null.
                applyFilter();
                dismiss();
            }
        });

        this.binding.restaurantFiltersResetBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Reset only unchecks the boxes, and the listener is not called. Nothing changes
                // for the caller unless Apply is pressed afterwards.
                clearFilter();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        // The null check covers the state after dismiss, which sets the field to null; this method
        // then returns false.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
        dialog = null;
    }

    private void applyFilter() {
        MaterialCheckBox checkBox;
        // The mapping is by position: for example, the third row (i = 2) updates
        // filterTags.get(2).
        for (int i = 0; i < binding.restaurantFiltersItemsContainer.getChildCount(); i++) {
            checkBox = (MaterialCheckBox) binding.restaurantFiltersItemsContainer.getChildAt(i).getTag();
            filterTags.get(i).setSelected(checkBox.isChecked());
        }
        // The listener receives every tag, changed or not, with its selected flag set from its
        // checkbox.
        listener.onFilterApply(filterTags);
    }

    private void clearFilter() {
        MaterialCheckBox checkBox;
        for (int i = 0; i < binding.restaurantFiltersItemsContainer.getChildCount(); i++) {
            checkBox = (MaterialCheckBox) binding.restaurantFiltersItemsContainer.getChildAt(i).getTag();
            checkBox.setChecked(false);
        }
    }

    /**
     * Interface definition for filter applying
     */
    public interface RestaurantsFilterListener {

        /**
         * Apply filter callback
         *
         * @param filterTags - list of filter tags
         */
        void onFilterApply(List<RestaurantsFragment.PopupFilterTag> filterTags);
    }

    /**
     * Holds the tag list as a single object so the constructor can pass it to Utils.deepCopy.
     */
    private static class FilterTagsWrapper {
        public final List<RestaurantsFragment.PopupFilterTag> filterTags;

        public FilterTagsWrapper(List<RestaurantsFragment.PopupFilterTag> filterTags) {
            this.filterTags = filterTags;
        }
    }

}
