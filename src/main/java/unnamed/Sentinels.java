package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/**
 * Two separate shared instances, named NULL and UNINITIALIZED, each created once per class loader.
 */
public abstract class Sentinels {
    public static final MemberScope nullSentinel = new MemberScope("NULL", 3);
    public static final MemberScope uninitializedSentinel = new MemberScope("UNINITIALIZED", 3);
}
