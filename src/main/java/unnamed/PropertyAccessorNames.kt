/*
 * Builds JVM getter and setter names from Kotlin property names, treating names shaped like
 * "isFoo" as already being in accessor form. It also holds a few reflection name constants that
 * are created once, when the object is initialized.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt

object PropertyAccessorNames {
    @JvmStatic
    fun getterName(propertyName: String): String {
        // An accessor-style name is its own getter, so "isOpen" stays "isOpen" while "count"
        // becomes "getCount".
        return if (isAccessorName(propertyName)) {
            propertyName
        } else "get" + CapitalizeDecapitalizeKt.capitalizeAsciiOnly(propertyName)
    }

    @JvmStatic
    fun setterName(propertyName: String): String {
        // The "is" prefix is dropped before adding "set", so "isOpen" gives "setOpen", the same
        // result as the plain name "open".
        return "set" + if (isAccessorName(propertyName)) propertyName.substring(2) else CapitalizeDecapitalizeKt.capitalizeAsciiOnly(propertyName)
    }

    /** True for names like "isFoo" whose third character is not a lowercase ASCII letter. */
    @JvmStatic
    fun isAccessorName(propertyName: String): Boolean {
        // The length check stops evaluation for the bare name "is", so index 2 is only read when
        // it exists.
        return propertyName.startsWith("is") &&
                propertyName.length != 2 &&
                (propertyName[2] < 'a' || propertyName[2] > 'z')
    }

    @JvmField
    val jvmFieldAnnotation: FqName = FqName("kotlin.jvm.JvmField")

    @JvmField
    val repeatableContainer: ClassId

    init {
        ClassId.topLevel(jvmFieldAnnotation)
        ClassId.topLevel(FqName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"))
        repeatableContainer = ClassId.fromString("kotlin/jvm/internal/RepeatableContainer", false)
    }
}
