/*
 * Declares a single int constant, _all, set to 0.
 */
package com.melbelio;

public class BR {
    public static final int _all = 0;
}
