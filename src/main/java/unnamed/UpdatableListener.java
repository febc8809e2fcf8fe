/*
 * Marker interface that extends MessageOrBuilder and adds no methods.
 */
package unnamed;

public interface UpdatableListener extends MessageOrBuilder {
}
