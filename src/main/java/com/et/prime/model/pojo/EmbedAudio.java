/*
 * Describes one embedded audio item: identifiers, titles, media URLs, image data, SEO locations
 * and dates, all held as strings, plus a nested list of MediaDetails. With no SerializedName
 * annotations, Gson matches each JSON key to the exact field name, so renaming a field changes the
 * key it reads. writeToParcel writes all 24 fields in declaration order and the Parcel constructor
 * reads them back in that same order. The list is the 21st entry, sent as a typed list between
 * msType and seoLocation.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EmbedAudio implements Parcelable{

    /**
     * No field here carries a JSON annotation, so the Java field name itself must match the
     * incoming key, including its letter case.
     */
    private String kalturaId;

    private String agency;

    private String msName;

    /**
     * Both this and mediaExpDateLong are plain strings. Any date or numeric comparison requires
     * the caller to parse them first.
     */
    private String mediaExpDate;

    private String alternateTitleSeo;

    private String alternateTitle;

    private String media;

    /**
     * Stored as text exactly as received; callers must parse it before doing arithmetic on it.
     */
    private String duration;

    private String msid;

    /**
     * Length is kept as a string, like every scalar field here, so a missing key leaves it null
     * rather than zero.
     */
    private String mediaDataLength;

    private String mediaExpDateLong;

    private String slikeId;

    private String imageUrl1;

    private String imageMediaType;

    private String msSubType;

    private String imageUrl;

    private String seoLocationAlt;

    /**
     * Kept as a String despite its name. Gson stores a numeric JSON value here as text.
     */
    private String mediaDateLong;

    private String imageSize;

    private String msType;

    /**
     * Only non-string field. It is parcelled as a typed list through MediaDetails' own Parcelable
     * code, so MediaDetails must stay Parcelable with a CREATOR.
     */
    private List<MediaDetails> mediaDetails;

    private String seoLocation;

    private String hname;

    private String mediaDate;

    public String getAgency ()
    {
        return agency;
    }

    public void setAgency (String agency)
    {
        this.agency = agency;
    }

    public String getAlternateTitle ()
    {
        return alternateTitle;
    }

    public void setAlternateTitle (String alternateTitle)
    {
        this.alternateTitle = alternateTitle;
    }

    public String getAlternateTitleSeo ()
    {
        return alternateTitleSeo;
    }

    public void setAlternateTitleSeo (String alternateTitleSeo)
    {
        this.alternateTitleSeo = alternateTitleSeo;
    }

    public String getDuration ()
    {
        return duration;
    }

    public void setDuration (String duration)
    {
        this.duration = duration;
    }

    public String getHname ()
    {
        return hname;
    }

    public void setHname (String hname)
    {
        this.hname = hname;
    }

    public String getImageMediaType ()
    {
        return imageMediaType;
    }

    public void setImageMediaType (String imageMediaType)
    {
        this.imageMediaType = imageMediaType;
    }

    public String getImageSize ()
    {
        return imageSize;
    }

    public void setImageSize (String imageSize)
    {
        this.imageSize = imageSize;
    }

    public String getImageUrl ()
    {
        return imageUrl;
    }

    public void setImageUrl (String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl1 ()
    {
        return imageUrl1;
    }

    public void setImageUrl1 (String imageUrl1)
    {
        this.imageUrl1 = imageUrl1;
    }

    public String getKalturaId ()
    {
        return kalturaId;
    }

    public void setKalturaId (String kalturaId)
    {
        this.kalturaId = kalturaId;
    }

    public String getMedia ()
    {
        return media;
    }

    public void setMedia (String media)
    {
        this.media = media;
    }

    public String getMediaDataLength ()
    {
        return mediaDataLength;
    }

    public void setMediaDataLength (String mediaDataLength)
    {
        this.mediaDataLength = mediaDataLength;
    }

    public String getMediaDate ()
    {
        return mediaDate;
    }

    public void setMediaDate (String mediaDate)
    {
        this.mediaDate = mediaDate;
    }

    public String getMediaDateLong ()
    {
        return mediaDateLong;
    }

    public void setMediaDateLong (String mediaDateLong)
    {
        this.mediaDateLong = mediaDateLong;
    }

    /**
     * Returns the live list, not a copy, so edits through it change this object.
     */
    public List<MediaDetails> getMediaDetails() {
        return mediaDetails;
    }

    public void setMediaDetails(List<MediaDetails> mediaDetails) {
        this.mediaDetails = mediaDetails;
    }

    public String getMediaExpDate ()
    {
        return mediaExpDate;
    }

    public void setMediaExpDate (String mediaExpDate)
    {
        this.mediaExpDate = mediaExpDate;
    }

    public String getMediaExpDateLong ()
    {
        return mediaExpDateLong;
    }

    public void setMediaExpDateLong (String mediaExpDateLong)
    {
        this.mediaExpDateLong = mediaExpDateLong;
    }

    public String getMsName ()
    {
        return msName;
    }

    public void setMsName (String msName)
    {
        this.msName = msName;
    }

    public String getMsSubType ()
    {
        return msSubType;
    }

    public void setMsSubType (String msSubType)
    {
        this.msSubType = msSubType;
    }

    public String getMsType ()
    {
        return msType;
    }

    public void setMsType (String msType)
    {
        this.msType = msType;
    }

    public String getMsid ()
    {
        return msid;
    }

    public void setMsid (String msid)
    {
        this.msid = msid;
    }

    public String getSeoLocation ()
    {
        return seoLocation;
    }

    public void setSeoLocation (String seoLocation)
    {
        this.seoLocation = seoLocation;
    }

    public String getSeoLocationAlt ()
    {
        return seoLocationAlt;
    }

    public void setSeoLocationAlt (String seoLocationAlt)
    {
        this.seoLocationAlt = seoLocationAlt;
    }

    public String getSlikeId ()
    {
        return slikeId;
    }

    public void setSlikeId (String slikeId)
    {
        this.slikeId = slikeId;
    }

    /**
     * Lists every field under the label ClassPojo. The mediaDetails entry is rendered by the
     * list's own toString, which calls each element's toString, and null fields print as null.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [kalturaId = "+kalturaId+", agency = "+agency+", msName = "+msName+", mediaExpDate = "+mediaExpDate+", alternateTitleSeo = "+alternateTitleSeo+", alternateTitle = "+alternateTitle+", media = "+media+", duration = "+duration+", msid = "+msid+", mediaDataLength = "+mediaDataLength+", mediaExpDateLong = "+mediaExpDateLong+", slikeId = "+slikeId+", imageUrl1 = "+imageUrl1+", imageMediaType = "+imageMediaType+", msSubType = "+msSubType+", imageUrl = "+imageUrl+", seoLocationAlt = "+seoLocationAlt+", mediaDateLong = "+mediaDateLong+", imageSize = "+imageSize+", msType = "+msType+", mediaDetails = "+mediaDetails+", seoLocation = "+seoLocation+", hname = "+hname+", mediaDate = "+mediaDate+"]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 23 strings and the one list in declaration order. The reading constructor depends
     * on this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.kalturaId);
        dest.writeString(this.agency);
        dest.writeString(this.msName);
        dest.writeString(this.mediaExpDate);
        dest.writeString(this.alternateTitleSeo);
        dest.writeString(this.alternateTitle);
        dest.writeString(this.media);
        dest.writeString(this.duration);
        dest.writeString(this.msid);
        dest.writeString(this.mediaDataLength);
        dest.writeString(this.mediaExpDateLong);
        dest.writeString(this.slikeId);
        dest.writeString(this.imageUrl1);
        dest.writeString(this.imageMediaType);
        dest.writeString(this.msSubType);
        dest.writeString(this.imageUrl);
        dest.writeString(this.seoLocationAlt);
        dest.writeString(this.mediaDateLong);
        dest.writeString(this.imageSize);
        dest.writeString(this.msType);
        // A typed list writes its size and then each element, or -1 for null. The strings after it
        // stay aligned only if the reader consumes this block with createTypedArrayList.
        dest.writeTypedList(this.mediaDetails);
        dest.writeString(this.seoLocation);
        dest.writeString(this.hname);
        dest.writeString(this.mediaDate);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field requires the same change in both methods, or every later value shifts into the wrong
     * field.
     */
    protected EmbedAudio(Parcel in) {
        this.kalturaId = in.readString();
        this.agency = in.readString();
        this.msName = in.readString();
        this.mediaExpDate = in.readString();
        this.alternateTitleSeo = in.readString();
        this.alternateTitle = in.readString();
        this.media = in.readString();
        this.duration = in.readString();
        this.msid = in.readString();
        this.mediaDataLength = in.readString();
        this.mediaExpDateLong = in.readString();
        this.slikeId = in.readString();
        this.imageUrl1 = in.readString();
        this.imageMediaType = in.readString();
        this.msSubType = in.readString();
        this.imageUrl = in.readString();
        this.seoLocationAlt = in.readString();
        this.mediaDateLong = in.readString();
        this.imageSize = in.readString();
        this.msType = in.readString();
        // Consumes the size-prefixed block written by writeTypedList, rebuilding each entry with
        // MediaDetails.CREATOR; a -1 size yields null.
        this.mediaDetails = in.createTypedArrayList(MediaDetails.CREATOR);
        this.seoLocation = in.readString();
        this.hname = in.readString();
        this.mediaDate = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR field by name to rebuild EmbedAudio
     * instances, including the entries of typed lists in the Embeds class.
     */
    public static final Parcelable.Creator<EmbedAudio> CREATOR = new Parcelable.Creator<EmbedAudio>() {
        @Override
        public EmbedAudio createFromParcel(Parcel source) {
            return new EmbedAudio(source);
        }

        @Override
        public EmbedAudio[] newArray(int size) {
            return new EmbedAudio[size];
        }
    };
}
