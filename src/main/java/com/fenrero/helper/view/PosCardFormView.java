/*
 * Builds a vertical form at runtime from the widget list of a PosCardForm, inflating one
 * data-binding layout per supported widget type and keeping a validator for each input widget.
 * setForm must run first; it drops any earlier views and validators, so calling it again replaces
 * the whole form. validate() walks the validators in the order the widgets were added, shows or
 * clears each widget's error, and returns the collected values, or null after scrolling to the
 * first failing widget. QR widgets open a dialog held in a shared field, which the host drives by
 * forwarding onPause, onResume and camera-permission results, while PosCardFormListener answers
 * the dialog's permission questions.
 */
package com.fenrero.helper.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.databinding.PosCardWidgetCheckboxBinding;
import com.fenrero.databinding.PosCardWidgetImageBinding;
import com.fenrero.databinding.PosCardWidgetInputTextBinding;
import com.fenrero.databinding.PosCardWidgetQrScanBinding;
import com.fenrero.databinding.PosCardWidgetRadioGroupBinding;
import com.fenrero.databinding.PosCardWidgetSelectBinding;
import com.fenrero.databinding.PosCardWidgetTextBinding;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.scan.QrScanDialog;
import com.fenrero.mvvm.model.PosCardCreate;
import com.fenrero.mvvm.model.PosCardForm;
import com.fenrero.mvvm.model.PosCardWidget;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Display-only widgets (image, text) are added as plain views; every input widget also gets a
 * WidgetValidator whose validate and setError calls are made only from validate() below.
 */
public class PosCardFormView extends LinearLayout {

    /**
     * Set by setForm and used only by validate to scroll to the first error; null turns that
     * scrolling off.
     */
    private ScrollView parentScrollView = null;
    private PosCardFormListener listener = null;

    /**
     * Holds one entry per input widget, in form order, so both the submitted values and the choice
     * of the first error follow the order of the widgets.
     */
    private final List<WidgetValidator<?>> widgetValidators = new ArrayList<>();

    /**
     * Dialog of the QR widget whose button was tapped last; it is reset to null on dismissal, so
     * the forwarding methods reach only a dialog that is open.
     */
    private QrScanDialog qrScanDialog = null;

    public PosCardFormView(Context context) {
        super(context);
        init();
    }

    public PosCardFormView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PosCardFormView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PosCardFormView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this, so widgets always stack top to bottom in the order setForm
     * adds them.
     */
    private void init() {
        setOrientation(VERTICAL);
    }

    /**
     * The host calls this and onResume from its own lifecycle; both do nothing while no scan
     * dialog is open.
     */
    public void onPause() {
        if (qrScanDialog != null) {
            qrScanDialog.onPause();
        }
    }

    public void onResume() {
        if (qrScanDialog != null) {
            qrScanDialog.onResume();
        }
    }

    public void setListener(PosCardFormListener listener) {
        this.listener = listener;
    }

    /**
     * Meant for the host to call once the permission asked for through
     * onFormRequestCameraPermission has been granted, so an open dialog can start scanning.
     */
    public void onCameraPermissionGranted() {
        if (qrScanDialog != null) {
            qrScanDialog.onCameraPermissionGranted();
        }
    }

    /**
     * Views and validators are cleared before the null or empty check, so an empty form leaves the
     * view blank. Type strings that match none of the branches are skipped without a view. Select
     * and radio groups with no options return null, and then they are neither shown nor validated.
     */
    public void setForm(PosCardForm form, ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
        widgetValidators.clear();
        removeAllViews();
        if (form.getWidgets() == null || form.getWidgets().isEmpty()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final PosCardWidget widget : form.getWidgets()) {
            if ("IMAGE".equals(widget.getType())) {
                addImage(inflater, widget);
            } else if ("TEXT".equals(widget.getType())) {
                addText(inflater, widget, false);
            } else if ("HTML_TEXT".equals(widget.getType())) {
                addText(inflater, widget, true);
            } else if ("INPUT_TEXT".equals(widget.getType())) {
                widgetValidators.add(addInputText(inflater, widget));
            } else if ("INPUT_NUMBER".equals(widget.getType())) {
                widgetValidators.add(addInputNumber(inflater, widget));
            } else if ("INPUT_SCAN_QR".equals(widget.getType())) {
                widgetValidators.add(addQrScan(inflater, widget));
            } else if ("INPUT_CHECKBOX".equals(widget.getType())) {
                widgetValidators.add(addCheckBox(inflater, widget));
            } else if ("INPUT_SELECT_GROUP".equals(widget.getType())) {
                WidgetValidator<?> validator = addSelectGroup(inflater, widget);
                if (validator != null) {
                    widgetValidators.add(validator);
                }
            } else if ("INPUT_RADIO_GROUP".equals(widget.getType())) {
                WidgetValidator<?> validator = addRadioGroup(inflater, widget);
                if (validator != null) {
                    widgetValidators.add(validator);
                }
            }
        }
    }

