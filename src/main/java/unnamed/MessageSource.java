package unnamed;

/**
 * Base of ObservableHandle; declares no members.
 */
public interface MessageSource {
}
