/*
 * Album tile data: image resource or drawable, name, brief and color.
 */
package com.melbelio.model;

import android.graphics.drawable.Drawable;

public class MusicAlbum {
    public int image;
    public Drawable imageDrw;
    public String name;
    public String brief;
    public int color;
}
