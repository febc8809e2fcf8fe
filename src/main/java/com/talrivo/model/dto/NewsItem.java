/*
 * Holds one news or podcast item that is both read from JSON with Gson and passed between Android
 * components as a Parcelable. getFromJson and toString map fields to JSON keys by field name or by
 * their SerializedName. The Parcel constructor and writeToParcel move the same fields, plus the
 * inherited section, template and playable-type values, in one fixed order. Many PodcastPlayable
 * getters alias raw fields, such as getHeadline returning hl and getMediaId returning audioId.
 * Nested otherPods items use the same CREATOR, so a tree of items is written and read recursively.
 */
package com.talrivo.model.dto;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.talrivo.service.PodcastPlayable;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

public class NewsItem extends PodcastPlayable {


    /**
     * Rebuilds items through the Parcel constructor, and is also used for the nested otherPods
     * list.
     */
    public static final Parcelable.Creator<NewsItem> CREATOR = new Parcelable.Creator<NewsItem>() {
        @Override
        public NewsItem createFromParcel(Parcel in) {
            return new NewsItem(in);
        }

        @Override
        public NewsItem[] newArray(int size) {
            return new NewsItem[size];
        }
    };

    /**
     * Gson fills fields by reflection, so fields absent from the JSON stay null, false or zero.
     * The result is typed as PodcastPlayable, so reaching getters that only NewsItem has needs a
     * cast.
     */
    public static PodcastPlayable getFromJson(String json) {
        return new Gson().fromJson(json, NewsItem.class);
    }

    private String title;
    private String hl;
    private String upd;
    private String dtline;
    private String da;
    private String duration;
    private String id;
    private String im;
    private String syn;
    private String vdu;
    private String sv;
    private String ag;
    private String wu;
    @SerializedName("Story")
    private String story;
    /**
     * When reading, Gson accepts either the audioId key or kaltura_id. When serializing, it writes
     * audioId.
     */
    @SerializedName(value = "audioId", alternate = "kaltura_id")
    private String audioId;
    @SerializedName("ReadMore")
    private ArrayList<ReadMore> readMore;


    @SerializedName("otherpods")
    private ArrayList<NewsItem> otherPods;

    private boolean playAdAudio;
    private String adAudioId;
    private boolean isAudioAdPlaying;

    private long audioPreviewDurationMs;

    @SerializedName("analytics_cdp")
    private HashMap<String, String> analyticsCDP;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving, adding or removing a
     * read without the matching write shifts every later value.
     */
    public NewsItem(Parcel in) {
        title = in.readString();
        hl = in.readString();
        upd = in.readString();
        dtline = in.readString();
        da = in.readString();
        duration = in.readString();
        id = in.readString();
        im = in.readString();
        syn = in.readString();
        vdu = in.readString();
        sv = in.readString();
        ag = in.readString();
        wu = in.readString();
        story = in.readString();
        audioId = in.readString();
        // createTypedArrayList returns null where writeTypedList wrote a null list, so these lists
        // can stay null after a round trip.
        readMore = in.createTypedArrayList(ReadMore.CREATOR);
        otherPods = in.createTypedArrayList(CREATOR);
        mSectionName = in.readString();
        mTemplateName = in.readString();
        // valueOf needs the exact constant name written by writeToParcel; an unknown or null name
        // throws here.
        mPlayableType = PodcastPlayable.PLAYABLE_TYPE.valueOf(in.readString());
        // Each boolean travels as one byte, 1 for true and 0 for false.
        playAdAudio = in.readByte() != 0;
        adAudioId = in.readString();
        isAudioAdPlaying = in.readByte() != 0;
        audioPreviewDurationMs = in.readLong();
        // Starts from an empty map so readMap has a target. If reading fails, the map is replaced
        // with a fresh empty one and construction carries on.
        analyticsCDP = new HashMap<>();
        try {
            in.readMap(analyticsCDP, HashMap.class.getClassLoader());
        } catch (Exception e) {
            analyticsCDP = new HashMap<>();
        }
    }

    /**
     * Used by Gson and for building items in code; all fields start as null, false or zero.
     */
    public NewsItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getAdAudioId() {
        return adAudioId;
    }

    public String getAg() {
        return ag;
    }

    /**
     * Returns the same field as getAg, under the PodcastPlayable name.
     */
    @Override
    public String getAgency() {
        return ag;
    }

