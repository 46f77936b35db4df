/*
 * Display data for a shop product card, with resource and drawable image fields.
 */
package com.melbelio.model;

import android.graphics.drawable.Drawable;

public class ShopProduct {
    public String title;
    public String price;
    public int image;
    public Drawable imageDrw;
}
