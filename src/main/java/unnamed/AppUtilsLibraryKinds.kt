/*
 * AppUtilsLibraryKinds: members of AppUtils that are a served library's own logic and that no
 * code of the project calls (minified library names, library internals, no app class).
 * Moved here unchanged from AppUtils; not built (build/library-kinds.txt, README).
 */
package unnamed

import unnamed.FbViewObserverBridge as LayoutObserver
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import com.et.reader.base.Indices
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.charsets.decode
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeSet
import kotlin.reflect.typeOf
import io.ktor.utils.io.core.Input
import org.json.JSONObject

/**
 * Small helpers exposed as JVM statics that keep no state of their own; the only shared thing they
 * touch is the list behind ConfigEntry.all(). Type unwrapping is mutually recursive: unwrapType
 * tries toUnionType, and toUnionType calls unwrapType again on each error member of an
 * intersection. Property access goes through createPropertyCaller. It picks a method-based caller
 * from the mapped signature, or falls back to toFieldCaller, which picks a field getter or setter
 * using isTypeUsable. Other helpers parse a decimal int from a buffered source, gather header
 * values and load config entries from JSON.
 */
object AppUtilsLibraryKinds {

    @JvmStatic
    fun toIndex(status: Int): Int {
        IntUtils.validate(status)
        // The index from IntUtils.toIndex is remapped: 0 becomes 3, while 1 and 2 stay as they
        // are. For example, a status whose index is 0 returns 3.
        return when (IntUtils.toIndex(status)) {
            0 -> 3
            1 -> 1
            2 -> 2
            else -> {
                // Any other index goes to noBranchMatched. The 0 below is returned only if that
                // call returns normally.
                WhenErrors.noBranchMatched()
                0
            }
        }
    }


    @JvmStatic
    fun globalChildren(scope: DescriptorScope, kindFilter: KindFilter?, mask: Int): Collection<*> {
        // Bit 1 of mask swaps the given filter for KindFilter.DEFAULT. For example, mask 1 or 3
        // ignores kindFilter, while mask 0 or 2 passes kindFilter on as is, even when it is null.
        val filter = if ((mask and 1) != 0) KindFilter.DEFAULT else kindFilter
        return scope.contributedDescriptors(filter, NameFilters.ALL)
    }

    @JvmStatic
    fun bodyText(request: ApiRequest): String? =
        ByteStringUtils.wrap(request.body).withSuffix("").text()

    /**
     * Three attempts in order, and the first non-null result wins. When no intersection member is
     * an error type, toUnionType yields null and the type only has its nullability dropped.
     */
    @JvmStatic
    fun unwrapType(type: TypeNode): TypeNode =
        NullabilityHelper.fastWrapNullabilityFromClass(type, false) ?: toUnionType(type) ?: type.withNullability(false)

    @JvmStatic
    fun toUnionType(type: TypeNode): AbstractSimpleType? {
        // Any constructor that is not a TypeIntersection yields null, so unwrapType falls through
        // to its last step.
        val constructor = type.getConstructor() as? TypeIntersection ?: return null
        var hasChanged = false
        // Error members are replaced by unwrapping their Kotlin type, which can recurse through
        // nested intersections. hasChanged records whether at least one replacement happened.
        val newTypes = constructor.types.map { memberType ->
            if (Remark.isError(memberType)) {
                hasChanged = true
                unwrapType(memberType.getKotlinType())
            } else {
                memberType
            }
        }

        // When nothing was replaced no new constructor is built, so the method returns null.
        val updatedConstructor = if (hasChanged) {
            // The primary type is unwrapped the same way, and a null primary stays null.
            val basePrimaryType = constructor.primaryType?.let { primary ->
                if (Remark.isError(primary)) {
                    unwrapType(primary.getKotlinType())
                } else {
                    primary
                }
            }
            // The LinkedHashSet keeps member order and merges members that become equal after
            // unwrapping. For example, two error members that unwrap to the same type leave one
            // entry.
            TypeIntersection(LinkedHashSet(newTypes)).also { it.primaryType = basePrimaryType }
        } else {
            null
        }

        return updatedConstructor?.createMemberScope()
    }

