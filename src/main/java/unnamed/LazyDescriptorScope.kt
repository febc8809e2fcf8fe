/*
 * Serves a resolution scope whose descriptors are computed once by the subclass and cached lazily
 * through the storage manager. Every lookup filters that single cached list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

abstract class LazyDescriptorScope(storageManager: StorageManager, val parentScope: ModuleDescriptor) :
    ResolutionScopeBase() {
    /**
     * computeAllDescriptors runs on first access only; later lookups reuse the list.
     */
    private val allDescriptors: List<Any> by LazyValue3(storageManager) { computeAllDescriptors() }

    override fun getContributedFunctions(name: Name, location: Int): Collection<Any> {
        // Only ProtoDescriptor entries whose name matches are counted as functions.
        return allDescriptors.filterTo(CompactList()) { descriptor ->
            descriptor is ProtoDescriptor && descriptor.name == name
        }
    }

    override fun getContributedVariables(name: Name, location: Int): Collection<Any> {
        return allDescriptors.filterTo(CompactList()) { descriptor ->
            descriptor is VariableDescriptor && descriptor.name == name
        }
    }

    override fun getAllContributedDescriptors(kindFilter: KindFilter, nameFilter: (Name) -> Boolean): Collection<Any> {

        // A filter that rejects the VARIABLES_AND_SINGLETONS mask gets nothing. Otherwise the
        // whole list is returned and nameFilter is not applied.
        if (!kindFilter.accepts(KindFilter.VARIABLES_AND_SINGLETONS.kindMask)) {
            return emptyList()
        }

        return allDescriptors
    }

    protected abstract fun computeAllDescriptors(): List<Any>
}
