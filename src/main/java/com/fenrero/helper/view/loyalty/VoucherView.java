/*
 * Fills a data-bound voucher card layout from a Voucher model and a Params set of display options.
 * The static fillVoucherView does all the work and works on any VoucherViewBinding. It sets
 * clickability, margins, images, rating, texts and colors, reading its texts from the public text
 * helpers and its colors from setTitleStyle. A VoucherView inflates the layout in every
 * constructor, keeps the last voucher and params, and hands them to fillVoucherView from
 * setVoucher. Its setOnClickListener checks clickability at call time, so it only takes effect
 * when called after setVoucher.
 */
package com.fenrero.helper.view.loyalty;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.VoucherViewBinding;
import com.fenrero.databinding.VoucherViewTitleBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.mvvm.model.Voucher;
import com.squareup.picasso.Picasso;

/*
 * Composed custom view which represents the Voucher as card in whole application.
 */
public class VoucherView extends FrameLayout {

    /**
     * Options for fillVoucherView, where each setter returns this so calls chain, e.g. new
     * Params().setIsClickable(false).setMarginDp(16, 8, 16, 8). The defaults show restaurant info,
     * allow clicks, and leave margins and cutout tint as the layout has them.
     */
    static public class Params {
        public boolean showRestaurantInfo = true;
        public boolean isClickable = true;
        /**
         * Null means the layout params are left untouched; values are in dp and converted to
         * pixels when applied.
         */
        public MarginDp margin = null;
        /**
         * Boxed so that null can mean the cutouts keep their current tint; a non-null value goes
         * to ViewUtils.tintImageView for all three cutout views.
         */
        public Integer overrideCutoutsColor = null;

        public Params setShowRestaurantInfo(boolean showRestaurantInfo) {
            this.showRestaurantInfo = showRestaurantInfo;
            return this;
        }

        public Params setIsClickable(boolean isClickable) {
            this.isClickable = isClickable;
            return this;
        }

        /**
         * Replaces any earlier margin with a new MarginDp rather than changing the old one.
         */
        public Params setMarginDp(int leftDp, int topDp, int rightDp, int bottomDp) {
            margin = new MarginDp(leftDp, topDp, rightDp, bottomDp);
            return this;
        }

        public Params setOverrideCutoutsColor(int overrideCutoutsColor) {
            this.overrideCutoutsColor = overrideCutoutsColor;
            return this;
        }

        public static class MarginDp {
            public int leftDp;
            public int topDp;
            public int rightDp;
            public int bottomDp;

            public MarginDp(int leftDp, int topDp, int rightDp, int bottomDp) {
                this.leftDp = leftDp;
                this.topDp = topDp;
                this.rightDp = rightDp;
                this.bottomDp = bottomDp;
            }
        }
    }

    /*
     * Static member
     */
    public static final int STAMPS_BIG_MAX_ITEMS = 5;

    /*
     * Static helper methods
     */
    public static void fillVoucherView(@NonNull VoucherViewBinding rootView, @NonNull Voucher voucher) {
        // A fresh default Params makes the card clickable when active, shows restaurant info and
        // keeps layout margins and cutout tint.
        fillVoucherView(rootView, voucher, new Params());
    }

