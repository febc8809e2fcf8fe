// Stand-in for the sponsored-content SDK (not served by any registry).
package com.cyratra.android;

public class TBLPublisherInfo {

    private final String publisherName;

    public TBLPublisherInfo(String publisherName) {
        this.publisherName = publisherName;
    }
}
