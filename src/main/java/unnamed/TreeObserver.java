package unnamed;

/**
 * Observer of a node tree: node events, state changes, moves, and the surface and transition
 * looked up for a node. Node state, keys and surfaces are library-private types, kept as Object.
 */
public interface TreeObserver {

    void forwardEvent(TreeNode node, Object event);

    void onStateChanged(TreeNode node, Object state);

    Object getSurface(TreeNode node);

    void onMoved(TreeNode node, Object key, TreeNode newParent);

    TreeObserver getTransition(Object key, TreeNode node);
}
