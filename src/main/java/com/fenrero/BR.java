/*
 * Declares one static int constant, _all, with the value zero.
 */
package com.fenrero;

public class BR {
  public static final int _all = 0;
}
