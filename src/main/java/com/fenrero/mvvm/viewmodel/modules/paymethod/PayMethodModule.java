/*
 * Manages the signed-in user's payment methods. It exposes the stored card list as LiveData that
 * follows the current user, and runs server calls that add, verify, refresh and delete cards on
 * the module executor. Public ...Async methods wrap a private worker in an AsyncStateRunnable;
 * where the worker declares ModuleException, they pass it to publishModuleException. Successful
 * server-side additions end in updateCardsFlow, which picks the screen to return to, fetches the
 * server list and writes it into CardRepository. pendingSodexoCardNumber carries a card number
 * between the first add request and the SMS verification step.
 */
package com.fenrero.mvvm.viewmodel.modules.paymethod;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.fenrero.Application;
import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.googlepay.GooglePayHandler;
import com.fenrero.helper.tuple.Pair;
import com.fenrero.helper.utils.BtcUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Card;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.model.repository.CardRepository;
import com.fenrero.mvvm.model.rest.CardService;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public class PayMethodModule extends BaseModule {

    // data
    private CardRepository cardRepository;

    // livedatas
    private LiveData<List<Card>> cardsLiveData = null;
    /**
     * Null means no result is pending. addCardWorkerAsync clears it before each request,
     * addCardWorker posts the server's NewCardInfo, and consumeAddCardLiveData resets it.
     */
    private final MutableLiveData<CardService.NewCardInfo> addCardLiveData = new MutableLiveData<>();
    /**
     * Set when the server answers 202 to a first add request and read by verifySodexoCardFlow for
     * the second request. Cleared on a 200 answer, by clearPendingSodexoCardNumber and at logout.
     */
    private String pendingSodexoCardNumber = null;
    /**
     * Posted with the server-side card ids and the server message when a delete request gets 409.
     * Reset to null by consumeDeleteCardsVerifyLiveData.
     */
    private final MutableLiveData<DeleteCardsVerificationInfo> deteleCardsVerifyLiveData = new MutableLiveData<>();



    public PayMethodModule(ModuleContext moduleContext) {
        super(moduleContext);
        cardRepository = new CardRepository(Application.getAppContext());
    }

    @Override
    public void onCleared() {
        cardRepository = null;
    }

    @Override
    public void onLogoutWorker() {
        // The consume methods use postValue, so these resets reach observers asynchronously.
        // Dropping cardsLiveData makes the next getCardsLiveData build a new switchMap.
        consumeAddCardLiveData();
        clearPendingSodexoCardNumber();
        consumeDeleteCardsVerifyLiveData();
        cardsLiveData = null;
    }

    public LiveData<List<Card>> getCardsLiveData() {
        if (cardsLiveData == null) {
            // The switchMap re-queries the repository each time the user LiveData emits. When the
            // user is null, the lambda returns null, which detaches the previous repository source
            // without emitting a new list.
            cardsLiveData = Transformations.switchMap(getModules().getUserModule().getUserLiveData(),
                    (Function1<User, LiveData<List<Card>>>) user -> {
                if(user != null)
                    return cardRepository.load(user.getId());
                else
                    return null;
            });
        }
        return cardsLiveData;
    }

    public LiveData<DeleteCardsVerificationInfo> getDeteleCardsVerifyLiveData() {
        return deteleCardsVerifyLiveData;
    }


    public MutableLiveData<CardService.NewCardInfo> addCardWorkerAsync(String paymentMethod) {
        // LiveData.setValue must run on the main thread, so callers must call addCardWorkerAsync
        // from there. Clearing first keeps observers from reading a result left by an earlier
        // request before the worker posts the new one.
        addCardLiveData.setValue(null);
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    // Only the NewCardInfo is posted. This path neither refreshes the card list
                    // nor changes state.
                    addCardWorker(paymentMethod);
                } catch (ModuleException me) {
                    getModuleContext().publishModuleException(me);
                }
            }
        });
        return addCardLiveData;
    }

    public void addSodexoCardFlowAsync(String cardNumber) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    // A null SMS code marks the first request. A 202 answer moves the flow to the
                    // verification screen and stores the card number for
                    // verifySodexoCardFlowAsync.
                    addSodexoCardFlow(cardNumber, null);
                } catch (ModuleException me) {
                    getModuleContext().publishModuleException(me);
                }
            }
        });
    }

    public void addMallPayCardFlowAsync(CardService.AddCardParams cardParams) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    addMallPayCardFlow(cardParams);
                } catch (ModuleException me) {
                    getModuleContext().publishModuleException(me);
                }
            }
        });
    }

    public void verifySodexoCardFlowAsync(String smsCode) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    // Needs a prior 202 answer from addSodexoCardFlow. Without it,
                    // verifySodexoCardFlow throws IllegalStateException, which this catch does not
                    // handle.
                    verifySodexoCardFlow(smsCode);
                } catch (ModuleException me) {
                    getModuleContext().publishModuleException(me);
                }
            }
        });
    }

    public void addBtcCardFlowAsync(String lnurl) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    addBtcCardFlow(lnurl);
                } catch (ModuleException me) {
                    getModuleContext().publishModuleException(me);
                }
            }
        });
    }

    public void consumeAddCardLiveData() {
        // postValue lets this run from any thread, including logout work.
        addCardLiveData.postValue(null);
    }

    public void clearPendingSodexoCardNumber() {
        pendingSodexoCardNumber = null;
    }

    public void updateCardsFlowAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    updateCardsFlow();
                } catch (ModuleException me) {
                    getModuleContext().publishModuleException(me);
                }
            }
        });
    }

    /**
     * Writes the given list without a server call. A Google Pay entry may be appended to this same
     * list.
     */
    public void updateCardsDBAsync(List<Card> cards) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                updateCardsDBWorker(cards);
            }
        });
    }

    public void addBenefitPlusCardFlowAsync(String card) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                // No catch is needed here because the BenefitPlus flows only touch the local
                // repository and declare no ModuleException.
                addBenefitPlusCardFlow(card);
            }
        });
    }

    public void addBenefitPlusLoginFlowAsync(Pair.SS login) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                addBenefitPlusLoginFlow(login);
            }
        });
    }

    public void deleteCardsWorkerAsync(final List<String> cardIds, final boolean withVerification) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    deleteCardsWorker(cardIds, withVerification);
                } catch (ModuleException me) {
                    getModuleContext().publishModuleException(me);
                }
            }
        });
    }

    public void consumeDeleteCardsVerifyLiveData() {
        // The null is posted so observers can tell that the 409 prompt has been handled.
        deteleCardsVerifyLiveData.postValue(null);
    }


    /**
     * Blocking fetch of the user's cards. Retrofit's execute runs on the calling thread, so this
     * must not run on the main thread. The thrown response error is itself caught by the catch
     * below and passed through ModuleException.create(e), as are repository failures.
     */
    public void updateCardsWorker() throws ModuleException {
        L.log("dnz-state: updateCards");
        Token token = getModules().getUserModule().getCurrentToken();
        try {
            // This installed-app flag is sent with the card request.
            boolean hasLightSpeedApp = BtcUtils.isLightSpeedAppInstalled(Application.getAppContext());
            Response<List<Card>> response = getRestHandler()
                    .getCardService()
                    .getCards(RestHandler.createHttpAuthToken(token), hasLightSpeedApp)
                    .execute();
            L.log("dnz-state: updateCards - " + response.code());
            List<Card> cards = response.body();
            // A reply is rejected unless the code is 2xx and a body was parsed, so a 2xx reply
            // without a parsed body still throws.
            if (!Utils.isHttpCode20X(response.code()) || cards == null) {
                throw ModuleException.create(response);
            }
            updateCardsDBWorker(cards);
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Maps the current add-method screen to the screen shown after the refresh. Profile add
     * screens go to PROFILE_PAYMENT_METHODS_EDIT, and bill add screens go to the method picker or
     * the bill. Any other state is left unchanged and re-entered through gotoState.
     */
    private void updateCardsFlow() throws ModuleException {
        State state = getModules().getStateModule().getStateLiveData().getValue();
        if (state == State.PROFILE_ADD_PAYMENT_METHOD_CARD || state == State.PROFILE_ADD_PAYMENT_METHOD_SELECT_COUNTRY
                || state == State.PROFILE_ADD_PAYMENT_METHOD_CARD_PAYU || state == State.PROFILE_ADD_PAYMENT_METHOD_EDENRED
                || state == State.PROFILE_ADD_PAYMENT_METHOD_SODEXO_SMS_VERIFICATION || state == State.PROFILE_ADD_PAYMENT_METHOD_MALL_PAY
                || state == State.PROFILE_ADD_PAYMENT_METHOD_TWISTO || state == State.PROFILE_ADD_PAYMENT_METHOD_UP
                || state == State.PROFILE_ADD_PAYMENT_METHOD_UPSK || state == State.PROFILE_ADD_PAYMENT_METHOD_LIDL
                || state == State.PROFILE_ADD_PAYMENT_METHOD_BTC) {
            state = State.PROFILE_PAYMENT_METHODS_EDIT;
        } else if (state == State.BILL_ADD_PAYMENT_METHOD_CARD || state == State.BILL_ADD_PAYMENT_METHOD_SELECT_COUNTRY
                || state == State.BILL_ADD_PAYMENT_METHOD_CARD_PAYU || state == State.BILL_ADD_PAYMENT_METHOD_EDENRED
                || state == State.BILL_ADD_PAYMENT_METHOD_SODEXO_SMS_VERIFICATION || state == State.BILL_ADD_PAYMENT_METHOD_MALL_PAY
                || state == State.BILL_ADD_PAYMENT_METHOD_TWISTO || state == State.BILL_ADD_PAYMENT_METHOD_UP
                || state == State.BILL_ADD_PAYMENT_METHOD_UPSK || state == State.BILL_ADD_PAYMENT_METHOD_LIDL
                || state == State.BILL_ADD_PAYMENT_METHOD_BTC) {
            // The list is the cached LiveData value from before the refresh below. If it is null
            // or empty, for example with no card stored yet, the user returns to BILL instead of
            // BILL_PAYMENT_METHOD_SELECT.
            List<Card> cardList = getCardsLiveData().getValue();
            if (cardList != null && cardList.size() > 0)
                state = State.BILL_PAYMENT_METHOD_SELECT;
            else
                state = State.BILL;
        }
        try {
            updateCardsWorker();
        } finally {
            gotoState(state);
        }
    }

    /**
     * Replaces the user's synced rows with the given list and does nothing when there is no
     * current user. deleteSynced runs before get, so localCards holds only rows that survived that
     * deletion. For example, 0 server cards, 1 remaining local row and a ready Google Pay report
     * (true, true) and insert one Google Pay card.
     */
    private void updateCardsDBWorker(List<Card> cards) {
        L.log("dnz-state: updateCardsDb - Card#deteleAll()");
        User user = getModules().getUserModule().getCurrentUser();
        if(user != null) {
            cardRepository.deleteSynced(user.getId());
            List<Card> localCards = cardRepository.get(user.getId());
            boolean hasGooglePay = GooglePayHandler.isInitialized() && GooglePayHandler.getInstance().isReadyToPay();
            // The user counts as having no card only when the server list and the remaining local
            // rows are both empty and Google Pay is not ready.
            if(cards.isEmpty() && localCards.isEmpty() && !hasGooglePay)
                A.setUserHasCard(false, false);
            else
                A.setUserHasCard(true, hasGooglePay);
            if (hasGooglePay)
                cards.add(Card.newGooglePayCard(user.getId()));
            if(!cards.isEmpty()) {
                L.log("dnz-state: updateCardsDb - Card#insert()");
                cardRepository.insert(cards);
            }
        }
    }

    /**
     * Requests a new card of the given payment method and posts the reply through addCardLiveData.
     * Failures propagate as ModuleException, so the LiveData keeps the null set by
     * addCardWorkerAsync.
     */
    private void addCardWorker(String paymentMethod) throws ModuleException {
        L.log("dnz-state: addCard");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: addCard - isToken=" + (token != null));

        try {
            Response<CardService.NewCardInfo> response = getRestHandler()
                    .getCardService()
                    .addCard(RestHandler.createHttpAuthToken(token),
                            new CardService.AddCardParams(paymentMethod))
                    .execute();
            L.log("dnz-state: addCard - " + response.code());
            CardService.NewCardInfo newCardInfo = response.body();
            if (!Utils.isHttpCode20X(response.code()) || newCardInfo == null) {
                throw ModuleException.create(response);
            }
            addCardLiveData.postValue(newCardInfo);
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    private void verifySodexoCardFlow(String smsCode) throws ModuleException {
        String cardNumber = pendingSodexoCardNumber;
        if(cardNumber == null)
            throw new IllegalStateException("pendingSodexoCardNumber is null!");
        // The smsCode is passed on to addSodexoCardFlow as the second request's verification
        // value.
        addSodexoCardFlow(cardNumber, smsCode);
    }

    /**
     * Two-step add. A 202 answer means the server wants an SMS code: the number is stored, and the
     * verification screen opens only when the add screen is current. A 200 answer means the card
     * was added, so the pending number is cleared and updateCardsFlow refreshes and navigates. Any
     * other code throws.
     */
    private void addSodexoCardFlow(String cardNumber, String smsCode) throws ModuleException {
        L.log("dnz-state: addSodexoCard");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: addSodexoCard - isToken=" + (token != null));

        try {
            Response response = getRestHandler()
                    .getCardService()
                    .addCard(RestHandler.createHttpAuthToken(token),
                            new CardService.AddCardParams("SODEXO", cardNumber, smsCode))
                    .execute();
            L.log("dnz-state: addSodexoCard - " + response.code());
            if (response.code() == HttpURLConnection.HTTP_ACCEPTED) {
                pendingSodexoCardNumber = cardNumber;
                State state = getModules().getStateModule().getStateLiveData().getValue();
                if(state == State.PROFILE_ADD_PAYMENT_METHOD_SODEXO)
                    gotoState(State.PROFILE_ADD_PAYMENT_METHOD_SODEXO_SMS_VERIFICATION);
                else if(state == State.BILL_ADD_PAYMENT_METHOD_SODEXO)
                    gotoState(State.BILL_ADD_PAYMENT_METHOD_SODEXO_SMS_VERIFICATION);
            } else if (response.code() == HttpURLConnection.HTTP_OK) {
                pendingSodexoCardNumber = null;
                updateCardsFlow();
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Unlike the BTC flow, only exactly 200 counts as success here. Another 2xx code such as 201
     * is turned into a ModuleException.
     */
    private void addMallPayCardFlow(CardService.AddCardParams cardParams) throws ModuleException {
        L.log("dnz-state: addMallPayCard");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: addMallPayCard - isToken=" + (token != null));

        try {
            Response response = getRestHandler()
                    .getCardService()
                    .addCard(RestHandler.createHttpAuthToken(token), cardParams)
                    .execute();
            L.log("dnz-state: addMallPayCard - " + response.code());
            if (response.code() == HttpURLConnection.HTTP_OK) {
                updateCardsFlow();
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }


    /**
     * Any 2xx answer counts as success and triggers updateCardsFlow. Errors thrown by that refresh
     * are caught below and rewrapped.
     */
    private void addBtcCardFlow(String lnurl) throws ModuleException {
        L.log("dnz-state: addBtcCard");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: addBtcCard - isToken=" + (token != null));

        try {
            Response response = getRestHandler()
                    .getCardService()
                    .addCard(RestHandler.createHttpAuthToken(token),
                            new CardService.AddCardParams("BTC", lnurl))
                    .execute();
            L.log("dnz-state: addBtcCard - " + response.code());
            if (Utils.isHttpCode20X(response.code())) {
                updateCardsFlow();
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Adds the card only in the local repository, without a server call. The target state is
     * chosen before the user check: only the bill card-entry screen leads to
     * BILL_PAYMENT_METHOD_SELECT, and every other state leads to PROFILE_PAYMENT_METHODS_EDIT.
     * With no user, it returns without navigating.
     */
    private void addBenefitPlusCardFlow(String cardNumber) {
        L.log("dnz-state: addBenefitPlusCard");
        State state = getModules().getStateModule().getStateLiveData().getValue() == State.BILL_ADD_PAYMENT_METHOD_BENEFIT_PLUS_CARD
                ? State.BILL_PAYMENT_METHOD_SELECT : State.PROFILE_PAYMENT_METHODS_EDIT;

        User user = getModules().getUserModule().getCurrentUser();
        if(user == null) {
            L.log("dnz-state: addBenefitPlusCard - no user");
            return;
        }
        Card card = Card.newBenefitPlusCard(cardNumber, user.getId());
        cardRepository.insert(card);
        gotoState(state);
    }

    /**
     * Same local-only pattern as addBenefitPlusCardFlow, storing the login pair as a card. Only
     * the bill login screen leads back to BILL_PAYMENT_METHOD_SELECT.
     */
    private void addBenefitPlusLoginFlow(Pair.SS login) {
        L.log("dnz-state: addBenefitPlusLogin");
        State state = getModules().getStateModule().getStateLiveData().getValue() == State.BILL_ADD_PAYMENT_METHOD_BENEFIT_PLUS_LOGIN
                ? State.BILL_PAYMENT_METHOD_SELECT : State.PROFILE_PAYMENT_METHODS_EDIT;

        User user = getModules().getUserModule().getCurrentUser();
        if(user == null) {
            L.log("dnz-state: addBenefitPlusLogin - no user");
            return;
        }
        Card card = Card.newBenefitPlusLogin(login, user.getId());
        cardRepository.insert(card);
        gotoState(state);
    }

    /**
     * Splits the ids. BenefitPlus cards exist only locally, so they are deleted at once; the rest
     * are sent to the server. For example, for ids [a, b] where a is BenefitPlus, a is removed
     * locally and only [b] is sent. If nothing is left to send, no request is made.
     */
    private void deleteCardsWorker(final List<String> cardIds, final boolean withVerification) throws ModuleException {
        L.log("dnz-state: deleteCards");

        User user = getModules().getUserModule().getCurrentUser();
        if(user == null) {
            L.log("dnz-state: deleteCards - no user");
            return;
        }

        final List<Card> cards2Delete = new ArrayList<>();
        final List<String> serverCardIds = new ArrayList<>();
        for (String cardId : cardIds) {
            Card card = cardRepository.get(user.getId(), cardId);
            if(card.isBenefitPlus()) {
                L.log("dnz-state: deleteCards - benefit plus");
                cardRepository.delete(card);
                continue;
            } else {
                cards2Delete.add(card);
                serverCardIds.add(cardId);
            }
        }
        if(cards2Delete.isEmpty()) {
            L.log("dnz-state: deleteCards - no card");
            return;
        }

        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: deleteCards - isToken=" + (token != null));

        try {
            Response response = getRestHandler()
                    .getCardService()
                    .deleteCards(RestHandler.createHttpAuthToken(token),
                            new CardService.DeleteCardsParams(serverCardIds, withVerification))
                    .execute();
            L.log("dnz-state: deleteCards - " + response.code());
            // Local rows are removed only after the server confirms, so a failed request leaves
            // them in place.
            if (Utils.isHttpCode20X(response.code())) {
                L.log("dnz-state: deleteCards - Card#detele()");
                for (Card card : cards2Delete) {
                    cardRepository.delete(card);
                }
            } else if (response.code() == HttpURLConnection.HTTP_CONFLICT) {
                String errorMessage = RestHandler.getError(response).getMessage();
                deteleCardsVerifyLiveData.postValue(new DeleteCardsVerificationInfo(serverCardIds, errorMessage));
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Carries the ids of a delete request that got 409, together with the server's message. It
     * keeps the list passed in, which is the same serverCardIds list sent in the request.
     */
    public static class DeleteCardsVerificationInfo {
        private List<String> cardIds;
        private String message;

        public DeleteCardsVerificationInfo(List<String> cardIds, String message) {
            this.cardIds = cardIds;
            this.message = message;
        }

        public List<String> getCardIds() {
            return cardIds;
        }

        public String getMessage() {
            return message;
        }

    }
}