    /**
     * Sets the card in a fixed order, with setTitleStyle last so its colors are applied after all
     * texts. Margins and cutout tint change only when their params are non-null, so on a reused
     * binding values from an earlier call stay in place.
     */
    public static void fillVoucherView(@NonNull VoucherViewBinding rootView, @NonNull Voucher voucher, Params params) {
        Context context = rootView.getRoot().getContext();

        // Card is clickable only when the voucher is active and the params allow it
        boolean isInactive = (voucher.isExpired() || voucher.isConsumed());
        // An expired voucher with params.isClickable true gives false, and an active one with true
        // gives true.
        boolean isClickable = !isInactive && params.isClickable;
        rootView.root.setClickable(isClickable);
        rootView.root.setFocusable(isClickable);

        // Apply margins
        if (params.margin != null) {
            // The cast holds when the root sits in a FrameLayout, as it does when init inflates it
            // into this view; any other parent type would throw ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.root.getLayoutParams();
            layoutParams.leftMargin = ViewUtils.convertDpToPx(context, params.margin.leftDp);
            layoutParams.topMargin = ViewUtils.convertDpToPx(context, params.margin.topDp);
            layoutParams.rightMargin = ViewUtils.convertDpToPx(context, params.margin.rightDp);
            layoutParams.bottomMargin = ViewUtils.convertDpToPx(context, params.margin.bottomDp);
            // Setting the params back makes the new margins take effect in the next layout pass.
            rootView.root.setLayoutParams(layoutParams);
        }

        // Restaurant icon and name
        rootView.title.restaurantInfoDivider.setVisibility(params.showRestaurantInfo ? View.VISIBLE : View.GONE);
        rootView.title.restaurantInfo.setVisibility(params.showRestaurantInfo ? View.VISIBLE : View.GONE);

        // Color of cutouts (circles on sides)
        if (params.overrideCutoutsColor != null) {
            ViewUtils.tintImageView(rootView.title.cutoutLeft, params.overrideCutoutsColor);
            ViewUtils.tintImageView(rootView.title.cutoutRight, params.overrideCutoutsColor);
            ViewUtils.tintImageView(rootView.title.cutoutDots, params.overrideCutoutsColor);
        }

        // Opacity of the image
        rootView.title.titleImage.setImageAlpha(isInactive ? 120 : 255);

        // Image and restaurant logo
        loadImages(context, rootView, voucher, params);

        // Rating badge
        if (voucher.getRating() != null) {
            rootView.title.ratingLayout.setVisibility(View.VISIBLE);
            double ratingValue = voucher.getRating().getRate();
            // String.valueOf on a double always prints a decimal, so a rate of 4 shows as "4.0".
            rootView.title.ratingValue.setText(String.valueOf(ratingValue));

            int ratingEmoji;
            // The thresholds map the rate to one of five emoji, e.g. 3.7 gives emoji_deal_4 and
            // 0.5 gives emoji_deal_1.
            if (ratingValue >= 4.0) {
                ratingEmoji = R.drawable.emoji_deal_5;
            } else if (ratingValue >= 3.0) {
                ratingEmoji = R.drawable.emoji_deal_4;
            } else if (ratingValue >= 2.0) {
                ratingEmoji = R.drawable.emoji_deal_3;
            } else if (ratingValue >= 1.0) {
                ratingEmoji = R.drawable.emoji_deal_2;
            } else {
                ratingEmoji = R.drawable.emoji_deal_1;
            }
            rootView.title.ratingEmoji.setImageResource(ratingEmoji);
        } else {
            rootView.title.ratingLayout.setVisibility(View.GONE);
        }

        // Reward badge
        rootView.title.promoBadge.setText(getBadgeText(context, voucher));

        // Title
        rootView.title.title.setText(getTitleText(context, voucher));

        // Message
        rootView.title.message.setText(getTitleMessage(context, voucher));
        
        // Restaurant title and subtitle
        rootView.title.restaurantTitle.setText(voucher.getRestaurantNameShort());

        // The subtitle joins the trimmed street and descriptive number with a space, e.g. "Main St
        // " and "12" give "Main St 12"; both must be non-null because trim is called on them
        // directly.
        if (voucher.getRestaurant() != null) {
            rootView.title.restaurantSubtitle.setVisibility(View.VISIBLE);
            rootView.title.restaurantSubtitle.setText(voucher.getRestaurant().getAddressStreet().trim() + " " + voucher.getRestaurant().getAddressDescriptiveNumber().trim());                    

        } else {
            rootView.title.restaurantSubtitle.setVisibility(View.GONE);
        }

        // Title style
        if (voucher.isReward()) {
            // Rewards, deal offers and any unmatched type get the reward style; only loyalty
            // offers and loyalty progress get the white style.
            setTitleStyle(rootView.title, true, voucher);

        } else if (voucher.isDealOffer()) {
            setTitleStyle(rootView.title, true, voucher);

        } else if (voucher.isLoyaltyOffer() || voucher.isLoyaltyProgress()) {
            setTitleStyle(rootView.title, false, voucher);

        } else {
            // Default
            setTitleStyle(rootView.title, true, voucher);
        }

    }

