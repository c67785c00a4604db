/*
 * Shows the receipt for one subscription payment: a header with the restaurant name and logo, box
 * values and payment method, followed by a list of label/value rows. Payments arrive through the
 * activity-scoped AppViewModel live data, and each non-null one passes through updateGUI, which
 * stores it in a field and redraws the header and the list. Swipe-to-refresh and the download
 * button both read that stored payment, so they do nothing until the first payment has arrived. A
 * download first asks the user to confirm, then checks the storage permission on older Android
 * versions, and then hands the URL and an auth value built from the token to DownloadUtils. In an
 * instant app, the button offers the install prompt instead of downloading.
 */
package com.fenrero.mvvm.view.subscriptions;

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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;
import com.fenrero.databinding.FragmentSubscriptionPaymentDetailBinding;
import com.fenrero.databinding.SubscriptionPaymentDetailHeaderBinding;
import com.fenrero.databinding.SubscriptionPaymentDetailItemBinding;
import com.fenrero.helper.components.PermissionBaseFragment;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.DownloadUtils;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.promo.BannerPopupDialog;
import com.fenrero.mvvm.model.SubscriptionPayment;
import com.fenrero.mvvm.model.SubscriptionPaymentItem;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The fragment is its own RecyclerAdapterListener, so it supplies the row layout, binds each row
 * and answers the adapter's click and id queries.
 */
