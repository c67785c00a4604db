/*
 * Shows vouchers followed by banners in one horizontal RecyclerView. setData wraps the caller's
 * vouchers into LoyaltyWrapper objects and copies the banners into local lists, then updateUI
 * picks an item width and refreshes the inner adapter, which reads those lists and the stored
 * AppViewModel directly. Positions below the voucher count are vouchers and the rest are banners.
 * Taps on a voucher item reach the listener set with setListener.
 */
package com.fenrero.helper.view.restaurant;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;
import com.fenrero.databinding.RestaurantItemBannerWrapperBinding;
import com.fenrero.databinding.RestaurantVouchersBannersViewBinding;
import com.fenrero.databinding.VoucherSmallViewBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.helper.view.general.RecyclerViewHolder;
import com.fenrero.helper.view.loyalty.VoucherSmallView;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.model.WtgBanner;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import java.util.ArrayList;
import java.util.List;

public class RestaurantVouchersBannersView extends FrameLayout {

	private RestaurantVouchersBannersViewBinding binding;
	private RestaurantVouchersBannersAdapter adapter;

	/**
	 * Width applied to each item as it is bound; recomputed by updateUI before every refresh.
	 */
	private int itemWidth = RecyclerView.LayoutParams.MATCH_PARENT;

	/**
	 * View types returned by getItemViewType and checked in onCreateViewHolder; any other type
	 * throws.
	 */
	private static final int TYPE_VOUCHER = 0;
	private static final int TYPE_BANNER = 1;

	private final List<VoucherSmallView.LoyaltyWrapper> dataVouchers = new ArrayList<>();
	private final List<WtgBanner> dataBanners = new ArrayList<>();

	private VouchersBannersListener listener = null;
	private AppViewModel appViewModel = null;

	public RestaurantVouchersBannersView(Context context) {
		super(context);
		init();
	}

