package com.fenrero.helper.view.general;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callbacks for a list adapter that binds items of type D into bindings of type B.
 */
public interface RecyclerAdapterListener <B extends ViewDataBinding, D> {

    boolean hasStableIds();
    long getItemId(D data, int dataPosition);

    @LayoutRes int getItemLayoutId();

    /** Return all views of binding to set events on them. */
    @Nullable View[] getItemClickableViews(B binding);

    /** Called to bind variables in binding to data and data position. */
    void onBindViewHolder(B binding, D data, int dataPosition);

    /**
     * Called when an item view is clicked.
     * @param viewId Id of the clicked view, one of those returned from getItemClickableViews().
     * @param dataPosition Data position.
     * @param data Data of the clicked item.
     */
    void onItemClick(int viewId, int dataPosition, D data);

    /** Called when reached last adapter item. */
    void onLoadMore();

}
