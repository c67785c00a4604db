/*
 * Five-icon rating control in which exactly one icon, the chosen value, is highlighted and a label
 * describes that value. Taps and setStars both go through setStartsImpl. It stores the count and
 * repaints every icon, the label text, the label color and the selected states from that one
 * value. Tapping the icon that is already chosen clears the rating back to zero.
 */
package com.fenrero.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.FeedbackStarsBinding;

public class FeedbackStars extends FrameLayout {

    private FeedbackStarsBinding binding;
    /**
     * Current rating; zero means no rating, and getStarsCount returns the value as stored.
     */
    private int starsCount = 0;

    public FeedbackStars(Context context) {
        super(context);
        init();
    }

    public FeedbackStars(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeedbackStars(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FeedbackStars(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.feedback_stars, this, true);

        binding.feedbackStar1.setOnClickListener(view -> {
            // Toggle: tapping star 1 when the rating is 1 clears it to 0, otherwise it sets the
            // rating to 1. The other four listeners follow the same pattern with their own values.
            if (starsCount == 1) {
                setStartsImpl(0);
            } else {
                setStartsImpl(1);
            }
        });
        binding.feedbackStar2.setOnClickListener(view -> {
            if (starsCount == 2) {
                setStartsImpl(0);
            } else {
                setStartsImpl(2);
            }
        });
        binding.feedbackStar3.setOnClickListener(view -> {
            if (starsCount == 3) {
                setStartsImpl(0);
            } else {
                setStartsImpl(3);
            }
        });
        binding.feedbackStar4.setOnClickListener(view -> {
            if (starsCount == 4) {
                setStartsImpl(0);
            } else {
                setStartsImpl(4);
            }
        });
        binding.feedbackStar5.setOnClickListener(view -> {
            if (starsCount == 5) {
                setStartsImpl(0);
            } else {
                setStartsImpl(5);
            }
        });
    }

    public void setTitle(int titleResId) {
        binding.title.setText(titleResId);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setTitleContentDescription(String title) {
        binding.title.setContentDescription(title);
    }

    /**
     * A null subtitle hides the line and empties its text; any other value, an empty string
     * included, shows it.
     */
    public void setSubtitle(String subtitle) {
        if (subtitle == null) {
            binding.subtitle.setVisibility(GONE);
            binding.subtitle.setText("");
        } else {
            binding.subtitle.setVisibility(VISIBLE);
            binding.subtitle.setText(subtitle);
        }
    }

    public int getStarsCount() {
        return starsCount;
    }

    /**
     * No range check is made; the value goes straight to setStartsImpl.
     */
    public void setStars(int starsCount) {
        setStartsImpl(starsCount);
    }

    private void setStartsImpl(int starsCount) {
        this.starsCount = starsCount;

        // Every icon is reset to its plain image first, so only the branch below marks a single
        // icon; changing the rating from 4 to 2 un-highlights icon 4.
        binding.feedbackStar1.setImageResource(R.drawable.ic_star_emo_1);
        binding.feedbackStar2.setImageResource(R.drawable.ic_star_emo_2);
        binding.feedbackStar3.setImageResource(R.drawable.ic_star_emo_3);
        binding.feedbackStar4.setImageResource(R.drawable.ic_star_emo_4);
        binding.feedbackStar5.setImageResource(R.drawable.ic_star_emo_5);

        // Zero or a negative value shows the none label. Any value above 4 takes the last branch,
        // so 7 shows the five label and the fifth selected image, while setSelected below marks no
        // icon and getStarsCount returns 7.
        if (starsCount <= 0) {
            binding.valueLabel.setText(R.string.payment_feedback_star_none);
        } else if (starsCount == 1) {
            binding.valueLabel.setText(R.string.payment_feedback_star_1);
            binding.feedbackStar1.setImageResource(R.drawable.ic_star_emo_1_selected);
        } else if (starsCount == 2) {
            binding.valueLabel.setText(R.string.payment_feedback_star_2);
            binding.feedbackStar2.setImageResource(R.drawable.ic_star_emo_2_selected);
        } else if (starsCount == 3) {
            binding.valueLabel.setText(R.string.payment_feedback_star_3);
            binding.feedbackStar3.setImageResource(R.drawable.ic_star_emo_3_selected);
        } else if (starsCount == 4) {
            binding.valueLabel.setText(R.string.payment_feedback_star_4);
            binding.feedbackStar4.setImageResource(R.drawable.ic_star_emo_4_selected);
        } else {
            binding.valueLabel.setText(R.string.payment_feedback_star_5);
            binding.feedbackStar5.setImageResource(R.drawable.ic_star_emo_5_selected);
        }

        // The label is grey when there is no rating and takes the accent color for any positive
        // value.
        binding.valueLabel.setTextColor(getContext().getResources().getColor(starsCount <= 0 ? R.color.neutral_400 : R.color.colorAccent));

        binding.feedbackStar1.setSelected(starsCount == 1);
        binding.feedbackStar2.setSelected(starsCount == 2);
        binding.feedbackStar3.setSelected(starsCount == 3);
        binding.feedbackStar4.setSelected(starsCount == 4);
        binding.feedbackStar5.setSelected(starsCount == 5);
    }

}
