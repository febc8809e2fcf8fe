package unnamed;

/**
 * One item of a state-list size change (StateListInflater): the width change that item gives, or
 * null when the item has no width change. Stands in for Material's package-private
 * StateListSizeChange.SizeChange, which app code cannot construct.
 */
public final class SizeChange {
    public Object value;
}
