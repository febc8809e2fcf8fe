/*
 * Declares no members of its own and only adds a distinct type on top of MessageOrBuilder.
 */
package unnamed;

public interface ProtoMessageType extends MessageOrBuilder {
}
