/*
 * Marks FunctionDelegate types and adds no members.
 */
package unnamed;

public interface Schedulable extends FunctionDelegate {
}
