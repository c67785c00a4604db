package com.fenrero;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrero.databinding.UiButtonsViewBindingImpl;
import com.fenrero.databinding.VisaCampaignAddCardBannerBindingImpl;
import com.fenrero.databinding.VisaCampaignDialogBindingImpl;
import com.fenrero.databinding.VisaContestDialogBindingImpl;
import com.fenrero.databinding.VoucherApplyErrorBindingImpl;
import com.fenrero.databinding.VoucherConditionsBoxBindingImpl;
import com.fenrero.databinding.VoucherDetailBindingImpl;
import com.fenrero.databinding.VoucherDiscountDiscountConflictBindingImpl;
import com.fenrero.databinding.VoucherDiscountPoscardConflictBindingImpl;
import com.fenrero.databinding.VoucherProgressBoxBindingImpl;
import com.fenrero.databinding.VoucherProgressLayoutBindingImpl;
import com.fenrero.databinding.VoucherRewardBoxBindingImpl;
import com.fenrero.databinding.VoucherSelectedInfoBindingImpl;
import com.fenrero.databinding.VoucherSmallViewBindingImpl;
import com.fenrero.databinding.VoucherUnusedAlertBindingImpl;
import com.fenrero.databinding.VoucherViewBindingImpl;
import com.fenrero.databinding.VoucherViewTitleBindingImpl;
import com.fenrero.databinding.VouchersDialogBindingImpl;
import com.fenrero.databinding.VouchersSmallViewBindingImpl;
import com.fenrero.databinding.VouchersViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These internal ids run from 251 to 270, so all of them go through internalGetViewDataBinding5.
   * An id above 300 would need another group method and another case in getDataBinder.
   */
  private static final int LAYOUT_UIBUTTONSVIEW = 251;

  private static final int LAYOUT_VISACAMPAIGNADDCARDBANNER = 252;

  private static final int LAYOUT_VISACAMPAIGNDIALOG = 253;

  private static final int LAYOUT_VISACONTESTDIALOG = 254;

  private static final int LAYOUT_VOUCHERAPPLYERROR = 255;

  private static final int LAYOUT_VOUCHERCONDITIONSBOX = 256;

  private static final int LAYOUT_VOUCHERDETAIL = 257;

  private static final int LAYOUT_VOUCHERDISCOUNTDISCOUNTCONFLICT = 258;

  private static final int LAYOUT_VOUCHERDISCOUNTPOSCARDCONFLICT = 259;

  private static final int LAYOUT_VOUCHERPROGRESSBOX = 260;

  private static final int LAYOUT_VOUCHERPROGRESSLAYOUT = 261;

  private static final int LAYOUT_VOUCHERREWARDBOX = 262;

  private static final int LAYOUT_VOUCHERSELECTEDINFO = 263;

  private static final int LAYOUT_VOUCHERSMALLVIEW = 264;

  private static final int LAYOUT_VOUCHERUNUSEDALERT = 265;

  private static final int LAYOUT_VOUCHERVIEW = 266;

  private static final int LAYOUT_VOUCHERVIEWTITLE = 267;

  private static final int LAYOUT_VOUCHERSDIALOG = 268;

  private static final int LAYOUT_VOUCHERSSMALLVIEW = 269;

  private static final int LAYOUT_VOUCHERSVIEW = 270;

  /**
   * Maps a layout resource id to an internal id. SparseIntArray.get returns 0 for a missing key,
   * so internal ids must start at 1 and 0 means "not handled by this mapper". The 270 is only an
   * initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(270);

  private static class InnerLayoutIdLookup {
    /**
     * Maps a layout tag to its layout id. Unknown tags give null, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(270);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
      // BR id 0 is the "_all" property. Any other id maps to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Resolves internal ids 251 to 300, the sixth group of 50. Each case checks the view tag against
   * the layout's tag string before building its binding. The literal-first equals also rejects
   * tags that are not strings.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_UIBUTTONSVIEW: {
        if ("layout/ui_buttons_view_0".equals(tag)) {
          return new UiButtonsViewBindingImpl(component, view);
        }
        // A known id with an unexpected tag throws instead of returning null, so a view inflated
        // from another layout fails loudly here.
        throw new IllegalArgumentException("The tag for ui_buttons_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VISACAMPAIGNADDCARDBANNER: {
        if ("layout/visa_campaign_add_card_banner_0".equals(tag)) {
          return new VisaCampaignAddCardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visa_campaign_add_card_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VISACAMPAIGNDIALOG: {
        if ("layout/visa_campaign_dialog_0".equals(tag)) {
          return new VisaCampaignDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visa_campaign_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VISACONTESTDIALOG: {
        if ("layout/visa_contest_dialog_0".equals(tag)) {
          return new VisaContestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visa_contest_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERAPPLYERROR: {
        if ("layout/voucher_apply_error_0".equals(tag)) {
          return new VoucherApplyErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_apply_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERCONDITIONSBOX: {
        if ("layout/voucher_conditions_box_0".equals(tag)) {
          return new VoucherConditionsBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_conditions_box is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERDETAIL: {
        if ("layout/voucher_detail_0".equals(tag)) {
          return new VoucherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERDISCOUNTDISCOUNTCONFLICT: {
        if ("layout/voucher_discount_discount_conflict_0".equals(tag)) {
          return new VoucherDiscountDiscountConflictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_discount_discount_conflict is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERDISCOUNTPOSCARDCONFLICT: {
        if ("layout/voucher_discount_poscard_conflict_0".equals(tag)) {
          return new VoucherDiscountPoscardConflictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_discount_poscard_conflict is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERPROGRESSBOX: {
        if ("layout/voucher_progress_box_0".equals(tag)) {
          return new VoucherProgressBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_progress_box is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERPROGRESSLAYOUT: {
        if ("layout/voucher_progress_layout_0".equals(tag)) {
          return new VoucherProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERREWARDBOX: {
        if ("layout/voucher_reward_box_0".equals(tag)) {
          return new VoucherRewardBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_reward_box is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERSELECTEDINFO: {
        if ("layout/voucher_selected_info_0".equals(tag)) {
          return new VoucherSelectedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_selected_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERSMALLVIEW: {
        if ("layout/voucher_small_view_0".equals(tag)) {
          return new VoucherSmallViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_small_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERUNUSEDALERT: {
        if ("layout/voucher_unused_alert_0".equals(tag)) {
          return new VoucherUnusedAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_unused_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERVIEW: {
        if ("layout/voucher_view_0".equals(tag)) {
          return new VoucherViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERVIEWTITLE: {
        if ("layout/voucher_view_title_0".equals(tag)) {
          return new VoucherViewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_view_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERSDIALOG: {
        if ("layout/vouchers_dialog_0".equals(tag)) {
          return new VouchersDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vouchers_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERSSMALLVIEW: {
        if ("layout/vouchers_small_view_0".equals(tag)) {
          return new VouchersSmallViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vouchers_small_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERSVIEW: {
        if ("layout/vouchers_view_0".equals(tag)) {
          return new VouchersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vouchers_view is invalid. Received: " + tag);
      }
    }
    // Ids outside this group's cases give null, which means "no binding here".
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The 0 that the lookup returns for unknown layouts skips straight to returning null.
    if(internalId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // The tag is required because it tells which layout variant the view came from.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50 per lookup method
      switch((internalId - 1) / 50) {
        // Worked example: 250 gives (250 - 1) / 50 = 4, so it goes to group 4. 251 gives 250 / 50
        // = 5, so it goes to group 5. Ids 1 to 50 fall in group 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, internalId, tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty or null array gives null before any lookup happens.
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a known layout, this overload only throws on a missing tag and otherwise always
    // returns null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper so that bindings from that library are resolved as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
