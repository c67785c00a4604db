/*
 * Shows a paged list of past payments in one of three modes: receipts, current orders, or archived
 * orders. The mode is passed through fragment arguments by the factory methods and read in
 * onActivityCreated. After that it picks the LiveData source, the reload and next-page events, the
 * title, the empty-state content and which parts of each row are shown. Data flows from the view
 * model's LiveData into setReceipts, which feeds the shared RecyclerItemAdapter and sets its
 * paging state. The adapter calls back into this class to bind rows, handle clicks and ask for the
 * next page. Reload and paging each register a background-operation listener with the view model
 * before sending their event, so failures reach either the error layout or the adapter's paging
 * state.
 */
package com.fenrero.mvvm.view.profile;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrero.R;
import com.fenrero.databinding.FragmentReceiptListBinding;
import com.fenrero.databinding.ReceiptItemBinding;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.ReceiptList;
import com.fenrero.mvvm.model.ReceiptListItem;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import java.util.Calendar;

public class ReceiptsFragment extends BaseFragment implements RecyclerAdapterListener<ReceiptItemBinding, ReceiptListItem> {
    /**
     * Argument key for the mode; stored in the fragment arguments so it is restored with the
     * fragment after recreation.
     */
    private static final String KEY_MODE = "mode";

    private static final int MODE_RECEIPTS = 1;
    private static final int MODE_ORDERS = 2;
    private static final int MODE_ORDERS_ARCHIVE = 3;

    private FragmentReceiptListBinding binding = null;
    private RecyclerItemAdapter<ReceiptItemBinding, ReceiptListItem> receiptItemAdapter = null;
    private AppViewModel appViewModel;
    /**
     * Defaults to receipts mode, which is also used when no arguments or no stored mode are
     * present.
     */
    private int mode = MODE_RECEIPTS;


