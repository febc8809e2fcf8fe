package com.et.prime.model.feed;

import com.et.prime.model.pojo.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the prime categories API; data is parsed as an ArrayList of categories.
 */
public class CategoriesFeed extends BaseFeed {
    private ArrayList<Category> data;

    public List<Category> getData() {
        return data;
    }

    public void setData(ArrayList<Category> data) {
        this.data = data;
    }
}
