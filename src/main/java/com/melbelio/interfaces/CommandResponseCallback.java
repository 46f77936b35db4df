/*
 * Callback that receives a command's result as a Gson JsonObject.
 */
package com.melbelio.interfaces;

import com.google.gson.JsonObject;

public interface CommandResponseCallback {
    void onResponse(JsonObject result);
}
