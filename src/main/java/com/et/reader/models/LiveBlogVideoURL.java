package com.et.reader.models;

import unnamed.AlternateName;

public class LiveBlogVideoURL extends BusinessObject {

    /**
     * Video link held under the short name "vdu". It is null until filled, and there is no setter.
     */
    @AlternateName("vdu")
    private String vdu;

    public final String getVdu() {
        return vdu;
    }
}
