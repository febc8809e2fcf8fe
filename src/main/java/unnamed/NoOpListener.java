/*
 * StateListener that declares no members of its own and only inherits interface behaviour.
 */
package unnamed;

public final class NoOpListener implements StateListener {}
