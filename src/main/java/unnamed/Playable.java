/*
 * Contract for something that can be started, paused, cleared and queried about its state.
 */
package unnamed;

public interface Playable {

    void start();

    void pause();

    void clear();

    boolean isEquivalentTo(Playable playable);

    boolean hasChildren();

    boolean isStarted();

    boolean isPaused();

    boolean isRunning();
}
