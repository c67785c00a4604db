/*
 * Shows the end of a payment from the activity-scoped AppViewModel's last payment, read again on
 * each creation and each re-show. initGUI fills the header, the paid line, the star rows and Done,
 * then may open the items-left dialog. Subclasses supply binding from their own layout and extend
 * initGUI and onDoneClicked. Done either goes to bill scan or writes the stars into the payment's
 * rating params and passes the payment to the rating event.
 */
package com.fenrero.mvvm.view.bill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentPaymentSuccessBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.PaymentIntent;
import com.fenrero.mvvm.model.PaymentSuccessInfo;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.TableTag;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import java.math.BigDecimal;

/**
 * Ends a payment: what was paid, the stars for the visit and, when items are left on the bill, a
 * way back to it. Done sends the stars; without feedback it just leaves through bill scan, where
 * the payment's end action decides the next screen.
 */
public class PaymentSuccessFragment extends BaseFragment {

    public static PaymentSuccessFragment newInstance() {
        return new PaymentSuccessFragment();
    }

    /**
     * Set in onActivityCreated; initGUI and every click handler need it, so nothing may call them
     * earlier.
     */
    protected AppViewModel appViewModel;
    /**
     * Replaced on each initGUI; null before the first one or when there was no payment.
     */
    protected PaymentSuccessInfo paymentInfo = null;

