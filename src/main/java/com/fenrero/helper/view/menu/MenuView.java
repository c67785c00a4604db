/*
 * Shows a restaurant menu as a scrolling list with category chips, lets the user build an order
 * from it, and hands the finished order to the view model, either directly or after an NFC or QR
 * table confirmation. The host must call init first, because it inflates the binding that every
 * other method uses. After that, setMenu, setMenuLoading and setMenuError update the shared menu,
 * menuSubstate and state fields and call updateUI. updateUI then rebuilds the order, the tabs, the
 * adapter data and the summary bar. The lifecycle hooks stop and restart the QR reader and NFC
 * foreground dispatch to match the visible state.
 */
package com.fenrero.helper.view.menu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.fenrero.R;
import com.fenrero.databinding.MenuSubtitleBinding;
import com.fenrero.databinding.MenuViewBinding;
import com.fenrero.helper.components.PermissionBaseFragment;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.thirdpartylogin.GoogleLoginHelper;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.NfcUtils;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.scan.ScannerView;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.model.MenuItemWrappers;
import com.fenrero.mvvm.model.OneMealMenu;
import com.fenrero.mvvm.model.TitleMessage;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.view.bill.OrderInfoDialog;
import com.fenrero.mvvm.view.bill.OrderNfcConfirmationDialog;
import com.fenrero.mvvm.view.bill.OrderNfcHelpDialog;
import com.fenrero.mvvm.view.restaurants.MenuAdapter;
import com.fenrero.mvvm.view.restaurants.RestaurantMenuProductDialog;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.menu.MenuModule;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import java.util.List;

/**
 * Implements the scanner listener so the embedded scanner view reports QR results, errors and
 * visibility queries back here; initUI registers this view as that listener.
 */
public class MenuView extends FrameLayout implements ScannerView.ScannerViewListener {

    /**
     * The notification permission is named by its string, and it is only requested on API 33
     * (TIRAMISU) and above, outside instant apps, before an order is confirmed.
     */
    private static final String NOTIF_PERMISSION = "android.permission.POST_NOTIFICATIONS";

    /**
     * Top-level mode read by updateUI: STATE_MENU shows the menu layout, and STATE_CONFIRM hides
     * it and shows the confirm layout with the QR scanner.
     */
    public static final int STATE_MENU = 1;
    public static final int STATE_CONFIRM = 2;

    /**
     * Substates matter only in STATE_MENU; they choose whether the list, the loader, or the
     * empty/error panel is visible.
     */
    public static final int SUBSTATE_MENU_LOADING = 1;
    public static final int SUBSTATE_MENU_EMPTY = 2;
    public static final int SUBSTATE_MENU_ERROR = 3;
    public static final int SUBSTATE_MENU_SHOWN = 4;

    /**
     * While true, every payment type other than NEW_BILL is confirmed through the NFC dialog in
     * onSummaryConfirmClicked.
     */
    private static final boolean NFC_CONFIRMATION_ENABLED = true;

    /**
     * Relative mode adds productCount on top of what the order holds. Absolute mode first removes
     * the item's entry with a null modification id, so the dialog's count replaces it. For
     * example, with 2 in the order, a plus tap adds 1 and gives 3, while choosing 3 in the dialog
     * also gives 3.
     */
    private static final int PRODUCT_ADD_MODE_RELATIVE = 1;
    private static final int PRODUCT_ADD_MODE_ABSOLUTE = 2;

    /**
     * Supplies the camera and notification permission requests, the activity for NFC dispatch, the
     * resumed check and the lifecycle owner for the user observer.
     */
    private PermissionBaseFragment hostFragment;
    private AppViewModel appViewModel;
    private int state;
    /**
     * Meaningful only while state is STATE_MENU; it is set by setMenu, setMenuLoading and
     * setMenuError.
     */
    private int menuSubstate;
    /**
     * Null while loading, after an error, or after setMenu(null); setStateMenu then takes its
     * empty, loading or error branch.
     */
    private MenuModule.MenuWrapper menu = null;
    /**
     * Read only in the error substate, where its module message becomes the empty panel's title.
     */
    private ModuleException menuError = null;
    /**
     * Run by the retry button in the error panel; while it is null the button does nothing.
     */
    private Runnable menuErrorRetryCallback = null;
    /**
     * Recomputed by initOrder on every menu refresh, and null whenever the menu is missing, has no
     * extract or is not ORDERABLE. Every add, subtract and confirm path checks it first.
     */
    private Basket.Order order = null;

    private Context context;

    /**
     * Holds the open NFC dialog. It is cleared when the dialog finishes or is dismissed, and
     * checked by onResume, onPause, onHiddenChanged and onNfcScanned.
     */
    private OrderNfcConfirmationDialog nfcConfirmationDialog = null;

    /**
     * Null until init runs, so any method that touches binding must run after init.
     */
    private MenuViewBinding binding = null;
    /**
     * This subtitle layout is added to the adapter as a header, so the login button, orders
     * button, subtitle and banner scroll with the list.
     */
    private MenuSubtitleBinding menuSubtitleBinding = null;

    private MenuAdapter menuAdapter;
    /**
     * Gates updateSummaryVisibility. It is true only in the orderable-with-payment branch of
     * setStateMenu, so adding or removing products cannot show the summary bar in the paused,
     * read-only or confirm states.
     */
    private boolean summaryEnabled = false;

