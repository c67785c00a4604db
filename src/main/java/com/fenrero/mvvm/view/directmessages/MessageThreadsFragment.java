/*
 * Shows a paged list of direct-message threads from the activity's shared AppViewModel in a
 * RecyclerView, and opens a thread's detail when its card is tapped. onCreateView inflates the
 * binding, then onActivityCreated runs initUI and only after that reload, because reload needs the
 * view model and the adapter that initUI creates. The fragment is also the
 * RecyclerAdapterListener, so the adapter calls back into it for the row layout, binding, ids,
 * clicks and loading more. reload and loadNextPage only fire view-model events. Results come back
 * through the observed threads LiveData into setThreads, and failures come back through the
 * background-operation error callback.
 */
package com.fenrero.mvvm.view.directmessages;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrero.R;
import com.fenrero.databinding.FragmentMessageThreadsBinding;
import com.fenrero.databinding.MessageThreadsItemBinding;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.DirectMessageThreadList;
import com.fenrero.mvvm.model.DirectMessageThreadListItem;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.squareup.picasso.Picasso;

public class MessageThreadsFragment extends BaseFragment implements RecyclerAdapterListener<MessageThreadsItemBinding, DirectMessageThreadListItem> {
    private AppViewModel appViewModel;
    /**
     * Null until onCreateView; every UI method below dereferences it, so none may run before the
     * view exists.
     */
    private FragmentMessageThreadsBinding binding = null;
    /**
     * Created in initUI before the first setThreads(null) call, which dereferences it.
     */
    private RecyclerItemAdapter<MessageThreadsItemBinding, DirectMessageThreadListItem> threadItemAdapter = null;

    public static MessageThreadsFragment newInstance() {
        return new MessageThreadsFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_message_threads,
                container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: initUI obtains appViewModel and the adapter, and reload uses both.
        initUI();
        reload();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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
        // Also used by initUI as the text of the custom action bar title.
        return getString(R.string.direct_message_threads_title);
    }

    @Override
    public long getItemId(DirectMessageThreadListItem dataItem, int position) {
        // Ids come from the thread id's hash. Items with no thread or no id all get 0, so the ids
        // are not stable.
        if (dataItem.getDirectMessageThread() != null && dataItem.getDirectMessageThread().getId() != null)
            return dataItem.getDirectMessageThread().getId().hashCode();
        return 0;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.message_threads_item;
    }

    @Override
    public View[] getItemClickableViews(MessageThreadsItemBinding binding) {
        // Only the card is registered for clicks, and onBindViewHolder stores a RecyclerItemTag
        // with the row's position and item on this same card.
        return new View[]{binding.threadItemCard};
    }

    @Override
    public void onBindViewHolder(MessageThreadsItemBinding binding, DirectMessageThreadListItem dataItem, int position) {
        // Rows are recycled, so a pending logo load for the previously bound item is cancelled
        // first; otherwise it could finish later and overwrite the default icon set in the else
        // branch.
        Picasso picasso = Picasso.get();
        picasso.cancelRequest(binding.threadItemIcon);
        if (dataItem.getRestaurant() != null && dataItem.getRestaurant().getLogoUrl() != null) {
            final int logoWidth = context.getResources().getDimensionPixelSize(R.dimen.bill_restaurant_logo_width);
            final int logoHeight = context.getResources().getDimensionPixelSize(R.dimen.bill_restaurant_logo_height);
            // A resize suffix is appended to the logo URL, built from the logo dimension resources
            // in pixels; for example 96 px by 64 px gives ":resize/96x64". Both the placeholder
            // and the error image fall back to the default logo.
            picasso
                    .load(dataItem.getRestaurant().getLogoUrl() + ":resize/" + logoWidth + "x" + logoHeight + ":fit/contain:background/00000000.png")
                    .placeholder(R.drawable.ic_bill_restaurant_logo)
                    .error(R.drawable.ic_bill_restaurant_logo)
                    .into(binding.threadItemIcon);
        } else {
            binding.threadItemIcon.setImageResource(R.drawable.ic_bill_restaurant_logo);
        }

        // The header stays empty unless the restaurant, the thread and its creation time all
        // exist; then it reads name, divider, then the formatted time.
        String headerText = "";
        if (dataItem.getRestaurant() != null && dataItem.getDirectMessageThread() != null && dataItem.getDirectMessageThread().getCreatedAt() != null) {
            headerText = dataItem.getRestaurant().getName() + context.getString(R.string.dot_divider) + TimeUtils.formatISO8601(context, dataItem.getDirectMessageThread().getCreatedAt(), true);
        }
        binding.threadItemHeader.setText(headerText);
        binding.threadItemText.setText(dataItem.getDirectMessageThread() != null ? dataItem.getDirectMessageThread().getText() : "");

        // A row counts as unread when the thread is missing or not yet read by the customer.
        // Unread rows show the badge on a white card with no stroke, and read rows hide the badge
        // on a neutral card with a 1.2 dp stroke. The icon's content description announces the
        // state either way.
        if (dataItem.getDirectMessageThread() != null && dataItem.getDirectMessageThread().isReadByCustomer()) {
            binding.threadItemIcon.setContentDescription(context.getString(R.string.cd_read));
            binding.threadItemBadge.setVisibility(View.GONE);
            binding.threadItemCard.setCardBackgroundColor(context.getResources().getColor(R.color.neutral_100));
            binding.threadItemCard.setRippleColorResource(R.color.neutral_200);
            binding.threadItemCard.setStrokeWidth(ViewUtils.convertDpToPx(context, 1.2f));
        } else {
            binding.threadItemIcon.setContentDescription(context.getString(R.string.cd_unread));
            binding.threadItemBadge.setVisibility(View.VISIBLE);
            binding.threadItemCard.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            binding.threadItemCard.setRippleColorResource(R.color.neutral_100);
            binding.threadItemCard.setStrokeWidth(ViewUtils.convertDpToPx(context, 0f));
        }
        // The tag is replaced on every bind, so a recycled card always carries its current
        // position and item.
        binding.threadItemCard.setTag(new RecyclerItemTag(position, dataItem));
    }

