package com.et.search;

import android.content.Context;

import org.chromium.net.CronetEngine;

/**
 * Search module settings, filled in by the host app through Builder (see Utils.initEtSearch).
 * build returns the Builder's own instance, so changes made later through getBuilder, such as
 * subscriberHomePageEligible, reach the live config.
 */
public class SearchConfig {

    private Builder builder;
    private Context searchContext;
    private String itemClickListenerClass;
    private String gaClassName;
    private boolean isLocationEU;
    private boolean isHttp3Enabled;
    private CronetEngine cronetEngine;
    private String mostSearchUrl;
    private String searchUrl;
    private boolean subscriberHomePageEligible;

    private SearchConfig() {
    }

    public Builder getBuilder() {
        return builder;
    }

    public Context getSearchContext() {
        return searchContext;
    }

    /**
     * Class whose @SearchItemClickHandler method opens a tapped result.
     */
    public String getitemClickListenerClass() {
        return itemClickListenerClass;
    }

    /**
     * Class whose annotated methods receive the search analytics events.
     */
    public String getGaClassName() {
        return gaClassName;
    }

    /**
     * For users in the EU, prime and news results are not shown.
     */
    public boolean isLocationEU() {
        return isLocationEU;
    }

    public boolean isHttp3Enabled() {
        return isHttp3Enabled;
    }

    public CronetEngine getCronetEngine() {
        return cronetEngine;
    }

    /**
     * URL with a {type} placeholder.
     */
    public String getMostSearchUrl() {
        return mostSearchUrl;
    }

    /**
     * URL with {query} and {type} placeholders.
     */
    public String getSearchUrl() {
        return searchUrl;
    }

    public boolean isSubscriberHomePageEligible() {
        return subscriberHomePageEligible;
    }

    public static class Builder {

        private final SearchConfig config;

        public Builder() {
            config = new SearchConfig();
            config.builder = this;
        }

        public Builder itemClickListenerClass(String className) {
            config.itemClickListenerClass = className;
            return this;
        }

        public Builder googleAnalyticsClass(String className) {
            config.gaClassName = className;
            return this;
        }

        public Builder isLocationFromEU(boolean isLocationEU) {
            config.isLocationEU = isLocationEU;
            return this;
        }

        public Builder setHttp3Enable(boolean isHttp3Enabled) {
            config.isHttp3Enabled = isHttp3Enabled;
            return this;
        }

        public Builder setCronetEngine(CronetEngine cronetEngine) {
            config.cronetEngine = cronetEngine;
            return this;
        }

        public Builder context(Context context) {
            config.searchContext = context;
            return this;
        }

        public Builder mostSearchUrl(String mostSearchUrl) {
            config.mostSearchUrl = mostSearchUrl;
            return this;
        }

        public Builder searchUrl(String searchUrl) {
            config.searchUrl = searchUrl;
            return this;
        }

        public Builder subscriberHomePageEligible(boolean eligible) {
            config.subscriberHomePageEligible = eligible;
            return this;
        }

        public SearchConfig build() {
            return config;
        }
    }
}
