/*
 * Holds a POS card brand through getters only: identity, display data and the form a new card must
 * fill in. PosCardBrands wraps a list of brands. Any field left unset stays null.
 */
package com.fenrero.mvvm.model;

import java.util.List;

/**
 * Colors are unparsed hex strings. The form is what a new card of the brand asks for.
 */
public class PosCardBrand {

    private String id;
    private String name;
    private String iconUrl;
    private String backgroundColorHex;
    private String textColorHex;
    /**
     * May be null. IndividualBill keeps its own PosCardForm apart from this one.
     */
    private PosCardForm form;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getBackgroundColorHex() {
        return backgroundColorHex;
    }

    public String getTextColorHex() {
        return textColorHex;
    }

    public PosCardForm getForm() {
        return form;
    }

    /**
     * Outer object of a list of brands. getCardBrands returns null when the list is unset.
     */
    public static class PosCardBrands {
        private List<PosCardBrand> cardBrands;

        public List<PosCardBrand> getCardBrands() {
            return cardBrands;
        }
    }
}
