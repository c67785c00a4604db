/*
 * Shows the bill for the table the shared app view model currently holds, and drives item
 * selection, tipping, loyalty and discount choices, ordering to the bill and paying. Observers
 * registered in onActivityCreated feed data in: table contents go to BillModule, which publishes a
 * UiBill that setUiBill renders into the list header, the rows, the summary and the slide-to-pay
 * layout, while user actions go back through billModule or appViewModel.event. A payment runs
 * paySecured, then pay, then billModule.pay, and the pay module's outcomes return on separate
 * LiveData channels whose handlers each call the matching consume method before acting. A
 * main-thread handler runs the periodic table reload, which is stopped while the fragment is
 * paused, hidden or paying, and an Interval sends keep-alives while an individual bill is shown.
 * Handlers share the fields uiBill, tableContents and cardWrapper, which setBills, setUiBill and
 * updateCards keep current.
 */
package com.fenrero.mvvm.view.bill;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.benefitplus.BenefitPlus;
import com.fenrero.config.Config;
import com.fenrero.databinding.BillListDataHeaderBinding;
import com.fenrero.databinding.BillListFooterBinding;
import com.fenrero.databinding.BillListHeaderBinding;
import com.fenrero.databinding.FragmentBillBinding;
import com.fenrero.discount.DiscountManager;
import com.fenrero.googlepay.GooglePayHandler;
import com.fenrero.helper.ClientSidePaymentWebView;
import com.fenrero.helper.Interval;
import com.fenrero.helper.KonfettiHelper;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.components.ActivityResultPending;
import com.fenrero.helper.components.PermissionBaseFragment;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.math.DnzBigDecimal;
import com.fenrero.helper.math.DnzScaleContext;
import com.fenrero.helper.thirdpartylogin.GoogleLoginHelper;
import com.fenrero.helper.tuple.Pair;
import com.fenrero.helper.utils.BiometricUtils;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.NfcUtils;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.RequestCodeUtils;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.InsetsManager;
import com.fenrero.helper.view.bill.BillOrderModeSwitch;
import com.fenrero.helper.view.bill.BillPayLayout;
import com.fenrero.helper.view.bill.FastCheckoutFeeDialog;
import com.fenrero.helper.view.bill.PayProgressView;
import com.fenrero.helper.view.bill.SlideButton;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.loyalty.VoucherSmallView;
import com.fenrero.helper.view.loyalty.VouchersSmallView;
import com.fenrero.helper.view.promo.VisaContestDialog;
import com.fenrero.helper.view.stories.StoriesPlayerDialog;
import com.fenrero.helper.view.stories.StoryBillTutorialDialog;
import com.fenrero.helper.view.tip.TipManagerView;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.Card;
import com.fenrero.mvvm.model.Discount;
import com.fenrero.mvvm.model.IndividualBill;
import com.fenrero.mvvm.model.MealMenu;
import com.fenrero.mvvm.model.MenuItemWrappers;
import com.fenrero.mvvm.model.OneMealMenu;
import com.fenrero.mvvm.model.OrderWrapper;
import com.fenrero.mvvm.model.PaymentIntent;
import com.fenrero.mvvm.model.PaymentSuccessInfo;
import com.fenrero.mvvm.model.PosCard;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.ServerConfig;
import com.fenrero.mvvm.model.Table;
import com.fenrero.mvvm.model.TableTag;
import com.fenrero.mvvm.model.UIButton;
import com.fenrero.mvvm.model.VisaContest;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.model.rest.CardService;
import com.fenrero.mvvm.view.loyalty.VoucherDetailDialog;
import com.fenrero.mvvm.view.paymethod.PaymentMethodEditFragment;
import com.fenrero.mvvm.view.restaurants.RestaurantMenuProductDialog;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.bill.BillModule;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBill;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBillItem;
import com.fenrero.mvvm.viewmodel.modules.bill.UiDiscount;
import com.fenrero.mvvm.viewmodel.modules.bill.UiTerms;
import com.fenrero.mvvm.viewmodel.modules.menu.MenuModule;
import com.fenrero.mvvm.viewmodel.modules.pay.PayModule;
import com.fenrero.mvvm.viewmodel.modules.restaurant.RestaurantModule;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.fenrero.mvvm.viewmodel.modules.stories.StoriesModule;
import com.fenrero.mvvm.viewmodel.modules.table.TableContents;
import com.fenrero.push.LiveNotifHelper;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;

public class BillFragment extends PermissionBaseFragment implements BillItemAdapter.BillItemClickListener, TipManagerView.TipViewListener, InsetsManager.AppInsetsListener {

    /**
     * Fifty minutes in milliseconds (50 × 60 × 1000 = 3,000,000). onStart leaves the bill when the
     * fragment has stayed stopped longer than this.
     */
    public static final long BACKGROUND_EXPIRATION_MILLIS = 50L * 60L * 1000L;
    /**
     * The same limit in nanoseconds, so it can be compared with the System.nanoTime stamp taken in
     * onStop; nanoTime is monotonic, so changing the device clock does not shift the expiry.
     */
    private static final long BACKGROUND_EXPIRATION_NANOS = TimeUtils.msToNs(BACKGROUND_EXPIRATION_MILLIS);

    /**
     * Bound to the main looper in onActivityCreated and null before that, which is why
     * stopAutoReload checks it. It runs the reload timer, the upcharge debounce, the story
     * tutorial delay and the order promo delay.
     */
    private Handler handler;
    private AppViewModel appViewModel;
    private BillModule billModule;
    private LinearLayoutManager billRecyclerViewLayoutManager;
    private BillItemAdapter billItemAdapter;

    /**
     * Replaced by UiBill.getRefreshInterval in setUiBill; both the timer and the time-left
     * calculation read it.
     */
    private long refreshIntervalMillis = Bill.DEFAULT_REFRESH_INTERVAL_MS;
    /**
     * Stamped by every reload, every timer tick and onActivityCreated;
     * calculateAutoReloadTimeLeftMillis measures elapsed time from here.
     */
    private long lastReloadTimeNanos = -1;
    /**
     * -1 means the fragment has not been stopped yet, so onStart skips the background expiry check
     * on first start.
     */
    private long onStopTimeNanos = -1;

    /**
     * Derived from the table contents in setBills. While true, onReload asks for no table reload
     * and back navigation asks to cancel the individual bill instead of leaving.
     */
    private boolean isIndividualBill = false;
    /**
     * Created once per individual bill in initIndividualBillKeepAlive and nulled by
     * stopIndividualBillKeepAlive; the pause and resume helpers do nothing while it is null.
     */
    private Interval individualBillKeepAliveInterval = null;

    @Nullable
    private TableContents tableContents = null;
    @Nullable
    private UiBill uiBill = null;
    @Nullable
    private CardWrapper cardWrapper = null;

    private FragmentBillBinding binding = null;
    private BillListHeaderBinding billListHeaderBinding = null;
    private BillListDataHeaderBinding billListDataHeaderBinding = null;
    private BillListFooterBinding billListFooterBinding = null;
    private KonfettiHelper konfettiHelper;

    /**
     * When true, the next scroll moves overflowLayout back into overflowContainer and clears the
     * flag.
     */
    private boolean isInTopOverflowMode = false;

    /**
     * Set by the split-count click; the next setUiBill then refreshes only this adapter row
     * instead of replacing the whole data set, and clears it.
     */
    @Nullable
    private Pair<Integer, UiBillItem> itemToBeNotified = null;
    /**
     * Recomputed by updateMenu from the delivery info's paused and orderable flags, and cleared by
     * hideMenu.
     */
    private boolean canOrder = false;
    /**
     * Pending order count from the previous setPendingOrders call; a larger new count scrolls the
     * list to the top.
     */
    private int lastPendingOrdersCount = 0;
    /**
     * This order and the dialog below are set together while an NFC confirmation is open, and
     * cleared when it finishes or is dismissed; onNfcScanned forwards a tag only when both are
     * present.
     */
    private Basket.Order nfcConfirmationOrder = null;
    private OrderNfcConfirmationDialog nfcConfirmationDialog = null;
    /**
     * Captured from the tip view when payment starts, because the success screen is built later in
     * the progress dialog's finish callback.
     */
    private boolean isTipVeryHappy = false;
    private GooglePayResultCallback googlePayResultCallback = null;
    /**
     * Created by pay(), or lazily by whichever pay event handler finds it null; the progress,
     * success, error and network error handlers all draw into this single dialog.
     */
    private PayProgressDialog payProgressDialog = null;
    private VisaContestDialog visaContestDialog = null;
    /**
     * Snapshot of the loyalty state taken just before a pos card or discount is selected; the next
     * setUiBill reads it to run the conflict and info dialogs and clears it.
     */
    private LoyaltySelectionPending loyaltySelectionPending = null;
    /**
     * Bill id and discount state from the previous render, so the confetti plays only on the
     * render where a discount first becomes applied to the same bill.
     */
    private LastDiscountInfo lastDiscountInfo = null;
    /**
     * Remembers a payment that was waiting for sign-in in the instant app; the next setUiBill
     * consumes it and may resume the payment.
     */
    private PayLoginPending payLoginPending = null;
    /**
     * Wall-clock start of the last pay() call; onPaySuccess stores the elapsed time in the config.
     */
    private long paymentDurationStartMs = 0L;

    /**
     * One shared instance so setUiBill can cancel an already scheduled run with removeCallbacks
     * before posting again; it calls without forcing a repeat.
     */
    private final Runnable calculateUpchargesRunnable = new Runnable() {
        @Override
        public void run() {
            calculateUpchargesAsync(false);
        }
    };

