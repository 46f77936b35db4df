/*
 * Display data for a shop category card, with resource and drawable image fields.
 */
package com.melbelio.model;

import android.graphics.drawable.Drawable;

public class ShopCategory {
    public String title;
    public String brief;
    public int image;
    public int image_bg;
    public Drawable imageDrw;
}
