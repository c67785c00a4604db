/*
 * Backs the stories feature: it loads paged story badges into one shared LiveData, loads one
 * restaurant's stories into a fresh LiveData per request, and sends impression and unfollow calls
 * over REST with the current user token. Each public Async method wraps a private worker in an
 * AsyncStateRunnable and hands it to one of three dedicated executors or to the base executor, so
 * every REST call runs on an executor thread and reports back through postValue or a published
 * ModuleException. Badge pages accumulate: each load copies the last posted UiStoryBadges, appends
 * the new page and stores its next-page URL, so a next-page load needs a first page before it does
 * anything. notifyAllStoriesRead and loadMenuFlow reach into the search, restaurant, table, menu
 * and state modules to keep their data and screen state in line with this module.
 */
package com.fenrero.mvvm.viewmodel.modules.stories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.BaseStory;
import com.fenrero.mvvm.model.MealMenu;
import com.fenrero.mvvm.model.RestaurantItem;
import com.fenrero.mvvm.model.StoryBadge;
import com.fenrero.mvvm.model.StoryParser;
import com.fenrero.mvvm.model.TableTag;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.model.rest.StoriesService;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.menu.MenuModule;
import com.fenrero.mvvm.viewmodel.modules.restaurant.RestaurantModule;
import com.fenrero.mvvm.viewmodel.modules.search.SearchModule;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The only state kept across calls is uiStoryBadgesLiveData; every stories request gets its own
 * LiveData, and impressions and unfollows keep nothing.
 */
public class StoriesModule extends BaseModule {

    // ---
    // Multiple thread execution
    // background tasks run on dedicated executors, each with its own concurrency
    // - story badges: a single task at once
    // - stories: up to 5 tasks simultaneously, any other requests above this will be queued
    // - impressions: up to 2 tasks simultaneously
    // ---

    private final MutableLiveData<UiStoryBadges> uiStoryBadgesLiveData = new MutableLiveData<>(new UiStoryBadges());
    /**
     * Being single-threaded, it also runs first-page, next-page and post-unfollow badge reloads
     * one after another, so two of them never post into uiStoryBadgesLiveData at the same time.
     */
    private final ScheduledThreadPoolExecutor badgesExecutor = new ScheduledThreadPoolExecutor(1); // loads story badges. only one story badges load runs at once
    private final ScheduledThreadPoolExecutor storiesExecutor = new ScheduledThreadPoolExecutor(5); // above 5 simultaneous story requests the rest are queued
    private final ScheduledThreadPoolExecutor impressionsExecutor = new ScheduledThreadPoolExecutor(2); // runs impression tasks

    /**
     * Sent with every first-page badge request; STORY_TYPES_BILL is the same list without "menu",
     * for callers that want stories without the menu type.
     */
    public static final String[] STORY_TYPES_ALL = {"message", "image", "menu", "survey"};
    public static final String[] STORY_TYPES_BILL = {"message", "image", "survey"};

    public StoriesModule(ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onLogoutWorker() {
        // Posting null drops all badges on logout, which is why every reader of this LiveData
        // checks for null; a later first-page load starts again from an empty list.
        uiStoryBadgesLiveData.postValue(null);
    }

    /**
     * Starts with an empty UiStoryBadges in STATE_NOT_INITIALIZED, so observers get a non-null
     * value until logout.
     */
    public LiveData<UiStoryBadges> getUiStoryBadgesLiveData() {
        return uiStoryBadgesLiveData;
    }

    public void loadFirstPageStoryBadgesWorkerAsync() {
        final UiStoryBadges currentState = uiStoryBadgesLiveData.getValue();
        // The loading state is only posted by the worker once it runs, and getValue does not show
        // values still pending from postValue, so this check skips a call only when a load's
        // loading state has already reached the main thread; loads that pass it wait in the
        // single-thread badges executor and run in turn.
        if (currentState != null && currentState.getState() == UiStoryBadges.STATE_LOADING) {
            return;
        }

        AsyncStateRunnable asyncStateRunnable = new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                loadFirstPageStoryBadgesWorker();
            }
        };

