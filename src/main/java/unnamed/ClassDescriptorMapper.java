/*
 * Maps one input to a declaration object, with the branch fixed by kind at construction and
 * lookups served by the owning TabLayoutStyler. Kind 0 takes a ClassRequest and builds a
 * NotFoundClassDescriptor. Its container is the resolved outer class for a nested class, or the
 * owner's fragment cache entry for the package of a top-level class. Any other kind wraps an
 * FqName and the owner's module descriptor in a ConstantAttributeProvider.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ClassDescriptorMapper extends Lambda implements Function1 {

    public final int kind;
    public final TabLayoutStyler owner;

    public ClassDescriptorMapper(TabLayoutStyler owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int kind = this.kind;
        TabLayoutStyler owner = this.owner;
        NotFoundClassDescriptor descriptor = null;
        switch (kind) {
            case 0:
                ClassRequest request = (ClassRequest) input;
                // getClass() dereferences the input, so a null request fails here with
                // NullPointerException.
                request.getClass();
                ClassId classId = request.getClassId();
                List typeParameterCounts = request.getTypeParameterCounts();
                if (classId.isLocal()) {
                    // For a local ClassId no descriptor is built, so if fail returns, the null
                    // descriptor is what gets returned.
                    ThrowHelper.fail(classId, "Unresolved local class: ");
                } else {
                    ClassId outerClassId = classId.getOuterClassId();
                    DeclarationContainer container;
                    if (outerClassId != null) {
                        // A nested class is placed inside its outer class, which is resolved
                        // through the owner with the adjusted type-parameter count list.
                        container = owner.resolveClass(outerClassId, CollectionsKt.I(1, typeParameterCounts));
                    } else {
                        FragmentCache fragmentCache = (FragmentCache) owner.fragmentCache;
                        FqName fqName = classId.getFqName();
                        fqName.getClass();
                        container = (DeclarationContainer) fragmentCache.invoke(fqName);
                    }

                    // True when the relative name has a non-root parent, so Outer.Inner gives true
                    // and a top-level Outer gives false.
                    boolean isInner = classId.relativeName.parent().isRoot() ^ true;
                    StorageManager storageManager = (StorageManager) owner.storageManager;
                    Object shortName = Objects.requireNonNull(classId.getShortClassName());
                    Integer firstCount = (Integer) CollectionsKt.firstOrNull(typeParameterCounts);
                    int typeParameterCount;
                    // The first count belongs to this class; an empty list means no type
                    // parameters, so the count falls back to 0.
                    if (firstCount != null) {
                        typeParameterCount = firstCount.intValue();
                    } else {
                        typeParameterCount = 0;
                    }

                    descriptor = new NotFoundClassDescriptor(storageManager, container, classId.getShortClassName() == shortName ? classId.getShortClassName() : classId.getShortClassName(), isInner, typeParameterCount);
                }

                return descriptor;
            default:
                FqName fqName = (FqName) input;
                fqName.getClass();
                ModuleDescriptorRef moduleDescriptor = (ModuleDescriptorRef) owner.moduleDescriptor;
                return new ConstantAttributeProvider(moduleDescriptor, fqName);
        }
    }
}
