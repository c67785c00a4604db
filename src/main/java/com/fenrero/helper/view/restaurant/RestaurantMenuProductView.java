/*
 * Renders one menu product into a binding passed to the static fillView, so one binding can be
 * refilled for another product. fillView loads the first image through Picasso, sets name,
 * description and formatted price, picks the ordering controls from the count argument and the
 * product's stock flag, and rebuilds the container of modified products. The view class only
 * inflates its layout in each constructor.
 */
package com.fenrero.helper.view.restaurant;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.RestaurantMenuProductViewBinding;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.model.OneMealMenu;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.List;

public class RestaurantMenuProductView extends FrameLayout {
	public static final String PRODUCT_IMAGE_ERROR_URL = "https://loading-error";
	
	/**
	 * Special count values for fillView; any other value is the number of units already ordered,
	 * with 0 or less meaning none.
	 */
	public static final int COUNT_DISABLED = -1;
	public static final int COUNT_PAUSED = -2;

	public static void fillView(Context ctx, RestaurantMenuProductViewBinding binding, final OneMealMenu menu, final OneMealMenu.MenuItem product,
	                            final int count, List<Basket.OrderProduct> modifiedProducts,
									RestaurantMenuModifiedProductView.Listener modifiedProductListener) {
		Picasso picasso = Picasso.get();

		// Cancels any pending load aimed at this ImageView, so a slower request for a previously
		// bound product cannot overwrite the new image.
		picasso.cancelRequest(binding.image);
		if (product.getImages() != null && !product.getImages().isEmpty() && product.getImages().get(0).startsWith("https://")) {
			if (product.getImages().get(0).equals(PRODUCT_IMAGE_ERROR_URL)) {
				binding.image.setVisibility(View.VISIBLE);
				binding.image.setImageResource(R.drawable.meal_menu_product_image_default);
			} else {
				binding.image.setVisibility(View.VISIBLE);

				int dimensionWidth = ctx.getResources().getDimensionPixelSize(R.dimen.meal_menu_product_image_width);
				int dimensionHeight = ctx.getResources().getDimensionPixelSize(R.dimen.meal_menu_product_image_height);

				// Sizing options are appended to the image URL; for example width 300, height 200
				// and a 4dp radius of 12 px give the suffix
				// :resize/300x200:fit/cover:background/ffffffff:rounded/12.png.
				picasso.load(product.getImages().get(0)
						+ ":resize/" + dimensionWidth + "x" + dimensionHeight
						+ ":fit/cover:background/ffffffff:rounded/" + ViewUtils.convertDpToPx(ctx, 4f) + ".png")
						.into(binding.image, new Callback() {
							@Override
							public void onSuccess() {
							}

							@Override
							public void onError(Exception e) {
								// Changes the product's own image list, which must be mutable, so
								// the next fillView for this product shows the default image
								// without loading.
								product.getImages().set(0, PRODUCT_IMAGE_ERROR_URL);
								binding.image.setImageResource(R.drawable.meal_menu_product_image_default);
							}
						});
				}
			}
		else {
			binding.image.setVisibility(View.GONE);
		}
		binding.name.setText(product.getName());

		if (!TextUtils.isEmpty(product.getDescription())) {
			binding.description.setText(product.getDescription());
			binding.description.setVisibility(View.VISIBLE);
		} else {
			binding.description.setText("");
			binding.description.setVisibility(View.GONE);
		}

		final String priceFormatted = PriceUtils.formatPrice(new BigDecimal(product.getPrice()), menu.getCurrency(), menu.getCurrencyScale());
		binding.price.setText(priceFormatted);

		// Disabled and paused are checked before the stock flag, so a paused product that is out
		// of stock still shows the paused controls; every branch sets all six ordering controls so
		// nothing from a previous product stays visible.
		if (count == COUNT_DISABLED) {
			binding.notAvailableLabel.setVisibility(View.GONE);
			binding.initialPlusBtnActive.setVisibility(View.GONE);
			binding.initialPlusBtnInactive.setVisibility(View.GONE);
			binding.initialPlusLabel.setVisibility(View.GONE);
			binding.plusMinusLayout.setVisibility(View.GONE);
			binding.verticalLine.setVisibility(View.INVISIBLE);
		} else if (count == COUNT_PAUSED) {
			binding.price.setVisibility(VISIBLE);
			binding.notAvailableLabel.setVisibility(View.GONE);
			binding.initialPlusBtnActive.setVisibility(View.GONE);
			binding.initialPlusBtnInactive.setVisibility(View.VISIBLE);
			binding.initialPlusLabel.setVisibility(View.VISIBLE);
			// The plus label is greyed and its click listener cleared, so tapping it does nothing
			// while paused.
			binding.initialPlusLabel.setTextColor(ctx.getResources().getColor(R.color.neutral_400));
			binding.initialPlusLabel.setOnClickListener(null);
			binding.plusMinusLayout.setVisibility(View.GONE);
			binding.verticalLine.setVisibility(View.INVISIBLE);
		} else if (!product.isInStock()) {
			binding.notAvailableLabel.setVisibility(View.VISIBLE);
			binding.initialPlusBtnActive.setVisibility(View.GONE);
			binding.initialPlusBtnInactive.setVisibility(View.GONE);
			binding.initialPlusLabel.setVisibility(View.GONE);
			binding.plusMinusLayout.setVisibility(View.GONE);
			binding.verticalLine.setVisibility(View.INVISIBLE);
		} else {
			binding.notAvailableLabel.setVisibility(View.GONE);
			binding.initialPlusBtnInactive.setVisibility(View.GONE);

			if (count <= 0) {
				binding.initialPlusBtnActive.setVisibility(VISIBLE);

				binding.initialPlusLabel.setVisibility(VISIBLE);
				binding.initialPlusLabel.setTextColor(ctx.getResources().getColor(R.color.colorAccent));

				binding.plusMinusLayout.setVisibility(View.GONE);
				binding.verticalLine.setVisibility(View.INVISIBLE);

				// Tapping the label fires the active plus button's click, so both share whatever
				// listener that button has.
				binding.initialPlusLabel.setOnClickListener(new SmartOnClickListener() {
					@Override
					public void onSmartClick(View v) {
						binding.initialPlusBtnActive.performClick();
					}
				});
			} else {
				// With a positive count, e.g. 3, the plus/minus layout and divider replace the
				// initial plus and the count field shows 3.
				binding.initialPlusBtnActive.setVisibility(View.GONE);

				binding.initialPlusLabel.setVisibility(View.GONE);
				binding.initialPlusLabel.setOnClickListener(null);

				binding.plusMinusLayout.setVisibility(View.VISIBLE);
				binding.verticalLine.setVisibility(View.VISIBLE);

				binding.count.setText(String.valueOf(count));
			}
		}

		// Emptied first so repeated fills don't stack views; a null list leaves it empty and
		// entries without a modifiers wrapper are skipped.
		binding.modifiedProductsContainer.removeAllViews();

		if (modifiedProducts != null) {
			for (Basket.OrderProduct product2 : modifiedProducts) {
				if (product2.getModifiersWrapper() == null) {
					continue;
				}

				RestaurantMenuModifiedProductView modifiedProductView = new RestaurantMenuModifiedProductView(ctx);
				modifiedProductView.setProduct(product2, menu, modifiedProductListener);
				binding.modifiedProductsContainer.addView(modifiedProductView);
			}
		}
	}

	public RestaurantMenuProductView(Context context) {
		super(context);
		init();
	}

	public RestaurantMenuProductView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RestaurantMenuProductView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public RestaurantMenuProductView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		DataBindingUtil.inflate(inflater, R.layout.restaurant_menu_product_view, this, true);
	}

}
