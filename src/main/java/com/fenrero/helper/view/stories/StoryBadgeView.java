/*
 * Draws one restaurant badge: a logo, an optional name below it, and, when stories exist, a ring
 * around the logo that pulses while a story is unread. The work sits in static methods that take a
 * binding, so StoryBadgesView can style and fill its recycled rows with the same code as this
 * standalone view. bind() resets and sets the name, logo image, ring and accessibility state, and
 * background() styles the card. An instance inflates the layout into itself at construction and
 * forwards to these methods; setBackground() also sets the click listener, focus and tag.
 */
package com.fenrero.helper.view.stories;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.StoryBadgeViewBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.squareup.picasso.Picasso;

public class StoryBadgeView extends FrameLayout {

    /**
     * Colour arguments are resource ids, resolved through the context; radius and elevation are
     * given in dp and turned into pixels, so 8 becomes 8 dp at the screen's density.
     */
    public static void background(StoryBadgeViewBinding binding, int cardBackgroundColorResId, int cardRippleColorResId, int cardCornerRadiusDp, int cardElevationDp) {
        Context context = binding.getRoot().getContext();
        binding.badgeCard.setCardBackgroundColor(context.getColor(cardBackgroundColorResId));
        binding.badgeCard.setRippleColorResource(cardRippleColorResId);
        binding.badgeCard.setRadius(ViewUtils.convertDpToPx(context, cardCornerRadiusDp));
        binding.badgeCard.setCardElevation(ViewUtils.convertDpToPx(context, cardElevationDp));
    }

