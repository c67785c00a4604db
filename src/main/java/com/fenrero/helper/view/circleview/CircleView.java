package com.fenrero.helper.view.circleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenrero.helper.utils.ViewUtils;

/**
 * The view group that distributes its child views along the circumference of the circle with a fixed center and rotates them across that circle.
 */
public class CircleView extends FrameLayout implements View.OnTouchListener {
    /**
     * Set the clockwise (from left to right) rotation direction
     */
    public static final int DIRECTION_CLOCKWISE = -1;

    /**
     * Set the counter-clockwise (from right to left) rotation direction
     */
    public static final int DIRECTION_COUNTERCLOCKWISE = 1;

    /**
     * Converted to pixels in initialize(). Moving beyond it on either axis turns a tap into a
     * drag, so no item click is reported.
     */
    private static final int DRAG_THRESHOLD_DP = 10;

    private CircleBaseAdapter adapter = null;

    // the angle with which the first view will be placed, defined in degrees
    private double startAngle = 0.0;

    private int direction = DIRECTION_CLOCKWISE;

    // defines the current angle of the rotated circle
    private double currentAngle = 0.0;

    private boolean isTouchEnabled = true;

    // defines the angle of the touch event
    private double startDragAngle = 0.0;

    // the fling will not rotate the circle anymore after the Touch Down event occurs,
    // it is enabled again on the Touch Up event or by fling()
    private boolean flingEnabled = true;

    /**
     * Holds the sign (-1.0 or 1.0) of the last drag step larger than 2 degrees. onFling uses it
     * because the fling velocity alone does not say which way the circle turned.
     */
    private double lastRotationDirection = DIRECTION_COUNTERCLOCKWISE;

    // viewgroup width
    private int layoutWidth;

    // viewgroup height
    private int layoutHeight;

    // point of rotation along the X axis
    private int cx = 0;

    // point of rotation along the Y axis
    private int cy = 0;

    // 75% of the layout width
    private int canvasWidth;

    // 75% of the layout height
    private int canvasHeight;

    private View[] items = new View[0];

    private boolean isItemClick = false;

    private GestureDetector gestureDetector;

    private int downX;

    private int downY;

    private View touchedItem = null;

    private OnItemClickListener itemClickListener = null;

