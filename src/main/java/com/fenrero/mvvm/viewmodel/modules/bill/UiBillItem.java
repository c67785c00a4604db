/*
 * Wraps a BillItem as a checkable, billable row whose selected quantity and price feed the
 * payment. Splittable items derive their checked state from how much of the quantity is selected,
 * while other items use the base class flag. Each change to the checked state or the quantity
 * recomputes selectedPrice, so the getters only read stored values.
 */
package com.fenrero.mvvm.viewmodel.modules.bill;

import com.fenrero.helper.CheckableItem;
import com.fenrero.helper.interfaces.Billable;
import com.fenrero.helper.math.DnzBigDecimal;
import com.fenrero.helper.math.DnzScaleContext;
import com.fenrero.mvvm.model.BillItem;
import com.fenrero.mvvm.model.OneMealMenu;

import java.math.BigDecimal;

public class UiBillItem extends CheckableItem<BillItem> implements Billable {

    private BigDecimal selectedQuantity = BigDecimal.ZERO;
    private BigDecimal selectedPrice = BigDecimal.ZERO;
    private OneMealMenu.MenuItem menuProduct =  null;

    private final boolean uiSplittable;
    private BigDecimal unitPrice;

    public UiBillItem(BillItem item, boolean isUiSplittable, boolean isChecked) {
        // The base flag starts false, and unitPrice is set before setChecked because setChecked
        // recomputes the price from it.
        super(item, false);
        this.uiSplittable = isUiSplittable;
        this.unitPrice = item.calculateUnitPrice();
        this.setChecked(isChecked);
        this.updateSelectedPrice();
    }

    public UiBillItem(BillItem item, boolean isUiSplittable) {
        this(item, isUiSplittable, false);
    }

    @Override
    public boolean isChecked() {
        // A splittable item is checked once the selected quantity reaches the full quantity. With
        // quantity 2, selecting 2 counts as checked and selecting 1.5 does not.
        if (isUiSplittable()) {
            return (selectedQuantity.compareTo(item.getQuantityNumber()) >= 0);
        } else {
            return super.isChecked();
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Checking selects the whole quantity and unchecking selects zero. The base flag is only
        // kept for non-splittable items.
        if (checked) {
            selectedQuantity = item.getQuantityNumber();
        } else {
            selectedQuantity = BigDecimal.ZERO;
        }
        if (!isUiSplittable()) {
            super.setChecked(checked);
        }
        updateSelectedPrice();
    }

    @Override
    public boolean toggle() {
        setChecked(!isChecked());
        return isChecked();
    }

    @Override
    public BigDecimal getQuantifiableQuantity() {
        return getSelectedQuantity();
    }

    @Override
    public BigDecimal getPriceablePrice() {
        return getSelectedPrice();
    }

    @Override
    public String getNameableName() {
        return item.getNameableName();
    }

    public boolean isUiSplittable() {
        return uiSplittable;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public BigDecimal getSelectedQuantity() {
        return selectedQuantity;
    }

    /**
     * The value is stored without any range check, and the price follows it.
     */
    public void setSelectedQuantity(BigDecimal selectedQuantity) {
        this.selectedQuantity = selectedQuantity;
        updateSelectedPrice();
    }

    public BigDecimal getSelectedPrice() {
        return selectedPrice;
    }

    public OneMealMenu.MenuItem getMenuProduct() {
        return menuProduct;
    }

    public void setMenuProduct(OneMealMenu.MenuItem menuProduct) {
        this.menuProduct = menuProduct;
    }

    public boolean isDigitalStyle() {
        return "digital".equals(item.getPresentationStyle());
    }

    private void updateSelectedPrice() {
        this.selectedPrice = calculateSelectedPrice();
    }

    /**
     * Splittable items are priced as unit price times selected quantity, so 2.50 × 3 gives 7.50. A
     * quantity that is not positive gives zero. Non-splittable items take the full item price when
     * checked and zero otherwise.
     */
    private BigDecimal calculateSelectedPrice() {
        if (isUiSplittable()) {
            if (getSelectedQuantity().signum() == 1) {
                return new DnzBigDecimal(getUnitPrice(), DnzScaleContext.DEFAULT_CALCULATION).multiply(getSelectedQuantity()).getBigDecimal();
            }
        } else {
            if (isChecked()) {
                return item.getPriceNumber();
            }
        }
        return BigDecimal.ZERO;
    }
}
