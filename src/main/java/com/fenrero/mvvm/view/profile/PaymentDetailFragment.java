/*
 * Shows one payment receipt or order, taken from the receipt-detail LiveData of an activity-scoped
 * view model, filling the order, image, restaurant, line-item, payment-method and note sections of
 * a data-bound layout. Each non-null emission is stored in the payment field, which the title,
 * reload, PDF download and claim actions read later; until the first emission those actions return
 * early or fall back to defaults. Swipe-to-refresh and, in order mode, resuming after a pause ask
 * the view model to reload by receipt id, and the fresh receipt arrives through the same LiveData.
 * The download path runs from a confirmation prompt, through a storage-permission check on older
 * Android releases, to an authenticated download that uses the view model's token.
 */
package com.fenrero.mvvm.view.profile;

import android.Manifest;
import android.content.ActivityNotFoundException;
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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.databinding.FragmentPaymentDetailBinding;
import com.fenrero.databinding.PaymentDetailReceiptBoxItemBinding;
import com.fenrero.helper.components.PermissionBaseFragment;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.DownloadUtils;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.PaymentReceipt;
import com.fenrero.mvvm.model.PaymentReceiptImageBox;
import com.fenrero.mvvm.model.PaymentReceiptItem;
import com.fenrero.mvvm.model.PaymentReceiptOrder;
import com.fenrero.mvvm.model.PaymentReceiptReceiptBox;
import com.fenrero.mvvm.model.PaymentReceiptRestaurantBox;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The context, setTitle, actionWithPermission and the permission dialog helpers used below are not
 * declared in this class, so they come from the permission base fragment.
 */
public class PaymentDetailFragment extends PermissionBaseFragment {
    /**
     * Last non-null receipt delivered by the LiveData; it stays null until the first emission,
     * which is why reload, createTitle, downloadReceiptPDF and the download click all check it
     * first.
     */
    private PaymentReceipt payment = null;
    /**
     * Read from the arguments in onActivityCreated; its only effect is to decide whether onResume
     * reloads after a pause.
     */
    private boolean isOrder = false;

    private AppViewModel appViewModel;
    private Picasso picasso;

    /**
     * Assigned in onCreateView; every update method writes through it, so they may only run once
     * the view exists.
     */
    private FragmentPaymentDetailBinding binding = null;

    /**
     * Order mode makes onResume reload the receipt whenever the fragment comes back from a pause.
     */
    public static PaymentDetailFragment newOrderInstance() {
        PaymentDetailFragment fragment = new PaymentDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_ORDER, true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receipt mode leaves the data as it is on resume; only swipe-to-refresh reloads it.
     */
    public static PaymentDetailFragment newReceiptInstance() {
        PaymentDetailFragment fragment = new PaymentDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_ORDER, false);
        fragment.setArguments(args);
        return fragment;
    }

