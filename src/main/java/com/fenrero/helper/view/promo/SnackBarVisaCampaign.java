/*
 * A FrameLayout holding the snack_bar_visa_campaign layout, inflated into itself from each of the
 * four constructors. Its only behaviour beyond layout is the overridden setOnClickListener, which
 * hands a caller's listener to the layout's content view instead of to this outer container.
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
import com.fenrero.databinding.SnackBarVisaCampaignBinding;

public class SnackBarVisaCampaign extends FrameLayout {

    private SnackBarVisaCampaignBinding binding;

    public SnackBarVisaCampaign(Context context) {
        super(context);
        init();
    }

    public SnackBarVisaCampaign(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SnackBarVisaCampaign(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SnackBarVisaCampaign(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The inflater comes from this view's context, so the layout picks up that context's theme
        // and resources.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the layout root is added as this view's child and the binding
        // keeps a reference to the content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.snack_bar_visa_campaign, this, true);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        binding.content.setOnClickListener(l);
    }

}
