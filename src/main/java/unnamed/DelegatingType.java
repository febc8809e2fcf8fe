/*
 * Abstract Kotlin type that forwards parameters, annotation data, owner, nullability and
 * supertypes to the simple type returned by getDelegate. Subclasses supply that delegate and
 * wrapDelegate, which builds a wrapper of their own kind around a given delegate. substitute and
 * refine both go through resolveDelegate, so their results come from wrapDelegate.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import java.util.List;

public abstract class DelegatingType extends AbstractSimpleType {
    public abstract AbstractSimpleType getDelegate();

    public abstract DelegatingType wrapDelegate(AbstractSimpleType delegate);

    @Override
    public final List getParameters() {
        return this.getDelegate().getParameters();
    }

    @Override
    public IndexedHolder getAnnotationData() {
        return this.getDelegate().getAnnotationData();
    }

    @Override
    public final TypeConstructor getOwner() {
        return this.getDelegate().getOwner();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.getDelegate().isMarkedNullable();
    }

    @Override
    public AbstractAnnotatedType substitute(KotlinTypeRefiner replacement) {
        return this.resolveDelegate(replacement);
    }

    @Override
    public ConstantValue refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return this.resolveDelegate(kotlinTypeRefiner);
    }

    /**
     * Takes the current delegate unchanged and hands it to wrapDelegate; the returned type is
     * whatever the subclass builds around it.
     */
    public AbstractSimpleType resolveDelegate(KotlinTypeRefiner kotlinTypeRefiner) {
        AbstractSimpleType delegate = this.getDelegate();
        return this.wrapDelegate(delegate);
    }

    @Override
    public final TypeDescriptor getSupertypes() {
        return this.getDelegate().getSupertypes();
    }

}
