/*
 * Holds one flag read from a JVM system property.
 */
package unnamed

internal object KtorInternalFlags {
    /**
     * Read once when the object initializes; true only for the exact value "true".
     */
    val isSfgDisabled: Boolean = System.getProperty("io.ktor.internal.disable.sfg") == "true"
}
