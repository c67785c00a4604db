/*
 * Wraps a single story in a container view and picks the concrete child view from the story's
 * runtime class: message, image, menu or survey. Message, image and menu views receive the owner's
 * StoryViewListener for voucher, menu and deep-link clicks, while the survey view gets no
 * listener.
 */
package com.fenrero.helper.view.stories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.databinding.StoryViewBinding;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.view.stories.types.ImageStoryView;
import com.fenrero.helper.view.stories.types.MenuStoryView;
import com.fenrero.helper.view.stories.types.MessageStoryView;
import com.fenrero.helper.view.stories.types.SurveyStoryView;
import com.fenrero.mvvm.model.BaseStory;
import com.fenrero.mvvm.model.ImageStory;
import com.fenrero.mvvm.model.MenuStory;
import com.fenrero.mvvm.model.MessageStory;
import com.fenrero.mvvm.model.StoryBadge;
import com.fenrero.mvvm.model.SurveyStory;
import com.fenrero.mvvm.model.Voucher;

public class StoryView extends FrameLayout {

    /**
     * Click callbacks a story view hands to its owner; StoryPlayerView implements them and passes
     * them on.
     */
    public interface StoryViewListener {
        void onStoryVoucherClick(Voucher voucher);
        void onStoryMenuClick(StoryBadge storyBadge);
        void onStoryDeepLinkClick(QerkoUrlUtils.UrlTag urlTag);
    }

    /**
     * Inflates the container layout and attaches the matching story view to fill it; only the menu
     * view also receives the badge.
     */
    public StoryView(Context context,
                     StoryBadge restaurant,
                     BaseStory story,
                     StoryViewListener storyViewListener) {
        super(context);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        StoryViewBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.story_view, this, true);

        View storyView;
        if (story instanceof MessageStory) {
            storyView = createStory((MessageStory) story, storyViewListener);
        } else if (story instanceof ImageStory) {
            storyView = createStory((ImageStory) story, storyViewListener);
        } else if (story instanceof MenuStory) {
            storyView = createStory(restaurant, (MenuStory) story, storyViewListener);
        } else if (story instanceof SurveyStory) {
            storyView = createStory((SurveyStory) story);
        } else {
            // For an unknown story subtype the constructor returns before adding a child, so the
            // container stays empty.
            A.createAndLogNonFatalException("Unknown story: " + story.getType());
            return;
        }

        binding.root.addView(storyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private View createStory(MessageStory messageStory, StoryViewListener storyViewListener) {
        MessageStoryView messageStoryView = new MessageStoryView(getContext());
        messageStoryView.setStory(messageStory, storyViewListener);
        return messageStoryView;
    }

    private View createStory(ImageStory imageStory, StoryViewListener storyViewListener) {
        ImageStoryView imageStoryView = new ImageStoryView(getContext());
        imageStoryView.setStory(imageStory, storyViewListener);
        return imageStoryView;
    }

    private View createStory(StoryBadge restaurant, MenuStory menuStory, StoryViewListener storyViewListener) {
        MenuStoryView menuStoryView = new MenuStoryView(getContext());
        menuStoryView.setStory(restaurant, menuStory, storyViewListener);
        return menuStoryView;
    }

    private View createStory(SurveyStory surveyStory) {
        SurveyStoryView surveyStoryView = new SurveyStoryView(getContext());
        surveyStoryView.setStory(surveyStory);
        return surveyStoryView;
    }
}
