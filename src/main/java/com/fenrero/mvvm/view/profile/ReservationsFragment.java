/*
 * Shows the user's reservations as a paged list. Rows are drawn by the generic
 * RecyclerItemAdapter, and this fragment acts as its listener, supplying the row layout, ids,
 * binding, clickable views, clicks and load-more requests. Data arrives only through the
 * activity-scoped AppViewModel's reservations live data. The fragment sends page-load and reload
 * events, and setReservations turns each emission into adapter data, a paging state and the empty
 * view. Tapping a row navigates to the reservation detail through the same view model.
 */
package com.fenrero.mvvm.view.profile;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrero.R;
import com.fenrero.databinding.FragmentReservationsBinding;
import com.fenrero.databinding.ReservationItemBinding;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Reservation;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import java.util.List;

public class ReservationsFragment extends BaseFragment implements RecyclerAdapterListener<ReservationItemBinding, Reservation> {

    private AppViewModel appViewModel;
    private FragmentReservationsBinding binding = null;
    /**
     * The adapter is created in initUI, and setReservations and the paging error callback depend
     * on it.
     */
    private RecyclerItemAdapter<ReservationItemBinding, Reservation> itemAdapter = null;

    public static ReservationsFragment newInstance() {
        return new ReservationsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reservations, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initUI must run first, because it creates the view model and adapter that loadNextPage
        // and setReservations use. The first page is requested with isOnBackground false.
        initUI();
        loadNextPage(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.reservations_title);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.reservation_item;
    }

    @Override
    public long getItemId(Reservation dataItem, int position) {
        // The long item id comes from the hash code of the reservation id. Because hasStableIds
        // returns true, the adapter relies on this id to track rows across data sets.
        return dataItem.getId().hashCode();
    }

    @Override
    public View[] getItemClickableViews(ReservationItemBinding binding) {
        return new View[] {
            binding.item
        };
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onBindViewHolder(ReservationItemBinding binding, Reservation dataItem, int position) {
        {
            binding.title.setText(dataItem.getRestaurant().getName());
            // Only the date is parsed here, unlike the detail screen. The subtitle joins the date
            // label and the person-count label with a comma.
            binding.subtitle.setText(TimeUtils.getDateLabel(context, TimeUtils.parseSqlDate(dataItem.getReservationTime())) + ", " + Utils.getPersonCountLabel(context, dataItem.getSeats()));
            {
                Reservation.StatusLabel statusLabel = dataItem.getStatusLabel(context);
                binding.status.setText(statusLabel.getLabel());
                binding.status.setTextColor(statusLabel.getLabelColor());
                binding.statusIcon.setImageResource(statusLabel.getIconResId());
            }

            // The tag is set on binding.item, the only view returned by getItemClickableViews. It
            // records this row's position and reservation.
            binding.item.setTag(new RecyclerItemTag(position, dataItem));
        }
    }

    @Override
    public void onItemClick(int viewId, int position, Reservation item) {
        // Navigation is delegated to the view model, which receives the tapped reservation.
        appViewModel.navigate.gotoReservationDetail(item);
    }

    @Override
    public void onLoadMore() {
        // Later pages are requested with isOnBackground true, unlike the first page loaded from
        // onActivityCreated.
        loadNextPage(true);
    }

    private void initUI() {
        {
            appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

            {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.recyclerView.setLayoutManager(layoutManager);

                itemAdapter = new RecyclerItemAdapter<>(this);
                binding.recyclerView.setAdapter(itemAdapter);

                // The list starts empty in the FULL state before the observer is attached, so no
                // loading row shows until data arrives.
                setReservations(null);

                appViewModel.liveData.getReservationsLiveData().observe(getViewLifecycleOwner(), this::setReservations);
            }

            binding.swipeRefresh.setOnRefreshListener(() -> {
                // The spinner is cleared at once, and the error layout handles failures.
                binding.swipeRefresh.setRefreshing(false);

                reload();
            });

            {
                ViewUtils.underlineText(binding.errorLayout.retryBtn);
                binding.errorLayout.retryBtn.setOnClickListener(new SmartOnClickListener() {
                    @Override
                    public void onSmartClick(View view) {
                        reload();
                    }
                });
            }
        }
    }

    private void reload() {
        {
            // Registered for the view lifecycle before the reload event is sent. The second
            // argument hides the error layout. The third shows the layout with the error message.
            appViewModel.setupBackgroundOperationListener(this.getViewLifecycleOwner(), () -> binding.errorLayout.root.setVisibility(View.GONE), new RunnableParam<String>() {
                @Override
                public void run(String errorMsg) {
                    binding.errorLayout.root.setVisibility(View.VISIBLE);
                    binding.errorLayout.errorMsg.setText(errorMsg);
                }
            });
        }

        {
            // Clearing first drops the old rows and resets the adapter's size to 0, so an empty
            // reload result shows the empty view.
            setReservations(null);
            appViewModel.event.onReservationsReload();
        }
    }

    private void loadNextPage(boolean isOnBackground) {
        {
            // Passes no success callback. A failure only switches the adapter's paging row to the
            // error state.
            appViewModel.setupBackgroundOperationListener(this.getViewLifecycleOwner(), null, new RunnableParam<String>() {
                @Override
                public void run(String errorMsg) {
                    itemAdapter.setPagingState(RecyclerItemAdapter.PAGING_STATE_ERROR);
                }
            });
        }

        {
            appViewModel.event.onReservationsLoadPage(isOnBackground);
        }
    }

    /**
     * An example: with 20 rows held and a 40-item emission, 20 < 40 gives LOADING, so more pages
     * are expected. A later 40-item emission with 40 held gives FULL. An empty emission while rows
     * exist takes the second branch, replacing the data with the empty list in the FULL state
     * without showing the empty view.
     */
    private void setReservations(List<Reservation> reservations) {
        if (reservations == null) {
            itemAdapter.setData(null, RecyclerItemAdapter.PAGING_STATE_FULL);
        }
        else {
            // The empty view appears only when an empty emission arrives while the adapter holds
            // no rows.
            if (reservations.isEmpty() && itemAdapter.getDataSize() == 0) {
                itemAdapter.setData(null, RecyclerItemAdapter.PAGING_STATE_FULL);

                binding.emptyLayout.show(R.drawable.empty_general, getString(R.string.where_nothing_here_nothing), null);
            }
            else {
                binding.emptyLayout.hide();
                itemAdapter.setData(reservations, itemAdapter.getDataSize() < reservations.size() ? RecyclerItemAdapter.PAGING_STATE_LOADING:RecyclerItemAdapter.PAGING_STATE_FULL);
            }
        }
    }
}
