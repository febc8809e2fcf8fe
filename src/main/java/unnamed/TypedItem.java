/*
 * A CallableDescriptor that also exposes its type as an AbstractAnnotatedType.
 */
package unnamed;

public interface TypedItem extends CallableDescriptor {
    AbstractAnnotatedType getType();
}
