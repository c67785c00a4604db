/*
 * Builds and shows a card dialog for one menu product: image, name, description, unit price, an
 * optional modifier picker and a quantity stepper with a confirm button. The constructor sets the
 * counts, inflates the layout, runs initUI once, wires the buttons and then shows the dialog.
 * After that, updateDisplayCount re-renders the total, the button label and colors, and the
 * summary whenever the count changes or the modifier view calls it back. submit validates the
 * modifiers, passes product, modifiers and count to the listener, and dismisses.
 */
package com.fenrero.mvvm.view.restaurants;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.RestaurantMenuProductDialogBinding;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.menu.ModifierView;
import com.fenrero.mvvm.model.MealMenu.MealMenuExtract;
import com.fenrero.mvvm.model.MenuItemWrappers.ModifiersWrapper;
import com.fenrero.mvvm.model.OneMealMenu.MenuItem;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;

// multifunkčný dialog, používa sa pri pridaní položky do objednávky, ale aj pri zobrazení zloženia jedla
// ak je vstupný count COUNT_DISABLED alebo COUNT_PAUSED, alebo produkt nie je skladom, nedá sa pridať
public class RestaurantMenuProductDialog {
	/**
	 * Both sentinels are negative, so Math.max in the constructor turns them into an initialCount
	 * of 0. initUI receives the raw count, so it can still tell them apart from a real zero.
	 */
	public static final int COUNT_DISABLED = -1;
	
	public static final int COUNT_PAUSED = -2;

    /**
     * Upper bound for the plus button; displayCount never steps past it.
     */
    private final static int MAX_COUNT = 100;
	
	private final MealMenuExtract menuExtract;
	private final MenuItem product;
	private final int initialCount;
	private final int minCount;
	/**
	 * The quantity shown in the stepper, kept between minCount and MAX_COUNT by the plus and minus
	 * handlers.
	 */
	private int displayCount;
	/**
	 * Cleared by dismiss. updateDisplayCount reads its context, so it runs while the dialog is
	 * set.
	 */
	private CardDialog dialog;
	private final boolean isStandalone;
	
	private final RestaurantMenuProductDialogBinding binding;
	
	public interface MenuProductDialogListener {
		void onMenuProductDialogSubmit(MenuItem product, ModifiersWrapper modifiers, int count);
	}
	private final MenuProductDialogListener listener;
	
	// ak je modifiersWrapperEdit null, vytvorí sa z produktu (len ak sa dá pridať a má modifikátory)
	private ModifiersWrapper modifiersWrapper = null;

	/**
	 * Non-standalone variant: for a new item, the confirm button uses the "add" label.
	 */
	public static RestaurantMenuProductDialog show(Context context, MealMenuExtract menuExtract, MenuItem product,
			int count, ModifiersWrapper modifiersWrapperEdit, MenuProductDialogListener listener) {
		return new RestaurantMenuProductDialog(context, menuExtract, product,
				count, modifiersWrapperEdit, listener, false);
	}
	
	/**
	 * Standalone variant: for a new item, the confirm button uses the "order" label instead of
	 * "add".
	 */
	public static RestaurantMenuProductDialog showStandalone(Context context, MealMenuExtract menuExtract, MenuItem product,
			int count, ModifiersWrapper modifiersWrapperEdit, MenuProductDialogListener listener) {
		return new RestaurantMenuProductDialog(context, menuExtract, product,
				count, modifiersWrapperEdit, listener, true);
	}
	
	private RestaurantMenuProductDialog(Context context, MealMenuExtract menuExtract, MenuItem product,
			int count, ModifiersWrapper modifiersWrapperEdit, MenuProductDialogListener listener, boolean isStandalone) {
		this.menuExtract = menuExtract;
		this.product = product;
		this.listener = listener;
        this.isStandalone = isStandalone;
		
		// For example, count -1 gives initialCount 0, minCount 1 and displayCount 1. Count 3 gives
		// initialCount 3 and displayCount 3, and minCount 0 lets the user step down to 0 to remove
		// the item.
		this.initialCount = Math.max(count, 0);
		this.minCount = this.initialCount == 0 ? 1 : 0;
		this.displayCount = this.initialCount == 0 ? 1 : this.initialCount;
		
		dialog = new CardDialog(context);
		binding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.restaurant_menu_product_dialog, null, false);
		dialog.setContentView(binding.getRoot());

