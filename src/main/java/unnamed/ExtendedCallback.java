/*
 * Adds no members to BaseService; it only gives that contract another type name.
 */
package unnamed;

public interface ExtendedCallback extends BaseService {
}
