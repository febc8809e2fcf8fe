/*
 * Marker type that adds nothing to MessageOrBuilder and only narrows typing.
 */
package unnamed;

public interface MessageTypeMarker extends MessageOrBuilder {
}
