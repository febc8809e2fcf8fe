/*
 * Turns a class file's stored Kotlin metadata into compiler-side objects. createScope parses
 * package-level data for file facades and multifile parts into a ClassDescriptorScope, and
 * createClassData parses class data into a ClassData. Both follow the same path: take the primary
 * or fallback byte data, check the file kind, require the string table, parse, and on success call
 * createInfo, isPreRelease and getReadLevel before wrapping the result. A parse failure is
 * rethrown only for metadata at or above SemVersion.CURRENT; older metadata yields null. The
 * components field must be assigned before any helper call or parse failure, since each of those
 * paths reads it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil

class MetadataReader {
    /**
     * Read by both catch blocks and by every helper method, so reading it before assignment throws
     * UninitializedPropertyAccessException; createScope also passes it into the scope it builds.
     */
    lateinit var components: ResolutionContext

    fun createScope(
        pass: Binder4,
        classFile: ClassFileRef
    ): ClassDescriptorScope? {
        val loader = classFile.loader

        // Primary data wins, and fallbackData is used only when data is null; if both are null, no
        // result is built.
        var data = loader.data
        if (data == null) {
            data = loader.fallbackData
        }
        val kind = loader.kind
        // Only FILE_FACADE and MULTIFILE_CLASS_PART files are parsed here; a CLASS file gives
        // null, because createClassData reads that kind.
        val metadata = if (data != null && fileKinds.contains(kind)) data else null
        val metadataVersion = loader.version

        if (metadata != null) {
            val strings = loader.strings
            // The byte data cannot be parsed without a string table, so the method returns null
            // when it is missing.
            if (strings != null) {
                val proto = try {
                    try {
                        JvmProtoBufUtil.readPackageDataFrom(metadata, strings)
                    } catch (exception: InvalidProtocolBufferException2) {
                        val message =
                            "Could not read data from " + classFile.getClassFilePath()
                        throw IllegalStateException(message, exception)
                    }
                } catch (error: Throwable) {
                    // requires components to be set
                    components.configuration
                    // Metadata at or above SemVersion.CURRENT must parse, so its error propagates;
                    // older metadata falls through to a null proto and the method returns null
                    // instead of throwing.
                    if (metadataVersion.isAtLeast(SemVersion.CURRENT)) {
                        throw error
                    }
                    null
                }
                if (proto != null) {
                    val descriptor = proto.first
                    val classProto = proto.second
                    this.createInfo(classFile)
                    this.isPreRelease(classFile)
                    val readLevel = this.getReadLevel(classFile)
                    val jvmClass = JvmClassInfo(
                        classFile, classProto, descriptor, readLevel
                    )
                    return ClassDescriptorScope(
                        pass,
                        classProto, descriptor, metadataVersion, jvmClass, this.components,
                        "scope for $jvmClass in $pass", DefaultTypeInfo.empty
                    )
                }
            }
        }
        return null
    }

    fun getReadLevel(classFile: ClassFileRef): Int {
        // requires components to be set
        components.configuration
        val flags = classFile.loader.flags
        // Bit 32 blocks both special levels. Bit 64 gives 2 and is checked before bit 16, which
        // gives 3. So flags 80 (64+16) yield 2, flags 16 yield 3, and flags 96 (64+32) fall
        // through to 1.
        return if ((flags and 64) != 0 && (flags and 32) == 0) 2 else if ((flags and 16) != 0 && (flags and 32) == 0) 3 else 1
    }

    fun createInfo(classFile: ClassFileRef): IncompatibleVersionErrorData? {
        // requires components to be set
        components.configuration
        val loader = classFile.loader
        val actualVersion = loader.version
        // Metadata at or above the current version needs no error data, so null is returned.
        return if (actualVersion.isAtLeast(SemVersion.CURRENT)) null else {
            val strict = loader.version.strict
            val candidate =
                if (strict) SemVersion.CURRENT else SemVersion.NEXT
            val candidateMajor = candidate.major.toInt()
            val currentMajor = SemVersion.CURRENT.major.toInt()
            val expectedVersion =
                if (candidateMajor > currentMajor || candidateMajor >= currentMajor && candidate.minor > SemVersion.CURRENT.minor) candidate else SemVersion.CURRENT
            val filePath = classFile.getClassFilePath()
            IncompatibleVersionErrorData(
                actualVersion, SemVersion.CURRENT, SemVersion.CURRENT, expectedVersion, filePath,
                JvmTypeMapper.classId(classFile.type)
            )
        }
    }

    fun isPreRelease(classFile: ClassFileRef): Boolean {
        // requires components to be set
        components.configuration
        val loader = classFile.loader
        // A file counts as pre-release only if flag bit 2 is set and its version equals 1.1.11
        // exactly; any other version gives false, even with the bit set.
        return (loader.flags and 2) != 0 && loader.version == metadataVersion11
    }

    fun createClassData(classFile: ClassFileRef): ClassData? {
        val loader = classFile.loader

        var data = loader.data
        if (data == null) {
            data = loader.fallbackData
        }
        val kind = loader.kind
        // Only CLASS-kind files are read here; facades and multifile parts give null.
        val metadata = if (data != null && classKinds.contains(kind)) data else null
        val metadataVersion = loader.version

        if (metadata != null) {
            val strings = loader.strings
            if (strings != null) {
                val proto = try {
                    try {
                        JvmProtoBufUtil.readClassDataFrom(metadata, strings)
                    } catch (exception: InvalidProtocolBufferException2) {
                        val message = "Could not read data from " + classFile.getClassFilePath()
                        throw IllegalStateException(message, exception)
                    }
                } catch (error: Throwable) {
                    // requires components to be set
                    components.configuration
                    // As in createScope, a parse failure becomes a null result only when the
                    // metadata is older than SemVersion.CURRENT.
                    if (metadataVersion.isAtLeast(SemVersion.CURRENT)) {
                        throw error
                    }
                    null
                }
                if (proto != null) {
                    val descriptor = proto.first
                    val classProto = proto.second
                    this.createInfo(classFile)
                    this.isPreRelease(classFile)
                    val readLevel = this.getReadLevel(classFile)
                    val jvmClass = ClassDescriptor2(
                        classFile, readLevel
                    )
                    return ClassData(descriptor, classProto, metadataVersion, jvmClass)
                }
            }
        }
        return null
    }

    companion object {
        val classKinds: Set<Kind> = CommonUtils.singletonSet(
            Kind.CLASS
        )

        val fileKinds: Set<Kind> = ArrayUtils3.toSet(
            arrayOf(
                Kind.FILE_FACADE,
                Kind.MULTIFILE_CLASS_PART
            )
        )

        val metadataVersion11: SemVersion
        val metadataVersion13: SemVersion

        init {
            SemVersion(intArrayOf(1, 1, 2), false)
            // isPreRelease checks loader versions against this value by equality.
            metadataVersion11 = SemVersion(intArrayOf(1, 1, 11), false)
            metadataVersion13 = SemVersion(intArrayOf(1, 1, 13), false)
        }
    }
}
