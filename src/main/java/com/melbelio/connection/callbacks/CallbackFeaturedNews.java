/*
 * Carries a status string and a list of NewsInfo, both starting empty instead of null.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.model.NewsInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackFeaturedNews implements Serializable {

    public String status = "";
    public List<NewsInfo> news_infos = new ArrayList<>() ;
}
