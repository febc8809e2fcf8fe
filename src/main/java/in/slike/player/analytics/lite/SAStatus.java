/*
 * Serializable snapshot of a player's state: position, duration, volume, mute flag, current state,
 * error, network type and load timings, keyed by id. The copy constructor makes a separate
 * instance and builds a new SAException from the source's error when there is one.
 */
package in.slike.player.analytics.lite;

import in.slike.player.analytics.lite.utils.SAException;

import java.io.Serializable;

final public class SAStatus implements Serializable {
    public int muted;
    public int position;
    public int duration;
    public float volume;
    public int replayCount;
    /**
     * A new instance starts at -1 here rather than 0.
     */
    public int isAudio = -1;
    private static final long serialVersionUID = 7718828512143203552L;
    public SAPlayerState currentState;
    public SAException error;
    public int networkType;
    public int mediaLoadTime;
    public int mediaDataLoadTime;
    public String id = "";
    long timestamp;
    short csb;

    public SAStatus() {

    }

    /**
     * The source must not be null, since its fields are read without a check.
     */
    public SAStatus(SAStatus sStatus) {
        this.id = sStatus.id;
        this.position = sStatus.position;
        this.duration = sStatus.duration;
        this.muted = sStatus.muted;
        this.volume = sStatus.volume;
        this.duration = sStatus.duration;
        this.position = sStatus.position;
        this.mediaDataLoadTime = sStatus.mediaDataLoadTime;
        this.mediaLoadTime = sStatus.mediaLoadTime;
        this.replayCount = sStatus.replayCount;
        this.currentState = sStatus.currentState;
        // Building a new SAException keeps later changes to the source's error object from
        // reaching this copy.
        this.error = sStatus.error == null ? null : new SAException(sStatus.error);
        this.networkType = sStatus.networkType;
        this.isAudio = sStatus.isAudio;
        this.timestamp = sStatus.timestamp;
    }
}
