package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * @property filePath path to the class file
 * @property classId class id of the class file
 */
data class IncompatibleVersionErrorData<out T : Any>(
    val actualVersion: T,
    val compilerVersion: Any?,
    val languageVersion: SemVersion?,
    val expectedVersion: SemVersion,
    val filePath: String,
    val classId: ClassId
)
