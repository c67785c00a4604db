/*
 * Holds the screen state, a one-shot finished event and the async-operation status as LiveData for
 * observers. updateState sends BILL_SCAN requests on by the last payment's end action while a
 * table tag exists. It also turns FINISHED into a finished event without changing the screen, and
 * posts only changed states. The updateAsyncState overloads turn type and texts into an AsyncState
 * and publish it on the main thread.
 */
package com.fenrero.mvvm.viewmodel.modules.state;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.analytics.L;
import com.fenrero.mvvm.model.PaymentSuccessInfo;
import com.fenrero.mvvm.model.TableTag;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;

public class StateModule extends BaseModule {

	private final MutableLiveData<State> stateLiveData = new MutableLiveData<>();

	private final MutableLiveData<Boolean> finishedStateLiveData = new MutableLiveData<>();

	private final MutableLiveData<AsyncState> asyncStateLiveData = new MutableLiveData<>();

	/**
	 * Bound to the main looper, because LiveData.setValue must run on the main thread.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public StateModule(ModuleContext moduleContext) {
		super(moduleContext);
	}

	@Override
	public void onLogoutWorker() {
	}

	@Override
	public void onCleared() {
	}

	public MutableLiveData<State> getStateLiveData() {
		return this.stateLiveData;
	}

	/**
	 * Marker event to indicate that state change is complete.
	 */
	public LiveData<Boolean> getFinishedStateLiveData() {
		return this.finishedStateLiveData;
	}

	public MutableLiveData<AsyncState> getAsyncStateLiveData() {
		return this.asyncStateLiveData;
	}

	/**
	 * Posting null marks the finished event as consumed. Delivery is asynchronous.
	 */
	public void consumeFinishedStateLiveData() {
		this.finishedStateLiveData.postValue(null);
	}

	public synchronized void updateState(State newState) {

		L.log("dnz-state: updateState=" + newState.name());
		L.log("dnz-state: ----------------------------------------------------------");

		// Remove scanning table before going to bill.
		if (newState == State.BILL_SCAN && getModules().getTableModule().getCurrentTableTag() != null) {

			// Each branch below returns early, so the generic comparison and post at the end are
			// skipped.
			PaymentSuccessInfo lastPaymentInfo = getModules().getPayModule().getLastPaymentInfo();

			if (lastPaymentInfo != null) {

				if (lastPaymentInfo.getEndAction() == PaymentSuccessInfo.END_ACTION_GOTO_BILL) {

					// Clearing the stored payment and vouchers stops the next BILL_SCAN from being
					// redirected again.
					getModules().getPayModule().setLastPaymentInfo(null);
					getModules().getLoyaltyModule().setNewVouchers(null);
					getModules().getTableModule().reloadTableTagFlowAsync(false);

					this.stateLiveData.postValue(State.BILL);
					return;

				} else if (lastPaymentInfo.getEndAction() == PaymentSuccessInfo.END_ACTION_EXIT) {

					// Clear previously scanned table when bill screen is opened again.
					getModules().getTableModule().clearTable();
					this.stateLiveData.postValue(State.BILL_SCAN_AFTER_PAYMENT);
					// Exit both shows the after-payment scan screen and signals that the flow is
					// finished.
					this.finishedStateLiveData.postValue(true);
					return;

				} else if (lastPaymentInfo.getEndAction() == PaymentSuccessInfo.END_ACTION_GOTO_ORDER_DETAIL) {

					// Clear previously scanned table when bill screen is opened again.
					getModules().getTableModule().clearTable();
					this.stateLiveData.postValue(State.PROFILE);
					// The order-detail flow is loaded for the paid payment while the profile
					// screen is shown.
					getModules().getReceiptModule().loadOrderPaymentDetailFlowAsync(lastPaymentInfo.getPaymentId());
					return;

				} else {

					// Return to bought deal that was paid via subscription.
					TableTag currentTableTag = this.getModules().getTableModule().getTableTagLiveData().getValue();

					// A deal back state takes priority over clearing the table. No state is posted
					// here; the deals module restores it.
					if (currentTableTag != null && currentTableTag.getDealBackState() != null) {

						// The table is not cleared here, only the deal state is restored.
						this.getModules().getDealsModule().onBackToDealFromSubscriptionFlow(currentTableTag.getDealBackState(), false);
						return;

					}

					// Clear previously scanned table when bill screen is opened again.
					getModules().getTableModule().clearTable();
					this.stateLiveData.postValue(State.BILL_SCAN_AFTER_PAYMENT);
					return;

				}

			} else {
				// Without payment info the table is cleared and BILL_SCAN continues through the
				// generic update below.
				getModules().getTableModule().clearTable();
			}

		}

		// getValue returns the last value set, not values still pending from postValue, so this
		// comparison can see an older state.
		State oldState = this.stateLiveData.getValue();

		if (newState == State.FINISHED) {

			this.finishedStateLiveData.postValue(true);
			// FINISHED is never stored; e.g. old PROFILE gives PROFILE again, so nothing is
			// posted. If no state was set yet, null is posted.
			newState = oldState;

		}

		if (oldState == null || !oldState.equals(newState)) {
			this.stateLiveData.postValue(newState);
		}

	}

	public synchronized void updateAsyncState(AsyncState.Type newStateType) {
		updateAsyncState(newStateType, "", true, null, null);
	}

	public synchronized void updateAsyncState(
		final AsyncState.Type newStateType,
		String errMsg,
		boolean isTitleVisible,
		String customTitle,
		String killswitchChangelog
	) {

		AsyncState newState;

		if (newStateType == AsyncState.Type.ERROR || newStateType == AsyncState.Type.ERROR_UNAUTHORIZED) {

			// A null or empty error message becomes the unknown_error string. This text is passed
			// as the message, and any changelog is dropped.
			String title = TextUtils.isEmpty(errMsg) ? Application.getAppString(R.string.unknown_error) : errMsg;

			newState = new AsyncState(newStateType, title, isTitleVisible, customTitle, null);

		}
		else if(newStateType == AsyncState.Type.ERROR_KILLSWITCH) {

			// Kill-switch errors keep the message as given, even empty, and carry the changelog.
			newState = new AsyncState(newStateType, errMsg, isTitleVisible, customTitle, killswitchChangelog);

		}
		else {
			// All other types ignore the text arguments.
			newState = new AsyncState(newStateType);
		}

		updateAsyncState(newState);

	}

	public synchronized void updateAsyncState(final AsyncState newState) {

		L.log("dnz-async-state: updateAsyncState=" + newState.getType().name());

		// Each post runs its own setValue in order, so no update is merged away as can happen with
		// postValue.
		this.mainHandler.post(() -> this.asyncStateLiveData.setValue(newState));

	}

}
