/*
 * Picture item with a resource id or drawable, name, brief, and a counter that is null by default.
 */
package com.melbelio.model;

import android.graphics.drawable.Drawable;

public class Image {
    public int image;
    public Drawable imageDrw;
    public String name;
    public String brief;
    public Integer counter = null;
}