    /**
     * Each call resets every part it touches, because a recycled binding may still show the
     * previous restaurant. The ring layout is used only when storiesEnabled and hasStroies are
     * both true; otherwise the plain logo view is shown.
     */
    public static void bind(StoryBadgeViewBinding binding, String restaurantName, String restaurantLogoUrl, boolean storiesEnabled, boolean hasStroies, boolean hasUnreadStory) {
        /*
        restaurant name
         */
        if (restaurantName != null) {
            binding.restaurantName.setVisibility(VISIBLE);
            binding.restaurantName.setText(restaurantName);
            // The name is shown below the logo, so the logo layout gets a bottom margin of 4 only
            // while the name is visible.
            ViewUtils.setMarginBottom(binding.logoLayout, 4);
        } else {
            binding.restaurantName.setVisibility(GONE);
            // The text is cleared so a reused row keeps no stale name.
            binding.restaurantName.setText("");
            ViewUtils.setMarginBottom(binding.logoLayout, 0);
        }

        /*
        logo view
         */
        boolean useCircles = storiesEnabled && hasStroies;
        Context context = binding.getRoot().getContext();
        Picasso picasso = Picasso.get();
        // Pending loads on both logo views are cancelled, so an earlier request cannot finish
        // later and overwrite the new logo, even in the view that is now hidden.
        picasso.cancelRequest(binding.logo);
        picasso.cancelRequest(binding.logoNoCircles);
        // Both views start from the default logo, which stays in place when the URL is null or
        // empty.
        binding.logo.setImageResource(R.drawable.ic_bill_restaurant_logo);
        binding.logoNoCircles.setImageResource(R.drawable.ic_bill_restaurant_logo);
        if (!TextUtils.isEmpty(restaurantLogoUrl)) {
            // The logo is requested at the badge's own pixel size.
            final int width = context.getResources().getDimensionPixelSize(R.dimen.bill_restaurant_logo_width);
            final int height = context.getResources().getDimensionPixelSize(R.dimen.bill_restaurant_logo_height);
            // The size is added to the URL, so 120 by 120 pixels gives a suffix that starts with
            // ":resize/120x120". The image loads only into the view that this layout shows.
            picasso.load(restaurantLogoUrl + ":resize/" + width + "x" + height + ":fit/contain:background/00000000.png")
                    .placeholder(R.drawable.ic_bill_restaurant_logo)
                    .error(R.drawable.ic_bill_restaurant_logo)
                    .into(useCircles ? binding.logo : binding.logoNoCircles);
        }

        /*
        pulse animation
         */
        stopPulseAnim(binding);

        // The pulse was stopped just above, on every bind, so a badge that no longer has an unread
        // story stops pulsing and a new pulse never starts on top of an old one.
        if (useCircles) {
            /*
            circle
            */
            binding.logoCircle.setVisibility(View.VISIBLE);
            binding.logo.setVisibility(View.VISIBLE);
            binding.logoNoCircles.setVisibility(View.GONE);

            /*
            active or inactive circle with logo
             */
            int contentDescription = R.string.cd_story_badge_read;
            // An unread story gets the active ring, the outline and the pulse, and swaps the
            // default read description for the unread one.
            if (hasUnreadStory) {
                binding.logoCircle.setImageResource(R.drawable.story_badge_circle_active);

                /*
                show outline and start pulse animation
                 */
                binding.logoCircleAnimOutline.setVisibility(View.VISIBLE);
                startPulseAnim(binding);

                contentDescription = R.string.cd_story_badge_unread;
            } else {
                binding.logoCircle.setImageResource(R.drawable.story_badge_circle_inactive);
                binding.logoCircleAnimOutline.setVisibility(View.GONE);
            }

            /*
            accessibility
             */
            binding.badgeCard.setContentDescription(context.getString(contentDescription, (restaurantName != null) ? restaurantName : ""));
            // The description is formatted with the name, or with an empty string when there is no
            // name, and the card is read by accessibility services as one element.
            binding.badgeCard.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else {
            /*
            logo without circles
             */
            binding.logoCircle.setVisibility(View.GONE);
            binding.logoCircleAnimOutline.setVisibility(View.GONE);
            binding.logo.setVisibility(View.GONE);
            binding.logoNoCircles.setVisibility(View.VISIBLE);

            /*
            accessibility
             */
            binding.badgeCard.setContentDescription(null);
            // Without a ring, the card has no description and is left out of accessibility.
            binding.badgeCard.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    /**
     * Stops both kinds of animation on the logo and the ring and puts their scale back to 1. A
     * cancelled ViewPropertyAnimator does not run its end action, so this also ends the loop that
     * startPulseAnim builds.
     */
    private static void stopPulseAnim(StoryBadgeViewBinding binding) {
        binding.logo.clearAnimation();
        binding.logo.animate().cancel();
        binding.logo.setScaleX(1.0f);
        binding.logo.setScaleY(1.0f);

        binding.logoCircle.clearAnimation();
        binding.logoCircle.animate().cancel();
        binding.logoCircle.setScaleX(1.0f);
        binding.logoCircle.setScaleY(1.0f);
    }

    /**
     * The logo waits 1000 ms, shrinks to 0.88 over 500 ms, then after 200 ms grows back to 1 over
     * 500 ms and stops. Scales are set to 1 first, so every cycle starts from full size.
     */
    private static void startPulseAnim(StoryBadgeViewBinding binding) {
        binding.logo.setScaleX(1.0f);
        binding.logo.setScaleY(1.0f);

        binding.logo.animate()
                .scaleX(0.88f)
                .scaleY(0.88f)
                .setDuration(500)
                .setStartDelay(1000)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> binding.logo.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(500)
                        .setStartDelay(200)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .withEndAction(null)
                        .start())
                .start();

        binding.logoCircle.setScaleX(1.0f);
        binding.logoCircle.setScaleY(1.0f);
        // The ring waits 1000 ms, shrinks to 0.88 over 500 ms, then after 150 ms grows past full
        // size to 1.02 over 550 ms and settles to 1 over 100 ms. Its last end action calls
        // startPulseAnim again, which restarts both views, so the pulse repeats until
        // stopPulseAnim cancels it.
        binding.logoCircle.animate()
                .scaleX(0.88f)
                .scaleY(0.88f)
                .setDuration(500)
                .setStartDelay(1000)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> binding.logoCircle.animate()
                        .scaleX(1.02f)
                        .scaleY(1.02f)
                        .setDuration(550)
                        .setStartDelay(150)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .withEndAction(() -> binding.logoCircle.animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(100)
                                .setInterpolator(new DecelerateInterpolator())
                                .withEndAction(() -> startPulseAnim(binding))
                                .start())
                        .start())
                .start();
    }

    /**
     * Set once by init(), which runs in every constructor.
     */
    private StoryBadgeViewBinding binding;

    public StoryBadgeView(Context context) {
        super(context);
        init();
    }

    public StoryBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoryBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StoryBadgeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflated with attachToParent true, so the badge layout becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.story_badge_view, this, true);
    }

    public void setStoryItem(String restaurantName, String restaurantLogoUrl, boolean storiesEnabled, boolean hasStroies, boolean hasUnreadStory) {
        bind(binding, restaurantName, restaurantLogoUrl, storiesEnabled, hasStroies, hasUnreadStory);
    }

    /**
     * The card is clickable and focusable only when a listener is given; the tag is stored on the
     * card for the listener to read.
     */
    public void setBackground(int cardBackgroundColorResId, int cardRippleColorResId, int cardCornerRadiusDp, int cardElevationDp, OnClickListener clickListener, Object tag) {
        background(binding, cardBackgroundColorResId, cardRippleColorResId, cardCornerRadiusDp, cardElevationDp);
        binding.badgeCard.setOnClickListener(clickListener);
        binding.badgeCard.setClickable(clickListener != null);
        binding.badgeCard.setFocusable(clickListener != null);
        binding.badgeCard.setTag(tag);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Padding is applied to the inner badge layout and not to this FrameLayout.
        binding.badgeLayout.setPadding(left, top, right, bottom);
    }
}
