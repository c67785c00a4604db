/*
 * Shows the pickup-time step of an order for one restaurant. It finds the restaurant either from
 * the scanned menu or from the restaurant detail, then loads that restaurant's order from the
 * shared Basket. It builds a list of selectable times in 10-minute steps between the menu's
 * minimum and maximum order time. The source flag comes from the factory method, is read in
 * onActivityCreated and drives updateGUI, which runs each time the fragment resumes while visible
 * or becomes visible again. Picking a time writes it straight into the order, and the payment
 * button hands the order to the view model only once a time row is checked.
 */
package com.fenrero.mvvm.view.orders;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentOrderDeliveryBinding;
import com.fenrero.databinding.OrderDeliveryBtnBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.menu.MenuModule;
import com.fenrero.mvvm.viewmodel.modules.restaurant.RestaurantModule;

import java.util.Calendar;

public class OrderDeliveryFragment extends BaseFragment {

    private static final String PARAM_FROM_MENU_SCAN  = "from_menu_scan";
    /**
     * Caps how many time rows are built. With a minimum of 0 the rows run 0, 10, ... 170 minutes,
     * and the loop stops there even if the maximum is higher.
     */
    private static final int MAX_CHOICES = 18;

    private AppViewModel appViewModel;

    private boolean fromMenuScan = false;
    /**
     * Looked up again from the Basket on every updateGUI. The click listeners read this field when
     * they fire, not when they are created, so they act on the latest lookup.
     */
    private Basket.Order order = null;

    /**
     * Row currently checked, paired with selectedTime below, where -1 means no time chosen. Both
     * are reset on each rebuild, and the payment button needs both to be set.
     */
    private OrderDeliveryBtnBinding selectedItem = null;
    private long selectedTime = -1;

    private FragmentOrderDeliveryBinding binding = null;

    public OrderDeliveryFragment() {

    }

    /**
     * Both factories differ only in the flag stored in the arguments. onActivityCreated copies
     * that flag into fromMenuScan before onResume first calls updateGUI.
     */
    public static OrderDeliveryFragment newInstance() {
        OrderDeliveryFragment fragment = new OrderDeliveryFragment();
        Bundle args = new Bundle();
        args.putBoolean(PARAM_FROM_MENU_SCAN, false);
        fragment.setArguments(args);
        return fragment;
    }

