/*
 * Builds a card dialog and shows it at once, with an icon, a title, an optional subtitle and an
 * optional list of ordered products. The factory methods choose the icon and strings for each
 * case. Pending, accepted and cancelled orders pass the orders and no subtitle, while the
 * not-orderable and NFC cases pass a subtitle and no orders. The private constructor does all the
 * binding and calls show, so a caller only keeps the returned instance; the OK button calls
 * dismiss.
 */
package com.fenrero.mvvm.view.bill;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.OrderInfoDialogBinding;
import com.fenrero.databinding.OrderInfoDialogItemBinding;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.model.OrderWrapper;

import java.util.List;

public class OrderInfoDialog {

    private CardDialog dialog = null;

    /**
     * The returned instance's dialog is already showing.
     */
    public static OrderInfoDialog showPendingOrders(Context context, List<OrderWrapper> orderWrappers) {
        return new OrderInfoDialog(context, R.drawable.ic_order_pending, context.getString(R.string.bill_menu_order_pending_title), null, orderWrappers);
    }

    public static OrderInfoDialog showAcceptedOrders(Context context, List<OrderWrapper> orderWrappers) {
        return new OrderInfoDialog(context, R.drawable.ic_payment_success, context.getString(R.string.bill_menu_order_accepted_title), null, orderWrappers);
    }

    public static OrderInfoDialog showCancelledOrders(Context context, List<OrderWrapper> orderWrappers) {
        return new OrderInfoDialog(context, R.drawable.ic_order_error, context.getString(R.string.bill_menu_order_canceled), null, orderWrappers);
    }

    public static OrderInfoDialog showNotOrderable(Context context) {
        return new OrderInfoDialog(context, R.drawable.ic_order_error, context.getString(R.string.bill_menu_order_not_orderable_title), context.getString(R.string.bill_menu_order_not_orderable_subtitle), null);
    }

    public static OrderInfoDialog showNfcNotAvailable(Context context) {
        return new OrderInfoDialog(context, R.drawable.ic_order_error, context.getString(R.string.bill_menu_order_nfc_not_available_title), context.getString(R.string.bill_menu_order_nfc_not_available_subtitle), null);
    }

    /**
     * Either nullable argument is allowed: a null subtitle hides that view, and a null or empty
     * order list hides the divider and the item container.
     */
    private OrderInfoDialog(Context context, int iconResId, String titleStr, String subtitleStr, List<OrderWrapper> orderWrappers) {

        dialog = new CardDialog(context);
        OrderInfoDialogBinding binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.order_info_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);

        // binding
        binding.icon.setImageResource(iconResId);
        binding.title.setText(titleStr);

        if (subtitleStr != null) {
            binding.subtitle.setVisibility(View.VISIBLE);
            binding.subtitle.setText(subtitleStr);
        } else {
            binding.subtitle.setVisibility(View.GONE);
            // The text is cleared as well, so the hidden view keeps no earlier text.
            binding.subtitle.setText("");
        }

        if (orderWrappers != null && !orderWrappers.isEmpty()) {
            binding.divider.setVisibility(View.VISIBLE);
            binding.itemsContainer.setVisibility(View.VISIBLE);

            // One row is added per product across all wrappers, in wrapper order, so wrappers with
            // 3 and 1 products give 4 rows. Each price uses its own wrapper's currency and scale.
            for (OrderWrapper orderWrapper : orderWrappers) {
                for (Basket.OrderProduct orderItem : orderWrapper.getOrderItems()) {
                    // Inflated with no parent and attached to the container by addView below.
                    OrderInfoDialogItemBinding orderInfoDialogItemBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.order_info_dialog_item, null, false);
                    orderInfoDialogItemBinding.count.setText(context.getString(R.string.count, orderItem.getCount()));
                    orderInfoDialogItemBinding.name.setText(orderItem.getProduct().getName());
                    orderInfoDialogItemBinding.price.setVisibility(View.VISIBLE);
                    orderInfoDialogItemBinding.price.setText(PriceUtils.formatPrice(
                            orderItem.getPriceablePrice(),
                            orderWrapper.getCurrency(),
                            orderWrapper.getCurrencyScale()));

                    binding.itemsContainer.addView(orderInfoDialogItemBinding.getRoot());
                }
            }
        } else {
            binding.divider.setVisibility(View.GONE);
            binding.itemsContainer.setVisibility(View.GONE);
        }

        // OK goes through dismiss(), so the field is cleared along with the dialog.
        binding.okBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                dismiss();
            }
        });

        // presenting
        dialog.show();
    }

    /**
     * Only the first dismiss per instance has an effect; later calls find dialog null and return.
     */
    void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
        dialog = null;
    }
}
