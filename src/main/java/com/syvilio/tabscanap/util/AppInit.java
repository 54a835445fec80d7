/*
 * Keeps start-up values as static final int constants, so every reader sees fixed values that
 * never change at run time and are inlined when compiled.
 */
package com.syvilio.tabscanap.util;

/**
 * Start-up values of the app read by the screens: the initial value, the browse mode, the
 * distributor, the mode and state flags. All start at 0.
 */
public final class AppInit {
    public static final int INITIAL_VALUE = 0;
    public static final int browse_mode = 0;
    public static final int distributorId = 0;
    public static final int mode = 0;
    public static final int state = 0;
    public static final int value = 0;
}
