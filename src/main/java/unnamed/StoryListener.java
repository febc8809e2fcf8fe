/*
 * Marker subtype of PlayPauseCallback that adds no members.
 */
package unnamed;

public interface StoryListener extends PlayPauseCallback {}
