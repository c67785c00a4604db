package com.fenrero.mvvm.view.paymethod;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.config.Config;
import com.fenrero.databinding.FragmentPaymentMethodAddBinding;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.LocaleUtils;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.UrlUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.profile.ProfileGroupView;
import com.fenrero.helper.webview.PopupWebView;
import com.fenrero.mvvm.model.rest.CardService;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import java.util.List;

/**
 * Mode and paymentMethod are read from the arguments only in onActivityCreated, so updateGUI and
 * createTitle see the field defaults until then.
 */
public class PaymentMethodAddFragment extends BaseFragment {

	/**
	 * Argument keys written by newInstance and read back in onActivityCreated.
	 */
	private static final String PARAM_MODE = "mode";
	private static final String PARAM_PAYMENT_METHOD = "payment_method";

	/**
	 * Modes 0 and 1 both show the method list; mode 1 also greys out methods missing from the
	 * bill's allowed list. Mode 2 is a single-method add screen and mode 3 is the country picker.
	 */
	private static final int MODE_SELECT = 0;
	private static final int MODE_SELECT_WITH_FILTER = 1;
	private static final int MODE_ADD_CARD = 2;
	private static final int MODE_SELECT_COUNTRY = 3;

	// Mode
	private int mode = MODE_ADD_CARD;
	/**
	 * Fallback method code used when there are no arguments; onActivityCreated also uses "CARD" as
	 * its default when reading them.
	 */
	private String paymentMethod = "CARD";

	// UI
	private FragmentPaymentMethodAddBinding binding = null;

	// View model
	private AppViewModel appViewModel;

	/**
	 * The list modes pass a null method code, which onActivityCreated turns into "CARD" when it
	 * reads the arguments.
	 */
	public static PaymentMethodAddFragment newSelectInstance() {
		return newInstance(MODE_SELECT, null);
	}

	public static PaymentMethodAddFragment newSelectWithFilterInstance() {
		return newInstance(MODE_SELECT_WITH_FILTER, null);
	}

	/**
	 * Each add factory fixes MODE_ADD_CARD together with one method code. updateGUI uses that code
	 * to pick the title, the icons and the message, and the button passes it to addCard.
	 */
	public static PaymentMethodAddFragment newAddCardInstance() {
		return newInstance(MODE_ADD_CARD, "CARD");
	}

	public static PaymentMethodAddFragment newAddCardPayUInstance() {
		return newInstance(MODE_ADD_CARD, "PAYU_CARD");
	}

	public static PaymentMethodAddFragment newAddCardAdyenInstance() {
		return newInstance(MODE_ADD_CARD, "ADYEN_CARD");
	}

	public static PaymentMethodAddFragment newAddEdenredInstance() {
		return newInstance(MODE_ADD_CARD, "EDENRED");
	}

	public static PaymentMethodAddFragment newAddTwistoInstance() {
		return newInstance(MODE_ADD_CARD, "TWISTO");
	}

	public static PaymentMethodAddFragment newAddUpInstance() {
		return newInstance(MODE_ADD_CARD, "CSOB_UP");
	}

	public static PaymentMethodAddFragment newAddUpskInstance() {
		return newInstance(MODE_ADD_CARD, "UPSK_FOOD_CARD");
	}

	public static PaymentMethodAddFragment newAddLidlInstance() {
		return newInstance(MODE_ADD_CARD, "CSOB_LIDL");
	}

	public static PaymentMethodAddFragment newSelectCountryInstance() {
		return newInstance(MODE_SELECT_COUNTRY, null);
	}

	/**
	 * Stores a null method code as an explicit null. Bundle.getString(key, default) returns the
	 * default for an explicit null, so paymentMethod becomes "CARD" for the select and country
	 * modes.
	 */
	private static PaymentMethodAddFragment newInstance(int mode, String paymentMethod) {
		PaymentMethodAddFragment fragment = new PaymentMethodAddFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(PARAM_MODE, mode);
		bundle.putString(PARAM_PAYMENT_METHOD, paymentMethod);
		fragment.setArguments(bundle);
		return fragment;
	}

