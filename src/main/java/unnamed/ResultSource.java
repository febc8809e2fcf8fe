/*
 * Marker interface that adds no members of its own to MessageMarker.
 */
package unnamed;

public interface ResultSource extends MessageMarker {}
