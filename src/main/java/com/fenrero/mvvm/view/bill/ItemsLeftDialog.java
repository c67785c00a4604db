/*
 * Shows a dialog that lists basket order products followed by grouped bill items, each with a
 * quantity, a name and a unit price label. The constructor builds the dialog, inflates its layout
 * and sizes its window. show stores the currency, decimal points and subscription info in fields,
 * fills a new adapter and opens the dialog. onBindViewHolder reads those fields, so they must be
 * set before the adapter gets its data. The back button calls the listener and then dismisses;
 * cancel only dismisses.
 */
package com.fenrero.mvvm.view.bill;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrero.R;
import com.fenrero.databinding.BillItemsLeftBinding;
import com.fenrero.databinding.BillItemsLeftItemBinding;
import com.fenrero.helper.interfaces.Billable;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.viewmodel.modules.bill.BillGroup;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBillItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ItemsLeftDialog implements RecyclerAdapterListener<BillItemsLeftItemBinding, Billable> {

    public interface ItemsLeftDialogListener {
        void onGotoBill();
    }

    /**
     * Passed to PriceUtils.createSubscriptionLabel as its delimiter argument.
     */
    private static final String SUBSCRIPTION_LABEL_DELIMITER = " ";

    private final BillItemsLeftBinding binding;
    private final ItemsLeftDialogListener listener;

    private Dialog dialog = null;
    private Bill.SubscriptionInfo subscriptionInfo = null;
    private String currency = null;
    /**
     * Used as the scale until show sets it from the caller's value.
     */
    private int decimalPoints = 2;

    public ItemsLeftDialog(Context context, ItemsLeftDialogListener listener) {
        this.listener = listener;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.bill_items_left, null, false);
        dialog.setContentView(binding.getRoot());

        ViewUtils.underlineText(binding.cancelBtn);

        // The window takes 98% of the portrait screen width and is as tall as its content;
        // setLayout is skipped when the dialog has no window.
        final int width = ViewUtils.getPortraitScreenWidthPortion(context, 0.98f);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        dialog.dismiss();
        dialog = null;
    }

    void show(
            String title,
            List<UiBillItem> billItems,
            List<Basket.OrderProduct> basketOrderProducts,
            String currency,
            int decimalPoints,
            Bill.SubscriptionInfo subscriptionInfo) {

        // onBindViewHolder reads these fields for every row, so they are set before setData below.
        this.currency = currency;
        this.decimalPoints = decimalPoints;
        this.subscriptionInfo = subscriptionInfo;

        binding.title.setText(title);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(dialog.getContext(), LinearLayoutManager.VERTICAL, false);
        binding.itemsRecyclerView.setLayoutManager(linearLayoutManager);
        // A new adapter is created on each call, replacing the list from any earlier show.
        RecyclerItemAdapter<BillItemsLeftItemBinding, Billable> orderItemAdapter = new RecyclerItemAdapter<>(this);
        binding.itemsRecyclerView.setAdapter(orderItemAdapter);

        List<Billable> billables = new ArrayList<>();
        // Basket products are added first, so they come before the bill items in the list.
        for (Basket.OrderProduct basketOrderProduct : basketOrderProducts) {
            BillableItem billableItem = new BillableItem(basketOrderProduct.getQuantifiableQuantity(),
                    basketOrderProduct.getUnitPrice(),
                    basketOrderProduct.getNameableName());
            billables.add(billableItem);
        }

        // Bill items are replaced by the values of the map that BillGroup.groupUiByHash builds.
        // Quantity comes from the wrapped item, while unit price and name come from the
        // UiBillItem.
        List<UiBillItem> uiBillItems = new LinkedList<>(BillGroup.groupUiByHash(billItems).values());
        for (UiBillItem uiBillItem : uiBillItems) {
            BillableItem billableItem = new BillableItem(uiBillItem.item.getQuantityNumber(),
                    uiBillItem.getUnitPrice(),
                    uiBillItem.getNameableName());

            billables.add(billableItem);
        }

        orderItemAdapter.setData(billables);

        binding.backToBillBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // A null listener is allowed; the dialog is dismissed after the callback in both
                // cases.
                if (listener != null) {
                    listener.onGotoBill();
                }
                dismiss();
            }
        });

        binding.cancelBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                dismiss();
            }
        });

        dialog.show();
    }

    // RecyclerAdapterListener
    @Override
    public int getItemLayoutId() {
        return R.layout.bill_items_left_item;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are not stable, so the constant 0 from getItemId does not identify rows.
        return false;
    }

    @Override
    public long getItemId(Billable dataItem, int position) {
        return 0;
    }

    @Override
    public View[] getItemClickableViews(BillItemsLeftItemBinding billItemsLeftItemBinding) {
        // Rows have no clickable views, and onItemClick does nothing.
        return new View[0];
    }

    @Override
    public void onBindViewHolder(final BillItemsLeftItemBinding itemBinding, Billable dataItem, int position) {

        Context context = dialog.getContext();
        itemBinding.quantity.setText(context.getString(R.string.count_string, PriceUtils.quantityToString(dataItem.getQuantifiableQuantity())));
        itemBinding.name.setText(dataItem.getNameableName());

        // The row shows the unit price, not unit price times quantity. It is formatted with the
        // fields set in show and then passed through createSubscriptionLabel.
        String subscriptionLabel = PriceUtils.formatPrice(dataItem.getPriceablePrice(), currency, decimalPoints);
        String priceStr = PriceUtils.createSubscriptionLabel(subscriptionLabel,
                SUBSCRIPTION_LABEL_DELIMITER,
                subscriptionInfo);

        itemBinding.price.setText(priceStr);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onItemClick(int actionId, int position, Billable dataItem) {
    }

    /**
     * Immutable holder that lets basket products and bill items share one Billable row type;
     * getPriceablePrice returns the unit price.
     */
    public static class BillableItem implements Billable {

        private final BigDecimal quantity;
        private final BigDecimal unitPrice;
        private final String name;

        public BillableItem(BigDecimal quantity, BigDecimal unitPrice, String name) {
            this.quantity = quantity;
            this.unitPrice = unitPrice;
            this.name = name;
        }

        @Override
        public String getNameableName() {
            return name;
        }

        @Override
        public BigDecimal getPriceablePrice() {
            return unitPrice;
        }

        @Override
        public BigDecimal getQuantifiableQuantity() {
            return quantity;
        }
    }
}
