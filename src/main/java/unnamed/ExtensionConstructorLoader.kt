package unnamed

import java.lang.reflect.Constructor

/**
 * Supplies the constructor of an optional extractor extension; CacheMetadataStore.createExtractor
 * treats a ClassNotFoundException from [load] as the extension being absent.
 */
fun interface ExtensionConstructorLoader {
    @Throws(Exception::class)
    fun load(): Constructor<*>?
}
