/*
 * Mutable snapshot of playback state, with public fields that callers fill in. The copy
 * constructor duplicates the fields it lists and builds a new SAException from any error, so the
 * copy does not share it. A value of -10 in currentState or sourceType means not set, and toString
 * prints "--" for it instead of asking K for a name.
 */
package in.slike.player.v3core;

import in.slike.player.v3core.utils.SAException;

import java.util.Locale;

public final class Status {
    public String id = "";
    public long position, duration;
    public int muted;
    public float volume;
    public int mediaDataLoadTime, mediaLoadTime;
    public int replayCount, currentState=-10, sourceType=-10;
    public int playerType, playedPerc;
    public SAException error;
    public int networkType;
    short csb;
    public int isAudio=-1;
    public int hasAds;
    public long timestamp;
    public int width;
    public int height;

    public Status() {
    }

    public Status(Status soucre) {
        id = soucre.id;
        position = soucre.position;
        duration = soucre.duration;
        muted = soucre.muted;
        volume = soucre.volume;
        mediaDataLoadTime = soucre.mediaDataLoadTime;
        mediaLoadTime = soucre.mediaLoadTime;
        replayCount = soucre.replayCount;
        currentState = soucre.currentState;
        sourceType = soucre.sourceType;
        // A null error stays null in the copy.
        error = soucre.error==null ? null : new SAException(soucre.error);
        networkType = soucre.networkType;
        isAudio = soucre.isAudio;
        timestamp = soucre.timestamp;
        hasAds = soucre.hasAds;
        width = soucre.width;
        height = soucre.height;
        playerType = soucre.playerType;
        playedPerc = soucre.playedPerc;
    }

    @Override
    public String toString() {
        // Uses the default locale, so the decimal separator in the volume follows the device
        // setting.
        return String.format(Locale.getDefault(), "id=%s, pos=%d, dur=%d, muted=%d, vol=%f, mdlt=%d, mlt=%d, rc=%d, state=%s, source=%s, player=%d, err=%s, nt=%d, audio=%d, ad=%d, w=%d, h=%d"
        , id, position, duration, muted, volume, mediaDataLoadTime, mediaLoadTime, replayCount
        , currentState==-10 ? "--" : K.getPlayerStateName(currentState)
                , sourceType==-10 ? "--" : K.getVideoSourceType(sourceType)
                , playerType, error!=null ? error.toString() : "--", networkType, isAudio, hasAds, width, height);
        }
}
