/*
 * Joins the non-empty notes into one newline-separated subtitle, or leaves it null.
 */
package com.fenrero.mvvm.viewmodel.modules.bill;

import android.text.TextUtils;

import java.util.List;

public class UiSubtitle {

    private String subtitle;

    public UiSubtitle(List<String> notes) {
        if (notes != null && notes.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String string : notes) {
                if (!TextUtils.isEmpty(string)) {
                    builder.append(string);
                    builder.append('\n');
                }
            }
            // Trimming removes the last newline, so ["a", "", "b"] gives "a\nb". A result that is
            // only whitespace becomes null.
            subtitle = builder.toString().trim();
            if (subtitle.isEmpty()) {
                subtitle = null;
            }
        }
    }

    public String getSubtitle() {
        return subtitle;
    }

    void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
