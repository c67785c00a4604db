/*
 * Fronts a set of feature modules, built once by Modules.newModules(), behind one Android view
 * model. Its public surface is split into three inner objects: navigate only moves the shared
 * screen State, event hands UI and system actions to the module that handles them, and liveData
 * gives out read-only LiveData views of module state. The constructor wires the REST emergency
 * callback, seeds the state module with STARTUP and IDLE, and starts the launch flow. Navigation
 * methods read the current State and pick a flow-specific target from it, so one call can land on
 * a bill, scan or profile screen. The modules object is the single shared state behind every call
 * and is released in onCleared.
 */
package com.fenrero.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.nfc.Tag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.fenrero.config.Config;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.tuple.Pair;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.view.restaurant.RestaurantsSuggestView;
import com.fenrero.mvvm.model.BannerPopup;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.model.Card;
import com.fenrero.mvvm.model.DealSubscriptionCreate;
import com.fenrero.mvvm.model.DealSubscriptionInfo;
import com.fenrero.mvvm.model.DirectMessageThreadDetail;
import com.fenrero.mvvm.model.DirectMessageThreadList;
import com.fenrero.mvvm.model.EmergencyInfo;
import com.fenrero.mvvm.model.IndividualBill;
import com.fenrero.mvvm.model.LoginUser;
import com.fenrero.mvvm.model.NotificationSettingsItem;
import com.fenrero.mvvm.model.NotificationSettingsItems;
import com.fenrero.mvvm.model.OrderWrapper;
import com.fenrero.mvvm.model.PaymentReceipt;
import com.fenrero.mvvm.model.PaymentSuccessInfo;
import com.fenrero.mvvm.model.PosCard;
import com.fenrero.mvvm.model.PosCardBrand;
import com.fenrero.mvvm.model.PosCardCreate;
import com.fenrero.mvvm.model.ReceiptList;
import com.fenrero.mvvm.model.Reservation;
import com.fenrero.mvvm.model.ReservationBuilder;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.RestaurantItem;
import com.fenrero.mvvm.model.RestaurantMapItem;
import com.fenrero.mvvm.model.RestaurantsSuggest;
import com.fenrero.mvvm.model.StoryBadge;
import com.fenrero.mvvm.model.TableTag;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.UIAnalyticsEvent;
import com.fenrero.mvvm.model.UIOnClick;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.model.VisaContest;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.model.rest.BtcWalletService;
import com.fenrero.mvvm.model.rest.CardService;
import com.fenrero.mvvm.model.rest.ReservationService;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.Modules;
import com.fenrero.mvvm.viewmodel.modules.bill.BillModule;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBill;
import com.fenrero.mvvm.viewmodel.modules.deals.DealsModule;
import com.fenrero.mvvm.viewmodel.modules.instantapp.InstantAppModule;
import com.fenrero.mvvm.viewmodel.modules.killswitch.KillswitchModule;
import com.fenrero.mvvm.viewmodel.modules.loyalty.LoyaltyModule;
import com.fenrero.mvvm.viewmodel.modules.menu.MenuModule;
import com.fenrero.mvvm.viewmodel.modules.pay.PayModule;
import com.fenrero.mvvm.viewmodel.modules.paymethod.PayMethodModule;
import com.fenrero.mvvm.viewmodel.modules.restaurant.RestaurantModule;
import com.fenrero.mvvm.viewmodel.modules.search.SearchModule;
import com.fenrero.mvvm.viewmodel.modules.snackbar.SnackBarModule;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.fenrero.mvvm.viewmodel.modules.stories.StoriesModule;
import com.fenrero.mvvm.viewmodel.modules.subscription.SubscriptionModule;
import com.fenrero.mvvm.viewmodel.modules.table.TableContents;
import com.fenrero.push.PushHelper;

import java.util.Calendar;
import java.util.List;
import java.util.Set;

/**
 * Holds every module for the life of the view model. Callers never receive the Modules object
 * itself: they get only the value accessors below, the bill module getter and the three inner call
 * groups.
 */
public class AppViewModel extends AndroidViewModel {
    
    /**
     * Kept in a field so the exact instance handed to RestHandler in the constructor stays
     * referenced. The field initializer runs before the constructor body assigns modules, but
     * modules is read only inside the callback, so by the time a URL arrives the field is set.
     */
    private final RestHandler.EmergencyUrlListener emergencyUrlListener = new RestHandler.EmergencyUrlListener() {
        @Override
        public void onEmegrencyUrl(String url) {
            modules.getEmergencyModule().onEmergencyUrlWorkerAsync(url);
        }
    };

    /**
     * These three are created in the constructor after modules. Each inner class reaches the
     * modules through the enclosing instance, so all three share the same module set.
     */
    public final NavigateCalls navigate;
    public final EventCalls event;
    public final LiveDataAccess liveData;

    private final Modules modules;
    
    /**
     * The order of steps matters. Modules must exist before the inner groups or the listener can
     * use them. State is set to STARTUP and the async state to IDLE before the launch flow starts,
     * so an observer that attaches later finds a defined starting value instead of an empty
     * LiveData.
     */
    public AppViewModel(@NonNull Application application) {
        super(application);
        modules = Modules.newModules();
        navigate = new NavigateCalls();
        event = new EventCalls();
        liveData = new LiveDataAccess();
        // This goes through a static setter on RestHandler, so the listener is registered at class
        // level and not per screen. A second AppViewModel registering here would hand RestHandler
        // its own listener.
        RestHandler.setEmergencyUrlListener(emergencyUrlListener);
        modules.getStateModule().updateState(State.STARTUP);
        modules.getStateModule().updateAsyncState(AsyncState.Type.IDLE);
        // The same launch flow can be started again later through event.onStartup, so it may run
        // more than once for one view model.
        modules.getStartupModule().startupLaunchFlowAsync();
    }
    
    /**
     * The lifecycle framework calls this when the view model's scope ends. All teardown is
     * delegated to Modules, and nothing else is released here.
     */
    @Override
    protected void onCleared() {
        modules.onCleared();
    }

    /**
     * Returns the config module's own Config instance. event.onPaymentMethodSelected writes the
     * default card into this same object, so that change is visible to every later reader of
     * getConfig.
     */
    public Config getConfig() {
        return modules.getConfigModule().getConfig();
    }

    public LoginUser getLoginUser() {
        return modules.getUserModule().getLoginUser();
    }

    /**
     * Falls back to an empty string instead of null when the user module has no login user or that
     * user's email is null. Callers can therefore use the result without a null check, but they
     * cannot tell "no login user" apart from "no email".
     */
    public String getLoginUserEmail() {
        LoginUser loginUser = modules.getUserModule().getLoginUser();
        String email = "";

        if (loginUser != null && loginUser.getUser().getEmail() != null) {
            email = loginUser.getUser().getEmail();
        }

        return email;
    }
    
    /**
     * May return null. isUser and isTrial rely on this null to tell whether someone is signed in,
     * while requireUser delegates to the module's require variant for callers that must have a
     * user.
     */
    public User getUser() {
        return modules.getUserModule().getCurrentUser();
    }
    
    public User requireUser() {
        return modules.getUserModule().requireCurrentUser();
    }
    
    public Token getToken() {
        return modules.getUserModule().getCurrentToken();
    }

    /**
     * The only accessor that hands out a module itself rather than a value or a LiveData view, so
     * screens that use it work on the live bill module directly.
     */
    public BillModule getBillModule() {
        return modules.getBillModule();
    }
    
    /**
     * Returns whatever was last stored through event.onLastPaymentInfoCreated, which writes into
     * the same pay module.
     */
    public PaymentSuccessInfo getLastPaymentInfo() {
        return modules.getPayModule().getLastPaymentInfo();
    }
    
    public LoyaltyModule.NewVouchers getNewVouchers() {
        return modules.getLoyaltyModule().getNewVouchers();
    }
    
    public String getReceiptPDFUrl(long paymentId) {
        return modules.getReceiptModule().getReceiptPDFUrl(paymentId);
    }
    
    /**
     * Lets a screen push an async state directly, for example IDLE after it closes a custom
     * loader. Any listener attached through setupBackgroundOperationListener reacts to the change.
     */
    public void updateAsyncState(@NonNull AsyncState.Type type) {
        modules.getStateModule().updateAsyncState(type);
    }
   
