/*
 * Marker interface that adds no members to Cloneable; implementers count as Cloneable.
 */
package unnamed;

public interface Copyable extends Cloneable {}
