/*
 * Binds a restaurant row that shows one overview voucher and a list of menu items, and sends
 * clicks to a RestaurantsListEventCallback. onBindViewHolder tags the card and the menu container,
 * then hands all view filling to the public static fillItem. fillItem takes its listeners and the
 * stories flag as arguments, so it keeps no reference to an instance. No image is loaded for this
 * row. Both the card and the menu container are clickable, and onItemClick tells them apart by
 * view id to open either the restaurant or its menu.
 */
package com.fenrero.mvvm.view.restaurants;

import android.content.Context;
import android.view.View;

import com.fenrero.R;
import com.fenrero.databinding.RestaurantItemWithMenuBinding;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.loyalty.VoucherSmallView;
import com.fenrero.helper.view.restaurant.RestaurantItemWithMenuItem;
import com.fenrero.mvvm.model.RestaurantItem;
import com.fenrero.mvvm.model.Voucher;

public class RestaurantsWithMenuAdapterListener implements RecyclerAdapterListener<RestaurantItemWithMenuBinding, RestaurantItem> {

  private final Context context;

  private RestaurantsListEventCallback eventCallback = null;

  /**
   * Reads the Voucher that fillItem stores as the voucher view's item tag; a null tag or a missing
   * callback makes the tap a no-op.
   */
  private final SmartOnClickListener voucherClickListener = new SmartOnClickListener() {
    @Override
    public void onSmartClick(View v) {
      Voucher voucher = (Voucher) v.getTag();
      if (voucher != null && eventCallback != null) {
        eventCallback.onShowVoucherDetail(voucher, null);
      }
    }
  };

  /**
   * Badge listeners read the RestaurantItem from the clicked view's tag: this one opens stories,
   * the next one opens the restaurant.
   */
  private final SmartOnClickListener badgeStoryClickListener = new SmartOnClickListener() {
    @Override
    public void onSmartClick(View v) {
      RestaurantItem item = (RestaurantItem) v.getTag();
      if (item != null && eventCallback != null) {
        eventCallback.onShowStories(item);
      }
    }
  };

  private final SmartOnClickListener badgeRestaurantClickListener = new SmartOnClickListener() {
    @Override
    public void onSmartClick(View v) {
      RestaurantItem item = (RestaurantItem) v.getTag();
      if (item != null && eventCallback != null) {
        eventCallback.onItemClick(item);
      }
    }
  };

  public RestaurantsWithMenuAdapterListener(Context context) {
    this.context = context;
  }

