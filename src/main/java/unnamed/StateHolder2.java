/*
 * A marker interface that adds no members to protobuf's MessageLiteOrBuilder.
 */
package unnamed;

public interface StateHolder2
extends com.google.protobuf.MessageLiteOrBuilder {
}
