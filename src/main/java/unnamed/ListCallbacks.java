package unnamed;

/**
 * Lifecycle callbacks a listing view receives from its host screen: visibility changes of the
 * page and the host's start and stop.
 */
public interface ListCallbacks {

    void onVisibilityChanged(boolean isVisible);

    void onStart();

    void onStop();
}
