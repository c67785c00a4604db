package com.fenrero.mvvm.view.bill;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentPaymentHappyBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.mvvm.model.PaymentSuccessInfo;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Thanks for a very happy tip with the big happy emoji over the whole screen. After a short time,
 * a tap or back it goes on with the after-payment flow: the restaurant's stories if there are
 * any, otherwise the new vouchers check.
 */
public class PaymentHappyFragment extends BaseFragment {

    private static final int HAPPY_GIF_RES_ID = R.drawable.emoji_tip3_very_happy_gif_big;
    private static final long HAPPY_DURATION_MILLIS = 2500;
    private static final long FADE_DURATION_MILLIS = 300;

    private AppViewModel appViewModel;
    private FragmentPaymentHappyBinding binding = null;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isFinished = false;

    private final Runnable finishRunnable = this::finishHappy;

    /**
     * Only a very happy tip gets the screen, and only when its GIF can be played.
     */
    public static boolean shouldShowHappyFragment(Context context, PaymentSuccessInfo paymentInfo) {
        return paymentInfo.isTipVeryHappy() && ViewUtils.loadGif(context, HAPPY_GIF_RES_ID) != null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_happy, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        binding.getRoot().setOnClickListener(v -> finishHappy());
        startHappy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A reused fragment plays again when shown for the next payment.
        if (hidden) {
            handler.removeCallbacks(finishRunnable);
        } else {
            startHappy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(finishRunnable);
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }

    @Override
    public boolean onBackPressed() {
        finishHappy();
        return true;
    }

    private void startHappy() {
        isFinished = false;
        GifDrawable gifDrawable = ViewUtils.loadGif(context, HAPPY_GIF_RES_ID);
        if (gifDrawable == null) {
            finishHappy();
            return;
        }
        // A loop count of 0 repeats the GIF until the screen is left.
        gifDrawable.setLoopCount(0);
        binding.fullscreenGif.setImageDrawable(gifDrawable);
        binding.fullscreenGifCurtain.setAlpha(0f);
        binding.fullscreenGifCurtain.animate().alpha(1f).setDuration(FADE_DURATION_MILLIS).start();
        binding.fullscreenGifContainer.setAlpha(0f);
        binding.fullscreenGifContainer.animate().alpha(1f).setDuration(FADE_DURATION_MILLIS).start();
        handler.removeCallbacks(finishRunnable);
        handler.postDelayed(finishRunnable, HAPPY_DURATION_MILLIS);
    }

    /**
     * Runs once per showing, whichever of timeout, tap and back comes first.
     */
    private void finishHappy() {
        if (isFinished) {
            return;
        }
        isFinished = true;
        handler.removeCallbacks(finishRunnable);
        PaymentSuccessInfo paymentInfo = appViewModel.getLastPaymentInfo();
        if (paymentInfo != null && StoryAfterPayFragment.hasStory(context, paymentInfo)) {
            appViewModel.navigate.gotoStoryAfterPay();
        } else {
            appViewModel.event.onCheckNewVouchers();
        }
    }
}
