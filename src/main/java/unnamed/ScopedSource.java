/*
 * Marker interface that extends Annotated and declares no members.
 */
package unnamed;

public interface ScopedSource extends Annotated {}
