/*
 * Shows a full-screen dialog with the detail of one voucher or deal, and lets the user claim a
 * deal time slot, cancel a claimed deal reward, or open reservation or map navigation for the
 * restaurant. A show call stores the view model and lifecycle owner and registers a one-shot
 * observer for the voucher detail. It also attaches three longer-lived observers for subscription
 * info, subscription creation and claimed deals, then fires the detail request. When the detail
 * arrives, showImpl fills the title, reward and stats sections, then either the deal or the
 * loyalty sections, and opens the dialog if it is not yet visible. The dismiss listener removes
 * the three observers and clears the view model and lifecycle owner, so the instance only reacts
 * to events again after another show call.
 */
package com.fenrero.mvvm.view.loyalty;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.fenrero.R;
import com.fenrero.databinding.DealClaimBoxItemBinding;
import com.fenrero.databinding.DealTermsValueBinding;
import com.fenrero.databinding.VoucherDetailBinding;
import com.fenrero.helper.KonfettiHelper;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.InsetsManager;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.loyalty.VoucherView;
import com.fenrero.mvvm.model.DealSlotDay;
import com.fenrero.mvvm.model.DealSlotTime;
import com.fenrero.mvvm.model.DealSlots;
import com.fenrero.mvvm.model.DealSubscriptionCreate;
import com.fenrero.mvvm.model.DealSubscriptionInfo;
import com.fenrero.mvvm.model.LabelValue;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.deals.DealsModule;
import com.fenrero.mvvm.viewmodel.modules.loyalty.LoyaltyModule;
import com.fenrero.mvvm.viewmodel.modules.restaurant.RestaurantModule;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives app insets so the window height can include the bottom inset for dialogs; it is
 * registered with InsetsManager only when showImpl first makes the dialog visible.
 */
public class VoucherDetailDialog implements InsetsManager.AppInsetsListener {
    /**
     * Lets the screen that opened this dialog close as well; called after a confirmed deal
     * cancellation and after a subscription QR tag has been handed to the view model.
     */
    public interface ParentDialogCloseListener {
        void onCloseParentDialog();
    }

    /**
     * Created once in the constructor and reused for every show, reload and dismiss cycle of this
     * instance.
     */
    private final Dialog dialog;

    /**
     * Inflated once, so showImpl rewrites the same views on every render; each section therefore
     * sets its visibility in both branches, or stale content from the previous voucher would stay
     * on screen.
     */
    private final VoucherDetailBinding binding;

    /**
     * Drives the confetti view inside the layout; the animation is cancelled in the dismiss
     * listener so it does not keep running after the dialog closes.
     */
    private KonfettiHelper konfettiHelper;

    /**
     * Set by show and cleared on dismiss; click handlers and prompts check appViewModel for null
     * because a click or callback can arrive after the dialog has been dismissed.
     */
    private AppViewModel appViewModel = null;
    private LifecycleOwner lifecycleOwner = null;

    /**
     * Hold the last rendered detail: reload reuses fullVoucher's detail URL, and a claimed-deal
     * re-render passes the stored restaurant along with the new voucher.
     */
    private Restaurant restaurant = null;
    private Voucher fullVoucher = null;

    /**
     * May be null; closeParentDialog checks it before calling.
     */
    private final ParentDialogCloseListener parentDialogCloseListener;

    /**
     * Splits the available slots into rows already added to the claim box and rows waiting for the
     * next page; showNextClaimBoxSlots moves items from hidden to showing.
     */
    private static class ClaimBoxData {
        /**
         * Rows revealed per page: with 12 available slots the first render shows 5, the next
         * button shows 5 more, and a final press shows the last 2 and hides the button.
         */
        private static final int PAGE_SIZE = 5;

        private final List<ClaimBoxSlotData> slotsShowing = new ArrayList<>();
        private final List<ClaimBoxSlotData> slotsHidden = new ArrayList<>();
    }
    /**
     * Pairs a time slot with its day, so a claim button's tag carries both the label data and the
     * payload needed to claim.
     */
    private static class ClaimBoxSlotData {
        private final DealSlotDay day;
        private final DealSlotTime time;

        public ClaimBoxSlotData(DealSlotDay day, DealSlotTime time) {
            this.day = day;
            this.time = time;
        }
    }
    /**
     * Reset by setDealClaimBox on every render, so slots from a previous voucher never carry over.
     */
    private ClaimBoxData claimBoxData = new ClaimBoxData();

    /**
     * When true, dismissal fires onDealChanged; the constructor seeds it and it is switched on
     * after a claimed deal arrives or a cancellation is confirmed.
     */
    private boolean dismissWithUpdateFlow;

    /**
     * Null until the first inset callback; while null, updateWindowParams falls back to
     * MATCH_PARENT height.
     */
    private InsetsManager.InsetsWrapper insets = null;
    @Override
    public void onApplyAppInsets(InsetsManager.InsetsWrapper insetsWrapper) {
        // Stored even while hidden, so the updateWindowParams call right after dialog.show can
        // already use it.
        insets = insetsWrapper;
        final Window window = dialog.getWindow();
        if (isShowing() && window != null) {
            updateWindowParams(window);
        }
    }

