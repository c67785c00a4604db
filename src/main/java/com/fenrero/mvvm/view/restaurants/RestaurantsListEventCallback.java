/*
 * Events that restaurant list rows report to their host, plus a query for whether story badges
 * should open stories.
 */
package com.fenrero.mvvm.view.restaurants;

import com.fenrero.mvvm.model.RestaurantItem;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.view.loyalty.VoucherDetailDialog;

public interface RestaurantsListEventCallback {
  boolean isStoriesEnabled();

  void onItemClick(RestaurantItem restaurant);

  void onItemMenuClick(RestaurantItem restaurant);

  void onLoadMore();

  void onShowStories(RestaurantItem restaurant);

  void onShowVoucherDetail(Voucher voucher,
                           VoucherDetailDialog.ParentDialogCloseListener parentDialogCloseListener);
}
