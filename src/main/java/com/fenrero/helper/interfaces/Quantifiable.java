/*
 * Requires implementers to expose a quantity as a BigDecimal.
 */
package com.fenrero.helper.interfaces;

import java.math.BigDecimal;

public interface Quantifiable {

    BigDecimal getQuantifiableQuantity();
}
