/*
 * Shows story badges as a horizontal list that loads in pages, with loading, empty and error
 * panels for when there are no items. Rows are bound through RecyclerItemAdapter callbacks that
 * style and fill each row with StoryBadgeView's static methods, and the paging footer uses custom
 * loading and error layouts. showStoryBadges() turns a StoriesModule.UiStoryBadges state into
 * which panel is visible and what data and footer state go to the adapter. Clicks, page loads,
 * reloads and unsubscribes from the long-press dialog go to the listener set with setListener(),
 * and are dropped while none is set. The view starts hidden.
 */
package com.fenrero.helper.view.stories;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrero.R;
import com.fenrero.databinding.StoryBadgeErrorBinding;
import com.fenrero.databinding.StoryBadgeLoadingBinding;
import com.fenrero.databinding.StoryBadgeViewBinding;
import com.fenrero.databinding.StoryBadgesViewBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.StoryBadge;
import com.fenrero.mvvm.viewmodel.modules.stories.StoriesModule;

public class StoryBadgesView extends FrameLayout implements RecyclerAdapterListener<StoryBadgeViewBinding, StoryBadge>, RecyclerItemAdapter.CustomPagingViewsListener {

    /**
     * Listeners
     *****************************************************************************************************************/
    public interface StoryBadgesViewListener {
        void onStoryBadgeClicked(StoryBadge storyBadge);
        void onLoadMoreStoryBadges();
        void onReloadStoryBadges();
        void onStoriesUnsubscribe(String restaurantId);
    }

    /**
     * Member
     *****************************************************************************************************************/
    private StoryBadgesViewBinding binding;
    /**
     * Read once from a dimension and applied as the width of every row's card.
     */
    private int badgeItemWidthPx;
    private RecyclerItemAdapter<StoryBadgeViewBinding, StoryBadge> itemAdapter = null;
    /**
     * Chooses raised cards or flat rows when rows are bound; setUseCards() rebinds the rows.
     */
    private boolean useCards = false;
    private StoryBadgesViewListener listener = null;

    /**
     * Constructor
     *****************************************************************************************************************/
    public StoryBadgesView(Context context) {
        super(context);
        init();
    }

    public StoryBadgesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoryBadgesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StoryBadgesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Init
     *****************************************************************************************************************/
    private void init() {
        /*
        member
         */
        badgeItemWidthPx = getContext().getResources().getDimensionPixelSize(R.dimen.story_badge_item_width);

        /*
        binding
         */
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.story_badges_view, this, true);

        /*
        recycler view
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.storyBadgesRecyclerView.setLayoutManager(layoutManager);

        // This view serves as both the row listener and the paging-views listener of the adapter.
        itemAdapter = new RecyclerItemAdapter<StoryBadgeViewBinding, StoryBadge>(this, this);
        itemAdapter.setUseSmartClickListener(true);
        binding.storyBadgesRecyclerView.setAdapter(itemAdapter);

        /*
        loading
         */
        binding.storyBadgesLoading.storyBadgesLoadingRoot.setInterceptTouchEventListener(event -> true);

        /*
        empty
         */
        binding.storyBadgesEmpty.storyBadgesEmptyTouchInterceptor.setInterceptTouchEventListener(event -> true);

