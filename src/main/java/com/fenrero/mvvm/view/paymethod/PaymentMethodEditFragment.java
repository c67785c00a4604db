/*
 * Shows and edits the user's saved payment methods in one of four modes fixed at creation:
 * managing saved cards, picking a card for a bill, choosing a country before adding a card, or
 * explaining and starting the add flow for a single payment method code. updateGUI is the single
 * rebuild point. It hides every section, then fills only the sections of the current mode, using
 * the cards observed on the shared AppViewModel and the bill's allowed payment method codes. User
 * actions go back to the view model as events or navigation calls. Adding a card observes a
 * LiveData for a process URL and opens it in a popup web view, whose custom-scheme redirects
 * report success, failure or cancel.
 */
package com.fenrero.mvvm.view.paymethod;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.PopupMenu;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.config.Config;
import com.fenrero.databinding.FragmentPaymentMethodEditBinding;
import com.fenrero.databinding.PaymentMethodItemBinding;
import com.fenrero.helper.CardMerger;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.comparators.Comparators;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.LocaleUtils;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.UrlUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.profile.ProfileGroupView;
import com.fenrero.helper.webview.PopupWebView;
import com.fenrero.mvvm.model.Card;
import com.fenrero.mvvm.model.rest.CardService;
import com.fenrero.mvvm.view.bill.PaymentErrorDialog;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.paymethod.PayMethodModule;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the binding, the handler for delayed refreshes and a copy of the latest cards. These are
 * set in onCreateView or onActivityCreated and read by every render method, so nothing may render
 * before those callbacks run.
 */
public class PaymentMethodEditFragment extends BaseFragment {

    /**
     * Keys of the argument Bundle that newInstance writes and onActivityCreated reads back.
     */
    private static final String PARAM_MODE = "mode";
    private static final String PARAM_PAYMENT_METHOD = "payment_method";

    /**
     * Mode values read from the arguments. Each one selects which sections updateGUI shows and
     * which title createTitle returns. A value outside 0 to 3 leaves every section hidden and the
     * title empty.
     */
    private static final int MODE_EDIT = 0;
    private static final int MODE_SELECT_CARD_WITH_FILTER = 1;
    private static final int MODE_ADD_CARD_SELECT_COUNTRY = 2;
    private static final int MODE_ADD_CARD_INFO = 3;

    /**
     * After a card tap the list is rebuilt at 150 ms so the selection feedback is visible. In
     * select mode, navigation to the bill follows at 200 ms, which is 50 ms after that rebuild.
     */
    private static final long SELECT_UPDATE_UI_DELAY_MS = 150;

    private static final long SELECT_GO_BACK_DELAY_MS = 200;

    /**
     * Defaults for when no arguments are present; onActivityCreated overwrites both from the
     * Bundle.
     */
    private int mode = MODE_EDIT;
    private String paymentMethod = "CARD";

    private AppViewModel appViewModel;
    /**
     * Codes the bill accepts, re-read from the view model on every updateGUI. Null means no
     * restriction, and the allowed checks treat it as allowing every code.
     */
    private List<String> allowedPaymentMethods = null;
    /**
     * Private copy of the last cards delivered by the LiveData. It is never null and stays empty
     * until the first delivery.
     */
    private List<Card> cards = new LinkedList<>();

    private Config config;

    /**
     * Main-looper handler created in onActivityCreated. It delays the refresh and navigation after
     * a card tap, and its queue is cleared before each new tap schedules them again.
     */
    private Handler handler;

    private FragmentPaymentMethodEditBinding binding = null;

    /**
     * Empty public constructor so the framework can recreate the fragment; the factories below
     * supply the arguments.
     */
    public PaymentMethodEditFragment() {
    }

    /**
     * Mode-only factories store a null code. onActivityCreated turns that null into "CARD",
     * because Bundle.getString with a default also returns the default when a null value is
     * stored.
     */
    public static PaymentMethodEditFragment newInstanceEdit() {
        return newInstance(MODE_EDIT);
    }

    public static PaymentMethodEditFragment newInstanceSelectCardWithFilter() {
        return newInstance(MODE_SELECT_CARD_WITH_FILTER);
    }

    public static PaymentMethodEditFragment newInstanceAddCardSelectCountry() {
        return newInstance(MODE_ADD_CARD_SELECT_COUNTRY);
    }

    /**
     * Add-info factories fix the mode together with the code that updateAddCardInfoGUI and addCard
     * will use. Specific titles and icons exist only for codes compared in createTitle and
     * updateAddCardInfoGUI; every other code gets the generic card ones.
     */
    public static PaymentMethodEditFragment newInstanceAddCardInfo() {
        return newInstance(MODE_ADD_CARD_INFO, "CARD");
    }

    public static PaymentMethodEditFragment newInstanceAddCardInfoPayU() {
        return newInstance(MODE_ADD_CARD_INFO, "PAYU_CARD");
    }

    public static PaymentMethodEditFragment newInstanceAddCardInfoAdyen() {
        return newInstance(MODE_ADD_CARD_INFO, "ADYEN_CARD");
    }

    public static PaymentMethodEditFragment newInstanceAddCardInfoEdenred() {
        return newInstance(MODE_ADD_CARD_INFO, "EDENRED");
    }

    public static PaymentMethodEditFragment newInstanceAddCardInfoTwisto() {
        return newInstance(MODE_ADD_CARD_INFO, "TWISTO");
    }

    public static PaymentMethodEditFragment newInstanceAddCardInfoUp() {
        return newInstance(MODE_ADD_CARD_INFO, "CSOB_UP");
    }

    public static PaymentMethodEditFragment newInstanceAddCardInfoUpSk() {
        return newInstance(MODE_ADD_CARD_INFO, "UPSK_FOOD_CARD");
    }

    public static PaymentMethodEditFragment newInstanceAddCardInfoLidl() {
        return newInstance(MODE_ADD_CARD_INFO, "CSOB_LIDL");
    }

    private static PaymentMethodEditFragment newInstance(int mode) {
        return newInstance(mode, null);
    }

