package unnamed;

/**
 * A comparison strategy that has its own order value.
 */
public interface ItemComparator {
    int getOrder();

    int compare(ComparedItem first, ComparedItem second, ComparisonContext context);
}
