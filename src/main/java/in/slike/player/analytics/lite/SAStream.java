/*
 * Serializable description of one media item: its renditions in streams, its ads in ads, artwork,
 * vendor and page metadata, and timing values. getVideo chooses a rendition by comparing each
 * unit's bitrate with the number passed in.
 */
package in.slike.player.analytics.lite;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final public class SAStream implements Serializable {
    private static final long serialVersionUID = 7000828512143203550L;
    public int audioOnly, isLive;
    public HashMap<String, SAStreamUnit> streams = new HashMap<>();
    public String image, thumb, vendor, vendor_name, meta;
    public long duration, lStreamDataLoadTime;
    public HashMap<String, SAAds> ads = new HashMap<>();
    public boolean isPrime;
    String id, ss = "", ts = "";
    public String name, pageSection, screenName;
    long lastUpdated;
    boolean isDirtySS;

    public SAStream() {
        this.isDirtySS = false;
        this.lStreamDataLoadTime = 0;

    }

    /**
     * Returns the map itself, so changes made by a caller change this stream.
     */
    public HashMap<String, SAAds> getAds() {
        return ads;
    }

    public String getId() {
        return id;
    }

    public HashMap<String, SAStreamUnit> getStreams() {
        return streams;
    }

    /**
     * Returns null for an empty map. The first entry in HashMap order is the fallback; with
     * targetWidth above 0, each unit whose bitrate is at least targetWidth replaces the choice, so
     * the last such unit visited wins. Example: bitrates 500, 1000 and 2000 with target 800 give
     * 1000 or 2000 depending on map order.
     */
    public SAStreamUnit getVideo(int targetWidth) {

        SAStreamUnit selMedium = null;
        SAStreamUnit medium = null;

        Iterator it = streams.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, SAStreamUnit> pair = (Map.Entry<String, SAStreamUnit>) it.next();
            medium = pair.getValue();

            if (selMedium == null)
                selMedium = medium;

            if (targetWidth > 0 && medium.bitrate >= targetWidth) {
                selMedium = medium;
            }
        }

        return selMedium;
    }


}
