/*
 * Shows one basket product with its modifier description and price, plus a delete button, and
 * forwards taps on the row or the button to a listener. The content starts hidden and becomes
 * visible on the first setProduct call. Each call replaces the texts and both click handlers, and
 * stores the product so getOrderProduct returns the last one set.
 */
package com.fenrero.helper.view.restaurant;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.RestaurantMenuModifiedProductViewBinding;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.model.OneMealMenu;

public class RestaurantMenuModifiedProductView extends FrameLayout {

    public interface Listener {
        void onModifiedProductClicked(Basket.OrderProduct orderProduct);
        void onModifiedProductDeleteClicked(Basket.OrderProduct orderProduct);
    }

    private RestaurantMenuModifiedProductViewBinding binding;
    private Basket.OrderProduct orderProduct = null;

    public RestaurantMenuModifiedProductView(@NonNull Context context) {
        super(context);
        init();
    }

    public RestaurantMenuModifiedProductView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RestaurantMenuModifiedProductView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RestaurantMenuModifiedProductView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        binding = (RestaurantMenuModifiedProductViewBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.restaurant_menu_modified_product_view, this, true);
        // Hides the inflated root rather than this FrameLayout, so the inner content takes no
        // space until setProduct makes it visible.
        binding.getRoot().setVisibility(View.GONE);
    }

    public void setProduct(Basket.OrderProduct orderProduct, OneMealMenu oneMealMenu, Listener listener) {
        binding.getRoot().setVisibility(View.VISIBLE);

        this.orderProduct = orderProduct;

        binding.name.setText(orderProduct.getProduct().getName());

        // Falls back to the "no modifications" string both when there is no modifiers wrapper and
        // when its description is empty.
        String description = "";
        if (orderProduct.getModifiersWrapper() != null) {
            description = orderProduct.getModifiersWrapper().getDescritpion();
        }

        if (description.isEmpty()) {
            description = getContext().getString(R.string.modifiers_no_modifications);
        }

        binding.description.setText(description);

        // Uses the product's priceable price with the currency and scale of the OneMealMenu passed
        // in, so that menu must be non-null.
        binding.price.setText(PriceUtils.formatPrice(orderProduct.getPriceablePrice(), oneMealMenu.getCurrency(), oneMealMenu.getCurrencyScale()));

        // The lambdas capture the product and listener passed to this call, not the field. A null
        // listener makes both the row tap and the delete tap do nothing.
        binding.item.setOnClickListener(view -> {
            if (listener != null) {
                listener.onModifiedProductClicked(orderProduct);
            }
        });

        binding.deleteBtn.setOnClickListener(view -> {
            if (listener != null) {
                listener.onModifiedProductDeleteClicked(orderProduct);
            }
        });
    }

    public Basket.OrderProduct getOrderProduct() {
        return orderProduct;
    }

}
