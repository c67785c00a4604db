/*
 * Plays a sequence of voucher card animations, one voucher at a time, each showing progress moving
 * from its old value to its new one. initWithVouchers loads the new vouchers from AppViewModel
 * into a queue: loyalty progresses first, then rewards before start, then rewards. It also indexes
 * the old vouchers and the boxes by voucher id. animateNextVoucher takes the head of the queue and
 * slides its card in. When the progress animation ends, the continue button fades in. Each
 * continue tap slides the card out and starts the next one, until the queue is empty and the flow
 * moves on to payment success.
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
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentVoucherProgressChangedBinding;
import com.fenrero.helper.KonfettiHelper;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.loyalty.VoucherView;
import com.fenrero.helper.view.loyalty.VoucherViewAnimator;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.loyalty.LoyaltyModule;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class VoucherProgressChangedFragment extends BaseFragment {

    public static VoucherProgressChangedFragment newInstance() {
        return new VoucherProgressChangedFragment();
    }

    // view data
    private final List<Voucher> vouchersToShow = new LinkedList<>();
    /**
     * Old vouchers keyed by id, used only to find each new voucher's starting progress; vouchers
     * with a null id are left out.
     */
    private final Map<String, Voucher> oldVoucherMap = new HashMap<>();
    /**
     * Box per voucher id; when one is present, its title replaces the default suffix under the
     * progress bar.
     */
    private final Map<String, LoyaltyModule.NewVoucher.Box> newVouchersBoxes = new HashMap<>();

    /**
     * Set when a card starts entering or when a continue tap starts the slide-out, and cleared
     * only when the continue button's fade-in ends; while set, back presses and card taps do
     * nothing.
     */
    private boolean isAnimationPending = false;

    // GUI
    private FragmentVoucherProgressChangedBinding binding = null;
    private KonfettiHelper konfettiHelper;

    // ViewModels
    private AppViewModel appViewModel;

    public VoucherProgressChangedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voucher_progress_changed, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // app viewModel
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        // init UI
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

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops any confetti still running once the fragment is no longer visible.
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
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so the press is consumed: outside an animation it exits the flow,
        // and during one it is ignored.
        if (!isAnimationPending) {
            exitFlow();
        }
        return true;
    }

    // Private methods
    private void initUI() {
        // KonfettiHelper
        konfettiHelper = new KonfettiHelper(binding.getRoot(), R.id.konfetti);

        // init voucher
        binding.voucher.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Opens the detail of whichever voucher the card currently holds, but only when no
                // animation is running.
                if (!isAnimationPending) {
                    showVoucherDetail(binding.voucher.getVoucher());
                }
            }
        });

        // continue btn
        binding.continueBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                onContinueClicked();
            }
        });

        // init with vouchers
        initWithVouchers();
    }

    private void initWithVouchers() {
        final LoyaltyModule.NewVouchers vouchers = appViewModel.getNewVouchers();
        // A missing result or an empty new-voucher list sends the user straight on through
        // exitFlow.
        if (vouchers != null && !vouchers.getNewVouchers().isEmpty()) {
            // we have vouchers to show
            vouchersToShow.clear();

            // sort all and arrange
            final Voucher.Vouchers newVouchers = Voucher.sort(vouchers.getNewVouchers());
            // The order of these three calls sets the play order of the groups returned by
            // Voucher.sort.
            vouchersToShow.addAll(newVouchers.getLoyaltyProgresses());
            vouchersToShow.addAll(newVouchers.getRewardsBeforeStart());
            vouchersToShow.addAll(newVouchers.getRewards());

            if (vouchersToShow.isEmpty()) { // shouldn't happen, but just in case
                exitFlow();
                return;
            }

            // store old vouchers
            oldVoucherMap.clear();
            for (Voucher voucher : vouchers.getOldVouchers()) {
                if (voucher.getId() != null) {
                    oldVoucherMap.put(voucher.getId(), voucher);
                }
            }

            newVouchersBoxes.clear();
            newVouchersBoxes.putAll(vouchers.getNewVouchersBoxes());

            // animate
            animateNextVoucher(true);
        } else {
            exitFlow();
        }
    }

    private void animateNextVoucher(boolean isFirst) {
        isAnimationPending = true;
        // Removing the head consumes the queue. It is non-empty here because initWithVouchers
        // checks that first and onContinueClicked tests isEmpty first.
        final Voucher nextVoucher = vouchersToShow.remove(0);
        animateVoucherIn(nextVoucher, isFirst, this::onAnimateVoucherInFinished);
    }

    private void animateVoucherIn(final Voucher voucher, final boolean isFirst, final Runnable animationEndRunnable) {
        Voucher oldVoucher = null;
        if (voucher.getId() != null && oldVoucherMap.containsKey(voucher.getId())) {
            oldVoucher = oldVoucherMap.get(voucher.getId());
        }

        // Progress starts at the old voucher's current value, or at 0 when there is no matching
        // old voucher or it has no progress.
        double startValue = 0;
        if (oldVoucher != null && oldVoucher.getProgress() != null) {
            startValue = oldVoucher.getProgress().getCurrent();
        }

        // Example: old current 2 with new current 3 and max 5 animates from 2 to 3 on a scale of
        // 5. With no new progress but an old one of current 4 and max 5, it animates from 4 to 5
        // of 5. With neither, it animates from 0 to 1 of 1.
        double endValue = 1;
        double maxValue = 1;
        if (voucher.getProgress() != null) {
            endValue = voucher.getProgress().getCurrent();
            maxValue = voucher.getProgress().getMax();
        } else if (oldVoucher != null && oldVoucher.getProgress() != null) {
            // if voucher hasn't progress, we use old voucher progress
            endValue = oldVoucher.getProgress().getMax(); // old progress max
            maxValue = oldVoucher.getProgress().getMax(); // also old progress max
        }

        // Only the first card is delayed while the background fades in from transparent; later
        // cards enter at once because the background is already showing.
        final long delay = isFirst ? VoucherViewAnimator.VOUCHER_CARD_FIRST_IN_DELAY : 0;

        if (isFirst) {
            binding.background.clearAnimation();
            binding.background.animate().cancel();
            binding.background.setAlpha(0.0f);
            binding.background.animate()
                    .alpha(1.0f)
                    .setInterpolator(new LinearInterpolator())
                    .setDuration(VoucherViewAnimator.BACKGROUND_DURATION)
                    .setStartDelay(0)
                    .start();
        }

        // voucher
        binding.voucherCardPopup.clearAnimation();
        binding.voucherCardPopup.animate().cancel();
        binding.voucherCardPopup.setVisibility(View.VISIBLE);
        // The card starts one screen height below its resting place and slides up to 0.
        binding.voucherCardPopup.setTranslationY(ViewUtils.getScreenHeight(context));
        // Clearing the listener and end action means no callback runs when this slide-in ends.
        binding.voucherCardPopup.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(VoucherViewAnimator.VOUCHER_CARD_DURATION)
                .setStartDelay(delay)
                .setListener(null)
                .withEndAction(null)
                .start();

        // continue btn (reset)
        binding.continueBtn.clearAnimation();
        binding.continueBtn.animate().cancel();
        // INVISIBLE hides the button but keeps its layout space until onAnimateVoucherInFinished
        // fades it in; alpha is reset in case an earlier fade was cancelled midway.
        binding.continueBtn.setVisibility(View.INVISIBLE);
        binding.continueBtn.setAlpha(1.0f);

        final VoucherView.Params params = new VoucherView.Params();
        params.setIsClickable(true);
        params.setShowRestaurantInfo(true);
        params.setOverrideCutoutsColor(context.getColor(R.color.colorAccent));
        binding.voucher.setVoucher(voucher, params);

        // The progress animation waits for the card's delay plus VOUCHER_DELAY, so the first
        // card's progress starts later than the others'. Its end runnable is what reveals the
        // continue button.
        ProgressAnimationConfig config = new ProgressAnimationConfig(startValue, endValue, maxValue, delay + VoucherViewAnimator.VOUCHER_DELAY, animationEndRunnable);
        VoucherViewAnimator.setProgressWithAnimation(binding.progressLayout, config.oldProgress, config.newProgress, config.maxProgress, config.startDelay, config.animationEndRunnable);

        // also check for bonus
        LoyaltyModule.NewVoucher.Box box = newVouchersBoxes.get(voucher.getId());
        // A box title takes precedence over the generic earned or progress messages for the suffix
        // label.
        if (box != null) {
            binding.progressLayout.progressLabelSuffix.setText(box.getTitle());
        } else if (voucher.isReward()) {
            binding.progressLayout.progressLabelSuffix.setText(R.string.voucher_earned_title);
        } else {
            binding.progressLayout.progressLabelSuffix.setText(R.string.voucher_progress_compliment_msg);
        }
    }

    private void onAnimateVoucherInFinished() {
        // show continue btn
        binding.continueBtn.clearAnimation();
        binding.continueBtn.animate().cancel();
        binding.continueBtn.setVisibility(View.VISIBLE);
        binding.continueBtn.setAlpha(0.0f);
        // isAnimationPending is cleared only when this fade completes, so back presses and card
        // taps stay blocked until the button is fully visible.
        binding.continueBtn.animate()
                .alpha(1.0f)
                .setInterpolator(new LinearInterpolator())
                .setDuration(VoucherViewAnimator.CONTINUE_DURATION)
                .setStartDelay(VoucherViewAnimator.CONTINUE_DELAY)
                .withEndAction(() -> isAnimationPending = false)
                .start();

        // if reward, we animate
        if (binding.voucher.getVoucher() != null && binding.voucher.getVoucher().isReward()) {
            // fire konfetti
            konfettiHelper.startVoucherAnimation(0);

            // Reached only when the card on screen holds a reward, right after the confetti
            // starts.
            Utils.vibrate(context, 750);
        }
    }

    private void onContinueClicked() {
        // With the queue empty, the last card stays on screen and the flow exits. Otherwise the
        // card slides down off screen, and its end action plays the next voucher.
        if (vouchersToShow.isEmpty()) {
            exitFlow();
        } else {
            isAnimationPending = true;

            // stop konfetti
            konfettiHelper.cancelAnimation();

            // animate out
            binding.voucherCardPopup.clearAnimation();
            binding.voucherCardPopup.animate().cancel();
            // Resetting translation to 0 first makes the slide-out start from the resting
            // position, even if the entrance was cut short.
            binding.voucherCardPopup.setTranslationY(0);
            binding.voucherCardPopup.animate()
                    .translationY(ViewUtils.getScreenHeight(context))
                    .setInterpolator(new AccelerateInterpolator())
                    .setDuration(VoucherViewAnimator.VOUCHER_CARD_DURATION)
                    .setStartDelay(VoucherViewAnimator.VOUCHER_CARD_OUT_DELAY)
                    .setListener(null)
                    .withEndAction(() -> animateNextVoucher(false))
                    .start();
        }
    }

    private void showVoucherDetail(final Voucher voucher) {
        if (voucher != null) {
            // A new detail dialog is built on each tap; a null voucher, as before any card is set,
            // opens nothing.
            new VoucherDetailDialog(context, null).show(appViewModel, getViewLifecycleOwner(), voucher);
        }
    }

    private void exitFlow() {
        // Every exit, whether from back, an empty queue or the last continue tap, ends with
        // navigation to payment success.
        appViewModel.navigate.gotoPaymentSuccess();
    }

    /**
     * Holds the five values passed to the progress animator. animateVoucherIn builds one and reads
     * its private fields directly, which Java allows from the enclosing class.
     */
    public static class ProgressAnimationConfig {
        private final double oldProgress;
        private final double newProgress;
        private final double maxProgress;
        private final long startDelay;
        private final Runnable animationEndRunnable;

        public ProgressAnimationConfig(double oldProgress, double newProgress, double maxProgress, long startDelay, Runnable animationEndRunnable) {
            this.oldProgress = oldProgress;
            this.newProgress = newProgress;
            this.maxProgress = maxProgress;
            this.startDelay = startDelay;
            this.animationEndRunnable = animationEndRunnable;
        }
    }
}
