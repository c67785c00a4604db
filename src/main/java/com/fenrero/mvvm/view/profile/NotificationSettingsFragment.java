/*
 * Builds one NotificationSettingsCategoryView per category each time the shared view model posts
 * notification items, and passes itself to each view as its click listener. Server-held values go
 * back to the view model as toggle events; channel items and the master switch hand off to
 * PushHelper. Channel and app-wide state live in the system, not in the posted items, so
 * updateChannels re-reads them over the views already built. Pull-to-refresh asks the view model
 * to reload, and the result arrives through the same items observer.
 */
package com.fenrero.mvvm.view.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentNotificationSettingsBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.profile.NotificationSettingsCategoryView;
import com.fenrero.mvvm.model.NotificationSettingsCategory;
import com.fenrero.mvvm.model.NotificationSettingsItem;
import com.fenrero.mvvm.model.NotificationSettingsItems;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.push.PushHelper;

/**
 * The user's notification settings by category. Server values are toggled through the view
 * model; channel-backed items and the master switch open the system settings, so their state is
 * read again whenever the screen comes back.
 */
public class NotificationSettingsFragment extends BaseFragment implements NotificationSettingsCategoryView.NotificationSettingsCategoryViewListener {

    /**
     * Set in onActivityCreated; every click handler and the observer go through it, so none of
     * them work before that point.
     */
    private AppViewModel appViewModel;
    private FragmentNotificationSettingsBinding binding = null;

    public static NotificationSettingsFragment newInstance() {
        return new NotificationSettingsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is not attached here (false); the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_settings, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this is the same view model instance other fragments use, and
        // their events and live data share its state.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        binding.masterSwitch.getRoot().setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                PushHelper.openNotificationSettings(context);
            }
        });
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner stops at once; new items show up later through the live data observer,
            // not through this listener.
            binding.swipeRefresh.setRefreshing(false);
            appViewModel.event.onNotificationsSettingsReload();
        });
        // Tied to the view's lifecycle, so updates stop when the view is destroyed, and the
        // current value is delivered on start, which builds the list on first show.
        appViewModel.liveData.getNotificationSettingsItemsLiveData().observe(getViewLifecycleOwner(), this::updateItems);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers coming back from the system settings screens opened from the master switch or a
        // channel item.
        updateChannels();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not go through onResume, so the state is read again here
        // as well.
        if (!hidden) {
            updateChannels();
        }
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.profile_notifications);
    }

    @Override
    public void onNotificationSettingsItemChannelClicked(@NonNull NotificationSettingsItem item) {
        // Opens the system screen for this item's channel only.
        PushHelper.openNotificationChannelSettings(context, item.getChannelId());
    }

    @Override
    public void onNotificationSettingsItemClicked(@NonNull NotificationSettingsItem item) {
        // The fragment changes nothing itself; the list redraws only when the view model posts
        // items again.
        appViewModel.event.onNotificationsSettingsToggleValue(item);
    }

    private void updateItems(NotificationSettingsItems items) {
        // Cleared first, so each post replaces the list instead of adding to it; null items or
        // null categories leave it empty.
        binding.categoriesLayout.removeAllViews();
        if (items == null || items.getCategories() == null) {
            return;
        }
        for (NotificationSettingsCategory category : items.getCategories()) {
            // The fragment is the listener, so both click callbacks below come from these views.
            NotificationSettingsCategoryView categoryView = new NotificationSettingsCategoryView(context);
            categoryView.setCategory(category, this);
            binding.categoriesLayout.addView(categoryView);
        }
    }

    /**
     * The master switch shows only while notifications are off for the whole app.
     */
    private void updateChannels() {
        // Read from the system each time, e.g. notifications turned off in settings show the
        // switch when the screen returns.
        binding.masterSwitch.getRoot().setVisibility(PushHelper.areNotificationsEnabled(context) ? View.GONE : View.VISIBLE);
        for (int i = 0; i < binding.categoriesLayout.getChildCount(); i++) {
            View view = binding.categoriesLayout.getChildAt(i);
            // Only category views are refreshed; any other child is skipped.
            if (view instanceof NotificationSettingsCategoryView) {
                ((NotificationSettingsCategoryView) view).updateChannels();
            }
        }
    }
}
