/*
 * Interface that extends BaseService and declares nothing more.
 */
package unnamed;

public interface TypedMessage
extends BaseService {
}
