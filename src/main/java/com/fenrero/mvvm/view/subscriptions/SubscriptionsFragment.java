/*
 * Shows the user's subscriptions and direct debits in one list backed by the activity-scoped
 * AppViewModel. When the activity is created it builds the list, binds the observer and, only if
 * the shared list holds no value yet, asks for the first page. Later pages are requested per list
 * type when the adapter reports it reached the end of a list. Swipe-to-refresh and the retry
 * button both rerun the first-page load, which registers the error-layout callbacks again. Every
 * list update arrives through the observed LiveData and is routed to the adapter or the empty
 * layout by setSubscriptions.
 */
package com.fenrero.mvvm.view.subscriptions;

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
import com.fenrero.databinding.FragmentSubscriptionsBinding;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Pagination;
import com.fenrero.mvvm.model.SubscriptionListItem;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.subscription.SubscriptionModule;

/**
 * Receives item clicks and load-more requests from SubscriptionsAdapter through the listener
 * interface it implements, and forwards each one as an event on AppViewModel.
 */
public class SubscriptionsFragment extends BaseFragment implements SubscriptionsAdapter.SubscriptionsListener {

    public static SubscriptionsFragment newInstance() {
        return new SubscriptionsFragment();
    }

    private AppViewModel appViewModel;

    /**
     * Set in onCreateView; initUI, setSubscriptions and the error callbacks all read it, so they
     * depend on the view having been inflated first.
     */
    private FragmentSubscriptionsBinding binding = null;
    private SubscriptionsAdapter subscriptionsAdapter = null;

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
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscriptions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initUI must run before the null check below because it is what assigns appViewModel;
        // swapping the two lines would throw a NullPointerException.
        initUI();
        // The view model is scoped to the activity, so a list loaded before the view was recreated
        // is still held and shown by the observer without a new request.
        if (appViewModel.liveData.getSubscriptionListLiveData().getValue() == null)
        {
            loadFirstPage();
        }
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

    /* Overridden methods */
    @Override
    protected String onPrepareTitle() {
        return getString(R.string.subscription_list_title);
    }

    @Override
    public void onSubsriptionClicked(SubscriptionListItem subscription) {
        // Regular subscriptions and direct debits open the same detail screen, keyed only by the
        // item id.
        appViewModel.event.onSubscriptionDetail(subscription.getId());
    }

    @Override
    public void onSubsriptionLoadMore(Pagination pagination) {
        // The pagination argument is not passed on; the event receives only the list type,
        // "regular" here and "irregular" for direct debits.
        loadNextPage("regular");
    }

    @Override
    public void onDirectDebitClicked(SubscriptionListItem subscription) {
        appViewModel.event.onSubscriptionDetail(subscription.getId());
    }

    @Override
    public void onDirectDebitLoadMore(Pagination pagination) {
        loadNextPage("irregular");
    }

    /* Private methods */
    private void initUI() {
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        LinearLayoutManager lm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.subscriptionRecyclerView.setLayoutManager(lm);
        subscriptionsAdapter = new SubscriptionsAdapter(this);
        binding.subscriptionRecyclerView.setAdapter(subscriptionsAdapter);

        // Observing with the view lifecycle owner ties the observer to this view, so a recreated
        // view registers a fresh observer instead of stacking extra ones.
        appViewModel.liveData.getSubscriptionListLiveData().observe(getViewLifecycleOwner(), this::setSubscriptions);

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is stopped at once rather than when loading ends; the outcome is shown
            // through the error-layout callbacks that loadFirstPage registers.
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

    private void loadFirstPage() {
        // The error-layout callbacks end after one operation, so they are registered before every
        // first-page load, reloads from swipe or retry included. The first callback hides the
        // error layout and the second shows it with the module message.
        appViewModel.setupBackgroundOperationListener(getViewLifecycleOwner(),
                () -> {
                    binding.errorLayout.root.setVisibility(View.GONE);
                },
                new RunnableParam<String>() {
                    @Override
                    public void run(String moduleMessage) {
                        binding.errorLayout.root.setVisibility(View.VISIBLE);
                        binding.errorLayout.errorMsg.setText(moduleMessage);
                    }
                });

        // Sent after the callbacks are registered, so the result of this request reaches them.
        appViewModel.event.onSubscriptionsFirstPage();
    }

    private void loadNextPage(String orderType) {
        appViewModel.event.onSubscriptionsNextPage(orderType);
    }

    /**
     * Refetches from the first page, registering the listener again.
     */
    private void reload() {
        loadFirstPage();
    }

    private void setSubscriptions(SubscriptionModule.UiSubscriptionList ui) {
        if (ui == null) {
            // A null value clears the adapter but leaves the empty layout as it was.
            subscriptionsAdapter.setData(null, null);
            return;
        }

        if (ui.isEmpty()) {
            subscriptionsAdapter.setData(null, null);
            // An empty result clears both lists and shows the empty-state image and text.
            binding.emptyLayout.show(R.drawable.empty_general, getString(R.string.where_nothing_here_nothing), null);
        } else {
            binding.emptyLayout.hide();
            // Both lists go to the adapter in one call, subscriptions first and direct payments
            // second.
            subscriptionsAdapter.setData(ui.getSubscriptionList(), ui.getDirectPaymentList());
        }
    }
}
