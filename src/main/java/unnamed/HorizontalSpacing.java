package unnamed;

/**
 * Spacing of a horizontal row of equally sized items: the item size, the gap between two items and
 * the gap before the first and after the last item.
 */
public final class HorizontalSpacing {
    public final int itemSize;
    public final int innerSpacing;
    public final int edgeSpacing;

    public HorizontalSpacing(int itemSize, int innerSpacing, int edgeSpacing) {
        this.itemSize = itemSize;
        this.innerSpacing = innerSpacing;
        this.edgeSpacing = edgeSpacing;
    }
}