    /**
     * Writes mode and code into a fresh Bundle; a null code is stored as an explicit null entry.
     */
    private static PaymentMethodEditFragment newInstance(int mode, String paymentMethod) {
        PaymentMethodEditFragment fragment = new PaymentMethodEditFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_MODE, mode);
        args.putString(PARAM_PAYMENT_METHOD, paymentMethod);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens url in a popup web view and watches its redirects. Only URLs in the app's custom
     * scheme are intercepted. The success redirect passes its card query parameter to
     * successRunnable, the failure redirect passes its reason parameter to failureRunnable, and
     * cancel only closes the popup. Each runnable receives its value through setParam before run
     * is called.
     */
    public static void showPopupWebView(Window window, Context context,
                                        String url,
                                        final RunnableParam<String> successRunnable,
                                        final RunnableParam<String> failureRunnable) {
        PopupWebView.show(window,
                context,
                url,
                new PopupWebView.PopupWebViewListener() {
                    @Override
                    public void onPopupWebViewSslError(Dialog dialog, String failingUrl) {
                        // Closes the web view before showing a plain error dialog, then logs the
                        // failing URL after it is reduced by urlToDomainAndPath.
                        dialog.dismiss();
                        DialogUtils.showDialog(dialog.getContext(),
                                dialog.getContext().getString(R.string.error),
                                dialog.getContext().getString(R.string.ssl_error));
                        A.logNonFatalException(new Exception("SSL error - " +
                                UrlUtils.urlToDomainAndPath(failingUrl, true)));
                    }

                    @Override
                    public boolean onPopupWebViewShouldOverrideUrlLoading(Dialog dialog, String url) {
                        // Returning true tells the web view the URL was handled and must not be
                        // loaded. Every other URL returns false and loads normally, including
                        // unknown paths under the custom scheme. Example: a redirect to the
                        // success path carrying card=42 runs successRunnable with "42" and then
                        // dismisses the popup.
                        if (!TextUtils.isEmpty(url) && url.startsWith("fenrero://")) {
                            if (url.startsWith("fenrero://payment-success")) {
                                // Both runnables are optional and the dialog closes either way;
                                // when a runnable is given, it runs before the dismiss.
                                if (successRunnable != null) {
                                    String id = UrlUtils.parseUrlParam(url, "card");
                                    successRunnable.setParam(id);
                                    successRunnable.run();
                                }
                                dialog.dismiss();
                                return true;
                            } else if (url.startsWith("fenrero://payment-failure")) {
                                if (failureRunnable != null) {
                                    String reason = UrlUtils.parseUrlParam(url, "reason");
                                    failureRunnable.setParam(reason);
                                    failureRunnable.run();
                                }
                                dialog.dismiss();
                                return true;
                            } else if (url.startsWith("fenrero://payment-cancel")) {
                                dialog.dismiss();
                                return true;
                            }
                        }
                        return false;
                    }

                    @Override
                    public void onPopupWebViewDismissed(boolean isCloseWindow) {
                    }
                });
    }

    /* *********************
     * Lifecycle *
     **********************/

    @Override
    public void onAttach(Context context) {
        // These lifecycle overrides only delegate to the superclass; all setup happens in
        // onCreateView and onActivityCreated.
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the framework attaches the returned root.
        // The binding stays set for the rest of the fragment's life.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method_edit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Setup order matters here. The handler, config, mode and view model must all exist before
        // the first updateGUI, because rendering reads each of them.
        super.onActivityCreated(savedInstanceState);

        handler = new Handler(Looper.getMainLooper());

        // Kept for the card list and the promo check; updateAddCardInfoGUI, gotoAddCard and
        // updateCard each build their own new Config instead of using this one.
        config = new Config();

        // Arguments override the field defaults. With no arguments at all, the fragment stays in
        // edit mode with "CARD".
        Bundle arguments = getArguments();
        if (arguments != null) {
            mode = arguments.getInt(PARAM_MODE, MODE_EDIT);
            paymentMethod = arguments.getString(PARAM_PAYMENT_METHOD,
                    "CARD");
        }

        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        // The first render uses the cards held so far, which are still empty here. If the cards
        // LiveData already holds a list, the observer registered next receives it once the view is
        // started, and that triggers a second rebuild.
        updateGUI();

        // Both observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed and are registered again for the next view.
        appViewModel.liveData.getCardsLiveData().observe(getViewLifecycleOwner(), this::updateCards);
        appViewModel.liveData.getDeteleCardsVerifyLiveData().observe(getViewLifecycleOwner(), this::handleDeleteCardsVerification);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hidden fragments are not refreshed. Becoming visible again rebuilds everything, so the
        // title and the allowed codes follow the current bill.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String onPrepareTitle() {
        // The base fragment asks for its title here; updateGUI also sets the title directly on
        // every rebuild.
        return createTitle();
    }

    /**
     * Picks the title by mode. In add-info mode only three codes get their own title; every other
     * code, including "CARD", shares the generic add-card title.
     */
    private String createTitle() {
        if (mode == MODE_EDIT) {
            return getString(R.string.payment_method_edit_title);
        } else if (mode == MODE_SELECT_CARD_WITH_FILTER) {
            return getString(R.string.payment_method_edit_select_title);
        } else if (mode == MODE_ADD_CARD_SELECT_COUNTRY) {
            return getString(R.string.card_country_title);
        } else if (mode == MODE_ADD_CARD_INFO) {
            if ("EDENRED".equals(paymentMethod)) {
                return getString(R.string.edenred_add_card_title);
            } else if ("TWISTO".equals(paymentMethod)) {
                return getString(R.string.twisto);
            } else if ("UPSK_FOOD_CARD".equals(paymentMethod)) {
                return getString(R.string.upsk);
            } else {
                return getString(R.string.card_add_title);
            }
        } else {
            return "";
        }
    }

    /**
     * Copies the delivered list so later changes to it do not reach this fragment. A null list
     * becomes an empty one, which renders no card section.
     */
    private void updateCards(List<Card> cards) {
        this.cards = cards != null ? new ArrayList<>(cards) : new LinkedList<>();

        updateGUI();
    }

