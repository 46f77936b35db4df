/*
 * Plain data holder for a news item, with public fields left null until assigned.
 */
package com.melbelio.model;

public class NewsInfo {
    public Long id;
    public String title;
    public String brief_content;
    public String full_content;
    public String image;
    public String status;
    public Integer draft;
    public Long   created_at;
    public Long   last_update;
}
