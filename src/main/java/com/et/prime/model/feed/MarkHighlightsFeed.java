/*
 * Read-only response holding an ArrayList of Highlights, a message and a route string, exposed
 * through getters only.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.Highlights;

import java.util.ArrayList;

public class MarkHighlightsFeed extends BaseFeed {
    private ArrayList<Highlights> data;
    private String message;
    private String route;

    public ArrayList<Highlights> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getRoute() {
        return route;
    }
}
