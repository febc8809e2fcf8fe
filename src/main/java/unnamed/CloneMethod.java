/*
 * Supplies this scope's descriptors as a single function named clone, owned by the module
 * descriptor given to the constructor, with the anyType of that owner's built-ins as its return
 * type. Each call builds a new descriptor.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.util.List;

public final class CloneMethod extends LazyDescriptorScope {
    public static final Name CLONE_NAME = Name.e("clone");

    @Override
    public final List computeAllDescriptors() {
        AnalyticsTracker annotations = ModuleInfo.e0;
        ModuleDescriptor moduleDescriptor = this.owner;
        FunctionDescriptor cloneFunction = FunctionDescriptor.K0(
          moduleDescriptor, CLONE_NAME, 1, annotations);
        KotlinType receiverType = moduleDescriptor.h0();

        EmptyList emptyList = EmptyList.INSTANCE;

        KotlinType returnType = ClassResolver.builtInsOf(moduleDescriptor).anyType();
        // EmptyList.INSTANCE fills all three list slots, and the slot before the return type gets
        // the owner's h0() result.
        cloneFunction.M0(null, receiverType, emptyList, emptyList, emptyList, returnType, 3, CallableKind.DECLARATION);
        // Wrapped in an immutable one-element list, so callers cannot add descriptors to it.
        return java.util.Collections.singletonList(cloneFunction);
    }

    public CloneMethod(StorageManager storageManager, ModuleDescriptor moduleDescriptor) {
        super(storageManager, moduleDescriptor);
    }
}
