/*
 * Exposes sixteen views of the menu_view layout as public final fields and offers the usual
 * inflate and bind entry points for that layout. Each entry point passes R.layout.menu_view to
 * ViewDataBinding. The binding returned there locates the views and assigns them once through the
 * protected constructor. Callers read the fields directly, so any code that shows, hides or fills
 * these views does so outside this class.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.scan.ScannerView;

public abstract class MenuViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final MaterialTextView confirmSubtitle;

  @NonNull
  public final LinearLayout menuEmptyLayout;

  @NonNull
  public final MaterialTextView menuEmptyLayoutRetryBtn;

  @NonNull
  public final MaterialTextView menuEmptyLayoutTitle;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final FrameLayout menuLoaderLayout;

  @NonNull
  public final ProgressBar menuLoaderLayoutProgress;

  /**
   * A plain RecyclerView reference; no adapter or layout manager is set here, so the caller must
   * attach both before it shows items.
   */
  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final ChipGroup menuTabChipGroup;

  @NonNull
  public final HorizontalScrollView menuTabChipGroupScroll;

  /**
   * Declared as the app's own ScannerView type, so the view in the layout must be that class or a
   * subclass for the concrete binding's cast to pass.
   */
  @NonNull
  public final ScannerView scannerView;

  @NonNull
  public final MaterialTextView summaryConfirmBtn;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout summaryPausedLayout;

  @NonNull
  public final MaterialTextView summaryPrice;

  /**
   * Parameters come in alphabetical field order, which differs from the slot order the concrete
   * binding uses. For example, confirmLayout comes first here but sits in slot 10 there. Several
   * LinearLayout and MaterialTextView slots share a type, so a swapped argument would compile and
   * still bind the wrong view.
   */
  protected MenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout confirmLayout, MaterialTextView confirmSubtitle, LinearLayout menuEmptyLayout,
      MaterialTextView menuEmptyLayoutRetryBtn, MaterialTextView menuEmptyLayoutTitle,
      LinearLayout menuLayout, FrameLayout menuLoaderLayout, ProgressBar menuLoaderLayoutProgress,
      RecyclerView menuRecycler, ChipGroup menuTabChipGroup,
      HorizontalScrollView menuTabChipGroupScroll, ScannerView scannerView,
      MaterialTextView summaryConfirmBtn, LinearLayout summaryLayout,
      LinearLayout summaryPausedLayout, MaterialTextView summaryPrice) {
    // _localFieldCount is the number of observed fields; the concrete binding passes 0 since it
    // observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLayout = confirmLayout;
    this.confirmSubtitle = confirmSubtitle;
    this.menuEmptyLayout = menuEmptyLayout;
    this.menuEmptyLayoutRetryBtn = menuEmptyLayoutRetryBtn;
    this.menuEmptyLayoutTitle = menuEmptyLayoutTitle;
    this.menuLayout = menuLayout;
    this.menuLoaderLayout = menuLoaderLayout;
    this.menuLoaderLayoutProgress = menuLoaderLayoutProgress;
    this.menuRecycler = menuRecycler;
    this.menuTabChipGroup = menuTabChipGroup;
    this.menuTabChipGroupScroll = menuTabChipGroupScroll;
    this.scannerView = scannerView;
    this.summaryConfirmBtn = summaryConfirmBtn;
    this.summaryLayout = summaryLayout;
    this.summaryPausedLayout = summaryPausedLayout;
    this.summaryPrice = summaryPrice;
  }

  @NonNull
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuViewBinding>inflateInternal(inflater, R.layout.menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root FrameLayout is returned detached, and the caller must
    // add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, but with the parent fixed to null and attaching
    // fixed to false.
    return ViewDataBinding.<MenuViewBinding>inflateInternal(inflater, R.layout.menu_view, null, false, component);
  }

  public static MenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of a menu_view layout, because the result is cast to this
    // type.
    return (MenuViewBinding)bind(component, view, R.layout.menu_view);
  }
}
