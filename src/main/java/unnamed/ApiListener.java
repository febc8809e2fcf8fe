/*
 * Marker interface inheriting protobuf MessageLiteOrBuilder without adding any members.
 */
package unnamed;

public interface ApiListener extends com.google.protobuf.MessageLiteOrBuilder {
}
