/*
 * Keeps the CircleView instances attached to an adapter and forwards notifyDataSetChanged to each
 * of them. Registration skips duplicates, so each view is rebuilt once per change; subclasses
 * supply the count, items and views.
 */
package com.fenrero.helper.view.circleview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class CircleBaseAdapter {
    private List<CircleView> circleViews = new ArrayList<>();

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract View getView(int position);

    public void notifyDataSetChanged() {
        for (CircleView circleView : circleViews) {
            circleView.notifyDataSetChanged();
        }
    }

    void registerCircleView(CircleView circleView) {
        if (!circleViews.contains(circleView)) {
            circleViews.add(circleView);
        }
    }

    void unregisterCircleView(CircleView circleView) {
        circleViews.remove(circleView);
    }
}
