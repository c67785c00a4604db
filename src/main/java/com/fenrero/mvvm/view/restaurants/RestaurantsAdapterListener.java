/*
 * Binds one restaurant into a recycler row: image, logo badge, name, type and distance, opening
 * state, voucher strip, chips, banner and promo deals. Clicks on the row, badge and vouchers go to
 * a RestaurantsListEventCallback. onBindViewHolder resets every view it touches, because rows are
 * recycled. It reads the callback on each bind and each click, so setEventCallback can be called
 * after construction; while the callback is null, clicks are dropped and stories count as off.
 * Image load failures are remembered by restaurant id for all rows, so later binds of a failed
 * restaurant skip the request.
 */
package com.fenrero.mvvm.view.restaurants;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenrero.R;
import com.fenrero.databinding.RestaurantItemBinding;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.loyalty.VoucherSmallView;
import com.fenrero.helper.view.loyalty.VoucherView;
import com.fenrero.helper.view.loyalty.VouchersSmallView;
import com.fenrero.helper.view.loyalty.VouchersView;
import com.fenrero.mvvm.model.RestaurantItem;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.view.loyalty.VoucherDetailDialog;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.Set;

public class RestaurantsAdapterListener implements RecyclerAdapterListener<RestaurantItemBinding, RestaurantItem> {

  private final Context context;
  private final AppViewModel appViewModel;
  /**
   * Ids of restaurants whose image failed to load; once an id is here, later binds show the
   * default logo without a request. Nothing in this class removes entries.
   */
  private final Set<String> logoErrorCache = new HashSet<>();

  private RestaurantsListEventCallback eventCallback = null;

  /**
   * Small voucher strip taps open the voucher detail with no parent dialog listener; switch and
   * how-to taps have no effect in this list.
   */
  private final VouchersSmallView.VouchersSmallListener vouchersSmallListener = new VouchersSmallView.VouchersSmallListener() {
    @Override
    public void onItemClicked(VoucherSmallView.LoyaltyWrapper item) {
      Voucher voucher = item.getVoucher();
      if (voucher != null && eventCallback != null) {
        eventCallback.onShowVoucherDetail(voucher, null);
      }
    }

    @Override
    public void onSwitchClicked(VoucherSmallView.LoyaltyWrapper item) {
      // noop
    }

    @Override
    public void onHowToClicked(VoucherSmallView.LoyaltyWrapper item) {
      // noop
    }
  };

  /**
   * Promo deal taps pass on the parent-dialog close listener that the view supplies, unlike the
   * small strip, which passes null.
   */
  private final VouchersView.VoucherClickListener vouchersListener = new VouchersView.VoucherClickListener() {
    @Override
    public void onVoucherClicked(Voucher voucher, VoucherDetailDialog.ParentDialogCloseListener parentDialogCloseListener) {
      if (eventCallback != null) {
        eventCallback.onShowVoucherDetail(voucher, parentDialogCloseListener);
      }
    }
  };

  /**
   * Reads the RestaurantItem from the clicked view's tag; a null tag or a missing callback makes
   * the tap a no-op, and a tag of another type throws ClassCastException.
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

  /**
   * Used instead of the story listener when stories are off or the restaurant has none, so a badge
   * tap opens the restaurant like a card tap.
   */
  private final SmartOnClickListener badgeRestaurantClickListener = new SmartOnClickListener() {
    @Override
    public void onSmartClick(View v) {
      RestaurantItem item = (RestaurantItem) v.getTag();
      if (item != null && eventCallback != null) {
        eventCallback.onItemClick(item);
      }
    }
  };

  public RestaurantsAdapterListener(Context context, AppViewModel appViewModel) {
    this.context = context;
    this.appViewModel = appViewModel;
  }

