/*
 * Carries analytics values. Fields under @SerializedName are filled from their JSON keys and have
 * only getters. The embed, click-source, adaptive and ML values have setters as well, so callers
 * can fill them after the object is built. No method computes anything: every getter returns
 * exactly what was stored, which is null for an unset string and false for an unset boolean.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

/**
 * Model for analytics parameters
 */
public class Analytics extends BusinessObject {

    /**
     * Short feed keys map to descriptive fields; for example cd18 fills budgetStory and sec1 fills
     * siteSection. Nothing in this class writes these fields after construction.
     */
    @SerializedName("page_nm") private String pageTemplate ;
    @SerializedName("p_dt") private String publishDate ;
    @SerializedName("authIds") private String authorIds ;
    @SerializedName("cd18") private String budgetStory ;
    @SerializedName("sp_cov") private String specialCoverage ;
    @SerializedName("sec1") private String siteSection ;
    @SerializedName("fullSec") private String siteSubSection ;
    @SerializedName("cont_type") private String contentType ;
    @SerializedName("cont_theme") private String contentTheme ;
    @SerializedName("cont_degree") private String degreeOfContent ;
    @SerializedName("cont_nature") private String natureOfContent ;
    @SerializedName("cont_tone") private String contentTone ;
    @SerializedName("cont_shell") private String contentShelfLife ;
    @SerializedName("cont_aud") private String contentTargetAudience ;

    //Non-API based parameters
    private String videoEmbeds;
    /**
     * Unlike the annotated fields, these have setters, so callers fill them after deserialization.
     */
    private String audioEmbeds;
    private String lastClickedSource;

    //Adaptive Params
    private boolean adaptiveStatus;
    /**
     * Scores, counts and percentages are kept as strings, so no numeric range or format is checked
     * here; anyone comparing adaptiveScore with a threshold has to parse it first.
     */
    private String adaptiveScore;
    private String adaptiveResponseSource;
    private String adaptiveLengthOfArticle;
    private String adaptiveFreeArticlesReadLifeTime;
    private String adaptivePaidArticlesReadLifeTime;
    private String adaptiveHitsPaywall;
    private String adaptiveDaysActiveLifeTime;
    private String adaptiveEligibilityPaywallRule;
    private String adaptiveBureauArticlesReadLifeTime;
    /**
     * Boolean results default to false until their setter is called, which is indistinguishable
     * from an explicit false.
     */
    private boolean adaptiveScoreMoreThanThreshold;
    private boolean adaptivePaywalHitStatus;
    private String adaptiveProbabilityPercentage;

    //ML Params
    private boolean mlStatus;
    /**
     * mlScore and mlThresholdValue are strings too, and mlStatus starts false.
     */
    private String mlScore;
    private String mlThresholdValue;

    /**
     * Builds an empty object, with every string null and every boolean false.
     */
    public Analytics() {}

    // The argument is ignored; behaves like the no-argument constructor
    public Analytics(int i) {}

