package com.fenrero.mvvm.model;

/**
 * Discount offered on a bill, evaluated by DiscountManager. Amounts are decimal strings; a
 * PERCENT value is a factor, e.g. "0.15". A discount whose id equals a voucher id belongs to that
 * voucher.
 */
public class Discount {

    private String id;
    private String label;
    /**
     * PERCENT or ABSOLUTE.
     */
    private String type;
    /**
     * BILL or ITEM.
     */
    private String applyTo;
    private String value;
    private String maxValue;
    private Integer maxItemCount;
    private Expression itemsFilter;
    private Expression applyCondition;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getApplyTo() {
        return applyTo;
    }

    public String getValue() {
        return value;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public Integer getMaxItemCount() {
        return maxItemCount;
    }

    public Expression getItemsFilter() {
        return itemsFilter;
    }

    public Expression getApplyCondition() {
        return applyCondition;
    }

    /**
     * Holds either a condition or an operation, never both.
     */
    public static class Expression {
        private Condition condition;
        private Operation operation;

        public Condition getCondition() {
            return condition;
        }

        public Operation getOperation() {
            return operation;
        }
    }

    /**
     * AND, OR or NOT; NOT uses operand1 only.
     */
    public static class Operation {
        private String type;
        private Expression operand1;
        private Expression operand2;

        public String getType() {
            return type;
        }

        public Expression getOperand1() {
            return operand1;
        }

        public Expression getOperand2() {
            return operand2;
        }
    }

    /**
     * The value is always a string: a number, a name to match, or for MIN_COUNT and
     * ITEM_QUANTITY a JSON object written as text.
     */
    public static class Condition {
        private String type;
        private String value;
        private Expression expression;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public Expression getExpression() {
            return expression;
        }
    }
}
