package unnamed;

/**
 * Marker interface of remote service proxies; declares no members.
 */
public interface ServiceInterface {
}
