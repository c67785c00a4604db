package com.fenrero.mvvm.model;

import java.util.List;

/**
 * A user's card of a restaurant's POS system. message is shown once after the card is added.
 */
public class PosCard {

    private String id;
    private PosCardBrand posCardBrand;
    private String message;

    public String getId() {
        return id;
    }

    public PosCardBrand getPosCardBrand() {
        return posCardBrand;
    }

    public String getMessage() {
        return message;
    }

    public static class PosCardInstances {
        private List<PosCard> cards;

        public List<PosCard> getCards() {
            return cards;
        }
    }
}