    // remembers the item on which the touch started
    private View.OnTouchListener itemTouchListener = (view, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchedItem = view;
        }
        return false;
    };

    private int dragThreshold;

    public CircleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Runs only when the size changes. Rebuilding the children requests a new layout, so
        // without this check every layout pass would rebuild them again.
        if (layoutWidth != getWidth() || layoutHeight != getHeight()) {
            initialize();
        }
    }

    private void initialize() {
        layoutWidth = getWidth();
        layoutHeight = getHeight();

        // Items sit on a circle whose radius is half the smaller canvas side. For example, a
        // 400x300 layout gives a 300x225 canvas and a radius of 113.
        canvasWidth = Math.round(layoutWidth * 0.75f);
        canvasHeight = Math.round(layoutHeight * 0.75f);

        gestureDetector = new GestureDetector(getContext(), new FlingGestureListener());
        dragThreshold = ViewUtils.convertDpToPx(getContext(), DRAG_THRESHOLD_DP);

        // The touch listener is installed only here, after the gesture detector exists, because
        // onTouch calls the detector on every event.
        setOnTouchListener(this);

        if (adapter != null) {
            notifyDataSetChanged();
        }
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public int getCanvasWidth() {
        return canvasWidth;
    }

    public int getCanvasHeight() {
        return canvasHeight;
    }

    /**
     * Sets a new adapter and places its views on the circle
     *
     * @param adapter circle adapter
     * @param startAngle the angle with which the first view will be placed
     * @param direction rotation direction (clockwise or counterclockwise)
     */
    public void setAdapter(CircleBaseAdapter adapter, double startAngle, int direction) {
        // Unregistering from the previous adapter stops its notifyDataSetChanged() from rebuilding
        // this view.
        if (this.adapter != null) {
            this.adapter.unregisterCircleView(this);
        }
        if (adapter != null) {
            adapter.registerCircleView(this);
        }

        this.adapter = adapter;
        this.startAngle = startAngle;
        this.direction = direction;

        notifyDataSetChanged();
    }

    public CircleBaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Counts the views actually placed, which stays 0 until the first layout, even if an adapter
     * with items is set.
     */
    public int getCount() {
        return items.length;
    }

    public Object getItemAtPosition(int position) {
        return adapter.getItem(position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Sets whether touch is enabled
     *
     * @param touchEnabled if {@code true} circle rotates when touched
     */
    public void setTouchEnabled(boolean touchEnabled) {
        isTouchEnabled = touchEnabled;
    }

    /**
     * Set the inertia of the rotation. If the number is bigger the faster it will rotate the circle.
     *
     * @param velocity angular speed
     */
    public void fling(float velocity) {
        // The flag is set before posting because FlingRunnable stops as soon as it finds the flag
        // cleared.
        flingEnabled = true;
        post(new FlingRunnable(velocity));
    }

    /**
     * Stops circling rotating
     */
    public void stopFling() {
        // A running FlingRunnable sees the flag on its next step and stops posting itself.
        flingEnabled = false;
    }

    /**
     * Sets the angle with which the first view will be placed
     *
     * @param startAngle the angle with which the first view will be placed
     * @param direction rotation direction (clockwise or counterclockwise)
     */
    public void setAngle(double startAngle, int direction) {
        this.startAngle = startAngle;
        this.direction = direction;
        // Resetting makes rotate() place the first item at the absolute startAngle instead of
        // adding to the previous rotation.
        currentAngle = 0.0;
        rotate(startAngle);
    }

    void notifyDataSetChanged() {
        // Before the first layout the radius would be 0. initialize() calls this again once the
        // size is known.
        if (layoutWidth == 0 || layoutHeight == 0) {
            return;
        }

        // Runs before the adapter check, so setting a null adapter still removes the children.
        removeAllViews();

        if (adapter == null) {
            items = new View[0];
            return;
        }

        int count = adapter.getCount();
        items = new View[count];
        for (int i = 0; i < count; i++) {
            View view = adapter.getView(i);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            addView(view, layoutParams);
            // The item listener returns false and only records which item the touch began on, for
            // publishItemClick().
            view.setOnTouchListener(itemTouchListener);
            items[i] = view;
        }

        setAngle(startAngle, direction);
    }

    private void rotate(double angle) {
        if (items.length == 0) {
            return;
        }

        // Rotation is relative: the angle is added to the current one and wrapped into [0, 360).
        angle = normalizeAngle(currentAngle + angle);
        currentAngle = angle;
        angle = Math.toRadians(angle);
        // the angle between two neighbor points
        double separatedAngle = Math.toRadians((360.0 / items.length) * direction);

        double radius = Math.round(Math.min(canvasWidth, canvasHeight) / 2.0);
        double tx = radius;
        double ty = 0;
        boolean first = true;
        for (View view : items) {
            double temptX;
            double temptY;

            // Rotates the point (tx, ty) about (cx, cy). The first view turns the start point
            // (radius, 0) by the whole current angle. Each later view turns the previous position
            // by one step, so 4 counter-clockwise items at 30 degrees land at 30, 120, 210 and
            // 300.
            temptX = Math.cos(angle) * (tx - cx) - Math.sin(angle) * (ty - cy) + cx;
            temptY = Math.sin(angle) * (tx - cx) + Math.cos(angle) * (ty - cy) + cy;

            tx = temptX;
            ty = temptY;

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // With CENTER gravity, FrameLayout shifts the child right by leftMargin and up by
            // bottomMargin. So (tx, ty) is measured from the centre with y pointing up.
            layoutParams.leftMargin = (int) Math.round(tx);
            layoutParams.bottomMargin = (int) Math.round(ty);
            view.setLayoutParams(layoutParams);

            // After the first view, each rotation is only the step between neighbours.
            if (first) {
                angle = separatedAngle;
                first = false;
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!isTouchEnabled) {
            return false;
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startDragAngle = getAngle(x, y);
                // A new touch halts any running fling at its next step.
                flingEnabled = false;
                downX = Math.round(x);
                downY = Math.round(y);
                isItemClick = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isItemClick) {
                    int moveX = Math.round(Math.abs(downX - x));
                    int moveY = Math.round(Math.abs(downY - y));
                    if (moveX > dragThreshold || moveY > dragThreshold) {
                        isItemClick = false;
                    }
                }

                double currentAngle = getAngle(x, y);
                // Rotates only by the change since the previous move. The reference is then
                // advanced so the same movement is not applied twice.
                double delta = startDragAngle - currentAngle;
                if (delta > 180.0) {
                    delta -= 360.0;
                } else if (delta < -180.0) {
                    delta += 360.0;
                }
                rotate(delta);
                startDragAngle = currentAngle;
                // Small steps are ignored so jitter at the end of a drag does not flip the fling
                // direction.
                if (Math.abs(delta) > 2) {
                    lastRotationDirection = Math.signum(delta);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isItemClick) {
                    publishItemClick();
                }
                isItemClick = false;
                touchedItem = null;
                startDragAngle = 0.0;
                // Set before the gesture detector sees ACTION_UP, so a fling it detects is allowed
                // to run.
                flingEnabled = true;
                break;
        }
        gestureDetector.onTouchEvent(event);
        // Consuming ACTION_DOWN is what keeps the following move and up events coming to this
        // view.
        return true;
    }

    private double getAngle(double xTouch, double yTouch) {
        // Touch position relative to the centre, with y pointing up. atan2(x, y) measures from the
        // upward axis toward the right, so a touch straight right of centre gives 90.
        double x = xTouch - (layoutWidth / 2d) - cx;
        double y = layoutHeight - yTouch - (layoutHeight / 2d) - cy;
        double touch = Math.toDegrees(Math.atan2(x, y));
        return normalizeAngle(touch);
    }

    /**
     * Normalizes the angle in the range 0 - 360 degrees
     *
     * @param angle angle
     * @return angle between 0 and 360 degrees
     */
    private double normalizeAngle(double angle) {
        // The loops also handle angles several turns away, for example -30 becomes 330 and 725
        // becomes 5.
        while (angle < 0) {
            angle = 360.0 + angle;
        }

        while (angle >= 360.0) {
            angle -= 360.0;
        }

        return angle;
    }

    private void publishItemClick() {
        if (itemClickListener != null && touchedItem != null) {
            for (int i = 0; i < items.length; i++) {
                // Matched by identity. The index in items equals the adapter position.
                if (items[i] == touchedItem) {
                    itemClickListener.onItemClick(this, touchedItem, i);
                    break;
                }
            }
        }
    }

    private class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Speed is the sum of the absolute axis velocities, signed by the last drag direction.
            velocityX = (float) (lastRotationDirection * (Math.abs(velocityX) + Math.abs(velocityY)));
            post(new FlingRunnable(velocityX));
            return true;
        }
    }

    private class FlingRunnable implements Runnable {
        private static final float MAX_VELOCITY = 5000;

        // The deceleration factor, at this rate it will slow down after rotation
        private static final float INERTIA_RATIO = 0.9f;

        private static final double VELOCITY_TO_ANGLE_RATIO = 0.004;

        // The fling will stop in this velocity
        private static final double MIN_INERTIA_VELOCITY = 250.0;

        private float velocity;

        public FlingRunnable(float velocity) {
            this.velocity = Math.abs(velocity) > MAX_VELOCITY
                    ? Math.signum(velocity) * MAX_VELOCITY
                    : velocity;
        }

        @Override
        public void run() {
            if (!flingEnabled) {
                return;
            }

            // Each step turns velocity * 0.004 degrees, then slows by 10%. From the 5000 cap that
            // is 20 degrees first, about 29 steps, and roughly 190 degrees in total before
            // dropping under 250.
            if (Math.abs(velocity) > MIN_INERTIA_VELOCITY) {
                rotate(velocity * VELOCITY_TO_ANGLE_RATIO);
                velocity *= INERTIA_RATIO;

                // continue to update the view
                post(this);
            }
        }
    }
}
