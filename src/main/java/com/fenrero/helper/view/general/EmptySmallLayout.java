/*
 * Placeholder view that shows an icon and a title. It starts hidden; show fills in both and
 * reveals it, and hide collapses it again.
 */
package com.fenrero.helper.view.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.EmptySmallLayoutBinding;

public class EmptySmallLayout extends FrameLayout {

    /**
     * Set by init, which every constructor calls, so show and hide always have a binding.
     */
    private EmptySmallLayoutBinding binding;

    public EmptySmallLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public EmptySmallLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptySmallLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EmptySmallLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.empty_small_layout, this, true);
        // Starts GONE, so the view takes no layout space until show is called.
        hide();
    }

    public void show(@DrawableRes int iconResId, String title) {
        // Visibility is set before the icon and text, in the same call; hide uses GONE, so the
        // space collapses rather than staying blank.
        binding.root.setVisibility(View.VISIBLE);
        binding.icon.setImageResource(iconResId);
        binding.title.setText(title);
    }

    public void hide() {
        binding.root.setVisibility(View.GONE);
    }

}
