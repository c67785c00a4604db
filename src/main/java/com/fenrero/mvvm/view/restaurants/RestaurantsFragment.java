/*
 * Runs a restaurant search screen that shows results as a list in a bottom sheet and as markers on
 * a map, with text suggestions, popup and quick filters, a lunch date switch and story badges.
 * Setup happens in onActivityCreated: filter tags are built from server config, the UI is wired,
 * location permission is resolved, and init then gets a location and calls loadRestaurants. Both
 * list loads send the shared state currentQuery, currentFilter, getCurrentDate() and
 * currentLocation through appViewModel.event. Results come back through LiveData observers into
 * setRestaurants, setRestaurantsToMap, setSuggestions and showStoryBadges. The selected filters
 * choose between a menu list layout with a date switch and a plain one. The bottom sheet's
 * position drives the story badge offset and the bottom bar hiding ratio.
 */
package com.fenrero.mvvm.view.restaurants;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenrero.MainActivity;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.databinding.FragmentRestaurantsBinding;
import com.fenrero.databinding.RestaurantsListHeaderBinding;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.components.PermissionBaseFragment;
import com.fenrero.helper.location.FusedLocationFinder;
import com.fenrero.helper.utils.LocaleUtils;
import com.fenrero.helper.utils.MapUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.InsetsManager;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.restaurant.RestaurantItemWithMenuDialog;
import com.fenrero.helper.view.restaurant.RestaurantsDateSwitch;
import com.fenrero.helper.view.restaurant.RestaurantsFilterPopup;
import com.fenrero.helper.view.restaurant.RestaurantsSuggestView;
import com.fenrero.helper.view.stories.StoriesPlayerDialog;
import com.fenrero.helper.view.stories.StoryBadgesView;
import com.fenrero.maps.MapsHelper;
import com.fenrero.mvvm.model.RestaurantItem;
import com.fenrero.mvvm.model.RestaurantMapItem;
import com.fenrero.mvvm.model.RestaurantsSuggest;
import com.fenrero.mvvm.model.ServerConfig;
import com.fenrero.mvvm.model.StoryBadge;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.view.loyalty.VoucherDetailDialog;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.search.SearchModule;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.stories.StoriesModule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Acts as its own list, date switch, menu dialog and insets listener. Callbacks from the adapters,
 * the header's date switch, the menu dialog and InsetsManager therefore all land here and go on to
 * appViewModel.event or to the local loaders.
 */
