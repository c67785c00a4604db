package com.fenrero.helper.view.tip;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The "other" tip button. TipView3 keeps it apart from the preset buttons: its emoji follows the
 * entered tip ratio and its width is set separately.
 */
public class TipView3ItemOther extends TipView3Item {

	public TipView3ItemOther(Context context) {
		super(context);
	}

	public TipView3ItemOther(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
