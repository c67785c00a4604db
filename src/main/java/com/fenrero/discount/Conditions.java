/*
 * Evaluates one discount condition against bill items and returns a Pair, or null when the
 * condition is not met. evaluatePair dispatches on the condition type. MIN_COUNT, MIN_AMOUNT and
 * MAX_AMOUNT look at the whole item list. The other types scan the items in order and stop at the
 * first item that matches. The Pair records a unit quantity and how many of those units the
 * matching item or items supply. Pair.compare lets callers order competing Pairs by their total
 * quantity.
 */
package com.fenrero.discount;

import com.fenrero.helper.math.DnzBigDecimal;
import com.fenrero.helper.math.DnzScaleContext;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Discount;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBillItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Handles tests for conditions. Each condition test consists of two parts:
 * - tests to see if the condition is met by some item or set of items;
 * - tests to see which item (or combination of items) needs to be discounted
 */

class Conditions {

    /**
     * A condition holds exactly when evaluatePair yields a Pair; the Pair's quantities are
     * discarded here.
     */
    static boolean evaluateBool(List<UiBillItem> itemsToEvaluate, Discount.Condition c, DnzScaleContext finalContext) {
        return evaluatePair(itemsToEvaluate, c, finalContext) != null;
    }

    static Pair evaluatePair(List<UiBillItem> itemsToEvaluate, Discount.Condition c, DnzScaleContext finalContext) {
        // Aggregate types reject an expression because they judge the whole list; only
        // MIN_QUANTITY and ITEM_QUANTITY test an expression for each item.
        if ("MIN_COUNT".equals(c.getType())) {
            requireNotExpression(c);
            return evaluateMinCount(itemsToEvaluate, Utils.fromJson(c.getValue(), MinCountParams.class));
        } else if ("MIN_AMOUNT".equals(c.getType()) || "MAX_AMOUNT".equals(c.getType())) {
            requireNotExpression(c);
            // Both sums cover every item passed in, and the amount types compare only the price
            // sum with the value; the quantity sum becomes the Pair's unit quantity with a count
            // of 1.
            BigDecimal itemsPriceSum = PriceUtils.calculatePriceSum(itemsToEvaluate, finalContext);
            BigDecimal itemsSelectedQuantitySum = PriceUtils.calculateSelectedQuantitySum(itemsToEvaluate);
            BigDecimal targetAmount = new BigDecimal(c.getValue());
            if ("MIN_AMOUNT".equals(c.getType())) {
                return evaluateMinAmount(itemsPriceSum, targetAmount, itemsSelectedQuantitySum);
            } else if ("MAX_AMOUNT".equals(c.getType())) {
                return evaluateMaxAmount(itemsPriceSum, targetAmount, itemsSelectedQuantitySum);
            }
        } else {
            // The first item that matches wins, so list order decides which item is discounted; an
            // empty list returns null without checking the type, so an unknown type throws only
            // when there is at least one item.
            for (UiBillItem itemToEvaluate : itemsToEvaluate) {
                if ("MIN_QUANTITY".equals(c.getType())) {
                    boolean expressionOk = true;
                    if (c.getExpression() != null) {
                        // The expression is evaluated against a one-item list, so it tests this
                        // item alone.
                        List<UiBillItem> dummyItemList = new LinkedList<>();
                        dummyItemList.add(itemToEvaluate);
                        expressionOk = DiscountManager.evaluateExpressionBool(dummyItemList, c.getExpression(), finalContext);
                    }
                    if (expressionOk && evaluateMinQuantity(itemToEvaluate, new BigDecimal(c.getValue()))) {
                        return createPair(itemToEvaluate);
                    }
                } else if ("ITEM_QUANTITY".equals(c.getType())) {
                    BigDecimal unitQuantity;
                    long maxCount;
                    try {
                        // The value is reparsed for each item; missing unitQuantity or a negative
                        // or absent maxCount are wrapped into one IllegalStateException that names
                        // the condition type.
                        JSONObject infixJObject = new JSONObject(c.getValue());
                        String unitQuantityStr = Utils.getJsonString(infixJObject, "unitQuantity", null);
                        if (unitQuantityStr == null) {
                            throw new IllegalStateException("Missing unitQuantity!");
                        }
                        unitQuantity = new BigDecimal(unitQuantityStr);
                        maxCount = Utils.getJsonLong(infixJObject, "maxCount", -1L);
                        if (maxCount < 0) {
                            throw new IllegalStateException("Invalid or missing maxCount!");
                        }
                    } catch (Exception e) {
                        throw new IllegalStateException("Condition type " + c.getType() + " has invalid value JSON!", e);
                    }
                    boolean expressionOk = true;
                    if (c.getExpression() != null) {
                        List<UiBillItem> dummyItemList = new LinkedList<>();
                        dummyItemList.add(itemToEvaluate);
                        expressionOk = DiscountManager.evaluateExpressionBool(dummyItemList, c.getExpression(), finalContext);
                    }
                    if (expressionOk) {
                        // The maxCount from the JSON caps how many unit multiples the Pair may
                        // claim.
                        return createPair(itemToEvaluate, unitQuantity, maxCount);
                    }
                } else {
                    // Name-matching types do not accept an expression; they compare the value
                    // string case-sensitively with the item name.
                    requireNotExpression(c);
                    if ("PREFIX".equals(c.getType())) {
                        if (evaluatePrefix(itemToEvaluate, c.getValue())) {
                            return createPair(itemToEvaluate);
                        }
                    } else if ("SUFFIX".equals(c.getType())) {
                        if (evaluateSuffix(itemToEvaluate, c.getValue())) {
                            return createPair(itemToEvaluate);
                        }
                    } else if ("CONTAINS".equals(c.getType())) {
                        if (evaluateContains(itemToEvaluate, c.getValue())) {
                            return createPair(itemToEvaluate);
                        }
                    } else if ("EQUALS".equals(c.getType())) {
                        if (evaluateEquals(itemToEvaluate, c.getValue())) {
                            return createPair(itemToEvaluate);
                        }
                    } else {
                        throw new IllegalStateException("Unknown condition type (" + c.getType() + ")!");
                    }
                }
            }
        }
        // Reached when no item matched, or when the amount types failed their comparison.
        return null;
    }