    // Set by subclasses to the success part of their own layout.
    protected FragmentPaymentSuccessBinding binding = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_success, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        initGUI();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // A reused screen shows the current last payment.
        if (!hidden) {
            // Running initGUI again also resets the stars to zero and may open the items-left
            // dialog again.
            initGUI();
        }
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }

    protected void initGUI() {
        paymentInfo = appViewModel.getLastPaymentInfo();

        if (paymentInfo == null) {
            appViewModel.navigate.gotoBillScan();
            return;
        }

        initHeader(paymentInfo.getTableTag());

        binding.successIcon.setImageResource(R.drawable.ic_payment_success);
        binding.title.setText(R.string.payment_success_title);

        // The server may replace the paid amount line with its own message.
        final PaymentIntent.StatusResponse.AfterPaymentFlow afterPaymentFlow = paymentInfo.getAfterPaymentFlow();
        if (afterPaymentFlow != null && !TextUtils.isEmpty(afterPaymentFlow.getMessageOverride())) {
            binding.subtitle.setText(afterPaymentFlow.getMessageOverride());
        } else {
            // The paid amount is formatted with the payment's own currency and scale before being
            // put into the message string.
            binding.subtitle.setText(getString(R.string.payment_success_msg, PriceUtils.formatPrice(paymentInfo.getAmountPayed(), paymentInfo.getCurrency(), paymentInfo.getCurrencyScale())));
        }

        // Stars start empty for every payment. The deal row is asked only for a redeemed deal.
        if (paymentInfo.isAllowFeedback()) {
            binding.feedbackLayout.setVisibility(View.VISIBLE);
            binding.feedbackStarsFood.setTitle(R.string.payment_feedback_food);
            binding.feedbackStarsFood.setStars(0);
            binding.feedbackStarsService.setTitle(R.string.payment_feedback_service);
            binding.feedbackStarsService.setStars(0);
            binding.feedbackStarsAmbience.setTitle(R.string.payment_feedback_ambience);
            binding.feedbackStarsAmbience.setStars(0);
            // The deal row is reset to zero even when hidden; onDoneClicked reads it only when
            // isDealRated is true.
            binding.feedbackStarsDeal.setVisibility(isDealRated() ? View.VISIBLE : View.GONE);
            binding.feedbackStarsDeal.setTitle(R.string.payment_feedback_deal);
            binding.feedbackStarsDeal.setStars(0);
        } else {
            binding.feedbackLayout.setVisibility(View.GONE);
        }

        binding.doneBtn.setText(R.string.done);
        // A new listener replaces the one from an earlier showing, so Done always acts on the
        // current paymentInfo.
        binding.doneBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                onDoneClicked();
            }
        });

        // Runs last, so the dialog opens over an already filled screen.
        showItemsLeft();
    }

    private void initHeader(TableTag tableTag) {
        // tableTag is read again below only when restaurant is non-null, which means tableTag is
        // non-null there.
        final Restaurant restaurant = tableTag != null ? tableTag.getRestaurant() : null;

        // Close goes to bill scan without sending any stars, even when feedback is allowed.
        binding.feedbackHeader.closeBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoBillScan();
            }
        });

        if (restaurant == null) {
            binding.feedbackHeader.textLayout.setVisibility(View.GONE);
            binding.feedbackHeader.badge.setVisibility(View.GONE);
            return;
        }

        // The logo only; stories are not offered here.
        binding.feedbackHeader.badge.setVisibility(View.VISIBLE);
        binding.feedbackHeader.badge.setBackground(R.color.colorBackground, R.color.neutral_200, 0, 0, null, null);
        binding.feedbackHeader.badge.setStoryItem(null, restaurant.getProfile() != null ? restaurant.getProfile().getLogoUrl() : null, false, false, false);

        binding.feedbackHeader.textLayout.setVisibility(View.VISIBLE);
        binding.feedbackHeader.name.setText(restaurant.getName());
        if (tableTag.getTable() != null && !TextUtils.isEmpty(tableTag.getTable().getName())) {
            binding.feedbackHeader.table.setVisibility(View.VISIBLE);
            binding.feedbackHeader.table.setText(Restaurant.getTableNameLabel(context, restaurant, tableTag.getTable()));
        } else {
            binding.feedbackHeader.table.setVisibility(View.GONE);
        }
    }

    /**
     * Only a plain end goes back to scan; the other end actions already lead elsewhere. Going
     * back to the bill skips the stars.
     */
    private void showItemsLeft() {
        final BigDecimal quantityLeft = paymentInfo.getQuantityLeft();
        // For example, a plain scan end with quantityLeft 2 opens the dialog; quantity 0, a
        // negative or null quantity, or any other end action returns at once.
        if (paymentInfo.getEndAction() != PaymentSuccessInfo.END_ACTION_GOTO_SCAN || quantityLeft == null || quantityLeft.signum() <= 0) {
            return;
        }

        // The dialog's callback works on this payment even if a later initGUI replaces
        // paymentInfo.
        final PaymentSuccessInfo info = paymentInfo;
        new ItemsLeftDialog(context, () -> {
            // Changed before navigating, so bill scan finds the bill end action and not the scan
            // one.
            info.setEndAction(PaymentSuccessInfo.END_ACTION_GOTO_BILL);
            appViewModel.navigate.gotoBillScan();
        }).show(
                getString(R.string.bill_item_splittable_quantity_left, PriceUtils.formatPrice(info.getAmountLeft(), info.getCurrency(), info.getCurrencyScale())),
                info.getItemsLeft(),
                info.getOrderItemsLeft(),
                info.getCurrency(),
                info.getCurrencyScale(),
                info.getSubscriptionInfo());
    }

    private boolean isDealRated() {
        // Both checks are needed: a redeemed voucher that is not a deal gets no deal row.
        return paymentInfo.getRedeemedVoucher() != null && paymentInfo.getRedeemedVoucher().isDeal();
    }

    protected void onDoneClicked() {
        // Done also just goes to scan when there is no payment, so a re-show with no last payment
        // cannot fail here.
        if (paymentInfo == null || !paymentInfo.isAllowFeedback()) {
            appViewModel.navigate.gotoBillScan();
            return;
        }

        // No stars at all are not sent; the module then goes straight to scan.
        paymentInfo.getRatingParams().setRates(
                binding.feedbackStarsFood.getStarsCount(),
                binding.feedbackStarsService.getStarsCount(),
                binding.feedbackStarsAmbience.getStarsCount(),
                isDealRated() ? binding.feedbackStarsDeal.getStarsCount() : null);

        appViewModel.event.onRatingSend(paymentInfo);
    }
}
