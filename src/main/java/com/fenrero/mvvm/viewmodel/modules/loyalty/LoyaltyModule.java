/*
 * Holds loyalty-voucher state for the view layer: the user's voucher list, a voucher detail and a
 * standalone voucher popup are exposed as LiveData, while vouchers earned by a payment sit in a
 * plain field. Each public Async method runs a blocking worker on the module executor inside an
 * AsyncStateRunnable and publishes any ModuleException to the module context. Worker methods make
 * synchronous Retrofit calls with the current user token and post results with postValue, so they
 * can run off the main thread. Flow methods combine a worker with a state change, either gotoState
 * or the pay module's payment success flow, and checkNewVouchersFlow and
 * setPermissionAfterPaymentFlow choose their branch from the stored new vouchers. Logout resets
 * all four holders to null.
 */
package com.fenrero.mvvm.viewmodel.modules.loyalty;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.DealSlots;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.model.rest.LoyaltyService;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class LoyaltyModule extends BaseModule {
  /**
   * Null means the list has not been loaded yet, and loadUserVouchersFlowAsync fetches only in
   * that case; an empty list means it was loaded while no token was present.
   */
  private final MutableLiveData<List<Voucher>> userVouchersLiveData =
      new MutableLiveData<>(null);

  /**
   * Null or an empty voucher list both mean "no pending vouchers" to the flows; it is written by
   * loadNewVouchersWorker, setPermissionWorker and setNewVouchers.
   */
  private NewVouchers newVouchers = null;

  /**
   * One-shot value: consumeVoucherDetail posts null after the UI has shown it.
   */
  private final MutableLiveData<VoucherDetailWrapper> voucherDetailLiveData =
      new MutableLiveData<>(null);

  /**
   * Written only with null inside this class; a popup value can arrive only through the
   * MutableLiveData returned by the getter.
   */
  private final MutableLiveData<StandaloneVoucherPopupWrapper>
      standaloneVoucherPopupLiveData = new MutableLiveData<>(null);

  public LoyaltyModule(ModuleContext moduleContext) {
    super(moduleContext);
  }

  /**
   * Uses postValue rather than setValue, so logout cleanup can run on a background thread.
   */
  @Override
  public void onLogoutWorker() {
    newVouchers = null;
    userVouchersLiveData.postValue(null);
    voucherDetailLiveData.postValue(null);
    standaloneVoucherPopupLiveData.postValue(null);
  }

  @Override
  public void onCleared() {}

  public LiveData<List<Voucher>> getUserVouchersLiveData() {
    return userVouchersLiveData;
  }

  public NewVouchers getNewVouchers() {
    return newVouchers;
  }

  public void setNewVouchers(NewVouchers newVouchers) {
    this.newVouchers = newVouchers;
  }

  public LiveData<VoucherDetailWrapper> getVoucherDetailLiveData() {
    return voucherDetailLiveData;
  }

  /**
   * Unlike the other getters this exposes the mutable holder, so callers can post popups into it
   * directly.
   */
  public MutableLiveData<StandaloneVoucherPopupWrapper>
      getStandaloneVoucherPopupLiveData() {
    return standaloneVoucherPopupLiveData;
  }

  /**
   * A failed voucher load is published but does not stop the user refresh that follows, and any
   * failure of that refresh is swallowed.
   */
  public void loadUserVouchersWorkerAsync() {
    getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
      @Override
      public void runOnBackground() {
        try {
          loadUserVouchersWorker();
        } catch (ModuleException e) {
          LoyaltyModule.this.getModuleContext().publishModuleException(e);
        }

        try {
          // Refresh user data; the result of this update is not needed.
          LoyaltyModule.this.getModules().getUserModule().updateUserWorker();
        } catch (Exception e) {
          // Ignore exceptions here.
        }
      }
    });
  }

  public void loadUserVouchersFlowAsync() {
    getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
      @Override
      public void runOnBackground() {
        try {
          // requireCurrentUser throws when the user is not ready yet.
          State state =
              LoyaltyModule.this.getModules().getStateModule().getStateLiveData().getValue();
          User user = LoyaltyModule.this.getModules().getUserModule().requireCurrentUser();

          // Show vouchers when already in the consent state or when the
          // loyalty program is allowed, otherwise ask for consent.
          if (state == State.LOYALTY_CONSENT ||
              "ALLOWED".equals(user.getLoyaltyProgram())) {
            // postValue is delivered asynchronously, so a list posted a moment earlier may still
            // read as null here and trigger a second load.
            if (userVouchersLiveData.getValue() == null) {
              // Vouchers were not loaded yet, so load them:
              loadUserVouchersWorker();
            }

            // Reached only if the load above did not throw; on failure the state stays unchanged
            // and the exception is published instead.
            LoyaltyModule.this.gotoState(State.VOUCHERS);
          } else {
            LoyaltyModule.this.gotoState(State.LOYALTY_CONSENT);
          }
        } catch (ModuleException e) {
          LoyaltyModule.this.getModuleContext().publishModuleException(e);
        }
      }
    });
  }

  /**
   * The URL is handed unchanged to the loyalty service as the request target.
   */
  public void loadVoucherDetailWorkerAsync(String voucherDetailUrl) {
    getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
      @Override
      public void runOnBackground() {
        try {
          loadVoucherDetailWorker(voucherDetailUrl);
        } catch (ModuleException e) {
          LoyaltyModule.this.getModuleContext().publishModuleException(e);
        }
      }
    });
  }

  /**
   * Clearing the value keeps a later observer from receiving the same detail again.
   */
  public void consumeVoucherDetail() { voucherDetailLiveData.postValue(null); }

  public void consumeStandaloneVoucherPopup() {
    standaloneVoucherPopupLiveData.postValue(null);
  }

  /**
   * paymentId may be null, in which case setPermissionWorker stores no new vouchers.
   */
  public void setPermissionAfterPaymentFlowAsync(String loyaltyProgram,
                                                 Long paymentId) {
    getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
      @Override
      public void runOnBackground() {
        try {
          setPermissionAfterPaymentFlow(loyaltyProgram, paymentId);
        } catch (ModuleException e) {
          LoyaltyModule.this.getModuleContext().publishModuleException(e);
        }
      }
    });
  }

  public void setPermissionAllowedFlowAsync() {
    getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
      @Override
      public void runOnBackground() {
        try {
          setPermissionAllowedFlow();
        } catch (ModuleException e) {
          LoyaltyModule.this.getModuleContext().publishModuleException(e);
        }
      }
    });
  }

  /**
   * Without a token an empty list is posted instead of an error. A non-200 code or empty body
   * builds a ModuleException that passes through the outer catch and is wrapped again by
   * ModuleException.create.
   */
  public void loadUserVouchersWorker() throws ModuleException {
    L.log("dnz-state: loadUserVouchers");
    Token currentToken = getModules().getUserModule().getCurrentToken();
    L.log("dnz-state: loadUserVouchers - isToken=" + (currentToken != null));
    try {
      if (currentToken != null) {
        Response<List<Voucher>> response =
            getRestHandler()
                .getLoyaltyService()
                .getUserVouchers(
                    RestHandler.createHttpAuthToken(currentToken))
                .execute();
        L.log("dnz-state: loadUserVouchers - " + response.code());

        // This local shadows the newVouchers field; only the list LiveData is updated here.
        List<Voucher> newVouchers = response.body();
        if (response.code() == 200 && newVouchers != null) {
          userVouchersLiveData.postValue(newVouchers);
        } else {
          throw ModuleException.create(response);
        }
      } else {
        userVouchersLiveData.postValue(new LinkedList<>());
      }
    } catch (Exception e) {
      throw ModuleException.create(e);
    }
  }

  /**
   * Runs synchronously on the caller's thread and only navigates. For example, a stored
   * NewVouchers with one voucher and a user whose loyalty program is neither "ALLOWED" nor
   * "DENIED" leads to BILL_LOYALTY_CONSENT; a null or empty store is cleared and goes straight to
   * payment success.
   */
  public void checkNewVouchersFlow() {
    // There are new vouchers -> decide by the user's loyalty program:
    if (this.newVouchers != null && !this.newVouchers.getNewVouchers().isEmpty()) {
      String loyaltyProgram =
          getModules().getUserModule().getCurrentUser().getLoyaltyProgram();
      if ("ALLOWED".equals(loyaltyProgram)) {
        // User allowed vouchers -> we can go to the vouchers flow:
        gotoState(State.BILL_VOUCHER_PROGRESS_CHANGED);
      } else if ("DENIED".equals(loyaltyProgram)) {
        // User denied vouchers -> payment success flow:
        getModules().getPayModule().gotoPaymentSuccessFlow();
      } else {
        // User has not decided yet -> ask for loyalty consent:
        gotoState(State.BILL_LOYALTY_CONSENT);
      }
    } else {
      // There are not vouchers -> clean vouchers and go to payments:
      this.newVouchers = null;
      getModules().getPayModule().gotoPaymentSuccessFlow();
    }
  }

  /**
   * With no token the field still gets a NewVouchers with an empty new-voucher list, which
   * checkNewVouchersFlow then treats as "no vouchers". oldVouchers is kept as given, or replaced
   * by an empty list when null.
   */
  public void loadNewVouchersWorker(long paymentId,
                                    List<Voucher> oldVouchers)
      throws ModuleException {
    L.log("dnz-state: loadNewVouchers");
    Token currentToken = getModules().getUserModule().getCurrentToken();
    L.log(
        "dnz-state: loadNewVouchers - isToken=" + (currentToken != null));
    try {
      if (currentToken != null) {
        Response<NewVouchersWrapper> response =
            getRestHandler()
                .getLoyaltyService()
                .getNewVouchers(
                    RestHandler.createHttpAuthToken(
                        currentToken),
                    paymentId)
                .execute();
        L.log("dnz-state: loadNewVouchers - " +
              response.code());

        // Local variable shadowing the field; a body whose voucher list is null is accepted,
        // because the NewVouchers constructor handles a null list.
        NewVouchersWrapper newVouchers = response.body();
        if (response.code() == 200 && newVouchers != null) {
          this.newVouchers = new NewVouchers(paymentId,
                                             newVouchers.getVouchers(),
                                             oldVouchers);
        } else {
          throw ModuleException.create(response);
        }
      } else {
        this.newVouchers = new NewVouchers(paymentId, null, oldVouchers);
      }
    } catch (Exception e) {
      throw ModuleException.create(e);
    }
  }

  /**
   * Unlike the list loaders, this has no branch for a missing token; the token is passed to the
   * request as it is.
   */
  private void loadVoucherDetailWorker(String voucherDetailUrl)
      throws ModuleException {
    L.log("dnz-state: loadVoucherDetail");
    Token currentToken = getModules().getUserModule().getCurrentToken();
    L.log(
        "dnz-state: loadVoucherDetail - isToken=" + (currentToken != null));
    try {
      Response<Voucher> userVouchersResponse =
          getRestHandler()
              .getLoyaltyService()
              .getVoucherDetail(
                  voucherDetailUrl,
                  RestHandler.createHttpAuthToken(
                      currentToken))
              .execute();
      L.log("dnz-state: loadVoucherDetail - " +
            userVouchersResponse.code());

      final Voucher voucher = userVouchersResponse.body();
      if (userVouchersResponse.code() == 200 && voucher != null) {
        // The restaurant is fetched with a second blocking call only when the voucher carries a
        // restaurant with an id. If that call throws, the outer catch rethrows, so no detail is
        // posted.
        final Restaurant restaurant =
            ((voucher.getRestaurant() != null) &&
             (voucher.getRestaurant().getId() != null))
                ? getModules()
                      .getRestaurantModule()
                      .loadRestaurantWorker(
                          voucher.getRestaurant().getId(),
                          null)
                : null;
        // Deal slots are loaded only for deal offers with a loyalty offer id. The check assumes
        // getDealInfo is non-null whenever isDealOffer is true.
        final DealSlots dealSlots =
            (voucher.isDealOffer() &&
             (voucher.getDealInfo().getLoyaltyOfferId() != null))
                ? getModules().getDealsModule().loadDealClaimSlotsWorker(
                      voucher.getDealInfo().getLoyaltyOfferId())
                : null;
        // Restaurant and deal slots are null in the wrapper when their conditions did not hold.
        voucherDetailLiveData.postValue(
            new VoucherDetailWrapper(voucher,
                                     restaurant,
                                     dealSlots));
      } else {
        throw ModuleException.create(userVouchersResponse);
      }
    } catch (Exception e) {
      throw ModuleException.create(e);
    }
  }

  /**
   * setPermissionWorker runs first because it replaces newVouchers from the permission response,
   * so the check below reads the vouchers for this payment. If it throws, no navigation happens.
   */
  private void setPermissionAfterPaymentFlow(String loyaltyProgram,
                                             Long paymentId)
      throws ModuleException {
    setPermissionWorker(loyaltyProgram, paymentId);

    // Show voucher progress if there are new vouchers, otherwise go to
    // the standard payment flow:
    if (this.newVouchers != null && !this.newVouchers.getNewVouchers().isEmpty()) {
      gotoState(State.BILL_VOUCHER_PROGRESS_CHANGED);
    } else {
      getModules().getPayModule().gotoPaymentSuccessFlow();
    }
  }

  /**
   * Passing a null paymentId makes setPermissionWorker clear newVouchers without storing new ones.
   */
  private void setPermissionAllowedFlow() throws ModuleException {
    setPermissionWorker("ALLOWED", null);

    gotoState(State.VOUCHERS);
  }

  /**
   * Any 20X code counts as success here, while the loaders require exactly 200.
   */
  private void setPermissionWorker(String loyaltyProgram, Long paymentId)
      throws ModuleException {
    L.log("dnz-state: setLoyaltyPermission");
    Token currentToken = getModules().getUserModule().getCurrentToken();
    L.log("dnz-state: setLoyaltyPermission - isToken=" + (currentToken != null));

    try {
      Response<NewVouchersWrapper> response =
          getRestHandler().getLoyaltyService().postPermission(
              RestHandler.createHttpAuthToken(currentToken),
              new LoyaltyService.PermissionParams(loyaltyProgram, paymentId))
              .execute();
      L.log("dnz-state: setLoyaltyPermission - " + response.code());

      if (Utils.isHttpCode20X(response.code())) {
        // Once the server has accepted the permission, failures to refresh the user or reload
        // vouchers are only logged, so the flow continues.
        try {
          // Reset potential old new vouchers:
          newVouchers = null;
          // If there are new vouchers, set them to the module:
          final NewVouchersWrapper newVouchersWrapper = response.body();
          // newVouchers was reset just before this, so a null body or a null paymentId leaves it
          // null. For example, paymentId 42 with a body of three entries stores a NewVouchers
          // holding three vouchers for payment 42.
          if ((newVouchersWrapper != null) &&
              (paymentId != null)) {
            newVouchers = new NewVouchers(
                paymentId, newVouchersWrapper.getVouchers(), null);
          }

          // Update the user:
          getModules().getUserModule().updateUserWorker();

          // Reload user vouchers:
          loadUserVouchersWorker();
        } catch (ModuleException e) {
          // Only ModuleException is caught here; other exceptions reach the outer catch and fail
          // the whole call.
          A.logNonFatalException(e);
        }
      } else {
        throw ModuleException.create(response);
      }
    } catch (Exception e) {
      throw ModuleException.create(e);
    }
  }

  /** New vouchers wrapper for given payment. */
  public static class NewVouchers {
    private final long paymentId;
    private final List<Voucher> newVouchers;
    /**
     * Keyed by voucher id and holding only vouchers that have both an id and a box.
     */
    private final Map<String, NewVoucher.Box> newVouchersBoxes;
    /**
     * Never null: a null argument becomes an empty list.
     */
    private final List<Voucher> oldVouchers;

    /**
     * Every entry must have a non-null voucher. For example, entries (id "a" with box) and (null
     * id with box) give a list of two vouchers and a map with one key, "a".
     */
    public NewVouchers(long paymentId, List<NewVoucher> newVouchers,
                       List<Voucher> oldVouchers) {
      this.paymentId = paymentId;
      this.newVouchers = new ArrayList<>();
      this.newVouchersBoxes = new HashMap<>();
      if (newVouchers != null) {
        for (NewVoucher newVoucher : newVouchers) {
          this.newVouchers.add(newVoucher.getVoucher());
          if (newVoucher.getVoucher().getId() != null &&
              newVoucher.getBox() != null) {
            this.newVouchersBoxes.put(newVoucher.getVoucher().getId(),
                                      newVoucher.getBox());
          }
        }
      }

      if (oldVouchers != null) {
        this.oldVouchers = oldVouchers;
      } else {
        this.oldVouchers = new LinkedList<>();
      }
    }

    public long getPaymentId() { return paymentId; }

    public List<Voucher> getNewVouchers() { return newVouchers; }

    public List<Voucher> getOldVouchers() { return oldVouchers; }

    public Map<String, NewVoucher.Box> getNewVouchersBoxes() {
      return newVouchersBoxes;
    }
  }

  /** Deserialized response body holding new vouchers. */
  public static class NewVouchersWrapper {
    /**
     * No setter exists, so the value comes only from deserialization and may be null when the
     * field is absent.
     */
    private List<NewVoucher> vouchers;

    public List<NewVoucher> getVouchers() { return vouchers; }
  }

  /**
   * Pairs a voucher with an optional box; the box is read only when the voucher also has an id.
   */
  public static class NewVoucher {
    private Voucher voucher;
    private Box box;

    public Voucher getVoucher() { return voucher; }

    public Box getBox() { return box; }

    /**
     * Title and message text tied to a new voucher through NewVouchers' box map.
     */
    public static class Box {
      private String title;
      private String message;

      public String getTitle() { return title; }

      public String getMessage() { return message; }
    }
  }

  /**
   * Immutable result of loadVoucherDetailWorker; restaurant and deal slots may be null.
   */
  public static class VoucherDetailWrapper {
    private final Voucher voucher;
    private final Restaurant restaurant;
    private final DealSlots dealSlots;

    public VoucherDetailWrapper(Voucher voucher,
                                Restaurant restaurant,
                                DealSlots dealSlots) {
      this.voucher = voucher;
      this.restaurant = restaurant;
      this.dealSlots = dealSlots;
    }

    public Voucher getVoucher() { return voucher; }

    public Restaurant getRestaurant() { return restaurant; }

    public DealSlots getDealSlots() { return dealSlots; }
  }

  /**
   * Immutable value held by standaloneVoucherPopupLiveData; nothing in this class creates one.
   */
  public static class StandaloneVoucherPopupWrapper {
    private final Voucher voucher;
    private final boolean dismissWithUpdateFlow;

    public StandaloneVoucherPopupWrapper(Voucher voucher, boolean dismissWithUpdateFlow) {
      this.voucher = voucher;
      this.dismissWithUpdateFlow = dismissWithUpdateFlow;
    }

    public Voucher getVoucher() { return voucher; }

    public boolean isDismissWithUpdateFlow() { return dismissWithUpdateFlow; }
  }
}