	public static void showPopupWebView(Window parentWindow, Context context, String url, final RunnableParam<String> successRunnable, final RunnableParam<String> failureRunnable) {
		PopupWebView.show(parentWindow, context, url, new PopupWebView.PopupWebViewListener() {

			// An SSL error closes the popup and runs neither callback. The user sees a generic
			// error dialog, and only the form of the URL returned by UrlUtils.urlToDomainAndPath
			// is logged.
			@Override
			public void onPopupWebViewSslError(Dialog dialog, String url) {
				// Dismiss dialog
				dialog.dismiss();

				// Show error
				DialogUtils.showDialog(dialog.getContext(), dialog.getContext().getString(R.string.error), dialog.getContext().getString(R.string.ssl_error));

				// Log SSL error
				A.logNonFatalException(new Exception("SSL error - " + UrlUtils.urlToDomainAndPath(url, true)));
			}

			@Override
			public boolean onPopupWebViewShouldOverrideUrlLoading(Dialog dialog, String url) {
				// Check if we have app callback
				if (!TextUtils.isEmpty(url) && url.startsWith("fenrero://")) {
					if (url.startsWith("fenrero://payment-success")) {
						if (successRunnable != null) {
							successRunnable.setParam(UrlUtils.parseUrlParam(url, "card"));
							successRunnable.run();
						}

						// Close dialog
						dialog.dismiss();

						return true;
					}

					// The failure callback receives the reason query parameter, which addCard
					// shows as the dialog message.
					if (url.startsWith("fenrero://payment-failure")) {
						if (failureRunnable != null) {
							String reason = UrlUtils.parseUrlParam(url, "reason");
							failureRunnable.setParam(reason);
							failureRunnable.run();
						}

						// Close dialog
						dialog.dismiss();

						return true;
					}

					// Cancel only closes the dialog. Neither callback runs, so the caller gets no
					// result.
					if (url.startsWith("fenrero://payment-cancel")) {
						// Close dialog
						dialog.dismiss();

						// Stop loading
						return true;
					}
				}

				return false;
			}

            // Closing the popup without a callback URL notifies no one, so the calling screen
            // stays as it was.
            @Override
			public void onPopupWebViewDismissed(boolean closedSuccessfully) {
				// Nothing to do here
			}
		});
	}

