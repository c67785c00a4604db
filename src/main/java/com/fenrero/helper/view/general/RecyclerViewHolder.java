/*
 * Wraps a row's data binding and, when given a listener, attaches it to the chosen click views.
 */
package com.fenrero.helper.view.general;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public static final int NO_POSITION = RecyclerView.NO_POSITION;
    public T binding;

    public RecyclerViewHolder(T binding, @Nullable View.OnClickListener clickListener) {
        // Uses the binding's root as the only clickable view.
        this(binding, clickListener, binding.getRoot());
    }
    public RecyclerViewHolder(T binding, @Nullable View.OnClickListener clickListener, View... clickViews) {
        super(binding.getRoot());
        this.binding = binding;
        // With a null listener or no views, nothing is attached, as for the adapter's header,
        // footer and paging rows.
        if (clickViews != null && clickViews.length > 0 && clickListener != null){
            for (View clickView : clickViews){
                clickView.setOnClickListener(clickListener);
            }
        }
    }
}