    /**
     * Full rebuild, run on first show, on each cards delivery, when the fragment is shown again,
     * after a card tap and after a swipe prompt. It can run repeatedly because it hides and clears
     * every section before filling the ones the current mode needs.
     */
    private void updateGUI() {
        setTitle(createTitle());

        // Re-read on every rebuild so the allowed codes match the current bill.
        allowedPaymentMethods = appViewModel.getBillAllowedPaymentMethods();

        // Pull-to-refresh works only in edit mode. A refresh stops the spinner at once and asks
        // the view model to reload; the cards observer then rebuilds the list when new data
        // arrives.
        if (this.mode == MODE_EDIT) {
            binding.root.setEnabled(true);
            binding.root.setOnRefreshListener(() -> {
                binding.root.setRefreshing(false);

                appViewModel.event.onPaymentMethodsReload();
            });
        } else {
            binding.root.setEnabled(false);
            binding.root.setOnRefreshListener(null);
        }

        // Drops the item views of the previous rebuild; otherwise each rebuild would append
        // another copy of the list.
        binding.cardContainer.removeAllViews();
        binding.cardLayout.setVisibility(View.GONE);

        binding.visaBanner.root.setVisibility(View.GONE);

        binding.addCardLayout.setVisibility(View.GONE);

        binding.countryGroup.setVisibility(View.GONE);

        binding.addCardInfoLayout.setVisibility(View.GONE);

        // Edit mode shows every card, unfiltered and without navigation. Select mode filters cards
        // to known methods, checks them against the allowed codes and returns to the bill after a
        // pick.
        if (this.mode == MODE_EDIT) {
            updateCardsGUI(false, false);
            updateAddCardGUI(false);
        } else if (this.mode == MODE_SELECT_CARD_WITH_FILTER) {
            updateCardsGUI(true, true);
            updateAddCardGUI(true);
        } else if (this.mode == MODE_ADD_CARD_SELECT_COUNTRY) {
            updateAddCardSelectCountryGUI();
        } else if (this.mode == MODE_ADD_CARD_INFO) {
            updateAddCardInfoGUI();
        }
    }

