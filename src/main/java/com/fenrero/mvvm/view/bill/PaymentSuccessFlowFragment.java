/*
 * Picks one of three layouts from the type stored in the arguments, and each layout embeds the
 * shared success screen. It hands that embedded part to the base class as binding, so the base
 * initGUI and Done logic run on it unchanged. initGUI first fills the base screen, then fills the
 * partner box from the last payment's after-payment flow. onCreateView must run before initGUI,
 * because it sets binding and the five box view fields.
 */
package com.fenrero.mvvm.view.bill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.FragmentPaymentSuccessGoogleBinding;
import com.fenrero.databinding.FragmentPaymentSuccessInstagramBinding;
import com.fenrero.databinding.FragmentPaymentSuccessLiftagoBinding;
import com.fenrero.helper.inappreview.InAppReviewHelper;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.PaymentIntent;
import com.squareup.picasso.Picasso;

/**
 * The success screen with the server's after-payment box under it: a picture, texts, an optional
 * promo code and a button to the partner. The Google variant also asks for a store review before
 * Done goes on.
 */
public class PaymentSuccessFlowFragment extends PaymentSuccessFragment {
    private static final String KEY_TYPE = "type";

    /**
     * Also the fallback when the arguments are missing or lack the key, which gives the Google
     * layout and the review before Done.
     */
    private String type = PaymentIntent.StatusResponse.AfterPaymentFlow.TYPE_GOOGLE;

    // Box views, from whichever layout the type inflated.
    private ImageView flowImage;
    private TextView flowTitle;
    private TextView flowDescription;
    private TextView flowPromoCode;
    private TextView flowBtn;

    /**
     * The three factories differ only in the type put into the arguments; onCreateView reads it
     * back, so a fragment recreated by the system keeps its type.
     */
    public static PaymentSuccessFlowFragment newGoogleInstance() {
        return newInstance(PaymentIntent.StatusResponse.AfterPaymentFlow.TYPE_GOOGLE);
    }

    public static PaymentSuccessFlowFragment newInstagramInstance() {
        return newInstance(PaymentIntent.StatusResponse.AfterPaymentFlow.TYPE_INSTAGRAM);
    }

    public static PaymentSuccessFlowFragment newLiftagoInstance() {
        return newInstance(PaymentIntent.StatusResponse.AfterPaymentFlow.TYPE_LIFTAGO);
    }

    private static PaymentSuccessFlowFragment newInstance(String type) {
        PaymentSuccessFlowFragment fragment = new PaymentSuccessFlowFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getString with a default keeps the current value when the key is absent.
            type = getArguments().getString(KEY_TYPE, type);
        }

