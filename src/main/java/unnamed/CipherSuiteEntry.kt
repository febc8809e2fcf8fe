package unnamed

/**
 * A TLS cipher suite known by its Java name (the okhttp3.CipherSuite role; its constructor and
 * instance table are private there). [instances] is the shared name -> suite table.
 */
class CipherSuiteEntry(@JvmField val javaName: String) {
    override fun toString(): String = javaName

    companion object {
        @JvmField
        val instances: MutableMap<String, CipherSuiteEntry> = LinkedHashMap()
    }
}
