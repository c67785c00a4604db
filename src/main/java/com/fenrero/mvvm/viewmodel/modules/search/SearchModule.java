/*
 * Keeps the restaurant search data for the view model layer: type-ahead suggestions, a paged
 * result list, map markers and a single restaurant popup, each published through its own
 * MutableLiveData. Public async methods queue work on the module executor inside an
 * AsyncStateRunnable. The private workers call the search service synchronously through Retrofit,
 * require a 2xx code and a body, and post the result. A search records its arguments in
 * searchState, loads the first page and then the map items; later page requests follow the
 * server's next-page URL and append to the stored list. Logout clears every field and posts null
 * to every LiveData.
 */
package com.fenrero.mvvm.viewmodel.modules.search;

import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.restaurant.RestaurantsSuggestView.RestaurantsSuggestItemUI;
import com.fenrero.mvvm.model.RestaurantItem;
import com.fenrero.mvvm.model.RestaurantMapItem;
import com.fenrero.mvvm.model.RestaurantsSuggest;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.model.rest.SearchService.RestaurantItemResponse;
import com.fenrero.mvvm.model.rest.SearchService.SearchForMapResponse;
import com.fenrero.mvvm.model.rest.SearchService.SearchResponse;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.stories.StoriesModule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Relies on the BaseModule accessors getExecutor, getModuleContext, getRestHandler and getModules
 * for all threading, error publishing and network access.
 */
public class SearchModule extends BaseModule {

    /**
     * Limit sent with offset 0 for the first page only; later pages come from the server's
     * next-page URL, so their size is whatever that URL requests.
     */
    private static final int RESTAURANTS_PAGE_SIZE = 15;

    /**
     * Arguments of the last search started through searchWorkerAsync, kept so the reload methods
     * can repeat it; the query stays in its UI form and becomes search params only when a request
     * is built.
     */
    public static class SearchState {
        private final Location location;
        private final RestaurantsSuggestItemUI query;
        private final List<String> filters;
        private final Calendar date;

        public SearchState(Location location, RestaurantsSuggestItemUI query, List<String> filters, Calendar date) {
            this.location = location;
            this.query = query;
            this.filters = filters;
            this.date = date;
        }

        public Location getLocation() {
            return location;
        }

        public RestaurantsSuggestItemUI getQuery() {
            return query;
        }

        public List<String> getFilters() {
            return filters;
        }

        public Calendar getDate() {
            return date;
        }
    }

    /**
     * Immutable snapshot of the accumulated result list; a null nextPageUrl means the server
     * reported no further page, and searchNextPageWorker then re-posts the snapshot instead of
     * requesting.
     */
    public static class RestaurantItems {
        private final List<RestaurantItem> items;
        private final String nextPageUrl;

        public RestaurantItems(List<RestaurantItem> items, String nextPageUrl) {
            this.items = items;
            this.nextPageUrl = nextPageUrl;
        }

        public List<RestaurantItem> getItems() {
            return items;
        }

        public String getNextPageUrl() {
            return nextPageUrl;
        }
    }

    /**
     * Null until a search is started and again after logout; both reload methods do nothing while
     * it is null.
     */
    private SearchState searchState = null;

    /**
     * Latest snapshot of all pages loaded so far; the page workers replace it rather than mutate
     * it, and the same object is posted to restaurantItemsLiveData.
     */
    private RestaurantItems restaurantItems = null;

    /**
     * Single list instance reused for every map search. A copy of it is posted to
     * restaurantMapItemsLiveData.
     */
    private final List<RestaurantMapItem> restaurantMapItems = new ArrayList();

    private final MutableLiveData<RestaurantsSuggest> suggestLiveData = new MutableLiveData();

    private final MutableLiveData<RestaurantItems> restaurantItemsLiveData = new MutableLiveData();

    private final MutableLiveData<List<RestaurantMapItem>> restaurantMapItemsLiveData = new MutableLiveData();

    private final MutableLiveData<RestaurantItem> restaurantItemPopupLiveData = new MutableLiveData();

