package unnamed;

import androidx.media3.session.legacy.MediaSessionCompat;

import java.util.List;

/**
 * Legacy (MediaSessionCompat) side of a session: the compat session that platform controllers
 * talk to, and the session repository its calls are forwarded to.
 */
public final class ReaderActivityState {
    public final ArticleRepository repository;
    public final MediaSessionCompat session;

    public ReaderActivityState(ArticleRepository repository, MediaSessionCompat session) {
        this.repository = repository;
        this.session = session;
    }

    /** Publishes the queue on the compat session; null clears it. */
    public static void setQueue(MediaSessionCompat session, List<MediaSessionCompat.QueueItem> queue) {
        session.setQueue(queue);
    }
}