    /**
     * Attaches an observer that waits for a pending phase of the shared async state and then
     * reports its outcome once. Any of the three pending types arms it. A later IDLE removes it
     * and runs onSuccess, while ERROR removes it and passes the state's message to onError.
     * Because LiveData replays the current value when observing starts, an IDLE seen before any
     * pending type is ignored, so attaching while idle does not fire success at once. Binding to
     * owner also drops the observer when owner is destroyed.
     */
    public void setupBackgroundOperationListener(@NonNull final LifecycleOwner owner,
                                                 @Nullable final Runnable onSuccess,
                                                 @Nullable final RunnableParam<String> onError) {
        modules.getStateModule().getAsyncStateLiveData().observe(owner, new Observer<AsyncState>() {
            // The flag belongs to this observer instance, so each call gets its own. Two listeners
            // attached at different times track their own pending phase.
            private boolean isPending = false;

            @Override
            public void onChanged(@Nullable AsyncState asyncState) {
                // PENDING, PENDING_BACKGROUND and PENDING_CUSTOM_LOADER are treated alike here;
                // any of them arms the listener.
                if (asyncState.getType() == AsyncState.Type.PENDING
                    || asyncState.getType() == AsyncState.Type.PENDING_BACKGROUND
                    || asyncState.getType() == AsyncState.Type.PENDING_CUSTOM_LOADER) {
                    isPending = true;
                } else if (asyncState.getType() == AsyncState.Type.IDLE) {
                    // Example trace: the replayed IDLE is ignored, PENDING arms the listener, and
                    // the next IDLE removes it and runs onSuccess once. A second operation after
                    // that is not seen.
                    if (isPending) {
                        // The observer is removed before the callback runs, so an async state
                        // change triggered by onSuccess itself is not delivered back to this
                        // observer.
                        modules.getStateModule().getAsyncStateLiveData().removeObserver(this);
                        if (onSuccess != null) {
                            onSuccess.run();
                        }
                    }
                }  else if (asyncState.getType() == AsyncState.Type.ERROR) {
                    // An error ends the listener whether or not a pending state came first, and
                    // onSuccess is never called on this path.
                    modules.getStateModule().getAsyncStateLiveData().removeObserver(this);
                    if (onError != null) {
                        // The message is handed over by setting it on the runnable before run, so
                        // onError has to read its parameter inside run.
                        onError.setParam(asyncState.getMessage());
                        onError.run();
                    }
                }
            }
        });
    }

    /**
     * True exactly when the user module has a current user. isTrial is the negation, so with no
     * current user the app counts as trial.
     */
    public boolean isUser() {
        return getUser() != null;
    }

    public boolean isTrial() {
        return !isUser();
    }

    /**
     * Steps run in this order: the test flag for the tag is toggled first, then push setup is
     * redone with the application context, then the configuration is fetched again. The last two
     * therefore run after the flag has changed.
     */
    public void toggleTest(String tag) {
        modules.getConfigModule().toggleTest(tag);
        PushHelper.init(com.fenrero.Application.getAppContext());
        modules.getConfigModule().updateConfigWorkerAsync();
    }
    
    /**
     * Reads the flag from a freshly built Config, not from the config module's instance that
     * getConfig returns.
     */
    public boolean isTest() {
        return new Config().isTest();
    }

    /**
     * navigate.gotoBill uses this to choose between the bill screen and the scan screen.
     */
    public boolean isTableTag() {
        return modules.getTableModule().getCurrentTableTag() != null;
    }
    
    public void clearTable() {
        modules.getTableModule().clearTable();
    }

    public SearchModule.SearchState getSearchState() {
        return modules.getSearchModule().getSearchState();
    }

    /**
     * Returns null when there is no current table tag, and also when the bill module holds no bill
     * yet. Only with both present does it return the bill's allowed methods. Both are read from
     * current LiveData values, so the result reflects the last value set and triggers no load.
     */
    public List<String> getBillAllowedPaymentMethods() {
        TableTag tableTag = liveData.getTableTagLiveData().getValue();
        if (tableTag == null) {
            return null;
        }
        UiBill bill = modules.getBillModule().getUiBillLiveData().getValue();
        return bill != null ? bill.getAllowedPaymentMethods() : null;
    }
    
    /**
     * Screen transitions only. Each method writes one State, sometimes after storing the data the
     * target screen shows. Where one action has several targets, the variant is picked from the
     * current State, so the caller does not need to know which flow it is in.
     */
    public final class NavigateCalls {
        
        private NavigateCalls() { }
        
        /**
         * ONLY STATE CHANGE, NO SIDE EFFECTS
         */
        public void gotoState(@NonNull State state) {
            modules.getStateModule().updateState(state);
        }

        /**
         * ONLY STATE CHANGE, NO SIDE EFFECTS
         */
        public void goBack() {
            
            // A missing current state is treated as the end of navigation, so the app finishes.
            final State currentState = modules.getStateModule().getStateLiveData().getValue();
            if (currentState == null) {
                gotoState(State.FINISHED);
                return;
            }

            // Password login has its own back rule because its target depends on whether a user is
            // already known, not on a fixed back state.
            if (currentState == State.LOGIN_PWD) {
                if (liveData.getUserLiveData().getValue() == null) {
                    //not signed in, go to login
                    gotoState(State.LOGIN_EMAIL);
                } else {
                    //otherwise, just exit the app
                    gotoState(State.FINISHED);
                }
                return;
            }

            // These top-level screens all return to the bill entry. gotoBill then picks BILL or
            // BILL_SCAN from the table tag, so back from PROFILE without a tag ends on the scan
            // screen.
            if (currentState == State.PROFILE
                || currentState == State.VOUCHERS
                || currentState == State.MESSAGES
                || currentState == State.RESTAURANTS
                || currentState == State.BILL_PAYMENT_METHOD_SELECT) {
                gotoBill();
                return;
            }

            // Every other state uses its declared back state. When that is null nothing is
            // written, so the current screen stays where it is.
            final State backState = currentState.getBackState();
            if (backState != null) {
                gotoState(backState);
            }
        }

        public void gotoLoginByEmail() {
            gotoState(State.LOGIN_EMAIL);
        }

        public void gotoRestaurants() {
            gotoState(State.RESTAURANTS);
        }

        public void gotoRestaurantDetail() {
            gotoState(State.RESTAURANT_DETAIL);
        }

        /**
         * Stores the restaurant first so the detail screen finds it when the state change arrives.
         * It then picks the variant that keeps the current flow: SCAN_MENU, BILL and BILL_MENU
         * each have their own detail state, and anything else uses the plain RESTAURANT_DETAIL.
         * LiveData.setValue must be called on the main thread.
         */
        public void gotoRestaurantDetail(@NonNull RestaurantModule.RestaurantWrapper restaurantWrapper) {
            modules.getRestaurantModule().getRestaurantDetailLiveData().setValue(restaurantWrapper);

            final State currentState = modules.getStateModule().getStateLiveData().getValue();
            if (currentState == State.SCAN_MENU) {
                gotoState(State.SCAN_MENU_RESTAURANT_DETAIL);
            } else if (currentState == State.BILL) {
               gotoState(State.BILL_RESTAURANT_DETAIL);
            } else if (currentState == State.BILL_MENU) {
                gotoState(State.BILL_MENU_RESTAURANT_DETAIL);
            } else {
                gotoState(State.RESTAURANT_DETAIL);
            }
        }

        /**
         * Stores the menu, but changes screen only from BILL_SCAN (to SCAN_MENU) or BILL (to
         * BILL_MENU). From any other state the menu LiveData is updated and the screen stays put.
         */
        public void gotoMenu(@NonNull MenuModule.MenuWrapper menuWrapper) {
            modules.getMenuModule().getMenuLiveData().setValue(menuWrapper);

            final State currentState = modules.getStateModule().getStateLiveData().getValue();
            if (currentState == State.BILL_SCAN) {
                gotoState(State.SCAN_MENU);
            } else if (currentState == State.BILL) {
                gotoState(State.BILL_MENU);
            }
        }

        public void gotoScanMenu() {
            gotoState(State.SCAN_MENU);
        }

        /**
         * Maps each reservation slot state to the contact state of the same flow. For example,
         * SCAN_RESERVATION_SLOT leads to SCAN_RESERVATION_CONTACT, and any state not listed falls
         * back to RESERVATION_CONTACT.
         */
        public void gotoRestuContact() {
            final State currentState = modules.getStateModule().getStateLiveData().getValue();
            if (currentState == State.BILL_RESERVATION_SLOT) {
                gotoState(State.BILL_RESERVATION_CONTACT);
            } else if (currentState == State.SCAN_RESERVATION_SLOT) {
                gotoState(State.SCAN_RESERVATION_CONTACT);
            } else if (currentState == State.SCAN_MENU_RESERVATION_SLOT) {
                gotoState(State.SCAN_MENU_RESERVATION_CONTACT);
            } else {
                gotoState(State.RESERVATION_CONTACT);
            }
        }

        /**
         * Only SCAN_MENU gets the scan variant. Every other state, bill states included, goes to
         * the restaurant detail delivery screen.
         */
        public void gotoRestaurantOrderDelivery() {
            final State currentState = modules.getStateModule().getStateLiveData().getValue();
            if (currentState == State.SCAN_MENU) {
                gotoState(State.SCAN_MENU_ORDER_DELIVERY);
            } else {
                gotoState(State.RESTAURANT_DETAIL_MENU_ORDER_DELIVERY);
            }
        }

        public void gotoBillScan() {
            gotoState(State.BILL_SCAN);
        }
        

        /**
         * SHOW CURRENT TABLE BILL
         */
        public void gotoBill() {
            // Without a table tag there is no bill to show, so the user is sent to the scan screen
            // instead.
            if (isTableTag()) {
                gotoState(State.BILL);
            } else {
                gotoBillScan();
            }
        }
        
        public void gotoPaymentHappy() {
            gotoState(State.BILL_PAYMENT_HAPPY);
        }
        
        public void gotoStoryAfterPay() {
            gotoState(State.BILL_STORY_AFTER_PAY);
        }
        