    /**
     * Incremented on the caller's thread for each suggest request and read on the executor thread;
     * volatile so the background check sees the newest value.
     */
    private volatile long currentSuggestExecId = 0L;

    public SearchModule(ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onCleared() {

    }

    /**
     * Drops all cached search data and posts null to each LiveData so observers clear their views;
     * postValue lets this run off the main thread.
     */
    @Override
    public void onLogoutWorker() {
        searchState = null;

        restaurantItems = null;
        restaurantMapItems.clear();

        suggestLiveData.postValue(null);
        restaurantItemsLiveData.postValue(null);
        restaurantMapItemsLiveData.postValue(null);
        restaurantItemPopupLiveData.postValue(null);
    }

    public SearchState getSearchState() {
        return searchState;
    }

    public LiveData<RestaurantsSuggest> getSuggestLiveData() {
        return suggestLiveData;
    }

    public LiveData<RestaurantItems> getRestaurantItemsLiveData() {
        return restaurantItemsLiveData;
    }

    public LiveData<List<RestaurantMapItem>> getRestaurantMapItemsLiveData() {
        return restaurantMapItemsLiveData;
    }

    public LiveData<RestaurantItem> getRestaurantItemPopupLiveData() {
        return restaurantItemPopupLiveData;
    }

    /**
     * Re-posts the current value unchanged so observers run again, for example after an item
     * inside the list was changed in place.
     */
    public void notifyRetaurantItemsChanged() {
        restaurantItemsLiveData.postValue(restaurantItemsLiveData.getValue());
    }

    /**
     * Same re-post trick for the popup item, so observers redraw it without a new request.
     */
    public void notifyRetaurantItemPopupChanged() {
        restaurantItemPopupLiveData.postValue(restaurantItemPopupLiveData.getValue());
    }

    /**
     * Example: three quick calls get ids 1, 2 and 3; if tasks 1 and 2 have not started by the time
     * id 3 is assigned, they return without a request and only task 3 queries the server. The
     * check runs once, before the request, so a task already sending is not stopped.
     */
    public void suggestWorkerAsync(final String query, final Location location) {
        final long mySuggestExecId = ++ currentSuggestExecId;
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                // skip if a newer suggest request was issued meanwhile
                if (mySuggestExecId != currentSuggestExecId)
                    return;
                suggestWorker(query, location);
            }
        });
    }

    /**
     * Goes through searchWorkerAsync, so searchState is rebuilt with the same values and errors
     * are published rather than thrown.
     */
    public void reloadWorkerAsync() {
        if (searchState == null)
            return;
        searchWorkerAsync(searchState.getQuery(), searchState.getFilters(), searchState.getDate(), searchState.getLocation());
    }

    /**
     * Runs on the calling thread and lets ModuleException propagate; unlike the async variant it
     * leaves searchState untouched.
     */
    public void reloadWorker() throws ModuleException {
        if (searchState == null)
            return;
        searchWorker(searchState.getQuery() != null ? searchState.getQuery().getSearchParams() : null, searchState.getFilters(), searchState.getDate(), searchState.getLocation());
    }

    public void searchWorkerAsync(final RestaurantsSuggestItemUI query, final List<String> filters, final Calendar date, final Location location) {
        // Stored before the task is queued, so a reload issued while this search is still running
        // repeats these arguments.
        searchState = new SearchState(location, query, filters, date);
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    searchWorker(query != null ? query.getSearchParams() : null, filters, date, location);
                } catch (ModuleException e) {
                    // Errors are handed to the module context instead of escaping the executor
                    // thread.
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * The arguments are used only when no result list exists yet; then a full first-page and map
     * search runs instead of a next page.
     */
    public void searchNextPageWorkerAsync(final Map<String, String> searchParams, final List<String> filters, final Calendar date, final Location location) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    searchNextPageWorker(searchParams, filters, date, location);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * The map item supplies only its id; the full RestaurantItem is fetched and posted to
     * restaurantItemPopupLiveData.
     */
    public void loadRestautrantItemPopupWorkerAsync(final RestaurantMapItem restaurantItem, final Calendar date, final Location location) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadRestautrantItemPopupWorker(restaurantItem, date, location);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Failures are logged as non-fatal and never published, so suggestLiveData keeps its previous
     * value; an empty query is sent as null, as is each coordinate when location is null.
     */
    private void suggestWorker(String query, Location location) {
        L.log("dnz-state: suggestWorker");
        // The token is read fresh for each request; without one the authorization argument is
        // null.
        final Token isToken = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: suggestWorker - isToken=" + (isToken != null));
        try {
            Response<RestaurantsSuggest> response = getRestHandler().getSearchService().suggest(
                    isToken != null ? RestHandler.createHttpAuthToken(isToken) : null,
                    query.isEmpty() ? null : query,
                    location != null ? location.getLatitude() : null,
                    location != null ? location.getLongitude() : null
            ).execute();
            L.log("dnz-state: suggestWorker - " + response.code());
            RestaurantsSuggest result = response.body();
            if (!Utils.isHttpCode20X(response.code()) || result == null)
                throw ModuleException.create(response);
            suggestLiveData.postValue(result);
        } catch (Exception e) {
            A.logNonFatalException(e);
        }
    }

    /**
     * Order matters: if the first-page request throws, the map request is never made and the map
     * keeps its previous markers.
     */
    private void searchWorker(Map<String, String> searchParams, List<String> filters, Calendar date, Location location) throws ModuleException {
        searchFirstPageWorker(searchParams, filters, date, location);
        searchMapWorker(searchParams, filters, date, location);
    }

    /**
     * Three cases: nothing loaded yet runs a full search, a known next-page URL fetches that page,
     * and a finished list is re-posted so observers learn that no more items will come.
     */
    private void searchNextPageWorker(Map<String, String> searchParams, List<String> filters, Calendar date, Location location) throws ModuleException {
        if (restaurantItems == null) {
            searchWorker(searchParams, filters, date, location);
        } else if (restaurantItems.getNextPageUrl() != null) {
            searchNextPageWorker(restaurantItems.getNextPageUrl());
        } else {
            restaurantItemsLiveData.postValue(restaurantItems);
        }
    }

    private void searchFirstPageWorker(Map<String, String> searchParams, List<String> filters, Calendar date, Location location) throws ModuleException {
        L.log("dnz-state: searchFirstPageWorker");
        final Token isToken = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: searchFirstPageWorker - isToken=" + (isToken != null));
        try {
            // Always offset 0 with RESTAURANTS_PAGE_SIZE; null searchParams become an empty map,
            // filters are serialized to JSON, and a null location sends null coordinates.
            Response<SearchResponse> response = getRestHandler().getSearchService().search(
                    isToken != null ? RestHandler.createHttpAuthToken(isToken) : null,
                    searchParams != null ? searchParams : new HashMap(),
                    filters != null ? Utils.toJson(filters) : null,
                    TimeUtils.formatToSqlDate(date),
                    0,
                    RESTAURANTS_PAGE_SIZE,
                    location != null ? location.getLatitude() : null,
                    location != null ? location.getLongitude() : null,
                    StoriesModule.STORY_TYPES_ALL
            ).execute();
            L.log("dnz-state: searchFirstPageWorker - " + response.code());
            SearchResponse result = response.body();
            if (!Utils.isHttpCode20X(response.code()) || result == null)
                throw ModuleException.create(response);
            // Replaces any earlier pages entirely, so a new search discards the list built up by
            // previous paging.
            restaurantItems = new RestaurantItems(result.getItems(), result.getPagination().getNextPageUrl());
            restaurantItemsLiveData.postValue(restaurantItems);
        } catch (Exception e) {
            // The ModuleException thrown for a non-2xx code or empty body is also caught here and
            // passed to ModuleException.create.
            throw ModuleException.create(e);
        }
    }

    /**
     * Overload that follows a server-supplied URL; the auth header is the only other argument.
     */
    private void searchNextPageWorker(String nextPageUrl) throws ModuleException {
        L.log("dnz-state: searchNextPageWorker");
        final Token isToken = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: searchNextPageWorker - isToken=" + (isToken != null));
        try {
            Response<SearchResponse> response = getRestHandler().getSearchService().search(nextPageUrl,  isToken != null ? RestHandler.createHttpAuthToken(isToken) : null).execute();
            L.log("dnz-state: searchNextPageWorker - " + response.code());
            SearchResponse result = response.body();
            if (!Utils.isHttpCode20X(response.code()) || result == null)
                throw ModuleException.create(response);
            // Later pages are appended to a copy of the current list. Observers receive a new
            // RestaurantItems object each time.
            if (restaurantItems == null) {
                restaurantItems = new RestaurantItems(result.getItems(), result.getPagination().getNextPageUrl());
            } else {
                // Example: with 15 items stored and 15 returned, the new snapshot holds 30 items
                // in server order and carries the newest next-page URL, while the previous
                // snapshot is left as it was.
                List<RestaurantItem> items = new ArrayList<>(restaurantItems.getItems());
                items.addAll(result.getItems());
                restaurantItems = new RestaurantItems(items, result.getPagination().getNextPageUrl());
            }
            restaurantItemsLiveData.postValue(restaurantItems);
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Sends the same params, filters, date and location as the first page but no offset or limit,
     * so all markers come back in one response.
     */
    private void searchMapWorker(Map<String, String> searchParams, List<String> filters, Calendar date, Location location) throws ModuleException {
        L.log("dnz-state: searchMapWorker");
        final Token isToken = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: searchMapWorker - isToken=" + (isToken != null));
        try {
            Response<SearchForMapResponse> response = getRestHandler().getSearchService().searchForMap(
                    isToken != null ? RestHandler.createHttpAuthToken(isToken) : null,
                    searchParams != null ? searchParams : new HashMap(),
                    filters != null ? Utils.toJson(filters) : null,
                    TimeUtils.formatToSqlDate(date),
                    location != null ? location.getLatitude() : null,
                    location != null ? location.getLongitude() : null
            ).execute();
            L.log("dnz-state: searchMapWorker - " + response.code());
            SearchForMapResponse result = response.body();
            // Checked before clearing, so a failed request leaves the previous markers in
            // restaurantMapItems.
            if (!Utils.isHttpCode20X(response.code()) || result == null)
                throw ModuleException.create(response);
            // Cleared and refilled in place. Observers receive a copy of the list.
            restaurantMapItems.clear();
            restaurantMapItems.addAll(result.getItems());
            restaurantMapItemsLiveData.postValue(new ArrayList<>(restaurantMapItems));
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Besides a 2xx code and a body, the response must contain a restaurant, otherwise it counts
     * as a failure.
     */
    private void loadRestautrantItemPopupWorker(RestaurantMapItem restaurantItem, Calendar date, Location location) throws ModuleException {
        L.log("dnz-state: loadRestautrantItemPopupWorker");
        final Token isToken = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadRestautrantItemPopupWorker - isToken=" + (isToken != null));
        try {
            Response<RestaurantItemResponse> response = getRestHandler().getSearchService().getRestaurantItem(
                    isToken != null ? RestHandler.createHttpAuthToken(isToken) : null,
                    restaurantItem.getId(),
                    TimeUtils.formatToSqlDate(date),
                    location != null ? location.getLatitude() : null,
                    location != null ? location.getLongitude() : null,
                    StoriesModule.STORY_TYPES_ALL
            ).execute();
            L.log("dnz-state: loadRestautrantItemPopupWorker - " + response.code());
            RestaurantItemResponse result = response.body();
            if (!Utils.isHttpCode20X(response.code()) || result == null || result.getRestaurant() == null)
                throw ModuleException.create(response);
            restaurantItemPopupLiveData.postValue(result.getRestaurant());
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

}
