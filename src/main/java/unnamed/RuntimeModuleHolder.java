/*
 * Holds a lazily built moduleData value for a Kotlin declaration container, created by
 * BaseHelper.createLazySoft from a SwitchingComputation over that container. The static properties
 * array carries the matching property reference, whose JVM signature gives the getter a
 * RuntimeModuleData return type.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.jvm.internal.PropertyReference;

public abstract class RuntimeModuleHolder {
    public static final KCallable[] properties;
    public final SoftLazyValue moduleData$delegate;

    public RuntimeModuleHolder(final KDeclarationContainerImpl kDeclarationContainerImpl) {
        moduleData$delegate = BaseHelper.createLazySoft(null, new SwitchingComputation(kDeclarationContainerImpl, 15));
    }

    static {
        properties = new KCallable[] { Reflection.factory.property(new PropertyReference(Reflection.factory.classFor(RuntimeModuleHolder.class), "moduleData", "getModuleData()Lorg/jetbrains/kotlin/descriptors/runtime/components/RuntimeModuleData;")) };
    }
}
