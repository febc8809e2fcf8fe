/*
 * Empty abstract root type with no members, shared by event classes.
 */
package unnamed;

public abstract class BaseEvent {}
