/*
 * Wraps a BigDecimal that is rescaled to an optional DnzScaleContext on construction and after
 * every arithmetic step, so each result carries the context's scale and rounding. Operations never
 * change the stored value and return new instances that share the same context. With no context,
 * values keep whatever scale BigDecimal arithmetic gives them.
 */
package com.fenrero.helper.math;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

public class DnzBigDecimal {

    public static boolean isPositive(final BigDecimal val) {
        return val.signum() == 1;
    }

    public static boolean isNegative(final BigDecimal val) {
        return val.signum() == -1;
    }

    public static boolean isZero(final BigDecimal val) {
        return val.signum() == 0;
    }

    private DnzScaleContext scaleContext;
    private final BigDecimal bigDecimal;

    public DnzBigDecimal(final String val, @Nullable final DnzScaleContext scaleContext) {
        this(new BigDecimal(val), scaleContext);
    }

    public DnzBigDecimal(final BigDecimal val, @Nullable final DnzScaleContext scaleContext) {
        this.scaleContext = scaleContext;
        bigDecimal = updateScale(val);
    }

    public BigDecimal getBigDecimal() {
        return bigDecimal;
    }

    public DnzBigDecimal add(final BigDecimal augend) {
        final BigDecimal result = updateScale(bigDecimal.add(augend));
        return new DnzBigDecimal(result, scaleContext);
    }

    public DnzBigDecimal subtract(final BigDecimal subtrahend) {
        final BigDecimal result = updateScale(bigDecimal.subtract(subtrahend));
        return new DnzBigDecimal(result, scaleContext);
    }

    public DnzBigDecimal multiply(final BigDecimal multiplicand) {
        final BigDecimal result = updateScale(bigDecimal.multiply(multiplicand));
        return new DnzBigDecimal(result, scaleContext);
    }

    public DnzBigDecimal divide(final BigDecimal divisor) {
        // The quotient takes this value's scale and the context's rounding mode, so a context must
        // be set; with scale 2 and HALF_UP, 10.00 / 3 gives 3.33.
        final BigDecimal result = updateScale(bigDecimal.divide(divisor, scaleContext.getRoundingMode()));
        return new DnzBigDecimal(result, scaleContext);
    }

    @NonNull
    public DnzBigDecimal remainder(BigDecimal divisor) {
        final BigDecimal result = updateScale(bigDecimal.remainder(divisor));
        return new DnzBigDecimal(result, scaleContext);
    }

    /**
     * Replaces the context that later operations on this instance use but leaves the stored value
     * as it was; only the returned BigDecimal is rescaled.
     */
    public BigDecimal scale(@NonNull DnzScaleContext scaleContext) {
        this.scaleContext = scaleContext;
        return updateScale(bigDecimal);
    }

    public boolean isPositive() {
        return isPositive(bigDecimal);
    }

    public boolean isNegative() {
        return isNegative(bigDecimal);
    }

    public boolean isZero() {
        return isZero(bigDecimal);
    }

    @NonNull
    private BigDecimal updateScale(@NonNull final BigDecimal result) {
        // With scale 2 and HALF_UP, 3.355 becomes 3.36; a null context returns the value
        // unchanged.
        return scaleContext != null
                ? result.setScale(scaleContext.getScale(), scaleContext.getRoundingMode())
                : result;
    }
}
