/*
 * Abstract base with no members of its own that makes its subclasses TimelineStateType
 * implementations.
 */
package unnamed;

public abstract class BaseComponentProvider implements TimelineStateType {}
