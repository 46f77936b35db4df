/*
 * Declares a public class with no fields or methods of its own.
 */
package com.melbelio.db;

public class DateTypeConverter {
}
