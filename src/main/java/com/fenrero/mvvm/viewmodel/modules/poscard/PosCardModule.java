/*
 * Manages the user's stored POS cards: it loads card brands and saved cards from the REST card
 * service, adds and deletes cards, and publishes each result through LiveData. Each public
 * ...Async method runs a private worker on the module executor inside an AsyncStateRunnable, and
 * any ModuleException goes to the module context instead of being thrown. Workers read the current
 * token from the user module for every request. After a successful load or delete they move the
 * app to State.PROFILE_POS_CARDS_EDIT. Adding a card takes two calls: addPosCardFlowAsync posts
 * the created card, then addPosCardContinueFlowAsync switches state and reloads the list.
 */
package com.fenrero.mvvm.viewmodel.modules.poscard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.L;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.PosCard;
import com.fenrero.mvvm.model.PosCardBrand;
import com.fenrero.mvvm.model.PosCardCreate;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Response;

public class PosCardModule extends BaseModule {
    private final MutableLiveData<List<PosCardBrand>> posCardBrandsLiveData = new MutableLiveData<>();
    private final MutableLiveData<PosCardBrand> selectedPosCardBrandLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<PosCard>> posCardsLiveData = new MutableLiveData<>();
    private final MutableLiveData<PosCard> newPosCardLiveData = new MutableLiveData<>();

    public PosCardModule(final ModuleContext moduleContext) {
        super(moduleContext);
    }

    /**
     * Posts null to all four LiveData fields so observers drop the brands, selection, cards and
     * new card loaded before logout.
     */
    @Override
    public void onLogoutWorker() {
        posCardBrandsLiveData.postValue(null);
        selectedPosCardBrandLiveData.postValue(null);
        posCardsLiveData.postValue(null);
        newPosCardLiveData.postValue(null);
    }

    @Override
    public void onCleared() {}

    public LiveData<List<PosCardBrand>> getPosCardBrandsLiveData() {
        return posCardBrandsLiveData;
    }

    public LiveData<PosCardBrand> getSelectedPosCardBrandLiveData() {
        return selectedPosCardBrandLiveData;
    }

    public LiveData<List<PosCard>> getPosCardsLiveData() {
        return posCardsLiveData;
    }

    public LiveData<PosCard> getNewPosCardLiveData() {
        return newPosCardLiveData;
    }

    /**
     * Clearing after the new card is handled means a re-attached observer sees null instead of
     * handling the same card twice.
     */
    public void consumeNewPosCardLiveData() {
        newPosCardLiveData.postValue(null);
    }

    /**
     * Posts the chosen brand and moves to State.PROFILE_POS_CARD_ADD without any network call.
     */
    public void selectPosCardBrandFlow(final PosCardBrand posCardBrand) {
        selectedPosCardBrandLiveData.postValue(posCardBrand);
        gotoState(State.PROFILE_POS_CARD_ADD);
    }

