package unnamed;

/**
 * Root marker interface; declares no members.
 */
public interface BaseInterface {
}
