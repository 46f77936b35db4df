/*
 * Engine and send commands for a GPS unit, plus a per-device support check.
 */
package com.melbelio.interfaces;

public interface IGpsCommand {

    void send();
    void cutEngine();
    void resumeEngine();
    boolean isCommandSupport(int deviceId);
}