    /**
     * Each ImageView's pending Picasso request is canceled first, so a slow load started for an
     * earlier voucher on a reused view cannot overwrite this one.
     */
    private static void loadImages(Context context, @NonNull VoucherViewBinding rootView, @NonNull Voucher voucher, Params params) {

        Picasso picasso = Picasso.get();

        // Voucher image
        picasso.cancelRequest(rootView.title.titleImage);
        // A null or empty URL sets the default drawable at once without a network request.
        if (TextUtils.isEmpty(voucher.getImageUrl())) {
            rootView.title.titleImage.setImageResource(R.drawable.voucher_image_default);

        } else {
            int screenWidth = ViewUtils.getPortraitScreenWidth(context);
            // The resize suffix is appended to the URL, e.g. ".../img" on a 1080 px wide screen
            // gives ".../img:resize/1080x:upscale/false.jpg".
            String imageUrl = voucher.getImageUrl() + ":resize/" + screenWidth + "x:upscale/false.jpg";  // Note: if the image is smaller than screen's width then upscale is fixed to false
            picasso
                .load(imageUrl)
                .error(R.drawable.voucher_image_default)
                .into(rootView.title.titleImage);
        }

        // Restaurant image
        picasso.cancelRequest(rootView.title.restaurantLogo);
        // With restaurant info hidden the logo is neither loaded nor reset, though its pending
        // request has still been canceled above.
        if (params.showRestaurantInfo) {
            if (TextUtils.isEmpty(voucher.getRestaurantLogoUrl())) {
                rootView.title.restaurantLogo.setImageResource(R.drawable.ic_bill_restaurant_logo);

            } else {
                int logoSize = context.getResources().getDimensionPixelSize(R.dimen.voucher_title_logo_size);
                // The logo is requested square at the dimension's pixel size, e.g. 96 gives
                // ":resize/96x96:fit/contain:background/00000000.png" after the logo URL.
                String urlFormatted = voucher.getRestaurantLogoUrl() + ":resize/" + logoSize + "x" + logoSize + ":fit/contain:background/00000000.png";
                picasso
                    .load(urlFormatted)
                    .error(R.drawable.ic_bill_restaurant_logo)
                    .into(rootView.title.restaurantLogo);
            }
        }
    }

    /**
     * Return text displayed on badge
     */
    public static String getBadgeText(Context context, @NonNull Voucher voucher) {

        // Deal offers are checked before the loyalty types, and any voucher matching none of the
        // three gets the reward text.
        if (voucher.isDealOffer()) {
            return getDealOfferBadgeText(context, voucher);

        } else if (voucher.isLoyaltyOffer()) {
            return getLoyaltyOfferBadgeText(context, voucher);

        } else if (voucher.isLoyaltyProgress()) {
            return getLoyaltyProgressBadgeText(context, voucher);

        } else { // isReward()
            return getRewardBadgeText(context, voucher);
        }
    }

    private static String getRewardBadgeText(Context context, @NonNull Voucher voucher) {
        // Checks run in priority order: consumed, not yet started, expired, deal reward slot, days
        // left to expiry, then the generic badge.
        if (voucher.isConsumed()) {
            return context.getString(R.string.voucher_consumed_msg);

        } else if (voucher.isBeforeStart()) {
            int daysToStart = voucher.getDaysToStart();
            // A daysToStart of 1 picks the _1 text, 3 picks _2_4 and 7 picks _5_n; 0 or a negative
            // value also falls to _5_n.
            int resId = daysToStart == 1 ? R.string.voucher_status_before_start_1 :
                    (daysToStart >= 2 && daysToStart <= 4) ? R.string.voucher_status_before_start_2_4 : R.string.voucher_status_before_start_5_n;
            return context.getString(resId, daysToStart);

        } else if (voucher.isExpired()) {
            return context.getString(R.string.voucher_status_expired, voucher.formatExpirationDate(context));

        } else if (voucher.isDealReward()) {
            // Each level of the boxes, validity and slot chain is null-checked, and a missing one
            // falls back to the generic promo badge; getDealInfo itself is not checked.
            if (voucher.getDealInfo().getBoxes() != null &&
                voucher.getDealInfo().getBoxes().getValidity() != null &&
                voucher.getDealInfo().getBoxes().getValidity().getSelectedSlot() != null) {
                return context.getString(R.string.deal_reward_badge, voucher.getDealInfo().getBoxes().getValidity().getSelectedSlot().getDayLabel() + " " + voucher.getDealInfo().getBoxes().getValidity().getSelectedSlot().getTimeLabel());
            }
            return context.getString(R.string.voucher_promo_badge);

        } else if (voucher.hasValidityTo()) {
            int daysToExpire = voucher.getDaysToExpire();
            // 6 days left picks the 5_n text, 3 picks 2_4, 1 picks _1, and 0 or a negative value
            // picks _0, which gets no number argument.
            if (daysToExpire >= 5) {
                return context.getString(R.string.voucher_status_reward_about_to_expire_5_n, daysToExpire);
            } else if (daysToExpire >= 2) {
                return context.getString(R.string.voucher_status_reward_about_to_expire_2_4, daysToExpire);
            } else if (daysToExpire == 1) {
                return context.getString(R.string.voucher_status_reward_about_to_expire_1, daysToExpire);
            } else {
                return context.getString(R.string.voucher_status_reward_about_to_expire_0);
            }

        } else {
            return context.getString(R.string.voucher_promo_badge);
        }
    }

