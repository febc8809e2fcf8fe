/*
 * Subtype of FunctionDelegate that adds no members.
 */
package unnamed;

public interface FunctionDelegateSink extends FunctionDelegate {}
