/*
 * Pairs a content ID with its provider, and equality and hash are built from both fields. The
 * constructor turns a null provider into an empty string, so a pair created with null equals one
 * created with an empty provider. The setters change hashed fields, so a pair must not be altered
 * while it is a key in a hash-based collection.
 */
package com.akamai.android.sdk.internal;

public class ContentIdProviderPair {
    private String provider;
    private String contentId;

    public ContentIdProviderPair(String provider, String contentId) {
        this.provider = provider == null ? "" : provider;
        this.contentId = contentId;
    }

    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        if (obj instanceof ContentIdProviderPair) {
            ContentIdProviderPair compObj = (ContentIdProviderPair)obj;
            if (provider.equals(compObj.provider) && contentId.equals(compObj.contentId)) {
                ret = true;
            }
        }

        return ret;
    }

    @Override
    public int hashCode() {
        // XOR of both hashes, so swapped values, such as provider a with content b and provider b
        // with content a, hash alike; equals still tells them apart.
        return provider.hashCode() ^ contentId.hashCode();
    }

    @Override
    public String toString() {
        return "contentId=" + contentId + ", provider=" + provider;

    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