    @JvmStatic
    fun decodeVarint32(source: MetaData): Int {
        return try {
            val buffer = source.buffer
            source.require(1L)

            var pos = 0L
            // Scans forward one byte at a time to measure the leading number. It stops when no
            // more bytes can be requested or at the first byte that is not part of a number. A '-'
            // is accepted only at position 0, so "42x" stops at pos 2 and "-5" scans two bytes.
            while (source.request(pos + 1L)) {
                val b = buffer.getByte(pos).toInt()

                // Check for valid digits or the leading minus sign
                val isDigit = b in '0'.code..'9'.code
                val isMinus = b == '-'.code

                if (!isDigit && !(pos == 0L && isMinus)) {
                    // A bad first byte throws NumberFormatException with the byte in hex. The
                    // catch below turns it into an ErrorHelper failure.
                    if (pos == 0L) throw NumberFormatException("Expected a digit or '-' but was 0x${b.toString(16)}")
                    break
                }

                pos++
            }

            // Everything after the number is read into trailing. So "42" yields 42, while "42x"
            // fails the check below because trailing is "x".
            val value = buffer.readDecimalLong()
            val trailing = source.readUtf8Bounded(Long.MAX_VALUE)

            // Reject values outside the non-negative int range and any trailing characters
            if (value < 0L || value > Int.MAX_VALUE || trailing.isNotEmpty()) {
                throw IOException("expected an int but was \"$value$trailing\"")
            }

            value.toInt()
        } catch (e: NumberFormatException) {
            // The 0 is returned only if ErrorHelper.fail returns normally.
            ErrorHelper.fail(e.message)
            0
        }
    }

    @JvmStatic
    fun requireAllEntries(other: NonNullList): Set<String> {
        val size = other.size()
        var core: TreeSet<String>? = null

        for (i in 0 until size) {
            val fieldName = other.nameAt(i)
            // Field names are matched ignoring case, so "vary" and "VARY" both count.
            if (!"Vary".equals(fieldName, true)) continue

            val fieldValue = other.valueAt(i)
            // The set is created only at the first matching field. With no match, the method
            // returns emptySet() instead of a new TreeSet.
            if (core == null) {
                core = TreeSet(String.CASE_INSENSITIVE_ORDER)
            }
            // Values from every matching field are split on commas and trimmed. The
            // case-insensitive order merges "Accept-Encoding, accept-encoding" into one entry.
            for (item in fieldValue.split(',')) {
                core.add(item.trim())
            }
        }
        return core ?: emptySet()
    }

    @JvmStatic
    fun mergeTypes(
        lower: AbstractSimpleType,
        upper: AbstractSimpleType,
    ): AbstractSimpleType {
        // When lower is an error type, upper is dropped and lower is returned alone.
        if (TypeStatus.isTypeError(lower)) {
            return lower
        }
        return PairedWrapper(lower, upper)
    }

