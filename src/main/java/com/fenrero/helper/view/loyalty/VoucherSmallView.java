/*
 * Shows one compact card for a voucher, a discount or a POS card, each carried by LoyaltyWrapper
 * together with display options in Params. The static fillVoucherView works on any
 * VoucherSmallViewBinding, so bindings inflated elsewhere can be filled the same way. It hands the
 * item to one type-specific filler, checking voucher first, then discount, then POS card, and
 * afterwards applies clickability, cutout tint, title line count and margin. Each filler sets the
 * visibility of badge, title, progress and switch, loads the image through Picasso, and ends with
 * setStyle and setSelected. An instance inflates its layout in init and refills on setVoucher; the
 * listener setters read the clickable state that filling leaves, so they belong after setVoucher.
 */
package com.fenrero.helper.view.loyalty;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.VoucherSmallViewBinding;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.mvvm.model.Discount;
import com.fenrero.mvvm.model.PosCard;
import com.fenrero.mvvm.model.Voucher;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;

public class VoucherSmallView extends FrameLayout {

    /**
     * Inflated and attached by init in every constructor, so the instance methods use it without a
     * null check.
     */
    private VoucherSmallViewBinding binding;

    /**
     * Last wrapper given to setVoucher; stays null until then, and while null updateUI does
     * nothing.
     */
    private LoyaltyWrapper loyaltyWrapper = null;

    public VoucherSmallView(Context context) {
        super(context);
        init();
    }

    public VoucherSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoucherSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VoucherSmallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Image alpha is reset to full first because the fillers only ever lower it, and a reused
     * binding would otherwise keep the dim of an earlier expired or consumed item. A wrapper
     * holding both a voucher and a discount is shown as the voucher, since that check comes first;
     * a wrapper with none of the three runs no filler and the views keep their previous content.
     */
    public static void fillVoucherView(@NonNull VoucherSmallViewBinding binding,
                                       @NonNull LoyaltyWrapper voucherWrapper) {
        Context context = binding.getRoot().getContext();

        binding.imageLayout.setAlpha(1f);

        // Starts from the caller's option and, for vouchers, is also cleared when expired or
        // consumed; for example isClickable true with an expired voucher gives false.
        boolean isItemViewClickable = voucherWrapper.getParams().isClickable;

        if (voucherWrapper.isVoucher()) {
            isItemViewClickable = isItemViewClickable
                    && !voucherWrapper.getVoucher().isExpired()
                    && !voucherWrapper.getVoucher().isConsumed();
            fillVoucherViewWithVoucher(context, binding, voucherWrapper.getVoucher(),
                    voucherWrapper.getParams());
        } else if (voucherWrapper.isDiscount()) {
            fillVoucherViewWithDiscount(context, binding, voucherWrapper.getDiscount(),
                    voucherWrapper.getParams());
        } else if (voucherWrapper.isPosCard()) {
            fillVoucherViewWithPOSCard(context, binding, voucherWrapper.getPosCard(),
                    voucherWrapper.getParams());
        }

        // One flag drives both the whole item and the switch, so they stop reacting together.
        binding.voucherItem.setClickable(isItemViewClickable);
        binding.voucherItem.setFocusable(isItemViewClickable);

        binding.switchBtn.setClickable(isItemViewClickable);
        binding.switchBtn.setFocusable(isItemViewClickable);

        // nastaveni vlastni barvy v ramci konfigurace
        if (null != voucherWrapper.getParams().overrideCutoutsColor) {
            setCutoutColor(binding, voucherWrapper.getParams().overrideCutoutsColor);
        }

        // without a subtitle the title may use two lines
        if(binding.subtitle.getVisibility() == View.GONE) {
            binding.title.setSingleLine(false);
            binding.title.setMaxLines(2);
        } else {
            binding.title.setSingleLine(true);
            binding.title.setMaxLines(1);
        }

        // set the margins if required
        if (voucherWrapper.getParams().noMargin) {
            // Only the right margin is ever non-zero, and it comes from a dimension resource.
            ViewUtils.setMargin(binding.root, 0, 0, 0, 0);
        } else {
            ViewUtils.setMargin(binding.root, 0, 0, 0,
                    context.getResources().getDimensionPixelSize(R.dimen.voucher_bill_margin_right));
        }
    }

