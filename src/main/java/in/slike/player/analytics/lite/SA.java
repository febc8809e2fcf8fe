package in.slike.player.analytics.lite;

import android.content.Context;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Entry point of the lite analytics: one process-wide instance that owns the record database
 * and the send workers (see SAAbstract), and turns media-level events of the config loader into
 * analytics records.
 */
public final class SA extends SAAbstract {
    private static volatile SA instance;

    /**
     * The user's prime flag given at init, used for records of streams the loader has not marked.
     */
    private boolean isPrime = false;

    private SA() {
        readWriteLock = new ReentrantReadWriteLock();
    }

    /**
     * Created once, under the same SA.class lock that SAConfigLoader uses for its own instance.
     */
    public static SA getInstance() {
        if (instance == null) {
            synchronized (SA.class) {
                if (instance == null) {
                    instance = new SA();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the prime flag and sets up the database and the periodic workers. A null context
     * leaves the workers unscheduled; the database is then created on first use.
     */
    public void init(Context context, boolean isPrime) {
        this.isPrime = isPrime;
        init(context);
    }

    /**
     * True when GDPR mode is on, in which case no analytics are recorded and device ids are not
     * read.
     */
    public boolean isGDPREnabled() {
        return isGDPREnabled;
    }

    /**
     * Records a media-level state (request, cache hit or error) for the stream. The status carries
     * the stream id, the current time and the stream's audio flag; duration and load time are
     * filled from the stream by calculateAnalytics. Nothing is recorded before the settings config
     * exists.
     */
    public void sendData(Context context, SAPlayerState state, SAStream stream) {
        if (stream == null) return;

        SAStatus status = new SAStatus();
        status.currentState = state;
        status.id = stream.id;
        status.timestamp = System.currentTimeMillis();
        status.isAudio = stream.audioOnly;
        if (!stream.isPrime && isPrime) stream.isPrime = true;

        Lock lock = readWriteLock.writeLock();
        lock.lock();
        try {
            currentMediaID = stream.id;
            calculateAnalytics(context, SAConfigLoader.getInstance().getConfig(), stream, status, null);
        } finally {
            lock.unlock();
        }
    }
}
