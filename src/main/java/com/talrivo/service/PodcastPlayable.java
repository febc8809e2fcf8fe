/*
 * Abstract base for playable podcast items. Subclasses supply content through abstract getters,
 * while the base holds section, template and playable type and builds analytics label and action
 * strings from them. Identity comes from getId, which drives both equals and hashCode.
 */
package com.talrivo.service;

import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;

public abstract class PodcastPlayable implements Parcelable {

    protected String mSectionName;
    protected String mTemplateName;

    /**
     * New items count as ET until setPlayableType changes them.
     */
    protected PLAYABLE_TYPE mPlayableType = PLAYABLE_TYPE.ET;

    public enum PLAYABLE_TYPE {
        ET,
        PRIME
    }

    /**
     * Items are equal only when the other item's id is non-empty and matches this one's, so items
     * with empty ids never match another item.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof PodcastPlayable) {
            PodcastPlayable p2 = (PodcastPlayable) o;
            if (!TextUtils.isEmpty(p2.getId())) {
                return p2.getId().equals(getId());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Requires a decimal integer id; for example "1024" hashes to 1024, while a null or
        // non-numeric id throws NumberFormatException, and so does any hashed collection that
        // holds the item.
        return Integer.parseInt(getId());
    }

    public abstract HashMap<String, String> getAnalyticsCDP();

    public abstract String getTitle();

    public abstract String getHeadline();

    public abstract long getAudioPreviewDurationMs();

    public abstract String getId();

    public abstract String getDuration();

    public abstract String getAgency();

    public abstract String getMediaId();

    public abstract Uri getURI();

    public abstract String getDateTime();

    public abstract String getWu();

    public abstract boolean isPlayAdAudio();

    public abstract String getAdAudioId();

    public abstract boolean isAudioAdPlaying();

    public String getSectionName() {
        return mSectionName;
    }

    public void setSectionName(String sectionName) {
        mSectionName = sectionName;
    }

    public String getTemplateName() {
        return mTemplateName;
    }

    public void setTemplateName(String templateName) {
        mTemplateName = templateName;
    }

    public PLAYABLE_TYPE getPlayableType() {
        return mPlayableType;
    }

    public void setPlayableType(PLAYABLE_TYPE playableType) {
        mPlayableType = playableType;
    }

    /**
     * Needs both section and template; for example section "news" and template "daily" give
     * "Android/news/daily", and if either is empty the result is null.
     */
    public String getEventLabel() {
        if (TextUtils.isEmpty(mSectionName) || TextUtils.isEmpty(mTemplateName)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Android/");
        stringBuilder.append(getSectionName());
        stringBuilder.append("/");
        stringBuilder.append(getTemplateName());
        return stringBuilder.toString();
    }

    /**
     * Returns an empty string when the title is empty; otherwise title "T", headline "H", agency
     * "A" and duration "5:00" give "T: H/A/5:00", and a null part is appended as "null".
     */
    public String getEventAction() {
        if (TextUtils.isEmpty(getTitle())) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getTitle());
        stringBuilder.append(": ");
        stringBuilder.append(getHeadline());
        stringBuilder.append("/");
        stringBuilder.append(getAgency());
        stringBuilder.append("/");
        stringBuilder.append(getDuration());
        return stringBuilder.toString();
    }
}
