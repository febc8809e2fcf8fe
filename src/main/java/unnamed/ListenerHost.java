/*
 * Layout node that stays in its owner's nodes list only between onStart and onStop; owner must be
 * set before onStart.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class ListenerHost extends LayoutNode implements Tagged2 {
    public ViewFocusHelper owner;

    @Override
    public final void onStart() {
        this.owner.nodes.add(this);
    }
    @Override
    public final void onStop() {
        this.owner.nodes.remove(this);
    }
}
