/*
 * Marks a type as a MessageOrBuilder without declaring any members of its own.
 */
package unnamed;

public interface MessageLiteMarker extends MessageOrBuilder {
}
