/*
 * Shows a horizontal strip of selectable filter tags and reports each selection change to a
 * listener. The view creates its RecyclerItemAdapter in init and serves as that adapter's
 * callback: it supplies the item layout, ids, clickable views and row binding, and it receives
 * taps in onItemClick. setQuickFilters gives the strip its data. The same list object is kept in
 * filterTags and changed in place on each tap, so the caller's tag objects hold the selection
 * state. The strip starts hidden and stays hidden until show is called.
 */
package com.fenrero.helper.view.restaurant;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;
import com.fenrero.databinding.QuickFilterItemBinding;
import com.fenrero.databinding.QuickFiltersViewBinding;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.mvvm.view.restaurants.RestaurantsFragment.QuickFilterTag;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class QuickFiltersView extends FrameLayout implements RecyclerAdapterListener<QuickFilterItemBinding, QuickFilterTag> {

    private static class FilterTagsWrapper {
        public final List<QuickFilterTag> filterTags;

        public FilterTagsWrapper(List<QuickFilterTag> filterTags) {
            this.filterTags = filterTags;
        }
    }

    public interface QuickFiltersViewListener {
        void onFilterApply(List<QuickFilterTag> filterTags);
    }

    private QuickFiltersViewBinding binding;
    private Picasso picasso;
    private RecyclerItemAdapter<QuickFilterItemBinding, QuickFilterTag> itemAdapter = null;
    /**
     * Holds the exact list passed to setQuickFilters, not a copy. onItemClick flips the selected
     * flag on its elements and hands this same list to the listener.
     */
    private List<QuickFilterTag> filterTags = new ArrayList<>();
    private QuickFiltersViewListener listener = null;

    public QuickFiltersView(@NonNull Context context) {
        super(context);
        init();
    }

    public QuickFiltersView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuickFiltersView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public QuickFiltersView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        picasso = Picasso.get();

        // Inflates with attachToRoot true, so the layout becomes this FrameLayout's child and the
        // binding root is already in the view hierarchy.
        binding = (QuickFiltersViewBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.quick_filters_view, this, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.quickFiltersRecyclerView.setLayoutManager(layoutManager);

        this.itemAdapter = new RecyclerItemAdapter<>(this);
        binding.quickFiltersRecyclerView.setAdapter(this.itemAdapter);

        // GONE rather than INVISIBLE, so the strip takes no layout space until show is called.
        hide();
    }

    public void setListener(QuickFiltersViewListener listener) {
        this.listener = listener;
    }

    public void setQuickFilters(List<QuickFilterTag> filterTags) {
        // The adapter and this field share one list. A tap can therefore change flags on the list
        // and then only needs to notify the adapter.
        this.filterTags = filterTags;
        this.itemAdapter.setData(filterTags, RecyclerItemAdapter.PAGING_STATE_FULL);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.quick_filter_item;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(QuickFilterTag dataItem, int pos) {
        return dataItem.getId().hashCode();
    }

    @Override
    public View[] getItemClickableViews(QuickFilterItemBinding binding) {
        return new View[]{
                binding.itemRoot
        };
    }

    @Override
    public void onBindViewHolder(QuickFilterItemBinding binding, QuickFilterTag dataItem, int adapterPosition) {
        Context context = binding.getRoot().getContext();

        // Cancels any pending load into this recycled ImageView, so a late image from the item
        // bound before cannot land on this one.
        picasso.cancelRequest(binding.image);
        // The target size in pixels is written into the URL as width x height. For example,
        // dimensions of 96 and 64 append ":resize/96x64:fit/contain:..." to the tag's image URL.
        int width = context.getResources().getDimensionPixelSize(R.dimen.quick_filter_image_width);
        int height = context.getResources().getDimensionPixelSize(R.dimen.quick_filter_image_height);
        if (!TextUtils.isEmpty(dataItem.getImageUrl())) {
            binding.image.setVisibility(VISIBLE);
            String url = dataItem.getImageUrl() + ":resize/" + width + "x" + height + ":fit/contain:background/00000000.png";
            picasso.load(url)
                    .into(binding.image);
        } else {
            binding.image.setImageDrawable(null);
            binding.image.setVisibility(INVISIBLE);
        }

        binding.label.setText(dataItem.getLabel());

        // The selected look is a bordered background, the salad_500 text colour and a visible
        // badge. The unselected look resets all three, which recycled rows need.
        if (dataItem.isSelected()) {
            binding.itemRoot.setBackgroundResource(R.drawable.salad_100_border_1dp_corners_8dp_bg_ripple);
            binding.label.setTextColor(context.getColor(R.color.salad_500));
            binding.badge.setVisibility(VISIBLE);
        } else {
            binding.itemRoot.setBackgroundResource(R.drawable.neutral_200_bg_ripple);
            binding.label.setTextColor(context.getColor(R.color.salad_600));
            binding.badge.setVisibility(GONE);
        }

        // Stores the position and item on the same root view that getItemClickableViews reports as
        // clickable.
        binding.itemRoot.setTag(new RecyclerItemTag(adapterPosition, dataItem));
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Acts as single select with toggle-off. Tapping an unselected tag clears every tag and
     * selects the tapped one; tapping the selected tag clears every tag. For example, with A
     * selected, tapping B leaves only B selected, and tapping B again leaves none selected. The
     * whole list is rebound because two rows may change. The listener then receives the full list,
     * not only the tapped item.
     */
    @Override
    public void onItemClick(int viewId, int position, QuickFilterTag dataItem) {
        // filterTags is null only if setQuickFilters was given null; taps are then ignored.
        if (this.filterTags == null) {
            return;
        }

        if (!dataItem.isSelected()) {
            for (QuickFilterTag filterTag : this.filterTags) {
                filterTag.setSelected(false);
            }
            dataItem.setSelected(true);
        } else {
            for (QuickFilterTag filterTag : this.filterTags) {
                filterTag.setSelected(false);
            }
        }

        this.itemAdapter.notifyDataSetChanged();

        if (this.listener != null) {
            this.listener.onFilterApply(this.filterTags);
        }
    }
}
