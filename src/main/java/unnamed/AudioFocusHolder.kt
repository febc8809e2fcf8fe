package unnamed

import java.util.concurrent.ExecutorService

/**
 * Audio sink host (registered with TrackEventRegistrar). Its companion holds the state shared by
 * every sink: the executor that releases audio tracks off the playback thread and how many
 * releases are pending; the last finished release shuts the executor down.
 */
class AudioFocusHolder {
    companion object {
        @JvmField
        val lock: Any = Any()

        @JvmField
        var refCount: Int = 0

        @JvmField
        var executor: ExecutorService? = null
    }
}
