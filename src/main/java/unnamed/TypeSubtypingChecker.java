/*
 * Compares annotated types through their Kotlin types using the shared TypeSimplifier context.
 * isSubtype runs a subtype check with a fresh checker state built with the flag false, while
 * isSubtypeCapturing tests type equality, not subtyping, with a state built with the flag true.
 * Each call builds its own state, so checks share nothing but the context.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public final class TypeSubtypingChecker implements DefaultsProvider
{
    public final TypeSimplifier typeSystemContext;
    public final OverrideChecker typeCache;
    
    public TypeSubtypingChecker() {
        this.typeSystemContext = TypeSimplifier.INSTANCE;
        this.typeCache = new OverrideChecker(OverrideChecker.DEFAULT);
    }
    
    public final boolean isSubtype(final AbstractAnnotatedType subType, final AbstractAnnotatedType superType) {
        return Logger2.isSubtypeOf(NetworkUtils2.createCheckerState(false, this.typeSystemContext, 6), subType.getKotlinType(), superType.getKotlinType());
    }
    
    public final boolean isSubtypeCapturing(final AbstractAnnotatedType first, final AbstractAnnotatedType second) {
        final CheckerState state = NetworkUtils2.createCheckerState(true, this.typeSystemContext, 6);
        final ConstantValue firstType = first.getKotlinType();
        final ConstantValue secondType = second.getKotlinType();
        return Logger2.equalTypes(Logger2.INSTANCE, state, firstType, secondType);
    }
}
