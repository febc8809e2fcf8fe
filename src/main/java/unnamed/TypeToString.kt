package unnamed

import java.lang.reflect.Type

/**
 * Names a reflected type: an array class as its innermost component's name followed by one "[]"
 * per dimension, any other class by its name, and any other type by its toString().
 */
fun typeToString(type: Type): String =
    if (type is Class<*>) {
        if (type.isArray) {
            val unwrap = generateSequence(type) { it.componentType }
            unwrap.last().name + "[]".repeat(unwrap.count() - 1)
        } else {
            type.name
        }
    } else {
        type.toString()
    }
