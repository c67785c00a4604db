/*
 * Shows one subscription in detail: a header with the restaurant, box values, payment method and a
 * cancel button, followed by a paged list of payments. All data comes from the activity-scoped
 * AppViewModel's subscription-detail LiveData. Each non-null update is stored in the subscription
 * field and redrawn by updateGUI, which fills the header binding and passes the payment items and
 * a paging state to the RecyclerItemAdapter. User actions go back out as AppViewModel events:
 * refresh, cancel, tapping a payment and reaching the list end. Refresh, cancel and load-more do
 * nothing until a first update has set the subscription field. The header view is inflated in
 * onCreateView so that onActivityCreated can add it to the adapter.
 */
package com.fenrero.mvvm.view.subscriptions;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrero.R;
import com.fenrero.databinding.FragmentSubscriptionDetailBinding;
import com.fenrero.databinding.SubscriptionDetailHeaderBinding;
import com.fenrero.databinding.SubscriptionDetailItemBinding;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.SubscriptionDetail;
import com.fenrero.mvvm.model.SubscriptionPaymentListItem;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.subscription.SubscriptionModule;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;

public class SubscriptionDetailFragment extends BaseFragment implements RecyclerAdapterListener<SubscriptionDetailItemBinding, SubscriptionPaymentListItem> {
    private AppViewModel appViewModel;
    private Picasso picasso;

    /**
     * Latest detail received from the LiveData. It is null until the first non-null update, and
     * reload, cancel and onLoadMore check it before using its id or payment list.
     */
    private SubscriptionModule.UiSubscriptionDetail subscription = null;

    private FragmentSubscriptionDetailBinding binding = null;
    /**
     * Separate binding for the list header. Its root becomes the adapter's header row rather than
     * part of the fragment layout.
     */
    private SubscriptionDetailHeaderBinding headerBinding = null;
    private RecyclerItemAdapter<SubscriptionDetailItemBinding, SubscriptionPaymentListItem> adapter = null;