public class RestaurantsFragment extends PermissionBaseFragment implements RestaurantsListEventCallback,
        RestaurantsDateSwitch.RestaurantsDateSwitchListener,
        RestaurantItemWithMenuDialog.RestaurantItemWithMenuDialogListener, InsetsManager.AppInsetsListener {

    /**
     * Same strings as the platform's Manifest.permission constants. The permission callbacks
     * compare them by equals against the names they are given.
     */
    private static final String LOCATION_FINE_PERMISSION = "android.permission.ACCESS_FINE_LOCATION";
    private static final String LOCATION_COARSE_PERMISSION = "android.permission.ACCESS_COARSE_LOCATION";

    /**
     * use this instead of the constructor
     *
     * @return a new instance
     */
    public static RestaurantsFragment newInstance() {
        return new RestaurantsFragment();
    }

    /**
     * Activity-scoped and set in onActivityCreated. The map click lambda built earlier in
     * onCreateView reads it only when a marker is clicked, not when the lambda is created.
     */
    private AppViewModel appViewModel;

    /**
     * Set only when init requests a location; onDestroy calls cancel on it if it exists.
     */
    private FusedLocationFinder fusedLocationFinder = null;

    /**
     * Tri-state: null means no answer yet for that permission. The permission callbacks call init
     * only once both flags are non-null. Below Android 12, coarse is preset to false because only
     * fine is requested.
     */
    private Boolean isLocationCoarseGranted = null;
    private Boolean isLocationFineGranted = null;
    /**
     * Location sent with searches and suggestions, used for zoom padding and by the locate button.
     * It is null when permission is missing, the location API is missing, or a saved state held
     * none.
     */
    private Location currentLocation = null;

    private MapsHelper mapsHelper = null;
    /**
     * Lets initMapLocation move the camera on its first call only; later location updates leave
     * the camera alone.
     */
    private boolean shouldSetInitialLocation = true;

    private FragmentRestaurantsBinding binding = null;
    private RestaurantsListHeaderBinding restaurantsListHeaderBinding = null;

    /**
     * Replaced by updateRestaurantsAdapter whenever the layout mode changes. The two listener
     * fields below record which mode the adapter holds, and after that method runs at most one of
     * them is non-null.
     */
    private RecyclerItemAdapter<?, RestaurantItem> restaurantsItemAdapter = null;
    private RestaurantsAdapterListener restaurantsAdapterListener = null;
    private RestaurantsWithMenuAdapterListener restaurantsWithMenuAdapterListener = null;

    private RestaurantItemWithMenuDialog restaurantItemWithMenuDialog = null;

    /**
     * Popup filters skip any id that is also a quick filter, so no id sits in both lists. The
     * popup and quick filter callbacks replace these lists wholesale.
     */
    private List<PopupFilterTag> filterTags = new ArrayList<>();
    private List<QuickFilterTag> quickFilterTags = new ArrayList<>();

    /**
     * Null means no text search: the header shows the title and hides the search field (see
     * updateQueryInUI).
     */
    private RestaurantsSuggestView.RestaurantsSuggestItemUI currentQuery = null;
    /**
     * Selected ids of both filter lists, built by updateFilter. It holds null rather than an empty
     * list when nothing is selected, and the null reaches the search unchanged.
     */
    private List<String> currentFilter = null;

    /**
     * Read once from config in onActivityCreated. It gates the story badge observer, the badge
     * listener and reloadStoryBadges.
     */
    private boolean storiesEnabled = false;
    /**
     * Kept so onResume and onPause can reach the open player; the player's onDismiss clears it.
     */
    private StoriesPlayerDialog storiesPlayerDialog = null;

    // -//- Activity Calls

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_restaurants, container, false);

        // Inflated with no parent because it is added to the list adapter as a header row, not to
        // this layout. It outlives adapter swaps and moves between adapters.
        restaurantsListHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.restaurants_list_header, null, false);

        // Built here, before onActivityCreated, so mapsHelper.onCreate there can receive the saved
        // state.
        initMap();

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to the activity, so its search state and LiveData outlast this
        // fragment's view.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        storiesEnabled = getConfig().getShowStories(appViewModel);

        if(mapsHelper != null) {
            mapsHelper.onCreate(savedInstanceState);
        }

        // The tag lists must be filled before initUI, whose filter setup restores saved selections
        // into them and computes currentFilter.
        initPopupFilterData();
        initQuickFilterData();

        // A non-null saved state skips the permission request and the location lookup (see
        // initWithPermissionCheck and init), and restores the query and filters.
        SearchModule.SearchState savedSearchState = appViewModel.getSearchState();

        initUI(savedSearchState);

        initWithPermissionCheck(savedSearchState);

        initStories();

        InsetsManager.Companion.getInstance().addWeekListener(this);

        // The observers are bound to the view lifecycle, so they stop at onDestroyView and are
        // registered again for the next view.
        appViewModel.liveData.getSearchLiveData().observe(getViewLifecycleOwner(), this::setRestaurants);
        appViewModel.liveData.getSearchMapLiveData().observe(getViewLifecycleOwner(), this::setRestaurantsToMap);
        appViewModel.liveData.getSearchSuggestLiveData().observe(getViewLifecycleOwner(), this::setSuggestions);
        appViewModel.liveData.getRestaurantItemPopupLiveData().observe(getViewLifecycleOwner(), this::showRestaurantItemPopup);
        appViewModel.liveData.getRestaurantFiltersDeepLinkLiveData().observe(getViewLifecycleOwner(), this::updateFiltersFromDeepLink);

        // Without stories the badge LiveData is never observed, and the badges stay as initStories
        // left them, hidden.
        if(storiesEnabled) {
            appViewModel.liveData.getStoryBadgesLiveData().observe(getViewLifecycleOwner(), this::showStoryBadges);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every lifecycle forward to the map checks for null, because mapsHelper exists only from
        // onCreateView to onDestroyView.
        if(mapsHelper != null) {
            mapsHelper.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(mapsHelper != null) {
            mapsHelper.onResume();
        }

        if(storiesPlayerDialog != null) {
            storiesPlayerDialog.onActivityResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden) {
            // On hiding, an open suggest list is closed only when its query is empty, so typed
            // text survives switching away.
            if(binding.suggest.isShowing() && binding.suggest.getQuery().isEmpty()) {
                binding.suggest.hide();
            }
        } else {
            // Posted to the sheet's queue so the state is read after the fragment is shown again.
            // When the map is in view, the bar gets 0, the same value onSlide gives for a
            // collapsed sheet.
            binding.bottomSheet.post(() -> {
                if(isSheetCollapsedOrHidden()) {
                    setBottomBarHiding(0);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if(mapsHelper != null) {
            mapsHelper.onPause();
        }

        if(storiesPlayerDialog != null) {
            storiesPlayerDialog.onActivityPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if(mapsHelper != null) {
            mapsHelper.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(mapsHelper != null) {
            // Nulled after destroy so later forwards, including the one in onDestroy, skip the
            // released map.
            mapsHelper.onDestroy();
            mapsHelper = null;
        }

        // The next view gets a new list, so the adapter mode is chosen again.
        restaurantsAdapterListener = null;
        restaurantsWithMenuAdapterListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(fusedLocationFinder != null) {
            // Cancels the finder created by init, if there is one.
            fusedLocationFinder.cancel();
        }

        if(mapsHelper != null) {
            mapsHelper.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCodeInt, int resultCodeInt, Intent data) {
        super.onActivityResult(requestCodeInt, resultCodeInt, data);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if(mapsHelper != null) {
            mapsHelper.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if(mapsHelper != null) {
            mapsHelper.onLowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // -//- base abstract

    @Override
    protected String onPrepareTitle() {
        // Empty: the visible title comes from the header, set by updateFilterTitle and
        // updateQueryInUI.
        return "";
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes the suggest list, then returns a map or a fully expanded sheet to
        // half-expanded. Only from half-expanded does it fall through to the base handler.
        // Returning true marks the press as handled.
        if(binding.suggest.isShowing()) {
            binding.suggest.hide();
            return true;
        }
        if(isMapShown() || isSheetExpanded()) {
            showSheet(true);
            return true;
        }
        return super.onBackPressed();
    }

    // -//- RestaurantsListEventCallback
    @Override
    public void onItemClick(RestaurantItem item) {
        appViewModel.event.onLoadRestaurantDetail(item.getId(), item.getDistance());
    }

    @Override
    public void onItemMenuClick(RestaurantItem item) {
        appViewModel.event.onRestaurantShowTableMenuFromRestaurants(item);
    }

    @Override
    public void onLoadMore() {
        loadRestaurantsNextPage();
    }

    @Override
    public void onShowVoucherDetail(Voucher voucher, VoucherDetailDialog.ParentDialogCloseListener parentDialogCloseListener) {
        new VoucherDetailDialog(context, parentDialogCloseListener).show(appViewModel, getViewLifecycleOwner(), voucher);
    }

    @Override
    public void onShowStories(RestaurantItem item) {
        // Stored in the field so the player receives onActivityResume and onActivityPause while it
        // is open.
        storiesPlayerDialog = new StoriesPlayerDialog(context, appViewModel, new StoriesPlayerDialog.StoriesPlayerDialogListener() {
            @Override
            public Window getWindow() {
                Activity activity = getActivity();
                // Null once the fragment is no longer attached to an activity.
                return activity != null ? activity.getWindow() : null;
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return RestaurantsFragment.this.getViewLifecycleOwner();
            }

            @Override
            public void onDismiss() {
                // Dropping the reference stops the lifecycle forwarding to a closed player.
                storiesPlayerDialog = null;
            }

            @Override
            public void onNotifyDeepLinkClicked() {
                // not used
            }
        });
        storiesPlayerDialog.show(item, StoriesModule.STORY_TYPES_ALL);
    }

    @Override
    public boolean isStoriesEnabled() {
        return storiesEnabled;
    }

    // -//- Date switch and restaurant item dialog listeners

    @Override
    public void onDateSwitched(Calendar date) {
        // The switch is visible only in menu layout, where getCurrentDate reads the newly chosen
        // date, so a full reload picks it up.
        loadRestaurants();
    }

    @Override
    public void onRestaurantClicked(RestaurantItem item) {
        appViewModel.event.onLoadRestaurantDetail(item.getId(), item.getDistance());
    }

    @Override
    public void onVoucherClicked(Voucher voucher) {
        // Passes no parent dialog to close, unlike onShowVoucherDetail, which forwards the list's
        // listener.
        new VoucherDetailDialog(context, null).show(appViewModel, getViewLifecycleOwner(), voucher);
    }

    @Override
    public void onMenuClicked(RestaurantItem item) {
        appViewModel.event.onRestaurantShowTableMenuFromRestaurants(item);
    }

    // -//- App Insets Listener

    @Override
    public void onApplyAppInsets(InsetsManager.InsetsWrapper insets) {
        // set top padding to zero
        binding.storyBadges.setPadding(binding.storyBadges.getPaddingLeft(), 0, binding.storyBadges.getPaddingRight(), binding.storyBadges.getPaddingBottom());
    }

    // -//- Public

    public void onReselected() {
        // The first reselect returns a map or a fully expanded sheet to half-expanded; from
        // half-expanded it scrolls the list to the top. Both branches need the view and the
        // adapter, so a call before the view exists does nothing.
        if(binding != null && restaurantsItemAdapter != null && (isMapShown() || isSheetExpanded())) {
            showSheet(true);
        } else if (binding != null && restaurantsItemAdapter != null && restaurantsItemAdapter.getItemCount() > 0) {
            binding.restaurantsRecyclerView.smoothScrollToPosition(0);
        }
    }

    // -//- private

    // init

    /**
     * @param savedSearchState state of view
     */
    private void initUI(SearchModule.SearchState savedSearchState) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        binding.restaurantsRecyclerView.setLayoutManager(layoutManager);

        // Builds the adapter for the current filter mode with an empty list, so
        // restaurantsItemAdapter exists before any load callback touches it.
        setRestaurants(null);

        // Restores the previous text query into the header; the filter setup that follows restores
        // the selections.
        if(savedSearchState != null) {
            this.currentQuery = savedSearchState.getQuery();
            updateQueryInUI();
        }
        initPopupFilter(savedSearchState);
        initQuickFilter(savedSearchState);

        ViewUtils.underlineText(binding.errorLayout.retryBtn);
        binding.errorLayout.retryBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                reload();
            }
        });

        binding.header.title.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                binding.restaurantsRecyclerView.scrollToPosition(0);
            }
        });

        // Shared by the search field and the search button. It reopens the suggest view with the
        // current query's label selected for overwrite, asks for suggestions for that text, and
        // fully expands the sheet. With no query it starts from an empty string.
        SmartOnClickListener searchBtnClickListener = new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                if(currentQuery != null) {
                    binding.suggest.show(currentQuery.getLabel());
                    appViewModel.event.onSearchSuggest(currentQuery.getLabel(), currentLocation);
                    binding.suggest.selectAll();
                } else {
                    binding.suggest.show("");
                    appViewModel.event.onSearchSuggest("", currentLocation);
                }
                showSheet(false);
            }
        };

        binding.header.searchFieldBtn.setOnClickListener(searchBtnClickListener);
        binding.header.searchBtn.getRoot().setOnClickListener(searchBtnClickListener);

        // Clearing sets currentQuery to null and runs a new search without text.
        binding.header.searchClearBtn.setOnClickListener(v -> {
            searchQuery(null);
        });

        binding.suggest.hide();
        binding.suggest.setListener(new RestaurantsSuggestView.RestaurantsSuggestListener() {

            @Override
            public void onQueryChanged(String query) {
                appViewModel.event.onSearchSuggest(query, currentLocation);
            }

            @Override
            public void onSuggestClicked(RestaurantsSuggestView.RestaurantsSuggestItemUI item) {
                // Only three behaviours act. 'restaurant' opens that restaurant's detail and
                // resets the text search; 'search' and 'searchWithZoom' run a text search. Any
                // other value, or a restaurant suggestion without an id, does nothing here.
                if("restaurant".equals(item.getCategoryBehavior())) {
                    if (item.getRestaurantId() != null) {
                        appViewModel.event.onLoadRestaurantDetail(item.getRestaurantId(), item.getDistance());
                        searchQuery(null);
                    }
                } else if("search".equals(item.getCategoryBehavior()) || "searchWithZoom".equals(item.getCategoryBehavior())) {
                    binding.suggest.hide();
                    // Filters are cleared without searching first, so the single load in
                    // searchQuery runs with the new query and no filters.
                    clearFilters();
                    searchQuery(item);
                    showSheet(true);
                }
            }

            @Override
            public void onSearchCanceled() {
                // Only an active query needs resetting; cancelling with no query leaves the list
                // and the sheet as they are.
                if(currentQuery != null) {
                    searchQuery(null);
                    showSheet(true);
                }
            }
        });

        // Runs last: it registers the sheet callback and starts the sheet half-expanded once the
        // rest of the header is wired.
        initSheet();
    }

    private void initWithPermissionCheck(SearchModule.SearchState savedSearchState) {
        // With a saved search the permissions are only read, never requested, and init restores
        // the saved location without a new search.
        if(savedSearchState != null) {
            isLocationFineGranted = isPermissionGranted(LOCATION_FINE_PERMISSION);
            isLocationCoarseGranted = isPermissionGranted(LOCATION_COARSE_PERMISSION);
            init(savedSearchState, isLocationCoarseGranted || isLocationFineGranted);
            return;
        }

        // Fresh start: the flags are reset to null (coarse to false below Android 12), and init
        // waits for an answer on every requested permission.
        isLocationFineGranted = null;
        String[] permissions;

        // From Android 12 the user may grant only approximate location, so both permissions are
        // requested and either one counts as granted.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            permissions = new String[]{LOCATION_FINE_PERMISSION, LOCATION_COARSE_PERMISSION};
            isLocationCoarseGranted = null;
        } else {
            permissions = new String[]{LOCATION_FINE_PERMISSION};
            isLocationCoarseGranted = false;
        }

        actionWithPermission(permissions, false, new PermissionListener() {
            @Override
            public void onDenied(String permission, boolean isPermanently) {
                // Records this permission's result; init runs once both flags hold a value.
                // Example on Android 12: coarse granted and fine denied give true || false, so
                // init(null, true) runs.
                if(LOCATION_COARSE_PERMISSION.equals(permission)){
                    isLocationCoarseGranted = false;
                } else if(LOCATION_FINE_PERMISSION.equals(permission)) {
                    isLocationFineGranted = false;
                }

                if(isLocationCoarseGranted != null && isLocationFineGranted != null){
                    init(null, isLocationCoarseGranted || isLocationFineGranted);
                }
            }

            @Override
            public void onShowRationale(List<String> permissionsList, PermissionBaseFragment.RationaleDialog rationaleDialog) {
                rationaleDialog.show(getString(R.string.restaurants_location_permission_rationale_title), getString(R.string.restaurants_location_permission_rationale_msg));
            }

            @Override
            public void onGranted(String permission) {
                if(LOCATION_COARSE_PERMISSION.equals(permission)){
                    isLocationCoarseGranted = true;
                } else if(LOCATION_FINE_PERMISSION.equals(permission)) {
                    isLocationFineGranted = true;
                }

                if(isLocationCoarseGranted != null && isLocationFineGranted != null){
                    init(null, isLocationCoarseGranted ||isLocationFineGranted);
                }
            }
        });
    }

    private void init(SearchModule.SearchState savedSearchState, boolean isLocationGranted) {
        L.log("dnz-location: isLocationGranted="+isLocationGranted);

        // Map setup waits for the permission result. A camera move gesture then collapses the
        // sheet through showMap.
        if(mapsHelper != null) {
            mapsHelper.initMap(context, isLocationGranted);
            mapsHelper.setOnCameraMoveGestureStartedListener(this::showMap);
        }

        if(savedSearchState != null) {
            // shouldLoad is false: a saved state only restores the location and the locate button,
            // and starts no new search.
            initRestaurants(savedSearchState.getLocation(), false);
            return;
        }

        if (isLocationGranted) {
            // Marks the shared async state pending while the location is fetched. Both finder
            // callbacks end in initRestaurants with a load, with or without a location.
            appViewModel.updateAsyncState(AsyncState.Type.PENDING);
            fusedLocationFinder = FusedLocationFinder.requestLocation(requireActivity(), new FusedLocationFinder.LocationListener() {
                @Override
                public void onMissingApi() {
                    initRestaurants(null, true);
                }

                @Override
                public void onLocation(Location location) {
                    initRestaurants(location, true);
                }
            });
            return;
        }

        // No permission: load without a location.
        initRestaurants(null, true);
    }

    private void reload() {
        // Retry reads the permissions again and passes no saved state, so a granted permission
        // leads to a fresh location lookup before the load.
        init(null, isPermissionGranted(LOCATION_FINE_PERMISSION) || isPermissionGranted(LOCATION_COARSE_PERMISSION));
    }

    private void setBottomBarHiding(float showRatio) {
        // Only MainActivity has a bottom bar to adjust; under any other host this does nothing.
        FragmentActivity activity = getActivity();
        if(activity instanceof MainActivity) {
            ((MainActivity)activity).setBottomBarHiding(showRatio);
        }
    }

    private void showRestaurantItemPopup(RestaurantItem restaurantItem) {
        if(restaurantItem == null) {
            return;
        }

        // An open dialog is reused and shown with the new item; a closed or missing one is
        // replaced with a new dialog.
        if(restaurantItemWithMenuDialog == null || !restaurantItemWithMenuDialog.isShowing()) {
            restaurantItemWithMenuDialog = new RestaurantItemWithMenuDialog(context, this);
        }

        restaurantItemWithMenuDialog.show(restaurantItem);
    }

    private Calendar getCurrentDate() {
        if(shouldUseMenuLayout()) {
            // Menu layout uses the switch date if the switch is visible and returns one, otherwise
            // now. Lunch menu with takeaway always uses now, and any other filter set gives null,
            // so no date is sent. Example: ['lunchMenu','takeaway'] gives today and ['deal'] gives
            // null.
            Calendar dateSwitcherCurrentDate = restaurantsListHeaderBinding.dateSwitch.getVisibility() == View.VISIBLE ? restaurantsListHeaderBinding.dateSwitch.getCurrentDate() : null;

            if(dateSwitcherCurrentDate == null) {
                dateSwitcherCurrentDate = Calendar.getInstance();
            }

            return dateSwitcherCurrentDate;
        } else if(isMenuFilterSelected()) {
            return Calendar.getInstance();
        }
        return null;
    }

    // -//- Map

    private void initMap() {
        // Marker clicks follow the list's mode. In menu layout they open the item popup for the
        // switch date; otherwise they open the detail screen.
        mapsHelper = new MapsHelper(context, binding.mapPlaceholder, item -> {
            if(shouldUseMenuLayout()) {
                appViewModel.event.onLoadRestaurantItemPopup(item, restaurantsListHeaderBinding.dateSwitch.getCurrentDate(), currentLocation);
            } else {
                appViewModel.event.onLoadRestaurantDetail(item.getId(), item.getDistance());
            }
        });

        mapsHelper.setInteractiveLayerEnabled(false);

        // Hidden until initMapLocation gets a location. A press then moves the camera to that
        // location at zoom 13.
        binding.mapLocateBtn.setVisibility(View.GONE);
        binding.mapLocateBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                if(currentLocation != null && mapsHelper != null) {
                    mapsHelper.moveCamera(new MapUtils.LatLngZoom(currentLocation.getLatitude(), currentLocation.getLongitude(), 13), true);
                }
            }
        });
    }

    private void initMapLocation(Location location) {
        // Only the first call moves the camera. resolveInitialMapLocation is given the location
        // even when it is null.
        if(shouldSetInitialLocation && mapsHelper != null) {
            shouldSetInitialLocation = false;
            MapUtils.LatLngZoom latLngZoom = MapUtils.resolveInitialMapLocation(context, location);
            mapsHelper.moveCamera(latLngZoom, false);
        }
        binding.mapLocateBtn.setVisibility(location == null ? View.GONE : View.VISIBLE);
    }

    private void zoomToRestaurants(final  List<RestaurantMapItem> restaurants) {
        if(mapsHelper == null) {
            return;
        }
        // With no text query, the zoom keeps a 7 km padding radius around the current location.
        // During a text search only the results count, with radius 0 and no location.
        int paddingRadiusKm = 0;
        Location location = null;
        if(currentQuery == null) {
            paddingRadiusKm = 7;
            location = currentLocation;
        }

        mapsHelper.zoomToRestaurants(restaurants, paddingRadiusKm, location, 0.5f);
    }

    // -//- BottomSheet

    private void showMap() {
        A.logEvent("restaurants_map_shown");
        setSheetState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private boolean isMapShown() {
        final int sheetState = getSheetState();
        // A collapsed or hidden sheet means the map is in view.
        return sheetState == BottomSheetBehavior.STATE_HIDDEN || sheetState == BottomSheetBehavior.STATE_COLLAPSED;
    }

    private void initSheet() {
        final BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        // Removing before adding keeps a single registration even if initSheet runs again.
        bottomSheetBehavior.removeBottomSheetCallback(sheetCalback);
        bottomSheetBehavior.addBottomSheetCallback(sheetCalback);
        showSheet(true);
    }

    /**
     * true gives half-expanded, false gives fully expanded.
     */
    private void showSheet(boolean isShowHalfState) {
        setSheetState(isShowHalfState ? BottomSheetBehavior.STATE_HALF_EXPANDED : BottomSheetBehavior.STATE_EXPANDED);
    }

    private boolean isSheetExpanded() {
        return getSheetState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    private boolean isSheetExpandedorHalfExpanded() {
        final int sheetState = getSheetState();
        return sheetState == BottomSheetBehavior.STATE_EXPANDED || sheetState == BottomSheetBehavior.STATE_HALF_EXPANDED;
    }

    private boolean isSheetHalfExpanded() {
        return getSheetState() == BottomSheetBehavior.STATE_HALF_EXPANDED;
    }

    private boolean isSheetCollapsedOrHidden() {
        final int sheetState = getSheetState();
        return sheetState == BottomSheetBehavior.STATE_COLLAPSED || sheetState == BottomSheetBehavior.STATE_HIDDEN;
    }

    private int getSheetState() {
        return BottomSheetBehavior.from(binding.bottomSheet).getState();
    }

    private void setSheetState(int sheetState) {
        BottomSheetBehavior.from(binding.bottomSheet).setState(sheetState);
    }

    /**
     * Turns settled states into fixed slide offsets so the badges and the bottom bar reach their
     * end values: expanded gives 1, collapsed 0, hidden -1. Every state except expanded also
     * closes the suggest view; half-expanded does only that.
     */
    private final BottomSheetBehavior.BottomSheetCallback sheetCalback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                onSlide(binding.bottomSheet, 1);
            } else if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                hideSuggest();
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                onSlide(binding.bottomSheet, 0);
                hideSuggest();
            } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                onSlide(binding.bottomSheet, -1);
                hideSuggest();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Skipped while the fragment is hidden, so a hidden fragment does not change the
            // activity's bottom bar.
            if(isHidden()) {
                return;
            }
            // Offsets from 0.3 to 0.7 keep showRatio at 1: the badges stay in place and the bar
            // gets 1. Above 0.7 the badges slide up: 0.85 gives (1 - 0.85) / 0.3 = 0.5, and 1
            // hides them fully. Below 0.3 the badges and the bar follow the same ratio: 0.15 gives
            // 0.5, and 0 or -1 give 0.
            float showRatio = 1;
            boolean hideStoryBadges = false;

            // story badge
            if (slideOffset > 0.7f) {
                if (slideOffset > 1) {
                    slideOffset = 1;
                }
                showRatio = (1 - slideOffset) * (1 / 0.3f);

            } else if(slideOffset < 0.3f) {
                if (slideOffset < 0) {
                    slideOffset = 0;
                }
                showRatio = slideOffset * (1 / 0.3f);
                hideStoryBadges = true;
            }
            // A negative top margin of height × (1 − showRatio) pulls the badges out of view; a
            // ratio of 0.5 on a 200 px strip gives −100.
            final int height = binding.storyBadges.getHeight();
            ViewUtils.setMarginTop(binding.storyBadges, - Math.round(height * (1 - showRatio)));

            if(hideStoryBadges) {
                setBottomBarHiding(showRatio);
            } else {
                setBottomBarHiding(1);
            }
        }
    };

    // -//- region Restaurants List

    private void initRestaurants(Location location, boolean shouldLoad) {
        // Stored before loading, because loadRestaurants reads currentLocation.
        currentLocation = location;
        initMapLocation(location);
        if(shouldLoad) {
            loadRestaurants();
        }
    }

    private void loadRestaurants() {
        // Registers callbacks for this search's background work: the first hides the error layout,
        // the second gets the error message. The full error layout appears only when the list
        // holds no data, so a failed refresh leaves earlier results visible. Clickable and
        // focusable keep touches from reaching the list beneath.
        appViewModel.setupBackgroundOperationListener(getViewLifecycleOwner(), () -> binding.errorLayout.root.setVisibility(View.GONE), new RunnableParam<String>() {
            @Override
            public void run(String errorMsg) {
                if(restaurantsItemAdapter.getDataSize() == 0) {
                    binding.errorLayout.root.setVisibility(View.VISIBLE);
                    binding.errorLayout.root.setBackgroundColor(context.getResources().getColor(R.color.colorBackground, null));
                    binding.errorLayout.root.setClickable(true);
                    binding.errorLayout.root.setFocusable(true);
                    binding.errorLayout.errorMsg.setText(errorMsg);
                }
            }
        });

        // The date is null unless a lunch menu filter is active (see getCurrentDate).
        appViewModel.event.onSearch(currentQuery, currentFilter, getCurrentDate(), currentLocation);
    }

    private void loadRestaurantsNextPage() {
        // A next-page failure only marks the adapter's paging row as failed; loaded items and the
        // error layout are left alone.
        appViewModel.setupBackgroundOperationListener(getViewLifecycleOwner(), null, new RunnableParam<String>() {
            @Override
            public void run(String errorMsg) {
                // paging error state
                restaurantsItemAdapter.setPagingState(RecyclerItemAdapter.PAGING_STATE_ERROR);
            }
        });

        appViewModel.event.onSearchNextPage(currentQuery, currentFilter, getCurrentDate(), currentLocation);
    }

    private void updateRestaurantsAdapter() {
        // The adapter is replaced only when the mode changes; if the listener field for the wanted
        // mode is already set, nothing happens. On a switch the old listener loses its callback,
        // and the shared header is removed from the old adapter before being added to the new one.
        boolean shouldUseMenuLayout = shouldUseMenuLayout();

        if(shouldUseMenuLayout && restaurantsWithMenuAdapterListener == null) {
            if(restaurantsAdapterListener != null) {
                restaurantsAdapterListener.setEventCallback(null);
                restaurantsItemAdapter.removeHeader(restaurantsListHeaderBinding.getRoot());
                restaurantsAdapterListener = null;
            }
            restaurantsWithMenuAdapterListener = new RestaurantsWithMenuAdapterListener(context);
            restaurantsWithMenuAdapterListener.setEventCallback(this);
            restaurantsItemAdapter = new RecyclerItemAdapter<>(restaurantsWithMenuAdapterListener);
            binding.restaurantsRecyclerView.setAdapter(restaurantsItemAdapter);

            restaurantsItemAdapter.addHeader(restaurantsListHeaderBinding.getRoot());
            restaurantsListHeaderBinding.dateSwitch.setVisibility(View.VISIBLE);
            restaurantsListHeaderBinding.divider.setVisibility(View.VISIBLE);
            // From 14:00 the switch starts on tomorrow: at 15:30 on a Monday it opens on Tuesday,
            // and at 13:59 it stays on today.
            Calendar now = Calendar.getInstance();
            if(now.get(Calendar.HOUR_OF_DAY) >= 14) {
                now.add(Calendar.DATE, 1);
            }
            restaurantsListHeaderBinding.dateSwitch.init(now, 1, 1);
            restaurantsListHeaderBinding.dateSwitch.setListener(this);
        } else if(!shouldUseMenuLayout && restaurantsAdapterListener == null) {
            if(restaurantsWithMenuAdapterListener != null) {
                restaurantsWithMenuAdapterListener.setEventCallback(null);
                restaurantsItemAdapter.removeHeader(restaurantsListHeaderBinding.getRoot());
                restaurantsWithMenuAdapterListener = null;
            }
            restaurantsAdapterListener = new RestaurantsAdapterListener(context, appViewModel);
            restaurantsAdapterListener.setEventCallback(this);
            restaurantsItemAdapter = new RecyclerItemAdapter<>(restaurantsAdapterListener);
            binding.restaurantsRecyclerView.setAdapter(restaurantsItemAdapter);

            restaurantsItemAdapter.addHeader(restaurantsListHeaderBinding.getRoot());
            // Plain layout hides the date switch and detaches its listener, so date changes cannot
            // trigger loads.
            restaurantsListHeaderBinding.dateSwitch.setVisibility(View.GONE);
            restaurantsListHeaderBinding.divider.setVisibility(View.GONE);
            restaurantsListHeaderBinding.dateSwitch.setListener(null);
        }
    }

    private void setRestaurants(SearchModule.RestaurantItems restaurantItems) {
        updateRestaurantsAdapter();
        // Null is the initial empty state: it clears the list and turns paging off. checkListEmpty
        // is skipped, so the empty message is not shown yet.
        if(restaurantItems == null) {
            restaurantsItemAdapter.setData(null, RecyclerItemAdapter.PAGING_STATE_FULL);
            return;
        }
        // 1 enables paging when a next page exists, 0 disables it
        final int pagingType = restaurantItems.getNextPageUrl() == null ? RecyclerItemAdapter.PAGING_STATE_FULL : RecyclerItemAdapter.PAGING_STATE_LOADING;
        restaurantsItemAdapter.setData(restaurantItems.getItems(), pagingType);

        // The empty message lives in the header row, so it appears above the empty list once a
        // search returns nothing.
        checkListEmpty();
    }

    private void setRestaurantsToMap(List<RestaurantMapItem> restaurantMapItems) {
        if(mapsHelper != null) {
            mapsHelper.setRestaurants(restaurantMapItems);
            zoomToRestaurants(restaurantMapItems);
        }
    }

    private void checkListEmpty() {
        if(restaurantsItemAdapter.getDataSize() == 0) {
            restaurantsListHeaderBinding.emptyList.root.setVisibility(View.VISIBLE);
            restaurantsListHeaderBinding.emptyList.emptyMsg.setText(R.string.restaurants_empty_msg);
        } else {
            restaurantsListHeaderBinding.emptyList.root.setVisibility(View.GONE);
        }
    }

    // -//- Filtering

    private void initPopupFilterData() {
        // Cleared first so a second call rebuilds from config instead of appending.
        filterTags.clear();

        final ServerConfig.ServerConfigData.WhereToGoConfig whereToGoConfig = getConfig().getWhereToGoConfig();
        if(whereToGoConfig == null || whereToGoConfig.getFilters() == null) {
            return;
        }

        // The country from locale and user decides which country-limited filters apply.
        final String countryCode = LocaleUtils.resolveCurrentCountry(context, appViewModel.getUser());
        // Ids of the quick filters, collected first so the popup list can skip them.
        final Set<String> quickFilters = new HashSet<>();

        if(whereToGoConfig.getQuickFilters() != null) {
            for(ServerConfig.ServerConfigData.WhereToGoQuickFilter quickFilter: whereToGoConfig.getQuickFilters()) {
                if(quickFilter.getId() != null) {
                    quickFilters.add(quickFilter.getId());
                }
            }
        }

        for (ServerConfig.ServerConfigData.WhereToGoFilter filter : whereToGoConfig.getFilters()) {
            if (filter == null) {
                continue;
            }
            // A filter with a country list is shown only in those countries; no list means every
            // country. Example: list ['CZ'] with country 'SK' drops the filter.
            if(filter.getIncludeInCountries() != null && !filter.getIncludeInCountries().contains(countryCode)) {
                continue;
            }
            if(quickFilters.contains(filter.getId())) {
                continue;
            }
            filterTags.add(new PopupFilterTag(filter.getId(), filter.getLabel(), filter.isSelectedByDefault()));
        }
    }

    private void initPopupFilter(SearchModule.SearchState savedSearchState) {
        // Hidden popup: updateFilter still runs so currentFilter reflects any quick filters and
        // the title is set.
        if(filterTags.isEmpty() || !getConfig().isRestaurantsFilterEnabled()) {
            updateFilter(false);
            binding.header.filter.getRoot().setVisibility(View.GONE);
            return;
        }

        binding.header.filter.getRoot().setVisibility(View.VISIBLE);

        // Saved selections override each tag's default; a saved list without a tag's id deselects
        // that tag.
        if(savedSearchState != null && savedSearchState.getFilters() != null) {
            for(PopupFilterTag tag: filterTags) {
                tag.setSelected(savedSearchState.getFilters().contains(tag.getId()));
            }
        }

        updateFilter(false);

        binding.header.filter.restaurantsFilterBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // The popup hands back a tag list, which replaces filterTags before the new
                // search.
                new RestaurantsFilterPopup(context, filterTags, filterTags -> {
                    RestaurantsFragment.this.filterTags = filterTags;
                    updateFilter(true);
                }).show(binding.getRoot(), binding.header.filter.restaurantsFilterBtn, getSheetState());
            }
        });
    }

    private void updatePopupFilterBtn(int selectedFiltersCount) {
        if(selectedFiltersCount > 0) {
            binding.header.filter.restaurantsFilterBtnBadge.setVisibility(View.VISIBLE);
        } else {
            binding.header.filter.restaurantsFilterBtnBadge.setVisibility(View.GONE);
        }
    }

    private void initQuickFilterData() {
        quickFilterTags.clear();

        final ServerConfig.ServerConfigData.WhereToGoConfig whereToGoConfig = getConfig().getWhereToGoConfig();
        if(whereToGoConfig == null || whereToGoConfig.getQuickFilters() == null) {
            return;
        }

        for(ServerConfig.ServerConfigData.WhereToGoQuickFilter filter: whereToGoConfig.getQuickFilters()) {
            if (filter == null) {
                continue;
            }
            quickFilterTags.add(new QuickFilterTag(filter.getId(), filter.getLabel(), filter.getImageUrl(), filter.isSelectedByDefault()));
        }
    }

    private void initQuickFilter(SearchModule.SearchState savedSearchState) {
        if(savedSearchState != null && savedSearchState.getFilters() != null) {
            for(QuickFilterTag tag: quickFilterTags) {
                tag.setSelected(savedSearchState.getFilters().contains(tag.getId()));
            }
        }

        updateFilter(false);

        // A quick filter tap replaces the list and searches at once.
        binding.header.quickFilters.setListener(filterTags -> {
            this.quickFilterTags = filterTags;
            updateFilter(true);
        });
    }

    private void updateQuickFilters() {
        // An empty list clears the strip's data and hides it.
        if(quickFilterTags.isEmpty()) {
            binding.header.quickFilters.setQuickFilters(null);
            binding.header.quickFilters.hide();
        } else {
            binding.header.quickFilters.setQuickFilters(quickFilterTags);
            binding.header.quickFilters.show();
        }
    }

    /**
     * Deselects everything without searching; callers start the next load themselves.
     */
    private void clearFilters() {
        for(PopupFilterTag tag: filterTags) {
            tag.setSelected(false);
        }

        for(QuickFilterTag tag: quickFilterTags) {
            tag.setSelected(false);
        }

        updateFilter(false);
    }

    /**
     * True whenever lunch menu is among the filters, with or without takeaway.
     */
    private boolean isMenuFilterSelected() {
        return currentFilter != null && currentFilter.contains("lunchMenu");
    }

    /**
     * Menu layout applies only to lunch menu without takeaway: ['lunchMenu'] uses it,
     * ['lunchMenu','takeaway'] does not.
     */
    private boolean shouldUseMenuLayout() {
        return currentFilter != null && currentFilter.contains("lunchMenu") && !currentFilter.contains("takeaway");
    }

    private void updateFiltersFromDeepLink(Set<String> newFilters) {
        if(newFilters == null) {
            return;
        }

        // Consumed first so the same set is not applied again when the LiveData delivers it to a
        // new observer.
        appViewModel.event.onRestaurantFiltersDeepLinkLiveDataConsume();

        // The selection becomes exactly the linked set: tags not in it are deselected, and ids
        // that match no tag are ignored.
        for(PopupFilterTag tag: filterTags) {
            tag.setSelected(newFilters.contains(tag.getId()));
        }

        for(QuickFilterTag tag: quickFilterTags) {
            tag.setSelected(newFilters.contains(tag.getId()));
        }

        updateFilter(true);
    }

    private void updateFilter(boolean shouldSearch) {
        // Popup ids come first, then quick filter ids; only popup selections count toward the
        // filter button badge. Example: popup 'deal' and quick 'lunchMenu' selected give
        // ['deal','lunchMenu'] and a count of 1.
        List<String> filters = new LinkedList<>();
        int selectedFiltersCount = 0;

        for(PopupFilterTag tag: filterTags) {
            if(tag.isSelected()) {
                selectedFiltersCount++;
                filters.add(tag.getId());
            }
        }

        updatePopupFilterBtn(selectedFiltersCount);

        for(QuickFilterTag tag: quickFilterTags) {
            if(tag.isSelected()) {
                filters.add(tag.getId());
            }
        }
        updateQuickFilters();

        // Null instead of an empty list, so later checks and the search see no filter.
        if(filters.isEmpty()) {
            currentFilter = null;
        } else {
            currentFilter = filters;
        }

        updateFilterTitle();

        // Callers restoring state pass false, which updates the header without searching.
        if(shouldSearch) {
            searchFilter(currentFilter);
        }
    }

    private void updateFilterTitle() {
        // Title choice: a single popup 'deal' or 'lunchMenu' with no quick filter gets its fixed
        // title. Exactly one quick filter wins whatever popups are selected, using the fixed title
        // for those two ids or else its own label. Any other mix gets the default title, for
        // example two quick filters, or popups 'deal' and 'lunchMenu' together.
        final List<QuickFilterTag> selectedQuickFilters = Utils.filter(quickFilterTags, (item, position) -> item.isSelected());
        final List<PopupFilterTag> selectedPopupFilters = Utils.filter(filterTags, (item, position) -> item.isSelected());

        if(selectedQuickFilters.isEmpty() && selectedPopupFilters.size() == 1 && selectedPopupFilters.get(0).getId().equals("deal")) {
            binding.header.title.setText(R.string.restaurants_title_deals);
        } else if(selectedQuickFilters.isEmpty() && selectedPopupFilters.size() == 1 && selectedPopupFilters.get(0).getId().equals("lunchMenu")) {
            binding.header.title.setText(R.string.restaurants_title_lunchmenu);
        } else if(selectedQuickFilters.size() == 1) {
            if(selectedQuickFilters.get(0).getId().equals("deal")) {
                binding.header.title.setText(R.string.restaurants_title_deals);
            } else if(selectedQuickFilters.get(0).getId().equals("lunchMenu")) {
                binding.header.title.setText(R.string.restaurants_title_lunchmenu);
            } else {
                binding.header.title.setText(selectedQuickFilters.get(0).getLabel());
            }
        } else {
            binding.header.title.setText(R.string.restaurants_title);
        }
    }

    // -//- Searching

    private void setSuggestions(RestaurantsSuggest restaurantsSuggest) {
        binding.suggest.setSuggestions(restaurantsSuggest);
    }

    private void searchQuery(RestaurantsSuggestView.RestaurantsSuggestItemUI queryItem) {
        // Stored before loading because loadRestaurants reads currentQuery; the header is updated
        // after the load is requested.
        currentQuery = queryItem;
        loadRestaurants();
        updateQueryInUI();
    }

    private void updateQueryInUI() {
        // Without a query, the title replaces the search field and the field button shows the grey
        // hint, padded for a hidden clear button. With a query, it shows the label in dark text,
        // padded to leave room for the clear button.
        if(currentQuery == null) {
            binding.header.title.setVisibility(View.VISIBLE);
            binding.header.searchField.setVisibility(View.GONE);
            binding.header.searchFieldBtn.setText(R.string.restaurants_search_hint);
            binding.header.searchFieldBtn.setTextColor(context.getResources().getColor(R.color.neutral_400, null));
            binding.header.searchFieldBtn.setPadding(binding.header.searchFieldBtn.getPaddingLeft(), binding.header.searchFieldBtn.getPaddingTop(), context.getResources().getDimensionPixelSize(R.dimen.serach_clear_btn_gone_padding), binding.header.searchFieldBtn.getPaddingBottom());
            binding.header.searchClearBtn.setVisibility(View.GONE);
        } else {
            binding.header.title.setVisibility(View.GONE);
            binding.header.searchField.setVisibility(View.VISIBLE);
            binding.header.searchFieldBtn.setText(currentQuery.getLabel());
            binding.header.searchFieldBtn.setTextColor(context.getResources().getColor(R.color.neutral_900, null));
            binding.header.searchFieldBtn.setPadding(binding.header.searchFieldBtn.getPaddingLeft(), binding.header.searchFieldBtn.getPaddingTop(), context.getResources().getDimensionPixelSize(R.dimen.serach_clear_btn_visible_padding), binding.header.searchFieldBtn.getPaddingBottom());
            binding.header.searchClearBtn.setVisibility(View.VISIBLE);
        }
    }

    private void searchFilter(List<String> filters) {
        currentFilter = filters;
        loadRestaurants();
    }

    // -//- endregion

    // -//- region StoryBadgesView

    private void initStories() {
        // The card style is set even when stories are off.
        binding.storyBadges.setUseCards(true);

        if(!storiesEnabled) {
            binding.storyBadges.hide();
            binding.storyBadges.setListener(null);
            return;
        }

        binding.storyBadges.setListener(new StoryBadgesView.StoryBadgesViewListener() {
            @Override
            public void onStoryBadgeClicked(StoryBadge item) {
                storiesPlayerDialog = new StoriesPlayerDialog(context, appViewModel, new StoriesPlayerDialog.StoriesPlayerDialogListener() {
                    @Override
                    public Window getWindow() {
                        Activity activity = getActivity();
                        return activity != null ? activity.getWindow() : null;
                    }

                    @Override
                    public LifecycleOwner getLifecycleOwner() {
                        return RestaurantsFragment.this.getViewLifecycleOwner();
                    }

                    @Override
                    public void onDismiss() {
                        storiesPlayerDialog = null;
                    }

                    @Override
                    public void onNotifyDeepLinkClicked() {
                    }
                });
                storiesPlayerDialog.show(item, StoriesModule.STORY_TYPES_ALL);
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

        // Reads the badges the activity-scoped view model already holds, requests the first page
        // only if nothing was loaded, and shows the current value right away.
        StoriesModule.UiStoryBadges storyBadges = appViewModel.liveData.getStoryBadgesLiveData().getValue();

        // state 0: nothing loaded yet
        if(storyBadges == null || storyBadges.getState() == StoriesModule.UiStoryBadges.STATE_NOT_INITIALIZED) {
            appViewModel.event.onLoadFirstPageStoryBadges();
        }

        showStoryBadges(storyBadges);
    }

    private void reloadStoryBadges() {
        if(!storiesEnabled) {
            return;
        }
        appViewModel.event.onLoadFirstPageStoryBadges();
    }

    private void showStoryBadges(StoriesModule.UiStoryBadges uiStoryBadges) {
        // Null or no items hides the strip.
        if(uiStoryBadges == null || uiStoryBadges.getItems().isEmpty()) {
            binding.storyBadges.hide();
        } else {
            binding.storyBadges.show();
            binding.storyBadges.showStoryBadges(uiStoryBadges);
        }
    }

    private void hideSuggest() {
        if(binding.suggest.isShowing()) {
            binding.suggest.hide();
        }
    }

    // -//- endregion

    // -//- region Inner Classes

    public static class PopupFilterTag {
        private final String id;
        private final String label;
        /**
         * The only mutable field: it starts from the config default and is changed by restore,
         * deep link, clear and the popup's result.
         */
        private boolean isSelected;

        public PopupFilterTag(String id, String label, boolean isSelected) {
            this.id = id;
            this.label = label;
            this.isSelected = isSelected;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * Like PopupFilterTag plus an image URL for the quick filter strip; built from the config's
     * quick filters in initQuickFilterData.
     */
    public static class QuickFilterTag {
        private final String id;
        private final String label;
        private final String imageUrl;
        private boolean isSelected;

        public QuickFilterTag(String id, String label, String imageUrl, boolean isSelected) {
            this.id = id;
            this.label = label;
            this.imageUrl = imageUrl;
            this.isSelected = isSelected;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    // -//- endregion
}
