package com.ixvevel.colombia.android.service;

/**
 * What one slot response of a native ad request belongs to: video auto-play, the ad manager, the
 * slot's listener and request code, and, for a slot the server left unanswered, its ad unit id,
 * position and section. Written from its caller, AdRequestTask's native ad request (mode 3);
 * {@link ItemResponse} reads its listener, request code and slot from here.
 */
public class AdRequestParams {

    private Boolean videoAutoPlay;
    private ColombiaAdManager adManager;
    private AdListener adListener;
    private String requestCode;
    private Long adUnitId;
    private int position;
    private String sectionId;

    public AdRequestParams setVideoAutoPlay(Boolean videoAutoPlay) {
        this.videoAutoPlay = videoAutoPlay;
        return this;
    }

    public AdRequestParams setAdManager(ColombiaAdManager adManager) {
        this.adManager = adManager;
        return this;
    }

    public AdRequestParams setAdListener(AdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    public AdRequestParams setRequestCode(String requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public AdRequestParams setAdSlotParam(Long adUnitId, int position, String sectionId) {
        this.adUnitId = adUnitId;
        this.position = position;
        this.sectionId = sectionId;
        return this;
    }

    public Boolean getVideoAutoPlay() {
        return videoAutoPlay;
    }

    public ColombiaAdManager getAdManager() {
        return adManager;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public Long getAdUnitId() {
        return adUnitId;
    }

    public int getPosition() {
        return position;
    }

    public String getSectionId() {
        return sectionId;
    }

    /** The slot key in PublisherAdRequest's form, ad unit id and position; null without a slot. */
    public String getAdSlot() {
        return adUnitId == null ? null : adUnitId + "~" + position;
    }
}