    private static String getDealOfferBadgeText(Context context, @NonNull Voucher voucher) {
        return context.getString(R.string.deal_offer_promo_badge);
    }

    private static String getLoyaltyOfferBadgeText(Context context, @NonNull Voucher voucher) {
        return context.getString(R.string.loyalty_offer_promo_badge);
    }

    private static String getLoyaltyProgressBadgeText(Context context, @NonNull Voucher voucher) {
        // An expired progress voucher shows its expiration date; otherwise it shares the loyalty
        // offer badge.
        if (voucher.isExpired()) {
            return context.getString(R.string.voucher_status_expired, voucher.formatExpirationDate(context));
        }

        return context.getString(R.string.loyalty_offer_promo_badge);
    }

    public static String getTitleText(Context context, @NonNull Voucher voucher) {
        if (voucher.isLoyaltyOffer() || voucher.isLoyaltyProgress()) {
            // For loyalty vouchers getProgress() must return non-null, or this throws
            // NullPointerException.
            return voucher.getProgress().getTitle();  // Loyalty vouchers use the loyalty progress title
        } else {
            return voucher.getTitle();
        }
    }

    public static String getTitleMessage(Context context, @NonNull Voucher voucher) {
        // Non-deals return null, and setText(null) on the message leaves it showing empty text.
        if (voucher.isDeal()) {
            return voucher.getDescription();
        }
        return null;  // Only deals display a message
    }

    /**
     * Returns null both for expired vouchers and for vouchers without an end date.
     */
    public static String getLoyaltyValidityText(Context context, @NonNull Voucher voucher) {
        if (voucher.isExpired()) {
            return null;  // Do not display info about loyalty reward when it is expired

        } else if (voucher.hasValidityTo()) {
            int daysToExpire = voucher.getDaysToExpire();

            // Rewards use the same day buckets as getRewardBadgeText; other vouchers add a bucket
            // from 7 days up, e.g. 10 gives progress_2_n and 6 gives progress_about_to_expire_5_n.
            if (voucher.isReward()) {
                if (daysToExpire >= 5) {
                    return context.getString(R.string.voucher_status_reward_about_to_expire_5_n, daysToExpire);
                } else if (daysToExpire >= 2) {
                    return context.getString(R.string.voucher_status_reward_about_to_expire_2_4, daysToExpire);
                } else if (daysToExpire == 1) {
                    return context.getString(R.string.voucher_status_reward_about_to_expire_1, daysToExpire);
                } else {
                    return context.getString(R.string.voucher_status_reward_about_to_expire_0);
                }

            } else {  // isLoyalty()
                if (daysToExpire >= 7) {
                    return context.getString(R.string.voucher_status_progress_2_n, daysToExpire);
                } else if (daysToExpire >= 5) {
                    return context.getString(R.string.voucher_status_progress_about_to_expire_5_n, daysToExpire);
                } else if (daysToExpire >= 2) {
                    return context.getString(R.string.voucher_status_progress_about_to_expire_2_4, daysToExpire);
                } else if (daysToExpire == 1) {
                    return context.getString(R.string.voucher_status_progress_about_to_expire_1, daysToExpire);
                } else {
                    return context.getString(R.string.voucher_status_progress_about_to_expire_0);
                }
            }
        }

        // No validity end
        return null;
    }

