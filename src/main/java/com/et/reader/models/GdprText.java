package com.et.reader.models;

import unnamed.ghb;

public class GdprText extends BusinessObject {

    /**
     * The text arrives under the name "Story" and is stored as gdprText.
     */
    @ghb(value = "Story")
    private String gdprText;

    public final String getGdprText() {
        return this.gdprText;
    }

}
