/*
 * Marker for message types; it adds nothing to MessageLiteOrBuilder.
 */
package unnamed;

public interface SessionMarker extends com.google.protobuf.MessageLiteOrBuilder {

}
