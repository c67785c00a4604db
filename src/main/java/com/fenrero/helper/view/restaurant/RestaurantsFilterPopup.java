/*
 * Shows a popup of on/off switches, one per filter tag, and reports the whole tag list to a
 * listener each time any switch changes. The constructor passes the tags through Utils.deepCopy
 * inside a FilterTagsWrapper and builds one switch row per returned tag, in list order.
 * applyFilter relies on that order: container child i belongs to filterTags entry i. show places
 * the popup according to the bottom sheet state, and dismiss drops the window so isShowing reports
 * false afterwards.
 */
package com.fenrero.helper.view.restaurant;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenrero.R;
import com.fenrero.databinding.RestaurantsFilterPopupBinding;
import com.fenrero.databinding.RestaurantsFilterPopupItemBinding;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.view.restaurants.RestaurantsFragment.PopupFilterTag;

import java.util.List;

public class RestaurantsFilterPopup {

    private final RestaurantsFilterListener listener;
    /**
     * List returned by Utils.deepCopy; applyFilter updates it and hands it to the listener.
     */
    private final List<PopupFilterTag> filterTags;
    private PopupWindow popupWindow;
    private final RestaurantsFilterPopupBinding binding;

    public RestaurantsFilterPopup(Context context, List<PopupFilterTag> filterTags, RestaurantsFilterListener listener) {
        this.filterTags = Utils.deepCopy(new FilterTagsWrapper(filterTags)).filterTags;
        this.listener = listener;

        this.popupWindow = new PopupWindow(context);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.restaurants_filter_popup, null, false);
        this.popupWindow.setContentView(binding.getRoot());
        this.popupWindow.setTouchable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setBackgroundDrawable(null); // transparent
        this.popupWindow.setElevation(0);
        // With overlap set, the dropdown form in show covers the anchor instead of appearing below
        // it.
        this.popupWindow.setOverlapAnchor(true);

        binding.restaurantFiltersItemsContainer.removeAllViews();
        LayoutInflater itemInflater = LayoutInflater.from(context);
        for (PopupFilterTag filterTag : this.filterTags) {
            RestaurantsFilterPopupItemBinding itemBinding = DataBindingUtil.inflate(itemInflater, R.layout.restaurants_filter_popup_item, null, false);
            itemBinding.restaurantFiltersItemSwitch.setChecked(filterTag.isSelected());
            itemBinding.restaurantFiltersItemSwitch.setText(filterTag.getLabel());
            
            // The row's tag holds its switch so applyFilter and clearFilter can reach it by child
            // index alone.
            itemBinding.getRoot().setTag(itemBinding.restaurantFiltersItemSwitch);
            binding.restaurantFiltersItemsContainer.addView(itemBinding.getRoot());

            // Every toggle re-reads all switches instead of just this one, so the listener always
            // gets a full, consistent list.
            itemBinding.restaurantFiltersItemSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchCheckedChanged());
        }
    }

    public void show(View container, View anchor, int bottomSheetState) {
        // A collapsed or hidden sheet puts the popup in the container's bottom-right corner; any
        // other state attaches it to the anchor.
        if (bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED || bottomSheetState == BottomSheetBehavior.STATE_HIDDEN) {
            popupWindow.showAtLocation(container, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
        } else {
            popupWindow.showAsDropDown(anchor);
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
        // Nulling the window is what makes isShowing return false after dismissal.
        popupWindow = null;
    }

    private void onSwitchCheckedChanged() {
        applyFilter();
    }

    private void applyFilter() {
        // Index i works for both the container and filterTags only because the constructor added
        // one row per tag in list order.
        for (int i = 0; i < binding.restaurantFiltersItemsContainer.getChildCount(); i++) {
            SwitchMaterial switchView = (SwitchMaterial) binding.restaurantFiltersItemsContainer.getChildAt(i).getTag();
            PopupFilterTag filterTag = filterTags.get(i);
            filterTag.setSelected(switchView.isChecked());
        }

        listener.onFilterApply(this.filterTags);
    }

    private void clearFilter() {
        for (int i = 0; i < binding.restaurantFiltersItemsContainer.getChildCount(); i++) {
            MaterialCheckBox checkboxView = (MaterialCheckBox) binding.restaurantFiltersItemsContainer.getChildAt(i).getTag();
            checkboxView.setChecked(false);
        }
    }

    public interface RestaurantsFilterListener {
        void onFilterApply(List<PopupFilterTag> filterTags);
    }

    private static class FilterTagsWrapper {
        public final List<PopupFilterTag> filterTags;

        public FilterTagsWrapper(List<PopupFilterTag> filterTags) {
            this.filterTags = filterTags;
        }
    }
}
