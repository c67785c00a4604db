/*
 * Loads a restaurant's meal menu from the REST service for one delivery type, wraps it in a
 * MenuModule.MenuWrapper, publishes it and requests a screen state. The takeaway ("byCustomer")
 * and table ("toTable") flows opened from restaurant detail post into this module's menuLiveData
 * and go to RESTAURANT_DETAIL. The table flow opened from the restaurant list first loads the full
 * restaurant through RestaurantModule, then posts into MenuModule's LiveData and goes to
 * RESTAURANTS_MENU. The first two report failures as a null menu plus an error in
 * menuErrorLiveData. The third publishes failures through the module context.
 */
package com.fenrero.mvvm.viewmodel.modules.restaurantmenu;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.analytics.L;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.mvvm.model.MealMenu;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.RestaurantItem;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.menu.MenuModule;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import retrofit2.Response;

public class RestaurantMenuModule extends BaseModule {

    private final MutableLiveData<MenuModule.MenuWrapper> menuLiveData = new MutableLiveData<>();
    /**
     * Keeps the last menu failure until consumeMenuErrorLiveData or logout resets it to null. The
     * getter exposes it read-only.
     */
    private final MutableLiveData<ModuleException> menuErrorLiveData = new MutableLiveData<>();

    public RestaurantMenuModule(ModuleContext moduleContext) {
        super(moduleContext);
    }


    // Public methods

    public MutableLiveData<MenuModule.MenuWrapper> getMenuLiveData() {
        return menuLiveData;
    }

    public LiveData<ModuleException> getMenuErrorLiveData() {
        return menuErrorLiveData;
    }

    /**
     * postValue only queues the reset, so a getValue right after this call can still return the
     * old error.
     */
    public void consumeMenuErrorLiveData() {
        menuErrorLiveData.postValue(null);
    }

    /**
     * Unlike the other writers this uses setValue, which LiveData only allows on the main thread
     * and which applies immediately.
     */
    public void clearMenuLiveData() {
        menuLiveData.setValue(null);
    }

    public void showTakeawayMenuFlowAsync(final Restaurant restaurant) {
        // Uses the PENDING_CUSTOM_LOADER async type. A failure clears the menu and posts the error
        // to this module's own LiveData instead of the module context.
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    showTakeawayMenuFlow(restaurant);
                } catch (ModuleException e) {
                    menuLiveData.postValue(null);
                    menuErrorLiveData.postValue(e);
                }
            }
        });
    }

    public void showTableMenuFlowAsync(final Restaurant restaurant) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    showTableMenuFlow(restaurant);
                } catch (ModuleException e) {
                    menuLiveData.postValue(null);
                    menuErrorLiveData.postValue(e);
                }
            }
        });
    }

    public void showTableMenuFromRestaurantsFlowAsync(final RestaurantItem restaurantItem) {
        // Uses the default async type, and errors go to the module context as in RestaurantModule.
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    showTableMenuFromRestaurantsFlow(restaurantItem);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }


    // Private methods

    private void showTakeawayMenuFlow(Restaurant restaurant) throws ModuleException {
        L.log("dnz-state: showTakeawayMenuFlow");

        // Only the byCustomer delivery type is requested, so the extract and the delivery info
        // below are read for that same type.
        MealMenu mealMenu = loadMenuWorker(restaurant.getId(), "byCustomer");

        if (mealMenu == null) {
            throw ModuleException.create(true, Application.getAppString(R.string.error));
        } else {
            MealMenu.MealMenuExtract mealMenuExtract = MealMenu.MealMenuExtract.extract(mealMenu, "byCustomer");

            MealMenu.DeliveryInfo deliveryInfo = mealMenu.getDeliveryInfo("byCustomer");

            // Without byCustomer delivery info the flow fails with the generic error string;
            // nothing is posted and the state is unchanged.
            if (deliveryInfo == null) {
                throw ModuleException.create(true, Application.getAppString(R.string.error));
            }

            MenuModule.MenuWrapper menuWrapper = MenuModule.MenuWrapper.newTakeawayFromRestaurantDetail(restaurant, deliveryInfo, mealMenuExtract);

            menuLiveData.postValue(menuWrapper);

            gotoState(State.RESTAURANT_DETAIL);
        }
    }

    private void showTableMenuFlow(Restaurant restaurant) throws ModuleException {
        L.log("dnz-state: showTableMenuFlow");

        MealMenu mealMenu = loadMenuWorker(restaurant.getId(), "toTable");

        if (mealMenu == null) {
            throw ModuleException.create(true, Application.getAppString(R.string.error));
        } else {
            MealMenu.MealMenuExtract mealMenuExtract = MealMenu.MealMenuExtract.extract(mealMenu, "toTable");

            MenuModule.MenuWrapper menuWrapper = MenuModule.MenuWrapper.newDigimenuFromRestaurantDetail(restaurant, mealMenuExtract);

            menuLiveData.postValue(menuWrapper);

            gotoState(State.RESTAURANT_DETAIL);
        }
    }

    private void showTableMenuFromRestaurantsFlow(RestaurantItem restaurantItem) throws ModuleException {
        L.log("dnz-state: showTableMenuFromRestaurantsFlow");

        // The item's distance is passed through; a null distance loads the restaurant without
        // setting one.
        Restaurant restaurant = getModules().getRestaurantModule().loadRestaurantWorker(
                restaurantItem.getId(), restaurantItem.getDistance());

        // The menu is requested with the id of the loaded restaurant, which here equals the item's
        // id.
        MealMenu mealMenu = loadMenuWorker(restaurant.getId(), "toTable");

        if (mealMenu == null) {
            throw ModuleException.create(true, Application.getAppString(R.string.error));
        } else {
            MealMenu.MealMenuExtract mealMenuExtract = MealMenu.MealMenuExtract.extract(mealMenu, "toTable");

            MenuModule.MenuWrapper menuWrapper = MenuModule.MenuWrapper.newDigimenuFromRestaurants(restaurant, mealMenuExtract);

            // Unlike the other two flows, the result goes to MenuModule's LiveData, and this
            // module's menuLiveData is left as it was.
            getModules().getMenuModule().getMenuLiveData().postValue(menuWrapper);

            gotoState(State.RESTAURANTS_MENU);
        }
    }

    /**
     * The delivery types are joined with commas into one query value, e.g. ("toTable") gives
     * "toTable" and ("a", "b") gives "a,b". It sends TimeUtils' menu date and an empty last
     * argument. With no types it returns null without a request. A non-200 response or null body
     * throws, and any exception from the call is converted by ModuleException.create.
     */
    private MealMenu loadMenuWorker(String restaurantId, String... deliveryTypes) throws ModuleException {
        L.log("dnz-state: loadMenuWorker");

        if (deliveryTypes == null || deliveryTypes.length == 0) {
            return null;
        }

        try {
            Response<MealMenu> response = getRestHandler().getRestaurantService().getRestaurantMealMenu(
                    restaurantId, TextUtils.join(",", deliveryTypes), TimeUtils.getMenuDate(), "").execute();
            L.log("dnz-state: loadMenuWorker - " + response.code());

            MealMenu mealMenu = response.body();

            if (response.code() != 200 || mealMenu == null) {
                throw ModuleException.create(response);
            }

            return mealMenu;
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }


    // Overrides

    @Override
    public void onLogoutWorker() {
        // Both the menu and any pending error are cleared, so observers see null after logout.
        menuLiveData.postValue(null);
        menuErrorLiveData.postValue(null);
    }

    @Override
    public void onCleared() {
    }
}
