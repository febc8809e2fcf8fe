package unnamed;

/**
 * A layout child that is measured once with packed constraints, yielding a placeable, and that can
 * be asked for its intrinsic sizes beforehand. parentData is whatever the child's modifiers
 * attached for the parent layout (for example alignment or weight data), or null.
 */
public interface IndexMapper {
    Object getParentData();

    /** Smallest width the child can take without losing content, for the given height. */
    int minIntrinsicWidth(int height);

    /** Width beyond which growing the child no longer lowers its height, for the given height. */
    int maxIntrinsicWidth(int height);

    /** Smallest height the child can take without losing content, for the given width. */
    int minIntrinsicHeight(int width);

    /** Height beyond which growing the child no longer changes it, for the given width. */
    int maxIntrinsicHeight(int width);

    /** Measures the child with the packed constraints and returns its placeable. */
    OffsetLayoutNode measure(long constraints);
}
