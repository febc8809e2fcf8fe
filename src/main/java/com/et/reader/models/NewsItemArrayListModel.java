package com.et.reader.models;

import java.util.ArrayList;

import unnamed.AlternateName;

public class NewsItemArrayListModel extends BusinessObject {

    /**
     * NewsItem here is the same-package com.et.reader.models.NewsItem. The list is null until
     * populated.
     */
    @AlternateName("NewsItem")
    private ArrayList<NewsItem> newsItems;

    public final ArrayList<NewsItem> getNewsItems(){
        return this.newsItems;
    }
}