    @Override
    public void onItemClick(int viewId, int position, DirectMessageThreadListItem item) {
        // Taps on threads without an id are ignored.
        if (item.getDirectMessageThread() != null && item.getDirectMessageThread().getId() != null)
            appViewModel.event.onDirectMessageThreadDetail(item.getDirectMessageThread().getId());
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void onLoadMore() {
        // Results of the next page arrive through the same LiveData observer as the first page,
        // into setThreads.
        loadNextPage();
    }

    private void initUI() {
        binding.customActionBar.title.setText(onPrepareTitle());

        // Scoped to the activity, so this fragment shares the same AppViewModel instance with the
        // activity's other fragments.
        this.appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.messageThreadRecyclerView.setLayoutManager(layoutManager);

        threadItemAdapter = new RecyclerItemAdapter<>(this);
        binding.messageThreadRecyclerView.setAdapter(threadItemAdapter);
        // Starts with an empty list marked as having no further pages until the first data
        // arrives.
        setThreads(null);

        // Observing with the view lifecycle owner removes the observer when the view is destroyed.
        // LiveData also hands an already-held value to a newly active observer.
        appViewModel.liveData.getDirectMessageThreadsLiveData().observe(getViewLifecycleOwner(), this::setThreads);

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is turned off at once; reload itself clears the list and asks
            // again for the first page.
            binding.swipeRefresh.setRefreshing(false);
            reload();
        });

        ViewUtils.underlineText(binding.errorLayout.retryBtn);
        binding.errorLayout.retryBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                reload();
            }
        });
    }

    private void reload() {
        // Registers callbacks for the background operation against the view lifecycle. Success
        // hides the full-screen error layout. Failure hides the empty layout and shows the error
        // layout with the message, and the retry button there calls reload again.
        appViewModel.setupBackgroundOperationListener(getViewLifecycleOwner(), () -> {
            binding.errorLayout.root.setVisibility(View.GONE);
        }, new RunnableParam<String>() {
            @Override
            public void run(String param) {
                binding.emptyLayout.hide();
                binding.errorLayout.root.setVisibility(View.VISIBLE);
                binding.errorLayout.errorMsg.setText(param);
            }
        });
        // Clears the list before asking for page one, so stale threads don't stay visible while
        // the request runs.
        setThreads(null);
        appViewModel.event.onDirectMessageThreadsFirstPage();
    }

    private void loadNextPage() {
        // No success callback is given. A failed page marks only the adapter's paging row as an
        // error, so items already loaded stay visible.
        appViewModel.setupBackgroundOperationListener(getViewLifecycleOwner(), null, new RunnableParam<String>() {
            @Override
            public void run(String param) {
                // paging state 2: loading the next page failed
                threadItemAdapter.setPagingState(RecyclerItemAdapter.PAGING_STATE_ERROR);
            }
        });
        appViewModel.event.onDirectMessageThreadsNextPage();
    }

    private void setThreads(DirectMessageThreadList threadsList) {
        // paging state 0: no further pages, 1: next page available
        if (threadsList == null) {
            // A null list clears the adapter without showing the empty message; only a non-null
            // list with no items shows it.
            threadItemAdapter.setData(null, RecyclerItemAdapter.PAGING_STATE_FULL);
        } else if (threadsList.getItems() != null && !threadsList.getItems().isEmpty()) {
            binding.emptyLayout.hide();
            int pagingState = RecyclerItemAdapter.PAGING_STATE_FULL;
            // The next-page URL decides the paging state: with one, the adapter is told more can
            // load and onLoadMore can fetch it; with none, the list is full.
            if (threadsList.getPagination() != null && threadsList.getPagination().getNextPageUrl() != null)
                pagingState = RecyclerItemAdapter.PAGING_STATE_LOADING;
            threadItemAdapter.setData(threadsList.getItems(), pagingState);
        } else {
            threadItemAdapter.setData(null, RecyclerItemAdapter.PAGING_STATE_FULL);
            binding.emptyLayout.show(R.drawable.empty_messages,
                    getString(R.string.direct_message_threads_empty_msg),
                    null);
        }
    }
}
