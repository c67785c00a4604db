/*
 * Pairs a number of decimal places with a rounding mode, and provides shared presets for currency
 * amounts, tips and calculations.
 */
package com.fenrero.helper.math;

import androidx.annotation.NonNull;

import java.math.RoundingMode;

public class DnzScaleContext {

    public static final RoundingMode DEFAULT_ROUNDING_MODE = RoundingMode.HALF_UP;
    /**
     * CEILING at scale 0 rounds tips up to whole units, so 12.01 becomes 13 and -12.5 becomes -12.
     */
    public static final RoundingMode DEFAULT_TIP_ROUNDING_MODE = RoundingMode.CEILING;
    public static final int DEFAULT_CURRENCY_TIP_SCALE = 0;
    public static final int DEFAULT_CURRENCY_SCALE = 2;
    /**
     * Used by DEFAULT_CALCULATION to keep twelve decimal places with HALF_UP rounding.
     */
    public static final int DEFAULT_CALCULATION_SCALE = 12;
    public static final DnzScaleContext DEFAULT_CURRENCY = new DnzScaleContext(DEFAULT_CURRENCY_SCALE, DEFAULT_ROUNDING_MODE);
    public static final DnzScaleContext DEFAULT_TIP = new DnzScaleContext(DEFAULT_CURRENCY_TIP_SCALE, DEFAULT_TIP_ROUNDING_MODE);
    public static final DnzScaleContext DEFAULT_CALCULATION = new DnzScaleContext(DEFAULT_CALCULATION_SCALE, DEFAULT_ROUNDING_MODE);

    private final int scale;
    private final RoundingMode roundingMode;

    /**
     * Uses HALF_UP rounding when no mode is given.
     */
    public DnzScaleContext(final int scale) {
        this(scale, DEFAULT_ROUNDING_MODE);
    }

    public DnzScaleContext(final int scale, @NonNull final RoundingMode roundingMode) {
        this.scale = scale;
        this.roundingMode = roundingMode;
    }

    public int getScale() {
        return scale;
    }

    public RoundingMode getRoundingMode() {
        return roundingMode;
    }
}
