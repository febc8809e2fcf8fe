/*
 * Final subclass of ReflectionCacheBase that adds no members of its own.
 */
package unnamed;

public final class ReflectionCache extends ReflectionCacheBase {
}
