/*
 * Holds the per-article result inside a paywall response. Besides hostId and msid from the base
 * class, it stores paywall flags, model score values, an article length and a status code. Score,
 * threshold, probability and length are strings, while scoreMoreThanThreshold is a stored boolean
 * rather than being derived from score and mlThreshold, so the stored values can disagree if they
 * are set separately.
 */
package com.et.reader.models.adaptivepaywall;

public class NewsItem extends AdaptiveBaseNewsItem {
    boolean adaptiveStatus;
    String lengthOfArticle;
    String mlScore;
    boolean mlStatus;
    String mlThreshold;
    boolean paywalHitStatus;
    String probabilityPercentage;
    String responseSource;
    String score;
    boolean scoreMoreThanThreshold;
    /**
     * This item's own status code, independent of the response-level statusCode; it is 0 when
     * never set.
     */
    int statusCode;

    /**
     * Goes through the base class's marker constructor, which ignores its argument, so hostId and
     * msid start as null exactly as they would with the no-argument constructor.
     */
    public NewsItem() {
        super(0);
    }

    public final boolean getAdaptiveStatus() {
        return this.adaptiveStatus;
    }

    public final String getLengthOfArticle() {
        return this.lengthOfArticle;
    }

    public final String getMlScore() {
        return this.mlScore;
    }

    public final boolean getMlStatus() {
        return this.mlStatus;
    }

    public final String getMlThreshold() {
        return this.mlThreshold;
    }

    public final String getProbabilityPercentage() {
        return this.probabilityPercentage;
    }

    public final String getResponseSource() {
        return this.responseSource;
    }

    public final String getScore() {
        return this.score;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    /**
     * Boolean accessors are mixed here: paywalHitStatus and scoreMoreThanThreshold use the is
     * prefix, while adaptiveStatus and mlStatus use get.
     */
    public final boolean isPaywalHitStatus() {
        return this.paywalHitStatus;
    }

    public final boolean isScoreMoreThanThreshold() {
        return this.scoreMoreThanThreshold;
    }

    public final void setAdaptiveStatus(boolean adaptiveStatus) {
        this.adaptiveStatus = adaptiveStatus;
    }

    public final void setLengthOfArticle(String lengthOfArticle) {
        this.lengthOfArticle = lengthOfArticle;
    }

    public final void setMlScore(String mlScore) {
        this.mlScore = mlScore;
    }

    public final void setMlStatus(boolean mlStatus) {
        this.mlStatus = mlStatus;
    }

    public final void setMlThreshold(String mlThreshold) {
        this.mlThreshold = mlThreshold;
    }

    public final void setPaywalHitStatus(boolean paywalHitStatus) {
        this.paywalHitStatus = paywalHitStatus;
    }

    public final void setProbabilityPercentage(String probabilityPercentage) {
        this.probabilityPercentage = probabilityPercentage;
    }

    public final void setResponseSource(String responseSource) {
        this.responseSource = responseSource;
    }

    public final void setScore(String score) {
        this.score = score;
    }

    public final void setScoreMoreThanThreshold(boolean scoreMoreThanThreshold) {
        this.scoreMoreThanThreshold = scoreMoreThanThreshold;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
