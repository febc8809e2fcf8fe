package unnamed;

/**
 * One recommended video the player can switch to: the media id and its custom params and payload
 * (copied into the new MediaConfig), the ad slot and sequence reported to the ads config, its id
 * for click tracking, and the title, image and duration the recommendation list shows.
 */
public class AnalyticsListener2 {
    public String mediaId;
    public String customParams;
    public Object payload;
    public String slot;
    public int sequenceId;
    public String id;
    public String title;
    public String imageUrl;
    public String duration;
}
