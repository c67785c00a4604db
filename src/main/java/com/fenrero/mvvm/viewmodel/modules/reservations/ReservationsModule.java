/*
 * Holds the data for a table-reservation feature in three LiveData holders: a builder for the
 * reservation being made, the user's reservation list loaded page by page, and one reservation
 * shown in detail. Each public method ending in Async clears nothing but the builder and hands
 * work to the module executor, where a private worker makes a blocking REST call through the
 * reservation service, posts the result and may move the shared app state. Any ModuleException
 * from a worker is published through the module context, since no caller waits for it. The builder
 * must be created by the init flow before slots can be updated or a created reservation recorded,
 * and logout clears all three holders.
 */
package com.fenrero.mvvm.viewmodel.modules.reservations;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Reservation;
import com.fenrero.mvvm.model.ReservationBuilder;
import com.fenrero.mvvm.model.ReservationSlots;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.ReservationService;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.restaurant.RestaurantModule;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ReservationsModule extends BaseModule {

    /**
     * Sent as the page limit on every list request, for the first page and for cursor pages alike.
     */
    private static final int RESERVATIONS_PAGE_SIZE = 20;

    /**
     * Created from the config response, then filled with slots and a note, and finally given the
     * reservation the server created.
     */
    private final MutableLiveData<ReservationBuilder> reservationBuilderLiveData;
    /**
     * Each page load posts a new list holding the earlier pages plus the new one, in server order.
     */
    private final MutableLiveData<List<Reservation>> reservationsLiveData;
    /**
     * This module posts to it only when an update matches its id; other code fills it through the
     * mutable getter.
     */
    private final MutableLiveData<Reservation> reservationDetailLiveData;

    public ReservationsModule(ModuleContext moduleContext) {
        super(moduleContext);
        reservationBuilderLiveData = new MutableLiveData<>();
        reservationsLiveData = new MutableLiveData<>();
        reservationDetailLiveData = new MutableLiveData<>();
    }

    @Override
    public void onLogoutWorker() {
        // postValue may be called from any thread; the nulls reach observers later, on the main
        // thread.
        reservationBuilderLiveData.postValue(null);
        reservationsLiveData.postValue(null);
        reservationDetailLiveData.postValue(null);
    }

    public LiveData<ReservationBuilder> getReservationBuilderLiveData() {
        return reservationBuilderLiveData;
    }

    public LiveData<List<Reservation>> getReservationsLiveData() {
        return reservationsLiveData;
    }

    /**
     * Unlike the other two getters this returns the mutable type, which is how callers set the
     * reservation to show in detail.
     */
    public MutableLiveData<Reservation> getReservationDetailLiveData() {
        return reservationDetailLiveData;
    }

    public void initReservationFlowAsync() {
        // setValue runs at once and must be called on the main thread; clearing first keeps
        // observers from showing the builder of an earlier flow while the new config loads.
        reservationBuilderLiveData.setValue(null);
        // The worker's ModuleException is published instead of thrown, as nothing on the executor
        // thread would catch it.
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    initReservationFlow();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * The date string is passed unchanged to the slots request; the builder must already exist or
     * the worker fails after the fetch.
     */
    public void updateSlotsWorkerAsync(@NonNull String date) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    updateSlotsWorker(date);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void createReservationFlowAsync(final ReservationService.CreateParams params) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    createReservationFlow(params);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Passing null starts again from the first page, so the posted list replaces everything loaded
     * so far.
     */
    public void reloadReservationsWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadReservationsPageWorker(null);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * The flag only selects the pending type handed to the runnable: PENDING_CUSTOM_LOADER when
     * true, PENDING otherwise.
     */
    public void loadReservationPageWorkerAsync(boolean isCustomLoader) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(),
                isCustomLoader ? AsyncState.Type.PENDING_CUSTOM_LOADER : AsyncState.Type.PENDING) {
            @Override
            public void runOnBackground() {
                try {
                    // The current LiveData list is passed in, so the next page is appended to a
                    // copy of it and the copy is posted.
                    loadReservationsPageWorker(reservationsLiveData.getValue());
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Fetches one reservation and swaps it into whichever holders contain the same id.
     */
    public void reloadReservationWorkerAsync(final String reservationId) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadReservationWorker(reservationId);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void cancelReservationWorkerAsync(final String reservationId) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    cancelReservationWorker(reservationId);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * The wrapper is passed straight on as well as posted, because postValue is asynchronous and
     * reading the restaurant LiveData back right away could still give the old value.
     */
    public void initReservationFlow(@Nullable RestaurantModule.RestaurantWrapper restaurantWrapper) throws ModuleException {
        getModules().getRestaurantModule().getRestaurantDetailLiveData().postValue(restaurantWrapper);
        initReservationFlowImpl(restaurantWrapper);
    }

    /**
     * Uses whatever restaurant detail is currently set; this is the variant run by
     * initReservationFlowAsync.
     */
    private void initReservationFlow() throws ModuleException {
        initReservationFlowImpl(getModules().getRestaurantModule().getRestaurantDetailLiveData().getValue());
    }

    private void initReservationFlowImpl(@Nullable RestaurantModule.RestaurantWrapper restaurantWrapper) throws ModuleException {
        L.log("dnz-state: initReservationFlow");
        // With no restaurant there is nothing to reserve, so the state moves to the restaurant
        // list and no request is sent.
        if (restaurantWrapper == null) {
            gotoState(State.RESTAURANTS);
            return;
        }
        try {
            // execute blocks the calling thread, so this must not run on the main thread.
            Response<ReservationService.ConfigResponse> response = getRestHandler().getReservationService().getConfig(restaurantWrapper.getRestaurant().getId()).execute();
            L.log("dnz-state: initReservationFlow - " + response.code());
            ReservationService.ConfigResponse configResponse = response.body();
            // Only an exact 200 is accepted here, while the other workers accept any 20X code.
            if (response.code() == 200 && configResponse != null) {
                reservationBuilderLiveData.postValue(new ReservationBuilder(configResponse));
                State state = getModules().getStateModule().getStateLiveData().getValue();

                // The next state keeps the user inside the flow they came from. Example: from
                // BILL_SCAN the slot screen is SCAN_RESERVATION_SLOT; any state not listed leads
                // to plain RESERVATION_SLOT.
                if (state == State.BILL || state == State.BILL_RESTAURANT_DETAIL || state == State.BILL_MENU_RESTAURANT_DETAIL) {
                    gotoState(State.BILL_RESERVATION_SLOT);
                } else if (state == State.BILL_SCAN) {
                    gotoState(State.SCAN_RESERVATION_SLOT);
                } else if (state == State.SCAN_MENU_RESTAURANT_DETAIL) {
                    gotoState(State.SCAN_MENU_RESERVATION_SLOT);
                } else {
                    gotoState(State.RESERVATION_SLOT);
                }
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception e) {
            // The exception thrown for a bad response is also caught here, so every failure leaves
            // as the result of ModuleException.create(e).
            throw ModuleException.create(e);
        }
    }

    private void updateSlotsWorker(@NonNull String date) throws ModuleException {
        L.log("dnz-state: updateSlotsWorker");
        RestaurantModule.RestaurantWrapper restaurantWrapper = getModules().getRestaurantModule().getRestaurantDetailLiveData().getValue();
        if (restaurantWrapper == null) {
            // The restaurant is checked before any network call, since its id is part of the
            // request.
            throw ModuleException.create(true, "Restaurant is NULL.");
        }
        try {
            Response<ReservationSlots> response = getRestHandler().getReservationService().getSlots(restaurantWrapper.getRestaurant().getId(), date).execute();
            L.log("dnz-state: updateSlotsWorker - " + response.code());
            ReservationSlots reservationSlots = response.body();
            if (Utils.isHttpCode20X(response.code()) && reservationSlots != null) {
                // A successful fetch still fails when no builder exists, so initReservationFlow
                // must have finished first.
                ReservationBuilder reservationBuilder = reservationBuilderLiveData.getValue();
                if (reservationBuilder == null) {
                    throw ModuleException.create(true, "Reservation is NULL.");
                }
                // The existing builder is changed in place and the same instance is posted, which
                // still notifies observers.
                reservationBuilder.setSlots(reservationSlots.getSlots());
                reservationBuilder.setNote(reservationSlots.getNote());
                reservationBuilderLiveData.postValue(reservationBuilder);
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    private void createReservationFlow(ReservationService.CreateParams params) throws ModuleException {
        L.log("dnz-state: createReservationFlow");
        // The token may be null; only whether it exists is logged, never its value.
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: createReservationFlow - isToken=" + (token != null));
        try {
            Response<Reservation.ReservationWrapper> response = getRestHandler().getReservationService().create(
                    RestHandler.createHttpAuthToken(token),
                    params
            ).execute();
            L.log("dnz-state: createReservationFlow - " + response.code());
            if (Utils.isHttpCode20X(response.code())) {
                try {
                    // The list is reloaded from the first page so the new reservation appears; a
                    // failed reload is only logged as non-fatal and the creation still counts as
                    // successful.
                    loadReservationsPageWorker(null);
                } catch (ModuleException e) {
                    A.logNonFatalException(e);
                }
                ReservationBuilder reservationBuilder = reservationBuilderLiveData.getValue();
                // The created reservation is kept on the builder only when both the builder and a
                // response body exist.
                if (reservationBuilder != null && response.body() != null) {
                    reservationBuilder.setCreatedReservation(response.body().getReservation());
                }
                State state = getModules().getStateModule().getStateLiveData().getValue();
                // The success state mirrors the contact state of the current flow, for example
                // SCAN_RESERVATION_CONTACT leads to SCAN_RESERVATION_SUCCESS; other states lead to
                // RESERVATION_SUCCESS.
                if (state == State.BILL_RESERVATION_CONTACT) {
                    gotoState(State.BILL_RESERVATION_SUCCESS);
                } else if (state == State.SCAN_RESERVATION_CONTACT) {
                    gotoState(State.SCAN_RESERVATION_SUCCESS);
                } else if (state == State.SCAN_MENU_RESERVATION_CONTACT) {
                    gotoState(State.SCAN_MENU_RESERVATION_SUCCESS);
                } else {
                    gotoState(State.RESERVATION_SUCCESS);
                }
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Loads one page of RESERVATIONS_PAGE_SIZE items and appends it to a copy of the given list. Null or
     * empty means start from the first page. Otherwise the id of the last loaded reservation is
     * the cursor for the next page. Example: with 40 loaded, the id of item 40 is sent and up to
     * 20 more are appended.
     */
    private void loadReservationsPageWorker(@Nullable List<Reservation> reservations) throws ModuleException {
        L.log("dnz-state: loadReservationsWorker");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadReservationsWorker - isToken=" + (token != null));
        reservations = reservations == null ? new ArrayList<>() : new ArrayList<>(reservations);
        String id = reservations.isEmpty() ? null : reservations.get(reservations.size() - 1).getId();
        try {
            Response<Reservation.Reservations> response;
            // Two getList overloads: the first page has no cursor, later pages send the last
            // loaded id.
            if (id == null) {
                response = getRestHandler().getReservationService().getList(
                        RestHandler.createHttpAuthToken(token),
                        RESERVATIONS_PAGE_SIZE
                ).execute();
            } else {
                response = getRestHandler().getReservationService().getList(
                        RestHandler.createHttpAuthToken(token),
                        id,
                        RESERVATIONS_PAGE_SIZE
                ).execute();
            }
            L.log("dnz-state: loadReservationsWorker - " + response.code());
            Reservation.Reservations reservationList = response.body();
            // A 20X code with an empty body counts as a failure, like any other code.
            if (Utils.isHttpCode20X(response.code()) && reservationList != null) {
                // Appends to the local copy, so the list observers already hold is not changed.
                reservations.addAll(reservationList.getReservations());
                reservationsLiveData.postValue(reservations);
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Public so callers can run it on their own thread and use the returned reservation, in
     * addition to the LiveData updates.
     */
    public Reservation loadReservationWorker(String reservationId) throws ModuleException {
        L.log("dnz-state: loadReservation");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadReservation - isToken=" + (token != null));
        try {
            Response<Reservation.ReservationWrapper> response = getRestHandler().getReservationService().get(
                    RestHandler.createHttpAuthToken(token),
                    reservationId
            ).execute();
            L.log("dnz-state: loadReservation - " + response.code());
            Reservation reservation;
            if (Utils.isHttpCode20X(response.code()) && response.body() != null) {
                reservation = response.body().getReservation();
                updateReservationInLiveData(reservation);
            } else {
                throw ModuleException.create(response);
            }
            // Reached only on success; every other path ends in an exception.
            return reservation;
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * The id travels wrapped in a ReservationId body, and the returned reservation is the server's
     * updated copy, which replaces the old one in every holder.
     */
    private Reservation cancelReservationWorker(String reservationId) throws ModuleException {
        L.log("dnz-state: cancelReservation");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: cancelReservation - isToken=" + (token != null));
        try {
            Response<Reservation.ReservationWrapper> response = getRestHandler().getReservationService().cancel(
                    RestHandler.createHttpAuthToken(token),
                    new ReservationService.ReservationId(reservationId)
            ).execute();
            L.log("dnz-state: cancelReservation - " + response.code());
            Reservation reservation;
            if (Utils.isHttpCode20X(response.code()) && response.body() != null) {
                reservation = response.body().getReservation();
                updateReservationInLiveData(reservation);
            } else {
                throw ModuleException.create(response);
            }
            return reservation;
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Changes the list held by observers in place and posts the same list. Example: with ids a, b,
     * c and an update for b, index 1 is replaced, the list is posted, and the loop stops at the
     * first match.
     */
    private void updateReservationInLiveData(Reservation updatedReservation) {
        List<Reservation> reservations = reservationsLiveData.getValue();
        if (reservations != null) {
            for (int i = 0; i < reservations.size(); i++) {
                if (reservations.get(i).getId().equals(updatedReservation.getId())) {
                    reservations.set(i, updatedReservation);
                    reservationsLiveData.postValue(reservations);
                    break;
                }
            }
        }
        Reservation reservationDetail = reservationDetailLiveData.getValue();
        // The detail is replaced only when it shows the same reservation; otherwise it is left as
        // it is.
        if (reservationDetail != null && reservationDetail.getId().equals(updatedReservation.getId())) {
            reservationDetailLiveData.postValue(updatedReservation);
        }
        if (reservationBuilderLiveData.getValue() != null
                && reservationBuilderLiveData.getValue().getCreatedReservation() != null
                && reservationBuilderLiveData.getValue().getCreatedReservation().getId().equals(updatedReservation.getId())
        ) {
            // The builder's created reservation is swapped in place and nothing is posted, so
            // builder observers see the change only at their next notification.
            reservationBuilderLiveData.getValue().setCreatedReservation(updatedReservation);
        }
    }

    /**
     * Nothing is held here that needs releasing.
     */
    @Override
    public void onCleared() {
    }

}