    public static SubscriptionDetailFragment newInstance() {
        return new SubscriptionDetailFragment();
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
    }
    @Override
    public void onCreate(final /* Nullable */ Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public @Nullable View onCreateView(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription_detail, container, false);
        // Inflated with a null parent and not attached, because the adapter, not this layout,
        // places it at the top of the list.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.subscription_detail_header, null, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(final /* Nullable */ Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Prepare access to app model.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        picasso = Picasso.get();

        // Prepare the recycler view.
        final LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.subscriptionDetailRecyclerView.setLayoutManager(manager);
        // The fragment is the adapter's listener, so item layout, ids, binding and clicks all come
        // from the overrides below.
        adapter = new RecyclerItemAdapter<SubscriptionDetailItemBinding, SubscriptionPaymentListItem>(this);
        binding.subscriptionDetailRecyclerView.setAdapter(adapter);
        // Added after the adapter exists, so the header is part of the list before any payment
        // data arrives.
        adapter.addHeader(headerBinding.getRoot());

        // Prepare observers.
        appViewModel.liveData.getSubscriptionDetailLiveData().observe(getViewLifecycleOwner(), new Observer<SubscriptionModule.UiSubscriptionDetail>() {
            @Override
            public void onChanged(@Nullable SubscriptionModule.UiSubscriptionDetail uiSubscriptionDetail) {
                // Null updates are skipped, so the previous content stays on screen.
                if (uiSubscriptionDetail != null) {
                    updateGUI(uiSubscriptionDetail);
                }
            }
        });

        // Prepare widgets.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is stopped at once. Reload progress is not shown through it; new data
            // simply arrives through the observer.
            binding.swipeRefresh.setRefreshing(false);
            reload();
        });
        binding.cancelSubscriptionBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Before any update arrives there is no subscription id to cancel, so the prompt
                // is not shown.
                if (subscription == null) {
                    return;
                }
                DialogUtils.showPrompt(context, getString(R.string.subscription_detail_cancel_prompt_title),
                        getString(R.string.subscription_detail_cancel_prompt_msg),
                        getString(R.string.subscription_detail_cancel_prompt_ok),
                        getString(R.string.subscription_detail_cancel_prompt_cancel),
                        () -> {
                            // Checked again because confirmation runs later. The id is read at
                            // confirm time, so it belongs to the latest update.
                            if (subscription != null) {
                                appViewModel.event.onSubscriptionCancel(subscription.getSubscriptionDetail().getId());
                            }
                        });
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
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable Intent data) {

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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.subscription_detail_title);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.subscription_detail_item;
    }
    @Override
    public boolean hasStableIds() {
        // Ids come from hashCode of the payment id. Every payment without an id gets 0, and
        // distinct ids with equal hash codes share one item id, so they are not stable ids.
        return false;
    }
    @Override
    public long getItemId(SubscriptionPaymentListItem dataItem, int position) {
        if (dataItem.getId() != null) {
            return dataItem.getId().hashCode();
        }
        return 0;
    }
    @Override
    public View[] getItemClickableViews(SubscriptionDetailItemBinding binding) {
        return new View[] {binding.paymentItem};
    }
    @Override
    public void onBindViewHolder(SubscriptionDetailItemBinding binding, SubscriptionPaymentListItem dataItem, int position) {
        // When the date does not parse to a DateTime, the raw date string is shown instead of a
        // formatted label.
        DateTime dateTime = TimeUtils.parseISO8601(dataItem.getDate());
        binding.boxLabel.setText(dateTime != null ? TimeUtils.getDateLabel(context, dateTime.toDate()) : dataItem.getDate());
        // The price value is converted to a BigDecimal and formatted with its own currency and
        // precision.
        binding.boxValue.setText(PriceUtils.formatPrice(new BigDecimal(dataItem.getPrice().getValue()), dataItem.getPrice().getCurrency(), dataItem.getPrice().getPrecision()));
        // The tag on the clickable payment view records this row's position and data item.
        binding.paymentItem.setTag(new RecyclerItemTag(position, dataItem));
    }
    @Override
    public void onItemClick(final int viewId, final int position, final SubscriptionPaymentListItem item) {
        // Payments without an id are ignored on tap, since there is nothing to open.
        if (item.getId() != null) {
            appViewModel.event.onSubscriptionPaymentDetail(item.getId());
        }
    }
    @Override
    public void onLoadMore() {
        // Paging is possible only once a subscription is known.
        if (subscription != null) {
            // An error listener is registered on every call. Any background error switches the
            // list's paging state to error.
            appViewModel.setupBackgroundOperationListener(getViewLifecycleOwner(), null, new RunnableParam<String>() {
                @Override
                public void run(String errorMsg) {
                    adapter.setPagingState(RecyclerItemAdapter.PAGING_STATE_ERROR);
                }
            });
            // A null payment list means no page has been fetched yet, so the first page is
            // requested; otherwise the next one is.
            if (subscription.getSubscriptionPaymentList() == null) {
                appViewModel.event.onSubscriptionDetailPaymentListFirstPage();
            } else {
                appViewModel.event.onSubscriptionDetailPaymentListNextPage();
            }
        }
    }
    private void reload() {
        if (subscription != null) {
            // Reloads by the id of the subscription last shown. The result comes back through the
            // LiveData observer.
            appViewModel.event.onSubscriptionDetailReload(subscription.getSubscriptionDetail().getId());
        }
    }
    private void updateGUI(SubscriptionModule.UiSubscriptionDetail subscription) {
        // Stored before redrawing, so cancel, reload and paging act on the same data that is
        // shown.
        this.subscription = subscription;
        updateHeaderGUI(subscription);
        updatePaymentListGUI(subscription);
    }
    private void updateHeaderGUI(SubscriptionModule.UiSubscriptionDetail subscription) {
        SubscriptionDetail subscriptionDetail = subscription.getSubscriptionDetail();

        headerBinding.restaurantTitle.setText(subscriptionDetail.getRestaurant().getName());

        // A pending load for this view is cancelled and the old image cleared, so an earlier,
        // slower request cannot put a previous logo back after this update.
        picasso.cancelRequest(headerBinding.restaurantLogo);
        headerBinding.restaurantLogo.setImageDrawable(null);
        if (!TextUtils.isEmpty(subscriptionDetail.getRestaurant().getLogoUrl())) {
            headerBinding.restaurantLogo.setVisibility(View.VISIBLE);
            int size = getResources().getDimensionPixelSize(R.dimen.subscription_detail_restaurant_logo_size);
            // The pixel size is appended as resize options. For example, a size of 96 gives
            // logoUrl + ":resize/96x96:fit/contain:background/00000000.png".
            String logoUrl = subscriptionDetail.getRestaurant().getLogoUrl() + ":resize/" + size + "x" + size
                    + ":fit/contain:background/00000000.png";
            picasso.load(logoUrl).into(headerBinding.restaurantLogo);
        } else {
            headerBinding.restaurantLogo.setVisibility(View.GONE);
        }

        headerBinding.boxView.setValues(subscriptionDetail.getBoxValues());

        headerBinding.boxPaymentMethodTitle.setText(subscriptionDetail.getPaymentMethod().getTitle());

        // Same cancel-and-clear step as for the restaurant logo.
        picasso.cancelRequest(headerBinding.boxPaymentMethodLogo);
        headerBinding.boxPaymentMethodLogo.setImageDrawable(null);
        if (!TextUtils.isEmpty(subscriptionDetail.getPaymentMethod().getLogoUrl())) {
            headerBinding.boxPaymentMethodLogo.setVisibility(View.VISIBLE);
            picasso.load(subscriptionDetail.getPaymentMethod().getLogoUrl()).into(headerBinding.boxPaymentMethodLogo);
        } else {
            headerBinding.boxPaymentMethodLogo.setVisibility(View.GONE);
        }

        // The fade view and the cancel button appear only for active subscriptions.
        if (subscription.getSubscriptionDetail().isActive()) {
            binding.subscriptionDetailRecyclerViewFade.setVisibility(View.VISIBLE);
            binding.cancelSubscriptionBtn.setVisibility(View.VISIBLE);
        } else {
            binding.subscriptionDetailRecyclerViewFade.setVisibility(View.GONE);
            binding.cancelSubscriptionBtn.setVisibility(View.GONE);
        }
    }
    private void updatePaymentListGUI(SubscriptionModule.UiSubscriptionDetail subscription) {
        // All pages count as loaded only if a payment list exists and has no pagination or no next
        // page URL. For example, a next page URL of null gives PAGING_STATE_FULL, and any URL
        // gives PAGING_STATE_LOADING. A null list, meaning nothing fetched yet, also gives
        // LOADING.
        boolean allPagesLoaded = false;
        if (subscription.getSubscriptionPaymentList() != null
                && (subscription.getSubscriptionPaymentList().getPagination() == null
                    || subscription.getSubscriptionPaymentList().getPagination().getNextPageUrl() == null)) {
            allPagesLoaded = true;
        }

        // Items stay null until a payment list exists; the paging state tells the adapter more is
        // expected.
        List<SubscriptionPaymentListItem> items = subscription.getSubscriptionPaymentList() != null ? subscription.getSubscriptionPaymentList().getItems() : null;

        adapter.setData(items, allPagesLoaded ? RecyclerItemAdapter.PAGING_STATE_FULL : RecyclerItemAdapter.PAGING_STATE_LOADING);
    }
}