        badgesExecutor.execute(asyncStateRunnable);
    }

    /**
     * The worker does nothing when there is no badge state or no next-page URL, which includes the
     * time before any first page has loaded.
     */
    public void loadNextPageStoryBadgesWorkerAsync() {
        final UiStoryBadges currentState = uiStoryBadgesLiveData.getValue();
        if (currentState != null && currentState.getState() == UiStoryBadges.STATE_LOADING) {
            return;
        }

        AsyncStateRunnable asyncStateRunnable = new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                loadNextPageStoryBadgesWorker();
            }
        };

        badgesExecutor.execute(asyncStateRunnable);
    }

    /**
     * Each call gets its own LiveData already holding a loading UiStories, so requests for
     * different restaurants never share results. setValue must run on the main thread, so this
     * method must be called from it; the worker later replaces the value through postValue with a
     * success or error state.
     */
    public LiveData<UiStories> loadStoriesWorkerAsync(final String restaurantId, final String [] types) {
        final MutableLiveData<UiStories> resultLiveData = new MutableLiveData<>();
        final UiStories loadingState = new UiStories();
        loadingState.setState(UiStories.STATE_LOADING);
        resultLiveData.setValue(loadingState);

        AsyncStateRunnable asyncStateRunnable = new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                loadStoriesWorker(restaurantId, resultLiveData, types);
            }
        };

        storiesExecutor.execute(asyncStateRunnable);
        return resultLiveData;
    }

    /**
     * No result is returned; a failure ends only in the non-fatal exception logger.
     */
    public void postStoryImpressionWorkerAsync(final String storyId) {
        AsyncStateRunnable asyncStateRunnable = new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                postStoryImpressionWorker(storyId);
            }
        };

        impressionsExecutor.execute(asyncStateRunnable);
    }

    /**
     * Runs on the caller's thread and marks the restaurant of storyBadge as read wherever it is
     * held: the badge list, search results, the search popup, the restaurant detail and the table
     * tag. Each holder is matched by restaurant id, changed in place, then re-notified so
     * observers redraw.
     */
    public void notifyAllStoriesRead(StoryBadge storyBadge) {
        // update badges
        UiStoryBadges uiStoryBadges = uiStoryBadgesLiveData.getValue();
        if (uiStoryBadges != null) {
            // Only the first badge with a matching restaurant id is changed, because of the break.
            for (StoryBadge item : uiStoryBadges.getItems()) {
                if (item.getRestaurant().getId().equals(storyBadge.getRestaurant().getId())) {
                    // update badge
                    item.setHasUnreadStory(false);
                    // Re-posting the same instance makes LiveData notify observers even though no
                    // new object was made; without it the changed flag shows only after the next
                    // post.
                    uiStoryBadgesLiveData.postValue(uiStoryBadgesLiveData.getValue());
                    break;
                }
            }
        }

        // update restaurant items
        SearchModule.RestaurantItems restaurantItems = getModules().getSearchModule().getRestaurantItemsLiveData().getValue();
        if (restaurantItems != null) {
            for (RestaurantItem item : restaurantItems.getItems()) {
                if (item.getId().equals(storyBadge.getRestaurant().getId())) {
                    // update badge
                    item.setHasUnreadStory(false);
                    // The flag is changed in place on the search module's item, so this notify
                    // call is what lets that module's observers see it.
                    getModules().getSearchModule().notifyRetaurantItemsChanged();
                    break;
                }
            }
        }

        // update restaurant item popup
        RestaurantItem restaurantItemPopup = getModules().getSearchModule().getRestaurantItemPopupLiveData().getValue();
        if (restaurantItemPopup != null && restaurantItemPopup.getId().equals(storyBadge.getRestaurant().getId())) {
            // update badge
            restaurantItemPopup.setHasUnreadStory(false);
            getModules().getSearchModule().notifyRetaurantItemPopupChanged();
        }

        // update restaurant item detail
        RestaurantModule.RestaurantWrapper restaurantItemDetail = getModules().getRestaurantModule().getRestaurantDetailLiveData().getValue();
        if (restaurantItemDetail != null && restaurantItemDetail.getRestaurant().getId().equals(storyBadge.getRestaurant().getId())) {
            // update badge
            restaurantItemDetail.getRestaurant().setHasUnreadStory(false);
            getModules().getRestaurantModule().notifyRetaurantDetailChanged();
        }

        // update table tag
        TableTag tableTag = getModules().getTableModule().getTableTagLiveData().getValue();
        if (tableTag != null && tableTag.getRestaurant().getId().equals(storyBadge.getRestaurant().getId())) {
            // update badge
            tableTag.getRestaurant().setHasUnreadStory(false);
            getModules().getTableModule().notifyTableTagChanged();
        }
    }

    /**
     * Runs on the base executor rather than the badges executor; a failure is not returned but
     * published through the module context.
     */
    public void postUnfollowWorkerAsync(final String restaurantId) {
        AsyncStateRunnable asyncStateRunnable = new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    postUnfollowWorker(restaurantId);
                } catch (ModuleException moduleException) {
                    // publish exception to ui consumers. this is an alternative to liveData return value
                    getModuleContext().publishModuleException(moduleException);
                }
            }
        };

        getExecutor().execute(asyncStateRunnable);
    }

    /**
     * Errors from the restaurant or menu load reach consumers only through publishModuleException,
     * since nothing is returned.
     */
    public void loadMenuFlowAsync(final String restaurantId) {
        AsyncStateRunnable asyncStateRunnable = new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadMenuFlow(restaurantId);
                } catch (ModuleException moduleException) {
                    // publish exception to ui consumers. this is an alternative to liveData return value
                    getModuleContext().publishModuleException(moduleException);
                }
            }
        };

        getExecutor().execute(asyncStateRunnable);
    }

    /**
     * Replaces the badge list with a fresh first page: it posts an empty loading state, fetches
     * page one for STORY_TYPES_ALL, and posts a new object holding that page and its next-page
     * URL. On a non-2xx code, a null body or any exception it posts the same empty object in
     * STATE_ERROR, so earlier pages are gone after a failed refresh.
     */
    private void loadFirstPageStoryBadgesWorker() {
        L.log("dnz-state: loadFirstPageStoryBadgesWorker");

        // set loading state
        final UiStoryBadges uiStoryBadges = new UiStoryBadges();
        uiStoryBadges.setState(UiStoryBadges.STATE_LOADING);
        uiStoryBadgesLiveData.postValue(uiStoryBadges);

        // execute rest
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadFirstPageStoryBadgesWorker - isToken=" + (token != null));
        try {
            // execute() blocks until the response arrives, which is why this worker only runs on
            // an executor thread.
            Response<StoryBadge.StoryBadges> httpResponse = getRestHandler().getStoriesService().getBadgesFirstPage(RestHandler.createHttpAuthToken(token), STORY_TYPES_ALL).execute();
            L.log("dnz-state: loadFirstPageStoryBadgesWorker - " + httpResponse.code());
            StoryBadge.StoryBadges storyBadges = httpResponse.body();
            // Both a 2xx code and a parsed body are needed; otherwise the ModuleException thrown
            // below lands in the catch and becomes STATE_ERROR.
            if (Utils.isHttpCode20X(httpResponse.code()) && storyBadges != null) {
                // process response
                final UiStoryBadges loadedBadges = copyOf(uiStoryBadges);
                loadedBadges.addItems(storyBadges);
                loadedBadges.setState(UiStoryBadges.STATE_IDLE);
                uiStoryBadgesLiveData.postValue(loadedBadges);
            } else {
                // http non 20x
                throw ModuleException.create(httpResponse);
            }
        } catch (Exception e) {
            // exception raised
            uiStoryBadges.setState(UiStoryBadges.STATE_ERROR);
            uiStoryBadgesLiveData.postValue(uiStoryBadges);
        }
    }

    /**
     * Appends the next page. Example: after a first page of 10 badges with next URL U, it copies
     * those 10, posts them as loading, fetches U, and posts 10 plus the new page's badges with
     * that page's next URL; once a page brings no next URL, isComplete is true and later calls
     * return early.
     */
    private void loadNextPageStoryBadgesWorker() {
        L.log("dnz-state: loadNextPageStoryBadgesWorker");

        // get last pagination entry
        final UiStoryBadges currentBadges = uiStoryBadgesLiveData.getValue();
        // getValue here runs on an executor thread and sees only values already delivered on the
        // main thread; null after logout or a null next URL ends the call.
        if (currentBadges == null || currentBadges.isComplete()) {
            // no pagination entry, nothing to do here
            L.log("dnz-state: loadNextPageStoryBadgesWorker - missing next page url!");
            return;
        }

        // set loading state
        final UiStoryBadges uiStoryBadges = copyOf(currentBadges);
        uiStoryBadges.setState(UiStoryBadges.STATE_LOADING);
        uiStoryBadgesLiveData.postValue(uiStoryBadges);

        // execute rest
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadNextPageStoryBadgesWorker - isToken=" + (token != null));
        try {
            // Story types are not sent again; the request relies on the stored next-page URL
            // alone.
            Response<StoryBadge.StoryBadges> httpResponse = getRestHandler().getStoriesService().getBadgesNextPage(uiStoryBadges.nextPageUrl, RestHandler.createHttpAuthToken(token)).execute();
            L.log("dnz-state: loadNextPageStoryBadgesWorker - " + httpResponse.code());
            StoryBadge.StoryBadges storyBadges = httpResponse.body();
            if (Utils.isHttpCode20X(httpResponse.code()) && storyBadges != null) {
                // process response
                final UiStoryBadges loadedBadges = copyOf(uiStoryBadges);
                loadedBadges.addItems(storyBadges);
                loadedBadges.setState(UiStoryBadges.STATE_IDLE);
                uiStoryBadgesLiveData.postValue(loadedBadges);
            } else {
                // http non 20x
                throw ModuleException.create(httpResponse);
            }
        } catch (Exception e) {
            // exception raised
            uiStoryBadges.setState(UiStoryBadges.STATE_ERROR);
            // The error object is the copy of the earlier state, so the loaded items stay visible
            // and the next URL is kept, letting a later next-page call retry the same URL.
            uiStoryBadgesLiveData.postValue(uiStoryBadges);
        }
    }

    /**
     * Shallow copy: the list is new, so appending to it leaves the source untouched, but the
     * StoryBadge objects are shared, so notifyAllStoriesRead's in-place flag change shows in every
     * copy.
     */
    private static UiStoryBadges copyOf(UiStoryBadges source) {
        final UiStoryBadges copy = new UiStoryBadges();
        copy.items.addAll(source.items);
        copy.nextPageUrl = source.nextPageUrl;
        copy.state = source.state;
        return copy;
    }

    /**
     * Fetches the raw body and parses it with StoryParser; a non-2xx code, a null body, a read
     * error or a parse error all post a new UiStories in STATE_ERROR with an empty list to this
     * request's own LiveData.
     */
    private void loadStoriesWorker(String restaurantId, MutableLiveData<UiStories> resultLiveData, String [] types) {
        L.log("dnz-state: loadStoriesWorker");

        // execute rest
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadStoriesWorker - isToken=" + (token != null));
        try {
            Response<ResponseBody> httpResponse = getRestHandler().getStoriesService().getStories(RestHandler.createHttpAuthToken(token), restaurantId, types).execute();
            L.log("dnz-state: loadStoriesWorker - " + httpResponse.code());
            ResponseBody stories = httpResponse.body();
            if (Utils.isHttpCode20X(httpResponse.code()) && stories != null) {
                // process response
                List<BaseStory> parsedStories = StoryParser.Companion.parse(stories.string());
                final UiStories uiStories = new UiStories();
                uiStories.setState(UiStories.STATE_SUCCESS);
                uiStories.setStories(parsedStories);
                resultLiveData.postValue(uiStories);
            } else {
                // http non 20x
                throw ModuleException.create(httpResponse);
            }
        } catch (Exception e) {
            // exception raised
            final UiStories uiStories = new UiStories();
            uiStories.setState(UiStories.STATE_ERROR);
            resultLiveData.postValue(uiStories);
        }
    }

    private void postStoryImpressionWorker(String storyId) {
        L.log("dnz-state: postStoryImpressionWorker");

        // execute rest
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: postStoryImpressionWorker - isToken=" + (token != null));
        try {
            Response<?> httpResponse = getRestHandler().getStoriesService().postImpression(RestHandler.createHttpAuthToken(token), new StoriesService.ImpressionRequest(storyId)).execute();
            L.log("dnz-state: postStoryImpressionWorker - " + httpResponse.code());
            // Only the status code is checked; any response body is ignored.
            if (!Utils.isHttpCode20X(httpResponse.code())) {
                // http non 20x
                throw ModuleException.create(httpResponse);
            }
        } catch (Exception e) {
            // exception raised
            A.logNonFatalException(e); // internal logging
        }
    }

    /**
     * Throws ModuleException for any failure: the ModuleException thrown inside the try for a
     * non-2xx code is caught by the same catch and passed again through ModuleException.create(e).
     */
    private void postUnfollowWorker(String restaurantId) throws ModuleException {
        L.log("dnz-state: postUnfollowWorker");

        // execute rest
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: postUnfollowWorker - isToken=" + (token != null));
        try {
            Response<?> httpResponse = getRestHandler().getStoriesService().postUnfollow(RestHandler.createHttpAuthToken(token), new StoriesService.UnfollowRequest(restaurantId)).execute();
            L.log("dnz-state: postUnfollowWorker - " + httpResponse.code());
            if (!Utils.isHttpCode20X(httpResponse.code())) {
                // http non 20x - will trigger an exception
                throw ModuleException.create(httpResponse);
            }

            // unfollow restaurant - refresh first page
            badgesExecutor.execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
                @Override
                public void runOnBackground() {
                    // Goes through the single-thread badges executor so it cannot overlap another
                    // badge load, and it skips the LOADING check the public badge methods make.
                    loadFirstPageStoryBadgesWorker();
                }
            });
        } catch (Exception e) {
            // exception raised - publish exception
            throw ModuleException.create(e);
        }
    }

    /**
     * Runs on the calling executor thread: it loads the restaurant and its menu, posts a
     * MenuWrapper, then moves the app state. If either load throws, the exception leaves before
     * anything is posted and the state stays as it was.
     */
    private void loadMenuFlow(String restaurantId) throws ModuleException {
        // continue to menu flow
        MenuModule.MenuWrapper menuWrapper = MenuModule.MenuWrapper.newDigimenuFromScan(
                getModules().getRestaurantModule().loadRestaurantWorker(restaurantId, null),
                MealMenu.MealMenuExtract.extract(getModules().getUrlTagModule().loadMenuWorker(restaurantId, "toTable"), "toTable"));
        getModules().getMenuModule().getMenuLiveData().postValue(menuWrapper);

        // The next state depends on the current one: BILL leads to BILL_MENU, RESTAURANTS to
        // RESTAURANTS_MENU, and every other state, null included, to SCAN_MENU.
        State currentState = getModules().getStateModule().getStateLiveData().getValue();
        if (currentState == State.BILL) {
            gotoState(State.BILL_MENU);
        } else if (currentState == State.RESTAURANTS) {
            gotoState(State.RESTAURANTS_MENU);
        } else {
            // scan, url table, etc
            gotoState(State.SCAN_MENU);
        }
    }

    /**
     * Its setters are private, so only this module changes the state and URL, though getItems
     * hands out the internal list itself.
     */
    public static class UiStoryBadges {
        public static final int STATE_NOT_INITIALIZED = 0;
        public static final int STATE_LOADING = 1;
        public static final int STATE_IDLE = 2;
        public static final int STATE_ERROR = 3;

        private int state = STATE_NOT_INITIALIZED;
        private final List<StoryBadge> items = new ArrayList<>();
        private String nextPageUrl = null;

        public int getState() {
            return state;
        }

        private void setState(int state) {
            this.state = state;
        }

        public List<StoryBadge> getItems() {
            return items;
        }

        /**
         * A new object also has a null URL and so counts as complete, which keeps next-page loads
         * from running before a first page.
         */
        public boolean isComplete() {
            // initial state is empty!
            return nextPageUrl == null;
        }

        /**
         * Appends rather than replaces, and overwrites nextPageUrl with the new page's value, null
         * on the last page.
         */
        private void addItems(StoryBadge.StoryBadges newStoryBadges) {
            items.addAll(newStoryBadges.getItems());
            nextPageUrl = newStoryBadges.getPagination().getNextPageUrl();
        }
    }

    /**
     * Starts in STATE_LOADING and, unlike UiStoryBadges, has no not-initialized state.
     */
    public static class UiStories {
        public static final int STATE_LOADING = 1;
        public static final int STATE_SUCCESS = 2;
        public static final int STATE_ERROR = 3;

        private int state = STATE_LOADING;
        private List<BaseStory> stories = new ArrayList<>();

        public int getState() {
            return state;
        }

        private void setState(int state) {
            this.state = state;
        }

        public List<BaseStory> getStories() {
            return stories;
        }

        private void setStories(List<BaseStory> stories) {
            // Null from the parser becomes an empty list, so getStories does not return null.
            if (stories == null) {
                this.stories = new ArrayList<>();
            } else {
                this.stories = stories;
            }
        }
    }
}
