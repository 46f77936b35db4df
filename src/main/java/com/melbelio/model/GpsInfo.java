/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.melbelio.model;

public class GpsInfo {
}
