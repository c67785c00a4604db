/*
 * Holds the view state of one table: its bills, the selected bill, two mode flags, a subtitle, an
 * applied POS card, and a meal menu with two extracts taken from it. The list constructor leaves
 * everything but the bills unset. The individual-bill constructor builds a one-bill table, selects
 * that bill, takes its card and composes the subtitle. setMenu is the only place the two extracts
 * are filled, so they always come from the current menu.
 */
package com.fenrero.mvvm.viewmodel.modules.table;

import android.text.TextUtils;

import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.IndividualBill;
import com.fenrero.mvvm.model.MealMenu;
import com.fenrero.mvvm.model.PosCard;

import java.util.LinkedList;
import java.util.List;

/**
 * The contents of the table
 */
public class TableContents {

    /**
     * The selected bill of this table. Note that this field can be NULL.
     */
    private Bill selectedBill;

    private List<Bill> bills;

    private boolean isMultiBillMode;

    private boolean isIndividualBill;

    private String subtitleContents;

    private PosCard appliedPosCard;

    private MealMenu menu;

    private MealMenu.MealMenuExtract menuToTableExtract;

    private MealMenu.MealMenuExtract menuToBillExtract;

    /**
     * The list is stored as passed in, and the selected bill stays null until setSelectedBill is
     * called.
     */
    public TableContents(List<Bill> bills) {
        this.bills = bills;
        this.selectedBill = null;
        this.subtitleContents = null;
        this.isMultiBillMode = false;
        this.isIndividualBill = false;
        this.appliedPosCard = null;
        this.menu = null;
        menuToTableExtract = null;
        menuToBillExtract = null;
    }

    /**
     * Constructs a table for an individual bill
     *
     * @param individualBill The individual bill
     */
    public TableContents(IndividualBill individualBill) {
        // The new list holds only the individual bill's bill, the same instance that becomes the
        // selected bill.
        this.bills = new LinkedList<>();
        bills.add(individualBill.getBill());
        this.selectedBill = individualBill.getBill();
        this.isMultiBillMode = false;
        this.isIndividualBill = true;
        this.appliedPosCard = individualBill.getPosCard();
        this.menu = null;
        menuToTableExtract = null;
        menuToBillExtract = null;

        // TextUtils.isEmpty treats null and "" alike, so a brand "Brand" with description "Lunch"
        // gives "Brand: Lunch", while a missing description gives just "Brand".
        if (TextUtils.isEmpty(individualBill.getDescription())) {
            // The individual bill must carry a card with a brand here, as both branches
            // dereference them without checks.
            subtitleContents = individualBill.getPosCard().getPosCardBrand().getName();
        } else {
            subtitleContents = individualBill.getPosCard().getPosCardBrand().getName() + ": " + individualBill.getDescription();
        }
    }

    public List<Bill> getBills() {
        return bills;
    }

    public void setBills(List<Bill> bills) {
        this.bills = bills;
    }

    public Bill getSelectedBill() {
        return selectedBill;
    }

    public void setSelectedBill(Bill selectedBill) {
        this.selectedBill = selectedBill;
    }

    public String getSubtitle() {
        return subtitleContents;
    }

    public void setSubtitle(String subtitleContents) {
        this.subtitleContents = subtitleContents;
    }

    public boolean isMultiBillMode() {
        return isMultiBillMode;
    }

    public void setMultiBillMode(boolean multiBillMode) {
        isMultiBillMode = multiBillMode;
    }

    public boolean isIndividualBill() {
        return isIndividualBill;
    }

    /**
     * Setters change only their own field; for example, clearing this flag leaves the subtitle and
     * card in place.
     */
    public void setIndividualBill(boolean individualBill) {
        isIndividualBill = individualBill;
    }

    public PosCard getAppliedPosCard() {
        return appliedPosCard;
    }

    public void setAppliedPosCard(PosCard appliedPosCard) {
        this.appliedPosCard = appliedPosCard;
    }

    public MealMenu getMenu() {
        return menu;
    }

    public void setMenu(MealMenu menu) {
        this.menu = menu;
        // Both extracts are recomputed from the same menu, keyed by "toTable" and "toBill"
        // respectively.
        this.menuToTableExtract = MealMenu.MealMenuExtract.extract(menu, "toTable");
        this.menuToBillExtract = MealMenu.MealMenuExtract.extract(menu, "toBill");
    }

    public MealMenu.MealMenuExtract getMenuToTableExtract() {
        return menuToTableExtract;
    }

    public MealMenu.MealMenuExtract getMenuToBillExtract() {
        return menuToBillExtract;
    }
}