    /**
     * Every validator runs even after one fails, so all errors show at once and fields that now
     * pass get their old error cleared. The method returns null if any widget failed; otherwise it
     * returns the values, where optional empty fields add no entry.
     */
    public List<PosCardCreate.PosCardCreateValue> validate() {
        List<PosCardCreate.PosCardCreateValue> values = new ArrayList<>();
        View errorView = null;
        boolean hasErrors = false;

        for (WidgetValidator<?> validator : widgetValidators) {
            int v = validator.validate(values);
            if (v != WidgetValidator.VALIDATION_OK) {
                // Only the first failing widget in form order is kept as the scroll target.
                if (errorView == null) {
                    errorView = validator.getRoot();
                }
                validator.setError(getErrorMsg(v, validator.getWidget()));
                hasErrors = true;
            } else {
                validator.setError(null);
            }
        }

        if (hasErrors) {
            if (parentScrollView != null) {
                final View finalErrorView = errorView;
                // The scroll is posted to run 300 ms later on the scroll view's queue. It targets
                // the failing widget's getTop() minus 8 dp; for example, a top of 400 px at a
                // density of 2 gives y = 384.
                parentScrollView.postDelayed(() -> {
                    // The field is read again here because setForm may have replaced it during the
                    // delay.
                    if (parentScrollView != null) {
                        parentScrollView.smoothScrollTo(0, finalErrorView.getTop() - ViewUtils.convertDpToPx(getContext(), 8));
                    }
                }, 300);
            }
            return null;
        }

        return values;
    }

