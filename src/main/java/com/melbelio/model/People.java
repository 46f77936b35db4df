/*
 * Entry for a person list, which can also serve as a section header row.
 */
package com.melbelio.model;

import android.graphics.drawable.Drawable;

public class People {
    public String  name;
    public String  email;
    public int     image;
    public Drawable imageDrw;
    public boolean section;

    public People(){
        section = false;
    }

    /**
     * Only name and section are set; email and imageDrw stay null and image stays zero.
     */
    public People(String name, boolean section) {
        this.name = name;
        this.section = section;
    }
}
