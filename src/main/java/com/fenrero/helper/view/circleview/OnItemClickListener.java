package com.fenrero.helper.view.circleview;

import android.view.View;

/**
 * Interface of the CircleView view item click event listener
 *
 */
public interface OnItemClickListener {
    /**
     * This function is called when an item is clicked
     *
     * @param circleView CircleView
     * @param itemView Clicked View
     * @param position The position at which clicked item is placed
     */
    void onItemClick(CircleView circleView, View itemView, int position);
}