  @Override
  public long getItemId(RestaurantItem data, int i) {
    // Derived from the hash of the restaurant id string, so equal ids give equal item ids; a null
    // id throws.
    return data.getId().hashCode();
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.restaurant_item;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public View[] getItemClickableViews(RestaurantItemBinding binding) {
    // The card is the only clickable view, which is why onItemClick ignores the view id.
    return new View[]{binding.itemCard};
  }

  @Override
  public void onBindViewHolder(RestaurantItemBinding binding, RestaurantItem data, int position) {
    binding.itemCard.setTag(new RecyclerItemTag(position, data));

    Picasso picasso = Picasso.get();
    // Cancels any load still pending for this recycled ImageView and clears it, so an earlier
    // row's image can't appear here while the new image loads or after it fails.
    picasso.cancelRequest(binding.restaurantImage);
    binding.restaurantImage.setImageDrawable(null);
    // Loads only when this id has not failed before and a URL exists; otherwise the default logo
    // is shown at once.
    if (!logoErrorCache.contains(data.getId()) && !TextUtils.isEmpty(data.getImageUrl())) {
      int screenWidth = ViewUtils.getScreenWidth(context);
      int horizontalMargins = ViewUtils.convertDpToPx(context, 16 + 40);
      // The target width is the screen width minus 56 dp of margins. For example, on a 1080 px
      // screen where 56 dp converts to 154 px, the width is 926, and the height always comes from
      // the big image dimension.
      int width = screenWidth - horizontalMargins;
      int height = context.getResources().getDimensionPixelSize(R.dimen.restaurant_item_image_height_big);
      // The computed width and height go into a resize suffix added to the image URL.
      picasso
          .load(data.getImageUrl() + ":resize/" + width + "x" + height + ":fit/cover:background/00000000.jpg")
          .into(binding.restaurantImage, new Callback() {
            @Override
            public void onSuccess() {
              // nothing...
            }

            @Override
            public void onError(Exception e) {
              // Records the failure so later binds of this restaurant skip the network request.
              logoErrorCache.add(data.getId());
              binding.restaurantImage.setImageResource(R.drawable.restaurant_logo_default);
            }
          });
    } else {
      binding.restaurantImage.setImageResource(R.drawable.restaurant_logo_default);
    }

    // Stories count as enabled only when a callback exists and reports them on; this flag also
    // goes to the badge display below.
    boolean storiesEnabled = eventCallback != null && eventCallback.isStoriesEnabled();
    if (storiesEnabled && data.hasStory()) {
      binding.restaurantBadge.setBackground(R.color.white, R.color.neutral_100, 0, 0, badgeStoryClickListener, data);
    } else {
      binding.restaurantBadge.setBackground(R.color.white, R.color.neutral_100, 0, 0, badgeRestaurantClickListener, data);
    }
    binding.restaurantBadge.setStoryItem(null, data.getLogoUrl(), storiesEnabled, data.hasStory(), data.hasUnreadStory());
    binding.restaurantName.setText(data.getName());

    // The divider starts visible on each bind and is hidden when the type label or the distance is
    // missing, so it only shows between two values.
    binding.restaurantDividerTypeDistance.setVisibility(View.VISIBLE);
    if (data.getTypeLabel() != null) {
      binding.restaurantType.setText(data.getTypeLabel());
    } else {
      binding.restaurantType.setText("");
      binding.restaurantDividerTypeDistance.setVisibility(View.GONE);
    }

    // A null or negative distance shows nothing; zero is still formatted.
    if (data.getDistance() != null && data.getDistance() >= 0) {
      binding.restaurantDistance.setText(Utils.formatDistance(data.getDistance()));
    } else {
      binding.restaurantDistance.setText("");
      binding.restaurantDividerTypeDistance.setVisibility(View.GONE);
    }

    // The opening block needs a non-empty open label; the time label is optional and set blank
    // when empty.
    if (data.getOpeningInfo() != null && !TextUtils.isEmpty(data.getOpeningInfo().getOpenLabel())) {
      binding.restaurantOpeningLayout.setVisibility(View.VISIBLE);
      binding.restaurantOpeningTitle.setText(data.getOpeningInfo().getOpenLabel());
      if (TextUtils.isEmpty(data.getOpeningInfo().getTimeLabel())) {
        binding.restaurantOpeningDecs.setText("");
      } else {
        binding.restaurantOpeningDecs.setText(data.getOpeningInfo().getTimeLabel());
      }
      int iconTintColor;
      // The title colour follows presentationType: open uses the accent colour, closed uses
      // tomato, changingSoon uses pumpkin, and any other value, null included, uses neutral 900.
      if ("open".equals(data.getOpeningInfo().getPresentationType())) {
        iconTintColor = context.getResources().getColor(R.color.colorAccent);
      } else if ("closed".equals(data.getOpeningInfo().getPresentationType())) {
        iconTintColor = context.getResources().getColor(R.color.tomato_500);
      } else if ("changingSoon".equals(data.getOpeningInfo().getPresentationType())) {
          iconTintColor = context.getResources().getColor(R.color.pumpkin_500);
      } else {
        iconTintColor = context.getResources().getColor(R.color.neutral_900);
      }
      binding.restaurantOpeningTitle.setTextColor(iconTintColor);
    } else {
      binding.restaurantOpeningLayout.setVisibility(View.GONE);
    }

    // The listener, padding and width ratio are set on every bind, even when the strip is then
    // hidden.
    binding.vouchers.setListener(vouchersSmallListener);
    binding.vouchers.setRecyclerPadding(ViewUtils.convertDpToPx(context, 12), ViewUtils.convertDpToPx(context, 0));
    binding.vouchers.setScreenWidthPortionRatio(0.75f);

    // With vouchers, the image area gets the big height and the bottom fade is shown; without
    // vouchers, the strip is cleared and hidden and the image area shrinks to the small height.
    if (data.getVouchers() != null && !data.getVouchers().isEmpty()) {
      binding.vouchers.setVisibility(View.VISIBLE);

      ViewUtils.setHeight(binding.restaurantImageLayout,
                          context.getResources().getDimensionPixelSize(R.dimen.restaurant_item_image_height_big));
      binding.restaurantImageFadeBottom.setVisibility(View.VISIBLE);

      VoucherSmallView.Params params = new VoucherSmallView.Params();
      params
          .setAlwaysHideSwitch(true)
          .setIsSelected(false)
          .setIsClickable(true)
          .setNoMargin(false)
          .setOverrideCutoutsColor(context.getColor(R.color.voucher_restaurant_item_cutout_color));
      binding.vouchers.setData(data.getVouchers(), params);
    } else {
      binding.vouchers.setVisibility(View.GONE);
      binding.vouchers.clearData();

      ViewUtils.setHeight(binding.restaurantImageLayout,
                          context.getResources().getDimensionPixelSize(R.dimen.restaurant_item_image_height_small));
      binding.restaurantImageFadeBottom.setVisibility(View.GONE);
    }

    // Chips are rebuilt on each bind and null entries are skipped.
    binding.chips.removeAllChips();
    // The spoken text starts from the type text just set (empty when there is no type), then a dot
    // divider, then each chip label plus a comma and space. For type Pizza and chips A and B it is
    // Pizza, the divider, then "A, B, " with the trailing separator.
    StringBuilder contentDescription = new StringBuilder(binding.restaurantType.getText());
    contentDescription.append(context.getString(R.string.dot_divider));
    if (data.getChips() != null) {
      for (RestaurantItem.RestaurantChip chip : data.getChips()) {
        if (chip == null) {
          continue;
        }
        binding.chips.addChip(chip);
        contentDescription.append(chip.getLabel()).append(", ");
      }
    }

    // only set content description when touch exploration (e.g. TalkBack) is enabled
    if (Utils.isTouchExplorationEnabled(context)) {
      binding.restaurantType.setContentDescription(contentDescription.toString());
    }

    // A null banner is passed explicitly when the item has none, so the banner view is reset on
    // recycled rows.
    if (data.getBanner() != null) {
      binding.itemBanner.setBanner(data.getBanner(), false, appViewModel);
    } else {
      binding.itemBanner.setBanner(null, false, appViewModel);
    }

    // Shown only when the promo deals and their item list are non-null and the list is non-empty.
    if (data.getPromoDeals() != null &&
        data.getPromoDeals().getItems() != null &&
        !data.getPromoDeals().getItems().isEmpty()) {
      binding.promoDeals.setVisibility(View.VISIBLE);

      // The height comes from ViewUtils.getScreenHeightPortion with 0.9, and rows are capped at 20
      // items.
      ViewUtils.setHeight(binding.promoDeals, ViewUtils.getScreenHeightPortion(context, 0.9f));
      binding.promoDeals.setMaxRowSize(20);
      binding.promoDeals.setVouchers(data.getPromoDeals().getTitle(), data.getPromoDeals().getItems(),
                                     new VoucherView.Params()
                                         .setOverrideCutoutsColor(0xFF00A16B)
      );
      binding.promoDeals.setTitleStyle(R.drawable.ic_deal_discount_3, null, context.getColor(R.color.white),
                                          context.getColor(R.color.white));

      binding.promoDeals.setVoucherClickListener(vouchersListener);
    } else {
      // Hidden without clearing its vouchers or click listener; the next bind that has deals
      // replaces both.
      binding.promoDeals.setVisibility(View.GONE);
    }
  }

  @Override
  public void onItemClick(int id, int position, RestaurantItem data) {
    if (eventCallback != null) {
      eventCallback.onItemClick(data);
    }
  }

  @Override
  public void onLoadMore() {
    if (eventCallback != null) {
      eventCallback.onLoadMore();
    }
  }

  /**
   * Can be replaced or set to null at any time; every listener reads this field when a bind or
   * click happens, not at construction.
   */
  public void setEventCallback(RestaurantsListEventCallback eventCallback) {
    this.eventCallback = eventCallback;
  }

}
