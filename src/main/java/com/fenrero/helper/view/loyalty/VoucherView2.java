/*
 * Renders a loyalty voucher card from a Voucher into a VoucherView2Binding. The static
 * fillVoucherView overloads set clickability, margins, images, title text, the progress or reward
 * panels and the footer status. The view itself only inflates the layout, keeps the last voucher
 * and params, and forwards to fillVoucherView. The voucher type picks one of three paths: reward,
 * offer or progress, or a fallback that hides both panels. Progress drawing and the swap to the
 * reward panel go through VoucherView2Animator, and an optional ProgressAnimationConfig supplies
 * animated start and end values plus a runnable for when drawing finishes.
 */
package com.fenrero.helper.view.loyalty;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.VoucherView2Binding;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.MyImageView;
import com.fenrero.mvvm.model.Voucher;
import com.squareup.picasso.Picasso;

/**
 * Compound view whose clicks and tags go to the inflated root rather than to this FrameLayout, so
 * listeners receive the inner root as the clicked view.
 */
public class VoucherView2 extends FrameLayout {

    public static final int STAMPS_ROW_MAX_ITEMS = 5;

    /**
     * Created by init in every constructor, and every instance method reads it, so nothing here
     * can run before inflation.
     */
    private VoucherView2Binding binding;
    private Voucher voucher = null;
    /**
     * Holds the params of the last setVoucher call, starting from the defaults.
     */
    private Params params = new Params();

    public VoucherView2(Context context) {
        super(context);
        init();
    }

    public VoucherView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoucherView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VoucherView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Uses default Params and no animation config, so the progress path draws the voucher's
     * current progress without animating.
     */
    public static void fillVoucherView(VoucherView2Binding binding, Voucher voucher) {
        fillVoucherView(binding, voucher, new VoucherView2.Params());
    }

    public static void fillVoucherView(VoucherView2Binding binding, Voucher voucher, Params params) {
        fillVoucherView(binding, voucher, params, null);
    }

