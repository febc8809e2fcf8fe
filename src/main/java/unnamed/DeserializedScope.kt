/*
 * Serves a scope's functions and properties from two lists built lazily through the storage
 * manager with factory kinds 0 and 1, and answers name lookups by filtering those lists.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class DeserializedScope(
	storageManager: StorageManager,
	@JvmField val containerSource: ContainerSource?
) : ResolutionScopeBase() {

	private val functions: List<FunctionDescriptor> by LazyValue(storageManager, ScopeMembersFactory(this, 0))
	private val properties: List<ProtoDescriptor> by LazyValue(storageManager, ScopeMembersFactory(this, 1))

	override fun getContributedProperties(
		name: Name,
		location: Int
	): Collection<ProtoDescriptor> {
		// Filters by exact name into a new CompactList on each call, so no match gives an empty
		// collection.
		return properties.filterTo(CompactList()) { it.getName() == name }
	}

	override fun getContributedFunctions(
		name: Name,
		location: Int
	): Collection<FunctionDescriptor> {
		return functions.filterTo(CompactList()) { it.getName() == name }
	}

	override fun getAllContributed(
		kindFilter: KindFilter,
		nameFilter: Function1<Name, Boolean>
	): Collection<DeclarationDescriptor> {
		// Both filters are ignored; every function comes before every property.
		return functions + properties
	}

	override fun getContributedClassifier(
		name: Name,
		location: Int
	): ClassifierDescriptor? {
		// No classifier is exposed, whatever the name.
		return null
	}

}
