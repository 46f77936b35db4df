/*
 * A checked throwable carrying only a message, extending Throwable directly rather than Exception.
 */
package com.melbelio.connection;

public class TokeExpiredException extends Throwable {
    public TokeExpiredException(String message) {
        super(message);
    }
}
