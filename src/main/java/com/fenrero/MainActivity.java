/*
 * The single activity hosts every screen as a fragment and switches between them by observing the
 * view model's state LiveData. Each new State hides the other fragments, shows or adds the one for
 * that state, restyles the action bar, status bar, bottom bar and insets, and removes fragments of
 * related states. Other LiveData streams (progress and errors, snack bars, badges, deep links,
 * popups, NFC data) are observed in onCreate, and most are reported consumed through
 * appViewModel.event before they are acted on. Intent URLs, and a saved table younger than 50
 * minutes, become a pending URL tag that is handed to the view model once the state allows it.
 * Bottom bar clicks, back presses and foreground push notifications are routed to the view model's
 * navigate and event entry points.
 */
package com.fenrero;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.analytics.A;
import com.fenrero.config.Config;
import com.fenrero.databinding.ActionBarCustomLayoutBinding;
import com.fenrero.databinding.ActivityMainBinding;
import com.fenrero.googlepay.GooglePayHandler;
import com.fenrero.helper.ProgressManager;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.components.ActivityResultPending;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.thirdpartylogin.GoogleLoginHelper;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.FragmentUtils;
import com.fenrero.helper.utils.NfcUtils;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.BottomBarView;
import com.fenrero.helper.view.InsetsManager;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.promo.BannerPopupDialog;
import com.fenrero.helper.view.promo.StartupAwardsPromoDialog;
import com.fenrero.mvvm.model.BannerPopup;
import com.fenrero.mvvm.model.EmergencyInfo;
import com.fenrero.mvvm.model.ReceiptList;
import com.fenrero.mvvm.model.TableTag;
import com.fenrero.mvvm.model.UiNotification;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.view.bill.BillFragment;
import com.fenrero.mvvm.view.loyalty.VoucherDetailDialog;
import com.fenrero.mvvm.view.restaurants.MenuFragment;
import com.fenrero.mvvm.view.restaurants.RestaurantsFragment;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.loyalty.LoyaltyModule;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.fenrero.mvvm.viewmodel.modules.state.StateConfig;
import com.fenrero.mvvm.viewmodel.modules.table.state.TableState;
import com.fenrero.mvvm.viewmodel.modules.table.state.TableStateManager;
import com.fenrero.push.LiveNotifHelper;
import com.fenrero.push.PushHelper;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

import java.util.List;

/**
 * Receives bottom bar clicks through onNavigationClicked and window insets through
 * onApplyAppInsets.
 */
public class MainActivity extends LocaleAwareCompatActivity implements BottomBarView.NavigationClickListener, InsetsManager.AppInsetsListener {