    /**
     * Reads the voucher's state once per call, and the fill makes an expired voucher unclickable
     * and hides its info icon whatever params ask for. A null progressAnimationConfig draws the
     * final state at once. Otherwise the config's values replace the voucher's own progress, and
     * its runnable is called when drawing ends, including on the fallback path where nothing
     * animates.
     */
    public static void fillVoucherView(VoucherView2Binding binding, Voucher voucher, Params params,
                                       VoucherView2.ProgressAnimationConfig progressAnimationConfig) {

        Context context = binding.getRoot().getContext();

        boolean isExpired = voucher.isExpired();
        boolean isClickable = !isExpired && params.isClickable;

        binding.root.setClickable(isClickable);
        binding.root.setFocusable(isClickable);

        // Margins are applied only when params carry them, otherwise root keeps its current layout
        // params. The cast needs root's parent to be a FrameLayout, which holds when init inflates
        // the layout into this view. For example, leftDp 16 becomes 16 dp converted to pixels by
        // ViewUtils.convertDpToPx.
        if (params.margin != null){
            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) binding.root.getLayoutParams());
            layoutParams.leftMargin = ViewUtils.convertDpToPx(context, params.margin.leftDp);
            layoutParams.topMargin = ViewUtils.convertDpToPx(context, params.margin.topDp);
            layoutParams.rightMargin = ViewUtils.convertDpToPx(context, params.margin.rightDp);
            layoutParams.bottomMargin = ViewUtils.convertDpToPx(context, params.margin.bottomDp);
            binding.root.setLayoutParams(layoutParams);
        }

        binding.title.titleInfoBtn.setVisibility(!isExpired && params.showInfoIcon ? VISIBLE : GONE);

        // Dims the title image of an expired voucher to alpha 120 out of 255.
        binding.title.titleImage.setImageAlpha(isExpired ? 120 : 255);

        // Picasso loads asynchronously, so the text and panels below are set before the pictures
        // arrive.
        loadImages(context, binding, voucher);

        // -- hide footer --
        binding.status.setVisibility(GONE);

        // The status is hidden on every fill and only setRewardStatus or setProgressStatus shows
        // it again, so a refill cannot keep the previous voucher's footer. The reward check comes
        // first, so a voucher that reports both reward and progress is drawn as a reward.
        if (voucher.isReward()) {
            // -- reward --

            binding.title.title.setText(voucher.getRestaurantNameShort());
            binding.title.message.setText(voucher.getTitle());

            setRewardStatus(context, binding, voucher);

            // With a config, the stamps or counter first animate from oldProgress to newProgress.
            // Only when that finishes does the visible progress container fade out while the
            // reward panel, or the expired panel for expired vouchers, fades in after
            // REWARD_DELAY. Both panels are hidden beforehand so they do not show during the
            // progress animation.
            if (progressAnimationConfig != null) {
                binding.reward.getRoot().setVisibility(GONE);
                binding.expired.getRoot().setVisibility(GONE);

                VoucherView2Animator.setProgressWithAnimation(binding,
                        progressAnimationConfig.oldProgress,
                        progressAnimationConfig.newProgress,
                        progressAnimationConfig.maxProgress,
                        progressAnimationConfig.startDelay,
                        isExpired,
                        () -> {
                            // Fades out the overflow counter when setProgressWithAnimation made it
                            // visible, otherwise the stamp row, and hands the config's runnable on
                            // so it fires when the fade-out ends.
                            VoucherView2Animator.swapAnimation(
                                    binding.progressOverflow.getRoot().getVisibility() == VISIBLE ? binding.progressOverflow.getRoot() : binding.progressStamps.getRoot(),
                                    isExpired ? binding.expired.getRoot() : binding.reward.getRoot(),
                                    VoucherView2Animator.REWARD_DELAY,
                                    progressAnimationConfig.animationEndRunnable);
                        });
            } else {
                // Without a config a reward skips progress entirely: both progress containers are
                // hidden and exactly one of reward or expired is shown.
                binding.progressStamps.getRoot().setVisibility(GONE);
                binding.progressOverflow.getRoot().setVisibility(GONE);

                binding.reward.getRoot().setVisibility(isExpired ? GONE : VISIBLE);
                binding.expired.getRoot().setVisibility(isExpired ? VISIBLE : GONE);
            }
        } else {
            // Offers and progress vouchers share the progress drawing, and both read
            // voucher.getProgress(), so it must be non-null for these types.
            if (voucher.isOffer() || voucher.isProgress()) {
                // -- progress --

                binding.reward.getRoot().setVisibility(GONE);
                binding.expired.getRoot().setVisibility(GONE);

                binding.title.title.setText(voucher.getRestaurantNameShort());
                binding.title.message.setText(voucher.getProgress().getTitle());

                // With no config, old and new are both the current value, so reached stamps are
                // drawn filled with no animation and no end callback. Example: current 3 with max
                // 5 draws three filled stamps, one empty numbered stamp and the empty flag stamp.
                VoucherView2Animator.setProgressWithAnimation(binding,
                        progressAnimationConfig != null ? progressAnimationConfig.oldProgress : voucher.getProgress().getCurrent(),
                        progressAnimationConfig != null ? progressAnimationConfig.newProgress : voucher.getProgress().getCurrent(),
                        progressAnimationConfig != null ? progressAnimationConfig.maxProgress : voucher.getProgress().getMax(),
                        progressAnimationConfig != null ? progressAnimationConfig.startDelay : 0,
                        isExpired,
                        progressAnimationConfig != null ? progressAnimationConfig.animationEndRunnable : null);

                // Progress vouchers never get the before-start message; see setProgressStatus.
                setProgressStatus(context, binding, voucher);
            } else {
                // -- unsupported voucher type --

                binding.progressStamps.getRoot().setVisibility(GONE);
                binding.progressOverflow.getRoot().setVisibility(GONE);

                binding.reward.getRoot().setVisibility(GONE);
                binding.expired.getRoot().setVisibility(GONE);

                binding.title.title.setText(voucher.getRestaurantNameShort());
                binding.title.message.setText("");

                // The end runnable still runs, right away, so a caller waiting on it can proceed
                // when nothing animates.
                if (progressAnimationConfig != null) {
                    if (progressAnimationConfig.animationEndRunnable != null) {
                        progressAnimationConfig.animationEndRunnable.run();
                    }
                }
            }
        }
    }

    /**
     * Cancels each pending request before starting a new one, so a reused binding cannot receive
     * an image still loading for a voucher shown earlier. Empty or null URLs fall back to bundled
     * drawables, which also serve as error images when a download fails.
     */
    private static void loadImages(Context context, VoucherView2Binding binding, Voucher voucher) {

        Picasso picasso = Picasso.get();

        picasso.cancelRequest(binding.title.titleImage);
        if (TextUtils.isEmpty(voucher.getImageUrl())) {
            binding.title.titleImage.setImageResource(R.drawable.voucher_image_default);
        } else {
            // The image URL gets a resize suffix with the portrait screen width and no height
            // after the x, e.g. width 1080 gives url + ":resize/1080x:upscale/false.jpg".
            int width = ViewUtils.getPortraitScreenWidth(context);

            String imageUrl = voucher.getImageUrl() + ":resize/" +
                    width + "x" +
                    ":upscale/false" +
                    ".jpg";

            picasso.load(imageUrl)
                    .error(R.drawable.voucher_image_default)
                    .into(binding.title.titleImage);
        }

        picasso.cancelRequest(binding.title.titleLogo);
        if (TextUtils.isEmpty(voucher.getRestaurantLogoUrl())) {
            binding.title.titleLogo.setImageResource(R.drawable.ic_bill_restaurant_logo);
        } else {
            Resources resources = context.getResources();
            // The logo is requested square at the voucher_title_logo_size dimension in pixels,
            // e.g. 120 gives ":resize/120x120:fit/contain", followed by a background directive and
            // ".png".
            int size = resources.getDimensionPixelSize(R.dimen.voucher_title_logo_size);

            String logoUrl = voucher.getRestaurantLogoUrl() + ":resize/" +
                    size + "x" +
                    size + ":fit/" +
                    "contain" +
                    ":background/" +
                    "00000000" +
                    ".png";

            picasso.load(logoUrl)
                    .error(R.drawable.ic_bill_restaurant_logo)
                    .into(binding.title.titleLogo);
        }
    }

    /**
     * Checks run in priority order: footer, not yet started, expired, then an end date, and a
     * voucher matching none leaves the status hidden. The int passed to status.show is the
     * background type: 0 for normal and expired, 1 for 3 to 6 days left, 2 for 2 days or fewer,
     * and 3 for the footer, which brings its own colors parsed from hex.
     */
    private static void setRewardStatus(Context context, VoucherView2Binding binding, Voucher voucher) {

        if (voucher.getFooter() != null) {
            binding.status.setVisibility(VISIBLE);
            binding.status.show(voucher.getFooter().getText(),
                    3,
                    Utils.parseHexColor(voucher.getFooter().getTextColorHex()),
                    Utils.parseHexColor(voucher.getFooter().getBackgroundColorHex()));
        } else if (voucher.isBeforeStart()) {
            // Picks the string by count: 1 uses the singular text, 2 to 4 the 2_4 text, and any
            // other value, including 0 or more than 4, the 5_n text. For example, 3 days gives
            // voucher_status_before_start_2_4 formatted with 3.
            int days = voucher.getDaysToStart();
            int stringId = R.string.voucher_status_before_start_5_n;

            if (days == 1) {
                stringId = R.string.voucher_status_before_start_1;
            } else if (days >= 2 && days <= 4) {
                stringId = R.string.voucher_status_before_start_2_4;
            }

            binding.status.setVisibility(VISIBLE);
            binding.status.show(context.getString(stringId, days), 0);
        } else if (voucher.isExpired()) {
            binding.status.setVisibility(VISIBLE);
            binding.status.show(context.getString(R.string.voucher_status_expired, voucher.formatExpirationDate(context)),
                    0);
        } else if (voucher.hasValidityTo()) {
            // -- has end date --

            int days = voucher.getDaysToExpire();
            String statusText;
            int backgroundType;

            // Examples: 10 days gives reward_5_n with type 0; 5 or 6 gives about_to_expire_5_n
            // with type 1; 3 or 4 gives about_to_expire_2_4 with type 1; 2 gives the 2_4 text with
            // type 2; 1 gives the singular text; 0 or a negative count gives the text with no
            // number, also with type 2.
            if (days >= 7) {
                statusText = context.getString(R.string.voucher_status_reward_5_n, days);
                backgroundType = 0;
            } else if (days >= 3) {
                if (days >= 5) {
                    statusText = context.getString(R.string.voucher_status_reward_about_to_expire_5_n, days);
                } else {
                    statusText = context.getString(R.string.voucher_status_reward_about_to_expire_2_4, days);
                }
                backgroundType = 1;
            } else {
                if (days >= 2) {
                    statusText = context.getString(R.string.voucher_status_reward_about_to_expire_2_4, days);
                } else if (days == 1) {
                    statusText = context.getString(R.string.voucher_status_reward_about_to_expire_1, days);
                } else {
                    statusText = context.getString(R.string.voucher_status_reward_about_to_expire_0);
                }

                backgroundType = 2;
            }

            binding.status.setVisibility(VISIBLE);
            binding.status.show(statusText, backgroundType);
        }
    }

    /**
     * Uses the same order and day bands as setRewardStatus but with progress strings and no
     * before-start check, so a progress voucher that has not started falls through to the expired
     * or end-date messages.
     */
    private static void setProgressStatus(Context context, VoucherView2Binding binding, Voucher voucher) {

        if (voucher.getFooter() != null) {
            binding.status.setVisibility(VISIBLE);
            binding.status.show(voucher.getFooter().getText(),
                    3,
                    Utils.parseHexColor(voucher.getFooter().getTextColorHex()),
                    Utils.parseHexColor(voucher.getFooter().getBackgroundColorHex()));
        } else if (voucher.isExpired()) {
            binding.status.setVisibility(VISIBLE);
            binding.status.show(context.getString(R.string.voucher_status_expired, voucher.formatExpirationDate(context)), 0);
        } else if (voucher.hasValidityTo()) {
            // -- has end date --

            int days = voucher.getDaysToExpire();
            String statusText;
            int backgroundType;

            if (days >= 7) {
                statusText = context.getString(R.string.voucher_status_progress_2_n, days);
                backgroundType = 0;
            } else if (days >= 3) {
                if (days >= 5) {
                    statusText = context.getString(R.string.voucher_status_progress_about_to_expire_5_n, days);
                } else {
                    statusText = context.getString(R.string.voucher_status_progress_about_to_expire_2_4, days);
                }
                backgroundType = 1;
            } else {
                if (days >= 2) {
                    statusText = context.getString(R.string.voucher_status_progress_about_to_expire_2_4, days);
                } else if (days == 1) {
                    statusText = context.getString(R.string.voucher_status_progress_about_to_expire_1, days);
                } else {
                    statusText = context.getString(R.string.voucher_status_progress_about_to_expire_0);
                }

                backgroundType = 2;
            }

            binding.status.setVisibility(VISIBLE);
            binding.status.show(statusText, backgroundType);
        }
    }

    /**
     * Attaches the inflated layout to this view, so binding.root is a child of this FrameLayout
     * and the FrameLayout cast in fillVoucherView holds.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.voucher_view_2, this, true);
    }

    /**
     * View.setOnClickListener makes the root clickable again, so the unclickable state the fill
     * sets for expired vouchers holds only if setVoucher runs after this call.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        binding.root.setOnClickListener(onClickListener);
    }

    /**
     * Stores the tag on the inner root, where click listeners land, so a listener calling getTag()
     * on the clicked view sees it.
     */
    @Override
    public void setTag(Object tag) {
        binding.root.setTag(tag);
    }

    @Nullable
    @Override
    public Object getTag() {
        return binding.root.getTag();
    }

    public void setVoucher(Voucher voucher) {
        setVoucher(voucher, new VoucherView2.Params());
    }

    public void setVoucher(Voucher voucher, Params params) {
        setVoucher(voucher, params, null);
    }

    /**
     * Keeps the voucher and params for later reads before filling; the animation config is not
     * kept.
     */
    public void setVoucher(Voucher voucher,
                           Params params,
                           VoucherView2.ProgressAnimationConfig progressAnimationConfig) {
        this.voucher = voucher;
        this.params = params;

        VoucherView2.fillVoucherView(binding, voucher, params, progressAnimationConfig);
    }

    public Voucher getVoucher() {
        return voucher;
    }

    /**
     * Returns null whenever the fill left the status hidden, e.g. a voucher with no footer and no
     * date information.
     */
    public String getStatusText() {
        return (binding.status.getVisibility() == VISIBLE ? binding.status.getStatusText() : null);
    }

    public void setOnImageChangeListiner(MyImageView.OnImageChangeListiner onImageChangeListiner) {
        binding.title.titleImage.setOnImageChangeListiner(onImageChangeListiner);
    }

    public View getTitleImageView() {
        return binding.title.titleImage;
    }

    public View getInfoIconView() {
        return binding.title.titleInfoBtn;
    }

    /**
     * Defaults show the info icon, allow clicks and leave margins untouched. The setters return
     * this so calls can be chained, e.g. new Params().setIsClickable(false).setMarginDp(8, 4, 8,
     * 4).
     */
    public static class Params {
        public boolean showInfoIcon = true;
        public boolean isClickable = true;
        /**
         * Null means fillVoucherView leaves the root's layout params alone.
         */
        public MarginDp margin = null;

        public Params() {}

        public VoucherView2.Params setShowInfoIcon(boolean showInfoIcon) {
            this.showInfoIcon = showInfoIcon;
            return this;
        }

        public VoucherView2.Params setIsClickable(boolean isClickable) {
            this.isClickable = isClickable;
            return this;
        }

        public VoucherView2.Params setMarginDp(int left, int top, int right, int bottom) {
            this.margin = new MarginDp(left, top, right, bottom);
            return this;
        }

        /**
         * Values are in dp and converted to pixels only when applied, and the constructor takes
         * them in the order left, top, right, bottom.
         */
        public static class MarginDp{
            public int topDp;
            public int bottomDp;
            public int leftDp;
            public int rightDp;

            public MarginDp(int left, int top, int right, int bottom) {
                this.topDp = top;
                this.bottomDp = bottom;
                this.leftDp = left;
                this.rightDp = right;
            }
        }
    }

    /**
     * Progress values are stamp counts held as doubles and passed straight to
     * VoucherView2Animator, and startDelay is the number of milliseconds before the first stamp or
     * counter step. The runnable may be null and is called once the drawing or the chained
     * animations finish.
     */
    public static class ProgressAnimationConfig {
        private final double oldProgress;
        private final double newProgress;
        private final double maxProgress;
        private final long startDelay;
        private final Runnable animationEndRunnable;

        public ProgressAnimationConfig(double oldProgress, double newProgress, double maxProgress, long startDelay, Runnable animationEndRunnable) {
            this.oldProgress = oldProgress;
            this.newProgress = newProgress;
            this.maxProgress = maxProgress;
            this.startDelay = startDelay;
            this.animationEndRunnable = animationEndRunnable;
        }
    }
}
