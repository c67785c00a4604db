/*
 * Pairs a clicked row's data item with its index for click dispatch.
 */
package com.fenrero.helper.view.general;

public class RecyclerItemTag<T> {
    public final int position;
    public final T item;

    public RecyclerItemTag(int position, T item) {
        this.position = position;
        this.item = item;
    }
}
