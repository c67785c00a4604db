/*
 * Shows the bills of the current table as a vertical list of cards and sends the chosen bill to
 * the shared AppViewModel. Once the activity exists, the fragment sets up a RecyclerItemAdapter
 * that calls back into this class for the item layout, ids, binding and clicks. It then observes
 * the table-contents LiveData, so each emission runs updateGUI. updateGUI rebuilds the list from
 * the bills it receives, grouping and sorting each bill's items, and sets the title from the table
 * tag. Each card shows at most four items, a count of the rest and a price sum, and its select
 * button sends the bill id to the view model event.
 */
package com.fenrero.mvvm.view.bill;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrero.R;
import com.fenrero.databinding.BillSelectItemBinding;
import com.fenrero.databinding.FragmentBillSelectBinding;
import com.fenrero.helper.comparators.Comparators;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.BillItem;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.TableTag;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.bill.BillGroup;
import com.fenrero.mvvm.viewmodel.modules.table.TableContents;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillSelectFragment extends BaseFragment implements RecyclerAdapterListener<BillSelectItemBinding, Bill> {

    private FragmentBillSelectBinding binding = null;
    private AppViewModel appViewModel = null;

    /**
     * Created in onActivityCreated; updateGUI and the adapter callbacks depend on it and on
     * appViewModel being set there first.
     */
    private RecyclerItemAdapter<BillSelectItemBinding, Bill> billItemAdapter = null;

    public static BillSelectFragment newInstance() {
        return new BillSelectFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_select, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to the activity, so this fragment shares the same LiveData and
        // event object with anything else that requests it from that activity.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.billRecyclerView.setLayoutManager(linearLayoutManager);
        billItemAdapter = new RecyclerItemAdapter<>(this);
        binding.billRecyclerView.setAdapter(billItemAdapter);

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is turned off at once, before the reload is requested; new data reaches
            // the list only through the LiveData observer below.
            binding.swipeRefresh.setRefreshing(false);
            appViewModel.event.onTableReload(false);
        });

        // Runs once with null so the title is set and the list starts empty before the LiveData
        // delivers a value.
        updateGUI(null);

        // Tied to the view lifecycle owner, so updates stop when the view is destroyed even if the
        // fragment itself lives on.
        appViewModel.liveData.getTableContentsLiveData().observe(getViewLifecycleOwner(), this::updateGUI);
    }

    @Override
    protected String onPrepareTitle() {
        return "";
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // RecyclerAdapterListener
    @Override
    public int getItemLayoutId() {
        return R.layout.bill_select_item;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(Bill dataItem, int position) {
        // Ids come from the hash of the bill id, so a bill keeps the same id each time updateGUI
        // rebuilds the list.
        return dataItem.getId().hashCode();
    }

    @Override
    public View[] getItemClickableViews(BillSelectItemBinding billSelectItemBinding) {
        return new View[] {billSelectItemBinding.selectBtn};
    }

    @Override
    public void onBindViewHolder(final BillSelectItemBinding itemBinding, Bill billItem, int position) {
        // Cards are numbered from one, so position 0 gets the label with 1.
        itemBinding.title.setText(context.getString(R.string.bills_tab_dropdown_label, position + 1));

        // All four rows are hidden first because a recycled card may still show rows from an
        // earlier bill; fillBillItem makes visible only the rows it fills.
        itemBinding.item1.setVisibility(View.GONE);
        itemBinding.item2.setVisibility(View.GONE);
        itemBinding.item3.setVisibility(View.GONE);
        itemBinding.item4.setVisibility(View.GONE);

        // For an empty bill the sum is set INVISIBLE rather than GONE, so it keeps its space while
        // the remainder count collapses.
        if (billItem.getItems().size() == 0) {

            itemBinding.emptyLayout.setVisibility(View.VISIBLE);

            itemBinding.itemsLeft.setVisibility(View.GONE);
            itemBinding.priceSum.setVisibility(View.INVISIBLE);
        } else {
            itemBinding.emptyLayout.setVisibility(View.GONE);

            if (billItem.getItems().size() > 0) {
                fillBillItem(context, itemBinding.item1, itemBinding.name1, itemBinding.price1,
                        billItem.getItems().get(0), billItem.getCurrency(), billItem.getCurrencyScale());
            }
            if (billItem.getItems().size() > 1) {
                fillBillItem(context, itemBinding.item2, itemBinding.name2, itemBinding.price2,
                        billItem.getItems().get(1), billItem.getCurrency(), billItem.getCurrencyScale());
            }
            if (billItem.getItems().size() > 2) {
                fillBillItem(context, itemBinding.item3, itemBinding.name3, itemBinding.price3,
                        billItem.getItems().get(2), billItem.getCurrency(), billItem.getCurrencyScale());
            }
            if (billItem.getItems().size() > 3) {
                fillBillItem(context, itemBinding.item4, itemBinding.name4, itemBinding.price4,
                        billItem.getItems().get(3), billItem.getCurrency(), billItem.getCurrencyScale());
            }

            // Items after the first four are counted, not shown. With 7 items, itemsLeft is 3 and
            // the 1–4 string is used; with 10 items, itemsLeft is 6 and the other string is used.
            if (billItem.getItems().size() > 4) {
                itemBinding.itemsLeft.setVisibility(View.VISIBLE);
                int itemsLeft = billItem.getItems().size() - 4;
                if (itemsLeft <= 4) {
                    itemBinding.itemsLeft.setText(context.getString(R.string.bill_select_item_left_1_4, itemsLeft));
                } else {
                    itemBinding.itemsLeft.setText(context.getString(R.string.bill_select_item_left_5, itemsLeft));
                }
            } else {
                itemBinding.itemsLeft.setVisibility(View.GONE);
            }

            itemBinding.priceSum.setVisibility(View.VISIBLE);
            itemBinding.priceSum.setText(
                    context.getString(R.string.bill_select_item_price_sum,
                            PriceUtils.formatPrice(billItem.calculatePriceSum(), billItem.getCurrency(), billItem.getCurrencyScale()))
            );
        }

        // The tag pairs the position with this bill on the select button, the only clickable view
        // returned by getItemClickableViews.
        itemBinding.selectBtn.setTag(new RecyclerItemTag(position, billItem));
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onItemClick(int actionId, int position, Bill dataItem) {
        // Only the bill id is passed on; actionId and position are not used.
        appViewModel.event.onBillSelected(dataItem.getId());
    }

    //---------------------------------------------------------------------------------------------------------------------------------------------------
    private void updateGUI(TableContents tableContents) {

        final TableTag tableTag = getTableTag();
        final Restaurant restaurant = tableTag != null ? tableTag.getRestaurant() : null;

        // The table-based title needs a tag, a table and a non-empty table name; otherwise the
        // generic title is used. restaurant may still be null here.
        if (tableTag != null && tableTag.getTable() != null && !TextUtils.isEmpty(tableTag.getTable().getName())) {
            setTitle(Restaurant.getTableTitleLabel(context, restaurant, tableTag.getTable()));
        } else {
            setTitle(getString(R.string.bill_select_title));
        }

        List<Bill> billItems = new ArrayList<>();
        if (tableContents != null) {
            for (Bill bill : tableContents.getBills()) {
                // Grouping and sorting are applied to the object that Utils.deepCopy returns, and
                // that object is what goes into the list.
                Bill copy = Utils.deepCopy(bill);
                // The item list is replaced by the values of the map that BillGroup.groupByHash
                // builds from it.
                copy.setItems(new ArrayList<>(BillGroup.groupByHash(copy.getItems()).values()));

                // This order decides which four items onBindViewHolder shows on the card.
                Collections.sort(copy.getItems(), Comparators.PRICE_DESC_COMPARATOR);
                billItems.add(copy);
            }
        }
        // Receives an empty list when tableContents is null, as on the first call from
        // onActivityCreated.
        billItemAdapter.setData(billItems);
    }

    //---------------------------------------------------------------------------------------------------------------------------------------------------
    private void fillBillItem(Context context, LinearLayout item, TextView name, TextView price, BillItem billItem, String currency, int currencyScale) {
        String nameStr = billItem.getName();

        BigDecimal quantity = billItem.getQuantityNumber();
        // compareTo ignores scale, so 1 and 1.00 both count as one and leave the name bare, as
        // does a null quantity; a quantity of 2 produces the quantity_item string built from the
        // formatted quantity and the name.
        if (quantity != null && BigDecimal.ONE.compareTo(quantity) != 0) {
            nameStr = context.getString(R.string.quantity_item, PriceUtils.quantityToString(quantity), nameStr);
        }

        item.setVisibility(View.VISIBLE);
        name.setText(nameStr);
        price.setText(PriceUtils.formatPrice(billItem.getPriceNumber(), currency, currencyScale));
    }

    private TableTag getTableTag() {
        // Reads the current value, which is null until the LiveData has been set; updateGUI
        // handles that case.
        return appViewModel.liveData.getTableTagLiveData().getValue();
    }
}