    public String getPageTemplate() {
        return pageTemplate;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getAuthorIds() {
        return authorIds;
    }

    public String getBudgetStory() {
        return budgetStory;
    }

    public String getSpecialCoverage() {
        return specialCoverage;
    }

    public String getSiteSection() {
        return siteSection;
    }

    public String getSiteSubSection() {
        return siteSubSection;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentTheme() {
        return contentTheme;
    }

    public String getDegreeOfContent() {
        return degreeOfContent;
    }

    public String getNatureOfContent() {
        return natureOfContent;
    }

    public String getContentTone() {
        return contentTone;
    }

    public String getContentShelfLife() {
        return contentShelfLife;
    }

    public String getContentTargetAudience() {
        return contentTargetAudience;
    }

    public String getVideoEmbeds() {
        return videoEmbeds;
    }

    public void setVideoEmbeds(String videoEmbeds) {
        this.videoEmbeds = videoEmbeds;
    }

    public String getAudioEmbeds() {
        return audioEmbeds;
    }

    public void setAudioEmbeds(String audioEmbeds) {
        this.audioEmbeds = audioEmbeds;
    }

    public String getLastClickedSource() {
        return lastClickedSource;
    }

    public void setLastClickedSource(String lastClickedSource) {
        this.lastClickedSource = lastClickedSource;
    }

    /**
     * Returns false if setAdaptiveStatus was never called.
     */
    public boolean getAdaptiveStatus() {
        return adaptiveStatus;
    }

    public void setAdaptiveStatus(boolean adaptiveStatus) {
        this.adaptiveStatus = adaptiveStatus;
    }

    public String getAdaptiveScore() {
        return adaptiveScore;
    }

    /**
     * Stores the string as given, including null or empty, with no validation.
     */
    public void setAdaptiveScore(String adaptiveScore) {
        this.adaptiveScore = adaptiveScore;
    }

    public String getAdaptiveResponseSource() {
        return adaptiveResponseSource;
    }

    public void setAdaptiveResponseSource(String adaptiveResponseSource) {
        this.adaptiveResponseSource = adaptiveResponseSource;
    }

    public String getAdaptiveLengthOfArticle() {
        return adaptiveLengthOfArticle;
    }

    public void setAdaptiveLengthOfArticle(String adaptiveLengthOfArticle) {
        this.adaptiveLengthOfArticle = adaptiveLengthOfArticle;
    }

    public String getAdaptiveFreeArticlesReadLifeTime() {
        return adaptiveFreeArticlesReadLifeTime;
    }

    public void setAdaptiveFreeArticlesReadLifeTime(String adaptiveFreeArticlesReadLifeTime) {
        this.adaptiveFreeArticlesReadLifeTime = adaptiveFreeArticlesReadLifeTime;
    }

    public String getAdaptivePaidArticlesReadLifeTime() {
        return adaptivePaidArticlesReadLifeTime;
    }

    public void setAdaptivePaidArticlesReadLifeTime(String adaptivePaidArticlesReadLifeTime) {
        this.adaptivePaidArticlesReadLifeTime = adaptivePaidArticlesReadLifeTime;
    }

    public String getAdaptiveHitsPaywall() {
        return adaptiveHitsPaywall;
    }

    public void setAdaptiveHitsPaywall(String adaptiveHitsPaywall) {
        this.adaptiveHitsPaywall = adaptiveHitsPaywall;
    }

    public String getAdaptiveDaysActiveLifeTime() {
        return adaptiveDaysActiveLifeTime;
    }

    public void setAdaptiveDaysActiveLifeTime(String adaptiveDaysActiveLifeTime) {
        this.adaptiveDaysActiveLifeTime = adaptiveDaysActiveLifeTime;
    }

    public String getAdaptiveEligibilityPaywallRule() {
        return adaptiveEligibilityPaywallRule;
    }

    public void setAdaptiveEligibilityPaywallRule(String adaptiveEligibilityPaywallRule) {
        this.adaptiveEligibilityPaywallRule = adaptiveEligibilityPaywallRule;
    }

    public String getAdaptiveBureauArticlesReadLifeTime() {
        return adaptiveBureauArticlesReadLifeTime;
    }

    public void setAdaptiveBureauArticlesReadLifeTime(String adaptiveBureauArticlesReadLifeTime) {
        this.adaptiveBureauArticlesReadLifeTime = adaptiveBureauArticlesReadLifeTime;
    }

    /**
     * Holds a result computed elsewhere; nothing here compares adaptiveScore with any threshold.
     */
    public boolean isAdaptiveScoreMoreThanThreshold() {
        return adaptiveScoreMoreThanThreshold;
    }

    public void setAdaptiveScoreMoreThanThreshold(boolean adaptiveScoreMoreThanThreshold) {
        this.adaptiveScoreMoreThanThreshold = adaptiveScoreMoreThanThreshold;
    }

    /**
     * Written only through its setter; the class does not derive it from adaptiveHitsPaywall.
     */
    public boolean isAdaptivePaywalHitStatus() {
        return adaptivePaywalHitStatus;
    }

    public void setAdaptivePaywalHitStatus(boolean adaptivePaywalHitStatus) {
        this.adaptivePaywalHitStatus = adaptivePaywalHitStatus;
    }

    public String getAdaptiveProbabilityPercentage() {
        return adaptiveProbabilityPercentage;
    }

    /**
     * Kept as text, so a value like "42" or "42%" is stored unchanged.
     */
    public void setAdaptiveProbabilityPercentage(String adaptiveProbabilityPercentage) {
        this.adaptiveProbabilityPercentage = adaptiveProbabilityPercentage;
    }

    public boolean getMlStatus() {
        return mlStatus;
    }

    public void setMlStatus(boolean mlStatus) {
        this.mlStatus = mlStatus;
    }

    public String getMlScore() {
        return mlScore;
    }

    public void setMlScore(String mlScore) {
        this.mlScore = mlScore;
    }

    /**
     * Returned as the raw string; this class does not compare it with mlScore.
     */
    public String getMlThresholdValue() {
        return mlThresholdValue;
    }

    public void setMlThresholdValue(String mlThresholdValue) {
        this.mlThresholdValue = mlThresholdValue;
    }

}
