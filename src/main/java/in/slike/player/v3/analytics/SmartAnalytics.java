/*
 * Forwards player and ad status to the SA singleton, and records segment load statistics in the
 * player config held by ConfigLoader. Both sendAnalyticsData overloads ignore the state argument
 * and send nothing while isTesting is true.
 */
package in.slike.player.v3.analytics;

import androidx.media3.exoplayer.source.LoadEventInfo;

import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.SA;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.configs.MediaConfig;

public class SmartAnalytics {

    /**
     * While true, both send methods drop their data; sendTsData does not check it.
     */
    private boolean isTesting = false;
    private boolean isGAEnabled = true;

    public SmartAnalytics() {
    }

    /**
     * Creates an instance with Google Analytics enabled (default) or disabled.
     *
     * @param isGAEnabled whether Google Analytics is enabled
     */
    public SmartAnalytics(boolean isGAEnabled) {
        this.isGAEnabled = isGAEnabled;
    }

    /**
     * The ad status is sent as null, so this overload is for reports that carry no ad status.
     */
    public void sendAnalyticsData(MediaConfig mediaConfig, int state, Status status) {
        if(!isTesting) {
            SA.get().sendDataNew(mediaConfig, status, null);
        }
    }

    public void sendAnalyticsData(MediaConfig mediaConfig, int state, Status status, AdsStatus adStatus) {
        if(!isTesting) {
            SA.get().sendDataNew(mediaConfig, status, adStatus);
        }
    }

    public void sendTsData(LoadEventInfo loadEventInfo) {
        // Bytes become whole kilobytes by integer division, for example 2047 bytes gives 1.
        ConfigLoader.get().getPlayerConfig().setTsSize(loadEventInfo.bytesLoaded/1024);
        ConfigLoader.get().getPlayerConfig().setTsTime(loadEventInfo.loadDurationMs);
        // Called once per loaded segment, after size and time have been set.
        ConfigLoader.get().getPlayerConfig().setTsCount();
    }
}
