/*
 * Holds one news article as received from the API: text, tags, publish times, images, authors,
 * embedded audio, highlights, and per-user reading and gifting counters. Gson maps JSON keys onto
 * the fields through @SerializedName, and some fields accept more than one key name. Instances are
 * passed between Android components as a Parcelable. writeToParcel writes every field in a fixed
 * sequence, and the Parcel constructor reads them back in that same sequence, so the two must
 * always be edited together. A few getters build their result instead of returning a field: the
 * URL getters join APIClient's prime base URL with msid or a fixed path, and
 * getPodcastPlayableList turns the first embedded audio into a NewsItem.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.et.prime.model.network.APIClient;
import com.google.gson.annotations.SerializedName;
import com.talrivo.model.dto.NewsItem;
import com.talrivo.service.PodcastPlayable;

import java.util.ArrayList;
import java.util.List;

public class News implements Parcelable {

    private String msid;

    private String title;

    /**
     * Counts like this one stay as text exactly as received, and nothing in this class converts
     * them to numbers.
     */
    @SerializedName("commentcount")
    private String commentCount;

    private String synopsis;

    private String toptag;

    /**
     * Gson fills this field from either the "primarytag" key or the "primary_tag" key in the
     * response.
     */
    @SerializedName(value = "", alternate = {"primarytag", "primary_tag"})
    private String primaryTag;

    private String section;

    /**
     * Both publish fields are kept as the strings the response sends, and no parsing or time-zone
     * handling happens here.
     */
    @SerializedName("publishtimestamp")
    private String publishTimeStamp;

    @SerializedName("publishtime")
    private String publishTime;

    private String content;

    private String image;

    @SerializedName("newsurl")
    private String newsUrl;

    @SerializedName("img_type")
    private String imgType;

    private String api;

    private String link;

    private String content2;

    @SerializedName("showfullcontent")
    private String showFullContent;

    /**
     * A nested Parcelable. It goes through writeParcelable, which also records its class, so a
     * null value survives the round trip as null.
     */
    private SectionData sectiondata;

    private String agency;

    /**
     * These reading-limit values are strings, unlike totalReadAllowed and readCount further down,
     * which are ints.
     */
    private String minutesToRead;

    private String maxStoryAllowedToView;

    private String storiesRemainingToView;

    private String agencyName;

    @SerializedName("embeds")
    private Embeds embeds;

    /**
     * Plain string highlights. The structured Highlights objects live separately in
     * listOfHighlights.
     */
    @SerializedName("highlights")
    private String[] highlights;

    /**
     * Filled from either "listOfHighlights" or "highlightData". The size of this list is not used
     * to set totalHighlights.
     */
    @SerializedName(value = "listOfHighlights", alternate = "highlightData")
    private List<Highlights> listOfHighlights;

    @SerializedName("totalHighlights")
    private int totalHighlights;

    /**
     * Read from the "lastRead" key as a long. It is parcelled with writeLong and readLong, so it
     * keeps its full 64-bit range.
     */
    @SerializedName("lastRead")
    private long lastReadTimestamp;

    private String readStatus;

    @SerializedName("leadimage")
    private LeadImage leadImage;

    private String lastDownloaded;

    private String messageCode;

    private String authorName;

    private String updatetime;

    /**
     * There are no setters for totalReadAllowed or readCount. They only get values when JSON or a
     * Parcel is read.
     */
    private int totalReadAllowed;

    private int readCount;

    private List<Author> authors;

    private List<Filter> filters;

    private String productid;

    /**
     * Only isSaved and isAudioPlaying among these flags have setters, so they can be changed
     * locally after loading.
     */
    private boolean isSaved;

    private boolean isAudioPlaying;

    private int totalGiftAllowed;

    private int totalGiftRemaining;

    /**
     * An int rather than a boolean, and it is parcelled with writeInt.
     */
    private int freetoread;

    private boolean isGifted;

    private boolean canGift;

    /**
     * Reads fields in exactly the order writeToParcel writes them, not in declaration order. If
     * one read is moved or removed, every later value is shifted and read as the wrong type.
     */
    protected News(Parcel in) {
        msid = in.readString();
        title = in.readString();
        commentCount = in.readString();
        synopsis = in.readString();
        toptag = in.readString();
        primaryTag = in.readString();
        section = in.readString();
        publishTimeStamp = in.readString();
        publishTime = in.readString();
        content = in.readString();
        image = in.readString();
        newsUrl = in.readString();
        // Typed lists are rebuilt element by element through that type's CREATOR. A list written
        // as null comes back as null.
        authors = in.createTypedArrayList(Author.CREATOR);
        imgType = in.readString();
        api = in.readString();
        link = in.readString();
        content2 = in.readString();
        showFullContent = in.readString();
        sectiondata = in.readParcelable(SectionData.class.getClassLoader());
        filters = in.createTypedArrayList(Filter.CREATOR);
        agency = in.readString();
        messageCode = in.readString();
        embeds = in.readParcelable(Embeds.class.getClassLoader());
        // Booleans travel as single bytes, and any non-zero byte reads as true. writeToParcel
        // writes 1 for true and 0 for false.
        isAudioPlaying = in.readByte() != 0;
        freetoread = in.readInt();
        readStatus = in.readString();
        isSaved=in.readByte() != 0;
        highlights = in.createStringArray();
        storiesRemainingToView = in.readString();
        maxStoryAllowedToView = in.readString();
        minutesToRead = in.readString();
        listOfHighlights = in.createTypedArrayList(Highlights.CREATOR);
        totalHighlights = in.readInt();
        lastReadTimestamp = in.readLong();
        lastDownloaded = in.readString();
        productid = in.readString();
        authorName = in.readString();
        updatetime = in.readString();
        agencyName = in.readString();
        leadImage = in.readParcelable(LeadImage.class.getClassLoader());
        isGifted = in.readByte() != 0;
        totalReadAllowed = in.readInt();
        readCount = in.readInt();
        canGift = in.readByte() != 0;
        totalGiftAllowed = in.readInt();
        totalGiftRemaining = in.readInt();

    }

    /**
     * Used by the Android framework and by readParcelable or createTypedArrayList callers, such as
     * NewsPage, to rebuild instances. It delegates to the protected Parcel constructor.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    /**
     * Leaves every field at its default (null, 0 or false). Fields are then set through setters or
     * by reflection-based JSON reading.
     */
    public News() {

    }

    public String getAgency() {
        return agency;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getApi() {
        return api;
    }

    public String getAuthorName() {
        return authorName;
    }

    public List<Author> getAuthors() {
        return authors;
    }

    public String getCommentCount() {
        return commentCount;
    }

    /**
     * Returns null when msid is null or empty, because TextUtils.isEmpty covers both cases.
     * Otherwise, for msid "123", the result is the prime base URL followed by
     * "api/comments/listbymsid/123".
     */
    public String getCommentsUrl() {
        if (TextUtils.isEmpty(msid)) {
            return null;
        }
        return APIClient.getPrimeBaseUrl() + "api/comments/listbymsid/" + msid;
    }

    public String getContent() {
        return content;
    }

    public String getContent2() {
        return content2;
    }

    /**
     * Follows the same null-on-missing-msid rule as getCommentsUrl, but appends msid to
     * "api/contributors/".
     */
    public String getContributorCommentUrl() {

        if (TextUtils.isEmpty(msid)) {
            return null;
        }

        return APIClient.getPrimeBaseUrl() + "api/contributors/" + msid;
    }

    public Embeds getEmbeds() {
        return embeds;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public int getFreetoread() {
        return freetoread;
    }

    public String[] getHighlights() {
        return highlights;
    }

    public String getImage() {
        return image;
    }

    public String getImgType() {
        return imgType;
    }

    public String getLastDownloaded() {
        return lastDownloaded;
    }

    public long getLastReadTimestamp() {
        return lastReadTimestamp;
    }

    /**
     * Does not depend on any field, so it gives the same URL for every instance.
     */
    public String getLatestEditionUrl() {
        return APIClient.getPrimeBaseUrl() + "api/editions";
    }

    public LeadImage getLeadImage() {
        return leadImage;
    }

    public String getLink() {
        return link;
    }

    public List<Highlights> getListOfHighlights() {
        return listOfHighlights;
    }

    public String getMaxStoryAllowedToView() {
        return maxStoryAllowedToView;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getMinutesToRead() {
        return minutesToRead;
    }

    public String getMsid() {
        return msid;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    /**
     * Returns null when embeds or its audio list is null. It returns an empty list when the audio
     * list exists but is empty. Otherwise it returns a list with exactly one playable item.
     */
    public ArrayList<PodcastPlayable> getPodcastPlayableList() {
        if (embeds == null || embeds.getEmbedAudio() == null) {
            return null;
        }

        ArrayList<PodcastPlayable> podcastPlayableList = new ArrayList<>();
        PodcastPlayable podcastPlayable;
        List<EmbedAudio> embedAudioList = embeds.getEmbedAudio();
        // Only the first embedded audio entry is converted, and any further entries are ignored.
        if (embedAudioList.size() > 0) {
            EmbedAudio embedAudio = embedAudioList.get(0);
            NewsItem newsItem = new NewsItem();
            // If there are no media details, vdu stays unset on the item. All other fields are
            // still copied.
            if (embedAudio.getMediaDetails() != null && embedAudio.getMediaDetails().size() > 0) {
                // the last media entry is used as the playable URL
                newsItem.setVdu((embedAudio.getMediaDetails().get(embedAudio.getMediaDetails().size() - 1)).getMediaUrl());
            }
            // The title, the synopsis (passed as hl) and the section come from this article, while
            // the id and the duration come from the audio entry.
            newsItem.setTitle(title);
            newsItem.setHl(synopsis);
            newsItem.setId(embedAudio.getKalturaId());
            newsItem.setDuration(embedAudio.getDuration());
            newsItem.setSectionName(section);
            newsItem.setPlayableType(PodcastPlayable.PLAYABLE_TYPE.PRIME);
            newsItem.setAg(getAgency());
            // The assignment compiles only because NewsItem is a PodcastPlayable, so the list can
            // hold it directly.
            podcastPlayable = newsItem;

            podcastPlayableList.add(podcastPlayable);
        }

        return podcastPlayableList;
    }

    /**
     * Like getLatestEditionUrl, this uses only the base URL and a fixed path.
     */
    public String getPopularNewsUrl() {
        return APIClient.getPrimeBaseUrl() + "api/news/mostread/daily";
    }

    public String getPrimaryTag() {
        return primaryTag;
    }

    public String getProductid() {
        return productid;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublishTimeStamp() {
        return publishTimeStamp;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getSection() {
        return section;
    }

    public SectionData getSectiondata() {
        return sectiondata;
    }

    public String getShowFullContent() {
        return showFullContent;
    }

    public String getStoriesRemainingToView() {
        return storiesRemainingToView;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTitle() {
        return title;
    }

    public String getToptag() {
        return toptag;
    }

    public int getTotalGiftAllowed() {
        return totalGiftAllowed;
    }

    public int getTotalGiftRemaining() {
        return totalGiftRemaining;
    }

    public int getTotalHighlights() {
        return totalHighlights;
    }

    public int getTotalReadAllowed() {
        return totalReadAllowed;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    /**
     * Returns null for a null or empty msid. Otherwise, for msid "123", it returns the base URL
     * followed by "api/v2/news/detail/123".
     */
    public String getUrl() {
        if (TextUtils.isEmpty(msid))
            return null;
        return APIClient.getPrimeBaseUrl() + "api/v2/news/detail/" + msid;
    }

    public boolean isAudioPlaying() {
        return isAudioPlaying;
    }

    public boolean isCanGift() {
        return canGift;
    }

    public boolean isGifted() {
        return isGifted;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setAudioPlaying(boolean audioPlaying) {
        isAudioPlaying = audioPlaying;
    }

    public void setAuthors(List<Author> authors) {
        this.authors = authors;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    public void setFreetoread(int freetoread) {
        this.freetoread = freetoread;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setLastDownloaded(String lastDownloaded) {
        this.lastDownloaded = lastDownloaded;
    }

    public void setLeadImage(LeadImage leadImage) {
        this.leadImage = leadImage;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public void setPrimaryTag(String primaryTag) {
        this.primaryTag = primaryTag;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishTimeStamp(String publishTimeStamp) {
        this.publishTimeStamp = publishTimeStamp;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSectiondata(SectionData sectiondata) {
        this.sectiondata = sectiondata;
    }

    public void setShowFullContent(String showFullContent) {
        this.showFullContent = showFullContent;
    }

    public void setStoriesRemainingToView(String storiesRemainingToView) {
        this.storiesRemainingToView = storiesRemainingToView;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalGiftRemaining(int totalGiftRemaining) {
        this.totalGiftRemaining = totalGiftRemaining;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msid);
        dest.writeString(title);
        dest.writeString(commentCount);
        dest.writeString(synopsis);
        dest.writeString(toptag);
        dest.writeString(primaryTag);
        dest.writeString(section);
        dest.writeString(publishTimeStamp);
        dest.writeString(publishTime);
        dest.writeString(content);
        dest.writeString(image);
        dest.writeString(newsUrl);
        // writeTypedList writes a length before the elements, with -1 for a null list, which
        // createTypedArrayList turns back into null.
        dest.writeTypedList(authors);
        dest.writeString(imgType);
        dest.writeString(api);
        dest.writeString(link);
        dest.writeString(content2);
        dest.writeString(showFullContent);
        dest.writeParcelable(sectiondata, flags);
        dest.writeTypedList(filters);
        dest.writeString(agency);
        dest.writeString(messageCode);
        dest.writeParcelable(embeds, flags);
        // A boolean is stored as the byte 1 or 0. The constructor treats any non-zero byte as
        // true.
        dest.writeByte((byte) (isAudioPlaying ? 1 : 0));
        dest.writeInt(freetoread);
        dest.writeString(readStatus);
        dest.writeByte((byte) (isSaved ? 1 : 0));
        dest.writeStringArray(highlights);
        dest.writeString(storiesRemainingToView);
        dest.writeString(maxStoryAllowedToView);
        dest.writeString(minutesToRead);
        dest.writeTypedList(listOfHighlights);
        dest.writeInt(totalHighlights);
        dest.writeLong(lastReadTimestamp);
        dest.writeString(lastDownloaded);
        dest.writeString(productid);
        dest.writeString(authorName);
        dest.writeString(updatetime);
        dest.writeString(agencyName);
        // Written after agencyName and read at the same position in the constructor.
        dest.writeParcelable(leadImage, flags);
        dest.writeByte((byte) (isGifted ? 1 : 0));
        dest.writeInt(totalReadAllowed);
        dest.writeInt(readCount);
        dest.writeByte((byte) (canGift ? 1 : 0));
        dest.writeInt(totalGiftAllowed);
        dest.writeInt(totalGiftRemaining);

    }
}
