/*
 * Holds one string under the field name meessage, read-only.
 */
package com.et.prime.model.feed;

public class SetFavouriteFeed extends BaseFeed {
    private String meessage;

    public String getMeessage() {
        return meessage;
    }
}
