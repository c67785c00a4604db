/*
 * Requires implementers to expose a name through a String accessor.
 */
package com.fenrero.helper.interfaces;

public interface Nameable {

    String getNameableName();
}
