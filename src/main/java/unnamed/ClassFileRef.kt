/*
 * Maps a class to its .class resource path, and compares and hashes by the class alone, ignoring
 * the loader.
 */
package unnamed

class ClassFileRef(private val type: Class<*>, private val loader: Any) {
    val classFilePath: String
        get() = type.name.replace('.', '/') + ".class"

    override fun equals(other: Any?): Boolean =
            other is ClassFileRef && type == other.type

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = ClassFileRef::class.java.name + ": $type"
}
