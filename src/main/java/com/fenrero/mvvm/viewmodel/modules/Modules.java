/*
 * Builds and holds one instance of each module, all sharing one ModuleContext and an executor
 * taken from the app database. newModules is the only way to get an instance: it creates the empty
 * registry, hands the context a reference to it, and then fills it. Modules therefore reach each
 * other through the registry rather than through constructor arguments. The list keeps the
 * creation order and drives onCleared, while the typed fields give direct access to each module.
 */
package com.fenrero.mvvm.viewmodel.modules;

import com.fenrero.Application;
import com.fenrero.mvvm.model.database.AppDatabase;
import com.fenrero.mvvm.viewmodel.modules.bill.BillModule;
import com.fenrero.mvvm.viewmodel.modules.btc.BtcWalletModule;
import com.fenrero.mvvm.viewmodel.modules.config.ConfigModule;
import com.fenrero.mvvm.viewmodel.modules.deals.DealsModule;
import com.fenrero.mvvm.viewmodel.modules.directmessages.DirectMessagesModule;
import com.fenrero.mvvm.viewmodel.modules.emergency.EmergencyModule;
import com.fenrero.mvvm.viewmodel.modules.feedback.FeedbackModule;
import com.fenrero.mvvm.viewmodel.modules.instantapp.InstantAppModule;
import com.fenrero.mvvm.viewmodel.modules.killswitch.KillswitchModule;
import com.fenrero.mvvm.viewmodel.modules.livenotification.LiveNotificationModule;
import com.fenrero.mvvm.viewmodel.modules.loyalty.LoyaltyModule;
import com.fenrero.mvvm.viewmodel.modules.menu.MenuModule;
import com.fenrero.mvvm.viewmodel.modules.notificationcenter.NotificationSettingsModule;
import com.fenrero.mvvm.viewmodel.modules.onclick.UIHelperModule;
import com.fenrero.mvvm.viewmodel.modules.pay.PayModule;
import com.fenrero.mvvm.viewmodel.modules.paymethod.PayMethodModule;
import com.fenrero.mvvm.viewmodel.modules.popup.PopupModule;
import com.fenrero.mvvm.viewmodel.modules.poscard.PosCardModule;
import com.fenrero.mvvm.viewmodel.modules.poscardapply.PosCardApplyModule;
import com.fenrero.mvvm.viewmodel.modules.receipt.ReceiptModule;
import com.fenrero.mvvm.viewmodel.modules.reservations.ReservationsModule;
import com.fenrero.mvvm.viewmodel.modules.restaurant.RestaurantModule;
import com.fenrero.mvvm.viewmodel.modules.restaurantmenu.RestaurantMenuModule;
import com.fenrero.mvvm.viewmodel.modules.search.SearchModule;
import com.fenrero.mvvm.viewmodel.modules.snackbar.SnackBarModule;
import com.fenrero.mvvm.viewmodel.modules.startup.StartupModule;
import com.fenrero.mvvm.viewmodel.modules.state.StateModule;
import com.fenrero.mvvm.viewmodel.modules.stories.StoriesModule;
import com.fenrero.mvvm.viewmodel.modules.subscription.SubscriptionModule;
import com.fenrero.mvvm.viewmodel.modules.table.TableModule;
import com.fenrero.mvvm.viewmodel.modules.urltag.NfcModule;
import com.fenrero.mvvm.viewmodel.modules.urltag.UrlTagModule;
import com.fenrero.mvvm.viewmodel.modules.user.UserModule;
import com.fenrero.mvvm.viewmodel.modules.visa.VisaContestModule;

