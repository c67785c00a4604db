/*
 * Requires implementers to expose a price as a BigDecimal.
 */
package com.fenrero.helper.interfaces;

import java.math.BigDecimal;

public interface Priceable {

    BigDecimal getPriceablePrice();
}
