/*
 * Message row with sender, email, date and text. image is null unless set, and color defaults to
 * white.
 */
package com.melbelio.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class Inbox {
    public Drawable imageDrw;
    public String date;
    public String from;
    public String email;
    public String message;
    public int id;
    public Integer image = null;
    public int color = Color.WHITE;
}
