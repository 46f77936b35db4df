/*
 * Serializable category record with name, brief, color, icon, draft value and timestamps.
 */
package com.melbelio.model;

import java.io.Serializable;

public class Category implements Serializable {
    public Long id;
    public String name;
    public String brief;
    public String color;
    public String icon;
    public Integer draft;
    public Long last_update;
    public Long created_at;
}
