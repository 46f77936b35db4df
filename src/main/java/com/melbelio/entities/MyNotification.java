/*
 * Plain holder for a notification's id, date, title and content, with no defaults set.
 */
package com.melbelio.entities;

public class MyNotification {
    public long id;
    public String date;
    public String title;
    public String content;
}