  @Override
  public long getItemId(RestaurantItem data, int i) {
    // The restaurant id string's hash; a null id throws.
    return data.getId().hashCode();
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.restaurant_item_with_menu;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public View[] getItemClickableViews(RestaurantItemWithMenuBinding binding) {
    // Two clickable views; onItemClick uses their ids to tell the two kinds of tap apart.
    return new View[]{binding.itemCard, binding.menuContainer};
  }

  /**
   * Resets every view it handles on each call, since the binding may still show an earlier row.
   * Badge taps open stories only when storiesEnabled is true and the restaurant has a story.
   */
  public static void fillItem(Context context,
                              RestaurantItemWithMenuBinding binding,
                              RestaurantItem data,
                              SmartOnClickListener voucherClickListener,
                              SmartOnClickListener badgeStoryClickListener,
                              SmartOnClickListener badgeRestaurantClickListener,
                              boolean storiesEnabled) {
    if (storiesEnabled && data.hasStory()) {
      binding.restaurantBadge.setBackground(R.color.white, R.color.neutral_100, 0, 0, badgeStoryClickListener, data);
    } else {
      binding.restaurantBadge.setBackground(R.color.white, R.color.neutral_100, 0, 0, badgeRestaurantClickListener, data);
    }
    binding.restaurantBadge.setStoryItem(null, data.getLogoUrl(), storiesEnabled, data.hasStory(), data.hasUnreadStory());
    binding.restaurantName.setText(data.getName());

    // The divider shows only when both the type label and the distance are present; it is reset to
    // visible first.
    binding.restaurantDividerTypeDistance.setVisibility(View.VISIBLE);
    if (data.getTypeLabel() != null) {
      binding.restaurantType.setText(data.getTypeLabel());
    } else {
      binding.restaurantType.setText("");
      binding.restaurantDividerTypeDistance.setVisibility(View.GONE);
    }

    if (data.getDistance() != null && data.getDistance() >= 0) {
      binding.restaurantDistance.setText(Utils.formatDistance(data.getDistance()));
    } else {
      binding.restaurantDistance.setText("");
      binding.restaurantDividerTypeDistance.setVisibility(View.GONE);
    }

    // At most one voucher is shown, the one chosen by Voucher.selectForOverview. When that returns
    // null, the view is hidden and its tag and click listener are cleared, so a recycled row
    // cannot open the previous restaurant's voucher.
    Voucher voucher = Voucher.selectForOverview(data.getVouchers());
    if (voucher != null) {
      binding.voucher.setVisibility(View.VISIBLE);

      VoucherSmallView.LoyaltyWrapper wrapper = new VoucherSmallView.LoyaltyWrapper(voucher);
      wrapper.getParams()
             .setAlwaysHideSwitch(true)
             .setIsSelected(false)
             .setIsClickable(true)
             .setNoMargin(true)
             .setOverrideCutoutsColor(context.getColor(R.color.white));
      binding.voucher.setVoucher(wrapper);

      // voucherClickListener reads this tag back when the voucher is tapped.
      binding.voucher.setItemViewTag(voucher);
      binding.voucher.setItemViewClickListener(voucherClickListener);
    } else {
      binding.voucher.setVisibility(View.GONE);

      binding.voucher.setItemViewTag(null);
      binding.voucher.setItemViewClickListener(null);
    }

    if (data.getMenu() != null &&
        data.getMenu().getItems() != null &&
        !data.getMenu().getItems().isEmpty()) {
      binding.menuContainer.setVisibility(View.VISIBLE);

      RestaurantItem.Menu menu = data.getMenu();

      // Menu rows are reused by position: existing children are updated and shown, and missing
      // ones are created. With 5 children and 3 items, children 0 to 2 get the items and 3 and 4
      // are hidden; with 2 children and 4 items, 2 are reused and 2 are added. Children are never
      // removed, so the container keeps the largest count it has seen.
      int currentChildCount = binding.menuContainer.getChildCount();
      int requiredChildCount = data.getMenu().getItems().size();
      for (int i = 0; i < requiredChildCount; i++) {
        RestaurantItemWithMenuItem item;
        if (i < currentChildCount) {
          // The cast assumes every child was added by this method.
          item = (RestaurantItemWithMenuItem) binding.menuContainer.getChildAt(i);
          item.setVisibility(View.VISIBLE);
        } else {
          item = new RestaurantItemWithMenuItem(context);
          binding.menuContainer.addView(item);
        }
        item.setItem(menu, menu.getItems().get(i));
      }
      if (currentChildCount > requiredChildCount) {
        for (int i = requiredChildCount; i < binding.menuContainer.getChildCount(); i++) {
          View child = binding.menuContainer.getChildAt(i);
          child.setVisibility(View.GONE);
        }
      }
    } else {
      // With no menu, the container is hidden but keeps its children for later reuse.
      binding.menuContainer.setVisibility(View.GONE);
    }
  }

  @Override
  public void onBindViewHolder(RestaurantItemWithMenuBinding binding, RestaurantItem data, int position) {
    // Both clickable views carry the same position and item tag.
    binding.itemCard.setTag(new RecyclerItemTag(position, data));
    binding.menuContainer.setTag(new RecyclerItemTag(position, data));

    fillItem(context, binding, data,
             voucherClickListener,
             badgeStoryClickListener,
             badgeRestaurantClickListener,
             eventCallback != null && eventCallback.isStoriesEnabled());
  }

  @Override
  public void onItemClick(int id, int position, RestaurantItem data) {
    if (eventCallback != null) {
      switch (id) {
        // Taps on the menu container open the menu; any other id, which here is the card, opens
        // the restaurant.
        case R.id.menu_container:
          eventCallback.onItemMenuClick(data);
          break;
        default:
          eventCallback.onItemClick(data);
          break;
      }
    }
  }

  @Override
  public void onLoadMore() {
    // Forwarded only when a callback is set; otherwise the request is lost.
    if (eventCallback != null) {
      eventCallback.onLoadMore();
    }
  }

  public void setEventCallback(RestaurantsListEventCallback eventCallback) {
    this.eventCallback = eventCallback;
  }

}