    @JvmStatic
    fun createPropertyCaller(accessor: Getter, isGetter: Boolean): PropertyCaller? {
        val kotlinDocListener = accessor.kotlinDocListener
        // A placeholder receiver short-circuits to EmptyCaller before any signature is mapped.
        if (DeclarationContainer.Companion.isPlaceholderReceiver(kotlinDocListener.rawBoundReceiver)) {
            return EmptyCaller
        }
        val signature = SignatureMapper.mapPropertySignature(kotlinDocListener.descriptor)
        val caller: PropertyCaller
        if (signature is KotlinPropertySignature) {
            val nameResolver = signature.nameResolver
            val jvmPropertySignatureProto = signature.signature
            // Bit 4 of the flags marks a stored getter and bit 8 a stored setter. For example,
            // flags 12 has both, while flags 4 gives a setter request no method and so falls back
            // below.
            val flags = jvmPropertySignatureProto.bitField
            val methodSignature = if (isGetter) {
                if ((flags and 4) == 4) jvmPropertySignatureProto.getter else null
            } else if ((flags and 8) == 8) {
                jvmPropertySignatureProto.setter
            } else {
                null
            }
            val method: Method? = if (methodSignature != null) {
                kotlinDocListener.container.findMethodBySignature(
                    nameResolver.getString(methodSignature.nameIndex),
                    nameResolver.getString(methodSignature.descIndex),
                )
            } else {
                null
            }
            // With no accessor method, a restricted underlying property of a value class is read
            // through its unbox method. Any other property falls back to its backing field, and a
            // missing field reports a failure and returns null.
            if (method == null) {
                if (ValueClasses.isUnderlyingProperty(kotlinDocListener.descriptor) &&
                    kotlinDocListener.descriptor.visibility == VisibilityKinds.RESTRICTED
                ) {
                    val valueClass = ReflectUtils.toJavaClass(kotlinDocListener.descriptor.containingDeclaration)
                        ?: throw ReflectionError("Underlying property of inline class $kotlinDocListener should have a field")
                    val unboxMethod = ReflectUtils.getUnboxMethod(valueClass, kotlinDocListener.descriptor)
                    // isParameterUsable chooses between a caller bound to boundReceiver and an
                    // unbound one. The same choice is made in every branch.
                    caller = if (accessor.isParameterUsable) {
                        BoundUnboxCaller(unboxMethod, kotlinDocListener.boundReceiver)
                    } else {
                        UnboxCaller(unboxMethod, ClassTypes.toType(unboxMethod.declaringClass))
                    }
                } else {
                    val field = kotlinDocListener.javaFieldLazy.value as Field?
                    if (field == null) {
                        ErrorHelper.typedFailure(kotlinDocListener, "No accessors or field is found for property ")
                        return null
                    }
                    caller = toFieldCaller(accessor, isGetter, field)
                }
            } else {
                // Three cases: a non-static method, a static method whose property is annotated
                // JvmStatic, and any other static method. Each case has its own bound and unbound
                // caller.
                caller = if (!Modifier.isStatic(method.modifiers)) {
                    if (accessor.isParameterUsable) {
                        InstanceMethodCaller(method, kotlinDocListener.boundReceiver)
                    } else {
                        MethodCaller(6, 0, method, false)
                    }
                } else if (kotlinDocListener.descriptor.annotations.hasAnnotation(JvmNames.JVM_STATIC)) {
                    if (accessor.isParameterUsable) {
                        BoundJvmStaticCaller(4, method, false)
                    } else {
                        MethodCaller(4, 1, method, true)
                    }
                } else {
                    if (accessor.isParameterUsable) {
                        BoundStaticCaller(method, kotlinDocListener.boundReceiver)
                    } else {
                        MethodCaller(6, 2, method, false)
                    }
                }
            }
        } else if (signature is JavaFieldSignature) {
            caller = toFieldCaller(accessor, isGetter, signature.field)
        } else if (signature is JavaMethodSignature) {
            val method = if (isGetter) {
                signature.getterMethod
            } else {
                // A Java method property without a setter reports a failure naming the getter, and
                // setter requests then return null.
                signature.setterMethod ?: run {
                    ErrorHelper.typedFailure(signature.getterMethod, "No source found for setter of Java method property: ")
                    return null
                }
            }
            caller = if (accessor.isParameterUsable) {
                InstanceMethodCaller(method, kotlinDocListener.boundReceiver)
            } else {
                MethodCaller(method)
            }
        } else if (signature is MappedPropertySignature) {
            val accessorSignature = if (isGetter) {
                signature.getterSignature
            } else {
                signature.setterSignature ?: run {
                    ErrorHelper.typedFailure(kotlinDocListener, "No setter found for property ")
                    return null
                }
            }
            val container = kotlinDocListener.container
            val methodSignature = accessorSignature.methodSignature
            val method = container.findMethodBySignature(methodSignature.name, methodSignature.desc)
            // This branch returns its caller directly, so it is never passed to wrapForValueClass.
            if (method != null) {
                if (accessor.isParameterUsable) {
                    return InstanceMethodCaller(method, kotlinDocListener.boundReceiver)
                }
                return MethodCaller(6, 0, method, false)
            }
            ErrorHelper.typedFailure(kotlinDocListener, "No accessor found for property ")
            return null
        } else {
            WhenErrors.noBranchMatched()
            return null
        }
        // Callers from the other branches are wrapped according to the accessor's descriptor
        // before they are returned.
        return ReflectUtils.wrapForValueClass(accessor.descriptor, caller, false)
    }

