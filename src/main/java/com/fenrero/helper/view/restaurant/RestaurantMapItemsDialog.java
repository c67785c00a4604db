/*
 * Lists a group of restaurant map items in a card dialog with a vertical list and passes a tapped
 * item to the caller. The dialog acts as its own RecyclerItemAdapter callback: it supplies the row
 * layout, binds rows and receives clicks. show opens the dialog if needed and shows a distance
 * taken from the first item as given. It then sorts a copy with RESTAURANT_MAP_ITEM_COMPARATOR and
 * hands the copy to the adapter. A row tap reports the item and dismisses the dialog.
 */
package com.fenrero.helper.view.restaurant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;
import com.fenrero.databinding.RestaurantMapItemDialogItemBinding;
import com.fenrero.databinding.RestaurantMapItemsDialogBinding;
import com.fenrero.helper.comparators.Comparators;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.mvvm.model.RestaurantMapItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RestaurantMapItemsDialog implements RecyclerAdapterListener<RestaurantMapItemDialogItemBinding, RestaurantMapItem> {

    public interface RestaurantMapItemClickListener {
        void onRestaurantMapItemClicked(RestaurantMapItem restaurantMapItem);
    }

    private CardDialog dialog;
    private final RestaurantMapItemsDialogBinding binding;
    private final RecyclerItemAdapter<RestaurantMapItemDialogItemBinding, RestaurantMapItem> itemAdapter;
    private final RestaurantMapItemClickListener itemClickListener;

    public RestaurantMapItemsDialog(Context context, RestaurantMapItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

        this.dialog = new CardDialog(context);
        this.binding = (RestaurantMapItemsDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.restaurant_map_items_dialog, null, false);

        this.dialog.setContentView(this.binding.getRoot());
        this.dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        this.binding.recyclerView.setLayoutManager(layoutManager);

        this.itemAdapter = new RecyclerItemAdapter<>(this);
        this.binding.recyclerView.setAdapter(this.itemAdapter);
    }

    @Override
    public View[] getItemClickableViews(RestaurantMapItemDialogItemBinding dataBinding) {
        return new View[]{
                dataBinding.root
        };
    }

    @Override
    public void onBindViewHolder(RestaurantMapItemDialogItemBinding dataBinding, RestaurantMapItem dataItem, int i) {
        dataBinding.title.setText(dataItem.getName());
        dataBinding.subtitle.setText(dataItem.getTypeLabel());

        // The deal tag is GONE rather than INVISIBLE, so rows without a deal lose its space.
        dataBinding.tag.setVisibility(dataItem.hasDeal()? View.VISIBLE: View.GONE);

        // Stores the position and item on the root, the view that getItemClickableViews reports as
        // clickable.
        dataBinding.root.setTag(new RecyclerItemTag(i, dataItem));
    }

    @Override
    public void onItemClick(int viewId, int position, RestaurantMapItem dataItem) {
        // Without a click listener a tap does nothing and the dialog stays open.
        if (itemClickListener != null) {
            itemClickListener.onRestaurantMapItemClicked(dataItem);
            dismiss();
        }
    }

    @Override
    public void onLoadMore() {

    }

    public void show(List<RestaurantMapItem> restaurantMapItems) {
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }

        // Reads the first item of the unsorted input, before sorting. The distance shows only when
        // that value is non-null and at least 0: a distance of 0 shows, while -1, null or an empty
        // list hides the line.
        if (!restaurantMapItems.isEmpty() && restaurantMapItems.get(0).getDistance() != null && restaurantMapItems.get(0).getDistance() >= 0) {
            this.binding.distance.setVisibility(View.VISIBLE);
            this.binding.distance.setText(Utils.formatDistance(restaurantMapItems.get(0).getDistance()));
        } else {
            this.binding.distance.setVisibility(View.GONE);
        }

        // Sorting a copy leaves the caller's list and its order untouched.
        List<RestaurantMapItem> restaurantMapItemListSorted = new ArrayList<>(restaurantMapItems);
        Collections.sort(restaurantMapItemListSorted, Comparators.RESTAURANT_MAP_ITEM_COMPARATOR);

        this.itemAdapter.setData(restaurantMapItemListSorted);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        this.dialog.dismiss();
        this.dialog = null;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.restaurant_map_item_dialog_item;
    }

    @Override
    public boolean hasStableIds() {
        // Item ids are plain positions and are declared unstable, so an id is not tied to an item
        // when the list is re-sorted by a later show.
        return false;
    }

    @Override
    public long getItemId(RestaurantMapItem restaurantMapItem, int i) {
        return i;
    }
}
