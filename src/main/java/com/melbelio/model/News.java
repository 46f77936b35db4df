/*
 * News item data: image resource or drawable, date, title and subtitle.
 */
package com.melbelio.model;

import android.graphics.drawable.Drawable;

public class News {
    public int image;
    public Drawable imageDrw;
    public String date;
    public String title;
    public String subtitle;
}
