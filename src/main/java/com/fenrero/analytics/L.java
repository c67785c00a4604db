/*
 * Provides a static log method whose body does nothing with its message.
 */
package com.fenrero.analytics;

public class L {

    private static final boolean PRODUCTION_ENABLED = true;

    public static void log(String msg)
    {
        if (!PRODUCTION_ENABLED)
            return;

    }

    private L() {}
}