    /**
     * Like getTitleText, loyalty types read from their progress and all other vouchers from their
     * own description.
     */
    public static String getLoyaltyConditionsText(Context context, @NonNull Voucher voucher) {
        if (voucher.isLoyaltyOffer() || voucher.isLoyaltyProgress()) {
            return voucher.getProgress().getDescription();
        }
        return voucher.getDescription();
    }

    /**
     * The isReward flag, not the voucher's type, picks the style; the voucher is read only for the
     * badge text color. Both branches set the background, the badge and all four text colors, so a
     * reused binding keeps no leftover style.
     */
    public static void setTitleStyle(VoucherViewTitleBinding titleView, boolean isReward, Voucher voucher) {
        Context context = titleView.getRoot().getContext();

        if (isReward) {
            final int textColorAccent = context.getColor(R.color.colorAccent);
            final int textColorWhite = context.getColor(R.color.white);
            final int textColorNeutral100 = context.getColor(R.color.neutral_100);
            final int textColorNeutral200 = context.getColor(R.color.neutral_200);
            final int textColorPumpkin600 = context.getColor(R.color.pumpkin_600);

            titleView.textLayout.setBackgroundResource(R.drawable.pumpkin_fade);

            // Deal Voucher Valid has a special text color
            if (voucher.isDealReward() && !voucher.isExpired() && !voucher.isConsumed()) {
                titleView.promoBadge.setTextColor(textColorAccent);
            } else {
                titleView.promoBadge.setTextColor(textColorPumpkin600);
            }
            titleView.promoBadge.setBackgroundResource(R.drawable.oval_white_bg);

            titleView.title.setTextColor(textColorWhite);
            titleView.message.setTextColor(textColorWhite);
            titleView.restaurantTitle.setTextColor(textColorNeutral100);
            titleView.restaurantSubtitle.setTextColor(textColorNeutral200);

        } else {
            final int textColorWhite = context.getColor(R.color.white);
            final int textColorNeutral900 = context.getColor(R.color.neutral_900);
            final int textColorNeutral800 = context.getColor(R.color.neutral_800);
            final int textColorNeutral500 = context.getColor(R.color.neutral_500);

            // setBackgroundResource accepts a color resource here, giving a plain white
            // background.
            titleView.textLayout.setBackgroundResource(R.color.white);
            titleView.promoBadge.setTextColor(textColorWhite);
            titleView.promoBadge.setBackgroundResource(R.drawable.oval_pumpkin_fade_bg);
            titleView.title.setTextColor(textColorNeutral900);
            titleView.message.setTextColor(textColorNeutral900);
            titleView.restaurantTitle.setTextColor(textColorNeutral800);
            titleView.restaurantSubtitle.setTextColor(textColorNeutral500);
        }
    }

    /**
     * Holds the last voucher passed to setVoucher, and stays null until it is called.
     */
    private Voucher voucher = null;
    private VoucherViewBinding binding;
    /**
     * Starts as the defaults and is replaced on each setVoucher call.
     */
    private Params params = new Params();

    public VoucherView(@NonNull Context context) {
        super(context);
        init();
    }

    public VoucherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoucherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VoucherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates voucher_view and attaches it as a child of this FrameLayout; each constructor calls
     * this, so the overrides below can use binding after construction.
     */
    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.voucher_view, this, true);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Clickability is read now, as set by fillVoucherView, so calling this before setVoucher
        // depends on the layout's initial state, and a listener skipped here is not applied by a
        // later setVoucher.
        if (binding.root.isClickable()) {
            binding.root.setOnClickListener(listener);
        }
    }

    @Override
    public void setTag(Object tag) {
        // The tag is kept on the inner root, which is the view the click listener is attached to,
        // so onClick can read it with getTag on the view it receives.
        binding.root.setTag(tag);
    }

    @Override
    public Object getTag() {
        return binding.root.getTag();
    }

    public void setVoucher(Voucher voucher) {
        setVoucher(voucher, null);
    }

    public void setVoucher(Voucher voucher, Params params) {
        this.voucher = voucher;
        // A null params falls back to defaults, so setVoucher(v) behaves like setVoucher(v, new
        // Params()).
        this.params = params != null ? params : new Params();

        VoucherView.fillVoucherView(this.binding, voucher, this.params);
    }

    public Voucher getVoucher() {
        return voucher;
    }
}
