package unnamed;

/**
 * A TreeObserver that is also told when a batch of tree changes is committed.
 */
public interface TreeListenerBase extends TreeObserver {

    void commit();
}
