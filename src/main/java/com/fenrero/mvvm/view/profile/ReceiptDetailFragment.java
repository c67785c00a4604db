/*
 * Shows one receipt or order from the activity-scoped AppViewModel. The fragment observes the
 * receipt-detail live data and rebuilds its views in updateGUI for every non-null value. It keeps
 * that receipt so pull-to-refresh, and for orders a return from pause, can ask the view model to
 * reload it. updateGUI takes the order code and state out of a copy of the meta info and renders
 * the remaining labelled entries. It then lists grouped items, followed by discount, voucher, tip,
 * rounding-difference and fee rows, and the total. The download button goes through a confirmation
 * prompt and, below Android Q, a storage permission request before an authenticated PDF download;
 * in an instant app it offers installation instead.
 */
package com.fenrero.mvvm.view.profile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentReceiptDetailBinding;
import com.fenrero.databinding.ReceiptDetailItemBinding;
import com.fenrero.databinding.ReceiptDetailMetaInfoBinding;
import com.fenrero.helper.components.PermissionBaseFragment;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.DownloadUtils;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.promo.BannerPopupDialog;
import com.fenrero.mvvm.model.BillItem;
import com.fenrero.mvvm.model.Card;
import com.fenrero.mvvm.model.Receipt;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.bill.BillGroup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.joda.time.DateTime;

public class ReceiptDetailFragment extends PermissionBaseFragment {

    /**
     * Argument key written by the two factories and read in onActivityCreated. A missing key means
     * receipt mode.
     */
    private static final String KEY_IS_ORDERS = "is_orders";

    private AppViewModel appViewModel;

    /**
     * The last receipt passed to updateGUI. reload() does nothing while this is still null.
     */
    private Receipt receipt = null;

    private FragmentReceiptDetailBinding binding = null;

    /**
     * true switches the title and enables reloading on resume.
     */
    private boolean isOrders = false;

    /**
     * Limits the receipt popup to one showing until the fragment is hidden again.
     */
    private boolean wasPopupShown = false;

    /**
     * Set in onPause and consumed in onResume, so the first resume after creation does not reload.
     */
    boolean wasPaused = false;


