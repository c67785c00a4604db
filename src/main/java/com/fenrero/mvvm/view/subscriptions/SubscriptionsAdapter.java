/*
 * Feeds a RecyclerView two sections in one flat range of positions: subscription items first, then
 * direct-debit items, each from its own SubscriptionList. Positions below the subscription count
 * map to subscriptions, and the rest are shifted down by that count into the direct-debit list.
 * The first row of each section shows that section's title. The last row shows a load-more button
 * when its list's pagination has a next page URL. Clicks on the card or the button come back
 * through onClick, which reads the RecyclerItemTag set during binding and calls the listener
 * method for the row's section. Each setter replaces data and calls notifyDataSetChanged.
 */
package com.fenrero.mvvm.view.subscriptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;
import com.fenrero.databinding.SubscriptionItemBinding;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.helper.view.general.RecyclerViewHolder;
import com.fenrero.mvvm.model.Pagination;
import com.fenrero.mvvm.model.SubscriptionList;
import com.fenrero.mvvm.model.SubscriptionListItem;

import org.joda.time.DateTime;

public class SubscriptionsAdapter extends RecyclerView.Adapter<RecyclerViewHolder<SubscriptionItemBinding>> implements View.OnClickListener {
    /**
     * Click and paging callbacks. The load-more methods receive the pagination of the section
     * whose button was pressed.
     */
    public static interface SubscriptionsListener {
        void onDirectDebitClicked(final SubscriptionListItem subscriptionListItem);
        void onSubsriptionClicked(final SubscriptionListItem subscriptionListItem);
        void onDirectDebitLoadMore(final Pagination pagination);
        void onSubsriptionLoadMore(final Pagination pagination);
    }

    /**
     * Used to tell the two sections apart, above all in onClick. onCreateViewHolder builds the
     * same layout for both types.
     */
    private static final int TYPE_SUBSCRIPTION = 0;
    private static final int TYPE_DIRECT_DEBIT = 1;

    private final SubscriptionsListener listener;

    /**
     * A null list, or a list with null items, counts as zero rows for its section.
     */
    private SubscriptionList subscriptionItemsList = null;
    private SubscriptionList directDebitItemsList = null;

    public SubscriptionsAdapter(final SubscriptionsListener listener) {
        this.listener = listener;
    }

    public void setData(final SubscriptionList subscriptionItemsList, final SubscriptionList directDebitItemsList) {
        this.subscriptionItemsList = subscriptionItemsList;
        this.directDebitItemsList = directDebitItemsList;
        notifyDataSetChanged();
    }
    /**
     * Replaces only the subscription section and leaves the direct-debit list as it is;
     * setDirectDebitData does the reverse.
     */
    public void setSubscriptionsData(final SubscriptionList subscriptionItemsList) {
        this.subscriptionItemsList = subscriptionItemsList;
        notifyDataSetChanged();
    }
    public void setDirectDebitData(final SubscriptionList directDebitItemsList) {
        this.directDebitItemsList = directDebitItemsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 subscriptions and 2 direct debits, positions 0 to 2 are subscriptions
        // and 3 to 4 are direct debits. A null or empty subscription list makes every position a
        // direct debit.
        if (subscriptionItemsList != null
                && subscriptionItemsList.getItems() != null
                && !subscriptionItemsList.getItems().isEmpty()
                && position < subscriptionItemsList.getItems().size()) {
            return TYPE_SUBSCRIPTION;
        }
        return TYPE_DIRECT_DEBIT;
    }

    public SubscriptionListItem getItemData(int position) {
        if (subscriptionItemsList != null
                && subscriptionItemsList.getItems() != null
                && !subscriptionItemsList.getItems().isEmpty()) {
            if (position < subscriptionItemsList.getItems().size()) {
                return subscriptionItemsList.getItems().get(position);
            }
            // Shifts to a direct-debit index. For example, position 4 with 3 subscriptions becomes
            // index 1.
            position -= subscriptionItemsList.getItems().size();
        }
        if (directDebitItemsList != null
                && directDebitItemsList.getItems() != null
                && !directDebitItemsList.getItems().isEmpty()
                && position < directDebitItemsList.getItems().size()) {
            return directDebitItemsList.getItems().get(position);
        }
        // Returned for a position past both lists.
        return null;
    }

