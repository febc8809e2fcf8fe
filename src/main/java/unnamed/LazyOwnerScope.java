/*
 * Pairs a ModuleDescriptor and a computeScope function with a LazyValue3 built on the given
 * StorageManager around a SwitchingComputation that holds this instance and selector 20. The
 * static delegatedProperties array holds one property reference for scopeForOwnerModule, and cache
 * is one LogicMatcher shared by all instances.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import kotlin.jvm.functions.Function1;

public final class LazyOwnerScope {

    public static  final KCallable[] delegatedProperties = {ClassReferenceFactory.factory.property1(new PropertyReference(ClassReferenceFactory.factory.kotlinClass(LazyOwnerScope.class), "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;"))};


    public static final LogicMatcher cache = new LogicMatcher(28);


    public final LazyValue3 scopeForOwnerModule;
    public final ModuleDescriptor moduleDescriptor;
    public final Function1 computeScope;

    public LazyOwnerScope(ModuleDescriptor moduleDescriptor, StorageManager storageManager, Function1 computeScope) {
        this.moduleDescriptor = moduleDescriptor;
        this.computeScope = computeScope;

        // Built after both fields are assigned, so this instance is fully set up before the
        // computation that holds it is created.
        scopeForOwnerModule = new LazyValue3(storageManager, new SwitchingComputation(this,20));
    }

}