    /**
     * Orders mode. The detail reloads whenever the fragment resumes after a pause.
     */
    public static ReceiptDetailFragment newOrdersInstance() {
        ReceiptDetailFragment fragment = new ReceiptDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_ORDERS, true);
        fragment.setArguments(args);
        return fragment;
    }

    public static ReceiptDetailFragment newReceiptsInstance() {
        ReceiptDetailFragment fragment = new ReceiptDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_ORDERS, false);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_receipt_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments are read here rather than in onCreate. The flag stays false when there are no
        // arguments.
        Bundle args = getArguments();
        if (args != null) {
            isOrders = args.getBoolean(KEY_IS_ORDERS, false);
        }

        // Scoped to the activity, so the receipt live data and events are shared with the screens
        // that open this one.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        // Null values are ignored, which keeps the previous content on screen.
        appViewModel.liveData.getReceiptDetailLiveData().observe(getViewLifecycleOwner(), (receipt) -> {
            if (receipt != null) {
                updateGUI(receipt);
            }
        });

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is stopped at once. The new data arrives later through the live-data
            // observer, and nothing is reloaded before the first receipt has been shown.
            binding.swipeRefresh.setRefreshing(false);
            reload();
        });

        binding.downloadBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // An instant app only offers the install prompt; it never starts the download.
                if (InstantAppHelper.isInstantApp()) {
                    DialogUtils.showPrompt(context, context.getString(R.string.receipt_detail_download_label),
                            context.getString(R.string.receipt_detail_download_install_app_msg),
                            context.getString(R.string.continue_label), context.getString(R.string.cancel),
                            () -> InstantAppHelper.showInstallPrompt(requireActivity(), null));
                }
                else {
                    startDownloadReceiptPDF();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: open an order, leave for another app, come back. onPause set the flag, so the
        // order is reloaded. The same sequence in receipts mode reloads nothing.
        if (wasPaused && isOrders) {
            reload();
        }
        wasPaused = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment clears both flags, so the next receipt shown after it reappears can
        // show its popup again.
        if (hidden) {
            wasPaused = false;
            wasPopupShown = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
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
        wasPaused = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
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
        if (isOrders) {
            return getString(R.string.receipt_order_detail_title);
        }
        else {
            return getString(R.string.receipt_detail_title);
        }
    }


    private void reload() {
        if (receipt != null) {
            appViewModel.event.onReceiptReload(receipt);
        }
    }

    private void updateGUI(Receipt receipt) {
        this.receipt = receipt;

        // If the timestamp cannot be parsed, the raw string is shown as the date and the time line
        // is left empty.
        DateTime dateTime = TimeUtils.parseISO8601(receipt.getTimestamp());
        String date;
        String time;
        if (dateTime != null) {
            date = TimeUtils.getDateLabel(context, dateTime.toDate());
            time = TimeUtils.getTimeLabel(context, dateTime.toDate());
        }
        else {
            date = receipt.getTimestamp();
            time = "";
        }

        // The name is bold on the first line. Each ", " in the address becomes a line break, so
        // "Main St 1, 11000 City" renders on two lines. A null address leaves only the name.
        binding.restaurant.setText(ViewUtils.fromHtml("<b>" + receipt.getRestaurantName() + "</b>" +
                "<br>" +
                (receipt.getRestaurantAddress() != null ? receipt.getRestaurantAddress().replace(", ", "<br>") : "")));
        binding.date.setText(ViewUtils.fromHtml(date + "<br>" + time));

        // The meta info is copied so that removing the order entries below does not change the
        // list held by the receipt.
        List<Receipt.MetaInfo> metaInfos = null;
        if (receipt.getMetaInfo() != null) {
            metaInfos = new ArrayList<>(receipt.getMetaInfo());
        }

        // The order views are reset first because updateGUI runs again for each new live-data
        // value and reuses the same views.
        binding.orderInfo.setVisibility(View.GONE);
        binding.orderCode.setVisibility(View.GONE);
        binding.orderStatus.setVisibility(View.GONE);
        binding.orderCode.setText("");
        binding.orderStatus.setText("");
        if (metaInfos != null) {
            for (Iterator<Receipt.MetaInfo> it = metaInfos.iterator(); it.hasNext();) {
                Receipt.MetaInfo metaInfo = it.next();
                // Entries with an empty value are not considered here. They stay in the list and
                // can still show as a label-only row.
                if (TextUtils.isEmpty(metaInfo.getValue())) {
                    continue;
                }
                // The order code and state are removed from the copy so they appear only in the
                // order header and not again in the meta list.
                if (metaInfo.hasFlag("ORDER_CODE")) {
                    it.remove();
                    binding.orderInfo.setVisibility(View.VISIBLE);
                    binding.orderCode.setVisibility(View.VISIBLE);
                    binding.orderCode.setText(getString(R.string.receipt_order_detail_code, metaInfo.getValue()));
                }
                else if (metaInfo.hasFlag("ORDER_STATE")) {
                    it.remove();
                    binding.orderInfo.setVisibility(View.VISIBLE);
                    binding.orderStatus.setVisibility(View.VISIBLE);
                    binding.orderStatus.setText(metaInfo.getValue());
                }
            }
        }

        binding.metaInfoLayout.removeAllViews();
        // Blank-label entries are trimmed only after the order entries are removed, so entries
        // left at the edges by that removal are trimmed too.
        trimSeparators(metaInfos);
        if (metaInfos != null) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            for (Receipt.MetaInfo metaInfo : metaInfos) {
                // Only null or empty labels are skipped here. A whitespace-only label between real
                // entries is still inflated.
                if (TextUtils.isEmpty(metaInfo.getLabel())) {
                    continue;
                }
                ReceiptDetailMetaInfoBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.receipt_detail_meta_info, null, false);
                itemBinding.label.setText(metaInfo.getLabel());
                if (TextUtils.isEmpty(metaInfo.getValue())) {
                    itemBinding.value.setVisibility(View.GONE);
                }
                else {
                    itemBinding.value.setText(metaInfo.getValue());
                }
                binding.metaInfoLayout.addView(itemBinding.getRoot());
            }
        }
        // An empty meta list, or one whose entries were all skipped, hides the section.
        binding.metaInfoLayout.setVisibility(binding.metaInfoLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        binding.itemsLayout.removeAllViews();
        // Items are grouped with BillGroup.groupByHash, and each resulting item adds one row
        // showing its quantity, name and price.
        for (BillItem item : BillGroup.groupByHash(receipt.getItems()).values()) {
            addItemView(binding.itemsLayout, item.getQuantityNumber(), item.getName(), item.getPriceNumber(), receipt.getCurrency(), receipt.getCurrencyScale());
        }

        // The discount value is negated so it lists as a deduction; a value of 2.50 shows as
        // -2.50.
        if (receipt.getDiscount() != null) {
            addItemView(binding.itemsLayout, BigDecimal.ONE, receipt.getDiscount().getName(),
                    new BigDecimal(receipt.getDiscount().getValue()).negate(), receipt.getCurrency(), receipt.getCurrencyScale());
        }

        if (receipt.getParts() != null) {
            for (Receipt.Part part : receipt.getParts()) {
                // Only parts whose provider type is "VOUCHER" add a row, each with the part total
                // negated. Other payment parts are not listed.
                if ("VOUCHER".equals(part.getProvider().getType()) ) {
                    // voucher as item
                    addItemView(binding.itemsLayout, BigDecimal.ONE, part.getProvider().getName(),
                            new BigDecimal(part.getTotal()).negate(), receipt.getCurrency(), receipt.getCurrencyScale());
                }
            }
        }
        
        // The tip row appears only for a positive tip. The rounding difference and fee rows below
        // appear for any non-zero value, negative ones included.
        if (receipt.getTipNumber() != null && receipt.getTipNumber().compareTo(BigDecimal.ZERO) > 0) {
            addItemView(binding.itemsLayout, BigDecimal.ONE, getString(R.string.receipt_detail_items_tip), receipt.getTipNumber(),
                    receipt.getCurrency(), receipt.getCurrencyScale());
        }
        if (receipt.getTipRoundingDiffNumber() != null && receipt.getTipRoundingDiffNumber().compareTo(BigDecimal.ZERO) != 0) {
            addItemView(binding.itemsLayout, BigDecimal.ONE, getString(R.string.receipt_detail_items_tip_rounding_diff), receipt.getTipRoundingDiffNumber(),
                    receipt.getCurrency(), receipt.getCurrencyScale());
        }
        if (receipt.getUserPaymentFeeNumber() != null && receipt.getUserPaymentFeeNumber().compareTo(BigDecimal.ZERO) != 0) {
            addItemView(binding.itemsLayout, BigDecimal.ONE, getString(R.string.pay_summary_fast_checkout_fee), receipt.getUserPaymentFeeNumber(),
                    receipt.getCurrency(), receipt.getCurrencyScale());
        }

        // The total comes from the receipt and is not computed from the rows above.
        binding.totalPrice.setText(PriceUtils.formatPrice(receipt.getTotalNumber(), receipt.getCurrency(), receipt.getCurrencyScale()));
        Card.setLabel(binding.card, receipt.getPaymentMethod(), receipt.getCardNumber());


        // A cancelled receipt gets the cancelled total label and hides the download button. Every
        // other state shows it.
        if ("CANCELLED".equals(receipt.getState())) {
            binding.totalLabel.setText(R.string.receipt_detail_total_cancelled_label);
            binding.downloadBtn.setVisibility(View.GONE);
        }
        else {
            binding.totalLabel.setText(R.string.receipt_detail_total_label);
            binding.downloadBtn.setVisibility(View.VISIBLE);
        }


        // With no subscription, the click listener is also cleared, so a stale link from an
        // earlier receipt cannot fire.
        if (receipt.getSubscription() != null) {
            binding.subscriptionLinkLayout.setVisibility(View.VISIBLE);
            ViewUtils.underlineText(binding.subscriptionLink);
            binding.subscriptionLink.setText(receipt.getSubscription().getTitle());
            binding.subscriptionLink.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    // The listener reads the receipt passed to this updateGUI call, not the field,
                    // so it opens the subscription that was shown.
                    if (receipt.getSubscription() != null) {
                        appViewModel.event.onSubscriptionDetail(receipt.getSubscription().getId());
                    }
                }
            });
        }
        else {
            binding.subscriptionLinkLayout.setVisibility(View.GONE);
            binding.subscriptionLink.setOnClickListener(null);
        }

        // The flag is set before showing, so further updates do not show the popup again until
        // onHiddenChanged resets it.
        if (!wasPopupShown && receipt.getPopup() != null) {
            wasPopupShown = true;
            BannerPopupDialog popupDialog = new BannerPopupDialog(context);
            popupDialog.show(receipt.getPopup(), appViewModel);
        }
    }

    /**
     * Adds one line with a name and a price formatted using the receipt's currency and scale.
     */
    private void addItemView(ViewGroup parentLayout, final BigDecimal quantity, final String title, final BigDecimal price, final String currency, final int currencyScale) {
        ReceiptDetailItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.receipt_detail_item, null, false);

        String text = title;
        // A null quantity or a quantity of exactly one shows the bare title. Any other quantity,
        // for example 2 or 0.5, is combined with the title through the quantity_item string.
        if (quantity != null && BigDecimal.ONE.compareTo(quantity) != 0) {
            text = context.getString(R.string.quantity_item, PriceUtils.quantityToString(quantity), title);
        }

        itemBinding.itemName.setText(text);
        itemBinding.itemPrice.setText(PriceUtils.formatPrice(price, currency, currencyScale));
        parentLayout.addView(itemBinding.getRoot());
    }


    private void startDownloadReceiptPDF() {
        // The user confirms first. Only after that does the permission check, and then the
        // download, run.
        DialogUtils.showPrompt(context, null, getString(R.string.receipt_detail_download_prompt_msg), this::downloadReceiptPDFWithPermissonCheck);
    }

    private void downloadReceiptPDFWithPermissonCheck() {
        // From Android Q onward no storage permission is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // scoped storage (no permissions needed)
            downloadReceiptPDF();
        }
        else {
            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            actionWithPermission(permission, new PermissionListener() {
                @Override
                public void onDenied(String permission, boolean forever) {
                    // An ordinary denial does nothing. Only a permanent denial shows a dialog
                    // explaining the situation.
                    if (forever) {
                        showPermissoinDeniedForeverDialog(R.string.receipt_download_permission_denied_forever_title,
                                R.string.receipt_download_permission_denied_forever_msg);
                    }
                }

                @Override
                public void onShowRationale(List<String> permissions, RationaleDialog dialog) {
                    dialog.show(getString(R.string.receipt_download_permission_rationale_title), getString(R.string.receipt_download_permission_rationale_msg));
                }

                @Override
                public void onGranted(String permission) {
                    downloadReceiptPDF();
                }
            });
        }
    }

    private void downloadReceiptPDF() {
        Token token = appViewModel.getToken();
        // The receipt is taken from the live data at click time, not from the field, and a token
        // is required. If either is missing, an error dialog is shown instead.
        Receipt receipt = appViewModel.liveData.getReceiptDetailLiveData().getValue();

        if (receipt != null && token != null) {
            // The receipt id feeds both the URL and the file name. The request carries the app
            // user agent and an authorization value built from the token.
            DownloadUtils.download(context, appViewModel.getReceiptPDFUrl(receipt.getId()),
                    getString(R.string.receipt_detail_download_filename, String.valueOf(receipt.getId())), "application/pdf",
                    RestHandler.USER_AGENT_VALUE, null, RestHandler.createHttpAuthToken(token));
        }
        else {
            DialogUtils.showDialog(context, context.getString(R.string.error), context.getString(R.string.download_failed));
        }
    }

    /**
     * Removes entries with a null or blank label from the front of the list until the first real
     * label, then does the same from the end. Entries in between are kept. Example: [blank, A,
     * blank, B, blank] becomes [A, blank, B]. A list of only blank labels is emptied by the first
     * loop, and the second loop then does nothing.
     */
    private void trimSeparators(List<Receipt.MetaInfo> metaInfos) {
        if (metaInfos == null) {
            return;
        }
        for (Iterator<Receipt.MetaInfo> it = metaInfos.iterator(); it.hasNext();) {
            Receipt.MetaInfo metaInfo = it.next();
            if (metaInfo.getLabel() == null || metaInfo.getLabel().trim().isEmpty()) {
                it.remove();
            }
            else {
                break;
            }
        }
        for (ListIterator<Receipt.MetaInfo> it = metaInfos.listIterator(metaInfos.size()); it.hasPrevious();) {
            Receipt.MetaInfo metaInfo = it.previous();
            if (metaInfo.getLabel() == null || metaInfo.getLabel().trim().isEmpty()) {
                it.remove();
            }
            else {
                break;
            }
        }
    }
}
