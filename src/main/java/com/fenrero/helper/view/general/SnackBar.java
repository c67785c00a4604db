/*
 * Frame layout that shows a message and icon, slides its content in from above, waits, fades it
 * out and hides it. Every constructor inflates the layout into itself and starts hidden. show
 * cancels any running animation first, so a new call restarts the sequence instead of stacking on
 * the old one.
 */
package com.fenrero.helper.view.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.SnackBarBinding;
import com.fenrero.mvvm.viewmodel.modules.snackbar.SnackBarModule;

public class SnackBar extends FrameLayout {
    private SnackBarBinding binding;

    public SnackBar(@NonNull Context context) {
        super(context);
        init();
    }

    public SnackBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SnackBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SnackBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        // attachToRoot is true, so the inflated layout becomes this frame's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.snack_bar, this, true);
        hide();
    }

    public void show(SnackBarModule.SnackBarData data){
        binding.text.setText(data.getTextResId());
        binding.text.setCompoundDrawablesRelativeWithIntrinsicBounds(data.getIconResId(), 0, 0, 0);

        binding.content.clearAnimation();
        // A cancelled ViewPropertyAnimator skips its withEndAction, so a pending hide from an
        // earlier show cannot fire.
        binding.content.animate().cancel();
        binding.content.setVisibility(View.VISIBLE);
        // Restores full opacity, since an earlier fade may have left it at 0.
        binding.content.setAlpha(1f);

        // Starts one root height above its resting place; if the root is not laid out yet its
        // height is 0 and there is no slide.
        binding.content.setTranslationY(-binding.root.getHeight());
        // Timing: 500 ms delay plus 400 ms slide, then 2000 ms pause plus 400 ms fade, so the bar
        // hides about 3.3 s after show.
        binding.content.animate()
                .setStartDelay(500)
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .translationY(0)
                .withEndAction(()->{
                    binding.content.animate()
                            .setStartDelay(2_000)
                            .setDuration(400)
                            .setInterpolator(new LinearInterpolator())
                            .alpha(0f)
                            .withEndAction(this::hide)
                            .start();
                })
                .start();
    }

    public void hide(){
        binding.content.clearAnimation();
        binding.content.animate().cancel();
        // INVISIBLE keeps the bar's layout space, unlike GONE.
        binding.content.setVisibility(View.INVISIBLE);
    }
}
