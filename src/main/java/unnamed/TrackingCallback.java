/*
 * Adds no members of its own to the Internal.ProtobufList contract it extends.
 */
package unnamed;


public interface TrackingCallback extends com.google.protobuf.Internal.ProtobufList {
}