    public static OrderDeliveryFragment newInstanceFromMenuScan() {
        OrderDeliveryFragment fragment = new OrderDeliveryFragment();
        Bundle args = new Bundle();
        args.putBoolean(PARAM_FROM_MENU_SCAN, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_delivery, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        if(args != null) {
            fromMenuScan = args.getBoolean(PARAM_FROM_MENU_SCAN, false);
        }

        // Scoped to the activity, so the same AppViewModel instance is shared with the activity's
        // other fragments.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds only while visible; a hidden fragment is refreshed later by onHiddenChanged
        // instead.
        if(!isHidden()) {
            updateGUI();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if(!hidden) {
            updateGUI();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.order_delivery_title);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    private void updateGUI() {
        //recupero il ristorante
        MenuModule.MenuWrapper wrapper = null;
        RestaurantModule.RestaurantWrapper restaurantWrapper = null;
        // When opened from a scan, the restaurant comes from the menu wrapper; otherwise it comes
        // from the restaurant-detail live data. Either source being empty leaves restaurantWrapper
        // null.
        if(fromMenuScan) {
            wrapper = appViewModel.liveData.getMenuLiveData().getValue();
            restaurantWrapper = wrapper != null ? new RestaurantModule.RestaurantWrapper(wrapper.getRestaurant()) : null;
        } else {
            restaurantWrapper = appViewModel.liveData.getRestaurantDetailLiveData().getValue();
        }

        // Without a restaurant the screen cannot be built, so the user is sent to the restaurant
        // list and nothing below runs.
        if(restaurantWrapper == null) {
            appViewModel.navigate.gotoRestaurants();
            return;
        }

        //recupero l'ordine
        order = Basket.getInstance().getOrder(restaurantWrapper.getRestaurant());
        // The basket holds no order for this restaurant, so navigation goes back to its detail
        // instead of showing a time list.
        if(order == null) {
            appViewModel.navigate.gotoRestaurantDetail(restaurantWrapper);
            return;
        }

        binding.restaurantName.setText(restaurantWrapper.getRestaurant().getName());
        // Each ", " becomes a line break, so "Street 1, City" shows on two lines. A null address
        // shows as empty text.
        binding.restaurantAddress.setText(restaurantWrapper.getRestaurant().getAddress() != null ? restaurantWrapper.getRestaurant().getAddress().replace(", ", "\n") : "");

        binding.mapLink.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                IntentUtils.map(
                        context,
                        order.getRestaurant().getLatitude(),
                        order.getRestaurant().getLongitude(),
                        order.getRestaurant().getAddress()
                );
            }
        });

        // Cleared first because updateGUI runs on every resume or unhide; without this the rows
        // would pile up.
        binding.takewayTimesContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        selectedTime = order.getPickupPeriod();
        selectedItem = null;
        // -1 marks an order with no pickup period yet. It defaults to the earliest allowed time
        // and is saved into the order, so the checked row and the order agree.
        if(selectedTime == -1) {
            selectedTime = order.getMenu().getMinOrderTime();
            order.setPickupPeriod(selectedTime);
        }
        // Steps by 10 minutes from the menu minimum to its maximum, inclusive: a minimum of 15 and
        // a maximum of 45 gives 15, 25, 35, 45. Only a stored pickup period that lands on one of
        // these steps gets its row checked.
        for(long min = order.getMenu().getMinOrderTime(); min <= order.getMenu().getMaxOrderTime(); min += 10) {
            String label;
            String time;

            // An offset of zero gets the as-soon-as-possible label instead of a duration.
            if(min == 0) {
                label = getString(R.string.order_delivery_takeaway_time_asap_no_param);
            } else {
                label = createTimeLabel(min);
            }

            // The clock time shown beside the label is now plus the offset, computed fresh at each
            // rebuild.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, (int)min);
            time = TimeUtils.getTimeLabel(context, calendar);

            // This local binding shadows the fragment's field, so the fragment layout is reached
            // through this.binding below.
            OrderDeliveryBtnBinding binding = DataBindingUtil.inflate(inflater, R.layout.order_delivery_btn,null, false);
            binding.radio.setText(label);
            binding.time.setText(time);
            // The offset is stored as a boxed long, which the click listener casts back to read
            // the chosen minutes.
            binding.item.setTag(min);

            if(selectedTime == min) {
                selectedItem = binding;
                setItemSelected(binding, true);
            } else {
                setItemSelected(binding, false);
            }

            // Rows are inflated one by one, so exclusive selection is kept by hand here. The pick
            // is written to the order, the previous row is unchecked and this row becomes the
            // selected one.
            binding.item.setOnClickListener(view -> {
                long time1 = (long)view.getTag();
                order.setPickupPeriod(time1);
                selectedTime = time1;

                if(selectedItem != null) {
                    setItemSelected(selectedItem, false);
                }

                selectedItem = binding;
                setItemSelected(binding, true);
            });

            this.binding.takewayTimesContainer.addView(binding.getRoot());

            // Stops once MAX_CHOICES rows exist, even if the maximum order time has not been
            // reached.
            if(this.binding.takewayTimesContainer.getChildCount() >= MAX_CHOICES) {
                break;
            }
        }

        binding.paymentBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Both must be set. A stored pickup period that matched no built row leaves
                // selectedItem null, so the toast is shown instead of preparing the order.
                if(selectedTime != -1 && selectedItem != null) {
                    appViewModel.event.onPrepareOrder(order, fromMenuScan);
                } else {
                    Toast.makeText(context, R.string.order_delivery_error_none, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private String createTimeLabel(long min) {
        String label;

        // Splits the minutes into hours and remainder. 90 gives 1 and 30 with the
        // hours-and-minutes string, 120 gives 2 with the hours-only string, and 45 stays under an
        // hour and uses the minutes string.
        long h = min / 60;
        if(h >= 1) {
            long m = min % 60;
            if(m == 0) {
                label = getString(R.string.order_delivery_takeaway_time_hours, h);
            } else {
                label = getString(R.string.order_delivery_takeaway_time_hours_mins, h, m);
            }
        } else {
            label = getString(R.string.order_delivery_takeaway_time_mins, min);
        }
        return label;
    }

    private void setItemSelected(OrderDeliveryBtnBinding item, boolean selected) {
        // Selection is shown only through the radio's checked state.
        item.radio.setChecked(selected);
    }
}
