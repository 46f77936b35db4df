/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.melbelio.navigations;

public class NavigationSample {
}