        // Any other string, including an unknown type, takes the Google layout, but the type field
        // keeps that string, so the equals check in onDoneClicked fails and no review is asked.
        if (PaymentIntent.StatusResponse.AfterPaymentFlow.TYPE_INSTAGRAM.equals(type)) {
            FragmentPaymentSuccessInstagramBinding flowBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_success_instagram, container, false);
            // Must be set before initGUI runs, since the base initGUI writes title, subtitle,
            // stars and doneBtn through it.
            binding = flowBinding.paymentSuccess;
            setFlowViews(flowBinding.flowImage, flowBinding.flowTitle, flowBinding.flowDescription, flowBinding.flowPromoCode, flowBinding.flowBtn);
            return flowBinding.getRoot();
        } else if (PaymentIntent.StatusResponse.AfterPaymentFlow.TYPE_LIFTAGO.equals(type)) {
            FragmentPaymentSuccessLiftagoBinding flowBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_success_liftago, container, false);
            binding = flowBinding.paymentSuccess;
            setFlowViews(flowBinding.flowImage, flowBinding.flowTitle, flowBinding.flowDescription, flowBinding.flowPromoCode, flowBinding.flowBtn);
            return flowBinding.getRoot();
        } else {
            FragmentPaymentSuccessGoogleBinding flowBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_success_google, container, false);
            binding = flowBinding.paymentSuccess;
            setFlowViews(flowBinding.flowImage, flowBinding.flowTitle, flowBinding.flowDescription, flowBinding.flowPromoCode, flowBinding.flowBtn);
            return flowBinding.getRoot();
        }
    }

    @Override
    protected void initGUI() {
        super.initGUI();

        // The base call has already sent the user to bill scan when there was no last payment, so
        // the box is left as it is.
        if (paymentInfo == null) {
            return;
        }

        final PaymentIntent.StatusResponse.AfterPaymentFlow flow = paymentInfo.getAfterPaymentFlow();
        if (flow == null) {
            flowImage.setVisibility(View.GONE);
            flowTitle.setVisibility(View.GONE);
            flowDescription.setVisibility(View.GONE);
            flowPromoCode.setVisibility(View.GONE);
            flowBtn.setVisibility(View.GONE);
            return;
        }

        // The box counts as seen once it is shown.
        if (flow.getImpression() != null) {
            appViewModel.event.onUiHelperAnalytics(flow.getImpression());
        }

        // initGUI runs again on each showing, so an image load from an earlier payment is
        // cancelled before this one sets visibility or loads a new URL.
        Picasso.get().cancelRequest(flowImage);
        if (flow.getImage() != null && !TextUtils.isEmpty(flow.getImage().getUrl())) {
            flowImage.setVisibility(View.VISIBLE);
            Picasso.get().load(flow.getImage().getUrl()).into(flowImage);
        } else {
            flowImage.setVisibility(View.GONE);
        }

        setText(flowTitle, flow.getTitle() != null ? flow.getTitle().getText() : null);
        // The plain message is used only when the description object is absent; a description with
        // empty text hides the view instead.
        setText(flowDescription, flow.getDescription() != null ? flow.getDescription().getText() : flow.getMessage());

        // A tap on the code copies it for the partner's app.
        final String code = flow.getPromoCode() != null ? flow.getPromoCode().getCode() : null;
        setText(flowPromoCode, code);
        // The listener is set even for a null code, but the view is then hidden, so it only fires
        // for a shown code.
        flowPromoCode.setOnClickListener(v -> {
            Utils.copyToClipboard(context, code, code);
            Toast.makeText(context, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
        });

        setText(flowBtn, flow.getTarget() != null ? flow.getTarget().getText() : null);
        flowBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // The button's own action wins over the plain link.
                if (flow.getTarget() != null && flow.getTarget().getOnClick() != null) {
                    appViewModel.event.onUiHelperClick(context, flow.getTarget().getOnClick());
                } else {
                    // Without a target the button text is null and the button hidden, so this link
                    // path is reached only for a target with no action.
                    IntentUtils.web(context, flow.getTargetUrl());
                }
            }
        });

        // The base initGUI has just reset the text to Done, so an override from an earlier payment
        // does not stay when this one has none.
        if (!TextUtils.isEmpty(flow.getCloseText())) {
            binding.doneBtn.setText(flow.getCloseText());
        }
    }

    @Override
    protected void onDoneClicked() {
        // The store review comes first; Done goes on once it is over, shown or not.
        if (PaymentIntent.StatusResponse.AfterPaymentFlow.TYPE_GOOGLE.equals(type) && getActivity() != null) {
            // The method reference is bound to the base implementation, so after the review the
            // callback sends the stars or goes to scan, not back into this override.
            InAppReviewHelper.showInAppReviewFlow(getActivity(), super::onDoneClicked);
        } else {
            super.onDoneClicked();
        }
    }

    /**
     * Called in each layout branch so the fields always point at the views of the layout actually
     * inflated.
     */
    private void setFlowViews(ImageView image, TextView title, TextView description, TextView promoCode, TextView btn) {
        flowImage = image;
        flowTitle = title;
        flowDescription = description;
        flowPromoCode = promoCode;
        flowBtn = btn;
    }

    /**
     * Null and empty both hide the view; the text is still set so a hidden view keeps no old text.
     */
    private static void setText(TextView textView, @Nullable String text) {
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }
}