    public static ReceiptsFragment newReceiptsInstance() {
        ReceiptsFragment fragment = new ReceiptsFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_MODE, MODE_RECEIPTS);
        fragment.setArguments(args);
        return fragment;
    }

    public static ReceiptsFragment newOrdersInstance() {
        ReceiptsFragment fragment = new ReceiptsFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_MODE, MODE_ORDERS);
        fragment.setArguments(args);
        return fragment;
    }

    public static ReceiptsFragment newOrdersArchiveInstance() {
        ReceiptsFragment fragment = new ReceiptsFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_MODE, MODE_ORDERS_ARCHIVE);
        fragment.setArguments(args);
        return fragment;
    }


    /*
     * Fragment
     */

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_receipt_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Must be read before initUI and reload, which both branch on mode to choose the data
            // source and events.
            mode = args.getInt(KEY_MODE, MODE_RECEIPTS);
        }

        // Init UI
        initUI();

        // Reload
        reload();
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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }


    /*
     * BaseFragment
     */

    @Override
    protected String onPrepareTitle() {
        // Any mode other than the two order modes, including the default, gets the receipt list
        // title.
        if (mode == MODE_ORDERS) {
            return getString(R.string.receipt_order_list_title);
        } else if (mode == MODE_ORDERS_ARCHIVE) {
            return getString(R.string.receipt_order_list_archive_title);
        } else {
            return getString(R.string.receipt_list_title);
        }
    }


    /*
     * RecyclerAdapterListener
     */

    @Override
    public int getItemLayoutId() {
        return R.layout.receipt_item;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public long getItemId(ReceiptListItem dataItem, int position) {
        // The item id. Every item without an id maps to 0, so the ids are not stable.
        if (dataItem.getId() != null) {
            return dataItem.getId();
        } else {
            return 0;
        }
    }

    @Override
    public View[] getItemClickableViews(ReceiptItemBinding binding) {
        return new View[] {binding.receiptItemCard};
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiptItemBinding binding, ReceiptListItem dataItem, int position) {
        // Get date, previous date
        Calendar date = dataItem.parsePaymentDate();
        // The previous row's date is needed to decide whether this row starts a new date group;
        // row 0 has no predecessor, so it always gets a header when its date parses.
        Calendar dateBefore = position > 0 ? receiptItemAdapter.getData().get(position-1).parsePaymentDate() : null;

        // Category title
        String categoryTitle = null;
        // Current orders (MODE_ORDERS) never get date headers; only receipts and the archive are
        // grouped.
        if (mode == MODE_RECEIPTS || mode == MODE_ORDERS_ARCHIVE) {
            if (date != null) {
                // The first row with a date gets a header chosen from this week, last week, or
                // month and year, for example a row from three weeks ago labelled with its month
                // and year.
                if (dateBefore == null) {
                    if (TimeUtils.isThisWeek(date)) {
                        categoryTitle = context.getString(R.string.this_week);
                    } else if (TimeUtils.isLastWeek(date)) {
                        categoryTitle = context.getString(R.string.last_week);
                    } else {
                        categoryTitle = TimeUtils.getMonthLabel(context, date) + " " + TimeUtils.getYearLabel(date);
                    }
                } else {
                    // A header marks a boundary: entering this week, entering last week, leaving
                    // both for an older row, or a change of month. For example, if the previous row
                    // is from last week and this row is two weeks old in the same month, the month
                    // header is shown.
                    if (!TimeUtils.isThisWeek(dateBefore) && TimeUtils.isThisWeek(date)) {
                        categoryTitle = context.getString(R.string.this_week);
                    } else if (!TimeUtils.isLastWeek(dateBefore) && TimeUtils.isLastWeek(date)) {
                        categoryTitle = context.getString(R.string.last_week);
                    } else if (!TimeUtils.isSameMonth(dateBefore, date)
                            || ((TimeUtils.isThisWeek(dateBefore) || TimeUtils.isLastWeek(dateBefore))
                                && !TimeUtils.isThisWeek(date) && !TimeUtils.isLastWeek(date))) {
                        categoryTitle = TimeUtils.getMonthLabel(context, date) + " " + TimeUtils.getYearLabel(date);
                    }
                }
            }
        }

        // Show category title if set or collapse separator otherwise
        if (categoryTitle != null) {
            binding.receiptItemCategoryTitle.setText(categoryTitle);
            // Header rows get top padding except at the top of the list; rows without a header get
            // the list gap instead, again except at position 0.
            binding.spacingContentPadding.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            binding.receiptItemCategoryTitle.setVisibility(View.VISIBLE);
            binding.spacingListGap.setVisibility(View.GONE);
        } else {
            binding.receiptItemCategoryTitle.setText("");
            binding.spacingContentPadding.setVisibility(View.GONE);
            binding.receiptItemCategoryTitle.setVisibility(View.GONE);
            binding.spacingListGap.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }

        // Icon
        binding.receiptItemLogo.setStoryItem(null, dataItem.getLogoUrl(), false, false, false);
        binding.receiptItemLogo.setBackground(R.color.color_transparent, R.color.color_ripple, 0, 0, null, null);
        binding.receiptItemLogo.setPadding(0, 0, 0, 0);

        // Title and description
        binding.receiptItemTitle.setText(dataItem.getTitle());
        binding.receiptItemDescription.setText(dataItem.getDescription());

        // Date
        if (date != null) {
            // Built as relative weekday, a comma, then the date label; a row whose date cannot be
            // parsed shows an empty date.
            String dateString = TimeUtils.getRelativeDayOfWeekLabel(context, date) + ", ";
            dateString += TimeUtils.getDateLabel(context, date);
            binding.receiptItemDate.setText(dateString);
        } else {
            binding.receiptItemDate.setText("");
        }

        // Price
        if ((dataItem.getPayment() != null) && (dataItem.getPayment().getPrice() != null)) {
            binding.receiptItemPrice.setVisibility(View.VISIBLE);
            binding.receiptItemPrice.setText(PriceUtils.formatPrice(
                    dataItem.getPayment().getPrice().getPriceDecimal(),
                    dataItem.getPayment().getPrice().getCurrency(),
                    dataItem.getPayment().getPrice().getPrecision()));
        } else {
            binding.receiptItemPrice.setVisibility(View.GONE);
            binding.receiptItemPrice.setText("");
        }

        // Order status
        if ((dataItem.getOrder() != null) && (mode == MODE_ORDERS)) {
            binding.receiptItemOrder.setVisibility(View.VISIBLE);

            // Order reference
            if (!TextUtils.isEmpty(dataItem.getOrder().getOrderReference())) {
                binding.receiptItemOrderReference.setVisibility(View.VISIBLE);
                binding.receiptItemOrderReference.setText(dataItem.getOrder().getOrderReference());
            } else {
                binding.receiptItemOrderReference.setVisibility(View.GONE);
                binding.receiptItemOrderReference.setText("");
            }

            // Order time
            if (date != null) {
                binding.receiptItemOrderTime.setVisibility(View.VISIBLE);
                // The order time reuses the payment date parsed above, so it is hidden when that
                // date is missing.
                binding.receiptItemOrderTime.setText(context.getString(R.string.receipt_detail_order_time, TimeUtils.getTimeLabel(context, date)));
            } else {
                binding.receiptItemOrderTime.setVisibility(View.GONE);
                binding.receiptItemOrderTime.setText(null);
            }

            // Status
            PaymentDetailFragment.setOrderStatusTag(context, dataItem.getOrder().getStatus(), binding.receiptItemOrderStatusAccent, binding.receiptItemOrderStatusDestructive);
        } else {
            binding.receiptItemOrder.setVisibility(View.GONE);
        }

        // Order status
        if ((dataItem.getOrder() != null) && (mode == MODE_ORDERS_ARCHIVE)) {
            PaymentDetailFragment.setOrderStatusTag(context, dataItem.getOrder().getStatus(), binding.receiptItemOrderStatusAccentXs, binding.receiptItemOrderStatusDestructiveXs);
        } else {
            binding.receiptItemOrderStatusAccentXs.setVisibility(View.GONE);
            binding.receiptItemOrderStatusDestructiveXs.setVisibility(View.GONE);
        }

        // Tag
        binding.receiptItemCard.setTag(new RecyclerItemTag(position, dataItem));
    }

    @Override
    public void onItemClick(int viewId, int position, ReceiptListItem dataItem) {
        // Rows without an id cannot be opened, so the tap is ignored.
        if (dataItem.getId() == null) {
            return;
        }

        // Both order modes open order detail; receipts mode opens receipt detail for the same id.
        if (mode == MODE_ORDERS || mode == MODE_ORDERS_ARCHIVE) {
            appViewModel.event.onOrderDetail(dataItem.getId());
        } else {
            appViewModel.event.onReceiptDetail(dataItem.getId());
        }
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }


    /*
     * Private
     */

    private void initUI() {
        // Init
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        // Recycler view
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.receiptRecyclerView.setLayoutManager(llm);
        // The adapter takes this fragment as its listener, so layout, binding, clicks and
        // load-more requests all come back to the methods above.
        receiptItemAdapter = new RecyclerItemAdapter<>(this);
        binding.receiptRecyclerView.setAdapter(receiptItemAdapter);
        // Starts the adapter with no data before any LiveData value arrives.
        setReceipts(null);

        // Live data
        if (mode == MODE_ORDERS) {
            // Observers are bound to the view lifecycle owner, so they stop when the view is
            // destroyed and are attached again if the view is recreated.
            appViewModel.liveData.getReceiptOrdersLiveData().observe(getViewLifecycleOwner(), this::setReceipts);

        } else if (mode == MODE_ORDERS_ARCHIVE) {
            appViewModel.liveData.getReceiptOrdersArchiveLiveData().observe(getViewLifecycleOwner(), this::setReceipts);

        } else {
            appViewModel.liveData.getReceiptsLiveData().observe(getViewLifecycleOwner(), this::setReceipts);
        }

        // Orders archive (mode == MODE_ORDERS)
        if (mode == MODE_ORDERS) {
            binding.ordersArchiveBtn.setVisibility(View.VISIBLE);
            binding.ordersArchiveBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    appViewModel.navigate.gotoOrderArchiveList();
                }
            });
        } else {
            binding.ordersArchiveBtn.setVisibility(View.GONE);
            // The click listener is cleared as well as the button hidden, so outside
            // current-orders mode the button does nothing.
            binding.ordersArchiveBtn.setOnClickListener(null);
        }

        // Listeners
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The refresh spinner is stopped at once and the full reload runs instead, clearing
            // the list before new data arrives.
            binding.swipeRefresh.setRefreshing(false);
            reload();
        });
        ViewUtils.underlineText(binding.errorLayout.retryBtn);
        binding.errorLayout.retryBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                reload();
            }
        });
    }

    /**
     * Registers the listener for the whole-list load, then clears the list and sends the mode's
     * reload event.
     */
    private void reload() {
        // Set listener for background operation
        appViewModel.setupBackgroundOperationListener(
                getViewLifecycleOwner(),
                () -> {
                    // When the operation starts, a previous error screen is hidden.
                    binding.errorLayout.root.setVisibility(View.GONE);
                },
                new RunnableParam<String>() {
                    @Override
                    public void run(String errorMsg) {
                        // On failure the empty layout is hidden first so the error layout does not
                        // appear on top of an empty-state message.
                        binding.emptyLayout.hide();
                        binding.errorLayout.root.setVisibility(View.VISIBLE);
                        binding.errorLayout.errorMsg.setText(errorMsg);
                    }
                }
        );

        // Reset
        setReceipts(null);

        // Reload
        if (mode == MODE_ORDERS) {
            appViewModel.event.onReceiptOrdersReload();
        } else if (mode == MODE_ORDERS_ARCHIVE) {
            appViewModel.event.onReceiptOrdersArchiveReload();
        } else {
            appViewModel.event.onReceiptsReload();
        }
    }

    /**
     * Unlike reload, the start callback is null here, so the error layout is left as it is and the
     * rows already loaded stay visible.
     */
    private void loadNextPage() {
        // Set listener for background operation
        appViewModel.setupBackgroundOperationListener(
                getViewLifecycleOwner(),
                null,
                new RunnableParam<String>() {
                    @Override
                    public void run(String errorMsg) {
                        // Paging state 2: loading the next page failed
                        receiptItemAdapter.setPagingState(RecyclerItemAdapter.PAGING_STATE_ERROR);
                    }
                }
        );

        // Reload
        if (mode == MODE_ORDERS) {
            appViewModel.event.onReceiptOrdersNextPage();
        } else if (mode == MODE_ORDERS_ARCHIVE) {
            appViewModel.event.onReceiptOrdersArchiveNextPage();
        } else {
            appViewModel.event.onReceiptsNextPage();
        }
    }

    /**
     * A null list clears the adapter without an empty state. A list with items shows them, and any
     * other list shows the empty state for the mode.
     */
    private void setReceipts(ReceiptList receiptList) {
        if (receiptList == null) {
            receiptItemAdapter.setData(null, RecyclerItemAdapter.PAGING_STATE_FULL);
        } else if ((receiptList.getItems() != null) && !receiptList.getItems().isEmpty()) {
            binding.emptyLayout.hide();
            // Paging state: 0 = no more pages, 1 = next page available
            int pagingState = RecyclerItemAdapter.PAGING_STATE_FULL;
            // The adapter is put in its loading paging state only when the response has a next
            // page URL; a list with no pagination or no next page URL is treated as complete.
            if ((receiptList.getPagination() != null) && (receiptList.getPagination().getNextPageUrl() != null)) {
                pagingState = RecyclerItemAdapter.PAGING_STATE_LOADING;
            }
            receiptItemAdapter.setData(receiptList.getItems(), pagingState);
        } else {
            receiptItemAdapter.setData(null, RecyclerItemAdapter.PAGING_STATE_FULL);
            // Only current-orders mode gives the empty state a button, which leads to the
            // restaurant list.
            if (mode == MODE_ORDERS) {
                binding.emptyLayout.show(
                        R.drawable.empty_takeaway,
                        getString(R.string.receipt_order_list_empty_title),
                        getString(R.string.receipt_order_list_empty_msg),
                        getString(R.string.receipt_order_list_empty_btn)
                );
                binding.emptyLayout.setOnButtonClickListener(new SmartOnClickListener() {
                    @Override
                    public void onSmartClick(View v) {
                        appViewModel.navigate.gotoRestaurants();
                    }
                });
            } else if (mode == MODE_ORDERS_ARCHIVE) {
                binding.emptyLayout.show(R.drawable.empty_takeaway, getString(R.string.where_nothing_here_nothing), getString(R.string.receipt_order_info_empty));
            } else {
                binding.emptyLayout.show(R.drawable.empty_receipts, getString(R.string.where_nothing_here_nothing), getString(R.string.receipt_info_empty));
            }
        }
    }
}
