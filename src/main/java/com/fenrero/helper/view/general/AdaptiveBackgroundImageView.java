/*
 * On every draw, samples the four corner pixels of the drawable's bitmap and sets the view
 * background to that color when all four are identical. Otherwise, or when there is no bitmap or
 * reading it fails, the background becomes the transparent default. The background is set after
 * super.onDraw, in the same pass that drew the image.
 */
package com.fenrero.helper.view.general;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenrero.analytics.A;

/**
 * Sets the background color to the color of the image's corner pixels when all four corners match.
 */
public class AdaptiveBackgroundImageView extends AppCompatImageView {

    /**
     * Alpha 0, so the view shows through as transparent whenever no shared corner color is found.
     */
    private static final int DEFAULT_BG_COLOR = 0x00FFFFFF;

    public AdaptiveBackgroundImageView(Context context) {
        super(context);
    }

    public AdaptiveBackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptiveBackgroundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            int bgColor = DEFAULT_BG_COLOR;

            Drawable d = getDrawable();

            if (d != null) {
                // The cast expects a BitmapDrawable; any other Drawable throws ClassCastException,
                // which the catch below turns into the default color.
                Bitmap b = ((BitmapDrawable) d).getBitmap();

                // If the bitmap is not empty
                if (b != null &&
                        b.getWidth() > 0 &&
                        b.getHeight() > 0) {
                    // getPixel is zero-based, so corners sit at width-1 and height-1; a 100x40
                    // bitmap samples (0,0), (0,39), (99,0) and (99,39).
                    int bgRef = b.getPixel(0, 0);
                    if (bgRef == b.getPixel(0, b.getHeight() - 1) &&
                            bgRef == b.getPixel(b.getWidth() - 1, 0) &&
                            bgRef == b.getPixel(b.getWidth() - 1, b.getHeight() - 1)) {
                        bgColor = bgRef;
                    }
                }
            }

            setBackgroundColor(bgColor);
        } catch (Exception e) {
            // The exception goes to A.logNonFatalException and is not rethrown, so a failure here
            // never escapes onDraw.
            A.logNonFatalException(e);
            setBackgroundColor(DEFAULT_BG_COLOR); // Something went wrong.
        }
    }


}
