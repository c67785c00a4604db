/*
 * Renders a bill as one scrolling list built from five stacked sections: free header views, an
 * optional single pending-order row, data header views, bill item rows and footer views. Every
 * position lookup subtracts the sizes of the earlier sections in that fixed order, so
 * getItemViewType, onBindViewHolder, notifyDataItemChanged and getItemCount must all agree on it.
 * Bill rows switch between a payment mode (checkboxes or plus/minus counters) and an ordering mode
 * (product image and order button), and animate between the two only for a short window after
 * setAllowOrdering flips the mode. Taps come back through onClick, which reads a RecyclerItemTag
 * left on the tapped view by the fill methods and forwards it to BillItemClickListener. A null tag
 * makes a view ignore taps.
 */
package com.fenrero.mvvm.view.bill;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;
import com.fenrero.databinding.BillItemBinding;
import com.fenrero.databinding.BillItemDigitalBinding;
import com.fenrero.databinding.BillItemPendingOrderBinding;
import com.fenrero.databinding.BillItemSplittableBinding;
import com.fenrero.databinding.BillItemSplittableViewBinding;
import com.fenrero.databinding.FrameLayoutContainerBinding;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.helper.view.general.RecyclerViewHolder;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.OneMealMenu;
import com.fenrero.mvvm.model.OrderWrapper;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBill;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBillItem;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillItemAdapter extends RecyclerView.Adapter<RecyclerViewHolder<? extends ViewDataBinding>> implements View.OnClickListener {
    /**
     * Length of the order-button slide and the plus/minus fade, and the base for the window in
     * shouldAnimateChange.
     */
    private static final long ANIM_DURATION = 300;
    private static final float ANIM_OVERSHOOT_TENSION = 1.5f;

    /**
     * View type ids, numbered in the same order as the sections appear in the list.
     */
    private static final int TYPE_HEADERS = 0;
    private static final int TYPE_PENDING_ORDER = 1;
    private static final int TYPE_DATA_HEADERS = 2;
    private static final int TYPE_NON_SPLITTABLE = 3;
    private static final int TYPE_SPLITTABLE = 4;
    private static final int TYPE_DIGITAL = 5;
    private static final int TYPE_FOOTERS = 6;

    /**
     * Joins the formatted unit price and the subscription info in
     * PriceUtils.createSubscriptionLabel.
     */
    private static final String SUBSCRIPTION_LABEL_DELIMITER = " ";

    // marks a product image that failed to load, so it is not requested again
    private static final String PRODUCT_IMAGE_ERROR_URL = "https://loading-error";

    /**
     * The three view lists are never null; each setter swaps a null argument for an empty list, so
     * size() can be called without checks.
     */
    private List<View> headers = new ArrayList<>();
    /**
     * Flattened products of every order not yet accepted; null or empty means no pending-order
     * row.
     */
    private List<Basket.OrderProduct> pendingOrderItems = null;
    /**
     * The unaccepted orders themselves, handed unchanged to onPendingOrdersClick when the grouped
     * pending row is tapped.
     */
    private List<OrderWrapper> pendingOrderWrappers = null;
    private List<View> dataHeaders = new ArrayList<>();
    /**
     * List last given to setData, kept so preprocessData can filter it again whenever the ordering
     * mode changes.
     */
    private List<UiBillItem> rawData = null; // can be null
    /**
     * List actually shown: rawData in payment mode, the orderable subset in ordering mode. Data
     * indices passed to the listener index into this list.
     */
    private List<UiBillItem> data = null; // can be null
    private List<View> footers = new ArrayList<>();
    private Bill.SubscriptionInfo subscriptionInfo = null; // can be null
    /**
     * Stays null until setData supplies it, and decimalPoints keeps its default of 2 until then.
     */
    private String currency = null;
    private int decimalPoints = 2;

    private final Picasso picasso;
    private final BillItemClickListener clickListener;

    /**
     * When false, checkboxes and counters are hidden and payment-mode rows get no click tag.
     */
    private boolean allowPartialPayment = true;
    private boolean allowOrdering = false;
    /**
     * System.nanoTime() of the last real change of allowOrdering, read by shouldAnimateChange. It
     * stays 0 until the mode first changes.
     */
    private long lastAllowOrderingChangedTimestamp = 0;
    /**
     * Maps a data index to the checkbox or counter view currently bound for it, so shakeItems can
     * reach visible rows. Entries are added in onBindViewHolder and dropped in onViewRecycled.
     */
    private final Map<Integer, View> checkboxCache = new HashMap<>();

    public BillItemAdapter(BillItemClickListener clickListener) {
        this.clickListener = clickListener;
        // Picasso.get() returns the shared singleton, so cancelRequest in the fill methods reaches
        // requests started by any earlier bind of the same ImageView.
        this.picasso = Picasso.get();
    }

    public void setAllowPartialPayment(boolean partialPayment) {
        // Takes effect only on rows bound afterwards, since no notify is sent here.
        allowPartialPayment = partialPayment;
    }

    // ---------------------------------------------------------------------------------------------
    // HEADERS
    // ---------------------------------------------------------------------------------------------

    public List<View> getHeaders() {
        // Returns the live list, so changing it from outside shows up only after some notify call.
        return headers;
    }

    public void setHeaders(List<View> headers) {
        // The given list is stored itself, not copied.
        this.headers = headers;
        if (headers == null)
            this.headers = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addHeader(View header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public void removeHeader(View header) {
        // Rebuilds the list only when the view was actually present.
        if (headers.remove(header))
            notifyDataSetChanged();
    }

    // ---------------------------------------------------------------------------------------------
    // DATA HEADERS
    // ---------------------------------------------------------------------------------------------

    public List<View> getDataHeaders() {
        // Live list; the same rules as getHeaders apply.
        return dataHeaders;
    }

    public void setDataHeaders(List<View> dataHeaders) {
        this.dataHeaders = dataHeaders;
        if (dataHeaders == null)
            this.dataHeaders = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addDataHeader(View dataHeader) {
        dataHeaders.add(dataHeader);
        notifyDataSetChanged();
    }

    public void removeDataHeader(View dataHeader) {
        // Notifies only if the view was found and removed.
        if (dataHeaders.remove(dataHeader))
            notifyDataSetChanged();
    }

    // ---------------------------------------------------------------------------------------------
    // FOOTERS
    // ---------------------------------------------------------------------------------------------

    public List<View> getFooters() {
        // Live list; footers come last, after every bill row.
        return footers;
    }

    public void setFooters(List<View> footers) {
        this.footers = footers;
        if (footers == null)
            this.footers = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addFooter(View footer) {
        footers.add(footer);
        notifyDataSetChanged();
    }

    public void removeFooter(View footer) {
        // As with headers, a missing view causes no refresh.
        if (footers.remove(footer))
            notifyDataSetChanged();
    }

    // ---------------------------------------------------------------------------------------------
    // DATA
    // ---------------------------------------------------------------------------------------------

    public void setData(List<UiBillItem> data, String currency, int decimalPoints,
                        Bill.SubscriptionInfo subscriptionInfo) {
        // Data may be null, in which case no bill rows are shown. preprocessData reads
        // allowOrdering, so in ordering mode the list is filtered at once.
        this.rawData = data;
        preprocessData();
        this.currency = currency;
        this.decimalPoints = decimalPoints;
        this.subscriptionInfo = subscriptionInfo;
        // The whole list is rebound, because currency and decimals affect every price label.
        notifyDataSetChanged();
    }

    public void setPendingOrders(List<OrderWrapper> orderWrappers) {
        // Both lists are replaced on each call, so a null argument clears the pending row.
        pendingOrderItems = new ArrayList<>();
        pendingOrderWrappers = new ArrayList<>();
        if (orderWrappers != null) {
            for (OrderWrapper wrapper : orderWrappers) {
                // Only orders whose status reports not accepted count as pending. Their products
                // are merged into one list, so two orders with 2 and 3 products give 5 items and
                // one grouped row.
                if (!wrapper.getOrderStatus().wasAccepted()) {
                    pendingOrderItems.addAll(wrapper.getOrderItems());
                    pendingOrderWrappers.add(wrapper);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setAllowOrdering(boolean allowOrdering) {
        // The timestamp moves only on a real change, so setting the same value again never starts
        // the switch animations.
        if (this.allowOrdering != allowOrdering)
            lastAllowOrderingChangedTimestamp = System.nanoTime();
        this.allowOrdering = allowOrdering;
        // Refilters rawData so the shown list matches the new mode before rows are rebound.
        preprocessData();
        notifyDataSetChanged();
    }

    public boolean isAllowOrdering() {
        return allowOrdering;
    }

    public void notifyDataItemChanged(int dataIndex, UiBillItem payload) {
        // Turns a data index into an adapter position by skipping the sections above it. With 2
        // headers, a pending row and 1 data header, data index 3 becomes 2 + 1 + 1 + 3 = 7. Only
        // the two-argument onBindViewHolder is overridden, so RecyclerView's default rebinds the
        // whole row and the payload is not read here.
        notifyItemRangeChanged(headers.size() + getOrderItemCount() + dataHeaders.size() + dataIndex,
                1, payload);
    }

    // ---------------------------------------------------------------------------------------------
    // BASE
    // ---------------------------------------------------------------------------------------------

    @Override
    public int getItemViewType(int position) {
        // Walks the sections in order, subtracting each size. With 2 headers, a pending row, 1
        // data header and 5 items, position 4 gives 2 after headers, 1 after the pending row, 0
        // after data headers, so it is bill item 0.
        if (position < headers.size())
            return TYPE_HEADERS;
        final int afterHeadersPosition = position - headers.size();
        if (afterHeadersPosition < getOrderItemCount())
            return TYPE_PENDING_ORDER;
        final int afterOrderItemsPosition = afterHeadersPosition - getOrderItemCount();
        if (afterOrderItemsPosition < dataHeaders.size())
            return TYPE_DATA_HEADERS;
        final int afterDataHeadersPosition = afterOrderItemsPosition - dataHeaders.size();
        if (afterDataHeadersPosition < getBillItemCount()) {
            UiBillItem uiItem = data.get(afterDataHeadersPosition);
            // The digital layout is used only when both partial payment and ordering are off.
            // Otherwise the item's splittable flag picks one of the two interactive layouts.
            if (!allowPartialPayment && !allowOrdering && uiItem.isDigitalStyle())
                return TYPE_DIGITAL;
            else
                return uiItem.isUiSplittable() ? TYPE_SPLITTABLE : TYPE_NON_SPLITTABLE;
        }
        return TYPE_FOOTERS;
    }

    /**
     * Inflates one layout per view type. Interactive layouts get this adapter as listener plus the
     * views onClick tells apart by id. Digital and container holders get null instead of this
     * adapter.
     */
    @NonNull
    @Override
    public RecyclerViewHolder<? extends ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_DIGITAL) {
            BillItemDigitalBinding binding = DataBindingUtil.inflate(inflater, R.layout.bill_item_digital,
                    parent, false);
            return new RecyclerViewHolder<>(binding, null);
        } else if (viewType == TYPE_NON_SPLITTABLE) {
            BillItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.bill_item,
                    parent, false);
            return new RecyclerViewHolder<>(binding, this, binding.getRoot(),
                    binding.orderBtn);
        } else if (viewType == TYPE_SPLITTABLE) {
            BillItemSplittableBinding binding = DataBindingUtil.inflate(inflater, R.layout.bill_item_splittable,
                    parent, false);
            // The splittable layout's root wraps a view with its own binding, and the row's root,
            // plus, minus and order button all come from that inner binding.
            return new RecyclerViewHolder<>(binding, this, binding.root.getBinding().root,
                    binding.root.getBinding().splittablePlus, binding.root.getBinding().splittableMinus,
                    binding.root.getBinding().orderBtn);
        } else if (viewType == TYPE_PENDING_ORDER) {
            BillItemPendingOrderBinding binding = DataBindingUtil.inflate(inflater, R.layout.bill_item_pending_order,
                    parent, false);
            return new RecyclerViewHolder<>(binding, this, binding.pendingItem);
        } else if (viewType == TYPE_HEADERS || viewType == TYPE_DATA_HEADERS
                || viewType == TYPE_FOOTERS) { // headers and footers
            FrameLayoutContainerBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.frame_layout_container, parent, false);
            return new RecyclerViewHolder<>(binding, null);
        }
        // Reached only for an id not produced by getItemViewType.
        throw new RuntimeException("Invalid viewType!");
    }

    /**
     * Uses the same section arithmetic as getItemViewType. Bill rows pick their fill method from
     * the holder's binding class instead of recomputing the view type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder<? extends ViewDataBinding> holder, int position) {
        if (position < headers.size()) {
            View header = headers.get(position);
            FrameLayoutContainerBinding cntBinding = (FrameLayoutContainerBinding) holder.binding;
            // A header view can sit in only one parent, and Android's addView fails on a child
            // that still has one. So the container is emptied and the header is detached from any
            // other holder before it is added here.
            cntBinding.container.removeAllViews();
            ViewUtils.removeFromParent(header);
            cntBinding.container.addView(header);
        } else {
            final int afterHeadersPosition = position - headers.size();
            if (afterHeadersPosition < getOrderItemCount()) {
                // pending order TYPE_PENDING_ORDER
                final BillItemPendingOrderBinding binding = (BillItemPendingOrderBinding) holder.binding;
                // one pending item is shown on its own; more than one - as a group
                if (pendingOrderItems.size() > 1)
                    fillOrderItems(holder, afterHeadersPosition, binding, pendingOrderItems);
                else
                    fillOrderItem(holder, afterHeadersPosition, binding,
                            pendingOrderItems.get(afterHeadersPosition));
            } else {
                final int afterOrderItemsPosition = afterHeadersPosition - getOrderItemCount();
                if (afterOrderItemsPosition < dataHeaders.size()) {
                    // data header TYPE_DATA_HEADERS
                    View header = dataHeaders.get(afterOrderItemsPosition);
                    FrameLayoutContainerBinding cntBinding = (FrameLayoutContainerBinding) holder.binding;
                    cntBinding.container.removeAllViews();
                    ViewUtils.removeFromParent(header);
                    cntBinding.container.addView(header);
                } else {
                    final int afterDataHeadersPosition = afterOrderItemsPosition - dataHeaders.size();
                    if (afterDataHeadersPosition < getBillItemCount()) {
                        UiBillItem uiItem = data.get(afterDataHeadersPosition);
                        // Resources are fetched from the row's own context so the colors match the
                        // current theme.
                        Resources res = holder.itemView.getContext().getResources();
                        if (holder.binding instanceof BillItemDigitalBinding) {
                            // digital bill item TYPE_DIGITAL
                            BillItemDigitalBinding binding = (BillItemDigitalBinding) holder.binding;
                            fillDigitalItem(holder, afterDataHeadersPosition, uiItem, binding, res);
                        } else if (holder.binding instanceof BillItemBinding) {
                            // non-splittable TYPE_NON_SPLITTABLE
                            BillItemBinding binding = (BillItemBinding) holder.binding;
                            // Caches the checkbox under its data index. A holder later bound to
                            // another index is also listed there until onViewRecycled removes it.
                            checkboxCache.put(afterDataHeadersPosition, binding.checkbox);
                            fillNonSplitableItem(holder, afterDataHeadersPosition, uiItem, binding, res);
                        } else {
                            // splittable type - TYPE_SPLITTABLE
                            BillItemSplittableBinding binding = (BillItemSplittableBinding) holder.binding;
                            final BillItemSplittableViewBinding viewBinding = binding.root.getBinding();
                            // Splittable rows cache their counter, so shakeItems animates it the
                            // same way as a checkbox.
                            checkboxCache.put(afterDataHeadersPosition, viewBinding.counter);
                            fillSplitableItem(holder, afterDataHeadersPosition, uiItem, binding, viewBinding, res);
                        }
                    } else {
                        final int afterBillItemsPosition = afterDataHeadersPosition - getBillItemCount();
                        // Positions past the last footer bind nothing. getItemCount keeps
                        // positions inside this range.
                        if (afterBillItemsPosition < footers.size()) {
                            View footer = footers.get(afterBillItemsPosition);
                            FrameLayoutContainerBinding cntBinding = (FrameLayoutContainerBinding) holder.binding;
                            cntBinding.container.removeAllViews();
                            ViewUtils.removeFromParent(footer);
                            cntBinding.container.addView(footer);
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops every cache entry pointing at this holder's checkbox or counter, compared by identity,
     * so shakeItems never animates a view that is about to show another row. Digital and container
     * holders have nothing cached.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerViewHolder<? extends ViewDataBinding> holder) {
        View cachedView = null;
        if (holder.binding instanceof BillItemBinding)
            cachedView = ((BillItemBinding) holder.binding).checkbox;
        else if (holder.binding instanceof BillItemSplittableBinding)
            cachedView = ((BillItemSplittableBinding) holder.binding).root.getBinding().counter;
        if (cachedView != null) {
            final View recycledView = cachedView;
            checkboxCache.values().removeIf(view -> view == recycledView);
        }
    }

    @Override
    public int getItemCount() {
        // Sum of all five sections. The pending-order section adds at most 1, however many orders
        // are pending.
        return headers.size() + getOrderItemCount() + dataHeaders.size() + getBillItemCount() + footers.size();
    }

    private int getBillItemCount() {
        // A null list counts as zero rows.
        return data != null ? data.size() : 0;
    }

    private int getOrderItemCount() {
        // Collapses every pending product into one row: 0 when there are none, otherwise 1.
        return (pendingOrderItems != null && !pendingOrderItems.isEmpty()) ? 1 : 0;
    }

    public boolean hasPendingOrders() {
        return getOrderItemCount() > 0;
    }

    /**
     * Ignores the tap when there is no listener or the view carries no tag, which is how the fill
     * methods switch clicks off. The pending row is checked by id first, because its tag holds no
     * bill item.
     */
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            Object tag = v.getTag();
            if (tag != null) {
                if (v.getId() == R.id.pending_item) {
                    clickListener.onPendingOrdersClick(pendingOrderWrappers);
                } else {
                    RecyclerItemTag itemTag = (RecyclerItemTag) tag;
                    // Plus and minus report a delta of +1 or -1, and the order button reports true
                    // for its last argument.
                    if (v.getId() == R.id.splittable_plus)
                        clickListener.onSplittableItemClick(itemTag.position, (UiBillItem) itemTag.item, 1);
                    else if (v.getId() == R.id.splittable_minus)
                        clickListener.onSplittableItemClick(itemTag.position, (UiBillItem) itemTag.item, -1);
                    else if (v.getId() == R.id.order_btn) {
                        clickListener.onOrderItemClick(itemTag.position, (UiBillItem) itemTag.item, true);
                    } else if (allowOrdering) {
                        clickListener.onOrderItemClick(itemTag.position, (UiBillItem) itemTag.item, false);
                    } else if (((UiBillItem) itemTag.item).isUiSplittable())
                        clickListener.onSplittableItemClick(itemTag.position, (UiBillItem) itemTag.item);
                    else
                        clickListener.onNonSplittableItemClick(itemTag.position, (UiBillItem) itemTag.item);
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ANIMATIONS
    // ---------------------------------------------------------------------------------------------

    public void shakeItems() {
        // Covers only rows that are bound and not yet recycled. A null value is skipped.
        for (Integer position : checkboxCache.keySet()) {
            View checkbox = checkboxCache.get(position);
            if (checkbox != null)
                shakeItem(checkbox, position);
        }
    }

    /**
     * Clears and cancels first so a repeated shake restarts from the view's current state instead
     * of stacking animations.
     */
    private void shakeItem(@NonNull View checkbox, int position) {
        checkbox.clearAnimation();
        checkbox.animate().cancel();
        // Alternates the tilt: even data indices turn to -12 degrees, odd ones to +12, so
        // neighbouring rows swing opposite ways.
        final boolean isEvenPosition = position % 2 == 0;
        checkbox.animate()
                .rotation(isEvenPosition ? -12 : 12)
                .scaleX(1.225f)
                .scaleY(1.225f)
                .setDuration(150)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(new RunnableParam<View>(checkbox) {
                    @Override
                    public void run(View param) {
                        // Second half of the shake: after a 50 ms pause the view eases back to no
                        // rotation and scale 1 over 150 ms.
                        checkbox.animate()
                                .rotation(0)
                                .scaleX(1)
                                .scaleY(1)
                                .setDuration(150)
                                .setStartDelay(50)
                                .setInterpolator(new DecelerateInterpolator())
                                .start();
                    }
                })
                .start();
    }

    // ---------------------------------------------------------------------------------------------
    // ORDER ITEM
    // ---------------------------------------------------------------------------------------------

    private void fillOrderItem(RecyclerViewHolder<?> holder, int position,
                               BillItemPendingOrderBinding binding, Basket.OrderProduct uiItem) {
        // Shows a quantity prefix only when the count is not 1; a count of 3 formats quantity_item
        // with the quantity text and the product name.
        if (uiItem.getCount() != 1)
            binding.title.setText(holder.itemView.getContext().getString(R.string.quantity_item,
                    PriceUtils.quantityToString(
                            new BigDecimal(uiItem.getCount())), uiItem.getProduct().getName()));
        else
            binding.title.setText(uiItem.getProduct().getName());
        // Uses the product's priceable price, formatted with the currency and decimals from the
        // last setData.
        binding.price.setText(holder.itemView.getContext().getString(R.string.bill_pending_orders_price,
                PriceUtils.formatPrice(uiItem.getPriceablePrice(), currency, decimalPoints)));
        binding.arrow.setVisibility(View.GONE);
        // No arrow and a null tag, so onClick ignores taps on a single pending product.
        binding.pendingItem.setTag(null);
    }

    /**
     * Only called with two or more products. Five or more picks the 5_n title string, so this
     * branch gets counts from 2 to 4.
     */
    private void fillOrderItems(RecyclerViewHolder<?> holder, int position,
                               BillItemPendingOrderBinding binding, List<Basket.OrderProduct> uiItems) {
        if (uiItems.size() >= 5)
            binding.title.setText(holder.itemView.getContext().getString(R.string.bill_pending_orders_title_5_n,
                    String.valueOf(uiItems.size())));
        else
            binding.title.setText(holder.itemView.getContext().getString(R.string.bill_pending_orders_title_2_4,
                    String.valueOf(uiItems.size())));
        // Sums the priceable price of every pending product from zero. Prices of 2.50 and 4.00
        // give 6.50.
        BigDecimal price = BigDecimal.ZERO;
        for (Basket.OrderProduct item : uiItems)
            price = price.add(item.getPriceablePrice());
        binding.price.setText(holder.itemView.getContext().getString(R.string.bill_pending_orders_price,
                PriceUtils.formatPrice(price, currency, decimalPoints)));
        binding.arrow.setVisibility(View.VISIBLE);
        // A placeholder tag is needed only to pass onClick's null check; the pending-item branch
        // never reads its contents.
        binding.pendingItem.setTag(new RecyclerItemTag(position, new Object()));
    }

    // ---------------------------------------------------------------------------------------------
    // COMMON BILL ITEM
    // ---------------------------------------------------------------------------------------------

    private void fillDigitalItem(RecyclerViewHolder<?> holder, int position,
                                 UiBillItem uiItem,
                                 BillItemDigitalBinding binding,
                                 Resources res) {
        // The digital row has no checkbox and no tag, so it does not react to taps.
        binding.title.setText(uiItem.item.getName());
        binding.subtitle.setVisibility(View.VISIBLE);
        // The amount is formatted without a currency, which goes into its own view.
        String price = PriceUtils.numberToString(uiItem.item.getPriceNumber(), decimalPoints, false);
        binding.price.setText(price);
        binding.currency.setText(PriceUtils.formatCurrency(currency));
        // The info box shows only for a non-empty message. Otherwise its text is also cleared, so
        // a reused holder cannot keep an old message.
        if (uiItem.item.getInfoBox() != null && !TextUtils.isEmpty(uiItem.item.getInfoBox().getMessage())) {
            binding.infoBox.setVisibility(View.VISIBLE);
            binding.infoBox.setText(uiItem.item.getInfoBox().getMessage());
        } else {
            binding.infoBox.setVisibility(View.GONE);
            binding.infoBox.setText("");
        }
    }

    /**
     * Binds a plain bill row in one of two modes and resets animation and image state first,
     * because a recycled holder may still carry a running slide or image load.
     */
    private void fillNonSplitableItem(RecyclerViewHolder<?> holder, int position,
                                      UiBillItem uiItem,
                                      BillItemBinding binding,
                                      Resources res) {
        // Stops any earlier Picasso load for this ImageView, so a late image cannot land on a row
        // now showing another item.
        picasso.cancelRequest(binding.image);
        binding.image.setImageDrawable(null);
        binding.orderBtn.clearAnimation();
        binding.orderBtn.animate().cancel();
        binding.orderBtn.setTranslationX(0);
        if (!allowOrdering) {
            binding.image.setVisibility(View.GONE);
            // The checkbox look follows the item's checked flag, with a content description for
            // accessibility services.
            if (uiItem.isChecked()) {
                binding.checkbox.setBackgroundResource(R.drawable.bill_item_checked_bg);
                binding.checkbox.setImageResource(R.drawable.ic_bill_item_tick);
                binding.checkbox.setContentDescription(
                        holder.itemView.getContext().getString(R.string.cd_checked));
            } else {
                binding.checkbox.setBackgroundResource(R.drawable.bill_item_unchecked_bg);
                binding.checkbox.setImageDrawable(null);
                binding.checkbox.setContentDescription(
                        holder.itemView.getContext().getString(R.string.cd_unchecked));
            }
            binding.checkbox.setVisibility(allowPartialPayment ? View.VISIBLE : View.GONE);
            // Grey text is used only when the item is checked and partial payment is on. Without
            // partial payment every row keeps the normal colors.
            if (uiItem.isChecked() && allowPartialPayment) {
                // item was already paid
                binding.title.setTextColor(res.getColor(R.color.neutral_500));
                binding.price.setTextColor(res.getColor(R.color.neutral_500));
            } else {
                // item can be paid
                binding.title.setTextColor(res.getColor(R.color.neutral_900));
                binding.price.setTextColor(res.getColor(R.color.neutral_800));
            }
            // Appends the item's sub-item label straight to its name, without a separator.
            String title = uiItem.item.getName() + uiItem.item.createSubItemsLabel();
            binding.title.setText(title);
            // Starts from the formatted unit price wrapped with the subscription info. A quantity
            // other than exactly 1, such as 2, puts the quantity in front through quantity_item; a
            // quantity of 1 shows the bare price label.
            String priceLabel = PriceUtils.createSubscriptionLabel(PriceUtils.formatPrice(uiItem.getUnitPrice(),
                    currency, decimalPoints), SUBSCRIPTION_LABEL_DELIMITER, subscriptionInfo);
            if (BigDecimal.ONE.compareTo(uiItem.item.getQuantityNumber()) != 0)  {
                priceLabel = holder.itemView.getContext().getString(R.string.quantity_item,
                        PriceUtils.quantityToString(uiItem.item.getQuantityNumber()), priceLabel);
            }
            binding.price.setText(priceLabel);
            // Clears the order button's tag so taps on it are ignored in payment mode.
            binding.orderBtn.setTag(null);
            // Slides the order button out only when it is still visible and the mode changed
            // recently. The end action hides it and resets the offset so the next ordering bind
            // starts from 0. Outside the window it is hidden at once.
            if (binding.orderBtn.getVisibility() == View.VISIBLE && shouldAnimateChange()) {
                binding.orderBtn.animate()
                        .translationX(getOrderButtonTranslationX(binding.orderBtn))
                        .setDuration(ANIM_DURATION)
                        .setInterpolator(new AnticipateInterpolator(ANIM_OVERSHOOT_TENSION))
                        .withEndAction(() -> {
                            binding.orderBtn.setVisibility(View.GONE);
                            binding.orderBtn.setTranslationX(0);
                        })
                        .start();
            } else {
                binding.orderBtn.setVisibility(View.GONE);
            }
            // The row takes taps only with partial payment on. Otherwise its tag is cleared.
            if (allowPartialPayment)
                binding.root.setTag(new RecyclerItemTag(position, uiItem));
            else
                binding.root.setTag(null);
        } else {
            // ordering mode
            binding.image.setVisibility(View.VISIBLE);
            if (uiItem.getMenuProduct() != null) {
                OneMealMenu.MenuItem menuItem = uiItem.getMenuProduct();
                if (menuItem.getImages() != null
                        && !menuItem.getImages().isEmpty()
                        && menuItem.getImages().get(0).startsWith("https://")) {
                    // A URL earlier swapped for the error marker is not requested again.
                    if (menuItem.getImages().get(0).equals(PRODUCT_IMAGE_ERROR_URL)) {
                        binding.image.setImageResource(R.drawable.meal_menu_product_image_default);
                    } else {
                        // The image is requested at the checkbox size in pixels by appending
                        // resize, fit and background options to the URL. The default drawable
                        // shows while it loads.
                        final int imageDimens = res.getDimensionPixelSize(R.dimen.bill_item_checkbox_size);
                        final String imageUrl = menuItem.getImages().get(0) + ":resize/" + imageDimens + "x" + imageDimens
                                + ":fit/cover:background/ffffffff.png";
                        picasso.load(imageUrl)
                                .placeholder(R.drawable.meal_menu_product_image_default)
                                .into(binding.image,
                                        new Callback() {
                                            @Override
                                            public void onSuccess() {
                                            }

                                            @Override
                                            public void onError(Exception e) {
                                                // Replaces the failed URL in the menu item's own
                                                // image list, so every later bind of this item goes
                                                // straight to the default drawable.
                                                menuItem.getImages().set(0, PRODUCT_IMAGE_ERROR_URL);
                                                binding.image.setImageResource(
                                                        R.drawable.meal_menu_product_image_default);
                                            }
                                        });
                    }
                } else {
                    binding.image.setImageResource(R.drawable.meal_menu_product_image_default);
                }
            } else {
                binding.image.setImageResource(R.drawable.meal_menu_product_image_default);
            }
            // Checkboxes are hidden in ordering mode, and only the image marks the row.
            binding.checkbox.setVisibility(View.GONE);
            // The title keeps the same color either way; only the price turns grey when no menu
            // product is linked.
            if (uiItem.getMenuProduct() != null) {
                // item can be paid
                binding.title.setTextColor(res.getColor(R.color.neutral_900));
                binding.price.setTextColor(res.getColor(R.color.neutral_800));
            } else {
                // item can not be paid
                binding.title.setTextColor(res.getColor(R.color.neutral_900));
                binding.price.setTextColor(res.getColor(R.color.neutral_500));
            }
            binding.title.setText(uiItem.item.getName());
            // Shows the menu product's price when one is linked, otherwise the order-not-available
            // text.
            String price = uiItem.getMenuProduct() != null ?
                    PriceUtils.formatPrice(new BigDecimal(uiItem.getMenuProduct().getPrice()), currency, decimalPoints) :
                    holder.itemView.getContext().getString(R.string.bill_item_order_not_available);
            binding.price.setText(price);
            // The button gets a tag whether or not ordering is possible, so a greyed button still
            // reports taps.
            binding.orderBtn.setTag(new RecyclerItemTag(position, uiItem));
            // Here only the presence of a menu product picks the enabled button style. The
            // splittable row also checks that the product can be ordered and is in stock.
            if (uiItem.getMenuProduct() != null) {
                // item can be ordered
                binding.orderBtn.setBackgroundResource(R.drawable.salad_100_corners_4dp_bg_ripple);
                binding.orderBtn.setTextColor(res.getColor(R.color.colorAccent));
            } else {
                // item can not be ordered
                binding.orderBtn.setBackgroundResource(R.drawable.neutral_100_corners_4dp_bg);
                binding.orderBtn.setTextColor(res.getColor(R.color.neutral_400));
            }
            // A button already visible, or a bind outside the animation window, is simply shown.
            // Otherwise it is placed off-screen to the right and eased back with an overshoot.
            if (binding.orderBtn.getVisibility() == View.VISIBLE || !shouldAnimateChange()) {
                binding.orderBtn.setVisibility(View.VISIBLE);
            } else {
                binding.orderBtn.setVisibility(View.VISIBLE);
                binding.orderBtn.setTranslationX(getOrderButtonTranslationX(binding.orderBtn));
                binding.orderBtn.animate()
                        .translationX(0)
                        .setDuration(ANIM_DURATION)
                        .setInterpolator(new OvershootInterpolator(ANIM_OVERSHOOT_TENSION))
                        .withEndAction(null)
                        .start();
            }
            // In ordering mode a row tap always reaches onClick, which routes it to
            // onOrderItemClick with false.
            binding.root.setTag(new RecyclerItemTag(position, uiItem));
        }
    }

    /**
     * Binds a splittable bill row, whose plus/minus counter replaces the checkbox. The same two
     * modes and mode-switch animations apply as for plain rows.
     */
    private void fillSplitableItem(RecyclerViewHolder<?> holder, int position,
                                   UiBillItem uiItem,
                                   BillItemSplittableBinding binding,
                                   BillItemSplittableViewBinding viewBinding,
                                   Resources res) {
        picasso.cancelRequest(viewBinding.image);
        viewBinding.image.setImageDrawable(null);
        // Resets scale and alpha to 1, because a cancelled shrink or grow could leave the
        // plus/minus block part-way through.
        viewBinding.splittablePlusMinusLayout.clearAnimation();
        viewBinding.splittablePlusMinusLayout.animate().cancel();
        viewBinding.splittablePlusMinusLayout.setScaleX(1);
        viewBinding.splittablePlusMinusLayout.setScaleY(1);
        viewBinding.splittablePlusMinusLayout.setAlpha(1);
        viewBinding.orderBtn.clearAnimation();
        viewBinding.orderBtn.animate().cancel();
        viewBinding.orderBtn.setTranslationX(0);
        if (!allowOrdering) {
            viewBinding.image.setVisibility(View.GONE);
            // The counter looks checked as soon as any quantity is selected.
            if (uiItem.getSelectedQuantity().compareTo(BigDecimal.ZERO) > 0) {
                viewBinding.counter.setBackgroundResource(R.drawable.bill_item_checked_bg);
                viewBinding.counter.setTextColor(res.getColor(R.color.colorAccent));
            } else {
                viewBinding.counter.setBackgroundResource(R.drawable.bill_item_unchecked_bg);
                viewBinding.counter.setTextColor(res.getColor(R.color.neutral_300));
            }
            viewBinding.counter.setText(PriceUtils.quantityToString(uiItem.getSelectedQuantity()));
            // Greyed as already paid only when the whole quantity is selected and partial payment
            // is on: 3 of 3 greys the row, 2 of 3 does not.
            if (allowPartialPayment &&
                    uiItem.getSelectedQuantity().compareTo(uiItem.item.getQuantityNumber()) == 0) {
                // item was already paid
                viewBinding.title.setTextColor(res.getColor(R.color.neutral_500));
                viewBinding.price.setTextColor(res.getColor(R.color.neutral_500));
                viewBinding.quantityLeft.setTextColor(res.getColor(R.color.neutral_500));
            } else {
                // item can be paid
                viewBinding.title.setTextColor(res.getColor(R.color.neutral_900));
                viewBinding.price.setTextColor(res.getColor(R.color.neutral_800));
                viewBinding.quantityLeft.setTextColor(res.getColor(R.color.neutral_800));
            }
            String title = uiItem.item.getName() + uiItem.item.createSubItemsLabel();
            viewBinding.title.setText(title);
            if (allowPartialPayment) {
                viewBinding.counter.setVisibility(View.VISIBLE);
                viewBinding.quantityLeft.setVisibility(View.VISIBLE);
                viewBinding.splittablePlus.setVisibility(View.VISIBLE);
                viewBinding.splittableMinus.setVisibility(View.VISIBLE);
                viewBinding.splittablePlus.setTag(new RecyclerItemTag(position, uiItem));
                viewBinding.splittableMinus.setTag(new RecyclerItemTag(position, uiItem));
                // No quantity prefix here, because the counter and the remaining-quantity text
                // already show amounts.
                String priceLabel = PriceUtils.createSubscriptionLabel(PriceUtils.formatPrice(uiItem.getUnitPrice(),
                        currency, decimalPoints), SUBSCRIPTION_LABEL_DELIMITER, subscriptionInfo);
                viewBinding.price.setText(priceLabel);
                // Remaining quantity is total minus selected. With total 3 and selected 1 it is 2,
                // so minus and plus are both enabled. At selected 3 the remainder is 0 and plus is
                // disabled; at selected 0 minus is disabled.
                final BigDecimal quantityLeft = uiItem.item.getQuantityNumber().subtract(uiItem.getSelectedQuantity());
                viewBinding.quantityLeft.setText(holder.itemView.getContext().getString(R.string.bill_item_splittable_quantity_left, PriceUtils.quantityToString(quantityLeft)));
                binding.root.setMinusButtonEnabled(uiItem.getSelectedQuantity().compareTo(BigDecimal.ZERO) > 0);
                binding.root.setPlusButtonEnabled(quantityLeft.compareTo(BigDecimal.ZERO) > 0);
                viewBinding.root.setTag(new RecyclerItemTag(position, uiItem));
            } else {
                // Without partial payment the counter controls are hidden and untagged. The price
                // carries the quantity prefix for quantities other than 1, as in plain rows.
                viewBinding.counter.setVisibility(View.GONE);
                viewBinding.quantityLeft.setVisibility(View.GONE);
                viewBinding.splittablePlus.setVisibility(View.GONE);
                viewBinding.splittableMinus.setVisibility(View.GONE);
                viewBinding.splittablePlus.setTag(null);
                viewBinding.splittableMinus.setTag(null);
                String priceLabel = PriceUtils.createSubscriptionLabel(PriceUtils.formatPrice(uiItem.getUnitPrice(),
                        currency, decimalPoints), SUBSCRIPTION_LABEL_DELIMITER, subscriptionInfo);
                if (BigDecimal.ONE.compareTo(uiItem.item.getQuantityNumber()) != 0)  {
                    priceLabel = holder.itemView.getContext().getString(R.string.quantity_item,
                            PriceUtils.quantityToString(uiItem.item.getQuantityNumber()), priceLabel);
                }
                viewBinding.price.setText(priceLabel);
                // Root tag cleared, so row taps are ignored when partial payment is off.
                viewBinding.root.setTag(null);
            }
            // The plus/minus block is always visible in payment mode, even when its controls
            // inside are hidden.
            viewBinding.splittablePlusMinusLayout.setVisibility(View.VISIBLE);
            viewBinding.orderBtn.setTag(null);
            // When the mode just switched, the order button slides out while the plus/minus block
            // grows from 20% scale and full transparency to normal, both over ANIM_DURATION.
            if (viewBinding.orderBtn.getVisibility() == View.VISIBLE && shouldAnimateChange()) {
                viewBinding.orderBtn.animate()
                        .translationX(getOrderButtonTranslationX(viewBinding.orderBtn))
                        .setDuration(ANIM_DURATION)
                        .setInterpolator(new AnticipateInterpolator(ANIM_OVERSHOOT_TENSION))
                        .withEndAction(() -> {
                            // INVISIBLE instead of GONE keeps the button's space in the layout.
                            // Plain rows use GONE.
                            viewBinding.orderBtn.setVisibility(View.INVISIBLE);
                            viewBinding.orderBtn.setTranslationX(0);
                        })
                        .start();
                viewBinding.splittablePlusMinusLayout.setScaleX(0.2f);
                viewBinding.splittablePlusMinusLayout.setScaleY(0.2f);
                viewBinding.splittablePlusMinusLayout.setAlpha(0);
                viewBinding.splittablePlusMinusLayout.animate()
                        .scaleX(1)
                        .scaleY(1)
                        .alpha(1)
                        .setDuration(ANIM_DURATION)
                        .setInterpolator(new LinearInterpolator())
                        .withEndAction(null)
                        .start();
            } else {
                // Outside the animation window the button is hidden at once, and the plus/minus
                // block is left at the scale and alpha reset above.
                viewBinding.orderBtn.setVisibility(View.INVISIBLE);
            }
        } else {
            // ordering mode
            viewBinding.image.setVisibility(View.VISIBLE);
            if (uiItem.getMenuProduct() != null) {
                OneMealMenu.MenuItem menuItem = uiItem.getMenuProduct();
                if (menuItem.getImages() != null
                        && !menuItem.getImages().isEmpty()
                        && menuItem.getImages().get(0).startsWith("https://")) {
                    if (menuItem.getImages().get(0).equals(PRODUCT_IMAGE_ERROR_URL)) {
                        viewBinding.image.setImageResource(R.drawable.meal_menu_product_image_default);
                    } else {
                        final int imageDimens = res.getDimensionPixelSize(R.dimen.bill_item_checkbox_size);
                        final String imageUrl = menuItem.getImages().get(0) + ":resize/" + imageDimens + "x" + imageDimens
                                + ":fit/cover:background/ffffffff.png";
                        picasso.load(imageUrl)
                                .placeholder(R.drawable.meal_menu_product_image_default)
                                .into(viewBinding.image,
                                        new Callback() {
                                            @Override
                                            public void onSuccess() {
                                            }

                                            @Override
                                            public void onError(Exception e) {
                                                // Marks the URL as failed in the menu item's image
                                                // list, so later binds skip the network request.
                                                menuItem.getImages().set(0, PRODUCT_IMAGE_ERROR_URL);
                                                viewBinding.image.setImageResource(
                                                        R.drawable.meal_menu_product_image_default);
                                            }
                                        });
                    }
                } else {
                    viewBinding.image.setImageResource(R.drawable.meal_menu_product_image_default);
                }
            } else {
                viewBinding.image.setImageResource(R.drawable.meal_menu_product_image_default);
            }
            // The counter and, a few steps below, the remaining-quantity text are hidden in
            // ordering mode.
            viewBinding.counter.setVisibility(View.GONE);
            if (uiItem.getMenuProduct() != null) {
                // item can be paid
                viewBinding.title.setTextColor(res.getColor(R.color.neutral_900));
                viewBinding.price.setTextColor(res.getColor(R.color.neutral_800));
            } else {
                // item can not be paid
                viewBinding.title.setTextColor(res.getColor(R.color.neutral_900));
                viewBinding.price.setTextColor(res.getColor(R.color.neutral_500));
            }
            viewBinding.title.setText(uiItem.item.getName());
            String price = uiItem.getMenuProduct() != null ?
                    PriceUtils.formatPrice(new BigDecimal(uiItem.getMenuProduct().getPrice()), currency, decimalPoints) :
                    holder.itemView.getContext().getString(R.string.bill_item_order_not_available);
            viewBinding.price.setText(price);
            viewBinding.quantityLeft.setVisibility(View.GONE);
            viewBinding.orderBtn.setTag(new RecyclerItemTag(position, uiItem));
            // The button looks enabled only when a menu product is linked, it can be ordered and
            // it is in stock. The tag is set either way, so taps still reach the listener.
            if (uiItem.getMenuProduct() != null
                    && uiItem.getMenuProduct().isOrderable()
                    && uiItem.getMenuProduct().isInStock()) {
                // item can be ordered
                viewBinding.orderBtn.setBackgroundResource(R.drawable.salad_100_corners_4dp_bg_ripple);
                viewBinding.orderBtn.setTextColor(res.getColor(R.color.colorAccent));
            } else {
                // item can not be ordered
                viewBinding.orderBtn.setBackgroundResource(R.drawable.neutral_100_corners_4dp_bg);
                viewBinding.orderBtn.setTextColor(res.getColor(R.color.neutral_400));
            }
            // The plus/minus block is made INVISIBLE at once unless the mode just changed.
            if (viewBinding.orderBtn.getVisibility() == View.VISIBLE || !shouldAnimateChange()) {
                viewBinding.orderBtn.setVisibility(View.VISIBLE);
                viewBinding.splittablePlusMinusLayout.setVisibility(View.INVISIBLE);
            } else {
                viewBinding.orderBtn.setVisibility(View.VISIBLE);
                // On a fresh switch the button starts off-screen to the right and overshoots back
                // into place, while the plus/minus block shrinks to 20% and fades out, then
                // becomes INVISIBLE.
                viewBinding.orderBtn.setTranslationX(
                        getOrderButtonTranslationX(viewBinding.orderBtn));
                viewBinding.orderBtn.animate()
                        .translationX(0)
                        .setDuration(ANIM_DURATION)
                        .setInterpolator(new OvershootInterpolator(ANIM_OVERSHOOT_TENSION))
                        .withEndAction(null)
                        .start();
                viewBinding.splittablePlusMinusLayout.animate()
                        .scaleX(0.2f)
                        .scaleY(0.2f)
                        .alpha(0)
                        .setDuration(ANIM_DURATION)
                        .setInterpolator(new LinearInterpolator())
                        .withEndAction(() -> viewBinding.splittablePlusMinusLayout.setVisibility(View.INVISIBLE))
                        .start();
            }
            // Row taps are always tagged in ordering mode.
            viewBinding.root.setTag(new RecyclerItemTag(position, uiItem));
        }
    }

    /**
     * True only during a short window after the mode last changed: 2 * 300 / 3 = 200 in long
     * arithmetic, converted by TimeUtils.msToNs. Rows bound in that window animate; rows bound
     * later, such as those scrolled in afterwards, switch at once.
     */
    private boolean shouldAnimateChange() {
        return System.nanoTime() - lastAllowOrderingChangedTimestamp <
                TimeUtils.msToNs(2 * ANIM_DURATION / 3); // two-third of the animation time
    }

    /**
     * Gives the offset that pushes the button off the right edge. A button with zero width has no
     * layout yet, so a fixed 120 dp converted to pixels is used. Otherwise the offset is the
     * screen width minus the button's absolute left from ViewUtils.
     */
    private int getOrderButtonTranslationX(View orderButton) {
        if (orderButton.getWidth() == 0) {
            return ViewUtils.convertDpToPx(orderButton.getContext(), 120f);
        } else {
            return ViewUtils.getScreenWidth(orderButton.getContext()) - ViewUtils.getAbsoluteLeft(orderButton);
        }
    }

    /**
     * Sets data from rawData for the current mode. It must run after any change to rawData or
     * allowOrdering and before the notify, or rows would index the old list.
     */
    private void preprocessData() {
        if (allowOrdering) {
            this.data = UiBill.filterOrderableItems(rawData);
        } else {
            this.data = rawData;
        }
    }

    /**
     * Callbacks for taps. Every dataPosition is an index into the list currently shown, which in
     * ordering mode is the filtered list, not the one given to setData.
     */
    public interface BillItemClickListener {
        void onPendingOrdersClick(List<OrderWrapper> pendingOrders);
        void onNonSplittableItemClick(int dataPosition, UiBillItem uiItem);
        void onSplittableItemClick(int dataPosition, UiBillItem uiItem);
        void onSplittableItemClick(int dataPosition, UiBillItem uiItem, int delta);
        void onOrderItemClick(int dataPosition, UiBillItem uiItem, boolean alreadyOrdered);
    }
}
