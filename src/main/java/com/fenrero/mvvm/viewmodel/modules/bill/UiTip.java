/*
 * Mutable holder for a tip: whether it is enabled, a handling string, the selected button index
 * with its ratio, and two amounts, value and exactValue. The constructor and every setter except
 * setSelectedBtnRatio are package-private. So only code in the bill package can create an instance
 * or change most fields, while any caller can read them and replace the ratio. No field is
 * checked, so each may hold null.
 */
package com.fenrero.mvvm.viewmodel.modules.bill;

import java.math.BigDecimal;

public class UiTip {
    private boolean isEnabled;
    private String tipHandling;
    private int selectedBtn;
    private BigDecimal selectedBtnRatio;
    private BigDecimal value;
    private BigDecimal exactValue;

    /**
     * Stores the arguments exactly as given, with no null or range checks.
     */
    UiTip(boolean isEnabled,
          String tipHandling,
          int selectedBtn,
          BigDecimal selectedBtnRatio,
          BigDecimal value,
          BigDecimal exactValue) {
        this.isEnabled = isEnabled;
        this.tipHandling = tipHandling;
        this.selectedBtn = selectedBtn;
        this.selectedBtnRatio = selectedBtnRatio;
        this.value = value;
        this.exactValue = exactValue;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public String getTipHandling() {
        return tipHandling;
    }

    void setTipHandling(String tipHandling) {
        this.tipHandling = tipHandling;
    }

    public int getSelectedBtn() {
        return selectedBtn;
    }

    void setSelectedBtn(int selectedBtn) {
        this.selectedBtn = selectedBtn;
    }

    public BigDecimal getSelectedBtnRatio() {
        return selectedBtnRatio;
    }

    public void setSelectedBtnRatio(BigDecimal selectedBtnRatio) {
        this.selectedBtnRatio = selectedBtnRatio;
    }

    public BigDecimal getValue() {
        return value;
    }

    void setValue(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal getExactValue() {
        return exactValue;
    }

    void setExactValue(BigDecimal exactValue) {
        this.exactValue = exactValue;
    }
}
