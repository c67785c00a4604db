/*
 * Keeps the menu currently on screen in menuLiveData as a MenuWrapper, which bundles the
 * restaurant, an optional table, the delivery type, the menu extract and display flags. Each
 * static factory on MenuWrapper fixes these flags for one way of reaching a menu.
 * reloadWorkerAsync runs reloadWorker on the module executor. reloadWorker reads the wrapper
 * already held in menuLiveData, fetches that restaurant's menu for the date from
 * TimeUtils.getMenuDate, and posts a rebuilt wrapper. Failures become a ModuleException that is
 * published through the module context rather than reaching the caller. Logout posts null and
 * calls Basket.removeInstance.
 */
package com.fenrero.mvvm.viewmodel.modules.menu;

import androidx.lifecycle.MutableLiveData;

import com.fenrero.R;
import com.fenrero.analytics.L;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.model.MealMenu;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.Table;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;

import retrofit2.Response;

public class MenuModule extends BaseModule {
    /**
     * Only the menu extract and the orderable state can change after construction. reloadWorker
     * changes them on a fresh copy through the private setters, before that copy is posted.
     */
    public static class MenuWrapper {

        /**
         * NONE is used only by the two digimenu factories, NEW_BILL by the takeaway and garden
         * factories, and TABLE_ORDER only by newTableOrder, which is what isTableOrder tests for.
         */
        public static class PaymentType {
            public static final int NONE = 0;
            public static final int NEW_BILL = 1;
            public static final int TABLE_ORDER = 2;
        }

        public static class OrderableState {

            public static final int READ_ONLY = 0;
            public static final int PAUSED = 1;
            public static final int ORDERABLE = 2;

            /**
             * A non-orderable check comes first, so a delivery that is both not orderable and
             * paused yields READ_ONLY rather than PAUSED. deliveryInfo must be non-null, since it
             * is dereferenced at once.
             */
            public static int fromDeliveryInfo(MealMenu.DeliveryInfo deliveryInfo) {
                if (!deliveryInfo.isOrderable())
                    return OrderableState.READ_ONLY;

                if (deliveryInfo.isPaused())
                    return OrderableState.PAUSED;

                return OrderableState.ORDERABLE;
            }
        }

        /**
         * Same as newTakeawayFromScan except for the subtitle and that deliveryInfo must be
         * non-null here, while the scan variant falls back to READ_ONLY on null.
         */
        public static MenuWrapper newTakeawayFromRestaurantDetail(Restaurant restaurant, MealMenu.DeliveryInfo deliveryInfo, MealMenu.MealMenuExtract menuExtract) {
            return new MenuWrapper(restaurant,
                    null,
                    "byCustomer",
                    menuExtract,
                    false,
                    OrderableState.fromDeliveryInfo(deliveryInfo),
                    PaymentType.NEW_BILL,
                    true,
                    R.string.digital_menu_takeway_from_restaurant_detail_subtitle);
        }
        public static MenuWrapper newTakeawayFromScan(Restaurant restaurant, MealMenu.DeliveryInfo deliveryInfo, MealMenu.MealMenuExtract menuExtract) {
            return new MenuWrapper(restaurant,
                    null,
                    "byCustomer",
                    menuExtract,
                    false,
                    deliveryInfo!=null? OrderableState.fromDeliveryInfo(deliveryInfo): OrderableState.READ_ONLY,
                    PaymentType.NEW_BILL,
                    true,
                    R.string.digital_menu_takeway_subtitle);
        }
        /**
         * Delegates, so a digimenu opened from the restaurant list is identical to one opened from
         * the restaurant detail.
         */
        public static MenuWrapper newDigimenuFromRestaurants(Restaurant restaurant, MealMenu.MealMenuExtract menuExtract) {
            return newDigimenuFromRestaurantDetail(restaurant, menuExtract);
        }
        /**
         * Forced read-only, so reloadWorker never recomputes the orderable state and the menu
         * stays READ_ONLY with no payment type.
         */
        public static MenuWrapper newDigimenuFromRestaurantDetail(Restaurant restaurant, MealMenu.MealMenuExtract menuExtract) {
            return new MenuWrapper(restaurant,
                    null,
                    "toTable",
                    menuExtract,
                    true,
                    OrderableState.READ_ONLY,
                    PaymentType.NONE,
                    false,
                    R.string.digital_menu_alergens_subtitle);
        }
        public static MenuWrapper newDigimenuFromScan(Restaurant restaurant, MealMenu.MealMenuExtract menuExtract) {
            return new MenuWrapper(restaurant,
                    null,
                    "toTable",
                    menuExtract,
                    true,
                    OrderableState.READ_ONLY,
                    PaymentType.NONE,
                    false,
                    R.string.digital_menu_alert_text);
        }

