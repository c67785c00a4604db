/*
 * A FrameLayout that inflates voucher_bill_view into itself and renders one loyalty item in it: a
 * voucher, a discount or a POS card, wrapped in LoyaltyWrapper together with a Params set of
 * display options. setVoucher stores the wrapper and calls the static fillVoucherView. That method
 * sets clickability, dispatches to the fill method for the item's type, then applies the Params
 * overrides for switch, arrow, corner shape, cutouts and margin on top of what that method chose.
 * The fill methods are static and take the binding as an argument, so they can render into any
 * VoucherBillViewBinding. Images are loaded with Picasso and fall back to a placeholder when the
 * URL is empty or loading fails.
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

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.fenrero.R;
import com.fenrero.databinding.VoucherBillViewBinding;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.mvvm.model.Discount;
import com.fenrero.mvvm.model.PosCard;
import com.fenrero.mvvm.model.Voucher;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;

public class VoucherBillView extends FrameLayout {
    /**
     * Set by init in every constructor, so it is non-null for the view's whole life.
     */
    private VoucherBillViewBinding binding;
    /**
     * Stays null until setVoucher is called; updateUI does nothing while it is null.
     */
    private LoyaltyWrapper loyaltyWrapper = null;

    public VoucherBillView(@NonNull Context context) {
        super(context);
        init();
    }

    public VoucherBillView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoucherBillView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VoucherBillView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * fillVoucherView checks voucher before discount, so a wrapper built with both a voucher and a
     * discount renders as a voucher. Each wrapper creates its own Params, so options set on one
     * wrapper never affect another.
     */
    public static class LoyaltyWrapper {
        private final Voucher voucher;
        private final Discount discount;
        private final PosCard posCard;
        private final Params params;

        public LoyaltyWrapper(@NonNull Voucher voucher) {
            this(voucher, null, null);
        }

        public LoyaltyWrapper(@NonNull Discount discount) {
            this(null, discount, null);
        }

        public LoyaltyWrapper(@NonNull Voucher voucher, Discount discount) {
            this(voucher, discount, null);
        }

        public LoyaltyWrapper(@NonNull PosCard posCard) {
            this(null, null, posCard);
        }

        /**
         * Every public constructor delegates here; apart from the voucher-and-discount form, only
         * the argument it was given is non-null.
         */
        private LoyaltyWrapper(@Nullable Voucher voucher, @Nullable Discount discount, @Nullable PosCard posCard) {
            this.voucher = voucher;
            this.discount = discount;
            this.posCard = posCard;
            this.params = new Params();
        }

        public @Nullable Voucher getVoucher() {
            return voucher;
        }

        public @Nullable Discount getDiscount() {
            return discount;
        }

        public @Nullable PosCard getPosCard() {
            return posCard;
        }

        public @NonNull Params getParams() {
            return params;
        }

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
     * Mutable display options with chainable setters, e.g.
     * wrapper.getParams().setIsSelected(true).setNoMargin(true); by default items are clickable
     * and unselected, with margin, top corners and cutouts.
     */
    public static class Params {

        public boolean isSelected = false;
        public boolean isClickable = true;
        public boolean alwaysHideSwitch = false;
        public boolean alwaysHideArrow = false;
        public boolean noMargin = false;
        public boolean noTopCorners = false;
        public boolean noCutouts = false;
        public boolean replaceHowToWithRewardPromo = false;

        @NonNull
        public Params setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }

        @NonNull
        public Params setIsClickable(boolean isClickable) {
            this.isClickable = isClickable;
            return this;
        }

        @NonNull
        public Params setAlwaysHideSwitch(boolean alwaysHideSwitch) {
            this.alwaysHideSwitch = alwaysHideSwitch;
            return this;
        }

        @NonNull
        public Params setAlwaysHideArrow(boolean alwaysHideArrow) {
            this.alwaysHideArrow = alwaysHideArrow;
            return this;
        }

        @NonNull
        public Params setNoMargin(boolean noMargin) {
            this.noMargin = noMargin;
            return this;
        }

        @NonNull
        public Params setNoTopCorners(boolean noTopCorners) {
            this.noTopCorners = noTopCorners;
            return this;
        }

        @NonNull
        public Params setNoCutouts(boolean noCutouts) {
            this.noCutouts = noCutouts;
            return this;
        }

        @NonNull
        public Params setReplaceHowToWithRewardPromo(boolean replaceHowToWithRewardPromo) {
            this.replaceHowToWithRewardPromo = replaceHowToWithRewardPromo;
            return this;
        }
    }

    public static void fillVoucherView(@NonNull VoucherBillViewBinding binding, @NonNull LoyaltyWrapper loyaltyWrapper) {
        Context context = binding.getRoot().getContext();

        // Restores full opacity first because the consumed or expired voucher path dims the image
        // layout to 0.4, and the same binding may be filled again with another item.
        binding.imageLayout.setAlpha(1);

        // One isClickable flag drives both clickable and focusable on the item, the how-to link
        // and the switch together.
        binding.voucherItem.setClickable(loyaltyWrapper.getParams().isClickable);
        binding.voucherItem.setFocusable(loyaltyWrapper.getParams().isClickable);

        binding.howToLink.setClickable(loyaltyWrapper.getParams().isClickable);
        binding.howToLink.setFocusable(loyaltyWrapper.getParams().isClickable);

        binding.switchBtn.setClickable(loyaltyWrapper.getParams().isClickable);
        binding.switchBtn.setFocusable(loyaltyWrapper.getParams().isClickable);

        // Checked in this order; a wrapper holding none of the three leaves the type-specific
        // views as they were.
        if (loyaltyWrapper.isVoucher()) {
            fillVoucherViewWithVoucher(context, binding, loyaltyWrapper.getVoucher(), loyaltyWrapper.getParams());
        } else if (loyaltyWrapper.isDiscount()) {
            fillVoucherViewWithDiscount(context, binding, loyaltyWrapper.getDiscount(), loyaltyWrapper.getParams());
        } else if (loyaltyWrapper.isPosCard()) {
            fillVoucherViewWithPOSCard(context, binding, loyaltyWrapper.getPosCard(), loyaltyWrapper.getParams());
        }

        // These run after the type-specific fill, so they override any VISIBLE it chose; a false
        // flag does not show anything again.
        if (loyaltyWrapper.getParams().alwaysHideSwitch) {
            binding.switchBtn.setVisibility(GONE);
        }

        if (loyaltyWrapper.getParams().alwaysHideArrow) {
            binding.arrow.setVisibility(GONE);
        }

        ShapeAppearanceModel model;
        // With noTopCorners only the bottom-left image corner is rounded by 8dp, matching a
        // background rounded only at the bottom; otherwise both left corners are rounded. The same
        // model goes to all four image views so the placeholders and lock overlay share the shape.
        if (loyaltyWrapper.getParams().noTopCorners) {
            binding.voucherItem.setBackgroundResource(R.drawable.white_bottom_corners_8dp_bg_ripple);
            model = ShapeAppearanceModel.builder().setBottomLeftCorner(CornerFamily.ROUNDED, ViewUtils.convertDpToPx(context,8f)).build();
        } else {
            binding.voucherItem.setBackgroundResource(R.drawable.white_corners_8dp_bg_ripple);
            model = ShapeAppearanceModel.builder().setTopLeftCorner(CornerFamily.ROUNDED, ViewUtils.convertDpToPx(context,8f)).setBottomLeftCorner(CornerFamily.ROUNDED, ViewUtils.convertDpToPx(context,8f)).build();
        }
        binding.image.setShapeAppearanceModel(model);
        binding.imageLock.setShapeAppearanceModel(model);
        binding.imageEmpty.setShapeAppearanceModel(model);
        binding.imageEmptyLock.setShapeAppearanceModel(model);

        // INVISIBLE rather than GONE keeps the cutouts' space in the layout.
        if (loyaltyWrapper.getParams().noCutouts) {
            binding.cutoutLeft.setVisibility(INVISIBLE);
            binding.cutoutRight.setVisibility(INVISIBLE);
        } else {
            binding.cutoutLeft.setVisibility(VISIBLE);
            binding.cutoutRight.setVisibility(VISIBLE);
        }

        // Without noMargin a single margin, read from voucher_bill_margin_right, is passed as the
        // last argument of setMargin; the other three stay 0.
        if (loyaltyWrapper.getParams().noMargin) {
            ViewUtils.setMargin(binding.root, 0, 0, 0, 0);
        } else {
            ViewUtils.setMargin(binding.root, 0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.voucher_bill_margin_right));
        }

    }

    /**
     * Chooses one of three states, tested in order: consumed or expired (dimmed, title only, no
     * switch or arrow), offer or progress (stamp progress with the arrow), otherwise a selectable
     * voucher with the switch. The consumed or expired state wins even for an offer or progress
     * voucher.
     */
    private static void fillVoucherViewWithVoucher(@NonNull Context context,
                                                   @NonNull VoucherBillViewBinding binding, @NonNull Voucher voucher, Params params) {
        binding.subtitle.setVisibility(GONE);
        // The lock overlay is requested for offers and progress vouchers, including ones that are
        // consumed or expired.
        loadImage(context, binding, voucher.getImageUrl(), null, false, voucher.isOffer() || voucher.isProgress(), params);

        if (voucher.isConsumed() || voucher.isExpired()) {
            binding.imageLayout.setAlpha(0.4f);
            binding.title.setText(voucher.getTitle());
            binding.howToLink.setVisibility(GONE);
            binding.rewardPromo.setVisibility(GONE);
            binding.consumedOrExpired.setVisibility(VISIBLE);
            binding.switchBtn.setVisibility(GONE);
            binding.arrow.setVisibility(GONE);
            binding.progressStampLayout.setVisibility(GONE);
            binding.progressOverflowLayout.setVisibility(GONE);
            setSelected(binding, false);
        } else if (voucher.isOffer() || voucher.isProgress()) {
            // In this branch the title is read from the progress object, so getProgress must be
            // non-null for offers and progress vouchers.
            binding.title.setText(voucher.getProgress().getTitle());
            binding.howToLink.setVisibility(GONE);
            binding.rewardPromo.setVisibility(GONE);
            binding.consumedOrExpired.setVisibility(GONE);
            binding.switchBtn.setVisibility(GONE);
            setSelected(binding, false);
            binding.arrow.setVisibility(VISIBLE);
            int childCount = binding.progressStampLayout.getChildCount();
            // The description fills cd_n_from_m with current and max, e.g. 3 and 8, and becomes
            // the content description of whichever progress layout is shown.
            String description = MessageFormat.format(context.getString(R.string.cd_n_from_m), voucher.getProgress().getCurrent(), voucher.getProgress().getMax());

            // More stamps than the layout can show: fall back to a "current/max" text
            if (voucher.getProgress().getMax() > childCount) {
                binding.progressStampLayout.setVisibility(GONE);
                binding.progressOverflowLayout.setVisibility(VISIBLE);
                binding.progressOverflowText.setContentDescription(description);
                binding.progressOverflowText.setText(MessageFormat.format("{0}/{1}", voucher.getProgress().getCurrent(), voucher.getProgress().getMax()));
                // Offers get the neutral_100_circle icon and neutral_400 text; progress vouchers
                // get the stamp icon and salad_500 text.
                if (voucher.isOffer()) {
                    binding.progressOverflowIcon.setImageResource(R.drawable.neutral_100_circle);
                    binding.progressOverflowText.setTextColor(context.getResources().getColor(R.color.neutral_400));
                } else {
                    binding.progressOverflowIcon.setImageResource(R.drawable.ic_voucher_stamp);
                    binding.progressOverflowText.setTextColor(context.getResources().getColor(R.color.salad_500));
                }
            } else {
                binding.progressStampLayout.setVisibility(VISIBLE);
                binding.progressOverflowLayout.setVisibility(GONE);
                binding.progressStampLayout.setContentDescription(description);

                // Example with current 3, max 5 and 8 slots: slots 0 to 2 take the first show
                // call, slots 3 and 4 the second with slot 4 passing true as the last-of-max flag,
                // and slots 5 to 7 are hidden.
                for (int i = 0; i < childCount; i++) {
                    // The cast requires every child of progressStampLayout to be a
                    // VoucherStampView.
                    VoucherStampView voucherStampView = (VoucherStampView) binding.progressStampLayout.getChildAt(i);
                    voucherStampView.setExtraSmallSize();

                    if (i < voucher.getProgress().getCurrent()) {
                        voucherStampView.show("", false, true, voucher.isExpired());
                    } else if (i < voucher.getProgress().getMax()) {
                        voucherStampView.show("", i == (voucher.getProgress().getMax() - 1), false, voucher.isExpired());
                    } else {
                        voucherStampView.hide();
                    }
                }
            }
        } else {
            binding.title.setText(voucher.getTitle());
            // replaceHowToWithRewardPromo swaps which of the how-to link and the reward promo is
            // shown; exactly one of them is visible.
            binding.howToLink.setVisibility(params.replaceHowToWithRewardPromo ? GONE : VISIBLE);
            binding.rewardPromo.setVisibility(params.replaceHowToWithRewardPromo ? VISIBLE : GONE);
            binding.consumedOrExpired.setVisibility(GONE);
            binding.switchBtn.setVisibility(VISIBLE);
            binding.arrow.setVisibility(GONE);
            binding.progressStampLayout.setVisibility(GONE);
            binding.progressOverflowLayout.setVisibility(GONE);
            // Only this branch and the POS card path honour params.isSelected; the other voucher
            // states force the switch off.
            setSelected(binding, params.isSelected);
        }
    }

    private static void fillVoucherViewWithDiscount(@NonNull Context context,
                                                    @NonNull VoucherBillViewBinding binding, @NonNull Discount discount, Params params) {
        // Builds a bare Voucher with an empty id and the discount label as title, so the discount
        // is drawn through the voucher path.
        Voucher voucher = new Voucher();
        voucher.setId("");
        voucher.setTitle(discount.getLabel());
        fillVoucherViewWithVoucher(context, binding, voucher, params);
        // These run after the voucher fill and hide the three links whichever voucher branch ran.
        binding.howToLink.setVisibility(GONE);
        binding.rewardPromo.setVisibility(GONE);
        binding.consumedOrExpired.setVisibility(GONE);
    }

    private static void fillVoucherViewWithPOSCard(@NonNull Context context,
                                                   @NonNull VoucherBillViewBinding binding, @NonNull PosCard card, Params params) {
        // If parseHexColor returns null, loadImage falls back to a transparent background.
        Integer imageBackgroundColor = Utils.parseHexColor(card.getPosCardBrand().getBackgroundColorHex());
        // POS cards pass isPosCard true, so the icon URL is loaded unchanged, and isLocked false,
        // so no lock overlay is shown.
        loadImage(context, binding, card.getPosCardBrand().getIconUrl(), imageBackgroundColor, true, false, params);
        binding.title.setText(card.getPosCardBrand().getName());
        binding.subtitle.setVisibility(VISIBLE);
        binding.subtitle.setText(R.string.pos_card_view_label);
        binding.howToLink.setVisibility(GONE);
        binding.rewardPromo.setVisibility(GONE);
        binding.consumedOrExpired.setVisibility(GONE);
        binding.switchBtn.setVisibility(VISIBLE);
        binding.arrow.setVisibility(GONE);
        binding.progressStampLayout.setVisibility(GONE);
        binding.progressOverflowLayout.setVisibility(GONE);
        setSelected(binding, params.isSelected);
    }

    /**
     * Hides all four image views first, then shows either the placeholder or the image, so nothing
     * from a previously shown item stays visible.
     */
    private static void loadImage(@NonNull Context context,
                                  @NonNull VoucherBillViewBinding binding, @Nullable String imageUrl,
                                  @Nullable Integer imageBackgroundColor,
                                  boolean isPosCard,
                                  boolean isLocked, Params params) {
        Picasso picasso = Picasso.get();
        binding.image.setVisibility(GONE);
        binding.imageLock.setVisibility(GONE);
        binding.imageEmpty.setVisibility(GONE);
        binding.imageEmptyLock.setVisibility(GONE);
        // The locked placeholder replaces the plain one when isLocked; the same choice is reused
        // in the error callback.
        ImageView imageEmpty = isLocked ? binding.imageEmptyLock : binding.imageEmpty;
        // Cancels any pending load into the image so an earlier, slower request cannot overwrite
        // this item's picture when the binding is reused.
        picasso.cancelRequest(binding.image);

        // A null or empty URL shows only the placeholder and makes no request.
        if (TextUtils.isEmpty(imageUrl)) {
            imageEmpty.setVisibility(VISIBLE);
        } else {
            binding.image.setVisibility(VISIBLE);
            binding.imageLock.setVisibility(isLocked ? VISIBLE : GONE);
            if (imageBackgroundColor != null) {
                binding.image.setBackgroundColor(imageBackgroundColor);
            } else {
                binding.image.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }

            // Voucher images are requested resized to the view height
            if (!isPosCard) {
                int contentSize = context.getResources().getDimensionPixelSize(R.dimen.voucher_bill_height);
                // Example: for URL "U" and a voucher_bill_height of 64px the request goes to
                // "U:resize/64x64:fit/cover.png".
                imageUrl = imageUrl + ":resize/" + contentSize + "x" + contentSize + ":fit/cover.png";
            }

            picasso.load(imageUrl)
                    .into(binding.image, new Callback() {
                        @Override
                        public void onSuccess() { }

                        @Override
                        public void onError(Exception e) {
                            // On failure the image and lock are hidden and the placeholder chosen
                            // above is shown; success keeps the views as set before the load.
                            binding.image.setVisibility(GONE);
                            binding.imageLock.setVisibility(GONE);
                            imageEmpty.setVisibility(VISIBLE);
                        }
                    });
        }
    }

    /**
     * Keeps the selection state of the item and the switch, the switch icon and its accessibility
     * description in step.
     */
    private static void setSelected(@NonNull VoucherBillViewBinding binding, boolean isSelected) {
        binding.voucherItem.setSelected(isSelected);
        binding.switchBtn.setSelected(isSelected);

        if (isSelected) {
            binding.switchBtn.setImageResource(R.drawable.switch_on);
            binding.switchBtn.setContentDescription(binding.root.getContext().getString(R.string.cd_switch_on));
        } else {
            binding.switchBtn.setImageResource(R.drawable.switch_off);
            binding.switchBtn.setContentDescription(binding.root.getContext().getString(R.string.cd_switch_off));
        }
    }

    private void init() {
        // attachToRoot true adds the inflated layout as this FrameLayout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.voucher_bill_view, this, true);
    }

    /**
     * Renders immediately; after changing the wrapper's Params, call this again to apply them.
     */
    public void setVoucher(@NonNull LoyaltyWrapper loyaltyWrapper) {
        this.loyaltyWrapper = loyaltyWrapper;
        updateUI();
    }

    /**
     * fillVoucherView only changes the cutouts' visibility and does not touch their tint.
     */
    public void setCutoutColor(@ColorInt int color) {
        ViewUtils.tintImageView(this.binding.cutoutLeft, color);
        ViewUtils.tintImageView(this.binding.cutoutRight, color);
    }

    /**
     * Its clickable and focusable state follows Params.isClickable.
     */
    public View getItemView() {
        return binding.voucherItem;
    }

    public View getHowToLinkView() {
        return binding.howToLink;
    }

    public View getSwitchBtnView() {
        return binding.switchBtn;
    }

    private void updateUI() {
        if (loyaltyWrapper == null) return;
        fillVoucherView(binding, loyaltyWrapper);
    }

}
