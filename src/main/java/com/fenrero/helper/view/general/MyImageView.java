/*
 * Subclass of AppCompatImageView that adds no behaviour: each of its three constructors only
 * forwards its arguments to the matching superclass constructor.
 */
package com.fenrero.helper.view.general;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the voucher card's title (voucher_view_title.xml).
 */
public class MyImageView extends AppCompatImageView {

    public MyImageView(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor when the view is declared in XML, with the
     * attributes written there.
     */
    public MyImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also takes a default style attribute, which the superclass uses as a source of default
     * attribute values.
     */
    public MyImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