        /*
        error
         */
        binding.storyBadgesError.storyBadgesErrorRetryBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                if (listener != null) {
                    listener.onReloadStoryBadges();
                }
            }
        });

        // The view stays GONE until show() or showStoryBadges() is called.
        hide();
    }

    /**
     * RecyclerAdapterListener
     *****************************************************************************************************************/
    @Override
    public int getItemLayoutId() {
        return R.layout.story_badge_view;
    }

    @Override
    public boolean hasStableIds() {
        // With stable ids, the same restaurant keeps one row id across data updates.
        return true;
    }

    @Override
    public long getItemId(StoryBadge dataItem, int position) {
        // The id is the hash code of the restaurant id string, so equal ids always give equal row
        // ids.
        return dataItem.getRestaurant().getId().hashCode();
    }

    @Override
    public View[] getItemClickableViews(StoryBadgeViewBinding binding) {
        // Only the badge card reports taps to onItemClick.
        return new View[]{binding.badgeCard};
    }

    @Override
    public void onBindViewHolder(StoryBadgeViewBinding binding, StoryBadge dataItem, int position) {
        /*
        background
         */
        if (useCards) {
            // Card mode: grey card with 8 dp corners and 8 dp elevation. Flat mode: plain
            // background, no corners and no elevation.
            StoryBadgeView.background(binding, R.color.neutral_200, R.color.neutral_300, 8, 8);
        } else {
            StoryBadgeView.background(binding, R.color.colorBackground, R.color.neutral_200, 0, 0);
        }

        /*
        bind
         */
        StoryBadgeView.bind(binding, dataItem.getRestaurant().getName(), dataItem.getRestaurant().getLogoUrl(), true, true, dataItem.hasUnreadStory());

        /*
        layout
         */
        ViewUtils.setWidth(binding.badgeCard,  badgeItemWidthPx);
        // 4 dp margin on the right of each badge in the row.
        ViewUtils.setMarginRight(binding.badgeCard, ViewUtils.convertDpToPx(getContext(), 4.0f));

        /*
        data tag
         */
        binding.badgeCard.setTag(new RecyclerItemTag(position, dataItem));

        /*
        long press listener
         */
        if (dataItem.getRestaurant().canBeUnfollowed()) {
            // Returning true consumes the long press, so no tap follows it.
            binding.badgeCard.setOnLongClickListener(v -> {
                Object tag = v.getTag();
                if (tag != null) {
                    onItemLongClick((StoryBadge) ((RecyclerItemTag) tag).item);
                }
                return true;
            });
        } else {
            // Removed for restaurants that cannot be unfollowed, since a reused row may still hold
            // the listener from another restaurant.
            binding.badgeCard.setOnLongClickListener(null);
        }
    }

    @Override
    public void onItemClick(int viewId, int position, StoryBadge item) {
        if (listener != null) {
            listener.onStoryBadgeClicked(item);
        }
    }

    /**
     * RecyclerItemAdapter.CustomPagingViewsListener
     *****************************************************************************************************************/
    @Override
    public void onLoadMore() {
        if (listener != null) {
            listener.onLoadMoreStoryBadges();
        }
    }

    @Override
    public ViewDataBinding getCustomLoadingView(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.story_badge_loading, parent, false);
    }

    @Override
    public boolean isInstanceOfCustomLoadingView(ViewDataBinding binding) {
        return (binding instanceof StoryBadgeLoadingBinding);
    }

    @Override
    public ViewDataBinding getCustomErrorView(ViewGroup parent) {
        // A tap on the error footer retries through onLoadMore().
        StoryBadgeErrorBinding storyBadgeErrorBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.story_badge_error, parent, false);

        /*
        error view clicks
         */
        storyBadgeErrorBinding.storyBadgeErrorItem.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                onLoadMore();
            }
        });

        return storyBadgeErrorBinding;
    }

    @Override
    public boolean isInstanceOfCustomErrorView(ViewDataBinding binding) {
        return (binding instanceof StoryBadgeErrorBinding);
    }

    /**
     * Public
     *****************************************************************************************************************/
    public void setListener(StoryBadgesViewListener listener) {
        this.listener = listener;
    }

    /**
     * Set story badges and show story badges view on screen
     */
    public void showStoryBadges(StoriesModule.UiStoryBadges uiStoryBadges) {
        setStoryBadges(uiStoryBadges);
        show();
    }

    /**
     * Show story badges view on screen
     */
    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Hide story badges view on screen
     */
    public void hide() {
        setVisibility(GONE);
    }

    public void setUseCards(boolean useCards) {
        this.useCards = useCards;
        // Rebinds the rows so the new style takes effect at once.
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Private
     *****************************************************************************************************************/
    private void setStoryBadges(StoriesModule.UiStoryBadges uiStoryBadges) {
        // states: 0 none, 1 loading, 2 empty, 3 error
        if (uiStoryBadges == null || uiStoryBadges.getState() == StoriesModule.UiStoryBadges.STATE_NOT_INITIALIZED) {
            // With no data or an uninitialized state, the adapter is cleared and the panels keep
            // the visibility they had.
            itemAdapter.setData(null, RecyclerItemAdapter.PAGING_STATE_FULL);
            return;
        }

        if (uiStoryBadges.getItems().isEmpty()) {
            // With no items, the list is hidden and one panel is picked by state. Loading is set
            // INVISIBLE first, so it still takes up space when no panel is shown.
            binding.storyBadgesRecyclerView.setVisibility(GONE);
            binding.storyBadgesLoading.getRoot().setVisibility(INVISIBLE);
            binding.storyBadgesEmpty.getRoot().setVisibility(GONE);
            binding.storyBadgesError.getRoot().setVisibility(GONE);

            if (uiStoryBadges.getState() == StoriesModule.UiStoryBadges.STATE_LOADING) {
                binding.storyBadgesLoading.getRoot().setVisibility(VISIBLE);
            } else if (uiStoryBadges.getState() == StoriesModule.UiStoryBadges.STATE_IDLE) {
                binding.storyBadgesEmpty.getRoot().setVisibility(VISIBLE);
            }

            // Error is checked on its own; for example, state error with no items shows only the
            // error panel.
            if (uiStoryBadges.getState() == StoriesModule.UiStoryBadges.STATE_ERROR) {
                binding.storyBadgesError.getRoot().setVisibility(VISIBLE);
            }

            itemAdapter.setData(null, RecyclerItemAdapter.PAGING_STATE_FULL);
        } else {
            // adapter paging footer: 0 none, 1 loading, 2 error
            int dataState = RecyclerItemAdapter.PAGING_STATE_FULL;
            // With items, an error gives the error footer, else an incomplete list gives the
            // loading footer. For example, 10 items that are not yet complete give
            // PAGING_STATE_LOADING.
            if (uiStoryBadges.getState() == StoriesModule.UiStoryBadges.STATE_ERROR) {
                dataState = RecyclerItemAdapter.PAGING_STATE_ERROR;
            } else if (!uiStoryBadges.isComplete()) {
                dataState = RecyclerItemAdapter.PAGING_STATE_LOADING;
            }

            binding.storyBadgesRecyclerView.setVisibility(VISIBLE);
            binding.storyBadgesLoading.getRoot().setVisibility(GONE);
            binding.storyBadgesEmpty.getRoot().setVisibility(GONE);
            binding.storyBadgesError.getRoot().setVisibility(GONE);

            itemAdapter.setData(uiStoryBadges.getItems(), dataState);
        }
    }

    /**
     * Stories unsubscribe dialog
     *****************************************************************************************************************/
    private void onItemLongClick(StoryBadge storyBadge) {
        // Each long press opens a new unsubscribe dialog for that row's restaurant.
        new StoriesUnsubscribeDialog(getContext(), storyBadge.getRestaurant().getId(), storyBadge.getRestaurant().getName(), storiesUnsubscribeListener).show();
    }

    /**
     * Forwards the confirmed id only if a listener is set when the user confirms.
     */
    private final StoriesUnsubscribeDialog.StoriesUnsubscribeListener storiesUnsubscribeListener = new StoriesUnsubscribeDialog.StoriesUnsubscribeListener() {
        @Override
        public void onStoriesUnsubscribe(String restaurantId) {
            if (listener != null) {
                listener.onStoriesUnsubscribe(restaurantId);
            }
        }
    };
}