    private static void requireNotExpression(Discount.Condition c) {
        if (c.getExpression() != null) {
            throw new IllegalStateException("Condition type " + c.getType() + " must not have an expression!");
        }
    }

    private static Pair createPair(UiBillItem uiBillItem) {
        return createPair(uiBillItem, null, null);
    }

    /**
     * Without a unit quantity the Pair covers the item's whole selected quantity once; with one,
     * it counts whole units. For example, selected 10 with unit 4 gives 10/4 = 2.5, floored to 2,
     * so the Pair is (4, 2) with a total of 8.
     */
    private static Pair createPair(UiBillItem uiBillItem, BigDecimal unitQuantity, Long maxQuantity) {
        if (unitQuantity == null) {
            return new Pair(uiBillItem.getSelectedQuantity(), 1);
        } else {
            long multipleCount = new DnzBigDecimal(uiBillItem.getSelectedQuantity(),
                    DnzScaleContext.DEFAULT_CALCULATION).divide(unitQuantity).scale(new DnzScaleContext(
                    0, RoundingMode.FLOOR)).longValue();
            // The cap applies only when maxQuantity is given: with selected 10, unit 4 and
            // maxQuantity 1, the multiple count 2 exceeds 1, so the Pair becomes (4, 1) with a
            // total of 4.
            if (maxQuantity != null && multipleCount > maxQuantity) {
                return new Pair(unitQuantity, maxQuantity);
            } else {
                return new Pair(unitQuantity, multipleCount);
            }
        }
    }

    private static boolean evaluatePrefix(UiBillItem itemToEvaluate, String prefix) {
        String name = itemToEvaluate.item.getName();
        return name.startsWith(prefix);
    }

    private static boolean evaluateSuffix(UiBillItem itemToEvaluate, String suffix) {
        String name = itemToEvaluate.item.getName();
        return name.endsWith(suffix);
    }

    private static boolean evaluateContains(UiBillItem itemToEvaluate, String infix) {
        String name = itemToEvaluate.item.getName();
        return name.contains(infix);
    }

    private static boolean evaluateEquals(UiBillItem itemToEvaluate, String what) {
        String name = itemToEvaluate.item.getName();
        return name.equals(what);
    }

    private static Pair evaluateMinAmount(BigDecimal itemsPriceSum, BigDecimal targetAmountBD, BigDecimal itemsSelectedQuantitySum) {
        // The bound is inclusive: a price sum equal to the target still meets MIN_AMOUNT.
        int cmp = itemsPriceSum.compareTo(targetAmountBD);
        if (cmp >= 0) {
            return new Pair(itemsSelectedQuantitySum, 1);
        }
        return null;
    }

