/*
 * Declares an empty public class with no fields, constructors or methods, so it adds no behaviour.
 */
package com.melbelio.db;

public class NoUnderscoreNamingStrategy {
}
