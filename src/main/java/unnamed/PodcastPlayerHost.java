package unnamed;

/**
 * A screen that hosts the podcast mini player. PodcastManager shows the player fragment on it when
 * it resumes while the service runs, and otherwise tells it that playback has stopped.
 */
public interface PodcastPlayerHost {
    void notifyPodcastStopped();
}
