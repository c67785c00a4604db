/*
 * Fetches one restaurant from the REST service, optionally sets a caller-supplied distance on it,
 * and publishes it inside a RestaurantWrapper through a LiveData. The async entry points run the
 * blocking flows inside an AsyncStateRunnable on the module executor and hand any ModuleException
 * to the module context. The detail flow posts the wrapper and then requests a state change,
 * picking the bill variant when the state module currently reports BILL. A reload swaps the
 * restaurant inside the existing wrapper only when the ids match, and logout posts null.
 */
package com.fenrero.mvvm.viewmodel.modules.restaurant;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.L;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.fenrero.mvvm.viewmodel.modules.stories.StoriesModule;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class RestaurantModule extends BaseModule {

    /**
     * Holds the restaurant shown in detail. It is written with postValue from background threads
     * and reset to null on logout.
     */
    private final MutableLiveData<RestaurantWrapper> restaurantDetailLiveData = new MutableLiveData<>();

    public RestaurantModule(ModuleContext moduleContext) {
        super(moduleContext);
    }


    // Public methods

    public MutableLiveData<RestaurantWrapper> getRestaurantDetailLiveData() {
        return restaurantDetailLiveData;
    }

    /**
     * Re-posts the current wrapper so observers run again after it was changed in place. If
     * nothing was set yet, getValue returns null and null is posted.
     */
    public void notifyRetaurantDetailChanged() {
        restaurantDetailLiveData.postValue(restaurantDetailLiveData.getValue());
    }

    public void loadRestaurantDetailFlowAsync(final String restaurantId, @Nullable final Float distance) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadRestaurantDetailFlow(restaurantId, distance);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Blocks on the network on the calling thread. Example: when the current state is BILL the
     * target is BILL_RESTAURANT_DETAIL; any other state, including no value, gives
     * RESTAURANT_DETAIL.
     */
    public void loadRestaurantDetailFlow(String restaurantId, @Nullable Float distance) throws ModuleException {
        Restaurant restaurant = distance != null ?
                loadRestaurantWithLocationWorker(restaurantId, distance) :
                loadRestaurantWorker(restaurantId);

        State stateToSwitch;
        if (getModules().getStateModule().getStateLiveData().getValue() == State.BILL) {
            stateToSwitch = State.BILL_RESTAURANT_DETAIL;
        } else {
            stateToSwitch = State.RESTAURANT_DETAIL;
        }

        // A new wrapper is created for each load, while reloadRestaurantWorker reuses the existing
        // one.
        restaurantDetailLiveData.postValue(new RestaurantWrapper(restaurant));

        gotoState(stateToSwitch);
    }

    public void reloadRestaurantWorkerAsync(Restaurant restaurant) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    reloadRestaurantWorker(restaurant);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Returns the restaurant without touching the LiveData or the state; RestaurantMenuModule uses
     * it for the list-to-menu flow.
     */
    public Restaurant loadRestaurantWorker(String restaurantId, @Nullable Float distance) throws ModuleException {
        return distance != null ?
                loadRestaurantWithLocationWorker(restaurantId, distance) :
                loadRestaurantWorker(restaurantId);
    }


    // Private methods

    private Restaurant loadRestaurantWorker(String restaurantId) throws ModuleException {
        // Requests a one-element id list with all story types. The token-bearing overload is used
        // when the user module has a current token, otherwise the anonymous one. The first element
        // of the response is the result.
        L.log("dnz-state: loadRestaurantWorker");

        Token isToken = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadRestaurantWorker - isToken=" + (isToken != null));
        try {
            Response<List<Restaurant>> response;
            if (isToken != null) {
                response = getRestHandler().getRestaurantService().getRestaurants(
                        RestHandler.createHttpAuthToken(isToken),
                        Collections.singletonList(restaurantId),
                        StoriesModule.STORY_TYPES_ALL).execute();
            } else {
                response = getRestHandler().getRestaurantService().getRestaurants(Collections.singletonList(restaurantId),
                        StoriesModule.STORY_TYPES_ALL).execute();
            }
            L.log("dnz-state: loadRestaurantWorker - " + response.code());

            List<Restaurant> restaurants = response.body();
            // A 200 response with a null body is treated as a failure too.
            if (response.code() != 200 || restaurants == null) {
                throw ModuleException.create(response);
            }
            // An empty list makes get(0) throw, and the catch below converts that into a
            // ModuleException.
            return restaurants.get(0);
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Loads through the plain worker, then sets the given distance on the returned object.
     */
    private Restaurant loadRestaurantWithLocationWorker(String restaurantId, float distance) throws ModuleException {
        L.log("dnz-state: loadRestaurantsWithLocationWorker");

        Restaurant restaurant = loadRestaurantWorker(restaurantId);
        restaurant.setDistance(distance);
        return restaurant;
    }

    /**
     * Refreshes from the server, keeping the restaurant's current distance. If the LiveData is
     * empty or now holds a different restaurant id, the fresh result is dropped. Otherwise the
     * same wrapper instance is updated and re-posted.
     */
    private void reloadRestaurantWorker(Restaurant restaurant) throws ModuleException {
        Restaurant updatedRestaurant = loadRestaurantWithLocationWorker(
                restaurant.getId(), restaurant.getDistance());
        RestaurantWrapper currentRestaurantWrapper = restaurantDetailLiveData.getValue();
        if (currentRestaurantWrapper != null && currentRestaurantWrapper.getRestaurant().getId().equals(updatedRestaurant.getId())) {
            currentRestaurantWrapper.setRestaurant(updatedRestaurant);
            restaurantDetailLiveData.postValue(currentRestaurantWrapper);
        }
    }


    // Overrides

    @Override
    public void onCleared() {
    }

    @Override
    public void onLogoutWorker() {
        restaurantDetailLiveData.postValue(null);
    }


    // Classes

    public static class RestaurantWrapper {
        /**
         * A mutable holder, so a reload can replace the restaurant while observers keep the same
         * wrapper object.
         */
        private Restaurant restaurant;

        public RestaurantWrapper(Restaurant restaurant) {
            this.restaurant = restaurant;
        }

        public Restaurant getRestaurant() {
            return restaurant;
        }

        public void setRestaurant(Restaurant restaurant) {
            this.restaurant = restaurant;
        }
    }
}
