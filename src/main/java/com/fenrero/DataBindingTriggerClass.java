/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenrero;

public class DataBindingTriggerClass {}
