/*
 * Lets the user enter a table tag either by scanning a QR code with ScannerView or by typing an
 * access code into CodeView, and both paths end in appViewModel.event.onTagEntered. The mode field
 * switches between scan and write, and updateGUI redraws visibility, title, reader state and the
 * error panel from mode and scanError. In onActivityCreated the camera permission is requested
 * first, and the notification permission check is chained after it. The reader is stopped on pause
 * and hide and restarted on resume and unhide. The same screen also shows story badges when config
 * enables them, one promo banner chosen from config, and a contest dialog driven by view-model
 * live data.
 */
package com.fenrero.mvvm.view.bill;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.databinding.FragmentBillScanBinding;
import com.fenrero.helper.SomethingSpecialHandler;
import com.fenrero.helper.components.PermissionBaseFragment;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.NotificationRationaleDialog;
import com.fenrero.helper.view.code.CodeView;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.promo.GPRPromoDialog;
import com.fenrero.helper.view.promo.HockeyPromoDialog;
import com.fenrero.helper.view.promo.VisaCampaignDialog;
import com.fenrero.helper.view.promo.VisaContestDialog;
import com.fenrero.helper.view.scan.ScannerView;
import com.fenrero.helper.view.stories.StoriesPlayerDialog;
import com.fenrero.helper.view.stories.StoryBadgesView;
import com.fenrero.mvvm.model.ServerConfig;
import com.fenrero.mvvm.model.StoryBadge;
import com.fenrero.mvvm.model.VisaContest;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.stories.StoriesModule;

import java.util.List;

/**
 * Implements both listener interfaces, so scanned results and typed codes are delivered to this
 * one fragment and share the same tag-forwarding path.
 */
public class BillScanFragment extends PermissionBaseFragment implements ScannerView.ScannerViewListener, CodeView.CodeEditTextListener {
    //------------------------------------------------------------------------------------------------------------------
    //  constants
    //------------------------------------------------------------------------------------------------------------------

    private static final int MODE_SCAN = 0;
    /**
     * Only these two mode values are recognised; setMode ignores any other value but still calls
     * updateGUI.
     */
    private static final int MODE_WRITE = 1;
    /**
     * Requested only when SDK_INT is at least TIRAMISU, because before that level posting
     * notifications is not a runtime permission.
     */
    private static final String NOTIF_PERMISSION = Manifest.permission.POST_NOTIFICATIONS;

    //------------------------------------------------------------------------------------------------------------------
    //  private fields
    //------------------------------------------------------------------------------------------------------------------


    private AppViewModel appViewModel;
    /**
     * Bound to the main looper in onAttach; onDetach drops every pending callback and message and
     * then sets it to null.
     */
    private Handler handler;

    /**
     * Starts in scan mode; onBackPressed and the toggle button both branch on this value.
     */
    private int mode = MODE_SCAN;
    /**
     * Set by showScanError and cleared by hideScanError and by every setMode call. The error panel
     * is shown only while mode is scan.
     */
    private boolean scanError = false;
    /**
     * Read once from config in onActivityCreated; it gates the badge row, the badge observer,
     * swipe-to-refresh and reloadStoryBadges.
     */
    private boolean storiesEnabled = false;

    // views
    private FragmentBillScanBinding binding = null;
    /**
     * Non-null only while a story player is open; its onDismiss callback sets it back to null, and
     * onResume and onPause forward lifecycle events only when it is set.
     */
    private StoriesPlayerDialog storiesPlayerDialog = null;
    /**
     * Kept between live-data updates so a dialog that is still showing is updated in place instead
     * of a second one being opened.
     */
    private VisaContestDialog visaContestDialog = null;

    //------------------------------------------------------------------------------------------------------------------
    //  constructors
    //------------------------------------------------------------------------------------------------------------------

    public static BillScanFragment newInstance() {
        return new BillScanFragment();
    }

