/*
 * Computes a property's JVM signature string once, in init, and typeName returns that stored
 * string. The getter branch joins two string-table entries. The field branch assembles a
 * getter-style name, an owner suffix chosen by visibility, empty parentheses and the field
 * descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature

/**
 * JVM signature of a property, taken from its getter signature when present,
 * otherwise built from its field signature and owner.
 */
class PropertySignature(
        val container: DeserializedFunctionDescriptor,
        val proto: ProtoMessage4,
        val nameResolver: JvmPropertySignature,
        val stringTable: ItemTextSource,
        val typeTable: TypedWrapper
) : JavaMethodSignature() {

    val signature: String

    init {
        // With a getter signature present, the signature is the getter's name plus descriptor, both read from
        // the string table.
        signature = if(nameResolver.hasGetter())
            stringTable.getString(nameResolver.getter.name) + stringTable.getString(nameResolver.getter.desc)
        else {
            // typedFailure is typed Nothing, so the destructuring only continues with a real name
            // and descriptor pair.
            val (propertyName, propertyDesc) = SignatureUtil.getFieldSignature(proto, stringTable,
                    typeTable, true) ?: ErrorHelper.typedFailure<Nothing>(container, "No field signature for property: ")
            val builder = StringBuilder(propertyName.toGetterName())
            val outerClass = container.containingDeclaration
            // Internal members of a DeserializedClass get "$" plus the module name, which falls
            // back to "main" when the extension is absent. Private members of a Binder4 get "$"
            // plus simpleName only when a multifile class id exists; every other case adds no
            // suffix.
            val outerClassString =
                    if (container.visibility == CallableKind.INTERNAL && outerClass is DeserializedClass) {
                        val className = ProtoBufUtilKt.getExtensionOrNull(outerClass.classProto, kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.classModuleName)?.let { stringTable.getString(it) } ?: "main"
                        "$" + className.toJavaIdentifier()
                    } else if (container.visibility == CallableKind.PRIVATE && outerClass is Binder4) {
                        val implClassName = container.typeDeserializer
                        if (implClassName is JvmClassInfo && implClassName.multifileClassId != null) "$" + implClassName.simpleName.asString() else ""
                    } else ""

            "$builder$outerClassString()$propertyDesc"
        }
    }

    override val typeName get() = signature
}
