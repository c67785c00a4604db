package com.fenrero.helper.view.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.EmptyLayoutBinding;

/**
 * Empty state with an optional icon, a title, an optional subtitle and an optional button. It
 * starts hidden and becomes visible only through show.
 */
public class EmptyLayout extends FrameLayout {

    private EmptyLayoutBinding binding;

    public EmptyLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public EmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.empty_layout, this, true);
        // Keeps the layout collapsed (GONE) until show supplies content.
        hide();
    }

    /**
     * Shows the title and subtitle without an icon and a button.
     */
    public void show(String title, @Nullable String subtitle) {
        show(0, title, subtitle, null);
    }

    public void show(@DrawableRes int iconResId, String title, @Nullable String subtitle) {
        show(iconResId, title, subtitle, null);
    }

    /**
     * An icon id of 0 hides the icon, and a null subtitle or button text hides that view.
     */
    public void show(@DrawableRes int iconResId, String title, @Nullable String subtitle, @Nullable String buttonText) {
        binding.root.setVisibility(View.VISIBLE);
        if (iconResId != 0) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(iconResId);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
        binding.title.setText(title);
        binding.subtitle.setVisibility(subtitle != null ? View.VISIBLE : View.GONE);
        binding.subtitle.setText(subtitle);
        binding.button.setVisibility(buttonText != null ? View.VISIBLE : View.GONE);
        binding.button.setText(buttonText);
    }

    public void hide() {
        binding.root.setVisibility(View.GONE);
    }

    public void setOnButtonClickListener(@Nullable View.OnClickListener listener) {
        binding.button.setOnClickListener(listener);
    }

    public void setTitleTextColor(@ColorInt int color) {
        binding.title.setTextColor(color);
    }
}