        /**
         * Not forced read-only, so a later reload can move a garden menu from READ_ONLY to PAUSED
         * or ORDERABLE once delivery info for "toTable" is returned.
         */
        public static MenuWrapper newGarden(Restaurant restaurant, Table table, MealMenu.DeliveryInfo deliveryInfo, MealMenu.MealMenuExtract menuExtract) {
            return new MenuWrapper(restaurant,
                    table,
                    "toTable",
                    menuExtract,
                    false,
                    deliveryInfo != null ? OrderableState.fromDeliveryInfo(deliveryInfo) : OrderableState.READ_ONLY,
                    PaymentType.NEW_BILL,
                    false,
                    R.string.digital_menu_garden_subtitle);
        }

        /**
         * The delivery type comes from deliveryInfo.getType(), so reloads request that same type;
         * deliveryInfo must be non-null.
         */
        public static MenuWrapper newTableOrder(Restaurant restaurant, Table table, MealMenu.DeliveryInfo deliveryInfo, MealMenu.MealMenuExtract menuExtract) {
            return new MenuWrapper(restaurant,
                    table,
                    deliveryInfo.getType(),
                    menuExtract,
                    false,
                    OrderableState.fromDeliveryInfo(deliveryInfo),
                    PaymentType.TABLE_ORDER,
                    false,
                    R.string.digital_menu_alergens_subtitle);
        }

        private final Restaurant restaurant;
        private final Table table;
        /**
         * Sent to the menu service on reload and used to pick both the extract and the delivery
         * info from the response.
         */
        private final String deliveryType;
        private MealMenu.MealMenuExtract menuExtract;
        /**
         * When true, reloadWorker keeps orderableState unchanged whatever the server reports.
         */
        private final boolean isReadOnlyForced;
        /**
         * One of the OrderableState constants.
         */
        private int orderableState;
        private final int paymentType;
        private final boolean isTakeaway;
        /**
         * Android string resource id for the subtitle, chosen per factory.
         */
        private final int subtitleResId;

        private MenuWrapper(Restaurant restaurant,
                            Table table,
                            String deliveryType,
                            MealMenu.MealMenuExtract menuExtract,
                            boolean isreadOnlyForced,
                            int orderableState,
                            int paymentType,
                            boolean isTakeaway,
                            int subtitleResId) {
            this.restaurant = restaurant;
            this.table = table;
            this.deliveryType = deliveryType;
            this.menuExtract = menuExtract;
            this.isReadOnlyForced = isreadOnlyForced;
            this.orderableState = orderableState;
            this.paymentType = paymentType;
            this.isTakeaway = isTakeaway;
            this.subtitleResId = subtitleResId;
        }

        public Restaurant getRestaurant() {
            return restaurant;
        }
        public Table getTable() {
            return table;
        }

        public String getDeliveryType() {
            return deliveryType;
        }
        public MealMenu.MealMenuExtract getMenuExtract() {
            return menuExtract;
        }
        private void setMenuExtract(MealMenu.MealMenuExtract menuExtract) {
            this.menuExtract = menuExtract;
        }

        public boolean isReadOnlyForced() {
            return isReadOnlyForced;
        }