    private static Pair evaluateMaxAmount(BigDecimal itemsPriceSum, BigDecimal targetAmountBD, BigDecimal itemsSelectedQuantitySum) {
        int cmp = itemsPriceSum.compareTo(targetAmountBD);
        // This bound is inclusive too: a price sum equal to the target meets MAX_AMOUNT.
        if (cmp <= 0) {
            return new Pair(itemsSelectedQuantitySum, 1);
        }
        return null;
    }

    private static boolean evaluateMinQuantity(UiBillItem itemToEvaluate, BigDecimal minQuantity) {
        int cmp = itemToEvaluate.getSelectedQuantity().compareTo(minQuantity);
        return cmp >= 0;
    }

    /**
     * Counts whole unit multiples across all listed items by name. With minCount 3 and two
     * flavours, each with unit 2, a bill of 5 of one flavour (floor 2.5 = 2) and 3 of the other
     * (floor 1.5 = 1) totals 3, so the method returns Pair(1, 3).
     */
    private static Pair evaluateMinCount(List<UiBillItem> itemsToEvaluate, MinCountParams minCountParams) {
        if (minCountParams == null) {
            throw new IllegalStateException("MIN_COUNT missing params!");
        }
        if (minCountParams.minCount <= 0) {
            throw new IllegalStateException("MIN_COUNT invalid or missing minCount (" + minCountParams.minCount + ")!");
        }
        if (minCountParams.items == null || minCountParams.items.isEmpty()) {
            throw new IllegalStateException("MIN_COUNT missing items!");
        }
        // Entries without a name or a unitQuantity are skipped, and a later entry with the same
        // name replaces an earlier one.
        Map<String, MinCountParams.MinCountItem> minCountItemMap = new HashMap<>();
        for (MinCountParams.MinCountItem mci : minCountParams.items) {
            if (mci != null && mci.name != null && mci.unitQuantity != null) {
                minCountItemMap.put(mci.name, mci);
            }
        }
        long totalPossible = 0;
        for (UiBillItem uiBillItem : itemsToEvaluate) {
            MinCountParams.MinCountItem foundMci = minCountItemMap.get(uiBillItem.item.getName());
            if (foundMci != null) {
                // Each bill item adds floor(selected / unit) multiples; bill items whose names are
                // not in the map add nothing.
                totalPossible += new DnzBigDecimal(uiBillItem.getSelectedQuantity(), DnzScaleContext.DEFAULT_CALCULATION).divide(
                        new BigDecimal(foundMci.unitQuantity)).scale(new DnzScaleContext(0, RoundingMode.FLOOR)).longValue();
            }
        }
        if (totalPossible >= minCountParams.minCount) {
            // The unit is 1, so the total quantity equals the number of multiples found, not the
            // number of item units.
            return new Pair(BigDecimal.ONE, totalPossible);
        } else {
            return null;
        }
    }

    /**
     * A quantity that fits the condition or click count is selected.
     * Certain conditions have "unit quantity" like "for every 4 ice-cream scoops" might consist of different ice-cream flavours.
     * In that case total multiple count is determined.
     */
    static class Pair {
        final BigDecimal unitQuantity;
        final long count;
        /**
         * Set once in the constructor as unitQuantity times count; compare relies on it.
         */
        private BigDecimal totalQuantity;

        /**
         * A null Pair orders below any Pair; two nulls are equal.
         */
        static int compare(Pair u, Pair v) {
            if (u == null && v == null) return 0;
            else if (u == null) return -1;
            else if (v == null) return 1;
            else return u.getTotalQuantity().compareTo(v.getTotalQuantity());
        }

        Pair(BigDecimal unitQuantity, long count) {
            this.unitQuantity = unitQuantity;
            this.count = count;
            totalQuantity = unitQuantity.multiply(new BigDecimal(count));
        }

        public BigDecimal getTotalQuantity() {
            return totalQuantity;
        }
    }

    /**
     * To be parsed from Condition -> value JSON field for MIN_COUNT discounts.
     * Defines how many units of the items in the list make 1 multiple.
     */
    private static class MinCountParams {
        /**
         * These defaults fail the checks in evaluateMinCount if the JSON does not set the fields.
         */
        private int minCount = -1;
        private List<MinCountItem> items = null;

        private static class MinCountItem {
            private String unitQuantity = null;
            private String name = null;
        }
    }
}
