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
import io.ktor.utils.io.core.Input as Source
import org.json.JSONObject

object AppUtils {

    /** Debug log under a tag; forwards to Utils.log, which writes nothing in this build. */
    @JvmStatic
    fun log(tag: String?, message: String?) {
        com.et.reader.util.Utils.log(tag, message)
    }

    /** Whether text is non-null and non-empty. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !TextUtils.isEmpty(text)

    /** The drawable for resId, vector drawables included (AppCompat resolution); null if absent. */
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? =
        androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)

    /** value unless it is null or empty, else fallback (which may itself be null). */
    @JvmStatic
    fun nonEmptyOrDefault(value: String?, fallback: String?): String? =
        if (value.isNullOrEmpty()) fallback else value

    /**
     * The home settings preferences (Utils.getmSettings()), taken once when AppUtils is first
     * used; null if the application is not up yet at that moment.
     */
    @JvmField
    val prefs: android.content.SharedPreferences? =
        runCatching { com.et.reader.util.Utils.getmSettings() }.getOrNull()

    @JvmField
    val HEX_DIGITS_UPPER: CharArray = charArrayOf()

    @JvmField
    val HEX_DIGITS_LOWER: CharArray = charArrayOf()

    @JvmStatic
    fun toIndex(status: Int): Int {
        IntUtils.validate(status)
        return when (IntUtils.toIndex(status)) {
            0 -> 3
            1 -> 1
            2 -> 2
            else -> {
                WhenErrors.noBranchMatched()
                0
            }
        }
    }

    @JvmStatic
    fun nonNullPairs(map: Map<String, String?>): Map<String, String> = map.entries
        .mapNotNull { (key, value) -> value?.let { key to value } }
        .toMap()

    @JvmStatic
    fun globalChildren(scope: DescriptorScope, kindFilter: KindFilter?, mask: Int): Collection<*> {
        val filter = if ((mask and 1) != 0) KindFilter.DEFAULT else kindFilter
        return scope.contributedDescriptors(filter, NameFilters.ALL)
    }

    @JvmStatic
    fun getTodayDate(): String? {
        return try {
            val date = Date(System.currentTimeMillis())
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
            simpleDateFormat.format(date.time)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun daysSince(dateString: String?, format: String): Long {
        return try {
            val today = System.currentTimeMillis()
            val date = parseDate(dateString, format)
            val inputDate = date!!.time
            val diffMillis = today - inputDate
            diffMillis / (1000 * 60 * 60 * 24)
        } catch (e: Exception) {
            0L
        }
    }

    @JvmStatic
    fun drawable(context: Context, resId: Int): Drawable? {
        return DrawableProvider.getInstance().getDrawable(context, resId)
    }

    @JvmStatic
    fun hasEntries(indices: Indices): Boolean =
        indices.nse.isNullOrEmpty().not() || indices.bse.isNullOrEmpty().not()

    @JvmStatic
    fun bodyText(request: ApiRequest): String? =
        ByteStringUtils.wrap(request.body).withSuffix("").text()

    @JvmStatic
    fun unwrapType(type: TypeNode): TypeNode =
        NullabilityHelper.fastWrapNullabilityFromClass(type, false) ?: toUnionType(type) ?: type.withNullability(false)

    @JvmStatic
    fun toUnionType(type: TypeNode): AbstractSimpleType? {
        val constructor = type.getConstructor() as? TypeIntersection ?: return null
        var hasChanged = false
        val newTypes = constructor.types.map { memberType ->
            if (Remark.isError(memberType)) {
                hasChanged = true
                unwrapType(memberType.getKotlinType())
            } else {
                memberType
            }
        }

        val updatedConstructor = if (hasChanged) {
            val basePrimaryType = constructor.primaryType?.let { primary ->
                if (Remark.isError(primary)) {
                    unwrapType(primary.getKotlinType())
                } else {
                    primary
                }
            }
            TypeIntersection(LinkedHashSet(newTypes)).also { it.primaryType = basePrimaryType }
        } else {
            null
        }

        return updatedConstructor?.createMemberScope()
    }

    @JvmStatic
    suspend fun invoke(
        httpCall: HttpCallSpec,
        daoName: String?,
        methodName: String?,
    ): Any? {
        httpCall.headers.remove("")
        return CallExecutor(23).execute(httpCall, "", daoName, methodName)
    }

    @JvmStatic
    fun toValue(value: String?, default: String?): String? = if (value.isNullOrEmpty()) default else value

    @JvmStatic
    fun decodeVarint32(source: MetaData): Int {
        return try {
            val buffer = source.buffer
            source.require(1L)

            var pos = 0L
            while (source.request(pos + 1L)) {
                val b = buffer.getByte(pos).toInt()

                // Check for valid digits or the leading minus sign
                val isDigit = b in '0'.code..'9'.code
                val isMinus = b == '-'.code

                if (!isDigit && !(pos == 0L && isMinus)) {
                    if (pos == 0L) throw NumberFormatException("Expected a digit or '-' but was 0x${b.toString(16)}")
                    break
                }

                pos++
            }

            val value = buffer.readLong()
            val trailing = source.readUtf8Bounded(Long.MAX_VALUE)

            // Reject values outside the non-negative int range and any trailing characters
            if (value < 0L || value > Int.MAX_VALUE || trailing.isNotEmpty()) {
                throw IOException("expected an int but was \"$value$trailing\"")
            }

            value.toInt()
        } catch (e: NumberFormatException) {
            ErrorHelper.fail(e.message)
            0
        }
    }

    /**
     * The Facebook suggested-events ViewObserver's startTrackingActivity (observer per activity
     * hash, global-layout listener on the root view, crash-shielded), which this inlined; its
     * observer map and tracking flag are private, so the public entry point is called.
     */
    @JvmStatic
    fun registerActivityForLayoutChanges(activity: Activity) {
        LayoutObserver.startTrackingActivity(activity)
    }

    /** ViewObserver.stopTrackingActivity: drops the activity's observer and its layout listener. */
    @JvmStatic
    fun unregisterActivityFromTracking(activity: Activity) {
        LayoutObserver.stopTrackingActivity(activity)
    }

    @JvmStatic
    fun decodeHex(input: String): ByteArray? {
        val len = input.length
        if (len % 2 == 0) {
            val out = ByteArray(len / 2)
            var i = 0
            while (i < len) {
                val next = i + 2
                out[i / 2] = Integer.parseInt(input.substring(i, next), 16).toByte()
                i = next
            }
            return out
        }
        ThrowHelper.throwIllegalArgument("Hex string has odd number of characters")
        return null
    }

    @JvmStatic
    fun requireAllEntries(other: NonNullList): Set<String> {
        val size = other.size()
        var core: TreeSet<String>? = null

        for (i in 0 until size) {
            val fieldName = other.nameAt(i)
            if (!"Vary".equals(fieldName, true)) continue

            val fieldValue = other.valueAt(i)
            if (core == null) {
                core = TreeSet(String.CASE_INSENSITIVE_ORDER)
            }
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
        if (TypeStatus.isTypeError(lower)) {
            return lower
        }
        return PairedWrapper(lower, upper)
    }

    @JvmStatic
    fun requireNotNull(arg: Any?, message: String?) {
        if (arg != null) {
            return
        }
        ThrowHelper.throwIllegalArgument(message)
    }

    @JvmStatic
    fun createPropertyCaller(accessor: Getter, isGetter: Boolean): PropertyCaller? {
        val kotlinDocListener = accessor.kotlinDocListener
        if (DeclarationContainer.Companion.isPlaceholderReceiver(kotlinDocListener.rawBoundReceiver)) {
            return EmptyCaller
        }
        val signature = SignatureMapper.mapPropertySignature(kotlinDocListener.descriptor)
        val caller: PropertyCaller
        if (signature is KotlinPropertySignature) {
            val nameResolver = signature.nameResolver
            val jvmPropertySignatureProto = signature.signature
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
            if (method == null) {
                if (ValueClasses.isUnderlyingProperty(kotlinDocListener.descriptor) &&
                    kotlinDocListener.descriptor.visibility == VisibilityKinds.RESTRICTED
                ) {
                    val valueClass = ReflectUtils.toJavaClass(kotlinDocListener.descriptor.containingDeclaration)
                        ?: throw ReflectionError("Underlying property of inline class $kotlinDocListener should have a field")
                    val unboxMethod = ReflectUtils.getUnboxMethod(valueClass, kotlinDocListener.descriptor)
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
        return ReflectUtils.wrapForValueClass(accessor.descriptor, caller, false)
    }

    @JvmStatic
    suspend fun readBodyChannel(response: HttpResponse): ByteReadChannel {
        val kotlinType = try {
            typeOf<ByteReadChannel>()
        } catch (e: Throwable) {
            null
        }
        return response.call.bodyNullable(TypeInfo(ByteReadChannel::class, ByteReadChannel::class.java, kotlinType)) as ByteReadChannel
    }

    @JvmStatic
    suspend fun readBodyText(response: HttpResponse, fallbackCharset: Charset): String {
        val contentType = response.contentType()
        val responseCharset = contentType?.charset()
        val decoder = (responseCharset ?: fallbackCharset).newDecoder()
        val kotlinType = try {
            typeOf<Source>()
        } catch (e: Throwable) {
            null
        }
        val source = response.call.bodyNullable(TypeInfo(Source::class, Source::class.java, kotlinType)) as Source
        return decoder.decode(source, Int.MAX_VALUE)
    }

    @JvmStatic
    fun encodeHex(bytes: ByteArray): String {
        val length = bytes.size
        val chars = CharArray(length + length)
        var pos = 0
        for (i in bytes.indices) {
            val b = bytes[i].toInt()
            val digits = HEX_DIGITS_LOWER
            chars[pos] = digits[(b and 0xff) ushr 4]
            chars[pos + 1] = digits[b and 0xf]
            pos += 2
        }
        return String(chars)
    }

    @JvmStatic
    fun encodeHexWithBuilder(bytes: ByteArray): String {
        val length = bytes.size
        val builder = StringBuilder(length + length)
        for (i in 0 until length) {
            val high = (bytes[i].toInt() and 0xf0) ushr 4
            val digits = HEX_DIGITS_UPPER
            builder.append(digits[high])
            builder.append(digits[bytes[i].toInt() and 0xf])
        }
        return builder.toString()
    }

    @JvmStatic
    fun checkArgumentWithMessage(message: String?, condition: Boolean) {
        if (condition) {
            return
        }
        ThrowHelper.throwIllegalArgument(message)
    }

    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (condition) {
            return
        }
        ArgumentErrors.fail()
    }

    @JvmStatic
    fun checkHandlerThread(handler: Handler) {
        val looper = Looper.myLooper()
        if (looper !== handler.looper) {
            val currentThreadName = if (looper != null) {
                looper.thread.name
            } else {
                "null current looper"
            }
            val handlerThreadName = handler.looper.thread.name
            val length = handlerThreadName.toString().length
            val capacity = currentThreadName.toString().length + (length + 35)
            val builder = StringBuilder(capacity + 1)
            StringBuilders.appendAll(builder, "Must be called on ", handlerThreadName, " thread, but got ", currentThreadName)
            throw IllegalStateException(builder.append(".").toString())
        }
    }

    @JvmStatic
    fun checkOnMainThread(message: String?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return
        }
        ThrowHelper.throwIllegalStateMessage(message)
    }

    @JvmStatic
    fun checkNotEmpty(value: String?) {
        if (!TextUtils.isEmpty(value)) {
            return
        }
        ThrowHelper.throwIllegalArgument("Given String is empty or null")
    }

    @JvmStatic
    fun checkNotEmptyWithMessage(value: String?, message: String?) {
        if (!TextUtils.isEmpty(value)) {
            return
        }
        ThrowHelper.throwIllegalArgument(message)
    }

    @JvmStatic
    fun checkNotOnMainThread(message: String?) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return
        }
        ThrowHelper.throwIllegalStateMessage(message)
    }

    @JvmStatic
    fun checkNotNullReference(value: Any?) {
        if (value != null) {
            return
        }
        ErrorHelper.nullPointer("null reference")
    }

    @JvmStatic
    fun checkNotNullWithMessage(value: Any?, message: String?) {
        if (value != null) {
            return
        }
        ErrorHelper.nullPointer(message)
    }

    @JvmStatic
    fun checkStateWithMessage(message: String?, condition: Boolean) {
        if (condition) {
            return
        }
        ThrowHelper.throwIllegalStateMessage(message)
    }

    @JvmStatic
    fun checkState(condition: Boolean) {
        if (condition) {
            return
        }
        ThrowHelper.throwIllegalState()
    }

    @JvmStatic
    fun toFieldCaller(accessor: Getter, isGetter: Boolean, field: Field): FieldCaller {
        val descriptor = accessor.kotlinDocListener.descriptor
        val container = descriptor.containingDeclaration
        // Inside these companion objects the field is reached like an instance field
        val accessedAsInstanceField = DescriptorChecks.isCompanionObject(container) && run {
            val outer = container.containingDeclaration
            (!DescriptorChecks.isKind(outer, 2) && !DescriptorChecks.isKind(outer, 5)) ||
                (descriptor is ProtoBackedProperty && ProtoChecks.isInterfaceCompanionProperty(descriptor.proto))
        }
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
    fun parseEntries(json: JSONObject) {
        val iterator = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val entry = json.optJSONObject(key) ?: continue
            val values = entry.optString("")
            val label = entry.optString("")
            if (values.isEmpty()) {
                continue
            }
            ConfigEntry.all().add(ConfigEntry(key, values.split(","), label))
        }
    }

    @JvmStatic
    fun reformatDate(value: String?, inputFormat: String, outputFormat: String): String {
        if (!value.isNullOrEmpty()) {
            return try {
                val date = SimpleDateFormat(inputFormat).parse(value)
                SimpleDateFormat(outputFormat).format(date)
            } catch (e: ParseException) {
                value
            }
        }
        return ""
    }

    @JvmStatic
    fun formatDisplayDate(value: String?): String {
        if (!TextUtils.isEmpty(value)) {
            val builder = StringBuilder()
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            var date: Date? = null
            val time = try {
                val parsed: Date = format.parse(value)
                date = parsed
                parsed.time
            } catch (e: ParseException) {
                0L
            }
            if (time != 0L) {
                return builder.append(SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(date)).toString()
            }
        }
        return ""
    }

    @JvmStatic
    fun parseDayMillis(value: String?): Long {
        try {
            val date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(value)
            if (date != null) {
                return date.time
            }
        } catch (e: Exception) {
        }
        return 0L
    }

    @JvmStatic
    fun formatMillis(value: String?, pattern: String): String {
        try {
            if (!TextUtils.isEmpty(value)) {
                val millis = java.lang.Long.valueOf(value)
                val format: DateFormat = SimpleDateFormat(pattern)
                return format.format(Date(millis))
            }
        } catch (e: Exception) {
        }
        return ""
    }

    @JvmStatic
    fun formatDay(millis: Long): String {
        return try {
            val date = Date(millis)
            SimpleDateFormat("dd-MM-yyyy").format(date)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun parseDate(dateString: String?, format: String): Date? {
        if (!TextUtils.isEmpty(dateString)) {
            val dateFormat: DateFormat = SimpleDateFormat(format)
            return try {
                dateFormat.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        }
        return null
    }

    // Home-settings preference helpers (the file com.et.reader.util.Utils reads and writes), in
    // the argument orders their callers use: long getters/setters take the value before the key.
    @JvmStatic
    fun getIntPreference(context: Context?, key: String?, defaultValue: Int): Int =
        com.et.reader.util.Utils.getIntPreferences(context, key, defaultValue)

    @JvmStatic
    fun getIntPref(context: Context?, key: String?, defaultValue: Int): Int =
        getIntPreference(context, key, defaultValue)

    @JvmStatic
    fun setIntPreference(context: Context?, key: String?, value: Int) {
        com.et.reader.util.Utils.addIntToSharedPref(context, key, value)
    }

    @JvmStatic
    fun putIntPref(context: Context?, key: String?, value: Int) = setIntPreference(context, key, value)

    @JvmStatic
    fun setHomeIntPref(context: Context?, key: String?, value: Int) = setIntPreference(context, key, value)

    @JvmStatic
    fun getBooleanPreference(context: Context?, key: String?, defaultValue: Boolean): Boolean =
        com.et.reader.util.Utils.getBooleanDataFromSharedPref(context, key, defaultValue)

    @JvmStatic
    @JvmOverloads
    fun getBooleanPref(context: Context?, key: String?, defaultValue: Boolean = false): Boolean =
        getBooleanPreference(context, key, defaultValue)

    @JvmStatic
    fun saveBooleanPreference(context: Context?, key: String?, value: Boolean) {
        com.et.reader.util.Utils.writeToPreferences(context, key, value)
    }

    @JvmStatic
    fun putBooleanPref(context: Context?, key: String?, value: Boolean) = saveBooleanPreference(context, key, value)

    @JvmStatic
    fun getLongPreference(context: Context?, defaultValue: Long, key: String?): Long =
        com.et.reader.util.Utils.getlongPreferences(context, key, defaultValue)

    @JvmStatic
    fun getLongPref(context: Context?, defaultValue: Long, key: String?): Long =
        getLongPreference(context, defaultValue, key)

    @JvmStatic
    fun saveLongPreference(context: Context?, value: Long, key: String?) {
        com.et.reader.util.Utils.writeLongToPreferences(context, key, value)
    }

    @JvmStatic
    fun setHomeLongPref(context: Context?, value: Long, key: String?) = saveLongPreference(context, value, key)

    @JvmStatic
    fun getStringPreference(context: Context?, key: String?): String? =
        com.et.reader.util.Utils.getStringPreferences(context, key)

    @JvmStatic
    fun setStringPref(context: Context?, key: String?, value: String?) {
        com.et.reader.util.Utils.writeToPreferences(context, key, value)
    }
}
