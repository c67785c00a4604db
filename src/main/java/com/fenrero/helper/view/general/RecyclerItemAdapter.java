/*
 * Drives a RecyclerView list made of stacked sections: header views, then data items, then footer
 * views in PAGING_STATE_FULL, or a single loading or error row in the other two public paging
 * states. getItemViewType splits a position into these sections, and getItemCount,
 * onBindViewHolder and getItemId repeat the same arithmetic over the shared headers, data, footers
 * and pagingState fields, so they must change together. Item layout, binding, ids, clicks and
 * load-more requests go to the RecyclerAdapterListener, and a CustomPagingViewsListener may supply
 * its own loading and error rows. Every mutator except setUseSmartClickListener calls
 * notifyDataSetChanged, so the whole list rebinds.
 */
package com.fenrero.helper.view.general;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;
import com.fenrero.databinding.ErrorItemBinding;
import com.fenrero.databinding.FrameLayoutContainerBinding;
import com.fenrero.databinding.LoadingItemBinding;
import com.fenrero.helper.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * B is the binding type of data rows and D the item type; the adapter is itself the click listener
 * for data rows.
 */
public class RecyclerItemAdapter<B extends ViewDataBinding, D> extends RecyclerView.Adapter<RecyclerViewHolder<? extends ViewDataBinding>> implements View.OnClickListener {
    /**
     * Header and footer types share one FrameLayout container layout, so any View can be hosted as
     * a row.
     */
    private static final int ITEM_TYPE_HEADERS=0;
    private static final int ITEM_TYPE_NORMAL=1;
    private static final int ITEM_TYPE_LOADING=2;
    private static final int ITEM_TYPE_ERROR=3;
    private static final int ITEM_TYPE_FOOTERS=4;

    /**
     * Passed to setData or setPagingState: FULL shows footers, LOADING adds a row that calls
     * onLoadMore when bound, and ERROR adds a retry row.
     */
    public static final int PAGING_STATE_FULL=0;
    public static final int PAGING_STATE_LOADING=1;
    public static final int PAGING_STATE_ERROR=2;

    private List<View> headers = new ArrayList<>();
    /**
     * Stays null until setData; getDataSize treats null as zero items.
     */
    private List<D> data = null;
    private List<View> footers = new ArrayList<>();

    private final RecyclerAdapterListener<B,D> listener;
    private final CustomPagingViewsListener customPagingViewsListener;
    private int pagingState = PAGING_STATE_FULL;
    private boolean useSmartClickListener = false;

    public RecyclerItemAdapter(RecyclerAdapterListener<B,D> listener){
        this(listener, null);
    }
    public RecyclerItemAdapter(RecyclerAdapterListener<B,D> listener, CustomPagingViewsListener customPagingViewsListener){
        this.listener = listener;
        this.customPagingViewsListener = customPagingViewsListener;
        // Stable ids are fixed at construction; getItemId then supplies them.
        setHasStableIds(listener.hasStableIds());
    }

    public void setData(List<? extends D> data){
        setData(data, pagingState);
    }
    public void setData(List<? extends D> data, int pagingState){
        // Copies the caller's list so later edits to it cannot change the row count without a
        // notify; a null list stays null.
        this.data = data != null ? new ArrayList<>(data) : null;
        this.pagingState = pagingState;
        notifyDataSetChanged();
    }
    /**
     * Returns the adapter's own copy, so editing it without a notify puts the counts out of step.
     */
    public List<D> getData(){
        return data;
    }

    public List<View> getHeaders() {
        return headers;
    }
    /**
     * A non-null list is kept as given, not copied; null becomes an empty list so size checks
     * never meet null.
     */
    public void setHeaders(List<View> headers) {
        this.headers = headers;
        if (this.headers == null) this.headers = new ArrayList<>();
        notifyDataSetChanged();
    }
    public void addHeader(View header){
        headers.add(header);
        notifyDataSetChanged();
    }
    public void removeHeader(View header){
        // Notifies only when the view was actually in the list.
        if (headers.remove(header)) notifyDataSetChanged();
    }

