/*
 * Built-ins variant whose customizer lives in storage-managed value storage and serves as both the
 * class parts provider and the declaration filter. The constructor wires that storage before
 * initialize may run, and getCustomizer reads it through the property reference built in the
 * static initializer. Class descriptor factories are the base ones plus one
 * LazyClassDescriptorScope.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import kotlin.collections.CollectionsKt;

public final class JvmBuiltInsPackageFragment extends BuiltInsBase
{
    public static final KCallable[] delegatedProperties;
    public final LazyValue3 customizerStorage;
    public ModuleSupplier settings;
    
    public JvmBuiltInsPackageFragment(final StorageManager storageManager) {
        super(storageManager);
        Predicate.validate(1);
        final DeferredComputation deferredComputation = new DeferredComputation(4, this, storageManager);
        // Assigned before the switch, so the storage is already set when initialize() runs.
        this.customizerStorage = new LazyValue3(storageManager, deferredComputation);
        // Kinds 1 and 2 both call initialize(); any other kind skips it.
        switch (Predicate.kindOf(1)) {
            case 1: {
                this.initialize();
                break;
            }
            case 2: {
                this.initialize();
                break;
            }
            default: {
                break;
            }
        }
    }
    
    public final BuiltInsCustomizer getCustomizer() {
        // Index 0 is the customizer property reference created in the static block, so it must
        // stay aligned with that array.
        final KCallable kCallable = JvmBuiltInsPackageFragment.delegatedProperties[0];
        return (BuiltInsCustomizer)DescriptorUtils.getValue(this.customizerStorage, kCallable);
    }
    
    @Override
    public final ClassPartsProvider classPartsProvider() {
        return this.getCustomizer();
    }
    
    @Override
    public final Iterable classDescriptorFactories() {
        final Iterable factories = super.classDescriptorFactories();
        final Object companion = LazyClassDescriptorScope.Companion;
        final ModuleDescriptor module = this.builtInsModule();
        final StorageManager storageManager = this.storageManager;
        // plus returns a new iterable and leaves the base factories unchanged.
        return CollectionsKt.plus(factories, new LazyClassDescriptorScope(storageManager, module));
    }
    
    @Override
    public final PairPredicate declarationFilter() {
        return this.getCustomizer();
    }
    
    static {
        final ReflectionProvider provider = ReflectionHolder.factory;
        final KotlinClassRef classRef = provider.classOf(JvmBuiltInsPackageFragment.class);
        delegatedProperties = new KCallable[] { provider.property(new PropertyReference(classRef, "customizer", "getCustomizer()Lorg/jetbrains/kotlin/builtins/jvm/JvmBuiltInsCustomizer;")) };
    }
}
