/*
 * Shows loyalty items for a bill as a horizontally scrolling row of cards. Either setData overload
 * clears the shared list and rebuilds it as LoyaltyWrapper items, and then updateUI picks the item
 * width and passes the list to the adapter. The view is its own adapter listener: it supplies the
 * item layout, binds each item and tags its three clickable child views. Taps on those views come
 * back through onItemClick and go to the optional VouchersBillListener.
 */
package com.fenrero.helper.view.loyalty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;
import com.fenrero.databinding.VoucherBillViewBinding;
import com.fenrero.databinding.VouchersBillViewBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.mvvm.model.Discount;
import com.fenrero.mvvm.model.PosCard;
import com.fenrero.mvvm.model.Voucher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VouchersBillView extends FrameLayout implements RecyclerAdapterListener<VoucherBillViewBinding, VoucherBillView.LoyaltyWrapper>  {

    private VouchersBillViewBinding binding;
    private RecyclerItemAdapter<VoucherBillViewBinding, VoucherBillView.LoyaltyWrapper> vouchersAdapter;
    private final List<VoucherBillView.LoyaltyWrapper> loyaltyWrappers = new ArrayList<>();
    /**
     * Width applied to each item's root on bind. updateUI changes it before handing new data to
     * the adapter, so items bound afterwards get the new width.
     */
    private int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;

    /**
     * May stay null, in which case onItemClick drops every click.
     */
    private VouchersBillListener listener = null;

    public VouchersBillView(Context context) {
        super(context);
        init();
    }

    public VouchersBillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VouchersBillView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VouchersBillView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vouchers_bill_view, this, true);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.vouchersBillRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter takes this view as its listener, so every method below the constructors
        // serves that adapter.
        vouchersAdapter = new RecyclerItemAdapter<>(this);
        binding.vouchersBillRecyclerView.setAdapter(vouchersAdapter);
    }

    @Override
    public @Nullable View[] getItemClickableViews(@NonNull VoucherBillViewBinding itemBinding) {
        // The same three views get a RecyclerItemTag in onBindViewHolder, and onItemClick tells
        // them apart by id. Keep all three places in step.
        return new View[] { itemBinding.voucherItem, itemBinding.howToLink, itemBinding.switchBtn };
    }

    @Override
    public long getItemId(@NonNull VoucherBillView.LoyaltyWrapper dataItem, int position) {
        // The id is just the position, and hasStableIds reports false.
        return position;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.voucher_bill_view;
    }

    @Override
    public void onBindViewHolder(@NonNull VoucherBillViewBinding itemBinding, @NonNull VoucherBillView.LoyaltyWrapper dataItem, int position) {
        VoucherBillView.fillVoucherView(itemBinding, dataItem);
        // The width is set on every bind because a recycled holder may still carry a width from an
        // earlier updateUI.
        ViewUtils.setWidth(itemBinding.root, itemWidth);

        itemBinding.voucherItem.setTag(new RecyclerItemTag(position, dataItem));
        itemBinding.howToLink.setTag(new RecyclerItemTag(position, dataItem));
        itemBinding.switchBtn.setTag(new RecyclerItemTag(position, dataItem));
    }

    @Override
    public void onItemClick(int viewId, int position, @NonNull VoucherBillView.LoyaltyWrapper dataItem) {
        // The field is read once so that the null check and the callback use the same listener.
        final VouchersBillListener listener = this.listener;
        if (listener == null) return;
        if (viewId == R.id.voucher_item) {
            listener.onItemClicked(dataItem);
        } else if (viewId == R.id.how_to_link) {
            listener.onHowToClicked(dataItem);
        } else if (viewId == R.id.switch_btn) {
            listener.onSwitchClicked(dataItem);
        }
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void onLoadMore() {

    }


    public void setListener(VouchersBillListener listener) {
        this.listener = listener;
    }

    /**
     * Items are built in this order: pos cards, reward vouchers paired with their discount,
     * discounts left unpaired, then offers. At most the matching card, or otherwise the matching
     * discount, is marked as selected, and offers are never marked.
     */
    public void setData(List<PosCard> posCards,
                        List<Discount> discounts,
                        List<Voucher> vouchersRewards,
                        List<Voucher> voucherOffers,
                        PosCard selectedPosCard,
                        Discount selectedDiscount) {

        loyaltyWrappers.clear();

        for (final PosCard posCard : posCards) {
            final VoucherBillView.LoyaltyWrapper wrapper = new VoucherBillView.LoyaltyWrapper(posCard);
            if (selectedPosCard != null && selectedPosCard.getId().equals(posCard.getId())) {
                wrapper.getParams().setIsSelected(true);
                // Clearing the parameter here means the discount loops below mark nothing, so a
                // selected card takes precedence over a selected discount.
                selectedDiscount = null; // do not select any discount
            }
            loyaltyWrappers.add(wrapper);
        }

        // Keyed by discount id, which is matched against voucher ids. Discounts with a null id are
        // left out. With duplicate ids, the later discount replaces the earlier one.
        final Map<String, Discount> discountsMap = new HashMap<>(); // discount by voucher ID
        for (final Discount discount : discounts) {
            if (discount.getId() == null) continue;

            discountsMap.put(discount.getId(), discount);
        }

        for (final Voucher voucherReward : vouchersRewards) {
            // remove() consumes the match, so the discount is not listed again on its own below. A
            // reward with no matching discount produces no item.
            final Discount discount = discountsMap.remove(voucherReward.getId());
            if (discount == null) continue; // orphan voucherReward

            final VoucherBillView.LoyaltyWrapper wrapper = new VoucherBillView.LoyaltyWrapper(voucherReward, discount);

            if (selectedDiscount != null && selectedDiscount.getId() != null && selectedDiscount.getId().equals(discount.getId()))
                wrapper.getParams().setIsSelected(true);

            loyaltyWrappers.add(wrapper);
        }

        for (final Discount discount : discounts) {
            // This lists discounts with a null id and discounts whose id no reward consumed.
            // Example: discounts A, B and a null-id one, with one reward whose id is A. A is
            // paired with the reward, then B and the null-id discount follow as separate items. If
            // two discounts share an unmatched id, both appear.
            if (discount.getId() == null || discountsMap.containsKey(discount.getId())) {
                final VoucherBillView.LoyaltyWrapper wrapper = new VoucherBillView.LoyaltyWrapper(discount);

                if (selectedDiscount != null && selectedDiscount.getId() != null && selectedDiscount.getId().equals(discount.getId()))
                    wrapper.getParams().setIsSelected(true);

                loyaltyWrappers.add(wrapper);
            }
        }

        for (final Voucher voucherOffer : voucherOffers) {
            loyaltyWrappers.add(new VoucherBillView.LoyaltyWrapper(voucherOffer));
        }

        updateUI();
    }


    /**
     * A simpler overload that shows vouchers only, with no selection. Every item is clickable and
     * has no cutouts. Rewards also hide the switch and replace the how-to link with the reward
     * promo.
     */
    public void setData(List<Voucher> vouchersRewards, List<Voucher> voucherOffers) {
        loyaltyWrappers.clear();

        for (final Voucher voucherReward : vouchersRewards) {
            final VoucherBillView.LoyaltyWrapper wrapper = new VoucherBillView.LoyaltyWrapper(voucherReward);
            wrapper.getParams().setIsClickable(true);
            wrapper.getParams().setAlwaysHideSwitch(true);
            wrapper.getParams().setReplaceHowToWithRewardPromo(true);
            wrapper.getParams().setNoCutouts(true);

            loyaltyWrappers.add(wrapper);
        }

        for (final Voucher voucherOffer : voucherOffers) {
            final VoucherBillView.LoyaltyWrapper wrapper = new VoucherBillView.LoyaltyWrapper(voucherOffer);
            wrapper.getParams().setIsClickable(true);
            wrapper.getParams().setNoCutouts(true);

            loyaltyWrappers.add(wrapper);
        }

        updateUI();
    }

    private void updateUI() {

        // A lone item fills the row. With zero items or more than one, each item takes the 0.80
        // portion of the portrait screen width.
        if (loyaltyWrappers.size() == 1) {
            itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            itemWidth = ViewUtils.getPortraitScreenWidthPortion(getContext(), 0.80f);
        }

        vouchersAdapter.setData(loyaltyWrappers);
        // When there are no items the list is GONE, so it takes no layout space.
        binding.vouchersBillRecyclerView.setVisibility(loyaltyWrappers.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * There is one callback for each clickable view returned by getItemClickableViews.
     */
    public interface VouchersBillListener {
        void onItemClicked(VoucherBillView.LoyaltyWrapper loyaltyWrapper);
        void onHowToClicked(VoucherBillView.LoyaltyWrapper loyaltyWrapper);
        void onSwitchClicked(VoucherBillView.LoyaltyWrapper loyaltyWrapper);
    }
}
