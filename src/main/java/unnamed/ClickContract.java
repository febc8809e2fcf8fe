package unnamed;

/**
 * Marker interface that adds no members to com.google.protobuf.MessageLiteOrBuilder.
 */
public interface ClickContract extends com.google.protobuf.MessageLiteOrBuilder {}
