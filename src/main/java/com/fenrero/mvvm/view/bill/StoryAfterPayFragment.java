/*
 * Plays the stories of the restaurant linked to the last payment in a player dialog. If there is
 * nothing to play, or the player closes without a deep link, it hands back to the voucher check.
 * The static hasStory and hasUnreadStory let callers decide whether this screen is worth opening;
 * both combine the restaurant's flags with the stories switch read from the activity's
 * AppViewModel. showStories runs once the activity exists and again each time the fragment is
 * shown. The storiesPlayerDialog field stops a second player from opening while one is up, and
 * resume and pause are forwarded to it.
 */
package com.fenrero.mvvm.view.bill;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.config.Config;
import com.fenrero.databinding.FragmentStoryAfterPayBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.view.stories.StoriesPlayerDialog;
import com.fenrero.mvvm.model.PaymentSuccessInfo;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.stories.StoriesModule;

/**
 * Plays the stories of the restaurant just paid at. When the player is closed the after-payment
 * flow goes on with the new vouchers check; a deep link from a story takes over instead.
 */
public class StoryAfterPayFragment extends BaseFragment {

    private AppViewModel appViewModel;
    private FragmentStoryAfterPayBinding binding = null;
    /**
     * Non-null only while a player is open. onDismiss clears it so a later showStories can open a
     * fresh player.
     */
    private StoriesPlayerDialog storiesPlayerDialog = null;
    /**
     * Set through the player's listener when a story's deep link is used, and read in onDismiss to
     * skip the voucher check.
     */
    private boolean isDeepLinkClicked = false;

    /**
     * Gives false for a payment without a table tag, a tag without a restaurant, or a context that
     * is not a FragmentActivity; paymentInfo itself must be non-null.
     */
    public static boolean hasUnreadStory(Context context, PaymentSuccessInfo paymentInfo) {
        Restaurant restaurant = getRestaurant(paymentInfo);
        return restaurant != null && restaurant.hasUnreadStory() && isStoriesEnabled(context);
    }

    public static boolean hasStory(Context context, PaymentSuccessInfo paymentInfo) {
        Restaurant restaurant = getRestaurant(paymentInfo);
        return restaurant != null && restaurant.hasStory() && isStoriesEnabled(context);
    }

    @Nullable
    private static Restaurant getRestaurant(PaymentSuccessInfo paymentInfo) {
        return paymentInfo.getTableTag() != null ? paymentInfo.getTableTag().getRestaurant() : null;
    }

    /**
     * The same switch as for the story badge on the bill, which needs the activity's view model.
     */
    private static boolean isStoriesEnabled(Context context) {
        if (!(context instanceof FragmentActivity)) {
            return false;
        }
        // With the activity as owner, ViewModelProvider returns the activity-scoped AppViewModel,
        // the same instance the fragments use.
        AppViewModel appViewModel = new ViewModelProvider((FragmentActivity) context).get(AppViewModel.class);
        return new Config().getShowStories(appViewModel);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_story_after_pay, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        // First display. Later displays of a reused fragment come through onHiddenChanged.
        showStories();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player follows the fragment's resume and pause; with no player open there is nothing
        // to forward.
        if (storiesPlayerDialog != null) {
            storiesPlayerDialog.onActivityResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (storiesPlayerDialog != null) {
            storiesPlayerDialog.onActivityPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A reused fragment plays the stories of the next payment when shown again.
        if (!hidden) {
            showStories();
        }
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }

    /**
     * Back reaches the fragment only while no player is showing, e.g. when there was nothing to
     * play.
     */
    @Override
    public boolean onBackPressed() {
        // Leaving this screen with back continues the after-payment flow with the voucher check,
        // as a normal close of the player does.
        appViewModel.event.onCheckNewVouchers();
        return true;
    }

    private void showStories() {
        PaymentSuccessInfo paymentInfo = appViewModel.getLastPaymentInfo();
        // A missing payment, table tag or restaurant means there is nothing to play, so the flow
        // goes straight on to the voucher check.
        Restaurant restaurant = paymentInfo != null ? getRestaurant(paymentInfo) : null;
        if (restaurant == null) {
            appViewModel.event.onCheckNewVouchers();
            return;
        }
        // A player that is still open is kept as it is rather than replaced.
        if (storiesPlayerDialog != null) {
            return;
        }
        // Reset for each new player so a deep link from an earlier payment does not suppress this
        // one's voucher check.
        isDeepLinkClicked = false;
        storiesPlayerDialog = new StoriesPlayerDialog(context, appViewModel, new StoriesPlayerDialog.StoriesPlayerDialogListener() {
            @Override
            public void onDismiss() {
                // Cleared before the check so that a later showStories is free to open a new
                // player.
                storiesPlayerDialog = null;
                // The deep link has already navigated away.
                if (!isDeepLinkClicked) {
                    appViewModel.event.onCheckNewVouchers();
                }
            }

            @Override
            public void onNotifyDeepLinkClicked() {
                isDeepLinkClicked = true;
            }

            @Nullable
            @Override
            public Window getWindow() {
                // getActivity returns null once the fragment is detached, and the listener then
                // hands the player no window.
                Activity activity = getActivity();
                return activity != null ? activity.getWindow() : null;
            }

            @NonNull
            @Override
            public LifecycleOwner getLifecycleOwner() {
                // Ties the player to the fragment's view lifecycle rather than to the fragment
                // itself.
                return getViewLifecycleOwner();
            }
        });
        // Only the bill story types of this restaurant are requested.
        storiesPlayerDialog.show(restaurant, StoriesModule.STORY_TYPES_BILL);
    }
}
