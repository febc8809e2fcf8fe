package unnamed;

/**
 * Marker interface that adds no members to com.google.protobuf.MessageLiteOrBuilder.
 */
public interface TrackableItem extends com.google.protobuf.MessageLiteOrBuilder {}
