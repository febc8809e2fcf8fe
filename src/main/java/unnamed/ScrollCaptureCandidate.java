/*
 * Holds one layout node considered for scroll capture, with its depth, viewport bounds and
 * coordinates. All fields are final and set only by the constructor. toString labels
 * viewportBounds as viewportBoundsInWindow.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final LayoutNode3 node;
    public final int depth;
    public final ContentBuilderBounds viewportBounds;
    public final NodeCoordinates coordinates;

    public ScrollCaptureCandidate(LayoutNode3 node, int depth, ContentBuilderBounds viewportBounds, NodeCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScrollCaptureCandidate(node=");
        sb.append(this.node);
        sb.append(", depth=");
        sb.append(this.depth);
        sb.append(", viewportBoundsInWindow=");
        sb.append(this.viewportBounds);
        sb.append(", coordinates=");
        sb.append(this.coordinates);
        sb.append(')');
        return sb.toString();
    }
}
