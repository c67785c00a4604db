/*
 * Shows stories full-screen in a dialog, one ViewPager2 page per story badge, each page a
 * StoryPlayerView bound to one restaurant's badge. After construction, a show overload sets the
 * current badge and observes a LiveData list of badges; each delivery updates the adapter and
 * jumps the pager to the current badge, and each page selection starts that badge and stops the
 * rest. Touches on the pager are observed but not consumed: a short tap steps back or forward and
 * a hold pauses, with on-screen buttons instead when touch exploration is on. The host window's
 * bar state and the top inset background are saved on show and restored when the dialog is
 * dismissed.
 */
package com.fenrero.helper.view.stories;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.databinding.StoriesPlayerDialogBinding;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.InsetsManager;
import com.fenrero.mvvm.model.BaseStory;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.RestaurantItem;
import com.fenrero.mvvm.model.StoryBadge;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.view.loyalty.VoucherDetailDialog;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.stories.StoriesModule;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class StoriesPlayerDialog implements InsetsManager.AppInsetsListener {

    /**
     * A tap that starts less than this far from the left edge steps back; a tap anywhere else
     * steps forward.
     */
    private static final int SIDE_THRESHOLD_DP = 72;
    /**
     * Moving farther than this from the touch-down point on either axis ends a hold and resumes
     * playback.
     */
    private static final int HOLD_THRESHOLD_DP = 10;
    private static final int CLICK_THRESHOLD_DP = 10;
    /**
     * A gesture counts as a tap only if it lifts within this time and inside the click distance;
     * the same delay is used before a hold pauses playback.
     */
    private static final long CLICK_THRESHOLD_NANO = TimeUtils.msToNs(300);

    private final AppViewModel appViewModel;
    private final StoriesPlayerDialogListener storiesPlayerDialogListener;
    private final boolean isTouchExplorationEnabled;
    private final StoriesPlayerDialogBinding binding;
    private final float sideThresholdPx;
    private final float holdThresholdPx;
    private final float clickThresholdPx;
    /**
     * Touches above this height, which is the story header's height, are ignored by the gesture
     * handling.
     */
    private final float touchTopMarginPx;
    private final StoryPlayerAdapter storyPlayerAdapter;
    private InsetsManager.InsetsWrapper insets = null;
    /**
     * Kept in a field so that the same observer instance can be removed from the LiveData in
     * destroy.
     */
    private final Observer<StoriesModule.UiStoryBadges> storyBadgesObserver = this::onStoryBadgesChanged;
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
            onStoryBadgeSelected(position);
        }
    };
    /**
     * Host window state captured in show and written back in destroy.
     */
    private int savedSystemUiVisibility;
    private int savedStatusBarColor;
    private int savedNavigationBarColor;
    private Drawable savedTopInsetBg;
    /**
     * The top inset background is captured only once, because updateWindowParams runs again on
     * every inset change and would otherwise save the black background it set itself.
     */
    private boolean isTopInsetBgSaved = false;
    private StoryBadge currentStoryBadge = null;
    /**
     * Story types passed to each page when it loads a badge.
     */
    private String[] types = new String[]{};
    private LiveData<StoriesModule.UiStoryBadges> uiStoryBadgesLiveData = null;
    private StoriesModule.UiStoryBadges uiStoryBadges = null;
    private Dialog dialog;
    /**
     * Playback snapshots keyed by restaurant id, so that a page rebound to a badge seen earlier
     * resumes from where it was rather than reloading.
     */
    private final Map<String, StoryPlayerView.StoryPlayerSnapshot> storyPlayerSnapshotCache = new HashMap<>();
    /**
     * Every holder the adapter creates is appended here and never removed; lookups and teardown
     * walk this list and match holders by restaurant id.
     */
    private final List<StoryPlayerViewHolder> storyPlayerHolderCache = new LinkedList<>();
    /**
     * Zero means no gesture is in progress; onInterceptionDisallowedByChild relies on this.
     */
    private long touchStartNano = 0;
    private float touchStartX = 0;
    private float touchStartY = 0;
    /**
     * Runs only if the touch is still held when the tap time has passed: it hides the header of
     * the current page and pauses it. Lifting or moving removes it before it fires.
     */
    private final Runnable gestureHoldStartRunnable = new Runnable() {

        @Override
        public void run() {
            final StoryPlayerViewHolder currentItemHolder = getCurrentItemHolder();
            if (currentItemHolder != null) {
                currentItemHolder.storyPlayerView.setHeaderVisible(false);
            }
            pause();
        }
    };

    public StoriesPlayerDialog(@NonNull final Context context,
                               @NonNull AppViewModel appViewModel,
                               @NonNull StoriesPlayerDialogListener storiesPlayerDialogListener) {
        this.appViewModel = appViewModel;
        isTouchExplorationEnabled = Utils.isTouchExplorationEnabled(context);
        this.storiesPlayerDialogListener = storiesPlayerDialogListener;
        sideThresholdPx = ViewUtils.convertDpToPx(context, SIDE_THRESHOLD_DP);
        holdThresholdPx = ViewUtils.convertDpToPx(context, HOLD_THRESHOLD_DP);
        clickThresholdPx = ViewUtils.convertDpToPx(context, CLICK_THRESHOLD_DP);
        touchTopMarginPx = context.getResources().getDimensionPixelSize(R.dimen.story_player_header_height);
        dialog = new Dialog(context);
        dialog.setTitle(null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent and then set as the dialog content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stories_player_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        // Back cancels the player, but touches outside the window do not.
        dialog.setCanceledOnTouchOutside(false);
        final Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // A transparent background with no dimming leaves the story pages to draw the whole
            // window.
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Teardown runs before the listener is told, so the host window is already restored when
        // onDismiss is called.
        dialog.setOnDismissListener((d) -> {
            destroy();
            storiesPlayerDialogListener.onDismiss();
        });
        storyPlayerAdapter = new StoryPlayerAdapter();
        // Stable ids come from getItemId, so pages stay tied to their restaurant when items are
        // inserted.
        storyPlayerAdapter.setHasStableIds(true);
        binding.storyPlayerViewPager.setAdapter(storyPlayerAdapter);
        binding.storyPlayerViewPager.registerOnPageChangeCallback(onPageChangeCallback);
        // Keeps up to two pages bound on each side of the current one, so neighbouring badges are
        // prepared before the user reaches them.
        binding.storyPlayerViewPager.setOffscreenPageLimit(2);

        // When touch exploration is on, raw touch handling is switched off and explicit back and
        // next buttons drive the same actions as taps.
        if (isTouchExplorationEnabled) {
            binding.storyPlayerViewPagerTouchInterceptor.setInterceptTouchEventListener(null);
            binding.storyPlayerViewPagerTouchInterceptor.setInterceptionDisallowedListener(null);
            binding.controlButtonsLayout.setVisibility(View.VISIBLE);
            binding.controlBackBtn.setOnClickListener((v) -> onStoryPlayerGestureBack());
            binding.controlNextBtn.setOnClickListener((v) -> onStoryPlayerGestureNext());
        } else {
            binding.storyPlayerViewPagerTouchInterceptor
                    .setInterceptTouchEventListener((e) -> {
                        onStoryPlayerTouch(e);
                        return false;
                    });
            binding.storyPlayerViewPagerTouchInterceptor
                    .setInterceptionDisallowedListener(this::onInterceptionDisallowedByChild);
            binding.controlButtonsLayout.setVisibility(View.GONE);
            binding.controlBackBtn.setOnClickListener(null);
            binding.controlNextBtn.setOnClickListener(null);
        }
    }

    @Override
    public void onApplyAppInsets(@NonNull final InsetsManager.InsetsWrapper insets) {
        this.insets = insets;
        if (dialog != null) {
            final Window dialogWindow = dialog.getWindow();
            if (isShowing() && dialogWindow != null) {
                updateWindowParams(dialogWindow);
            }
        }
    }

    public void show(@NonNull Restaurant restaurant,
                     @NonNull String[] types) {
        final StoryBadge storyBadge = new StoryBadge(restaurant);
        final MutableLiveData<StoriesModule.UiStoryBadges> storyBadgeLiveData = new MutableLiveData<>();
        final StoriesModule.UiStoryBadges uiStoryBadges = new StoriesModule.UiStoryBadges();
        uiStoryBadges.getItems().add(storyBadge);
        storyBadgeLiveData.setValue(uiStoryBadges);
        show(storyBadge, types, storyBadgeLiveData);
    }

    public void show(@NonNull RestaurantItem restaurantItem,
                     @NonNull String[] types) {
        final StoryBadge storyBadge = new StoryBadge(restaurantItem);
        final MutableLiveData<StoriesModule.UiStoryBadges> storyBadgeLiveData = new MutableLiveData<>();
        final StoriesModule.UiStoryBadges uiStoryBadges = new StoriesModule.UiStoryBadges();
        uiStoryBadges.getItems().add(storyBadge);
        storyBadgeLiveData.setValue(uiStoryBadges);
        show(storyBadge, types, storyBadgeLiveData);
    }

    public void show(@NonNull StoryBadge storyBadge,
                     @NonNull String[] types) {
        show(storyBadge, types, appViewModel.liveData.getStoryBadgesLiveData());
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Dismissing fires the dialog's dismiss listener, which runs destroy and then notifies the
        // host. The field is cleared afterwards, so isShowing reports false from then on.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void onActivityPause() {
        final StoryPlayerViewHolder currentItemHolder = getCurrentItemHolder();
        if (currentItemHolder != null) {
            currentItemHolder.storyPlayerView.pause();
        }
    }

    public void onActivityResume() {
        final StoryPlayerViewHolder currentItemHolder = getCurrentItemHolder();
        if (currentItemHolder != null) {
            currentItemHolder.storyPlayerView.resume();
        }
    }

    private void show(@NonNull StoryBadge storyBadge,
                      @NonNull String[] types,
                      @NonNull LiveData<StoriesModule.UiStoryBadges> uiStoryBadgesLiveData) {
        // The dialog is shown before its window is sized, so the layout applies to a live window.
        dialog.show();
        A.logEvent("story_player_shown");
        final Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            updateWindowParams(dialogWindow);
        }
        // The current badge is set before observing, because LiveData hands an already set value
        // to a new observer, and onStoryBadgesChanged needs the badge to choose the starting page.
        currentStoryBadge = storyBadge;
        this.types = types;
        this.uiStoryBadgesLiveData = uiStoryBadgesLiveData;
        this.uiStoryBadgesLiveData.observeForever(storyBadgesObserver);

        final Window window = storiesPlayerDialogListener.getWindow();
        if (window != null) {
            final View decorView = window.getDecorView();
            // The host window's values are saved before any of them are changed, so destroy can
            // put them back exactly.
            savedSystemUiVisibility = decorView.getSystemUiVisibility();
            savedStatusBarColor = window.getStatusBarColor();
            savedNavigationBarColor = window.getNavigationBarColor();
            //Clear light bar flag (invert icon colors)
            decorView.setSystemUiVisibility(0);
            // Bar colours are forced to black only when InsetsManager is not handling insets; in
            // the other case the top inset view is painted instead in updateWindowParams.
            if (!InsetsManager.Companion.getInstance().isInsetsEnabled()) {
                window.setStatusBarColor(Color.BLACK);
                window.setNavigationBarColor(dialog.getContext().getResources().getColor(R.color.black));
            }
        }
        InsetsManager.Companion.getInstance().addWeekListener(this);
    }

    private void updateWindowParams(@NonNull final Window dialogWindow) {
        // Without insets the window simply fills its parent. With insets its height is the screen
        // height plus the dialog bottom inset, for example 2000 + 120 = 2120 px, so the player
        // also covers the bottom inset area.
        int dialogHeight = WindowManager.LayoutParams.MATCH_PARENT;

        if (insets != null && dialog != null) {
            final InsetsManager.InsetsWrapper insets = this.insets;
            final int screenHeight = ViewUtils.getScreenHeight(dialog.getContext());
            dialogHeight = screenHeight + insets.getBottomForDialog();
            if (!isTopInsetBgSaved) {
                savedTopInsetBg = insets.getInsetTop().getBackground();
                isTopInsetBgSaved = true;
            }
            // Paints the top inset black on every call while showing, after the first call has
            // saved the original background.
            insets.getInsetTop().setBackgroundResource(R.color.true_black);
        }

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
    }

    private void destroy() {
        // Detaching the observer first stops late list updates from reaching the adapter during
        // teardown.
        if (uiStoryBadgesLiveData != null) {
            uiStoryBadgesLiveData.removeObserver(storyBadgesObserver);
            uiStoryBadgesLiveData = null;
        }
        for (final StoryPlayerViewHolder holder : storyPlayerHolderCache) {
            // Only holders that were bound to a badge are destroyed; holders that were created but
            // never bound are skipped.
            if (holder != null && holder.storyPlayerView.getStoryBadge() != null) {
                holder.storyPlayerView.destroy();
            }
        }
        binding.storyPlayerViewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        final Window window = storiesPlayerDialogListener.getWindow();
        if (window != null) {
            final View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(savedSystemUiVisibility);
            if (!InsetsManager.Companion.getInstance().isInsetsEnabled()) {
                window.setStatusBarColor(savedStatusBarColor);
                window.setNavigationBarColor(savedNavigationBarColor);
            }
        }
        // Puts back the top inset background saved on the first updateWindowParams call.
        if (insets != null) {
            insets.getInsetTop().setBackground(savedTopInsetBg);
        }
    }

    private void onStoryBadgesChanged(final StoriesModule.UiStoryBadges uiStoryBadges) {
        // Compares the new list size with the previous one. If an earlier list existed and the new
        // one is longer, only the tail is inserted: 10 items followed by 25 gives an insert of 15
        // items at position 10. Any other case, such as a first delivery, a shrink, an equal size
        // or a null list, refreshes everything.
        int oldCount = 0;
        if (this.uiStoryBadges != null) {
            oldCount = this.uiStoryBadges.getItems().size();
        }
        int addedCount = 0;
        if (uiStoryBadges != null) {
            addedCount = uiStoryBadges.getItems().size() - oldCount;
        }
        this.uiStoryBadges = uiStoryBadges;
        if (uiStoryBadges != null && oldCount > 0 && addedCount > 0) {
            storyPlayerAdapter.notifyItemRangeInserted(oldCount, addedCount);
        } else {
            storyPlayerAdapter.notifyDataSetChanged();
        }
        // Each delivery jumps the pager back to the current badge, so an inserted or reordered
        // list keeps showing the same restaurant.
        showCurrentStoryBadge();
    }

    private void onStoryBadgeSelected(final int position) {
        if (uiStoryBadges != null) {
            // Position comes from the pager and is used directly as an index into the current
            // list.
            currentStoryBadge = (StoryBadge) uiStoryBadges.getItems().get(position);
            for (final StoryPlayerViewHolder holder : storyPlayerHolderCache) {
                if (holder.storyPlayerView.getStoryBadge() != null) {
                    // Badges are matched by restaurant id rather than by object, since a new list
                    // delivery can hold new badge objects for the same restaurant.
                    if (currentStoryBadge != null
                            && holder.storyPlayerView.getStoryBadge().getRestaurant().getId().equals(currentStoryBadge.getRestaurant().getId())) {
                        // state 5: paused
                        if (holder.storyPlayerView.getState() == StoryPlayerView.STATE_PAUSED) {
                            holder.storyPlayerView.resume();
                        } else {
                            holder.storyPlayerView.start();
                        }
                    } else {
                        // Every other bound page is stopped, so only the selected badge plays.
                        holder.storyPlayerView.stop();
                    }
                }
            }
        }
    }

    private void showCurrentStoryBadge() {
        // Looks for the first badge with the current restaurant id and jumps there without
        // animation; if none matches, the pager stays where it is.
        if (uiStoryBadges != null && currentStoryBadge != null) {
            for (int i = 0; i < uiStoryBadges.getItems().size(); i++) {
                final StoryBadge item = (StoryBadge) uiStoryBadges.getItems().get(i);
                if (currentStoryBadge.getRestaurant().getId().equals(item.getRestaurant().getId())) {
                    binding.storyPlayerViewPager.setCurrentItem(i, false);
                    return;
                }
            }
        }
    }

    private void onStoryPlayerTouch(@NonNull final MotionEvent e) {
        // Touches are ignored while the pager is being dragged or is settling, so a swipe between
        // badges never counts as a tap or a hold.
        if (binding.storyPlayerViewPager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) {
            return;
        }
        if (e.getY() < touchTopMarginPx) {
            return;
        }
        // Touch-down records where and when the gesture started and schedules the hold pause.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartNano = System.nanoTime();
            touchStartX = e.getX();
            touchStartY = e.getY();
            onStoryPlayerGestureHoldStart();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            final float x = e.getX();
            final float y = e.getY();
            // Moving past the hold distance cancels or ends the hold and resumes playback; the
            // start point is kept, so the tap check on lift fails as well.
            if (Math.abs(x - touchStartX) > holdThresholdPx
                    || Math.abs(y - touchStartY) > holdThresholdPx) {
                onStoryPlayerGestureHoldEnd();
            }
        } else if (e.getAction() == MotionEvent.ACTION_UP
                || e.getAction() == MotionEvent.ACTION_CANCEL) {
            final long touchEndTime = System.nanoTime();
            final float x = e.getX();
            final float y = e.getY();
            // Only a real lift that is short in both time and distance counts as a tap. With
            // density 3 the side zone is 216 px, so a tap starting at x=100 goes back and one at
            // x=500 goes forward. A cancel never counts as a tap.
            if (e.getAction() == MotionEvent.ACTION_UP
                    && touchEndTime - touchStartNano < CLICK_THRESHOLD_NANO
                    && Math.abs(x - touchStartX) < clickThresholdPx
                    && Math.abs(y - touchStartY) < clickThresholdPx) {
                if (touchStartX < sideThresholdPx) {
                    onStoryPlayerGestureBack();
                } else {
                    onStoryPlayerGestureNext();
                }
            }
            // Runs after every lift or cancel, whether or not a tap was handled, so a pending hold
            // never fires later and a paused page resumes.
            onStoryPlayerGestureHoldEnd();
            touchStartNano = 0;
            touchStartX = 0;
            touchStartY = 0;
        }
    }

    private void onInterceptionDisallowedByChild() {
        // Runs when a child view claims the gesture; it cancels the hold and clears the start
        // state, but only if a touch-down was recorded.
        if (touchStartNano == 0) {
            return;
        }
        onStoryPlayerGestureHoldEnd();
        touchStartNano = 0;
        touchStartX = 0;
        touchStartY = 0;
    }

    private void onStoryPlayerGestureHoldStart() {
        // The hold delay equals the tap time limit, so a tap always lifts before the pause could
        // fire and the lift removes the runnable.
        binding.getRoot().postDelayed(gestureHoldStartRunnable, TimeUtils.nsToMs(CLICK_THRESHOLD_NANO));
    }

    private void onStoryPlayerGestureHoldEnd() {
        binding.getRoot().removeCallbacks(gestureHoldStartRunnable);
        final StoryPlayerViewHolder currentItemHolder = getCurrentItemHolder();
        if (currentItemHolder != null) {
            currentItemHolder.storyPlayerView.setHeaderVisible(true);
        }
        resume();
    }

    /**
     * Steps to the next story of the current badge. After its last story it stops that page and
     * moves to the next badge, or closes the player if there is none.
     */
    private void onStoryPlayerGestureNext() {
        final StoryPlayerViewHolder currentItemHolder = getCurrentItemHolder();
        if (currentItemHolder != null) {
            if (currentItemHolder.storyPlayerView.hasNext()) {
                currentItemHolder.storyPlayerView.next();
            } else {
                currentItemHolder.storyPlayerView.stop();
                gotoNextBadge();
            }
        }
    }

    /**
     * Steps to the previous story. From the first story it stops the page and moves to the
     * previous badge, or restarts the current one when it is the first badge.
     */
    private void onStoryPlayerGestureBack() {
        final StoryPlayerViewHolder currentItemHolder = getCurrentItemHolder();
        if (currentItemHolder != null) {
            if (currentItemHolder.storyPlayerView.canGoBack()) {
                currentItemHolder.storyPlayerView.back();
            } else {
                currentItemHolder.storyPlayerView.stop();
                gotoPrevBadge(currentItemHolder);
            }
        }
    }

    @Nullable
    private StoryPlayerViewHolder getCurrentItemHolder() {
        if (currentStoryBadge == null) {
            return null;
        }
        for (final StoryPlayerViewHolder holder : storyPlayerHolderCache) {
            if (holder.storyPlayerView.getStoryBadge() != null
                    && currentStoryBadge.getRestaurant().getId().equals(holder.storyPlayerView.getStoryBadge().getRestaurant().getId())) {
                return holder;
            }
        }
        return null;
    }

    private void pause() {
        final StoryPlayerViewHolder currentItemHolder = getCurrentItemHolder();
        if (currentItemHolder != null) {
            currentItemHolder.storyPlayerView.pause();
        }
    }

    private void resume() {
        final StoryPlayerViewHolder currentItemHolder = getCurrentItemHolder();
        if (currentItemHolder != null) {
            currentItemHolder.storyPlayerView.resume();
        }
    }

    private void gotoNextBadge() {
        // Compares against the loaded items only, so reaching the end of the loaded list closes
        // the player even when more pages could still be loaded.
        final int index = binding.storyPlayerViewPager.getCurrentItem() + 1;
        if (uiStoryBadges != null
                && index < uiStoryBadges.getItems().size()) {
            // The page change is posted, so it runs after the current touch or playback callback
            // has returned.
            binding.storyPlayerViewPager.post(() -> binding.storyPlayerViewPager.setCurrentItem(index, true));
        } else {
            dismiss();
        }
    }

    private void gotoPrevBadge(@NonNull final StoryPlayerViewHolder currentItemHolder) {
        final int index = binding.storyPlayerViewPager.getCurrentItem() - 1;
        if (index >= 0) {
            binding.storyPlayerViewPager.post(() -> binding.storyPlayerViewPager.setCurrentItem(index, true));
        } else {
            // At the first badge there is no earlier page, so the current badge starts again.
            currentItemHolder.storyPlayerView.start();
        }
    }

    private void onVoucherClick(@NonNull final Voucher voucher) {
        final LifecycleOwner lifecycleOwner = storiesPlayerDialogListener.getLifecycleOwner();
        // The voucher dialog gets this player's dismiss as a callback, so an action taken there
        // can close the story player too.
        final VoucherDetailDialog voucherDetailDialog
                = new VoucherDetailDialog(dialog.getContext(), this::dismiss);
        // The story stays paused while the voucher detail is open and resumes when it closes.
        voucherDetailDialog.setOnDismissListener((d) -> resume());
        voucherDetailDialog.show(appViewModel, lifecycleOwner, voucher);
        pause();
    }

    private void onMenuClick(@NonNull final StoryBadge storyBadge) {
        // The menu, restaurant and deep link handlers follow the same order: tell the host, fire
        // the app event, then close the player.
        storiesPlayerDialogListener.onNotifyDeepLinkClicked();
        appViewModel.event.onStoriesLoadMenu(storyBadge.getRestaurant().getId());
        dismiss();
    }

    private void onRestaurantClick(@NonNull final StoryBadge storyBadge) {
        storiesPlayerDialogListener.onNotifyDeepLinkClicked();
        appViewModel.event.onLoadRestaurantDetail(storyBadge.getRestaurant().getId(), null);
        dismiss();
    }

    private void onDeepLinkClick(@NonNull final QerkoUrlUtils.UrlTag urlTag) {
        storiesPlayerDialogListener.onNotifyDeepLinkClicked();
        appViewModel.event.onTagEntered(urlTag);
        dismiss();
    }

    /**
     * Host hooks: getWindow supplies the window whose bars are changed and restored, and
     * getLifecycleOwner is handed to the voucher dialog.
     */
    public interface StoriesPlayerDialogListener {

        void onDismiss();

        void onNotifyDeepLinkClicked();

        Window getWindow();

        LifecycleOwner getLifecycleOwner();
    }

    public static class StoryPlayerViewHolder extends RecyclerView.ViewHolder {

        public StoryPlayerView storyPlayerView;

        public StoryPlayerViewHolder(@NonNull final StoryPlayerView itemView) {
            super(itemView);
            storyPlayerView = itemView;
        }
    }

    /**
     * An inner class that reads the outer uiStoryBadges, types and caches directly, so it shows
     * whatever list the observer last stored.
     */
    public class StoryPlayerAdapter extends RecyclerView.Adapter<StoryPlayerViewHolder> {

        public StoryPlayerAdapter() {
            super();
        }

        @Override
        public long getItemId(final int position) {
            // Ids are the hash of the restaurant id, which keeps each id tied to its restaurant
            // across inserts; -1 is returned while no list has arrived.
            if (uiStoryBadges == null) {
                return -1;
            }
            return ((StoryBadge) uiStoryBadges.getItems().get(position)).getRestaurant().getId().hashCode();
        }

        @NonNull
        @Override
        public StoryPlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final StoryPlayerView itemView = new StoryPlayerView(dialog.getContext());
            itemView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            final StoryPlayerViewHolder viewHolder = new StoryPlayerViewHolder(itemView);
            // Registers every new page in the holder cache so that getCurrentItemHolder and
            // destroy can reach it.
            storyPlayerHolderCache.add(viewHolder);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull final StoryPlayerViewHolder holder, final int position) {
            if (uiStoryBadges == null) {
                return;
            }
            final StoryBadge storyBadge = (StoryBadge) uiStoryBadges.getItems().get(position);
            // The same badge object bound again is skipped, which keeps a playing page from being
            // reset when the data is notified.
            if (holder.storyPlayerView.getStoryBadge() == storyBadge) {
                return;
            }
            // Save current state
            final StoryPlayerView.StoryPlayerSnapshot currentSnapshot = holder.storyPlayerView.createSnapshot();
            if (currentSnapshot != null) {
                // The outgoing badge's playback state is stored under its restaurant id before the
                // holder takes the new badge.
                storyPlayerSnapshotCache.put(currentSnapshot.getStoryBadge().getRestaurant().getId(), currentSnapshot);
            }
            // Restores the saved state if this restaurant was shown before, otherwise loads the
            // badge from the start with the current types.
            final StoryPlayerView.StoryPlayerSnapshot nextSnapshot = storyPlayerSnapshotCache.get(storyBadge.getRestaurant().getId());
            if (nextSnapshot != null) {
                holder.storyPlayerView.restoreSnapshot(appViewModel, nextSnapshot);
            } else {
                holder.storyPlayerView.load(appViewModel, storyBadge, types);
            }
            // state 4: playing, state 5: paused
            if (currentStoryBadge != null
                    && currentStoryBadge.getRestaurant().getId().equals(storyBadge.getRestaurant().getId())
                    && holder.storyPlayerView.getState() != StoryPlayerView.STATE_PLAYING) {
                if (holder.storyPlayerView.getState() == StoryPlayerView.STATE_PAUSED) {
                    holder.storyPlayerView.resume();
                } else {
                    holder.storyPlayerView.start();
                }
            }
            // The listener is replaced on every bind, so its callbacks always act on this dialog
            // through the shared handlers.
            holder.storyPlayerView.setStoryPlayerViewListener(new StoryPlayerView.StoryPlayerViewListener() {

                @Override
                public void onImpression(@NonNull BaseStory story) {
                    if (story.getId() != null) {
                        appViewModel.event.onStoryImpression(story.getId());
                    }
                }

                @Override
                public void onStoryBadgeAllRead(@NonNull StoryBadge storyBadge) {
                    appViewModel.event.notifyAllStoriesRead(storyBadge);
                }

                @Override
                public void onStoryVoucherClick(@NonNull Voucher voucher) {
                    onVoucherClick(voucher);
                }

                @Override
                public void onStoryMenuClick(@NonNull StoryBadge storyBadge) {
                    onMenuClick(storyBadge);
                }

                @Override
                public void onStoryRestaurantClick(@NonNull StoryBadge storyBadge) {
                    onRestaurantClick(storyBadge);
                }

                @Override
                public void onStoryDeepLinkClick(@NonNull QerkoUrlUtils.UrlTag urlTag) {
                    onDeepLinkClick(urlTag);
                }

                @Override
                public void onPlaybackEnd() {
                    gotoNextBadge();
                }

                @Override
                public void onCloseClicked() {
                    dismiss();
                }
            });
            // Binding the last loaded item of an incomplete list requests the next page. For
            // example, with 10 items, binding position 9 fires the request, and the new items
            // arrive through the observer as an insert.
            if (!uiStoryBadges.isComplete()
                    && position == (uiStoryBadges.getItems().size() - 1)) {
                appViewModel.event.onLoadNextPageStoryBadges();
            }
        }

        @Override
        public int getItemCount() {
            if (uiStoryBadges != null) {
                return uiStoryBadges.getItems().size();
            }
            return 0;
        }
    }
}
