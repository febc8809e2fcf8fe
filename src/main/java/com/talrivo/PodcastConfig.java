/*
 * Holds the podcast settings: class names of handler classes, list and details URLs, HTTP/3 and
 * Cronet networking options, an analytics flag and two location flags. A Builder collects values
 * through chained calls, and build() copies them into a new instance; several fields stay
 * changeable afterwards through setters. PodcastManager.init keeps the built instance in a static
 * field and reads the analytics and comscore class names from it for reflective dispatch.
 */
package com.talrivo;

import android.app.Application;

import org.chromium.net.CronetEngine;

public class PodcastConfig {

    /**
     * PodcastManager passes analyticsHandler and comscoreHandler to Class.forName, so they must be
     * fully qualified class names whose classes have an accessible no-argument constructor. Unset
     * values stay null, which the manager treats as empty and skips.
     */
    private String analyticsHandler, comscoreHandler, shareHandler, deeplinkHandler, listUrl,detailsUrl,gaHandler;
    private boolean isHttp3Enabled;
    private boolean isSlikeAnalyticsEnabled;

    /**
     * The location flags have no Builder setters; they start false and change only through their
     * setters below.
     */
    private boolean isLocationFromCCPA;
    private boolean isLocationFromEU;
    private CronetEngine cronetEngine;
    private final Application app;

    /**
     * Copies the builder's values field by field, so builder changes made after build() do not
     * reach this instance.
     */
    private PodcastConfig(Application app,Builder builder) {
        this.app=app;
        this.gaHandler = builder.gaHandler;
        this.shareHandler = builder.shareHandler;
        this.deeplinkHandler = builder.deeplinkHandler;
        this.listUrl = builder.listUrl;
        this.detailsUrl = builder.detailsUrl;
        this.isSlikeAnalyticsEnabled = builder.isSlikeAnalyticsEnabled;
        this.analyticsHandler = builder.analyticsHandler;
        this.comscoreHandler = builder.comscoreHandler;
        this.isHttp3Enabled = builder.isHttp3Enabled;
        this.cronetEngine = builder.cronetEngine;
    }

    /**
     * Nothing is validated: build() can run with any field unset, and it can be called again to
     * make further independent configs from the current values.
     */
    public static class Builder{
        private String analyticsHandler, comscoreHandler, shareHandler, deeplinkHandler, listUrl,detailsUrl,gaHandler;
        private Application app;
        private boolean isHttp3Enabled;
        private boolean isSlikeAnalyticsEnabled;
        private CronetEngine cronetEngine;

        /**
         * The Application given here is the one the built config returns from getApp().
         */
        public Builder(Application app){
            this.app=app;
        }

        public Builder gaHandler(String gaHandler){
            this.gaHandler=gaHandler;
            return this;
        }

        public Builder shareHandler(String shareHandler){
            this.shareHandler=shareHandler;
            return this;
        }

        public Builder deeplinkHandler(String deeplinkHandler){
            this.deeplinkHandler=deeplinkHandler;
            return this;
        }

        public Builder listUrl(String listUrl){
            this.listUrl=listUrl;
            return this;
        }
        public Builder detailsUrl(String detailsUrl){
            this.detailsUrl=detailsUrl;
            return this;
        }
        public Builder analyticsHandler(String analyticsHandler){
            this.analyticsHandler=analyticsHandler;
            return this;
        }
        public Builder comscoreHandler(String comscoreHandler){
            this.comscoreHandler=comscoreHandler;
            return this;
        }
        public Builder slikeAnalyticsEnabled(boolean isSlikeAnalyticsEnabled){
            this.isSlikeAnalyticsEnabled=isSlikeAnalyticsEnabled;
            return this;
        }

        public Builder setHttp3Enable(boolean isHttp3Enable) {
            this.isHttp3Enabled = isHttp3Enable;
            return this;
        }

        public Builder setCronetEngine(CronetEngine cronetEngine) {
            this.cronetEngine = cronetEngine;
            return this;
        }

        public PodcastConfig build(){
            return new PodcastConfig(app,this);
        }


    }

    public String getGaHandler() {
        return gaHandler;
    }

    public String getShareHandler() {
        return shareHandler;
    }

    public String getDeeplinkHandler() {
        return deeplinkHandler;
    }

    public String getListUrl() {
        return listUrl;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public boolean isSlikeAnalyticsEnabled() {
        return isSlikeAnalyticsEnabled;
    }

    public String getAnalyticsHandler() {
        return analyticsHandler;
    }

    public String getComscoreHandler() {
        return comscoreHandler;
    }

    public Application getApp() {
        return app;
    }

    public boolean isHttp3Enabled() {
        return isHttp3Enabled;
    }

    public CronetEngine getCronetEngine() {
        return cronetEngine;
    }

    /**
     * The setters below change the instance in place, so when it is the one stored by
     * PodcastManager.init, later reads through that static field see the new values.
     */
    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public void setListUrl(String listUrl) {
        this.listUrl = listUrl;
    }

    public void setHttp3Enabled(boolean http3Enabled) {
        isHttp3Enabled = http3Enabled;
    }

    public void setCronetEngine(CronetEngine cronetEngine) {
        this.cronetEngine = cronetEngine;
    }

    public void setSlikeAnalyticsEnabled(boolean slikeAnalyticsEnabled) {
        isSlikeAnalyticsEnabled = slikeAnalyticsEnabled;
    }

    public boolean isLocationFromEU() {
        return isLocationFromEU;
    }

    public void setLocationFromEU(boolean locationFromEU) {
        isLocationFromEU = locationFromEU;
    }

    public boolean isLocationFromCCPA() {
        return isLocationFromCCPA;
    }

    public void setLocationFromCCPA(boolean locationFromCCPA) {
        isLocationFromCCPA = locationFromCCPA;
    }
}
