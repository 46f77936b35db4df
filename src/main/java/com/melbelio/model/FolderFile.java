/*
 * List entry that is either a section header or a file or folder row with an icon and a date. By
 * default folder is true and section is false.
 */
package com.melbelio.model;

import android.graphics.drawable.Drawable;

public class FolderFile {

    public Drawable imageDrw;
    public int image;
    public String name;
    public String date;
    public boolean section = false;
    public boolean folder = true;

    public FolderFile(){

    }

    /**
     * Builds a header-style entry from a name alone; image stays 0 and date stays null.
     */
    public FolderFile(String name, boolean section){
        this.name = name;
        this.section = section;
    }

    public FolderFile(String name, String date, int image, boolean folder){
        this.image = image;
        this.name = name;
        this.date = date;
        this.folder = folder;
    }


}