    /**
     * Picks one display state by checking consumed first, then loyalty offer, loyalty progress,
     * deal offer, and otherwise a plain reward; consumed wins over expired, so a voucher that is
     * both shows the consumed badge. Only consumed and expired branches dim the image to 0.4, and
     * only the active plain reward honours params.isSelected, every other branch forces
     * unselected.
     */
    private static void fillVoucherViewWithVoucher(Context context, VoucherSmallViewBinding binding,
                                                   Voucher voucher, Params params) {
        // isPosCard false means no background color and the resize suffix is appended to the URL.
        loadImage(context, binding, voucher.getImageUrl(), null, false, params);
        if (params.showRestaurantInfo) {
            binding.subtitle.setVisibility(View.VISIBLE);
            binding.subtitle.setText(voucher.getRestaurantNameShort());
        } else {
            binding.subtitle.setVisibility(View.GONE);
            // Text is cleared as well as hidden so a reused binding keeps no earlier restaurant
            // name.
            binding.subtitle.setText("");
        }

        if (voucher.isConsumed()) {
            binding.imageLayout.setAlpha(0.4f);
            binding.promoBadge.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.VISIBLE);
            binding.progressLayout.setVisibility(View.GONE);
            binding.switchBtn.setVisibility(View.GONE);
            binding.promoBadge.setText(R.string.voucher_consumed_msg);
            binding.title.setText(voucher.getTitle());
            setStyle(context, binding, true, voucher);
            setSelected(binding, false);
        } else if (voucher.isLoyaltyOffer()) {
            // Loyalty entries take their title from the progress object rather than from the
            // voucher itself.
            if (voucher.isExpired()) {
                binding.imageLayout.setAlpha(0.4f);
                binding.promoBadge.setVisibility(View.VISIBLE);
                binding.title.setVisibility(View.VISIBLE);
                binding.progressLayout.setVisibility(View.GONE);
                binding.switchBtn.setVisibility(View.GONE);
                binding.promoBadge.setText(R.string.voucher_bill_expired);
                binding.title.setText(voucher.getProgress().getTitle());
            } else {
                binding.promoBadge.setVisibility(View.GONE);
                binding.title.setVisibility(View.VISIBLE);
                binding.progressLayout.setVisibility(View.GONE);
                binding.switchBtn.setVisibility(View.GONE);
                binding.title.setText(voucher.getProgress().getTitle());
            }

            // Loyalty offers use the non-reward style, with white badge text on the oval
            // background.
            setStyle(context, binding, false, voucher);
            setSelected(binding, false);
        } else if (voucher.isLoyaltyProgress()) {
            if (voucher.isExpired()) {
                binding.imageLayout.setAlpha(0.4f);
                binding.promoBadge.setVisibility(View.VISIBLE);
                binding.title.setVisibility(View.VISIBLE);
                binding.progressLayout.setVisibility(View.GONE);
                binding.switchBtn.setVisibility(View.GONE);
                binding.promoBadge.setText(R.string.voucher_bill_expired);
                binding.title.setText(voucher.getProgress().getTitle());
            } else {
                binding.promoBadge.setVisibility(View.GONE);
                binding.title.setVisibility(View.VISIBLE);
                binding.progressLayout.setVisibility(View.VISIBLE);
                binding.switchBtn.setVisibility(View.GONE);
                binding.title.setText(voucher.getProgress().getTitle());
                // The same "current of max" phrasing is used for the label and the stamp row so
                // accessibility reads both alike; the visible label is shorter, for example
                // current 3 and max 10 give "3/10".
                final String progressContentDescription = MessageFormat.format(
                        context.getString(R.string.cd_n_from_m),
                        voucher.getProgress().getCurrent(),
                        voucher.getProgress().getMax());
                binding.progressLabel.setContentDescription(progressContentDescription);
                binding.progressLabel.setText(MessageFormat.format("{0}/{1}",
                        voucher.getProgress().getCurrent(),
                        voucher.getProgress().getMax()));

                // Stamps are shown only when the row has at least max child images, and every
                // child is cast, so each must be an ImageView. With 10 children, max 8 and current
                // 3, children 0 to 2 get the earned stamp, 3 to 7 the empty slot and 8 to 9 are
                // hidden; with max 12 the whole row is hidden and only the text label remains.
                int progressStampImages = binding.progressStamps.getChildCount();
                if (voucher.getProgress().getMax() <= progressStampImages) {
                    binding.progressStamps.setVisibility(View.VISIBLE);
                    binding.progressStamps.setContentDescription(progressContentDescription);
                    for (int i = 0; i < progressStampImages; i++) {
                        ImageView progressStamp = (ImageView) binding.progressStamps.getChildAt(i);
                        if (i < voucher.getProgress().getCurrent()) {
                            // earned pod
                            progressStamp.setVisibility(View.VISIBLE);
                            progressStamp.setImageResource(R.drawable.ic_voucher_stamp);
                        } else if (i < voucher.getProgress().getMax()) {
                            // not earned pod
                            progressStamp.setVisibility(View.VISIBLE);
                            progressStamp.setImageResource(R.drawable.ic_voucher_stamp_slot);
                        } else {
                            // hide
                            progressStamp.setVisibility(View.GONE);
                        }
                    }
                } else {
                    binding.progressStamps.setVisibility(View.GONE);
                }
            }

            setStyle(context, binding, false, voucher);
            setSelected(binding, false);
        } else if (voucher.isDealOffer()) {
            if (voucher.isExpired()) {
                binding.imageLayout.setAlpha(0.4f);
                binding.promoBadge.setVisibility(View.VISIBLE);
                binding.title.setVisibility(View.VISIBLE);
                binding.progressLayout.setVisibility(View.GONE);
                binding.switchBtn.setVisibility(View.GONE);
                binding.promoBadge.setText(R.string.voucher_bill_expired);
                binding.title.setText(voucher.getTitle());
            } else {
                binding.promoBadge.setVisibility(View.VISIBLE);
                binding.title.setVisibility(View.VISIBLE);
                binding.progressLayout.setVisibility(View.GONE);
                binding.switchBtn.setVisibility(View.GONE);
                binding.promoBadge.setText(R.string.deal_offer_promo_badge);
                binding.title.setText(voucher.getTitle());
            }

            setStyle(context, binding, true, voucher);
            setSelected(binding, false);
        } else {
            // Any other voucher is treated as a plain reward, the only case where the switch can
            // appear.
            if (voucher.isExpired()) {
                binding.imageLayout.setAlpha(0.4f);
                binding.promoBadge.setVisibility(View.VISIBLE);
                binding.title.setVisibility(View.VISIBLE);
                binding.progressLayout.setVisibility(View.GONE);
                binding.switchBtn.setVisibility(View.GONE);
                binding.promoBadge.setText(R.string.voucher_bill_expired);
                binding.title.setText(voucher.getTitle());
                setStyle(context, binding, true, voucher);
                setSelected(binding, false);
            } else {
                binding.promoBadge.setVisibility(View.VISIBLE);
                binding.title.setVisibility(View.VISIBLE);
                binding.progressLayout.setVisibility(View.GONE);
                // alwaysHideSwitch lets a caller suppress the switch even for an active reward.
                binding.switchBtn.setVisibility(params.alwaysHideSwitch ? View.GONE : View.VISIBLE);

                // Read before the slot check but used only when no selected slot exists, so a
                // chosen slot takes precedence over the expiry countdown.
                boolean showRewardAboutToExpire = voucher.isRewardAboutToExpire();
                // Every link in the chain is null-checked, so a deal reward lacking boxes,
                // validity or a selected slot falls through to the countdown or the default badge.
                if (voucher.isDealReward() && voucher.getDealInfo().getBoxes() != null
                        && voucher.getDealInfo().getBoxes().getValidity() != null
                        && voucher.getDealInfo().getBoxes().getValidity().getSelectedSlot() != null) {
                    // Day and time labels are joined with a single space and inserted into the
                    // badge format.
                    binding.promoBadge.setText(context.getString(R.string.deal_reward_badge_small,
                            voucher.getDealInfo().getBoxes().getValidity().getSelectedSlot().getDayLabel()
                                    + " " + voucher.getDealInfo().getBoxes().getValidity().getSelectedSlot().getTimeLabel()));
                } else if (showRewardAboutToExpire) {
                    int daysToExpire = voucher.getDaysToExpire();
                    String promocode;

                    // Ranges are 5 and up, 2 to 4, exactly 1, exactly 0, and anything negative;
                    // for example 3 days picks the 2 to 4 string and -1 falls back to the default
                    // badge.
                    if (daysToExpire >= 5) {
                        promocode = context.getString(R.string.voucher_status_reward_about_to_expire_small_5_n, daysToExpire);
                    } else if (daysToExpire >= 2) {
                        promocode = context.getString(R.string.voucher_status_reward_about_to_expire_small_2_4, daysToExpire);
                    } else if (daysToExpire == 1) {
                        promocode = context.getString(R.string.voucher_status_reward_about_to_expire_small_1, daysToExpire);
                    } else if (daysToExpire == 0) {
                        // The zero-day string takes no argument, unlike the other three.
                        promocode = context.getString(R.string.voucher_status_reward_about_to_expire_small_0);
                    } else {
                        promocode = context.getString(R.string.voucher_promo_badge);
                    }
                    binding.promoBadge.setText(promocode);
                } else {
                    binding.promoBadge.setText(R.string.voucher_promo_badge);
                }

                binding.title.setText(voucher.getTitle());

                setStyle(context, binding, true, voucher);
                setSelected(binding, params.isSelected);
            }
        }
    }

    /**
     * A discount has no image URL, so the placeholder is always shown; it uses the reward style
     * with a null voucher, so the badge never gets the accent color.
     */
    private static void fillVoucherViewWithDiscount(Context context, VoucherSmallViewBinding binding,
                                                    Discount discount, Params params) {
        loadImage(context, binding, null, null, false, params);
        binding.promoBadge.setVisibility(View.VISIBLE);
        binding.title.setVisibility(View.VISIBLE);
        binding.subtitle.setVisibility(View.GONE);
        binding.progressLayout.setVisibility(View.GONE);
        binding.switchBtn.setVisibility(params.alwaysHideSwitch ? View.GONE : View.VISIBLE);
        binding.promoBadge.setText(R.string.discount_card_view_label);
        binding.title.setText(discount.getLabel());
        setStyle(context, binding, true, null);
        setSelected(binding, params.isSelected);
    }

    /**
     * parseHexColor may yield null, in which case loadImage falls back to a transparent
     * background; the POS flag skips the resize suffix, and the card uses the non-reward style.
     */
    private static void fillVoucherViewWithPOSCard(Context context, VoucherSmallViewBinding binding,
                                                   PosCard posCard, Params params) {
        Integer backgroundColor = Utils.parseHexColor(posCard.getPosCardBrand().getBackgroundColorHex());
        loadImage(context, binding, posCard.getPosCardBrand().getIconUrl(), backgroundColor, true, params);
        binding.promoBadge.setVisibility(View.VISIBLE);
        binding.title.setVisibility(View.VISIBLE);
        binding.subtitle.setVisibility(View.GONE);
        binding.progressLayout.setVisibility(View.GONE);
        binding.switchBtn.setVisibility(params.alwaysHideSwitch ? View.GONE : View.VISIBLE);
        binding.promoBadge.setText(R.string.pos_card_view_label);
        binding.title.setText(posCard.getPosCardBrand().getName());
        setStyle(context, binding, false, null);
        setSelected(binding, params.isSelected);
    }

    /**
     * Both image views are hidden and any pending Picasso request on this ImageView is cancelled
     * first, so a slow response meant for an earlier item cannot land in a reused view.
     */
    private static void loadImage(Context context, VoucherSmallViewBinding binding, @Nullable String imageUrl, @Nullable Integer backgroundColor, boolean isPosCard, Params params) {
        Picasso picasso = Picasso.get();
        binding.image.setVisibility(View.GONE);
        binding.imageEmpty.setVisibility(View.GONE);
        picasso.cancelRequest(binding.image);
        // TextUtils.isEmpty is true for both null and "", and either case shows the placeholder.
        if (TextUtils.isEmpty(imageUrl)) {
            binding.imageEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.image.setVisibility(View.VISIBLE);

            if (backgroundColor != null) {
                binding.image.setBackgroundColor(backgroundColor);
            } else {
                binding.image.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }

            // append resize parameters to the image URL
            if (!isPosCard) {
                // The image is requested as a square of the bill height; for example a 72-pixel
                // dimension appends ":resize/72x72:fit/cover.png".
                int imageWidthHeight = context.getResources().getDimensionPixelSize(R.dimen.voucher_bill_height);
                String imageSize = imageWidthHeight + "x" + imageWidthHeight;
                imageUrl += ":resize/" + imageSize + ":fit/cover.png";
            }

            // On failure the placeholder replaces the image; on success the already visible image
            // stays as it is.
            picasso.load(imageUrl).into(binding.image, new Callback() {
                @Override
                public void onSuccess() {
                    // everything ok
                }

                @Override
                public void onError(Exception e) {
                    binding.image.setVisibility(View.GONE);
                    binding.imageEmpty.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Selection is mirrored on the item and the switch, and the switch image and its accessibility
     * text are swapped to match.
     */
    private static void setSelected(VoucherSmallViewBinding binding, boolean isSelected) {
        binding.voucherItem.setSelected(isSelected);
        binding.switchBtn.setSelected(isSelected);

        if(isSelected) {
            binding.switchBtn.setImageResource(R.drawable.switch_on_pumpkin);
            binding.switchBtn.setContentDescription(binding.getRoot().getContext().getString(R.string.cd_switch_on));
        } else {
            binding.switchBtn.setImageResource(R.drawable.switch_off);
            binding.switchBtn.setContentDescription(binding.getRoot().getContext().getString(R.string.cd_switch_off));
        }
    }

    /**
     * All three cutout images get the same tint.
     */
    private static void setCutoutColor(VoucherSmallViewBinding binding, int color) {
        ViewUtils.tintImageView(binding.cutoutBottom, color);
        ViewUtils.tintImageView(binding.cutoutDots, color);
        ViewUtils.tintImageView(binding.cutoutTop, color);
    }

    /**
     * reward true gives the reward background with white title and subtitle; the badge uses the
     * accent color only for a deal reward that is neither expired nor consumed, otherwise the
     * other badge color. A null voucher is allowed and simply never matches the accent case.
     */
    private static void setStyle(Context context, VoucherSmallViewBinding binding, boolean reward,
                                 @Nullable Voucher voucher) {
        if(reward) {
            @ColorInt final int colorAccent = context.getColor(R.color.colorAccent);
            @ColorInt final int colorWhite = context.getColor(R.color.white);
            @ColorInt final int colorPumpkin600 = context.getColor(R.color.pumpkin_600);
            binding.textLayout.setBackgroundResource(R.drawable.pumpkin_fade_right_corners_8dp_bg_ripple);

            if (voucher != null && voucher.isDealReward()
                    && !voucher.isExpired() && !voucher.isConsumed()) {
                binding.promoBadge.setTextColor(colorAccent);
            } else {
                binding.promoBadge.setTextColor(colorPumpkin600);
            }
            binding.promoBadge.setBackgroundResource(R.drawable.oval_white_bg);
            binding.title.setTextColor(colorWhite);
            binding.subtitle.setTextColor(colorWhite);
        } else {
            @ColorInt final int colorWhite = context.getColor(R.color.white);
            @ColorInt final int colorBlack = context.getColor(R.color.black);
            @ColorInt final int colorNeutral500 = context.getColor(R.color.neutral_500);
            binding.textLayout.setBackgroundResource(R.drawable.white_right_corners_8dp_bg_ripple);
            binding.promoBadge.setTextColor(colorWhite);
            binding.promoBadge.setBackgroundResource(R.drawable.oval_pumpkin_fade_bg);
            binding.title.setTextColor(colorBlack);
            binding.subtitle.setTextColor(colorNeutral500);
        }
    }

    /**
     * attachToParent is true, so the layout root becomes a child of this FrameLayout.
     */
    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.voucher_small_view, this, true);
    }

    /**
     * Stores the wrapper and refills at once; a null wrapper leaves the current content untouched.
     */
    @SuppressWarnings("unused")
    public void setVoucher(LoyaltyWrapper loyaltyWrapper) {
        this.loyaltyWrapper = loyaltyWrapper;
        updateUI();
    }

    /**
     * The tint stays until a later fill whose params carry overrideCutoutsColor replaces it.
     */
    public void setCutoutColor(int color) {
        setCutoutColor(binding, color);
    }

    /**
     * Uses the clickable state left by the last fill. View.setOnClickListener makes the view
     * clickable even when given null, so clickable is forced back to false afterwards.
     */
    public void setItemViewClickListener(View.OnClickListener listener) {
        if (binding.voucherItem.isClickable()) {
            binding.voucherItem.setOnClickListener(listener);
        } else {
            binding.voucherItem.setOnClickListener(null);
            binding.voucherItem.setClickable(false);
        }
    }

    /**
     * setOnTouchListener does not change clickability, so no reset is needed here.
     */
    public void setItemViewTouchListener(View.OnTouchListener listener) {
        if (binding.voucherItem.isClickable()) {
            binding.voucherItem.setOnTouchListener(listener);
        } else {
            binding.voucherItem.setOnTouchListener(null);
        }
    }

    @SuppressWarnings("unused")
    public void setItemViewTag(Object tag) {
        // Tag goes on the inner item view, which is the one that receives the listeners.
        binding.voucherItem.setTag(tag);
    }

    private void updateUI() {
        if (loyaltyWrapper == null) {
            return;
        }

        fillVoucherView(binding, loyaltyWrapper);
    }

    /**
     * Pairs the shown item with its Params; the public constructors set a voucher, a discount,
     * both, or a POS card alone, never a POS card with another item.
     */
    public static class LoyaltyWrapper {
        private final Voucher voucher;
        private final Discount discount;
        private final PosCard posCard;

        private Params params;

        public LoyaltyWrapper(Voucher voucher) {
            this(voucher, null, null);
        }

        public LoyaltyWrapper(Discount discount) {
            this(null, discount, null);
        }

        public LoyaltyWrapper(Voucher voucher, Discount discount) {
            this(voucher, discount, null);
        }

        public LoyaltyWrapper(PosCard posCard) {
            this(null, null, posCard);
        }

        private LoyaltyWrapper(Voucher voucher, Discount discount, PosCard posCard) {
            this.voucher = voucher;
            this.discount = discount;
            this.posCard = posCard;
            // Each wrapper starts with its own default Params, so options set on one wrapper do
            // not leak into another.
            this.params = new Params();
        }

        public Voucher getVoucher() {
            return voucher;
        }

        public Discount getDiscount() {
            return discount;
        }

        public PosCard getPosCard() {
            return posCard;
        }

        /**
         * Replaces the whole options object; the change shows only on the next fill.
         */
        public void setParams(Params params) {
            this.params = params;
        }

        public Params getParams() {
            return params;
        }

        /**
         * These checks are what fillVoucherView uses to pick a filler, in voucher, discount, POS
         * card order.
         */
        public boolean isVoucher() {
            return voucher != null;
        }

        public boolean isDiscount() {
            return discount != null;
        }

        public boolean isPosCard() {
            return posCard != null;
        }
    }

    /**
     * Defaults are clickable true, every other flag false and no cutout override; the setters
     * return this so options can be chained.
     */
    public static class Params {
        public boolean showRestaurantInfo = false;
        public boolean isSelected = false;
        public boolean isClickable = true;
        public boolean alwaysHideSwitch = false;
        public boolean noMargin = false;
        /**
         * Null keeps the cutout tint from the layout; fillVoucherView tints only when this is set.
         */
        public Integer overrideCutoutsColor = null;

        public Params setShowRestaurantInfo(boolean showRestaurantInfo) {
            this.showRestaurantInfo = showRestaurantInfo;
            return this;
        }

        public Params setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }

        public Params setIsClickable(boolean isClickable) {
            this.isClickable = isClickable;
            return this;
        }

        public Params setAlwaysHideSwitch(boolean alwaysHideSwitch) {
            this.alwaysHideSwitch = alwaysHideSwitch;
            return this;
        }

        public Params setNoMargin(boolean noMargin) {
            this.noMargin = noMargin;
            return this;
        }

        /**
         * The int is boxed, so once set the override can no longer return to null through this
         * setter.
         */
        public Params setOverrideCutoutsColor(int overrideCutoutsColor) {
            this.overrideCutoutsColor = overrideCutoutsColor;
            return this;
        }
    }
}
