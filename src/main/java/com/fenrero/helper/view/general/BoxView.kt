/*
 * Shows a list of label/value pairs as stacked rows: each constructor inflates the box_view layout
 * into this frame, and setValues rebuilds the rows inside its box container from the given list,
 * one box_view_item row per entry.
 */
package com.fenrero.helper.view.general

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenrero.R
import com.fenrero.databinding.BoxViewBinding
import com.fenrero.databinding.BoxViewItemBinding
import com.fenrero.mvvm.model.LabelValue

class BoxView: FrameLayout {
    private val binding: BoxViewBinding

    constructor(context: Context): super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.box_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.box_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.box_view, this, true)
    }

    /**
     * Clears the existing rows first, so calling this again replaces the rows rather than
     * appending to them; a null or empty list leaves the box empty. For example, two entries give
     * two rows in list order.
     */
    fun setValues(values: List<LabelValue>?) {
        binding.box.removeAllViews()
        if (!values.isNullOrEmpty()) {
            val inflater = LayoutInflater.from(context)
            for (labelValue in values) {
                val boxItemBinding = DataBindingUtil.inflate<BoxViewItemBinding>(inflater, R.layout.box_view_item, null, false)
                binding.box.addView(boxItemBinding.root)
                boxItemBinding.boxLabel.text = labelValue.label
                boxItemBinding.boxValue.text = labelValue.value
            }
        }
    }
}