		dialog.setCloseArrowOverlay(true);
		dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);
		
		// Must run after the dialog and binding exist, because it tints the dialog's close arrow
		// and updateDisplayCount reads dialog.getContext().
		initUI(context, menuExtract, product, count, modifiersWrapperEdit);
		
		binding.closeBtn.setOnClickListener(new SmartOnClickListener() {
			@Override
			public void onSmartClick(View v) {
				dismiss();
			}
		});
		
		binding.plusBtn.setOnClickListener(v -> onPlusClicked());
		binding.minusBtn.setOnClickListener(v -> onMinusClicked());
		binding.summaryConfirmBtn.setOnClickListener(new SmartOnClickListener() {
			@Override
			public void onSmartClick(View v) {
				submit();
			}
		});
		
		// Shown only after all content and listeners are in place.
		dialog.show();
	}
	
	public void dismiss() {
		dialog.dismiss();
		dialog = null;
	}
	
	private void initUI(Context context, MealMenuExtract menuExtract, MenuItem product,
			int count, ModifiersWrapper modifiersWrapperEdit) {
		// The image spans the portrait screen width at a 4:3 ratio, for example 1080 px wide and
		// 810 px high.
		int screenWidth = ViewUtils.getPortraitScreenWidth(context);
		int imageHeight = Math.round(screenWidth * 3f / 4f);
		
		ViewUtils.setSize(binding.image, screenWidth, imageHeight);
		
		Picasso picasso = Picasso.get();
		
		// Drops any pending Picasso load still targeting this image view before a new one starts.
		picasso.cancelRequest(binding.image);
		
		if (product.getImages() != null && !product.getImages().isEmpty() && product.getImages().get(0).startsWith("https://")) {
			if (product.getImages().get(0).equals("https://loading-error")) {
				binding.image.setVisibility(View.VISIBLE);
				binding.image.setImageResource(R.drawable.meal_menu_product_image_default);
				dialog.setCloseArrowIconTint(context.getResources().getColor(R.color.white));
			} else {
				binding.image.setVisibility(View.VISIBLE);
				dialog.setCloseArrowIconTint(context.getResources().getColor(R.color.white));
				// If the load fails, the default product drawable replaces the image.
				picasso.load(product.getImages().get(0)).into(binding.image, new Callback() {
					@Override
					public void onSuccess() {}
					@Override
					public void onError(Exception e) {
						binding.image.setImageResource(R.drawable.meal_menu_product_image_default);
					}
				});
			}
		} else {
			binding.image.setVisibility(View.GONE);
			dialog.setCloseArrowIconTint(context.getResources().getColor(R.color.neutral_400));
		}

		binding.name.setText(product.getName());
		
		if (!TextUtils.isEmpty(product.getDescription())) {
			binding.description.setText(product.getDescription());
			binding.description.setVisibility(View.VISIBLE);
		} else {
			binding.description.setVisibility(View.GONE);
		}
		
		String price = PriceUtils.formatPrice(new BigDecimal(product.getPrice()),
				menuExtract.getMenu().getCurrency(), menuExtract.getMenu().getCurrencyScale());
		binding.price.setText(price);
		
		// Adding is blocked when the caller passed either sentinel or the product reports it is
		// out of stock.
		boolean inStock = count != COUNT_DISABLED && count != COUNT_PAUSED && product.isInStock();
		
		// A wrapper passed in for editing is always used, even when not in stock. A new wrapper is
		// built only for in-stock products that have modifiers. updateDisplayCount is the
		// callback, so modifier changes refresh the total.
		if (modifiersWrapperEdit != null) {
			modifiersWrapper = modifiersWrapperEdit;
			binding.modifiersDivider.setVisibility(View.VISIBLE);
			binding.modifiers.setModifiers(modifiersWrapper, this::updateDisplayCount);
		} else if (inStock && product.getModifiers() != null && !product.getModifiers().isEmpty()) {
			modifiersWrapper = new ModifiersWrapper(menuExtract, product, null);
			binding.modifiersDivider.setVisibility(View.VISIBLE);
			binding.modifiers.setModifiers(modifiersWrapper, this::updateDisplayCount);
		} else {
			modifiersWrapper = null;
			binding.modifiersDivider.setVisibility(View.GONE);
			binding.modifiers.setModifiers(null, null);
		}
		
		// Hiding the summary bar removes the confirm button, so an out-of-stock product can only
		// be viewed. When shown, the bottom margin keeps the content clear of the bar.
		if (!inStock) {
			binding.summaryLayout.setVisibility(View.GONE);
			ViewUtils.setMarginBottom(binding.contentLayout, 0);
		} else {
			binding.summaryLayout.setVisibility(View.VISIBLE);
			ViewUtils.setMarginBottom(binding.contentLayout, context.getResources().getDimensionPixelSize(R.dimen.meal_menu_product_dialog_summary_height));
			
			updateDisplayCount();
		}
	}

	private void onPlusClicked() {
		if (displayCount < MAX_COUNT) {
			displayCount++;
			updateDisplayCount();
		}
	}
	
	/**
	 * minCount is 1 for new items and 0 for edits, so only an edit can reach zero.
	 */
	private void onMinusClicked() {
		if (displayCount > minCount) {
			displayCount--;
			updateDisplayCount();
		}
	}

	private void updateDisplayCount() {
		binding.count.setText(String.valueOf(displayCount));
		
		// Total is (unit price + modifier price) × displayCount, for example (5.00 + 1.50) × 2 =
		// 13.00, formatted with the menu's currency and scale.
		BigDecimal price = new BigDecimal(product.getPrice());
		if (modifiersWrapper != null) {
			price = price.add(modifiersWrapper.getPrice());
		}
		
		String totalPrice = PriceUtils.formatPrice(price.multiply(new BigDecimal(displayCount)),
				menuExtract.getMenu().getCurrency(), menuExtract.getMenu().getCurrencyScale());
		
		Context context = dialog.getContext();
		
		String submitBtnTitle;
		// A positive initialCount means an existing order line is being edited. Any count above
		// zero shows the edit label in green. Stepping down to zero switches the label, stepper
		// and button to red delete styling.
		if (initialCount > 0) {
			if (displayCount > 0) {
				submitBtnTitle = context.getString(R.string.restaurant_menu_dialog_submit_edit,
						totalPrice);
				binding.minusBtn.setImageResource(R.drawable.ic_menu_minus_accent);
				binding.plusBtn.setImageResource(R.drawable.ic_menu_plus_accent);
				binding.minusBtn.setBackgroundResource(R.drawable.menu_minus_light_bg_ripple);
				binding.plusBtn.setBackgroundResource(R.drawable.menu_plus_light_bg_ripple);
				binding.count.setTextColor(context.getResources().getColor(R.color.salad_500));
				binding.count.setBackgroundColor(context.getResources().getColor(R.color.salad_100));
				binding.summaryConfirmBtn.setBackgroundResource(R.drawable.button_new_bg_ripple);
			} else {
				submitBtnTitle = context.getString(R.string.restaurant_menu_dialog_submit_delete);
				binding.minusBtn.setImageResource(R.drawable.ic_menu_minus_red);
				binding.plusBtn.setImageResource(R.drawable.ic_menu_plus_red);
				binding.minusBtn.setBackgroundResource(R.drawable.menu_minus_red_light_bg_ripple);
				binding.plusBtn.setBackgroundResource(R.drawable.menu_plus_red_light_bg_ripple);
				binding.count.setTextColor(context.getResources().getColor(R.color.tomato_500));
				binding.count.setBackgroundColor(context.getResources().getColor(R.color.tomato_100));
				binding.summaryConfirmBtn.setBackgroundResource(R.drawable.button_new_red_bg_ripple);
			}
		} else {
            // New items get the same green styling as edits; only the label depends on
            // isStandalone.
            if (this.isStandalone) {
                submitBtnTitle = context.getString(R.string.restaurant_menu_dialog_submit_order,
                        totalPrice);
            } else {
                submitBtnTitle = context.getString(R.string.restaurant_menu_dialog_submit_add,
                        totalPrice);
            }
			binding.minusBtn.setImageResource(R.drawable.ic_menu_minus_accent);
			binding.plusBtn.setImageResource(R.drawable.ic_menu_plus_accent);
			binding.minusBtn.setBackgroundResource(R.drawable.menu_minus_light_bg_ripple);
			binding.plusBtn.setBackgroundResource(R.drawable.menu_plus_light_bg_ripple);
			binding.count.setTextColor(context.getResources().getColor(R.color.salad_500));
			binding.count.setBackgroundColor(context.getResources().getColor(R.color.salad_100));
			binding.summaryConfirmBtn.setBackgroundResource(R.drawable.button_new_bg_ripple);
		}
		binding.summaryConfirmBtn.setText(submitBtnTitle);
		
		// A wrapper with a modification id replaces the stepper with a delete button, which
		// submits count 0 and closes the dialog. The listener is set or cleared on each refresh,
		// so it always matches the current wrapper.
		if (modifiersWrapper != null && modifiersWrapper.getModificationId() != null) {
			binding.plusMinusLayout.setVisibility(View.GONE);
			binding.deleteBtn.setVisibility(View.VISIBLE);
			binding.deleteBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    listener.onMenuProductDialogSubmit(product, modifiersWrapper, 0);
                    dismiss();
                }
            });
		} else {
			binding.plusMinusLayout.setVisibility(View.VISIBLE);
			binding.deleteBtn.setVisibility(View.GONE);
			binding.deleteBtn.setOnClickListener(null);
		}
		
		// The summary title and subtitle are reset to hidden on every refresh. They reappear only
		// when the modifiers yield a non-empty description, and the modifier list's bottom margin
		// grows from 32 dp to 88 dp to leave room for them.
		binding.summaryTitle.setVisibility(View.GONE);
		binding.summarySubtitle.setVisibility(View.GONE);
		ViewUtils.setMarginBottom(binding.modifiers, ViewUtils.convertDpToPx(context, 32f));
		if (modifiersWrapper != null) {
			String summaryDescription = modifiersWrapper.getDescritpion();
			if (!summaryDescription.isEmpty()) {
				binding.summaryTitle.setVisibility(View.VISIBLE);
				binding.summarySubtitle.setVisibility(View.VISIBLE);
				binding.summaryTitle.setText(product.getName());
				binding.summarySubtitle.setText(summaryDescription);
				ViewUtils.setMarginBottom(binding.modifiers, ViewUtils.convertDpToPx(context, 88f));
			}
		}
	}
	
	/**
	 * If any modifier is invalid, the content scrolls to the first invalid one, the dialog stays
	 * open and nothing is sent. Otherwise the listener gets displayCount, which is 0 only when an
	 * existing item was stepped down to zero.
	 */
	private void submit() {
		if (modifiersWrapper != null) {
			ModifierView firstInvalid = binding.modifiers.validate();
			
			if (firstInvalid != null) {
				int top = ViewUtils.getAbsoluteTopRelativeToAppSpace(firstInvalid);
				binding.contentLayout.smoothScrollTo(0, top);
				return;
			}
		}
		
		listener.onMenuProductDialogSubmit(product, modifiersWrapper, displayCount);
		dismiss();
	}

}
