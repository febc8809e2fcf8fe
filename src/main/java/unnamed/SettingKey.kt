/*
 * One class implements many unrelated callback, parser, provider and transformer interfaces, and
 * getValue and onEvent branch on the integer type fixed at construction. The companion object
 * holds shared instances with preset types, plus static helpers for SHA-256 hex digests, UTF-8
 * validation and listener sets. The type-alias methods form a recursive chain: expandType calls
 * expandTypeWithOptions, which calls expandTypeAlias on the alias's underlying type. That method
 * calls expandArguments and expandTypeWithOptions again for nested aliases, raising the
 * typeParametersHandled depth at each level. Both attribute merges use the same rule: for each
 * index in the registry, an attribute present on both sides is combined, and otherwise whichever
 * side has it is kept.
 */
package unnamed

import com.et.reader.util.Utils
import okhttp3.internal.cache.CacheInterceptor
import com.google.android.gms.common.api.internal.LifecycleCallback

import android.view.View
import com.et.reader.models.feeds.MessageConfigFeed
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.internal.util.zze
import `in`.til.subscription.interfaces.OauthLogoutCallback
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.concurrent.Executor
import kotlin.math.abs
import org.json.JSONException
import org.json.JSONObject

class SettingKey(@JvmField val type: Int) : ConfigProvider,
    ResultCallback21,
    OauthLogoutCallback,
    kotlin.coroutines.f,
    LifecycleCallback,
    Observer2,
    Parser,
    FieldWriter,
    Validator,
    ValueParser,
    KeyTypeFactory,
    KeyDerivation {

    /**
     * Every access returns the shared NetworkRepository.client, whatever the type.
     */
    override val key: v50
        get() {
            return NetworkRepository.client
        }

    /**
     * Each case reads h1h.a, touches its holder, then reads b() from one field and casts it. The
     * non-null Long and Boolean casts throw when the stored value is null or has another type,
     * while String? accepts null.
     */
    override fun getValue(): Any? {
        return when (type) {
            10 -> {
                val flags = h1h.a
                t7i.b.get()
                w7i.l.b() as String?
            }

            12 -> {
                val flags = h1h.a
                t7i.b.get()
                w7i.U.b() as Long
            }

            13 -> {
                val flags = h1h.a
                t7i.b.get()
                w7i.I.b() as Long
            }

            16 -> {
                val flags = h1h.a
                t7i.b.get()
                w7i.h.b() as String?
            }

            22 -> {
                val flags = h1h.a
                t7i.b.get()
                w7i.b0.b() as String?
            }

            23 -> {
                val flags = h1h.a
                t7i.b.get()
                w7i.c.b() as Boolean
            }

            24 -> {
                val flags = h1h.a
                val holder = u8i.b.a.a as x8i
                x8i.a.b() as Boolean
            }

            25 -> {
                val flags = h1h.a
                val holder = cci.b.a.a as fci
                fci.a.b() as Boolean
            }

            26 -> {
                val flags = h1h.a
                tai.b.get()
                xai.e.b() as Boolean
            }

            else -> {
                val holder = y9i.b.a.a as bai
                bai.a.b() as Boolean
            }
        }
    }

    override fun apply(operation: Any?): Any? {
        // Only exh operations are accepted; any other argument throws ClassCastException.
        return (operation as exh).b()
    }

    /**
     * The event is cast to the type that matches this instance's type, so passing a different
     * event class throws ClassCastException. Type 9 does not run synchronously: it queues
     * nif(target, 2) on the dsf.e executor.
     */
    override fun onEvent(event: Any?) {
        when (type) {
            9 -> {
                val target = event as fif
                dsf.e.execute(nif(target, 2))
            }

            14 -> {
                (event as c4g).k(gjd.T(11, null, null))
            }

            15 -> {
                (event as v4g).zzg()
            }

            17 -> {
                (event as f7g).zzk()
            }

            else -> {
                (event as VideoController.VideoLifecycleCallbacks).onVideoPause()
            }
        }
    }

    override fun onFailure(exception: Exception) {
    }

    /**
     * The caller's lambda fills in a fresh CacheConfig first, and only then are its four cache
     * managers read. Any manager the lambda did not set keeps whatever CacheConfig holds by
     * default.
     */
    override fun configure(function: (CacheConfig) -> Unit): Any? {
        val config = CacheConfig()
        function.invoke(config)
        return NetworkRepository(
            config.updCacheManager, config.eTagCacheManager,
            config.validateCacheManager, config.timeCacheManager)
    }

    /**
     * One CacheInterceptor built with the scope is added to the send plugin's list, and a second
     * one, built without it, is registered on scope.h under cr5.g. Each install call adds another
     * pair.
     */
    override fun install(plugin: Any, scope: ep5) {
        val repository = plugin as NetworkRepository
        val sendPlugin = aq5.a(scope) as ls5
        val interceptor = CacheInterceptor(repository, scope, null)
        sendPlugin.a.add(interceptor)
        scope.h.g(cr5.g, CacheInterceptor(repository, null))
    }

    override fun createPrimitive(keyData: dyh): Any? {
        val aesEaxKey = keyData as e8h
        // A primitive is built only when zah.a(1) holds; otherwise uhh.g receives the FIPS message
        // and null is returned.
        if (zah.a(1)) {
            val keyBytes = (aesEaxKey.b.b as khh).b()
            val ivSize = aesEaxKey.a.b
            // The IV size and output prefix come from the key's parameters, and the key bytes come
            // from the secret holder inside it.
            val outputPrefix = aesEaxKey.c.b()
            return vgh(ivSize, keyBytes, outputPrefix)
        }
        uhh.g("Can not use AES-EAX in FIPS-mode.")
        return null
    }

    @Throws(GeneralSecurityException::class)
    override fun parseParameters(serialization: jch): i7h? {
        val keyTemplate = serialization.c as tfh
        // The type URL must match this exact string; any other URL is reported through rhc.t and
        // null is returned.
        if (keyTemplate.C().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            val format = try {
                val value = keyTemplate.B()
                val registry = iih.b
                val schemas = bkh.c
                ogh.A(value, iih.c)
            } catch (e: djh) {
                // The djh parse failure is wrapped so callers only need to handle
                // GeneralSecurityException.
                throw GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e)
            }
            // The parsed format is combined with keyTemplate.A() to build the result.
            return i9h.a(format, keyTemplate.A())
        }
        rhc.t("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: " + keyTemplate.C())
        return null
    }

    @Throws(JSONException::class)
    override fun parse(jsonObject: Any?): Any? {
        // The input must be a JSONObject; the same object is returned unchanged after logging.
        val json = jsonObject as JSONObject
        zze.zza("Ad request signals:")
        // toString(2) pretty-prints with two-space indent and can throw JSONException, which this
        // method declares.
        zze.zza(json.toString(2))
        return json
    }

    override fun transformPage(
        view: View,
        position: Float
    ) {
        // The depth passed to tod.k is the negated distance from the centre, so it is 0 for the
        // current page and more negative for pages farther away.
        val depth = -abs(position)
        val viewMap = cpd.a
        tod.k(view, depth)
        // Scale and alpha fall linearly with position. At 0.5, scale is 0.93, alpha is 0.8 and
        // translationX is -(width / 1.11) * 0.5; at 3.0, scale is 0.58 and alpha is -0.2.
        val scale = 1.0f - 0.14f * position
        val alpha = 1.0f - 0.4f * position
        if (position <= 0.0f) {
            view.setTranslationX(0.0f)
            view.setScaleX(1.0f)
            view.setScaleY(1.0f)
            // Pages to the left fade with position: at -0.25 alpha is 0.75 and at -1 it is 0,
            // while size and offset stay at rest.
            view.setAlpha(position + 1.0f)
        } else if (position <= 3.0f) {
            view.setScaleX(scale)
            view.setScaleY(scale)
            view.setTranslationX(-(view.width / 1.11f) * position)
            view.setAlpha(alpha)
        } else {
            // Past three pages to the right, every property is reset to its resting value.
            view.setTranslationX(0.0f)
            view.setScaleX(1.0f)
            view.setScaleY(1.0f)
            view.setAlpha(1.0f)
        }
    }

    override fun onSuccess(message: MessageConfigFeed) {
        val previous = MessageConfigStore.messageConfigData
        // Replaces the stored config with the new feed's data; the value read into previous is not
        // used afterwards.
        MessageConfigStore.messageConfigData = message.data
        val preferences = Utils.getmSettings()
        AppLogger.log("message_config", "setMessageConfig ==== success")
    }

    override fun onFailure(throwable: Throwable) {
        val preferences = Utils.getmSettings()
        AppLogger.log("message_config", "setMessageConfig ==== onFail")
    }

    override fun onLogout(isLoggedIn: Boolean) {
    }

    fun expandType(expansion: anf, attributes: n8d): opb {
        return expandTypeWithOptions(expansion, attributes, expandDefinitionTypes = false, typeParametersHandled = 0, isDisplayPlace = true)
    }

    fun expandTypeWithOptions(
        expansion: anf,
        attributes: n8d,
        expandDefinitionTypes: Boolean,
        typeParametersHandled: Int,
        isDisplayPlace: Boolean
    ): opb {
        // The expansion's descriptor must be both k8d and f63; its underlying type is expanded
        // from depth typeParametersHandled with no type parameter.
        val descriptor = expansion.d as k8d
        val underlyingType = (descriptor as f63).B0()

        val expandTypeAlias = expandTypeAlias(x9d(1, underlyingType), expansion, null, typeParametersHandled)
        val expandedType = expandTypeAlias.b()

        var simpleType = ud2.c(expandedType)

        // When l05.D holds for the expanded type, it is returned as is, with no attribute merge
        // and no display handling.
        if (l05.D(simpleType)) {
            return simpleType
        }
        expandTypeAlias.a()

        collectKeys(simpleType.annotations, iq.a(attributes))

        if (!l05.D(simpleType)) {
            val n8d2 = if (l05.D(simpleType)) {
                simpleType.W()
            } else {
                val holder = simpleType.W()
                val registry = n8d.b
                // When both attribute sets are empty, attributes is reused rather than building an
                // empty merged set.
                if (attributes.isEmpty() && holder.isEmpty()) {
                    attributes
                } else {
                    val arrayList = ArrayList<hq>()
                    // Indices come from the registry's values, so only attribute kinds registered
                    // in n8d.b are merged; an index missing on both sides adds nothing.
                    for (number in registry.a.values as Collection<Number>) {
                        val index = number.toInt()
                        val hq1 = attributes.a.get(index) as hq?
                        val hq2 = holder.a.get(index) as hq?

                        // an attribute present on both sides is combined, otherwise the present one is taken
                        val merged =
                            if (hq1 == null) {
                                hq2
                            } else if (hq2 != null) {
                                hq(xi0.k(hq1.a, hq2.a))
                            } else {
                                hq1
                            }
                        if (merged != null) arrayList.add(merged)
                    }
                    tc3.a(arrayList)
                }
            }

            simpleType = ud2.E(simpleType, null, n8d2, 1)
        }

        var updateAttributes = iad.j(simpleType, expandDefinitionTypes)

        // Only display-place expansions add the result of k05.v, built from the alias constructor
        // and its arguments; nested calls from expandTypeAlias pass false.
        if (isDisplayPlace) {
            val typeConstructor = (descriptor as f63).g
            val arguments = expansion.e as List<*>
            updateAttributes = kp2.R(updateAttributes, k05.v(k18.b, attributes, typeConstructor, arguments, expandDefinitionTypes))
        }
        return updateAttributes
    }

    fun collectKeys(isExpected: fq, isActual: fq) {
        val mutableSet = HashSet<Any?>()

        for (item in isExpected) {
            mutableSet.add((item as sp).e())
        }

        for (item in isActual) {
            mutableSet.contains((item as sp).e())
        }
    }

    fun expandTypeAlias(
        projection: w9d,
        expansion: anf,
        typeParameter: p9d?,
        typeParametersHandled: Int
    ): w9d {
        val descriptor = expansion.d as k8d
        // This guards against runaway recursion: each nested argument or alias adds one to the
        // depth, so a chain reaching 101 levels throws AssertionError with the alias name.
        if (typeParametersHandled > 100) {
            throw AssertionError("Too deep recursion while expanding type alias ${(descriptor as ws2).name}")
        }

        if (projection.c()) {
            // When projection.c() holds, typeParameter must be non-null or the !! throws.
            return iad.k(typeParameter!!)
        }
        val expandedType = projection.b()
        val declarationDescriptor = expandedType.Y().b()

        // A substitution exists only when the type refers to a p9d parameter that the expansion's
        // map binds.
        val parameterSubstitutor = if (declarationDescriptor is p9d) (expansion.b as Map<*, *>)[declarationDescriptor] as w9d? else null

        if (parameterSubstitutor == null) {
            val simpleType = ud2.c(projection.b().l0())
            if (!l05.D(simpleType) && iad.c(simpleType, d9d.p, null)) {
                val constructor = simpleType.Y()
                val descriptor2 = constructor.b()
                constructor.parameters.size
                simpleType.M().size

                if (descriptor2 !is p9d) {
                    if (descriptor2 is k8d) {
                        // When expansion.R reports descriptor2, the alias refers back to itself;
                        // an error type named after it is returned instead of recursing without
                        // end.
                        if (expansion.R(descriptor2)) {
                            val errorType = ss3.c(rs3.RECURSIVE_TYPE_ALIAS, (descriptor2 as ws2).name.a)
                            return x9d(1, errorType)
                        }

                        // Arguments are paired with constructor parameters by index, so the
                        // parameter list must be at least as long as the argument list.
                        val expandedArguments = simpleType.M().mapIndexed { index, argument ->
                            expandTypeAlias(argument as w9d, expansion, constructor.parameters.get(index) as p9d, typeParametersHandled + 1)
                        }
                        val parameterDescriptors = (descriptor2 as f63).g.parameters.map { (it as p9d).a() }
                        // zip stops at the shorter list, so any parameters without an expanded
                        // argument are left out of the mapping.
                        val mapping = parameterDescriptors.zip(expandedArguments).toMap()

                        // The nested alias is expanded with its own attributes and simpleType.Z(),
                        // one level deeper and not as a display place.
                        val nestedType = expandTypeWithOptions(
                            anf(expansion, descriptor2, expandedArguments, mapping, 20),
                            simpleType.W(), simpleType.Z(), typeParametersHandled + 1, false)
                        val substitutedType = expandArguments(simpleType, expansion, typeParametersHandled)
                        val abbreviatedType = kp2.R(nestedType, substitutedType)
                        return x9d(projection.a(), abbreviatedType)
                    }

                    // For a type that is not an alias, only its arguments are expanded and the
                    // outer type is kept.
                    val substituted = expandArguments(simpleType, expansion, typeParametersHandled)
                    gad.d(substituted)
                    substituted.M().forEachIndexed { index, argument ->
                        val expandedArgument = argument as w9d
                        if (!expandedArgument.c()) {
                            val argumentType = expandedArgument.b()
                            if (!iad.c(argumentType, d9d.o, null)) {
                                val originalArgument = simpleType.M().get(index) as w9d
                                val originalParameter = simpleType.Y().parameters.get(index) as p9d
                            }
                        }
                    }
                    return x9d(projection.a(), substituted)
                }
            }
            return projection
        }

        if (parameterSubstitutor.c()) {
            return iad.k(typeParameter!!)
        }

        val simpleType2 = parameterSubstitutor.b().l0()

        // Both projection kinds must be non-zero. When the substitution has kind 1 and the use
        // site has another one, the use site's kind wins: for example, substitution 1 with
        // projection 2 gives 2.
        var position = parameterSubstitutor.a()
        if (position == 0) {
            throw NullPointerException()
        }

        val position2 = projection.a()
        if (position2 == 0) {
            throw NullPointerException()
        }
        if (position2 != position && position2 != 1 && position == 1) {
            position = position2
        }
        // A missing type parameter, or one whose h() is 0, counts as kind 1.
        var position3 = typeParameter?.h() ?: 0
        if (position3 == 0) {
            position3 = 1
        }
        if (position3 != position && position3 != 1 && position == 1) {
            position = 1
        }

        collectKeys(expandedType.annotations, simpleType2.annotations)

        // The substituted type takes expandedType.Z() from the place where the parameter was used.
        var simpleType3 = iad.j(ud2.c(simpleType2), expandedType.Z())

        var annotationHolder = expandedType.W()

        // The same merge rule as in expandTypeWithOptions applies here, starting from the use
        // site's attributes and combining them with the substituted type's.
        if (!l05.D(simpleType3)) {
            if (l05.D(simpleType3)) {
                annotationHolder = simpleType3.W()
            } else {
                val holder = simpleType3.W()
                val registry = n8d.b
                if (!annotationHolder.isEmpty() || !holder.isEmpty()) {
                    val arrayList = ArrayList<hq>()
                    for (number in registry.a.values as Collection<Number>) {
                        val index = number.toInt()
                        val hq1 = annotationHolder.a.get(index) as hq?
                        val hq2 = holder.a.get(index) as hq?

                        val merged =
                            if (hq1 == null) {
                                hq2
                            } else if (hq2 != null) {
                                hq(xi0.k(hq1.a, hq2.a))
                            } else {
                                hq1
                            }
                        if (merged != null) arrayList.add(merged)
                    }
                    annotationHolder = tc3.a(arrayList)
                }
            }

            simpleType3 = ud2.E(simpleType3, null, annotationHolder, 1)
        }

        // The result keeps the kind chosen above, not necessarily the substitution's own.
        return x9d(position, simpleType3)
    }

    fun expandArguments(
        type: opb,
        expansion: anf,
        typeParametersHandled: Int
    ): opb {
        val constructor = type.Y()
        // Each argument is expanded one level deeper against the parameter at its index.
        val arguments = type.M().mapIndexed { index, argument ->
            val projection = argument as w9d
            var expanded: w9d = expandTypeAlias(projection, expansion, constructor.parameters.get(index) as p9d, typeParametersHandled + 1)
            // When the expanded argument is not c(), it is rewrapped with iad.i using the original
            // argument's Z(), so that property carries over from the source.
            if (!expanded.c()) {
                expanded = x9d(expanded.a(), iad.i(expanded.b(), projection.b().Z()))
            }
            expanded
        }
        // Only the argument list is replaced; null keeps the existing attributes.
        return ud2.E(type, arguments, null, 2)
    }

    companion object {
        /**
         * These shared instances fix the type that getValue and onEvent dispatch on.
         */
        @JvmField
        val stringSettingA = SettingKey(type = 10)

        @JvmField
        val longSettingB = SettingKey(type = 12)

        @JvmField
        val longSettingC = SettingKey(type = 13)

        @JvmField
        val stringSettingD = SettingKey(type = 16)

        @JvmField
        val stringSettingE = SettingKey(type = 22)

        @JvmField
        val booleanSettingF = SettingKey(type = 23)

        @JvmField
        val booleanSettingG = SettingKey(type = 24)

        @JvmField
        val booleanSettingH = SettingKey(type = 25)

        @JvmField
        val booleanSettingI = SettingKey(type = 26)

        @JvmField
        val fallbackSetting = SettingKey(type = 27)

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun sha256Hex(input: String): String {
            // A SHA-256 digest is 32 bytes, so the result is always 64 hex characters.
            val messageDigest = MessageDigest.getInstance("SHA-256")
            val digested = messageDigest.digest(input.toByteArray(Charsets.UTF_8))
            val sb = StringBuilder(digested.size * 2)
            for (b in digested) {
                val hexDigits = NetworkRepository.hexDigits
                // The high nibble is written first, then the low one. For byte -1 both indices are
                // 15, because the mask drops the sign bits that shr keeps.
                sb.append(hexDigits[b.toInt() shr 4 and 0xf])
                sb.append(hexDigits[b.toInt() and 0xf])
            }
            return sb.toString()
        }

        @JvmStatic
        fun isValidUtf8(start: Int, buf: ByteArray, limit: Int): Boolean {
            // Bytes are signed, so any byte at or above 0 is single-byte ASCII and is skipped
            // quickly.
            var i = start
            while (i < limit && buf[i] >= 0) {
                i++
            }
            while (i < limit) {
                val i2 = i + 1
                val b2 = buf[i].toInt()
                if (b2 < 0) {
                    // Lead bytes below -32 start a two-byte sequence. It is accepted only when the
                    // lead is at least -62 and the next byte is a continuation byte (at most -65).
                    // For example, -61 followed by -87 passes and advances i by 2.
                    if (b2 < -32) {
                        if (i2 >= limit) {
                            return false
                        }
                        if (b2 >= -62) {
                            i += 2
                            if (buf[i2] <= -65) {
                                continue
                            }
                        }

                    } else if (b2 < -16) {
                        // When fewer than three bytes remain, the truncated tail is handed to
                        // gwe.a and counts as valid only if that returns 0.
                        if (i2 >= limit - 1) {
                            return gwe.a(i2, buf, limit) == 0
                        }
                        val i3 = i + 2
                        val b3 = buf[i2].toInt()
                        // The extra checks reject a -32 lead followed by a second byte below -96,
                        // and a -19 lead followed by a second byte at or above -96.
                        if (b3 <= -65 && (b2 != -32 || b3 >= -96) && (b2 != -19 || b3 < -96)) {
                            i += 3
                            if (buf[i3] <= -65) {
                                continue
                            }
                        }

                    } else {
                        if (i2 >= limit - 2) {
                            return gwe.a(i2, buf, limit) == 0
                        }
                        val i4 = i + 2
                        val b4 = buf[i2].toInt()
                        // The shifted sum is zero only for lead and second-byte pairs that the
                        // four-byte form allows; the two bytes after them must also be
                        // continuation bytes.
                        if (b4 <= -65 && (b4 + 112 + (b2 shl 28)) shr 30 == 0) {
                            val i5 = i + 3
                            if (buf[i4] <= -65) {
                                i += 4
                                if (buf[i5] <= -65) {
                                    continue
                                }
                            }
                        }

                    }
                    // Any failed check ends the scan as invalid.
                    return false
                }
                i = i2
            }
            return true
        }

        @JvmStatic
        fun toCharSequence(`object`: Any): CharSequence {
            // A CharSequence is returned as the same object; anything else is turned into a
            // String.
            return if (`object` is CharSequence) `object` else `object`.toString()
        }

        @JvmStatic
        fun createSingletonSet(listener: zdg, executor: Executor): Set<*> {
            // The flag from wcf.a.c() decides whether the listener is wrapped with its executor in
            // a one-element set or an empty set is returned.
            return if (wcf.a.c() as Boolean) {
                Collections.singleton(m7g(listener, executor))
            } else {
                Collections.EMPTY_SET
            }
        }

    }
}
