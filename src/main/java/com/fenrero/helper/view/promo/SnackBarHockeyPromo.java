/*
 * A FrameLayout that builds the snackbar_hockey_promo layout inside itself from whichever
 * constructor runs, and offers only a click hook. The overridden setOnClickListener sends the
 * listener to the layout's content view rather than to this container, so the whole interaction
 * sits on that inner view.
 */
package com.fenrero.helper.view.promo;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.SnackbarHockeyPromoBinding;

public class SnackBarHockeyPromo extends FrameLayout {

    private SnackbarHockeyPromoBinding binding;

    public SnackBarHockeyPromo(Context context) {
        super(context);
        init();
    }

    public SnackBarHockeyPromo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SnackBarHockeyPromo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SnackBarHockeyPromo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflating with this as parent and attachToRoot true makes the layout root a child of
        // this view and stores the binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.snackbar_hockey_promo, this, true);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        binding.content.setOnClickListener(l);
    }

}