    /**
     * True while a chip-triggered smooth scroll runs, and for 250 ms after it stops. During that
     * time onProductCategoryChanged does not move the chip selection while the list passes other
     * categories.
     */
    private boolean smoothScrolingInProgress = false;

    /**
     * None of the constructors inflate anything; the layout and listeners exist only after init.
     */
    public MenuView(Context context) {
        super(context);
    }

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Restarts the scanner in the confirm state, since onPause stopped it. It also re-enables NFC
     * foreground dispatch while the confirmation dialog is still up, since onPause disabled it.
     */
    public void onResume() {
        if (state == STATE_CONFIRM) {
            initQrScannerWithPermissionCheck();
        }
        if (nfcConfirmationDialog != null && nfcConfirmationDialog.isShowing()) {
            NfcUtils.enableForegroundDispatch(hostFragment.getActivity());
        }
    }

    /**
     * Hiding the view closes any open NFC confirmation dialog, and showing the view again does not
     * reopen it.
     */
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            //stop nfc if in confirmation
            if (nfcConfirmationDialog != null && nfcConfirmationDialog.isShowing()) {
                nfcConfirmationDialog.dismiss();
            }
        }
    }

    /**
     * Mirror of onResume: stops the QR reader and drops NFC foreground dispatch so neither stays
     * active while the host is paused.
     */
    public void onPause() {
        if (state == STATE_CONFIRM) {
            binding.scannerView.stopQrReader();
        }
        if (nfcConfirmationDialog != null && nfcConfirmationDialog.isShowing()) {
            NfcUtils.disableForegroundDispatch(hostFragment.getActivity());
        }
    }

    /**
     * Returns true only for the Google sign-in request code, so the host can pass other results
     * elsewhere. When the state LiveData has no value yet, State.BILL_SCAN is passed to the helper
     * instead.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // Google sign-in result
        if (requestCode == GoogleLoginHelper.GOOGLE_SIGN_IN_REQUEST) {
            State state = appViewModel.liveData.getStateLiveData().getValue();
            if (state == null) {
                state = State.BILL_SCAN;
            }
            GoogleLoginHelper.onGoogleSignInActivityResult(context, appViewModel, intent, state);
            return true;
        }
        return false;
    }

    /**
     * In the confirm state, back returns to the menu and consumes the event. In the menu state it
     * returns false so the host handles back itself.
     */
    public boolean onBackPressed() {
        if (state == STATE_CONFIRM) {
            //switch back to menu
            state = STATE_MENU;
            updateUI();
            return true;
        }
        return false;
    }

    @Override
    public void onScannerStartButtonClicked() {
        initQrScannerWithPermissionCheck();
    }

    @Override
    public void onScannerResult(QerkoUrlUtils.UrlTag urlTag) {
        if (order != null && menu != null) {
            if (menu.getPaymentType() == MenuModule.MenuWrapper.PaymentType.TABLE_ORDER) {
                appViewModel.event.onTableOrder(order, urlTag, false);
            }
        }
    }

    @Override
    public void onScannerError() {
        //show error
        DialogUtils.showDialog(context, context.getString(R.string.bill_scan_error_subtitle), context.getString(R.string.bill_scan_error_msg_v2));
    }

    @Override
    public boolean onScannerRawData(String rawData) {
        //do nothing
        return false;
    }

    @Override
    public boolean onScannerIsShowing() {
        return hostFragment.isResumed();
    }

    /**
     * The binding is inflated and attached to this layout before initUI, because initUI reads
     * binding. The user observer is tied to the fragment's view lifecycle. If it fires before any
     * menu exists, updateIsTrial returns early, and setStateMenu applies the trial state later.
     */
    public void init(AppViewModel appViewModel, PermissionBaseFragment hostFragment) {
        this.appViewModel = appViewModel;
        this.hostFragment = hostFragment;
        context = getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.menu_view, this, true);

        //add listeners
        appViewModel.liveData.getUserLiveData().observe(hostFragment.getViewLifecycleOwner(), this::updateUser);

        initUI();
    }

    public int getState() {
        return state;
    }

    public int getMenuSubstate() {
        return menuSubstate;
    }

    /**
     * Always switches back to STATE_MENU, even from the confirm screen. A null wrapper or a null
     * extract gives the EMPTY substate, and anything else gives SHOWN.
     */
    public void setMenu(MenuModule.MenuWrapper menuDataWrapper) {
        this.menu = menuDataWrapper;
        this.menuError = null;

        state = STATE_MENU;
        if (menuDataWrapper == null || menuDataWrapper.getMenuExtract() == null) {
            menuSubstate = SUBSTATE_MENU_EMPTY;
        } else {
            menuSubstate = SUBSTATE_MENU_SHOWN;
        }
        updateUI();
    }

    public MenuModule.MenuWrapper getMenu() {
        return menu;
    }

    /**
     * Clearing menu also makes initOrder set order to null. A regular order in progress is
     * therefore not reused by the next setMenu, while takeaway orders survive in the Basket.
     */
    public void setMenuLoading() {
        menu = null;
        menuError = null;

        menuSubstate = SUBSTATE_MENU_LOADING;
        state = STATE_MENU;
        updateUI();
    }

    /**
     * The error panel with the retry button appears only if error is non-null. With a null error,
     * setStateMenu changes neither the empty panel nor the loader.
     */
    public void setMenuError(ModuleException error) {
        menu = null;
        menuError = error;

        menuSubstate = SUBSTATE_MENU_ERROR;
        state = STATE_MENU;
        updateUI();
    }

    public void setMenuErrorRetryCallback(Runnable menuErrorRetryCallback) {
        this.menuErrorRetryCallback = menuErrorRetryCallback;
    }

    public int getMenuScrollX() {
        // Returns the recycler's vertical scroll offset.
        return binding.menuRecycler.computeVerticalScrollOffset();
    }

    /**
     * Returns true only when the confirmation dialog is showing and an order exists, after
     * forwarding the tag to the dialog. Otherwise it returns false so the caller can treat the tag
     * another way.
     */
    public boolean onNfcScanned(QerkoUrlUtils.UrlTag urlTag) {
        if (nfcConfirmationDialog != null && nfcConfirmationDialog.isShowing() && order != null) {
            nfcConfirmationDialog.onNfcScanned(urlTag);
            return true;
        }
        return false;
    }

    private void initUI() {
        // Inflated without a parent because the adapter, not this layout, places the header.
        menuSubtitleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.menu_subtitle, null, false);
        ViewUtils.underlineText(menuSubtitleBinding.menuLoginBtn);
        ViewUtils.underlineText(menuSubtitleBinding.menuOrdersBtn);
        menuSubtitleBinding.menuLoginBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View view) {
                GoogleLoginHelper.startGoogleSignIn(context, hostFragment);
            }
        });
        menuSubtitleBinding.menuOrdersBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View view) {
                appViewModel.navigate.gotoOrderList();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.menuRecycler.setLayoutManager(linearLayoutManager);
        menuAdapter = new MenuAdapter(new MenuAdapter.BillMenuAdapterListener() {
            @Override
            public void onProductClicked(int position, OneMealMenu.MenuItem menuItem) {
                // The count passed to the dialog also selects its mode. It is COUNT_DISABLED for a
                // read-only menu or an item that cannot be ordered, COUNT_PAUSED for a paused
                // menu, and otherwise the item's current count in the order, or 0 with no order.
                // The dialog's result is applied in absolute mode.
                int orderMenuCount;
                if (menu.getOrderableState() == MenuModule.MenuWrapper.OrderableState.READ_ONLY
                        || !menuItem.isOrderable()) {
                    orderMenuCount = RestaurantMenuProductDialog.COUNT_DISABLED;
                } else if (menu.getOrderableState() == MenuModule.MenuWrapper.OrderableState.PAUSED) {
                    orderMenuCount = RestaurantMenuProductDialog.COUNT_PAUSED;
                } else {
                    orderMenuCount = order != null ? order.getProductCount(menuItem.getId(), null) : 0;
                }
                RestaurantMenuProductDialog.show(context, menu.getMenuExtract(), menuItem, orderMenuCount, null, (product, modifiersWrapper, modifiersCount) -> onProductAdd(product, modifiersWrapper, modifiersCount, PRODUCT_ADD_MODE_ABSOLUTE));
            }

            @Override
            public void onProductPlusClicked(int position, OneMealMenu.MenuItem menuItem) {
                //if item has modifiers then force opening product dialog
                if (menuItem.getModifiers() != null && !menuItem.getModifiers().isEmpty()) {
                    onProductClicked(position, menuItem);
                } else {
                    onProductAdd(menuItem, null, 1, PRODUCT_ADD_MODE_RELATIVE);
                }
            }

            @Override
            public void onProductMinusClicked(int position, OneMealMenu.MenuItem menuItem) {
                // A minus tap with no order does nothing. After subtracting, the full list is
                // refreshed because item cards show their counts from the order, and then the
                // total and bar visibility are updated.
                if (order == null) {
                    return;
                }
                order.subtractProduct(menuItem, null);
                //update card state
                menuAdapter.notifyDataSetChanged();
                //update order
                updateOrderSummary();
                //update visibility
                updateSummaryVisibility();
            }

            @Override
            public void onProductCategoryChanged(int categoryPosition) {
                //update tab
                Chip chip = (Chip) binding.menuTabChipGroup.getChildAt(categoryPosition);
                //invalid category
                if (chip == null) {
                    return;
                }
                //avoid conflicting with smooth scroll
                if (smoothScrolingInProgress) {
                    return;
                }
                binding.menuTabChipGroup.check(chip.getId());
                scrollToChip(chip);
            }

            @Override
            public void onModifiedProductClicked(Basket.OrderProduct orderProduct) {
                // The dialog edits a deep copy, so changes are applied to the order only through
                // onProductAdd. If the returned wrapper carries a modification id, that entry is
                // edited, or removed when the count is 0.
                MenuItemWrappers.ModifiersWrapper productModifiersWrapper = orderProduct.getModifiersWrapper() != null ? MenuItemWrappers.customDeepCopy(orderProduct.getModifiersWrapper()) : null;
                RestaurantMenuProductDialog.show(context, menu.getMenuExtract(), orderProduct.getProduct(), orderProduct.getCount(), productModifiersWrapper, (product, modifiersWrapper, modifiersCount) -> onProductAdd(product, modifiersWrapper, modifiersCount, PRODUCT_ADD_MODE_ABSOLUTE));
            }

            @Override
            public void onModifiedProductDeleteClicked(Basket.OrderProduct orderProduct) {
                if (order == null) {
                    return;
                }
                // Expects the order product to have a modifiers wrapper, whose modification id
                // identifies the entry to delete.
                order.removeProduct(orderProduct.getProduct(), orderProduct.getModifiersWrapper().getModificationId());
                //update card state
                menuAdapter.notifyDataSetChanged();
                //update order
                updateOrderSummary();
                //update visibility
                updateSummaryVisibility();
            }
        });
        // The subtitle header goes at the top of the list, ahead of the categories.
        menuAdapter.addHeader(menuSubtitleBinding.getRoot());
        binding.menuRecycler.setAdapter(menuAdapter);
        binding.scannerView.setScannerViewListener(this);
    }

    /**
     * The single refresh point. It is called after every state or substate change.
     */
    private void updateUI() {
        if (state == STATE_MENU) {
            setStateMenu();
        } else if (state == STATE_CONFIRM) {
            setStateConfirm();
        }
    }

    private void setStateMenu() {
        // The scanner is stopped on every menu refresh, so leaving the confirm state never leaves
        // the camera running.
        binding.menuLayout.setVisibility(VISIBLE);
        binding.confirmLayout.setVisibility(GONE);
        binding.scannerView.stopQrReader();
        //verify menu
        initOrder();
        updateOrderSummary();
        if (menuSubstate == SUBSTATE_MENU_SHOWN && menu != null) {
            binding.menuRecycler.setVisibility(VISIBLE);
            binding.menuEmptyLayout.setVisibility(GONE);
            binding.menuLoaderLayout.setVisibility(GONE);
            //update user views
            updateIsTrial(isTrial());
            boolean updateSubtitleGone;
            // Override text, when present, always makes the subtitle and divider visible.
            // Otherwise the resource subtitle is shown only for the "GASTRO" business type.
            if (menu.getMenuExtract() != null && menu.getMenuExtract().getMenu().getMenuOverrideText() != null) {
                menuSubtitleBinding.menuSubtitle.setText(menu.getMenuExtract().getMenu().getMenuOverrideText());
                updateSubtitleGone = true;
            } else {
                menuSubtitleBinding.menuSubtitle.setText(menu.getSubtitleResId());
                updateSubtitleGone = "GASTRO".equals(menu.getRestaurant().getBusinessType());
            }
            menuSubtitleBinding.menuSubtitle.setVisibility(updateSubtitleGone ? VISIBLE : GONE);
            menuSubtitleBinding.divider.setVisibility(updateSubtitleGone ? VISIBLE : GONE);
            //if order has more than one category show tabs
            updateTabs();
            //set adapter data
            menuAdapter.setOrderableState(menu.getOrderableState());
            // The adapter receives the same order object that add and remove operate on, so
            // notifyDataSetChanged is enough to refresh the counts.
            menuAdapter.setData(menu.getMenuExtract(), order);

            //show order summary
            if (order != null && menu.getOrderableState() == MenuModule.MenuWrapper.OrderableState.ORDERABLE && menu.getPaymentType() != MenuModule.MenuWrapper.PaymentType.NONE) {
                summaryEnabled = true;
                updateSummaryVisibility();
                binding.summaryPausedLayout.setVisibility(GONE);
                if (menu.getPaymentType() == MenuModule.MenuWrapper.PaymentType.NEW_BILL) {
                    // A NEW_BILL takeaway with a pickup window, for example min 10 and max 30,
                    // gets the continue label because confirming leads to the delivery screen.
                    // Equal times, for example 0 and 0, get the order-with-pay label.
                    if (menu.isTakeaway() && order.getMenu().getMinOrderTime() < order.getMenu().getMaxOrderTime()) {
                        binding.summaryConfirmBtn.setText(R.string.continue_label);
                    } else {
                        binding.summaryConfirmBtn.setText(R.string.bill_menu_order_with_pay);
                    }
                    binding.summaryConfirmBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    binding.summaryConfirmBtn.setText(R.string.bill_menu_order);
                    binding.summaryConfirmBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                binding.summaryConfirmBtn.setOnClickListener(new SmartOnClickListener() {
                    @Override
                    public void onSmartClick(View view) {
                        onSummaryConfirmClickedWithPermissionCheck();
                    }
                });
            } else if (menu.getOrderableState() == MenuModule.MenuWrapper.OrderableState.PAUSED) {
                summaryEnabled = false;
                binding.summaryLayout.setVisibility(GONE);
                binding.summaryPausedLayout.setVisibility(VISIBLE);
                ViewUtils.setMarginBottom(binding.menuLayout, context.getResources().getDimensionPixelSize(R.dimen.meal_menu_order_summary_height));
            } else {
                summaryEnabled = false;
                binding.summaryLayout.setVisibility(GONE);
                binding.summaryPausedLayout.setVisibility(GONE);
                binding.summaryConfirmBtn.setOnClickListener(null);
                ViewUtils.setMarginBottom(binding.menuLayout, 0);
            }

            // The banner is set or cleared on every pass, so a banner from an earlier menu does
            // not stay on screen.
            if (menu.getMenuExtract() != null && menu.getMenuExtract().getMenu().getBanner() != null) {
                menuSubtitleBinding.banner.setBanner(menu.getMenuExtract().getMenu().getBanner(), false, appViewModel);
            } else {
                menuSubtitleBinding.banner.setBanner(null, false, appViewModel);
            }
        } else {
            // Loading, empty and error all clear the adapter and make it read-only before choosing
            // which panel to show.
            clearTabs();
            menuAdapter.setOrderableState(MenuModule.MenuWrapper.OrderableState.READ_ONLY);
            menuAdapter.setData(null, null);
            binding.menuRecycler.setVisibility(GONE);
            summaryEnabled = false;
            binding.summaryLayout.setVisibility(GONE);
            binding.summaryPausedLayout.setVisibility(GONE);
            binding.summaryConfirmBtn.setOnClickListener(null);
            ViewUtils.setMarginBottom(binding.menuLayout, 0);
            if (menuSubstate == SUBSTATE_MENU_LOADING) {
                binding.menuEmptyLayout.setVisibility(GONE);
                binding.menuLoaderLayout.setVisibility(VISIBLE);
            } else if (menuSubstate == SUBSTATE_MENU_EMPTY) {
                binding.menuEmptyLayout.setVisibility(VISIBLE);
                binding.menuEmptyLayoutTitle.setText(R.string.restaurant_menu_empty_subtitle);
                binding.menuEmptyLayoutRetryBtn.setVisibility(GONE);
                binding.menuLoaderLayout.setVisibility(GONE);
            } else if (menuSubstate == SUBSTATE_MENU_ERROR && menuError != null) {
                binding.menuEmptyLayout.setVisibility(VISIBLE);
                binding.menuEmptyLayoutTitle.setText(menuError.getModuleMessage());
                binding.menuEmptyLayoutRetryBtn.setVisibility(VISIBLE);
                binding.menuEmptyLayoutRetryBtn.setOnClickListener(new SmartOnClickListener() {
                    @Override
                    public void onSmartClick(View view) {
                        if (menuErrorRetryCallback != null) {
                            menuErrorRetryCallback.run();
                        }
                    }
                });
                binding.menuLoaderLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Summary bars are hidden and summaryEnabled is cleared, so later product changes cannot show
     * them over the scanner.
     */
    private void setStateConfirm() {
        binding.menuLayout.setVisibility(GONE);
        summaryEnabled = false;
        binding.summaryLayout.setVisibility(GONE);
        binding.summaryPausedLayout.setVisibility(GONE);
        binding.confirmLayout.setVisibility(VISIBLE);
        initQrScannerWithPermissionCheck();
    }

    private void initOrder() {
        //no order unless the menu is orderable
        if (menu == null || menu.getMenuExtract() == null || menu.getOrderableState() != MenuModule.MenuWrapper.OrderableState.ORDERABLE) {
            order = null;
            return;
        }
        //if takeaway
        if (menu.isTakeaway()) {
            //get or create basket order
            order = Basket.getInstance().getOrCreateOrder(menu.getRestaurant(), menu.getMenuExtract().getMenu());
        } else {
            //if regular order
            if (order == null || !order.getRestaurant().getId().equals(menu.getRestaurant().getId())) {
                //create new order
                order = new Basket.Order(menu.getRestaurant(), menu.getMenuExtract().getMenu());
            }
        }
        // The table and the item check are applied on every refresh. update reconciles the order
        // with the current extract and returns text naming removed items; any non-empty text is
        // shown in a dialog.
        order.setTable(menu.getTable());
        //update order
        String removedItemsMessage = order.update(menu.getMenuExtract());
        if (!TextUtils.isEmpty(removedItemsMessage)) {
            DialogUtils.showDialog(context, context.getString(R.string.order_items_removed_title), context.getString(R.string.order_items_removed_msg, removedItemsMessage));
        }
    }

    private void clearTabs() {
        // Only hides the chip group; the old chips stay until the next updateTabs removes them.
        binding.menuTabChipGroup.setVisibility(GONE);
    }

    private void updateTabs() {
        binding.menuTabChipGroup.removeAllViews();
        // With exactly one category no tabs are shown, and onProductCategoryChanged then finds no
        // chip.
        if (menu.getMenuExtract() == null || menu.getMenuExtract().getMenu().requireCategories().size() == 1) {
            clearTabs();
            return;
        }
        binding.menuTabChipGroup.setVisibility(VISIBLE);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        int tabPosition = 0;
        //add tabs
        for (OneMealMenu.Category category : menu.getMenuExtract().getMenu().requireCategories()) {
            Chip chip = (Chip) layoutInflater.inflate(R.layout.meal_menu_tab_chip, null, false);
            chip.setId(ViewCompat.generateViewId());
            // An unnamed category gets a 1-based numbered label, so the first unnamed category, at
            // tag 0, is labelled with 1.
            if (TextUtils.isEmpty(category.getName())) {
                chip.setText(context.getString(R.string.bill_menu_tab, tabPosition + 1));
            } else {
                chip.setText(category.getName());
            }
            chip.setTag(tabPosition++);
            chip.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View view) {
                    // The tag holds the category index. findCategoryPosition maps it to a list
                    // position, and -1 means the category was not found, so nothing scrolls.
                    int position = (int) chip.getTag();
                    int menuPosition = menuAdapter.findCategoryPosition(position);
                    if (menuPosition != -1) {
                        menuSmoothScrollToPosition(menuPosition);
                        scrollToChip(chip);
                    }
                }
            });
            binding.menuTabChipGroup.addView(chip);
        }
    }

    private void updateOrderSummary() {
        if (order != null) {
            binding.summaryPrice.setVisibility(VISIBLE);
            // The total is formatted with the menu's currency and currency scale. With no order
            // the price is made INVISIBLE rather than GONE, so it keeps its space in the layout.
            binding.summaryPrice.setText(PriceUtils.formatPrice(order.getProductsPriceSum(), order.getMenu().getCurrency(), order.getMenu().getCurrencyScale()));
        } else {
            binding.summaryPrice.setVisibility(INVISIBLE);
        }
    }

    private int getOrderItemsCount() {
        // Treats a missing order as empty.
        return order != null ? order.getProductsCount() : 0;
    }

    public void showLoginOrderPrompt() {
        //show login prompt for a trial user
        DialogUtils.showPrompt(
                context,
                context.getString(R.string.order_login_prompt_title),
                context.getString(R.string.order_login_prompt_msg),
                () -> {
                    // An instant app goes straight to Google sign-in; the full app raises the
                    // trial-end event instead.
                    if (InstantAppHelper.isInstantApp()) {
                        GoogleLoginHelper.startGoogleSignIn(context, hostFragment);
                    } else {
                        appViewModel.event.onTrialEnd();
                    }
                }
        );
    }

    private void initQrScannerWithPermissionCheck() {
        // On a grant the listener calls this method again, which then takes this branch and starts
        // the reader. A permanent denial shows the settings dialog. A normal denial leaves the
        // denied UI, and the user can retry from it.
        if (hostFragment.isPermissionGranted(Manifest.permission.CAMERA)) {
            binding.scannerView.setPermissionCameraDeniedUI(false);
            binding.scannerView.initQrReader();
            binding.scannerView.startQrReader();
        } else {
            binding.scannerView.setPermissionCameraDeniedUI(true);
            hostFragment.actionWithPermission(Manifest.permission.CAMERA, new PermissionBaseFragment.PermissionListener() {
                @Override
                public void onDenied(String permission, boolean permanent) {
                    if (permanent) {
                        hostFragment.showPermissoinDeniedForeverDialog(R.string.bill_scan_permission_denied_forever_title, R.string.bill_scan_permission_denied_forever_msg);
                    }
                }

                @Override
                public void onShowRationale(List<String> permissionToExplain, PermissionBaseFragment.RationaleDialog rationaleDialog) {
                    rationaleDialog.show(context.getString(R.string.bill_scan_permission_rationale_title), context.getString(R.string.bill_scan_permission_rationale_msg));
                }

                @Override
                public void onGranted(String permission) {
                    initQrScannerWithPermissionCheck();
                }
            });
        }
    }

    private void menuSmoothScrollToPosition(int position) {
        //scroll without animation if idx far off
        RecyclerView.LayoutManager layoutManager = binding.menuRecycler.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int first = linearLayoutManager.findFirstVisibleItemPosition();
            // A target more than 50 rows from the first visible row is jumped to without
            // animation. For example, with row 10 visible, row 80 (70 away) jumps, while row 40
            // (30 away) animates.
            if (first != RecyclerView.NO_POSITION && Math.abs(position - first) > 50) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
                return;
            }
        }
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 25 ms per inch divided by dpi gives milliseconds per pixel. At 420 dpi that is
                // about 0.06 ms per pixel, so 1000 px takes roughly 60 ms.
                return 25f / displayMetrics.densityDpi;
            }

            @Override
            protected void onStart() {
                super.onStart();
                smoothScrolingInProgress = true;
            }

            @Override
            protected void onStop() {
                super.onStop();
                // The flag is cleared 250 ms after the scroll stops, so category-change callbacks
                // fired while the list settles cannot reselect a different chip.
                binding.menuRecycler.postDelayed(() -> smoothScrolingInProgress = false, 250);
            }

            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START aligns the target category row with the top of the list.
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position);
        if (binding.menuRecycler.getLayoutManager() != null) {
            binding.menuRecycler.getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }

    private void scrollToChip(Chip chip) {
        //center view: find target chip x and width, than divide by two and scroll smooth to calculated value
        int scrollX = chip.getLeft();
        // Centres the chip in the horizontal scroller. For a chip at left 600 and width 120 in a
        // 400-wide scroller, the target is 600 - 200 + 60 = 460. A chip at left 50 and width 100
        // gives -100, which is clamped to 0.
        int viewScrollX = scrollX - binding.menuTabChipGroupScroll.getWidth() / 2 + chip.getWidth() / 2;
        if (viewScrollX < 0) {
            viewScrollX = 0;
        }
        binding.menuTabChipGroupScroll.smoothScrollTo(viewScrollX, 0);
    }

    private boolean isTrial() {
        return appViewModel.isTrial();
    }

    private void updateUser(User user) {
        //check trial
        updateIsTrial(user == null);
    }

    private void updateIsTrial(boolean isTrial) {
        // Does nothing until a menu is set; setStateMenu calls it again once a menu is shown.
        if (menu == null) {
            return;
        }
        //reset
        menuSubtitleBinding.menuLoginBtn.setVisibility(GONE);
        menuSubtitleBinding.menuOrdersBtn.setVisibility(GONE);
        // Both buttons are first hidden. They reappear only for payment type 1 in an instant app,
        // with login shown for trial users and orders shown otherwise.
        if (menu.getPaymentType() == 1 && InstantAppHelper.isInstantApp()) {
            menuSubtitleBinding.menuLoginBtn.setVisibility(isTrial ? VISIBLE : GONE);
            menuSubtitleBinding.menuOrdersBtn.setVisibility(isTrial ? GONE : VISIBLE);
        }
    }

    private void onProductAdd(OneMealMenu.MenuItem menuItem, MenuItemWrappers.ModifiersWrapper modifiersWrapper, int productCount, int mode) {
        // With no order or menu, for example a paused or read-only menu, additions are dropped
        // silently.
        if (order == null || menu == null) {
            return;
        }
        boolean isInstantApp = InstantAppHelper.isInstantApp();
        // Table orders need the full app and NFC. An instant app gets an install prompt, and a
        // device without NFC gets an info dialog; neither adds anything.
        if (menu.isTableOrder()) {
            if (isInstantApp) {
                if (hostFragment != null) {
                    //show install prompt, do not add products
                    DialogUtils.showPrompt(
                            context,
                            context.getString(R.string.install_full_prompt_title),
                            context.getString(R.string.install_full_prompt_msg),
                            () -> InstantAppHelper.showInstallPrompt(hostFragment.requireActivity(), null)
                    );
                }
                return;
            } else {
                if (!NfcUtils.isNfcAvailable(context)) {
                    OrderInfoDialog.showNfcNotAvailable(context);
                    return;
                }
            }
        }
        // Because instant-app table orders have already returned, this blocks exactly trial users
        // outside instant apps and shows the login prompt instead.
        if (isTrial() && (!isInstantApp || menu.isTableOrder())) {
            showLoginOrderPrompt();
            return;
        }
        try {
            // A plain item in absolute mode is removed and re-added with the chosen count. With a
            // modification id, a count of 0 removes that entry and any other count replaces its
            // modifiers with a deep copy. Without an id, a new modified entry is added.
            if (modifiersWrapper == null) {
                if (mode == PRODUCT_ADD_MODE_ABSOLUTE) {
                    order.removeProduct(menuItem, null);
                }
                order.addProduct(menuItem, productCount);
            } else {
                if (modifiersWrapper.getModificationId() != null) {
                    //edit or remove an already modified product
                    if (productCount == 0) {
                        order.removeProduct(menuItem, modifiersWrapper.getModificationId());
                    } else {
                        MenuItemWrappers.ModifiersWrapper modifiedWrapper = MenuItemWrappers.customDeepCopy(modifiersWrapper);
                        order.editProductModifier(menuItem, modifiersWrapper.getModificationId(), modifiedWrapper);
                    }
                } else {
                    //add product with modified data
                    order.addProductWithModification(menuItem, modifiersWrapper, productCount);
                }
            }
        } catch (Basket.MaxItemsException e) {
            // The error dialog is shown and the method returns before the list, total and bar
            // refresh.
            DialogUtils.showDialog(context, context.getString(R.string.error), context.getString(R.string.order_items_max_msg, 100));
            return;
        }
        //update card state
        menuAdapter.notifyDataSetChanged();
        //update order
        updateOrderSummary();
        //update visibility
        updateSummaryVisibility();
    }

    private void onSummaryConfirmClickedWithPermissionCheck() {
        // Below API 33 or in an instant app there is no runtime notification permission to ask
        // for, so confirmation proceeds at once. Otherwise confirmation follows either a grant or
        // a denial, and only the rationale step shows an explanation first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || InstantAppHelper.isInstantApp()) {
            onSummaryConfirmClicked();
            return;
        }
        hostFragment.actionWithPermission(NOTIF_PERMISSION, true, new PermissionBaseFragment.PermissionListener() {
            @Override
            public void onDenied(String permission, boolean permanent) {
                onSummaryConfirmClicked();
            }

            @Override
            public void onGranted(String permission) {
                onSummaryConfirmClicked();
            }

            @Override
            public void onShowRationale(List<String> permissionToExplain, PermissionBaseFragment.RationaleDialog callback) {
                callback.show(context.getString(R.string.notif_permission_order_rationale_title), context.getString(R.string.notif_permission_order_rationale_msg));
            }
        });
    }

    private void onSummaryConfirmClicked() {
        // An existing but empty order only shows a toast.
        if (order != null && getOrderItemsCount() == 0) {
            Toast.makeText(context, context.getString(R.string.bill_menu_order_summary_0), Toast.LENGTH_SHORT).show();
            return;
        }
        //get order alerts
        TitleMessage orderTimeAlert = menu.getMenuExtract() != null ? menu.getMenuExtract().getMenu().getOrderTimeAlert() : null;


        // A NEW_BILL takeaway with an order-time alert asks first, and on OK it prepares directly
        // when min equals max, otherwise it opens the delivery screen. Without an alert, only min
        // and max both 0 counts as ASAP. For example, 20 and 20 with an alert sets pickup 20 and
        // prepares, while the same times without an alert open the delivery screen.
        if (menu.getPaymentType() == MenuModule.MenuWrapper.PaymentType.NEW_BILL) {
            if (menu.isTakeaway()) {
                if (orderTimeAlert != null) {
                    DialogUtils.showPrompt(
                            context,
                            orderTimeAlert.getTitle(),
                            orderTimeAlert.getMessage(),
                            context.getString(R.string.ok),
                            context.getString(R.string.cancel),
                            () -> {
                                if (order.getMenu().getMinOrderTime() == order.getMenu().getMaxOrderTime()) {
                                    //set pickup period and go to order
                                    order.setPickupPeriod(order.getMenu().getMinOrderTime());
                                    appViewModel.event.onPrepareOrder(order);
                                } else {
                                    appViewModel.navigate.gotoRestaurantOrderDelivery();
                                }
                            }
                    );
                } else if (order.getMenu().getMinOrderTime() == 0 && order.getMenu().getMinOrderTime() == order.getMenu().getMaxOrderTime()) {
                    //ASAP
                    //set pickup period and go to order
                    order.setPickupPeriod(order.getMenu().getMinOrderTime());
                    appViewModel.event.onPrepareOrder(order);
                } else {
                    appViewModel.navigate.gotoRestaurantOrderDelivery();
                }
            } else {
                // An eat-in NEW_BILL prepares the order, after the alert prompt when one exists.
                if (orderTimeAlert != null) {
                    DialogUtils.showPrompt(
                            context,
                            orderTimeAlert.getTitle(),
                            orderTimeAlert.getMessage(),
                            context.getString(R.string.ok),
                            context.getString(R.string.cancel),
                            () -> appViewModel.event.onPrepareOrder(order)
                    );
                } else {
                    appViewModel.event.onPrepareOrder(order);
                }
            }

        } else {
            // Every payment type other than NEW_BILL goes to the NFC confirmation while the flag
            // is on.
            if (NFC_CONFIRMATION_ENABLED) {
                showOrderNfcConfirmation();
            } else {
                state = STATE_CONFIRM;
                updateUI();
            }
        }
    }

    private void updateSummaryVisibility() {
        // Only acts in the orderable summary mode. The bar shows once the order has at least one
        // product, and the list gets a bottom margin of the bar's height so the last rows are not
        // covered.
        if (!summaryEnabled) {
            return;
        }
        //show summary if order not empty
        if (order != null && order.getProductsCount() > 0) {
            binding.summaryLayout.setVisibility(VISIBLE);
            ViewUtils.setMarginBottom(binding.menuLayout, context.getResources().getDimensionPixelSize(R.dimen.meal_menu_order_summary_height));
        } else {
            binding.summaryLayout.setVisibility(GONE);
            ViewUtils.setMarginBottom(binding.menuLayout, 0);
        }
    }

    private void showOrderNfcConfirmation() {
        // With no order nothing opens. With NFC switched off, one dialog joins the help title and
        // message and no confirmation opens.
        if (this.order == null) {
            return;
        }
        if (!NfcUtils.isNfcEnabled(context)) {
            //ask to enable NFC
            DialogUtils.showDialog(context, null, context.getString(R.string.bill_order_nfc_confirmation_help_title_1) + " " + context.getString(R.string.bill_order_nfc_confirmation_help_msg_1));
            return;
        }
        // Dispatch is enabled now only if the host is resumed; otherwise onResume enables it while
        // the dialog is showing.
        if (hostFragment.isResumed()) {
            NfcUtils.enableForegroundDispatch(hostFragment.getActivity());
        }
        // A new dialog is made on each call, replacing any reference held before.
        nfcConfirmationDialog = new OrderNfcConfirmationDialog(context, appViewModel.isTest());
        nfcConfirmationDialog.show(new OrderNfcConfirmationDialog.OrderNfcConfirmationDialogListener() {
            @Override
            public void onNfcHelp() {
                // The help dialog is shown and the confirmation dialog closed. The help retry
                // calls this method again, which builds a fresh confirmation dialog.
                OrderNfcHelpDialog helpDialog = new OrderNfcHelpDialog(context, order);
                helpDialog.show(new OrderNfcHelpDialog.OrderNfcConfirmationDialogListener() {
                    @Override
                    public void onNfcHelpRetry(Basket.Order order) {
                        showOrderNfcConfirmation();
                    }
                });
                if (nfcConfirmationDialog != null) {
                    nfcConfirmationDialog.dismiss();
                }
            }

            @Override
            public void onNfcConfirmationFinished(QerkoUrlUtils.UrlTag urlTag) {
                // The confirmed tag is sent with true as the last argument, and the field is
                // cleared so later NFC scans are no longer routed to a finished dialog.
                if (order != null) {
                    appViewModel.event.onTableOrder(order, urlTag, true);
                    nfcConfirmationDialog = null;
                }
            }

            @Override
            public void onNfcConfirmationDismissed() {
                // Dismissal clears the field and drops foreground dispatch, so onResume and
                // onPause stop handling NFC for this dialog.
                nfcConfirmationDialog = null;
                NfcUtils.disableForegroundDispatch(hostFragment.getActivity());
            }
        });
    }

}
