package com.fenrero.helper.view.general;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that tells a listener whenever its image is replaced, e.g. when Picasso delivers a
 * loaded image.
 */
public class MyImageView extends AppCompatImageView {

    public interface OnImageChangeListiner {
        void onImageChanged(MyImageView view);
    }

    private OnImageChangeListiner onImageChangeListiner = null;

    public MyImageView(@NonNull Context context) {
        super(context);
    }

    public MyImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnImageChangeListiner(@Nullable OnImageChangeListiner onImageChangeListiner) {
        this.onImageChangeListiner = onImageChangeListiner;
    }

    /**
     * Bitmaps and Picasso results arrive here too, as ImageView wraps them in a drawable.
     */
    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        notifyImageChanged();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        notifyImageChanged();
    }

    private void notifyImageChanged() {
        // Null during the super constructor, which may already set the image from the layout.
        if (onImageChangeListiner != null) {
            onImageChangeListiner.onImageChanged(this);
        }
    }
}
