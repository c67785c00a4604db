/*
 * Renders a five-tab bottom navigation bar whose selected tab and three badges are driven by plain
 * fields. Each setter stores its value and then calls updateUI, which repaints every tab and badge
 * from those fields, so the views reflect the latest state. Tab taps go through
 * onNavigationClicked, which asks the optional NavigationClickListener for permission before the
 * selection changes. setNavigation itself never consults the listener, so code can switch tabs
 * directly.
 */
package com.fenrero.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.BottomBarViewBinding;

public class BottomBarView extends FrameLayout {

    /**
     * Tab ids passed to setNavigation, compared in updateUI and handed to the listener; a value
     * outside 1 to 5 leaves every tab unselected.
     */
    public static final int NAVIGATION_RESTAURANTS = 1;
    public static final int NAVIGATION_VOUCHERS = 2;
    public static final int NAVIGATION_BILL = 3;
    public static final int NAVIGATION_MESSAGES = 4;
    public static final int NAVIGATION_PROFILE = 5;

    private BottomBarViewBinding binding;

    /**
     * Id of the selected tab; init sets it to NAVIGATION_BILL.
     */
    private int navigation;
    private boolean showRestaurantsBadge = false;
    private boolean showMessagesBadge = false;
    /**
     * Number behind the vouchers badge; zero or below hides the badge.
     */
    private int vouchersBadgeCount = 0;

    private NavigationClickListener listener = null;

    public BottomBarView(Context context) {
        super(context);
        init();
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflates the layout into this view, so the binding exists before setNavigation below
        // runs updateUI.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bottom_bar_view, this, true);
        binding.restaurants.setOnClickListener(view -> onNavigationClicked(NAVIGATION_RESTAURANTS));
        binding.vouchers.setOnClickListener(view -> onNavigationClicked(NAVIGATION_VOUCHERS));
        binding.bill.setOnClickListener(view -> onNavigationClicked(NAVIGATION_BILL));
        binding.messages.setOnClickListener(view -> onNavigationClicked(NAVIGATION_MESSAGES));
        binding.profile.setOnClickListener(view -> onNavigationClicked(NAVIGATION_PROFILE));

        // Starts with the bill tab selected; this is also the first updateUI pass, and it hides
        // all badges because their fields are still false or zero.
        setNavigation(NAVIGATION_BILL);
    }

    public int getNavigation() {
        return navigation;
    }

    public void setNavigation(int navigation) {
        this.navigation = navigation;
        updateUI();
    }

    public void setShowRestaurantsBadge(boolean restaurantsBadge) {
        showRestaurantsBadge = restaurantsBadge;
        updateUI();
    }

    public boolean isShowRestaurantsBadge() {
        return showRestaurantsBadge;
    }

    /**
     * Derived from the count rather than stored, so it always agrees with setVouchersBadgeCount.
     */
    public boolean isVouchersBadge() {
        return getVouchersBadgeCount() > 0;
    }

    public int getVouchersBadgeCount() {
        return vouchersBadgeCount;
    }

    public void setVouchersBadgeCount(int vouchersBadgeCount) {
        this.vouchersBadgeCount = vouchersBadgeCount;
        updateUI();
    }

    public void setShowMessagesBadge(boolean messagesBadge) {
        showMessagesBadge = messagesBadge;
        updateUI();
    }

    public boolean isShowMessagesBadge() {
        return showMessagesBadge;
    }

    public void setListener(NavigationClickListener listener) {
        this.listener = listener;
    }

    private void updateUI() {
        binding.restaurants.setSelected(navigation == NAVIGATION_RESTAURANTS);
        binding.vouchers.setSelected(navigation == NAVIGATION_VOUCHERS);
        binding.bill.setSelected(navigation == NAVIGATION_BILL);
        binding.messages.setSelected(navigation == NAVIGATION_MESSAGES);
        binding.profile.setSelected(navigation == NAVIGATION_PROFILE);

        binding.restaurantsIconBadge.setVisibility(showRestaurantsBadge ? VISIBLE : GONE);
        binding.messagesIconBadge.setVisibility(showMessagesBadge ? VISIBLE : GONE);
        if (vouchersBadgeCount > 0) {
            binding.vouchersIconBadge.setVisibility(VISIBLE);
            // Counts from 1 to 99 are printed; 100 or more leave the badge visible but blank, so a
            // count of 150 shows an empty badge.
            if (vouchersBadgeCount < 100) {
                binding.vouchersIconBadge.setText(String.valueOf(vouchersBadgeCount));
            } else {
                binding.vouchersIconBadge.setText("");
            }
        } else {
            binding.vouchersIconBadge.setVisibility(GONE);
            // The text is cleared so that a hidden badge keeps no old number.
            binding.vouchersIconBadge.setText("");
        }
    }

    private void onNavigationClicked(int navigation) {
        // A tap on the already selected tab is ignored, except for restaurants, which reaches the
        // listener on every tap. With no listener set, every accepted tap changes the selection; a
        // listener that returns false keeps the current tab.
        if ((this.navigation != navigation) || (navigation == NAVIGATION_RESTAURANTS)) {
            boolean allow = true;
            if (this.listener != null) {
                allow = this.listener.onNavigationClicked(navigation);
            }

            if (allow) {
                setNavigation(navigation);
            }
        }
    }

    /**
     * Called before a tapped tab becomes selected; return true to let the selection move, false to
     * keep the current tab.
     */
    public interface NavigationClickListener {
        boolean onNavigationClicked(int navigation);
    }
}
