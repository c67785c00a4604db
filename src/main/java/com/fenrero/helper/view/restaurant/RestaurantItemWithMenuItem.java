/*
 * Displays one menu line, a dish name and its formatted price, inside its own inflated layout.
 * setItem takes the menu for its currency and currency scale, and the menu item for its name and
 * price number, because the price is formatted with the menu's currency settings.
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
import com.fenrero.databinding.RestaurantItemWithMenuItemBinding;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.mvvm.model.RestaurantItem;

public class RestaurantItemWithMenuItem extends FrameLayout {

    private RestaurantItemWithMenuItemBinding binding;

    public RestaurantItemWithMenuItem(@NonNull Context context) {
        super(context);
        init();
    }

    public RestaurantItemWithMenuItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RestaurantItemWithMenuItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RestaurantItemWithMenuItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        this.binding = (RestaurantItemWithMenuItemBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.restaurant_item_with_menu_item, this, true);
    }

    /**
     * Each call overwrites both texts, so one view can be reused for another menu item.
     */
    public void setItem(RestaurantItem.Menu menu, RestaurantItem.MenuItem menuItem) {
        this.binding.name.setText(menuItem.getName());
        // PriceUtils.formatPrice combines the item's numeric price with the enclosing menu's
        // currency and currency scale. A menu item from another menu would be shown in the wrong
        // currency.
        this.binding.price.setText(PriceUtils.formatPrice(menuItem.getPriceNumber(), menu.getCurrency(), menu.getCurrencyScale()));
    }

}
