package com.seldelix.interactor;

/**
 * The SDK's sessions per project; a new session sends the project's app launch.
 */
public interface SessionIdInteractor {
    /** Starts the project's session when none is running, which sends its app launch event. */
    void checkAppLaunchEvent(String projectId);
}
