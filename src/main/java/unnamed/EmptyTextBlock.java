/*
 * Concrete ReflectionInvoker subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyTextBlock extends ReflectionInvoker {
}