    // Returns true when the status is shown with the destructive tag.
    public static boolean setOrderStatusTag(Context context, String status, MaterialTextView accentTag, MaterialTextView destructiveTag) {
        // The status is matched exactly and case-sensitively, and an unknown or null status falls
        // to the last branch, which hides both tags. For example, "ReadyForPickUp" shows the
        // accent tag with the check icon and returns false, while "Cancelled" is the only status
        // that shows the destructive tag and returns true. The zero text and drawable ids are
        // never used, because every branch that leaves them at zero also clears visible.
        int textId = 0;
        int drawableStart = 0;
        boolean destructive = false;
        boolean visible = true;

        if ("Open".equals(status)) {
            textId = R.string.receipt_detail_order_status_open;
            drawableStart = R.drawable.material_clock_circle_16dp;

        } else if ("OrderWaiting".equals(status)) {
            textId = R.string.receipt_detail_order_status_waiting;
            drawableStart = R.drawable.material_clock_circle_16dp;

        } else if ("OrderPreparing".equals(status)) {
            textId = R.string.receipt_detail_order_status_preparing;
            drawableStart = R.drawable.material_clock_circle_16dp;

        } else if ("ReadyForPickUp".equals(status)) {
            textId = R.string.receipt_detail_order_status_ready_for_pickup;
            drawableStart = R.drawable.material_check_circle_16dp;

        } else if ("Done".equals(status)) {
            textId = R.string.receipt_detail_order_status_done;
            drawableStart = R.drawable.material_check_circle_16dp;

        } else if ("Completed".equals(status)) {
            textId = R.string.receipt_detail_order_status_completed;
            drawableStart = R.drawable.material_check_circle_16dp;

        } else if ("Cancelled".equals(status)) {
            textId = R.string.receipt_detail_order_status_cancelled;
            drawableStart = R.drawable.material_cancel_circle_16dp;
            destructive = true;

        } else {
            visible = false;
        }

        // Both tags are hidden first so that at most one is visible, even when a previous status
        // left the other tag showing.
        accentTag.setVisibility(View.GONE);
        destructiveTag.setVisibility(View.GONE);

        if (visible) {
            if (destructive) {
                destructiveTag.setVisibility(View.VISIBLE);
                destructiveTag.setText(context.getString(textId));
                destructiveTag.setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, 0, 0);
            } else {
                accentTag.setVisibility(View.VISIBLE);
                accentTag.setText(context.getString(textId));
                accentTag.setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, 0, 0);
            }
        }

        // updateOrderGUI uses this flag to switch the order description to the destructive text
        // color.
        return destructive;
    }

    //region lifecycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; the fragment framework adds
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Missing arguments leave isOrder false, so the fragment behaves as a receipt.
        Bundle args = getArguments();
        if (args != null) {
            isOrder = args.getBoolean(KEY_IS_ORDER, false);
        }

        // The view model is scoped to the activity, so this fragment shares its LiveData with the
        // rest of the activity, and a value already stored there is delivered as soon as the
        // observer starts.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        picasso = Picasso.get();

        // Observing with the view lifecycle owner drops the observer when the view is destroyed;
        // null emissions are ignored, so the last receipt stays on screen.
        appViewModel.liveData.getReceiptDetailLiveData().observe(getViewLifecycleOwner(), paymentReceipt -> {
            if (paymentReceipt != null) {
                updateGUI(paymentReceipt);
            }
        });
        // The spinner is stopped at once and no progress is shown while loading; the reloaded
        // receipt reaches the screen through the LiveData observer.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(false);
            reload();
        });
        binding.paymentDetailClaimBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                sendClaim();
            }
        });
        binding.paymentDetailDownloadBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Clicks before the first emission do nothing.
                if (payment == null) return;
                // An instant app does not download the file; it only offers to install the full
                // app.
                if (InstantAppHelper.isInstantApp()) {
                    DialogUtils.showPrompt(context,
                                    context.getString(R.string.receipt_detail_download_label),
                                    context.getString(R.string.receipt_detail_download_install_app_msg),
                                    context.getString(R.string.continue_label),
                                    context.getString(R.string.cancel),
                                    () -> InstantAppHelper.showInstallPrompt(requireActivity(), null)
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

    /**
     * Set in onPause and consumed in onResume. Hiding the fragment clears it, so a pause that
     * happened before the fragment was hidden does not trigger a reload on a later resume.
     */
    boolean wasPaused = false;
    @Override
    public void onResume() {
        super.onResume();
        // Example: an order is on screen and the app goes to the background, so onPause sets the
        // flag and the next onResume reloads once and then clears it. The first resume after
        // creation finds the flag false and does not reload.
        if (wasPaused && isOrder) {
            reload();
        }
        wasPaused = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            wasPaused = false;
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

    //endregion

    //region destroy lifecycle
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here so that a later onResume in this instance does not see a pause from before
        // the destroy.
        wasPaused = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    //endregion

    //region other lifecycle
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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
    //endregion

    //region helpers
    @Override
    protected String onPrepareTitle() {
        // The empty title is only a placeholder; the real title is set by updateGUI once a receipt
        // arrives.
        return "";
    }

    /**
     * The creation timestamp is parsed as ISO 8601, and an empty string is returned when no
     * receipt is loaded yet or the value cannot be parsed. The Joda DateTime is converted through
     * a Date into a default-zone Calendar, and the result has the form "<relative day label>,
     * <date label>".
     */
    private String createTitle() {
        if (payment == null) return "";
        DateTime dateTime = TimeUtils.parseISO8601(payment.getCreatedAt());
        if (dateTime == null) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime.toDate());
        return TimeUtils.getRelativeDayOfWeekLabel(context, calendar) + ", " + TimeUtils.getDateLabel(context, calendar);
    }

    private void reload() {
        // A reload needs a loaded receipt with an id, so a swipe made before the first emission
        // has no effect.
        if (payment != null && payment.getId() != null) {
            appViewModel.event.onReceiptReload(payment.getId());
        }
    }

    private void updateGUI(PaymentReceipt payment) {
        // The receipt is stored before the title is built, because createTitle reads this field
        // rather than the parameter.
        this.payment = payment;
        setTitle(createTitle());
        updateOrderGUI(payment);
        updateImageBoxGUI(payment);
        updateRestaurantBoxGUI(payment);
        updateReceiptBoxGUI(payment);
        updateNoteGUI(payment);
    }

    private void updateOrderGUI(PaymentReceipt payment) {
        // Every section below follows the same pattern: when a value is absent its view is hidden
        // and its text cleared, so nothing from a previous receipt stays on screen after a new
        // emission.
        PaymentReceiptOrder order = payment.getOrder();
        if (order == null) {
            binding.paymentDetailOrder.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.paymentDetailOrder.getRoot().setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(order.getOrderReference())) {
            binding.paymentDetailOrder.orderReference.setVisibility(View.VISIBLE);
            binding.paymentDetailOrder.orderReference.setText(order.getOrderReference());
        } else {
            binding.paymentDetailOrder.orderReference.setVisibility(View.GONE);
            binding.paymentDetailOrder.orderReference.setText("");
        }

        // The order time uses the same creation timestamp as the title, formatted as a time of
        // day; when parsing fails the time row is hidden.
        DateTime dateTime = TimeUtils.parseISO8601(payment.getCreatedAt());
        String timeLabel = null;
        if (dateTime != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateTime.toDate());
            timeLabel = TimeUtils.getTimeLabel(context, calendar);
        }
        if (timeLabel != null) {
            binding.paymentDetailOrder.orderTime.setVisibility(View.VISIBLE);
            binding.paymentDetailOrder.orderTime.setText(context.getString(R.string.receipt_detail_order_time, timeLabel));
        } else {
            binding.paymentDetailOrder.orderTime.setVisibility(View.GONE);
            binding.paymentDetailOrder.orderTime.setText(null);
        }

        boolean destructive = setOrderStatusTag(context, order.getStatus(), binding.paymentDetailOrder.orderStatusAccent, binding.paymentDetailOrder.orderStatusDestructive);

        // This checks only for null, so an empty description still shows an empty, visible row.
        if (order.getDescription() != null) {
            binding.paymentDetailOrder.orderDescription.setVisibility(View.VISIBLE);
            binding.paymentDetailOrder.orderDescription.setText(order.getDescription());
            if (destructive) {
                binding.paymentDetailOrder.orderDescription.setTextColor(context.getColor(R.color.text_destructive));
            } else {
                binding.paymentDetailOrder.orderDescription.setTextColor(context.getColor(R.color.text_primary));
            }
        } else {
            binding.paymentDetailOrder.orderDescription.setVisibility(View.GONE);
            binding.paymentDetailOrder.orderDescription.setText("");
        }
    }

    private void updateImageBoxGUI(PaymentReceipt payment) {
        // Any pending request for this image view is cancelled first, so a slow load for an
        // earlier receipt cannot fill the view after it has been reused or hidden.
        picasso.cancelRequest(binding.paymentDetailImageBox.imageBoxImage);
        PaymentReceiptImageBox imageBox = payment.getImageBox();
        // The image box is shown only when the box, its image and that image's URL are all
        // non-null.
        if (imageBox == null || imageBox.getImage() == null || imageBox.getImage().getUrl() == null) {
            binding.paymentDetailImageBox.getRoot().setVisibility(View.GONE);
        } else {
            binding.paymentDetailImageBox.getRoot().setVisibility(View.VISIBLE);
            picasso.load(imageBox.getImage().getUrl()).into(binding.paymentDetailImageBox.imageBoxImage);
        }

    }

    private void updateRestaurantBoxGUI(PaymentReceipt payment) {
        PaymentReceiptRestaurantBox restaurantBox = payment.getRestaurantBox();
        if (restaurantBox == null) {
            binding.paymentDetailRestaurantBox.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.paymentDetailRestaurantBox.getRoot().setVisibility(View.VISIBLE);

        // The logo is drawn from the restaurant's logo URL, on a transparent background with a
        // ripple and no padding.
        binding.paymentDetailRestaurantBox.restaurantLogo.setStoryItem(null, restaurantBox.getLogoUrl(), false, false, false);
        binding.paymentDetailRestaurantBox.restaurantLogo.setBackground(R.color.color_transparent, R.color.color_ripple, 0, 0, null, null);
        binding.paymentDetailRestaurantBox.restaurantLogo.setPadding(0, 0, 0, 0);

        binding.paymentDetailRestaurantBox.restaurantName.setText(restaurantBox.getName());
        binding.paymentDetailRestaurantBox.restaurantAddress.setText(restaurantBox.getAddress());
        // With no phone number, the old click listener is also removed, so the button cannot dial
        // a number from an earlier receipt.
        if (restaurantBox.getPhone() != null) {
            binding.paymentDetailRestaurantBox.restaurantPhoneBtn.setVisibility(View.VISIBLE);
            binding.paymentDetailRestaurantBox.restaurantPhoneBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    IntentUtils.dial(context, restaurantBox.getPhone());
                }
            });

        } else {
            binding.paymentDetailRestaurantBox.restaurantPhoneBtn.setVisibility(View.GONE);
            binding.paymentDetailRestaurantBox.restaurantPhoneBtn.setOnClickListener(null);
        }
    }

    private void updateReceiptBoxGUI(PaymentReceipt payment) {

        PaymentReceiptReceiptBox receiptBox = payment.getReceiptBox();
        if (receiptBox == null) {
            binding.paymentDetailReceiptBox.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.paymentDetailReceiptBox.getRoot().setVisibility(View.VISIBLE);

        boolean hasItems = false;
        boolean hasExtras = false;

        // Both containers are emptied on every update; otherwise each new emission would add its
        // rows below the rows already shown.
        binding.paymentDetailReceiptBox.receiptBoxItemsContainer.removeAllViews();
        if (receiptBox.getItems() == null || receiptBox.getItems().isEmpty()) {
            binding.paymentDetailReceiptBox.receiptBoxItemsContainer.setVisibility(View.GONE);

        } else {
            binding.paymentDetailReceiptBox.receiptBoxItemsContainer.setVisibility(View.VISIBLE);
            for (PaymentReceiptItem item : receiptBox.getItems()) {
                hasItems = true;

                // Each row is inflated with no parent and then added to the container, so the
                // container supplies the row's layout parameters.
                PaymentDetailReceiptBoxItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.payment_detail_receipt_box_item, null, false);
                binding.paymentDetailReceiptBox.receiptBoxItemsContainer.addView(itemBinding.getRoot());

                itemBinding.receiptItemLabel.setText(item.getLabel());
                itemBinding.receiptItemValue.setText(item.getValue());
            }
        }

        binding.paymentDetailReceiptBox.receiptBoxExtrasContainer.removeAllViews();
        if (receiptBox.getExtras() == null || receiptBox.getExtras().isEmpty()) {
            binding.paymentDetailReceiptBox.receiptBoxExtrasContainer.setVisibility(View.GONE);

        } else {
            binding.paymentDetailReceiptBox.receiptBoxExtrasContainer.setVisibility(View.VISIBLE);
            for (PaymentReceiptItem extra : receiptBox.getExtras()) {
                hasExtras = true;

                PaymentDetailReceiptBoxItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.payment_detail_receipt_box_item, null, false);
                binding.paymentDetailReceiptBox.receiptBoxExtrasContainer.addView(itemBinding.getRoot());

                itemBinding.receiptItemLabel.setText(extra.getLabel());
                itemBinding.receiptItemValue.setText(extra.getValue());
            }
        }
        // The divider between items and extras appears only when both lists have rows, and the
        // total divider appears when either list has any. For example, two items and no extras
        // hide the extras divider and show the total divider; two empty lists hide both.
        binding.paymentDetailReceiptBox.receiptBoxExtrasDivider.setVisibility(hasItems && hasExtras ? View.VISIBLE : View.GONE);
        binding.paymentDetailReceiptBox.receiptBoxTotalDivider.setVisibility(hasItems || hasExtras ? View.VISIBLE : View.GONE);

        binding.paymentDetailReceiptBox.receiptBoxTotalValue.setText(receiptBox.getTotal());

        // The payment-method logo request is cancelled for the same reason as the image box image.
        picasso.cancelRequest(binding.paymentDetailReceiptBox.receiptBoxPaymethodLogo);
        if (payment.getPaymentMethod() != null) {
            binding.paymentDetailReceiptBox.receiptBoxPaymethod.setVisibility(View.VISIBLE);
            binding.paymentDetailReceiptBox.receiptBoxPaymethodTitle.setText(payment.getPaymentMethod().getTitle());

            if (payment.getPaymentMethod().getLogoUrl() != null) {
                binding.paymentDetailReceiptBox.receiptBoxPaymethodLogo.setVisibility(View.VISIBLE);
                picasso.load(payment.getPaymentMethod().getLogoUrl())
                        .into(binding.paymentDetailReceiptBox.receiptBoxPaymethodLogo);
            } else {
                binding.paymentDetailReceiptBox.receiptBoxPaymethodLogo.setVisibility(View.GONE);
            }

        } else {
            binding.paymentDetailReceiptBox.receiptBoxPaymethod.setVisibility(View.GONE);
            binding.paymentDetailReceiptBox.receiptBoxPaymethodTitle.setText("");
        }
    }

    private void updateNoteGUI(PaymentReceipt payment) {
        // A note that is null or empty hides the note view.
        if (!TextUtils.isEmpty(payment.getNote())) {
            binding.paymentDetailNote.setVisibility(View.VISIBLE);
            binding.paymentDetailNote.setText(payment.getNote());

        } else {
            binding.paymentDetailNote.setVisibility(View.GONE);
            binding.paymentDetailNote.setText("");
        }
    }

    private void startDownloadReceiptPDF() {
        // The user must confirm this prompt before the permission check and download begin.
        DialogUtils.showPrompt(
                context,
                null,
                getString(R.string.receipt_detail_download_prompt_msg),
                this::downloadReceiptPDFWithPermissonCheck
        );
    }

    private void downloadReceiptPDFWithPermissonCheck() {
        // From Android 10 (API 29) the download starts without asking for WRITE_EXTERNAL_STORAGE.
        // On older releases it starts only from onGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadReceiptPDF();
        } else {
            actionWithPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                @Override
                public void onDenied(String permission, boolean never) {
                    // A plain denial is dropped silently; only a permanent denial shows a dialog,
                    // which explains why the download cannot proceed.
                    if (never) {
                        showPermissoinDeniedForeverDialog(
                                R.string.receipt_download_permission_denied_forever_title,
                                R.string.receipt_download_permission_denied_forever_msg
                        );
                    }
                }
                @Override
                public void onShowRationale(List<String> permissions, RationaleDialog rationaleDialog) {
                    // The base class's rationale dialog is shown with text specific to downloading
                    // receipts.
                    String title = getString(R.string.receipt_download_permission_rationale_title);
                    String msg = getString(R.string.receipt_download_permission_rationale_msg);
                    rationaleDialog.show(title, msg);
                }
                @Override
                public void onGranted(String permission) {
                    downloadReceiptPDF();
                }
            });
        }
    }

    private void downloadReceiptPDF() {
        // The token is read here, at click time, so the download uses whatever token the view
        // model currently holds.
        Token token = appViewModel.getToken();

        // Without a receipt id or a token no authenticated URL can be requested, so a generic
        // download-failed dialog is shown instead.
        if (payment == null || payment.getId() == null || token == null) {
            DialogUtils.showDialog(context, context.getString(R.string.error), context.getString(R.string.download_failed));
            return;
        }

        String url = appViewModel.getReceiptPDFUrl(payment.getId());

        // The file name is a string resource formatted with the receipt id, and the file is
        // requested as a PDF with the REST client's user agent and an auth header built from the
        // token.
        String filename = getString(R.string.receipt_detail_download_filename, String.valueOf(payment.getId()));
        DownloadUtils.download(context, url, filename, "application/pdf", RestHandler.USER_AGENT_VALUE, null, RestHandler.createHttpAuthToken(token));
    }

    private void sendClaim() {
        String email = "info@support.example";
        // The subject is a resource formatted with a fixed label and the receipt id, or the
        // literal text "null" when no receipt has been loaded.
        String subject = getString(R.string.help_feedback_subject, "9.7.2", payment != null ? String.valueOf(payment.getId()) : "null");
        String message = null;
        Intent intent = IntentUtils.createMailtoIntent(email, subject, message);

        // When no app can handle the mailto intent, startActivity throws, and the error dialog
        // shows the address so the user can write to it by hand.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String msg = getString(R.string.help_feedback_error, email);
            DialogUtils.showDialog(context, getString(R.string.error), msg);
        }
    }
    //endregion

    private static final String KEY_IS_ORDER = "is_order";
}
