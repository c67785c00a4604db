/*
 * Wraps a CardDialog around one inflated restaurant-with-menu layout and routes its taps to the
 * caller's listener. The constructor wires the card and menu-container clicks, which read the
 * current restaurantItem field. show sets that field and refills the layout through
 * RestaurantsWithMenuAdapterListener.fillItem, passing click listeners for vouchers, story badges
 * and restaurant badges. Those three listeners take their data from the tapped view's tag instead
 * of the field. dismiss drops the CardDialog reference, so isShowing reports false afterwards.
 */
package com.fenrero.helper.view.restaurant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.RestaurantItemWithMenuBinding;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.RestaurantItem;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.view.restaurants.RestaurantsWithMenuAdapterListener;

/**
 * Card dialog that shows one restaurant with its menu preview. While it is showing, the same
 * instance can be shown again with another item.
 */
public class RestaurantItemWithMenuDialog {

    public interface RestaurantItemWithMenuDialogListener {
        void onRestaurantClicked(RestaurantItem restaurantItem);
        void onMenuClicked(RestaurantItem restaurantItem);
        void onVoucherClicked(Voucher voucher);
        void onShowStories(RestaurantItem restaurantItem);
        boolean isStoriesEnabled();
    }

    private CardDialog dialog;
    private final RestaurantItemWithMenuBinding binding;
    private final RestaurantItemWithMenuDialogListener listener;
    /**
     * Null until the first show. Card and menu-container taps are ignored while it is null.
     */
    private RestaurantItem restaurantItem = null;

    public RestaurantItemWithMenuDialog(Context context, RestaurantItemWithMenuDialogListener listener) {
        this.listener = listener;

        this.dialog = new CardDialog(context);
        this.binding = (RestaurantItemWithMenuBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.restaurant_item_with_menu, null, false);

        this.dialog.setContentView(this.binding.getRoot());

        this.binding.itemCard.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View view) {
                // A card tap reports the current item and closes the dialog. It calls
                // dialog.dismiss directly, so the CardDialog reference is kept.
                if (restaurantItem != null) {
                    listener.onRestaurantClicked(restaurantItem);
                    dialog.dismiss();
                }
            }
        });

        this.binding.menuContainer.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View view) {
                if (restaurantItem != null) {
                    listener.onMenuClicked(restaurantItem);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Expects the tapped view's tag to be a Voucher and ignores a view with no tag. Unlike the
     * restaurant-badge listener, this one leaves the dialog open.
     */
    private final SmartOnClickListener voucherClickListener = new SmartOnClickListener() {
        @Override
        public void onSmartClick(View view) {
            Voucher voucher = (Voucher) view.getTag();
            if (voucher != null) {
                listener.onVoucherClicked(voucher);
            }
        }
    };

    /**
     * Reads the RestaurantItem from the tapped view's tag and asks for its stories, leaving the
     * dialog open.
     */
    private final SmartOnClickListener badgeStoryClickListener = new SmartOnClickListener() {
        @Override
        public void onSmartClick(View view) {
            RestaurantItem restaurantItemTag = (RestaurantItem) view.getTag();
            if (restaurantItemTag != null) {
                listener.onShowStories(restaurantItemTag);
            }
        }
    };

    /**
     * Opens the tagged restaurant and closes the dialog through this class's dismiss, which also
     * sets the dialog field to null.
     */
    private final SmartOnClickListener badgeRestaurantClickListener = new SmartOnClickListener() {
        @Override
        public void onSmartClick(View view) {
            RestaurantItem restaurantItemTag = (RestaurantItem) view.getTag();
            if (restaurantItemTag != null) {
                listener.onRestaurantClicked(restaurantItemTag);
                dismiss();
            }
        }
    };

    /**
     * Calls dialog.show only when the dialog is not already showing, so calling show while it is
     * open just replaces the content in place. The item stored here is what later card and menu
     * taps report. isStoriesEnabled is asked again on every call.
     */
    public void show(RestaurantItem restaurantItem) {
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }

        this.restaurantItem = restaurantItem;

        RestaurantsWithMenuAdapterListener.fillItem(this.dialog.getContext(),
                this.binding,
                restaurantItem,
                this.voucherClickListener,
                this.badgeStoryClickListener,
                this.badgeRestaurantClickListener,
                this.listener.isStoriesEnabled());
    }

    public boolean isShowing() {
        // Checks the reference first, because dismiss sets it to null.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        this.dialog.dismiss();
        this.dialog = null;
    }

}
