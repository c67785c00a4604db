/*
 * Turns a scanned or opened URL tag into app navigation. loadUrlTagFlowAsync runs loadUrlTagFlow
 * on the module executor. That method routes first by local namespace, then by deep-link path, and
 * otherwise resolves the tag on the server with loadUrlTagWorker and branches on the returned tag
 * type. Each branch switches the app state through gotoState, posts a value to a LiveData here or
 * in another module, or throws a ModuleException that is published on the module context. Screens
 * observe the LiveData getters and call the matching consume method to clear a value once it is
 * handled.
 */
package com.fenrero.mvvm.viewmodel.modules.urltag;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.config.Config;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.utils.LocaleUtils;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.QerkoUrlUtils.UrlTag;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.mvvm.model.BannerPopup;
import com.fenrero.mvvm.model.MealMenu;
import com.fenrero.mvvm.model.MealMenu.DeliveryInfo;
import com.fenrero.mvvm.model.MealMenu.MealMenuExtract;
import com.fenrero.mvvm.model.Reservation;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.ServerConfig.ServerConfigData.WhereToGoConfig;
import com.fenrero.mvvm.model.ServerConfig.ServerConfigData.WhereToGoFilter;
import com.fenrero.mvvm.model.TableTag;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.QrService;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.menu.MenuModule.MenuWrapper;
import com.fenrero.mvvm.viewmodel.modules.restaurant.RestaurantModule.RestaurantWrapper;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.fenrero.mvvm.viewmodel.modules.stories.StoriesModule;

import java.util.HashSet;
import java.util.Set;

import retrofit2.Response;

public class UrlTagModule extends BaseModule {
    public static final String DEEP_LINK_FILTER_HOCKEY = "sportsBroadcasting";
    public static final String DEEP_LINK_FILTER_VISA = "visa";
    /**
     * Holds the raw data string of a deep link whose path or required id was not recognised. It
     * stays set until consumeUnknownDeepLinkLiveData posts null.
     */
    private final MutableLiveData<String> unknownDeepLinkLiveData = new MutableLiveData<>();
    /**
     * Holds the filter ids taken from a restaurants deep link. The set is empty when no configured
     * filter matched.
     */
    private final MutableLiveData<Set<String>> restaurantFiltersDeepLinkLiveData = new MutableLiveData<>();
    /**
     * Holds a voucher detail URL, coming from either the local voucher namespace or a voucher-type
     * tag. It is cleared by consumeVoucherDetailUrlLiveData.
     */
    private final MutableLiveData<String> voucherDetailUrlLiveData = new MutableLiveData<>();
    /**
     * Holds the navigation-type tag shown on the hub. It has no consume method and is only reset
     * to null on logout.
     */
    private final MutableLiveData<TableTag> hubTableTagLiveData = new MutableLiveData<>();

