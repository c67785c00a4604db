/*
 * Shows a horizontal list of small voucher cards built from POS cards, discounts, rewards and deal
 * offers, and passes taps on a card or its switch to a registered listener. Each setData overload
 * clears the shared loyaltyWrappers list, refills it and ends in updateUI, which picks an item
 * width and hands the list to the adapter. The view is its own adapter's RecyclerAdapterListener,
 * so the adapter calls back here for the item layout, the clickable views, binding and clicks.
 * onBindViewHolder reads itemWidth, so each bind uses the width updateUI chose last.
 */
package com.fenrero.helper.view.loyalty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;
import com.fenrero.databinding.VoucherSmallViewBinding;
import com.fenrero.databinding.VouchersSmallViewBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.helper.view.loyalty.VoucherSmallView.LoyaltyWrapper;
import com.fenrero.helper.view.loyalty.VoucherSmallView.Params;
import com.fenrero.mvvm.model.Discount;
import com.fenrero.mvvm.model.PosCard;
import com.fenrero.mvvm.model.Voucher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VouchersSmallView extends FrameLayout implements RecyclerAdapterListener<VoucherSmallViewBinding, VoucherSmallView.LoyaltyWrapper> {

    private VouchersSmallViewBinding binding;
    private RecyclerItemAdapter<VoucherSmallViewBinding, VoucherSmallView.LoyaltyWrapper> vouchersAdapter;
    private final List<VoucherSmallView.LoyaltyWrapper> loyaltyWrappers = new ArrayList<>();
    /**
     * Set only in updateUI: MATCH_PARENT for zero or one item, otherwise a portion of the portrait
     * screen width.
     */
    private int itemWidth = RecyclerView.LayoutParams.MATCH_PARENT;
    /**
     * Portion of the portrait screen width given to each item when more than one item is listed.
     */
    private float screenWidthPortionRatio = 0.8f;
    private VouchersSmallListener listener = null;

    public VouchersSmallView(Context context) {
        super(context);
        init();
    }

    public VouchersSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VouchersSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VouchersSmallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Called from every constructor; the layout is attached to this view, and the list scrolls
     * horizontally in normal, non-reversed order.
     */
    private void init() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.vouchers_small_view,
                this,
                true
        );

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.vouchersBillRecyclerView.setLayoutManager(layoutManager);

        vouchersAdapter = new RecyclerItemAdapter<>(this);
        binding.vouchersBillRecyclerView.setAdapter(vouchersAdapter);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.voucher_small_view;
    }

    @Override
    public View[] getItemClickableViews(VoucherSmallViewBinding dataBinding) {
        // Both views are clickable, and onItemClick tells them apart by view id.
        return new View[]{dataBinding.voucherItem, dataBinding.switchBtn};
    }

    @Override
    public long getItemId(VoucherSmallView.LoyaltyWrapper dataItem, int position) {
        // Ids are positions and hasStableIds is false, so an id does not follow an item when the
        // list changes.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void onBindViewHolder(VoucherSmallViewBinding b, VoucherSmallView.LoyaltyWrapper dataItem, int position) {
        VoucherSmallView.fillVoucherView(b, dataItem);
        ViewUtils.setWidth(b.getRoot(), itemWidth);
        // Tags are set again on every bind because recycled views may have held another position's
        // item.
        b.voucherItem.setTag(new RecyclerItemTag(position, dataItem));
        b.switchBtn.setTag(new RecyclerItemTag(position, dataItem));
    }

    @Override
    public void onItemClick(int itemClickId, int position, VoucherSmallView.LoyaltyWrapper dataItem) {
        // With no listener set, clicks are dropped, and ids other than the two item views are
        // ignored.
        if (this.listener != null) {
            if (itemClickId == R.id.voucher_item) {
                this.listener.onItemClicked(dataItem);
            } else if (itemClickId == R.id.switch_btn) {
                this.listener.onSwitchClicked(dataItem);
            }
        }
    }

    @Override
    public void onLoadMore() {}

    public interface VouchersSmallListener {
        void onItemClicked(LoyaltyWrapper loyaltyWrapper);
        void onSwitchClicked(LoyaltyWrapper loyaltyWrapper);
        void onHowToClicked(LoyaltyWrapper loyaltyWrapper);
    }

    public void setListener(VouchersSmallListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the list in a fixed order: one entry per POS card, then each reward that has a
     * discount with the same id, then the remaining discounts, then deal offers. For example, with
     * discounts A and B and a reward with id B, the order is cards, reward B paired with discount
     * B, discount A, then the deals.
     */
    public void setData(List<PosCard> posCardList,
                        List<Discount> discountVouchers,
                        List<Voucher> allLoyaltyRewards,
                        List<Voucher> allDealOffers,
                        PosCard selectedPosCard,
                        Discount selectedDiscount) {

        loyaltyWrappers.clear();

        for (PosCard posCard : posCardList) {
            LoyaltyWrapper loyaltyWrapper = new LoyaltyWrapper(posCard);
            if (selectedPosCard != null && selectedPosCard.getId().equals(posCard.getId())) {
                loyaltyWrapper.getParams().setIsSelected(true);
                // A matching POS card clears the discount selection, so at most one kind of entry
                // is marked selected.
                selectedDiscount = null;
            }
            loyaltyWrappers.add(loyaltyWrapper);
        }

        // A discount with a null id is kept out of the map, so it cannot pair with a reward. With
        // duplicate ids, the later discount replaces the earlier one.
        Map<String, Discount> discountVoucherMap = new HashMap<>();
        for (Discount discount : discountVouchers) {
            if (discount.getId() != null) {
                discountVoucherMap.put(discount.getId(), discount);
            }
        }

        // Discounts matched to a reward are removed from the map so they are not listed again below
        for (Voucher menuOffer : allLoyaltyRewards) {
            Discount discount = discountVoucherMap.remove(menuOffer.getId());
            if (discount != null) {
                LoyaltyWrapper loyaltyWrapper = new LoyaltyWrapper(menuOffer, discount);

                // A discount with a null id is never marked selected.
                if (selectedDiscount != null && selectedDiscount.getId() != null && selectedDiscount.getId().equals(discount.getId())) {
                    loyaltyWrapper.getParams().setIsSelected(true);
                }

                loyaltyWrappers.add(loyaltyWrapper);
            }
        }

        for (Discount discount : discountVouchers) {
            // Keeps discounts with a null id and those whose id is still in the map, meaning no
            // reward took them. With duplicate ids, both copies are listed if no reward took the
            // id, and both are dropped if one did.
            if (discount.getId() == null || discountVoucherMap.containsKey(discount.getId())) {
                LoyaltyWrapper loyaltyWrapper = new LoyaltyWrapper(discount);

                if (selectedDiscount != null && selectedDiscount.getId() != null && selectedDiscount.getId().equals(discount.getId())) {
                    loyaltyWrapper.getParams().setIsSelected(true);
                }

                loyaltyWrappers.add(loyaltyWrapper);
            }
        }

        for (Voucher dealOffer : allDealOffers) {
            // Deal offers are never marked selected in this overload.
            loyaltyWrappers.add(new LoyaltyWrapper(dealOffer));
        }

        updateUI();
    }

    /**
     * Every entry is clickable, and reward entries also always hide the switch. No entry is marked
     * selected.
     */
    public void setData(List<Voucher> allLoyaltyRewards, List<Voucher> allDealOffers) {
        loyaltyWrappers.clear();

        for (Voucher menuOffer : allLoyaltyRewards) {
            LoyaltyWrapper loyaltyWrapper = new LoyaltyWrapper(menuOffer);
            loyaltyWrapper.getParams().setIsClickable(true);
            loyaltyWrapper.getParams().setAlwaysHideSwitch(true);
            loyaltyWrappers.add(loyaltyWrapper);
        }

        for (Voucher dealOffer : allDealOffers) {
            LoyaltyWrapper loyaltyWrapper = new LoyaltyWrapper(dealOffer);
            loyaltyWrapper.getParams().setIsClickable(true);
            loyaltyWrappers.add(loyaltyWrapper);
        }

        updateUI();
    }

    /**
     * A null list gives an empty view. Otherwise the vouchers are ordered by Voucher.sort as
     * rewards, then deal offers, then loyalty offers and progresses, and the same params are
     * passed to each wrapper.
     */
    public void setData(List<Voucher> vouchers, Params params) {
        loyaltyWrappers.clear();

        if (vouchers != null) {
            Voucher.Vouchers sortedVouchers = Voucher.sort(vouchers);
            List<Voucher> allVouchers = new ArrayList<>(sortedVouchers.getRewards());
            allVouchers.addAll(sortedVouchers.getDealOffers());
            allVouchers.addAll(sortedVouchers.getLoyaltyOffersAndProgresses());

            for (Voucher voucher : allVouchers) {
                LoyaltyWrapper loyaltyWrapper = new LoyaltyWrapper(voucher);
                loyaltyWrapper.setParams(params);
                loyaltyWrappers.add(loyaltyWrapper);
            }
        }

        updateUI();
    }

    public void clearData() {
        loyaltyWrappers.clear();
        updateUI();
    }

    public void setRecyclerPadding(int horizontalPadding, int verticalPadding) {
        binding.vouchersBillRecyclerView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public void setScreenWidthPortionRatio(float screenWidthPortionRatio) {
        // An unchanged ratio returns early and skips rebuilding the adapter data.
        if (this.screenWidthPortionRatio == screenWidthPortionRatio) return;
        this.screenWidthPortionRatio = screenWidthPortionRatio;
        updateUI();
    }

    private void updateUI() {
        // One item fills the width. With three items and ratio 0.8, each item gets
        // getPortraitScreenWidthPortion(context, 0.8).
        if (loyaltyWrappers.size() <= 1) {
            itemWidth = RecyclerView.LayoutParams.MATCH_PARENT;
        } else {
            itemWidth = ViewUtils.getPortraitScreenWidthPortion(getContext(), screenWidthPortionRatio);
        }

        // itemWidth is updated before the data is handed over, so any binds that follow read the
        // new width.
        vouchersAdapter.setData(loyaltyWrappers);
        // An empty list hides the recycler view completely.
        binding.vouchersBillRecyclerView.setVisibility(loyaltyWrappers.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