public class SubscriptionPaymentDetailFragment extends PermissionBaseFragment
        implements RecyclerAdapterListener<SubscriptionPaymentDetailItemBinding, SubscriptionPaymentItem> {

    private AppViewModel appViewModel;

    /**
     * The most recent payment from the live data, or null before the first emission; reload and
     * the download path both read it.
     */
    private SubscriptionPayment payment = null;

    private FragmentSubscriptionPaymentDetailBinding binding = null;
    /**
     * Inflated apart from the main layout and added to the adapter as its header row.
     */
    private SubscriptionPaymentDetailHeaderBinding headerBinding = null;

    private RecyclerItemAdapter<SubscriptionPaymentDetailItemBinding, SubscriptionPaymentItem> adapter = null;

    private Picasso picasso;

    /**
     * Limits the banner popup to one showing per visible period; onHiddenChanged clears it when
     * the fragment is hidden.
     */
    private boolean wasPopupShown = false;

    /**
     * Takes no arguments because the payment comes from the shared view model, not from the
     * fragment's arguments.
     */
    public static SubscriptionPaymentDetailFragment newInstance() {
        return new SubscriptionPaymentDetailFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription_payment_detail, container, false);
        // Inflated with no parent and not attached, because the adapter places this root as its
        // header.
        this.headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.subscription_payment_detail_header, null, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so the payment live data and the reload event are shared with
        // the activity's other screens.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        picasso = Picasso.get();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false);
        this.binding.subscriptionPaymentDetailRecyclerView.setLayoutManager(linearLayoutManager);

        this.adapter = new RecyclerItemAdapter<>(this);
        this.binding.subscriptionPaymentDetailRecyclerView.setAdapter(this.adapter);
        // The header sits above the item rows that updatePaymentListGUI sets later.
        this.adapter.addHeader(this.headerBinding.getRoot());

        // Bound to the view lifecycle; null emissions are ignored, so the screen keeps its last
        // contents.
        appViewModel.liveData.getSubscriptionPaymentDetailLiveData().observe(getViewLifecycleOwner(), payment -> {
            if (payment != null) {
                updateGUI(payment);
            }
        });

        this.binding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is stopped at once because reload only sends a request; new contents
            // come back through the observer above.
            this.binding.swipeRefresh.setRefreshing(false);
            reload();
        });

        this.binding.downloadReceiptBtn.setOnClickListener(new SmartOnClickListener() {
            public void onSmartClick(View view) {
                // This checks the stored field, since the observer's lambda parameter is out of
                // scope here, so clicks before the first payment are ignored.
                if (payment == null) {
                    return; //Nothing to do.
                }

                // Instant apps do not download; the prompt's continue action opens the install
                // prompt instead.
                if (InstantAppHelper.isInstantApp()) {

                    DialogUtils.showPrompt(context, context.getString(R.string.receipt_detail_download_label),
                            context.getString(R.string.receipt_detail_download_install_app_msg),
                            context.getString(R.string.continue_label), context.getString(R.string.cancel),
                            () -> {
                                InstantAppHelper.showInstallPrompt(requireActivity(), null);
                            }
                    );

                } else {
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
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            // Showing the fragment again does not show the popup by itself; it appears with the
            // next payment that has one.
            this.wasPopupShown = false;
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

    protected String onPrepareTitle() {
        return getString(R.string.receipt_detail_title);
    }

    /**
     * No clickable views are given, so rows never produce clicks and onItemClick stays empty.
     */
    public View[] getItemClickableViews(SubscriptionPaymentDetailItemBinding binding) {
        return new View[0];
    }

    @Override
    public void onBindViewHolder(SubscriptionPaymentDetailItemBinding binding, SubscriptionPaymentItem dataItem, int position) {
        binding.boxLabel.setText(dataItem.getLabel());
        binding.boxValue.setText(dataItem.getValue());
    }

    public void onItemClick(int clickedViewId, int position, SubscriptionPaymentItem dataItem) {
        //Nothing to do.
    }

    private void reload() {
        // Needs both a payment and its id; the view model event triggers the load, and the result
        // arrives through the live data.
        if (this.payment != null && this.payment.getId() != null) {
            appViewModel.event.onSubscriptionPaymentDetailReload(this.payment.getId());
        }
    }

    private void updateGUI(SubscriptionPayment payment) {
        // Stored first so that reload and download use the newest payment.
        this.payment = payment;

        updateHeaderGUI(payment);
        updatePaymentListGUI(payment);

        // For example, after a reload that returns the same popup while the fragment is still
        // visible, the flag is already true and the popup is not shown again.
        if (!this.wasPopupShown && payment.getPopup() != null) {

            this.wasPopupShown = true;
            new BannerPopupDialog(this.context).show(payment.getPopup(), appViewModel);
        }
    }

    private void updateHeaderGUI(SubscriptionPayment payment) {
        headerBinding.restaurantTitle.setText(payment.getRestaurant().getName());

        // Cancelling the pending load and clearing the image stop a slow earlier request from
        // landing in the view and keep the old logo from showing while the new one loads.
        picasso.cancelRequest(this.headerBinding.restaurantLogo);
        this.headerBinding.restaurantLogo.setImageDrawable(null);
        if (!TextUtils.isEmpty(payment.getRestaurant().getLogoUrl())) {
            this.headerBinding.restaurantLogo.setVisibility(View.VISIBLE);

            int iconSize = getResources().getDimensionPixelSize(R.dimen.subscription_detail_restaurant_logo_size);
            // The pixel size goes into the URL suffix; with an iconSize of 120 the suffix becomes
            // ":resize/120x120:fit/contain:background/00000000.png".
            String logoUrl = payment.getRestaurant().getLogoUrl() + ":resize/" + iconSize + "x" + iconSize + ":fit/contain:background/00000000.png";
            picasso.load(logoUrl).into(this.headerBinding.restaurantLogo);

        } else {
            // GONE, not INVISIBLE, so the missing logo takes no space in the header.
            this.headerBinding.restaurantLogo.setVisibility(View.GONE);
        }

        this.headerBinding.boxView.setValues(payment.getBoxValues());

        this.headerBinding.boxPaymentMethodTitle.setText(payment.getPaymentMethod().getTitle());
        // Same cancel-and-clear step as the restaurant logo, but this URL is loaded as given, with
        // no resize suffix.
        picasso.cancelRequest(this.headerBinding.boxPaymentMethodLogo);
        this.headerBinding.boxPaymentMethodLogo.setImageDrawable(null);
        if (!TextUtils.isEmpty(payment.getPaymentMethod().getLogoUrl())) {
            this.headerBinding.boxPaymentMethodLogo.setVisibility(View.VISIBLE);
            picasso.load(payment.getPaymentMethod().getLogoUrl()).into(this.headerBinding.boxPaymentMethodLogo);

        } else {
            this.headerBinding.boxPaymentMethodLogo.setVisibility(View.GONE);
        }
    }

    private void updatePaymentListGUI(SubscriptionPayment payment) {
        // Each item becomes one row, bound by onBindViewHolder with its label and value.
        this.adapter.setData(payment.getItems());
    }

    private void startDownloadReceiptPDF() {
        // The confirm action of this prompt starts the permission check; cancelling leaves nothing
        // running.
        DialogUtils.showPrompt(context, null, getString(R.string.receipt_detail_download_prompt_msg), this::downloadReceiptPDFWithPermissonCheck);
    }

    private void downloadReceiptPDFWithPermissonCheck() {

        // From Android 10 (Q) on, WRITE_EXTERNAL_STORAGE is not requested and the download starts
        // at once; older versions go through the base fragment's permission flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadReceiptPDF();

        } else {

            actionWithPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {

                @Override
                public void onDenied(String permisssion, boolean forever) {
                    // Only a permanent denial shows a dialog; a one-time denial ends the flow
                    // without a message.
                    if (forever) {
                        showPermissoinDeniedForeverDialog(R.string.receipt_download_permission_denied_forever_title, R.string.receipt_download_permission_denied_forever_msg);
                    }
                }

                @Override
                public void onShowRationale(List<String> permission, PermissionBaseFragment.RationaleDialog rationaleDialog) {
                    rationaleDialog.show(getString(R.string.receipt_download_permission_rationale_title), getString(R.string.receipt_download_permission_rationale_msg));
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

        // Checked again here because the payment or token can change between the click and the
        // permission result; any missing value shows a generic failure dialog.
        if (this.payment == null || this.payment.getId() == null || token == null) {
            DialogUtils.showDialog(context, context.getString(R.string.error), context.getString(R.string.download_failed));
            return; //Internal error.
        }

        String url = appViewModel.getReceiptPDFUrl(this.payment.getId());
        // The file name comes from a string resource formatted with the payment id.
        String filename = getString(R.string.receipt_detail_download_filename, String.valueOf(this.payment.getId()));
        // Sends the same user agent as RestHandler and an auth value built from the token, so the
        // PDF request is authenticated like the REST calls.
        DownloadUtils.download(this.context, url, filename, "application/pdf", RestHandler.USER_AGENT_VALUE, null, RestHandler.createHttpAuthToken(token));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.subscription_payment_detail_item;
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids are off, so the value from getItemId below is not used for identity.
        return false;
    }

    @Override
    public long getItemId(SubscriptionPaymentItem dataItem, int position) {
        // Returns 0 for every item, which is harmless while hasStableIds returns false.
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Nothing to do.
    }

    @Override
    public void onLoadMore() {
        //Nothing to do.
    }
}
