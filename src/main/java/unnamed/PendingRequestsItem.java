/*
 * A CompositeNode created with no parent that also keeps a NodeSet of tracked nodes. When a child
 * is removed, it is dropped from that set after the base removal.
 */
package unnamed;

public final class PendingRequestsItem extends CompositeNode {
    public final NodeSet trackedNodes;

    public PendingRequestsItem(NodeContext nodeContext, NodeAttributes nodeAttributes) {
        super(nodeContext, null, nodeAttributes);
        this.trackedNodes = new NodeSet();
    }

    @Override // unnamed.CompositeNode, unnamed.TreeNode
    public final void onRemoved(TreeNode treeNode) {
        // Base removal runs first, then the set entry is removed, so the node leaves both
        // structures.
        super.onRemoved(treeNode);
        this.trackedNodes.remove(treeNode);
    }

    @Override // unnamed.CompositeNode
    public final CompositeNode getSelf() {
        // Narrows the base result to this type. It throws ClassCastException if the base returns
        // another kind.
        return (PendingRequestsItem) super.getSelf();
    }

    @Override
    public final Object clone() {
        return (PendingRequestsItem) super.getSelf();
    }

    @Override
    public final TreeNode copyNode() {
        return (PendingRequestsItem) super.getSelf();
    }
}
