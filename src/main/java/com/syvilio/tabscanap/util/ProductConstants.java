/*
 * Plain mutable static fields, read and written directly; vin starts empty, mode starts at 0 and
 * the refresh flag starts false.
 */
package com.syvilio.tabscanap.util;

/**
 * State of the current product shared by the screens: the VIN read from the car, the product mode
 * (2 is the special mode) and whether the local car list is being refreshed.
 */
public final class ProductConstants {
    public static String vin = "";
    public static int mode = 0;
    public static boolean localCarRefreshing = false;
}
