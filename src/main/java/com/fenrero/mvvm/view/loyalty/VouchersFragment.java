/*
 * Observes the user's vouchers in the activity-scoped AppViewModel and rebuilds the whole wallet
 * on each emission in updateGUI. Voucher.sort splits the list into rewards, rewards not started
 * yet, loyalty progresses and expired vouchers. The first two groups go into the vouchersRewards
 * view, each progress gets its own VoucherSmallView row, and the expired ones open in a dialog.
 * Every voucher tap, on the screen or in that dialog, ends in showVoucherDetail.
 */
package com.fenrero.mvvm.view.loyalty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentVouchersBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.loyalty.VoucherSmallView;
import com.fenrero.helper.view.loyalty.VoucherView;
import com.fenrero.helper.view.loyalty.VouchersDialog;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's voucher wallet: rewards first, then the stamps being collected, and the expired
 * vouchers behind a button. Pull to refresh reloads the list.
 */
public class VouchersFragment extends BaseFragment {

    private AppViewModel appViewModel;
    private FragmentVouchersBinding binding = null;

    public static VouchersFragment newInstance() {
        return new VouchersFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vouchers, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        initUI();
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.vouchers_title);
    }

    private void initUI() {
        // Reuses onPrepareTitle, so the custom action bar and the base title show the same string.
        binding.customActionBar.title.setText(onPrepareTitle());

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is dismissed at once; the list follows the live data when it arrives.
            binding.swipeRefresh.setRefreshing(false);
            // Only asks for a reload; the new list comes back through the observer registered at
            // the end of initUI.
            appViewModel.event.onUserVouchersReload();
        });

        binding.vouchersRewardsEmptyBtn.setText(R.string.vouchers_empty_btn);
        binding.vouchersRewardsEmptyBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // The button under the big empty state sends the user to the restaurant list.
                appViewModel.navigate.gotoRestaurants();
            }
        });

        binding.title.setText(R.string.vouchers_progresses_title);
        binding.subtitle.setText(R.string.voucher_progress_compliment_msg);
        binding.expiredBtn.setText(R.string.vouchers_expired_title);

        // Bound to the view lifecycle, so updates stop when the view is destroyed; LiveData also
        // delivers a value it already holds as soon as this is registered.
        appViewModel.liveData.getUserVouchersLiveData().observe(getViewLifecycleOwner(), this::updateGUI);
    }

    /**
     * Null, before the first load or after logout, shows the same empty state as an empty list.
     */
    private void updateGUI(List<Voucher> vouchers) {
        // The raw list goes to Voucher.sort as received, null included.
        final Voucher.Vouchers sortedVouchers = Voucher.sort(vouchers);

        // Current rewards and rewards not started yet are shown together, all of them inline.
        final List<Voucher> rewards = new ArrayList<>(sortedVouchers.getRewards());
        // The rewards were copied into a new list first, so this addAll leaves the list inside
        // sortedVouchers untouched; not-started rewards follow the current ones.
        rewards.addAll(sortedVouchers.getRewardsBeforeStart());
        final List<Voucher> progresses = sortedVouchers.getLoyaltyProgresses();

        // The big empty state stands for the whole wallet; the small one only for missing rewards.
        if (rewards.isEmpty() && progresses.isEmpty()) {
            // Example: no rewards and no progresses but two expired vouchers still gives the big
            // empty state, with the expired button shown further down.
            binding.vouchersRewardsEmptyLayout.show(R.drawable.empty_general, getString(R.string.where_nothing_here_nothing), null);
            binding.vouchersRewardsEmptyBtn.setVisibility(View.VISIBLE);
            binding.vouchersRewardsEmptySmallLayout.hide();
        } else {
            binding.vouchersRewardsEmptyLayout.hide();
            binding.vouchersRewardsEmptyBtn.setVisibility(View.GONE);
            // Example: three progresses and no rewards hides the big empty state and shows the
            // small one above the progress rows.
            if (rewards.isEmpty()) {
                binding.vouchersRewardsEmptySmallLayout.show(R.drawable.empty_loyalty_small, getString(R.string.where_nothing_here_nothing));
            } else {
                binding.vouchersRewardsEmptySmallLayout.hide();
            }
        }

        if (!rewards.isEmpty()) {
            binding.vouchersRewards.setVisibility(View.VISIBLE);
            binding.vouchersRewards.setMaxRowSize(rewards.size());
            binding.vouchersRewards.setTitleVisible(false);
            binding.vouchersRewards.setVouchers("", rewards, new VoucherView.Params().setShowRestaurantInfo(true));
            binding.vouchersRewards.setVoucherClickListener(this::showVoucherDetail);
        } else {
            // Clearing the vouchers and the click listener leaves nothing from an earlier update
            // that had rewards.
            binding.vouchersRewards.setVouchers("", null);
            binding.vouchersRewards.setVisibility(View.GONE);
            binding.vouchersRewards.setVoucherClickListener(null);
        }

        // Views added by the previous update are removed before new ones are added.
        binding.vouchersProgressesContainer.removeAllViews();
        if (!progresses.isEmpty()) {
            binding.vouchersProgressesLayout.setVisibility(View.VISIBLE);

            // One Params object serves every row, since every row uses the same options.
            final VoucherSmallView.Params params = new VoucherSmallView.Params()
                    .setAlwaysHideSwitch(true)
                    .setIsSelected(false)
                    .setIsClickable(true)
                    .setNoMargin(true)
                    .setShowRestaurantInfo(true);

            for (Voucher voucher : progresses) {
                VoucherSmallView voucherView = new VoucherSmallView(context);

                VoucherSmallView.LoyaltyWrapper wrapper = new VoucherSmallView.LoyaltyWrapper(voucher);
                wrapper.setParams(params);
                voucherView.setVoucher(wrapper);

                binding.vouchersProgressesContainer.addView(voucherView);
                // 12 dp is converted for the screen density, e.g. 36 px at density 3.
                ViewUtils.setMarginTop(voucherView, ViewUtils.convertDpToPx(context, 12));

                // The voucher rides on the item view's tag and is read back from the clicked view;
                // null means there is no parent dialog to close.
                voucherView.setItemViewTag(voucher);
                voucherView.setItemViewClickListener(new SmartOnClickListener() {
                    @Override
                    public void onSmartClick(View v) {
                        showVoucherDetail((Voucher) v.getTag(), null);
                    }
                });
            }
        } else {
            binding.vouchersProgressesLayout.setVisibility(View.GONE);
        }

        final List<Voucher> expired = sortedVouchers.getExpired();
        binding.expiredBtn.setVisibility(expired.isEmpty() ? View.GONE : View.VISIBLE);
        // The listener is replaced on every update, so the dialog always gets this update's
        // expired list.
        binding.expiredBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // The dialog calls showVoucherDetail with its own close listener as the second
                // argument.
                new VouchersDialog(context, VouchersFragment.this::showVoucherDetail).show(getString(R.string.vouchers_expired_title), expired);
            }
        });
    }

    /**
     * Shared by rows, rewards and the expired dialog; listener is null for taps made directly on
     * this screen.
     */
    private void showVoucherDetail(Voucher voucher, @Nullable VoucherDetailDialog.ParentDialogCloseListener listener) {
        new VoucherDetailDialog(context, listener).show(appViewModel, getViewLifecycleOwner(), voucher);
    }
}
