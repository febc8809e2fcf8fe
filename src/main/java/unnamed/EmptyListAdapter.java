/*
 * List adapter that adds nothing to its base except one shared static ItemComparator.
 */
package unnamed;

public final class EmptyListAdapter extends BaseListAdapter {
  public static final ItemComparator ITEM_COMPARATOR = new ItemComparator();
  
  public EmptyListAdapter() {
    super(ITEM_COMPARATOR);
  }
}
