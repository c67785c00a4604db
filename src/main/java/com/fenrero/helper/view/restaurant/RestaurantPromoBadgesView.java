/*
 * Shows a row of promotional badges, each inflated from its own layout and styled from the hex
 * colors the badge carries. addBadge appends one badge to the promoBadges container and
 * removeAllBadges empties it, so a caller refreshing the badges clears them first or the new ones
 * are added after the old.
 */
package com.fenrero.helper.view.restaurant;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.RestaurantPromoBadgeBinding;
import com.fenrero.databinding.RestaurantPromoBadgesViewBinding;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.mvvm.model.Restaurant;

public class RestaurantPromoBadgesView extends FrameLayout {

	private RestaurantPromoBadgesViewBinding binding;

	public RestaurantPromoBadgesView(Context context) {
		super(context);
		init();
	}

	public RestaurantPromoBadgesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RestaurantPromoBadgesView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public RestaurantPromoBadgesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		binding = DataBindingUtil.inflate(inflater, R.layout.restaurant_promo_badges_view, this, true);
	}

	public void addBadge(Restaurant.RestaurantPromoBadge badge) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// Inflated without a parent, then added to promoBadges at the end of the method.
		RestaurantPromoBadgeBinding badgeBinding = DataBindingUtil.inflate(inflater, R.layout.restaurant_promo_badge, null, false);
		badgeBinding.restaurantPromoBadgeLabel.setText(badge.getLabel());

		// Each color may come back null; background and font then fall back to the transparent
		// color resource, while a null border means no stroke is drawn.
		Integer labelBgColor = Utils.parseHexColor(badge.getBackgroundColorHex());
		Integer labelBorderColor = Utils.parseHexColor(badge.getBorderColorHex());
		Integer fontColor = Utils.parseHexColor(badge.getFontColorHex());

		if (labelBgColor == null) {
			labelBgColor = getContext().getResources().getColor(R.color.transparent);
		}
		if (fontColor == null) {
			fontColor = getContext().getResources().getColor(R.color.transparent);
		}

		badgeBinding.restaurantPromoBadgeLabel.setTextColor(fontColor);

		// Rounded rectangle with an 8dp corner radius filled with the background color; the 0.8dp
		// stroke is added only when a border color was parsed.
		GradientDrawable shape = new GradientDrawable();
		shape.setShape(GradientDrawable.RECTANGLE);
		shape.setCornerRadius(ViewUtils.convertDpToPx(getContext(), 8f));
		shape.setColor(labelBgColor);
		if (labelBorderColor != null) {
			shape.setStroke(ViewUtils.convertDpToPx(getContext(), 0.8f), labelBorderColor);
		}
		badgeBinding.restaurantPromoBadge.setBackground(shape);

		binding.promoBadges.addView(badgeBinding.getRoot());
	}

	public void removeAllBadges() {
		binding.promoBadges.removeAllViews();
	}

}
