/*
 * Holds the available POS cards, the chosen card and an apply URL string. A card counts as
 * selected whenever selectedPosCard is non-null.
 */
package com.fenrero.mvvm.viewmodel.modules.bill;

import com.fenrero.mvvm.model.PosCard;

import java.util.LinkedList;
import java.util.List;

public class UiPosCard {

    private List<PosCard> posCards;
    private PosCard selectedPosCard;
    private String posCardApplyUrl;

    /**
     * A null list is replaced by an empty one here, but setPosCards does not do this, so a later
     * call can store null.
     */
    UiPosCard(List<PosCard> posCards, PosCard selectedPosCard, String posCardApplyUrl) {
        this.posCards = posCards != null ? posCards : new LinkedList<>();
        this.selectedPosCard = selectedPosCard;
        this.posCardApplyUrl = posCardApplyUrl;
    }

    public List<PosCard> getPosCards() {
        return posCards;
    }

    public void setPosCards(List<PosCard> posCards) {
        this.posCards = posCards;
    }

    public PosCard getSelectedPosCard() {
        return selectedPosCard;
    }

    public void setSelectedPosCard(PosCard selectedPosCard) {
        this.selectedPosCard = selectedPosCard;
    }

    public String getPosCardApplyUrl() {
        return posCardApplyUrl;
    }

    public void setPosCardApplyUrl(String posCardApplyUrl) {
        this.posCardApplyUrl = posCardApplyUrl;
    }

    public boolean isSelected() {
        return getSelectedPosCard() != null;
    }
}
