/*
 * Declares a public class with no fields or methods.
 */
package com.melbelio;

public class DataBindingTriggerClass {
}