    /**
     * An empty URL adds no view at all; otherwise Picasso loads the image into the layout's root
     * view after the view has already been added.
     */
    private void addImage(LayoutInflater inflater, PosCardWidget widget) {
        if (TextUtils.isEmpty(widget.getImageUrl())) {
            return;
        }
        PosCardWidgetImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.pos_card_widget_image, null, false);
        Picasso.get().load(widget.getImageUrl()).into(binding.root);
        addView(binding.getRoot());
    }

    /**
     * isHtml chooses between the widget's HTML field rendered through ViewUtils and its plain text
     * field; the same layout serves both.
     */
    private void addText(LayoutInflater inflater, PosCardWidget widget, boolean isHtml) {
        PosCardWidgetTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.pos_card_widget_text, null, false);
        if (isHtml) {
            ViewUtils.initTextWithHtml(binding.root, widget.getHtml());
        } else {
            binding.root.setText(widget.getText());
        }
        addView(binding.getRoot());
    }

    /**
     * The initial value is filled in only when it is non-empty. The validator trims the text,
     * rejects an empty value only when the widget is required, then requires the whole value to
     * match the optional pattern. It submits the trimmed text.
     */
    private WidgetValidator<?> addInputText(LayoutInflater inflater, PosCardWidget widget) {
        final PosCardWidgetInputTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.pos_card_widget_input_text, null, false);
        binding.editLayout.setHint(widget.getLabel());
        binding.edit.setInputType(InputType.TYPE_CLASS_TEXT);
        setDescription(binding.description, widget.getDescription());
        if (!TextUtils.isEmpty(widget.getInitialValue())) {
            binding.edit.setText(widget.getInitialValue());
        }
        addView(binding.getRoot());
        return new WidgetValidator<PosCardWidgetInputTextBinding>(widget, binding) {

            @Override
            int validate(List<PosCardCreate.PosCardCreateValue> form) {
                String value = ViewUtils.getText(binding.edit).trim();
                if (value.isEmpty()) {
                    if (widget.isRequired()) {
                        return VALIDATION_ERROR_EMPTY;
                    } else {
                        return VALIDATION_OK;
                    }
                }
                // matches() tests the whole value, so a pattern "[0-9]{4}" accepts "1234" but
                // rejects "12345". A pattern that fails to compile is logged and counts as
                // invalid, so the form cannot pass.
                if (!TextUtils.isEmpty(widget.getValidationRegExp())) {
                    try {
                        Pattern pattern = Pattern.compile(widget.getValidationRegExp());
                        if (!pattern.matcher(value).matches()) {
                            return VALIDATION_ERROR_INVALID;
                        }
                    } catch (PatternSyntaxException e) {
                        A.logNonFatalException(e);
                        return VALIDATION_ERROR_INVALID;
                    }
                }
                form.add(new PosCardCreate.PosCardCreateValue(widget.getId(), value));
                return VALIDATION_OK;
            }

            @Override
            void setError(String error) {
                binding.editLayout.setErrorEnabled(error != null);
                binding.editLayout.setError(error);
            }
        };
    }

    /**
     * Zero decimal places gives a signed integer keyboard; any other count gives the decimal flag.
     * The keyboard only guides input, and the validator below parses and checks the text itself.
     */
    private WidgetValidator<?> addInputNumber(LayoutInflater inflater, PosCardWidget widget) {
        final PosCardWidgetInputTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.pos_card_widget_input_text, null, false);
        binding.editLayout.setHint(widget.getLabel());
        if (widget.getDecimalPlaces() == 0) {
            binding.edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else {
            binding.edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        setDescription(binding.description, widget.getDescription());
        if (!TextUtils.isEmpty(widget.getInitialValue())) {
            binding.edit.setText(widget.getInitialValue());
        }
        addView(binding.getRoot());
        return new WidgetValidator<PosCardWidgetInputTextBinding>(widget, binding) {

            @Override
            int validate(List<PosCardCreate.PosCardCreateValue> form) {
                String value = ViewUtils.getText(binding.edit).trim();
                if (value.isEmpty()) {
                    if (widget.isRequired()) {
                        return VALIDATION_ERROR_EMPTY;
                    } else {
                        return VALIDATION_OK;
                    }
                }
                BigDecimal number;
                // BigDecimal parsing rejects text such as "1,5" or "abc" as invalid.
                try {
                    number = new BigDecimal(value);
                } catch (NumberFormatException e) {
                    return VALIDATION_ERROR_INVALID;
                }
                // Empty min or max strings mean no bound. compareTo ignores scale, so "5.0" passes
                // a min of "5". The bounds are parsed again on each validate call.
                if (!TextUtils.isEmpty(widget.getMin()) && number.compareTo(new BigDecimal(widget.getMin())) < 0) {
                    return VALIDATION_ERROR_MIN;
                }
                if (!TextUtils.isEmpty(widget.getMax()) && number.compareTo(new BigDecimal(widget.getMax())) > 0) {
                    return VALIDATION_ERROR_MAX;
                }
                // count the digits after the decimal point, ignoring trailing zeros
                int decimalPlaces = 0;
                if (PriceUtils.hasDecimalPart(number)) {
                    // Trailing zeros are stripped before counting, so "2.500" becomes "2.5" and
                    // counts 1 place, which fails when getDecimalPlaces() is 0 but passes at 1 or
                    // more.
                    String strVal = number.stripTrailingZeros().toPlainString();
                    int index = strVal.indexOf(".");
                    if (index >= 0) {
                        decimalPlaces = strVal.length() - index - 1;
                    }
                }
                if (decimalPlaces > widget.getDecimalPlaces()) {
                    return VALIDATION_ERROR_DECIMAL_PLACES;
                }
                // The parsed number is sent as plain text, so "1e3" is sent as "1000" and "007" as
                // "7", while "2.50" keeps its scale and is sent as "2.50".
                form.add(new PosCardCreate.PosCardCreateValue(widget.getId(), number.toPlainString()));
                return VALIDATION_OK;
            }

            @Override
            void setError(String error) {
                binding.editLayout.setErrorEnabled(error != null);
                binding.editLayout.setError(error);
            }
        };
    }

    /**
     * The button's tag carries the scanned text from the dialog callback to the validator. Each
     * tap creates a new dialog and stores it in the shared field. Permission questions go to the
     * form listener, and with no listener the camera counts as not granted.
     */
    private WidgetValidator<?> addQrScan(LayoutInflater inflater, PosCardWidget widget) {
        final PosCardWidgetQrScanBinding binding = DataBindingUtil.inflate(inflater, R.layout.pos_card_widget_qr_scan, null, false);
        binding.button.setText(widget.getLabel());
        setDescription(binding.description, widget.getDescription());
        binding.button.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                qrScanDialog = new QrScanDialog(getContext(), widget.getLabel(), widget.getDescription());
                qrScanDialog.setListener(new QrScanDialog.QrScanDialogListener() {

                    @Override
                    public void onQrScanned(String qr) {
                        // A later scan overwrites the tag, so only the most recent QR text is
                        // validated.
                        binding.button.setTag(qr);
                    }

                    @Override
                    public boolean onQrScanIsCameraPermissionGranted() {
                        if (listener != null) {
                            return listener.onFormIsCameraPermissionGranted();
                        } else {
                            return false;
                        }
                    }

                    @Override
                    public void onQrScanRequestCameraPermission() {
                        if (listener != null) {
                            listener.onFormRequestCameraPermission();
                        }
                    }

                    @Override
                    public void onQrScanDialogDismissed() {
                        // Clearing the field here stops onPause, onResume and permission results
                        // from reaching a closed dialog.
                        qrScanDialog = null;
                    }
                });
                qrScanDialog.show();
            }
        });
        addView(binding.getRoot());
        return new WidgetValidator<PosCardWidgetQrScanBinding>(widget, binding) {

            @Override
            int validate(List<PosCardCreate.PosCardCreateValue> form) {
                // The tag stays null until the first scan; TextUtils.isEmpty treats null and ""
                // the same, so both count as empty.
                String value = (String) binding.button.getTag();
                if (TextUtils.isEmpty(value)) {
                    if (widget.isRequired()) {
                        return VALIDATION_ERROR_EMPTY;
                    } else {
                        return VALIDATION_OK;
                    }
                }
                // Same whole-value pattern check as the text input, applied to the scanned text.
                if (value != null && !TextUtils.isEmpty(widget.getValidationRegExp())) {
                    try {
                        Pattern pattern = Pattern.compile(widget.getValidationRegExp());
                        if (!pattern.matcher(value).matches()) {
                            return VALIDATION_ERROR_INVALID;
                        }
                    } catch (PatternSyntaxException e) {
                        A.logNonFatalException(e);
                        return VALIDATION_ERROR_INVALID;
                    }
                }
                form.add(new PosCardCreate.PosCardCreateValue(widget.getId(), value));
                return VALIDATION_OK;
            }

            @Override
            void setError(String error) {
                binding.error.setVisibility((error != null) ? View.VISIBLE : View.GONE);
                binding.error.setText(error);
            }
        };
    }

    /**
     * A required checkbox must be checked. Otherwise the validator always submits a boolean, so an
     * optional unchecked box still sends false, unlike the other inputs, which skip empty values.
     */
    private WidgetValidator<?> addCheckBox(LayoutInflater inflater, PosCardWidget widget) {
        final PosCardWidgetCheckboxBinding binding = DataBindingUtil.inflate(inflater, R.layout.pos_card_widget_checkbox, null, false);
        binding.checkbox.setText(widget.getLabel());
        binding.checkbox.setChecked(widget.isChecked());
        setDescription(binding.description, widget.getDescription());
        addView(binding.getRoot());
        return new WidgetValidator<PosCardWidgetCheckboxBinding>(widget, binding) {

            @Override
            int validate(List<PosCardCreate.PosCardCreateValue> form) {
                boolean checked = binding.checkbox.isChecked();
                if (!checked && widget.isRequired()) {
                    return VALIDATION_ERROR_EMPTY;
                }
                form.add(new PosCardCreate.PosCardCreateValue(widget.getId(), checked));
                return VALIDATION_OK;
            }

            @Override
            void setError(String error) {
                binding.error.setVisibility((error != null) ? View.VISIBLE : View.GONE);
                binding.error.setText(error);
            }
        };
    }

    /**
     * The chosen Option is kept as the edit view's tag. It is set when the user picks a list item,
     * or up front when the initial value equals an option's value, where the first match wins.
     * Typed text that is not picked from the list leaves the tag unchanged, so the validator sees
     * only picked or preset options.
     */
    private WidgetValidator<?> addSelectGroup(LayoutInflater inflater, PosCardWidget widget) {
        if (widget.getOptions() == null || widget.getOptions().isEmpty()) {
            return null;
        }
        final PosCardWidgetSelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.pos_card_widget_select, null, false);
        binding.editLayout.setHint(widget.getLabel());
        setDescription(binding.description, widget.getDescription());
        final ArrayAdapter<PosCardWidget.Option> adapter = new ArrayAdapter<>(getContext(), R.layout.pos_card_widget_select_item, widget.getOptions());
        binding.edit.setAdapter(adapter);
        binding.edit.setOnItemClickListener((parent, view, position, id) -> binding.edit.setTag(binding.edit.getAdapter().getItem(position)));
        if (widget.getInitialValue() != null) {
            for (PosCardWidget.Option option : widget.getOptions()) {
                if (widget.getInitialValue().equals(option.getValue())) {
                    binding.edit.setText(option.getLabel(), false);
                    binding.edit.setTag(option);
                    break;
                }
            }
        }
        addView(binding.getRoot());
        return new WidgetValidator<PosCardWidgetSelectBinding>(widget, binding) {

            @Override
            int validate(List<PosCardCreate.PosCardCreateValue> form) {
                PosCardWidget.Option option = (PosCardWidget.Option) binding.edit.getTag();
                if (option == null) {
                    if (widget.isRequired()) {
                        return VALIDATION_ERROR_EMPTY;
                    } else {
                        return VALIDATION_OK;
                    }
                }
                form.add(new PosCardCreate.PosCardCreateValue(widget.getId(), option.getValue()));
                return VALIDATION_OK;
            }

            @Override
            void setError(String error) {
                binding.error.setVisibility((error != null) ? View.VISIBLE : View.GONE);
                binding.error.setText(error);
            }
        };
    }

    /**
     * Each option becomes a radio button with a generated id and the Option as its tag. If several
     * options share the initial value, the loop keeps overwriting selectedId, so the last one is
     * checked.
     */
    private WidgetValidator<?> addRadioGroup(LayoutInflater inflater, PosCardWidget widget) {
        if (widget.getOptions() == null || widget.getOptions().isEmpty()) {
            return null;
        }
        final PosCardWidgetRadioGroupBinding binding = DataBindingUtil.inflate(inflater, R.layout.pos_card_widget_radio_group, null, false);
        binding.label.setText(widget.getLabel());
        setDescription(binding.description, widget.getDescription());
        int selectedId = View.NO_ID;
        for (PosCardWidget.Option option : widget.getOptions()) {
            MaterialRadioButton button = new MaterialRadioButton(getContext());
            button.setId(ViewCompat.generateViewId());
            button.setText(option.getLabel());
            button.setTag(option);
            binding.radioGroup.addView(button);
            if (widget.getInitialValue() != null && widget.getInitialValue().equals(option.getValue())) {
                selectedId = button.getId();
            }
        }
        if (selectedId != View.NO_ID) {
            binding.radioGroup.check(selectedId);
        }
        addView(binding.getRoot());
        return new WidgetValidator<PosCardWidgetRadioGroupBinding>(widget, binding) {

            @Override
            int validate(List<PosCardCreate.PosCardCreateValue> form) {
                // The checked button's id is mapped back to its Option through the tag, and NO_ID
                // means nothing is selected.
                int selectedId = binding.radioGroup.getCheckedRadioButtonId();
                PosCardWidget.Option option = null;
                if (selectedId != View.NO_ID) {
                    option = (PosCardWidget.Option) binding.radioGroup.findViewById(selectedId).getTag();
                }
                if (option == null) {
                    if (widget.isRequired()) {
                        return VALIDATION_ERROR_EMPTY;
                    } else {
                        return VALIDATION_OK;
                    }
                }
                form.add(new PosCardCreate.PosCardCreateValue(widget.getId(), option.getValue()));
                return VALIDATION_OK;
            }

            @Override
            void setError(String error) {
                binding.error.setVisibility((error != null) ? View.VISIBLE : View.GONE);
                binding.error.setText(error);
            }
        };
    }

    /**
     * Empty-value messages depend on the widget type; an empty-value code from a type that is not
     * listed falls through to null. Min and max share one message that is given both bounds as the
     * widget stores them. Zero allowed decimal places gets its own message instead of a count.
     */
    private String getErrorMsg(int v, PosCardWidget widget) {
        if (v == WidgetValidator.VALIDATION_ERROR_EMPTY) {
            if ("INPUT_TEXT".equals(widget.getType())
                    || "INPUT_NUMBER".equals(widget.getType())) {
                return getContext().getString(R.string.pos_card_form_error_empty_input);
            } else if ("INPUT_SCAN_QR".equals(widget.getType())) {
                return getContext().getString(R.string.pos_card_form_error_empty_qr);
            } else if ("INPUT_CHECKBOX".equals(widget.getType())) {
                return getContext().getString(R.string.pos_card_form_error_empty_checkbox);
            } else if ("INPUT_SELECT_GROUP".equals(widget.getType())
                    || "INPUT_RADIO_GROUP".equals(widget.getType())) {
                return getContext().getString(R.string.pos_card_form_error_empty_groups);
            }
        } else if (v == WidgetValidator.VALIDATION_ERROR_INVALID) {
            return getContext().getString(R.string.pos_card_form_error_invalid);
        } else if (v == WidgetValidator.VALIDATION_ERROR_MIN
                || v == WidgetValidator.VALIDATION_ERROR_MAX) {
            return getContext().getString(R.string.pos_card_form_error_min_max, widget.getMin(), widget.getMax());
        } else if (v == WidgetValidator.VALIDATION_ERROR_DECIMAL_PLACES) {
            if (widget.getDecimalPlaces() == 0) {
                return getContext().getString(R.string.pos_card_form_error_decimal_places);
            } else {
                return getContext().getString(R.string.pos_card_form_error_too_many_decimal_places, widget.getDecimalPlaces());
            }
        }
        return null;
    }

    /**
     * GONE removes an empty description from the layout so it takes no space, and VISIBLE is set
     * again explicitly for a non-empty one.
     */
    private void setDescription(TextView textView, String description) {
        if (TextUtils.isEmpty(description)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(description);
        }
    }

    /**
     * Pairs a widget model with its inflated binding. validate returns one of the codes below and,
     * only on success, appends the widget's value; setError(null) clears the error display.
     */
    private static abstract class WidgetValidator<T extends ViewDataBinding> {

        /**
         * validate() in the outer class tests only for VALIDATION_OK; the other codes choose the
         * message in getErrorMsg.
         */
        public static final int VALIDATION_OK = 0;
        public static final int VALIDATION_ERROR_EMPTY = 1;
        public static final int VALIDATION_ERROR_INVALID = 2;
        public static final int VALIDATION_ERROR_MIN = 3;
        public static final int VALIDATION_ERROR_MAX = 4;
        public static final int VALIDATION_ERROR_DECIMAL_PLACES = 5;

        protected PosCardWidget widget;
        protected T binding;

        public WidgetValidator(PosCardWidget widget, T binding) {
            this.widget = widget;
            this.binding = binding;
        }

        abstract int validate(List<PosCardCreate.PosCardCreateValue> form);

        abstract void setError(String error);

        public PosCardWidget getWidget() {
            return widget;
        }

        /**
         * The binding root is the view that validate() scrolls to when this widget is the first to
         * fail.
         */
        public View getRoot() {
            return binding.getRoot();
        }
    }

    /**
     * The host supplies the camera permission state and requests it; the form keeps no permission
     * state itself and relies on onCameraPermissionGranted being called back.
     */
    public interface PosCardFormListener {

        boolean onFormIsCameraPermissionGranted();
        void onFormRequestCameraPermission();
    }
}
