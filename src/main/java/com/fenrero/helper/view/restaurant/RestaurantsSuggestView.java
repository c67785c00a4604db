/*
 * Search box with a debounced query and a list of suggestions grouped by category. Typed text goes
 * into the query field and reaches the listener 400 ms after the last change. setSuggestions
 * flattens the allowed categories into suggestionsUI, and updateUI syncs the search text, clear
 * button, list and empty state from query and suggestionsUI. Clear, hide and cancel go through
 * clear(), which resets both fields and drops any pending debounced callback. Item binding, clicks
 * and layout come through the RecyclerAdapterListener callbacks.
 */
package com.fenrero.helper.view.restaurant;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrero.R;
import com.fenrero.databinding.RestaurantsSuggestBinding;
import com.fenrero.databinding.RestaurantsSuggestItemBinding;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.helper.view.general.TextWatcherAdapter;
import com.fenrero.mvvm.model.RestaurantsSuggest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RestaurantsSuggestView extends FrameLayout implements RecyclerAdapterListener<RestaurantsSuggestItemBinding, RestaurantsSuggestView.RestaurantsSuggestItemUI> {

    private RestaurantsSuggestBinding binding;
    private Handler handler;
    /**
     * Mirrors the search text; updateUI writes it into the edit field whenever the two differ.
     */
    private String query = "";
    /**
     * Flat list in which only the first item of each category has a category label;
     * onBindViewHolder looks at the neighbouring entries to place the category end view.
     */
    private final List<RestaurantsSuggestItemUI> suggestionsUI = new ArrayList<>();

    // listeners
    private RestaurantsSuggestListener listener = null;

    // adapters
    private RecyclerItemAdapter<RestaurantsSuggestItemBinding, RestaurantsSuggestItemUI> suggestionsItemAdapter = null;

    public RestaurantsSuggestView(Context context) {
        super(context);
        init();
    }

    public RestaurantsSuggestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RestaurantsSuggestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public RestaurantsSuggestView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    private void init() {
        // One main-thread handler carries only the debounce callback, so
        // removeCallbacksAndMessages(null) cancels a pending query report.
        this.handler = new Handler(Looper.getMainLooper());

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.restaurants_suggest, this, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.suggestionsRecyclerView.setLayoutManager(layoutManager);

        // items adapter
        suggestionsItemAdapter = new RecyclerItemAdapter<>(this);
        binding.suggestionsRecyclerView.setAdapter(suggestionsItemAdapter);

        // events
        binding.clearBtn.setOnClickListener((v) -> {
            // clear() cancels any pending debounced report first, so an older query cannot arrive
            // after this immediate empty-string report.
            clear();
            if (this.listener != null) {
                this.listener.onQueryChanged("");
            }
        });
        binding.cancelBtn.setOnClickListener((v) -> {
            cancel();
        });
        binding.searchEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String queryStr = s == null ? "" : s.toString();
                // Each edit cancels the pending report. A new one is scheduled only if the text
                // differs from query. Typing "pi" then "piz" within 400 ms reports only "piz", 400
                // ms after the last key.
                handler.removeCallbacksAndMessages(null);

                // When updateUI sets the text itself, the text already equals query, so nothing is
                // scheduled and the programmatic change is not reported back.
                if (!queryStr.equals(query)) {
                    query = queryStr;
                    updateClearBtnVisibility();
                    handler.postDelayed(() -> {
                        if (listener != null) {
                            listener.onQueryChanged(query);
                        }
                    }, 400);
                }
            }
        });

        binding.suggestionsLayout.setInterceptTouchEventListener(event -> {
            binding.searchEdit.clearFocus();
            ViewUtils.hideKeyboard(getContext(), binding.searchEdit);
            // Returning false lets the touch go on to the list; only focus and keyboard are taken
            // away.
            return false;
        });

        updateUI();
    }

    @Override
    public void onLoadMore() {
        // not available
    }

    @Override
    public View[] getItemClickableViews(RestaurantsSuggestItemBinding binding) {
        return new View[] {
                binding.item
        };
    }

    @Override
    public long getItemId(RestaurantsSuggestItemUI dataItem, int position) {
        // Returns 0 for every item; hasStableIds returns false, so these ids are not relied on.
        return 0;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.restaurants_suggest_item;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void onBindViewHolder(RestaurantsSuggestItemBinding binding, RestaurantsSuggestItemUI dataItem, int visibleIndex) {
        // Only the first item of a category carries a label, so only that row shows the category
        // header. Its content description reads the category and item labels together.
        if (dataItem.getCategoryLabel() != null) {
            binding.categoryLabel.setVisibility(VISIBLE);
            binding.categoryLabel.setText(dataItem.getCategoryLabel());
            binding.label.setContentDescription(dataItem.getCategoryLabel() +
                    dataItem.getLabel());
        } else {
            binding.categoryLabel.setVisibility(GONE);
            binding.categoryLabel.setText("");
            binding.label.setContentDescription(dataItem.getLabel());
        }

        // The end view marks the last row of each category. For [A1 (cat A), A2, B1 (cat B)], A1
        // hides it, A2 shows it because B1 starts a new category, and B1 shows it as the last row.
        boolean hasNextCategory = visibleIndex + 1 < suggestionsUI.size() && suggestionsUI.get(visibleIndex + 1).getCategoryLabel() != null;
        boolean isLastCategory = visibleIndex + 1 == suggestionsUI.size();

        if (hasNextCategory || isLastCategory) {
            binding.categoryEndView.setVisibility(View.VISIBLE);
        } else {
            binding.categoryEndView.setVisibility(GONE);
        }

        // icon
        Picasso picasso = Picasso.get();
        // Cancels any load still aimed at this recycled image view so an earlier item's icon
        // cannot land on it.
        picasso.cancelRequest(binding.icon);
        if (TextUtils.isEmpty(dataItem.getIconUrl())) {
            binding.icon.setImageResource(R.drawable.ic_suggest_item_category);
        } else {
            picasso.load(dataItem.getIconUrl())
                    .error(R.drawable.ic_suggest_item_category)
                    .into(binding.icon);
        }

        // label
        binding.label.setText(dataItem.getLabel());

        // distance
        if (dataItem.getDistance() != null) {
            binding.distance.setVisibility(VISIBLE);
            binding.distance.setText(Utils.formatDistance(dataItem.getDistance()));

        } else {
            binding.distance.setVisibility(GONE);
            binding.distance.setText("");
        }

        binding.item.setTag(new RecyclerItemTag(visibleIndex + 1, dataItem));
    }

    @Override
    public void onItemClick(int clickableViewId, int visibleIndex, RestaurantsSuggestItemUI dataItem) {
        if (listener != null) {
            listener.onSuggestClicked(dataItem);
        }
    }

    // public

    public void setListener(RestaurantsSuggestListener listener) {
        this.listener = listener;
    }

    public void show(String query) {
        binding.root.setVisibility(VISIBLE);

        // Set before updateUI so the text written into the field already equals query and the text
        // watcher schedules no report.
        this.query = query;
        updateUI();
        binding.searchEdit.requestFocus();
        ViewUtils.showKeyboard(getContext(), binding.searchEdit);
    }

    public void hide() {
        // Resets query and suggestions and cancels a pending report without notifying the
        // listener; cancel adds onSearchCanceled.
        clear();
        binding.root.setVisibility(GONE);

        binding.searchEdit.clearFocus();
        ViewUtils.hideKeyboard(getContext(), binding.searchEdit);
    }

    public void cancel() {
        hide();
        if (listener != null) {
            listener.onSearchCanceled();
        }
    }

    public boolean isShowing() {
        return binding.root.getVisibility() == VISIBLE;
    }

    public void setSuggestions(RestaurantsSuggest suggest) {
        suggestionsUI.clear();

        // A null suggest or null categories leaves the list empty, and updateUI still runs.
        if (suggest != null && suggest.getCategories() != null) {
            for (RestaurantsSuggest.RestaurantsSuggestCategory category : suggest.getCategories()) {
                // Only these three behaviours with a non-empty item list are shown; other
                // categories are dropped.
                if (("search".equals(category.getBehavior()) ||
                        "searchWithZoom".equals(category.getBehavior()) ||
                        "restaurant".equals(category.getBehavior())
                ) && category.getItems() != null && !category.getItems().isEmpty()) {
                    // first item in category
                    boolean first = true;
                    for (RestaurantsSuggest.RestaurantsSuggestItem item : category.getItems()) {
                        // Items with an empty label are skipped. first changes only after an item
                        // is added, so if a category's first item is skipped the label moves to
                        // the next kept one.
                        if (TextUtils.isEmpty(item.getLabel())) {
                            continue;
                        }
                        RestaurantsSuggestItemUI itemUI = new RestaurantsSuggestItemUI(
                                item.getSearchParams(),
                                item.getRestaurantId(),
                                item.getIconUrl(),
                                item.getLabel(),
                                item.getDistance(),
                                first ? category.getLabel() : null,
                                category.getBehavior()
                        );
                        suggestionsUI.add(itemUI);
                        first = false;
                    }
                }
            }

        }

        updateUI();
    }

    public void selectAll() {
        // Posted so it runs after the cursor move that updateUI posts, for example right after
        // show, and ends with the whole text selected.
        binding.searchEdit.post(() -> {
            binding.searchEdit.selectAll();
        });
    }

    public String getQuery() {
        return query;
    }

    // private

    private void updateUI() {
        boolean queryChanged = false;

        // queryChanged marks that the text was set here rather than typed, which suppresses the
        // empty state below.
        if (!query.equals(ViewUtils.getText(binding.searchEdit))) {
            binding.searchEdit.setText(query);
            // Posted so the cursor goes to the end once setText has been processed.
            binding.searchEdit.post(() -> {
                if (binding.searchEdit.getText() != null) {
                    binding.searchEdit.setSelection(binding.searchEdit.getText().length());
                }
            });
            queryChanged = true;
        }

        updateClearBtnVisibility();

        // The adapter gets suggestionsUI itself, and onBindViewHolder indexes the same list by
        // visibleIndex.
        suggestionsItemAdapter.setData(suggestionsUI);

        // Example: show("pizza") with no suggestions keeps the list visible. A later
        // setSuggestions with no matches finds the text unchanged and shows the empty message.
        if (!queryChanged && !query.isEmpty() && suggestionsUI.isEmpty()) {
            // suggestion empty even if query entered manually
            binding.suggestionsRecyclerView.setVisibility(GONE);
            binding.suggestionsEmptyLayout.show(getContext().getString(R.string.restaurants_suggest_empty_title), getContext().getString(R.string.restaurants_suggest_empty_msg));
            binding.suggestionsEmptyLayout.setTitleTextColor(getContext().getColor(R.color.neutral_900));
        } else {
            binding.suggestionsRecyclerView.setVisibility(VISIBLE);
            binding.suggestionsEmptyLayout.hide();
        }
    }

    private void updateClearBtnVisibility() {
        // The right padding switches between two dimensions so that text does not run under the
        // clear button while it is visible.
        if (query.isEmpty()) {
            binding.clearBtn.setVisibility(View.GONE);
            binding.searchEdit.setPadding(binding.searchEdit.getPaddingLeft(),
                    binding.searchEdit.getPaddingTop(),
                    getContext().getResources().getDimensionPixelSize(R.dimen.serach_clear_btn_gone_padding),
                    binding.searchEdit.getPaddingBottom());
        } else {
            binding.clearBtn.setVisibility(View.VISIBLE);
            binding.searchEdit.setPadding(binding.searchEdit.getPaddingLeft(),
                    binding.searchEdit.getPaddingTop(),
                    getContext().getResources().getDimensionPixelSize(R.dimen.serach_clear_btn_visible_padding),
                    binding.searchEdit.getPaddingBottom());
        }
    }

    private void clear() {
        query = "";
        suggestionsUI.clear();
        handler.removeCallbacksAndMessages(null);
        updateUI();
    }

    public interface RestaurantsSuggestListener {
        void onQueryChanged(String query);
        void onSuggestClicked(RestaurantsSuggestItemUI searchItem);
        void onSearchCanceled();
    }

    /**
     * Display entry built in setSuggestions. categoryLabel is non-null only for a category's first
     * kept item. searchParams, restaurantId and categoryBehavior are carried unchanged for the
     * listener's onSuggestClicked.
     */
    public static class RestaurantsSuggestItemUI {
        private final Map<String, String> searchParams;
        private final String restaurantId;
        private final String iconUrl;
        private final String label;
        private final Float distance;
        private final String categoryLabel;
        private final String categoryBehavior;

        public RestaurantsSuggestItemUI(Map<String, String> searchParams, String restaurantId, String iconUrl, String label, Float distance, String categoryLabel, String categoryBehavior) {
            this.searchParams = searchParams;
            this.restaurantId = restaurantId;
            this.iconUrl = iconUrl;
            this.label = label;
            this.distance = distance;
            this.categoryLabel = categoryLabel;
            this.categoryBehavior = categoryBehavior;
        }

        public Map<String, String> getSearchParams() {
            return searchParams;
        }

        public String getRestaurantId() {
            return restaurantId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getLabel() {
            return label;
        }

        public Float getDistance() {
            return distance;
        }

        public String getCategoryLabel() {
            return categoryLabel;
        }

        public String getCategoryBehavior() {
            return categoryBehavior;
        }
    }
}
