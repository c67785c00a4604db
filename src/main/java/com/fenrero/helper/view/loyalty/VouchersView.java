/*
 * Shows a title and at most maxRowSize voucher cards, plus an "all" button that opens
 * VouchersDialog with the full list when more vouchers exist than are shown. setVouchers and
 * setMaxRowSize store their values and call updateUI, which rebuilds every card from scratch. Taps
 * on non-expired cards and the dialog both use voucherClickListener. The field is read when a tap
 * happens, so a listener set later still applies.
 */
package com.fenrero.helper.view.loyalty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.VouchersViewBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.view.loyalty.VoucherDetailDialog;

import java.util.ArrayList;
import java.util.List;

public class VouchersView extends FrameLayout {
    private static final int MAX_ROW_SIZE = 5;

    private VouchersViewBinding binding;
    private String title = "";
    private List<Voucher> vouchers = new ArrayList<>();
    private VoucherView.Params params = null;
    private VoucherClickListener voucherClickListener = null;
    /**
     * With zero, no cards are added, and the "all" button shows whenever at least one voucher
     * exists.
     */
    private int maxRowSize = MAX_ROW_SIZE;

    public VouchersView(Context context) {
        super(context);
        init();
    }

    public VouchersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VouchersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VouchersView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.vouchers_view,
                this,
                true
        );
        // The dialog is built at tap time from the current title, the full voucher list and the
        // current listener, not only from the cards that are shown.
        binding.allBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                VouchersDialog vouchersDialog = new VouchersDialog(getContext(), voucherClickListener);
                vouchersDialog.show(title, vouchers);
            }
        });
    }

    public void setMaxRowSize(int maxRowSize) {
        this.maxRowSize = maxRowSize;
        updateUI();
    }

    public void setVouchers(String title, List<Voucher> vouchers) {
        setVouchers(title, vouchers, null);
    }

    public void setVouchers(String title, List<Voucher> vouchers, VoucherView.Params params) {
        this.params = params;
        // A null title is stored as empty, so updateUI never sets null text.
        if (title == null) {
            this.title = "";
        } else {
            this.title = title;
        }
        // A non-null list is kept by reference. A later null replaces it with a new empty list.
        if (vouchers == null) {
            this.vouchers = new ArrayList<>();
        } else {
            this.vouchers = vouchers;
        }
        updateUI();
    }

    public void setTitleVisible(boolean visible) {
        binding.titleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleStyle(@Nullable @DrawableRes Integer titleIcon,
                              @Nullable @ColorInt Integer titleIconTint,
                              @ColorInt int textColor,
                              @ColorInt int buttonTextColor) {

        if (titleIcon != null) {
            // Adds 8 dp between icon and text. With no icon, the padding goes back to 0 so the
            // text does not shift.
            binding.title.setCompoundDrawablePadding(ViewUtils.convertDpToPx(getContext(), 8));
            binding.title.setCompoundDrawablesWithIntrinsicBounds(titleIcon, 0, 0, 0);
        } else {
            binding.title.setCompoundDrawablePadding(0);
            binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // This runs after the drawable is set, so the tint or its reset applies to the drawable
        // now on the title.
        if (titleIconTint != null) {
            ViewUtils.tintTextViewDrawable(binding.title, titleIconTint);
        } else {
            ViewUtils.tintTextViewDrawableReset(binding.title);
        }

        binding.title.setTextColor(textColor);
        binding.allBtn.setTextColor(buttonTextColor);
    }

    public void setVoucherClickListener(VoucherClickListener voucherClickListener) {
        this.voucherClickListener = voucherClickListener;
    }

    private void updateUI() {
        binding.title.setText(this.title);

        int voucherWidth;
        // One voucher spans the screen width minus 32 dp. Zero or several use 0.9 of the portrait
        // width, and zero adds no cards.
        if (vouchers.size() == 1) {
            int screenWidth = ViewUtils.getScreenWidth(getContext());
            voucherWidth = screenWidth - ViewUtils.convertDpToPx(getContext(), 32);
        } else {
            voucherWidth = ViewUtils.getPortraitScreenWidthPortion(getContext(), 0.9f);
        }

        // Old cards are removed first, so repeated calls do not stack cards.
        binding.vouchers.removeAllViews();
        for (int i = 0; i < maxRowSize && i < vouchers.size(); i++) {
            Voucher voucher = vouchers.get(i);
            VoucherView vouchersView = new VoucherView(getContext());
            vouchersView.setVoucher(voucher, this.params);
            binding.vouchers.addView(vouchersView);
            // The width is set after addView, by which point the container has given the card its
            // layout params.
            ViewUtils.setWidth(vouchersView, voucherWidth);
            // Expired vouchers get no tag or click listener. The listener reads the voucher back
            // from the tag and passes no close listener.
            if (!voucher.isExpired()) {
                vouchersView.setTag(voucher);
                vouchersView.setOnClickListener(new SmartOnClickListener() {
                    @Override
                    public void onSmartClick(View v) {
                        if (voucherClickListener != null) {
                            voucherClickListener.onVoucherClicked((Voucher) v.getTag(), null);
                        }
                    }
                });
            }
        }

        // With 7 vouchers and a limit of 5, five cards show and the button appears. With exactly
        // 5, the button stays hidden.
        binding.allBtn.setVisibility(vouchers.size() <= maxRowSize ? View.GONE : View.VISIBLE);
    }

    public interface VoucherClickListener {
        void onVoucherClicked(Voucher voucher, VoucherDetailDialog.ParentDialogCloseListener onDetailPageCloseListener);
    }
}
