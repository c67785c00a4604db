/*
 * Holds a terms flag and a token list. Neither is checked for null, and the empty default passes
 * null terms.
 */
package com.fenrero.mvvm.viewmodel.modules.bill;

import com.fenrero.mvvm.model.Bill;

import java.util.List;

public class UiTerms {

    private boolean isEnabled;
    private List<Bill.TokenizedString> terms;

    UiTerms(boolean isEnabled, List<Bill.TokenizedString> terms) {
        this.isEnabled = isEnabled;
        this.terms = terms;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public List<Bill.TokenizedString> getTerms() {
        return terms;
    }

    void setTerms(List<Bill.TokenizedString> terms) {
        this.terms = terms;
    }

}
