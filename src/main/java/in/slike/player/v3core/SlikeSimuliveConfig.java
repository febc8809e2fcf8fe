/*
 * Plain serializable holder of a simulive event's settings, filled through its setters and read by
 * Stream: its start and end times bound the live status Stream reports, and its server time
 * anchors Stream's server clock. Text fields start as "" so getters return non-null until a setter
 * stores null; numeric fields start at 0.
 */
package in.slike.player.v3core;

import java.io.Serializable;

/**
 * The simulive (scheduled "as live") settings of a stream: the event id, the Slike id actually
 * played, the start and end times (seconds since the epoch), artwork and descriptive fields.
 */
public class SlikeSimuliveConfig implements Serializable {
    /**
     * Kept fixed so stored instances still read back after fields are added; a field missing from
     * the stored form comes back as null or 0, since field initializers don't run on
     * deserialization.
     */
    private static final long serialVersionUID = 1L;

    private String id = "";
    private String kid = "";
    private String name = "";
    private String at = "";
    private String image = "";
    private String thumb = "";
    private String poster = "";
    private String customThumb = "";
    private String customPlayer = "";
    private String customPoster = "";
    private int isPrime;
    /**
     * Compared by Stream against its server clock in seconds; 0 means no start bound, so the event
     * counts as started.
     */
    private long startTime;
    private String description = "";
    /**
     * Stream reports status 0 once the clock reaches this value (>=); 0 means no end. E.g. start
     * 1000, end 2000: clock 900 gives -1, 1500 gives 1, 2000 gives 0.
     */
    private long endTime;
    private long duration;
    private String vendor = "";
    private String vendorName = "";
    private String ag = "";
    private int isLive;
    private int audioOnly;
    private int simulive;
    private String slikeId = "";
    /**
     * Kept as text; Stream parses it with Long.parseLong and adds the seconds elapsed since it
     * parsed the stream, so "1500" read 30 s after parsing gives 1530. Text that doesn't parse
     * leaves Stream on the device clock.
     */
    private String serverTime = "";
    private String customSocialImage = "";
    private String tags = "";

    public String getId() {
        return id;
    }

    /**
     * Like every setter here, stores the value as given, null included, with no trimming or check.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getCustomThumb() {
        return customThumb;
    }

    public void setCustomThumb(String customThumb) {
        this.customThumb = customThumb;
    }

    public String getCustomPlayer() {
        return customPlayer;
    }

    public void setCustomPlayer(String customPlayer) {
        this.customPlayer = customPlayer;
    }

    public String getCustomPoster() {
        return customPoster;
    }

    public void setCustomPoster(String customPoster) {
        this.customPoster = customPoster;
    }

    public int getIsPrime() {
        return isPrime;
    }

    public void setIsPrime(int isPrime) {
        this.isPrime = isPrime;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Not checked against endTime; with a start after the end, Stream reports -1 before the start
     * and 0 from then on, never 1.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getAg() {
        return ag;
    }

    public void setAg(String ag) {
        this.ag = ag;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public int getAudioOnly() {
        return audioOnly;
    }

    public void setAudioOnly(int audioOnly) {
        this.audioOnly = audioOnly;
    }

    public int getSimulive() {
        return simulive;
    }

    public void setSimulive(int simulive) {
        this.simulive = simulive;
    }

    public String getSlikeId() {
        return slikeId;
    }

    public void setSlikeId(String slikeId) {
        this.slikeId = slikeId;
    }

    public String getServerTime() {
        return serverTime;
    }

    /**
     * Accepts any text; Stream uses it only when it is non-empty and numeric, otherwise the device
     * clock stands in.
     */
    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getCustomSocialImage() {
        return customSocialImage;
    }

    public void setCustomSocialImage(String customSocialImage) {
        this.customSocialImage = customSocialImage;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
