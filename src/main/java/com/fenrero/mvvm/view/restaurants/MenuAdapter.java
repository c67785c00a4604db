/*
 * Feeds a RecyclerView that stacks caller-supplied header views, then the menu's categories each
 * followed by its products, then footer views. Positions are mapped by subtracting the header
 * count and walking the categories, where each category takes one row plus one per product; the
 * data row count is computed once in setData. Product rows get quantities and button tags from the
 * current order according to the orderable state, and onClick routes taps on them to the listener.
 * While attached to a LinearLayoutManager, scrolling reports the category of the first fully
 * visible row.
 */
package com.fenrero.mvvm.view.restaurants;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;
import com.fenrero.databinding.FrameLayoutContainerBinding;
import com.fenrero.databinding.RestaurantMenuCategoryBinding;
import com.fenrero.databinding.RestaurantMenuProductViewBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.helper.view.general.RecyclerViewHolder;
import com.fenrero.helper.view.restaurant.RestaurantMenuModifiedProductView;
import com.fenrero.helper.view.restaurant.RestaurantMenuProductView;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.model.MealMenu;
import com.fenrero.mvvm.model.OneMealMenu;
import com.fenrero.mvvm.viewmodel.modules.menu.MenuModule;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerViewHolder<? extends ViewDataBinding>> implements View.OnClickListener {

    public interface BillMenuAdapterListener {
        void onProductPlusClicked(int position, OneMealMenu.MenuItem product);
        void onProductMinusClicked(int position, OneMealMenu.MenuItem product);
        void onProductClicked(int position, OneMealMenu.MenuItem product);
        void onModifiedProductClicked(Basket.OrderProduct product);
        void onModifiedProductDeleteClicked(Basket.OrderProduct product);
        void onProductCategoryChanged(int index);
    }

    private static final int TYPE_HEADERS = 0;
    private static final int TYPE_PRODUCT = 1;
    private static final int TYPE_TAB = 2;
    private static final int TYPE_FOOTERS = 3;

    /**
     * The adapter holds header and footer lists once they are set; setHeaders and setFooters
     * replace null with an empty list, so size checks never see null.
     */
    private List<View> headers = new ArrayList<>();
    private List<View> footers = new ArrayList<>();
    private MealMenu.MealMenuExtract data = null;
    private Basket.Order order = null;
    private int orderableState = MenuModule.MenuWrapper.OrderableState.READ_ONLY; // 0=not orderable / 1=browse but not place order / 2=orderable
    /**
     * Cached number of data rows (categories plus products), refreshed only by setData, so menu
     * changes must go through setData to be counted.
     */
    private int dataSize = 0;
    /**
     * Index of the category last reported to the listener, or -1 when none; setData resets it so
     * the next scroll reports again.
     */
    private int categoryIndex = -1;
    private RecyclerView.OnScrollListener scrollListener = null;

    private final MenuAdapter.BillMenuAdapterListener listener;
    /**
     * Forwards clicks from modified product views to the listener, skipping them when the listener
     * is null; it is passed to fillView only for orderable products that are not paused.
     */
    private final RestaurantMenuModifiedProductView.Listener modifiedProductListener = new RestaurantMenuModifiedProductView.Listener() {
        @Override
        public void onModifiedProductClicked(Basket.OrderProduct product) {
            if (listener != null) {
                listener.onModifiedProductClicked(product);
            }
        }

        @Override
        public void onModifiedProductDeleteClicked(Basket.OrderProduct product) {
            if (listener != null) {
                listener.onModifiedProductDeleteClicked(product);
            }
        }
    };

    public MenuAdapter(MenuAdapter.BillMenuAdapterListener listener) {
        this.listener = listener;
    }

    public List<View> getHeaders() {
        return headers;
    }

    public void setHeaders(List<View> headers) {
        this.headers = headers;
        if (this.headers == null) {
            this.headers = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public void addHeader(View header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public void removeHeader(View header) {
        if (headers.remove(header)) {
            notifyDataSetChanged();
        }
    }

    public List<View> getFooters() {
        return footers;
    }

    public void setFooters(List<View> footers) {
        this.footers = footers;
        if (this.footers == null) {
            this.footers = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public void addFooter(View footer) {
        footers.add(footer);
        notifyDataSetChanged();
    }

    public void removeFooter(View footer) {
        if (footers.remove(footer)) {
            notifyDataSetChanged();
        }
    }

    public void setData(MealMenu.MealMenuExtract data, Basket.Order billOrder) {
        this.data = data;
        this.order = billOrder;
        this.dataSize = calculateDataItemCount();
        categoryIndex = -1;

        notifyDataSetChanged();
    }

    public void setOrderableState(int orderableState) {
        this.orderableState = orderableState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 2 headers, a category with 3 products, a category with 2 products and 1
        // footer give 2 + 7 + 1 = 10 rows: 0-1 headers, 2 the first category, 3-5 its products, 6
        // the second category, 7-8 its products, 9 the footer.
        return headers.size() + getDataItemCount() + footers.size();
    }

    public int calculateDataItemCount() {
        if (data == null) {
            return 0;
        }

        // Each category contributes one row for itself plus one per product.
        int count = data.getMenu().requireCategories().size();
        for (OneMealMenu.Category category : data.getMenu().requireCategories()) {
            count += category.requireItems().size();
        }

        return count;
    }

    public int getDataItemCount() {
        return dataSize;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADERS;
        }

        position -= headers.size();
        if (position < getDataItemCount()) {
            Object item = findDataItem(position);
            if (item instanceof OneMealMenu.Category) {
                return TYPE_TAB;
            } else {
                return TYPE_PRODUCT;
            }
        }

        return TYPE_FOOTERS;
    }


    @NonNull
    @Override
    public RecyclerViewHolder<? extends ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TAB) {
            RestaurantMenuCategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.restaurant_menu_category, parent, false);
            return new RecyclerViewHolder<>(binding, null);

        } else if (viewType == TYPE_PRODUCT) {
            RestaurantMenuProductViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.restaurant_menu_product_view, parent, false);
            // Product rows pass this adapter and four views (first plus, plus, minus and root) to
            // the holder, and onClick tells them apart by view id.
            return new RecyclerViewHolder<>(binding, this, binding.initialPlusBtnActive, binding.plusBtn, binding.minusBtn, binding.root);

        } else if (viewType == TYPE_HEADERS || viewType == TYPE_FOOTERS) {
            FrameLayoutContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.frame_layout_container, parent, false);
            return new RecyclerViewHolder<>(binding, null);

        } else {
            throw new RuntimeException("Invalid viewType!");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder<? extends ViewDataBinding> viewHolder, int position) {
        if (position < headers.size()) {
            View header = headers.get(position);
            FrameLayoutContainerBinding itemBinding = (FrameLayoutContainerBinding) viewHolder.binding;
            itemBinding.container.removeAllViews();
            // A view can have only one parent, so the header is detached from wherever it was last
            // shown before it is added to this recycled container.
            ViewUtils.removeFromParent(header);
            itemBinding.container.addView(header);
            return;
        }

        position -= headers.size();
        if (position < getDataItemCount()) {

            Object item = findDataItem(position);
            if (item instanceof OneMealMenu.Category) {
                OneMealMenu.Category category = (OneMealMenu.Category) item;
                RestaurantMenuCategoryBinding itemBinding = (RestaurantMenuCategoryBinding) viewHolder.binding;
                String buttonText = "";

                if (!TextUtils.isEmpty(category.getName())) {
                    buttonText = category.getName();
                } else {
                    // Unnamed categories get a numbered label from bill_menu_tab using the 1-based
                    // category index, so the third category gets 3.
                    buttonText = itemBinding.getRoot().getContext().getString(R.string.bill_menu_tab, findCategoryIndex(position) + 1);
                }

                itemBinding.categoryLabel.setText(buttonText);

                if (!TextUtils.isEmpty(category.getDescription())) {
                    itemBinding.categoryDescription.setVisibility(View.VISIBLE);
                    itemBinding.categoryDescription.setText(category.getDescription());
                } else {
                    itemBinding.categoryDescription.setVisibility(View.GONE);
                }

                if (category.getInfoBox() != null && !TextUtils.isEmpty(category.getInfoBox().getMessage())) {
                    itemBinding.categoryInfoBox.setVisibility(View.VISIBLE);
                    itemBinding.categoryInfoBox.setText(category.getInfoBox().getMessage());
                } else {
                    itemBinding.categoryInfoBox.setVisibility(View.GONE);
                    // The text is cleared along with hiding so a recycled row doesn't keep an
                    // earlier category's message.
                    itemBinding.categoryInfoBox.setText("");
                }

            } else if (item instanceof OneMealMenu.MenuItem) {
                OneMealMenu.MenuItem product = (OneMealMenu.MenuItem) item;
                RestaurantMenuProductViewBinding itemBinding = (RestaurantMenuProductViewBinding) viewHolder.binding;
                // The tag carries the data-relative position, not the adapter position, so
                // listener callbacks receive indices that exclude headers.
                itemBinding.root.setTag(new RecyclerItemTag(position, product));
                // The check is against the data row count, so only the final product before the
                // footers hides its divider.
                itemBinding.divider.setVisibility(position == getDataItemCount() - 1 ? View.INVISIBLE : View.VISIBLE); // last item

                // Read-only menus and non-orderable products show a disabled count; clearing the
                // button tags makes onClick ignore those buttons, while the root tag stays so the
                // product itself can still be opened.
                if (orderableState == MenuModule.MenuWrapper.OrderableState.READ_ONLY || !product.isOrderable()) {
                    RestaurantMenuProductView.fillView(itemBinding.getRoot().getContext(), itemBinding, data.getMenu(), product, RestaurantMenuProductView.COUNT_DISABLED, null, null);
                    itemBinding.initialPlusBtnActive.setTag(null);
                    itemBinding.plusBtn.setTag(null);
                    itemBinding.minusBtn.setTag(null);
                } else {
                    int quantity;
                    List<Basket.OrderProduct> modifiedVersion;
                    // In the paused state products can be browsed, but the buttons carry no tags
                    // and no modified versions are shown.
                    if (orderableState == MenuModule.MenuWrapper.OrderableState.PAUSED) {
                        quantity = RestaurantMenuProductView.COUNT_PAUSED;
                        itemBinding.initialPlusBtnActive.setTag(null);
                        itemBinding.plusBtn.setTag(null);
                        itemBinding.minusBtn.setTag(null);
                        modifiedVersion = null;

                    } else {
                        // Without an order the quantity is 0; the button tags let onClick report
                        // plus and minus taps for this product.
                        quantity = order != null ? order.getProductCount(product.getId(), null) : 0;

                        itemBinding.initialPlusBtnActive.setTag(new RecyclerItemTag(position, product));
                        itemBinding.plusBtn.setTag(new RecyclerItemTag(position, product));
                        itemBinding.minusBtn.setTag(new RecyclerItemTag(position, product));

                        modifiedVersion = order != null ? order.getProduct(product.getId()) : null;
                    }

                    RestaurantMenuProductView.fillView(itemBinding.getRoot().getContext(), itemBinding, data.getMenu(), product, quantity, modifiedVersion, modifiedProductListener);
                }

            } else {
                throw new RuntimeException("Invalid item!");
            }

            return;
        }

        position -= getDataItemCount();
        if (position < footers.size()) {
            View footer = footers.get(position);
            FrameLayoutContainerBinding itemBinding = (FrameLayoutContainerBinding) viewHolder.binding;
            itemBinding.container.removeAllViews();
            ViewUtils.removeFromParent(footer);
            itemBinding.container.addView(footer);
        }
    }

    /**
     * Dispatches by view id: either plus button goes to onProductPlusClicked, minus to
     * onProductMinusClicked and the row root to onProductClicked.
     */
    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }

        Object tag = view.getTag();
        // Untagged views, such as the buttons of disabled or paused products, produce no callback.
        if (tag == null) {
            return;

        } else {
            RecyclerItemTag itemTag = (RecyclerItemTag) tag;
            if (view.getId() == R.id.initial_plus_btn_active || view.getId() == R.id.plus_btn) {
                listener.onProductPlusClicked(itemTag.position, (OneMealMenu.MenuItem) itemTag.item);

            } else if (view.getId() == R.id.minus_btn) {
                listener.onProductMinusClicked(itemTag.position, (OneMealMenu.MenuItem) itemTag.item);

            } else if (view.getId() == R.id.root) {
                listener.onProductClicked(itemTag.position, (OneMealMenu.MenuItem) itemTag.item);
            }
        }
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Category tracking needs findFirstCompletelyVisibleItemPosition, so other layout managers
        // get no scroll listener.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (data == null) {
                    return;
                }

                int firstItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // -1 comes back when no row is fully visible, and such scrolls are ignored.
                if (firstItem > -1) {
                    updateCurrentProductCategory(firstItem);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
    }

    private void updateCurrentProductCategory(int firstVisibleItemPosition) {
        // Converts to a data-relative position; while a header is the first fully visible row the
        // result is negative and findCategoryIndex maps it to 0, and footer positions map to -1.
        int categoryIndex = findCategoryIndex(firstVisibleItemPosition - headers.size());
        if (this.categoryIndex != categoryIndex) {
            this.categoryIndex = categoryIndex;
            // Changes to -1 are recorded but not reported, so scrolling back into the menu from
            // the footers reports the category again.
            if (listener != null && categoryIndex != -1) {
                listener.onProductCategoryChanged(categoryIndex);
            }
        }
    }

    /**
     * Walks the categories with p at each category's row; a category with n products covers rows p
     * to p + n, and the next one starts at p + n + 1. With categories of 3 and 2 products, rows
     * 0-3 give 0, rows 4-6 give 1, and anything past the end gives -1.
     */
    private int findCategoryIndex(int position) {
        int p = 0;
        int i = 0;
        for (OneMealMenu.Category category : data.getMenu().requireCategories()) {
            if (p == position) {
                return i;
            }
            if (p + category.requireItems().size() < position) {
                p += category.requireItems().size() + 1;
                i++;
                continue;
            }

            return i;
        }

        return -1;
    }

    /**
     * Returns the adapter position of a category's row, headers included; with one header and
     * categories of 3 and 2 products, index 1 gives 4 + 1 = 5, and an index past the end gives -1.
     */
    public int findCategoryPosition(int index) {
        int p = 0;
        int i = 0;
        for (OneMealMenu.Category category : data.getMenu().requireCategories()) {
            if (i == index) {
                return p + headers.size();
            }
            p += category.requireItems().size() + 1;
            i++;
        }

        return -1;
    }

    /**
     * Uses the same walk as findCategoryIndex but returns the object: the category at p, or the
     * product at position - p - 1 within it; with a category of 3 products at p 0, position 3
     * returns its product at index 2.
     */
    private Object findDataItem(int position) {
        int p = 0;
        for (OneMealMenu.Category category : data.getMenu().requireCategories()) {
            if (p == position) {
                return category;
            }
            if (p + category.requireItems().size() < position) {
                p += category.requireItems().size() + 1;
                continue;
            }

            return category.requireItems().get(position - p - 1);
        }

        // Null only when the position is beyond the data rows, which callers avoid by checking
        // getDataItemCount first.
        return null;
    }
}
