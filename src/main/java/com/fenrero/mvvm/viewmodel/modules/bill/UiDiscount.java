/*
 * Holds the offered discounts, the chosen discount and its computed result. getState derives one
 * of three states from whether a discount is chosen and whether a result has been set.
 */
package com.fenrero.mvvm.viewmodel.modules.bill;

import com.fenrero.discount.DiscountManager;
import com.fenrero.mvvm.model.Discount;

import java.util.LinkedList;
import java.util.List;

public class UiDiscount {

    public static final int STATE_UNSELECTED = 0;
    public static final int STATE_SELECTED_APPLICABLE = 1;
    public static final int STATE_SELECTED_NON_APPLICABLE = 2;

    private List<Discount> discounts;
    private Discount selectedDiscount;
    private DiscountManager.DiscountResultWrapper selectedDiscountResult;

    /**
     * A null list becomes an empty one. The result always starts null, so a discount passed here
     * reports STATE_SELECTED_NON_APPLICABLE until a result is set.
     */
    UiDiscount(List<Discount> discounts, Discount selectedDiscount) {
        this.discounts = discounts != null ? discounts : new LinkedList<>();
        this.selectedDiscount = selectedDiscount;
        this.selectedDiscountResult = null;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    public Discount getSelectedDiscount() {
        return selectedDiscount;
    }

    void setSelectedDiscount(Discount selectedDiscount) {
        this.selectedDiscount = selectedDiscount;
    }

    public DiscountManager.DiscountResultWrapper getSelectedDiscountResult() {
        return selectedDiscountResult;
    }

    void setSelectedDiscountResult(DiscountManager.DiscountResultWrapper selectedDiscountResult) {
        this.selectedDiscountResult = selectedDiscountResult;
    }

    /**
     * Selection is checked first, so a leftover result with no selected discount still yields
     * STATE_UNSELECTED.
     */
    public int getState() {
        if (selectedDiscount == null) {
            return STATE_UNSELECTED;
        } else if (selectedDiscountResult != null) {
            return STATE_SELECTED_APPLICABLE;
        } else {
            return STATE_SELECTED_NON_APPLICABLE;
        }
    }
}