    public void addPosCardFlowAsync(final PosCardCreate posCardCreate) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    addPosCardFlow(posCardCreate);
                } catch (final ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void addPosCardContinueFlowAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    addPosCardContinueFlow();
                } catch (final ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void getPosCardsFlowAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                // Cards load first, then brands, and the state changes only if both succeed. A
                // failure in the card request skips the brand request and leaves the state as it
                // was.
                try {
                    getPosCardsWorker();
                    getPosCardBrandsWorker();
                    gotoState(State.PROFILE_POS_CARDS_EDIT);
                } catch (final ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void deletePosCardFlowAsync(final PosCard posCard) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    deletePosCardFlow(posCard);
                } catch (final ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    private void getPosCardBrandsWorker() throws ModuleException {
        L.log("dnz-state: getPosCardBrands");
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: getPosCardBrands - isToken=" + (token != null));
        try {
            Response<PosCardBrand.PosCardBrands> response = getRestHandler().getPosCardService().getBrands(
                    RestHandler.createHttpAuthToken(token)
            ).execute();
            L.log("dnz-state: getPosCardBrands - " + response.code());
            PosCardBrand.PosCardBrands posCardBrands = response.body();
            // Only an exact 200 with a body counts as success here, so a 201 or 204 reply becomes
            // a ModuleException. A null brand list becomes an empty one.
            if (response.code() == 200 && posCardBrands != null) {
                List<PosCardBrand> brands = posCardBrands.getCardBrands();
                if (brands == null) brands = new LinkedList<>();
                // Keeps only brands whose form version is at most 1; for brands with versions 1, 2
                // and 0, the ones at 1 and 0 remain. A brand with a null form throws here and ends
                // up as a ModuleException through the catch below.
                brands = Utils.filter(brands, (t, i) -> t.getForm().getVersion() <= 1);
                posCardBrandsLiveData.postValue(brands);
            } else {
                throw ModuleException.create(response);
            }
        } catch (final Exception e) {
            throw ModuleException.create(e);
        }
    }

    private void addPosCardFlow(final PosCardCreate posCardCreate) throws ModuleException {
        L.log("dnz-state: addPosCard");
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: addPosCard - isToken=" + (token != null));
        try {
            Response<PosCard> response = getRestHandler().getPosCardService().addCard(
                    RestHandler.createHttpAuthToken(token),
                    posCardCreate
            ).execute();
            L.log("dnz-state: addPosCard - " + response.code());
            PosCard posCard = response.body();
            // Unlike the list requests, success here goes through Utils.isHttpCode20X. The created
            // card is only posted, and the list is not reloaded until addPosCardContinueFlow runs.
            if (Utils.isHttpCode20X(response.code()) && posCard != null) {
                newPosCardLiveData.postValue(posCard);
            } else {
                throw ModuleException.create(response);
            }
        } catch (final Exception e) {
            throw ModuleException.create(e);
        }
    }

    private void addPosCardContinueFlow() throws ModuleException {
        L.log("dnz-state: addPosCardContinue");
        // The state switches before the reload, so if getPosCardsWorker fails the app is already
        // on the edit state with the previously posted list.
        gotoState(State.PROFILE_POS_CARDS_EDIT);
        getPosCardsWorker();
    }

    private void getPosCardsWorker() throws ModuleException {
        L.log("dnz-state: getPosCards");
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: getPosCards - isToken=" + (token != null));
        try {
            Response<PosCard.PosCardInstances> response = getRestHandler().getPosCardService().getCards(
                    RestHandler.createHttpAuthToken(token)
            ).execute();
            L.log("dnz-state: getPosCards - " + response.code());
            PosCard.PosCardInstances posCardInstances = response.body();
            if (response.code() == 200 && posCardInstances != null) {
                List<PosCard> posCards = posCardInstances.getCards();
                // A 200 reply without a card list posts an empty list, so observers see an empty
                // list rather than null.
                if (posCards == null) {
                    posCards = new LinkedList<>();
                }
                posCardsLiveData.postValue(posCards);
            } else {
                throw ModuleException.create(response);
            }
        } catch (final Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * A null posCard throws on getId inside the try and is wrapped like any other failure.
     */
    private void deletePosCardFlow(final PosCard posCard) throws ModuleException {
        L.log("dnz-state: deletePosCard");
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: deletePosCard - isToken=" + (token != null));
        try {
            Response<Void> response = getRestHandler().getPosCardService().deleteCard(
                    RestHandler.createHttpAuthToken(token),
                    posCard.getId()
            ).execute();
            L.log("dnz-state: deletePosCard - " + response.code());
            // After a 200 the list is fetched again from the server rather than the card being
            // removed locally. The state changes only if that reload succeeds.
            if (response.code() == 200) {
                getPosCardsWorker();
                gotoState(State.PROFILE_POS_CARDS_EDIT);
            } else {
                throw ModuleException.create(response);
            }
        } catch (final Exception e) {
            throw ModuleException.create(e);
        }
    }
}
