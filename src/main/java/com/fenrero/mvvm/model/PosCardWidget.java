/*
 * Holds one form field with getters only. Fields a type does not use keep Java defaults: strings
 * and options stay null, required and checked are false, and decimalPlaces is 0. Options are for
 * choice widgets and are shown through their toString.
 */
package com.fenrero.mvvm.model;

import java.util.List;

/**
 * One field of a PosCardForm; which members apply depends on the type (IMAGE, TEXT, HTML_TEXT or
 * one of the INPUT_ types). min and max are decimal strings.
 */
public class PosCardWidget {

    private String id;
    private String type;
    private String imageUrl;
    private String html;
    private String text;
    private String label;
    private String description;
    private String initialValue;
    /**
     * False unless set, so a widget counts as optional by default.
     */
    private boolean required;
    /**
     * A regular expression kept as an unparsed string; it may be null.
     */
    private String validationRegExp;
    /**
     * Stays 0 when unset, which means whole numbers only.
     */
    private int decimalPlaces;
    private String min;
    private String max;
    private boolean checked;
    private List<Option> options;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getHtml() {
        return html;
    }

    public String getText() {
        return text;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getInitialValue() {
        return initialValue;
    }

    public boolean isRequired() {
        return required;
    }

    public String getValidationRegExp() {
        return validationRegExp;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public boolean isChecked() {
        return checked;
    }

    public List<Option> getOptions() {
        return options;
    }

    /**
     * A label for display, paired with the value that goes with it.
     */
    public static class Option {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        /**
         * The select widget's ArrayAdapter shows this text.
         */
        @Override
        public String toString() {
            // Returns the label, not the value, so the list shows labels while getValue keeps the
            // value. A null label is returned as null.
            return label;
        }
    }
}
