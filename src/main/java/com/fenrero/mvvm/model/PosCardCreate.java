package com.fenrero.mvvm.model;

import java.util.List;

/**
 * Sent to add a POS card: the brand id and the values of the brand's form.
 */
public class PosCardCreate {

    private String posCardBrand;
    private List<PosCardCreateValue> form;

    public void setPosCardBrand(String posCardBrand) {
        this.posCardBrand = posCardBrand;
    }

    public void setForm(List<PosCardCreateValue> form) {
        this.form = form;
    }

    /**
     * The value of one widget: a string, or a boolean for a checkbox.
     */
    public static class PosCardCreateValue {
        private final String id;
        private final Object value;

        public PosCardCreateValue(String id, String value) {
            this.id = id;
            this.value = value;
        }

        public PosCardCreateValue(String id, boolean value) {
            this.id = id;
            this.value = value;
        }
    }
}