    @NonNull
    @Override
    public RecyclerViewHolder<SubscriptionItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final SubscriptionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.subscription_item, parent, false);
        // The card and the load-more button are passed to the holder together with this adapter as
        // click listener. onClick handles exactly these two view ids.
        return new RecyclerViewHolder<SubscriptionItemBinding>(binding, this, binding.subscriptionItemCard, binding.subscriptionGroupLoadMoreBtn);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder<SubscriptionItemBinding> holder, int position) {
        final Context context = holder.binding.getRoot().getContext();
        final SubscriptionListItem item = getItemData(position);
        final int subscriptionCount = getSubscriptionItemCount();
        final int directDebitCount = getDirectDebitItemCount();

        // Every optional part is reset first because holders are reused. Without this, a recycled
        // row that was a section's first or last row would keep its title, margins or button.
        holder.binding.subscriptionGroupTitle.setVisibility(View.GONE);
        holder.binding.subscriptionGroupDescription.setVisibility(View.GONE);
        holder.binding.subscriptionGroupDescriptionBottomMargin.setVisibility(View.GONE);
        holder.binding.subscriptionItemCardBottomMargin.setVisibility(View.VISIBLE);
        holder.binding.subscriptionGroupLoadMoreBtn.setVisibility(View.GONE);

        // Clearing the tag leaves a hidden button with no stale pagination, and onClick ignores
        // views with a null tag.
        holder.binding.subscriptionGroupLoadMoreBtn.setTag(null);

        if (position < subscriptionCount) {
            if (position == 0) {
                holder.binding.subscriptionGroupTitle.setVisibility(View.VISIBLE);
                holder.binding.subscriptionGroupTitle.setText(R.string.subscription_group_subscription);
                // The subscription title gets the spacing below it but no description text, unlike
                // the direct-debit section.
                holder.binding.subscriptionGroupDescriptionBottomMargin.setVisibility(View.VISIBLE);
            }
            // With a single subscription, the row is both first and last, so it gets the title and
            // possibly the button.
            if (position == subscriptionCount - 1) {
                if (subscriptionItemsList.getPagination() != null && subscriptionItemsList.getPagination().getNextPageUrl() != null) {
                    // The card's bottom margin is hidden while the load-more button is shown below
                    // it.
                    holder.binding.subscriptionItemCardBottomMargin.setVisibility(View.GONE);
                    holder.binding.subscriptionGroupLoadMoreBtn.setVisibility(View.VISIBLE);
                    holder.binding.subscriptionGroupLoadMoreBtn.setTag(new RecyclerItemTag(position, subscriptionItemsList.getPagination()));
                }
            }
        } else {
            // Example: with 3 subscriptions, position 3 gives direct-debit index 0 and shows the
            // direct-debit title and description.
            final int directDebitPosition = position - subscriptionCount;
            if (directDebitPosition == 0) {
                holder.binding.subscriptionGroupTitle.setVisibility(View.VISIBLE);
                holder.binding.subscriptionGroupTitle.setText(R.string.subscription_group_direct_debit);
                holder.binding.subscriptionGroupDescription.setVisibility(View.VISIBLE);
                holder.binding.subscriptionGroupDescription.setText(R.string.subscription_group_direct_debit_description);
                holder.binding.subscriptionGroupDescriptionBottomMargin.setVisibility(View.VISIBLE);
            }
            if (directDebitPosition == directDebitCount - 1) {
                if (directDebitItemsList.getPagination() != null && directDebitItemsList.getPagination().getNextPageUrl() != null) {
                    holder.binding.subscriptionItemCardBottomMargin.setVisibility(View.GONE);
                    holder.binding.subscriptionGroupLoadMoreBtn.setVisibility(View.VISIBLE);
                    // The tag keeps the absolute position, so getItemViewType in onClick places it
                    // in the direct-debit section.
                    holder.binding.subscriptionGroupLoadMoreBtn.setTag(new RecyclerItemTag(position, directDebitItemsList.getPagination()));
                }
            }
        }

        // Active/Inactive subscription
        holder.binding.subscriptionItemIcon.setImageResource(item.isActive() ? R.drawable.ic_subscription_active : R.drawable.ic_subscription_inactive);
        holder.binding.subscriptionItemTitle.setText(item.getTitle());
        if (item.isActive()) {
            holder.binding.subscriptionItemState.setText(R.string.subscription_active);
            holder.binding.subscriptionItemState.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.binding.subscriptionItemState.setText(R.string.subscription_inactive);
            holder.binding.subscriptionItemState.setTextColor(context.getResources().getColor(R.color.neutral_500));
        }
        // The next-payment text, divider and price are shown only when the payment, its price and
        // its date are all present.
        if (item.getNextPayment() == null || item.getNextPayment().getPrice() == null || item.getNextPayment().getDate() == null) {
            holder.binding.subscriptionItemDescription.setVisibility(View.GONE);
            holder.binding.subscriptionItemStatePriceDivider.setVisibility(View.GONE);
            holder.binding.subscriptionItemPrice.setVisibility(View.GONE);
        } else {
            holder.binding.subscriptionItemDescription.setVisibility(View.VISIBLE);
            final DateTime dateTime = TimeUtils.parseISO8601(item.getNextPayment().getDate());
            if (dateTime != null) {
                holder.binding.subscriptionItemDescription.setText(context.getString(R.string.subscription_next_payment, TimeUtils.getDateLabel(context, dateTime.toDate())));
            } else {
                // A date that does not parse is inserted into the same text unformatted.
                holder.binding.subscriptionItemDescription.setText(context.getString(R.string.subscription_next_payment, item.getNextPayment().getDate()));
            }
            holder.binding.subscriptionItemStatePriceDivider.setVisibility(View.VISIBLE);
            holder.binding.subscriptionItemPrice.setVisibility(View.VISIBLE);
            holder.binding.subscriptionItemPrice.setText(PriceUtils.formatPrice(item.getNextPayment().getPrice().getPriceDecimal(), item.getNextPayment().getPrice().getCurrency(), item.getNextPayment().getPrice().getPrecision()));
        }

        // The card's tag carries position and item for onClick.
        holder.binding.subscriptionItemCard.setTag(new RecyclerItemTag(position, item));
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerViewHolder<SubscriptionItemBinding> holder) {
    }

    @Override
    public int getItemCount() {
        // The two section counts are added, so the direct-debit rows always follow the
        // subscriptions.
        return getSubscriptionItemCount() + getDirectDebitItemCount();
    }

    /**
     * An empty list yields 0, just as a null one does; this matches the isEmpty check in
     * getItemViewType.
     */
    public int getSubscriptionItemCount() {
        if (subscriptionItemsList != null && subscriptionItemsList.getItems() != null) {
            return subscriptionItemsList.getItems().size();
        }
        return 0;
    }
    public int getDirectDebitItemCount() {
        if (directDebitItemsList != null && directDebitItemsList.getItems() != null) {
            return directDebitItemsList.getItems().size();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens without a listener or without a tag, for example on a load-more button
        // whose tag was reset during binding.
        if (listener != null) {
            final Object tag = v.getTag();
            if (tag != null) {
                if (v.getId() == R.id.subscription_item_card) {
                    final RecyclerItemTag item = (RecyclerItemTag) tag;
                    // The section is found from the position stored at bind time, checked against
                    // the current subscription count.
                    if (getItemViewType(item.position) == TYPE_SUBSCRIPTION) {
                        listener.onSubsriptionClicked((SubscriptionListItem) item.item);
                    } else {
                        listener.onDirectDebitClicked((SubscriptionListItem) item.item);
                    }
                } else if (v.getId() == R.id.subscription_group_load_more_btn) {
                    final RecyclerItemTag item = (RecyclerItemTag) tag;
                    if (getItemViewType(item.position) == TYPE_SUBSCRIPTION) {
                        listener.onSubsriptionLoadMore((Pagination) item.item);
                    } else {
                        listener.onDirectDebitLoadMore((Pagination) item.item);
                    }
                }
            }
        }
    }
}