    /**
     * Renders saved cards as merged entries. When applyAllowedPaymentMethods is set, the list is
     * first reduced by Card.filterKnownPaymentMedhods, and the allowed codes go to both the
     * default lookup and the merger; otherwise both receive null. An empty list leaves the whole
     * card section hidden.
     */
    private void updateCardsGUI(boolean applyAllowedPaymentMethods, boolean selectable) {
        List<Card> cards = applyAllowedPaymentMethods ? Card.filterKnownPaymentMedhods(this.cards) : this.cards;
        if (!cards.isEmpty()) {
            binding.cardLayout.setVisibility(View.VISIBLE);

            // The default is compared by reference with each merged entry's activeCard. It is
            // highlighted only when the merger keeps the same Card instance.
            Card defaultCard = config.getDefaultPaymentMethod(cards, applyAllowedPaymentMethods ? allowedPaymentMethods : null);

            List<CardMerger.MergedCards> mergedCards = CardMerger.mergeCards(cards, applyAllowedPaymentMethods ? allowedPaymentMethods : null);
            mergedCards.sort(Comparators.CARD_TYPE_COMPARATOR);

            for (CardMerger.MergedCards card : mergedCards) {
                // Each rebuild inflates new item views with no parent and adds them to the
                // container in the sorted order.
                PaymentMethodItemBinding cardBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.payment_method_item, null, false);
                binding.cardContainer.addView(cardBinding.getRoot());

                fillCardItem(card, cardBinding, card.activeCard == defaultCard, applyAllowedPaymentMethods, selectable);
            }
        }
    }

    /**
     * Decides which single card code the generic card row will start. A flag can be set only when
     * the allowed list is applied and non-null, and at most one flag ends up true. cardPayU wins
     * if the code of the SK country entry is listed. card needs "CARD" without that code.
     * cardAdyen needs the HU entry's code with neither of the other two present. Example: a list
     * holding "CARD" and the HU code sets only card. With all flags false, the row falls back to
     * the user's country.
     */
    private void updateAddCardGUI(boolean applyAllowedPaymentMethods) {
        List<String> allowedPaymentMethods = null;
        boolean cardPayU = false;
        boolean card = false;
        boolean cardAdyen = false;
        if (applyAllowedPaymentMethods) {
            allowedPaymentMethods = this.allowedPaymentMethods;
            if (allowedPaymentMethods != null) {
                boolean hasCardPayU = allowedPaymentMethods.contains("PAYU_CARD");
                cardPayU = hasCardPayU;
                card = !cardPayU && allowedPaymentMethods.contains("CARD");
                cardAdyen = !hasCardPayU &&
                        !allowedPaymentMethods.contains("CARD") &&
                        !allowedPaymentMethods.contains("PAYU_CARD") &&
                        allowedPaymentMethods.contains("ADYEN_CARD");
            }
        }

        // Each method row below resets and shows itself. Rows that need a user flag hide
        // themselves when the user lacks it.
        binding.addCardLayout.setVisibility(View.VISIBLE);

        updateCard(allowedPaymentMethods, cardPayU, card, cardAdyen);
        updateEdenred(allowedPaymentMethods);
        updateSodexo(allowedPaymentMethods);
        updateBenefitPlus(allowedPaymentMethods);
        updateMallPay(allowedPaymentMethods);
        updateTwisto(allowedPaymentMethods);
        updateUp(allowedPaymentMethods);
        updateUpsk(allowedPaymentMethods);
        updateLidl(allowedPaymentMethods);
        updateBtc(allowedPaymentMethods);
    }

    /**
     * Rebuilds the country picker from scratch, clearing it with removeItems first, and adds five
     * fixed entries. Each entry maps a country to a card code and continues through gotoAddCard.
     * The SK, DE and AT entries share the same code.
     */
    private void updateAddCardSelectCountryGUI() {
        binding.countryGroup.setVisibility(View.VISIBLE);
        binding.countryGroup.setPadding(0, 0, 0, 0);
        binding.countryGroup.setTitle(getString(R.string.card_country_label));
        binding.countryGroup.removeItems();

        binding.countryGroup.addItem(new ProfileGroupView.ProfileItem(R.drawable.ic_cz,
                getString(R.string.card_country_cz), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                gotoAddCard("CARD");
            }
        }));

        binding.countryGroup.addItem(new ProfileGroupView.ProfileItem(R.drawable.ic_sk,
                getString(R.string.card_country_sk), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                gotoAddCard("PAYU_CARD");
            }
        }));

        binding.countryGroup.addItem(new ProfileGroupView.ProfileItem(R.drawable.ic_de,
                getString(R.string.card_country_de), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                gotoAddCard("PAYU_CARD");
            }
        }));

        binding.countryGroup.addItem(new ProfileGroupView.ProfileItem(R.drawable.ic_at,
                getString(R.string.card_country_at), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                gotoAddCard("PAYU_CARD");
            }
        }));

        binding.countryGroup.addItem(new ProfileGroupView.ProfileItem(R.drawable.ic_hu,
                getString(R.string.card_country_hu), new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                gotoAddCard("ADYEN_CARD");
            }
        }));
    }

    /**
     * Shows the explanatory text and icon for this mode's code. The button then calls addCard
     * directly, skipping gotoAddCard's routing. The message from resolveRegisterCardMessage is
     * inserted into the card_add_msg format string, and codes without their own icon get the stub
     * icon.
     */
    private void updateAddCardInfoGUI() {
        if (paymentMethod == null) {
            return;
        }

        String addCardMsg = PriceUtils.resolveRegisterCardMessage(new Config(), appViewModel.getUser(), paymentMethod);

        binding.addCardInfoLayout.setVisibility(View.VISIBLE);
        binding.addCardInfoMsg.setText(String.format(getString(R.string.card_add_msg), addCardMsg));

        if ("EDENRED".equals(paymentMethod)) {
            binding.addCardInfoIcon.setImageResource(R.drawable.ic_card_edenred);
        } else if ("TWISTO".equals(paymentMethod)) {
            binding.addCardInfoIcon.setImageResource(R.drawable.ic_card_twisto);
        } else if ("CSOB_LIDL".equals(paymentMethod)) {
            binding.addCardInfoIcon.setImageResource(R.drawable.ic_card_lidl);
        } else if ("UPSK_FOOD_CARD".equals(paymentMethod) || "CSOB_UP".equals(paymentMethod)) {
            binding.addCardInfoIcon.setImageResource(R.drawable.ic_card_up);
        } else {
            binding.addCardInfoIcon.setImageResource(R.drawable.ic_card_stub);
        }

        binding.addCardInfoMsgBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                addCard(paymentMethod);
            }
        });
    }

    /**
     * Fills one merged-card row. allowed starts true and becomes false only when the allowed list
     * is applied, is non-null and lacks the active card's code. Allowed rows select the card on
     * tap; other rows are greyed out and show a warning. The active card's type then decides
     * swipe-to-delete and the options menu. Every delete path passes all of allCardsIds, so all
     * merged cards are deleted together.
     */
    private void fillCardItem(final CardMerger.MergedCards card, PaymentMethodItemBinding binding,
                              boolean isDefault,
                              boolean applyAllowedPaymentMethods, boolean selectable) {
        boolean allowed = true;

        binding.cardLogo.setImageResource(card.activeCard.getTypeIconResId());
        binding.cardLogo.setContentDescription(card.activeCard.getContentDescription(context));

        // Clears any greyscale first, so only the disallowed branch below greys the logo.
        ViewUtils.imageViewToGrayscaleReset(binding.cardLogo);

        binding.cardText.setText(card.formattedNumber);

        binding.cardMsg.setVisibility(View.GONE);
        binding.cardWarning.setVisibility(View.GONE);

        // Cards of the type tested here hide the number text, and further down they get neither
        // swipe nor an options menu.
        if (card.activeCard.isGooglePay()) {
            binding.cardText.setVisibility(View.GONE);
            binding.cardText.setText("");
        } else {
            binding.cardText.setVisibility(View.VISIBLE);
            binding.cardText.setText(card.formattedNumber);
        }

        // A 4 dp stroke marks the default card; 0 dp shows no stroke.
        if (isDefault) {
            binding.cardLayout.setStrokeWidth(ViewUtils.convertDpToPx(context, 4));
        } else {
            binding.cardLayout.setStrokeWidth(ViewUtils.convertDpToPx(context, 0));
        }

        if (applyAllowedPaymentMethods) {
            if (allowedPaymentMethods != null && !allowedPaymentMethods.contains(card.activeCard.getPaymentMethod())) {
                allowed = false;
            }
        }

        if (allowed) {
            binding.cardLayout.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    // Taps are ignored while the fragment is hidden.
                    if (isHidden()) {
                        return;
                    }

                    appViewModel.event.onPaymentMethodSelected(card.activeCard);

                    // Clearing the queue first leaves only the last tap's refresh and navigation
                    // pending. Example: two taps 100 ms apart give one rebuild 150 ms after the
                    // second tap and, in select mode, one gotoBill 200 ms after it.
                    handler.removeCallbacksAndMessages(null);
                    // give visual feedback about selection
                    handler.postDelayed(() -> updateGUI(), SELECT_UPDATE_UI_DELAY_MS);
                    if (selectable) {
                        handler.postDelayed(() -> appViewModel.navigate.gotoBill(), SELECT_GO_BACK_DELAY_MS);
                    }
                }
            });
        } else {
            // allowedPaymentMethods is non-null here, because allowed can only be false when the
            // applied list was non-null.
            ViewUtils.imageViewToGrayscale(binding.cardLogo);
            binding.cardWarning.setVisibility(View.VISIBLE);
            binding.cardWarning.setText(R.string.payment_method_edit_select_disallowed_payment_method);

            boolean anyCreditCard = card.activeCard.isAnyCreditCard();
            boolean isCardAllowed = allowedPaymentMethods.contains("CARD");
            boolean isPayUCardAllowed = allowedPaymentMethods.contains("PAYU_CARD");
            boolean isAdyenCardAllowed = allowedPaymentMethods.contains("ADYEN_CARD");
            // A disallowed credit card may be added again when any of the three card codes is
            // allowed. Tapping opens PaymentErrorDialog with the three allowance flags, and each
            // card callback goes through gotoAddCard with its matching code. Other disallowed
            // methods get no tap action at all.
            if (anyCreditCard && (isCardAllowed || isPayUCardAllowed || isAdyenCardAllowed)) {
                binding.cardWarning.setText(R.string.payment_method_edit_select_disallowed_payment_method_reenter);

                binding.cardLayout.setOnClickListener(new SmartOnClickListener() {
                    @Override
                    public void onSmartClick(View v) {
                        if (isHidden()) {
                            return;
                        }

                        new PaymentErrorDialog(context, new PaymentErrorDialog.PaymentErrorDialogListener() {
                            @Override
                            public void onAddPaymentMethodClicked() {
                                appViewModel.navigate.gotoPaymentMethodAdd();
                            }

                            @Override
                            public void onAddPaymentMethodCard() {
                                gotoAddCard("CARD");
                            }

                            @Override
                            public void onAddPaymentMethodCardPayU() {
                                gotoAddCard("PAYU_CARD");
                            }

                            @Override
                            public void onAddPaymentMethodCardAdyen() {
                                gotoAddCard("ADYEN_CARD");
                            }
                        }).showDisallowedCard(card.activeCard, isCardAllowed, isPayUCardAllowed, isAdyenCardAllowed, false);
                    }
                });
            } else {
                binding.cardLayout.setOnClickListener(null);
            }
        }

        // The promo line appears only on allowed rows of the card type checked here, and only
        // while the config enables it.
        if (allowed) {
            if (card.activeCard.isEdenred() && config.isEdenredPromoEnabled()) {
                binding.cardMsg.setVisibility(View.VISIBLE);
                binding.cardMsg.setText(R.string.edenred_promo_noformat);
            }
        }

        // Swipe and the options menu depend on the card type. The first type gets neither. isBtc
        // cards get swipe plus a menu with their webview options and a delete entry. Every other
        // card gets swipe and a delete-only menu.
        if (card.activeCard.isGooglePay()) {
            setSwipeDismissBehavior(card, binding, false);

            binding.cardOptionsBtn.setVisibility(View.GONE);
            binding.cardOptionsBtn.setOnClickListener(null);
        } else if (card.activeCard.isBtc()) {
            setSwipeDismissBehavior(card, binding, true);

            binding.cardOptionsBtn.setVisibility(View.VISIBLE);
            binding.cardOptionsBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    final PopupMenu popupMenu = new PopupMenu(context, v);

                    // Only options of type "webview" become menu items. Each item's id is the
                    // option's index in getOptions(), so a click can be mapped back to its option.
                    // The delete entry uses -1, which no index can equal.
                    if (card.activeCard.getOptions() != null) {
                        for (int i = 0; i < card.activeCard.getOptions().size(); i++) {
                            Card.CardOption option = card.activeCard.getOptions().get(i);
                            if ("webview".equals(option.getType())) {
                                popupMenu.getMenu().add(0, i, 0, option.getLabel());
                            }
                        }
                    }
                    int actionDelete = -1;
                    popupMenu.getMenu().add(0, actionDelete, 0, R.string.payment_method_edit_delete);

                    popupMenu.setOnMenuItemClickListener(menuItem -> {
                        if (menuItem.getItemId() == actionDelete) {
                            // Deletion needs confirmation; confirming sends every merged id with
                            // the flag true.
                            DialogUtils.showPrompt(context, getString(R.string.payment_method_edit_delete_prompt_title),
                                    getString(R.string.payment_method_edit_delete_prompt_msg),
                                    () -> appViewModel.event.onCardsDelete(card.allCardsIds, true));
                        } else {
                            // The id is checked against the current options list again before get,
                            // which keeps it within range.
                            if (card.activeCard.getOptions() != null &&
                                    menuItem.getItemId() >= 0 &&
                                    menuItem.getItemId() < card.activeCard.getOptions().size()) {
                                Card.CardOption option = card.activeCard.getOptions().get(menuItem.getItemId());
                                onCardOptionClick(option);
                            }
                        }

                        return true;
                    });
                    popupMenu.show();
                }
            });
        } else {
            setSwipeDismissBehavior(card, binding, true);

            binding.cardOptionsBtn.setVisibility(View.VISIBLE);
            binding.cardOptionsBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    final PopupMenu popupMenu = new PopupMenu(context, v);
                    int actionDelete = -1;
                    popupMenu.getMenu().add(0, actionDelete, 0, R.string.payment_method_edit_delete);

                    popupMenu.setOnMenuItemClickListener(menuItem -> {
                        if (menuItem.getItemId() == actionDelete) {
                            DialogUtils.showPrompt(context, getString(R.string.payment_method_edit_delete_prompt_title),
                                    getString(R.string.payment_method_edit_delete_prompt_msg),
                                    () -> appViewModel.event.onCardsDelete(card.allCardsIds, true));
                        }

                        return true;
                    });
                    popupMenu.show();
                }
            });
        }
    }

    /**
     * Attaches or removes the CoordinatorLayout behavior on the item's cardFrame. cardFrame's
     * layout params must be CoordinatorLayout params, or the cast fails. When enabled, the row can
     * be swiped only from end to start and is dismissed once dragged past half its width. When
     * disabled, any earlier behavior is removed.
     */
    private void setSwipeDismissBehavior(final CardMerger.MergedCards card, PaymentMethodItemBinding binding, boolean enabled) {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.cardFrame.getLayoutParams();
        if (enabled) {
            SwipeDismissBehavior<View> swipeDismissBehavior = new SwipeDismissBehavior<>();
            swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
            swipeDismissBehavior.setDragDismissDistance(0.5f);
            swipeDismissBehavior.setStartAlphaSwipeDistance(1f);
            swipeDismissBehavior.setEndAlphaSwipeDistance(1f);
            swipeDismissBehavior.setSensitivity(3f);
            swipeDismissBehavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
                @Override
                public void onDismiss(View view) {
                    // By the time this runs, the dismissed item has slid off-screen. Declining the
                    // prompt calls updateGUI to rebuild the list and bring the item back.
                    // Confirming sends the delete event and relies on the cards observer to
                    // rebuild.
                    DialogUtils.showPrompt(context, getString(R.string.payment_method_edit_delete_prompt_title),
                            getString(R.string.payment_method_edit_delete_prompt_msg),
                            context.getString(R.string.ok), context.getString(R.string.cancel),
                            () -> appViewModel.event.onCardsDelete(card.allCardsIds, true),
                            () -> updateGUI(),
                            () -> updateGUI());
                }

                @Override
                public void onDragStateChanged(int state) {
                    // Pull-to-refresh is turned off while a row is being dragged. Afterwards it is
                    // turned back on only in edit mode, the one mode where updateGUI enables it.
                    PaymentMethodEditFragment.this.binding.root.setEnabled(mode == MODE_EDIT && state != SwipeDismissBehavior.STATE_DRAGGING);
                }
            });
            lp.setBehavior(swipeDismissBehavior);
        } else {
            lp.setBehavior(null);
        }
    }

    /**
     * Handles a delete that needs a second confirmation; a null value means nothing is pending.
     * The view model is told the value was consumed before the prompt appears. An empty message
     * falls back to a default text. Confirming repeats the delete for the ids carried in info,
     * with the flag false instead of the true used by direct deletes.
     */
    private void handleDeleteCardsVerification(final PayMethodModule.DeleteCardsVerificationInfo info) {
        if (info == null) {
            return;
        }

        appViewModel.event.onDeleteCardsVerifyLiveDataConsume();

        String message = info.getMessage();
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.payment_method_edit_delete_verify_prompt_msg);
        }

        DialogUtils.showPrompt(context, null, message,
                () -> appViewModel.event.onCardsDelete(info.getCardIds(), false));
    }

    /**
     * Opens the chosen option's URL in the popup web view without a listener.
     */
    private void onCardOptionClick(Card.CardOption option) {
        PopupWebView.show(requireActivity().getWindow(),
                context,
                option.getUrl(),
                null);
    }

    /**
     * Routes an add request. When resolveRegisterCardMessage returns no text, the add flow starts
     * at once through addCard. Otherwise it navigates to the dedicated screen for the code. A code
     * that has a message but no branch below does nothing.
     */
    private void gotoAddCard(String paymentMethod) {
        String addCardMsg = PriceUtils.resolveRegisterCardMessage(new Config(), appViewModel.getUser(), paymentMethod);

        if (TextUtils.isEmpty(addCardMsg)) {
            addCard(paymentMethod);
        } else {
            if ("ADYEN_CARD".equals(paymentMethod)) {
                appViewModel.navigate.gotoPaymentMethodAddCardAdyen();
            } else if ("PAYU_CARD".equals(paymentMethod)) {
                appViewModel.navigate.gotoPaymentMethodAddCardPayU();
            } else if ("CARD".equals(paymentMethod)) {
                appViewModel.navigate.gotoPaymentMethodAddCard();
            } else if ("EDENRED".equals(paymentMethod)) {
                appViewModel.navigate.gotoPaymentMethodAddEdenred();
            } else if ("TWISTO".equals(paymentMethod)) {
                appViewModel.navigate.gotoPaymentMethodAddTwisto();
            } else if ("CSOB_UP".equals(paymentMethod)) {
                appViewModel.navigate.gotoPaymentMethodAddUp();
            } else if ("UPSK_FOOD_CARD".equals(paymentMethod)) {
                appViewModel.navigate.gotoPaymentMethodAddUpsk();
            } else if ("CSOB_LIDL".equals(paymentMethod)) {
                appViewModel.navigate.gotoPaymentMethodAddLidl();
            }
        }
    }

    /**
     * Asks the view model to start adding and waits for the first non-null result. The observer
     * removes all observers of this LiveData for the view lifecycle owner, reports the value as
     * consumed, and opens the returned process URL. On success the redirect's id goes to
     * onPaymentMethodAddSuccess; on failure the reason is shown in an error dialog.
     */
    private void addCard(String paymentMethod) {
        final LiveData<CardService.NewCardInfo> liveData = appViewModel.event.onCardAdd(paymentMethod);
        liveData.observe(getViewLifecycleOwner(), new Observer<CardService.NewCardInfo>() {
            @Override
            public void onChanged(CardService.NewCardInfo newCardInfo) {
                // Nulls are skipped, so the observer stays attached until a real result arrives.
                if (newCardInfo == null) {
                    return;
                }

                // Removed before the popup opens, so a later delivery cannot open a second popup
                // from this observer.
                liveData.removeObservers(getViewLifecycleOwner());

                appViewModel.event.onCardAddLiveDataConsume();

                showPopupWebView(requireActivity().getWindow(),
                        context,
                        newCardInfo.getProcessUrl(),
                        new RunnableParam<String>() {
                            @Override
                            public void run(String param) {
                                appViewModel.event.onPaymentMethodAddSuccess(param);
                            }
                        },
                        new RunnableParam<String>() {
                            @Override
                            public void run(String param) {
                                DialogUtils.showDialog(context,
                                        getString(R.string.error),
                                        param);
                            }
                        });
            }
        });
    }

    /**
     * Resets and wires the generic card row. A click uses the flags from updateAddCardGUI. With no
     * flag set, it picks a code by the country LocaleUtils resolves: null opens the country
     * picker, "CZ" uses "CARD", "HU" uses the HU entry's code, and any other country uses the SK
     * entry's code. Example: edit mode applies no list, so a user resolved to "SK" reaches
     * gotoAddCard with the SK entry's code.
     */
    private void updateCard(List<String> allowedPaymentMethods,
                            boolean cardPayU,
                            boolean card,
                            boolean cardAdyen) {
        binding.methodCard.getRoot().setVisibility(View.VISIBLE);
        binding.methodCard.cardLogo.setImageResource(R.drawable.ic_card_stub);
        ViewUtils.imageViewToGrayscaleReset(binding.methodCard.cardLogo);
        binding.methodCard.cardLabel.setText(R.string.payment_method_add_select_card);
        binding.methodCard.cardMsg.setText("");
        binding.methodCard.cardMsg.setVisibility(View.GONE);

        binding.methodCard.root.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                if (cardPayU) {
                    gotoAddCard("PAYU_CARD");
                } else if (card) {
                    gotoAddCard("CARD");
                } else if (cardAdyen) {
                    gotoAddCard("ADYEN_CARD");
                } else {
                    String currentCountry = LocaleUtils.resolveCurrentCountry(context, appViewModel.requireUser());
                    if (currentCountry == null) {
                        appViewModel.navigate.gotoPaymentMethodAddCardCountry();
                    } else if ("CZ".equals(currentCountry)) {
                        gotoAddCard("CARD");
                    } else if ("HU".equals(currentCountry)) {
                        gotoAddCard("ADYEN_CARD");
                    } else {
                        gotoAddCard("PAYU_CARD");
                    }
                }
            }
        });

        // The card row stays active when no list applies or when any card code is listed. Only
        // then can the campaign banner appear, and tapping the banner's content forwards to the
        // card row's click.
        if (allowedPaymentMethods == null ||
                allowedPaymentMethods.contains("CARD") ||
                allowedPaymentMethods.contains("PAYU_CARD") ||
                allowedPaymentMethods.contains("ADYEN_CARD")) {
            // card is allowed

            if (new Config().isVisaCampaignEnabled(context)) {
                binding.visaBanner.root.setVisibility(View.VISIBLE);
                binding.visaBanner.content.setOnClickListener(new SmartOnClickListener() {
                    @Override
                    public void onSmartClick(View v) {
                        binding.methodCard.root.callOnClick();
                    }
                });
            }
        } else {
            // card is not allowed
            ViewUtils.imageViewToGrayscale(binding.methodCard.cardLogo);
            binding.methodCard.cardMsg.setText(R.string.payment_method_edit_select_disallowed_payment_method);
            binding.methodCard.cardMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The row updaters share one pattern. Each resets its row to visible, in colour and without a
     * message, then wires the click. It then hides the row when the user lacks the flag, or greys
     * it out with the disallowed message when a non-null list lacks the method code. The reset
     * matters because these row views belong to the fragment layout and keep their state between
     * rebuilds.
     */
    private void updateEdenred(List<String> allowedPaymentMethods) {
        binding.methodEdenred.getRoot().setVisibility(View.VISIBLE);
        binding.methodEdenred.cardLogo.setImageResource(R.drawable.ic_card_edenred);
        ViewUtils.imageViewToGrayscaleReset(binding.methodEdenred.cardLogo);
        binding.methodEdenred.cardLabel.setText(R.string.payment_method_add_select_edenred);
        binding.methodEdenred.cardMsg.setText("");
        binding.methodEdenred.cardMsg.setVisibility(View.GONE);

        binding.methodEdenred.root.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                gotoAddCard("EDENRED");
            }
        });

        if (!appViewModel.requireUser().hasFlag("EDENRED")) {
            binding.methodEdenred.getRoot().setVisibility(View.GONE);
        } else {
            if (allowedPaymentMethods == null ||
                    allowedPaymentMethods.contains("EDENRED")) {
                // card is allowed
            } else {
                // card is not allowed
                ViewUtils.imageViewToGrayscale(binding.methodEdenred.cardLogo);
                binding.methodEdenred.cardMsg.setText(R.string.payment_method_edit_select_disallowed_payment_method);
                binding.methodEdenred.cardMsg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same pattern, but a tap goes straight to this row's add screen instead of through
     * gotoAddCard.
     */
    private void updateSodexo(List<String> allowedPaymentMethods) {
        binding.methodSodexo.getRoot().setVisibility(View.VISIBLE);
        binding.methodSodexo.cardLogo.setImageResource(R.drawable.ic_card_sodexo);
        ViewUtils.imageViewToGrayscaleReset(binding.methodSodexo.cardLogo);
        binding.methodSodexo.cardLabel.setText(R.string.payment_method_add_select_sodexo);
        binding.methodSodexo.cardMsg.setText("");
        binding.methodSodexo.cardMsg.setVisibility(View.GONE);

        binding.methodSodexo.root.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoPaymentMethodAddSodexo();
            }
        });

        if (!appViewModel.requireUser().hasFlag("SODEXO")) {
            binding.methodSodexo.getRoot().setVisibility(View.GONE);
        } else {
            if (allowedPaymentMethods == null ||
                    allowedPaymentMethods.contains("SODEXO")) {
                // card is allowed
            } else {
                // card is not allowed
                ViewUtils.imageViewToGrayscale(binding.methodSodexo.cardLogo);
                binding.methodSodexo.cardMsg.setText(R.string.payment_method_edit_select_disallowed_payment_method);
                binding.methodSodexo.cardMsg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * This row has no user flag check, so it is always visible and is greyed out only when a
     * non-null list lacks its code; a tap opens its add screen directly.
     */
    private void updateBenefitPlus(List<String> allowedPaymentMethods) {
        binding.methodBenefitPlus.getRoot().setVisibility(View.VISIBLE);
        binding.methodBenefitPlus.cardLogo.setImageResource(R.drawable.ic_card_benefit_plus);
        ViewUtils.imageViewToGrayscaleReset(binding.methodBenefitPlus.cardLogo);
        binding.methodBenefitPlus.cardLabel.setText(R.string.payment_method_add_select_benefit_plus);
        binding.methodBenefitPlus.cardMsg.setText("");
        binding.methodBenefitPlus.cardMsg.setVisibility(View.GONE);

        binding.methodBenefitPlus.root.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoPaymentMethodBenefitPlusAddCard();
            }
        });

        if (allowedPaymentMethods == null ||
                allowedPaymentMethods.contains("BENEFIT_PLUS")) {
            // card is allowed
        } else {
            // card is not allowed
            ViewUtils.imageViewToGrayscale(binding.methodBenefitPlus.cardLogo);
            binding.methodBenefitPlus.cardMsg.setText(R.string.payment_method_edit_select_disallowed_payment_method);
            binding.methodBenefitPlus.cardMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like the previous row: always visible, greyed out only by the allowed list, and opened by
     * direct navigation on tap.
     */
    private void updateMallPay(List<String> allowedPaymentMethods) {
        binding.methodMallPay.getRoot().setVisibility(View.VISIBLE);
        binding.methodMallPay.cardLogo.setImageResource(R.drawable.ic_card_mall_pay);
        ViewUtils.imageViewToGrayscaleReset(binding.methodMallPay.cardLogo);
        binding.methodMallPay.cardLabel.setText(R.string.mall_pay);
        binding.methodMallPay.cardMsg.setText("");
        binding.methodMallPay.cardMsg.setVisibility(View.GONE);

        binding.methodMallPay.root.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoPaymentMethodAddMallPay();
            }
        });

        if (allowedPaymentMethods == null ||
                allowedPaymentMethods.contains("MALL_PAY")) {
            // card is allowed
        } else {
            // card is not allowed
            ViewUtils.imageViewToGrayscale(binding.methodMallPay.cardLogo);
            binding.methodMallPay.cardMsg.setText(R.string.payment_method_edit_select_disallowed_payment_method);
            binding.methodMallPay.cardMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flag-gated row that goes through gotoAddCard, so a tap either starts adding at once or opens
     * its screen, depending on the register message.
     */
    private void updateTwisto(List<String> allowedPaymentMethods) {
        binding.methodTwisto.getRoot().setVisibility(View.VISIBLE);
        binding.methodTwisto.cardLogo.setImageResource(R.drawable.ic_card_twisto);
        ViewUtils.imageViewToGrayscaleReset(binding.methodTwisto.cardLogo);
        binding.methodTwisto.cardLabel.setText(R.string.payment_method_add_select_twisto);
        binding.methodTwisto.cardMsg.setText("");
        binding.methodTwisto.cardMsg.setVisibility(View.GONE);

        binding.methodTwisto.root.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                gotoAddCard("TWISTO");
            }
        });

        if (!appViewModel.requireUser().hasFlag("TWISTO")) {
            binding.methodTwisto.getRoot().setVisibility(View.GONE);
        } else {
            if (allowedPaymentMethods == null ||
                    allowedPaymentMethods.contains("TWISTO")) {
                // card is allowed
            } else {
                // card is not allowed
                ViewUtils.imageViewToGrayscale(binding.methodTwisto.cardLogo);
                binding.methodTwisto.cardMsg.setText(R.string.payment_method_edit_select_disallowed_payment_method);
                binding.methodTwisto.cardMsg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Flag-gated row using gotoAddCard with its code; it shares its icon with the next row.
     */
    private void updateUp(List<String> allowedPaymentMethods) {
        binding.methodUp.getRoot().setVisibility(View.VISIBLE);
        binding.methodUp.cardLogo.setImageResource(R.drawable.ic_card_up);
        ViewUtils.imageViewToGrayscaleReset(binding.methodUp.cardLogo);
        binding.methodUp.cardLabel.setText(R.string.up);
        binding.methodUp.cardMsg.setText("");
        binding.methodUp.cardMsg.setVisibility(View.GONE);

        binding.methodUp.root.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                gotoAddCard("CSOB_UP");
            }
        });

        if (!appViewModel.requireUser().hasFlag("CSOB_UP")) {
            binding.methodUp.getRoot().setVisibility(View.GONE);
        } else {
            if (allowedPaymentMethods == null ||
                    allowedPaymentMethods.contains("CSOB_UP")) {
                // card is allowed
            } else {
                // card is not allowed
                ViewUtils.imageViewToGrayscale(binding.methodUp.cardLogo);
                binding.methodUp.cardMsg.setText(R.string.payment_method_edit_select_disallowed_payment_method);
                binding.methodUp.cardMsg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The user flag tested here differs from the code tested in the allowed list, so the two
     * strings must be kept in step separately.
     */
    private void updateUpsk(List<String> allowedPaymentMethods) {
        binding.methodUpsk.getRoot().setVisibility(View.VISIBLE);
        binding.methodUpsk.cardLogo.setImageResource(R.drawable.ic_card_up);
        ViewUtils.imageViewToGrayscaleReset(binding.methodUpsk.cardLogo);
        binding.methodUpsk.cardLabel.setText(R.string.upsk);
        binding.methodUpsk.cardMsg.setText("");
        binding.methodUpsk.cardMsg.setVisibility(View.GONE);

        binding.methodUpsk.root.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                gotoAddCard("UPSK_FOOD_CARD");
            }
        });

        if (!appViewModel.requireUser().hasFlag("UPSK")) {
            binding.methodUpsk.getRoot().setVisibility(View.GONE);
        } else {
            if (allowedPaymentMethods == null ||
                    allowedPaymentMethods.contains("UPSK_FOOD_CARD")) {
                // card is allowed
            } else {
                // card is not allowed
                ViewUtils.imageViewToGrayscale(binding.methodUpsk.cardLogo);
                binding.methodUpsk.cardMsg.setText(R.string.payment_method_edit_select_disallowed_payment_method);
                binding.methodUpsk.cardMsg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Flag-gated row that goes through gotoAddCard with its own code, like the two rows before it.
     */
    private void updateLidl(List<String> allowedPaymentMethods) {
        binding.methodLidl.getRoot().setVisibility(View.VISIBLE);
        binding.methodLidl.cardLogo.setImageResource(R.drawable.ic_card_lidl);
        ViewUtils.imageViewToGrayscaleReset(binding.methodLidl.cardLogo);
        binding.methodLidl.cardLabel.setText(R.string.lidl);
        binding.methodLidl.cardMsg.setText("");
        binding.methodLidl.cardMsg.setVisibility(View.GONE);

        binding.methodLidl.root.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                gotoAddCard("CSOB_LIDL");
            }
        });

        if (!appViewModel.requireUser().hasFlag("CSOB_LIDL")) {
            binding.methodLidl.getRoot().setVisibility(View.GONE);
        } else {
            if (allowedPaymentMethods == null ||
                    allowedPaymentMethods.contains("CSOB_LIDL")) {
                // card is allowed
            } else {
                // card is not allowed
                ViewUtils.imageViewToGrayscale(binding.methodLidl.cardLogo);
                binding.methodLidl.cardMsg.setText(R.string.payment_method_edit_select_disallowed_payment_method);
                binding.methodLidl.cardMsg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Flag-gated row whose tap navigates directly to its add screen instead of going through
     * gotoAddCard.
     */
    private void updateBtc(List<String> allowedPaymentMethods) {
        binding.methodBtc.getRoot().setVisibility(View.VISIBLE);
        binding.methodBtc.cardLogo.setImageResource(R.drawable.ic_card_btc);
        ViewUtils.imageViewToGrayscaleReset(binding.methodBtc.cardLogo);
        binding.methodBtc.cardLabel.setText(R.string.btc);
        binding.methodBtc.cardMsg.setText("");
        binding.methodBtc.cardMsg.setVisibility(View.GONE);

        binding.methodBtc.root.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoPaymentMethodAddBtc();
            }
        });

        if (!appViewModel.requireUser().hasFlag("BTC")) {
            binding.methodBtc.getRoot().setVisibility(View.GONE);
        } else {
            if (allowedPaymentMethods == null ||
                    allowedPaymentMethods.contains("BTC")) {
                // card is allowed
            } else {
                // card is not allowed
                ViewUtils.imageViewToGrayscale(binding.methodBtc.cardLogo);
                binding.methodBtc.cardMsg.setText(R.string.payment_method_edit_select_disallowed_payment_method);
                binding.methodBtc.cardMsg.setVisibility(View.VISIBLE);
            }
        }
    }
}
