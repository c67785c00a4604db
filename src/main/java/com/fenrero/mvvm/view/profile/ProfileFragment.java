/*
 * Builds the profile screen as four titled groups of tappable rows that navigate or raise events
 * through the activity-scoped AppViewModel. onCreateView inflates the data-binding layout and sets
 * the title. onActivityCreated then builds each group's list of ProfileItem rows and hands it to
 * the group view. Two rows appear only under conditions: POS cards only when Config allows them,
 * and notification settings only outside an instant app. The contact and logout rows stay in this
 * class, opening a mail composer or a confirmation prompt. Every other row only forwards to the
 * view model.
 */
package com.fenrero.mvvm.view.profile;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.config.Config;
import com.fenrero.databinding.FragmentProfileBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.profile.ProfileGroupView.ProfileItem;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds the inflated binding and the shared view model; both are assigned during view creation and
 * used by every click handler afterwards.
 */
public class ProfileFragment extends BaseFragment {
    /**
     * Stays null until onCreateView runs, so setTitle and every group setup must come after
     * inflation.
     */
    private FragmentProfileBinding binding = null;
    private AppViewModel appViewModel;


    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }


    /*
     * Fragment
     */

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // Must follow the inflate call, since setTitle writes into binding.customActionBar and
        // would hit a null binding if run earlier.
        setTitle(onPrepareTitle());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs after onCreateView, so binding is already set when the groups below are
        // filled.
        super.onActivityCreated(savedInstanceState);

        // Init
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        // My Qerko
        List<ProfileItem> myQerkoItems = new LinkedList<>();
        // Rows are shown in the order they are added to each list, so reordering these add calls
        // reorders the screen.
        myQerkoItems.add(new ProfileItem(R.drawable.ic_profile_receipts, getString(R.string.profile_receipts), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoReceiptList();
            }
        }));
        myQerkoItems.add(new ProfileItem(R.drawable.ic_profile_takeaway, getString(R.string.profile_takeaway), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoOrderList();
            }
        }));
        myQerkoItems.add(new ProfileItem(R.drawable.ic_profile_reservations, getString(R.string.profile_reservations), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoReservations();
            }
        }));
        myQerkoItems.add(new ProfileItem(R.drawable.ic_profile_subscriptions, getString(R.string.profile_subscriptions), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoSubscriptionList();
            }
        }));
        // A new Config is created on each view setup, so a changed setting takes effect the next
        // time the view is built.
        if (new Config().isPosCardsAllowed()) {
            myQerkoItems.add(new ProfileItem(R.drawable.ic_profile_pos_cards, getString(R.string.profile_pos_cards), new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    appViewModel.event.onPosCards();
                }
            }));
        }
        binding.myQerkoGroup.setTitle(getString(R.string.profile_group_my_qerko));
        binding.myQerkoGroup.setItems(myQerkoItems);

        // Settings
        List<ProfileItem> settingsItems = new LinkedList<>();
        settingsItems.add(new ProfileItem(R.drawable.ic_profile_personal, getString(R.string.profile_personal), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoUserEdit();
            }
        }));
        settingsItems.add(new ProfileItem(R.drawable.ic_profile_paymethods, getString(R.string.profile_paymethods), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoPaymentMethodsEdit();
            }
        }));
        settingsItems.add(new ProfileItem(R.drawable.ic_profile_localization, getString(R.string.profile_localization), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoLocalizationSettings();
            }
        }));
        // In an instant app the notification settings row is left out, leaving three settings rows
        // instead of four.
        if (!InstantAppHelper.isInstantApp()) {
            settingsItems.add(new ProfileItem(R.drawable.ic_profile_notification_settings, getString(R.string.profile_notifications), new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    appViewModel.event.onProfileNotifications();
                }
            }));
        }
        binding.settingsGroup.setTitle(getString(R.string.profile_group_settings));
        binding.settingsGroup.setItems(settingsItems);

        // Help
        List<ProfileItem> helpItems = new LinkedList<>();
        helpItems.add(new ProfileItem(R.drawable.ic_profile_faq, getString(R.string.profile_faq), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoFaq();
            }
        }));
        helpItems.add(new ProfileItem(R.drawable.ic_profile_contact, getString(R.string.profile_contact), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Handled locally rather than by the view model because it launches an external
                // mail app.
                sendFeedback();
            }
        }));
        binding.helpGroup.setTitle(getString(R.string.profile_group_help));
        binding.helpGroup.setItems(helpItems);

        // Logout
        List<ProfileItem> logoutItems = new LinkedList<>();
        logoutItems.add(new ProfileItem(R.drawable.ic_profile_logout, getString(R.string.profile_logout), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                logout();
            }
        }));
        // The logout group is given a null title, so it has no heading, unlike the other three
        // groups.
        binding.logoutGroup.setTitle(null);
        binding.logoutGroup.setItems(logoutItems);

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is stopped at once; the reload itself is only requested from the view
            // model through onProfileReload.
            binding.swipeRefresh.setRefreshing(false);
            appViewModel.event.onProfileReload();
        });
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
    public void onSaveInstanceState(Bundle outState) {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    /*
     * BaseFragment
     */

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.navigation_profile);
    }

    /**
     * Resolves the resource to a string and goes through the String overload, so both overloads
     * end in the same action bar text view.
     */
    @Override
    public void setTitle(@StringRes int titleResId) {
        setTitle(getString(titleResId));
    }

    @Override
    public void setTitle(String title) {
        binding.customActionBar.title.setText(title);
    }


    /*
     * Action methods
     */

    private void sendFeedback() {
        // The user may be null; the subject then gets the literal text "null" in place of an id.
        User user = appViewModel.getUser();
        Intent intent = IntentUtils.createMailtoIntent(
                "support@mail.example",
                getString(R.string.help_feedback_subject, "9.7.2", user != null ? user.getId() : "null"),
                getString(R.string.help_feedback_text)
        );
        // ActivityNotFoundException is thrown when no installed app handles the mailto intent; the
        // dialog then shows the support address so the user can write manually.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DialogUtils.showDialog(context, getString(R.string.error), getString(R.string.help_feedback_error, "support@mail.example"));
        }
    }

    private void logout() {
        // The logout event is sent only from inside the prompt's callback, never directly from the
        // row click.
        DialogUtils.showPrompt(context, getString(R.string.user_logout_prompt_title), getString(R.string.user_logout_prompt_msg), () -> appViewModel.event.onLogout());
    }


}
