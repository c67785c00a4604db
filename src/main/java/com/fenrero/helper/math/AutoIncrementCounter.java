/*
 * Hands out consecutive ints starting at 0, one more on each call.
 */
package com.fenrero.helper.math;

public class AutoIncrementCounter {
    private int value = -1;

    public int getNextValue() {
        return ++value;
    }
}
