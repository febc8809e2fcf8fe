package unnamed;

/**
 * Secondary half of a ServicePair; no members are used.
 */
public class PlacedItem {
}
