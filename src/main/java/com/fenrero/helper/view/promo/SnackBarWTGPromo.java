/*
 * A promo snack bar view that inflates its layout into itself from every constructor. Click
 * listeners are passed on to the inner content view rather than kept on the frame.
 */
package com.fenrero.helper.view.promo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.SnackBarWtgPromoBinding;

public class SnackBarWTGPromo extends FrameLayout {

    private SnackBarWtgPromoBinding binding;

    public SnackBarWTGPromo(Context context) {
        super(context);
        init();
    }

    public SnackBarWTGPromo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SnackBarWTGPromo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SnackBarWTGPromo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.snack_bar_wtg_promo, this, true);
    }

    /**
     * This override makes a listener set on this view fire for taps on binding.content. It depends
     * on init() having run, which every constructor does first.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        binding.content.setOnClickListener(l);
    }
}
