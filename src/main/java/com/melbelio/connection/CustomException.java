/*
 * Declares an empty class with no fields or methods.
 */
package com.melbelio.connection;

public class CustomException  {
}
