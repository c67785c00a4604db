/*
 * Shows the navigation items of the hub table tag held in the AppViewModel as a vertical list, and
 * passes a tapped item together with the hub tag to the view model. The title and the list follow
 * the hub tag LiveData through updateGUI. RecyclerItemAdapter calls back into this fragment, as
 * its RecyclerAdapterListener, for the row layout, row binding, clickable views and clicks. The
 * adapter is created in onActivityCreated before the observer is registered, and that observer is
 * the only caller of updateGUI.
 */
package com.fenrero.mvvm.view.bill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrero.R;
import com.fenrero.databinding.FragmentTabletagHubBinding;
import com.fenrero.databinding.TabletagHubItemBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.mvvm.model.TableTag;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.squareup.picasso.Picasso;

/**
 * Lists the places of a scanned hub tag. Tapping one loads the tag again for that place's
 * restaurant.
 */
public class TabletagHubFragment extends BaseFragment implements RecyclerAdapterListener<TabletagHubItemBinding, TableTag.TagHubItem> {

    private AppViewModel appViewModel;
    private FragmentTabletagHubBinding binding = null;
    /**
     * Must exist before the LiveData observer is registered, because updateGUI writes into it.
     */
    private RecyclerItemAdapter<TabletagHubItemBinding, TableTag.TagHubItem> hubItemAdapter = null;

    public static TabletagHubFragment newInstance() {
        return new TabletagHubFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tabletag_hub, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        binding.hubRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        hubItemAdapter = new RecyclerItemAdapter<>(this);
        // The adapter is attached before any data arrives; the hub items reach it only through
        // updateGUI.
        binding.hubRecyclerView.setAdapter(hubItemAdapter);

        // A later hub tag replaces the list, also while the screen is kept hidden.
        appViewModel.liveData.getHubTableTagLiveData().observe(getViewLifecycleOwner(), this::updateGUI);
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }

    // RecyclerAdapterListener
    @Override
    public int getItemLayoutId() {
        return R.layout.tabletag_hub_item;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Every item gets 0, which goes with hasStableIds returning false.
     */
    @Override
    public long getItemId(TableTag.TagHubItem dataItem, int position) {
        return 0;
    }

    @Override
    public View[] getItemClickableViews(TabletagHubItemBinding itemBinding) {
        // The whole row is the one clickable view, so a tap anywhere on it leads to onItemClick.
        return new View[] {itemBinding.getRoot()};
    }

    @Override
    public void onBindViewHolder(TabletagHubItemBinding itemBinding, TableTag.TagHubItem hubItem, int position) {
        itemBinding.title.setText(hubItem.getTitle());
        // TextUtils.isEmpty covers both null and empty, so a row without a description takes no
        // space for it.
        itemBinding.description.setVisibility(TextUtils.isEmpty(hubItem.getDescription()) ? View.GONE : View.VISIBLE);
        itemBinding.description.setText(hubItem.getDescription());

        // Rows are recycled, so a pending load for the previous item is dropped first.
        Picasso.get().cancelRequest(itemBinding.image);
        // A null or empty image URL hides the image view; otherwise it is shown and loaded by
        // Picasso.
        if (!TextUtils.isEmpty(hubItem.getImageUrl())) {
            itemBinding.image.setVisibility(View.VISIBLE);
            Picasso.get().load(hubItem.getImageUrl()).into(itemBinding.image);
        } else {
            itemBinding.image.setVisibility(View.GONE);
        }

        // Stores the current position and item on the row view; it is rewritten on every bind
        // because rows are reused.
        itemBinding.getRoot().setTag(new RecyclerItemTag(position, hubItem));
    }

    /**
     * Nothing is paged in; the list holds exactly the hub's navigation items.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onItemClick(int actionId, int position, TableTag.TagHubItem dataItem) {
        // The hub tag is read at tap time; if the LiveData holds no tag by then, the tap does
        // nothing.
        TableTag hubTag = appViewModel.liveData.getHubTableTagLiveData().getValue();
        if (hubTag != null) {
            appViewModel.event.onTableTagHubItemSelected(hubTag, dataItem);
        }
    }

    private void updateGUI(TableTag hubTag) {
        // The hub's restaurant names the screen when the tag has one.
        if (hubTag != null && hubTag.getRestaurant() != null && hubTag.getRestaurant().getName() != null) {
            // Without a restaurant name the title stays as it was, so an earlier hub's name can
            // remain.
            setTitle(hubTag.getRestaurant().getName());
        }
        // A null tag hands null to the adapter instead of a list.
        hubItemAdapter.setData(hubTag != null ? hubTag.getNavigationItems() : null);
    }
}