    public UrlTagModule(ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onLogoutWorker() {
        hubTableTagLiveData.postValue(null);
    }

    @Override
    public void onCleared() {

    }

    public LiveData<String> getUnknownDeepLinkLiveData() {
        return unknownDeepLinkLiveData;
    }

    public LiveData<Set<String>> getRestaurantFiltersDeepLinkLiveData() {
        return restaurantFiltersDeepLinkLiveData;
    }

    public LiveData<String> getVoucherDetailUrlLiveData() {
        return voucherDetailUrlLiveData;
    }

    public LiveData<TableTag> getHubTableTagLiveData() {
        return hubTableTagLiveData;
    }

    /**
     * postValue delivers on the main thread later. If a new value and this null are both posted
     * before delivery, observers only receive the null.
     */
    public void consumeUnknownDeepLinkLiveData() {
        unknownDeepLinkLiveData.postValue(null);
    }

    public void consumeRestaurantFiltersDeepLinkLiveData() {
        restaurantFiltersDeepLinkLiveData.postValue(null);
    }

    public void consumeVoucherDetailUrlLiveData() {
        voucherDetailUrlLiveData.postValue(null);
    }

    public void loadUrlTagFlowAsync(UrlTag ut) {
        // The runnable runs on the module executor. Only ModuleException is caught and published,
        // so the flows below report failures by throwing it.
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadUrlTagFlow(ut);
                } catch (ModuleException ex) {
                    getModuleContext().publishModuleException(ex);
                }
            }
        });
    }

    /**
     * The user token is optional: without a current token, null is passed in place of the auth
     * header value. The tag is returned only on a 200 with a body, after the deal-back state is
     * copied onto it from the scanned tag.
     */
    public TableTag loadUrlTagWorker(UrlTag ut) throws ModuleException {
        L.log("dnz-state: qr/resolve");

        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: qr/resolve - isToken=" + (token != null));

        try {
            Response<TableTag> response = getRestHandler().getQrService().resolve(
                    (token == null) ? null : RestHandler.createHttpAuthToken(token),
                    new QrService.PostResolveRequest(ut.getRestaurantId(), ut.getData(), StoriesModule.STORY_TYPES_BILL)).execute();

            L.log("dnz-state: qr/resolve - " + response.code());

            TableTag serveTag = response.body();

            if (response.code() == 200 && serveTag != null) {
                A.logEvent("tag_loaded", A.createTableParams(serveTag));
                serveTag.setDealBackState(ut.getDealBackState());
                return serveTag;
            } else if (response.code() == 204) {
                String tagTableNotAssignedMsg = Application.getAppString(R.string.bill_scan_tag_table_not_assigned);
                A.createAndLogNonFatalException(tagTableNotAssignedMsg + " (" + ut.getTag() + ")");
                throw ModuleException.create(false, tagTableNotAssignedMsg);
            } else {
                // Any other code, including a 200 with an empty body, fails with the tag and
                // namespace attached.
                throw ModuleException.create(response, "tag=" + ut.getTag(), "ns=" + ut.getNamespace());
            }
        } catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }

    /**
     * The delivery types are joined with commas, so ("toTable", "byCustomer") is sent as
     * "toTable,byCustomer". A null or empty list returns null without a request. A 404 also
     * returns null, meaning no menu, so callers must accept a null menu.
     */
    public MealMenu loadMenuWorker(String restaurantId, String... deliveryTypes) throws ModuleException {
        L.log("dnz-state: loadMenuWorker");
        if (deliveryTypes == null || deliveryTypes.length == 0) { //need at least one delivery type
            return null;
        }
        try {
            Response<MealMenu> response = getRestHandler().getRestaurantService().getRestaurantMealMenu(
                    restaurantId, TextUtils.join(",", deliveryTypes), TimeUtils.getMenuDate(), "").execute();
            L.log("dnz-state: loadMenuWorker - " + response.code());

            MealMenu menu = response.body();
            if (response.code() == 200 && menu != null) {
                return menu;
            } else if (response.code() == 404) {
                return null; //no menu
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }

    /**
     * Local namespaces are matched by exact string first, then deep links; only the remaining tags
     * go to the server. Only the server-resolved branch moves to BILL_SCAN before rethrowing. A
     * ModuleException from visaContestUrlTagFlow propagates with no state change.
     */
    private void loadUrlTagFlow(UrlTag ut) throws ModuleException {
        if ("local_order_detail".equals(ut.getNamespace())) {
            orderDetailUrlTagFlow(ut.getTag());
        } else if ("local_reservation_detail".equals(ut.getNamespace())) {
            reservationDetailUrlTagFlow(ut.getTag());
        } else if ("local_restaurants_list".equals(ut.getNamespace())) {
            restaurantsListUrlTagFlow();
        } else if ("local_visa_contest".equals(ut.getNamespace())) {
            visaContestUrlTagFlow();
        } else if ("local_voucher_detail".equals(ut.getNamespace())) {
            voucherDetailUrlTagFlow(ut.getTag());
        } else if (ut.isDeepLink()) {
            handleDeepLink(ut);
        } else {
            try {
                TableTag serveTag = loadUrlTagWorker(ut);
                // The digital menu flag is checked before the type, so a digital-menu tag takes
                // this branch whatever its type is.
                if (serveTag.isDigitalMenu()) {
                    digitalMenuUrlTagFlow(serveTag);
                } else if ("restaurant".equals(serveTag.getType())) {
                    takeawayUrlTagFlow(serveTag);
                } else if ("voucher".equals(serveTag.getType())) {
                    // When a voucher, alert or navigation tag lacks its payload, the flow ends
                    // with no state change and no error.
                    if (serveTag.getVoucher() != null) {
                        voucherDetailUrlTagFlow(serveTag.getVoucher().getDetailUrl());
                    }
                } else if ("externalLink".equals(serveTag.getType())) {
                    // An external link that is itself a tag URL is not opened in the browser; it
                    // fails with the generic scan error.
                    if (serveTag.getExternalLink() != null && !QerkoUrlUtils.isTagUrl(serveTag.getExternalLink())) {
                        IntentUtils.web(Application.getAppContext(), serveTag.getExternalLink());
                    } else {
                        throw ModuleException.create(false, true, Application.getAppString(R.string.bill_scan_error_subtitle));
                    }
                } else if ("alert".equals(serveTag.getType())) {
                    if (serveTag.getAlert() != null) {
                        // An alert reaches the UI as a ModuleException carrying its title and
                        // message. It therefore takes the same publish path as errors and also
                        // moves the app to BILL_SCAN.
                        throw ModuleException.create(false, serveTag.getAlert().getTitle(), serveTag.getAlert().getMessage());
                    }
                } else if ("bill".equals(serveTag.getType())) {
                    getModules().getTableModule().onTableTagLoadedFlow(serveTag, false);
                } else if ("navigation".equals(serveTag.getType())) {
                    if (serveTag.getTagUrl() != null && serveTag.getNavigationItems() != null) {
                        hubUrlTagFlow(serveTag);
                    }
                } else {
                    throw ModuleException.create(false, true, Application.getAppString(R.string.bill_scan_error_subtitle));
                }
            } catch (ModuleException e) {
                // The state is set before rethrowing, so the app is on the scanner when
                // loadUrlTagFlowAsync publishes the error.
                gotoState(State.BILL_SCAN);
                throw e;
            }
        }
    }

    /**
     * The tag text is parsed as a transaction id. An empty or non-numeric value such as "12a"
     * returns to BILL_SCAN. A failed receipt load goes to PROFILE instead of the order detail.
     */
    private void orderDetailUrlTagFlow(String lastTelecashTransactionIdStr) {
        if (TextUtils.isEmpty(lastTelecashTransactionIdStr)) {
            gotoState(State.BILL_SCAN);
            return;
        }

        long lastTelecashTransactionId;
        try {
            lastTelecashTransactionId = Long.parseLong(lastTelecashTransactionIdStr);
        } catch (NumberFormatException ex) {
            A.logNonFatalException(ex);
            gotoState(State.BILL_SCAN);
            return;
        }

        try {
            getModules().getReceiptModule().loadReceiptDetailWorker(lastTelecashTransactionId);
            gotoState(State.PROFILE_ORDER_DETAIL);
        } catch (ModuleException ex) {
            A.logNonFatalException(ex);
            gotoState(State.PROFILE);
        }
    }

    /**
     * The reservation is posted to the reservations module before the state switch. An empty hash
     * or a failed load both end on the reservations list.
     */
    private void reservationDetailUrlTagFlow(String reservationHash) {
        if (!TextUtils.isEmpty(reservationHash)) {
            try {
                Reservation reservation = getModules().getReservationsModule().loadReservationWorker(reservationHash);
                getModules().getReservationsModule().getReservationDetailLiveData().postValue(reservation);
                gotoState(State.PROFILE_RESERVATION_DETAIL);
                return;
            } catch (ModuleException ex) {
                A.logNonFatalException(ex);
            }
        }
        gotoState(State.PROFILE_RESERVATIONS);
    }

    private void restaurantsListUrlTagFlow() {
        gotoState(State.RESTAURANTS);
    }

    /**
     * loadInfoWorker must succeed before the state changes. If it throws, the current state is
     * kept and the async wrapper publishes the exception.
     */
    private void visaContestUrlTagFlow() throws ModuleException {
        getModules().getVisaContestModule().loadInfoWorker();
        gotoState(State.BILL_SCAN);
    }

    /**
     * A non-empty URL is only posted, with no state change here. An empty or null one opens the
     * vouchers list.
     */
    private void voucherDetailUrlTagFlow(String voucherDetailUrl) {
        if (!TextUtils.isEmpty(voucherDetailUrl)) {
            voucherDetailUrlLiveData.postValue(voucherDetailUrl);
        } else {
            gotoState(State.VOUCHERS);
        }
    }

    /**
     * A tag without a restaurant fails. After a 404 the menu is null, and then the delivery info
     * is null too. A tag with a table builds a garden wrapper that includes the delivery info.
     * Without a table, the wrapper gets only the restaurant and the extract.
     */
    private void digitalMenuUrlTagFlow(TableTag serveTag) throws ModuleException {
        if (serveTag.getRestaurant() == null) {
            throw ModuleException.create(true, Application.getAppString(R.string.bill_scan_tag_restaurant_not_assigned));
        }

        A.logEvent("digital_menu_shown", A.createRestaurantParams(serveTag.getRestaurant()));

        MealMenu menu = loadMenuWorker(serveTag.getRestaurant().getId(), "toTable");
        MealMenuExtract extract = MealMenuExtract.extract(menu, "toTable");
        DeliveryInfo deliveryInfo = (menu != null) ? menu.getDeliveryInfo("toTable") : null;
        MenuWrapper menuWrapper;
        if (serveTag.getTable() != null) {
            menuWrapper = MenuWrapper.newGarden(
                    serveTag.getRestaurant(),
                    serveTag.getTable(),
                    deliveryInfo,
                    extract);
        } else {
            menuWrapper = MenuWrapper.newDigimenuFromScan(
                    serveTag.getRestaurant(),
                    extract);
        }

        // The wrapper is posted to the menu module before switching to SCAN_MENU.
        getModules().getMenuModule().getMenuLiveData().postValue(menuWrapper);

        gotoState(State.SCAN_MENU);
    }

    /**
     * Builds the menu the same way as the digital menu path, but uses the "byCustomer" delivery
     * type and never a table.
     */
    private void takeawayUrlTagFlow(TableTag serveTag) throws ModuleException {
        MealMenu menu = loadMenuWorker(serveTag.getRestaurant().getId(), "byCustomer");
        MealMenuExtract extract = MealMenuExtract.extract(menu, "byCustomer");
        DeliveryInfo deliveryInfo = (menu != null) ? menu.getDeliveryInfo("byCustomer") : null;
        MenuWrapper menuWrapper = MenuWrapper.newTakeawayFromScan(
                serveTag.getRestaurant(),
                deliveryInfo,
                extract);

        getModules().getMenuModule().getMenuLiveData().postValue(menuWrapper);

        gotoState(State.SCAN_MENU);
    }

    /**
     * The path must match exactly, trailing slash included, so "/link/restaurant" without the
     * slash counts as unknown. ModuleExceptions from the loaders are rethrown. Any other exception
     * is only logged, and the flow ends without a state change.
     */
    private void handleDeepLink(UrlTag ut) throws ModuleException {
        try {
            Uri uri = Uri.parse(ut.getData());
            String path = uri.getPath();
            // A URI with no path ends the flow without any state change or posted value.
            if (path == null) {
                return;
            }

            if ("/link/restaurant/".equals(path)) {
                String restaurantId = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(restaurantId)) {
                    getModules().getRestaurantModule().loadRestaurantDetailFlow(restaurantId, null);
                } else {
                    // A missing or empty id is reported as an unknown link, and the app returns to
                    // the scanner.
                    unknownDeepLinkLiveData.postValue(ut.getData());
                    gotoState(State.BILL_SCAN);
                }
            } else if ("/link/restaurants/".equals(path)) {
                Config config = new Config();
                Set<String> restaurantFilters = new HashSet<>();

                // Only parameter names are matched, so "?visa" and "?visa=0" both select a
                // configured filter with id visa.
                Set<String> receivedQueryParams = uri.getQueryParameterNames();
                WhereToGoConfig whereToGoConfig = config.getWhereToGoConfig();
                if (whereToGoConfig != null && whereToGoConfig.getFilters() != null) {
                    // The country is resolved once per link, and only when the config has filters.
                    String countryCode = LocaleUtils.resolveCurrentCountry(Application.getAppContext(), getModules().getUserModule().getCurrentUser());
                    for (WhereToGoFilter configFilter : whereToGoConfig.getFilters()) {
                        // A filter with no country list applies everywhere; one with a list is
                        // skipped outside those countries. Example: a filter visa limited to
                        // country X, a filter sportsBroadcasting with no list, the link
                        // "?visa&sportsBroadcasting", and current country Y. Only
                        // sportsBroadcasting is added.
                        if (configFilter == null ||
                                (configFilter.getIncludeInCountries() != null && !configFilter.getIncludeInCountries().contains(countryCode))) {
                            continue;
                        }
                        if (receivedQueryParams.contains(configFilter.getId())) {
                            restaurantFilters.add(configFilter.getId());
                        }
                    }
                }

                // The set is posted even when empty, and RESTAURANTS opens either way.
                restaurantFiltersDeepLinkLiveData.postValue(restaurantFilters);
                gotoState(State.RESTAURANTS);
            } else if ("/link/reservation/".equals(path)) {
                String restaurantId = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(restaurantId)) {
                    // The restaurant is loaded synchronously on this background thread before the
                    // reservation flow starts. A failed load propagates as a ModuleException.
                    Restaurant restaurant = getModules().getRestaurantModule().loadRestaurantWorker(restaurantId, null);
                    getModules().getReservationsModule().initReservationFlow(new RestaurantWrapper(restaurant));
                } else {
                    unknownDeepLinkLiveData.postValue(ut.getData());
                    gotoState(State.BILL_SCAN);
                }
            } else if ("/link/popup/".equals(path)) {
                String popupId = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(popupId)) {
                    // The popup is loaded synchronously and then posted to the popup module, with
                    // no state change here. A failed load propagates as a ModuleException.
                    BannerPopup popup = getModules().getPopupModule().loadPopupWorker(popupId);
                    getModules().getPopupModule().getPopupLiveData().postValue(popup);
                } else {
                    unknownDeepLinkLiveData.postValue(ut.getData());
                    gotoState(State.BILL_SCAN);
                }
            } else if ("/link/messages/".equals(path)) {
                gotoState(State.MESSAGES);
            } else if ("/link/scanQrCode/".equals(path)) {
                gotoState(State.BILL_SCAN);
            } else {
                unknownDeepLinkLiveData.postValue(ut.getData());
                gotoState(State.BILL_SCAN);
            }
        } catch (ModuleException ex) {
            throw ex;
        } catch (Exception ex) {
            A.logNonFatalException(ex);
        }
    }

    /**
     * The tag is posted before switching to TABLETAG_HUB and stays in hubTableTagLiveData until
     * logout.
     */
    private void hubUrlTagFlow(TableTag serveTag) {
        hubTableTagLiveData.postValue(serveTag);
        gotoState(State.TABLETAG_HUB);
    }
}