import java.util.LinkedList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class Modules {

    /**
     * Holds the same 34 modules as the typed fields, in the order createModules adds them;
     * onCleared walks it in that order.
     */
    private final LinkedList<BaseModule> modules = new LinkedList<>();

    /**
     * These fields stay null until createModules assigns them, so a module constructor that looks
     * up a module created after it gets null.
     */
    private StateModule stateModule;
    private StartupModule startupModule;
    private ConfigModule configModule;
    private UserModule userModule;
    private PayMethodModule payMethodModule;
    private TableModule tableModule;
    private BillModule billModule;
    private PosCardModule posCardModule;
    private PayModule payModule;
    private FeedbackModule feedbackModule;
    private RestaurantModule restaurantModule;
    private RestaurantMenuModule restaurantMenuModule;
    private MenuModule menuModule;
    private LoyaltyModule loyaltyModule;
    private DealsModule dealsModule;
    private ReceiptModule receiptModule;
    private SubscriptionModule subscriptionModule;
    private UrlTagModule urlTagModule;
    private KillswitchModule killswitchModule;
    private ReservationsModule reservationsModule;
    private SnackBarModule snackBarModule;
    private VisaContestModule visaContestModule;
    private SearchModule searchModule;
    private EmergencyModule emergencyModule;
    private BtcWalletModule btcWalletModule;
    private StoriesModule storiesModule;
    private PopupModule popupModule;
    private UIHelperModule uiHelperModule;
    private LiveNotificationModule liveNotificationModule;
    private DirectMessagesModule directMessagesModule;
    private NotificationSettingsModule notificationSettingsModule;
    private InstantAppModule instantAppModule;
    private PosCardApplyModule posCardApplyModule;
    private NfcModule nfcModule;

    /**
     * The order is required: the context needs the registry reference before any module is built,
     * because every module constructor receives that context.
     */
    public static Modules newModules() {
        Modules modules = new Modules();
        // Module background work runs on the executor owned by the AppDatabase singleton.
        ScheduledThreadPoolExecutor executor = AppDatabase.getInstance(Application.getAppContext()).getExecutor();
        ModuleContext context = new ModuleContext(executor, modules);
        modules.createModules(context);
        return modules;
    }

    /**
     * Private so that no instance can skip the context wiring done in newModules.
     */
    private Modules() {}

    /**
     * Returns the live list, not a copy, so a caller that edits it changes what onCleared visits.
     */
    public LinkedList<BaseModule> getModules() {
        return modules;
    }

    /**
     * Used by BaseModule.gotoState and ModuleContext.publishModuleException to route state and
     * error updates.
     */
    public StateModule getStateModule() {
        return stateModule;
    }
    public StartupModule getStartupModule() {
        return startupModule;
    }
    public ConfigModule getConfigModule() {
        return configModule;
    }
    public UserModule getUserModule() {
        return userModule;
    }
    public PayMethodModule getPayMethodModule() {
        return payMethodModule;
    }
    public TableModule getTableModule() {
        return tableModule;
    }
    public BillModule getBillModule() {
        return billModule;
    }
    public PosCardModule getPosCardModule() {
        return posCardModule;
    }
    public PosCardApplyModule getPosCardApplyModule() { return posCardApplyModule; }
    public PayModule getPayModule() {
        return payModule;
    }
    public FeedbackModule getFeedbackModule() {
        return feedbackModule;
    }
    public RestaurantModule getRestaurantModule() {
        return restaurantModule;
    }
    public RestaurantMenuModule getRestaurantMenuModule() {
        return restaurantMenuModule;
    }
    public MenuModule getMenuModule() {
        return menuModule;
    }
    public LoyaltyModule getLoyaltyModule() {
        return loyaltyModule;
    }
    public DealsModule getDealsModule() {
        return dealsModule;
    }
    public ReceiptModule getReceiptModule() {
        return receiptModule;
    }
    public SubscriptionModule getSubscriptionModule() {
        return subscriptionModule;
    }
    public UrlTagModule getUrlTagModule() {
        return urlTagModule;
    }
    public KillswitchModule getKillswitchModule() {
        return killswitchModule;
    }
    public ReservationsModule getReservationsModule() {
        return reservationsModule;
    }
    public SnackBarModule getSnackBarModule() {
        return snackBarModule;
    }
    public VisaContestModule getVisaContestModule() {
        return visaContestModule;
    }
    public SearchModule getSearchModule() {
        return searchModule;
    }
    public EmergencyModule getEmergencyModule() {
        return emergencyModule;
    }
    public BtcWalletModule getBtcWalletModule() {
        return btcWalletModule;
    }
    public StoriesModule getStoriesModule() {
        return storiesModule;
    }
    public PopupModule getPopupModule() {
        return popupModule;
    }
    /**
     * Returns the UIHelperModule instance.
     */
    public UIHelperModule getOnClickModule() {
        return uiHelperModule;
    }
    public LiveNotificationModule getLiveNotificationModule() {
        return liveNotificationModule;
    }
    public DirectMessagesModule getDirectMessagesModule() {
        return directMessagesModule;
    }
    public NotificationSettingsModule getNotificationSettingsModule() {
        return notificationSettingsModule;
    }

    public InstantAppModule getInstantAppModule() {
        return instantAppModule;
    }

    public NfcModule getNfcModule() {
        return nfcModule;
    }

    /**
     * Forwards the clear to every module in creation order, state module first; onLogoutWorker is
     * not called here.
     */
    public void onCleared() {
        for (BaseModule module : modules) {
            module.onCleared();
        }
    }

    /**
     * Each line stores the module in its typed field and appends it to the list in one step, so
     * the field and the list entry always hold the same instance.
     */
    private void createModules(ModuleContext context) {
        // StateModule is created first, so it is already set for every later constructor and is
        // the first to receive onCleared.
        modules.add(stateModule = new StateModule(context));
        modules.add(startupModule = new StartupModule(context));
        modules.add(configModule = new ConfigModule(context));
        modules.add(userModule = new UserModule(context));
        modules.add(posCardModule = new PosCardModule(context));
        modules.add(posCardApplyModule = new PosCardApplyModule(context));
        modules.add(payMethodModule = new PayMethodModule(context));
        modules.add(tableModule = new TableModule(context));
        modules.add(billModule = new BillModule(context));
        modules.add(payModule = new PayModule(context));
        modules.add(feedbackModule = new FeedbackModule(context));
        modules.add(restaurantModule = new RestaurantModule(context));
        modules.add(restaurantMenuModule = new RestaurantMenuModule(context));
        modules.add(menuModule = new MenuModule(context));
        modules.add(loyaltyModule = new LoyaltyModule(context));
        modules.add(dealsModule = new DealsModule(context));
        modules.add(receiptModule = new ReceiptModule(context));
        modules.add(subscriptionModule = new SubscriptionModule(context));
        modules.add(urlTagModule = new UrlTagModule(context));
        modules.add(killswitchModule = new KillswitchModule(context));
        modules.add(reservationsModule = new ReservationsModule(context));
        modules.add(snackBarModule = new SnackBarModule(context));
        modules.add(visaContestModule = new VisaContestModule(context));
        modules.add(searchModule = new SearchModule(context));
        modules.add(emergencyModule = new EmergencyModule(context));
        modules.add(btcWalletModule = new BtcWalletModule(context));
        modules.add(storiesModule = new StoriesModule(context));
        modules.add(popupModule = new PopupModule(context));
        modules.add(uiHelperModule = new UIHelperModule(context));
        modules.add(liveNotificationModule = new LiveNotificationModule(context));
        modules.add(directMessagesModule = new DirectMessagesModule(context));
        modules.add(notificationSettingsModule = new NotificationSettingsModule(context));
        modules.add(instantAppModule = new InstantAppModule(context));
        // Added last, so it is the last module to receive onCleared.
        modules.add(nfcModule = new NfcModule(context));
    }
}
