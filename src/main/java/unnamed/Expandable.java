package unnamed;

/**
 * Reports whether something is currently in its expanded state.
 */
public interface Expandable {
    boolean isExpanded();
}