        public int getOrderableState() {
            return orderableState;
        }

        private void setOrderableState(int orderableState) {
            this.orderableState = orderableState;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public boolean isTakeaway() {
            return isTakeaway;
        }

        public int getSubtitleResId() {
            return subtitleResId;
        }

        public boolean isTableOrder() {
            return getPaymentType() == PaymentType.TABLE_ORDER;
        }
    }

    /**
     * reloadWorker reads its restaurant and delivery type from here, so a reload does nothing
     * until some caller has put a wrapper into this LiveData.
     */
    private final MutableLiveData<MenuWrapper> menuLiveData = new MutableLiveData<>();

    public MenuModule(ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onLogoutWorker() {
        // Posting null also makes any later reloadWorker return early until a new wrapper is set.
        menuLiveData.postValue(null);
        Basket.removeInstance();
    }

    public MutableLiveData<MenuWrapper> getMenuLiveData() {
        return menuLiveData;
    }


    /**
     * oldMenu only supplies the table code for the request; restaurant and delivery type come from
     * the wrapper currently in menuLiveData, which may differ from oldMenu.
     */
    public void reloadWorkerAsync(final MenuWrapper oldMenu) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {

            @Override
            public void runOnBackground() {
                try {
                    reloadWorker(oldMenu);
                } catch (ModuleException exc) {
                    getModuleContext().publishModuleException(exc);
                }
            }
        });
    }

    /**
     * - oldMenu: old menu
     */
    private void reloadWorker(MenuWrapper oldMenu) throws ModuleException {
        L.log("dnz-state: menuReloadWorker");

        // getValue returns the last value delivered on the main thread, so a wrapper still pending
        // from postValue is not seen here.
        MenuWrapper menu = getMenuLiveData().getValue();
        if(menu == null) {
            return;
        }

        try {
            // The last argument is the table code, or an empty string when oldMenu, its table or
            // the table's code is null; a takeaway wrapper, whose table is null, sends "".
            Response<MealMenu> response = getRestHandler().getRestaurantService().getRestaurantMealMenu(menu.getRestaurant().getId(),
                    menu.getDeliveryType(),
                    TimeUtils.getMenuDate(),
                    oldMenu != null && oldMenu.getTable() != null && oldMenu.getTable().getCode() != null ? oldMenu.getTable().getCode() : "").execute();
            L.log("dnz-state: menuReloadWorker - " + response.code());
            MealMenu mealMenu = response.body();
            // Only exactly 200 with a body counts as success; a 204, any other 2xx, or a null body
            // takes the else branch.
            if (response.code() == 200 && mealMenu != null) {
                // The copy starts with the old extract and orderable state, which are then
                // replaced below where the response allows.
                menu = new MenuWrapper(menu.getRestaurant(), menu.getTable(), menu.getDeliveryType(), menu.getMenuExtract(),
                        menu.isReadOnlyForced(), menu.getOrderableState(), menu.getPaymentType(), menu.isTakeaway(), menu.getSubtitleResId());
                menu.setMenuExtract(MealMenu.MealMenuExtract.extract(mealMenu, menu.getDeliveryType()));
                if(!menu.isReadOnlyForced()) {
                    MealMenu.DeliveryInfo deliveryInfo = mealMenu.getDeliveryInfo(menu.getDeliveryType());
                    // If the response has no delivery info for this delivery type, the orderable
                    // state carried over from the old wrapper is kept.
                    if(deliveryInfo != null) {
                        menu.setOrderableState(MenuWrapper.OrderableState.fromDeliveryInfo(deliveryInfo));
                    }
                }
                // A copy of the shown wrapper is changed and posted; the shown one is left as is.
                getMenuLiveData().postValue(menu);
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception exc) {
            // This also catches the ModuleException thrown in the else branch, so that exception
            // is passed through ModuleException.create(exc) before reaching the caller.
            throw ModuleException.create(exc);
        }
    }
}
