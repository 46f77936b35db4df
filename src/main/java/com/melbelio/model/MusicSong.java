/*
 * Song row data: image resource or drawable, title and brief text.
 */
package com.melbelio.model;

import android.graphics.drawable.Drawable;

public class MusicSong {
    public int image;
    public Drawable imageDrw;
    public String title;
    public String brief;
}
