/*
 * Plays the stories of one story badge as a timed slideshow. Stories come either from load(),
 * which observes a view model LiveData until it reports success or error, or straight from
 * start(AppViewModel, StoryBadge, List). The int state field decides what start, stop, pause and
 * resume do, and next and back go through stop() and start(). startPlayback rebuilds the header
 * progress bars, the current StoryView and a 10-second ValueAnimator whose updates fill the
 * current bar and report a one-time read impression; a natural end of the animator advances or
 * finishes playback. createSnapshot and restoreSnapshot carry badge, list, index, state and play
 * time into a later rebuild.
 */
package com.fenrero.helper.view.stories;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fenrero.R;
import com.fenrero.databinding.StoryPlayerProgressBarBinding;
import com.fenrero.databinding.StoryPlayerViewBinding;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.general.DisallowInterceptionTouchListener;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.BaseStory;
import com.fenrero.mvvm.model.StoryBadge;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.stories.StoriesModule;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StoryPlayerView extends FrameLayout implements StoryView.StoryViewListener {

    /**
     * State codes held in state. LOADING_SHOULD_PLAY records a start() request made while stories
     * are still loading, so onDataLoaded plays instead of leaving the first story paused; pause()
     * and stop() during loading drop back to LOADING and resume() sets the request again.
     */
    public static final int STATE_NOT_INITIALIZED = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADING_SHOULD_PLAY = 2;
    public static final int STATE_LOADED = 3;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSED = 5;
    public static final int STATE_STOPPED = 6;
    public static final int STATE_DESTROYED = 7;
    public static final int STATE_ERROR = 8;

    // Has to take > IMPRESSION_PLAYTIME_THRESHOLD_MS ms out of STORY_PLAYBACK_DURATION_MS ms to mark story as read
    private static final long IMPRESSION_PLAYTIME_THRESHOLD_MS = 500;
    /**
     * Length of one story. It is also the max of the current story's progress bar, whose progress
     * is set to the animator's play time in ms, so the bar is full exactly when the animation
     * ends.
     */
    private static final long STORY_PLAYBACK_DURATION_MS = 10000;

    public interface StoryPlayerViewListener {
        void onImpression(BaseStory story);
        void onStoryBadgeAllRead(StoryBadge storyBadge);
        void onPlaybackEnd();
        void onCloseClicked();
        void onStoryRestaurantClick(StoryBadge storyBadge);
        void onStoryVoucherClick(Voucher voucher);
        void onStoryMenuClick(StoryBadge storyBadge);
        void onStoryDeepLinkClick(QerkoUrlUtils.UrlTag urlTag);
    }

    /**
     * Immutable capture taken by createSnapshot and consumed by restoreSnapshot; it holds the
     * player's stories list instance itself rather than a copy.
     */
    public static class StoryPlayerSnapshot {
        private final int state;
        private final StoryBadge storyBadge;
        private final List<BaseStory> stories;
        private final int currentStoryIdx;
        private final long currentPlayTime;

        public StoryPlayerSnapshot(int state,
                                   StoryBadge storyBadge,
                                   List<BaseStory> stories,
                                   int currentStoryIdx,
                                   long currentPlayTime) {
            this.state = state;
            this.storyBadge = storyBadge;
            this.stories = stories;
            this.currentStoryIdx = currentStoryIdx;
            this.currentPlayTime = currentPlayTime;
        }

        public int getState() {
            return state;
        }

        public StoryBadge getStoryBadge() {
            return storyBadge;
        }

        public List<BaseStory> getStories() {
            return stories;
        }

        public int getCurrentStoryIdx() {
            return currentStoryIdx;
        }

        public long getCurrentPlayTime() {
            return currentPlayTime;
        }
    }

    private StoryPlayerViewBinding binding;
    /**
     * Read once in init; when on, the header progress bar is hidden and the animator is kept
     * paused so stories do not advance on their own.
     */
    private boolean isTouchExplorationEnabled;

    private StoryPlayerViewListener storyPlayerViewListener = null;

    private int state = STATE_NOT_INITIALIZED;
    private AppViewModel appViewModel;
    private StoryBadge storyBadge = null;
    /**
     * Story type filter passed to the loader. Only load() sets it and destroy() leaves it, so
     * retryAfterError can reload with the same filter.
     */
    private String[] types = new String[0];
    private List<BaseStory> stories = new ArrayList<>();
    /**
     * Index into stories; destroy() resets it to 0, next/back move it by one and restoreSnapshot
     * sets it from the snapshot.
     */
    private int currentStoryIdx = 0;

    /**
     * Timer of the current story; non-null from startPlayback until stopPlayback cancels it.
     */
    private ValueAnimator animator = null;
    /**
     * Binding of the current story's progress bar, filled by the animator update listener; stop()
     * resets that bar to 0 and drops it so a restarted story begins empty.
     */
    private StoryPlayerProgressBarBinding currentProgressBarBinding = null;

    /**
     * Kept so the forever-observer can be removed, either by the observer itself on a final result
     * or by destroy().
     */
    private LiveData<StoriesModule.UiStories> storiesLoadingLiveData = null;
    private final Observer<StoriesModule.UiStories> storiesLoadingObserver = new Observer<StoriesModule.UiStories>() {
        @Override
        public void onChanged(StoriesModule.UiStories uiStories) {
            if (uiStories == null) return;

            // Loaded (2) or error (3): loading is finished, stop observing
            if (uiStories.getState() == StoriesModule.UiStories.STATE_SUCCESS ||
                    uiStories.getState() == StoriesModule.UiStories.STATE_ERROR) {
                if (storiesLoadingLiveData != null) {
                    storiesLoadingLiveData.removeObserver(this);
                    storiesLoadingLiveData = null;
                }
            }

            // Every emission is forwarded, including intermediate loading ones; a final one is
            // forwarded after unsubscribing.
            onDataLoaded(uiStories);
        }
    };

    public StoryPlayerView(Context context) {
        super(context);
        init();
    }

    public StoryPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoryPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public StoryPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        isTouchExplorationEnabled = Utils.isTouchExplorationEnabled(getContext());

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.story_player_view, this, true);

        setLoadingUi(false);
        setErrorUi(false);

        binding.headerLogo.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Opens the restaurant only when a badge is set and its restaurant reports it can
                // be opened; otherwise the tap does nothing.
                if (storyPlayerViewListener != null &&
                        storyBadge != null &&
                        storyBadge.getRestaurant().canBeOpened()) {
                    storyPlayerViewListener.onStoryRestaurantClick(storyBadge);
                }
            }
        });

        binding.headerCloseBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                if (storyPlayerViewListener != null) {
                    storyPlayerViewListener.onCloseClicked();
                }
            }
        });

        binding.errorRetryBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                retryAfterError();
            }
        });
        binding.errorRetryBtn.setOnTouchListener(new DisallowInterceptionTouchListener());

        // The progress bars are made INVISIBLE, not GONE, so the header keeps its layout.
        if (isTouchExplorationEnabled) {
            // Make header progress bar invisible for accessibility
            binding.headerProgressBarContainer.setVisibility(INVISIBLE);
        } else {
            binding.headerProgressBarContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * The three StoryViewListener callbacks come from the current StoryView and go straight to the
     * outer listener, and are dropped when none is set.
     */
    @Override
    public void onStoryVoucherClick(Voucher voucher) {
        if (storyPlayerViewListener != null) {
            storyPlayerViewListener.onStoryVoucherClick(voucher);
        }
    }

    @Override
    public void onStoryMenuClick(StoryBadge storyBadge) {
        if (storyPlayerViewListener != null) {
            storyPlayerViewListener.onStoryMenuClick(storyBadge);
        }
    }

    @Override
    public void onStoryDeepLinkClick(QerkoUrlUtils.UrlTag urlTag) {
        if (storyPlayerViewListener != null) {
            storyPlayerViewListener.onStoryDeepLinkClick(urlTag);
        }
    }

    public void setStoryPlayerViewListener(@Nullable StoryPlayerViewListener storyPlayerViewListener) {
        this.storyPlayerViewListener = storyPlayerViewListener;
    }

    public int getState() {
        return state;
    }

    @Nullable
    public StoryBadge getStoryBadge() {
        return storyBadge;
    }

    /**
     * Resets the player and requests the restaurant's stories of the given types; results reach
     * onDataLoaded through storiesLoadingObserver. Without a start() before success arrives, the
     * first story is shown paused with its timer at 0.
     */
    public void load(AppViewModel appViewModel,
                     StoryBadge storyBadge,
                     String[] types) {
        destroy();

        this.appViewModel = appViewModel;
        this.storyBadge = storyBadge;
        this.types = types;
        this.stories = new ArrayList<>();
        this.state = STATE_LOADING;

        updateRestaurantUi();

        // observeForever is not bound to a lifecycle, so the observer must be removed explicitly,
        // which happens on success, on error or in destroy().
        storiesLoadingLiveData = appViewModel.event.onLoadStories(storyBadge.getRestaurant().getId(), types);
        storiesLoadingLiveData.observeForever(storiesLoadingObserver);
    }

    /**
     * Plays an already fetched list at once; a null list becomes empty, and startPlayback then
     * finds no valid index and stops.
     */
    public void start(AppViewModel appViewModel,
                      @NonNull StoryBadge storyBadge,
                      @Nullable List<BaseStory> stories) {
        destroy();

        this.appViewModel = appViewModel;
        this.storyBadge = storyBadge;
        this.stories = stories != null ? stories : new ArrayList<>();
        this.state = STATE_LOADED;

        updateRestaurantUi();

        start();
    }

    /**
     * From LOADED, STOPPED or PAUSED it rebuilds playback from the start of the current story,
     * because startPlayback creates a fresh animator at 0; during LOADING it only records the
     * request, and other states are ignored.
     */
    public void start() {
        if (state == STATE_LOADED || state == STATE_STOPPED || state == STATE_PAUSED) {
            state = STATE_PLAYING;
            startPlayback();
        } else if (state == STATE_LOADING) {
            state = STATE_LOADING_SHOULD_PLAY;
        }
    }

    /**
     * Cancels the timer without advancing and empties the current bar; from LOADING_SHOULD_PLAY it
     * only withdraws the pending play request, and other states are left unchanged.
     */
    public void stop() {
        if (state == STATE_LOADED || state == STATE_PLAYING || state == STATE_PAUSED) {
            stopPlayback();

            if (currentProgressBarBinding != null) {
                currentProgressBarBinding.storyPlayerProgressBar.setProgressCompat(0, false);
                currentProgressBarBinding = null;
            }

            state = STATE_STOPPED;
        } else if (state == STATE_LOADING_SHOULD_PLAY) {
            state = STATE_LOADING;
        }
    }

    public void pause() {
        // Pausing the animator keeps its play time, so resume() continues the same story where it
        // stopped instead of rebuilding it.
        if (state == STATE_PLAYING) {
            if (animator != null) {
                animator.pause();
            }

            state = STATE_PAUSED;
        } else if (state == STATE_LOADING_SHOULD_PLAY) {
            state = STATE_LOADING;
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            // With touch exploration on, the animator stays paused while the state becomes
            // PLAYING, so the story does not advance on its own.
            if (animator != null && !isTouchExplorationEnabled) {
                animator.resume();
            }

            state = STATE_PLAYING;
        } else if (state == STATE_LOADING) {
            state = STATE_LOADING_SHOULD_PLAY;
        }
    }

    /**
     * Returns the player to an empty DESTROYED state: playback stopped, loading observer detached,
     * badge, list and index cleared, both containers emptied, loading and error UI hidden; types
     * is kept. load, start(...) and restoreSnapshot call this first so each begins from a clean
     * player.
     */
    public void destroy() {
        stop();

        if (storiesLoadingLiveData != null) {
            storiesLoadingLiveData.removeObserver(storiesLoadingObserver);
            storiesLoadingLiveData = null;
        }

        appViewModel = null;
        storyBadge = null;
        stories = new ArrayList<>();
        currentStoryIdx = 0;
        state = STATE_DESTROYED;

        binding.headerProgressBarContainer.removeAllViews();
        binding.storyViewContainer.removeAllViews();

        setLoadingUi(false);
        setErrorUi(false);
    }

    /**
     * stop() turns PLAYING or PAUSED into STOPPED and start() then plays the new index, so moving
     * forward from a paused story starts playing it.
     */
    public void next() {
        if (hasNext()) {
            stop();

            currentStoryIdx += 1;

            start();
        }
    }

    public void back() {
        if (canGoBack()) {
            stop();

            currentStoryIdx -= 1;

            start();
        }
    }

    public boolean hasNext() {
        // Example: with 3 stories this is true at index 0 and 1 and false at 2; false for an empty
        // list.
        return !stories.isEmpty() && currentStoryIdx < stories.size() - 1;
    }

    public boolean canGoBack() {
        return currentStoryIdx > 0;
    }

    @Nullable
    public StoryPlayerSnapshot createSnapshot() {
        // Cannot restore if any of these states, prevent creating snapshot
        if (storyBadge == null ||
                stories.isEmpty() ||
                state == STATE_NOT_INITIALIZED ||
                state == STATE_LOADING ||
                state == STATE_LOADING_SHOULD_PLAY ||
                state == STATE_DESTROYED ||
                state == STATE_ERROR) {
            return null;
        }

        // Elapsed ms of the current story, used to place bar and timer on restore; stays 0 when no
        // animator exists, e.g. LOADED before start or after stop().
        long currentPlayTime = 0;
        if (animator != null) {
            currentPlayTime = animator.getCurrentPlayTime();
        }

        return new StoryPlayerSnapshot(
                state,
                storyBadge,
                stories,
                currentStoryIdx,
                currentPlayTime
        );
    }

    /**
     * Only PLAYING and PAUSED snapshots rebuild playback at the saved play time; LOADED or STOPPED
     * snapshots just set state and header and wait for start().
     */
    public void restoreSnapshot(AppViewModel appViewModel, StoryPlayerSnapshot snapshot) {
        destroy();

        this.appViewModel = appViewModel;
        this.storyBadge = snapshot.getStoryBadge();
        this.stories = snapshot.getStories();
        this.currentStoryIdx = snapshot.getCurrentStoryIdx();
        this.state = snapshot.getState();

        updateRestaurantUi();

        if (this.state == STATE_PLAYING || this.state == STATE_PAUSED) {
            startPlayback(snapshot);

            if (this.state == STATE_PAUSED) {
                // pause() only acts on a playing state
                this.state = STATE_PLAYING;
                pause();
            }
        }
    }

    /**
     * Fades the header over 300 ms after cancelling any running fade, so a quick toggle cannot let
     * an older fade finish last. Fading in shows the view first and sets a null end action; fading
     * out sets it INVISIBLE at the end, keeping its layout space.
     */
    public void setHeaderVisible(boolean visible) {
        binding.storyPlayerHeader.clearAnimation();
        binding.storyPlayerHeader.animate().cancel();

        if (visible) {
            binding.storyPlayerHeader.setVisibility(VISIBLE);
            binding.storyPlayerHeader.animate()
                    .alpha(1.0f)
                    .setInterpolator(new AccelerateInterpolator())
                    .setDuration(300)
                    .withEndAction(null)
                    .start();
        } else {
            binding.storyPlayerHeader.animate()
                    .alpha(0f)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(300)
                    .withEndAction(() -> binding.storyPlayerHeader.setVisibility(INVISIBLE))
                    .start();
        }
    }

    /**
     * stories is replaced on every emission, including loading and error ones. On success a
     * LOADING player is started and paused at once, showing the first story with its timer at 0,
     * while LOADING_SHOULD_PLAY starts playing; on error the state becomes ERROR and the retry
     * layout is shown.
     */
    private void onDataLoaded(StoriesModule.UiStories uiStories) {
        stories = uiStories.getStories();

        if (uiStories.getState() == StoriesModule.UiStories.STATE_SUCCESS) {
            // Loaded
            setLoadingUi(false);
            setErrorUi(false);

            if (state == STATE_LOADING) {
                state = STATE_LOADED;
                start();

                pause();
            } else if (state == STATE_LOADING_SHOULD_PLAY) {
                state = STATE_LOADED;
                start();
            }
        } else if (uiStories.getState() == StoriesModule.UiStories.STATE_LOADING) {
            // Loading
            if (state != STATE_LOADING_SHOULD_PLAY) {
                state = STATE_LOADING;
            }

            setLoadingUi(true);
            setErrorUi(false);
        } else if (uiStories.getState() == StoriesModule.UiStories.STATE_ERROR) {
            // Error
            state = STATE_ERROR;

            setLoadingUi(false);
            setErrorUi(true);
        }
    }

    private void updateRestaurantUi() {
        if (storyBadge == null) return;

        binding.headerTitle.setText(storyBadge.getRestaurant().getName());

        Picasso picasso = Picasso.get();

        // Cancelling the pending request first keeps a slower logo load for an earlier badge from
        // overwriting this one.
        picasso.cancelRequest(binding.headerLogo);

        if (TextUtils.isEmpty(storyBadge.getRestaurant().getLogoUrl())) {
            binding.headerLogo.setImageResource(R.drawable.ic_bill_restaurant_logo);
        } else {
            int logoW = getResources().getDimensionPixelSize(R.dimen.bill_restaurant_logo_width);
            int logoH = getResources().getDimensionPixelSize(R.dimen.bill_restaurant_logo_height);

            // The logo URL gets resize parameters built from the logo dimension resources in
            // pixels; the default logo is shown while loading and on failure.
            picasso.load(
                    storyBadge.getRestaurant().getLogoUrl() +
                            ":resize/" +
                            logoW +
                            "x" +
                            logoH +
                            ":fit/contain:background/00000000.png"
            )
                    .placeholder(R.drawable.ic_bill_restaurant_logo)
                    .error(R.drawable.ic_bill_restaurant_logo)
                    .into(binding.headerLogo);
        }
    }

    private void setLoadingUi(boolean loading) {
        binding.progressLayout.setVisibility(loading ? VISIBLE : GONE);
    }

    private void setErrorUi(boolean error) {
        binding.errorLayout.setVisibility(error ? VISIBLE : GONE);
    }

    private void stopPlayback() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void startPlayback() {
        startPlayback(null);
    }

    /**
     * Builds bars, story view and timer for the current index, and restores bar and play time when
     * a snapshot is given. Any previous animator is cancelled first so two timers never run at
     * once.
     */
    private void startPlayback(@Nullable StoryPlayerSnapshot snapshot) {
        stopPlayback();

        // Example: an empty list gives stories.size() - 1 = -1, so index 0 fails the check and
        // stop() moves PLAYING to STOPPED without building anything.
        if (appViewModel == null ||
                storyBadge == null ||
                currentStoryIdx < 0 ||
                currentStoryIdx > stories.size() - 1) {
            stop();
            return;
        }

        // Cleared so no bar from an earlier build is updated; the loop sets it again for the
        // current index.
        currentProgressBarBinding = null;

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        binding.headerProgressBarContainer.removeAllViews();

        // One bar per story, each taking an equal share of the row via weight 1: earlier stories
        // full at 100 of 100, the current one on the 0 to 10000 ms scale, later ones empty.
        // Example: 3 stories at index 1 give full, running, empty.
        for (int i = 0; i < stories.size(); ++i) {
            StoryPlayerProgressBarBinding progressBarBinding = DataBindingUtil.inflate(layoutInflater, R.layout.story_player_progress_bar, null, false);

            if (i < currentStoryIdx) {
                progressBarBinding.storyPlayerProgressBar.setMax(100);
                progressBarBinding.storyPlayerProgressBar.setProgressCompat(100, false);
            } else if (i == currentStoryIdx) {
                currentProgressBarBinding = progressBarBinding;
                progressBarBinding.storyPlayerProgressBar.setMax((int) STORY_PLAYBACK_DURATION_MS);

                if (snapshot != null) {
                    progressBarBinding.storyPlayerProgressBar.setProgressCompat((int) snapshot.getCurrentPlayTime(), false);
                } else {
                    progressBarBinding.storyPlayerProgressBar.setProgressCompat(0, false);
                }
            } else {
                progressBarBinding.storyPlayerProgressBar.setMax(100);
                progressBarBinding.storyPlayerProgressBar.setProgressCompat(0, false);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

            binding.headerProgressBarContainer.addView(progressBarBinding.getRoot(), layoutParams);
        }

        BaseStory currentStory = stories.get(currentStoryIdx);

        binding.storyViewContainer.removeAllViews();

        // A new StoryView for each build, with this player as its listener so its clicks reach
        // storyPlayerViewListener.
        StoryView storyView = new StoryView(getContext(), storyBadge, currentStory, this);
        binding.storyViewContainer.addView(storyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        animator = ValueAnimator.ofFloat(0, STORY_PLAYBACK_DURATION_MS);
        animator.setDuration(STORY_PLAYBACK_DURATION_MS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (currentProgressBarBinding != null) {
                    // Progress equals elapsed ms on the 10000 scale; e.g. 2500 ms shows a
                    // quarter-full bar.
                    currentProgressBarBinding.storyPlayerProgressBar.setProgressCompat((int) valueAnimator.getCurrentPlayTime(), false);
                }
            }
        });
        // The impression listener is skipped when a restored snapshot is already past the
        // threshold, since that story was already counted. Example: a snapshot at 300 ms still
        // reports once play time passes 500 ms; one at 4000 ms does not report again.
        if (snapshot == null || snapshot.getCurrentPlayTime() <= IMPRESSION_PLAYTIME_THRESHOLD_MS) {
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Runs once: marks the story read, reports the impression, clears the badge's
                    // unread flag when no story is still unread, then removes itself.
                    if (valueAnimator.getCurrentPlayTime() > IMPRESSION_PLAYTIME_THRESHOLD_MS) {
                        BaseStory currentStory = stories.get(currentStoryIdx);
                        currentStory.setUnread(false);

                        if (storyPlayerViewListener != null) {
                            storyPlayerViewListener.onImpression(currentStory);
                        }

                        if (storyBadge != null && storyBadge.hasUnreadStory() && isAllStoriesRead()) {
                            storyBadge.setHasUnreadStory(false);

                            if (storyPlayerViewListener != null) {
                                storyPlayerViewListener.onStoryBadgeAllRead(storyBadge);
                            }
                        }

                        valueAnimator.removeUpdateListener(this);
                    }
                }
            });
        }
        // Cancelling an animator calls onAnimationCancel before onAnimationEnd, so the flag keeps
        // stop(), next() and back() from counting as a finished story; only a natural end
        // advances.
        animator.addListener(new AnimatorListenerAdapter() {

            private boolean wasCanceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                wasCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (wasCanceled) return;

                onPlaybackEnd();
            }
        });
        animator.start();

        if (snapshot != null) {
            // Seeking after start() resumes the restored story at its saved time; e.g. 4000 ms
            // leaves 6000 ms to run.
            animator.setCurrentPlayTime(snapshot.getCurrentPlayTime());
        }

        if (isTouchExplorationEnabled) {
            // Pause the progress bar animation for accessibility
            animator.pause();
        }
    }

    /**
     * Called when a story's timer runs out: moves to the next story, or after the last one stops
     * and notifies the listener.
     */
    private void onPlaybackEnd() {
        if (hasNext()) {
            next();
        } else {
            stop();

            if (storyPlayerViewListener != null) {
                storyPlayerViewListener.onPlaybackEnd();
            }
        }
    }

    /**
     * True for an empty list.
     */
    private boolean isAllStoriesRead() {
        for (BaseStory story : stories) {
            if (story.isUnread()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Reloads with the arguments of the failed load, and start() after load() sets
     * LOADING_SHOULD_PLAY so playback begins once data arrives. Nothing happens without a view
     * model, a badge or a non-empty types array.
     */
    private void retryAfterError() {
        if (appViewModel != null &&
                storyBadge != null &&
                types.length > 0) {
            load(appViewModel, storyBadge, types);
            start();
        }
    }
}
