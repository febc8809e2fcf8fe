package unnamed;

/**
 * Stateless base; its only subclass uses no inherited members.
 */
public abstract class RecyclerItem {
}
