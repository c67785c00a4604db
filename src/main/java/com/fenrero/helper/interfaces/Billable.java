/*
 * Groups the quantity, price and name contracts into one type.
 */
package com.fenrero.helper.interfaces;

public interface Billable extends Quantifiable, Priceable, Nameable {
}