	/**
	 * This override and the other plain lifecycle overrides below only delegate to the superclass.
	 */
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method_add, container, false);

		return binding.getRoot();
	}

	/**
	 * The framework calls this after onCreateView, so binding is already inflated when updateGUI
	 * touches it.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Get parameters
		Bundle b = getArguments();
		if (b != null) {
			mode = b.getInt(PARAM_MODE, MODE_ADD_CARD);
			paymentMethod = b.getString(PARAM_PAYMENT_METHOD, "CARD");
		}

		// Init view model
		appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

		// Show data
		updateGUI();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * When the fragment is shown again after being hidden, updateGUI rebuilds the views so that
	 * changed user flags or allowed methods take effect. A hide does nothing.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		// Show data
		if (!hidden) {
			updateGUI();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Called by BaseFragment to get the title; it uses the same mapping updateGUI passes to
	 * setTitle.
	 */
	@Override
	protected String onPrepareTitle() {
		return createTitle();
	}

	/**
	 * Both list modes share one title. In add mode only EDENRED, TWISTO and UPSK_FOOD_CARD have
	 * their own titles; for example, CSOB_UP or PAYU_CARD falls through to card_add_title.
	 */
	private String createTitle() {
		if (mode == MODE_SELECT || mode == MODE_SELECT_WITH_FILTER) {
			return getString(R.string.payment_method_add_select_title);
		} else if (mode == MODE_SELECT_COUNTRY) {
			return getString(R.string.card_country_title);
		} else {
			if ("EDENRED".equals(paymentMethod)) {
				return getString(R.string.edenred_add_card_title);
			} else if ("TWISTO".equals(paymentMethod)) {
				return getString(R.string.twisto);
			} else if ("UPSK_FOOD_CARD".equals(paymentMethod)) {
				return getString(R.string.upsk);
			} else {
				return getString(R.string.card_add_title);
			}
		}
	}

	/**
	 * Can run more than once on the same views, through onActivityCreated and onHiddenChanged.
	 * Each branch therefore sets visibility explicitly for every section it uses, and the row
	 * helpers reset their logos and texts before applying disallowed styling.
	 */
	private void updateGUI() {
		// Set title
		setTitle(createTitle());

		// Check mode
		if (mode == MODE_SELECT || mode == MODE_SELECT_WITH_FILTER) {
			// Top section
			binding.msg.setVisibility(View.GONE);
			binding.supportedCards.getRoot().setVisibility(View.GONE);

			// Payment methods
			binding.methodSelect.setVisibility(View.VISIBLE);
			binding.countryGroup.setVisibility(View.GONE);
			binding.btn.setVisibility(View.GONE);

			// Get allowed payment methods
			List<String> tmp = appViewModel.getBillAllowedPaymentMethods();
			List<String> allowedPaymentMethods = null;
			boolean allowPayU = false;
			boolean forceCard = false;
			boolean forceAdyen = false;
			if (tmp != null) {
				// Check if filter mode is active
				if (mode == MODE_SELECT_WITH_FILTER) {
					// The list is used for greying only in filter mode. In plain select mode it
					// still drives the three card-routing flags below.
					allowedPaymentMethods = tmp;
				}
				// The three flags never hold together; the order of precedence is PAYU_CARD, then
				// CARD, then ADYEN_CARD. For example, [CARD, ADYEN_CARD] gives forceCard only, and
				// [ADYEN_CARD, EDENRED] gives forceAdyen only.
				allowPayU = tmp.contains("PAYU_CARD");
				forceCard = !tmp.contains("PAYU_CARD") && tmp.contains("CARD");
				forceAdyen = !tmp.contains("CARD") && !tmp.contains("PAYU_CARD") && tmp.contains("ADYEN_CARD");
			}

			// Set payment methods
			updateCard(allowedPaymentMethods, allowPayU, forceCard, forceAdyen);
			updateEdenred(allowedPaymentMethods);
			updateSodexo(allowedPaymentMethods);
			updateBenefitPlus(allowedPaymentMethods);
			updateMallPay(allowedPaymentMethods);
			updateTwisto(allowedPaymentMethods);
			updateUp(allowedPaymentMethods);
			updateUpsk(allowedPaymentMethods);
			updateLidl(allowedPaymentMethods);
			updateBtc(allowedPaymentMethods);
		} else if (mode == MODE_SELECT_COUNTRY) {
			// Top section
			binding.msg.setVisibility(View.GONE);
			binding.supportedCards.getRoot().setVisibility(View.GONE);
			// Clearing the banner here matters because the list mode may have shown it earlier on
			// these same views.
			binding.visaBanner.getRoot().setVisibility(View.GONE);

			// Payment methods
			binding.methodSelect.setVisibility(View.GONE);
			binding.countryGroup.setVisibility(View.VISIBLE);
			binding.btn.setVisibility(View.GONE);

			// Add countries
			binding.countryGroup.setTitle(getString(R.string.card_country_label));
			// Clearing the items first keeps repeated updateGUI calls from adding the five country
			// rows again.
			binding.countryGroup.removeItems();
			// Each country maps to a card provider code: CZ to CARD, SK, DE and AT to PAYU_CARD,
			// and HU to ADYEN_CARD. These match updateCard's fallback, which sends CZ to CARD, HU
			// to ADYEN_CARD and every other country to PAYU_CARD.
			binding.countryGroup.addItem(new ProfileGroupView.ProfileItem(R.drawable.ic_cz, getString(R.string.card_country_cz), new SmartOnClickListener() {

				@Override
				public void onSmartClick(View v) {
					gotoAddCard("CARD");
				}
			}));
			binding.countryGroup.addItem(new ProfileGroupView.ProfileItem(R.drawable.ic_sk, getString(R.string.card_country_sk), new SmartOnClickListener() {

				@Override
				public void onSmartClick(View v) {
					gotoAddCard("PAYU_CARD");
				}
			}));
			binding.countryGroup.addItem(new ProfileGroupView.ProfileItem(R.drawable.ic_de, getString(R.string.card_country_de), new SmartOnClickListener() {

				@Override
				public void onSmartClick(View v) {
					gotoAddCard("PAYU_CARD");
				}
			}));
			binding.countryGroup.addItem(new ProfileGroupView.ProfileItem(R.drawable.ic_at, getString(R.string.card_country_at), new SmartOnClickListener() {

				@Override
				public void onSmartClick(View v) {
					gotoAddCard("PAYU_CARD");
				}
			}));
			binding.countryGroup.addItem(new ProfileGroupView.ProfileItem(R.drawable.ic_hu, getString(R.string.card_country_hu), new SmartOnClickListener() {

				@Override
				public void onSmartClick(View v) {
					gotoAddCard("ADYEN_CARD");
				}
			}));
		} else {
			// Set message
			String message = String.format(getString(R.string.card_add_msg), PriceUtils.resolveRegisterCardMessage(new Config(), appViewModel.getUser(), paymentMethod));

			// Top section
			binding.msg.setVisibility(View.VISIBLE);
			binding.msg.setText(message);
			binding.supportedCards.getRoot().setVisibility(View.VISIBLE);
			binding.visaBanner.getRoot().setVisibility(View.GONE);

			// Check payment method
			if ("EDENRED".equals(paymentMethod)) {
				binding.supportedCards.icVisa.setVisibility(View.GONE);
				binding.supportedCards.icMastercard.setVisibility(View.GONE);
				binding.supportedCards.icEdenred.setVisibility(View.VISIBLE);
				binding.supportedCards.icSodexo.setVisibility(View.GONE);
				binding.supportedCards.icBenefitPlus.setVisibility(View.GONE);
				binding.supportedCards.icMallPay.setVisibility(View.GONE);
				binding.supportedCards.icTwisto.setVisibility(View.GONE);
				binding.supportedCards.icUp.setVisibility(View.GONE);
				binding.supportedCards.icLidl.setVisibility(View.GONE);
			} else if ("TWISTO".equals(paymentMethod)) {
				binding.supportedCards.icVisa.setVisibility(View.GONE);
				binding.supportedCards.icMastercard.setVisibility(View.GONE);
				binding.supportedCards.icEdenred.setVisibility(View.GONE);
				binding.supportedCards.icSodexo.setVisibility(View.GONE);
				binding.supportedCards.icBenefitPlus.setVisibility(View.GONE);
				binding.supportedCards.icMallPay.setVisibility(View.GONE);
				binding.supportedCards.icTwisto.setVisibility(View.VISIBLE);
				binding.supportedCards.icUp.setVisibility(View.GONE);
				binding.supportedCards.icLidl.setVisibility(View.GONE);
			} else if ("CSOB_LIDL".equals(paymentMethod)) {
				binding.supportedCards.icVisa.setVisibility(View.GONE);
				binding.supportedCards.icMastercard.setVisibility(View.GONE);
				binding.supportedCards.icEdenred.setVisibility(View.GONE);
				binding.supportedCards.icSodexo.setVisibility(View.GONE);
				binding.supportedCards.icBenefitPlus.setVisibility(View.GONE);
				binding.supportedCards.icMallPay.setVisibility(View.GONE);
				binding.supportedCards.icTwisto.setVisibility(View.GONE);
				binding.supportedCards.icUp.setVisibility(View.GONE);
				binding.supportedCards.icLidl.setVisibility(View.VISIBLE);
			} else if ("UPSK_FOOD_CARD".equals(paymentMethod) || "CSOB_UP".equals(paymentMethod)) {
				binding.supportedCards.icVisa.setVisibility(View.GONE);
				binding.supportedCards.icMastercard.setVisibility(View.GONE);
				binding.supportedCards.icEdenred.setVisibility(View.GONE);
				binding.supportedCards.icSodexo.setVisibility(View.GONE);
				binding.supportedCards.icBenefitPlus.setVisibility(View.GONE);
				binding.supportedCards.icMallPay.setVisibility(View.GONE);
				binding.supportedCards.icTwisto.setVisibility(View.GONE);
				binding.supportedCards.icUp.setVisibility(View.VISIBLE);
				binding.supportedCards.icLidl.setVisibility(View.GONE);
			} else {
				binding.supportedCards.icVisa.setVisibility(View.VISIBLE);
				binding.supportedCards.icMastercard.setVisibility(View.VISIBLE);
				binding.supportedCards.icEdenred.setVisibility(View.GONE);
			    binding.supportedCards.icSodexo.setVisibility(View.GONE);
				binding.supportedCards.icBenefitPlus.setVisibility(View.GONE);
				binding.supportedCards.icMallPay.setVisibility(View.GONE);
				binding.supportedCards.icTwisto.setVisibility(View.GONE);
				binding.supportedCards.icUp.setVisibility(View.GONE);
				binding.supportedCards.icLidl.setVisibility(View.GONE);
			}

			// Payment methods
			binding.methodSelect.setVisibility(View.GONE);
			binding.countryGroup.setVisibility(View.GONE);

			// Add card button
			binding.btn.setVisibility(View.VISIBLE);
			binding.btn.setText(R.string.card_add);
			// The button calls addCard directly rather than gotoAddCard, so this screen always
			// starts the web flow for its own method code.
			binding.btn.setOnClickListener(new SmartOnClickListener() {

				@Override
				public void onSmartClick(View v) {
					addCard(paymentMethod);
				}
			});
		}
	}

	/**
	 * The row is always visible, and routing happens at tap time from the flags worked out in
	 * updateGUI. With no flag set, the current country picks the provider, or the country screen
	 * opens when the country can't be resolved.
	 */
	private void updateCard(final List<String> allowedPaymentMethods, final boolean allowPayU, final boolean forceCard, final boolean forceAdyen) {
		binding.visaBanner.getRoot().setVisibility(View.GONE);

		// Fill data
		binding.methodCard.getRoot().setVisibility(View.VISIBLE);
		binding.methodCard.cardLogo.setImageResource(R.drawable.ic_profile_paymethods);
		ViewUtils.imageViewToGrayscaleReset(binding.methodCard.cardLogo);
		binding.methodCard.cardLabel.setText(R.string.payment_method_add_select_card);
		binding.methodCard.cardNumber.setText(R.string.payment_method_add_select_card_desc);
		binding.methodCard.cardDelete.setVisibility(View.GONE);
		binding.methodCard.arrow.setVisibility(View.VISIBLE);
		// Starts with the enabled color and switches to the disabled color when the method is not
		// allowed. The chosen color is applied to the label and number at the end.
		int textColor = getResources().getColor(R.color.colorOnSurface);

		// Set click listener
		binding.methodCard.getRoot().setOnClickListener(new SmartOnClickListener() {
			@Override
			public void onSmartClick(View v) {
				if (allowPayU) {
					gotoAddCard("PAYU_CARD");
				} else if (forceCard) {
					gotoAddCard("CARD");
				} else if (forceAdyen) {
					gotoAddCard("ADYEN_CARD");
				} else {
					String country = LocaleUtils.resolveCurrentCountry(context, appViewModel.requireUser());
					if (country == null) {
						appViewModel.navigate.gotoPaymentMethodAddCardCountry();
					} else {
						// For example, "SK" or "DE" reaches the last branch and opens PAYU_CARD,
						// the same choice the country screen makes.
						if ("CZ".equals(country)) {
							gotoAddCard("CARD");
						} else if ("HU".equals(country)) {
							gotoAddCard("ADYEN_CARD");
						} else {
							gotoAddCard("PAYU_CARD");
						}
					}
				}
			}
		});

		// Check if allowed
		if (allowedPaymentMethods != null && (!allowedPaymentMethods.contains("CARD") && !allowedPaymentMethods.contains("PAYU_CARD") && !allowedPaymentMethods.contains("ADYEN_CARD"))) {
			ViewUtils.imageViewToGrayscale(binding.methodCard.cardLogo);
			binding.methodCard.cardNumber.setText(R.string.payment_method_edit_select_disallowed_payment_method);
			textColor = getResources().getColor(R.color.colorOnSurfaceDisabled);
		} else {
			// Tell user about Visa promotion
			Config config = new Config();
			if (config.isVisaCampaignEnabled(context)) {
				binding.visaBanner.getRoot().setVisibility(View.VISIBLE);
				binding.visaBanner.content.setOnClickListener(new SmartOnClickListener() {

					@Override
					public void onSmartClick(View v) {
						binding.methodCard.getRoot().callOnClick();
					}
				});
			}
		}

		// Set text color
		binding.methodCard.cardLabel.setTextColor(textColor);
		binding.methodCard.cardNumber.setTextColor(textColor);
	}

	/**
	 * Follows the pattern shared by the other row helpers: reset the row, attach the tap action,
	 * then hide the row if the user lacks the feature flag, or grey it in filter mode if its code
	 * is missing from the allowed list. Here the flag and the list code are both EDENRED.
	 */
	private void updateEdenred(List<String> allowedPaymentMethods) {
		// Fill data
		binding.methodEdenred.getRoot().setVisibility(View.VISIBLE);
		binding.methodEdenred.cardLogo.setImageResource(R.drawable.ic_card_edenred);
		ViewUtils.imageViewToGrayscaleReset(binding.methodEdenred.cardLogo);
		binding.methodEdenred.cardLabel.setText(R.string.payment_method_add_select_edenred);
		binding.methodEdenred.cardNumber.setText(R.string.payment_method_add_select_edenred_desc);
		binding.methodEdenred.cardDelete.setVisibility(View.GONE);
		binding.methodEdenred.arrow.setVisibility(View.VISIBLE);
		int textColor = getResources().getColor(R.color.colorOnSurface);

		// Set click listener
		binding.methodEdenred.getRoot().setOnClickListener(new SmartOnClickListener() {
			@Override
			public void onSmartClick(View v) {
				gotoAddCard("EDENRED");
			}
		});

		// Check if available and allowed
		if (!appViewModel.requireUser().hasFlag("EDENRED")) {
			binding.methodEdenred.getRoot().setVisibility(View.GONE);
		} else {
			if (allowedPaymentMethods != null && !allowedPaymentMethods.contains("EDENRED")) {
				ViewUtils.imageViewToGrayscale(binding.methodEdenred.cardLogo);
				binding.methodEdenred.cardNumber.setText(R.string.payment_method_edit_select_disallowed_payment_method);
				textColor = getResources().getColor(R.color.colorOnSurfaceDisabled);
			}
		}

		// Set text color
		binding.methodEdenred.cardLabel.setTextColor(textColor);
		binding.methodEdenred.cardNumber.setTextColor(textColor);
	}

	/**
	 * Tapping skips gotoAddCard and goes straight to the Sodexo screen. The row needs the SODEXO
	 * user flag.
	 */
	private void updateSodexo(List<String> allowedPaymentMethods) {
		// Fill data
		binding.methodSodexo.getRoot().setVisibility(View.VISIBLE);
		binding.methodSodexo.cardLogo.setImageResource(R.drawable.ic_card_sodexo);
		ViewUtils.imageViewToGrayscaleReset(binding.methodSodexo.cardLogo);
		binding.methodSodexo.cardLabel.setText(R.string.payment_method_add_select_sodexo);
		binding.methodSodexo.cardNumber.setText(R.string.payment_method_add_select_sodexo_desc);
		binding.methodSodexo.cardDelete.setVisibility(View.GONE);
		binding.methodSodexo.arrow.setVisibility(View.VISIBLE);
		int textColor = getResources().getColor(R.color.colorOnSurface);

		// Set click listener
		binding.methodSodexo.getRoot().setOnClickListener(new SmartOnClickListener() {
			@Override
			public void onSmartClick(View v) {
				appViewModel.navigate.gotoPaymentMethodAddSodexo();
			}
		});

		// Check if available and allowed
		if (!appViewModel.requireUser().hasFlag("SODEXO")) {
			binding.methodSodexo.getRoot().setVisibility(View.GONE);
		} else {
			if (allowedPaymentMethods != null && !allowedPaymentMethods.contains("SODEXO")) {
				ViewUtils.imageViewToGrayscale(binding.methodSodexo.cardLogo);
				binding.methodSodexo.cardNumber.setText(R.string.payment_method_edit_select_disallowed_payment_method);
				textColor = getResources().getColor(R.color.colorOnSurfaceDisabled);
			}
		}

		// Set text color
		binding.methodSodexo.cardLabel.setTextColor(textColor);
		binding.methodSodexo.cardNumber.setTextColor(textColor);
	}

	/**
	 * Has no user-flag check, so the row is always shown in the list. It can only be greyed, when
	 * a filter list lacks BENEFIT_PLUS.
	 */
	private void updateBenefitPlus(List<String> allowedPaymentMethods) {
		// Fill data
		binding.methodBenefitPlus.getRoot().setVisibility(View.VISIBLE);
		binding.methodBenefitPlus.cardLogo.setImageResource(R.drawable.ic_card_benefit_plus);
		ViewUtils.imageViewToGrayscaleReset(binding.methodBenefitPlus.cardLogo);
		binding.methodBenefitPlus.cardLabel.setText(R.string.payment_method_add_select_benefit_plus);
		binding.methodBenefitPlus.cardNumber.setText(R.string.payment_method_add_select_benefit_plus_desc);
		binding.methodBenefitPlus.cardDelete.setVisibility(View.GONE);
		binding.methodBenefitPlus.arrow.setVisibility(View.VISIBLE);
		int textColor = getResources().getColor(R.color.colorOnSurface);

		// Set click listener
		binding.methodBenefitPlus.getRoot().setOnClickListener(new SmartOnClickListener() {
			@Override
			public void onSmartClick(View v) {
				appViewModel.navigate.gotoPaymentMethodBenefitPlusAddCard();
			}
		});

		// Check if allowed
		if (allowedPaymentMethods != null && !allowedPaymentMethods.contains("BENEFIT_PLUS")) {
			ViewUtils.imageViewToGrayscale(binding.methodBenefitPlus.cardLogo);
			binding.methodBenefitPlus.cardNumber.setText(R.string.payment_method_edit_select_disallowed_payment_method);
			textColor = getResources().getColor(R.color.colorOnSurfaceDisabled);
		}

		// Set text color
		binding.methodBenefitPlus.cardLabel.setTextColor(textColor);
		binding.methodBenefitPlus.cardNumber.setTextColor(textColor);
	}

	/**
	 * Like Benefit Plus, it has no user-flag check. Tapping navigates straight to the Mall Pay
	 * screen, and the number line shows the pay-later text.
	 */
	private void updateMallPay(List<String> allowedPaymentMethods) {
		// Fill data
		binding.methodMallPay.getRoot().setVisibility(View.VISIBLE);
		binding.methodMallPay.cardLogo.setImageResource(R.drawable.ic_card_mall_pay);
		ViewUtils.imageViewToGrayscaleReset(binding.methodMallPay.cardLogo);
		binding.methodMallPay.cardLabel.setText(R.string.mall_pay);
		binding.methodMallPay.cardNumber.setText(R.string.pay_later);
		binding.methodMallPay.cardDelete.setVisibility(View.GONE);
		binding.methodMallPay.arrow.setVisibility(View.VISIBLE);
		int textColor = getResources().getColor(R.color.colorOnSurface);

		// Set click listener
		binding.methodMallPay.getRoot().setOnClickListener(new SmartOnClickListener() {
			@Override
			public void onSmartClick(View v) {
				appViewModel.navigate.gotoPaymentMethodAddMallPay();
			}
		});

		// Check if allowed
		if (allowedPaymentMethods != null && !allowedPaymentMethods.contains("MALL_PAY")) {
			ViewUtils.imageViewToGrayscale(binding.methodMallPay.cardLogo);
			binding.methodMallPay.cardNumber.setText(R.string.payment_method_edit_select_disallowed_payment_method);
			textColor = getResources().getColor(R.color.colorOnSurfaceDisabled);
		}

		// Set text color
		binding.methodMallPay.cardLabel.setTextColor(textColor);
		binding.methodMallPay.cardNumber.setTextColor(textColor);
	}

	/**
	 * Taps go through gotoAddCard, so the register message decides between the Twisto screen and
	 * an immediate web flow.
	 */
	private void updateTwisto(List<String> allowedPaymentMethods) {
		// Fill data
		binding.methodTwisto.getRoot().setVisibility(View.VISIBLE);
		binding.methodTwisto.cardLogo.setImageResource(R.drawable.ic_card_twisto);
		ViewUtils.imageViewToGrayscaleReset(binding.methodTwisto.cardLogo);
		binding.methodTwisto.cardLabel.setText(R.string.payment_method_add_select_twisto);
		binding.methodTwisto.cardNumber.setText(R.string.payment_method_add_select_twisto_desc);
		binding.methodTwisto.cardDelete.setVisibility(View.GONE);
		binding.methodTwisto.arrow.setVisibility(View.VISIBLE);
		int textColor = getResources().getColor(R.color.colorOnSurface);

		// Set click listener
		binding.methodTwisto.getRoot().setOnClickListener(new SmartOnClickListener() {
			@Override
			public void onSmartClick(View v) {
				gotoAddCard("TWISTO");
			}
		});

		// Check if available and allowed
		if (!appViewModel.requireUser().hasFlag("TWISTO")) {
			binding.methodTwisto.getRoot().setVisibility(View.GONE);
		} else {
			if (allowedPaymentMethods != null && !allowedPaymentMethods.contains("TWISTO")) {
				ViewUtils.imageViewToGrayscale(binding.methodTwisto.cardLogo);
				binding.methodTwisto.cardNumber.setText(R.string.payment_method_edit_select_disallowed_payment_method);
				textColor = getResources().getColor(R.color.colorOnSurfaceDisabled);
			}
		}

		// Set text color
		binding.methodTwisto.cardLabel.setTextColor(textColor);
		binding.methodTwisto.cardNumber.setTextColor(textColor);
	}

	/**
	 * The flag and the list code are both CSOB_UP. The description reuses the Sodexo description
	 * string.
	 */
	private void updateUp(List<String> allowedPaymentMethods) {
		// Fill data
		binding.methodUp.getRoot().setVisibility(View.VISIBLE);
		binding.methodUp.cardLogo.setImageResource(R.drawable.ic_card_up);
		ViewUtils.imageViewToGrayscaleReset(binding.methodUp.cardLogo);
		binding.methodUp.cardLabel.setText(R.string.up);
		binding.methodUp.cardNumber.setText(R.string.payment_method_add_select_sodexo_desc);
		binding.methodUp.cardDelete.setVisibility(View.GONE);
		binding.methodUp.arrow.setVisibility(View.VISIBLE);
		int textColor = getResources().getColor(R.color.colorOnSurface);

		// Set click listener
		binding.methodUp.getRoot().setOnClickListener(new SmartOnClickListener() {
			@Override
			public void onSmartClick(View v) {
				gotoAddCard("CSOB_UP");
			}
		});

		// Check if available and allowed
		if (!appViewModel.requireUser().hasFlag("CSOB_UP")) {
			binding.methodUp.getRoot().setVisibility(View.GONE);
		} else {
			if (allowedPaymentMethods != null && !allowedPaymentMethods.contains("CSOB_UP")) {
				ViewUtils.imageViewToGrayscale(binding.methodUp.cardLogo);
				binding.methodUp.cardNumber.setText(R.string.payment_method_edit_select_disallowed_payment_method);
				textColor = getResources().getColor(R.color.colorOnSurfaceDisabled);
			}
		}

		// Set text color
		binding.methodUp.cardLabel.setTextColor(textColor);
		binding.methodUp.cardNumber.setTextColor(textColor);
	}

	/**
	 * The user flag is UPSK, but the allowed-list code and the code passed to gotoAddCard are
	 * UPSK_FOOD_CARD. It shares the Up logo.
	 */
	private void updateUpsk(List<String> allowedPaymentMethods) {
		// Fill data
		binding.methodUpsk.getRoot().setVisibility(View.VISIBLE);
		binding.methodUpsk.cardLogo.setImageResource(R.drawable.ic_card_up);
		ViewUtils.imageViewToGrayscaleReset(binding.methodUpsk.cardLogo);
		binding.methodUpsk.cardLabel.setText(R.string.upsk);
		binding.methodUpsk.cardNumber.setText(R.string.payment_method_add_select_sodexo_desc);
		binding.methodUpsk.cardDelete.setVisibility(View.GONE);
		binding.methodUpsk.arrow.setVisibility(View.VISIBLE);
		int textColor = getResources().getColor(R.color.colorOnSurface);

		// Set click listener
		binding.methodUpsk.getRoot().setOnClickListener(new SmartOnClickListener() {
			@Override
			public void onSmartClick(View v) {
				gotoAddCard("UPSK_FOOD_CARD");
			}
		});

		// Check if available and allowed
		if (!appViewModel.requireUser().hasFlag("UPSK")) {
			binding.methodUpsk.getRoot().setVisibility(View.GONE);
		} else {
			if (allowedPaymentMethods != null && !allowedPaymentMethods.contains("UPSK_FOOD_CARD")) {
				ViewUtils.imageViewToGrayscale(binding.methodUpsk.cardLogo);
				binding.methodUpsk.cardNumber.setText(R.string.payment_method_edit_select_disallowed_payment_method);
				textColor = getResources().getColor(R.color.colorOnSurfaceDisabled);
			}
		}

		// Set text color
		binding.methodUpsk.cardLabel.setTextColor(textColor);
		binding.methodUpsk.cardNumber.setTextColor(textColor);
	}

	/**
	 * Needs the CSOB_LIDL flag and list code, and routes through gotoAddCard with that same code.
	 */
	private void updateLidl(List<String> allowedPaymentMethods) {
		// Fill data
		binding.methodLidl.getRoot().setVisibility(View.VISIBLE);
		binding.methodLidl.cardLogo.setImageResource(R.drawable.ic_card_lidl);
		ViewUtils.imageViewToGrayscaleReset(binding.methodLidl.cardLogo);
		binding.methodLidl.cardLabel.setText(R.string.lidl);
		binding.methodLidl.cardNumber.setText(R.string.payment_method_add_select_sodexo_desc);
		binding.methodLidl.cardDelete.setVisibility(View.GONE);
		binding.methodLidl.arrow.setVisibility(View.VISIBLE);
		int textColor = getResources().getColor(R.color.colorOnSurface);

		// Set click listener
		binding.methodLidl.getRoot().setOnClickListener(new SmartOnClickListener() {
			@Override
			public void onSmartClick(View v) {
				gotoAddCard("CSOB_LIDL");
			}
		});

		// Check if available and allowed
		if (!appViewModel.requireUser().hasFlag("CSOB_LIDL")) {
			binding.methodLidl.getRoot().setVisibility(View.GONE);
		} else {
			if (allowedPaymentMethods != null && !allowedPaymentMethods.contains("CSOB_LIDL")) {
				ViewUtils.imageViewToGrayscale(binding.methodLidl.cardLogo);
				binding.methodLidl.cardNumber.setText(R.string.payment_method_edit_select_disallowed_payment_method);
				textColor = getResources().getColor(R.color.colorOnSurfaceDisabled);
			}
		}

		// Set text color
		binding.methodLidl.cardLabel.setTextColor(textColor);
		binding.methodLidl.cardNumber.setTextColor(textColor);
	}

	/**
	 * The number line starts hidden and becomes visible only to show the disallowed text. Because
	 * each call hides it again first, a message from an earlier filtered pass doesn't linger.
	 */
	private void updateBtc(List<String> allowedPaymentMethods) {
		// Fill data
		binding.methodBtc.getRoot().setVisibility(View.VISIBLE);
		binding.methodBtc.cardLogo.setImageResource(R.drawable.ic_card_btc);
		ViewUtils.imageViewToGrayscaleReset(binding.methodBtc.cardLogo);
		binding.methodBtc.cardLabel.setText(R.string.btc);
		binding.methodBtc.cardNumber.setVisibility(View.GONE);
		binding.methodBtc.cardDelete.setVisibility(View.GONE);
		binding.methodBtc.arrow.setVisibility(View.VISIBLE);
		int textColor = getResources().getColor(R.color.colorOnSurface);

		// Set click listener
		binding.methodBtc.getRoot().setOnClickListener(new SmartOnClickListener() {
			@Override
			public void onSmartClick(View v) {
				appViewModel.navigate.gotoPaymentMethodAddBtc();
			}
		});

		// Check if available and allowed
		if (!appViewModel.requireUser().hasFlag("BTC")) {
			binding.methodBtc.getRoot().setVisibility(View.GONE);
		} else {
			if (allowedPaymentMethods != null && !allowedPaymentMethods.contains("BTC")) {
				ViewUtils.imageViewToGrayscale(binding.methodBtc.cardLogo);
				binding.methodBtc.cardNumber.setText(R.string.payment_method_edit_select_disallowed_payment_method);
				binding.methodBtc.cardNumber.setVisibility(View.VISIBLE);
				textColor = getResources().getColor(R.color.colorOnSurfaceDisabled);
			}
		}

		// Set text color
		binding.methodBtc.cardLabel.setTextColor(textColor);
		binding.methodBtc.cardNumber.setTextColor(textColor);
	}

	/**
	 * An empty register message starts the web flow here at once. Otherwise the method's own add
	 * screen opens, where that message is displayed. A code not in the chain, with a non-empty
	 * message, does nothing.
	 */
	private void gotoAddCard(String selectedPaymentMethod) {
		String msg = PriceUtils.resolveRegisterCardMessage(new Config(), appViewModel.getUser(), selectedPaymentMethod);
		if (TextUtils.isEmpty(msg)) {
			addCard(selectedPaymentMethod);
		} else {
			if ("ADYEN_CARD".equals(selectedPaymentMethod)) {
				appViewModel.navigate.gotoPaymentMethodAddCardAdyen();
			} else if ("PAYU_CARD".equals(selectedPaymentMethod)) {
				appViewModel.navigate.gotoPaymentMethodAddCardPayU();
			} else if ("CARD".equals(selectedPaymentMethod)) {
				appViewModel.navigate.gotoPaymentMethodAddCard();
			} else if ("EDENRED".equals(selectedPaymentMethod)) {
				appViewModel.navigate.gotoPaymentMethodAddEdenred();
			} else if ("TWISTO".equals(selectedPaymentMethod)) {
				appViewModel.navigate.gotoPaymentMethodAddTwisto();
			} else if ("CSOB_UP".equals(selectedPaymentMethod)) {
				appViewModel.navigate.gotoPaymentMethodAddUp();
			} else if ("UPSK_FOOD_CARD".equals(selectedPaymentMethod)) {
				appViewModel.navigate.gotoPaymentMethodAddUpsk();
			} else if ("CSOB_LIDL".equals(selectedPaymentMethod)) {
				appViewModel.navigate.gotoPaymentMethodAddLidl();
			}
		}
	}

	/**
	 * Observes against the view lifecycle, so it must run while the view exists, and observation
	 * stops when the view is destroyed. Null emissions are ignored, so only the first real result
	 * opens the popup.
	 */
	private void addCard(String selectedPaymentMethod) {
		// Call add card to get URL for processing
		final LiveData<CardService.NewCardInfo> newCardInfoLiveData = appViewModel.event.onCardAdd(selectedPaymentMethod);
		newCardInfoLiveData.observe(getViewLifecycleOwner(), new Observer<CardService.NewCardInfo>() {
			@Override
			public void onChanged(CardService.NewCardInfo newCardInfo) {
				// Check new card data
				if (newCardInfo == null) {
					return;
				}

				// Remove observer
				newCardInfoLiveData.removeObservers(getViewLifecycleOwner());

				// Consume fetched data
				appViewModel.event.onCardAddLiveDataConsume();

				// Open Web payment
				showPopupWebView(requireActivity().getWindow(), context, newCardInfo.getProcessUrl(), new RunnableParam<String>() {
					@Override
					public void run(String cardName) {
						appViewModel.event.onPaymentMethodAddSuccess(cardName);
					}
				}, new RunnableParam<String>() {
					@Override
					public void run(String failureReason) {
						DialogUtils.showDialog(context, getString(R.string.error), failureReason);
					}
				});
			}
		});
	}
}