	public RestaurantVouchersBannersView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RestaurantVouchersBannersView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public RestaurantVouchersBannersView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		binding = DataBindingUtil.inflate(inflater, R.layout.restaurant_vouchers_banners_view, this, true);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
		binding.vouchersBannersRecyclerView.setLayoutManager(linearLayoutManager);
		adapter = new RestaurantVouchersBannersAdapter();
		binding.vouchersBannersRecyclerView.setAdapter(adapter);
	}

	public void setListener(VouchersBannersListener listener) {
		this.listener = listener;
	}

	/**
	 * Both voucher lists are iterated without a null check, so they must be non-null; banners may
	 * be null and then count as empty. Rewards come first and also hide the switch, then offers
	 * and progresses; all are clickable and use cutoutColor. Both local lists are cleared first,
	 * so each call replaces the previous data.
	 */
	public void setData(AppViewModel appViewModel, List<Voucher> vouchersRewards,
	                    List<Voucher> voucherOffersAndProgresses, List<WtgBanner> banners, int cutoutColor) {
		this.appViewModel = appViewModel;

		dataVouchers.clear();
		for (Voucher voucher : vouchersRewards) {
			VoucherSmallView.LoyaltyWrapper voucherWr = new VoucherSmallView.LoyaltyWrapper(voucher);
			voucherWr.getParams().setIsClickable(true);
			voucherWr.getParams().setAlwaysHideSwitch(true);
			voucherWr.getParams().setOverrideCutoutsColor(cutoutColor);
			dataVouchers.add(voucherWr);
		}
		for (Voucher voucher : voucherOffersAndProgresses) {
			VoucherSmallView.LoyaltyWrapper voucherWr = new VoucherSmallView.LoyaltyWrapper(voucher);
			voucherWr.getParams().setIsClickable(true);
			voucherWr.getParams().setOverrideCutoutsColor(cutoutColor);
			dataVouchers.add(voucherWr);
		}

		dataBanners.clear();
		if (banners != null) {
			dataBanners.addAll(banners);
		}

		updateUI();
	}

	private void updateUI() {
		// Exactly one item fills the width; otherwise each item takes 0.8 of the portrait screen
		// width, e.g. 2 vouchers and 1 banner give three items of that width. It is set before
		// notifyDataSetChanged because onBindViewHolder reads it.
		if (adapter.getItemCount() == 1) {
			itemWidth = RecyclerView.LayoutParams.MATCH_PARENT;
		} else {
			itemWidth = ViewUtils.getPortraitScreenWidthPortion(getContext(), 0.8f);
		}

		adapter.notifyDataSetChanged();

		// An empty list hides the RecyclerView entirely.
		binding.vouchersBannersRecyclerView.setVisibility(adapter.getItemCount() == 0 ? GONE : VISIBLE);
	}

	private class RestaurantVouchersBannersAdapter extends RecyclerView.Adapter<RecyclerViewHolder<? extends ViewDataBinding>>
			implements View.OnClickListener {

		@Override
		public RecyclerViewHolder<? extends ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());

			if (viewType == TYPE_VOUCHER) {
				VoucherSmallViewBinding voucherBinding = DataBindingUtil.inflate(inflater, R.layout.voucher_small_view, parent, false);
				// The adapter becomes click listener for the voucher item and its switch button;
				// banner holders get no listener.
				return new RecyclerViewHolder<>(voucherBinding, this, voucherBinding.voucherItem, voucherBinding.switchBtn);
			}

			if (viewType == TYPE_BANNER) {
				RestaurantItemBannerWrapperBinding bannerBinding = DataBindingUtil.inflate(inflater, R.layout.restaurant_item_banner_wrapper, parent, false);
				return new RecyclerViewHolder<>(bannerBinding, null);
			}

			throw new RuntimeException("Invalid viewType!");
		}

		@Override
		public void onBindViewHolder(RecyclerViewHolder<? extends ViewDataBinding> holder, int position) {
			// Vouchers take positions 0 to size-1; with 2 vouchers and 3 banners, position 3 maps
			// to banner index 1.
			if (position < dataVouchers.size()) {
				// Handle Vouchers

				VoucherSmallView.LoyaltyWrapper itemData = dataVouchers.get(position);

				VoucherSmallViewBinding bidning = (VoucherSmallViewBinding) holder.binding;
				VoucherSmallView.fillVoucherView(bidning, itemData);

				ViewUtils.setWidth(bidning.root, itemWidth);
				// The tag carries the position and wrapper so onClick can recover the voucher from
				// the clicked view.
				bidning.voucherItem.setTag(new RecyclerItemTag(position, itemData));
				bidning.switchBtn.setTag(new RecyclerItemTag(position, itemData));
			} else {
				// Voucher Banners

				int bannerIndex = position - dataVouchers.size();
				// A position past the end of the banner list leaves the holder unbound.
				if (bannerIndex >= dataBanners.size()) {
					return;
				}

				WtgBanner itemData = dataBanners.get(bannerIndex);

				RestaurantItemBannerWrapperBinding bidning = (RestaurantItemBannerWrapperBinding) holder.binding;
				bidning.banner.setBanner(itemData, true, appViewModel);
				ViewUtils.setWidth(bidning.banner, itemWidth);
			}
		}

		@Override
		public int getItemCount() {
			return dataVouchers.size() + dataBanners.size();
		}

		@Override
		public void onClick(View v) {
			if (listener == null) {
				return;
			}

			Object oTag = v.getTag();
			if (oTag == null) {
				return;
			}

			RecyclerItemTag tag = ((RecyclerItemTag) oTag);

			if (v.getId() == R.id.voucher_item) {
				listener.onVoucherItemClicked((VoucherSmallView.LoyaltyWrapper) tag.item);
			}
		}

		@Override
		public int getItemViewType(int position) {
			if (position < dataVouchers.size()) {
				return TYPE_VOUCHER;
			} else {
				return TYPE_BANNER;
			}
		}
	}

	public interface VouchersBannersListener {
		void onVoucherItemClicked(VoucherSmallView.LoyaltyWrapper voucher);
		void onVoucherHowToClicked(VoucherSmallView.LoyaltyWrapper voucher);
	}
}
