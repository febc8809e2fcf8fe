/*
 * Identifies a class by its package and simple name; equality and hashing use both parts.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.SpecialNames

class QualifiedClassKey(val packageName: FqName, val className: Name) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QualifiedClassKey) return false


        if (packageName != other.packageName) return false
        if (className != other.className) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: package hash 2 and class hash 5 give (5 + 2 * 961) * 31 = 59737.
        val result = packageName.hashCode() * 961
        return (className.hashCode() + result) * 31
    }

    override fun toString(): String {
        // Package a.b with class C prints as a/b/C.
        val packageNameText = packageName.asString().replace('.', '/')
        return "$packageNameText/$className"
    }

    companion object {
        init {
            FqName.topLevel(SpecialNames.LOCAL)
        }
    }
}