    //------------------------------------------------------------------------------------------------------------------
    //  life cycle
    //------------------------------------------------------------------------------------------------------------------

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Posted work runs on the UI thread; the handler is recreated on each attach because
        // onDetach sets it to null.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later method dereferences binding, so this inflation must come first;
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_scan, container, false);

        // setup action bar and title
        setTitle(onPrepareTitle());

        // return root layout view
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so binding is already set when the views are wired below.
        super.onActivityCreated(savedInstanceState);

        // get view model
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        // stories
        storiesEnabled = getConfig().getShowStories(appViewModel);
        // Must follow the storiesEnabled assignment, because initStories branches on it.
        initStories();

        // promo banners
        initPromo();

        // story badges
        if (storiesEnabled) {
            // Tied to the view lifecycle so the observer goes away with the view; LiveData also
            // replays the current value on start, so the badges rendered by initStories may be
            // rendered again here.
            appViewModel.liveData.getStoryBadgesLiveData().observe(getViewLifecycleOwner(), this::showStoryBadges);
        }

        // visa contest
        appViewModel.liveData.getVisaContestInfoLiveData().observe(getViewLifecycleOwner(), this::showVisaContestInfo);

        // set mode
        setMode(MODE_SCAN);

        // scanner view
        binding.scannerView.setScannerViewListener(this);

        // In an instant app without camera permission, or while the fragment is hidden, the
        // denied UI is shown instead of prompting. The reader is then only started later, from
        // onResume or onHiddenChanged.
        boolean isInstantAppAndNoCamera = InstantAppHelper.isInstantApp() ? !isPermissionGranted(Manifest.permission.CAMERA) : false;
        // Outside an instant app the ternary yields false, so only isHidden decides. In the else
        // branch isUserAction is false and checkNotificationPermission is passed as the follow-up,
        // so the notification prompt comes only after the camera result, whether it was granted or
        // denied.
        if (isHidden() || isInstantAppAndNoCamera) {
            binding.scannerView.setPermissionCameraDeniedUI(true);
        } else {
            // init QR reader - if granted
            initQrReaderWithPermissionCheck(false, this::checkNotificationPermission);
        }

        // Flips between the two modes; setMode then resets scanError and redraws.
        binding.scanWriteToggleBtn.setOnClickListener(view -> {
            switch (mode) {
                case MODE_SCAN: setMode(MODE_WRITE); break;
                case MODE_WRITE: setMode(MODE_SCAN); break;
            }
        });

        // Pull-to-refresh is available only when stories are enabled.
        binding.scanSwipeRefresh.setEnabled(storiesEnabled);
        binding.scanSwipeRefresh.setOnRefreshListener(() -> {
            // The spinner is stopped at once; the reload requested next has no link to this
            // indicator.
            binding.scanSwipeRefresh.setRefreshing(false);
            reloadStoryBadges();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment keeps its reader off; onHiddenChanged starts it when the fragment is
        // shown again.
        if (!isHidden()) {
            // True when camera access was recorded as denied forever but is now granted, for
            // example after the user allowed it in system settings. In that case the reader is
            // fully initialised again through the permission path instead of just being restarted.
            if (isPermissionCameraDeniedForeverRevoked()) {
                // camera permission was granted again after being denied forever
                initQrReaderWithPermissionCheck(false, null);
            } else {
                // Restarts the existing reader; if mode is write, the updateGUI call below stops
                // it again.
                binding.scannerView.startQrReader();
            }

            // Reapplies the screen for the current mode and error state after the reader state has
            // changed.
            updateGUI();


            // resume
            if (storiesPlayerDialog != null) {
                // Resumes playback of an open story together with the screen.
                storiesPlayerDialog.onActivityResume();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Releases the camera while another fragment is shown in its place.
            binding.scannerView.stopQrReader();
        } else {
            if (isPermissionCameraDeniedForeverRevoked()) {
                // camera permission was granted again after being denied forever
                initQrReaderWithPermissionCheck(false, null);
            } else {
                binding.scannerView.startQrReader();
            }

            updateGUI();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the reader on every pause, including when the fragment is already hidden.
        binding.scannerView.stopQrReader();

        // pause
        if (storiesPlayerDialog != null) {
            storiesPlayerDialog.onActivityPause();
        }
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
        // Clears pending work before dropping the reference, so no queued callback runs after
        // detach.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // process parent actions
        if (super.onOptionsItemSelected(item)) {
            return true;
        }

        // unhandled option selected
        return false;
    }

    @Override
    protected String onPrepareTitle() {
        // The scan subtitle is used as the initial title; updateGUI later switches it per mode.
        return getString(R.string.bill_scan_subtitle);
    }

    @Override
    public void setTitle(int titleResId) {
        setTitle(getString(titleResId));
    }

    @Override
    public void setTitle(String title) {
        // Writes to the custom action bar inside the binding, so it may only run after
        // onCreateView has inflated it, as it does there.
        binding.customActionBar.title.setText(title);
    }

    @Override
    public boolean onBackPressed() {
        // In write mode, back returns to scanning and consumes the press; in scan mode false lets
        // the host handle back.
        if (getMode() == MODE_WRITE) {
            setMode(MODE_SCAN);
            return true;
        } else {
            return false;
        }
    }

    //------------------------------------------------------------------------------------------------------------------
    //  ScannerView.ScannerViewListener
    //------------------------------------------------------------------------------------------------------------------

    @Override
    public void onScannerStartButtonClicked() {
        // Passes isUserAction as true, so a forever denial opens the denied-forever dialog instead
        // of only showing the denied UI.
        initQrReaderWithPermissionCheck(true, null);
    }

    @Override
    public boolean onScannerRawData(String scanData) {
        // Raw data goes to SomethingSpecialHandler.handle with the base class's context field, and
        // its boolean result is returned unchanged to ScannerView.
        return SomethingSpecialHandler.handle(scanData, context, getViewLifecycleOwner(), appViewModel);
    }

    @Override
    public void onScannerResult(QerkoUrlUtils.UrlTag urlTag) {
        // A successful scan clears any visible error before the tag is forwarded.
        hideScanError();
        appViewModel.event.onTagEntered(urlTag);
    }

    @Override
    public void onScannerError() {
        showScanError();
    }

    @Override
    public boolean onScannerIsShowing() {
        // The scanner sees false whenever the fragment is paused, even if its view is still
        // attached.
        return isResumed();
    }

    //------------------------------------------------------------------------------------------------------------------
    //  CodeView.CodeEditTextListener
    //------------------------------------------------------------------------------------------------------------------

    @Override
    public void onCodeEntered(String accessCode) {
        // A null code shows the invalid-code toast, while an empty string is ignored without
        // feedback.
        if (accessCode == null) {
            Toast.makeText(context, R.string.bill_scan_invalid_code, Toast.LENGTH_SHORT).show();
            return;
        }
        if (accessCode.isEmpty()) {
            return;
        }
        // Clears the field before forwarding; the setMode call below then runs updateGUI, which
        // calls clearCode(true) as well.
        binding.code.clearCode(false);
        // Every typed code becomes a tag of type "table", with the code text as its value.
        QerkoUrlUtils.UrlTag urlTag = new QerkoUrlUtils.UrlTag("table", accessCode);
        A.logEvent("qr_manual_set", A.createTagParams(null, urlTag));
        appViewModel.event.onTagEntered(urlTag);
        // Returning to scan mode restarts the reader and detaches this fragment as the code
        // listener.
        setMode(MODE_SCAN);
    }

    //------------------------------------------------------------------------------------------------------------------
    //  public methods
    //------------------------------------------------------------------------------------------------------------------

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        // Both branches reset scanError, so switching modes, even into the same mode, always hides
        // a previous scan error.
        if (mode == MODE_WRITE) {
            this.mode = MODE_WRITE;
            scanError = false;
        } else if (mode == MODE_SCAN) {
            this.mode = MODE_SCAN;
            scanError = false;
        }
        updateGUI();
    }

    //------------------------------------------------------------------------------------------------------------------
    //  private methods
    //------------------------------------------------------------------------------------------------------------------

    private void updateGUI() {
        // Derives every part of the screen from mode and scanError alone, so it can be called
        // repeatedly from lifecycle, mode and error paths.
        if (mode == MODE_SCAN) {
            // This means setMode(MODE_SCAN), showScanError and hideScanError all call
            // startQrReader too, even when the reader is already running.
            binding.scannerView.startQrReader();
            binding.scannerViewLayout.setVisibility(View.VISIBLE);
            binding.codeLayout.setVisibility(View.GONE);
            setTitle(R.string.bill_scan_subtitle);
            binding.scanWriteToggleBtn.setText(R.string.bill_scan_write_btn);
            // Detaching the listener in scan mode keeps the hidden code field from delivering
            // codes.
            binding.code.setListener(null);
            if (scanError) {
                binding.errorLayout.root.setVisibility(View.VISIBLE);
            } else {
                binding.errorLayout.root.setVisibility(View.GONE);
            }

            // clear code layout
            binding.code.clearCode(true);
        } else if (mode == MODE_WRITE) {
            // The camera stays off while the user types a code.
            binding.scannerView.stopQrReader();
            binding.scannerViewLayout.setVisibility(View.GONE);
            binding.codeLayout.setVisibility(View.VISIBLE);
            setTitle(R.string.bill_scan_write_subtitle);
            binding.scanWriteToggleBtn.setText(R.string.bill_scan_btn);
            binding.code.setLabelVisible(false);
            // Only in write mode does this fragment receive onCodeEntered.
            binding.code.setListener(this);

            // errors only in scan mode
            binding.errorLayout.root.setVisibility(View.GONE);

            // focus on input
            binding.code.requestFocusAndShowKeyboard();
        }
    }

    private void showScanError() {
        // Vibrates only on the change from no error to error. For example, three failed scans in a
        // row vibrate once, and a new vibration needs a success or a mode change in between.
        if (!scanError) {
            Utils.vibrate(context, ScannerView.VIBRATION_MS);
        }
        scanError = true;
        updateGUI();
    }

    private void hideScanError() {
        scanError = false;
        updateGUI();
    }

    private void checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission on Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !InstantAppHelper.isInstantApp() && !isPermissionGranted(NOTIF_PERMISSION)) {
            // ask at most twice, then again only after at least 2 payments
            if (getConfig().getNotifPermissionAskedCount() <= 1 || getConfig().getNotifPermissionPaymentCount() >= 2) {
                // Both counters are updated before the request is made, whatever the user then
                // answers.
                getConfig().incrementNotifPermissionAskedCount();
                getConfig().clearNotifPermissionPaymentCount();
                actionWithPermission(new String[]{NOTIF_PERMISSION}, false, new PermissionListener() {

                    // Kept per request, so a rationale shown earlier in this same request
                    // suppresses the settings dialog on a later forever denial.
                    private boolean wasRationaleShown = false;

                    @Override
                    public void onDenied(String permission, boolean isForever) {
                        // denied forever without rationale - offer the app settings
                        if (isForever && !wasRationaleShown) {
                            // Offered only on a forever denial that came without a rationale in
                            // this request.
                            new NotificationRationaleDialog(context, new NotificationRationaleDialog.NotificationRationaleListener() {
                                @Override
                                public void onAllowClicked() {
                                    // The app settings screen is where the user can grant the
                                    // permission manually.
                                    requireActivity().startActivity(IntentUtils.createAppSettingsIntent(context));
                                }

                                @Override
                                public void onDeclineClicked() {
                                }
                            }).show(true);
                        }
                    }

                    @Override
                    public void onShowRationale(List<String> permissions, RationaleDialog rationaleDialog) {
                        new NotificationRationaleDialog(context, new NotificationRationaleDialog.NotificationRationaleListener() {
                            @Override
                            public void onAllowClicked() {
                                rationaleDialog.skip();
                            }

                            @Override
                            public void onDeclineClicked() {
                            }
                        }).show(false);
                        // Set after showing the custom rationale, so a forever denial that follows
                        // in the same request does not open a second dialog.
                        wasRationaleShown = true;
                    }

                    @Override
                    public void onGranted(String permission) {
                    }
                });
            }
        }
    }

    private void initQrReaderWithPermissionCheck(final boolean isUserAction, Runnable nextPermissionRunnable) {
        // Both the denied and the granted outcome run nextPermissionRunnable, except a forever
        // denial after a user action, which shows a dialog instead.
        actionWithPermission(new String[]{Manifest.permission.CAMERA}, false, new PermissionListener() {

            @Override
            public void onDenied(String permission, boolean isForever) {
                // Any denial, temporary or forever, switches the scanner to its denied UI.
                binding.scannerView.setPermissionCameraDeniedUI(true);
                if (isForever && isUserAction) {
                    showPermissoinDeniedForeverDialog(R.string.bill_scan_permission_denied_forever_title, R.string.bill_scan_permission_denied_forever_msg);
                } else {
                    if (nextPermissionRunnable != null) {
                        nextPermissionRunnable.run();
                    }
                }
            }

            @Override
            public void onShowRationale(List<String> permissions, RationaleDialog rationaleDialog) {
                rationaleDialog.show(getString(R.string.bill_scan_permission_rationale_title), getString(R.string.bill_scan_permission_rationale_msg));
            }

            @Override
            public void onGranted(String permission) {
                // Order matters: the denied UI is removed, then the reader is initialised, and
                // only then started.
                binding.scannerView.setPermissionCameraDeniedUI(false);
                binding.scannerView.initQrReader();
                binding.scannerView.startQrReader();
                if (nextPermissionRunnable != null) {
                    nextPermissionRunnable.run();
                }
            }
        });
    }

    private boolean isPermissionCameraDeniedForeverRevoked() {
        // Needs both facts together, so a permission that is still denied forever returns false.
        return isPermissionDeniedForever(Manifest.permission.CAMERA) && isPermissionGranted(Manifest.permission.CAMERA);
    }

    private void initStories() {
        // With stories off, the row and its divider are hidden and the listener is removed, so
        // badges never report clicks.
        if (!storiesEnabled) {
            binding.storyBadges.hide();
            binding.storyBadgesDivider.setVisibility(View.GONE);
            binding.storyBadges.setListener(null);
            return;
        }

        binding.storyBadges.show();
        binding.storyBadgesDivider.setVisibility(View.VISIBLE);
        binding.storyBadges.setListener(new StoryBadgesView.StoryBadgesViewListener() {
            @Override
            public void onStoryBadgeClicked(StoryBadge storyBadge) {
                // A new player is created for each click and stored so lifecycle events and
                // onDismiss can reach it.
                storiesPlayerDialog = new StoriesPlayerDialog(context, appViewModel,
                        new StoriesPlayerDialog.StoriesPlayerDialogListener() {
                    @Override
                    public Window getWindow() {
                        Activity activity = getActivity();
                        // Returns null once the fragment is no longer attached to an activity.
                        return activity != null ? activity.getWindow() : null;
                    }

                    @Override
                    public LifecycleOwner getLifecycleOwner() {
                        return getViewLifecycleOwner();
                    }

                    @Override
                    public void onDismiss() {
                        storiesPlayerDialog = null;
                    }

                    @Override
                    public void onNotifyDeepLinkClicked() {
                        // not used on the scan screen
                    }
                });
                // Opens the clicked badge with all story types allowed.
                storiesPlayerDialog.show(storyBadge, StoriesModule.STORY_TYPES_ALL);
            }

            @Override
            public void onReloadStoryBadges() {
                reloadStoryBadges();
            }

            @Override
            public void onLoadMoreStoryBadges() {
                appViewModel.event.onLoadNextPageStoryBadges();
            }

            @Override
            public void onStoriesUnsubscribe(String restaurantId) {
                appViewModel.event.onStoriesUnsubscribe(restaurantId);
            }
        });

        // The current value may be null before any load; the first page is requested only when
        // there is no value or its state is STATE_NOT_INITIALIZED.
        StoriesModule.UiStoryBadges uiStoryBadges = appViewModel.liveData.getStoryBadgesLiveData().getValue();
        if (uiStoryBadges == null || uiStoryBadges.getState() == StoriesModule.UiStoryBadges.STATE_NOT_INITIALIZED) {
            appViewModel.event.onLoadFirstPageStoryBadges();
        }
        // Renders whatever is cached at once, even null; the observer set up in onActivityCreated
        // then renders later updates.
        binding.storyBadges.showStoryBadges(uiStoryBadges);
    }

    private void reloadStoryBadges() {
        // Returns early so a refresh from the badge view does nothing while stories are disabled.
        if (!storiesEnabled) {
            return;
        }
        appViewModel.event.onLoadFirstPageStoryBadges();
    }

    private void showStoryBadges(StoriesModule.UiStoryBadges uiStoryBadges) {
        binding.storyBadges.showStoryBadges(uiStoryBadges);
    }

    private void initPromo() {
        // set promo visibility
        binding.snackBarHockeyPromo.setVisibility(View.GONE);
        binding.snackBarVisaCampaign.setVisibility(View.GONE);
        binding.snackBarVisaContest.setVisibility(View.GONE);
        binding.snackBarGprPromo.setVisibility(View.GONE);

        // promo banners - highest priority
        ServerConfig.ServerConfigData.Banners bannersConfig = getConfig().getBannersConfig();
        // A server-configured scan-screen banner takes precedence and returns early, which leaves
        // every snackbar hidden.
        if (bannersConfig != null && bannersConfig.getScanScreen() != null) {
            binding.scannerPromoBanner.setBanner(bannersConfig.getScanScreen(), appViewModel);
            return;
        }

        // The else-if chain shows only the first enabled promo, in the order hockey, campaign,
        // contest, GPR. For example, with both hockey and contest enabled, only the hockey
        // snackbar appears.
        if (getConfig().isHockeyPromoEnabled(context)) {
            binding.snackBarHockeyPromo.setVisibility(View.VISIBLE);
            binding.snackBarHockeyPromo.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    showHockeyPromoDialog();
                }
            });
        } else if (getConfig().isVisaCampaignEnabled(context)) {
            binding.snackBarVisaCampaign.setVisibility(View.VISIBLE);
            binding.snackBarVisaCampaign.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    showVisaCampaignDialog();
                }
            });
        } else  if (getConfig().isVisaContestEnabled(context)) {
            binding.snackBarVisaContest.setVisibility(View.VISIBLE);
            binding.snackBarVisaContest.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    // This banner opens no dialog itself; it asks the view model, and the contest
                    // info then arrives through the live data observed in onActivityCreated.
                    appViewModel.event.onVisaContestShowInfo();
                }
            });
        } else if (getConfig().isGPRPromoEnabled(context)) {
            binding.snackBarGprPromo.setVisibility(View.VISIBLE);
            binding.snackBarGprPromo.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    showGPRPromoDialog();
                }
            });
        }
    }

    private void showHockeyPromoDialog() {
        // create dialog
        new HockeyPromoDialog(context, new HockeyPromoDialog.HockeyPromoListener() {
            @Override
            public void onDismissed() {
            }

            @Override
            public void onGoClicked() {
                // The promo deep link goes through the same onTagEntered path as a scanned code.
                QerkoUrlUtils.UrlTag urlTag = QerkoUrlUtils.UrlTag.newDeepLink("https://pay-app.example/link/restaurants/?sportsBroadcasting");
                appViewModel.event.onTagEntered(urlTag);
            }
        }).show();
    }

    private void showVisaCampaignDialog() {
        // create dialog
        new VisaCampaignDialog(context, new VisaCampaignDialog.VisaCampaignListener() {
            @Override
            public void onDismissed() {
            }

            @Override
            public void onGoClicked() {
                QerkoUrlUtils.UrlTag urlTag = QerkoUrlUtils.UrlTag.newDeepLink("https://pay-app.example/link/restaurants/?visa");
                appViewModel.event.onTagEntered(urlTag);
            }
        }).show();
    }

    private void showVisaContestInfo(VisaContest visaContest) {
        // Null values are ignored.
        if (visaContest == null) {
            return;
        }

        // consume live data
        appViewModel.event.onVisaContestInfoLiveDataConsume();

        // show dialog
        if (visaContestDialog == null || !visaContestDialog.isShowing()) {
            VisaContestDialog.VisaContestListener listener = new VisaContestDialog.VisaContestListener() {
                @Override
                public void onEnterClicked() {
                    appViewModel.event.onVisaContestSetState(true);
                }

                @Override
                public void onLeaveClicked() {
                    // Leaving the contest needs a confirmation prompt; only its confirm callback
                    // changes the state.
                    DialogUtils.showPrompt(context, null, context.getString(R.string.visa_dialog_leave_game_prompt), () -> {
                        appViewModel.event.onVisaContestSetState(false);
                    });
                }
            };

            visaContestDialog = new VisaContestDialog(context, listener);
        }

        // update view
        visaContestDialog.show(visaContest, appViewModel.isUser());
    }

    private void showGPRPromoDialog() {
        // create dialog
        new GPRPromoDialog(context, new GPRPromoDialog.GPRPromoListener() {
            @Override
            public void onDismissed() {
            }

            @Override
            public void onGoClicked() {
                // Opens the promo partner's page in a web view or browser via IntentUtils instead
                // of sending a tag through the view model.
                IntentUtils.web(context, "https://promo-partner.example/");
            }
        }).show();
    }
}
