/*
 * Shows one restaurant's detail screen: a header image or a short header, three content tabs
 * (menu, vouchers, info) and a map, all filled from activity-scoped view-model LiveData. initGUI
 * wires the click handlers and registers the observers; updateGUI fills every section from a
 * RestaurantWrapper, and updateMenuGUI and onMenuLoadingError drive the embedded MenuView. The
 * table/by-customer switch asks the view model for the matching menu. onScrollChanged pins the
 * tabs under the header, fades the header image and toggles child scrolling, using thresholds it
 * computes lazily after layout. The paths share state through fields such as restaurant,
 * isShortHeader and isReloadPending, and lifecycle calls are forwarded to the optional MapsHelper,
 * the MenuView and any open StoriesPlayerDialog.
 */
package com.fenrero.mvvm.view.restaurants;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.databinding.FragmentRestaurantDetailBinding;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.components.PermissionBaseFragment;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.tuple.Triplet;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.utils.MapUtils;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.MyNestedScrollView;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.loyalty.VoucherSmallView;
import com.fenrero.helper.view.menu.MenuView;
import com.fenrero.helper.view.restaurant.RestaurantVouchersBannersView;
import com.fenrero.helper.view.stories.StoriesPlayerDialog;
import com.fenrero.maps.MapsHelper;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.view.loyalty.VoucherDetailDialog;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.menu.MenuModule;
import com.fenrero.mvvm.viewmodel.modules.restaurant.RestaurantModule;
import com.fenrero.mvvm.viewmodel.modules.stories.StoriesModule;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements the scroll listener itself, so the nested scroll view reports every scroll offset to
 * onScrollChanged. Create it through newInstance or newLiteInstance; when no arguments are
 * present, isLite stays false.
 */
