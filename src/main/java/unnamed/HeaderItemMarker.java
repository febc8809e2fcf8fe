package unnamed;

/**
 * Declares no members of its own beyond com.google.protobuf.MessageLiteOrBuilder.
 */
public interface HeaderItemMarker extends com.google.protobuf.MessageLiteOrBuilder {}
