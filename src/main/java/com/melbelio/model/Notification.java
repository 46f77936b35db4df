/*
 * Serializable notification record with public fields, whose constructor starts each instance as
 * unread.
 */
package com.melbelio.model;

import java.io.Serializable;

public class Notification implements Serializable {
    public Long id;
    public String code;
    public String  image;
    public String  title;
    public String  content;
    public String  type;
    public Long   obj_id;
    public Boolean read;
    public String  status;
    public Long    created_at;

    /**
     * Only read gets a default here; every other field stays null until set.
     */
    public Notification(){
         read = false;
    }
}
