/*
 * A marker interface that adds no members to MessageOrBuilder.
 */
package unnamed;

public interface TypedSource extends MessageOrBuilder {}
