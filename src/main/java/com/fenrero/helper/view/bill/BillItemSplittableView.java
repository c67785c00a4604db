/*
 * Inflates a two-button plus/minus control into this FrameLayout and lets callers restyle each
 * button to look enabled or disabled. Every constructor funnels into init(), which inflates the
 * layout with data binding, attaches it to this view and wraps both buttons in HoldGesture.
 * Callers reach the inner views through getBinding() and change each button's look with the two
 * setters.
 */
package com.fenrero.helper.view.bill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.BillItemSplittableViewBinding;
import com.fenrero.helper.view.general.HoldGesture;

public class BillItemSplittableView extends FrameLayout {
    
    /**
     * Set once by init() during construction, so it is non-null for every public method.
     */
    private BillItemSplittableViewBinding binding = null;
    
    public BillItemSplittableView(@NonNull Context context) {
        super(context);
        init();
    }
    
    public BillItemSplittableView(@NonNull Context context,
                                  @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public BillItemSplittableView(@NonNull Context context,
                                  @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    public BillItemSplittableView(@NonNull Context context,
                                  @Nullable AttributeSet attrs,
                                  int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    
    /**
     * Passing this as parent with attach set to true adds the inflated layout as this view's
     * child; the HoldGesture instances are not kept in any field.
     */
    private void init() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(this.getContext()),
                R.layout.bill_item_splittable_view, this, true);
        
        new HoldGesture(binding.splittableMinus);
        new HoldGesture(binding.splittablePlus);
    }
    
    /**
     * Exposes the inner views so callers can attach listeners and bind text.
     */
    public BillItemSplittableViewBinding getBinding() {
        return binding;
    }
    
    /**
     * Swaps only the background and icon drawables; the button's enabled flag is left unchanged,
     * so it still receives input.
     */
    public void setPlusButtonEnabled(boolean isEnabled) {
        if (isEnabled) {
            binding.splittablePlus.setBackgroundResource(
                    R.drawable.bill_item_splittable_plus_selector);
            binding.splittablePlus.setImageResource(R.drawable.ic_bill_item_plus);
        } else {
            binding.splittablePlus.setBackgroundResource(
                    R.drawable.bill_item_splittable_plus_bg);
            binding.splittablePlus.setImageResource(R.drawable.ic_bill_item_plus_disabled);
        }
    }
    
    /**
     * Mirrors setPlusButtonEnabled for the minus button.
     */
    public void setMinusButtonEnabled(boolean isEnabled) {
        if (isEnabled) {
            binding.splittableMinus.setBackgroundResource(
                    R.drawable.bill_item_splittable_minus_selector);
            binding.splittableMinus.setImageResource(R.drawable.ic_bill_item_minus);
        } else {
            binding.splittableMinus.setBackgroundResource(
                    R.drawable.bill_item_splittable_minus_bg);
            binding.splittableMinus.setImageResource(R.drawable.ic_bill_item_minus_disabled);
        }
    }
}
