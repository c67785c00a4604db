/*
 * Computes a UiBill's totals as a chain of steps: the items total, then the total with upcharges,
 * then the discounted totals, then the tip and the grand total, and last the fast checkout fee.
 * Each step reads values that the previous step stored on the UiBill, so the order in calculate
 * must be kept. Sums are built in the calculation context, and each stored total is scaled with
 * the final context. The tip shown to the user is rounded with the tip context.
 */
package com.fenrero.mvvm.viewmodel.modules.bill;

import com.fenrero.analytics.A;
import com.fenrero.discount.DiscountManager;
import com.fenrero.helper.math.DnzBigDecimal;
import com.fenrero.helper.math.DnzScaleContext;
import com.fenrero.helper.view.tip.TipManagerView;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.Card;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class BillCalculator {

	/**
	 * Scale context for intermediate arithmetic. Results are only scaled to finalContext when they
	 * are stored, so rounding happens once per stored value.
	 */
	private final DnzScaleContext calculationContext;
	private final DnzScaleContext tipContext;
	private final DnzScaleContext finalContext;

	BillCalculator(DnzScaleContext calculationContext, DnzScaleContext tipContext, DnzScaleContext finalContext) {
		this.calculationContext = calculationContext;
		this.tipContext = tipContext;
		this.finalContext = finalContext;
	}

	/**
	 * Runs the steps in a fixed order. Each step reads totals written by the one before, for
	 * example calculateTip reads afterDiscountTotal and calculateFastCheckoutFee reads total. When
	 * invalidateId is true, the bill's instance id is invalidated only after every total is
	 * updated.
	 */
	void calculate(UiBill uiBill, Card selectedCard, boolean invalidateId) {
		calculateItemsTotal(uiBill);
		calculateUpcharges(uiBill);
		calculateDiscount(uiBill);
		calculateTip(uiBill);

		calculateFastCheckoutFee(uiBill, selectedCard);

		if (invalidateId)
			uiBill.invalidateInstanceId();
	}


	private void calculateItemsTotal(UiBill uiBill) {
		List<UiBillItem> itemsToPay = new ArrayList<>();
		DnzBigDecimal itemsTotal = new DnzBigDecimal("0", calculationContext);

		for (UiBillItem uiBillItem : uiBill.getUiBillItems()) {
			BigDecimal price = uiBillItem.getSelectedPrice();
			BigDecimal quantity = uiBillItem.getSelectedQuantity();

			// A non-splittable row counts when it is checked, and a splittable row counts when its
			// selected quantity is positive. The selected price is added as it is and is not
			// multiplied by the quantity here.
			if ((!uiBillItem.isUiSplittable() && uiBillItem.isChecked())
					|| (uiBillItem.isUiSplittable() && quantity.signum() == 1)) {
				itemsTotal = itemsTotal.add(price);
				itemsToPay.add(uiBillItem);
			}
		}

		// Later steps, such as DiscountManager.calculate, can rely on the items-to-pay list and
		// itemsTotal that are set here.
		uiBill.setUiBillItemsToPay(itemsToPay);
		uiBill.setItemsTotal(itemsTotal.scale(finalContext));
	}

	private void calculateUpcharges(UiBill uiBill) {
		DnzBigDecimal itemsUpchargesTotal = new DnzBigDecimal(uiBill.getItemsTotal(), calculationContext);

		// When the upcharges state is "ERROR", the upcharges are ignored and itemsUpchargesTotal
		// equals itemsTotal.
		if (!"ERROR".equals(uiBill.getUiUpcharges().getState())) {
			for (UiUpcharges.UiUpcharge upch : uiBill.getUiUpcharges().getUiUpcharges()) {
				itemsUpchargesTotal = itemsUpchargesTotal.add(upch.getAmount());
			}
		}

		uiBill.setItemsUpchargesTotal(itemsUpchargesTotal.scale(finalContext));
	}

	private void calculateDiscount(UiBill uiBill) {
		DnzBigDecimal afterDiscountTotal;
		DnzBigDecimal afterDiscountTotalWithoutUpcharges;

		// The result is stored on the discount model even when it is null. A null result means no
		// discount, and both totals are then carried over unchanged.
		DiscountManager.DiscountResultWrapper discountResultWrapper = DiscountManager.calculate(uiBill, finalContext);
		uiBill.getUiDiscount().setSelectedDiscountResult(discountResultWrapper);

		if (discountResultWrapper != null) {
			afterDiscountTotal = new DnzBigDecimal(uiBill.getItemsUpchargesTotal(), calculationContext)
					.subtract(discountResultWrapper.discountResult.value);
			// A discount larger than the total is clamped to zero, and a non-fatal exception is
			// logged instead of letting the total go negative.
			if (afterDiscountTotal.isNegative()) {
				afterDiscountTotal = new DnzBigDecimal("0", calculationContext);
				A.createAndLogNonFatalException("Should not happen here: afterDiscountTotal.isNegative() == true.");
			}

			// The variant without upcharges subtracts valueWithoutUpcharges from itemsTotal. It is
			// the base for percentage tips.
			afterDiscountTotalWithoutUpcharges = new DnzBigDecimal(uiBill.getItemsTotal(), calculationContext)
					.subtract(discountResultWrapper.discountResult.valueWithoutUpcharges);
			if (afterDiscountTotalWithoutUpcharges.isNegative()) {
				afterDiscountTotalWithoutUpcharges = new DnzBigDecimal("0", calculationContext);
				A.createAndLogNonFatalException("Should not happen here: afterDiscountTotalWithoutUpcharges.isNegative() == true.");
			}
		}
		else {
			afterDiscountTotal = new DnzBigDecimal(uiBill.getItemsUpchargesTotal(), calculationContext);
			afterDiscountTotalWithoutUpcharges = new DnzBigDecimal(uiBill.getItemsTotal(), calculationContext);
		}

		uiBill.setAfterDiscountTotal(afterDiscountTotal.scale(finalContext));
		uiBill.setAfterDiscountTotalWithoutUpcharges(afterDiscountTotalWithoutUpcharges.scale(finalContext));
	}

	private void calculateTip(UiBill uiBill) {
		DnzBigDecimal tip;
		DnzBigDecimal afterDiscountTotalWithoutUpcharges = new DnzBigDecimal(uiBill.getAfterDiscountTotalWithoutUpcharges(), calculationContext);

		// NONE gives no tip and OTHER takes the typed amount. Any other button multiplies its
		// ratio by the total without upcharges, so a ratio of 0.1 on 50.00 gives 5.00. A missing
		// ratio gives zero and is logged.
		if (uiBill.getUiTip().getSelectedBtn() == TipManagerView.SELECTION_NONE) {
			tip = new DnzBigDecimal(BigDecimal.ZERO, calculationContext);
		}
		else if (uiBill.getUiTip().getSelectedBtn() == TipManagerView.SELECTION_OTHER) {
			tip = new DnzBigDecimal(uiBill.getUiTip().getValue(), calculationContext);
		}
		else if (uiBill.getUiTip().getSelectedBtnRatio() != null) {
			tip = afterDiscountTotalWithoutUpcharges.multiply(uiBill.getUiTip().getSelectedBtnRatio());
		}
		else {
			tip = new DnzBigDecimal(BigDecimal.ZERO, calculationContext);
			A.createAndLogNonFatalException("calculateTip: selectedBtnRatio is NULL");
		}

		// A negative tip or a disabled tip module always ends as zero, whichever button was
		// chosen.
		if (tip.isNegative() || !uiBill.getUiTip().isEnabled()) {
			tip = new DnzBigDecimal(BigDecimal.ZERO, calculationContext);
		}

		// The stored value is rounded with tipContext, while exactValue keeps finalContext
		// precision. The total adds the rounded tip, so the amount charged matches the tip that is
		// displayed.
		DnzBigDecimal roundedTip = new DnzBigDecimal(tip.getBigDecimal(), tipContext);
		DnzBigDecimal tipExact = new DnzBigDecimal(tip.getBigDecimal(), finalContext);
		uiBill.getUiTip().setValue(roundedTip.getBigDecimal());
		uiBill.getUiTip().setExactValue(tipExact.getBigDecimal());

		if (uiBill.getUiTip().isEnabled()) {
			uiBill.setTotal(new DnzBigDecimal(uiBill.getAfterDiscountTotal(), calculationContext).add(roundedTip.getBigDecimal()).scale(finalContext));
		}
		else {
			uiBill.setTotal(uiBill.getAfterDiscountTotal());
		}
	}

	private void calculateFastCheckoutFee(UiBill uiBill, Card selectedCard) {
		// The fee starts at the bill's default. A per-payment-method entry whose method equals the
		// selected card's replaces it, and the first match wins. Without a card, the default is
		// used.
		BigDecimal feeValue = uiBill.getFastCheckoutFeeDefault();

		if (selectedCard != null) {
			BigDecimal fastCheckoutFeePerPaymentMethodValue = null;

			for (Bill.UserPaymentFeePerPaymentMethod userPaymentFeePerPaymentMethod : uiBill.getFastCheckoutFeePerPaymentMethod()) {
				if (selectedCard.getPaymentMethod().equals(userPaymentFeePerPaymentMethod.getPaymentMethod())) {
					fastCheckoutFeePerPaymentMethodValue = new BigDecimal(userPaymentFeePerPaymentMethod.getValue());
					break;
				}
			}

			if (fastCheckoutFeePerPaymentMethodValue != null) {
				feeValue = fastCheckoutFeePerPaymentMethodValue;
			}
		}

		uiBill.setFastCheckoutFee(feeValue);

		// The fee is added to total only when it is positive, not disabled, and the discounted
		// total is positive. For example, a total of 20.00 with a fee of 0.50 becomes 20.50. In
		// every other case fastCheckoutFeeIncluded is false and total is unchanged.
		if (uiBill.getFastCheckoutFee().compareTo(BigDecimal.ZERO) <= 0) {
			uiBill.setFastCheckoutFeeIncluded(false);
		}
		else if (uiBill.isFastCheckoutFeeDisabled()) {
			uiBill.setFastCheckoutFeeIncluded(false);
		}
		else if (uiBill.getAfterDiscountTotal().compareTo(BigDecimal.ZERO) <= 0) {
			uiBill.setFastCheckoutFeeIncluded(false);
		}
		else {
			uiBill.setFastCheckoutFeeIncluded(true);
			uiBill.setTotal(new DnzBigDecimal(uiBill.getTotal(), calculationContext).add(uiBill.getFastCheckoutFee()).scale(finalContext));
		}
	}
}