    /**
     * Scoped to this activity in onCreate; every navigation request and UI event goes through its
     * navigate and event members, and every screen change comes back through its liveData.
     */
    private AppViewModel appViewModel;
    private ActivityMainBinding binding;
    private Config config;
    private ProgressManager progressManager;
    private LifecycleRegistry lifecycleRegistry = null;
    /**
     * URL tag waiting to be processed, set by checkIntentUrl or checkLastTable and cleared only
     * after it is passed to event.onTagEntered, either in checkPendingUrlTag or in the
     * STARTUP_INTENT_CHECK branch of updateState.
     */
    private QerkoUrlUtils.UrlTag pendingUrlTag = null;
    private ActionBar actionBar;
    /**
     * Last insets received from InsetsManager; null until the first callback, and applyInsets does
     * nothing while it is null.
     */
    private Insets insets = null;
    /**
     * Inflated on the first updateActionBarTitle call; updateActionBar reads its parent toolbar
     * only after making that call, so it is non-null there.
     */
    private ActionBarCustomLayoutBinding actionBarCustomLayoutBinding = null;
    /**
     * Kept so that a new error closes the previous error dialog instead of stacking a second one
     * on top of it.
     */
    private AlertDialog errorDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the views inflated below pick up this
        // theme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        Application.setActivityContext(this);
        A.init(this);
        config = new Config();
        progressManager = new ProgressManager(this);
        GooglePayHandler.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.actionBar);
        actionBar = getSupportActionBar();
        // Both bars start hidden; updateStateUI shows them once a state that wants them arrives.
        actionBar.hide();
        binding.bottomBar.setVisibility(View.GONE);
        binding.bottomBar.setListener(this);
        // ViewModelProvider(this) scopes the view model to the activity, so it outlives
        // configuration changes and the observers registered below get its current values again on
        // recreation.
        appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        appViewModel.liveData.getStateLiveData().observe(this, this::updateState);
        appViewModel.liveData.getFinishedStateLiveData().observe(this, this::updateFinishedState);
        appViewModel.liveData.getAsyncStateLiveData().observe(this, this::updateAsyncState);
        // Null is skipped; a test flag toggles Google Pay test mode and shows a badge whose click
        // displays the test server base URL.
        appViewModel.liveData.getIsTestLiveData().observe(this, isTest -> {
            if (isTest == null) {
                return;
            }
            GooglePayHandler.toggleTest(this, isTest);
            binding.testFlag.setVisibility(isTest ? View.VISIBLE : View.GONE);
            binding.testFlag.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    DialogUtils.showDialog(MainActivity.this, getString(R.string.test), RestHandler.getInstanceTest().getBaseUrl());
                }
            });
        });
        // The snack bar data is reported consumed before it is shown, the same pattern the deep
        // link, popup, voucher and NFC observers below follow.
        appViewModel.liveData.getSnackBarLiveData().observe(this, data -> {
            if (data == null) {
                return;
            }
            appViewModel.event.onSnackBarLiveDataConsume();
            binding.snackBar.show(data);
        });
        appViewModel.liveData.getUserLiveData().observe(this, user -> {
            // With no user both badges are cleared: voucher count 0 and no messages badge.
            binding.bottomBar.setVouchersBadgeCount(user != null ? user.getVouchersCount() : 0);
            binding.bottomBar.setShowMessagesBadge(user != null && user.getUnreadDirectMessageThreads() > 0);
        });
        appViewModel.liveData.getUnknownDeepLinkLiveData().observe(this, this::onUnknownDeepLink);
        appViewModel.liveData.getVoucherDetailUrlDeepLinkLiveData().observe(this, this::onVoucherDetailUrlDeepLink);
        appViewModel.liveData.getEmergencyInfoLiveData().observe(this, this::updateEmergency);
        appViewModel.liveData.getPopupLiveData().observe(this, this::onPopup);
        appViewModel.liveData.getStandaloneVoucherPopupLiveData().observe(this, this::onStandaloneVoucherPopup);
        appViewModel.liveData.getNfcTagLiveData().observe(this, this::onNfcTagDataLoaded);
        // Only an instant app observes the install prompt stream.
        if (InstantAppHelper.isInstantApp()) {
            appViewModel.liveData.getInstantAppPromptLiveData().observe(this, prompt -> {
                if (prompt != null) {
                    appViewModel.event.onConsumeInstantAppPrompt();
                    InstantAppHelper.showInstallPrompt(this, null);
                }
            });
        }

        // Order matters: checkIntentUrl may set pendingUrlTag, and checkLastTable returns early
        // when a tag is already pending, so a launch URL wins over the saved table; the current
        // state is then applied right away instead of waiting for the observer.
        checkIntentUrl(getIntent(), true);
        checkLastTable();
        State initialState = getCurrentState();
        updateState(initialState);

        PushHelper.createNotificationChannels(this, true);
        setNotificationListener();

        // Registers for inset updates, which arrive in onApplyAppInsets and are stored and applied
        // there.
        InsetsManager insetsManager = InsetsManager.Companion.getInstance();
        insetsManager.addWeekListener(this);
        insetsManager.setOnApplyWindowInsetsListener(binding.getRoot(), binding.insetTop, binding.insetBottom);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume because onPause clears it.
        Application.setActivityContext(this);
        // Read by the foreground notification listener; it stays true between onPause and onStop
        // and is cleared only in onStop.
        config.setAppIsInForeground(true);
        LiveNotifHelper.Companion.onAppForeground(this);
        logCurrentState();
    }

    @Override
    public void onTopResumedActivityChanged(boolean isTopResumedActivity) {
        super.onTopResumedActivityChanged(isTopResumedActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause lets checkLastTable restore the open table on the next launch.
        Application.setActivityContext(null);
        saveLastTable();
    }

    @Override
    protected void onStop() {
        super.onStop();
        config.setAppIsInForeground(false);
        LiveNotifHelper.Companion.onAppBackground(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the listener registration made in onCreate.
        removeNotificationListener();
        A.destroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // appLaunch is false so the stale-context record is updated only for the launch intent;
        // the pending tag is then tried at once because no state change is coming to trigger
        // checkPendingUrlTag.
        checkIntentUrl(intent, false);
        checkPendingUrlTag();
    }

    @Override
    public void onBackPressed() {
        // Back goes through goBack so the visible fragment can handle it before the view model
        // navigates back.
        goBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results registered with ActivityResultPending are handled there first; Google sign-in
        // results are handled next with PROFILE as the state passed along, and anything else goes
        // to the superclass.
        if (ActivityResultPending.processActivityResult(requestCode, resultCode, data)) {
            return;
        }
        // Google sign-in result
        if (requestCode == GoogleLoginHelper.GOOGLE_SIGN_IN_REQUEST) {
            GoogleLoginHelper.onGoogleSignInActivityResult(this, appViewModel, data, State.PROFILE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    public LifecycleRegistry getLifecycle() {
        // lazily created lifecycle registry
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        return lifecycleRegistry;
    }

    @Override
    public boolean onNavigationClicked(int navigation) {
        // Clicks are swallowed while the bar is hidden; false is returned only for an unknown id
        // or when a trial user is sent to the login prompt instead of the tab.
        if (binding.bottomBar.getVisibility() != View.VISIBLE) {
            return true;
        }
        Fragment fragment;
        // navigation ids: 1 restaurants, 2 vouchers, 3 table, 4 messages, 5 profile
        if (navigation == 1) {
            A.logEvent("toolbar_restaurants");
            // Tapping the restaurants tab while already on it calls onReselected on the visible
            // RestaurantsFragment instead of navigating again.
            if (getCurrentState() == State.RESTAURANTS) {
                fragment = getCurrentFragment();
                if (fragment instanceof RestaurantsFragment) {
                    ((RestaurantsFragment) fragment).onReselected();
                }
            } else {
                appViewModel.navigate.gotoRestaurants();
            }
            return true;
        } else if (navigation == 3) {
            A.logEvent("toolbar_table");
            appViewModel.navigate.gotoBill();
            return true;
        } else if (navigation == 5) {
            A.logEvent("toolbar_profile");
            // Profile, vouchers and messages are closed to trial users, who get showLoginPrompt.
            if (appViewModel.isTrial()) {
                showLoginPrompt();
                return false;
            }
            appViewModel.navigate.gotoProfile();
            return true;
        } else if (navigation == 2) {
            A.logEvent("toolbar_vouchers");
            if (appViewModel.isTrial()) {
                showLoginPrompt();
                return false;
            }
            // Vouchers are opened through event.onLoyalty rather than a navigate call like the
            // other tabs.
            appViewModel.event.onLoyalty();
            return true;
        } else if (navigation == 4) {
            A.logEvent("toolbar_messages");
            if (appViewModel.isTrial()) {
                showLoginPrompt();
                return false;
            }
            appViewModel.navigate.gotoDirectMessages();
            return true;
        }
        return false;
    }

    @Override
    public void onApplyAppInsets(@NonNull InsetsManager.InsetsWrapper insets) {
        this.insets = insets.getInsets();
        applyInsets();
    }

    /**
     * A ratio of 1 shows the whole bar and 0 hides it by a negative bottom margin; for a 56 px
     * bar, ratio 0.5 gives -round(56 * 0.5) = -28 px, half the bar below the edge. A hidden bar is
     * forced to ratio 1, margin 0.
     */
    public void setBottomBarHiding(float ratio) {
        if (binding.bottomBar.getVisibility() != View.VISIBLE) {
            ratio = 1.0f;
        }
        int height = binding.bottomBar.getHeight();
        ViewUtils.setMarginBottom(binding.bottomBar, -Math.round(height * (1f - ratio)));
    }

    private void updateAsyncState(AsyncState asyncState) {
        if (asyncState == null) {
            return;
        }
        // PENDING_BACKGROUND and PENDING both show the progress indicator and differ only in the
        // boolean passed to ProgressManager.show; IDLE hides it.
        if (asyncState.getType() == AsyncState.Type.PENDING_BACKGROUND) {
            progressManager.show(binding.root, true);
        } else if (asyncState.getType() == AsyncState.Type.PENDING) {
            progressManager.show(binding.root, false);
        } else if (asyncState.getType() == AsyncState.Type.IDLE) {
            progressManager.hide(binding.root);
        } else if (asyncState.getType() == AsyncState.Type.ERROR || asyncState.getType() == AsyncState.Type.ERROR_UNAUTHORIZED) {
            // Any error dialog still showing is closed first so only the newest error is on
            // screen.
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
            // With isShowTitle false the dialog has no title; otherwise it uses the state's title
            // or the generic error string, and on dismissal the fragment that is current at that
            // moment gets onErrorDialogDismissed.
            errorDialog = DialogUtils.showDialog(this, asyncState.isShowTitle() ? (asyncState.getTitle() != null ? asyncState.getTitle() : getString(R.string.error)) : null, asyncState.getMessage(), () -> {
                Fragment fragment = getCurrentFragment();
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onErrorDialogDismissed();
                }
            });
            // An unauthorized error logs the user out, except while on the password login screen.
            if (asyncState.getType() == AsyncState.Type.ERROR_UNAUTHORIZED && getCurrentState() != State.LOGIN_PWD) {
                appViewModel.event.onLogout();
            }
        } else if (asyncState.getType() == AsyncState.Type.ERROR_KILLSWITCH) {
            // A killswitch passes its message and changelog to the view model instead of showing a
            // dialog here.
            appViewModel.event.onKillswitch(asyncState.getMessage(), asyncState.getKillswitchChangelog());
        }
    }

    private void updateState(State state) {
        // Null or STARTUP removes every fragment with commitNow, so startup begins from an empty
        // container; a null state stops right after this clearing.
        if (state == null || state == State.STARTUP) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment != null) {
                    fragmentTransaction.remove(fragment);
                }
            }
            fragmentTransaction.commitNow();
        }
        if (state == null) {
            return;
        }
        if (state == State.FINISHED) {
            finish();
            return;
        }
        // This transient state never gets a fragment of its own: it removes the logout clean-up
        // fragments and moves on to BILL_SCAN, which re-enters updateState.
        if (state == State.BILL_SCAN_CLEAN_UP) {
            FragmentUtils.removeFragments(getSupportFragmentManager(), true, State.LOGOUT_CLEAN_UP_STATES);
            appViewModel.navigate.gotoBillScan();
            return;
        }
        if (state == State.BILL_SCAN_AFTER_PAYMENT) {
            // The promo is shown at most once, after a payment, when enabled and the receipt list
            // holds at least 3 items; with 2 receipts nothing is shown, the flag stays false and
            // the check repeats after the next payment.
            if (config.isStartupAwardsPromoEnabled(this) && !config.wasStartupAwardsPromoShown()) {
                ReceiptList receiptList = appViewModel.liveData.getReceiptsLiveData().getValue();
                if (receiptList != null && receiptList.getItems() != null && receiptList.getItems().size() >= 3) {
                    new StartupAwardsPromoDialog(this).show();
                    config.setStartupAwardsPromoShown(true);
                }
            }
            appViewModel.navigate.gotoBillScan();
            return;
        }
        ViewUtils.hideKeyboard(this);
        // Every state that reaches here gets a fragment; only LOGIN asks for no animation.
        Fragment fragment = updateStateFragment(state, state != State.LOGIN);
        updateStateUI(state, fragment);
        // The launcher view is hidden once the first real state is shown; posting defers that
        // until the current pass has finished.
        if (state != State.STARTUP && state != State.STARTUP_INTENT_CHECK && binding.launcherView.getVisibility() == View.VISIBLE) {
            new Handler(Looper.getMainLooper()).post(() -> binding.launcherView.setVisibility(View.GONE));
        }
        // After the new fragment is on screen, fragments of states grouped with it are removed,
        // e.g. returning to a tab root drops its helper screens and returning to BILL_SCAN drops
        // the bill screens.
        if (state == State.BILL_SCAN || state == State.PROFILE || state == State.RESTAURANTS) {
            FragmentUtils.removeFragments(getSupportFragmentManager(), State.HELPER_STATES);
        }
        if (state == State.BILL_SCAN) {
            FragmentUtils.removeFragments(getSupportFragmentManager(), State.BILL_CLEAN_UP_STATES);
            binding.bottomBar.setShowRestaurantsBadge(config.isWTGPromoEnabled() && config.shouldShowWTGBagde());
        }
        if (state == State.LOGIN) {
            FragmentUtils.removeFragments(getSupportFragmentManager(), State.LOGOUT_CLEAN_UP_STATES);
        }
        if (state == State.BILL) {
            FragmentUtils.removeFragments(getSupportFragmentManager(), State.BILL_HELPER_STATES);
        }
        if (state == State.PROFILE_PAYMENT_METHODS_EDIT || state == State.BILL_PAYMENT_METHOD_SELECT) {
            FragmentUtils.removeFragments(getSupportFragmentManager(), State.ADD_PAYMENT_METHOD_STATES);
        }
        if (state == State.PROFILE_POS_CARDS_EDIT) {
            FragmentUtils.removeFragments(getSupportFragmentManager(), State.ADD_POS_CARD_STATES);
        }
        if (state == State.RESTAURANT_DETAIL) {
            FragmentUtils.removeFragments(getSupportFragmentManager(), State.RESTAURANT_DETAIL_HELPER_STATES);
        }
        // Returning to any of the four reservation slot screens removes all four reservation
        // contact screens.
        if (state == State.RESERVATION_SLOT || state == State.BILL_RESERVATION_SLOT || state == State.SCAN_MENU_RESERVATION_SLOT || state == State.SCAN_RESERVATION_SLOT) {
            FragmentUtils.removeFragments(getSupportFragmentManager(), new State[]{State.RESERVATION_CONTACT, State.BILL_RESERVATION_CONTACT, State.SCAN_MENU_RESERVATION_CONTACT, State.SCAN_RESERVATION_CONTACT});
        }

        // Every state change retries the pending tag, which is how a tag postponed by
        // checkPendingUrlTag is processed once BILL_SCAN is reached.
        checkPendingUrlTag();
        logState(state);

        // process deep link
        if (state == State.STARTUP_INTENT_CHECK) {
            // The pending tag is handed over and cleared; with no tag the app goes straight to
            // bill scan.
            if (pendingUrlTag != null) {
                RunnableParam postUrlTagOperation = new RunnableParam<String>() {
                    @Override
                    protected void run(String param) {
                        // fall back to bill scan if still checking the intent after a delay
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (getCurrentState() == State.STARTUP_INTENT_CHECK) {
                                appViewModel.navigate.gotoBillScan();
                            }
                        }, 1000);
                    }
                };
                // The same runnable fills both listener positions, so whichever one fires
                // schedules the one-second fallback check.
                appViewModel.setupBackgroundOperationListener(this, postUrlTagOperation, postUrlTagOperation);
                appViewModel.event.onTagEntered(pendingUrlTag);
                pendingUrlTag = null;
            } else {
                appViewModel.navigate.gotoBillScan();
            }
        }

        // visiting the restaurants tab clears the WTG badge
        if (state == State.RESTAURANTS && binding.bottomBar.isShowRestaurantsBadge()) {
            // Stored in Config, so the badge stays off on later BILL_SCAN visits that recompute it
            // from shouldShowWTGBagde.
            config.setShowWTGBagde(false);
            binding.bottomBar.setShowRestaurantsBadge(false);
        }

    }

    /**
     * Looks up an existing fragment for the state first (false) and creates one (true) only when
     * none is found; the fade is skipped only when the fragment is new and useAnimation is false,
     * so the first LOGIN appears instantly while an existing LOGIN fragment still fades in.
     */
    private Fragment updateStateFragment(State state, boolean useAnimation) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragmentToShow = FragmentUtils.resolveFragment(fragmentManager, state, false);
        if (fragmentToShow == null && !useAnimation) {
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        } else {
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        if (fragmentToShow == null) {
            fragmentToShow = FragmentUtils.resolveFragment(fragmentManager, state, true);
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        if (!fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    // Every other fragment is hidden, not removed, so it keeps its view and state
                    // for a later return.
                    if (fragment != fragmentToShow) {
                        fragmentTransaction.hide(fragment);
                    }
                    // titleObserver is detached from every fragment, including the one being
                    // shown; updateStateUI re-attaches it to that fragment only, so one title
                    // feeds the action bar at a time.
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).getTitleLiveData().removeObserver(titleObserver);
                    }
                }
            }
        }
        if (fragmentToShow != null) {
            // An already added fragment is just shown; a new one is added to content_placeholder
            // under the state's tag.
            if (fragmentToShow.isAdded()) {
                fragmentTransaction.show(fragmentToShow);
            } else {
                fragmentTransaction.add(R.id.content_placeholder, fragmentToShow, state.getTag());
            }
        }
        // Committing synchronously means the fragment is attached before updateStateUI and the
        // removal calls run; allowing state loss avoids the exception a commit throws after
        // onSaveInstanceState.
        fragmentTransaction.commitNowAllowingStateLoss();
        return fragmentToShow;
    }

    private void updateStateUI(State state, Fragment fragment) {
        // title
        String title = null;
        // The title is read now for the initial action bar text, and the observer keeps it updated
        // while this fragment stays current.
        if (fragment instanceof BaseFragment) {
            LiveData<String> fragmentTitleLiveData = ((BaseFragment) fragment).getTitleLiveData();
            title = fragmentTitleLiveData.getValue();
            fragmentTitleLiveData.observe(this, titleObserver);
        }
        if (title == null && state == State.BILL_SCAN) {
            title = "";
        }
        updateActionBar(title, state);
        // status bar
        View decorView = getWindow().getDecorView();
        // Dark icons need SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and the light shade clears it; any other
        // shade leaves the flags unchanged.
        if (state.getActionBarIconsColorShade() == StateConfig.SHADE_DARK) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (state.getActionBarIconsColorShade() == StateConfig.SHADE_LIGHT) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        // The status bar uses the same colour as the action bar background, which applyInsets also
        // paints on the top inset view.
        getWindow().setStatusBarColor(getColor(state.getActionBarBackgroundColorResId()));
        // actionbar
        if (state.isActionBarVisible()) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
        // bottombar
        if (state.isNavigationVisible()) {
            binding.bottomBar.setVisibility(View.VISIBLE);
            // States with custom content padding get no margin; the others get the
            // bottombar_content_margin_bottom dimension.
            if (state.isContentPaddingCustom()) {
                ViewUtils.setMargin(binding.contentPlaceholder, 0, 0, 0, 0);
            } else {
                int margin = getResources().getDimensionPixelSize(R.dimen.bottombar_content_margin_bottom);
                ViewUtils.setMargin(binding.contentPlaceholder, 0, margin, 0, 0);
            }
        } else {
            binding.bottomBar.setVisibility(View.GONE);
            ViewUtils.setMargin(binding.contentPlaceholder, 0, 0, 0, 0);
        }
        // Resets any scroll-driven hiding so each new state starts with the bar fully shown.
        setBottomBarHiding(1);
        // The selected tab is only changed when it differs from the state's tab; states without a
        // tab leave the selection as it was.
        if (state == State.RESTAURANTS && binding.bottomBar.getNavigation() != BottomBarView.NAVIGATION_RESTAURANTS) {
            binding.bottomBar.setNavigation(BottomBarView.NAVIGATION_RESTAURANTS);
        } else if ((state == State.BILL_SCAN || state == State.BILL) && binding.bottomBar.getNavigation() != BottomBarView.NAVIGATION_BILL) {
            binding.bottomBar.setNavigation(BottomBarView.NAVIGATION_BILL);
        } else if (state == State.PROFILE && binding.bottomBar.getNavigation() != BottomBarView.NAVIGATION_PROFILE) {
            binding.bottomBar.setNavigation(BottomBarView.NAVIGATION_PROFILE);
        } else if (state == State.VOUCHERS && binding.bottomBar.getNavigation() != BottomBarView.NAVIGATION_VOUCHERS) {
            binding.bottomBar.setNavigation(BottomBarView.NAVIGATION_VOUCHERS);
        } else if (state == State.MESSAGES && binding.bottomBar.getNavigation() != BottomBarView.NAVIGATION_MESSAGES) {
            binding.bottomBar.setNavigation(BottomBarView.NAVIGATION_MESSAGES);
        }
        // apply insets again after navigation update
        applyInsets();
        // keyboard
        getWindow().setSoftInputMode(state.getSoftInputMode());
    }

    /**
     * Only the custom view is displayed: built-in logo, home icon and title are turned off.
     */
    private void updateActionBar(String title, State state) {
        actionBar.setDisplayHomeAsUpEnabled(state.showActionBarUp());
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setLogo(null);
        actionBar.setTitle("");
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(state.getActionBarBackgroundColorResId())));
        // Must come before the toolbar lookup below because it inflates
        // actionBarCustomLayoutBinding on the first call.
        updateActionBarTitle(title, state);
        // The custom view's parent is the toolbar; zeroing its padding and content insets lets the
        // custom view span the full width.
        Toolbar toolbar = ((Toolbar) actionBarCustomLayoutBinding.getRoot().getParent());
        toolbar.setPadding(0, 0, 0, 0);
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setContentInsetEndWithActions(0);
        Drawable upDrawable = toolbar.getNavigationIcon();
        if (upDrawable != null) {
            // Wrapping and mutating lets the tint change this drawable without changing other
            // users of the same drawable state.
            upDrawable = DrawableCompat.wrap(upDrawable);
            DrawableCompat.setTint(upDrawable.mutate(), state.getActionBarIconsColorShade() == StateConfig.SHADE_DARK ? Color.BLACK : Color.WHITE);
            toolbar.setNavigationIcon(upDrawable);
        }
        // A positive button balance pads the title on the left, a negative one on the right; with
        // a 56 px action bar, balance 2 uses the reduced unit round(0.75 * 56) = 42 and pads 84 px
        // left, balance -1 uses the full 56 and pads 56 px right, and 0 removes the padding.
        int defaultRightPadding = ViewUtils.getActionBarHeight(this);
        int reducedRightPadding = Math.round(0.75f * ViewUtils.getActionBarHeight(this));
        int unitRightPadding = state.getActionBarButtonBalance() <= 0 ? defaultRightPadding : reducedRightPadding;
        int balancePadding = state.getActionBarButtonBalance() * unitRightPadding;
        if (balancePadding > 0) {
            actionBarCustomLayoutBinding.root.setPadding(balancePadding, 0, 0, 0);
        } else if (balancePadding < 0) {
            actionBarCustomLayoutBinding.root.setPadding(0, 0, -balancePadding, 0);
        } else {
            actionBarCustomLayoutBinding.root.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Null titles are ignored, so the previous title stays; updates change only the text, not the
     * state styling.
     */
    private final Observer<String> titleObserver = title -> {
        if (title == null) {
            return;
        }
        updateActionBarTitle(title);
    };

    private void updateActionBarTitle(String title) {
        updateActionBarTitle(title, null);
    }

    /**
     * Inflates the custom title view once and installs it filling the action bar; a null state
     * updates only the text.
     */
    private void updateActionBarTitle(String title, State state) {
        if (actionBarCustomLayoutBinding == null) {
            actionBarCustomLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.action_bar_custom_layout, null, false);
            actionBar.setCustomView(actionBarCustomLayoutBinding.getRoot(), new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        }
        if (state != null) {
            actionBarCustomLayoutBinding.title.setMaxLines(state.getActionBarTitleMaxLines());
            actionBarCustomLayoutBinding.title.setTextColor(getResources().getColor(state.getActionBarTitleTextColorResId()));
            // AUTO lets the text shrink from huge_text_size down to small_text_size in 1 px steps;
            // NORMAL allows only text_size minus 1 dp up to text_size, e.g. 42 px with 1 dp = 3 px
            // gives 39 to 42 px.
            if (state.getActionBarTitleSize() == StateConfig.TITLE_SIZE_AUTO) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(actionBarCustomLayoutBinding.title, getResources().getDimensionPixelSize(R.dimen.small_text_size), getResources().getDimensionPixelSize(R.dimen.huge_text_size), 1, TypedValue.COMPLEX_UNIT_PX);
            } else if (state.getActionBarTitleSize() == StateConfig.TITLE_SIZE_NORMAL) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(actionBarCustomLayoutBinding.title, getResources().getDimensionPixelSize(R.dimen.text_size) - ViewUtils.convertDpToPx(this, 1), getResources().getDimensionPixelSize(R.dimen.text_size), 1, TypedValue.COMPLEX_UNIT_PX);
            }
        }
        // A null title is shown as empty text.
        actionBarCustomLayoutBinding.title.setText(title == null ? "" : title);
    }

    private void applyInsets() {
        if (insets == null) {
            return;
        }
        // Horizontal insets are applied as scaffold padding and the top inset pushes the test flag
        // down, even before any state exists.
        binding.scaffold.setPadding(insets.left, 0, insets.right, 0);
        ViewUtils.setMarginTop(binding.testFlag, insets.top);
        State state = getCurrentState();
        if (state == null) {
            return;
        }
        // States that handle an inset themselves get a zero-height spacer; otherwise the spacer
        // takes the inset height and the state's colour.
        ViewUtils.setHeight(binding.insetTop, state.isInsetTopCustom() ? 0 : insets.top);
        ViewUtils.setHeight(binding.insetBottom, state.isInsetBottomCustom() ? 0 : insets.bottom);
        binding.insetTop.setBackgroundResource(state.getActionBarBackgroundColorResId());
        binding.insetBottom.setBackgroundResource(state.getInsetBottomBackgroundColorResId());
    }

    private void checkIntentUrl(Intent intent, boolean appLaunch) {
        // nfc tag intent
        Tag nfcTag = NfcUtils.parseForegroundDispatchIntent(intent);
        // An NFC foreground-dispatch tag takes precedence over the intent's data URL and is handed
        // straight to the view model.
        if (nfcTag != null) {
            appViewModel.event.onReadNfcTag(nfcTag);
            return;
        }
        // data
        String dataString = intent.getDataString();
        if (!TextUtils.isEmpty(dataString)) {
            QerkoUrlUtils.UrlTag urlTag = QerkoUrlUtils.parseUrlTag(dataString);
            // Only a data string that parses into a URL tag is kept, replacing any tag already
            // pending; others are ignored.
            if (urlTag != null) {
                checkStaleContext(appLaunch, intent, dataString, urlTag);
                pendingUrlTag = urlTag;
            }
        }
    }

    private void onNfcTagDataLoaded(String data) {
        if (data == null) {
            return;
        }
        // Consumed before parsing, so unparseable data is also dropped; a tag reaches only a
        // visible BillFragment or MenuFragment, and any other screen ignores it.
        appViewModel.event.onConsumeNfcTag();
        QerkoUrlUtils.UrlTag urlTag = QerkoUrlUtils.parseUrlTag(data);
        if (urlTag != null) {
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment instanceof BillFragment) {
                ((BillFragment) currentFragment).onNfcScanned(urlTag);
            } else if (currentFragment instanceof MenuFragment) {
                ((MenuFragment) currentFragment).onNfcScanned(urlTag);
            }
        }
    }

    private void onUnknownDeepLink(String unknownDeepLink) {
        if (unknownDeepLink == null) {
            return;
        }
        // Consumed before the dialog, which shows the unrecognised link inside its message.
        appViewModel.event.onUnknownDeepLinkLiveDataConsume();
        DialogUtils.showDialog(this, getString(R.string.unknown_deep_link_title), getString(R.string.unknown_deep_link_msg, unknownDeepLink));
    }

    private void onVoucherDetailUrlDeepLink(String voucherDetailUrl) {
        if (voucherDetailUrl == null) {
            return;
        }
        // Consumed first, then a voucher detail dialog loads the voucher from the URL.
        appViewModel.event.onVoucherDetailUrlDeepLinkLiveDataConsume();
        VoucherDetailDialog dialog = new VoucherDetailDialog(this, null);
        dialog.show(appViewModel, this, voucherDetailUrl);
    }

    private void saveLastTable() {
        TableTag tableTag = appViewModel.liveData.getTableTagLiveData().getValue();
        // Restaurant orders are not saved; only a table tag produces a TableState for
        // checkLastTable to restore.
        if (tableTag != null && !tableTag.isRestaurantOrder()) {
            TableState tableState = appViewModel.getBillModule().getTableState();
            TableStateManager.save(tableState);
        }
    }

    private void checkLastTable() {
        // A tag from the launch intent takes priority, so the saved table is not even loaded.
        if (pendingUrlTag != null) {
            return;
        }
        TableState tableState = TableStateManager.load();
        if (tableState == null) {
            return;
        }
        // A saved table older than 50 minutes is cleared instead of restored; a newer one becomes
        // a pending "table" tag carrying its restaurant id.
        if (TimeUtils.isExpired(tableState.getTimestamp(), 50 * 60 * 1000L)) { // 50 minutes
            appViewModel.clearTable();
            return;
        }
        pendingUrlTag = new QerkoUrlUtils.UrlTag("table", tableState.getTag());
        pendingUrlTag.setRestaurantId(tableState.getRestaurantId());
    }

    private void checkPendingUrlTag() {
        if (pendingUrlTag == null) {
            return;
        }
        State state = getCurrentState();
        TableState tableState = TableStateManager.load();
        // The tag is handed over at once if it names the saved table or the app is on bill scan;
        // otherwise, unless the state is in POSTPONE_URL_TAG_STATES, the app moves to bill scan
        // and the tag stays pending until updateState calls this again.
        if (tableState != null && tableState.getTag().equals(pendingUrlTag.getTag())) { // same table as the saved one, so just go to table
            appViewModel.event.onTagEntered(pendingUrlTag);
            pendingUrlTag = null;
        } else if (state == State.BILL_SCAN) {
            appViewModel.event.onTagEntered(pendingUrlTag);
            pendingUrlTag = null;
        } else if (!State.containsState(State.POSTPONE_URL_TAG_STATES, state)) {
            // go to bill scan so that the pending tag is processed there
            appViewModel.navigate.gotoBillScan();
        }
    }

    private void updateFinishedState(Boolean finished) {
        // Acts only on true; after consuming it, the superclass back handling runs directly,
        // skipping the goBack routing this class's onBackPressed adds.
        if (finished == null || !finished) {
            return;
        }
        appViewModel.event.onFinishedStateLiveDataConsume();
        super.onBackPressed();
    }

    private void goBack() {
        // The current fragment gets first refusal; returning true from its onBackPressed stops the
        // view model from navigating back.
        Fragment fragment = FragmentUtils.resolveFragment(getSupportFragmentManager(), getCurrentState(), false);
        if (fragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) fragment;
            if (baseFragment.onBackPressed()) {
                return;
            }
        }
        appViewModel.navigate.goBack();
    }

    private State getCurrentState() {
        // Null until the view model posts its first state, which updateState, applyInsets and
        // logState all check for.
        return appViewModel.liveData.getStateLiveData().getValue();
    }

    private Fragment getCurrentFragment() {
        return FragmentUtils.resolveFragment(getSupportFragmentManager(), getCurrentState(), false);
    }

    private void showLoginPrompt() {
        // An instant app goes straight to Google sign-in; otherwise a prompt is shown and
        // confirming it ends the trial through the view model.
        if (InstantAppHelper.isInstantApp()) {
            GoogleLoginHelper.startGoogleSignIn(this, this);
            return;
        }
        DialogUtils.showPrompt(this, getString(R.string.profile_login_prompt_title), getString(R.string.profile_login_prompt_msg), () -> appViewModel.event.onTrialEnd());
    }

    private void logCurrentState() {
        State state = getCurrentState();
        logState(state);
    }

    private void logState(State state) {
        if (state == null) {
            return;
        }
        A.setCurrentScreen(this, state);
    }

    private void setNotificationListener() {
        PushHelper.setForegroundNotificationListener(notificationListener);
    }

    private void removeNotificationListener() {
        PushHelper.removeForegroundNotificationListener();
    }

    private final PushHelper.ForegroundNotificationListener notificationListener = new PushHelper.ForegroundNotificationListener() {
        @Override
        public boolean onForegroundNotification(UiNotification uiNotification) {
            try {
                if ("ORDER_UPDATE".equals(uiNotification.type)) {
                    if (TextUtils.isEmpty(uiNotification.paymentId)) {
                        if (getCurrentState() == State.BILL) {
                            appViewModel.event.onTableReload(false);
                            return config.getAppIsInForeground();
                        }
                    } else {
                        appViewModel.event.onReceiptReload(Long.parseLong(uiNotification.paymentId));
                        // reload the vouchers as well
                        appViewModel.event.onUserVouchersReload();
                    }
                } else if ("RESERVATION_UPDATE".equals(uiNotification.type)) {
                    if (!TextUtils.isEmpty(uiNotification.reservationId)) {
                        appViewModel.event.onReservationReload(uiNotification.reservationId);
                    }
                } else if ("ACTION".equals(uiNotification.type)) {
                    if (config.getAppIsInForeground()) {
                        if (!TextUtils.isEmpty(uiNotification.actionUrl)) {
                            appViewModel.event.onTagEntered(QerkoUrlUtils.UrlTag.newDeepLink(uiNotification.actionUrl));
                        }
                        return true;
                    }
                }
            } catch (Exception e) {
            }
            return false;
        }
    };

    private void updateEmergency(EmergencyInfo emergency) {
        // A non-null EmergencyInfo shows the emergency bar and null hides it, so clearing the
        // LiveData removes the bar.
        if (emergency != null) {
            binding.emergencyBar.show(emergency);
        } else {
            binding.emergencyBar.hide();
        }
    }

    private void onPopup(BannerPopup popup) {
        if (popup == null) {
            return;
        }
        // Consumed before the dialog is built, so each popup is shown once.
        appViewModel.event.onPopupLiveDataConsume();
        BannerPopupDialog dialog = new BannerPopupDialog(this);
        dialog.show(popup, appViewModel);
    }

    private void onStandaloneVoucherPopup(LoyaltyModule.StandaloneVoucherPopupWrapper wrapper) {
        if (wrapper == null) {
            return;
        }
        appViewModel.event.onConsumeStandaloneVoucherPopup();
        // The voucher dialog gets the wrapper's dismiss-with-update-flow flag in addition to the
        // voucher.
        VoucherDetailDialog dialog = new VoucherDetailDialog(this, null, wrapper.isDismissWithUpdateFlow());
        dialog.show(appViewModel, this, wrapper.getVoucher());
    }

    private void checkStaleContext(boolean appLaunch, Intent intent, String dataString, QerkoUrlUtils.UrlTag urlTag) {
        // Only the launch intent from onCreate is recorded; the previous current launch shifts to
        // lastLaunch and the new one stores action, URL, tag and the current time before being
        // saved to Config.
        if (!appLaunch) {
            return;
        }
        Config.StaleContextData staleContextData = config.getStaleContextData();
        staleContextData.lastLaunch = staleContextData.currentLaunch;
        staleContextData.currentLaunch = new Config.StaleContextLaunch(intent.getAction(), dataString, urlTag.getTag(), System.currentTimeMillis());
        config.setStaleContextData(staleContextData);
    }

}