    @Nullable
    private StoriesPlayerDialog storiesPlayerDialog = null;
    /**
     * Shared by the restaurant name area and, when stories are off or absent, by the logo badge.
     */
    private final SmartOnClickListener detailClickListener = new SmartOnClickListener() {
        @Override
        public void onSmartClick(View v) {
            gotoRestaurantDetail();
        }
    };
    /**
     * Builds a new stories dialog on each click and keeps it in storiesPlayerDialog until its
     * dismiss callback clears the field, so onResume and onPause only forward lifecycle calls to a
     * dialog that is still open. It does nothing without a restaurant.
     */
    private final SmartOnClickListener storiesClickListener = new SmartOnClickListener() {
        @Override
        public void onSmartClick(View v) {
            Restaurant restaurant = getRestaurant();
            if (restaurant == null) {
                return;
            }
            // The window and lifecycle owner are supplied lazily through the listener, so the
            // dialog reads the activity's current window and the current view lifecycle each time
            // it asks.
            storiesPlayerDialog = new StoriesPlayerDialog(context, appViewModel, new StoriesPlayerDialog.StoriesPlayerDialogListener() {
                @Nullable
                @Override
                public Window getWindow() {
                    Activity activity = getActivity();
                    if (activity != null) {
                        return activity.getWindow();
                    }
                    return null;
                }

                @NotNull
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

                }
            });
            storiesPlayerDialog.show(restaurant, StoriesModule.STORY_TYPES_BILL);
        }
    };

    /**
     * Posted with a one-second delay from updateRestaurantInfo, so it checks context and the
     * restaurant again when it runs instead of relying on values from the moment of posting.
     */
    private final Runnable storyTutorialRunnable = new Runnable() {
        @Override
        public void run() {
            if (context != null) {
                Restaurant restaurant = getRestaurant();
                if (restaurant != null) {
                    new StoryBillTutorialDialog(context).show(restaurant, storiesClickListener);
                }
            }
        }
    };

    /**
     * Reschedules itself at the full interval on every run, so reloads repeat until stopAutoReload
     * removes it. When the root view lacks window focus, for example while a dialog is in front,
     * the tick only stamps the time and skips the reload.
     */
    private final Runnable autoReloadRunnable = new Runnable() {
        @Override
        public void run() {
            if (!binding.root.hasWindowFocus()) {
                lastReloadTimeNanos = System.nanoTime();
                startAutoReload(refreshIntervalMillis);
            } else {
                onReload(true);
                startAutoReload(refreshIntervalMillis);
            }
        }
    };

    /**
     * Places the order promo just under the order switch: switch top on screen minus the status
     * bar height plus the switch height, pulled up by 12 dp. For example top 400 px, status bar 60
     * px, height 48 px and 12 dp = 36 px at density 3 give a margin of 352 px.
     */
    private final Runnable showOrderPromoRunnable = new Runnable() {
        @Override
        public void run() {
            if (billListHeaderBinding.orderSwitch.getHeight() == 0) {
                return;//not measured yet
            }
            int orderPromoTop = ViewUtils.getAbsoluteTop(billListHeaderBinding.orderSwitch) - ViewUtils.getStatusBarHeight(context) + billListHeaderBinding.orderSwitch.getHeight() - ViewUtils.convertDpToPx(context, 12.0f);
            ViewUtils.setMarginTop(binding.orderPromo, orderPromoTop);
            binding.orderPromo.show(true);
        }
    };

    public static BillFragment newInstance() {
        return new BillFragment();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only inflates the data-bound layout; all wiring waits for onActivityCreated, where the
     * activity and context are available.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        // Stamped before the first onResume so the first automatic reload waits a full interval
        // instead of firing at once.
        lastReloadTimeNanos = System.nanoTime();
        konfettiHelper = new KonfettiHelper(binding.discountKonfettiLayout, R.id.konfetti);

        // Scoped to the activity, so the bill shares the same AppViewModel and LiveData as the
        // other screens of that activity.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        billModule = appViewModel.getBillModule();

        billRecyclerViewLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.billRecyclerView.setLayoutManager(billRecyclerViewLayoutManager);
        billItemAdapter = new BillItemAdapter(this);
        binding.billRecyclerView.setAdapter(billItemAdapter);
        // Every scroll recomputes the collapsing header, and a scroll also folds away an expanded
        // summary unless it is in dimmed mode; the dimmed summary is closed through onBackPressed
        // instead.
        binding.billRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onRecyclerViewScrolled();
                if (binding.payLayout.isSummaryEnabled() && binding.payLayout.isExpanded() && !binding.payLayout.isDimEnabled()) {
                    binding.payLayout.hideSummary();
                }
            }
        });
        // A zero change duration stops a single-row notifyDataItemChanged from cross-fading when
        // an item's split count changes.
        @Nullable RecyclerView.ItemAnimator changeAnimator = binding.billRecyclerView.getItemAnimator();
        if (changeAnimator != null) {
            changeAnimator.setChangeDuration(0);
        }

        // The header, data header and footer are inflated without a parent and handed to the
        // adapter as extra rows, so they scroll with the bill items; the binding fields keep them
        // reachable for later updates.
        billListHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bill_list_header, null, false);
        billItemAdapter.addHeader(billListHeaderBinding.getRoot());

        billListDataHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bill_list_data_header, null, false);
        billItemAdapter.addDataHeader(billListDataHeaderBinding.getRoot());

        billListFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bill_list_footer, null, false);
        billItemAdapter.addFooter(billListFooterBinding.getRoot());

        initBanner();
        initVisaContest();
        // Run once with no bill so the empty state is laid out before any data arrives; the method
        // itself reads the uiBill field, and the null argument only affects the select-all row.
        checkEmptyLayout(null);

        binding.payLayout.disableSummary();//by default hide summary on show

        // Every observer is tied to the view lifecycle owner, so LiveData detaches it when the
        // view is destroyed and delivers the current value again once the view is started.
        appViewModel.liveData.getTableTagLiveData().observe(getViewLifecycleOwner(), this::updateRestaurantInfo);
        appViewModel.liveData.getTableContentsLiveData().observe(getViewLifecycleOwner(), this::setBills);
        appViewModel.liveData.getPendingOrdersLiveData().observe(getViewLifecycleOwner(), this::setPendingOrders);
        appViewModel.liveData.getAcceptedOrdersLiveData().observe(getViewLifecycleOwner(), this::showAcceptedOrders);
        appViewModel.liveData.getCancelledOrdersLiveData().observe(getViewLifecycleOwner(), this::showCancelledOrders);

        billModule.getUiBillLiveData().observe(getViewLifecycleOwner(), this::setUiBill);

        // Clears the payment method button and the module's selection before the card list
        // arrives; the observer below then keeps it updated.
        updateCards(null);//always
        appViewModel.liveData.getCardsLiveData().observe(getViewLifecycleOwner(), this::updateCards);

        InsetsManager.Companion.getInstance().addWeekListener(this);

        // The pay module's outcomes each arrive on their own channel; every handler ignores null
        // and calls its matching consume method before acting.
        appViewModel.liveData.getPayGooglePayLiveData().observe(getViewLifecycleOwner(), this::onPayGooglePay);
        appViewModel.liveData.getPayGooglePaySecureActionLiveData().observe(getViewLifecycleOwner(), this::onPayGooglePaySecureAction);
        appViewModel.liveData.getPayInitWebViewLiveData().observe(getViewLifecycleOwner(), this::onPayInitWebView);
        appViewModel.liveData.getPayClientSideLiveData().observe(getViewLifecycleOwner(), this::onPayClientSide);

        appViewModel.liveData.getPayProgressLiveData().observe(getViewLifecycleOwner(), this::onPayProgress);
        appViewModel.liveData.getPaySuccessLiveData().observe(getViewLifecycleOwner(), this::onPaySuccess);
        appViewModel.liveData.getPayErrorLiveData().observe(getViewLifecycleOwner(), this::onPayError);
        appViewModel.liveData.getPayNetworkErrorLiveData().observe(getViewLifecycleOwner(), this::onPayNetworkError);

        appViewModel.liveData.getVisaContestInfoLiveData().observe(getViewLifecycleOwner(), this::showVisaContestInfo);

        ///EVENTS

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                binding.swipeRefresh.setRefreshing(false);//don't show loading spin
                // A manual refresh is reported as not automatic, and the timer restarts so the
                // next automatic reload comes a full interval after this one.
                onReload(false);
                restartAutoReload();
            }
        });

        billListHeaderBinding.restaurantInfo.closeBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                if (!onBackWitchCheck()) {
                    goBack();
                }
            }
        });

        // The menu entry inside the switch reuses the bottom menu button's click, so both open the
        // same menu wrapper that updateMenu attached.
        billListHeaderBinding.orderSwitch.setListener(new BillOrderModeSwitch.BillOrderModeSwitchListener() {
            @Override
            public void onOrderModeSwitched(int index) {
                onOrderModeSwitchedImpl(index);
            }

            @Override
            public void onOrderModeMenuClicked() {
                binding.menuBottomBtn.callOnClick();
            }
        });

        // Toggles to the opposite of the current select-all state; the module then publishes a new
        // UiBill that redraws the checkbox.
        billListDataHeaderBinding.selectAllItem.root.setOnClickListener(view -> {
            if (uiBill != null) {
                billModule.setCheckedToAll(!uiBill.isSelectedAll());
            }
        });

        initDiscountSelect();

        binding.payLayout.getBinding().slideButton.setListener(new SlideButton.SlideButtonListener() {
            @Override
            public void onSlideButtonSlideCompleted() {
                // Passing false runs the full voucher and discount checks in paySecured before
                // paying.
                paySecured(false);//just proceed with payment
            }

            @Override
            public void onSlideButtonSlidingWhenDisabled() {
                showCannotPayInfo();
            }

            @Override
            public void onSlideButtonClickWhenDisabled() {
                showCannotPayInfo();
            }
        });

        binding.payLayout.getBinding().paymethodSelectButton.setOnPaymentMethodClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Trial users without an account are sent to the login prompt instead of the
                // payment method list.
                if (appViewModel.getUser() == null) {
                    showLoginPrompt();
                    return;
                }
                appViewModel.navigate.gotoPaymentMethodSelect();
            }
        });

        binding.payLayout.getBinding().posCardApplyButton.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Applying a pos card uses the same gate as paying; when the bill cannot be paid,
                // showCannotPayInfo explains why.
                if (uiBill.canPayBill()) {
                    appViewModel.event.onPosCardApplyStart(uiBill);
                } else {
                    showCannotPayInfo();
                }
            }
        });

        billListFooterBinding.visaBillHint.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.event.onVisaContestShowInfo();
            }
        });

        binding.payLayout.setHeightChangedListener(new BillPayLayout.OnHeightChangedListener() {
            @Override
            public void onHeightChanged(int newHeight) {
                // Keeps the list's bottom edge above the pay layout as it grows or shrinks; the
                // header geometry is recomputed on the next frame, after the new margin is laid
                // out.
                ViewUtils.setMarginBottom(binding.swipeRefresh, newHeight);
                binding.swipeRefresh.post(() -> onRecyclerViewScrolled());
            }
        });

        binding.payLayout.getBinding().summaryLayout.paySummaryFastCheckoutFeeLabel.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                showFastCheckoutFeeDialog();
            }
        });

        binding.payLayout.setUpchargesRetryClickLisneter(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // The retry from the upcharge error row forces a new calculation even if one is
                // already cached.
                calculateUpchargesAsync(true);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // After more than fifty minutes in the background the bill is left entirely rather than
        // refreshed.
        if (onStopTimeNanos != -1 && TimeUtils.isExpiredNano(onStopTimeNanos, BACKGROUND_EXPIRATION_NANOS)) {
            goBack();
        }
        // Resumes keep-alives that onStop paused.
        resumeIndividualBillKeepAlive();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.payLayout.getBinding().slideButton.updateUI();
        if (!isHidden()) {
            // The reload restarts 500 ms after resume, and visibility is checked again when it
            // runs; the delay is the remaining time of the interval, zero if it has already
            // passed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isHidden()) {
                        startAutoReload(calculateAutoReloadTimeLeftMillis());
                    }
                }
            }, 500);
        }
        if (storiesPlayerDialog != null) {
            storiesPlayerDialog.onActivityResume();
        }
        // onPause turns NFC foreground dispatch off, so it is turned back on here while the
        // confirmation dialog is still open; Android allows foreground dispatch only while the
        // activity is resumed.
        if (nfcConfirmationDialog != null && nfcConfirmationDialog.isShowing()) {
            NfcUtils.enableForegroundDispatch(getActivity());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment stops reloading, stops the confetti and closes any NFC confirmation.
        // On show again, cards and the reload timer are refreshed, with the timer continuing from
        // the last reload.
        if (hidden) {
            stopAutoReload();
            cancelDiscountKonfetti();
            if (nfcConfirmationDialog != null && nfcConfirmationDialog.isShowing()) {
                nfcConfirmationDialog.dismiss();
            }
        } else {
            updateCards();
            startAutoReload(calculateAutoReloadTimeLeftMillis());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoReload();
        // Clearing focus from the tip view hides its input while the screen is paused.
        binding.payLayout.getBinding().tipView.clearFocus();
        if (storiesPlayerDialog != null) {
            storiesPlayerDialog.onActivityPause();
        }
        if (nfcConfirmationDialog != null && nfcConfirmationDialog.isShowing()) {
            NfcUtils.disableForegroundDispatch(getActivity());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records when the fragment went to the background for the expiry check in onStart.
        onStopTimeNanos = System.nanoTime();
        cancelDiscountKonfetti();
        // Called with true here, while the pauses around payment steps call with false.
        pauseIndividualBillKeepAlive(true);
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
        // Only the sign-in result is handled here. A cancelled sign-in drops the pending payment,
        // so the next setUiBill does not pay on its own; the result is then passed to the login
        // helper either way.
        if (requestCode == GoogleLoginHelper.GOOGLE_SIGN_IN_REQUEST) {//Google sign-in
            if (resultCode == Activity.RESULT_CANCELED) {
                payLoginPending = null;
            }
            GoogleLoginHelper.onGoogleSignInActivityResult(context, appViewModel, data, State.BILL);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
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
        // Back steps out in this order: first a dimmed expanded summary, then order mode back to
        // the bill tab, then the exit rules of onBackWitchCheck. In the shown code every path
        // returns true, so the host never handles back itself.
        if (binding.payLayout.isSummaryEnabled() && binding.payLayout.isExpanded() && binding.payLayout.isDimEnabled()) {
            binding.payLayout.hideSummary();
            return true;
        }
        if (billListHeaderBinding.orderSwitch.getSelectedIndex() !=  0) {
            billListHeaderBinding.orderSwitch.setSelectedIndex(0);
            return true;
        }
        return onBackWitchCheck();
    }

    @Override
    public void onNonSplittableItemClick(int position, UiBillItem item) {
        billModule.onNonSplittableItemClick(item);
    }

    @Override
    public void onSplittableItemClick(int position, UiBillItem item) {
        billModule.onSplittableItemClick(item);
    }

    @Override
    public void onSplittableItemClick(int position, UiBillItem item, int splitCount) {
        // Remembers the row so the next setUiBill redraws only this position instead of resetting
        // the adapter.
        itemToBeNotified = new Pair<>(position, item);
        billModule.onSplittableItemClick(item, splitCount);
    }

    @Override
    public void onOrderItemClick(int position, UiBillItem item, boolean wasOrderBtnClicked) {
        // Ordering needs a menu product and both the menu and its to-bill extract; a missing
        // to-bill delivery info, an instant app, missing NFC hardware and trial users each stop
        // with their own dialog before anything is ordered.
        OneMealMenu.MenuItem product = item.getMenuProduct();
        if (product != null && tableContents != null && tableContents.getMenu() != null && tableContents.getMenuToBillExtract() != null) {
            MealMenu.DeliveryInfo deliveryInfo = tableContents.getMenu().getDeliveryInfo("toBill");
            if (deliveryInfo == null) {
                OrderInfoDialog.showNotOrderable(context);//wasn't expected
                return;
            }
            if (InstantAppHelper.isInstantApp()) {
                DialogUtils.showPrompt(context, context.getString(R.string.install_full_prompt_title), context.getString(R.string.install_full_prompt_msg),
                        () -> InstantAppHelper.showInstallPrompt(requireActivity(), null));
                return;
            }
            if (!NfcUtils.isNfcAvailable(context)) {
                OrderInfoDialog.showNfcNotAvailable(context);
                return;
            }
            if (appViewModel.isTrial()) {
                showLoginOrderPrompt();
                return;
            }

            // Chooses the product dialog mode: read-only menus and non-orderable products show
            // with counting disabled, paused menus show the paused mode, and action 0 leaves the
            // dialog fully active.
            int orderableState = MenuModule.MenuWrapper.OrderableState.fromDeliveryInfo(deliveryInfo);
            int action;
            if (orderableState == MenuModule.MenuWrapper.OrderableState.READ_ONLY || !product.isOrderable()) {//not orderable
                action = RestaurantMenuProductDialog.COUNT_DISABLED;
            } else if (orderableState == MenuModule.MenuWrapper.OrderableState.PAUSED) {
                action = RestaurantMenuProductDialog.COUNT_PAUSED;
            } else {
                // Fast mode: a tap on the order button for a product without modifiers on an
                // orderable menu skips the dialog and goes straight to NFC confirmation with
                // quantity 1.
                if (wasOrderBtnClicked && orderableState == MenuModule.MenuWrapper.OrderableState.ORDERABLE && (product.getModifiers() == null || product.getModifiers().isEmpty())) {
                    onMenuProductDialogSubmitImpl(product, null, tableContents.getMenuToBillExtract(), 1);//fast mode
                    return;
                } else {
                    action = 0;
                }
            }
            RestaurantMenuProductDialog.showStandalone(context, tableContents.getMenuToBillExtract(), product, action, null, new RestaurantMenuProductDialog.MenuProductDialogListener() {
                @Override
                public void onMenuProductDialogSubmit(@NotNull OneMealMenu.MenuItem product, @Nullable MenuItemWrappers.ModifiersWrapper modifiersWrapper, int quantity) {
                    // The table contents are checked again on submit because they can be replaced
                    // by a reload while the dialog is open.
                    if (tableContents != null && tableContents.getMenuToBillExtract() != null) {
                        onMenuProductDialogSubmitImpl(product, modifiersWrapper, tableContents.getMenuToBillExtract(), quantity);
                    }
                }
            });

        } else {
            OrderInfoDialog.showNotOrderable(context);//wasn't expected
        }
    }

    @Override
    public void onPendingOrdersClick(List<OrderWrapper> pendingOrderWrappers) {
        OrderInfoDialog.showPendingOrders(context, pendingOrderWrappers);
    }

    @Override
    public void onTipViewChanged(int tipValue, @Nullable BigDecimal percentage, @Nullable BigDecimal tipSum) {
        billModule.onTipViewChanged(tipValue, percentage, tipSum);
    }

    @Override
    public void onApplyAppInsets(InsetsManager.InsetsWrapper insetsWrapper) {
        // The bottom system inset becomes padding for both bottom bars, so their content clears
        // the navigation bar, and a bottom margin for the dim overlay so it does not cover that
        // area.
        binding.payLayout.setPadding(0, 0, 0, insetsWrapper.getInsets().bottom);
        binding.menuBottomLayout.setPadding(0, 0, 0, insetsWrapper.getInsets().bottom);
        ViewUtils.setMarginBottom(binding.dimView, insetsWrapper.getInsets().bottom);
    }

    public boolean onNfcScanned(QerkoUrlUtils.UrlTag urlTag) {
        // Returns true only when an open confirmation dialog with an order takes the scanned tag;
        // otherwise the caller keeps the tag for its own handling.
        if (nfcConfirmationDialog != null && nfcConfirmationDialog.isShowing() && nfcConfirmationOrder != null) {
            nfcConfirmationDialog.onNfcScanned(urlTag);
            return true;
        }
        return false;
    }

    private void checkPendingLoyaltySelection() {
        // The field is cleared right after the chain starts, so later renders do not replay it;
        // the dialogs keep the snapshot through their closures.
        if (loyaltySelectionPending != null) {
            checkPendingLoyaltySelectionStage1(loyaltySelectionPending);
            loyaltySelectionPending = null;
        }
    }

    private void checkPendingLoyaltySelectionStage1(LoyaltySelectionPending pending) {
        // Stage 1 covers one discount replacing another. Undo reselects the old discount and ends
        // the chain there; any other way of closing the dialog continues with stage 2.
        if (pending.oldDiscount != null && pending.pendingDiscount != null) {//is discount change
            VoucherDiscountDiscountConflictDialog dialog = new VoucherDiscountDiscountConflictDialog(context, pending.oldDiscount);
            dialog.show(new VoucherDiscountDiscountConflictDialog.VoucherDiscountDiscountConflictDialogListener() {
                private boolean undoSelected = false;
                @Override
                public void onConflictProceedClicked(@NotNull VoucherDiscountDiscountConflictDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConflictUndoClicked(@NotNull VoucherDiscountDiscountConflictDialog dialog, @NotNull Discount oldDiscount) {
                    undoSelected = true;
                    dialog.dismiss();
                    billModule.onDiscountSelected(oldDiscount);
                }

                @Override
                public void onDismissed() {
                    if (!undoSelected) {
                        checkPendingLoyaltySelectionStage2(pending);
                    }
                }
            });
            return;//continues on dismiss
        }
        checkPendingLoyaltySelectionStage2(pending);
    }

    private void checkPendingLoyaltySelectionStage2(LoyaltySelectionPending pending) {
        // Stage 2 warns when a discount and a pos card exclude each other: a new discount
        // replacing a selected pos card shows the old card, and a new pos card replacing a
        // selected discount shows the new card. Otherwise it skips to stage 3.
        PosCard posCard;
        if (pending.oldPosCard != null && pending.pendingDiscount != null) {
            posCard = pending.oldPosCard;
        } else if (pending.oldDiscount != null && pending.pendingPosCard != null) {
            posCard = pending.pendingPosCard;
        } else {
            posCard = null;
        }
        if (posCard != null) {
            VoucherDiscountPoscardConflictDialog dialog = new VoucherDiscountPoscardConflictDialog(context, posCard);
            dialog.show(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    checkPendingLoyaltySelectionStage3(pending);
                }
            });
            return;//continues on dismiss
        }
        checkPendingLoyaltySelectionStage3(pending);
    }

    private void checkPendingLoyaltySelectionStage3(LoyaltySelectionPending pending) {
        // Stage 3 explains a just-chosen discount that ended up selected but not applicable to
        // this bill; it matches the snapshot's discount to the selection by id.
        if (uiBill.getUiDiscount().getState() == UiDiscount.STATE_SELECTED_NON_APPLICABLE && uiBill.getUiDiscount().getSelectedDiscount() != null) {
            if (pending.pendingDiscount != null && pending.pendingDiscount.getId() != null && pending.pendingDiscount.getId().equals(uiBill.getUiDiscount().getSelectedDiscount().getId())) {
                VoucherSelectedInfoDialog dialog = new VoucherSelectedInfoDialog(context, pending.pendingDiscount, pending.pendingVoucher);
                dialog.show(null);
            }
        }
    }

    /**
     * Returns true when it has taken over the flow with a dialog; proceeding then calls
     * paySecured(true), so neither voucher check runs again.
     */
    private boolean checkDiscountApplyErrorBeforePayment() {
        if (uiBill.getUiDiscount().getState() == UiDiscount.STATE_SELECTED_NON_APPLICABLE) {
            VoucherApplyErrorDialog dialog = new VoucherApplyErrorDialog(context, uiBill.getUiDiscount().getSelectedDiscount(), findVoucherForDiscount(uiBill.getUiDiscount().getSelectedDiscount()), new VoucherApplyErrorDialog.VoucherApplyErrorDialogListener() {
                @Override
                public void onPaymentProceedClicked(@NotNull VoucherApplyErrorDialog dialog) {
                    dialog.dismiss();
                    paySecured(true);
                }

                @Override
                public void onPaymentAbortClicked(@NotNull VoucherApplyErrorDialog dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return true;
        }
        return false;
    }

    private boolean checkDiscountUnusedBeforePayment() {
        // Applies only when neither a pos card nor a discount is selected. Each offered discount
        // is calculated against the bill, results that come back null are skipped, and the largest
        // value wins; the strict comparison keeps the first of equal values. With discounts worth
        // 20 and 35, the 35 one is offered.
        if (!uiBill.getUiPosCard().isSelected() && uiBill.getUiDiscount().getState() == UiDiscount.STATE_UNSELECTED) {//was idle
            DiscountManager.DiscountResultWrapper unusedDiscountResultWrapper = null;
            Discount unusedDiscount = null;
            for (Discount discount : uiBill.getUiDiscount().getDiscounts()) {
                DiscountManager.DiscountResultWrapper wrapper = DiscountManager.calculate(uiBill, discount, new DnzScaleContext(uiBill.getCurrencyScale()));
                if (wrapper != null && (unusedDiscountResultWrapper == null || unusedDiscountResultWrapper.discountResult.value.compareTo(wrapper.discountResult.value) < 0)) {
                    unusedDiscountResultWrapper = wrapper;
                    unusedDiscount = discount;//best value then
                }
            }
            if (unusedDiscount != null) {
                VoucherUnusedAlertDialog dialog = new VoucherUnusedAlertDialog(context, unusedDiscount, findVoucherForDiscount(unusedDiscount), unusedDiscountResultWrapper.discountResult, uiBill.getCurrency(), uiBill.getCurrencyScale(), new VoucherUnusedAlertDialog.VoucherUnusedAlertDialogListener() {
                    @Override
                    public void onPaymentProceedWithClicked(@NotNull VoucherUnusedAlertDialog dialog, @NotNull Discount unusedDiscount) {
                        dialog.dismiss();
                        // Selecting the discount and paying immediately both run here;
                        // paySecured(true) skips the voucher checks, so this dialog cannot appear
                        // again in the same attempt.
                        billModule.onDiscountSelected(unusedDiscount);
                        paySecured(true);
                    }

                    @Override
                    public void onPaymentProceedWithoutClicked(@NotNull VoucherUnusedAlertDialog dialog) {
                        dialog.dismiss();
                        paySecured(true);
                    }
                });
                dialog.show();
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    private boolean checkCardError() {
        // No card opens the add-payment dialog; a default card that the bill does not allow opens
        // the disallowed-card dialog. True means the payment was stopped.
        if (cardWrapper == null) {
            showPaymentErrorAddCard();
            return true;
        } else if (!cardWrapper.isAllowed) {
            showPaymentErrorDisallowedCard(cardWrapper.card);
            return true;
        }
        return false;
    }

    private void paySecured(boolean skipVoucherCheck) {
        // The checks run in this order: a user must exist, upcharges must be calculated for the
        // current bill instance and be idle, the voucher checks pass unless skipped, and a usable
        // card is set.
        if (appViewModel.getUser() == null) {
            showLoginPrompt();
            return;
        }
        // When any upcharge exists but was computed for another bill instance or is still
        // calculating, payment is refused, a retry prompt is shown and the summary is opened so
        // the upcharge row is visible.
        if (!uiBill.getUiUpcharges().getUiUpcharges().isEmpty() && (!uiBill.getInstanceId().equals(uiBill.getUiUpcharges().getInstanceId()) || !uiBill.getUiUpcharges().getState().equals("IDLE"))) {
            DialogUtils.showPrompt(context, context.getString(R.string.error), context.getString(R.string.upcharges_error_msg), context.getString(R.string.retry), context.getString(R.string.back), () -> calculateUpchargesAsync(true));
            if (binding.payLayout.isSummaryEnabled() && !binding.payLayout.isExpanded()) {
                binding.payLayout.showSummary();
            }
        } else {
            if (skipVoucherCheck || (!checkDiscountApplyErrorBeforePayment() && !checkDiscountUnusedBeforePayment())) {
                if (!checkCardError()) {
                    // Google Pay goes straight to pay; every other method first passes a biometric
                    // check that calls pay on success.
                    if (cardWrapper.card.isGooglePay()) {
                        pay();
                    } else {
                        BiometricUtils.secureAction(requireActivity(), this::pay);//all other payment methods need auth
                    }
                }
            }
        }
    }

    private void pay() {
        // Checked again because pay may run later, from the biometric callback, after the card
        // selection has changed.
        if (checkCardError()) {
            return;
        }

        // Stops table reloads and keep-alives so neither acts while the payment runs; the error
        // path and the client-side flows restart them.
        stopAutoReload();
        pauseIndividualBillKeepAlive(false);

        paymentDurationStartMs = System.currentTimeMillis();

        // The tip mood is read now because the success screen is built only after the payment
        // finishes.
        isTipVeryHappy = binding.payLayout.getBinding().tipView.isVeryHappy();
        payProgressDialog = PayProgressDialog.show(context);
        billModule.pay(cardWrapper.card);
    }

    private void onGooglePayActivityResult(PayModule.PaymentGooglePay paymentGooglePay, int requestCode, int resultCode, Intent data) {
        // Every result is logged with its codes before filtering, so results for other request
        // codes still leave a trace.
        Bundle singleEventParams = new Bundle();
        singleEventParams.putInt("request_code", requestCode);
        singleEventParams.putInt("resultCode", resultCode);
        A.logEvent("gpay_activity_result", singleEventParams);
        if (requestCode == RequestCodeUtils.REQUEST_CODE_GOOGLE_PAY) {//Google Pay
            // RESULT_OK without data cannot continue and is reported as a non-fatal error; cancel
            // and every other code go back to the payment object as cancel or error.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    pauseIndividualBillKeepAlive(false);
                    paymentGooglePay.onGooglePayContinue(data);
                } else {
                    A.createAndLogNonFatalException("GooglePay - data=null");
                    paymentGooglePay.onGooglePayError(getString(R.string.unknown_error));
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                paymentGooglePay.onGooglePayCancel();
            } else if (resultCode == 1) { //RESULT_ERROR
                paymentGooglePay.onGooglePayError(getString(R.string.unknown_error));
            } else {
                paymentGooglePay.onGooglePayError(getString(R.string.unknown_error));
            }
        }
    }

    private void onPayGooglePay(PayModule.PaymentGooglePay paymentGooglePay) {
        if (paymentGooglePay == null) {
            return;
        }
        // Consumed first so the same request is not started again when the observer fires later.
        appViewModel.event.onPayGooglePayLiveDataConsume();
        try {
            googlePayResultCallback = new GooglePayResultCallback(paymentGooglePay);
            // The amount is the bill total as a plain decimal string; keep-alives resume while the
            // payment sheet is shown. A JSON failure while building the request is reported back
            // to the payment as an error.
            GooglePayHandler.getInstance().pay(getActivity(), paymentGooglePay.getPaymentInit(), uiBill.getTotal().toPlainString(), uiBill.getCurrency(), uiBill.getSubscriptionInfo(), googlePayResultCallback.getActivityResultCallback());
            resumeIndividualBillKeepAlive();
        } catch (JSONException e) {
            A.logNonFatalException(e);
            paymentGooglePay.onGooglePayError(getString(R.string.unknown_error));
        }
    }

    private void onPayGooglePaySecureAction(final PayModule.PaymentGooglePaySecureAction paymentGooglePaySecureAction) {
        if (paymentGooglePaySecureAction == null) {
            return;
        }
        // Keep-alives run while the biometric prompt is open and pause again only when it succeeds
        // and the payment continues; a failure reports false back to the pay module.
        appViewModel.event.onPayGooglePaySecureActionLiveDataConsume();
        resumeIndividualBillKeepAlive();
        BiometricUtils.secureAction(requireActivity(), new Runnable() {
            @Override
            public void run() {
                pauseIndividualBillKeepAlive(false);
                paymentGooglePaySecureAction.onGooglePaySecureActionResult(true);
            }
        }, new Runnable() {
            @Override
            public void run() {
                paymentGooglePaySecureAction.onGooglePaySecureActionResult(false);
            }
        });
    }

    private void onPayInitWebView(final PayModule.InitWebView initWebView) {
        if (initWebView == null) {
            return;
        }
        appViewModel.event.onPayInitWebViewLiveDataConsume();
        // The process url, body and hidden flag come from the payment intent; finishing pauses
        // keep-alives before the pay module continues, and cancelling goes straight to its cancel
        // callback.
        PaymentIntent.InitResponse.ProcessUrl processUrl = initWebView.getPaymentInit().getPaymentIntent().getProcessUrl();
        ClientSidePaymentWebView.pay(requireActivity().getWindow(), context, processUrl.getUrl(), processUrl.getBody(), processUrl.isHidden(), false, new Runnable() {
            @Override
            public void run() {
                pauseIndividualBillKeepAlive(false);
                initWebView.onFinishCallback();
            }
        }, initWebView::onCancelCallback, null);
        resumeIndividualBillKeepAlive();
    }

    private void onPayClientSide(final PayModule.PaymentClientSide paymentClientSide) {
        if (paymentClientSide == null) {
            return;
        }
        appViewModel.event.onPayClientSideLiveDataConsume();
        // One payment method has its own handler that also receives the selected card; all others
        // open the web view, where one method string turns on the boolean flag and the banner
        // comes from the payment.
        if ("BENEFIT_PLUS".equals(paymentClientSide.getPaymentMethod())) {
            BenefitPlus.pay(requireActivity().getWindow(), context, cardWrapper.card, paymentClientSide.getUrl(), paymentClientSide.getBody(), new Runnable() {
                @Override
                public void run() {
                    pauseIndividualBillKeepAlive(false);
                    paymentClientSide.onFinishCallback();
                }
            }, paymentClientSide::onCancelCallback, getActivity());
        } else {
            ClientSidePaymentWebView.pay(requireActivity().getWindow(), context, paymentClientSide.getUrl(), paymentClientSide.getBody(), paymentClientSide.isHidden(), "BTC".equals(paymentClientSide.getPaymentMethod()), new Runnable() {
                @Override
                public void run() {
                    pauseIndividualBillKeepAlive(false);
                    paymentClientSide.onFinishCallback();
                }
            }, paymentClientSide::onCancelCallback, paymentClientSide.getWebViewBanner());
        }
        // Keep-alives run while the external flow is on screen; each finish callback pauses them
        // before the pay module continues.
        resumeIndividualBillKeepAlive();
    }

    private void onPayProgress(PayModule.PaymentProgress paymentProgress) {
        if (paymentProgress == null) {
            return;
        }
        appViewModel.event.onPayProgressLiveDataConsume();
        // Creates the dialog if pay() did not, so progress can be shown for a payment this
        // instance did not start.
        if (payProgressDialog == null) {
            payProgressDialog = PayProgressDialog.show(context);
        }
        // Custom buttons from the server run their click action through the UI helper; buttons
        // without an action do nothing.
        payProgressDialog.setProgress(paymentProgress.getTextInfo(), paymentProgress.getCompletedInPercentages(), paymentProgress.getCustomImage(), paymentProgress.getButtons(), new PayProgressView.ProgressListener() {
            @Override
            public void onCustomButtonClicked(@NotNull UIButton customButton) {
                if (customButton.getOnClick() != null) {
                    appViewModel.event.onUiHelperClick(context, customButton.getOnClick(), false);
                }
            }
        });
    }

    private void onPaySuccess(final PayModule.PaymentSuccess paymentSuccess) {
        if (paymentSuccess == null) {
            return;
        }
        appViewModel.event.onPaySuccessLiveDataConsume();
        if (payProgressDialog == null) {
            payProgressDialog = PayProgressDialog.show(context);
        }
        // Everything after the success animation waits for the dialog's finish callback.
        payProgressDialog.setFinished(paymentSuccess.getTextInfo(), new Runnable() {
            @Override
            public void run() {
                final int endAction = getEndAction(paymentSuccess.getOriginalUiBill());

                // Unless the end action returns to the bill, the module's bill is cleared; when no
                // items remain, the live notification for the bill ends.
                if (endAction != PaymentSuccessInfo.END_ACTION_GOTO_BILL) {//1 = show orders
                    billModule.clear();
                }
                if (!uiBill.hasItems()) {
                    endLiveNotif();
                }
                // Paid amounts and the end action come from the bill as it was when paying
                // started, while the items left come from the current bill, copied into a new list
                // so later bill updates do not change it.
                showPaymentSuccess(paymentSuccess.getPayment().getTotalNumber(), paymentSuccess.getPayment().getTipNumber(), calculateQuantityLeft(paymentSuccess.getOriginalUiBill()), calculateAmountLeft(paymentSuccess.getOriginalUiBill()), new LinkedList<>(uiBill.getUiBillItems()), getOrderItemsLeft(paymentSuccess.getOriginalUiBill()), paymentSuccess.getOriginalUiBill().getCurrency(), paymentSuccess.getOriginalUiBill().getCurrencyScale(), paymentSuccess.getOriginalUiBill().getCurrencyTipScale(), paymentSuccess.getPayment().getId(), getBusinessType(), paymentSuccess.getOriginalUiBill().getSubscriptionInfo(), paymentSuccess.getOriginalUiBill().getUiOrder().isOrder(), paymentSuccess.getOriginalUiBill().isAllowFeedback(), isTipVeryHappy, findVoucherForDiscountResult(paymentSuccess.getOriginalUiBill().getUiDiscount().getSelectedDiscountResult()), endAction, paymentSuccess.getAfterPaymentFlow());
            }
        });
        // Payment counters and the duration since pay() are stored right away, before the user
        // closes the success dialog.
        getConfig().setInAppReviewPaymentCount(getConfig().getInAppReviewPaymentCount() + 1);
        getConfig().incrementNotifPermissionPaymentCount();
        getConfig().setInAppReviewLastPaymentDurationMs(System.currentTimeMillis() - paymentDurationStartMs);
    }

    private void onPayError(PayModule.PaymentError paymentError) {
        if (paymentError == null) {
            return;
        }
        appViewModel.event.onPayErrorLiveDataConsume();
        if (payProgressDialog == null) {
            payProgressDialog = PayProgressDialog.show(context);
        }
        // A missing text falls back to a generic error. Continuing after the error sends
        // restaurant orders to their own failure event and reloads every other table.
        payProgressDialog.setError(paymentError.getTextInfo() != null ? paymentError.getTextInfo() : new PaymentIntent.TextInfo(getString(R.string.error)), paymentError.isInternalError(), () -> {
            TableTag tableTag = appViewModel.liveData.getTableTagLiveData().getValue();
            if (tableTag != null && tableTag.isRestaurantOrder()) {
                appViewModel.event.onOrderPaymentFailedContinue(tableTag);
            } else {
                onReload(false);
            }
        });
        // Restarts what pay() stopped: a full reload interval and keep-alives.
        restartAutoReload();
        resumeIndividualBillKeepAlive();
    }

    private void onPayNetworkError(final PayModule.PaymentNetworkError paymentNetworkError) {
        if (paymentNetworkError == null) {
            return;
        }
        appViewModel.event.onPayNetworkErrorLiveDataConsume();
        if (payProgressDialog == null) {
            payProgressDialog = PayProgressDialog.show(context);
        }
        // Retrying is left to the network error's own callback, which the dialog calls.
        DialogUtils.showDialog(context, getString(R.string.error), getString(R.string.network_error), false, paymentNetworkError::onRetryCallback);
    }

    // 0 = default, 1 = show orders, 2 = show order detail, 3 = exit
    private int getEndAction(UiBill originalUiBill) {
        // The default end is the scan screen. Pending orders win and return to the bill; otherwise
        // exit-after-payment exits; otherwise restaurant orders, or bill orders that ask for it,
        // open the order detail. A bill with pending orders and an exit flag still returns to the
        // bill.
        int endAction = PaymentSuccessInfo.END_ACTION_GOTO_SCAN;
        if (billItemAdapter.hasPendingOrders()) {
            endAction = PaymentSuccessInfo.END_ACTION_GOTO_BILL;
        } else if (originalUiBill.isExitAfterPayment()) {
            endAction = PaymentSuccessInfo.END_ACTION_EXIT;
        } else if (isRestaurantOrder() || (originalUiBill.getUiOrder().isOrder() && originalUiBill.getUiOrder().isShowOrderDetail())) {
            endAction = PaymentSuccessInfo.END_ACTION_GOTO_ORDER_DETAIL;
        }
        return endAction;
    }

    private void onReload(boolean autoReload) {
        // Stamped even for individual bills, which never reload the table, so the timer arithmetic
        // keeps counting from now.
        lastReloadTimeNanos = System.nanoTime();
        if (isIndividualBill) {
            return;
        }
        appViewModel.event.onTableReload(autoReload);
    }

    private void setBills(TableContents tableContents) {
        this.tableContents = tableContents;
        // Null contents count as not individual, which stops any running keep-alive.
        this.isIndividualBill = tableContents != null && tableContents.isIndividualBill();
        setBillsDropdown(tableContents);
        // The module rebuilds its UiBill from the restaurant and these contents and publishes it
        // to setUiBill.
        billModule.initWith(getRestaurant(), tableContents);
        if (isIndividualBill) {
            initIndividualBillKeepAlive();
        } else {
            stopIndividualBillKeepAlive();
        }
    }

    private void setBillsDropdown(TableContents tableContents) {
        // The selector only appears for two or more bills; otherwise its click handler is removed
        // as well.
        if (tableContents == null || tableContents.getBills().size() <= 1) {
            billListHeaderBinding.billSelector.setOnClickListener(null);
            billListHeaderBinding.billSelector.setVisibility(View.GONE);
            return;
        }
        billListHeaderBinding.billSelector.setVisibility(View.VISIBLE);
        SmartOnClickListener billSelectorClickListener = new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                PopupMenu popupMenu = new PopupMenu(context, billListHeaderBinding.billSelectorLabel);
                for (int i = 0; i < tableContents.getBills().size(); i++) {
                    // Menu item ids are list indexes, so a click looks the bill up by position;
                    // labels are numbered from 1.
                    popupMenu.getMenu().add(0, i, i, getString(R.string.bills_tab_dropdown_label, i + 1));
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        Bill bill = tableContents.getBills().get(menuItem.getItemId());
                        appViewModel.event.onBillSelected(bill.getId());
                        return false;
                    }
                });
                popupMenu.show();
            }
        };
        billListHeaderBinding.billSelector.setOnClickListener(billSelectorClickListener);
        billListHeaderBinding.billSelectorLabel.setText("");
        // The label shows the 1-based position of the selected bill, for example 2 when the second
        // of three bills is selected, and stays empty when no bill matches.
        for (int i = 0; i < tableContents.getBills().size(); i++) {
            Bill bill = tableContents.getBills().get(i);
            if (tableContents.getSelectedBill() != null && tableContents.getSelectedBill().getId().equals(bill.getId())) {
                billListHeaderBinding.billSelectorLabel.setText(getString(R.string.bills_tab_label, i + 1));
                break;
            }
        }
    }

    private void setUiBill(UiBill newUiBill) {
        // Runs before anything else on every new bill, so the stale-context alert can appear over
        // the first render.
        checkPossibleTableStaleContext();
        // The first render counts as a new bill and subscribes to the live notification; a new
        // bill with no id counts as the same bill.
        boolean isSameBill = uiBill != null && (newUiBill.getBillId() == null || newUiBill.getBillId().equals(uiBill.getBillId()));
        uiBill = newUiBill;
        if (!isSameBill) {
            subscribeLiveNotif();
        }
        // Once the bill has content the order promo is hidden and marked consumed, so it will not
        // return.
        if (uiBill.isBillNonEmpty()) {
            hideOrderPromo(true);
        }
        String orderDetail;
        if (tableContents  != null && !TextUtils.isEmpty(tableContents.getSubtitle())) {
            orderDetail = tableContents.getSubtitle();
        } else {
            orderDetail = "";
        }
        // The table subtitle and the bill subtitle are joined by a line break; when both are empty
        // the subtitle view is hidden.
        if (!TextUtils.isEmpty(uiBill.getUiSubtitle().getSubtitle())) {
            if (!orderDetail.isEmpty()) {
                orderDetail += "\n";
            }
            orderDetail += uiBill.getUiSubtitle().getSubtitle();
        }
        if (orderDetail.isEmpty()) {
            billListHeaderBinding.subtitle.setVisibility(View.GONE);
            billListHeaderBinding.subtitle.setText("");
        } else {
            billListHeaderBinding.subtitle.setVisibility(View.VISIBLE);
            billListHeaderBinding.subtitle.setText(orderDetail);
        }

        // The partial payment flag is set before the data, so the rows draw with it.
        billItemAdapter.setAllowPartialPayment(uiBill.isAllowPartialPayment());
        if (itemToBeNotified != null) {
            billItemAdapter.notifyDataItemChanged(itemToBeNotified.a, itemToBeNotified.b);//optimization
            itemToBeNotified = null;
        } else {
            billItemAdapter.setData(uiBill.getUiBillItems(), uiBill.getCurrency(), uiBill.getCurrencyScale(), uiBill.getSubscriptionInfo());
        }
        if (uiBill.isSelectedAll()) {
            billListDataHeaderBinding.selectAllItem.checkbox.setImageResource(R.drawable.ic_bill_item_tick);
            billListDataHeaderBinding.selectAllItem.checkbox.setBackgroundResource(R.drawable.bill_item_checked_bg);
        } else {
            billListDataHeaderBinding.selectAllItem.checkbox.setImageDrawable(null);
            billListDataHeaderBinding.selectAllItem.checkbox.setBackgroundResource(R.drawable.bill_item_unchecked_bg);
        }
        // Restaurant orders show an edit row that uses the same exit logic as the close button.
        TableTag tableTag = appViewModel.liveData.getTableTagLiveData().getValue();
        if (tableTag != null && tableTag.isRestaurantOrder()) {
            billListDataHeaderBinding.orderEditItem.root.setVisibility(View.VISIBLE);
            billListDataHeaderBinding.orderEditItem.root.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    if (!onBackWitchCheck()) {
                        goBack();
                    }
                }
            });
        } else {
            billListDataHeaderBinding.orderEditItem.root.setVisibility(View.GONE);
        }
        // The menu is updated before the empty layout because checkEmptyLayout reads the order
        // switch visibility and tab that updateMenu sets.
        updateMenu();
        checkEmptyLayout(uiBill);
        billListHeaderBinding.vouchers.setData(uiBill.getUiPosCard().getPosCards(), uiBill.getUiDiscount().getDiscounts(), getVouchersRewards(), getVouchersOffersAndProgresses(), uiBill.getUiPosCard().getSelectedPosCard(), uiBill.getUiDiscount().getSelectedDiscount());
        // Runs after the vouchers view has the new selection, so the dialogs see the state the
        // user just chose.
        checkPendingLoyaltySelection();

        // The summary is shown when the bill forces it or a positive fast checkout fee applies; a
        // fee of 0 alone does not show it.
        boolean showSummary = uiBill.isForceShowSummary() || uiBill.getFastCheckoutFee().compareTo(BigDecimal.ZERO) > 0;
        String selectedTipHandling = uiBill.getUiTip().getTipHandling();
        // A disabled tip is treated like the NONE handling, and the summary rows below follow the
        // same value.
        if (!uiBill.getUiTip().isEnabled()) {
            selectedTipHandling = "NONE";
        }
        binding.payLayout.getBinding().tipView.setTip(this, selectedTipHandling, getBusinessType(), uiBill.getUiTip().getSelectedBtn(), uiBill.getTotal(), uiBill.getAfterDiscountTotal(), uiBill.getUiTip().getValue(), uiBill.getCurrency(), uiBill.getCurrencyScale(), uiBill.getCurrencyTipScale(), uiBill.isBillNonEmpty(), !showSummary);
        // Only handling modes other than INFO and NONE let the user choose a tip; they alone get
        // the dim overlay and a tip row in the summary.
        boolean showTip = "INFO".equals(selectedTipHandling) || "NONE".equals(selectedTipHandling) ? false : true;

        if (showTip) {
            binding.payLayout.setDimView(binding.dimView);
        } else {
            binding.payLayout.setDimView(null);
        }

        // The summary is offered only for a non-empty bill without a pos card and with a tip
        // chosen. It opens by itself once per bill, tracked by the module, and after layout, so
        // the opening animation has real sizes.
        if (showSummary && !uiBill.getUiPosCard().isSelected() && uiBill.isBillNonEmpty() && !uiBill.isTipUnselected()) {
            binding.payLayout.enableSummary(binding.payLayout.isExpanded());
            if (!uiBill.wasSummaryAutomaticallyShown()) {
                billModule.onWasSummaryAutomaticallyShown();
                binding.payLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.payLayout.showSummary();
                    }
                });//wait until layout is applied
            }
        } else {
            binding.payLayout.disableSummary();
        }

        binding.payLayout.setUpcharges(uiBill.getUiUpcharges(), uiBill.getCurrency(), uiBill.getCurrencyScale(), showSummary);
        // Upcharges are recalculated only when the bill asks for it. Removing the queued run first
        // leaves only one pending; dynamic upcharges wait two seconds so quick successive changes
        // cause one calculation.
        if (uiBill.shouldUpdateUpcharges()) {
            handler.removeCallbacks(calculateUpchargesRunnable);
            if (uiBill.hasDynamicUpcharges()) {
                handler.postDelayed(calculateUpchargesRunnable, 2 * 1000L);
            } else {
                handler.post(calculateUpchargesRunnable);
            }
        }

        binding.payLayout.getBinding().summaryLayout.paySummaryItemsTotalValue.setText(PriceUtils.formatPrice(uiBill.getItemsTotal(), uiBill.getCurrency(), uiBill.getCurrencyScale()));
        // A selected discount is shown as a negative amount, so a 50 discount appears as -50; when
        // discounts exist but none is selected the row shows zero, and without discounts the row
        // is hidden.
        if (uiBill.getUiDiscount().getSelectedDiscountResult() != null) {
            binding.payLayout.getBinding().summaryLayout.paySummaryDiscount.setVisibility(View.VISIBLE);
            binding.payLayout.getBinding().summaryLayout.paySummaryDiscountValue.setText(PriceUtils.formatPrice(uiBill.getUiDiscount().getSelectedDiscountResult().discountResult.value.negate(), uiBill.getCurrency(), uiBill.getCurrencyScale()));
        } else if (!uiBill.getUiDiscount().getDiscounts().isEmpty()) {
            binding.payLayout.getBinding().summaryLayout.paySummaryDiscount.setVisibility(View.VISIBLE);
            binding.payLayout.getBinding().summaryLayout.paySummaryDiscountValue.setText(PriceUtils.formatPrice(BigDecimal.ZERO, uiBill.getCurrency(), uiBill.getCurrencyScale()));
        } else {
            binding.payLayout.getBinding().summaryLayout.paySummaryDiscount.setVisibility(View.GONE);
        }
        binding.payLayout.getBinding().summaryLayout.paySummaryTipLabel.setText(isGastro() ? R.string.pay_summary_tip_gastro : R.string.pay_summary_tip);
        if (!showTip) {
            binding.payLayout.getBinding().summaryLayout.paySummaryTip.setVisibility(View.GONE);
        } else if (uiBill.isTipUnselected()) {
            binding.payLayout.getBinding().summaryLayout.paySummaryTip.setVisibility(View.VISIBLE);
            binding.payLayout.getBinding().summaryLayout.paySummaryTipValue.setText(PriceUtils.formatPrice(BigDecimal.ZERO, uiBill.getCurrency(), uiBill.getCurrencyTipScale()));
        } else {
            binding.payLayout.getBinding().summaryLayout.paySummaryTip.setVisibility(View.VISIBLE);
            binding.payLayout.getBinding().summaryLayout.paySummaryTipValue.setText(PriceUtils.formatPrice(uiBill.getUiTip().getValue(), uiBill.getCurrency(), uiBill.getCurrencyTipScale()));
        }
        if (uiBill.isFastCheckoutFeeIncluded()) {
            binding.payLayout.getBinding().summaryLayout.paySummaryFastCheckoutFee.setVisibility(View.VISIBLE);
            binding.payLayout.getBinding().summaryLayout.paySummaryFastCheckoutFeeValue.setText(PriceUtils.formatPrice(uiBill.getFastCheckoutFee(), uiBill.getCurrency(), uiBill.getCurrencyScale()));
        } else {
            binding.payLayout.getBinding().summaryLayout.paySummaryFastCheckoutFee.setVisibility(View.GONE);
        }
        // A negative total after discount is shown as it is; otherwise an empty bill shows zero
        // and a non-empty bill its total. For example items of 120 with a 150 discount give -30.
        BigDecimal finalTotal = DnzBigDecimal.isNegative(uiBill.getAfterDiscountTotal()) ? uiBill.getAfterDiscountTotal() : (uiBill.isBillNonEmpty() ? uiBill.getTotal() : BigDecimal.ZERO);
        binding.payLayout.getBinding().summaryLayout.paySummaryTotalValue.setText(PriceUtils.formatPrice(finalTotal, uiBill.getCurrency(), uiBill.getCurrencyScale()));
        boolean allowPayment = uiBill.canPayBill();

        // A subscription with a trial period pays nothing now, so the button shows zero and no
        // subscription sublabel.
        boolean isCredit = uiBill.getSubscriptionInfo() != null && uiBill.getSubscriptionInfo().hasTrialPeriod();
        String label;
        if (!uiBill.isBillNonEmpty()) {
            label = getString(R.string.bill_pay_label_no_value);
        } else if (isCredit) {
            label = String.format(getString(R.string.bill_pay_label), PriceUtils.formatPrice(BigDecimal.ZERO, uiBill.getCurrency(), uiBill.getCurrencyScale()));
        } else if (isRestaurantOrder() || isBillOrder()) {
            label = String.format(getString(R.string.bill_pay_order_label), PriceUtils.formatPrice(finalTotal, uiBill.getCurrency(), uiBill.getCurrencyScale()));
        } else {
            label = String.format(getString(R.string.bill_pay_label), PriceUtils.formatPrice(finalTotal, uiBill.getCurrency(), uiBill.getCurrencyScale()));
        }
        String subModelLabel = uiBill.getSubscriptionInfo() != null && !isCredit ? uiBill.getSubscriptionInfo().getLabel() : null;
        String discountSublabel;
        DiscountManager.DiscountResultWrapper selectedDiscountResult = uiBill.getUiDiscount().getSelectedDiscountResult();
        if (selectedDiscountResult != null) {
            discountSublabel = String.format(getString(R.string.bill_pay_discount_label), PriceUtils.formatPrice(selectedDiscountResult.discountResult.value, uiBill.getCurrency(), uiBill.getCurrencyScale()));
        } else {
            discountSublabel = null;
        }
        // When payment is allowed the sublabel combines the subscription and discount texts, falls
        // back to either one, or is empty. When it is not allowed it explains an empty bill first,
        // then a missing tip, and otherwise shows an empty string.
        String payLabelSublabel = allowPayment ? (subModelLabel != null && discountSublabel != null ? String.format(getString(R.string.pay_subscription_discount_sublabel), subModelLabel, discountSublabel) : (subModelLabel != null ? String.format(getString(R.string.pay_subscription_sublabel), subModelLabel) : (discountSublabel != null ? String.format(getString(R.string.pay_discount_sublabel), discountSublabel) : null))) : (!uiBill.isBillNonEmpty() ? getString(R.string.bill_pay_empty) : (uiBill.isTipUnselected() ? getString(R.string.bill_pay_empty_tip) : ""));
        binding.payLayout.getBinding().slideButton.setLabel(label, payLabelSublabel, true);
        binding.payLayout.getBinding().slideButton.setSlidingEnabled(allowPayment);
        // The slider shows progress while upcharges are loading.
        binding.payLayout.getBinding().slideButton.setProgressEnabled(uiBill.isUpchargesLoadingInProgress());

        // With a pos card selected, the slider is replaced by the pos card apply button, styled as
        // disabled with its sublabel when the bill cannot be paid, plus a discount note when
        // discounts exist.
        if (!uiBill.getUiPosCard().isSelected()) {
            binding.payLayout.getBinding().paySlideLayout.setVisibility(View.VISIBLE);
            binding.payLayout.getBinding().posCardApplyLayout.setVisibility(View.GONE);
            binding.payLayout.getBinding().posCardApplyDiscountInfo.setVisibility(View.GONE);
        } else {
            binding.payLayout.getBinding().paySlideLayout.setVisibility(View.GONE);
            binding.payLayout.getBinding().posCardApplyLayout.setVisibility(View.VISIBLE);
            if (allowPayment) {
                binding.payLayout.getBinding().posCardApplyButton.setBackgroundResource(R.drawable.button_new_bg_ripple);
                binding.payLayout.getBinding().posCardApplyButtonLabel.setTextColor(context.getResources().getColor(R.color.colorOnAccent));
                binding.payLayout.getBinding().posCardApplyButtonSublabel.setVisibility(View.GONE);
            } else {
                binding.payLayout.getBinding().posCardApplyButton.setBackgroundResource(R.drawable.button_new_disabled_bg);
                binding.payLayout.getBinding().posCardApplyButtonLabel.setTextColor(context.getResources().getColor(R.color.neutral_500));
                binding.payLayout.getBinding().posCardApplyButtonSublabel.setVisibility(View.VISIBLE);
            }
            if (uiBill.getUiDiscount().getDiscounts().isEmpty()) {
                binding.payLayout.getBinding().posCardApplyDiscountInfo.setVisibility(View.GONE);
            } else {
                binding.payLayout.getBinding().posCardApplyDiscountInfo.setVisibility(View.VISIBLE);
            }
        }
        if (uiBill.getUiTerms().isEnabled() && uiBill.getUiTerms().getTerms() != null && !uiBill.getUiTerms().getTerms().isEmpty()) {
            // The terms are deep-copied so filling the total placeholder does not change the terms
            // stored in the UiBill; each label containing the placeholder gets the formatted final
            // total.
            UiTerms uiTerms = Utils.deepCopy(uiBill.getUiTerms());
            for (Bill.TokenizedString term : uiTerms.getTerms()) {
                if (!TextUtils.isEmpty(term.getLabel()) && term.getLabel().contains("{{totalWithCurrency}}")) {
                    term.setLabel(term.getLabel().replace("{{totalWithCurrency}}", PriceUtils.formatPrice(finalTotal, uiBill.getCurrency(), uiBill.getCurrencyScale())));
                }
            }
            binding.payLayout.getBinding().terms.setVisibility(View.VISIBLE);
            binding.payLayout.getBinding().terms.setTokenizedText(uiTerms.getTerms());
        } else {
            binding.payLayout.getBinding().terms.setVisibility(View.GONE);
            binding.payLayout.getBinding().terms.setTokenizedText(null);
        }

        updateEdenredPromo();

        updateCards();

        // Confetti plays only when the previous render was the same bill without an applied
        // discount and this one has one, so for example selecting a discount of 40 plays it once
        // and later renders of that bill do not.
        if (lastDiscountInfo != null &&
                lastDiscountInfo.getBillId() != null && lastDiscountInfo.getBillId().equals(uiBill.getBillId()) &&
                !lastDiscountInfo.wasDiscountApplied() && uiBill.getUiDiscount().getSelectedDiscountResult() != null) {
            showDiscountKonfetti(uiBill.getUiDiscount().getSelectedDiscountResult().discountResult.value);
        }
        lastDiscountInfo = new LastDiscountInfo(uiBill.getBillId(), uiBill.getUiDiscount().getSelectedDiscountResult() != null);

        long newRefreshIntervalMillis = uiBill.getRefreshInterval();
        // A changed interval restarts the timer with the time left measured from the last reload
        // under the new interval.
        if (newRefreshIntervalMillis != refreshIntervalMillis) {
            refreshIntervalMillis = newRefreshIntervalMillis;
            startAutoReload(calculateAutoReloadTimeLeftMillis());
        }

        if (payLoginPending != null) {
            // The pending login payment is consumed on the first render after sign-in whether or
            // not it proceeds.
            PayLoginPending loginPending = payLoginPending;
            payLoginPending = null;
            List<Card> cards = appViewModel.liveData.getCardsLiveData().getValue();

            // It resumes only for the same bill with an unchanged items total, where compareTo
            // ignores scale so 10.0 equals 10.00, without a pos card, with payment allowed, the
            // method permitted by the bill and a card of that method present; the card is then
            // selected as allowed and payment runs with all checks.
            if (!uiBill.getUiPosCard().isSelected() && allowPayment && cards != null && loginPending.getBillId() != null && loginPending.getBillId().equals(uiBill.getBillId()) && loginPending.getItemsTotal().compareTo(uiBill.getItemsTotal()) == 0) {
                if (uiBill.getAllowedPaymentMethods() == null || uiBill.getAllowedPaymentMethods().contains(loginPending.getPaymentMethod())) {
                    Card selectedCard = null;
                    for (Card card : cards) {
                        if (card.getPaymentMethod().equals(loginPending.getPaymentMethod())) {
                            selectedCard = card;
                            break;
                        }
                    }
                    if (selectedCard != null) {
                        cardWrapper = new CardWrapper(selectedCard, true);
                        binding.payLayout.getBinding().paymethodSelectButton.setPaymentMethod(cardWrapper.card, cardWrapper.isAllowed);
                        paySecured(false);//allow and proceed
                    }
                }
            }
        }
    }

    private void setPendingOrders(List<OrderWrapper> pendingOrders) {
        // The module is told first, then the list keeps only orders with no bill id or with this
        // bill's id, when a bill id is known.
        billModule.onPendingOrdersChanged();
        if (uiBill != null && !TextUtils.isEmpty(uiBill.getBillId())) {
            pendingOrders = Utils.filter(pendingOrders, new Utils.Filter<OrderWrapper>() {
                @Override
                public boolean filter(OrderWrapper item, int position) {
                    if (TextUtils.isEmpty(item.getOrderCreate().getBillId()) || uiBill.getBillId().equals(item.getOrderCreate().getBillId())) {
                        return true;
                    }
                    return false;
                }
            });
        }

        billItemAdapter.setPendingOrders(pendingOrders);
        checkEmptyLayout(uiBill);

        // The list scrolls to the top only when the count grew, for example from 1 to 2, and the
        // adapter has rows.
        if (pendingOrders != null && pendingOrders.size() > lastPendingOrdersCount && billItemAdapter.getItemCount() > 0) {
            binding.billRecyclerView.smoothScrollToPosition(0);
        }
        lastPendingOrdersCount = pendingOrders != null ? pendingOrders.size() : 0;
    }

    private void showAcceptedOrders(@Nullable List<OrderWrapper> orderWrappers) {
        // Empty or null lists are ignored without consuming, so only a real list is consumed and
        // shown.
        if (orderWrappers == null || orderWrappers.isEmpty()) {
            return;
        }
        appViewModel.event.onAcceptedOrdersLiveDataConsume();
        OrderInfoDialog.showAcceptedOrders(context, orderWrappers);
    }

    private void showCancelledOrders(@Nullable List<OrderWrapper> orderWrappers) {
        if (orderWrappers == null || orderWrappers.isEmpty()) {
            return;
        }
        appViewModel.event.onCancelledOrdersLiveDataConsume();
        OrderInfoDialog.showCancelledOrders(context, orderWrappers);
    }

    private void showCannotPayInfo() {
        // A negative total after discount gets only a toast; otherwise an empty bill shakes the
        // rows and a missing tip highlights the tip view, and both can happen together.
        if (DnzBigDecimal.isNegative(uiBill.getAfterDiscountTotal())) {
            Toast.makeText(context, R.string.bill_pay_negative, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!uiBill.isBillNonEmpty()) {
            billItemAdapter.shakeItems();
        }
        if (uiBill.isTipUnselected()) {
            binding.payLayout.getBinding().tipView.showCannotPayWithouTip();
        }
    }

    private void hideMenu() {
        // Turns ordering off everywhere: the switch goes back to the bill tab and hides, the
        // bottom menu bar and its click go away, and the empty texts are built with menus off.
        canOrder = false;
        hideOrderPromo(false);
        if (billListHeaderBinding != null) {
            billListHeaderBinding.orderSwitch.setSelectedIndex(0);
            billListHeaderBinding.orderSwitch.setVisibility(View.GONE);
        }
        binding.menuBottomLayout.setVisibility(View.INVISIBLE);
        binding.menuBottomBtn.setOnClickListener(null);
        if (billListDataHeaderBinding != null) {
            billListDataHeaderBinding.emptyTitle.setText(Restaurant.getEmptyBillTitle(context, getRestaurant(), false, false, false));
            billListDataHeaderBinding.emptyMsg.setText(Restaurant.getEmptyBillMsg(context, getRestaurant(), false, false, false));
            billListDataHeaderBinding.emptyMenuBtn.setVisibility(View.GONE);
        }
    }

    private void updateMenu() {
        // Menus are hidden when the bill denies them or when the contents, menu, header binding or
        // restaurant is missing.
        boolean menuDenied = uiBill == null || uiBill.isDenyMenus();
        Restaurant restaurant = getRestaurant();
        if (menuDenied || tableContents == null || tableContents.getMenu() == null || billListHeaderBinding == null || restaurant == null) {
            hideMenu();
            return;
        }
        MealMenu.DeliveryInfo deliveryInfo;
        MealMenu.MealMenuExtract menuExtract;
        boolean canOrderToBill;
        // A bill with an id orders to that bill; without one, orders go to the table, and
        // canOrderToBill tells the empty texts whether ordering to a bill would also be possible.
        if (uiBill != null && uiBill.getBillId() != null) {
            deliveryInfo = tableContents.getMenu().getDeliveryInfo("toBill");
            menuExtract = tableContents.getMenuToBillExtract();
            canOrderToBill = false;
        } else {
            deliveryInfo = tableContents.getMenu().getDeliveryInfo("toTable");
            menuExtract = tableContents.getMenuToTableExtract();
            MealMenu.DeliveryInfo billDeliveryInfo = tableContents.getMenu().getDeliveryInfo("toBill");
            canOrderToBill = billDeliveryInfo != null && billDeliveryInfo.isOrderable() && !billDeliveryInfo.isPaused() && tableContents.getMenuToBillExtract() != null;
        }

        if (menuExtract == null) {
            hideMenu();
            return;
        }
        // The switch has three states: orderable with orderable items on an existing bill, hidden
        // when the empty layout will show, and otherwise visible but not orderable, labelled for
        // order or menu depending on canOrder.
        canOrder = !deliveryInfo.isPaused() && deliveryInfo.isOrderable();
        if (canOrder && uiBill != null && uiBill.getBillId() != null && !UiBill.filterOrderableItems(uiBill.getUiBillItems()).isEmpty()) {
            billListHeaderBinding.orderSwitch.setVisibility(View.VISIBLE);
            billListHeaderBinding.orderSwitch.setOrderable(true);
            billListHeaderBinding.orderSwitch.setOrderableLabel(R.string.bill_order_switch_order);
            binding.menuBottomBtn.setText(R.string.bill_full_menu_btn);
            // The bottom menu bar only shows on the order tab; the bill tab keeps the pay layout.
            if (billListHeaderBinding.orderSwitch.getSelectedIndex() == 0) {
                binding.menuBottomLayout.setVisibility(View.INVISIBLE);
            } else {
                binding.menuBottomLayout.setVisibility(View.VISIBLE);
            }
            if (shouldShowOrderPromo()) {
                showOrderPromo();
            }
        } else if (shouldShowEmptyLayout()) {
            billListHeaderBinding.orderSwitch.setSelectedIndex(0);
            billListHeaderBinding.orderSwitch.setVisibility(View.GONE);
            hideOrderPromo(false);
        } else {
            if (canOrder) {
                billListHeaderBinding.orderSwitch.setOrderable(false);
                billListHeaderBinding.orderSwitch.setOrderableLabel(R.string.bill_order_switch_order);
                billListHeaderBinding.orderSwitch.setVisibility(View.VISIBLE);
                if (shouldShowOrderPromo()) {
                    showOrderPromo();
                }
            } else {
                billListHeaderBinding.orderSwitch.setOrderable(false);
                billListHeaderBinding.orderSwitch.setOrderableLabel(R.string.bill_order_switch_menu);
                billListHeaderBinding.orderSwitch.setVisibility(View.VISIBLE);
                hideOrderPromo(false);
            }
        }

        // The empty state texts and button label depend on whether menus are shown, whether
        // ordering is open and whether ordering to a bill is possible.
        billListDataHeaderBinding.emptyTitle.setText(Restaurant.getEmptyBillTitle(context, restaurant, true, canOrder, canOrderToBill));
        billListDataHeaderBinding.emptyMsg.setText(Restaurant.getEmptyBillMsg(context, restaurant, true, canOrder, canOrderToBill));
        billListDataHeaderBinding.emptyMenuBtn.setVisibility(View.VISIBLE);
        billListDataHeaderBinding.emptyMenuBtn.setText(Restaurant.getEmptyBillMenuButtonLabel(context, restaurant, true, canOrder, canOrderToBill));

        // One wrapper is built per update and shared by the bottom menu button and the empty
        // layout's menu button, so both open the same menu.
        MenuModule.MenuWrapper menuWrapper = MenuModule.MenuWrapper.newTableOrder(restaurant, getTable(), deliveryInfo, menuExtract);
        binding.menuBottomBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoMenu(menuWrapper);
            }
        });
        billListDataHeaderBinding.emptyMenuBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoMenu(menuWrapper);
            }
        });
    }

    private boolean shouldShowEmptyLayout() {
        // Reads the uiBill field rather than a parameter: empty means no items and no pending
        // orders.
        return ((uiBill == null || !uiBill.hasItems()) && !billItemAdapter.hasPendingOrders());
    }

    private void checkEmptyLayout(UiBill uiBill) {
        Picasso picasso = Picasso.get();
        // The empty image is only loaded for the gas station business type and falls back to a
        // bundled drawable on error; every other path cancels the request so a late load cannot
        // fill the hidden view.
        if (shouldShowEmptyLayout()) {
            billListDataHeaderBinding.emptyLayout.setVisibility(View.VISIBLE);
            billListDataHeaderBinding.orderTitleItem.root.setVisibility(View.GONE);
            billListDataHeaderBinding.selectAllItem.root.setVisibility(View.GONE);
            billListFooterBinding.getRoot().setVisibility(View.GONE);
            if ("GAS_STATIONS".equals(getBusinessType())) {
                billListDataHeaderBinding.emptyImage.setVisibility(View.VISIBLE);
                picasso.load("https://assets.example/_static/android/bill_empty_image_gas_stations.png").error(R.drawable.empty_general).into(billListDataHeaderBinding.emptyImage);
            } else {
                billListDataHeaderBinding.emptyImage.setVisibility(View.GONE);
                picasso.cancelRequest(billListDataHeaderBinding.emptyImage);
            }
        } else {
            billListDataHeaderBinding.emptyLayout.setVisibility(View.GONE);
            picasso.cancelRequest(billListDataHeaderBinding.emptyImage);
            // The order title row shows only on the visible order tab, where the select-all row is
            // hidden; otherwise select-all shows when partial payment is allowed or the given bill
            // is null.
            if (billListHeaderBinding.orderSwitch.getVisibility() == View.VISIBLE) {
                if (billListHeaderBinding.orderSwitch.getSelectedIndex() == 1) {
                    billListDataHeaderBinding.orderTitleItem.root.setVisibility(View.VISIBLE);
                } else {
                    billListDataHeaderBinding.orderTitleItem.root.setVisibility(View.GONE);
                }
            } else {
                billListDataHeaderBinding.orderTitleItem.root.setVisibility(View.GONE);
            }
            if (billListHeaderBinding.orderSwitch.getVisibility() == View.VISIBLE && billListHeaderBinding.orderSwitch.getSelectedIndex() == 1) {
                billListDataHeaderBinding.selectAllItem.root.setVisibility(View.GONE);//hide in order mode
            } else {
                billListDataHeaderBinding.selectAllItem.root.setVisibility(uiBill == null || uiBill.isAllowPartialPayment() ? View.VISIBLE : View.GONE);
            }
            billListFooterBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void updateCards() {
        updateCards(appViewModel.liveData.getCardsLiveData().getValue());
    }

    private void updateCards(List<Card> cards) {
        // Only cards with known payment methods are considered; the promo footer is refreshed
        // first because it depends on the card list.
        List<Card> knownCards = Card.filterKnownPaymentMedhods(cards);

        updateEdenredPromo();

        // No known cards clears the module's selection and the button.
        if (knownCards == null) {
            cardWrapper = null;
            billModule.onPaymentMethodSelected(null);
            binding.payLayout.getBinding().paymethodSelectButton.clearPaymentMethod();
            return;
        }

        List<String> allowedPaymentMethods = uiBill != null ? uiBill.getAllowedPaymentMethods() : null;
        List<Card> knownCardsCopy = new ArrayList<Card>(knownCards);
        // The default among the bill's allowed methods wins. If there is none, the default among
        // all cards is kept but marked not allowed, so paying shows the disallowed-card dialog
        // instead of paying; with no card at all the selection is cleared.
        Card defaultNotAllowed = getConfig().getDefaultPaymentMethod(knownCardsCopy, allowedPaymentMethods);
        if (defaultNotAllowed == null) {
            Card defaultCard = getConfig().getDefaultPaymentMethod(knownCardsCopy, null);//disallowed default, special alert is shown on pay
            if (defaultCard == null) {
                cardWrapper = null;
                billModule.onPaymentMethodSelected(null);
                binding.payLayout.getBinding().paymethodSelectButton.clearPaymentMethod();
                return;
            } else {
                cardWrapper = new CardWrapper(defaultCard, false);
                billModule.onPaymentMethodSelected(defaultCard);
            }
        } else {
            cardWrapper = new CardWrapper(defaultNotAllowed, true);
            billModule.onPaymentMethodSelected(defaultNotAllowed);
        }
        binding.payLayout.getBinding().paymethodSelectButton.setPaymentMethod(cardWrapper.card, cardWrapper.isAllowed);
    }

    private BigDecimal calculateQuantityLeft(UiBill originalUiBill) {
        // Zero when the bill did not allow partial payment.
        BigDecimal left = new BigDecimal("0");
        if (!originalUiBill.isAllowPartialPayment()) {
            return left;
        }
        // Sums quantities of the items still on the current bill, then adds product counts of
        // unaccepted pending orders for the paid bill or without a bill id.
        for (UiBillItem itemWrapper : uiBill.getUiBillItems()) {
            left = left.add(itemWrapper.item.getQuantityNumber());
        }
        String originalBillId = originalUiBill.getBillId();
        if (originalBillId == null) {
            //pass
        } else {
            List<OrderWrapper> pendingOrderWrappers = appViewModel.liveData.getPendingOrdersLiveData().getValue();
            if (pendingOrderWrappers != null && !pendingOrderWrappers.isEmpty()) {
                for (OrderWrapper orderWrapper : pendingOrderWrappers) {
                    if (!orderWrapper.getOrderStatus().wasAccepted() && (TextUtils.isEmpty(orderWrapper.getOrderCreate().getBillId()) || originalBillId.equals(orderWrapper.getOrderCreate().getBillId()))) {
                        for (Basket.OrderProduct orderProduct : orderWrapper.getOrderItems()) {
                            left = left.add(new BigDecimal(orderProduct.getCount()));
                        }
                    }
                }
            }
        }
        // If quantities sum to zero while items remain, the item count is used instead; for
        // example two items with zero quantities give 2.
        if (left.signum() == 0 && !uiBill.getUiBillItems().isEmpty()) {
            return new BigDecimal(uiBill.getUiBillItems().size());
        }
        return left;
    }

    private BigDecimal calculateAmountLeft(UiBill originalUiBill) {
        // Zero without partial payment; otherwise the current items' prices plus the price sums of
        // unaccepted pending orders for the paid bill or without bill id, computed at the default
        // currency scale.
        BigDecimal amount = new BigDecimal("0");
        if (!originalUiBill.isAllowPartialPayment()) {
            return amount;
        }
        for (UiBillItem itemWrapper : uiBill.getUiBillItems()) {
            amount = amount.add(itemWrapper.item.getPriceNumber());
        }
        String originalBillId = originalUiBill.getBillId();
        if (originalBillId == null) {
            //pass
        } else {
            List<OrderWrapper> pendingOrderWrappers = appViewModel.liveData.getPendingOrdersLiveData().getValue();
            if (pendingOrderWrappers != null && !pendingOrderWrappers.isEmpty()) {
                for (OrderWrapper orderWrapper : pendingOrderWrappers) {
                    if (!orderWrapper.getOrderStatus().wasAccepted() && (TextUtils.isEmpty(orderWrapper.getOrderCreate().getBillId()) || originalBillId.equals(orderWrapper.getOrderCreate().getBillId()))) {
                        amount = amount.add(PriceUtils.calculatePriceSum(orderWrapper.getOrderItems(), DnzScaleContext.DEFAULT_CURRENCY));
                    }
                }
            }
        }
        return amount;
    }

    private List<Basket.OrderProduct> getOrderItemsLeft(UiBill originalUiBill) {
        // Unlike the two sums above, this list does not depend on partial payment; it only needs a
        // bill id on the paid bill.
        List<Basket.OrderProduct> orderProducts = new ArrayList<>();
        String originalBillId = originalUiBill.getBillId();
        if (originalBillId == null) {
            //pass
        } else {
            List<OrderWrapper> pendingOrderWrappers = appViewModel.liveData.getPendingOrdersLiveData().getValue();
            if (pendingOrderWrappers != null && !pendingOrderWrappers.isEmpty()) {
                for (OrderWrapper orderWrapper : pendingOrderWrappers) {
                    if (!orderWrapper.getOrderStatus().wasAccepted() && (TextUtils.isEmpty(orderWrapper.getOrderCreate().getBillId()) || originalBillId.equals(orderWrapper.getOrderCreate().getBillId()))) {
                        orderProducts.addAll(orderWrapper.getOrderItems());
                    }
                }
            }
        }
        return orderProducts;
    }

    private void showPaymentSuccess(BigDecimal total, BigDecimal tip, BigDecimal quantityLeft, BigDecimal amountLeft, List<UiBillItem> itemsLeft, List<Basket.OrderProduct> orderItemsLeft, String currency, int currencyScale, int currencyTipScale, long paymentId, String businessType, Bill.SubscriptionInfo subscriptionInfo, boolean isOrder, boolean allowFeedback, boolean isTipVeryHappy, @Nullable Voucher voucher, int endAction, @Nullable PaymentIntent.StatusResponse.AfterPaymentFlow afterPaymentFlow) {
        // The success info is stored through the event before navigation, so the next screen can
        // read it.
        PaymentSuccessInfo paymentSuccessInfo =  new PaymentSuccessInfo(paymentId, total, tip, quantityLeft, amountLeft, itemsLeft, orderItemsLeft, currency, currencyScale, currencyTipScale, appViewModel.liveData.getTableTagLiveData().getValue(), businessType, subscriptionInfo, isOrder, allowFeedback, isTipVeryHappy, voucher, endAction, afterPaymentFlow);
        appViewModel.event.onLastPaymentInfoCreated(paymentSuccessInfo);
        // The next screen is chosen in order: an unread story, the happy screen, any story, and
        // otherwise only a check for new vouchers.
        if (context != null && StoryAfterPayFragment.hasUnreadStory(context, paymentSuccessInfo)) {
            appViewModel.navigate.gotoStoryAfterPay();
        } else if (context != null && PaymentHappyFragment.shouldShowHappyFragment(context, paymentSuccessInfo)) {
            appViewModel.navigate.gotoPaymentHappy();
        } else if (context != null && StoryAfterPayFragment.hasStory(context, paymentSuccessInfo)) {
            appViewModel.navigate.gotoStoryAfterPay();
        } else {
            appViewModel.event.onCheckNewVouchers();
        }
    }

    private void showPaymentErrorAddCard() {
        PaymentErrorDialog paymentErrorDialog = new PaymentErrorDialog(context, new PaymentErrorDialog.PaymentErrorDialogListener() {
            @Override
            public void onAddPaymentMethodClicked() {
                appViewModel.navigate.gotoPaymentMethodAdd();
            }

        });
        // requireUser is used because this dialog is reached after the login check in paySecured.
        paymentErrorDialog.showAddCard(appViewModel.requireUser());
    }

    private void showPaymentErrorDisallowedCard(Card card) {
        PaymentErrorDialog paymentErrorDialog = new PaymentErrorDialog(context, new PaymentErrorDialog.PaymentErrorDialogListener() {
            @Override
            public void onAddPaymentMethodClicked() {
                appViewModel.navigate.gotoPaymentMethodAdd();
            }

            @Override
            public void onAddPaymentMethodCard() {
                // Each add option passes its payment method string to gotoAddCard, which decides
                // between a dedicated screen and in-place registration.
                gotoAddCard("CARD");
            }

            @Override
            public void onAddPaymentMethodCardPayU() {
                gotoAddCard("PAYU_CARD");
            }

            @Override
            public void onAddPaymentMethodCardAdyen() {
                gotoAddCard("ADYEN_CARD");
            }
        });
        // The card options shown depend on the allowed method lists; the third option reads the
        // restaurant's list rather than the bill's.
        paymentErrorDialog.showDisallowedCard(card, isCardAllowed(), isPayUCardAllowed(), isAdyenCardAllowed(), true);
    }

    private boolean isGastro() {
        return "GASTRO".equals(getBusinessType());
    }

    private String getBusinessType() {
        Restaurant restaurant = getRestaurant();
        if (restaurant  != null) {
            return restaurant.getBusinessType();
        }
        // Null restaurant falls back to GASTRO, which also selects the gastro tip label.
        return "GASTRO";//default for restaurants w/o business type
    }

    private boolean isCardAllowed() {
        if (uiBill != null) {
            // False when there is no bill or no allowed list.
            List<String> allowed = uiBill.getAllowedPaymentMethods();
            return allowed != null && allowed.contains("CARD");
        } else {
            return false;
        }
    }

    private boolean isPayUCardAllowed() {
        if (uiBill != null) {
            List<String> allowed = uiBill.getAllowedPaymentMethods();
            return allowed != null && allowed.contains("PAYU_CARD");
        } else {
            return false;
        }
    }

    private boolean isAdyenCardAllowed() {
        Restaurant restaurant = getRestaurant();
        if (restaurant != null) {
            List<String> allowed = restaurant.getAllowedPaymentMethods();
            return allowed != null && allowed.contains("ADYEN_CARD");
        }
        return false;
    }

    private void showLoginPrompt() {
        if (InstantAppHelper.isInstantApp()) {
            // In the instant app sign-in goes through Google and the payment is remembered with
            // this bill's id and items total; setUiBill resumes it after sign-in. Elsewhere the
            // prompt ends the trial.
            payLoginPending = new PayLoginPending(uiBill.getBillId(), uiBill.getItemsTotal());//google pay is default payment method
            GoogleLoginHelper.startGoogleSignIn(context, this);
        } else {
            DialogUtils.showPrompt(context, getString(R.string.bill_login_prompt_title), getString(R.string.bill_login_prompt_msg), new Runnable() {
                @Override
                public void run() {
                    appViewModel.event.onTrialEnd();
                }
            });
        }
    }

    public void showLoginOrderPrompt() {
        // Ordering needs a real account: the instant app signs in with Google, the installed app
        // ends the trial.
        DialogUtils.showPrompt(context, context.getString(R.string.order_login_prompt_title), context.getString(R.string.order_login_prompt_msg), () -> {
            if (InstantAppHelper.isInstantApp()) {
                GoogleLoginHelper.startGoogleSignIn(context, BillFragment.this);
            } else {
                appViewModel.event.onTrialEnd();
            }
        });
    }

    private void startAutoReload(long millis) {
        // Any queued tick is removed first, so only one is ever pending. Offline orders never
        // reload, and a zero or negative delay runs the tick at once, which then schedules the
        // next.
        stopAutoReload();
        if (isOfflineOrder()) {
            return;//auto-reload offline orders is unnessesary
        }
        if (millis <= 0) {
            autoReloadRunnable.run();//immediate loading
        } else {
            handler.postDelayed(autoReloadRunnable, millis);
        }
    }

    private  void restartAutoReload() {
        startAutoReload(refreshIntervalMillis);
    }

    private void stopAutoReload() {
        if (handler != null) {
            handler.removeCallbacks(autoReloadRunnable);
        }
    }

    private long calculateAutoReloadTimeLeftMillis() {
        // Time left is the interval minus the nanoseconds since the last reload, clamped at zero.
        // With 30,000 ms and a reload 12 s ago, 18,000 ms remain; after 40 s the result is 0 and
        // the reload runs at once.
        long timeLeftNanos = TimeUtils.msToNs(refreshIntervalMillis) - (System.nanoTime() - lastReloadTimeNanos);//in nanos
        return TimeUtils.nsToMs(timeLeftNanos < 0 ? 0 : timeLeftNanos);
    }

    private boolean onBackWitchCheck() {
        // Every branch returns true. An individual bill asks to cancel, a subscription deal
        // returns to the deal, a restaurant order clears the table and navigates, and any other
        // bill asks before goBack.
        if (isIndividualBill) {
            DialogUtils.showPrompt(context, getString(R.string.pos_card_apply_cancel_title), getString(R.string.pos_card_apply_cancel_msg), getString(R.string.yes), getString(R.string.no), () -> appViewModel.event.onPosCardApplyCancel());
            return true;
        }
        TableTag tableTag = appViewModel.liveData.getTableTagLiveData().getValue();
        if (tableTag != null && tableTag.getDealBackState() != null) {
            appViewModel.event.onBackToDealFromSubscription(tableTag.getDealBackState(), false);
            return true;
        } else if (tableTag != null && tableTag.isRestaurantOrder()) {
            // A menu-scan order without a table whose prepared order has expired reloads the menu
            // before the table is cleared.
            if (tableTag.isFromMenuScan() && tableTag.getTable() == null && tableTag.getOrderData() != null && tableTag.getOrderData().getOrderPrepare() != null && tableTag.getOrderData().getOrderPrepare().isExpired()) {
                appViewModel.event.onMenuReload(null);
            }
            appViewModel.clearTable();//this removes the table tag/context
            if (tableTag.isFromMenuScan()) {
                appViewModel.navigate.gotoScanMenu();
            } else {
                appViewModel.navigate.gotoRestaurantDetail();
            }
            return true;
        } else {
            DialogUtils.showPrompt(context, null, getString(R.string.bill_exit_prompt), this::goBack);
            return true;
        }
    }

    private void goBack() {
        // Unsubscribes before navigating away, while the table tag is still available for the
        // check.
        unsubscribeLiveNotif();
        appViewModel.navigate.goBack();
    }

    private void initDiscountSelect() {
        billListHeaderBinding.vouchers.setListener(new VouchersSmallView.VouchersSmallListener() {

            @Override
            public void onItemClicked(VoucherSmallView.LoyaltyWrapper loyaltyWrapper) {
                if (loyaltyWrapper.isPosCard() || loyaltyWrapper.isDiscount()) {
                    onSwitchClicked(loyaltyWrapper);
                } else if (loyaltyWrapper.isVoucher()) {
                    onHowToClicked(loyaltyWrapper);
                }
            }

            @Override
            public void onHowToClicked(VoucherSmallView.LoyaltyWrapper loyaltyWrapper) {
                if (loyaltyWrapper.isVoucher()) {
                    new VoucherDetailDialog(context, null).show(appViewModel, getViewLifecycleOwner(), loyaltyWrapper.getVoucher());
                }
            }

            @Override
            public void onSwitchClicked(VoucherSmallView.LoyaltyWrapper loyaltyWrapper) {
                // Tapping a selected item clears both pos card and discount. Otherwise the current
                // state is snapshotted before selecting, so the next setUiBill can compare old and
                // new.
                if (loyaltyWrapper.getParams().isSelected) {
                    loyaltySelectionPending = null;
                    billModule.onPosCardDiscountCleared();
                } else {
                    loyaltySelectionPending = new LoyaltySelectionPending(loyaltyWrapper, uiBill);
                    if (loyaltyWrapper.isPosCard()) {
                        billModule.onPosCardSelected(loyaltyWrapper.getPosCard());
                    } else if (loyaltyWrapper.isDiscount()) {
                        billModule.onDiscountSelected(loyaltyWrapper.getDiscount());
                    }
                }
            }
        });
    }

    private Voucher findVoucherForDiscountResult(@Nullable DiscountManager.DiscountResultWrapper discountResultWrapper) {
        if (discountResultWrapper == null) {
            return null;
        }
        // Maps the applied discount back to its voucher, or null.
        return findVoucherForDiscount(discountResultWrapper.discountResult.discount);
    }

    private Voucher findVoucherForDiscount(Discount discount) {
        if (discount == null) {
            return null;
        }
        for (Voucher voucher : getVouchers()) {
            // A voucher matches when its id equals the discount id; discounts without an id never
            // match.
            if (discount.getId() != null && discount.getId().equals(voucher.getId())) {
                return voucher;
            }
        }
        return null;
    }

    private List<Voucher> getVouchers() {
        // A new list each time, empty without a restaurant or vouchers.
        List<Voucher> vouchers = new LinkedList<>();
        Restaurant restaurant = getRestaurant();
        if (restaurant != null && restaurant.getVouchers() != null) {
            vouchers.addAll(restaurant.getVouchers());
        }
        return vouchers;
    }

    private List<Voucher> getVouchersRewards() {
        List<Voucher> vouchers = new LinkedList<>();
        Restaurant restaurant = getRestaurant();
        if (restaurant != null) {
            // Uses the sorted vouchers' reward group for the vouchers strip.
            vouchers.addAll(Voucher.sort(restaurant.getVouchers()).getRewards());
        }
        return vouchers;
    }

    private List<Voucher> getVouchersOffersAndProgresses() {
        List<Voucher> vouchers = new LinkedList<>();
        Restaurant restaurant = getRestaurant();
        if (restaurant != null) {
            Voucher.Vouchers sortedVouchers = Voucher.sort(restaurant.getVouchers());
            // Deal offers come before loyalty offers and progresses.
            vouchers.addAll(sortedVouchers.getDealOffers());
            vouchers.addAll(sortedVouchers.getLoyaltyOffersAndProgresses());
        }
        return vouchers;
    }

    private Restaurant getRestaurant() {
        // The restaurant always comes from the current table tag, so it changes as soon as the tag
        // LiveData changes.
        TableTag tableTag = appViewModel.liveData.getTableTagLiveData().getValue();
        if (tableTag != null) {
            return tableTag.getRestaurant();
        }
        return null;
    }

    private boolean isOfflineOrder() {
        TableTag tableTag = appViewModel.liveData.getTableTagLiveData().getValue();
        // A tag without an items url counts as offline: no auto-reload and no live notifications.
        return tableTag != null && tableTag.getItemsUrl() == null;
    }

    private boolean isRestaurantOrder() {
        TableTag tableTag = appViewModel.liveData.getTableTagLiveData().getValue();
        return tableTag != null && tableTag.isRestaurantOrder();
    }

    private boolean isBillOrder() {
        return uiBill != null && uiBill.getUiOrder().isOrder();
    }

    private Table getTable() {
        TableTag tableTag = appViewModel.liveData.getTableTagLiveData().getValue();
        if (tableTag != null) {
            return tableTag.getTable();
        }
        return null;
    }

    private void initBanner() {
        ServerConfig.ServerConfigData.Banners banners = getConfig().getBannersConfig();
        // The banner is set only when the server config has one for the payment screen.
        if (banners != null && banners.getPaymentScreen() != null) {
            binding.payLayout.getBinding().banner.setBanner(banners.getPaymentScreen(), appViewModel);
        }
    }

    private void initVisaContest() {
        // The contest footer follows a config flag read once when the view is set up.
        billListFooterBinding.visaContest.setVisibility(getConfig().isVisaContestEnabled(context) ? View.VISIBLE : View.GONE);
    }

    private void showVisaContestInfo(VisaContest visaContest) {
        if (visaContest == null) {
            return;
        }

        appViewModel.event.onVisaContestInfoLiveDataConsume();

        // An open dialog is reused and shown with the new data instead of a second dialog being
        // stacked.
        if (visaContestDialog == null || !visaContestDialog.isShowing()) {
            visaContestDialog = new VisaContestDialog(context, new VisaContestDialog.VisaContestListener() {
                @Override
                public void onEnterClicked() {
                    appViewModel.event.onVisaContestSetState(true);
                }

                @Override
                public void onLeaveClicked() {
                    // Leaving the contest asks for confirmation first; entering does not.
                    DialogUtils.showPrompt(context, null, context.getString(R.string.visa_dialog_leave_game_prompt), () -> appViewModel.event.onVisaContestSetState(false));
                }
            });
        }
        visaContestDialog.show(visaContest, appViewModel.isUser());
    }

    private void updateEdenredPromo() {
        // The promo footer needs three things: the config flag, the bill allowing that payment
        // method, and a card of that method among the user's cards.
        if (!getConfig().isEdenredPromoEnabled()) {
            hideEdenredPromo();
            return;
        }
        List<String> allowedPaymentMethods = uiBill != null ? uiBill.getAllowedPaymentMethods() : null;
        if (allowedPaymentMethods == null || !allowedPaymentMethods.contains("EDENRED")) {
            hideEdenredPromo();
            return;
        }
        List<Card> payCardsWrapper = appViewModel.liveData.getCardsLiveData().getValue();
        if (payCardsWrapper != null) {
            for (Card card : payCardsWrapper) {
                if (card.isEdenred()) {
                    showEdenredPromo();
                    return;
                }
            }
        }
        hideEdenredPromo();
    }

    private void showEdenredPromo() {
        billListFooterBinding.edenredPromo.root.setVisibility(View.VISIBLE);
    }

    private void hideEdenredPromo() {
        billListFooterBinding.edenredPromo.root.setVisibility(View.GONE);
    }

    private void initIndividualBillKeepAlive() {
        // Built once per individual bill from the session's keep-alive seconds, for example 30 s
        // becomes 30,000 ms. The callback checks the flag again because it can fire after the bill
        // stopped being individual.
        if (individualBillKeepAliveInterval == null) {
            IndividualBill individualBill = appViewModel.liveData.getIndividualBillLiveData().getValue();
            if (individualBill != null) {
                individualBillKeepAliveInterval = new Interval(individualBill.getSession().getKeepAliveIntervalSec() * 1000L, () -> {
                    if (isIndividualBill) {
                        appViewModel.event.onPosCardApplyKeepAlive();
                    }
                });
                individualBillKeepAliveInterval.start(0);
            }
        }
    }

    private void stopIndividualBillKeepAlive() {
        if (individualBillKeepAliveInterval != null) {
            // Stopping also drops the instance, so the next individual bill builds a new one with
            // its own interval.
            individualBillKeepAliveInterval.stop();
            individualBillKeepAliveInterval = null;
        }
    }

    private void pauseIndividualBillKeepAlive(boolean triggerAndContinue) {
        if (individualBillKeepAliveInterval != null) {
            individualBillKeepAliveInterval.pause(triggerAndContinue);
        }
    }

    private void resumeIndividualBillKeepAlive() {
        if (individualBillKeepAliveInterval != null) {
            individualBillKeepAliveInterval.resume();
        }
    }

    private void updateRestaurantInfo(TableTag tableTag) {
        if (tableTag == null) {
            return;
        }
        Restaurant restaurant = tableTag.getRestaurant();
        boolean storyFeatureEnabled = getConfig().getShowStories(appViewModel);
        // With stories on and a story available, the logo badge opens the stories player;
        // otherwise it opens restaurant detail like the name area.
        if (storyFeatureEnabled && restaurant.hasStory()) {
            billListHeaderBinding.restaurantInfo.badge.setBackground(R.color.colorBackground, R.color.neutral_200, 0, 0, storiesClickListener, null);
        } else {
            billListHeaderBinding.restaurantInfo.badge.setBackground(R.color.colorBackground, R.color.neutral_200, 0, 0, detailClickListener, null);
        }
        billListHeaderBinding.restaurantInfo.badge.setStoryItem(null, restaurant.getProfile() != null ? restaurant.getProfile().getLogoUrl() : null, storyFeatureEnabled, restaurant.hasStory(), restaurant.hasUnreadStory());

        // The tutorial flag is saved before posting, so the tutorial appears at most once even if
        // the post is later removed.
        if (restaurant.hasStory() && !getConfig().getStoryBillTutorialShown()) {
            getConfig().setStoryBillTutorialShown(true);
            handler.removeCallbacks(storyTutorialRunnable);
            handler.postDelayed(storyTutorialRunnable, 1000L);
        }
        billListHeaderBinding.restaurantInfo.name.setText(restaurant.getName());
        // The table label is hidden when there is no table or its name is empty.
        if (tableTag.getTable() != null && !TextUtils.isEmpty(tableTag.getTable().getName())) {
            billListHeaderBinding.restaurantInfo.table.setVisibility(View.VISIBLE);
            billListHeaderBinding.restaurantInfo.table.setText(Restaurant.getTableNameLabel(context, restaurant, tableTag.getTable()));
        } else {
            billListHeaderBinding.restaurantInfo.table.setVisibility(View.GONE);
        }
        billListHeaderBinding.restaurantInfo.textLayout.setOnClickListener(detailClickListener);
    }

    private void gotoRestaurantDetail() {
        Restaurant restaurant = getRestaurant();
        if (restaurant != null) {
            appViewModel.navigate.gotoRestaurantDetail(new RestaurantModule.RestaurantWrapper(restaurant));
        }
    }

    private void gotoAddCard(String paymentMethod) {
        // A non-empty message from the price helper sends the user to the add screen for that
        // method; an empty one registers the card in place through addCard. Methods other than the
        // three listed do nothing when a message is present.
        String errorMessage = PriceUtils.resolveRegisterCardMessage(new Config(), appViewModel.getUser(), paymentMethod);
        if (!TextUtils.isEmpty(errorMessage)) {
            if ("PAYU_CARD".equals(paymentMethod)) {
                appViewModel.navigate.gotoPaymentMethodAddCardPayU();
            } else if ("CARD".equals(paymentMethod)) {
                appViewModel.navigate.gotoPaymentMethodAddCard();
            } else if ("ADYEN_CARD".equals(paymentMethod)) {
                appViewModel.navigate.gotoPaymentMethodAddCardAdyen();
            }
        } else {
            addCard(paymentMethod);
        }
    }

    private void addCard(String paymentMethod) {
        LiveData<CardService.NewCardInfo> payCardRegisterLiveData = appViewModel.event.onCardAdd(paymentMethod);
        // The observer removes itself and consumes the event on the first non-null value, so the
        // web view opens once. Reloads are stopped while it is shown and restarted after success
        // or error.
        payCardRegisterLiveData.observe(getViewLifecycleOwner(), new Observer<CardService.NewCardInfo>() {
            @Override
            public void onChanged(CardService.NewCardInfo newCardInfo) {
                if (newCardInfo != null) {
                    payCardRegisterLiveData.removeObservers(BillFragment.this.getViewLifecycleOwner());
                    appViewModel.event.onCardAddLiveDataConsume();
                    stopAutoReload();
                    PaymentMethodEditFragment.showPopupWebView(requireActivity().getWindow(), context, newCardInfo.getProcessUrl(), new RunnableParam<String>() {
                        @Override
                        public void run(String paymentMethodId) {
                            appViewModel.event.onPaymentMethodAddSuccess(paymentMethodId);
                            restartAutoReload();
                        }
                    }, new RunnableParam<String>() {
                        @Override
                        public void run(String errorMessage) {
                            DialogUtils.showDialog(context, getString(R.string.error), errorMessage);
                            restartAutoReload();
                        }
                    });
                }
            }
        });
    }

    private void onRecyclerViewScrolled() {
        // borderNormalY is the distance from the list top to the overflow container. While the
        // header is the first visible row and that border is below the list top, heightMax is the
        // scroll offset plus that distance.
        int borderNormalY = ViewUtils.getAbsoluteTop(billListHeaderBinding.overflowContainer) - ViewUtils.getAbsoluteTop(binding.billRecyclerView);
        int findFirstCompletelyVisibleItemPosition = billRecyclerViewLayoutManager.findFirstVisibleItemPosition();
        int scrollY = binding.billRecyclerView.computeVerticalScrollOffset();
        int heightMax = 0;
        if (findFirstCompletelyVisibleItemPosition <= 0 && borderNormalY > 0) {
            heightMax = scrollY + borderNormalY;
        }
        // Progress equals scroll divided by heightMax. For example scroll 100 and border 300 give
        // heightMax 400, progress 0.25, header alpha 0.75 and top padding round(100 × 0.7) = 70;
        // outside the open range 0 to 1 the header returns to wrap content.
        float animationProgress = heightMax <= 0 ? 1.0f : 1.0f - (float) borderNormalY / (float) heightMax;
        billListHeaderBinding.topLayout.setAlpha(1.0f - animationProgress);
        if (animationProgress > 0 && animationProgress < 1) {
            ViewUtils.setHeight(billListHeaderBinding.topContainer, heightMax);
            ViewUtils.setHeight(billListHeaderBinding.topLayout, heightMax);
            int bottomPaddingMax = Math.round((heightMax - borderNormalY) * 0.7f);
            billListHeaderBinding.topContainer.setPadding(0, bottomPaddingMax, 0, 0);
        } else {
            ViewUtils.setHeight(billListHeaderBinding.topContainer, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewUtils.setHeight(billListHeaderBinding.topLayout, ViewGroup.LayoutParams.WRAP_CONTENT);
            billListHeaderBinding.topContainer.setPadding(0, 0, 0, 0);
        }

        if (isInTopOverflowMode) {
            isInTopOverflowMode = false;
            ViewUtils.removeFromParent(billListHeaderBinding.overflowLayout);
            billListHeaderBinding.overflowContainer.addView(billListHeaderBinding.overflowLayout);
            ViewUtils.setHeight(billListHeaderBinding.overflowContainer, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void showDiscountKonfetti(BigDecimal discountValue) {
        // Any running animation is stopped and the text reset below the visible area, by its
        // height plus the layout's bottom padding, before it slides up.
        binding.discountKonfettiText.clearAnimation();
        binding.discountKonfettiText.animate().cancel();
        binding.discountKonfettiText.setAlpha(1);
        binding.discountKonfettiText.setTranslationY(binding.discountKonfettiText.getHeight() + binding.discountKonfettiLayout.getPaddingBottom());
        binding.discountKonfettiLayout.setVisibility(View.VISIBLE);
        binding.discountKonfettiText.setText(getString(R.string.discount_konfetti_label, PriceUtils.formatPrice(discountValue, uiBill.getCurrency(), uiBill.getCurrencyScale())));
        // The text slides up in 300 ms, stays for 1.5 s, fades out over 400 ms and then everything
        // is reset; the confetti starts alongside it.
        binding.discountKonfettiText.animate()
                .translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(300)
                .setStartDelay(0)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        binding.discountKonfettiText.animate()
                                .alpha(0)
                                .setInterpolator(new LinearInterpolator())
                                .setDuration(400)
                                .setStartDelay(1500)
                                .withEndAction(() -> cancelDiscountKonfetti())
                                .start();
                    }
                })
                .start();
        konfettiHelper.startDiscountApplyAnimation(350);
    }

    private void cancelDiscountKonfetti() {
        // Resets the text to its rest position and full alpha so the next show starts clean;
        // INVISIBLE keeps the layout measured, so the text height is available for the next start
        // offset.
        konfettiHelper.cancelAnimation();
        binding.discountKonfettiText.clearAnimation();
        binding.discountKonfettiText.animate().cancel();
        binding.discountKonfettiText.setTranslationY(0);
        binding.discountKonfettiText.setAlpha(1);
        binding.discountKonfettiLayout.setVisibility(View.INVISIBLE);
    }

    private void showFastCheckoutFeeDialog() {
        new FastCheckoutFeeDialog(context).show();
    }

    private void calculateUpchargesAsync(boolean forceRepeat) {
        // Nothing is calculated for bills without upcharges.
        if (uiBill != null && !uiBill.getUiUpcharges().getUiUpcharges().isEmpty()) {
            billModule.calculateUpchargesWorkerAsync(forceRepeat);
        }
    }

    private void onOrderModeSwitchedImpl(int index) {
        // Tab 0 is the bill: ordering is off, rows shake on the next frame after the adapter
        // change, the menu bar slides down and then the pay layout slides up. Tab 1 reverses this.
        // Running animations are cancelled first so quick switching does not overlap them.
        if (index == 0) {
            billItemAdapter.setAllowOrdering(false);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (billItemAdapter != null) {
                        billItemAdapter.shakeItems();
                    }
                }
            });
            billListDataHeaderBinding.orderTitleItem.root.setVisibility(View.GONE);
            billListDataHeaderBinding.selectAllItem.root.setVisibility(uiBill == null || uiBill.isAllowPartialPayment() ? View.VISIBLE : View.GONE);
            // The list margin is zeroed during the swap and set to the final bar's height when the
            // second animation ends, followed by a header recompute on the next frame.
            ViewUtils.setMarginBottom(binding.swipeRefresh, 0);
            binding.payLayout.clearAnimation();
            binding.payLayout.animate().cancel();
            binding.menuBottomLayout.clearAnimation();
            binding.menuBottomLayout.animate().cancel();
            binding.menuBottomLayout.animate().translationY(binding.menuBottomLayout.getHeight()).setInterpolator(new AccelerateInterpolator()).setDuration(300).withEndAction(() -> {
                binding.menuBottomLayout.setVisibility(View.INVISIBLE);
                binding.menuBottomLayout.setTranslationY(0);
                binding.payLayout.setVisibility(View.VISIBLE);
                binding.payLayout.setTranslationY(binding.payLayout.getRealHeight());
                binding.payLayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).setDuration(300).withEndAction(() -> {
                    ViewUtils.setMarginBottom(binding.swipeRefresh, binding.payLayout.getRealHeight());
                    binding.swipeRefresh.post(() -> onRecyclerViewScrolled());
                }).start();
            }).start();
        } else if (index == 1) {
            billItemAdapter.setAllowOrdering(true);
            billListDataHeaderBinding.orderTitleItem.root.setVisibility(View.VISIBLE);
            billListDataHeaderBinding.selectAllItem.root.setVisibility(View.GONE);
            hideOrderPromo(true);
            ViewUtils.setMarginBottom(binding.swipeRefresh, 0);
            binding.payLayout.clearAnimation();
            binding.payLayout.animate().cancel();
            binding.menuBottomLayout.clearAnimation();
            binding.menuBottomLayout.animate().cancel();
            binding.payLayout.animate().translationY(binding.payLayout.getRealHeight()).setInterpolator(new AccelerateInterpolator()).setDuration(300).withEndAction(() -> {
                binding.payLayout.setVisibility(View.INVISIBLE);
                binding.payLayout.setTranslationY(0);
                binding.menuBottomLayout.setVisibility(View.VISIBLE);
                binding.menuBottomLayout.setTranslationY(binding.menuBottomLayout.getHeight());
                binding.menuBottomLayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).setDuration(300).withEndAction(() -> {
                    ViewUtils.setMarginBottom(binding.swipeRefresh, binding.menuBottomLayout.getHeight());
                    binding.swipeRefresh.post(() -> onRecyclerViewScrolled());
                }).start();
            }).start();
        }
    }

    private boolean shouldShowOrderPromo() {
        // The promo needs a visible switch, not yet consumed, and is skipped when touch
        // exploration for accessibility is on.
        return billListHeaderBinding.orderSwitch.getVisibility() == View.VISIBLE && !binding.orderPromo.isConsumed() && !Utils.isTouchExplorationEnabled(context);
    }

    private void showOrderPromo() {
        // The 500 ms delay gives the switch time to be measured; the runnable still gives up if
        // its height is zero.
        handler.postDelayed(showOrderPromoRunnable, 500);
    }

    private void hideOrderPromo(boolean consume) {
        // Cancels a pending show; the consumed flag only goes from false to true here, so a promo
        // once consumed stays consumed.
        handler.removeCallbacks(showOrderPromoRunnable);
        if (!binding.orderPromo.isConsumed()) {
            binding.orderPromo.setConsumed(consume);
        }
        binding.orderPromo.hide(true);
    }

    private void showOrderNfcConfirmation(Basket.Order order) {
        // With NFC off only a help message is shown and no order is kept.
        if (!NfcUtils.isNfcEnabled(context)) {
            String help = context.getString(R.string.bill_order_nfc_confirmation_help_title_1) + " " + context.getString(R.string.bill_order_nfc_confirmation_help_msg_1);
            DialogUtils.showDialog(context, null, help);
            return;
        }

        // Foreground dispatch starts here only when resumed; otherwise onResume starts it while
        // the dialog is open.
        if (isResumed()) {
            NfcUtils.enableForegroundDispatch(getActivity());
        }
        nfcConfirmationOrder = order;
        nfcConfirmationDialog = new OrderNfcConfirmationDialog(context, appViewModel.isTest());
        nfcConfirmationDialog.show(new OrderNfcConfirmationDialog.OrderNfcConfirmationDialogListener() {
            @Override
            public void onNfcHelp() {
                // Help replaces the confirmation with a help dialog whose retry calls this method
                // again with the same order.
                new OrderNfcHelpDialog(context, order).show(new OrderNfcHelpDialog.OrderNfcConfirmationDialogListener() {
                    @Override
                    public void onNfcHelpRetry(Basket.Order order) {
                        showOrderNfcConfirmation(order);//retry
                    }
                });
                if (nfcConfirmationDialog != null) {
                    nfcConfirmationDialog.dismiss();
                }
            }

            @Override
            public void onNfcConfirmationFinished(@NotNull QerkoUrlUtils.UrlTag urlTag) {
                // A finished scan sends the order with the scanned tag and clears both fields; the
                // dialog's own dismissal is left to it.
                if (nfcConfirmationOrder != null) {//just to make sure
                    appViewModel.event.onTableOrder(nfcConfirmationOrder, urlTag, true);
                    nfcConfirmationDialog = null;
                    nfcConfirmationOrder = null;
                }
            }

            @Override
            public void onNfcConfirmationDismissed() {
                nfcConfirmationOrder = null;
                nfcConfirmationDialog = null;
                NfcUtils.disableForegroundDispatch(getActivity());
            }
        });
    }

    private void onMenuProductDialogSubmitImpl(@NotNull OneMealMenu.MenuItem product, @Nullable MenuItemWrappers.ModifiersWrapper modifiersWrapper, MealMenu.MealMenuExtract menuExtract, int quantity) {
        if (getRestaurant() == null) {
            return;
        }
        // Each submit builds a new order with the single product for the current restaurant, menu
        // and table.
        Basket.Order order = new Basket.Order(getRestaurant(), menuExtract.getMenu());
        order.setTable(getTable());
        try {
            if (modifiersWrapper == null) {
                order.addProduct(product, quantity);
            } else {
                order.addProductWithModification(product, modifiersWrapper, quantity);
            }
        } catch (Basket.MaxItemsException e) {
            DialogUtils.showDialog(context, context.getString(R.string.error), context.getString(R.string.order_items_max_msg, 100));
            return;
        }
        showOrderNfcConfirmation(order);
    }

    private void subscribeLiveNotif() {
        TableTag tableTag = appViewModel.liveData.getTableTagLiveData().getValue();
        // Subscribes with the bill id and the tag only when canSubscribeLiveNotif passes.
        if (canSubscribeLiveNotif(tableTag)) {
            appViewModel.event.onSubscribeLiveNotifBill(uiBill.getBillId(), tableTag.getTag());
        }
    }

    private void unsubscribeLiveNotif() {
        // Ends the live notification shown on the device before unsubscribing on the server side.
        if (canUnsubscribeLiveNotif()) {
            endLiveNotif();
            appViewModel.event.onUnsubscribeLiveNotifBill();
        }
    }

    private void endLiveNotif() {
        if (canUnsubscribeLiveNotif()) {
            LiveNotifHelper.Companion.endLiveNotifBill(context);
        }
    }

    private boolean canSubscribeLiveNotif(TableTag tableTag) {
        // Needs the installed app, a bill id, an online tag, a table and a tag value.
        return !InstantAppHelper.isInstantApp() && uiBill.getBillId() != null && !isOfflineOrder() && tableTag != null && tableTag.getTable() != null && tableTag.getTag() != null;
    }

    private boolean canUnsubscribeLiveNotif() {
        TableTag tableTag = appViewModel.liveData.getTableTagLiveData().getValue();
        return context != null && !InstantAppHelper.isInstantApp() && !isOfflineOrder() && tableTag != null && tableTag.getTable() != null && tableTag.getTag() != null;
    }

    private void checkPossibleTableStaleContext() {
        Config.StaleContextData staleContextData = getConfig().getStaleContextData();
        // The check needs both the current and the previous launch; without them it returns and
        // stores nothing.
        if (staleContextData.currentLaunch == null || staleContextData.lastLaunch == null) {
            return;//data not available
        }
        TableTag tableTag = appViewModel.liveData.getTableTagLiveData().getValue();
        // The previous launch is dropped whenever the current launch is for another tag, another
        // intent action, another url or came within six hours, so each pair is compared once. For
        // example launches 7 h apart (25,200,000 ms) with the same tag, action and url show the
        // alert.
        if (tableTag == null || !TextUtils.equals(staleContextData.currentLaunch.tag, tableTag.getTag())) {
            staleContextData.lastLaunch = null;
            getConfig().setStaleContextData(staleContextData);
            return;//conditions are not met
        }

        if (!TextUtils.equals(staleContextData.currentLaunch.intentAction, staleContextData.lastLaunch.intentAction)) {
            staleContextData.lastLaunch = null;
            getConfig().setStaleContextData(staleContextData);
            return;//conditions are not met
        }
        if (!staleContextData.currentLaunch.url.equals(staleContextData.lastLaunch.url)) {
            staleContextData.lastLaunch = null;
            getConfig().setStaleContextData(staleContextData);
            return;
        }
        long timestampDiff = staleContextData.currentLaunch.timestamp - staleContextData.lastLaunch.timestamp;
        if (timestampDiff < 21600000L) {//6 hours
            staleContextData.lastLaunch = null;
            getConfig().setStaleContextData(staleContextData);
            return;
        }

        new StaleContextDialog(context).show(tableTag.getRestaurant(), new StaleContextDialog.StaleContextDialogListener() {
            @Override
            public void onStaleContextPositiveBtn() {
                A.logEvent("stale_context_alert_table_ok");
            }

            @Override
            public void onStaleContextNegativeBtn() {
                A.logEvent("stale_context_alert_table_not_mine");
                goBack();
            }
        });
        // The previous launch is also dropped after showing, so the alert is not repeated on the
        // next render.
        staleContextData.lastLaunch = null;
        getConfig().setStaleContextData(staleContextData);

        Bundle params = new Bundle();
        // The logged difference is rounded to whole seconds, for example 25,200,000 ms becomes
        // 25,200.
        params.putLong("stale_context_timestamp_diff_sec", Math.round(timestampDiff / 1000.0));
        params.putString("stale_context_initial_url", staleContextData.currentLaunch.url);
        A.logEvent("stale_context_alert_shown", params);
    }

    /**
     * The selected card, with isAllowed false when it is the default card but not allowed by the
     * bill; checkCardError then shows the disallowed-card dialog instead of paying.
     */
    private static class CardWrapper {

        private final Card card;
        private final boolean isAllowed;

        private CardWrapper(Card card, boolean isAllowed) {
            this.card = card;
            this.isAllowed = isAllowed;
        }

    }

    /**
     * Ties an activity result to the payment it belongs to, so the callback handed to
     * GooglePayHandler ends in onGooglePayActivityResult with that payment.
     */
    private class GooglePayResultCallback {

        private final ActivityResultPending.OnActivityResult activityResultCallback = new ActivityResultPending.OnActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                onGooglePayActivityResult(paymentGooglePay, requestCode, resultCode, data);
            }
        };
        private final PayModule.PaymentGooglePay paymentGooglePay;

        public GooglePayResultCallback(PayModule.PaymentGooglePay paymentGooglePay) {
            this.paymentGooglePay = paymentGooglePay;
        }

        public ActivityResultPending.OnActivityResult getActivityResultCallback() {
            return activityResultCallback;
        }

    }

    /**
     * Loyalty state just before a selection (old pos card and discount) and the selected item
     * (pending pos card, discount and voucher); the three loyalty stages compare these pairs.
     */
    private static class LoyaltySelectionPending {

        private final PosCard oldPosCard;
        private final Discount oldDiscount;
        private final PosCard pendingPosCard;
        private final Discount pendingDiscount;
        private final Voucher pendingVoucher;

        public LoyaltySelectionPending(VoucherSmallView.LoyaltyWrapper loyaltyWrapper, UiBill uiBill) {
            oldPosCard = uiBill.getUiPosCard().getSelectedPosCard();
            oldDiscount = uiBill.getUiDiscount().getSelectedDiscount();
            pendingPosCard = loyaltyWrapper.getPosCard();
            pendingDiscount = loyaltyWrapper.getDiscount();
            pendingVoucher = loyaltyWrapper.getVoucher();
        }

    }

    /**
     * State of the previous render, compared in setUiBill to decide whether the discount was just
     * applied.
     */
    private static class LastDiscountInfo {

        private final String billId;
        private final boolean wasDiscountApplied;

        public LastDiscountInfo(String billId, boolean wasDiscountApplied) {
            this.billId = billId;
            this.wasDiscountApplied = wasDiscountApplied;
        }

        public String getBillId() {
            return billId;
        }

        public boolean wasDiscountApplied() {
            return wasDiscountApplied;
        }

    }

    /**
     * A payment interrupted by sign-in; the method is always GOOGLE_PAY, and the bill id and items
     * total let setUiBill resume only for the unchanged bill.
     */
    private static class PayLoginPending {

        private final String billId;
        private final BigDecimal itemsTotal;
        private final String paymentMethod;

        public PayLoginPending(String billId, BigDecimal itemsTotal) {
            this.billId = billId;
            this.itemsTotal = itemsTotal;
            this.paymentMethod = "GOOGLE_PAY";
        }

        public String getBillId() {
            return billId;
        }

        public BigDecimal getItemsTotal() {
            return itemsTotal;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

    }

}