    @Override
    public HashMap<String, String> getAnalyticsCDP() {
        return analyticsCDP;
    }

    public String getAudioId() {
        return audioId;
    }

    @Override
    public long getAudioPreviewDurationMs() {
        return audioPreviewDurationMs;
    }

    public String getDa() {
        return da;
    }

    @Override
    public String getDateTime() {
        return da;
    }

    public String getDtline() {
        return dtline;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public String getHeadline() {
        return hl;
    }

    public String getHl() {
        return hl;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getIm() {
        return im;
    }

    @Override
    public String getMediaId() {
        return audioId;
    }

    public ArrayList<NewsItem> getOtherPods() {
        return otherPods;
    }

    /**
     * Copies otherPods into a new list typed as the base class, so adding to the result does not
     * change otherPods. otherPods must be non-null, or the loop throws NullPointerException.
     */
    public ArrayList<PodcastPlayable> getOtherPodsAsPlayables() {
        ArrayList<PodcastPlayable> list = new ArrayList<>();
        for (NewsItem item : otherPods) {
            list.add(item);
        }
        return list;
    }

    public ArrayList<ReadMore> getReadMore() {
        return readMore;
    }

    @Override
    public String getSectionName() {
        return mSectionName;
    }

    public String getStory() {
        return story;
    }

    public String getSv() {
        return sv;
    }

    public String getSyn() {
        return syn;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Uri getURI() {
        return Uri.parse(vdu);
    }

    public String getUpd() {
        return upd;
    }

    public String getVdu() {
        return vdu;
    }

    @Override
    public String getWu() {
        return wu;
    }

    @Override
    public boolean isAudioAdPlaying() {
        return isAudioAdPlaying;
    }

    @Override
    public boolean isPlayAdAudio() {
        return playAdAudio;
    }

    public void setAdAudioId(String adAudioId) {
        this.adAudioId = adAudioId;
    }

    public void setAdPlaying(boolean audioAdPlaying) {
        isAudioAdPlaying = audioAdPlaying;
    }

    public void setAg(String ag) {
        this.ag = ag;
    }

    public void setAnalyticsCDP(HashMap<String, String> analyticsCDP) {
        this.analyticsCDP = analyticsCDP;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setAudioPreviewDurationMs(long audioPreviewDurationMs) {
        this.audioPreviewDurationMs = audioPreviewDurationMs;
    }

    public void setDa(String da) {
        this.da = da;
    }

    public void setDtline(String dtline) {
        this.dtline = dtline;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHl(String hl) {
        this.hl = hl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public void setOtherPods(ArrayList<NewsItem> otherPods) {
        this.otherPods = otherPods;
    }

    public void setPlayAdAudio(boolean playAdAudio) {
        this.playAdAudio = playAdAudio;
    }

    public void setReadMore(ArrayList<ReadMore> readMore) {
        this.readMore = readMore;
    }

    @Override
    public void setSectionName(String sectionName) {
        mSectionName = sectionName;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public void setSv(String sv) {
        this.sv = sv;
    }

    public void setSyn(String syn) {
        this.syn = syn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpd(String upd) {
        this.upd = upd;
    }

    public void setVdu(String vdu) {
        this.vdu = vdu;
    }

    @Override
    public String toString() {
        // Serializes through Gson, so the text shows field values under their JSON keys, including
        // nested otherPods items.
        return new Gson().toJson(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(hl);
        dest.writeString(upd);
        dest.writeString(dtline);
        dest.writeString(da);
        dest.writeString(duration);
        dest.writeString(id);
        dest.writeString(im);
        dest.writeString(syn);
        dest.writeString(vdu);
        dest.writeString(sv);
        dest.writeString(ag);
        dest.writeString(wu);
        dest.writeString(story);
        dest.writeString(audioId);
        dest.writeTypedList(readMore);
        dest.writeTypedList(otherPods);
        dest.writeString(mSectionName);
        dest.writeString(mTemplateName);
        // mPlayableType must be set before writing, because name() is called on it.
        dest.writeString(mPlayableType.name());
        dest.writeByte((byte) (playAdAudio ? 1 : 0));
        dest.writeString(adAudioId);
        dest.writeByte((byte) (isAudioAdPlaying ? 1 : 0));
        dest.writeLong(audioPreviewDurationMs);
        // Written last, so a failed readMap on the reading side leaves no later field misaligned.
        dest.writeMap(analyticsCDP);
    }
}