    @JvmStatic
    fun toFieldCaller(accessor: Getter, isGetter: Boolean, field: Field): FieldCaller {
        val descriptor = accessor.kotlinDocListener.descriptor
        val container = descriptor.containingDeclaration
        // Inside these companion objects the field is reached like an instance field
        val accessedAsInstanceField = DescriptorChecks.isCompanionObject(container) && run {
            // Companion properties are read like instance fields unless the outer declaration is
            // of kind 2 or 5. Even then, an interface companion property per its proto is still
            // read like an instance field.
            val outer = container.containingDeclaration
            (!DescriptorChecks.isKind(outer, 2) && !DescriptorChecks.isKind(outer, 5)) ||
                (descriptor is ProtoBackedProperty && ProtoChecks.isInterfaceCompanionProperty(descriptor.proto))
        }
        // Static fields not reached through a companion instance get static callers. A bound
        // variant exists only when the property is annotated JvmStatic.
        if (!accessedAsInstanceField && Modifier.isStatic(field.modifiers)) {
            if (accessor.kotlinDocListener.descriptor.annotations.hasAnnotation(JvmNames.JVM_STATIC)) {
                if (isGetter) {
                    if (accessor.isParameterUsable) {
                        return BoundJvmStaticFieldGetter(field)
                    }
                    return FieldGetter(field, 1)
                }
                if (accessor.isParameterUsable) {
                    return BoundJvmStaticFieldSetter(field, isTypeUsable(accessor))
                }
                return FieldSetter(field, isTypeUsable(accessor), 1)
            }
            if (isGetter) {
                return FieldGetter(field, 2)
            }
            return FieldSetter(field, isTypeUsable(accessor), 2)
        }
        // All remaining fields are instance fields. They bind to boundReceiver when the parameter
        // is usable.
        if (isGetter) {
            if (accessor.isParameterUsable) {
                return BoundFieldGetter(field, accessor.kotlinDocListener.boundReceiver)
            }
            return FieldGetter(field, 0)
        }
        if (accessor.isParameterUsable) {
            return BoundFieldSetter(field, isTypeUsable(accessor), accessor.kotlinDocListener.boundReceiver)
        }
        return FieldSetter(field, isTypeUsable(accessor), 0)
    }

    @JvmStatic
    fun isTypeUsable(accessor: Getter): Boolean =
        !Remark.isError(accessor.kotlinDocListener.descriptor.type)

    @JvmStatic
    suspend fun invoke(
        httpCall: HttpCallSpec,
        daoName: String?,
        methodName: String?,
    ): Any? {
        httpCall.headers.remove("")
        // A new CallExecutor is built for each call, so no executor state carries over between
        // invocations.
        return CallExecutor(23).execute(httpCall, "", daoName, methodName)
    }

    @JvmStatic
    fun parseEntries(json: JSONObject) {
        val iterator = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // Keys whose value is not a JSON object are skipped. Entries whose values string is
            // empty are skipped below.
            val entry = json.optJSONObject(key) ?: continue
            val values = entry.optString("")
            val label = entry.optString("")
            if (values.isEmpty()) {
                continue
            }
            // Values are split on commas without trimming, so "a, b" gives "a" and " b". Nothing
            // here removes earlier entries, so parsing the same JSON twice adds each entry twice.
            ConfigEntry.all().add(ConfigEntry(key, values.split(","), label))
        }
    }

}
