/*
 * A one-argument Kotlin function that resolves an integer name index to a class descriptor. The
 * owner's shared state supplies the name source for ClassIdResolver and the resolution context for
 * the lookup. Non-local ids are looked up in the module through DescriptorUtils.findClass. kind 0
 * returns whatever classifier is found; any other kind returns it only when it is a
 * ConstructorDescriptor, and null otherwise.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class PartitionLookup extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final ScopeOwner owner;

    public PartitionLookup(ScopeOwner scopeOwner, int i) {
        super(1);
        this.kind = i;
        this.owner = scopeOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstructorDescriptor constructorDescriptor = null;
        switch (this.kind) {
            case 0: {
                // obj must be a Number. Its int value is the index passed with the name source to
                // ClassIdResolver.
                int intValue = ((Number) obj).intValue();
                SharedState sharedState = this.owner.state;
                ClassId classId = ClassIdResolver.resolve((ItemTextSource) sharedState.nameSource, intValue);
                ResolutionContext context = (ResolutionContext) sharedState.context;
                ClassifierDescriptor classifier;
                // Local ids are looked up in the context's class cache, passing null as the second
                // argument, instead of in the module.
                if (classId.isLocal()) {
                    ClassCache cache = context.classCache;
                    Set ignoredIds = ClassCache.IGNORED_IDS;
                    classifier = cache.lookup(classId, null);
                } else {
                    classifier = DescriptorUtils.findClass(context.module, classId);
                }
                return classifier;
            }
            default: {
                int intValue2 = ((Number) obj).intValue();
                SharedState sharedState = this.owner.state;
                ClassId classId2 = ClassIdResolver.resolve((ItemTextSource) sharedState.nameSource, intValue2);
                // For any kind other than 0, a local id returns null without a lookup. A result
                // that is not found, or is not a ConstructorDescriptor, also returns null.
                if (!classId2.isLocal()) {
                    ModuleRef module = ((ResolutionContext) sharedState.context).module;
                    ClassifierDescriptor classifier = DescriptorUtils.findClass(module, classId2);
                    if (classifier instanceof ConstructorDescriptor) {
                        constructorDescriptor = (ConstructorDescriptor) classifier;
                    }
                }
                return constructorDescriptor;
            }
        }
    }
}
