/*
 * Computes how much one discount takes off a bill, including the share of the bill's upcharges it
 * covers. The calculate entry points check the bill, then calculateSale sends the work to the BILL
 * or ITEM method according to the discount's applyTo. Each of those returns a pair: the amount
 * taken off the items, and the part of an absolute discount the items could not absorb.
 * calculateUpcharges turns that pair into an upcharge share, and the total is capped by the
 * discount's max value and rounded to the caller's context. Apply conditions and item filters are
 * expression trees evaluated recursively, with the leaves handed to Conditions.
 */
package com.fenrero.discount;

import com.fenrero.analytics.A;
import com.fenrero.helper.comparators.Comparators;
import com.fenrero.helper.math.DnzBigDecimal;
import com.fenrero.helper.math.DnzScaleContext;
import com.fenrero.helper.tuple.Pair;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.mvvm.model.Discount;
import com.fenrero.mvvm.viewmodel.modules.bill.BillGroup;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBill;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBillItem;
import com.fenrero.mvvm.viewmodel.modules.bill.UiUpcharges;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DiscountManager
{
    /**
     * Holder returned by calculate only when a result exists; calculate returns null in every
     * other case.
     */
    public static class DiscountResultWrapper
    {
        public DiscountResult discountResult;

        public DiscountResultWrapper(DiscountResult discountResult) {
            this.discountResult = discountResult;
        }
    }

    /**
     * Ordering puts a null value below any non-null value, and treats a null argument like a null
     * value; for example, a result with value 5 compares as greater than one whose value is null.
     */
    public static class DiscountResult implements Comparable<DiscountResult>
    {
        /**
         * Total discount, including the covered upcharge share, after capping and rounding to the
         * final context.
         */
        public BigDecimal value = null;
        /**
         * Part of value that comes from the items alone; it is scaled down in proportion when the
         * cap applies.
         */
        public BigDecimal valueWithoutUpcharges = null;
        public Discount discount;

        public DiscountResult(Discount discount) {
            this.discount = discount;
        }

        @Override
        public int compareTo(DiscountResult that){
            if (this.value == null && (that == null || that.value == null)) return 0;
            if (this.value == null) return -1;
            if (that == null || that.value == null) return 1;
            return this.value.compareTo(that.value);
        }
    }

    /**
     * Uses the discount currently selected in the bill's UI discount.
     */
    public static DiscountResultWrapper calculate(UiBill uiBill, DnzScaleContext finalContext) {
        return calculate(uiBill, uiBill.getUiDiscount().getSelectedDiscount(), finalContext);
    }

    public static DiscountResultWrapper calculate(UiBill uiBill, Discount discount,
            DnzScaleContext finalContext) {
        // Returns null when there is nothing to pay, when the items total is zero or negative, or
        // when the discount is missing or has no id.
        if (uiBill.getUiBillItemsToPay().isEmpty() ||
                !DnzBigDecimal.isPositive(uiBill.getItemsTotal()) ||
                discount == null || discount.getId() == null) return null; // no items or discount

        DiscountResult res = null;

        // Configuration errors (the IllegalStateExceptions below) and any other exception are
        // passed to A.logNonFatalException, so the caller gets null instead of an exception.
        try {
            res = calculateSale(uiBill, discount, finalContext);
        }
        catch(Exception ex) {
            A.logNonFatalException(ex);
        }

        if (res != null) return new DiscountResultWrapper(res);
        else return null;
    }

    private static DiscountResult calculateSale(UiBill uiBill, Discount discount,
            DnzScaleContext finalContext) {
        Pair<BigDecimal, BigDecimal> p = null;

        // An applyTo other than BILL or ITEM leaves p null, so no result is produced.
        if ("BILL".equals(discount.getApplyTo()))
            p = calculatBillSale(uiBill, discount, finalContext);
        else if ("ITEM".equals(discount.getApplyTo()))
            p = calculateItemsSale(uiBill, discount, finalContext);

        if (p != null)
        {
            DiscountResult res = new DiscountResult(discount);

            // p.a is the amount taken off the items; p.b is the unabsorbed absolute remainder that
            // calculateUpcharges may use to cover upcharges.
            res.valueWithoutUpcharges = p.a;
            DnzBigDecimal upchargesDnz = DiscountManager.calculateUpcharges(uiBill, discount, p);
            p.a = upchargesDnz.add(p.a).getBigDecimal();
            res.value = p.a;

            // The cap is checked against the total that includes upcharges. With upcharges, the
            // item part keeps its proportion: items 8 plus upcharges 2 gives 10; with a max of 5,
            // the item part becomes 8 / 10 × 5 = 4. Without upcharges, both fields become the max.
            if (discount.getMaxValue() != null)
            {
                BigDecimal maxValue = new BigDecimal(discount.getMaxValue());
                if (res.value.compareTo(maxValue) > 0)
                {
                    if (!upchargesDnz.isZero()) {
                        // Guards the division, which runs only when the capped total is positive.
                        if (res.value.signum() > 0)
                        {
                            res.valueWithoutUpcharges = new DnzBigDecimal(
                                res.valueWithoutUpcharges, DnzScaleContext.DEFAULT_CALCULATION)
                                    .divide(res.value).multiply(maxValue).getBigDecimal();
                        }
                    }
                    else {
                        res.valueWithoutUpcharges = maxValue;
                    }
                    res.value = maxValue;
                }
            }

            // Rounding to finalContext happens only here, after capping, so all earlier steps keep
            // DEFAULT_CALCULATION precision.
            res.value = new DnzBigDecimal(res.value, finalContext).getBigDecimal();
            res.valueWithoutUpcharges = new DnzBigDecimal(res.valueWithoutUpcharges,
                    finalContext).getBigDecimal();

            return res;
        }

        return null;
    }

    /**
     * Handles a discount on the whole bill, which must not carry an items filter or a max item
     * count. If the apply condition is false, it returns null.
     */
    private static Pair<BigDecimal, BigDecimal> calculatBillSale(UiBill uiBill, Discount discount,
            DnzScaleContext finalContext)
    {
        if (discount.getItemsFilter() != null)
            throw new IllegalStateException("Sale with type=BILL cannot have non-null itemsFilter!");
        if (discount.getMaxItemCount() != null)
            throw new IllegalStateException("Sale with type=BILL cannot have non-null maxItemCount!");

        if (!evaluateApplyCondition(uiBill, discount, finalContext)) return null;

        // PERCENT multiplies the items total by the discount value as given: a total of 50 with
        // value 0.2 gives 10, with no remainder.
        if ("PERCENT".equals(discount.getType()))
        {
            BigDecimal discountPercentage = new BigDecimal(discount.getValue());
            DnzBigDecimal discountValueDnz = new DnzBigDecimal(uiBill.getItemsTotal(),
                    DnzScaleContext.DEFAULT_CALCULATION).multiply(discountPercentage);

            return new Pair<>(discountValueDnz.getBigDecimal(), BigDecimal.ZERO);
        }
        else if ("ABSOLUTE".equals(discount.getType()))
        {
            BigDecimal discountValue = new BigDecimal(discount.getValue());
            DnzBigDecimal discountDnz;
            DnzBigDecimal remainderDnz;
            // ABSOLUTE takes off min(value, items total). With total 30 and value 50, it takes off
            // 30 and leaves a remainder of 20. When value equals the total, the else branch gives
            // a remainder of 0.
            if (uiBill.getItemsTotal().compareTo(discountValue) > 0)
            {
                discountDnz = new DnzBigDecimal(discountValue, DnzScaleContext.DEFAULT_CALCULATION);
                remainderDnz = new DnzBigDecimal("0", DnzScaleContext.DEFAULT_CALCULATION);
            }
            else
            {
                discountDnz = new DnzBigDecimal(uiBill.getItemsTotal(), DnzScaleContext.DEFAULT_CALCULATION);
                remainderDnz = new DnzBigDecimal(
                    discountValue.subtract(uiBill.getItemsTotal()), DnzScaleContext.DEFAULT_CALCULATION);
            }

            return new Pair<>(discountDnz.getBigDecimal(), remainderDnz.getBigDecimal());
        }

        return null;
    }

    /**
     * Handles a discount on matching items; a missing items filter is a configuration error. It
     * returns null when the apply condition fails or no item matches.
     */
    private static Pair<BigDecimal, BigDecimal> calculateItemsSale(UiBill uiBill, Discount discount,
            DnzScaleContext finalContext)
    {
        if (discount.getItemsFilter() == null)
            throw new IllegalStateException("Sale with type=ITEM must have itemsFilter!");

        if (!evaluateApplyCondition(uiBill, discount, finalContext)) return null;

        List<UiBillItem> itemsOnSale = evaluateItemsFilter(uiBill, discount, finalContext);
        if (itemsOnSale.isEmpty()) return null;

        // The filtered list may be cut down to maxItemCount items before the amounts are computed.
        itemsOnSale = getMaxItemCount(itemsOnSale, discount.getMaxItemCount());

        // PERCENT multiplies the summed prices of the chosen items by the discount value.
        if ("PERCENT".equals(discount.getType()))
        {
            DnzBigDecimal itemsTotal = new DnzBigDecimal(
                PriceUtils.calculatePriceSum(itemsOnSale, DnzScaleContext.DEFAULT_CALCULATION),
                    DnzScaleContext.DEFAULT_CALCULATION);
            DnzBigDecimal discountValueDnz = itemsTotal.multiply(new BigDecimal(discount.getValue()));

            return new Pair<>(discountValueDnz.getBigDecimal(), BigDecimal.ZERO);
        }
        else if ("ABSOLUTE".equals(discount.getType()))
        {
            // ABSOLUTE applies the value to each item on its own, capped at that item's selected
            // price, and adds up the unused parts. With value 5 and prices 8 and 3, it takes off 5
            // + 3 = 8 and leaves a remainder of 2.
            DnzBigDecimal discountTotalDnz = new DnzBigDecimal("0", DnzScaleContext.DEFAULT_CALCULATION);
            DnzBigDecimal remainderTotalDnz = new DnzBigDecimal("0", DnzScaleContext.DEFAULT_CALCULATION);
            BigDecimal absoluteDiscountValue = new BigDecimal(discount.getValue());
            for (UiBillItem uiBillItem : itemsOnSale)
            {
                if (uiBillItem.getSelectedPrice().compareTo(absoluteDiscountValue) > 0)
                {
                    discountTotalDnz = discountTotalDnz.add(absoluteDiscountValue);
                }
                else
                {
                    discountTotalDnz = discountTotalDnz.add(uiBillItem.getSelectedPrice());
                    BigDecimal remainder = absoluteDiscountValue.subtract(uiBillItem.getSelectedPrice());
                    remainderTotalDnz = remainderTotalDnz.add(remainder);
                }
            }

            return new Pair<>(discountTotalDnz.getBigDecimal(), remainderTotalDnz.getBigDecimal());
        }

        return null;
    }

    /**
     * Sorts the given list in place, so the list must be mutable (evaluateItemsFilter supplies an
     * ArrayList). It keeps the first maxItemCount items in the order of
     * Comparators.PRICE_DESC_COMPARATOR. The result is a subList view of that list. A null
     * maxItemCount, or a list no longer than it, is returned unchanged.
     */
    private static List<UiBillItem> getMaxItemCount(List<UiBillItem> itemsOnSale, Integer maxItemCount) {
        if (maxItemCount != null && itemsOnSale.size() > maxItemCount) {
            Collections.sort(itemsOnSale, Comparators.PRICE_DESC_COMPARATOR);
            itemsOnSale = itemsOnSale.subList(0, maxItemCount);
        }
        return itemsOnSale;
    }

    /**
     * Returns the part of the bill's summed upcharges that the discount also covers. It returns
     * zero when there are no upcharges, when the upcharges state is "ERROR", or when the type or
     * applyTo is not recognised.
     */
    private static DnzBigDecimal calculateUpcharges(UiBill uiBill, Discount discount,
            Pair<BigDecimal, BigDecimal> p) {
        if (uiBill.getUiUpcharges().getUiUpcharges().isEmpty() ||
            "ERROR".equals(uiBill.getUiUpcharges().getState()))
            return new DnzBigDecimal(BigDecimal.ZERO, DnzScaleContext.DEFAULT_CALCULATION);

        DnzBigDecimal appliedPercent;
        // appliedPercent is the share of the items total that the items discount takes. For
        // example, 10 off 100 gives 0.1. The positive check avoids dividing by zero.
        if (uiBill.getItemsTotal().compareTo(BigDecimal.ZERO) > 0)
        {
            appliedPercent = new DnzBigDecimal(p.a, DnzScaleContext.DEFAULT_CALCULATION)
                    .divide(uiBill.getItemsTotal());
        }
        else
        {
            appliedPercent = new DnzBigDecimal("0", DnzScaleContext.DEFAULT_CALCULATION);
        }

        BigDecimal totalUpchargesValue = BigDecimal.ZERO;
        for (UiUpcharges.UiUpcharge upcharge : uiBill.getUiUpcharges().getUiUpcharges()) {
            totalUpchargesValue = totalUpchargesValue.add(upcharge.getAmount());
        }

        // PERCENT covers upcharges at the same share: upcharges of 20 with appliedPercent 0.1 give
        // 2.
        if ("PERCENT".equals(discount.getType()))
        {
            return new DnzBigDecimal(totalUpchargesValue, DnzScaleContext.DEFAULT_CALCULATION)
                    .multiply(appliedPercent.getBigDecimal());
        }
        else if ("ABSOLUTE".equals(discount.getType()))
        {
            DnzBigDecimal totalUpchargesValueDnzByPercent;
            // For ITEM, the upcharges are first scaled by the item share. For BILL, the full
            // upcharges are used. Both are then capped at p.b. Example: BILL absolute 50 on items
            // 30 gives p = (30, 20); upcharges of 25 become 25 − max(0, 25 − 20) = 20.
            if ("ITEM".equals(discount.getApplyTo()))
            {
                totalUpchargesValueDnzByPercent = new DnzBigDecimal(totalUpchargesValue,
                        DnzScaleContext.DEFAULT_CALCULATION).multiply(appliedPercent.getBigDecimal());
            }
            else if ("BILL".equals(discount.getApplyTo()))
            {
                totalUpchargesValueDnzByPercent = new DnzBigDecimal(totalUpchargesValue,
                        DnzScaleContext.DEFAULT_CALCULATION);
            }
            else
            {
                return new DnzBigDecimal(BigDecimal.ZERO, DnzScaleContext.DEFAULT_CALCULATION);
            }

            // upcharges covered only up to the remainder left over from the items
            return totalUpchargesValueDnzByPercent.subtract(
                    BigDecimal.ZERO.max(totalUpchargesValueDnzByPercent.subtract(p.b)
                            .getBigDecimal()));
        }

        return new DnzBigDecimal(BigDecimal.ZERO, DnzScaleContext.DEFAULT_CALCULATION);
    }

    // --------------------------------------------------------------------------------------
    // discount evaluation
    // --------------------------------------------------------------------------------------

    private static boolean evaluateApplyCondition(UiBill uiBill, Discount discount,
            DnzScaleContext finalContext) {
        // A discount without an apply condition always applies. Otherwise the condition sees the
        // values of BillGroup.groupUiByHash over the items to pay.
        if (discount.getApplyCondition() == null) return true;

        return evaluateExpressionBool(
                new ArrayList<>(BillGroup.groupUiByHash(
                        uiBill.getUiBillItemsToPay()).values()),
                discount.getApplyCondition(), finalContext);
    }

    /**
     * Each grouped item is evaluated alone against the filter. A null pair drops it; otherwise
     * BillGroup.splitUiByUnitQuantity splits it by the pair's unitQuantity and count, and the
     * pieces are collected.
     */
    private static List<UiBillItem> evaluateItemsFilter(UiBill uiBill, Discount discount,
            DnzScaleContext finalContext) {
        if (discount.getItemsFilter() == null) return new LinkedList<>();

        List<UiBillItem> toPay = new ArrayList<>(
                BillGroup.groupUiByHash(uiBill.getUiBillItemsToPay()).values());
        List<UiBillItem> result = new ArrayList<>();
        List<UiBillItem> tmp = new LinkedList<>();
        for (UiBillItem singleton : toPay)
        {
            // One one-element list is reused for every item, so it must be cleared before the next
            // item is added.
            tmp.clear();
            tmp.add(singleton);
            Conditions.Pair pair = evaluateExpressionPair(tmp,
                    discount.getItemsFilter(), finalContext); // (quantity, itemCount)
            if (pair == null) continue;

            List<UiBillItem> split = BillGroup.splitUiByUnitQuantity(singleton,
                    pair.unitQuantity, pair.count); // add only "count" items with "quantity" units
            result.addAll(split);
        }

        return result;
    }

    /**
     * An expression must hold exactly one of a condition or an operation; anything else throws.
     * Both operands of AND and OR are always evaluated before combining, so a malformed second
     * operand throws even when the first already decides the result.
     */
    static boolean evaluateExpressionBool(List<UiBillItem> itemsToEvaluate,
            Discount.Expression expression, DnzScaleContext finalContext) {
        if (expression.getCondition() != null && expression.getOperation() == null)
        {
            // evaluate a single condition
            return evaluateConditionBool(itemsToEvaluate, expression.getCondition(), finalContext);
        }
        else if (expression.getCondition() == null && expression.getOperation() != null)
        {
            // evaluate expression appropriately 
            Discount.Operation op = expression.getOperation();
            if ("AND".equals(op.getType()))
            {
                if (op.getOperand1() == null)
                    throw new IllegalStateException("Missing operand1 (AND)!");
                if (op.getOperand2() == null)
                    throw new IllegalStateException("Missing operand2 (AND)!");

                boolean r1 = evaluateExpressionBool(itemsToEvaluate, op.getOperand1(), finalContext);
                boolean r2 = evaluateExpressionBool(itemsToEvaluate, op.getOperand2(), finalContext);

                return r1 && r2;
            }
            else if ("OR".equals(op.getType()))
            {
                if (op.getOperand1() == null)
                    throw new IllegalStateException("Missing operand1 (OR)!");
                if (op.getOperand2() == null)
                    throw new IllegalStateException("Missing operand2 (OR)!");

                boolean r1 = evaluateExpressionBool(itemsToEvaluate, op.getOperand1(), finalContext);
                boolean r2 = evaluateExpressionBool(itemsToEvaluate, op.getOperand2(), finalContext);

                return r1 || r2;
            }
            else if ("NOT".equals(op.getType()))
            {
                if (op.getOperand1() == null)
                    throw new IllegalStateException("Missing operand1 (NOT)!");

                boolean r1 = evaluateExpressionBool(itemsToEvaluate, op.getOperand1(), finalContext);

                return !r1;
            }
            else
            {
                throw new IllegalStateException("Unknown operation (" + op.getType() + ")!");
            }
        }
        else
        {
            throw new IllegalStateException("Invalid expression" +
                    " - must contain either condition OR operation (NOT none or both)!");
        }
    }

    /**
     * Pair version used for item filters. AND keeps the lower pair and OR the higher, by
     * Conditions.Pair.compare, and a tie returns r1. NOT is not supported here and falls through
     * to the unknown-operation exception.
     */
    private static Conditions.Pair evaluateExpressionPair(List<UiBillItem> itemsToEvaluate,
            Discount.Expression expression, DnzScaleContext finalContext) {
        if (expression.getCondition() != null && expression.getOperation() == null)
        {
            // evaluate a single condition
            return evaluateConditionPair(itemsToEvaluate, expression.getCondition(), finalContext);
        }
        else if (expression.getCondition() == null && expression.getOperation() != null)
        {
            Discount.Operation op = expression.getOperation();
            if ("AND".equals(op.getType()))
            {
                if (op.getOperand1() == null)
                    throw new IllegalStateException("Missing operand1 (AND)!");
                if (op.getOperand2() == null)
                    throw new IllegalStateException("Missing operand2 (AND)!");

                Conditions.Pair r1 = evaluateExpressionPair(itemsToEvaluate, op.getOperand1(), finalContext);
                Conditions.Pair r2 = evaluateExpressionPair(itemsToEvaluate, op.getOperand2(), finalContext);

                return Conditions.Pair.compare(r1, r2) > 0 ? r2 : r1;
            }
            else if ("OR".equals(op.getType()))
            {
                if (op.getOperand1() == null)
                    throw new IllegalStateException("Missing operand1 (OR)!");
                if (op.getOperand2() == null)
                    throw new IllegalStateException("Missing operand2 (OR)!");

                Conditions.Pair r1 = evaluateExpressionPair(itemsToEvaluate, op.getOperand1(), finalContext);
                Conditions.Pair r2 = evaluateExpressionPair(itemsToEvaluate, op.getOperand2(), finalContext);

                return Conditions.Pair.compare(r1, r2) < 0 ? r2 : r1;
            }
            else
            {
                throw new IllegalStateException("Unknown operation (" + op.getType() + ")!");
            }
        }
        else
        {
            throw new IllegalStateException("Invalid expression" +
                    " - must contain either condition OR operation (NOT none or both)!");
        }
    }

    /**
     * Leaf evaluation is delegated to Conditions; the pair variant below does the same.
     */
    private static boolean evaluateConditionBool(List<UiBillItem> itemsToEvaluate,
            Discount.Condition condition, DnzScaleContext finalContext) {
        return Conditions.evaluateBool(itemsToEvaluate, condition, finalContext);
    }

    private static Conditions.Pair evaluateConditionPair(List<UiBillItem> itemsToEvaluate,
            Discount.Condition condition, DnzScaleContext finalContext) {
        return Conditions.evaluatePair(itemsToEvaluate, condition, finalContext);
    }

}
