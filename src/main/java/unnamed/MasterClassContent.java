/*
 * Marker interface extending protobuf MessageLiteOrBuilder; it adds no members.
 */
package unnamed;

public interface MasterClassContent extends com.google.protobuf.MessageLiteOrBuilder {
}
