/*
 * A FrameLayout that inflates the snackbar_gpr_promo layout into itself from every constructor and
 * exposes a single click hook. Its setOnClickListener override routes a caller's listener to the
 * layout's content view instead of to this container, so taps are handled on that inner view.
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
import com.fenrero.databinding.SnackbarGprPromoBinding;

public class SnackBarGPRPromo extends FrameLayout {

    private SnackbarGprPromoBinding binding;

    public SnackBarGPRPromo(Context context) {
        super(context);
        init();
    }

    public SnackBarGPRPromo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SnackBarGPRPromo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SnackBarGPRPromo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated root becomes this view's child; the binding is
        // kept for the click override.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.snackbar_gpr_promo, this, true);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        binding.content.setOnClickListener(l);
    }

}
