/*
 * Shows vouchers in a card dialog as compact items, reusing the vouchers_dialog layout with a
 * vertical RecyclerView whose adapter calls back here for layout, binding, ids and clicks. Each
 * item is filled through VoucherSmallView with fixed display parameters, and a click hands the
 * voucher and this dialog to the VoucherClickListener. onCloseParentDialog dismisses the dialog,
 * after which the instance cannot be used again.
 */
package com.fenrero.helper.view.loyalty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrero.R;
import com.fenrero.databinding.VoucherSmallViewBinding;
import com.fenrero.databinding.VouchersDialogBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.view.loyalty.VoucherDetailDialog;

import java.util.List;

public class VouchersSmallDialog implements RecyclerAdapterListener<VoucherSmallViewBinding, Voucher>, VoucherDetailDialog.ParentDialogCloseListener {

    private final VouchersDialogBinding binding;
    /**
     * Not final because dismiss sets it to null.
     */
    private CardDialog dialog;

    private final RecyclerItemAdapter<VoucherSmallViewBinding, Voucher> voucherItemAdapter;
    private final VouchersView.VoucherClickListener voucherClickListener;

    public VouchersSmallDialog(Context context, VouchersView.VoucherClickListener voucherClickListener) {
        this.voucherClickListener = voucherClickListener;

        dialog = new CardDialog(context);
        // Same dialog layout as the full-size voucher list; only the item layout differs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vouchers_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_DEFAULT);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.vouchersRecyclerView.setLayoutManager(layoutManager);

        voucherItemAdapter = new RecyclerItemAdapter<>(this);
        binding.vouchersRecyclerView.setAdapter(voucherItemAdapter);
    }

    /**
     * Calling this again while the dialog is open only refreshes the title and the list.
     */
    public void show(String title, List<Voucher> vouchers) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        binding.title.setText(title);
        voucherItemAdapter.setData(vouchers);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * dialog becomes null here, so calling show, isShowing or dismiss afterwards would throw a
     * NullPointerException.
     */
    public void dismiss() {
        dialog.dismiss();
        dialog = null;
    }

    /*-------------------------------------------------------------------------------------------------------
      VoucherDetailDialog.ParentDialogCloseListener
      ---------------------------------------------------------------------------------------------------------*/

    @Override
    public void onCloseParentDialog() {
        dismiss();
    }

    /*-------------------------------------------------------------------------------------------------------
      RecyclerAdapterListener
      ---------------------------------------------------------------------------------------------------------*/

    @Override
    public int getItemLayoutId() {
        return R.layout.voucher_small_view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public long getItemId(Voucher dataItem, int position) {
        // With hasStableIds false, the adapter position is used as the item id.
        return position;
    }

    @Override
    public View[] getItemClickableViews(VoucherSmallViewBinding viewBinding) {
        // Clicks are taken only on the voucher card view, not on the item root.
        return new View[]{viewBinding.voucherItem};
    }

    @Override
    public void onBindViewHolder(VoucherSmallViewBinding viewBinding, Voucher dataItem, int dataItemPosition) {
        VoucherSmallView.Params params = new VoucherSmallView.Params();
        // Fixed display settings for this list: switch hidden, never selected, no margin flag,
        // restaurant info shown; expired vouchers are made non-clickable.
        params.setAlwaysHideSwitch(true)
                .setIsSelected(false)
                .setNoMargin(true)
                .setIsClickable(!dataItem.isExpired())
                .setShowRestaurantInfo(true);

        // Wraps the voucher so the params travel with it into fillVoucherView.
        VoucherSmallView.LoyaltyWrapper loyaltyWrapper = new VoucherSmallView.LoyaltyWrapper(dataItem);
        loyaltyWrapper.setParams(params);

        VoucherSmallView.fillVoucherView(viewBinding, loyaltyWrapper);

        // Item spacing comes from this 12 dp top margin on the root, set after the item is filled.
        ViewUtils.setMarginTop(viewBinding.getRoot(), ViewUtils.convertDpToPx(viewBinding.getRoot().getContext(), 12));

        // The tag goes on voucherItem, the same view returned as clickable.
        viewBinding.voucherItem.setTag(new RecyclerItemTag(dataItemPosition, dataItem));
    }

    @Override
    public void onItemClick(int viewId, int dataItemPosition, Voucher dataItem) {
        // Clicks are ignored when no listener was given; the dialog is passed along with the
        // voucher.
        if (voucherClickListener != null) voucherClickListener.onVoucherClicked(dataItem, this);
    }

    @Override
    public void onLoadMore() {
    }

}
