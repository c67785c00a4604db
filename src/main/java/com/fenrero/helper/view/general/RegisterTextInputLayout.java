/*
 * Input layout that shows a check icon at its end while the typed text passes the current
 * validator. init sets up a hidden custom end icon and, once an EditText is attached, re-checks
 * after every text change; setValidator stores the rule and checks the current text at once.
 * isValid keeps the result of the last check made with a validator set, and starts true.
 */
package com.fenrero.helper.view.general;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrero.R;
import com.fenrero.helper.utils.UrlUtils;
import com.fenrero.helper.utils.Utils;

public class RegisterTextInputLayout extends TextInputLayout {
    /**
     * Every validator trims first, so whitespace-only text fails: "  " becomes "" and gives false.
     */
    public static Validator NON_EMPTY_VALIDATOR = s -> s.trim().length() > 0;

    public static Validator PHONE_VALIDATOR = s -> {
        String trimmedString = s.trim();
        // Empty text is rejected before UrlUtils is consulted.
        return !TextUtils.isEmpty(trimmedString) && UrlUtils.isPhone(trimmedString);
    };

    public static Validator EMAIL_VALIDATOR = s -> {
        String trimmedString = s.trim();
        return !TextUtils.isEmpty(trimmedString) && UrlUtils.isEmailAddress(trimmedString);
    };

    public static Validator BIRTH_YEAR_VALIDATOR = s -> {
        String trimmedString = s.trim();
        return !TextUtils.isEmpty(trimmedString) && Utils.isBirthYear(trimmedString);
    };

    public interface Validator {
        boolean validate(String text);
    }

    private Validator validator = null;
    private boolean isValid = true;

    public RegisterTextInputLayout(Context context) {
        super(context);
        init();
    }

    public RegisterTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RegisterTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setValidator(Validator validator) {
        this.validator = validator;
        validate();
    }

    public boolean isValid() {
        return isValid;
    }

    private void init(){
        setEndIconMode(END_ICON_CUSTOM);
        setEndIconDrawable(R.drawable.ic_edit_check);
        setEndIconActivated(true);
        setEndIconVisible(false);

        // The EditText may be attached after construction, so the watcher is added from the attach
        // callback.
        addOnEditTextAttachedListener(input -> {
            if (input.getEditText() != null) initEditText(input.getEditText());
        });
    }

    private void initEditText(EditText editText){
        editText.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                validate(s.toString());
            }
        });
    }

    private void validate(){
        // If no EditText is attached yet, nothing is checked until the first text change.
        if (getEditText() != null && getEditText().getText() != null) validate(getEditText().getText().toString());
    }
    private void validate(String text){
        // With no validator the icon is hidden and isValid keeps its previous value.
        boolean isValid = false;

        if (validator != null){
            isValid = validator.validate(text);
            this.isValid = isValid;
        }

        setEndIconVisible(isValid);
    }
}
