package unnamed;

/**
 * Menu provider marker: providers are kept in MenuHostHelper's list and only used by type there
 * (FragmentActivityHolder is the one implementation).
 */
public interface FragmentProvider {
}
