/*
 * Shows a promotional card dialog for a deal subscription, built from a voucher and a
 * DealSubscriptionInfo. The constructor inflates and styles the dialog once. Each call to show
 * stores the new data, rebuilds the content through showImpl and then opens the dialog, so one
 * instance can be reused for different vouchers. The proceed button does not close the dialog; it
 * only notifies the listener given through setListener, which may be unset.
 */
package com.fenrero.mvvm.view.loyalty;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.databinding.DealSubscriptionPromoBinding;
import com.fenrero.databinding.DealSubscriptionPromoTextItemBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.DealSubscriptionInfo;
import com.fenrero.mvvm.model.UIText;
import com.fenrero.mvvm.model.Voucher;
import com.squareup.picasso.Picasso;

public class DealSubscriptionPromoDialog {

    public interface DealSubscriptionPromoDialogListener {
        void onDealSubscriptionContinue();
    }

    private Voucher voucher = null;
    private DealSubscriptionInfo subscriptionInfo = null;

    private final CardDialog dialog;

    private final DealSubscriptionPromoBinding binding;

    private DealSubscriptionPromoDialogListener listener = null;

    public DealSubscriptionPromoDialog(@NonNull Context context) {
        dialog = new CardDialog(context);

        // Uses the dialog's own inflater, so the layout is inflated with the dialog's context.
        binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.deal_subscription_promo, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCloseArrowOverlay(true);
        int color = context.getColor(R.color.colorAccent);
        // The same accent color goes to both parameters, and the close arrow is tinted white
        // against it.
        dialog.setBackgroundColor(color, color);
        dialog.setCloseArrowIconTint(context.getColor(R.color.white));
    }

    public void show(@NonNull Voucher voucher, @NonNull DealSubscriptionInfo subscriptionInfo) {
        A.logEvent("promo_subscription_shown");

        this.voucher = voucher;
        this.subscriptionInfo = subscriptionInfo;
        showImpl();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setListener(@NonNull DealSubscriptionPromoDialogListener listener) {
        this.listener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    private void showImpl() {
        // With no subscription info, nothing is rendered and the dialog is dismissed.
        if (subscriptionInfo == null) {
            dismiss();
            return;
        }

        // A reused dialog would otherwise open at the scroll position left by its previous
        // showing.
        binding.dealSubscriptionScroll.scrollTo(0, 0);

        // image
        final Picasso picasso = Picasso.get();
        // Cancels any image load still pending for this view from an earlier show, so an older
        // image cannot land after the new one or after the default is set.
        picasso.cancelRequest(binding.titleImage);
        if (voucher != null && !TextUtils.isEmpty(voucher.getImageUrl())) {
            int portraitScreenWidth = ViewUtils.getPortraitScreenWidth(dialog.getContext());
            // The portrait width is appended to the image URL. For example, a width of 1080 yields
            // the URL followed by ":resize/1080x:upscale/false.jpg". On error the default image is
            // shown.
            picasso.load(voucher.getImageUrl() + ":resize/" + portraitScreenWidth + "x:upscale/false.jpg")
                    .error(R.drawable.voucher_image_default)
                    .into(binding.titleImage);
        } else {
            binding.titleImage.setImageResource(R.drawable.voucher_image_default);
        }

        if (voucher.getDealInfo() != null && voucher.getDealInfo().getBoxes() != null && voucher.getDealInfo().getBoxes().getDiscount() != null) {
            binding.titleImageChip.setVisibility(View.VISIBLE);
            binding.titleImageChip.setText(voucher.getDealInfo().getBoxes().getDiscount().getLabel() +
                    " " +
                    voucher.getDealInfo().getBoxes().getDiscount().getValue());
        } else {
            binding.titleImageChip.setVisibility(View.GONE);
        }

        binding.dealSubscriptionTitle.setText(subscriptionInfo.getTitle().getText());

        // Cleared before refilling because the same dialog can be shown again; without this, text
        // rows from earlier showings would pile up.
        binding.dealSubscriptionTextsContainer.removeAllViews();

        if (subscriptionInfo.getTexts() != null) {
            for (UIText text: subscriptionInfo.getTexts()) {
                final DealSubscriptionPromoTextItemBinding textBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.deal_subscription_promo_text_item, null, false);
                textBinding.dealSubscriptionTextValue.setText(text.getText());
                binding.dealSubscriptionTextsContainer.addView(textBinding.getRoot());
            }
        }

        binding.proceedBtn.setText(subscriptionInfo.getPaymentButton().getText());
        // The click listener is replaced on every show. The listener field is read at click time,
        // so setListener may be called before or after show.
        binding.proceedBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                A.logEvent("promo_subscription_pay_clicked");

                if (listener != null) {
                    listener.onDealSubscriptionContinue();
                }
            }
        });
    }

}
