package unnamed;

/**
 * Asked to reload a page from its first request.
 */
public interface ObserverListener {
    void onReload();
}
