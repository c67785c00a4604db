/*
 * Material text view that renders a list of Bill.TokenizedString tokens through
 * ViewUtils.setTokenizedText with the surface and accent colours; a null list clears the text.
 */
package com.fenrero.helper.view.general;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.mvvm.model.Bill;

import java.util.List;

public class TokenizedTextView extends MaterialTextView {
    public TokenizedTextView(@NonNull Context context) {
        super(context);
    }

    public TokenizedTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TokenizedTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTokenizedText(List<Bill.TokenizedString> tokenizedText){
        if (tokenizedText == null){
            setText(null);
        } else {
            // The colours are passed as resource ids, not resolved colour values.
            ViewUtils.setTokenizedText(this, tokenizedText, R.color.colorOnSurface, R.color.colorAccent, false, false);
        }
    }
}
