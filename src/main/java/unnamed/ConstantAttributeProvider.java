/*
 * Package fragment whose member scope is always the shared MemberScopes.DEFAULT, whatever module
 * or name it was built with.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class ConstantAttributeProvider extends PackageFragmentDescriptorImpl {

    public ConstantAttributeProvider(ModuleDescriptorRef moduleDescriptorRef, FqName annotationKey) {
        super(moduleDescriptorRef, annotationKey);
        // Each getClass() call throws NullPointerException on a null argument, acting as a
        // non-null check.
        moduleDescriptorRef.getClass();
        annotationKey.getClass();
    }

    @Override
    public final MemberScope getMemberScope() {
        return MemberScopes.DEFAULT;
    }
}
