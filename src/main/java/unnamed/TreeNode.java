/*
 * Contract for a node that tests, accepts, attaches and detaches Playable items and reports its
 * children and its root.
 */
package unnamed;

public interface TreeNode {
    boolean accept(Playable node);

    boolean supports(Playable node);

    boolean contains(Playable node);

    boolean hasChildren();

    void attach(Playable node);

    void detach(Playable node);

    TreeNode getRoot();
}