    /**
     * Only one external listener is kept and a new call replaces it; it runs last, after the
     * internal dismiss cleanup.
     */
    private DialogInterface.OnDismissListener externalDismissListener = null;

    /**
     * Builds the dialog and its content once; dismissWithUpdateFlow seeds whether closing the
     * dialog announces a deal change.
     */
    public VoucherDetailDialog(Context context, final ParentDialogCloseListener parentDialogCloseListener, final boolean dismissWithUpdateFlow) {
        this.parentDialogCloseListener = parentDialogCloseListener;
        this.dismissWithUpdateFlow = dismissWithUpdateFlow;

        dialog = new Dialog(context);
        dialog.setTitle(null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // Back press closes the dialog, but a tap outside the content does not.
        dialog.setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.voucher_detail, null, false);
        dialog.setContentView(binding.getRoot());
        final Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background and no dimming leave the inflated layout alone to decide
            // what covers the screen.
            window.setBackgroundDrawableResource(R.color.transparent);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        konfettiHelper = new KonfettiHelper(binding.getRoot(), R.id.konfetti);

        binding.backBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                dismiss();
            }
        });
        // The order matters: observers are removed while appViewModel is still set, then the field
        // is nulled so late callbacks hit the null checks, and only then is the external listener
        // told.
        dialog.setOnDismissListener((d) -> {
            konfettiHelper.cancelAnimation();

            if (appViewModel != null) {
                // Reads the field rather than the constructor parameter, because claims and
                // cancellations can switch the flag on after construction.
                if (VoucherDetailDialog.this.dismissWithUpdateFlow) {
                    appViewModel.event.onDealChanged();
                }

                // These three observers were attached in show; removing them stops a dismissed
                // dialog from reacting to subscription or claim events.
                appViewModel.liveData.getDealSubscriptionInfoLiveData().removeObserver(subscriptionInfoLiveDataObserver);
                appViewModel.liveData.getDealSubscriptionCreateLiveData().removeObserver(subscriptionCreateLiveDataObserver);
                appViewModel.liveData.getDealClaimedLiveData().removeObserver(claimedDealLiveDataObserver);
                appViewModel = null;
            }

            lifecycleOwner = null;

            if (externalDismissListener != null) {
                externalDismissListener.onDismiss(d);
            }
        });
    }
    public VoucherDetailDialog(Context context, final ParentDialogCloseListener parentDialogCloseListener) {
        this(context, parentDialogCloseListener, false);
    }

    /**
     * Delegates with the voucher's detail URL; voucher must not be null.
     */
    public void show(final AppViewModel appViewModel, final LifecycleOwner lifecycleOwner, final Voucher voucher) {
        show(appViewModel, lifecycleOwner, voucher.getDetailUrl());
    }
    /**
     * Stores the view model and owner and requests the detail; the dialog itself appears only once
     * the detail arrives and showImpl runs.
     */
    public void show(final AppViewModel appViewModel, final LifecycleOwner lifecycleOwner, final String promoUrl) {
        this.appViewModel = appViewModel;
        this.lifecycleOwner = lifecycleOwner;

        // One-shot observer: null values are ignored, and the first non-null detail removes this
        // observer and calls onConsumeVoucherDetail before rendering, so later emissions do not
        // re-render through it.
        appViewModel.liveData.getVoucherDetailLiveData().observe(lifecycleOwner, new Observer<LoyaltyModule.VoucherDetailWrapper>() {
            @Override
            public void onChanged(LoyaltyModule.VoucherDetailWrapper data) {
                if (data == null) {
                    return;
                }
                appViewModel.liveData.getVoucherDetailLiveData().removeObserver(this);
                appViewModel.event.onConsumeVoucherDetail();

                showImpl(data);
            }
        });

        appViewModel.liveData.getDealSubscriptionInfoLiveData().observe(lifecycleOwner, subscriptionInfoLiveDataObserver);
        appViewModel.liveData.getDealSubscriptionCreateLiveData().observe(lifecycleOwner, subscriptionCreateLiveDataObserver);
        appViewModel.liveData.getDealClaimedLiveData().observe(lifecycleOwner, claimedDealLiveDataObserver);

        // Sends the request; the result comes back through the one-shot observer registered above.
        appViewModel.event.onVoucherDetail(promoUrl);
    }
    /**
     * Re-fetches the voucher that is currently shown; it does nothing unless the dialog is
     * visible, show has set a view model and owner, and a voucher has already been rendered.
     */
    public void reload() {
        if (!dialog.isShowing()) {
            return;
        }
        if (appViewModel == null || lifecycleOwner == null) {
            return;
        }
        if (fullVoucher == null) {
            return;
        }

        // Captured in a local so the observer can still remove itself and consume the event even
        // if dismissal nulls appViewModel before the result arrives.
        final AppViewModel viewModel = appViewModel;
        viewModel.liveData.getVoucherDetailLiveData().observe(lifecycleOwner, new Observer<LoyaltyModule.VoucherDetailWrapper>() {
            @Override
            public void onChanged(LoyaltyModule.VoucherDetailWrapper data) {
                if (data == null) {
                    return;
                }
                viewModel.liveData.getVoucherDetailLiveData().removeObserver(this);
                viewModel.event.onConsumeVoucherDetail();

                // Dismissed while loading: the result is consumed but not rendered, since showImpl
                // would otherwise reopen the closed dialog.
                if (appViewModel == null) {
                    return;
                }
                showImpl(data);
            }
        });
        viewModel.event.onVoucherDetail(fullVoucher.getDetailUrl());
    }

    public boolean isShowing() {return dialog.isShowing();}
    public void dismiss() {dialog.dismiss();}
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.externalDismissListener = listener;
    }

    /**
     * Renders one detail result into the reused views, picks the deal or loyalty layout, and opens
     * the dialog only if it is not already showing.
     */
    private void showImpl(final LoyaltyModule.VoucherDetailWrapper data) {
        this.restaurant = data.getRestaurant();
        this.fullVoucher = data.getVoucher();

        // A re-render after a claim or reload starts again at the top of the content.
        binding.scroll.scrollTo(0, 0);

        final Picasso picasso = Picasso.get();

        // Cancelling any pending load first prevents a slower earlier request from overwriting the
        // image for the new voucher.
        picasso.cancelRequest(binding.title.titleImage);
        if (TextUtils.isEmpty(fullVoucher.getImageUrl())) {
            binding.title.titleImage.setImageResource(R.drawable.voucher_image_default);

        } else {
            // Appends a resize suffix built from the portrait screen width with upscaling off; for
            // a width of 1080 the URL ends in :resize/1080x:upscale/false.jpg.
            int width = ViewUtils.getPortraitScreenWidth(dialog.getContext());

            picasso
                .load(fullVoucher.getImageUrl() + ":resize/" + width + "x:upscale/false.jpg")
                .error(R.drawable.voucher_image_default)
                .into(binding.title.titleImage);
        }

        picasso.cancelRequest(binding.title.restaurantLogo);
        if (TextUtils.isEmpty(fullVoucher.getRestaurantLogoUrl())) {
            binding.title.restaurantLogo.setImageResource(
                R.drawable.ic_bill_restaurant_logo
            );
        } else {
            // Requests a square logo at the dimension size in pixels; a size of 120 gives
            // :resize/120x120 followed by the fit and background parts.
            int size = dialog.getContext().getResources().getDimensionPixelSize(R.dimen.voucher_title_logo_size);
            picasso
                .load(fullVoucher.getRestaurantLogoUrl() + ":resize/" + size + "x" + size + ":fit/contain:background/00000000.png")
                .error(R.drawable.ic_bill_restaurant_logo)
                .into(binding.title.restaurantLogo);
        }
        binding.title.promoBadge.setText(VoucherView.getBadgeText(dialog.getContext(), fullVoucher));
        binding.title.restaurantTitle.setText(fullVoucher.getRestaurantNameShort());
        if (fullVoucher.getRestaurant() != null) {
            binding.title.restaurantSubtitle.setVisibility(View.VISIBLE);
            // Subtitle is street and descriptive number joined by a space, each trimmed first.
            binding.title.restaurantSubtitle.setText(fullVoucher.getRestaurant().getAddressStreet().trim() + " " + fullVoucher.getRestaurant().getAddressDescriptiveNumber().trim());
        } else {
            binding.title.restaurantSubtitle.setVisibility(View.GONE);
        }

        // In this dialog the title may wrap over any number of lines.
        binding.title.title.setSingleLine(false);
        binding.title.title.setMaxLines(Integer.MAX_VALUE);
        binding.title.title.setText(VoucherView.getTitleText(dialog.getContext(), fullVoucher));

        final String titleMessage = VoucherView.getTitleMessage(dialog.getContext(), fullVoucher);
        // With no message the view keeps exactly one empty line instead of collapsing.
        if (titleMessage != null) {
            binding.title.message.setMinLines(1);
            binding.title.message.setMaxLines(Integer.MAX_VALUE);
            binding.title.message.setText(titleMessage);

        } else {
            binding.title.message.setLines(1);
            binding.title.message.setText("");
        }

        // Loyalty offers and loyalty progress get false here; every other voucher type gets true.
        if (fullVoucher.isLoyaltyOffer() || fullVoucher.isLoyaltyProgress()) {
            VoucherView.setTitleStyle(binding.title, false, fullVoucher);

        } else {
            VoucherView.setTitleStyle(binding.title, true, fullVoucher);
        }

        // The reward box appears only for rewards, and its buttons also need a restaurant from the
        // detail result.
        if (fullVoucher.isReward()) {
            binding.rewardBox.getRoot().setVisibility(View.VISIBLE);

            if (this.restaurant != null) {
                // In-app reservation is checked before external reservation, so a restaurant with
                // both active gets the in-app flow.
                if (this.restaurant.isReservationActive()) {
                    binding.rewardBox.reservationBtn.setVisibility(View.VISIBLE);
                    binding.rewardBox.reservationBtn.setOnClickListener(new SmartOnClickListener() {
                        @Override
                        public void onSmartClick(View v) {
                            // Reads the fields at click time, since a later render may have
                            // replaced the restaurant or dismissal may have cleared the view
                            // model.
                            if (restaurant == null || appViewModel == null) {
                                return;
                            }

                            // Trial users get a login prompt instead of the reservation flow.
                            if (appViewModel.isTrial()) {
                                showLoginPromptReservation();

                            } else {
                                // Closes this dialog before navigating, then starts the
                                // reservation flow on the restaurant detail.
                                dismiss();
                                appViewModel.navigate.gotoRestaurantDetail(new RestaurantModule.RestaurantWrapper(restaurant));

                                appViewModel.event.onReservationInit();
                            }
                        }
                    });

                } else if (this.restaurant.isExternalReservationActive()) {
                    binding.rewardBox.reservationBtn.setVisibility(View.VISIBLE);
                    binding.rewardBox.reservationBtn.setOnClickListener(new SmartOnClickListener() {
                        @Override
                        public void onSmartClick(View v) {
                            if (restaurant == null) {
                                return;
                            }

                            // Opens the restaurant profile's external reservation URL through
                            // IntentUtils.web.
                            IntentUtils.web(v.getContext(), restaurant.getProfile().getExternalReservationUrl());
                        }
                    });

                }  else {
                    binding.rewardBox.reservationBtn.setVisibility(View.GONE);
                }

                binding.rewardBox.navigationBtn.setVisibility(View.VISIBLE);
                binding.rewardBox.navigationBtn.setOnClickListener(new SmartOnClickListener() {
                    @Override
                    public void onSmartClick(View v) {
                        // Passes the restaurant's coordinates and address to the map intent.
                        IntentUtils.map(
                            v.getContext(),
                            restaurant.getLatitude(),
                            restaurant.getLongitude(),
                            restaurant.getAddress()
                        );
                    }
                });

            } else {
                binding.rewardBox.reservationBtn.setVisibility(View.GONE);
                binding.rewardBox.navigationBtn.setVisibility(View.GONE);
            }

        } else {
            binding.rewardBox.getRoot().setVisibility(View.GONE);
        }

        // The title's rating row is always hidden here; the rating is shown in the stats box
        // instead.
        binding.title.ratingLayout.setVisibility(View.GONE);

        if (fullVoucher.getRating() != null) {
            binding.statsBox.getRoot().setVisibility(View.VISIBLE);

            final double rate = fullVoucher.getRating().getRate();
            binding.statsBox.dealStatsRatingValue.setText(PriceUtils.numberToString(rate, 1, true));

            final int emojiDrawableResId;
            // Maps the rate to five emoji steps by whole-number thresholds: 3.7 passes only the >=
            // 3 check and shows emo_4, and 0.5 falls through to emo_1.
            if (rate >= 4) {
                emojiDrawableResId = R.drawable.ic_star_emo_5_selected;

            } else if (rate >= 3) {
                emojiDrawableResId = R.drawable.ic_star_emo_4_selected;

            } else if (rate >= 2) {
                emojiDrawableResId = R.drawable.ic_star_emo_3_selected;

            } else if (rate >= 1) {
                emojiDrawableResId = R.drawable.ic_star_emo_2_selected;

            } else {
                emojiDrawableResId = R.drawable.ic_star_emo_1_selected;
            }

            binding.statsBox.dealStatsEmoji.setImageResource(emojiDrawableResId);

            binding.statsBox.dealStatsRatingCount.setText(String.valueOf(fullVoucher.getRating().getRateCount()));

        } else {
            binding.statsBox.getRoot().setVisibility(View.GONE);
        }

        // Deals get slots, cancellation and info boxes; every other voucher takes the loyalty
        // layout.
        if (fullVoucher.isDeal()) {
            setDealInfo(fullVoucher, data.getDealSlots());
        } else{
            setLoyaltyInfo(fullVoucher);
        }

        // Only the first render shows the dialog, sizes its window and registers for insets;
        // renders after a claim or reload only refresh the content.
        if (!dialog.isShowing()) {
            dialog.show();

            final Window window = dialog.getWindow();
            if (window != null) {
                updateWindowParams(window);
            }

            InsetsManager.Companion.getInstance().addWeekListener(this);
        }
    }
    /**
     * Fills the deal-specific sections; when slot data exists but no slot is available, the
     * conditions, info boxes and terms are hidden so only the empty claim box explains the state.
     */
    private void setDealInfo(final Voucher voucher, final DealSlots slots) {
        binding.progressBox.getRoot().setVisibility(View.GONE);

        binding.rewardBox.dealValidityMessage.setText(R.string.voucher_reward_box_msg);

        // true only when slot data exists but no slot is available
        final boolean hasNoSlots;
        if (slots != null) {
            binding.claimBox.getRoot().setVisibility(View.VISIBLE);
            // Fills slotsShowing, which must happen before hasNoSlots reads it on the next line.
            setDealClaimBox(slots);

            hasNoSlots = claimBoxData.slotsShowing.isEmpty();

        } else {
            binding.claimBox.getRoot().setVisibility(View.GONE);
            // Still called with null so rows and lists from a previous render are cleared.
            setDealClaimBox(null);

            hasNoSlots = false;
        }


        // Cancellation is offered only for deal rewards whose deal info carries a loyalty offer
        // id.
        if (
            voucher.isDealReward() &&
            voucher.getDealInfo().getLoyaltyOfferId() != null
            ) {
            binding.cancelBox.getRoot().setVisibility(View.VISIBLE);
            binding.cancelBox.cancelBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    // The confirm action captures this voucher's id, so the cancellation targets
                    // the deal shown when the button was pressed.
                    DialogUtils.showPrompt(
                        v.getContext(),
                        null,
                        v.getContext().getString(R.string.deal_cancel_prompt_msg),
                        v.getContext().getString(R.string.deal_cancel_prompt_btn),
                        v.getContext().getString(R.string.back),
                        () -> cancelDeal(voucher.getId())
                    );
                }
            });

        } else {
            binding.cancelBox.getRoot().setVisibility(View.GONE);
        }

        if (!hasNoSlots &&
            voucher.getDealInfo().getBoxes() != null &&
            voucher.getDealInfo().getBoxes().getValidity() != null
            ) {
            binding.conditionsBox.getRoot().setVisibility(View.VISIBLE);
            binding.conditionsBox.voucherConditionsTitle.setText(voucher.getDealInfo().getBoxes().getValidity().getLabel());
            binding.conditionsBox.voucherConditionsMessage.setText(voucher.getDealInfo().getBoxes().getValidity().getValue());

        } else {
            binding.conditionsBox.getRoot().setVisibility(View.GONE);
        }

        binding.infoBoxLayout.setVisibility(View.VISIBLE);

        // Both info boxes are reset to hidden first; the checks below reveal each one only if its
        // data is present.
        binding.infoBox1.getRoot().setVisibility(View.GONE);
        binding.infoBox2.getRoot().setVisibility(View.GONE);
        if (
            voucher.getDealInfo().getBoxes() != null &&
            voucher.getDealInfo().getBoxes().getDiscount() != null
            ) {
            binding.infoBox1.getRoot().setVisibility(View.VISIBLE);

            binding.infoBox1.infoBoxIcon.setImageResource(R.drawable.ic_deal_discount_2);
            binding.infoBox1.infoBoxLabel.setText(voucher.getDealInfo().getBoxes().getDiscount().getLabel());
            binding.infoBox1.infoBoxValue.setText(voucher.getDealInfo().getBoxes().getDiscount().getValue());
        }
        if (
            voucher.getDealInfo().getBoxes() != null &&
            voucher.getDealInfo().getBoxes().getFrequency() != null
            ) {
            binding.infoBox2.getRoot().setVisibility(View.VISIBLE);

            binding.infoBox2.infoBoxIcon.setImageResource(R.drawable.ic_deal_frequency);
            binding.infoBox2.infoBoxLabel.setText(voucher.getDealInfo().getBoxes().getFrequency().getLabel());
            binding.infoBox2.infoBoxValue.setText(voucher.getDealInfo().getBoxes().getFrequency().getValue());
        }

        // The divider appears only when both boxes are visible; with exactly one box the layout
        // stays but the divider is hidden, and with none, or with no slots, the whole layout is
        // hidden.
        if (!hasNoSlots &&
            (binding.infoBox1.getRoot().getVisibility() != View.GONE || binding.infoBox2.getRoot().getVisibility() != View.GONE)) {
            if (binding.infoBox1.getRoot().getVisibility() != View.GONE && binding.infoBox2.getRoot().getVisibility() != View.GONE) {
                binding.infoBoxDivider.setVisibility(View.VISIBLE);
            } else {
                binding.infoBoxDivider.setVisibility(View.GONE);
            }

        } else {
            binding.infoBoxLayout.setVisibility(View.GONE);
        }


        // Terms are hidden in the no-slot state, the same as the conditions and info boxes above.
        if (!hasNoSlots) {
            setTerms(voucher);
        } else {
            binding.dealTermsContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Fills the loyalty layout: hides the deal-only boxes and shows progress for loyalty offers
     * and progress vouchers, plus conditions and terms for every loyalty voucher.
     */
    private void setLoyaltyInfo(final Voucher voucher) {
        binding.claimBox.getRoot().setVisibility(View.GONE);
        binding.cancelBox.getRoot().setVisibility(View.GONE);
        binding.infoBoxLayout.setVisibility(View.GONE);

        binding.rewardBox.dealValidityMessage.setText(R.string.voucher_reward_box_msg_2);

        if (voucher.isLoyaltyOffer() || voucher.isLoyaltyProgress()) {
            binding.progressBox.getRoot().setVisibility(View.VISIBLE);

            final String progressRemainingMessage = VoucherView.getLoyaltyValidityText(dialog.getContext(), voucher);
            if (progressRemainingMessage != null) {
                binding.progressBox.progressMessage.setVisibility(View.VISIBLE);
                binding.progressBox.progressMessage.setText(progressRemainingMessage);

            } else {
                binding.progressBox.progressMessage.setVisibility(View.GONE);
                binding.progressBox.progressMessage.setText("");
            }

            // The same current and max values feed an accessibility text and a visible label;
            // current 3 and max 10 display as 3/10.
            String contentDescription = MessageFormat.format(dialog.getContext().getString(R.string.cd_n_from_m), voucher.getProgress().getCurrent(), voucher.getProgress().getMax());
            binding.progressBox.progressLayout.progressLabel.setContentDescription(contentDescription);
            binding.progressBox.progressLayout.progressLabel.setText(MessageFormat.format("{0}/{1}", voucher.getProgress().getCurrent(), voucher.getProgress().getMax()));
            if (voucher.isLoyaltyOffer()) {
                binding.progressBox.progressLayout.progressLabelSuffix.setText(R.string.voucher_offer_label_suffix);

            } else {
                binding.progressBox.progressLayout.progressLabelSuffix.setText(R.string.voucher_progress_label_suffix);
            }

            final ViewGroup progressStamps = binding.progressBox.progressLayout.progressStamps;
            final int stampCount = progressStamps.getChildCount();
            // Stamps are drawn only when max fits into the stamp views already in the layout;
            // otherwise only the numeric label shows the progress.
            if (voucher.getProgress().getMax() <= stampCount) {
                // Small counts, up to STAMPS_BIG_MAX_ITEMS, use the big stamp drawables.
                final boolean isSmallGrid = voucher.getProgress().getMax() <= VoucherView.STAMPS_BIG_MAX_ITEMS;

                progressStamps.setVisibility(View.VISIBLE);
                progressStamps.setContentDescription(contentDescription);

                // With current 3, max 10 and 12 stamp views, views 0 to 2 show filled stamps, 3 to
                // 9 show empty slots, and 10 and 11 are hidden.
                for (int c = 0; c < stampCount; ++c) {
                    final ImageView stampImage = (ImageView) progressStamps.getChildAt(c);

                    if (c < voucher.getProgress().getCurrent()) {
                        stampImage.setVisibility(View.VISIBLE);
                        stampImage.setImageResource(isSmallGrid ? R.drawable.ic_voucher_stamp_big : R.drawable.ic_voucher_stamp);

                    } else if (c < voucher.getProgress().getMax()) {
                        stampImage.setVisibility(View.VISIBLE);
                        stampImage.setImageResource(isSmallGrid ? R.drawable.ic_voucher_stamp_slot_big : R.drawable.ic_voucher_stamp_slot);

                    } else {
                        stampImage.setVisibility(View.GONE);
                    }
                }

            } else {
                progressStamps.setVisibility(View.GONE);
            }

        } else {
            binding.progressBox.getRoot().setVisibility(View.GONE);
        }

        // Loyalty vouchers always show the conditions box with text from VoucherView.
        binding.conditionsBox.getRoot().setVisibility(View.VISIBLE);
        binding.conditionsBox.voucherConditionsTitle.setText(R.string.voucher_conditions_box_title);
        binding.conditionsBox.voucherConditionsMessage.setText(VoucherView.getLoyaltyConditionsText(dialog.getContext(), voucher));

        setTerms(voucher);
    }
    /**
     * Rebuilds the terms list from scratch: one inflated row per label and value, in list order; a
     * null list leaves the container empty but visible.
     */
    private void setTerms(final Voucher voucher) {
        binding.dealTermsContainer.removeAllViews();
        binding.dealTermsContainer.setVisibility(View.VISIBLE);

        if (voucher.getTermsAndConditions() != null) {
            for (LabelValue item : voucher.getTermsAndConditions()) {
                // This local shadows the binding field, which is why the container is reached
                // through this.binding below.
                final DealTermsValueBinding binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.deal_terms_value, null, false);
                binding.dealTermsValueTitle.setText(item.getLabel());
                binding.dealTermsValueText.setText(item.getValue());

                this.binding.dealTermsContainer.addView(binding.getRoot());
            }
        }
    }

    /**
     * Uses the screen height plus the dialog bottom inset once insets are known and the dialog is
     * showing; for example 2000 plus 48 gives 2048 px. Otherwise it uses MATCH_PARENT.
     */
    private void updateWindowParams(final Window window) {
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            this.insets != null && dialog.isShowing() ?
                (ViewUtils.getScreenHeight(dialog.getContext()) + insets.getBottomForDialog()) :
                ViewGroup.LayoutParams.MATCH_PARENT
        );
    }

    /**
     * Consumes the subscription info event before opening the promo dialog, so the same value does
     * not open it twice.
     */
    private final Observer<DealSubscriptionInfo> subscriptionInfoLiveDataObserver = new Observer<DealSubscriptionInfo>() {
        @Override
        public void onChanged(DealSubscriptionInfo data) {
            if (data == null) {
                return;
            }
            appViewModel.event.onConsumeDealSubscriptionInfo();

            showSubscriptionInfoDialog(data);
        }
    };
    /**
     * Turns a created subscription's QR URL into a tag, records the voucher and current state as
     * the place to return to, hands the tag to the view model, then closes this dialog and the
     * parent.
     */
    private final Observer<DealSubscriptionCreate> subscriptionCreateLiveDataObserver = new Observer<DealSubscriptionCreate>() {
        @Override
        public void onChanged(DealSubscriptionCreate data) {
            if (data == null) {
                return;
            }
            appViewModel.event.onConsumeDealSubscriptionCreate();

            if (data.getQrUrl() != null) {
                final QerkoUrlUtils.UrlTag urlTag = QerkoUrlUtils.parseUrlTag(data.getQrUrl());
                if (urlTag != null) {
                    // Falls back to State.VOUCHERS when no state has been published yet.
                    final State currentState = appViewModel.liveData.getStateLiveData().getValue();

                    urlTag.setDealBackState(new DealsModule.DealBackState(
                        fullVoucher,
                        currentState == null ? State.VOUCHERS : currentState
                    ));

                    appViewModel.event.onTagEntered(urlTag);

                    dismiss();
                    closeParentDialog();
                }
            }
        }
    };
    /**
     * Needs a rendered voucher; confirming in the promo dialog closes it and requests subscription
     * creation, whose result arrives through subscriptionCreateLiveDataObserver.
     */
    private void showSubscriptionInfoDialog(final DealSubscriptionInfo dealSubscriptionInfo) {
        if (fullVoucher == null) {
            return;
        }

        final DealSubscriptionPromoDialog alert = new DealSubscriptionPromoDialog(dialog.getContext());
        alert.setListener(() -> {
            alert.dismiss();

            if (appViewModel != null) {
                appViewModel.event.onDealSubscriptionCreate();
            }
        });
        alert.show(fullVoucher, dealSubscriptionInfo);
    }

    /**
     * Renders the claimed voucher in place: the stored restaurant is kept, and null slots hide the
     * claim box; the update flag makes the eventual dismissal announce the change.
     */
    private final Observer<Voucher> claimedDealLiveDataObserver = new Observer<Voucher>() {
        @Override
        public void onChanged(Voucher data) {
            if (data == null) {
                return;
            }
            appViewModel.event.onConsumeDealClaimed();

            dismissWithUpdateFlow = true;

            showImpl(new LoyaltyModule.VoucherDetailWrapper(data, restaurant, null));

            konfettiHelper.makeItRain(1500);
        }
    };

    /**
     * Shared by every claim button; the item comes from the view tag set in showNextClaimBoxSlots,
     * and instant apps get the install prompt instead of a claim.
     */
    private final SmartOnClickListener dealSlotClickListener = new SmartOnClickListener() {
        @Override
        public void onSmartClick(View v) {
            if (InstantAppHelper.isInstantApp()) {
                showInstantAppPrompt(v.getContext());

            } else {
                final ClaimBoxSlotData item = (ClaimBoxSlotData) v.getTag();

                claimDeal(item);
            }
        }
    };

    /**
     * Claims only when a view model, owner and rendered voucher exist and the slot has a payload;
     * the String callback, named error here, reloads the detail.
     */
    private void claimDeal(ClaimBoxSlotData item) {
        if (appViewModel != null && lifecycleOwner != null && fullVoucher != null) {
            if (item.time.getPayload() == null) {
                return;
            }

            appViewModel.setupBackgroundOperationListener(lifecycleOwner, null, new RunnableParam<String>() {
                @Override
                protected void run(String error) {
                    reload();
                }
            });

            appViewModel.event.onClaimDeal(fullVoucher, item.time.getPayload());
        }
    }

    /**
     * On completion the first callback shows a done dialog whose confirm sets the update flag,
     * dismisses this dialog and closes the parent.
     */
    private void cancelDeal(final String voucherId) {
        if (appViewModel != null && lifecycleOwner != null) {
            appViewModel.setupBackgroundOperationListener(lifecycleOwner, new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showDialog(
                        dialog.getContext(),
                        dialog.getContext().getString(R.string.done),
                        dialog.getContext().getString(R.string.deal_cancel_success_msg),
                        false,
                        new Runnable() {
                            @Override
                            public void run() {
                                dismissWithUpdateFlow = true;
                                dismiss();
                                closeParentDialog();
                            }
                        }
                    );
                }
            }, null);

            appViewModel.event.onDealClaimUnassign(voucherId);
        }
    }

    private void closeParentDialog() {
        if (parentDialogCloseListener != null) {
            parentDialogCloseListener.onCloseParentDialog();
        }
    }

    /**
     * Clears the rows and both lists, then collects every slot with a quantity above zero,
     * skipping null days, null time lists and null slots. If the list is non-empty it shows the
     * first page; if empty it shows the empty texts. With slots null it returns after clearing and
     * leaves the texts as they were.
     */
    private void setDealClaimBox(final DealSlots slots) {
        binding.claimBox.dealClaimSlotsContainer.removeAllViews();

        claimBoxData.slotsShowing.clear();
        claimBoxData.slotsHidden.clear();

        if (slots == null) {
            return;
        }

        if (slots.getDays() != null) {
            for (DealSlotDay slotDay : slots.getDays()) {
                if (slotDay == null || slotDay.getTimeSlots() == null) {
                    continue;
                }

                for (DealSlotTime slotTime : slotDay.getTimeSlots()) {
                    if (slotTime == null || slotTime.getQuantity() <= 0) {
                        continue;
                    }

                    claimBoxData.slotsHidden.add(new ClaimBoxSlotData(slotDay, slotTime));
                }
            }
        }

        if (!claimBoxData.slotsHidden.isEmpty()) {
            binding.claimBox.dealClaimSlotsContainer.setVisibility(View.VISIBLE);

            binding.claimBox.dealClaimTitle.setText(R.string.deal_claim_box_title);
            binding.claimBox.dealClaimMessage.setText(R.string.deal_claim_box_msg);

            showNextClaimBoxSlots();

        } else {
            binding.claimBox.dealClaimSlotsContainer.setVisibility(View.GONE);
            binding.claimBox.claimBoxNextBtn.setVisibility(View.GONE);

            binding.claimBox.dealClaimTitle.setText(R.string.deal_claim_box_empty_title);
            binding.claimBox.dealClaimMessage.setText(R.string.deal_claim_box_empty_msg);
        }
    }

    /**
     * Moves up to PAGE_SIZE items from hidden to showing, inflating one row each, then shows the
     * next button only while items remain; with 7 hidden, the first call adds 5 and the second
     * adds 2 and hides the button.
     */
    private void showNextClaimBoxSlots() {
        final Iterator<ClaimBoxSlotData> iterator = claimBoxData.slotsHidden.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            ++count;
            // count rises before next is called, so the loop stops after PAGE_SIZE items without
            // taking a sixth out of the list.
            if (count > ClaimBoxData.PAGE_SIZE) {
                break;
            }

            final ClaimBoxSlotData item = iterator.next();
            iterator.remove();

            final DealClaimBoxItemBinding itemBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.deal_claim_box_item, null, false);
            // A day tag, when present, replaces the joined label and value text.
            if (item.day.getTag() != null) {
                itemBinding.dayLabel.setText(item.day.getTag());

            } else {
                itemBinding.dayLabel.setText(item.day.getLabel() + ", " + item.day.getValue());
            }
            itemBinding.timeLabel.setText(item.time.getLabel());

            final int quantityStringResId;
            // Chooses the string by quantity band: 1, 2 to 4, or 5 and more; a quantity of 3 uses
            // the 2_4 string. Zero or less never reaches here, because setDealClaimBox filters it
            // out.
            if (item.time.getQuantity() <= 1) {
                quantityStringResId = R.string.deal_claim_box_quantity_1;

            } else if (item.time.getQuantity() <= 4) {
                quantityStringResId = R.string.deal_claim_box_quantity_2_4;

            } else {
                quantityStringResId = R.string.deal_claim_box_quantity_5_n;
            }
            itemBinding.quantityLabel.setText(dialog.getContext().getString(quantityStringResId, item.time.getQuantity()));

            binding.claimBox.dealClaimSlotsContainer.addView(itemBinding.getRoot());

            claimBoxData.slotsShowing.add(item);

            // The tag is how dealSlotClickListener finds which slot was pressed.
            itemBinding.claimBtn.setTag(item);
            itemBinding.claimBtn.setOnClickListener(dealSlotClickListener);
        }

        if (!claimBoxData.slotsHidden.isEmpty()) {
            binding.claimBox.claimBoxNextBtn.setVisibility(View.VISIBLE);
            // Set again on each page; a click reveals the next page from the same hidden list.
            binding.claimBox.claimBoxNextBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    showNextClaimBoxSlots();
                }
            });

        } else {
            binding.claimBox.claimBoxNextBtn.setVisibility(View.GONE);
            binding.claimBox.claimBoxNextBtn.setOnClickListener(null);
        }
    }

    /**
     * Instant apps get the install prompt; other trial users get a login prompt whose confirm ends
     * the trial through the view model.
     */
    private void showLoginPromptReservation() {
        final Context context = dialog.getContext();

        if (InstantAppHelper.isInstantApp()) {
            showInstantAppPrompt(context);

        } else {
            DialogUtils.showPrompt(
                context,
                context.getString(R.string.restu_login_prompt_title),
                context.getString(R.string.restu_login_prompt_msg),
                () -> {
                    if (appViewModel != null) {
                        appViewModel.event.onTrialEnd();
                    }
                }
            );
        }
    }

    /**
     * The confirm action notifies the view model only while the dialog still holds one.
     */
    private void showInstantAppPrompt(Context context) {
        DialogUtils.showPrompt(
            context,
            context.getString(R.string.install_full_prompt_title),
            context.getString(R.string.install_full_prompt_msg),
            context.getString(R.string.continue_label),
            context.getString(R.string.cancel),
            () -> {
                if (appViewModel != null) {
                    appViewModel.event.onInstantAppPrompt();
                }
            }
        );
    }
}
