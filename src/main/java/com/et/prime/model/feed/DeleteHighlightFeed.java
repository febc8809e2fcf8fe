/*
 * Holds three plain strings from a response, highlightId, message and route, each with a getter
 * and setter.
 */
package com.et.prime.model.feed;

public class DeleteHighlightFeed extends BaseFeed{
    private String highlightId;
    private String message;
    private String route;

    public String getHighlightId() {
        return highlightId;
    }

    public String getMessage() {
        return message;
    }

    public String getRoute() {
        return route;
    }

    public void setHighlightId(String highlightId) {
        this.highlightId = highlightId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