        /**
         * Unlike the other navigation calls, both gotoPaymentSuccess overloads hand over to the
         * pay module rather than writing a State here. The overload with a flag passes on whether
         * the feedback questions are skipped.
         */
        public void gotoPaymentSuccess() {
            modules.getPayModule().gotoPaymentSuccessFlow();
        }

        public void gotoPaymentSuccess(boolean skipFeedbackQuestions) {
            modules.getPayModule().gotoPaymentSuccessFlow(skipFeedbackQuestions);
        }

        public void gotoProfile() {
            gotoState(State.PROFILE);
        }
        
        public void gotoDirectMessages() {
            gotoState(State.MESSAGES);
        }

        public void gotoUserEdit() {
            gotoState(State.PROFILE_USER_EDIT);
        }

        public void gotoUserPwdChange() {
            gotoState(State.PROFILE_USER_PWD_CHANGE);
        }

        public void gotoUserDelete() {
            gotoState(State.PROFILE_USER_DELETE);
        }

        /**
         * Only BILL leads to the bill-side selection screen. Every other state,
         * BILL_PAYMENT_METHOD_SELECT included, goes to the profile payment methods editor.
         */
        public void gotoPaymentMethodAdd() {
            if (modules.getStateModule().getStateLiveData().getValue() == State.BILL) {
                gotoState(State.BILL_PAYMENT_METHOD_SELECT);
            } else {
                gotoState(State.PROFILE_PAYMENT_METHODS_EDIT);
            }
        }

        /**
         * Country selection stays in the bill flow only when opened from
         * BILL_PAYMENT_METHOD_SELECT; from anywhere else it is the profile variant.
         */
        public void gotoPaymentMethodAddCardCountry() {
            if (modules.getStateModule().getStateLiveData().getValue() == State.BILL_PAYMENT_METHOD_SELECT) {
               gotoState(State.BILL_ADD_PAYMENT_METHOD_SELECT_COUNTRY);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_SELECT_COUNTRY);
            }
        }

