/*
 * Plays a sequence showing, one at a time, each voucher whose progress changed after a payment.
 * initVouchers reads new and old vouchers from the activity-scoped AppViewModel, queues them,
 * indexes the old ones by id and copies the per-voucher text boxes. animateNextVoucher takes the
 * head of the queue, and animateVoucherIn slides the card up and animates progress from the old
 * value to the new one. When that ends, the continue button fades in and taps unlock. Continue
 * slides the card out and chains the next voucher, or goes to payment success once the queue is
 * empty.
 */
package com.fenrero.mvvm.view.loyalty;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentVoucherProgressChanged2Binding;
import com.fenrero.helper.KonfettiHelper;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.loyalty.VoucherView2;
import com.fenrero.helper.view.loyalty.VoucherView2Animator;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.loyalty.LoyaltyModule;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class VoucherProgressChangedFragment2 extends BaseFragment {

    private AppViewModel appViewModel;
    private KonfettiHelper konfettiHelper;

    /**
     * A queue consumed from the head by animateNextVoucher.
     */
    private final List<Voucher> vouchersToShow = new LinkedList<>();
    /**
     * Old vouchers keyed by id, used only to find the value where a progress animation starts.
     */
    private final Map<String, Voucher> oldVoucherMap = new HashMap<>();
    /**
     * Custom title and message per voucher id. When a voucher has an entry, it replaces the
     * default strings.
     */
    private final Map<String, LoyaltyModule.NewVoucher.Box> newVouchersBoxes = new HashMap<>();

    /**
     * Set at the start of each voucher's animation and cleared only when the continue button
     * finishes fading in. While it is set, voucher taps are ignored and back is swallowed.
     */
    private boolean isAnimationPending = false;

    private FragmentVoucherProgressChanged2Binding binding = null;

    public static VoucherProgressChangedFragment2 newInstance() {
        VoucherProgressChangedFragment2 fragment = new VoucherProgressChangedFragment2();

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voucher_progress_changed_2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initUI needs both this and binding, which was set earlier in onCreateView.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        initUI();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops any running confetti once the fragment is no longer visible.
        if (konfettiHelper != null) {
            konfettiHelper.cancelAnimation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed in both branches. While animating it does nothing; otherwise it
        // navigates the same way exitFlow does.
        if (isAnimationPending) {
            return true;
        } else {
            appViewModel.navigate.gotoPaymentSuccess();
            return true;
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    private void initUI() {
        konfettiHelper = new KonfettiHelper(binding.getRoot(), R.id.konfetti);

        this.binding.voucher.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                if (!VoucherProgressChangedFragment2.this.isAnimationPending) {
                    // getVoucher() is the voucher currently on the card, and showVoucherDetail
                    // returns early when it is null.
                    VoucherProgressChangedFragment2.this.showVoucherDetail(VoucherProgressChangedFragment2.this.binding.voucher.getVoucher());
                }
            }
        });

        binding.continueBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                onContinueClicked();
            }
        });

        initVouchers();
    }

    private void initVouchers() {
        final LoyaltyModule.NewVouchers newVouchers = appViewModel.getNewVouchers();

        // With nothing to show, the flow leaves at once and no animation starts.
        if (newVouchers == null || newVouchers.getNewVouchers().isEmpty()) {
            exitFlow();
            return;
        }

        vouchersToShow.clear();

        // Only progresses, rewards-before-start and rewards are queued, in that order. If all
        // three are empty, the flow leaves as well.
        final Voucher.Vouchers vouchers = Voucher.sort(newVouchers.getNewVouchers());
        vouchersToShow.addAll(vouchers.getProgresses());
        vouchersToShow.addAll(vouchers.getRewardsBeforeStart());
        vouchersToShow.addAll(vouchers.getRewards());

        if (vouchersToShow.isEmpty()) {
            exitFlow();
            return;
        }

        oldVoucherMap.clear();
        for (Voucher oldVoucher : newVouchers.getOldVouchers()) {
            // Old vouchers without an id cannot be matched and are skipped. With duplicate ids,
            // the last one wins.
            if (oldVoucher.getId() != null) {
                oldVoucherMap.put(oldVoucher.getId(), oldVoucher);
            }
        }

        newVouchersBoxes.clear();
        newVouchersBoxes.putAll(newVouchers.getNewVouchersBoxes());

        animateNextVoucher(true);
    }

    private void animateNextVoucher(boolean isFirstVoucher) {
        isAnimationPending = true;

        // remove(0) needs a non-empty queue. initVouchers checks this before the first call, and
        // onContinueClicked only chains here when the queue is not empty.
        final Voucher voucher = vouchersToShow.remove(0);
        animateVoucherIn(voucher, isFirstVoucher, this::onAnimateVoucherInFinished);
    }

    private void animateVoucherIn(@NonNull Voucher voucher,
                                  boolean isFirstVoucher,
                                  Runnable animationEndRunnable) {

        final Voucher oldVoucher;
        if ((voucher.getId() != null) && oldVoucherMap.containsKey(voucher.getId())) {
            oldVoucher = oldVoucherMap.get(voucher.getId());
        } else {
            oldVoucher = null;
        }

        // Progress starts at the old voucher's current value, or at 0 when there is no old voucher
        // or it has no progress.
        final double valueFrom = oldVoucher != null && oldVoucher.getProgress() != null ? oldVoucher.getProgress().getCurrent() : 0;

        final double valueTo;
        final double maxValue;

        // Example: an old voucher at 3 of 5 whose new version has no progress animates from 3 to 5
        // of 5, a full bar. With no progress on either version, the bar runs from 0 to 1 of 1.
        if (voucher.getProgress() != null) {
            valueTo = voucher.getProgress().getCurrent();
            maxValue = voucher.getProgress().getMax();
        } else if (oldVoucher != null && oldVoucher.getProgress() != null) {
            valueTo = oldVoucher.getProgress().getMax();
            maxValue = oldVoucher.getProgress().getMax();
        } else {
            valueTo = 1;
            maxValue = 1;
        }

        // Only the first card waits VOUCHER_CARD_FIRST_IN_DELAY, and only the first card fades the
        // background in.
        final long startDelay = isFirstVoucher ? VoucherView2Animator.VOUCHER_CARD_FIRST_IN_DELAY : 0;

        if (isFirstVoucher) {
            binding.background.clearAnimation();
            binding.background.animate().cancel();
            binding.background.setAlpha(0.0f);
            binding.background.animate()
                    .alpha(1.0f)
                    .setInterpolator(new LinearInterpolator())
                    .setDuration(VoucherView2Animator.BACKGROUND_DURATION)
                    .setStartDelay(0)
                    .start();
        }

        // Any running slide is cancelled before the card is reset to one screen height below and
        // slid up to 0. Clearing the listener and end action stops an earlier animation's callback
        // from firing again.
        binding.voucherCardPopup.clearAnimation();
        binding.voucherCardPopup.animate().cancel();
        binding.voucherCardPopup.setVisibility(View.VISIBLE);
        binding.voucherCardPopup.setTranslationY(ViewUtils.getScreenHeight(context));
        binding.voucherCardPopup.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(VoucherView2Animator.VOUCHER_CARD_DURATION)
                .setStartDelay(startDelay)
                .setListener(null)
                .withEndAction(null)
                .start();

        binding.continueBtn.clearAnimation();
        binding.continueBtn.animate().cancel();
        // INVISIBLE keeps the button's layout space while it is hidden, until
        // onAnimateVoucherInFinished fades it in.
        binding.continueBtn.setVisibility(View.INVISIBLE);
        binding.continueBtn.setAlpha(1.0f);

        // The progress starts VOUCHER_DELAY after the card's own delay. animationEndRunnable is
        // onAnimateVoucherInFinished, as passed by animateNextVoucher.
        VoucherView2.ProgressAnimationConfig config = new VoucherView2.ProgressAnimationConfig(
                valueFrom, valueTo, maxValue, startDelay + VoucherView2Animator.VOUCHER_DELAY, animationEndRunnable);

        final VoucherView2.Params params = new VoucherView2.Params();
        params.setIsClickable(true);
        params.setShowInfoIcon(false);

        this.binding.voucher.setVoucher(voucher, params, config);

        final LoyaltyModule.NewVoucher.Box box = newVouchersBoxes.get(voucher.getId());

        // Text is chosen in this order: the voucher's box, then the earned strings for a reward,
        // then the progress compliment strings.
        if (box != null) {
            binding.title.setText(box.getTitle());
            binding.message.setText(box.getMessage());
        } else if (voucher.isReward()) {
            binding.title.setText(R.string.voucher_earned_title);
            binding.message.setText(R.string.voucher_earned_msg);
        } else {
            binding.title.setText(R.string.voucher_progress_compliment_title);
            binding.message.setText(R.string.voucher_progress_compliment_msg);
        }
    }

    private void onAnimateVoucherInFinished() {
        binding.continueBtn.clearAnimation();
        binding.continueBtn.animate().cancel();
        binding.continueBtn.setVisibility(View.VISIBLE);
        binding.continueBtn.setAlpha(0.0f);
        binding.continueBtn.animate()
                .alpha(1.0f)
                .setInterpolator(new LinearInterpolator())
                .setDuration(VoucherView2Animator.CONTINUE_DURATION)
                .setStartDelay(VoucherView2Animator.CONTINUE_DELAY)
                .withEndAction(()->isAnimationPending = false)
                .start();

        // Rewards also get confetti and a vibration. Progress-only vouchers get neither.
        if (binding.voucher.getVoucher() != null && binding.voucher.getVoucher().isReward()) {
            konfettiHelper.startVoucherAnimation(0);
            Utils.vibrate(context, 750);
        }
    }

    private void onContinueClicked() {
        // Going to the next voucher cancels the confetti, slides the card down off screen after
        // VOUCHER_CARD_OUT_DELAY, and only then calls animateNextVoucher(false), which sets
        // isAnimationPending again.
        if (vouchersToShow.isEmpty()) {
            exitFlow();
        } else {
            konfettiHelper.cancelAnimation();

            binding.voucherCardPopup.clearAnimation();
            binding.voucherCardPopup.animate().cancel();
            binding.voucherCardPopup.setTranslationY(0);
            binding.voucherCardPopup.animate()
                    .translationY(ViewUtils.getScreenHeight(context))
                    .setInterpolator(new AccelerateInterpolator())
                    .setDuration(VoucherView2Animator.VOUCHER_CARD_DURATION)
                    .setStartDelay(VoucherView2Animator.VOUCHER_CARD_OUT_DELAY)
                    .setListener(null)
                    .withEndAction(() -> animateNextVoucher(false))
                    .start();
        }
    }

    private void showVoucherDetail(final Voucher voucher) {
        if (voucher == null) return;

        final VoucherDetailDialog detailDialog = new VoucherDetailDialog(context);
        detailDialog.show(appViewModel, getViewLifecycleOwner(), voucher);
    }

    /**
     * Shared exit used when there is no data, when the last voucher is continued past, and for
     * back outside an animation.
     */
    private void exitFlow() {
        appViewModel.navigate.gotoPaymentSuccess();
    }
}