    public List<View> getFooters() {
        return footers;
    }
    public void setFooters(List<View> footers) {
        this.footers = footers;
        if (this.footers == null) this.footers = new ArrayList<>();
        notifyDataSetChanged();
    }
    public void addFooter(View footer){
        footers.add(footer);
        notifyDataSetChanged();
    }
    public void removeFooter(View footer){
        if (footers.remove(footer)) notifyDataSetChanged();
    }

    public int getDataSize(){
        return data != null ? data.size() : 0;
    }
    public void setPagingState(int pagingState){
        this.pagingState = pagingState;
        notifyDataSetChanged();
    }
    public void setUseSmartClickListener(boolean useSmartClickListener) {
        // Does not notify; the choice is read in onCreateViewHolder, so only holders created
        // afterwards use it.
        this.useSmartClickListener = useSmartClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return ITEM_TYPE_HEADERS;

        // Example: 2 headers, 3 items, LOADING: positions 0–1 are headers, 2–4 give itemPosition
        // 0–2 (normal), and position 5 gives itemPosition 3, equal to the data size, so it is the
        // loading row.
        int itemPosition = position-headers.size();

        if (pagingState != PAGING_STATE_FULL){
            // getItemCount allows at most one row past the data here, so only itemPosition equal
            // to the data size is the paging row.
            if (itemPosition == getDataSize()){
                return pagingState == PAGING_STATE_ERROR ? ITEM_TYPE_ERROR : ITEM_TYPE_LOADING;
            } else {
                return ITEM_TYPE_NORMAL;
            }
        } else {
            if (itemPosition < getDataSize()){
                return ITEM_TYPE_NORMAL;
            } else {
                // In FULL every position past the data is a footer.
                return ITEM_TYPE_FOOTERS;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerViewHolder<? extends ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == ITEM_TYPE_HEADERS || viewType == ITEM_TYPE_FOOTERS){
            FrameLayoutContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.frame_layout_container, parent, false);
            // Container rows get no click listener.
            return new RecyclerViewHolder<>(binding, null);
        } else if (viewType == ITEM_TYPE_LOADING){
            ViewDataBinding binding = null;
            // A custom view is tried first; a null result falls back to the default layout.
            if (customPagingViewsListener != null) binding = customPagingViewsListener.getCustomLoadingView(parent);
            if (binding == null) binding = DataBindingUtil.inflate(inflater, R.layout.loading_item, parent, false);
            return new RecyclerViewHolder<>(binding, null);
        } else if (viewType == ITEM_TYPE_ERROR){
            ViewDataBinding binding = null;
            if (customPagingViewsListener != null) binding = customPagingViewsListener.getCustomErrorView(parent);
            if (binding == null){
                binding = DataBindingUtil.inflate(inflater, R.layout.error_item, parent, false);
                // The default retry button calls onLoadMore through a throttled listener, so rapid
                // taps give one call; pagingState itself is not changed here.
                ViewUtils.underlineText(((ErrorItemBinding)binding).retryBtn);
                ((ErrorItemBinding)binding).retryBtn.setOnClickListener(new SmartOnClickListener() {
                    @Override
                    public void onSmartClick(View v) {
                        listener.onLoadMore();
                    }
                });
            }
            return new RecyclerViewHolder<>(binding, null);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, listener.getItemLayoutId(), parent, false);
            // The listener goes onto the views returned by getItemClickableViews; the raw cast
            // drops the generic types of the listener.
            return new RecyclerViewHolder<>(binding, useSmartClickListener ? smartOnClickListener : this, ((RecyclerAdapterListener)listener).getItemClickableViews(binding));
        }
    }
    /**
     * One instance is shared by every data row, so the click interval applies across all rows
     * together, not per row.
     */
    private final SmartOnClickListener smartOnClickListener = new SmartOnClickListener() {
        @Override
        public void onSmartClick(View v) {
            RecyclerItemAdapter.this.onClick(v);
        }
    };

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder<? extends ViewDataBinding> viewHolder, int position) {
        int itemViewType = getItemViewType(position);

        if (itemViewType == ITEM_TYPE_HEADERS){
            // Headers come first, so the adapter position is their index.
            View view = headers.get(position);
            FrameLayoutContainerBinding binding = (FrameLayoutContainerBinding) viewHolder.binding;
            // Emptying the recycled container and detaching the header first matters because
            // addView throws if the view still has a parent.
            binding.container.removeAllViews();
            ViewUtils.removeFromParent(view);
            binding.container.addView(view);
        } else if (itemViewType == ITEM_TYPE_FOOTERS){
            // Example: 2 headers, 3 items, position 6 gives footer index 6 − 5 = 1.
            int footerPosition = position - (headers.size() + getDataSize());
            View view = footers.get(footerPosition);
            FrameLayoutContainerBinding binding = (FrameLayoutContainerBinding) viewHolder.binding;
            binding.container.removeAllViews();
            ViewUtils.removeFromParent(view);
            binding.container.addView(view);
        } else {
            if (isInstanceOfLoadingView(viewHolder.binding)){
                // Called on every bind of the loading row, so scrolling it off screen and back
                // asks for more again.
                listener.onLoadMore();
            } else if (isInstanceOfErrorView(viewHolder.binding)){
                // do nothing
            } else {
                int itemPosition = position - headers.size();
                // Reached only for data rows, so itemPosition lies inside data.
                D item = data.get(itemPosition);
                ((RecyclerAdapterListener)listener).onBindViewHolder(viewHolder.binding, item, itemPosition);
            }
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;

        // Exactly one paging row is counted for LOADING or ERROR, and footers only for FULL.
        if (pagingState == PAGING_STATE_LOADING || pagingState == PAGING_STATE_ERROR) count++;
        if (pagingState == PAGING_STATE_FULL) count += footers.size();

        count += headers.size() + getDataSize();
        return count;
    }

    @Override
    public long getItemId(int position) {
        // headers -> MIN_VALUE, paging views and footers -> MAX_VALUE
        if (position < headers.size()) return Long.MIN_VALUE;
        int itemPosition = position - headers.size();
        if (itemPosition >= getDataSize()) return Long.MAX_VALUE;

        D item = data.get(itemPosition);
        // Only data rows get ids from the listener.
        return listener.getItemId(item, itemPosition);
    }

    @Override
    public void onClick(View v) {
        // Views without a tag are ignored; any other tag must be a RecyclerItemTag or the cast
        // throws ClassCastException.
        Object tag = v.getTag();
        if (tag != null){
            RecyclerItemTag<D> itemTag = (RecyclerItemTag<D>) tag;
            // The view id lets the listener tell which clickable view of a row was tapped; the
            // position comes from the tag, not from the adapter.
            listener.onItemClick(v.getId(), itemTag.position, itemTag.item);
        }
    }

    private boolean isInstanceOfLoadingView(ViewDataBinding binding){
        // The custom check runs first, so both custom and default paging rows are recognised.
        if (customPagingViewsListener != null && customPagingViewsListener.isInstanceOfCustomLoadingView(binding)) return true;
        return (binding instanceof LoadingItemBinding);
    }

    private boolean isInstanceOfErrorView(ViewDataBinding binding){
        if (customPagingViewsListener != null && customPagingViewsListener.isInstanceOfCustomErrorView(binding)) return true;
        return (binding instanceof ErrorItemBinding);
    }

    /**
     * The get methods may return null to use the defaults; the isInstance methods must recognise
     * what the get methods return, or onBindViewHolder treats the row as data and reads past the
     * end of data.
     */
    public interface CustomPagingViewsListener {
        ViewDataBinding getCustomLoadingView(ViewGroup container);
        boolean isInstanceOfCustomLoadingView(ViewDataBinding binding);

        ViewDataBinding getCustomErrorView(ViewGroup container);
        boolean isInstanceOfCustomErrorView(ViewDataBinding binding);
    }
}
