/*
 * Models a message that parse fills from a Gson JsonObject. Each known key is read in its own try
 * block. A value of the wrong JSON type is therefore printed as a stack trace and skipped, and
 * that field keeps its constructor default while the other keys still load. A key that is missing
 * also leaves its field unchanged.
 */
package com.melbelio.entities;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class Message {
    private static final String TAG = "Message";
    public long timestamp;
    public String message;
    public String sender;
    public String date;
    public String category;

    public int id;
    public int id_sender;
    public int index;
    public byte is_read;

    /**
     * id_sender and index are not set here and start at zero. timestamp is set to zero here, and
     * parse never changes it.
     */
    public Message() {
        this.timestamp = 0;
        this.message = "";
        this.sender = "";
        this.date = "";
        this.category = "";
        this.is_read = 0;
        this.id = 0;
    }

    /**
     * Returns false only for a null object. Otherwise it returns true, even if every conversion
     * failed, so the result does not say how much was read. A JSON null under a string key makes
     * getAsString throw inside its try block, and the field keeps its previous value.
     */
    public boolean parse(JsonObject obj) {
        if (obj == null)
            return false;
        if (obj.has("id"))
            try {
                this.id = obj.get("id").getAsInt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("id_sender"))
            try {
                this.id_sender = obj.get("id_sender").getAsInt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("sender"))
            try {
                this.sender = obj.get("sender").getAsString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("message"))
            try {
                this.message = obj.get("message").getAsString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("category"))
            try {
                this.category = obj.get("category").getAsString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("date"))
            try {
                this.date = obj.get("date").getAsString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        // The users array is only written to the debug log, one real_name per entry, and nothing
        // from it is stored on the message. An entry that is not an object fails inside the inner
        // try block, and the loop moves on to the next entry.
        if (obj.has("users"))
            try {
                if (obj.has("users")) {
                    JsonArray value = obj.get("users").getAsJsonArray();
                    for (int i = 0; i < value.size(); i++) {
                        try {
                            JsonObject userobj = value.get(i).getAsJsonObject();
                            Log.d(TAG, "parse: " + userobj.get("real_name"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        return true;
    }
}
