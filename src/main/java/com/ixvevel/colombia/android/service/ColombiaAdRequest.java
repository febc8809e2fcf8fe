/*
 * Collects slot requests for one ad manager and freezes them into an immutable request that
 * Colombia.loadAds sends. The Builder checks nothing about the manager or the slot count; loadAds
 * throws ColombiaException for a null manager or an empty slot list. Gender defaults to UNKNOWN
 * and video autoplay to true when the builder is not told otherwise.
 */
package com.ixvevel.colombia.android.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A batch of slot requests sent together for one screen (its {@link ColombiaAdManager}), with the
 * page referrer and optional audience data. Send it with {@link Colombia#loadAds(ColombiaAdRequest)}.
 */
public class ColombiaAdRequest {

    /**
     * May be null, because the Builder accepts any value; loadAds turns a null manager into a
     * ColombiaException.
     */
    private final ColombiaAdManager adManager;
    private final List<PublisherAdRequest> adRequests;
    private final String referer;
    private final ColombiaAdManager.GENDER gender;
    private final boolean videoAutoPlay;

    private ColombiaAdRequest(Builder builder) {
        this.adManager = builder.adManager;
        // The builder's list is copied before it is wrapped, so requests added to the builder
        // after build() do not change this request, and callers of getAdRequests() get
        // UnsupportedOperationException if they try to add or remove.
        this.adRequests = Collections.unmodifiableList(new ArrayList<>(builder.adRequests));
        this.referer = builder.referer;
        this.gender = builder.gender;
        this.videoAutoPlay = builder.videoAutoPlay;
    }

    public ColombiaAdManager getAdManager() {
        return adManager;
    }

    public List<PublisherAdRequest> getAdRequests() {
        return adRequests;
    }

    public String getReferer() {
        return referer;
    }

    public ColombiaAdManager.GENDER getGender() {
        return gender;
    }

    public boolean shouldVideoAutoPlay() {
        return videoAutoPlay;
    }

    public static class Builder {

        private final ColombiaAdManager adManager;
        private final List<PublisherAdRequest> adRequests = new ArrayList<>();
        private String referer;
        /**
         * Never null: the default is UNKNOWN and addGender maps null back to UNKNOWN.
         */
        private ColombiaAdManager.GENDER gender = ColombiaAdManager.GENDER.UNKNOWN;
        /**
         * Autoplay is on unless enableVideoAutoPlay(false) is called.
         */
        private boolean videoAutoPlay = true;

        public Builder(ColombiaAdManager adManager) {
            this.adManager = adManager;
        }

        public Builder addRequest(PublisherAdRequest request) {
            // A null request is skipped silently; a builder given only nulls builds an empty list,
            // which loadAds rejects.
            if (request != null) {
                adRequests.add(request);
            }
            return this;
        }

        /** Shorthand for a slot request without GAM back-fill. */
        public Builder addRequest(Long adUnitId, int position, String sectionId, AdListener adListener) {
            return addRequest(new PublisherAdRequest.Builder(adUnitId, position, sectionId, adListener).build());
        }

        /** URL of the page the ads appear on. */
        public Builder addReferer(String referer) {
            this.referer = referer;
            return this;
        }

        public Builder addGender(ColombiaAdManager.GENDER gender) {
            this.gender = gender == null ? ColombiaAdManager.GENDER.UNKNOWN : gender;
            return this;
        }

        public Builder enableVideoAutoPlay(boolean autoPlay) {
            this.videoAutoPlay = autoPlay;
            return this;
        }

        /**
         * Each call takes its own snapshot of the builder, so one builder can build several
         * independent requests.
         */
        public ColombiaAdRequest build() {
            return new ColombiaAdRequest(this);
        }
    }
}
