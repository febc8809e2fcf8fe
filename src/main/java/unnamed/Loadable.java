/*
 * Marker interface: a FunctionDelegate that declares no members of its own.
 */
package unnamed;

public interface Loadable extends FunctionDelegate {}