        /**
         * Three bill-side origins are accepted, the country step included, so a country chosen
         * inside the bill flow still leads to the bill card screen. Any other state goes to the
         * profile card screen.
         */
        public void gotoPaymentMethodAddCard() {
            State state = modules.getStateModule().getStateLiveData().getValue();

            if (state == State.BILL
                || state == State.BILL_PAYMENT_METHOD_SELECT
                || state == State.BILL_ADD_PAYMENT_METHOD_SELECT_COUNTRY) {
                gotoState(State.BILL_ADD_PAYMENT_METHOD_CARD);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_CARD);
            }
        }

        /**
         * Uses the same three-origin rule as gotoPaymentMethodAddCard, applied to the PayU card
         * screens.
         */
        public void gotoPaymentMethodAddCardPayU() {
            State state = modules.getStateModule().getStateLiveData().getValue();

            if (state == State.BILL
                || state == State.BILL_PAYMENT_METHOD_SELECT
                || state == State.BILL_ADD_PAYMENT_METHOD_SELECT_COUNTRY) {
                gotoState(State.BILL_ADD_PAYMENT_METHOD_CARD_PAYU);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_CARD_PAYU);
            }
        }

        /**
         * Uses the same three-origin rule again, for the Adyen card screens.
         */
        public void gotoPaymentMethodAddCardAdyen() {
            State state = modules.getStateModule().getStateLiveData().getValue();

            if (state == State.BILL
                || state == State.BILL_PAYMENT_METHOD_SELECT
                || state == State.BILL_ADD_PAYMENT_METHOD_SELECT_COUNTRY) {
                gotoState(State.BILL_ADD_PAYMENT_METHOD_CARD_ADYEN);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_CARD_ADYEN);
            }
        }

        /**
         * From here through the Lidl method, each add method uses the single-origin rule. Only
         * BILL_PAYMENT_METHOD_SELECT leads to the bill variant, so opening one of them straight
         * from BILL gives the profile screen.
         */
        public void gotoPaymentMethodAddEdenred() {
            if (modules.getStateModule().getStateLiveData().getValue() == State.BILL_PAYMENT_METHOD_SELECT) {
                gotoState(State.BILL_ADD_PAYMENT_METHOD_EDENRED);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_EDENRED);
            }
        }

        public void gotoPaymentMethodAddSodexo() {
            if (modules.getStateModule().getStateLiveData().getValue() == State.BILL_PAYMENT_METHOD_SELECT) {
                gotoState(State.BILL_ADD_PAYMENT_METHOD_SODEXO);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_SODEXO);
            }
        }

        public void gotoPaymentMethodAddBtc() {
            if (modules.getStateModule().getStateLiveData().getValue() == State.BILL_PAYMENT_METHOD_SELECT) {
                gotoState(State.BILL_ADD_PAYMENT_METHOD_BTC);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_BTC);
            }
        }

        public void gotoPaymentMethodAddMallPay() {
            if (modules.getStateModule().getStateLiveData().getValue() == State.BILL_PAYMENT_METHOD_SELECT) {
                gotoState(State.BILL_ADD_PAYMENT_METHOD_MALL_PAY);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_MALL_PAY);
            }
        }

        public void gotoPaymentMethodAddTwisto() {
            if (modules.getStateModule().getStateLiveData().getValue() == State.BILL_PAYMENT_METHOD_SELECT) {
                gotoState(State.BILL_ADD_PAYMENT_METHOD_TWISTO);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_TWISTO);
            }
        }

        public void gotoPaymentMethodAddUp() {
            if (modules.getStateModule().getStateLiveData().getValue() == State.BILL_PAYMENT_METHOD_SELECT) {
                gotoState(State.BILL_ADD_PAYMENT_METHOD_UP);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_UP);
            }
        }

        public void gotoPaymentMethodAddUpsk() {
            if (modules.getStateModule().getStateLiveData().getValue() == State.BILL_PAYMENT_METHOD_SELECT) {
                gotoState(State.BILL_ADD_PAYMENT_METHOD_UPSK);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_UPSK);
            }
        }

        public void gotoPaymentMethodAddLidl() {
            if (modules.getStateModule().getStateLiveData().getValue() == State.BILL_PAYMENT_METHOD_SELECT) {
                gotoState(State.BILL_ADD_PAYMENT_METHOD_LIDL);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_LIDL);
            }
        }

        /**
         * Always goes to the profile editor, whatever the current state, unlike
         * gotoPaymentMethodAdd.
         */
        public void gotoPaymentMethodsEdit() {
            gotoState(State.PROFILE_PAYMENT_METHODS_EDIT);
        }

        /**
         * Always goes to the bill selection screen, whatever the current state.
         */
        public void gotoPaymentMethodSelect() {
            gotoState(State.BILL_PAYMENT_METHOD_SELECT);
        }

        /**
         * Uses the single-origin rule: the bill variant only from BILL_PAYMENT_METHOD_SELECT.
         */
        public void gotoPaymentMethodBenefitPlusAdd() {
            if (modules.getStateModule().getStateLiveData().getValue() == State.BILL_PAYMENT_METHOD_SELECT) {
                gotoState(State.BILL_ADD_PAYMENT_METHOD_BENEFIT_PLUS_SELECT);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_BENEFIT_PLUS_SELECT);
            }
        }

        /**
         * Both the bill selection screen and the Benefit Plus bill selection step keep the card
         * screen on the bill side. Other states give the profile card screen.
         */
        public void gotoPaymentMethodBenefitPlusAddCard() {
            State state = modules.getStateModule().getStateLiveData().getValue();

            if (state == State.BILL_PAYMENT_METHOD_SELECT
                    || state == State.BILL_ADD_PAYMENT_METHOD_BENEFIT_PLUS_SELECT) {
                gotoState(State.BILL_ADD_PAYMENT_METHOD_BENEFIT_PLUS_CARD);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_BENEFIT_PLUS_CARD);
            }
        }

        /**
         * Uses the same two-origin rule as the card step, so the login screen lands in the same
         * flow as the selection step before it.
         */
        public void gotoPaymentMethodBenefitPlusAddLogin() {
            State state = modules.getStateModule().getStateLiveData().getValue();

            if (state == State.BILL_PAYMENT_METHOD_SELECT
                    || state == State.BILL_ADD_PAYMENT_METHOD_BENEFIT_PLUS_SELECT) {
                gotoState(State.BILL_ADD_PAYMENT_METHOD_BENEFIT_PLUS_LOGIN);
            } else {
                gotoState(State.PROFILE_ADD_PAYMENT_METHOD_BENEFIT_PLUS_LOGIN);
            }
        }

        

        /**
         * The order list variant follows the screen it was opened from. RESTAURANT_DETAIL maps to
         * the detail flow's menu order list, SCAN_MENU to the scan one, and anything else to the
         * profile list.
         */
        public void gotoOrderList() {
            final State currentState = modules.getStateModule().getStateLiveData().getValue();
            if (currentState == State.SCAN_MENU) {
                gotoState(State.SCAN_MENU_ORDER_LIST);
            } else if (currentState == State.RESTAURANT_DETAIL) {
                gotoState(State.RESTAURANT_DETAIL_MENU_ORDER_LIST);
            } else {
                gotoState(State.PROFILE_ORDER_LIST);
            }
        }

        /**
         * The archive is reached from a list, so the recognised origins are list states. For
         * example, SCAN_MENU_ORDER_LIST leads to SCAN_MENU_ORDER_ARCHIVE_LIST, and any unlisted
         * state gives the profile archive.
         */
        public void gotoOrderArchiveList() {
            final State currentState = modules.getStateModule().getStateLiveData().getValue();
            if (currentState == State.SCAN_MENU_ORDER_LIST) {
                gotoState(State.SCAN_MENU_ORDER_ARCHIVE_LIST);
            } else if (currentState == State.RESTAURANT_DETAIL_MENU_ORDER_LIST) {
                gotoState(State.RESTAURANT_DETAIL_MENU_ORDER_ARCHIVE_LIST);
            } else {
                gotoState(State.PROFILE_ORDER_ARCHIVE_LIST);
            }
        }

        public void gotoReceiptList() {
            gotoState(State.PROFILE_RECEIPT_LIST);
        }

        public void gotoSubscriptionList() {
            gotoState(State.PROFILE_SUBSCRIPTION_LIST);
        }

        public void gotoReservations() {
            gotoState(State.PROFILE_RESERVATIONS);
        }

        /**
         * Stores the reservation before switching. Each success screen then leads to the detail of
         * its own flow, and any other origin, such as the profile reservation list, gets the
         * profile detail.
         */
        public void gotoReservationDetail(@NonNull Reservation reservation) {
            modules.getReservationsModule().getReservationDetailLiveData().setValue(reservation);

            final State currentState = modules.getStateModule().getStateLiveData().getValue();
            if (currentState == State.BILL_RESERVATION_SUCCESS) {
                gotoState(State.BILL_RESERVATION_DETAIL);
            } else if (currentState == State.SCAN_RESERVATION_SUCCESS) {
                gotoState(State.SCAN_RESERVATION_DETAIL);
            } else if (currentState == State.SCAN_MENU_RESERVATION_SUCCESS) {
                gotoState(State.SCAN_MENU_RESERVATION_DETAIL);
            } else if (currentState == State.RESERVATION_SUCCESS) {
                    gotoState(State.RESERVATION_DETAIL);
            } else {
                gotoState(State.PROFILE_RESERVATION_DETAIL);
            }
        }

        public void gotoLocalizationSettings() {
            gotoState(State.PROFILE_LOCALIZATION);
        }

        public void gotoFaq() {
            gotoState(State.PROFILE_FAQ);
        }
    }
    
    /**
     * Entry points for user and system actions. Most methods pass their arguments unchanged to a
     * single module call. The exceptions derive or build a value first, as the one-argument
     * onPrepareOrder, onTableTagHubItemSelected and onSearchNextPage do, or write data themselves,
     * as onPaymentMethodSelected and the two popup posts do. The consume methods are the
     * counterparts of the LIVE EVENT getters in LiveDataAccess.
     */
    public final class EventCalls {
        
        private EventCalls() { }

        /**
         * Starts the same launch flow the constructor started, for running it again later.
         */
        public void onStartup() {
            modules.getStartupModule().startupLaunchFlowAsync();
        }

        /**
         * Ending a trial is handled as a plain logout; there is no separate trial path.
         */
        public void onTrialEnd() {
            onLogout();
        }

        public void onFinishedStateLiveDataConsume() {
            modules.getStateModule().consumeFinishedStateLiveData();
        }

        /**
         * Login proceeds in steps: the email first, then either a password or a registration. The
         * third-party variant carries the state the flow should end in.
         */
        public void onLoginEmailEntered(@NonNull String email) {
            modules.getStartupModule().startupEmailEnteredFlowAsync(email);
        }

        public void onThirdPartyLogin(@NonNull Object account, @NonNull State finalState) {
            modules.getStartupModule().startupThirdPartyLoginFlowAsync(account, finalState);
        }

        public void onLoginRegisterContinue(User user, @NonNull String password) {
            modules.getStartupModule().startupRegisterFlowAsync(user, password);
        }

        public void onLoginRegisterThirdPartyContinue(LoginUser loginUser) {
            modules.getStartupModule().startupRegisterFromThirdPartyFlowAsync(loginUser);
        }

        /**
         * The user to log in is the one held by the login step when there is one; otherwise it is
         * the current user from requireCurrentUser. The entered password goes with that user into
         * the login flow.
         */
        public void onLoginPasswordEntered(@NonNull String password) {
            final LoginUser loginUser = modules.getUserModule().getLoginUser();
            final User currentUser = loginUser != null ?
                    loginUser.getUser() : modules.getUserModule().requireCurrentUser();
            modules.getStartupModule().startupLoginFlowAsync(currentUser, password);
        }
        
        /**
         * Returns the module's LiveData so the caller can observe the Boolean the reset produces.
         * onLoginPasswordResetLiveDataConsume is its consume counterpart.
         */
        public MutableLiveData<Boolean> onLoginPasswordReset() {
            return modules.getUserModule().resetPasswordWorkerAsync();
        }
        
        public void onLoginPasswordResetLiveDataConsume() {
            modules.getUserModule().consumeResetPasswordLiveData();
        }
        
        /**
         * Also the path taken by onTrialEnd.
         */
        public void onLogout() {
            modules.getUserModule().logoutFlowAsync();
        }

        /**
         * The search module that receives this also owns getRestaurantItemPopupLiveData.
         * myLocation is nullable and passed on as given.
         */
        public void onLoadRestaurantItemPopup(@NonNull RestaurantMapItem restaurantItem,
                                              @NonNull Calendar cartDate,
                                              @Nullable Location myLocation) {
            modules.getSearchModule().loadRestautrantItemPopupWorkerAsync(restaurantItem, cartDate, myLocation);
        }

        /**
         * distance is nullable and passed through unchanged to the restaurant module.
         */
        public void onLoadRestaurantDetail(@NonNull String restaurantId, @Nullable Float distance) {
            modules.getRestaurantModule().loadRestaurantDetailFlowAsync(restaurantId, distance);
        }
        
        public void onRestaurantReload(@NonNull Restaurant restaurant) {
            modules.getRestaurantModule().reloadRestaurantWorkerAsync(restaurant);
        }

        /**
         * Menus for a restaurant come in take-away, table and from-list forms. All three go to the
         * restaurant menu module, whose menu and error LiveData are exposed as
         * getRestaurantDetailMenuLiveData and getRestaurantDetailMenuErrorLiveData.
         */
        public void onRestaurantShowTakeawayMenu(@NonNull Restaurant restaurant) {
            modules.getRestaurantMenuModule().showTakeawayMenuFlowAsync(restaurant);
        }

        public void onRestaurantShowTableMenu(@NonNull Restaurant restaurant) {
            modules.getRestaurantMenuModule().showTableMenuFlowAsync(restaurant);
        }

        public void onRestaurantClearMenu() {
            modules.getRestaurantMenuModule().clearMenuLiveData();
        }
        
        public void onRestaurantShowTableMenuFromRestaurants(@NonNull RestaurantItem restaurantItem) {
            modules.getRestaurantMenuModule().showTableMenuFromRestaurantsFlowAsync(restaurantItem);
        }

        public void onMenuReload(@NonNull MenuModule.MenuWrapper menuWrapper) {
            modules.getMenuModule().reloadWorkerAsync(menuWrapper);
        }

        /**
         * The flag tells the pay module whether the order comes from a QR scan. Callers that know
         * their origin pass it themselves; others use the overload below.
         */
        public void onPrepareOrder(@NonNull Basket.Order order, boolean isFromQrScan) {
            modules.getPayModule().prepareOrderFlowAsync(order, isFromQrScan);
        }

        /**
         * Derives the flag from the current screen: it is true only in SCAN_MENU. An order placed
         * from BILL_MENU, for example, passes false.
         */
        public void onPrepareOrder(@NonNull Basket.Order order) {
            final State currentState = modules.getStateModule().getStateLiveData().getValue();
            onPrepareOrder(order, currentState == State.SCAN_MENU);
        }

        public void onUserVouchersReload() {
            modules.getLoyaltyModule().loadUserVouchersWorkerAsync();
        }
        
        /**
         * A scanned or deep-linked URL tag goes straight to the URL tag module.
         */
        public void onTagEntered(@NonNull QerkoUrlUtils.UrlTag urlTag) {
            modules.getUrlTagModule().loadUrlTagFlowAsync(urlTag);
        }

        /**
         * A chosen hub item is wrapped, together with its hub tag, into a UrlTag and then loaded
         * exactly like a scanned tag.
         */
        public void onTableTagHubItemSelected(@NonNull TableTag hubTag, @NonNull TableTag.TagHubItem tagItem) {
            final QerkoUrlUtils.UrlTag urlTag = new QerkoUrlUtils.UrlTag(hubTag, tagItem);
            modules.getUrlTagModule().loadUrlTagFlowAsync(urlTag);
        }
        
        public void onTableReload(boolean silent) {
            modules.getTableModule().reloadTableTagFlowAsync(silent);
        }

        public void onBillSelected(String billId) {
            modules.getTableModule().setSelectedBillFlow(billId);
        }
        
        /**
         * fromNfc is passed on so the table module can tell an NFC-started order apart from one
         * started from a URL tag.
         */
        public void onTableOrder(@NonNull Basket.Order order, @NonNull QerkoUrlUtils.UrlTag urlTag, boolean fromNfc) {
            modules.getTableModule().orderFlowAsync(order, urlTag, fromNfc);
        }
        
        public void onAcceptedOrdersLiveDataConsume() {
            modules.getTableModule().consumeAcceptedOrdersLiveData();
        }
        
        public void onCancelledOrdersLiveDataConsume() {
            modules.getTableModule().consumeCancelledOrdersLiveData();
        }
        
        /**
         * Each pay consume call pairs with the matching getPay...LiveData getter in LiveDataAccess
         * and forwards to the pay module's consume method for that stream.
         */
        public void onPayGooglePayLiveDataConsume() {
            modules.getPayModule().consumeGooglePayLiveData();
        }

        public void onPayGooglePaySecureActionLiveDataConsume() {
            modules.getPayModule().consumeGooglePaySecureActionLiveData();
        }
        
        public void onPayInitWebViewLiveDataConsume() {
            modules.getPayModule().consumeInitWebViewLiveData();
        }
        
        public void onPayClientSideLiveDataConsume() {
            modules.getPayModule().consumeClientSideLiveData();
        }
        
        public void onPayProgressLiveDataConsume() {
            modules.getPayModule().consumeProgressLiveData();
        }
        
        public void onPaySuccessLiveDataConsume() {
            modules.getPayModule().consumeSuccessLiveData();
        }
        
        public void onPayErrorLiveDataConsume() {
            modules.getPayModule().consumeErrorLiveData();
        }

        public void onPayNetworkErrorLiveDataConsume() {
            modules.getPayModule().consumeNetworkErrorLiveData();
        }

        /**
         * After a failed order payment, resets the pay flow for the given table tag.
         */
        public void onOrderPaymentFailedContinue(@NonNull TableTag tableTag) {
            modules.getPayModule().resetOrderPaymentFlowAsync(tableTag);
        }

        /**
         * Stores the info that getLastPaymentInfo later returns from the same pay module.
         */
        public void onLastPaymentInfoCreated(@NonNull PaymentSuccessInfo info) {
            modules.getPayModule().setLastPaymentInfo(info);
        }

        public void onCheckNewVouchers() {
            modules.getLoyaltyModule().checkNewVouchersFlow();
        }

        /**
         * Rating and free-form feedback are sent separately, both to the feedback module and both
         * with the same PaymentSuccessInfo.
         */
        public void onRatingSend(final @NonNull PaymentSuccessInfo paymentInfo) {
            modules.getFeedbackModule().sendRatingFlowAsync(paymentInfo);
        }

        public void onFeedbackSend(final @NonNull PaymentSuccessInfo paymentInfo) {
            modules.getFeedbackModule().sendFeedbackFlowAsync(paymentInfo);
        }
        
        /**
         * The overload without applyDeepLink leaves deep-link handling to the click module's own
         * default.
         */
        public void onUiHelperClick(Context context, @NonNull UIOnClick data) {
            modules.getOnClickModule().onClickWorkerAsync(context, data);
        }

        public void onUiHelperClick(Context context, @NonNull UIOnClick data, boolean applyDeepLink) {
            modules.getOnClickModule().onClickWorkerAsync(context, data, applyDeepLink);
        }

        public void onUiHelperAnalytics(@NonNull UIAnalyticsEvent event) {
            modules.getOnClickModule().onAnalyticsWorkerAsync(event);
        }

        public void onLoyalty() {
            modules.getLoyaltyModule().loadUserVouchersFlowAsync();
        }

        public void onVoucherDetail(@NonNull String detailUrl) {
            modules.getLoyaltyModule().loadVoucherDetailWorkerAsync(detailUrl);
        }

        public void onConsumeVoucherDetail() {
            modules.getLoyaltyModule().consumeVoucherDetail();
        }

        /**
         * Builds the popup wrapper here with its second argument fixed to false. It is sent with
         * postValue, which may be called from any thread and delivers on the main thread.
         */
        public void onStandaloneVoucherPopup(@NonNull Voucher voucher) {
            modules.getLoyaltyModule().getStandaloneVoucherPopupLiveData().postValue(
                    new LoyaltyModule.StandaloneVoucherPopupWrapper(voucher, false));
        }

        public void onConsumeStandaloneVoucherPopup() {
            modules.getLoyaltyModule().consumeStandaloneVoucherPopup();
        }
        
        /**
         * paymentId is a boxed Long with no annotation and is passed through as given.
         */
        public void onLoyaltyPermissionSetAfterPayment(@NonNull String permission, Long paymentId) {
            modules.getLoyaltyModule().setPermissionAfterPaymentFlowAsync(permission, paymentId);
        }
        
        public void onLoyaltyPermissionAllow() {
            modules.getLoyaltyModule().setPermissionAllowedFlowAsync();
        }

        /**
         * payload is nullable and passed through unchanged to the deals module.
         */
        public void onClaimDeal(@NonNull Voucher deal, @Nullable String payload) {
            modules.getDealsModule().claimDealWorkerAsync(deal, payload);
        }

        public void onConsumeDealClaimed() {
            modules.getDealsModule().consumeDealClaimed();
        }

        public void onConsumeDealSubscriptionInfo() {
            modules.getDealsModule().consumeSubscriptionInfo();
        }

        public void onDealSubscriptionCreate() {
            modules.getDealsModule().createSubscriptionWorkerAsync();
        }

        public void onConsumeDealSubscriptionCreate() {
            modules.getDealsModule().consumeSubscriptionCreate();
        }

        public void onDealClaimUnassign(@NonNull String key) {
            modules.getDealsModule().postDealClaimUnassignWorkerAsync(key);
        }

        /**
         * The back state and the update flag are passed unchanged to the deals module.
         */
        public void onBackToDealFromSubscription(DealsModule.DealBackState state, boolean needDealUpdate) {
            modules.getDealsModule().onBackToDealFromSubscriptionFlow(state, needDealUpdate);
        }

        public void onDealChanged() {
            modules.getDealsModule().onDealChangedFlow();
        }

        public void onProfileReload() {
            modules.getStartupModule().profileReloadWorkerAsync();
        }

        public void onUserReload() {
            modules.getUserModule().updateUserWorkerAsync();
        }
        
        public void onUserEditSave(@NonNull User user) {
            modules.getUserModule().saveUserFlowAsync(user);
        }

        public void onUserCurrencySave(@NonNull User user, @NonNull String newCurrency) {
            modules.getUserModule().saveUserCurrencyFlowAsync(user, newCurrency);
        }

        public void onUserImageSave(@NonNull Uri imageUri) {
            modules.getUserModule().saveUserImageWorkerAsync(imageUri);
        }

        public void onUserPasswordEditSave(@NonNull Pair.SS pwds) {
            modules.getUserModule().changePasswordFlowAsync(pwds);
        }

        public void onUserDelete() {
            modules.getUserModule().deleteUserFlowAsync();
        }

        public void onPaymentMethodsReload() {
            modules.getPayMethodModule().updateCardsFlowAsync();
        }

        /**
         * Unlike most events, this makes no module call. It writes the card straight into the
         * shared Config from getConfig, so the new default is in place when the method returns.
         */
        public void onPaymentMethodSelected(@NonNull Card card) {
            modules.getConfigModule().getConfig().setDefaultPaymentMethod(card);
        }

        /**
         * Returns the module's LiveData that carries the new card info. onCardAddLiveDataConsume
         * is its consume counterpart.
         */
        public LiveData<CardService.NewCardInfo> onCardAdd(@NonNull String cardCreateJson) {
            return modules.getPayMethodModule().addCardWorkerAsync(cardCreateJson);
        }

        public void onCardAddLiveDataConsume() {
            modules.getPayMethodModule().consumeAddCardLiveData();
        }

        /**
         * Sodexo cards are added in two steps: first the number, then the SMS code. The pending
         * number can be cleared between the two steps.
         */
        public void onPendingSodexoCardNumberClear() {
            modules.getPayMethodModule().clearPendingSodexoCardNumber();
        }

        public void onSodexoAddCard(@NonNull String number) {
            modules.getPayMethodModule().addSodexoCardFlowAsync(number);
        }

        public void onSodexoAddCardSmsVerification(@NonNull String smsCode) {
            modules.getPayMethodModule().verifySodexoCardFlowAsync(smsCode);
        }

        public void onMallPayAddCard(@NonNull CardService.AddCardParams params) {
            modules.getPayMethodModule().addMallPayCardFlowAsync(params);
        }

        public void onBtcAddCard(@NonNull String lnurl) {
            modules.getPayMethodModule().addBtcCardFlowAsync(lnurl);
        }

        public void onBenefitPlusAddCard(@NonNull String number) {
            modules.getPayMethodModule().addBenefitPlusCardFlowAsync(number);
        }

        public void onBenefitPlusAddLogin(@NonNull Pair.SS loginWithPaymentMethodsLink) {
            modules.getPayMethodModule().addBenefitPlusLoginFlowAsync(loginWithPaymentMethodsLink);
        }

        /**
         * The type argument is unused; every successful add triggers the same reload of all
         * payment methods.
         */
        public void onPaymentMethodAddSuccess(@NonNull String type) {
            onPaymentMethodsReload();
        }

        /**
         * The ids and the verification flag are passed on. onDeleteCardsVerifyLiveDataConsume
         * pairs with getDeteleCardsVerifyLiveData.
         */
        public void onCardsDelete(@NonNull List<String> cardIds, boolean withVerification) {
            modules.getPayMethodModule().deleteCardsWorkerAsync(cardIds, withVerification);
        }

        public void onDeleteCardsVerifyLiveDataConsume() {
            modules.getPayMethodModule().consumeDeleteCardsVerifyLiveData();
        }

        /**
         * Orders, the order archive and receipts each have a first-page reload and a next-page
         * call on the receipt module. Their lists are exposed as getReceiptOrdersLiveData,
         * getReceiptOrdersArchiveLiveData and getReceiptsLiveData.
         */
        public void onReceiptOrdersReload() {
            modules.getReceiptModule().loadFirstOrdersPageWorkerAsync();
        }

        public void onReceiptOrdersNextPage() {
            modules.getReceiptModule().loadNextOrdersPageWorkerAsync();
        }

        public void onReceiptOrdersArchiveReload() {
            modules.getReceiptModule().loadFirstOrdersArchivePageWorkerAsync();
        }

        public void onReceiptOrdersArchiveNextPage() {
            modules.getReceiptModule().loadNextOrdersArchivePageWorkerAsync();
        }

        public void onOrderDetail(long paymentId) {
            modules.getReceiptModule().loadOrderPaymentDetailFlowAsync(paymentId);
        }

        public void onReceiptsReload() {
            modules.getReceiptModule().loadFirstReceiptsPageWorkerAsync();
        }

        public void onReceiptsNextPage() {
            modules.getReceiptModule().loadNextReceiptsPageWorkerAsync();
        }

        /**
         * Detail and reload both take the payment id. getReceiptDetailLiveData reads from the same
         * receipt module.
         */
        public void onReceiptDetail(long paymentId) {
            modules.getReceiptModule().loadPaymentDetailFlowAsync(paymentId);
        }

        public void onReceiptReload(long paymentId) {
            modules.getReceiptModule().loadReceiptDetailWorkerAsync(paymentId);
        }

        public void onSubscriptionsFirstPage() {
            modules.getSubscriptionModule().loadSubscriptionListFirstPageWorkerAsync();
        }

        /**
         * Subscription list paging takes the token of the page to continue after, while the
         * detail's payment list pages take no argument here.
         */
        public void onSubscriptionsNextPage(String afterPageToken) {
            modules.getSubscriptionModule().loadSubscriptionListNextPageWorkerAsync(afterPageToken);
        }

        public void onSubscriptionDetail(String id) {
            modules.getSubscriptionModule().loadSubscriptionDetailFlowAsync(id);
        }

        public void onSubscriptionDetailReload(String id) {
            modules.getSubscriptionModule().loadSubscriptionDetailWorkerAsync(id);
        }

        public void onSubscriptionDetailPaymentListFirstPage() {
            modules.getSubscriptionModule().loadSubscriptionPaymentListFirstPageWorkerAsync();
        }

        public void onSubscriptionDetailPaymentListNextPage() {
            modules.getSubscriptionModule().loadSubscriptionPaymentListNextPageWorkerAsync();
        }

        public void onSubscriptionCancel(String id) {
            modules.getSubscriptionModule().cancelSubscriptionWorkerAsync(id);
        }

        /**
         * A subscription payment's detail is loaded by the receipt module, not by the subscription
         * module.
         */
        public void onSubscriptionPaymentDetail(long paymentId) {
            modules.getReceiptModule().loadSubscriptionPaymentDetailFlowAsync(paymentId);
        }

        public void onDirectMessageThreadsFirstPage() {
            modules.getDirectMessagesModule().loadThreadListFirstPageWorkerAsync();
        }

        public void onDirectMessageThreadsNextPage() {
            modules.getDirectMessagesModule().loadThreadListNextPageWorkerAsync();
        }

        /**
         * Thread detail, reload, answer and mark-as-read all take the thread id and go to the
         * direct messages module.
         */
        public void onDirectMessageThreadDetail(String threadId) {
            modules.getDirectMessagesModule().loadThreadDetailFlowAsync(threadId);
        }

        public void onDirectMessageThreadDetailReload(String threadId) {
            modules.getDirectMessagesModule().loadThreadDetailWorkerAsync(threadId);
        }

        public void onDirectMessageSendAnswer(String threadId, String text) {
            modules.getDirectMessagesModule().sendAnswerWorkerAsync(threadId, text);
        }

        public void onDirectMessageMarkAsRead(String threadId) {
            modules.getDirectMessagesModule().sendMarkAsReadWorkerAsync(threadId);
        }

        public void onReservationInit() {
            modules.getReservationsModule().initReservationFlowAsync();
        }

        public void onReservationUpdateSlots(@NonNull String cartDate) {
            modules.getReservationsModule().updateSlotsWorkerAsync(cartDate);
        }

        public void onReservationCreate(ReservationService.CreateParams params) {
            modules.getReservationsModule().createReservationFlowAsync(params);
        }

        public void onReservationsReload() {
            modules.getReservationsModule().reloadReservationsWorkerAsync();
        }

        public void onReservationsLoadPage(boolean silent) {
            modules.getReservationsModule().loadReservationPageWorkerAsync(silent);
        }

        /**
         * The Reservation overload reloads by the reservation's id, and cancelling likewise passes
         * only the id.
         */
        public void onReservationReload(@NonNull Reservation reservation) {
            onReservationReload(reservation.getId());
        }

        public void onReservationReload(@NonNull String reservationId) {
            modules.getReservationsModule().reloadReservationWorkerAsync(reservationId);
        }

        public void onReservationCancel(@NonNull Reservation reservation) {
            modules.getReservationsModule().cancelReservationWorkerAsync(reservation.getId());
        }

        public void onPosCards() {
            modules.getPosCardModule().getPosCardsFlowAsync();
        }

        /**
         * The chosen brand goes to the POS card module, whose getSelectedPosCardBrandLiveData
         * exposes it.
         */
        public void onPosCardBrandSelected(@NonNull PosCardBrand brand) {
            modules.getPosCardModule().selectPosCardBrandFlow(brand);
        }

        public void onPosCardAdd(@NonNull PosCardCreate posCardCreate) {
            modules.getPosCardModule().addPosCardFlowAsync(posCardCreate);
        }

        public void onPosCardAddedContinue() {
            modules.getPosCardModule().addPosCardContinueFlowAsync();
        }

        public void onNewPosCardLiveDataConsume() {
            modules.getPosCardModule().consumeNewPosCardLiveData();
        }

        public void onPosCardDelete(@NonNull PosCard posCard) {
            modules.getPosCardModule().deletePosCardFlowAsync(posCard);
        }

        /**
         * Applying a POS card to a bill runs in steps: create an individual bill from the UI bill,
         * submit the form values, keep the session alive while waiting, or cancel. All steps go to
         * the POS card apply module.
         */
        public void onPosCardApplyStart(@NonNull UiBill uiBill) {
            modules.getPosCardApplyModule().createIndividualBillFlowAsync(uiBill);
        }

        public void onPosCardApplySubmitForm(@NonNull List<PosCardCreate.PosCardCreateValue> posCardCreateInfo) {
            modules.getPosCardApplyModule().updateIndividualBillFlowAsync(posCardCreateInfo);
        }

        public void onPosCardApplyKeepAlive() {
            modules.getPosCardApplyModule().keepAliveSessionWorkerAsync();
        }

        public void onPosCardApplyCancel() {
            modules.getPosCardApplyModule().cancelFlowAsync();
        }

        /**
         * message is required and changelog is not annotated. The killswitch data then appears in
         * getKillswitchLiveData.
         */
        public void onKillswitch(@NonNull String message, String changelog) {
            modules.getKillswitchModule().activateKillswitch(message, changelog);
        }

        public void onUnknownDeepLinkLiveDataConsume() {
            modules.getUrlTagModule().consumeUnknownDeepLinkLiveData();
        }

        public void onRestaurantFiltersDeepLinkLiveDataConsume() {
            modules.getUrlTagModule().consumeRestaurantFiltersDeepLinkLiveData();
        }

        public void onVoucherDetailUrlDeepLinkLiveDataConsume() {
            modules.getUrlTagModule().consumeVoucherDetailUrlLiveData();
        }

        public void onSnackBarLiveDataConsume() {
            modules.getSnackBarModule().consumeSnackBarLiveData();
        }

        public void onVisaContestShowInfo() {
            modules.getVisaContestModule().loadInfoWorkerAsync();
        }

        public void onVisaContestSetState(boolean state) {
            modules.getVisaContestModule().setStateWorkerAsync(state);
        }

        public void onVisaContestInfoLiveDataConsume() {
            modules.getVisaContestModule().consumeInfoLiveData();
        }

        public void onPopupLiveDataConsume() {
            modules.getPopupModule().consumePopupLiveData();
        }

        /**
         * location is passed through unchanged to the search module.
         */
        public void onSearchSuggest(String query, Location location) {
            modules.getSearchModule().suggestWorkerAsync(query, location);
        }

        public void onSearch(RestaurantsSuggestView.RestaurantsSuggestItemUI query, List<String> filters, Calendar scheduledCartDate, Location myLocation) {
            modules.getSearchModule().searchWorkerAsync(query, filters, scheduledCartDate, myLocation);
        }

        /**
         * Passes only the query's search params, or null when there is no query, while onSearch
         * hands over the whole query item.
         */
        public void onSearchNextPage(RestaurantsSuggestView.RestaurantsSuggestItemUI query, List<String> filters, Calendar scheduledCartDate, Location myLocation) {
            modules.getSearchModule().searchNextPageWorkerAsync(query != null ? query.getSearchParams() : null,
                    filters, scheduledCartDate, myLocation);
        }

        public void onLoadBtcWalletStatus() {
            modules.getBtcWalletModule().loadWalletStatusFlowAsync();
        }

        public void onRequestBtcWalletWithdraw() {
            modules.getBtcWalletModule().requestWalletWithdrawFlowAsync();
        }

        public void onRestaurantDetailMenuErrorLiveDataConsume() {
            modules.getRestaurantMenuModule().consumeMenuErrorLiveData();
        }

        public void onLoadFirstPageStoryBadges() {
            modules.getStoriesModule().loadFirstPageStoryBadgesWorkerAsync();
        }

        public void onLoadNextPageStoryBadges() {
            modules.getStoriesModule().loadNextPageStoryBadgesWorkerAsync();
        }

        /**
         * Returns the stories module's LiveData for this restaurant and these badges rather than a
         * shared getter.
         */
        public LiveData<StoriesModule.UiStories> onLoadStories(String restaurantId, String[] badges) {
            return modules.getStoriesModule().loadStoriesWorkerAsync(restaurantId, badges);
        }

        public void onStoryImpression(String storyId) {
            modules.getStoriesModule().postStoryImpressionWorkerAsync(storyId);
        }

        /**
         * Named without the on prefix, but it forwards like the other events.
         */
        public void notifyAllStoriesRead(StoryBadge badge) {
            modules.getStoriesModule().notifyAllStoriesRead(badge);
        }

        public void onStoriesUnsubscribe(String restaurantId) {
            modules.getStoriesModule().postUnfollowWorkerAsync(restaurantId);
        }

        public void onStoriesLoadMenu(String restaurantUrl) {
            modules.getStoriesModule().loadMenuFlowAsync(restaurantUrl);
        }

        /**
         * The bill id and the table tag string go to the live notification module; the unsubscribe
         * call takes no arguments.
         */
        public void onSubscribeLiveNotifBill(String billId, String tableTag) {
            modules.getLiveNotificationModule().subscribeBillWorkerAsync(billId, tableTag);
        }

        public void onUnsubscribeLiveNotifBill() {
            modules.getLiveNotificationModule().unsubscribeBillWorkerAsync();
        }

        public void onProfileNotifications() {
            modules.getNotificationSettingsModule().loadItemsFlowAsync();
        }

        public void onNotificationsSettingsReload() {
            modules.getNotificationSettingsModule().loadItemsWorkerAsync();
        }

        public void onNotificationsSettingsToggleValue(NotificationSettingsItem item) {
            modules.getNotificationSettingsModule().toggleValueWorkerAsync(item);
        }

        /**
         * Builds a new prompt object and sends it with postValue, so it is delivered on the main
         * thread. onConsumeInstantAppPrompt is its consume counterpart.
         */
        public void onInstantAppPrompt() {
            modules.getInstantAppModule().getPromptLiveData().postValue(new InstantAppModule.InstantAppPrompt());
        }

        public void onConsumeInstantAppPrompt() {
            modules.getInstantAppModule().consumePrompt();
        }

        /**
         * The NFC tag object goes in, and the result is read as a String from getNfcTagLiveData.
         */
        public void onReadNfcTag(Tag tag) {
            modules.getNfcModule().readNfcTagWorkerAsync(tag);
        }

        public void onConsumeNfcTag() {
            modules.getNfcModule().consumeNfcTagLiveData();
        }
    }

    /**
     * Read-only views for the UI. The getters return the LiveData type, so screens observe the
     * values while the modules own the writes. The exceptions in this file are
     * navigate.gotoRestaurantDetail, gotoMenu and gotoReservationDetail, which set values through
     * the modules.
     */
    public final class LiveDataAccess {

        //UI could access state liveData freely. but be carefull with other liveDatas as they
        //are consuming at some point and then they should be used with extra caution

        private LiveDataAccess() { }

        /**
         * NEVER CONSUME - ONLY READ LATEST VALUE
         * <State>
         */
        @NonNull
        public LiveData<State> getStateLiveData() {
            return modules.getStateModule().getStateLiveData();
        }

        /**
         * LIVE EVENT
         * <Boolean>
         */
        @NonNull
        public LiveData<Boolean> getFinishedStateLiveData() {
            return modules.getStateModule().getFinishedStateLiveData();
        }

        /**
         * NEVER CONSUME - ONLY READ LATEST VALUE
         * <AsyncState>
         */
        @NonNull
        public LiveData<AsyncState> getAsyncStateLiveData() {
            return modules.getStateModule().getAsyncStateLiveData();
        }
        
        /**
         * NEVER CONSUME - ONLY READ LATEST VALUE
         * <Boolean>
         */
        @NonNull
        public LiveData<Boolean> getIsTestLiveData() {
            return modules.getConfigModule().getIsTestLiveData();
        }

        /**
         * LIVE EVENT
         * <String>
         */
        @NonNull
        public LiveData<String> getUnknownDeepLinkLiveData() {
            return modules.getUrlTagModule().getUnknownDeepLinkLiveData();
        }

        /**
         * LIVE EVENT
         * <Set<String>>
         */
        @NonNull
        public LiveData<Set<String>> getRestaurantFiltersDeepLinkLiveData() {
            return modules.getUrlTagModule().getRestaurantFiltersDeepLinkLiveData();
        }

        /**
         * LIVE EVENT
         * <String>
         */
        @NonNull
        public LiveData<String> getVoucherDetailUrlDeepLinkLiveData() {
            return modules.getUrlTagModule().getVoucherDetailUrlLiveData();
        }

        /**
         * Exposes the URL tag module's hub tag. Its read rule is not documented here, unlike most
         * getters in this class.
         */
        @NonNull
        public LiveData<TableTag> getHubTableTagLiveData() {
            return modules.getUrlTagModule().getHubTableTagLiveData();
        }

        /**
         * LIVE EVENT
         * <SnackBarData>
         */
        @NonNull
        public LiveData<SnackBarModule.SnackBarData> getSnackBarLiveData() {
            return modules.getSnackBarModule().getSnackBarLiveData();
        }

        /**
         * NEVER CONSUME - ONLY READ LATEST VALUE
         * <User>
         */
        @NonNull
        public LiveData<User> getUserLiveData() {
            return modules.getUserModule().getUserLiveData();
        }
        
        /**
         * NEVER CONSUME - ONLY READ LATEST VALUE
         * <TableTag>
         */
        @NonNull
        public LiveData<TableTag> getTableTagLiveData() {
            return modules.getTableModule().getTableTagLiveData();
        }
        
        /**
         * NEVER CONSUME - ONLY READ LATEST VALUE
         * <TableContents>
         */
        @NonNull
        public LiveData<TableContents> getTableContentsLiveData() {
            return modules.getTableModule().getTableContentsLiveData();
        }
        
        /**
         * NEVER CONSUME - ONLY READ LATEST VALUE
         * <List<OrderWrapper>>
         */
        @NonNull
        public LiveData<List<OrderWrapper>> getPendingOrdersLiveData() {
            return modules.getTableModule().getPendingOrdersLiveData();
        }

        /**
         * LIVE EVENT
         * <List<OrderWrapper>>
         */
        @NonNull
        public LiveData<List<OrderWrapper>> getAcceptedOrdersLiveData() {
            return modules.getTableModule().getAcceptedOrdersLiveData();
        }

        /**
         * LIVE EVENT
         * <List<OrderWrapper>>
         */
        @NonNull
        public LiveData<List<OrderWrapper>> getCancelledOrdersLiveData() {
            return modules.getTableModule().getCancelledOrdersLiveData();
        }

        /**
         * LIVE EVENT
         * <PaymentGooglePay>
         */
        @NonNull
        public LiveData<PayModule.PaymentGooglePay> getPayGooglePayLiveData() {
            return modules.getPayModule().getGooglePayLiveData();
        }

        /**
         * Pairs with onPayGooglePaySecureActionLiveDataConsume.
         */
        @NonNull
        public LiveData<PayModule.PaymentGooglePaySecureAction> getPayGooglePaySecureActionLiveData() {
            return modules.getPayModule().getGooglePaySecureActionLiveData();
        }
        
        /**
         * LIVE EVENT
         * <InitWebView>
         */
        @NonNull
        public LiveData<PayModule.InitWebView> getPayInitWebViewLiveData() {
            return modules.getPayModule().getInitWebViewLiveData();
        }
        
        /**
         * LIVE EVENT
         * <PaymentClientSide>
         */
        @NonNull
        public LiveData<PayModule.PaymentClientSide> getPayClientSideLiveData() {
            return modules.getPayModule().getClientSideLiveData();
        }

        /**
         * LIVE EVENT
         * <PaymentProgress>
         */
        @NonNull
        public LiveData<PayModule.PaymentProgress> getPayProgressLiveData() {
            return modules.getPayModule().getProgressLiveData();
        }
        
        /**
         * LIVE EVENT
         * <PaymentSuccess>
         */
        @NonNull
        public LiveData<PayModule.PaymentSuccess> getPaySuccessLiveData() {
            return modules.getPayModule().getSuccessLiveData();
        }
        
        /**
         * LIVE EVENT
         * <PaymentError>
         */
        @NonNull
        public LiveData<PayModule.PaymentError> getPayErrorLiveData() {
            return modules.getPayModule().getErrorLiveData();
        }

        /**
         * Pairs with onPayNetworkErrorLiveDataConsume.
         */
        @NonNull
        public LiveData<PayModule.PaymentNetworkError> getPayNetworkErrorLiveData() {
            return modules.getPayModule().getNetworkErrorLiveData();
        }

        /**
         * The same LiveData that navigate.gotoRestaurantDetail writes before it changes state.
         */
        @NonNull
        public LiveData<RestaurantModule.RestaurantWrapper> getRestaurantDetailLiveData() {
            return modules.getRestaurantModule().getRestaurantDetailLiveData();
        }

        /**
         * NEVER CONSUME - ONLY READ LATEST VALUE
         * <MenuWrapper>
         */
        @NonNull
        public LiveData<MenuModule.MenuWrapper> getRestaurantDetailMenuLiveData() {
            return modules.getRestaurantMenuModule().getMenuLiveData();
        }

        /**
         * LIVE EVENT
         * <ModuleException>
         */
        @NonNull
        public LiveData<ModuleException> getRestaurantDetailMenuErrorLiveData() {
            return modules.getRestaurantMenuModule().getMenuErrorLiveData();
        }

        /**
         * Belongs to the search module that onLoadRestaurantItemPopup calls.
         */
        @NonNull
        public LiveData<RestaurantItem> getRestaurantItemPopupLiveData() {
            return modules.getSearchModule().getRestaurantItemPopupLiveData();
        }

        /**
         * NEVER CONSUME - ONLY READ LATEST VALUE
         * <MenuWrapper>
         */
        @NonNull
        public LiveData<MenuModule.MenuWrapper> getMenuLiveData() {
            // The menu module's menu, written by navigate.gotoMenu. It is separate from the
            // restaurant menu module's value in getRestaurantDetailMenuLiveData.
            return modules.getMenuModule().getMenuLiveData();
        }
        
        /**
         * NEVER CONSUME - ONLY READ LATEST VALUE
         * <List<Voucher>>
         */
        @NonNull
        public LiveData<List<Voucher>> getUserVouchersLiveData() {
            return modules.getLoyaltyModule().getUserVouchersLiveData();
        }

        /**
         * LIVE EVENT
         * <VoucherDetailWrapper>
         */
        @NonNull
        public LiveData<LoyaltyModule.VoucherDetailWrapper> getVoucherDetailLiveData() {
            return modules.getLoyaltyModule().getVoucherDetailLiveData();
        }

        /**
         * LIVE EVENT
         * <StandaloneVoucherPopupWrapper>
         */
        @NonNull
        public LiveData<LoyaltyModule.StandaloneVoucherPopupWrapper> getStandaloneVoucherPopupLiveData() {
            return modules.getLoyaltyModule().getStandaloneVoucherPopupLiveData();
        }

        /**
         * The deal LiveData pair with onConsumeDealClaimed, onConsumeDealSubscriptionInfo and
         * onConsumeDealSubscriptionCreate.
         */
        public LiveData<Voucher> getDealClaimedLiveData() {
            return modules.getDealsModule().getDealClaimedLiveData();
        }

        public LiveData<DealSubscriptionInfo> getDealSubscriptionInfoLiveData() {
            return modules.getDealsModule().getDealSubscriptionInfoLiveData();
        }

        public LiveData<DealSubscriptionCreate> getDealSubscriptionCreateLiveData() {
            return modules.getDealsModule().getDealSubscriptionCreateLiveData();
        }

        /**
         * The payment method list that onPaymentMethodsReload refreshes through the pay method
         * module.
         */
        public LiveData<List<Card>> getCardsLiveData() {
            return modules.getPayMethodModule().getCardsLiveData();
        }

        public LiveData<PayMethodModule.DeleteCardsVerificationInfo> getDeteleCardsVerifyLiveData() {
            return modules.getPayMethodModule().getDeteleCardsVerifyLiveData();
        }

        public LiveData<ReceiptList> getReceiptOrdersLiveData() {
            return modules.getReceiptModule().getOrdersLiveData();
        }

        public LiveData<ReceiptList> getReceiptOrdersArchiveLiveData() {
            return modules.getReceiptModule().getOrdersArchiveLiveData();
        }

        public LiveData<ReceiptList> getReceiptsLiveData() {
            return modules.getReceiptModule().getReceiptsLiveData();
        }

        public LiveData<PaymentReceipt> getReceiptDetailLiveData() {
            return modules.getReceiptModule().getReceiptDetailLiveData();
        }

        public LiveData<SubscriptionModule.UiSubscriptionList> getSubscriptionListLiveData() {
            return modules.getSubscriptionModule().getSubscriptionListLiveData();
        }

        public LiveData<SubscriptionModule.UiSubscriptionDetail> getSubscriptionDetailLiveData() {
            return modules.getSubscriptionModule().getSubscriptionDetailLiveData();
        }

        /**
         * The reservation builder and lists come from the same reservations module that the
         * reservation events call.
         */
        public LiveData<ReservationBuilder> getReservationBuilderLiveData() {
            return modules.getReservationsModule().getReservationBuilderLiveData();
        }

        public LiveData<List<Reservation>> getReservationsLiveData() {
            return modules.getReservationsModule().getReservationsLiveData();
        }

        /**
         * Written by navigate.gotoReservationDetail before the state change.
         */
        public LiveData<Reservation> getReservationDetailLiveData() {
            return modules.getReservationsModule().getReservationDetailLiveData();
        }

        public LiveData<List<PosCardBrand>> getPosCardBrandsLiveData() {
            return modules.getPosCardModule().getPosCardBrandsLiveData();
        }

        public LiveData<PosCardBrand> getPosCardSelectedBrandLiveData() {
            return modules.getPosCardModule().getSelectedPosCardBrandLiveData();
        }

        public LiveData<List<PosCard>> getPosCardsLiveData() {
            return modules.getPosCardModule().getPosCardsLiveData();
        }

        /**
         * Pairs with onNewPosCardLiveDataConsume.
         */
        public LiveData<PosCard> getNewPosCardLiveData() {
            return modules.getPosCardModule().getNewPosCardLiveData();
        }

        public LiveData<IndividualBill> getIndividualBillLiveData() {
            return modules.getPosCardApplyModule().getIndividualBillLiveData();
        }

        public LiveData<VisaContest> getVisaContestInfoLiveData() {
            return modules.getVisaContestModule().getInfoLiveData();
        }

        public LiveData<BannerPopup> getPopupLiveData() {
            return modules.getPopupModule().getPopupLiveData();
        }

        public LiveData<RestaurantsSuggest> getSearchSuggestLiveData() {
            return modules.getSearchModule().getSuggestLiveData();
        }

        public LiveData<SearchModule.RestaurantItems> getSearchLiveData() {
            return modules.getSearchModule().getRestaurantItemsLiveData();
        }

        public LiveData<List<RestaurantMapItem>> getSearchMapLiveData() {
            return modules.getSearchModule().getRestaurantMapItemsLiveData();
        }

        /**
         * Filled by the emergency module, which receives URLs through the RestHandler listener
         * registered in the constructor.
         */
        public LiveData<EmergencyInfo> getEmergencyInfoLiveData() {
            return modules.getEmergencyModule().getEmergencyInfoLiveData();
        }

        public LiveData<BtcWalletService.StatusResponse> getBtcWalletStatusLiveData() {
            return modules.getBtcWalletModule().getStatusLiveData();
        }

        public LiveData<BtcWalletService.WithdrawResponse> getBtcWalletWithdrawLiveData() {
            return modules.getBtcWalletModule().getWithdrawLiveData();
        }

        public LiveData<StoriesModule.UiStoryBadges> getStoryBadgesLiveData() {
            return modules.getStoriesModule().getUiStoryBadgesLiveData();
        }

        public LiveData<DirectMessageThreadList> getDirectMessageThreadsLiveData() {
            return modules.getDirectMessagesModule().getThreadListLiveData();
        }

        public LiveData<DirectMessageThreadDetail> getDirectMessageThreadDetailLiveData() {
            return modules.getDirectMessagesModule().getThreadDetailLiveData();
        }

        public LiveData<NotificationSettingsItems> getNotificationSettingsItemsLiveData() {
            return modules.getNotificationSettingsModule().getItemsLiveData();
        }

        public LiveData<InstantAppModule.InstantAppPrompt> getInstantAppPromptLiveData() {
            return modules.getInstantAppModule().getPromptLiveData();
        }

        /**
         * Holds a String, although the event that feeds it takes an NFC Tag. onConsumeNfcTag is
         * the matching consume call.
         */
        @NonNull
        public LiveData<String> getNfcTagLiveData() {
            return modules.getNfcModule().getNfcTagLiveData();
        }

        /**
         * Set through event.onKillswitch.
         */
        @NonNull
        public LiveData<KillswitchModule.KillswitchData> getKillswitchLiveData() {
            return modules.getKillswitchModule().getKillswitchLiveData();
        }
    }
}
