/*
 * Builds view models by finding the initializer registered for the requested class and invoking it
 * with the creation extras. If none matches, or the initializer returns null, it throws
 * NullPointerException.
 */
package unnamed

/**
 * Factory used to construct new [ClosableViewModel] with an [initializer]
 */
class InitializerViewModelFactory internal constructor(private vararg val initializers: ViewModelInitializer2) :
    ViewModelProviderFactory {

    override fun <T : ClosableViewModel?> create(clazz: Class<T>, extras: CreationExtras2): T {
        val modelClass = clazz.kotlin
        return initializers.firstOrNull { it.clazz == modelClass }?.initializer?.invoke(extras) as T?
            ?: throw NullPointerException("No initializer set for given class ${modelClass.qualifiedName}")
    }
}
