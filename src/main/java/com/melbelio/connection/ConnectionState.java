/*
 * Holds one global, mutable online flag in a static field, starting true.
 */
package com.melbelio.connection;

public class ConnectionState {
    public static boolean isOnline = true;

    public ConnectionState() {
    }
}
