/*
 * Holds GPS brand name constants; concox is the only one defined.
 */
package com.melbelio.model;

public class GpsBrandList {
    public static final String CONCOX = "concox";
}
