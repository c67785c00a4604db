/*
 * Shows a list of vouchers in a card dialog through a vertical RecyclerView whose adapter calls
 * back into this class for the item layout, binding, ids and clicks. A click hands the voucher and
 * this dialog to the supplied VoucherClickListener. As a ParentDialogCloseListener, the dialog
 * dismisses itself when onCloseParentDialog is called.
 */
package com.fenrero.helper.view.loyalty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrero.R;
import com.fenrero.databinding.VoucherViewBinding;
import com.fenrero.databinding.VouchersDialogBinding;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.view.loyalty.VoucherDetailDialog;

import java.util.List;

public class VouchersDialog implements RecyclerAdapterListener<VoucherViewBinding, Voucher>, VoucherDetailDialog.ParentDialogCloseListener {

    private final VouchersDialogBinding binding;
    /**
     * Not final because dismiss sets it to null.
     */
    private CardDialog dialog;

    private final RecyclerItemAdapter<VoucherViewBinding, Voucher> voucherItemAdapter;
    private final VouchersView.VoucherClickListener voucherClickListener;

    public VouchersDialog(Context context, VouchersView.VoucherClickListener voucherClickListener) {
        this.voucherClickListener = voucherClickListener;

        dialog = new CardDialog(context);
        // Inflated without a parent, then installed as the dialog's content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vouchers_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_DEFAULT);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.vouchersRecyclerView.setLayoutManager(layoutManager);

        voucherItemAdapter = new RecyclerItemAdapter<>(this);
        binding.vouchersRecyclerView.setAdapter(voucherItemAdapter);
    }

    /**
     * Calling this again while the dialog is open only replaces the title and the list.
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
     * Ends this instance: dialog becomes null, so a later show, isShowing or dismiss call would
     * throw a NullPointerException; create a new instance instead.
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
        return R.layout.voucher_view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * With hasStableIds false, the adapter position serves as the item id.
     */
    @Override
    public long getItemId(Voucher dataItem, int position) {
        return position;
    }

    @Override
    public View[] getItemClickableViews(VoucherViewBinding viewBinding) {
        // The whole item root is the only clickable view.
        return new View[]{viewBinding.root};
    }

    @Override
    public void onBindViewHolder(VoucherViewBinding viewBinding, Voucher dataItem, int dataItemPosition) {
        VoucherView.fillVoucherView(viewBinding, dataItem);
        // The clickable root is tagged with the position and voucher it shows.
        viewBinding.root.setTag(new RecyclerItemTag(dataItemPosition, dataItem));
    }

    @Override
    public void onItemClick(int viewId, int dataItemPosition, Voucher dataItem) {
        // Clicks are ignored when no listener was given; the dialog itself is passed so the
        // handler can reach it.
        if (voucherClickListener != null) voucherClickListener.onVoucherClicked(dataItem, this);
    }

    /**
     * Empty: show sets the whole list at once and nothing is paged in.
     */
    @Override
    public void onLoadMore() {
    }

}
