/*
 * Adjusts window insets for one layout node. Measure dispatch goes to the host's
 * applyLayoutInsets. When the host's coordinator node is attached, onApplyInsets cuts both values
 * of a MultiTaskHandler by how far that node sits from each edge of the root.
 */
package unnamed;

import java.util.List;

public final class LayoutInsetsCallback extends InsetsAnimationCallback {

    public final LayoutNode2 host;

    public LayoutInsetsCallback(LayoutNode2 nestedScrollingParent) {
        super(1);
        this.host = nestedScrollingParent;
    }

    @Override
    public final WindowInsetsData dispatchMeasure(WindowInsetsData nodeCoordinator, List list) {
        return host.applyLayoutInsets(nodeCoordinator);
    }

    // Shrinks the bounds by the distance between this node and each edge of the root.
    @Override
    public final MultiTaskHandler onApplyInsets(TransformContext measureScope, MultiTaskHandler insets) {
        LayoutCoordinator nestedScrollingParent = this.host.layoutNode.nodes.coordinator;
        // A detached node has no position in the root, so the insets pass through unchanged.
        if (nestedScrollingParent.node.attached) {
            long proposedInsets = Boundary1.round(nestedScrollingParent.localToRoot(0L));
            // The rounded position is read as two ints, with x in the high 32 bits and y in the
            // low 32. A node above or left of the root gives 0, not a negative amount.
            int left = (int) (proposedInsets >> 32);
            if (left < 0) {
                left = 0;
            }

            int top = (int) (proposedInsets & 0xffffffffL);
            if (top < 0) {
                top = 0;
            }

            long rootBounds = BaseEffectNode.findRoot(nestedScrollingParent).getSize();
            // The node's packed int size becomes a float pair so its bottom-right corner can be
            // mapped to root coordinates. For example, a 100x50 node at (10,20) in a 200x300 root
            // maps to (110,70), which gives right 90 and bottom 230.
            long m2 = (long) Float.floatToRawIntBits((float) (int) (nestedScrollingParent.size >> 32));
            long m1 = (long) Float.floatToRawIntBits((float) (int) (nestedScrollingParent.size & 0xffffffffL));
            long rootInsets = Boundary1.round(nestedScrollingParent.localToRoot(m2 << 32 | m1 & 0xffffffffL));

            int right = (int) (rootBounds >> 32) - (int) (rootInsets >> 32);
            if (right < 0) {
                right = 0;
            }

            int bottom = (int) (rootBounds & 0xffffffffL) - (int) (rootInsets & 0xffffffffL);
            if (bottom < 0) {
                bottom = 0;
            }

            // When nothing is removed, the same instance is returned and no new one is built.
            if (left == 0 && top == 0 && right == 0 && bottom == 0) {
                return insets;
            } else {
                return new MultiTaskHandler(22, BoundsUtil.inset((Insets2) insets.primary, left, top, right, bottom), BoundsUtil.inset((Insets2) insets.secondary, left, top, right, bottom));
            }
        } else {
            return insets;
        }
    }
}
