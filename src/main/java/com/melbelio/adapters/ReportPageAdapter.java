/*
 * Declares a class with no fields or methods.
 */
package com.melbelio.adapters;

public class ReportPageAdapter {
}
