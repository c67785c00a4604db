/*
 * Compound input view that inflates one of several layouts, chosen by an XML attribute, and
 * reports the entered code to a listener. Two triggers lead to publishing: the text reaching the
 * field's maximum length, or the IME Done action. Each trigger hides the keyboard and schedules
 * publishCode 500 ms later on a main-thread handler, and a newer schedule replaces any older
 * pending one. The listener reads getCode when the delay ends, so it receives the text as it is at
 * that moment. Every selectable layout must contain views with ids code_label and code_edit,
 * because all setters work on those two views.
 */
package com.fenrero.helper.view.code;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fenrero.R;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.TextWatcherAdapter;

public class CodeView extends FrameLayout {

    /**
     * Values of the codeViewType attribute. init maps each non-zero value to its own layout; 0 or
     * any unmatched value keeps the QR code layout.
     */
    public static final int ATTR_TYPE_QR_CODE = 0;
    public static final int ATTR_TYPE_BENEFIT_PLUS_CARD = 1;
    public static final int ATTR_TYPE_BENEFIT_PLUS_CARD_CODE = 2;
    public static final int ATTR_TYPE_SODEXO_CARD = 3;
    public static final int ATTR_TYPE_SODEXO_SMS = 4;

    /**
     * Milliseconds between a completion trigger and the listener call.
     */
    private static final long PUBLISH_DELAY = 500;

    /**
     * Main-looper handler holding the single pending publish; each constructor creates it before
     * init runs.
     */
    private final Handler handler;
    private CodeEditText codeEdit;
    private TextView codeLabel;

    private CodeEditTextListener listener = null;

    public CodeView(@NonNull Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
        init(context, null);
    }

    public CodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
        init(context, attrs);
    }

    public CodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(Looper.getMainLooper());
        init(context, attrs);
    }

    public CodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Default layout, used when attrs is null (the Context-only constructor) or the type
        // matches none of the other constants.
        @LayoutRes int layoutResId = R.layout.code_view_qr_code;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CodeView);
            // First attribute of the CodeView styleable selects the layout type
            int type = a.getInt(R.styleable.CodeView_codeViewType, ATTR_TYPE_QR_CODE);
            // The TypedArray is recycled as soon as the single int is read, since nothing else is
            // taken from it.
            a.recycle();

            if (type == ATTR_TYPE_BENEFIT_PLUS_CARD) {
                layoutResId = R.layout.code_view_benefit_plus_card;
            } else if (type == ATTR_TYPE_BENEFIT_PLUS_CARD_CODE) {
                layoutResId = R.layout.code_view_benefit_plus_card_code;
            } else if (type == ATTR_TYPE_SODEXO_CARD) {
                layoutResId = R.layout.code_view_sodexo_card;
            } else if (type == ATTR_TYPE_SODEXO_SMS) {
                layoutResId = R.layout.code_view_sodexo_sms;
            }
        }

        // With attachToRoot true this returns the CodeView itself, so the findViewById calls below
        // search the inflated children.
        final View view = inflater.inflate(layoutResId, this, true);

        codeLabel = view.findViewById(R.id.code_label);
        codeEdit = view.findViewById(R.id.code_edit);

        updateGUI();

        codeEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires when the length equals the field's maximum; e.g. with a maximum of 6,
                // typing the sixth digit triggers a publish. setCode with a full-length string
                // reaches here too, because setText notifies text watchers.
                if (s != null && s.length() == codeEdit.getMaxCharsCount()) {
                    ViewUtils.hideKeyboard(getContext(), codeEdit);
                    publishCodeDelayed();
                }
            }
        });

        codeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ViewUtils.hideKeyboard(getContext(), codeEdit);
                    publishCodeDelayed();
                    // Returning true consumes Done so the default IME handling does not also run;
                    // other actions return false and fall through.
                    return true;
                }
                return false;
            }
        });
    }

    public void setListener(CodeEditTextListener listener) {
        this.listener = listener;
    }

    public void setLabel(@StringRes int resId) {
        setLabel(getContext().getString(resId));
    }

    public void setLabel(String text) {
        codeLabel.setText(text);
    }

    public void setLabelVisible(boolean isVisible) {
        codeLabel.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void requestFocusAndShowKeyboard() {
        codeEdit.requestFocus();
        ViewUtils.showKeyboard(getContext(), codeEdit);
    }

    public void setCode(String code) {
        codeEdit.setText(code);
    }

    public String getCode() {
        Editable e = codeEdit.getText();
        // Returns an empty string rather than null when the field has no Editable.
        return e != null ? e.toString() : "";
    }

    /**
     * With noFocus false the field takes focus but the keyboard is hidden; with noFocus true only
     * the text is emptied.
     */
    public void clearCode(boolean noFocus) {
        codeEdit.setText("");
        if (!noFocus) {
            codeEdit.requestFocus();
            ViewUtils.hideKeyboard(getContext(), codeEdit);
        }
    }

    private void publishCodeDelayed() {
        // Dropping earlier callbacks means that, e.g., filling the field and then pressing Done
        // within 500 ms yields one callback, not two.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                publishCode();
            }
        }, PUBLISH_DELAY);
    }

    /**
     * No-op when no listener is set; the code is read at run time, not at trigger time.
     */
    private void publishCode() {
        if (listener != null) {
            listener.onCodeEntered(getCode());
        }
    }

    private void updateGUI() {
    }

    /**
     * Receives the entered code on the main thread once the publish delay has passed.
     */
    public interface CodeEditTextListener {
        void onCodeEntered(String code);
    }

}
