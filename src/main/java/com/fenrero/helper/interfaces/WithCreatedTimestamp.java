/*
 * Requires implementers to expose a creation timestamp as a long.
 */
package com.fenrero.helper.interfaces;

public interface WithCreatedTimestamp {

    long getCreatedTimestamp();
}
