package unnamed;

/**
 * Base of StoryListener; declares no members.
 */
public interface PlayPauseCallback {
}
