// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never fill.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The targeting a load sends: content URL, keywords and custom targeting. */
public class AdRequest {

    private final String contentUrl;
    private final Set<String> keywords;
    private final Bundle customTargeting;

    protected AdRequest(String contentUrl, Set<String> keywords, Bundle customTargeting) {
        this.contentUrl = contentUrl;
        this.keywords = Collections.unmodifiableSet(new HashSet<>(keywords));
        this.customTargeting = customTargeting;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    public static class Builder {

        private final Set<String> keywords = new HashSet<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(null, keywords, new Bundle());
        }
    }
}