public class RestaurantDetailFragment extends PermissionBaseFragment implements
        MyNestedScrollView.OnScrollChangedListener {

    /**
     * Argument key for the lite flag, read once in onActivityCreated.
     */
    private static final String PARAM_IS_LITE = "is_lite";

    // restaurant detail tabs, should be the same order as in the layout
    private static final int TAB_MENU_INDEX = 0;
    private static final int TAB_VOUCHERS_INDEX = 1;
    private static final int TAB_INFO_INDEX = 2;

    /**
     * When true, the menu tab is hidden and both delivery modes are disabled (see
     * updateMenuSwitching), and updateMenuGUI never auto-selects the menu tab.
     */
    private boolean isLite = false;
    private AppViewModel appViewModel;
    private Picasso picasso;

    /**
     * Last restaurant delivered to updateGUI. It stays null until the first non-null wrapper
     * arrives, and reload does nothing while it is null. Click handlers built in updateGUI read
     * this field when clicked, so they act on the restaurant current at click time.
     */
    private Restaurant restaurant = null;
    /**
     * Set by reload and cleared only at the end of the block that updateMenuGUI posts. While it is
     * true, neither updateGUI nor updateMenuGUI changes the selected tab, so a pull-to-refresh
     * keeps the tab the user was on.
     */
    private boolean isReloadPending = false;

    private FragmentRestaurantDetailBinding binding = null;
    /**
     * True when no header image is shown. It is decided in updateGUI and read by the scroll, back
     * and tab-position logic, which measure differently for the two header types.
     */
    private boolean isShortHeader = false;
    /**
     * Scroll offsets cached by onScrollChanged; null means not computed yet. Both are reset to
     * null whenever the scroll returns to 0.
     */
    private Integer tabsOverflowThreshold = null;
    private Integer imageFadeThreshold = null;

    /**
     * Created only when touch exploration is off and null otherwise, which is why every lifecycle
     * forward checks it first.
     */
    private MapsHelper mapsHelper = null;
    /**
     * Non-null only while a stories dialog opened from the badge is alive; the dialog's onDismiss
     * callback clears it.
     */
    private StoriesPlayerDialog storiesPlayerDialog = null;

    /**
     * Full variant, with the menu tab and delivery-mode switching available.
     */
    public static RestaurantDetailFragment newInstance() {
        RestaurantDetailFragment fragment = new RestaurantDetailFragment();

        Bundle args = new Bundle();
        args.putBoolean(PARAM_IS_LITE, false);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Lite variant: the menu tab is hidden, so only the vouchers or info tab can be selected.
     */
    public static RestaurantDetailFragment newLiteInstance() {
        RestaurantDetailFragment fragment = new RestaurantDetailFragment();

        Bundle args = new Bundle();
        args.putBoolean(PARAM_IS_LITE, true);
        fragment.setArguments(args);

        return fragment;
    }

    public RestaurantDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_restaurant_detail, container, false);

        // With touch exploration on, the whole map layout is hidden and no MapsHelper is created.
        // The empty lambda ignores map item callbacks.
        if (!Utils.isTouchExplorationEnabled(context)) {
            mapsHelper = new MapsHelper(context, binding.tabInfoContent.mapPlaceholder, item -> {});
        } else {
            binding.tabInfoContent.mapLayout.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // MapsHelper receives the saved state here, before the observers registered in initGUI can
        // deliver data to updateGUI, which is where the map is initialised.
        if (mapsHelper != null) {
            mapsHelper.onCreate(savedInstanceState);
        }

        Bundle args = getArguments();
        if (args != null) {
            // isLite has to be set before initGUI registers the observers, because
            // updateMenuSwitching reads it whenever data is delivered.
            isLite = args.getBoolean(PARAM_IS_LITE, false);
        }

        // Scoped to the activity, so this fragment shares the same AppViewModel and its LiveData
        // with the rest of the activity.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        initGUI();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (mapsHelper != null) {
            mapsHelper.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mapsHelper != null) {
            mapsHelper.onResume();
        }

        // binding is null before onCreateView. The MenuView and an open stories dialog are resumed
        // and paused together with the fragment.
        if (binding != null) {
            binding.tabMenuContent.menuView.onResume();
        }

        if (storiesPlayerDialog != null) {
            storiesPlayerDialog.onActivityResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (binding != null) {
            binding.tabMenuContent.menuView.onHiddenChanged(hidden);
        }

        // Hiding resets the scroll so that showing the fragment again starts at the top.
        // scrollToTop is posted, so the reset runs after the current frame.
        if (hidden) {
            // scroll to top
            scrollToTop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mapsHelper != null) {
            mapsHelper.onPause();
        }

        if (binding != null) {
            binding.tabMenuContent.menuView.onPause();
        }

        if (storiesPlayerDialog != null) {
            storiesPlayerDialog.onActivityPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mapsHelper != null) {
            mapsHelper.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops the header image load and the panning loop, whose end action would otherwise keep
        // calling startImageAnimation.
        cancelImageLoad();
        cancelImageAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mapsHelper != null) {
            mapsHelper.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (binding != null) {
            // Every activity result goes to the MenuView unfiltered; this fragment does not
            // inspect the request codes.
            binding.tabMenuContent.menuView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mapsHelper != null) {
            mapsHelper.onSaveInstanceState(outState);
        }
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

        // uses for "universal" back key handling e.g. when Android back key is pressed

        if (binding != null) {
            // first let menu decide
            if (binding.tabMenuContent.menuView.onBackPressed()) {
                return true;
            }

            // if scrolled down to the tabs then go back to top
            if (!isShortHeader) {
                // For the long header the tabs pin at getTabsScrollPos. At or past that offset,
                // back scrolls to the top and consumes the press instead of leaving the screen.
                // The short header skips this step.
                if (binding.scroll.getScrollY() >= getTabsScrollPos()) {
                    binding.scroll.smoothScrollTo(0, 0);
                    return true;
                }
            }
        }

        // When nothing was consumed, the base class decides. The header back button falls back to
        // navigate.goBack when this returns false.
        return super.onBackPressed();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        if (mapsHelper != null) {
            mapsHelper.onLowMemory();
        }
    }

    /**
     * Runs for every scroll offset y of the nested scroll view and keeps four things in step with
     * it: where the tabs live, the header background and title, the colour overlay on the image,
     * and whether child views may scroll.
     */
    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Thresholds are computed once per scroll session and only after layout. A header height
        // of 0 means layout has not happened yet, and the event is dropped without changing
        // anything.
        if (tabsOverflowThreshold == null) {
            // wait for the layout to get correct header/tabs thresholds
            if (binding.imageHeader.root.getHeight() <= 0) {
                return;
            }

            // Long-header example: a screen height of 2000 px and a header of 168 px give a tabs
            // threshold of 1832.
            tabsOverflowThreshold = getTabsScrollPos();

            // At density 3, 100dp is 300 px, so a threshold of 1832 starts the fade at 1532. The
            // short header uses 0 because it has no image.
            if (isShortHeader) {
                // no image to fade
                imageFadeThreshold = 0;
            }
            else {
                // start fading the image 100dp before the tabs overflow
                imageFadeThreshold = getTabsScrollPos() - ViewUtils.convertDpToPx(context, 100);
            }
        }

        // The test here is strictly greater, but the header-colour test below uses >=. At exactly
        // the threshold, the header is already opaque while the tabs are still inline.
        if (y > tabsOverflowThreshold) {
            // move the tabs into the overflow container so they stay pinned under the header
            if (binding.tabsOverflowContainer.getChildCount() == 0) {
                // The placeholder keeps the tabs' height after they leave, so the content below
                // does not jump up by the tab height. The child-count checks make each move happen
                // once per crossing, not on every scroll event.
                ViewUtils.setHeight(binding.tabsContainer, binding.tabs.getHeight());
                ViewUtils.removeFromParent(binding.tabs);
                binding.tabsOverflowContainer.addView(binding.tabs);
            }
        }
        else {
            // move the tabs back to their place in the scrolled content
            if (binding.tabsContainer.getChildCount() == 0) {
                // Restores the placeholder to MATCH_PARENT before the tabs are put back into it.
                ViewUtils.setHeight(binding.tabsContainer, ViewGroup.LayoutParams.MATCH_PARENT);
                ViewUtils.removeFromParent(binding.tabs);
                binding.tabsContainer.addView(binding.tabs);
            }
        }

        // With the long header, transparent white lets the image show through the header. With the
        // short header, the header always uses the content colour.
        int contentColor = getResources().getColor(R.color.colorBackground);
        // fully transparent white
        int transparentColor = isShortHeader ? contentColor : 0x00FFFFFF;

        // Past the threshold the header turns opaque and shows the restaurant name; above it the
        // name is cleared.
        if (y >= tabsOverflowThreshold) {
            binding.imageHeader.root.setBackgroundColor(contentColor);
            binding.imageHeader.title.setText(restaurant.getName());
        }
        else {
            binding.imageHeader.root.setBackgroundColor(transparentColor);
            binding.imageHeader.title.setText("");
        }

        if (!isShortHeader) {

            // Example with a fade start of 1532 and a threshold of 1832: y = 1682 gives alpha 150
            // / 300 = 0.5, so the overlay alpha is round(127.5) = 128 of 255.
            float alpha;

            if (y < imageFadeThreshold) {
                // until this, the overlay alpha is fixed at 0
                alpha = 0;
            }
            else if (y < tabsOverflowThreshold) {
                // from threshold until tabs overflow scroll, the alpha follows the scroll position
                alpha = (float) (y - imageFadeThreshold) / (tabsOverflowThreshold - imageFadeThreshold);
            }
            else {
                // when the tabs are overflowed, the overlay is fully opaque
                alpha = 1.F;
            }

            // Uses the same RGB as the content background and varies only the alpha, so the image
            // blends into the page colour as the tabs approach.
            int foregroundColor = Color.argb(
                    Math.round(255 * alpha),
                    Color.red(contentColor),
                    Color.green(contentColor),
                    Color.blue(contentColor)
            );

            // overlay the image with the content color
            binding.imageLayout.setForeground(new ColorDrawable(foregroundColor));
        }
        else {
            // short header has no image - no foreground in this case
            binding.imageLayout.setForeground(null);
        }

        // child scrolling is enabled only once the tabs are overflowed
        if (y >= tabsOverflowThreshold) {
            binding.scroll.setEnableChildScroll(true);
        }
        else {
            binding.scroll.setEnableChildScroll(false);
        }

        // Back at the top, the cache is dropped. The next scroll recomputes the thresholds from
        // the current header and image sizes, for example after updateGUI switched between short
        // and long header.
        if (y == 0) {
            tabsOverflowThreshold = null;
            imageFadeThreshold = null;
        }
    }

    /**
     * Called once per view from onActivityCreated. It sets the listeners that do not depend on the
     * restaurant, then registers the three observers against the view lifecycle so they stop with
     * the view.
     */
    private void initGUI() {
        picasso = Picasso.get();

        binding.scroll.setOnScrollChangedListener(this);

        // Tries in-screen back handling first (menu, then scroll to top) and leaves the screen
        // only when nothing consumed the press.
        binding.imageHeader.backBtn.setOnClickListener(v -> {
            if (!onBackPressed()) {
                appViewModel.navigate.goBack();
            }
        });

        binding.imageHeader.infoBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                selectTab(TAB_INFO_INDEX);
                scrollToTabs();
            }
        });

        binding.imageHeader.shareBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Shares a deep link built from the current restaurant id, which is read at click
                // time.
                IntentUtils.shareLink(context, QerkoUrlUtils.createDeepLinkRestaurant(restaurant.getId()));
            }
        });

        binding.imageFooter.scrollDownHint.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                scrollToTabs();
            }
        });

        // Waits until the root is laid out, then gives the tab content a minimum height of screen
        // minus header minus tabs, so a short tab can still be scrolled far enough for the tabs to
        // pin.
        calculateContentMinWidthAsync(new RunnableParam<Integer>() {
            @Override
            protected void run(Integer param) {
                binding.tabsContent.setMinimumHeight(param);
            }
        });

        // The initial visibility matches tab 0; the listener below swaps the three panes.
        binding.tabMenuContent.getRoot().setVisibility(View.VISIBLE);
        binding.tabVouchersContent.getRoot().setVisibility(View.GONE);
        binding.tabInfoContent.getRoot().setVisibility(View.GONE);

        // Each known position shows exactly one pane and hides the other two; unknown positions
        // change nothing. Every branch re-aligns to the tabs only when the view is already
        // scrolled past them, so switching tabs while pinned keeps the tabs at the top.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == TAB_MENU_INDEX) {
                    binding.tabMenuContent.getRoot().setVisibility(View.VISIBLE);
                    binding.tabVouchersContent.getRoot().setVisibility(View.GONE);
                    binding.tabInfoContent.getRoot().setVisibility(View.GONE);

                    // auto-scroll dole
                    scrollToTabsIfOverflowed();
                }
                else if (tab.getPosition() == TAB_VOUCHERS_INDEX) {
                    binding.tabMenuContent.getRoot().setVisibility(View.GONE);
                    binding.tabVouchersContent.getRoot().setVisibility(View.VISIBLE);
                    binding.tabInfoContent.getRoot().setVisibility(View.GONE);

                    // auto-scroll dole
                    scrollToTabsIfOverflowed();
                }
                else if (tab.getPosition() == TAB_INFO_INDEX) {
                    binding.tabMenuContent.getRoot().setVisibility(View.GONE);
                    binding.tabVouchersContent.getRoot().setVisibility(View.GONE);
                    binding.tabInfoContent.getRoot().setVisibility(View.VISIBLE);

                    // auto-scroll dole
                    scrollToTabsIfOverflowed();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Only banner items that wrap a voucher open the detail dialog. Other items and the how-to
        // action do nothing here.
        binding.imageFooter.vouchersBanners.setListener(new RestaurantVouchersBannersView.VouchersBannersListener() {
            @Override
            public void onVoucherItemClicked(VoucherSmallView.LoyaltyWrapper voucher) {
                if (voucher.isVoucher()) {
                    showVoucherDetail(voucher.getVoucher(), null);
                }
            }

            @Override
            public void onVoucherHowToClicked(VoucherSmallView.LoyaltyWrapper voucher) {
            }
        });

        // The retry callback repeats the request for whichever delivery mode is currently
        // selected, and does nothing if neither switch option is selected.
        binding.tabMenuContent.menuView.init(appViewModel, this);
        binding.tabMenuContent.menuView.setMenuErrorRetryCallback(() -> {
            // retry reloads the currently selected delivery menu
            if (binding.tabMenuContent.menuSwitchToTable.isSelected()) {
                switchToTableMenu();
            }
            else if (binding.tabMenuContent.menuSwitchByCustomer.isSelected()) {
                switchToTakeawayMenu();
            }
        });

        // Restaurant data drives updateGUI, menu data drives updateMenuGUI, and menu errors drive
        // onMenuLoadingError. All three are bound to the view lifecycle owner.
        appViewModel.liveData.getRestaurantDetailLiveData().observe(getViewLifecycleOwner(), this::updateGUI);
        appViewModel.liveData.getRestaurantDetailMenuLiveData().observe(getViewLifecycleOwner(), this::updateMenuGUI);
        appViewModel.liveData.getRestaurantDetailMenuErrorLiveData().observe(getViewLifecycleOwner(), this::onMenuLoadingError);

        // The spinner is dismissed at once and new content arrives through the observers. reload
        // marks the refresh as pending so the tabs are not re-selected.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(false);
            reload();
        });

        // when user wants to swipe-right menu
        // if the menu is not scrolled (its X == 0) then the scroll view should not be intercepted
        binding.tabMenuContent.menuTouchInterceptor.setInterceptTouchEventListener(event -> {
            // Decided once per gesture, at ACTION_DOWN, from the menu's horizontal offset.
            // Returning false never consumes the event, so it still reaches its normal target.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (binding.tabMenuContent.menuView.getMenuScrollX() == 0) {
                    binding.scroll.setPreventUnconsumedScrolling(false);
                }
                else {
                    binding.scroll.setPreventUnconsumedScrolling(true);
                }
            }

            return false;
        });
    }

    /**
     * Asks the view model to reload; the result comes back through the same observers. Does
     * nothing before the first restaurant has arrived.
     */
    private void reload() {
        if (restaurant != null) {
            isReloadPending = true;
            appViewModel.event.onRestaurantReload(restaurant);
        }
    }

    /**
     * Ignores out-of-range indices and tabs whose view is hidden, so the hidden menu tab in lite
     * mode is never selected.
     */
    private void selectTab(int index) {
        TabLayout.Tab tab = binding.tabs.getTabAt(index);
        if (tab != null) {
            if (tab.view.getVisibility() == View.VISIBLE) {
                tab.select();
            }
        }
    }

    /**
     * Rebuilds every restaurant-dependent part of the screen on each delivery, resetting or hiding
     * whatever the new restaurant lacks, so no state from an earlier restaurant remains. A null
     * wrapper only resets the menu switching.
     */
    private void updateGUI(@Nullable RestaurantModule.RestaurantWrapper object) {
        if (object == null) {
            updateMenuSwitching(null);
            return;
        }

        restaurant = object.getRestaurant();
        // Every delivery starts at the top, reloads included.
        scrollToTop();

        Voucher.Vouchers sortedVouchers = Voucher.sort(restaurant.getVouchers());

        // Initial preference is the vouchers tab when there is any voucher, otherwise the info
        // tab. updateMenuGUI may later switch to the menu tab.
        if (!isReloadPending) {
            // auto tab select based on content
            // priorita: vouchers (ak je content) > info
            if (sortedVouchers.getCount() > 0) {
                selectTab(TAB_VOUCHERS_INDEX);
            }
            else {
                selectTab(TAB_INFO_INDEX);
            }
        }

        // --- image ---
        cancelImageLoad();
        // Any earlier image load or panning loop is stopped and the bitmap cleared before the
        // header type is decided, so an old image cannot appear on a new restaurant.
        cancelImageAnimation();
        binding.image.setImageBitmap(null);

        // The long header needs touch exploration off and at least one image URL; in every other
        // case the short header is used.
        if (!Utils.isTouchExplorationEnabled(context) && restaurant.getProfile() != null && restaurant.getProfile().getImageUrls() != null && !restaurant.getProfile().getImageUrls().isEmpty()) {
            // if there is an image available then header + image are long
            isShortHeader = false;

            int transparentColor = getResources().getColor(R.color.transparent);
            int onImageColor = getResources().getColor(R.color.white);

            // transparent header over the image
            binding.imageHeader.root.setBackgroundColor(transparentColor);
            binding.imageFooter.root.setBackgroundColor(transparentColor);
            // need some place for the scroll down hint
            binding.imageFooter.root.setPadding(binding.imageFooter.root.getPaddingLeft(), getResources().getDimensionPixelSize(R.dimen.restaurant_image_footer_top), binding.imageFooter.root.getPaddingRight(), binding.imageFooter.root.getPaddingBottom());
            binding.imageFooter.title.setTextColor(onImageColor);
            binding.imageFooter.subtitle.setTextColor(onImageColor);
            binding.imageFooter.scrollDownHint.setVisibility(View.VISIBLE);

            // The image height follows the full screen height. getTabsScrollPos depends on this,
            // because for the long header it uses the screen height as the bottom of the image.
            int screenHeight = ViewUtils.getScreenHeight(context);

            // make the image height equal the screen height
            ViewUtils.setHeight(binding.image, screenHeight);
            // the fade covers half of the screen
            ViewUtils.setHeight(binding.imageFooterFade, screenHeight / 2);

            // request the image resized to the screen height without upscaling
            String url = restaurant.getProfile().getImageUrls().get(0) + ":resize/x" + screenHeight + ":upscale/false.jpg";
            // For a screen height of 2000 px, the request is the first image URL followed by
            // :resize/x2000:upscale/false.jpg. The loaded bitmap goes to imageTarget, which starts
            // the panning.
            picasso.load(url).into(imageTarget);
        }
        else {
            // if there is no image available then header is short
            isShortHeader = true;

            // opaque header under the horizontal tabs
            int contentColor = getResources().getColor(R.color.colorBackground);
            int offImageColor = getResources().getColor(R.color.neutral_800);

            binding.imageHeader.root.setBackgroundColor(contentColor);
            binding.imageFooter.root.setBackgroundColor(contentColor);
            // remove extra place for the scroll down hint
            binding.imageFooter.root.setPadding(binding.imageFooter.root.getPaddingLeft(), getResources().getDimensionPixelSize(R.dimen.restaurant_image_footer_top_short), binding.imageFooter.root.getPaddingRight(), binding.imageFooter.root.getPaddingBottom());
            binding.imageFooter.title.setTextColor(offImageColor);
            binding.imageFooter.subtitle.setTextColor(offImageColor);
            binding.imageFooter.scrollDownHint.setVisibility(View.GONE);

            // Zero heights collapse the image and its fade, so the header area is only as tall as
            // its footer.
            ViewUtils.setHeight(binding.image, 0);
            ViewUtils.setHeight(binding.imageFooterFade, 0);
        }

        // The badge opens stories only when stories are enabled in config and the restaurant has
        // one; otherwise its background gets no click listener.
        boolean showStories = getConfig().getShowStories(appViewModel);

        // the badge opens the stories player only when the restaurant has a story
        if (showStories && restaurant.hasStory()) {
            binding.imageFooter.badge.setBackground(R.color.transparent, R.color.transparentPressed, 0, 0, new SmartOnClickListener() {
                @Override
                public void onSmartClick(View view) {

                    // A new dialog is created on each click. Its listener supplies the activity
                    // window (null once detached) and the view lifecycle owner. Clearing the field
                    // on dismiss stops the forwarding from onResume and onPause.
                    storiesPlayerDialog = new StoriesPlayerDialog(context, appViewModel, new StoriesPlayerDialog.StoriesPlayerDialogListener() {
                        @Override
                        public @Nullable
                        Window getWindow() {
                            Activity activity = getActivity();
                            return activity != null ? activity.getWindow() : null;
                        }

                        @Override
                        public @Nullable
                        LifecycleOwner getLifecycleOwner() {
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

                    // show all story types user can see
                    storiesPlayerDialog.show(restaurant, StoriesModule.STORY_TYPES_ALL);
                }
            }, null);
        }
        else {
            binding.imageFooter.badge.setBackground(R.color.transparent, R.color.transparent, 0, 0, null, null);
        }

        String logoUrl = restaurant.getProfile() != null ? restaurant.getProfile().getLogoUrl() : null;
        // The badge also receives the logo and the story flags, whether or not stories are
        // enabled.
        binding.imageFooter.badge.setStoryItem(null, logoUrl, showStories, restaurant.hasStory(), restaurant.hasUnreadStory());

        // Cancels any earlier logo request on the marker, so a slower response for a previous
        // restaurant cannot overwrite the new logo.
        picasso.cancelRequest(binding.tabInfoContent.mapMarker);

        // if the restaurant has no logo then set a logo placeholder
        if (restaurant.getProfile() != null && !TextUtils.isEmpty(restaurant.getProfile().getLogoUrl())) {
            int w = getResources().getDimensionPixelSize(R.dimen.bill_restaurant_logo_width);
            int h = getResources().getDimensionPixelSize(R.dimen.bill_restaurant_logo_height);
            // The logo is requested at the logo dimensions, fitted with contain on a transparent
            // background, as a PNG. The default logo serves as both placeholder and error image.
            String url = restaurant.getProfile().getLogoUrl() + ":resize/" + w + "x" + h + ":fit/contain" + ":background/00000000.png";
            picasso.load(url).placeholder(R.drawable.ic_bill_restaurant_logo).error(R.drawable.ic_bill_restaurant_logo).into(binding.tabInfoContent.mapMarker);
        }
        else {
            binding.tabInfoContent.mapMarker.setImageResource(R.drawable.ic_bill_restaurant_logo);
        }

        binding.imageFooter.title.setText(restaurant.getName());

        // The subtitle joins up to three parts with a spaced middle dot: type label, city, and
        // formatted distance. A separator is added only after a non-empty part, and a negative
        // distance is left out, so with only a city the subtitle is just the city.
        String subtitle;
        if (restaurant.getProfile() != null && restaurant.getProfile().getType() != null) {
            subtitle = restaurant.getProfile().getType().getLabel();
        }
        else {
            subtitle = "";
        }

        if (restaurant.getStructuredAddress() != null && !TextUtils.isEmpty(restaurant.getStructuredAddress().getCity())) {
            if (!subtitle.isEmpty()) {
                subtitle += "  \u00b7  ";
            }

            subtitle += restaurant.getStructuredAddress().getCity();
        }

        if (restaurant.getDistance() >= 0) {
            if (!subtitle.isEmpty()) {
                subtitle += "  \u00b7  ";
            }

            subtitle += Utils.formatDistance(restaurant.getDistance());
        }

        binding.imageFooter.subtitle.setText(subtitle);

        // Tags are shown for a garden, for an active loyalty program, and for reservation when
        // either internal or external reservation is active.
        binding.tabInfoContent.tagGarden.setVisibility(restaurant.getProfile() != null && restaurant.getProfile().hasGarden() ? View.VISIBLE : View.GONE);

        binding.tabInfoContent.tagLoyalty.setVisibility(restaurant.isLoyaltyProgramActivated() ? View.VISIBLE : View.GONE);

        binding.tabInfoContent.tagReservation.setVisibility(restaurant.isReservationActive() || restaurant.isExternalReservationActive() ? View.VISIBLE : View.GONE);

        // Only promo badges of type info are added; the container stays hidden when none match.
        binding.imageFooter.promoBadges.removeAllBadges();
        binding.imageFooter.promoBadges.setVisibility(View.GONE);

        if (restaurant.getPromoBadges() != null) {
            for (Restaurant.RestaurantPromoBadge badge : restaurant.getPromoBadges()) {
                if (badge != null && badge.getType().equals("info")) {
                    binding.imageFooter.promoBadges.setVisibility(View.VISIBLE);
                    binding.imageFooter.promoBadges.addBadge(badge);
                }
            }
        }

        // Both reservation buttons are reset first, so a previous restaurant's listener never
        // survives. Internal reservation takes priority over external.
        binding.imageFooter.reservationBtn.setVisibility(View.GONE);
        binding.imageFooter.reservationBtn.setOnClickListener(null);
        binding.imageFooter.reservationExternalBtn.setVisibility(View.GONE);
        binding.imageFooter.reservationExternalBtn.setOnClickListener(null);

        if (restaurant.isReservationActive()) {
            binding.imageFooter.reservationBtn.setVisibility(View.VISIBLE);
            binding.imageFooter.reservationBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {

                    // Trial users get a login or install prompt instead of starting the
                    // reservation.
                    if (appViewModel.isTrial()) {
                        showLoginPromptReservation();
                    }
                    else {
                        appViewModel.event.onReservationInit();
                    }
                }
            });
        }
        else if (restaurant.isExternalReservationActive()) {
            binding.imageFooter.reservationExternalBtn.setVisibility(View.VISIBLE);
            binding.imageFooter.reservationExternalBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {

                    // Reads the external reservation URL from the profile at click time.
                    IntentUtils.web(context, restaurant.getProfile().getExternalReservationUrl());
                }
            });
        }

        // --- address ---
        if (!TextUtils.isEmpty(restaurant.getAddress())) {
            // Address, web, phone and wifi are mirrored in both the info tab and the menu tab.
            // Each section is hidden in both tabs when its data is missing.
            binding.tabInfoContent.addressLayout.setVisibility(View.VISIBLE);
            binding.tabMenuContent.addressLayout.setVisibility(View.VISIBLE);

            binding.tabInfoContent.address.setText(restaurant.getAddress());
            binding.tabMenuContent.address.setText(restaurant.getAddress());

            SmartOnClickListener onMapClickListener = new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    // Opens a map at the restaurant coordinates, labelled with its address.
                    IntentUtils.map(context, restaurant.getLatitude(), restaurant.getLongitude(), restaurant.getAddress());
                }
            };

            binding.tabInfoContent.navigateBtn.setOnClickListener(onMapClickListener);
            binding.tabMenuContent.navigateBtn.setOnClickListener(onMapClickListener);
        }
        else {
            binding.tabInfoContent.addressLayout.setVisibility(View.GONE);
            binding.tabMenuContent.addressLayout.setVisibility(View.GONE);
        }

        // --- opening hours ---
        // always start week with monday (days: 0 = sunday, 1 = monday, ... 6 = saturday)
        List<Triplet<Integer, TextView, TextView>> daysTextViews = new LinkedList<>();

        // Entries are ordered Monday first and Sunday last, while the day numbers keep 0 for
        // Sunday. updateOpeningHours matches entries by number, not by position.
        daysTextViews.add(new Triplet<Integer, TextView, TextView>(1, binding.tabMenuContent.openingHoursMondayLabel, binding.tabMenuContent.openingHoursMonday));
        daysTextViews.add(new Triplet<Integer, TextView, TextView>(2, binding.tabMenuContent.openingHoursTuesdayLabel, binding.tabMenuContent.openingHoursTuesday));
        daysTextViews.add(new Triplet<Integer, TextView, TextView>(3, binding.tabMenuContent.openingHoursWednesdayLabel, binding.tabMenuContent.openingHoursWednesday));
        daysTextViews.add(new Triplet<Integer, TextView, TextView>(4, binding.tabMenuContent.openingHoursThursdayLabel, binding.tabMenuContent.openingHoursThursday));
        daysTextViews.add(new Triplet<Integer, TextView, TextView>(5, binding.tabMenuContent.openingHoursFridayLabel, binding.tabMenuContent.openingHoursFriday));
        daysTextViews.add(new Triplet<Integer, TextView, TextView>(6, binding.tabMenuContent.openingHoursSaturdayLabel, binding.tabMenuContent.openingHoursSaturday));
        daysTextViews.add(new Triplet<Integer, TextView, TextView>(0, binding.tabMenuContent.openingHoursSundayLabel, binding.tabMenuContent.openingHoursSunday));

        updateOpeningHours(daysTextViews);

        // The same list is reused for the info tab views once the menu tab has been filled.
        daysTextViews.clear();

        daysTextViews.add(new Triplet<Integer, TextView, TextView>(1, binding.tabInfoContent.openingHoursMondayLabel, binding.tabInfoContent.openingHoursMonday));
        daysTextViews.add(new Triplet<Integer, TextView, TextView>(2, binding.tabInfoContent.openingHoursTuesdayLabel, binding.tabInfoContent.openingHoursTuesday));
        daysTextViews.add(new Triplet<Integer, TextView, TextView>(3, binding.tabInfoContent.openingHoursWednesdayLabel, binding.tabInfoContent.openingHoursWednesday));
        daysTextViews.add(new Triplet<Integer, TextView, TextView>(4, binding.tabInfoContent.openingHoursThursdayLabel, binding.tabInfoContent.openingHoursThursday));
        daysTextViews.add(new Triplet<Integer, TextView, TextView>(5, binding.tabInfoContent.openingHoursFridayLabel, binding.tabInfoContent.openingHoursFriday));
        daysTextViews.add(new Triplet<Integer, TextView, TextView>(6, binding.tabInfoContent.openingHoursSaturdayLabel, binding.tabInfoContent.openingHoursSaturday));
        daysTextViews.add(new Triplet<Integer, TextView, TextView>(0, binding.tabInfoContent.openingHoursSundayLabel, binding.tabInfoContent.openingHoursSunday));

        updateOpeningHours(daysTextViews);

        // --- web ---
        if (TextUtils.isEmpty(restaurant.getUrl())) {
            binding.tabInfoContent.webLayout.setVisibility(View.GONE);
            binding.tabMenuContent.webLayout.setVisibility(View.GONE);

            binding.tabInfoContent.webBtn.setOnClickListener(null);
            binding.tabMenuContent.webBtn.setOnClickListener(null);
        }
        else {
            binding.tabInfoContent.webLayout.setVisibility(View.VISIBLE);
            binding.tabMenuContent.webLayout.setVisibility(View.VISIBLE);

            binding.tabInfoContent.webBtn.setText(restaurant.getUrl());
            binding.tabMenuContent.webBtn.setText(restaurant.getUrl());

            SmartOnClickListener onWebClickListener = new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    // Uses ACTION_VIEW on the raw URL. When no app can handle it, a toast is shown
                    // instead of letting the exception escape.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(restaurant.getUrl()));

                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, getString(R.string.activity_not_found_error), Toast.LENGTH_SHORT).show();
                    }
                }
            };

            binding.tabInfoContent.webBtn.setOnClickListener(onWebClickListener);
            binding.tabMenuContent.webBtn.setOnClickListener(onWebClickListener);
        }

        // --- phone ---
        if (restaurant.getProfile() != null && !TextUtils.isEmpty(restaurant.getProfile().getPhone())) {
            binding.tabInfoContent.phoneLayout.setVisibility(View.VISIBLE);
            binding.tabMenuContent.phoneLayout.setVisibility(View.VISIBLE);

            // The formatted number is both displayed and dialled.
            String phoneFmt = Utils.formatPhoneNumber(restaurant.getProfile().getPhone());
            binding.tabInfoContent.phoneBtn.setText(phoneFmt);
            binding.tabMenuContent.phoneBtn.setText(phoneFmt);

            SmartOnClickListener onPhoneClickListener = new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    IntentUtils.dial(context, phoneFmt);
                }
            };

            binding.tabInfoContent.phoneBtn.setOnClickListener(onPhoneClickListener);
            binding.tabMenuContent.phoneBtn.setOnClickListener(onPhoneClickListener);
        }
        else {
            binding.tabInfoContent.phoneLayout.setVisibility(View.GONE);
            binding.tabMenuContent.phoneLayout.setVisibility(View.GONE);

            binding.tabInfoContent.phoneBtn.setOnClickListener(null);
            binding.tabMenuContent.phoneBtn.setOnClickListener(null);
        }

        // --- wifi ---
        if (restaurant.getProfile() != null && restaurant.getProfile().getWifis() != null && restaurant.getProfile().getWifis().size() > 0) {
            binding.tabInfoContent.wifiLayout.setVisibility(View.VISIBLE);
            binding.tabMenuContent.wifiLayout.setVisibility(View.VISIBLE);

            // Only the first wifi entry is shown. The text is "name : password" when a password
            // exists, otherwise just the name.
            Restaurant.Wifi wifi = restaurant.getProfile().getWifis().get(0);

            String text = wifi.getName();
            View.OnLongClickListener onLongClickListener = null;

            if (!TextUtils.isEmpty(wifi.getPwd())) {
                text += " : " + wifi.getPwd();

                // A long press vibrates, passes the name and password to Utils.copyToClipboard and
                // confirms with a toast. Without a password the listener stays null, which removes
                // a listener left from an earlier restaurant.
                onLongClickListener = v -> {
                    Utils.vibrate(context, 200);
                    Utils.copyToClipboard(context, wifi.getName(), wifi.getPwd());
                    Toast.makeText(context, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();

                    return true;
                };
            }

            binding.tabInfoContent.wifiInfo.setText(text);
            binding.tabMenuContent.wifiInfo.setText(text);

            binding.tabInfoContent.wifiInfo.setOnLongClickListener(onLongClickListener);
            binding.tabMenuContent.wifiInfo.setOnLongClickListener(onLongClickListener);
        }
        else {
            binding.tabInfoContent.wifiLayout.setVisibility(View.GONE);
            binding.tabMenuContent.wifiLayout.setVisibility(View.GONE);
        }

        // --- vouchers ---

        boolean showEmptyLayout = true;

        // Rewards include those that have not started yet. The empty layout is shown only when
        // rewards, deal offers and loyalty offers are all empty.
        List<Voucher> rewards = new ArrayList<>(sortedVouchers.getRewards());
        rewards.addAll(sortedVouchers.getRewardsBeforeStart());
        if (!rewards.isEmpty()) {
            showEmptyLayout = false;

            binding.tabVouchersContent.vouchersRewards.setVisibility(View.VISIBLE);
            binding.tabVouchersContent.vouchersRewards.setMaxRowSize(rewards.size());
            binding.tabVouchersContent.vouchersRewards.setTitleVisible(false);
            binding.tabVouchersContent.vouchersRewards.setVouchers("", rewards);
            binding.tabVouchersContent.vouchersRewards.setVoucherClickListener(this::showVoucherDetail);
        }
        else {
            binding.tabVouchersContent.vouchersRewards.setVouchers("", null);
            binding.tabVouchersContent.vouchersRewards.setVisibility(View.GONE);
            binding.tabVouchersContent.vouchersRewards.setVoucherClickListener(null);
        }

        // The containers are emptied before refilling, so repeated updates do not duplicate items.
        binding.tabVouchersContent.dealOffersContainer.removeAllViews();

        if (!sortedVouchers.getDealOffers().isEmpty()) {
            showEmptyLayout = false;

            // One params object is shared by every deal view: switch hidden, unselected, clickable
            // and without margin or restaurant info.
            final VoucherSmallView.Params VOUCHER_LAYOUT_PARAMS = new VoucherSmallView.Params();

            VOUCHER_LAYOUT_PARAMS.setAlwaysHideSwitch(true)
                    .setIsSelected(false)
                    .setIsClickable(true)
                    .setNoMargin(true)
                    .setShowRestaurantInfo(false);

            binding.tabVouchersContent.dealOffersLayout
                    .setVisibility(View.VISIBLE);

            for (Voucher v : sortedVouchers.getDealOffers()) {
                VoucherSmallView voucherView = new VoucherSmallView(context);

                VoucherSmallView.LoyaltyWrapper wrapper = new VoucherSmallView.LoyaltyWrapper(v);
                wrapper.setParams(VOUCHER_LAYOUT_PARAMS);

                voucherView.setVoucher(wrapper);

                binding.tabVouchersContent.dealOffersContainer.addView(voucherView);
                // Adds a 12dp top margin between items, applied after the view has been added to
                // the container.
                ViewUtils.setMarginTop(voucherView, ViewUtils.convertDpToPx(context, 12));

                // The voucher is stored as the item tag and read back from the clicked view, so
                // each listener opens its own voucher. The listener's View parameter shadows the
                // loop's Voucher variable.
                voucherView.setItemViewTag(v);
                voucherView.setItemViewClickListener
                        (new SmartOnClickListener() {

                            @Override
                            public void onSmartClick(View v) {

                                showVoucherDetail((Voucher) v.getTag(), null);
                            }
                        });

            }
        }
        else {
            binding.tabVouchersContent.dealOffersLayout
                    .setVisibility(View.GONE);
        }

        binding.tabVouchersContent.loyaltyOffersAndProgressesContainer.removeAllViews();

        // Loyalty offers and progresses are built exactly like the deal offers, into their own
        // container.
        if (!sortedVouchers.getLoyaltyOffersAndProgresses().isEmpty()) {
            showEmptyLayout = false;

            final VoucherSmallView.Params VOUCHER_LAYOUT_PARAMS = new VoucherSmallView.Params();

            VOUCHER_LAYOUT_PARAMS.setAlwaysHideSwitch(true)
                    .setIsSelected(false)
                    .setIsClickable(true)
                    .setNoMargin(true)
                    .setShowRestaurantInfo(false);

            binding.tabVouchersContent.loyaltyOffersAndProgressesLayout
                    .setVisibility(View.VISIBLE);

            for (Voucher v : sortedVouchers.getLoyaltyOffersAndProgresses()) {
                VoucherSmallView voucherView = new VoucherSmallView(context);

                VoucherSmallView.LoyaltyWrapper wrapper = new VoucherSmallView.LoyaltyWrapper(v);
                wrapper.setParams(VOUCHER_LAYOUT_PARAMS);

                voucherView.setVoucher(wrapper);

                binding.tabVouchersContent.loyaltyOffersAndProgressesContainer.addView(voucherView);
                ViewUtils.setMarginTop(voucherView, ViewUtils.convertDpToPx(context, 12));

                voucherView.setItemViewTag(v);
                voucherView.setItemViewClickListener
                        (new SmartOnClickListener() {

                            @Override
                            public void onSmartClick(View v) {

                                showVoucherDetail((Voucher) v.getTag(), null);
                            }
                        });

            }
        }
        else {
            binding.tabVouchersContent.loyaltyOffersAndProgressesLayout
                    .setVisibility(View.GONE);
        }

        // The empty state appears only when none of the three groups produced content.
        if (showEmptyLayout) {
            binding.tabVouchersContent.vouchersEmptyLayout
                    .show(R.drawable.empty_loyalty_small,
                            getString(R.string.restaurant_vouchers_empty_title));
        }
        else {
            binding.tabVouchersContent.vouchersEmptyLayout
                    .hide();
        }

        // banner
        List<Voucher> offers = new ArrayList<>(sortedVouchers.getDealOffers());
        // The banners get the rewards without the not-yet-started ones, plus the deal and loyalty
        // offers.
        offers.addAll(sortedVouchers.getLoyaltyOffersAndProgresses());

        // cutout color matches the background behind the banners
        int cutoutViewsBgColor = isShortHeader ? binding.getRoot().getContext().getColor(R.color.colorBackground) : binding.getRoot().getContext().getColor(R.color.voucher_restaurant_item_cutout_color);

        // The cutout colour matches the background behind the banners: the page colour for the
        // short header, a dedicated colour over the image.
        binding.imageFooter.vouchersBanners.setData(
                appViewModel, sortedVouchers.getRewards(), offers, restaurant.getBanners(), cutoutViewsBgColor);

        // update delivery menu switching for just successfully loaded restaurant
        updateMenuSwitching(restaurant);

        // remove extra space between buttons if reservation or menu btn is missing
        if ((binding.imageFooter.reservationBtn.getVisibility() != View.VISIBLE && binding.imageFooter.reservationExternalBtn.getVisibility() != View.VISIBLE) || binding.imageFooter.menuBtn.getVisibility() != View.VISIBLE) {
            // This runs after updateMenuSwitching, so the menu button's visibility is current. The
            // spacer appears only when the menu button and one of the reservation buttons are both
            // visible.
            binding.imageFooter.reservationMenuBtnsSpace.setVisibility(View.GONE);
        }
        else {
            binding.imageFooter.reservationMenuBtnsSpace.setVisibility(View.VISIBLE);
        }

        // Keeps a basket order for this restaurant pointing at the freshly loaded restaurant
        // object.
        updateOrderRestaurant(restaurant);

        // All meal-card icons are hidden first. Each allowed payment method then shows its icon
        // and appends its name plus ", " to the content description. Two method codes share one
        // icon, and count tracks how many icons were shown.
        binding.tabInfoContent.supportedMealCards.root.setJustifyContent(JustifyContent.FLEX_START);
        StringBuilder contentDescription = new StringBuilder();
        int count = 0;

        for (int i = 0; i < binding.tabInfoContent.supportedMealCards.root.getChildCount(); i++) {
            binding.tabInfoContent.supportedMealCards.root.getChildAt(i).setVisibility(View.GONE);
        }

        for (String method : restaurant.getAllowedPaymentMethods()) {

            if ("EDENRED".equals(method)) {
                binding.tabInfoContent.supportedMealCards.icEdenred.setVisibility(View.VISIBLE);
                count++;
                contentDescription.append(context.getString(R.string.edenred)).append(", ");
            }

            if ("CSOB_LIDL".equals(method)) {
                binding.tabInfoContent.supportedMealCards.icLidl.setVisibility(View.VISIBLE);
                count++;
                contentDescription.append(context.getString(R.string.lidl)).append(", ");
            }

            if ("SODEXO".equals(method)) {
                binding.tabInfoContent.supportedMealCards.icSodexo.setVisibility(View.VISIBLE);
                count++;
                contentDescription.append(context.getString(R.string.sodexo)).append(", ");
            }

            if ("UPSK_FOOD_CARD".equals(method) || "CSOB_UP".equals(method)) {
                binding.tabInfoContent.supportedMealCards.icUp.setVisibility(View.VISIBLE);
                count++;
                contentDescription.append(context.getString(R.string.up)).append(", ");
            }

            if ("BENEFIT_PLUS".equals(method)) {
                binding.tabInfoContent.supportedMealCards.icBenefitPlus.setVisibility(View.VISIBLE);
                count++;
                contentDescription.append(context.getString(R.string.benefit_plus)).append(", ");
            }
        }

        // With no supported card, the title and the icons are hidden and the content description
        // is cleared.
        if (count == 0) {
            binding.tabInfoContent.supportedMealCardsTitle.setVisibility(View.GONE);
            binding.tabInfoContent.supportedMealCards.getRoot().setVisibility(View.GONE);
            binding.tabInfoContent.supportedMealCards.getRoot().setContentDescription(null);
        }
        else {
            binding.tabInfoContent.supportedMealCardsTitle.setVisibility(View.VISIBLE);
            binding.tabInfoContent.supportedMealCards.getRoot().setVisibility(View.VISIBLE);
            binding.tabInfoContent.supportedMealCards.getRoot().setContentDescription(contentDescription);
        }

        // map
        if (mapsHelper != null) {
            // The map is re-initialised for each restaurant, with its interactive layer off, and
            // centred on the restaurant at street zoom.
            mapsHelper.setInteractiveLayerEnabled(false);
            mapsHelper.initMap(context, false);
            mapsHelper.moveCamera(new MapUtils.LatLngZoom(restaurant.getLatitude(), restaurant.getLongitude(), MapUtils.STREET_LEVEL_MAP_ZOOM), false);
        }
    }

    /**
     * Passes the menu, which may be null, to the MenuView, then reads the resulting substate in a
     * block posted to the view, so it runs on a later main-thread pass.
     */
    private void updateMenuGUI(@Nullable MenuModule.MenuWrapper object) {
        binding.tabMenuContent.menuView.setMenu(object);
        binding.tabMenuContent.menuView.post(() -> {

            // substate 4 = menu items are shown
            boolean isActive = binding.tabMenuContent.menuView.getMenuSubstate() == MenuView.SUBSTATE_MENU_SHOWN;

            // When the menu is shown, it gets a fixed, scrollable height without the info footer.
            // Any other substate gives a content-height menu with the footer.
            setMenuViewHeight(isActive, !isActive);

            // auto tab select based on content
            if (!isReloadPending) {

                // menu tab is preferred when menu items are shown
                if (!isLite && isActive) {
                    // The menu tab overrides the tab picked in updateGUI only outside lite mode
                    // and only when menu items are shown.
                    selectTab(TAB_MENU_INDEX);
                }
            }

            // Ends a pull-to-refresh cycle; from now on, data updates may auto-select tabs again.
            isReloadPending = false;
        });
    }

    /**
     * A null value means no error and is ignored. An error makes the menu content-height and shows
     * the info footer.
     */
    private void onMenuLoadingError(@Nullable ModuleException error) {
        if (error != null) {
            binding.tabMenuContent.menuView.setMenuError(error);
            setMenuViewHeight(false, true);
        }
    }

    /**
     * For each day entry, joins every opening interval of that day with commas, as open and close
     * labels separated by an en dash. Today's row is highlighted in bold with the on-surface
     * colour; the other days are gray and of normal weight.
     */
    private void updateOpeningHours(List<Triplet<Integer, TextView, TextView>> daysTextViews) {

        for (Triplet<Integer, TextView, TextView> dayTextViews : daysTextViews) {
            StringBuilder text = new StringBuilder();

            int count = 0;

            for (Restaurant.OpeningDay openingDay : restaurant.getOpeningHours()) {
                if (openingDay.getDay() != dayTextViews.a) {
                    continue;
                }

                // Times are expected as hours, minutes, seconds and a six-digit fraction, for
                // example 11:30:00.000000.
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSSSSS");

                if (count > 0) {
                    text.append(", ");
                }

                // A time that fails to parse shows ??? for that interval and still counts, so the
                // next interval still gets its comma.
                try {
                    Date openFrom = dateFormat.parse(openingDay.getOpenFrom());
                    Date openTo = dateFormat.parse(openingDay.getOpenTo());

                    text.append(TimeUtils.getTimeLabel(context, openFrom) + " \u2013 " + TimeUtils.getTimeLabel(context, openTo));
                    count++;
                } catch (ParseException e) {
                    A.logNonFatalException(e);
                    text.append("???");
                    count++;
                }
            }

            // A day with no interval shows the closed label.
            if (text.length() > 0) {
                dayTextViews.c.setText(text.toString());
            }
            else {
                dayTextViews.c.setText(R.string.restaurant_closed);
            }

            // highlight the current day
            if (Restaurant.OpeningDay.isToday(dayTextViews.a)) {
                dayTextViews.b.setTextColor(getResources().getColor(R.color.colorOnSurface));
                dayTextViews.c.setTextColor(getResources().getColor(R.color.colorOnSurface));

                // setTypeface with the current typeface and a style changes only the weight and
                // keeps the font family.
                dayTextViews.b.setTypeface(dayTextViews.b.getTypeface(), Typeface.BOLD);
                dayTextViews.c.setTypeface(dayTextViews.c.getTypeface(), Typeface.BOLD);
            }
            else {
                dayTextViews.b.setTextColor(getResources().getColor(R.color.text_gray));
                dayTextViews.c.setTextColor(getResources().getColor(R.color.text_gray));

                dayTextViews.b.setTypeface(dayTextViews.b.getTypeface(), Typeface.NORMAL);
                dayTextViews.c.setTypeface(dayTextViews.c.getTypeface(), Typeface.NORMAL);
            }
        }
    }

    /**
     * Lite mode ignores the restaurant, disables both modes and hides the menu tab. Otherwise each
     * mode is enabled when the restaurant has delivery info with the key toTable or byCustomer.
     */
    private void updateMenuSwitching(@Nullable Restaurant restaurant) {
        if (isLite) {
            // lite mode has no menu - hide the menu tab
            setMenuSwitching(false, false);

            TabLayout.Tab tab = binding.tabs.getTabAt(TAB_MENU_INDEX);

            if (tab != null) {
                tab.view.setVisibility(View.GONE);
            }

            return;
        }

        if (restaurant != null && restaurant.getDeliveryInfos() != null && !restaurant.getDeliveryInfos().isEmpty()) {
            setMenuSwitching(restaurant.getDeliveryInfo("toTable") != null, restaurant.getDeliveryInfo("byCustomer") != null);
        }
        else {
            setMenuSwitching(false, false);
        }
    }

    /**
     * The menu button appears when either mode is available, the two-way switch only when both
     * are. Switch listeners are attached even when the switch is hidden. Then one menu is
     * requested: table first, by-customer if only that exists, or the menu is cleared when neither
     * does.
     */
    private void setMenuSwitching(boolean toTableEnabled, boolean byCustomerEnabled) {
        if (toTableEnabled || byCustomerEnabled) {
            binding.imageFooter.menuBtn.setVisibility(View.VISIBLE);
            binding.imageFooter.menuBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    // change the tab to menu immediately
                    selectTab(TAB_MENU_INDEX);

                    // scroll down to tabs
                    scrollToTabs();
                }
            });
        }
        else {
            binding.imageFooter.menuBtn.setVisibility(View.GONE);
            binding.imageFooter.menuBtn.setOnClickListener(null);
        }

        if (toTableEnabled && byCustomerEnabled) {
            binding.tabMenuContent.menuSwitchLayout.setVisibility(View.VISIBLE);
            binding.tabMenuContent.menuSwitchDivider.setVisibility(View.VISIBLE);
        }
        else {
            binding.tabMenuContent.menuSwitchLayout.setVisibility(View.GONE);
            binding.tabMenuContent.menuSwitchDivider.setVisibility(View.GONE);
        }

        binding.tabMenuContent.menuSwitchToTable.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {

                // Tapping the option that is already selected skips the reload and only scrolls to
                // the tabs.
                if (!binding.tabMenuContent.menuSwitchToTable.isSelected()) {
                    switchToTableMenu();
                }

                // scroll down to tabs
                scrollToTabs();
            }
        });

        binding.tabMenuContent.menuSwitchByCustomer.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {

                if (!binding.tabMenuContent.menuSwitchByCustomer.isSelected()) {
                    switchToTakeawayMenu();
                }

                // scroll down to tabs
                scrollToTabs();
            }
        });

        if (toTableEnabled) {
            switchToTableMenu();
        }
        else if (byCustomerEnabled) {
            switchToTakeawayMenu();
        }
        else {
            clearMenu();
        }
    }

    /**
     * Marks the table option selected and restyles both options. It then puts the MenuView into
     * its loading state at content height without the footer, and asks the view model for the
     * current restaurant's table menu. The result arrives through updateMenuGUI or
     * onMenuLoadingError.
     */
    private void switchToTableMenu() {
        // selected je 'to table'
        binding.tabMenuContent.menuSwitchToTable.setSelected(true);
        binding.tabMenuContent.menuSwitchByCustomer.setSelected(false);

        binding.tabMenuContent.menuSwitchToTable.setBackgroundResource(R.drawable.salad_100_corners_8dp_bg_ripple);
        binding.tabMenuContent.menuSwitchByCustomer.setBackgroundResource(R.drawable.neutral_200_corners_8dp_bg_ripple);

        int selectedColor = context.getResources().getColor(R.color.colorAccent);
        int unselectedColor = context.getResources().getColor(R.color.neutral_500);

        ViewUtils.tintTextViewDrawable(binding.tabMenuContent.menuSwitchToTableText, selectedColor);
        ViewUtils.tintTextViewDrawable(binding.tabMenuContent.menuSwitchByCustomerText, unselectedColor);

        binding.tabMenuContent.menuSwitchToTableText.setTextColor(selectedColor);
        binding.tabMenuContent.menuSwitchByCustomerText.setTextColor(unselectedColor);

        // reset visible menu view & autogrow
        binding.tabMenuContent.menuView.setMenuLoading();
        setMenuViewHeight(false, false);

        // update menu
        appViewModel.event.onRestaurantShowTableMenu(restaurant);
    }

    /**
     * Mirror of switchToTableMenu for the by-customer option. The selected state set here is what
     * the retry callback reads to repeat the request.
     */
    private void switchToTakeawayMenu() {
        // selected je 'by customer'
        binding.tabMenuContent.menuSwitchToTable.setSelected(false);
        binding.tabMenuContent.menuSwitchByCustomer.setSelected(true);

        binding.tabMenuContent.menuSwitchToTable.setBackgroundResource(R.drawable.neutral_200_corners_8dp_bg_ripple);
        binding.tabMenuContent.menuSwitchByCustomer.setBackgroundResource(R.drawable.salad_100_corners_8dp_bg_ripple);

        int selectedColor = context.getResources().getColor(R.color.colorAccent);
        int unselectedColor = context.getResources().getColor(R.color.neutral_500);

        ViewUtils.tintTextViewDrawable(binding.tabMenuContent.menuSwitchToTableText, unselectedColor);
        ViewUtils.tintTextViewDrawable(binding.tabMenuContent.menuSwitchByCustomerText, selectedColor);

        binding.tabMenuContent.menuSwitchToTableText.setTextColor(unselectedColor);
        binding.tabMenuContent.menuSwitchByCustomerText.setTextColor(selectedColor);

        // reset visible menu view & autogrow
        binding.tabMenuContent.menuView.setMenuLoading();
        setMenuViewHeight(false, false);

        // update menu
        appViewModel.event.onRestaurantShowTakeawayMenu(restaurant);
    }

    /**
     * Used when the restaurant offers neither delivery mode; the view model event clears the shown
     * menu.
     */
    private void clearMenu() {
        appViewModel.event.onRestaurantClearMenu();
    }

    /**
     * getOrder may return null. The id check ensures only an order belonging to the same
     * restaurant receives the new object.
     */
    private void updateOrderRestaurant(Restaurant updatedRestaurant) {
        Basket.Order order = Basket.getInstance().getOrder(updatedRestaurant);
        if (order != null) {
            if (updatedRestaurant.getId().equals(order.getRestaurant().getId())) {
                order.setRestaurant(updatedRestaurant);
            }
        }
    }

    /**
     * Each call opens a new dialog bound to the view lifecycle owner; the listener may be null.
     */
    private void showVoucherDetail(Voucher voucher, @Nullable VoucherDetailDialog.ParentDialogCloseListener listener) {

        VoucherDetailDialog dialog = new VoucherDetailDialog(context, listener);
        dialog.show(appViewModel, getViewLifecycleOwner(), voucher);
    }

    /**
     * Instant app users are offered the full install. Everyone else is asked to log in, and
     * confirming fires the trial-end event on the view model.
     */
    private void showLoginPromptReservation() {
        if (InstantAppHelper.isInstantApp()) {
            DialogUtils.showPrompt(
                    context,
                    getString(R.string.install_full_prompt_title),
                    getString(R.string.install_full_prompt_msg),
                    () -> {
                        InstantAppHelper.showInstallPrompt(requireActivity(), null);
                    });
        }
        else {
            DialogUtils.showPrompt(
                    context,
                    getString(R.string.restu_login_prompt_title),
                    getString(R.string.restu_login_prompt_msg),
                    () -> appViewModel.event.onTrialEnd());
        }
    }

    /**
     * Scroll offset at which the tabs reach the bottom of the header: the bottom of the image area
     * minus the header height. The long header uses the screen height because updateGUI sets the
     * image to it; the short header uses the measured image layout.
     */
    private int getTabsScrollPos() {
        int top = isShortHeader ? binding.imageLayout.getHeight() : ViewUtils.getScreenHeight(context);
        int header = binding.imageHeader.root.getHeight();

        return top - header;
    }

    /**
     * Posted, so it runs after pending layout even though updateGUI calls it before changing
     * heights.
     */
    private void scrollToTop() {
        binding.scroll.post(new Runnable() {
            @Override
            public void run() {
                binding.scroll.scrollTo(0, 0);
            }
        });
    }

    /**
     * Posted, so getTabsScrollPos reads the heights after layout. It smooth-scrolls until the tabs
     * sit just below the header.
     */
    private void scrollToTabs() {
        binding.scroll.post(new Runnable() {
            @Override
            public void run() {
                binding.scroll.smoothScrollTo(0, getTabsScrollPos());
            }
        });
    }

    /**
     * True at or past the pin offset, the same test onBackPressed uses.
     */
    private boolean isOverflowed() {
        return binding.scroll.getScrollY() >= getTabsScrollPos();
    }

    private void scrollToTabsIfOverflowed() {
        if (isOverflowed()) {
            scrollToTabs();
        }
    }

    /**
     * picasso is assigned in initGUI; the null check covers calls made before that.
     */
    private void cancelImageLoad() {
        if (picasso != null) {
            picasso.cancelRequest(imageTarget);
        }
    }

    /**
     * Resets the image translation and the wrapper alpha, so the next image starts unshifted and
     * fully visible.
     */
    private void cancelImageAnimation() {
        if (binding == null) {
            // view not created yet
            return;
        }

        binding.image.clearAnimation();
        binding.image.animate().cancel();
        binding.image.setTranslationX(0);

        binding.imageWrapper.clearAnimation();
        binding.imageWrapper.animate().cancel();
        binding.imageWrapper.setAlpha(1.F);
    }

    // called when the image is loaded and again at the end of each animation cycle
    private void startImageAnimation(Bitmap bitmap) {
        // Every call first resets the previous run. The end action below therefore restarts the
        // loop from a clean state until cancelImageAnimation is called from elsewhere.
        cancelImageAnimation();

        // activity finished during image load
        if (context == null) {
            return;
        }

        int screenHeight = ViewUtils.getScreenHeight(context);
        // Example: a screen height of 2000 and a 1000 × 800 bitmap give a scale of 2.5 and a
        // scaled width of 2500.
        float scaleFactor = (float) screenHeight / bitmap.getHeight();
        int scaledWidth = Math.round(scaleFactor * bitmap.getWidth());

        // A bitmap that is narrower than the screen at full height is shown without panning or
        // fade.
        if (scaledWidth < ViewUtils.getScreenWidth(context)) {
            binding.image.setImageBitmap(bitmap);
            return;
        }

        // the image scaled to the screen height is wider than the screen
        ViewUtils.setWidth(binding.image, scaledWidth);
        ViewUtils.setHeight(binding.image, screenHeight);

        binding.image.setImageBitmap(bitmap);

        float speedPerSec = ViewUtils.convertDpToPx(context, 6);

        // Half of the horizontal overflow, negated. With a width of 2500 and a screen width of
        // 1080, 1250 − 540 = 710, so the start translation is −710 px.
        int leftHiddenPart = Math.round(scaledWidth / 2.F - ViewUtils.getScreenWidth(context) / 2.F);
        leftHiddenPart = -leftHiddenPart;
        int diff = 1;

        // animate only when the duration is long enough
        long durationMs = Math.round(scaledWidth / speedPerSec);
        // Duration is the scaled width divided by 6dp per second, converted to milliseconds and
        // tripled. At density 3 (18 px/s), a width of 2500 gives round(138.9) = 139, hence 417000
        // ms. Below 6000 ms nothing animates and the bitmap stays at translation 0.
        durationMs *= 1000;
        durationMs *= 3;

        if (durationMs >= 6000) {
            // start animation at left edge
            binding.image.setTranslationX(leftHiddenPart);

            // pan the image back and forth, then restart
            binding.image.animate()
                    .translationXBy(diff)
                    .setInterpolator(new CycleInterpolator(3)).setDuration(durationMs).withEndAction(
                    () -> {
                        // ViewPropertyAnimator runs the end action only when the animation
                        // finishes without being cancelled. The loop therefore restarts, and fades
                        // in again, until a cancel stops it.
                        startImageAnimation(bitmap);
                    }).start();

            // fade in the image
            binding.imageWrapper.setAlpha(0.F);
            // A 1-second linear fade-in from transparent. It repeats on every restart, because the
            // alpha is reset to 1 and then set back to 0 just above.
            binding.imageWrapper.animate()
                    .alpha(1.F)
                    .setInterpolator(new LinearInterpolator()).setDuration(1000).start();

        }
    }

    /**
     * Waits until the root layout has a height, then passes the calculated content min height to the callback.
     *
     * @param callback gets called with the calculated content min height
     */
    private void calculateContentMinWidthAsync(final RunnableParam<Integer> callback) {
        // Reposts itself on the root until the root has a non-zero height, then hands the result
        // to the callback through setParam and run.
        if (binding.getRoot().getHeight() == 0) {
            // wait for the layout
            binding.getRoot().post(() -> {
                calculateContentMinWidthAsync(callback);
            });

            return;
        }

        callback.setParam(calculateContentMinWidth());
        callback.run();
    }

    /**
     * Calculate content height = screen_height - header_height - tabs_height
     *
     * @return calculated content height
     */
    private int calculateContentMinWidth() {
        // Returns a height in pixels, for example 2000 − 168 − 144 = 1688. The value is meaningful
        // only after layout, once the header and tabs have heights.
        int screenHeight = ViewUtils.getScreenHeight(context);
        int headerHeight = binding.imageHeader.root.getHeight();
        int tabsHeight = binding.tabs.getHeight();

        return screenHeight - headerHeight - tabsHeight;
    }

    private void setMenuViewHeight(boolean isScrollable, boolean showInfo) {

        // Example: a content height of 1688 minus a 120 px switch layout gives a menu height of
        // 1568 px.
        if (isScrollable) {
            // fill the whole tab content area, minus the menu switch layout
            setMenuViewHeight(calculateContentMinWidth() - binding.tabMenuContent.menuSwitchLayout.getHeight());
        }
        else {
            setMenuViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // info footer visibility
        if (showInfo) {
            binding.tabMenuContent.infoLayout.setVisibility(View.VISIBLE);
        }
        else {
            binding.tabMenuContent.infoLayout.setVisibility(View.GONE);
        }
    }

    private void setMenuViewHeight(int height) {
        ViewUtils.setHeight(binding.tabMenuContent.menuView, height);
    }

    /**
     * Held in a field because Picasso keeps only a weak reference to a Target; this same instance
     * is also what cancelImageLoad cancels. Failures and placeholders are ignored, so the image
     * stays cleared.
     */
    private final Target imageTarget = new Target() {
        @Override
        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
            startImageAnimation(bitmap);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

}
