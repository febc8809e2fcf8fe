/*
 * Marker interface adding nothing to MessageOrBuilder.
 */
package unnamed;

public interface TypedMarker extends MessageOrBuilder {
}
