/*
 * Holds the JSON count field as an unparsed string.
 */
package com.et.reader.models;

public class LiveBlogNewCount extends BusinessObject {

    String count;

    public final String getCount() {
        return count;
    }
}
