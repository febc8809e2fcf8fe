/*
 * Holds static helpers in the companion of an abstract callback class; the class itself sends
 * onResponse and onFailure on to onCallSuccess and onCallError. The reflection helpers form a
 * chain. getSupertypeArgument checks assignability. getGenericSupertype walks interfaces and
 * superclasses to find the generic form of a supertype. resolveTypeVariable then substitutes type
 * variables, using a memo map that resolveType creates fresh for each call. parseSetCookies turns
 * Set-Cookie headers into OkHttp cookies and relies on parseHttpDate, dateCharacterOffset and the
 * CookieDatePatterns regexes for expires values. FreeTrialActivatedContent emits a Compose screen
 * from remembered values and ImagePager; the other helpers cover accessibility sizing, text
 * animation, hashing, formatting, sparse-array compaction and Parcel copies.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

import androidx.compose.ui.text.AnnotationSpan
import androidx.compose.ui.semantics.CollectionInfo
import okhttp3.Cookie
import okhttp3.Headers
import okhttp3.HttpUrl
import android.text.format.DateUtils
import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.delimiterOffset
import okhttp3.internal.indexOfControlOrNonAscii
import okhttp3.internal.indexOfFirstNonAsciiWhitespace
import okhttp3.internal.indexOfLastNonAsciiWhitespace
import okhttp3.internal.toCanonicalHost
import androidx.compose.ui.text.font.LoadedFontFamily
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.appcompat.widget.ThemeUtils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Layout
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.FillElement
import androidx.core.widget.NestedScrollView
import com.et.reader.activities.R
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.fragments.FreeTrialData
import com.ixvevel.bottomnav.TILBottomNavigation
import `in`.slike.player.ui.views.PlayerView
import java.io.UnsupportedEncodingException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Objects
import java.util.Properties
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import com.squareup.moshi.internal.Util.ParameterizedTypeImpl
import com.squareup.moshi.internal.Util.WildcardTypeImpl

/**
 * Subclasses implement only onCallError and onCallSuccess; the FadeListener callbacks below decide
 * which one runs for each response or failure.
 */
abstract class ExceptionUnwrapper : FadeListener {
    companion object {
        /**
         * Framework attribute ids for a vector root; each entry's position in the array is fixed
         * by this order, so reordering changes the index of every entry after it.
         */
        @JvmStatic
        val VECTOR_ATTRS = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
        )
        /**
         * Attribute ids for a group element, kept in the same positional form as VECTOR_ATTRS.
         */
        @JvmStatic
        val GROUP_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY
        )
        /**
         * Attribute ids for a path element; the order sets each attribute's position in the array.
         */
        @JvmStatic
        val PATH_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType
        )
        /**
         * Attribute ids for a clip-path element: just the name and the path data.
         */
        @JvmStatic
        val CLIP_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)
        /**
         * Returns the key and value types of a map type, given its generic form and its raw class.
         */
        @JvmStatic
        fun getMapTypeArguments(type: Type?, rawClass: Class<*>): Array<Type> {
            // A Properties object is treated as String to String without looking at its generic
            // form.
            return if (Properties::class.java.isAssignableFrom(rawClass)) {
                kotlin.arrayOf(String::class.java, String::class.java)
            } else {
                // Looks up the generic Map supertype of the given type; when that comes back
                // without type arguments, for example as a raw Class, both halves fall back to
                // Object.
                when (val superType = getSupertypeArgument(type, rawClass, MutableMap::class.java)) {
                    is ParameterizedType -> superType.actualTypeArguments
                    else -> kotlin.arrayOf(Any::class.java, Any::class.java)
                }
            }
        }


        /**
         * Reduces any reflective Type to a Class. For example, List<String> gives List, and "?
         * extends Number" gives Number through its first upper bound.
         */
        @JvmStatic
        fun getRawType2(type: Type?): Class<*>? {
            return when (type) {
                is Class<*> -> type
                is ParameterizedType -> type.rawType as Class<*>
                is GenericArrayType -> {
                    // A generic array such as List<String>[] becomes List[] by making an empty
                    // array of the raw component class and taking that array's class.
                    val componentType = type.genericComponentType
                    return java.lang.reflect.Array.newInstance(getRawType2(componentType), 0).javaClass
                }

                is TypeVariable<*> -> Any::class.java
                is WildcardType -> getRawType2(type.upperBounds[0])
                else -> {
                    // Any other Type implementation, or null, goes to Failures.failWith with a
                    // message naming the runtime class; if that call returns, the result is null.
                    Failures.failWith(
                        "Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ",
                        if (type == null) "null" else type.javaClass.name
                    )
                    null
                }
            }
        }
        /**
         * Zero-length Type array, used as the lower bounds of the upper-bounded wildcards built in
         * resolveTypeVariable.
         */
        @JvmStatic
        val EMPTY_TYPE_ARRAY = arrayOfNulls<Type>(0)
        /**
         * Sentinel compared by identity in compactArray and getOrNull; a slot holding it counts as
         * empty.
         */
        @JvmStatic
        val ABSENT_MARKER: Any = Any()
        @JvmStatic
        fun getEmptyList(): List<Nothing> = emptyList<Nothing>()
        @JvmStatic
        val POOL_FACTORY: ObjectPool = ObjectPool(11)
        @JvmStatic
        val NOOP_FACTORY = DependencyFactory(0)
        /**
         * Finds how the given type fills in the type arguments of supertype, for example
         * Map<String, Int> from a HashMap<String, Int> context.
         */
        @JvmStatic
        fun getSupertypeArgument(type: Type?, rawClass: Class<*>, supertype: Class<*>): Type? {
            var type = type
            if (type is WildcardType) {
                // Replace a wildcard like "? extends Foo" with its bound "Foo."
                type = type.upperBounds[0]
            }
            // rawClass must be supertype itself or a subtype of it; any other class throws
            // IllegalArgumentException before any walking starts.
            if (!supertype.isAssignableFrom(rawClass)) {
                throw java.lang.IllegalArgumentException("$rawClass is not the same as or a subtype of $supertype")
            }

            // First finds the generic supertype as declared in the hierarchy, then resolves its
            // type variables against the context type.
            return resolveType(type, rawClass, getGenericSupertype(type, rawClass, supertype))
        }
        @JvmStatic
        fun hasFlagA(controller: PlayerController): Boolean {
            return controller.flags().flagA
        }
        @JvmStatic
        fun hasFlagB(controller: PlayerController): Boolean {
            return controller.flags().flagB
        }

        @JvmStatic
        fun isDebugEnabled(): Boolean {
            return DebugFlags.enabled
        }
        /**
         * Builds a parameterized type with no owner type, so
         * newParameterizedType(List::class.java, String::class.java) stands for List<String>.
         */
        @JvmStatic
        fun newParameterizedType(rawClass: Class<*>, vararg types: Type): ParameterizedTypeImpl =
            ParameterizedTypeImpl(null, rawClass, *types)
        /**
         * Parses every Set-Cookie header of a response into Cookie objects for url. A header that
         * fails any check is dropped silently, and the others still count. The result is an
         * unmodifiable list, or an empty list when no header yields a cookie.
         */
        @JvmStatic
        fun parseSetCookies(url: HttpUrl, headers: Headers): List<*> {
            // Each header value is parsed on its own; the run block below returns null to reject
            // one header without stopping the loop.
            val values = headers.values("Set-Cookie")
            val size = values.size
            var cookies: MutableList<Cookie>? = null
            for (i in 0 until size) {
                val setCookie = values[i] as String
                // The time is read once per header, so max-age offsets within that header all
                // share the same base time.
                val currentTimeMillis = System.currentTimeMillis()
                // The name=value pair ends at the first ';', or at the end of the string when
                // there is none.
                val cookieEnd = setCookie.delimiterOffset(';', 0, setCookie.length)
                // With no '=' before the ';', pairEnd equals cookieEnd, and the header has no
                // name/value pair.
                val pairEnd = setCookie.delimiterOffset('=', 0, cookieEnd)
                val cookie: Cookie? = run {
                    // A header like "abc; Path=/" has no '=' in its first segment and is rejected.
                    if (pairEnd == cookieEnd) return@run null
                    val nameStart = setCookie.indexOfFirstNonAsciiWhitespace(0, pairEnd)
                    val cookieName = setCookie.substring(
                        nameStart, setCookie.indexOfLastNonAsciiWhitespace(nameStart, pairEnd)
                    )
                    // The name is trimmed of ASCII whitespace and must be non-empty, with no
                    // control or non-ASCII characters. An empty value is allowed.
                    if (cookieName.isEmpty() || cookieName.indexOfControlOrNonAscii() != -1) return@run null
                    val valueStart = setCookie.indexOfFirstNonAsciiWhitespace(pairEnd + 1, cookieEnd)
                    val cookieValue = setCookie.substring(
                        valueStart, setCookie.indexOfLastNonAsciiWhitespace(valueStart, cookieEnd)
                    )
                    if (cookieValue.indexOfControlOrNonAscii() != -1) return@run null
                    // Attribute parsing starts just after the first ';'. If there is none, pos
                    // passes limit and the loop is skipped.
                    var pos = cookieEnd + 1
                    val limit = setCookie.length
                    // Starting expiry for every header. It also serves as the upper bound when a
                    // max-age offset is added to the current time.
                    var expiresAt = 253402300799999L
                    var httpOnly = false
                    var persistent = false
                    var secureOnly = false
                    // Holds a parsed expires date. It is only used when no max-age attribute was
                    // accepted.
                    var explicitExpires = 253402300799999L
                    var domain: String? = null
                    var path: String? = null
                    // -1 means no max-age was seen. Long.MIN_VALUE means max-age was zero or
                    // negative, which leads to expiresAt = Long.MIN_VALUE below.
                    var deltaSeconds = -1L
                    // Stays true unless a usable Domain attribute is found. It decides between
                    // hostOnlyDomain and domain on the builder.
                    var hostOnly = true
                    // Each pass consumes one ';'-separated attribute. Names are matched without
                    // regard to case, and unknown names are skipped.
                    while (pos < limit) {
                        val attributePairEnd = setCookie.delimiterOffset(';', pos, limit)
                        val attributeEqualsSign = setCookie.delimiterOffset('=', pos, attributePairEnd)
                        val attributeNameStart = setCookie.indexOfFirstNonAsciiWhitespace(pos, attributeEqualsSign)
                        val attributeName = setCookie.substring(
                            attributeNameStart,
                            setCookie.indexOfLastNonAsciiWhitespace(attributeNameStart, attributeEqualsSign)
                        )
                        // An attribute without '=', such as "Secure", gets an empty value.
                        // Otherwise the value is trimmed of ASCII whitespace.
                        val attributeValue = if (attributeEqualsSign < attributePairEnd) {
                            val attributeValueStart = setCookie.indexOfFirstNonAsciiWhitespace(
                                attributeEqualsSign + 1, attributePairEnd
                            )
                            setCookie.substring(
                                attributeValueStart,
                                setCookie.indexOfLastNonAsciiWhitespace(attributeValueStart, attributePairEnd)
                            )
                        } else {
                            ""
                        }
                        // A date that parseHttpDate rejects with IllegalArgumentException leaves
                        // the previous expires value and the persistent flag as they were.
                        if (attributeName.equals("expires", ignoreCase = true)) {
                            try {
                                explicitExpires = parseHttpDate(attributeValue.length, attributeValue)
                                persistent = true
                            } catch (e: IllegalArgumentException) {
                                // Ignore this attribute, it isn't recognizable as a date.
                            }
                        } else if (!attributeName.equals("max-age", ignoreCase = true)) {
                            // A trailing dot or a host that cannot be canonicalized throws into
                            // the catch below, so the Domain attribute is ignored and the cookie
                            // stays host-only.
                            if (attributeName.equals("domain", ignoreCase = true)) {
                                try {
                                    // The dot check runs before removePrefix, so ".a.b" is
                                    // accepted as "a.b" but "a.b." is rejected.
                                    if (attributeValue.endsWith(".")) {
                                        throw IllegalArgumentException("Failed requirement.")
                                    }
                                    // toCanonicalHost returning null is turned into an exception
                                    // so that it takes the same ignore path as the trailing-dot
                                    // case.
                                    val canonicalDomain =
                                        attributeValue.removePrefix(".").toCanonicalHost()
                                            ?: throw IllegalArgumentException()
                                    domain = canonicalDomain
                                    hostOnly = false
                                } catch (e: IllegalArgumentException) {
                                    // Ignore this attribute, it isn't recognizable as a domain.
                                }
                            } else if (attributeName.equals("path", ignoreCase = true)) {
                                // The path is stored as given. It is only checked later, when any
                                // value not starting with '/' is replaced by a path taken from the
                                // url.
                                path = attributeValue
                            } else if (attributeName.equals("secure", ignoreCase = true)) {
                                secureOnly = true
                            } else if (attributeName.equals("httponly", ignoreCase = true)) {
                                httpOnly = true
                            }
                        } else {
                            // max-age is parsed as a whole number of seconds. Zero or a negative
                            // value is mapped to the Long.MIN_VALUE marker, which means expire
                            // immediately.
                            try {
                                deltaSeconds = attributeValue.toLong()
                                if (deltaSeconds <= 0L) {
                                    deltaSeconds = Long.MIN_VALUE
                                }
                                persistent = true
                            } catch (e: NumberFormatException) {
                                // When the text is all digits, with an optional leading '-', but
                                // too large for a Long, it is clamped to Long.MIN_VALUE or
                                // Long.MAX_VALUE instead of being ignored.
                                try {
                                    if (!Regex("-?\\d+").matches(attributeValue)) {
                                        throw e
                                    }
                                    deltaSeconds =
                                        if (attributeValue.startsWith("-")) Long.MIN_VALUE else Long.MAX_VALUE
                                    persistent = true
                                } catch (e2: NumberFormatException) {
                                    // Ignore this attribute, it isn't recognizable as a max age.
                                }
                            }
                        }
                        // Moves past this attribute's ';'. Adding one past the last attribute ends
                        // the loop because pos then exceeds limit.
                        pos = attributePairEnd + 1
                    }
                    // max-age takes precedence over expires: explicitExpires is only used when
                    // deltaSeconds is still -1.
                    if (deltaSeconds == Long.MIN_VALUE) {
                        expiresAt = Long.MIN_VALUE
                    } else if (deltaSeconds != -1L) {
                        // Seconds above this bound would overflow a Long when multiplied by 1000,
                        // so they are clamped to Long.MAX_VALUE. For example, max-age=60 at a
                        // current time of 1000 ms gives 61000.
                        val deltaMillis = if (deltaSeconds <= 9223372036854775L) deltaSeconds * 1000L else Long.MAX_VALUE
                        val candidate = currentTimeMillis + deltaMillis
                        // An overflowed sum goes negative and fails the first test. A sum above
                        // the cap fails the second. In both cases expiresAt keeps its starting
                        // value.
                        if (candidate >= currentTimeMillis && candidate <= 253402300799999L) {
                            expiresAt = candidate
                        }
                    } else {
                        expiresAt = explicitExpires
                    }
                    // Without a Domain attribute the cookie is bound to the request host. With
                    // one, the host must equal it or end with "." plus it, and must not be an IP
                    // address.
                    val urlHost = url.host
                    if (domain == null) {
                        domain = urlHost
                    } else if (urlHost != domain && (!urlHost.endsWith(domain)
                                || urlHost[urlHost.length - domain.length - 1] != '.'
                                || urlHost.canParseAsIpAddress())
                    ) {
                        // For example, domain "b.c" is accepted for host "a.b.c" but rejected for
                        // host "ab.c", because the character before the suffix is not a dot.
                        return@run null
                    }
                    // A domain equal to the host is always kept. A wider domain is kept only when
                    // the public suffix list gives it a registrable part, so a bare public suffix
                    // is refused.
                    if (urlHost.length == domain.length || PublicSuffixDatabase.get().getEffectiveTldPlusOne(domain) != null) {
                        var cookiePath = path
                        // A missing or relative path becomes the request path up to its last
                        // slash. "/a/b/c" gives "/a/b", and "/x" gives "/" because the last slash
                        // is at index 0.
                        if (cookiePath == null || !cookiePath.startsWith("/")) {
                            val encodedPath = url.encodedPath
                            val lastSlash = encodedPath.lastIndexOf('/')
                            cookiePath = if (lastSlash != 0) encodedPath.substring(0, lastSlash) else "/"
                        }
                        // Cookie's constructor is private: the public Builder takes the same fields
                        // (expiresAt marks the cookie persistent, hostOnlyDomain clears sharing).
                        val builder = Cookie.Builder().name(cookieName).value(cookieValue).path(cookiePath)
                        // Only a cookie with an accepted expires or max-age attribute gets an
                        // expiry; the others are built without one.
                        if (persistent) builder.expiresAt(expiresAt)
                        // A host-only cookie is set through hostOnlyDomain; a cookie with a Domain
                        // attribute is set through domain.
                        if (hostOnly) builder.hostOnlyDomain(domain) else builder.domain(domain)
                        if (secureOnly) builder.secure()
                        if (httpOnly) builder.httpOnly()
                        builder.build()
                    } else {
                        null
                    }
                }
                // The list is created on the first accepted cookie, so a response without valid
                // cookies allocates no list.
                if (cookie != null) {
                    if (cookies == null) cookies = ArrayList()
                    cookies.add(cookie)
                }
            }
            // Callers get a read-only view, or the shared empty list when nothing was parsed.
            return if (cookies != null) {
                Collections.unmodifiableList(
                    cookies
                )
            } else emptyList<Nothing>()
        }
        /**
         * Parses a cookie date from input[0, limit) into UTC epoch milliseconds. Input is split
         * into tokens of date characters, and each token fills the first still-empty field whose
         * pattern it fully matches.
         */
        @JvmStatic
        fun parseHttpDate(limit: Int, input: String): Long {
            var pos = dateCharacterOffset(input, 0, limit, false)

            var hour = -1
            var minute = -1
            var second = -1
            var dayOfMonth = -1
            var month = -1
            var year = -1
            // One matcher is reused for all tokens. region and usePattern switch its slice and
            // pattern on each test.
            val matcher = CookieDatePatterns.TIME_PATTERN.matcher(input)
            while (pos < limit) {
                // A token runs from pos up to the next non-date character; the search starts at
                // pos + 1 because the character at pos is already known to be a date character.
                val end = dateCharacterOffset(input, pos + 1, limit, true)
                matcher.region(pos, end)
                // Tests go in a fixed order: time, then day, then month, then year, and each field
                // is set only once. So in "7 99" the token "7" becomes the day and "99" becomes
                // the year.
                if (hour == -1 && matcher.usePattern(
                        CookieDatePatterns.TIME_PATTERN
                    ).matches()
                ) {
                    // HH:mm:ss
                    hour = matcher.group(1)!!.toInt()
                    minute = matcher.group(2)!!.toInt()
                    second = matcher.group(3)!!.toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(
                        CookieDatePatterns.DAY_OF_MONTH_PATTERN
                    ).matches()
                ) {
                    // dd
                    dayOfMonth = matcher.group(1)!!.toInt()
                } else if (month == -1 && matcher.usePattern(
                        CookieDatePatterns.MONTH_PATTERN
                ).matches()) {
                    // MMM
                    val monthString: String = matcher.group(1)!!.lowercase(Locale.US)
                    // Every month name takes four characters in the pattern text after the
                    // five-character "(?i)(" prefix. "jan" is found at index 5, and 5 / 4 = 1;
                    // "dec" is at 49, and 49 / 4 = 12. That gives a 1-based month.
                    month = CookieDatePatterns.MONTH_PATTERN.pattern().indexOf(monthString) / 4
                } else if (year == -1 && matcher.usePattern(
                        CookieDatePatterns.YEAR_PATTERN
                    ).matches()
                ) {
                    // yy
                    year = matcher.group(1)!!.toInt()
                }
                // Skips the separators after the token to the start of the next one; when none is
                // left, pos reaches limit and the loop ends.
                pos = dateCharacterOffset(input, end + 1, limit, false)
            }

            // Convert two-digit years into four-digit years. 99 becomes 1999, 15 becomes 2015.
            if (year in 70..99) year += 1900
            if (year in 0..69) year += 2000

            // Each missing or out-of-range field is reported through Failures.fail and gives 0. A
            // field still at -1 fails its range check, so every field must appear in the input.
            if (year < 1601) { Failures.fail("Failed requirement."); return 0L }
            if (month == -1) { Failures.fail("Failed requirement."); return 0L }
            if (dayOfMonth !in 1..31) { Failures.fail("Failed requirement."); return 0L }
            if (hour !in 0..23) { Failures.fail("Failed requirement."); return 0L }
            if (minute !in 0..59) { Failures.fail("Failed requirement."); return 0L }
            if (second !in 0..59) { Failures.fail("Failed requirement."); return 0L }
            // The calendar is non-lenient, so a day that does not exist in its month, such as day
            // 31 in a 30-day month, makes timeInMillis throw IllegalArgumentException instead of
            // rolling over.
            val calendar: Calendar = GregorianCalendar(okhttp3.internal.UTC)
            calendar.isLenient = false
            calendar[Calendar.YEAR] = year
            // Calendar months start at 0, but month was computed 1-based above.
            calendar[Calendar.MONTH] = month - 1
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.SECOND] = second
            calendar[Calendar.MILLISECOND] = 0
            return calendar.timeInMillis
        }
        /**
         * Entry point for resolving type variables; each call gets a fresh memo map, so nothing is
         * cached between calls.
         */
        @JvmStatic
        fun resolveType(type: Type?, rawClass: Class<*>, toResolve: Type?): Type? {
            return resolveTypeVariable(type, rawClass, toResolve, HashMap())
        }
        /**
         * Replaces the type variables in toResolveIn with the arguments that type supplies, going
         * into arrays, parameterized types and wildcards. Parts that don't change keep their
         * original instance. map records variables being resolved, to stop cycles.
         */
        @JvmStatic
        fun resolveTypeVariable(
            type: Type?,
            rawClass: Class<*>,
            toResolveIn: Type?,
            map: HashMap<TypeVariable<*>, Type?>
        ): Type? {
            var toResolve = toResolveIn
            var toResolveOuter: TypeVariable<*>? = null
            var typeVariable: TypeVariable<*>? = null

            // Each pass handles one step. A non-variable type is rebuilt and the loop breaks. A
            // variable is replaced by the argument its declaring class receives, and the loop
            // repeats if that argument is itself a different variable.
            outer@ do {
                var i = 0
                if (toResolve !is TypeVariable<*>) {
                    // A Class array such as Array<T> coming from reflection is resolved through
                    // its component type; a changed component turns it into a generic array type.
                    if (toResolve is Class<*> && toResolve.isArray) {
                        val componentType: Type = toResolve.componentType
                        val newComponentType = resolveTypeVariable(type, rawClass, componentType, map)
                        toResolve = if (Objects.equals(componentType, newComponentType)) {
                            toResolve
                        } else {
                            GenericArrayTypeImpl3(newComponentType)
                        }
                        // Leaves the loop at once; the shortcut entry for any outer variable is
                        // still written below.
                        break
                    }
                    // Only the component type is resolved, and a new array type is made only when
                    // it differs.
                    if (toResolve is GenericArrayType) {
                        val componentType: Type = toResolve.genericComponentType
                        val newComponentType = resolveTypeVariable(type, rawClass, componentType, map)
                        if (!Objects.equals(componentType, newComponentType)) {
                            toResolve = GenericArrayTypeImpl3(newComponentType)
                        }
                    } else if (toResolve is ParameterizedType) {
                        // Owner and arguments are resolved separately. A new
                        // ParameterizedTypeImpl is built only if something changed, so an
                        // unchanged input comes back as the same instance.
                        val original = toResolve
                        val ownerType: Type? = original.ownerType
                        val newOwnerType = resolveTypeVariable(type, rawClass, ownerType, map)
                        val unchanged = Objects.equals(newOwnerType, ownerType)
                        var args: Array<Type?> = original.actualTypeArguments
                        var copied = false
                        val length = args.size
                        while (i < length) {
                            val resolvedTypeArgument = resolveTypeVariable(type, rawClass, args[i], map)
                            if (!Objects.equals(resolvedTypeArgument, args[i])) {
                                if (!copied) {
                                    args = args.clone()
                                    copied = true
                                }
                                args[i] = resolvedTypeArgument
                            }
                            i++
                        }
                        // For Map<K, String> with K resolving to Int, only args[0] changes, so the
                        // arguments are cloned once and a new parameterized type Map<Int, String>
                        // is built.
                        if (!unchanged || copied) {
                            toResolve = ParameterizedTypeImpl(newOwnerType, original.rawType as Class<*>, *args)
                        }
                    } else if (toResolve is WildcardType) {
                        val original = toResolve
                        val originalLowerBound = original.lowerBounds
                        val originalUpperBound = original.upperBounds
                        // A wildcard with one lower bound, "? super X", becomes "? super resolved
                        // X" with Object as its upper bound. Otherwise a single upper bound, "?
                        // extends X", is resolved. Changes are detected by identity, not by
                        // equals.
                        if (originalLowerBound.size == 1) {
                            val lowerBound = resolveTypeVariable(type, rawClass, originalLowerBound[0], map)
                            if (lowerBound !== originalLowerBound[0]) {
                                // If the bound resolved to a wildcard itself, its bounds are used
                                // directly so that no wildcard is nested in another.
                                val bounds = if (lowerBound is WildcardType) lowerBound.lowerBounds else kotlin.arrayOf(lowerBound)
                                toResolve = WildcardTypeImpl(kotlin.arrayOf<Type>(Any::class.java), bounds)
                            }
                        } else if (originalUpperBound.size == 1) {
                            val upperBound = resolveTypeVariable(type, rawClass, originalUpperBound[0], map)
                            if (upperBound !== originalUpperBound[0]) {
                                val bounds = if (upperBound is WildcardType) upperBound.upperBounds else kotlin.arrayOf(upperBound)
                                toResolve = WildcardTypeImpl(bounds, EMPTY_TYPE_ARRAY)
                            }
                        }
                    }
                    break
                }
                // A type variable: find its value in the source type or its parents.
                val variable: TypeVariable<*> = toResolve
                typeVariable = variable

                // A variable already finished in this call returns its recorded result. The
                // Void.TYPE marker means its resolution is still under way.
                val previouslyResolved = map[variable]
                val voidType: Class<Void> = Void.TYPE

                // A hit on the in-progress marker returns the variable unresolved, which ends a
                // chain such as T resolving back to T.
                if (previouslyResolved != null) {
                    return if (previouslyResolved === voidType) {
                        toResolve
                    } else {
                        previouslyResolved
                    }
                }

                // Insert an entry before recursing so that cycles resolve to the unknown type variable.
                map[variable] = voidType
                // Only the first variable in a chain is remembered, so that the final result can
                // be stored under it.
                if (toResolveOuter == null) {
                    toResolveOuter = variable
                }

                // Only variables declared by a class can be resolved; variables of methods or
                // constructors fall through and stay unresolved.
                val declaration = variable.genericDeclaration
                val declarationAsClass = if (declaration is Class<*>) declaration else null
                if (declarationAsClass != null) {
                    // Finds how the context type extends the declaring class. If that is
                    // parameterized, the variable's position among the class's type parameters
                    // picks the matching actual argument.
                    val superType = getGenericSupertype(type, rawClass, declarationAsClass)
                    if (superType is ParameterizedType) {
                        val typeParameters = declarationAsClass.typeParameters
                        val length = typeParameters.size
                        while (i < length) {
                            if (variable == typeParameters[i]) {
                                // The argument may be another variable, such as a subclass's own
                                // parameter; the loop condition then continues resolving it.
                                toResolve = superType.actualTypeArguments[i]
                                continue@outer
                            }
                            i++
                        }
                        // The variable was not among the declaring class's own type parameters;
                        // the failure is reported and null is returned.
                        Failures.failMissing()
                        return null
                    }
                }
                // No usable supertype was found, so toResolve is set back to the variable, which
                // makes the loop condition false and returns the variable unchanged.
                toResolve = variable
            } while (toResolve !== typeVariable)
            // After resolving T through a chain T → E → String, the map records T → String.
            if (toResolveOuter != null) {
                // Record the shortcut between the original type variable and the final type.
                map[toResolveOuter] = toResolve
            }
            return toResolve
        }
        /**
         * Returns the element type of a generic array or of an array Class. Any other Type makes
         * the cast fail.
         */
        @JvmStatic
        fun getComponentType2(type: Type): Type {
            return if (type is GenericArrayType) {
                type.genericComponentType
            } else (type as Class<*>).componentType
        }
        /**
         * Gives the element type of a collection. With context ArrayList<String>, Collection<E> is
         * found through List, List's E maps to ArrayList's E, and that maps to String. A context
         * without type arguments, such as a raw Class, falls back to Object.
         */
        @JvmStatic
        fun getCollectionElementType(context: Type?, contextRawType: Class<*>): Type {
            val collectionType: Type? = getSupertypeArgument(context, contextRawType, MutableCollection::class.java)
            return if (collectionType is ParameterizedType) {
                collectionType.actualTypeArguments[0]
            } else {
                Any::class.java
            }
        }
        /**
         * True only for a non-static nested Class, which needs an outer instance. Top-level and
         * static nested classes give false.
         */
        @JvmStatic
        fun isInnerClass(type: Type?): Boolean = type is Class<*> && !Modifier.isStatic(type.modifiers) && type.declaringClass != null
        /**
         * Walks from rawType up to the supertype toResolve and returns that supertype as rawType's
         * hierarchy declares it, for example List<E> for ArrayList. If toResolve is not found, the
         * raw Class toResolve itself is returned.
         */
        @JvmStatic
        fun getGenericSupertype(context: Type?, rawType: Class<*>, toResolve: Class<*>): Type? {
            if (toResolve == rawType) {
                return context
            }

            // Interfaces are checked first. A direct match returns the generic interface as
            // declared, and an indirect one recurses into the matching super-interface.
            if (toResolve.isInterface) {
                val interfaces = rawType.interfaces
                var i = 0
                val length = interfaces.size
                while (i < length) {
                    val cls = interfaces[i]
                    when {
                        cls === toResolve -> {
                            return rawType.genericInterfaces[i]
                        }
                        toResolve.isAssignableFrom(cls) -> {
                            // Recursion continues from the interface's generic form, so the result
                            // uses that interface's own type variables, which resolveTypeVariable
                            // later maps back.
                            return getGenericSupertype(rawType.genericInterfaces[i], interfaces[i], toResolve)
                        }
                    }
                    i++
                }
            }

            // Check our supertypes
            if (!rawType.isInterface) {
                var rawSuperType: Class<*> = rawType
                // The superclass chain stops at Object, so Object itself never reaches this loop.
                while (rawSuperType !== Any::class.java) {
                    val superclass: Class<*> = rawSuperType.superclass
                    when {
                        superclass === toResolve -> {
                            return rawSuperType.genericSuperclass
                        }
                        toResolve.isAssignableFrom(superclass) -> {
                            return getGenericSupertype(rawSuperType.genericSuperclass, superclass, toResolve)
                        }
                    }
                    rawSuperType = superclass
                }
            }
            // Reached when no path to toResolve was found; returning the raw class makes callers
            // fall back to their Object defaults.
            return toResolve
        }
        /**
         * Copies any reflective Type into the library's own implementation classes. An array Class
         * becomes a generic array of its canonicalized component; a plain Class and unknown Type
         * kinds are returned as they are.
         */
        @JvmStatic
        fun canonicalize(type: Type): Type {
            return if (type is Class<*>) {
                if (type.isArray) {
                    GenericArrayTypeImpl3(canonicalize(type.componentType))
                } else {
                    type
                }
            } else if (type is ParameterizedType) {
                ParameterizedTypeImpl(type.ownerType, type.rawType as Class<*>, *type.actualTypeArguments)
            } else if (type is GenericArrayType) {
                GenericArrayTypeImpl3(type.genericComponentType)
            } else if (type is WildcardType) {
                WildcardTypeImpl(type.upperBounds, type.lowerBounds)
            } else type
        }
        /**
         * A Class prints its binary name, such as java.lang.String; other types print through
         * toString.
         */
        @JvmStatic
        fun getTypeName(type: Type): String {
            return if (type is Class<*>) type.name else type.toString()
        }
        /**
         * Strips nested CancellationException wrappers to reach the real cause. For example, a
         * cancellation whose cause is an IOException gives the IOException. If the chain ends in a
         * cancellation without a cause, or in one that is its own cause, the original throwable is
         * returned.
         */
        @JvmStatic
        fun unwrapCancellation(e1: Throwable): Throwable {
            var unwrapped: Throwable? = e1
            while (unwrapped is CancellationException) {
                val cause: Throwable? = unwrapped.cause
                // A cancellation that is its own cause would loop forever, so the original
                // throwable is returned at once.
                if (unwrapped == cause) {
                    return e1
                }
                unwrapped = cause
            }
            // unwrapped is null only if the last cancellation had no cause; the original is
            // returned then.
            return unwrapped ?: e1

        }
        /**
         * Runs a 150 ms float animation from i to i1 and passes each frame to a
         * TextAnimationListener in its mode 0.
         */
        @JvmStatic
        fun animateTextSize(view: TextView, i: Int, i1: Int) {
            val animator = ValueAnimator.ofFloat(i.toFloat(), i1.toFloat())
            animator.duration = 150
            animator.addUpdateListener(TextAnimationListener(view, 0))
            animator.start()
        }
        /**
         * Animates between two ARGB colors over 150 ms; ArgbEvaluator blends each channel instead
         * of interpolating the packed integer.
         */
        @JvmStatic
        fun animateTextColor(view: TextView, i: Int, i1: Int) {
            val colorAnimator = ValueAnimator.ofObject(
                ArgbEvaluator(),
                i,
                i1
            )
            colorAnimator.duration = 150
            colorAnimator.addUpdateListener(TextAnimationListener(view, 2))
            colorAnimator.start()
        }
        /**
         * Same 150 ms float animation as animateTextSize, but the listener is given mode 1.
         */
        @JvmStatic
        fun animateTextScale(view: TextView, f: Float, f1: Float) {
            val scaleAnimator = ValueAnimator.ofFloat(f, f1)
            scaleAnimator.duration = 150
            scaleAnimator.addUpdateListener(TextAnimationListener(view, 1))
            scaleAnimator.start()
        }
        /**
         * Animates the navigation tint from i to Color.GRAY over 150 ms through a
         * ViewAnimationListener in mode 5.
         */
        @JvmStatic
        fun animateNavTint(navigation: TILBottomNavigation, i: Int) {
            val navTintAnimator = ValueAnimator.ofObject(
                ArgbEvaluator(),
                i,
                Color.GRAY
            )
            navTintAnimator.duration = 150
            navTintAnimator.addUpdateListener(ViewAnimationListener(navigation, 5))
            navTintAnimator.start()
        }

        /**
         * Composes the screen shown after a free trial starts. A root box holds a scrolling column
         * with a tick icon, sub-header, HTML header, trial card, image pager with counter and
         * dots, and two buttons, and then a confetti animation drawn above the column. Each node
         * is opened with startReusableNode and closed with endNode, and the open/close calls must
         * stay balanced.
         */
        @JvmStatic
        fun FreeTrialActivatedContent(
            data: DynamicBlockerData,
            trialData: FreeTrialData,
            onPrimaryClick: () -> Any?,
            onSecondaryClick: () -> Any?,
            composer: Composer,
            changed: Int
        ) {
            val rectangle = ViewInterop.RECTANGLE_SHAPE
            val trialDays = trialData.durationDays
            val pw = composer as Composer
            pw.startRestartGroup(1499274637)
            // Builds the dirty mask: for each parameter the composer reports as changed or
            // unchanged, a different bit is set in its own three-bit slot.
            val i1 = changed or (if (pw.changedInstance(data)) 4 else 2) or (if (pw.changed(trialData)) 32 else 16) or
                    (if (pw.changedInstance(onPrimaryClick)) 256 else 128)
            val dirty = (if (pw.changedInstance(onSecondaryClick)) 2048 else 1024) or i1
            // The body runs unless no parameter is marked changed and the composer allows
            // skipping. A skipped call jumps to the group end and keeps the earlier UI.
            if (((dirty and 0x493) != 1170 || (dirty and 1) != 0 || !pw.skipping)) {
                val scrollState = ScrollSupport.rememberScrollState(pw)
                val preferences = AppPreferences.prefs
                val dark = AppUtilities.isNightTheme((pw.consume(AndroidLocals.LOCAL_CONTEXT) as Context).applicationContext)
                val lottie = LottieSupport.rememberComposition(AssetSpec("anim/trial_activate_confetti.json"), pw, 6)
                // The expiry date is computed once for the life of this composition. Later changes
                // to trialDays don't update it, because this slot is only filled while it is
                // Composer.Empty.
                var o = pw.rememberedValue()
                val empty = Composer.Empty
                if (o === empty) {
                    val format = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
                    o = try {
                        // Formatting and parsing today's date through the day-level pattern drops
                        // the time of day before the trial days are added.
                        val date = format.parse(format.format(System.currentTimeMillis()))
                        val instance = Calendar.getInstance()
                        instance.time = date
                        // Adds trialDays to the day of the year; a lenient Calendar rolls across
                        // the year end, so a total past the last day moves into the next year.
                        instance.set(Calendar.DAY_OF_YEAR, instance.get(Calendar.DAY_OF_YEAR) + trialDays)
                        format.format(instance.time)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        ""
                    }
                    pw.updateRememberedValue(o)
                }
                val expiryDate = o as String
                // Today's date is also remembered once, in the same format as the expiry date.
                var o1 = pw.rememberedValue()
                if (o1 === empty) {
                    o1 = SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(System.currentTimeMillis())
                    pw.updateRememberedValue(o1)
                }
                val today = o1 as String
                // The image list is read again when the theme flag changes, so dark and light mode
                // use separate image sets from data.
                val darkChanged = pw.changed(dark)
                var o2 = pw.rememberedValue()
                if (darkChanged || o2 === empty) {
                    o2 = if (dark) {
                        DateUtils.splitBy(data.listImgDark, "_divider_")
                    } else {
                        DateUtils.splitBy(data.listImg, "_divider_")
                    }
                    pw.updateRememberedValue(o2)
                }
                @Suppress("UNCHECKED_CAST")
                val images = o2 as Array<String>
                // The header is rebuilt when the theme or data changes; a missing header becomes
                // an empty string instead of null.
                val headerChanged = pw.changed(dark) or pw.changed(data)
                var o3 = pw.rememberedValue()
                if (headerChanged || o3 === empty) {
                    val header: String = if (dark) {
                        data.headerDark ?: ""
                    } else {
                        data.header ?: ""
                    }
                    // Fills the trial length into the template, so "Enjoy <duration> days" with
                    // trialDays 7 becomes "Enjoy 7 days".
                    o3 = header.replace("<duration>", trialDays.toString(), false)
                    pw.updateRememberedValue(o3)
                }
                val headerHtml = o3 as String
                // The page-count provider is remembered and rebuilt only when a different images
                // array instance arrives.
                val imagesChanged = pw.changedInstance(images)
                var o4 = pw.rememberedValue()
                if (imagesChanged || o4 === empty) {
                    o4 = ArrayLambda(images, 18)
                    pw.updateRememberedValue(o4)
                }
                @Suppress("UNCHECKED_CAST")
                val pageCount = o4 as () -> Any?
                val pagerDefaults = PagerConstants.DEFAULT
                val keys = arrayOfNulls<Any>(0)
                val saver = PagerStateImpl.SAVER
                // The initial pager-state factory is rebuilt whenever the page-count provider
                // changes.
                val countChanged = pw.changed(pageCount)
                var o5 = pw.rememberedValue()
                if (countChanged || o5 === empty) {
                    o5 = FunctionWrapper(1, pageCount)
                    pw.updateRememberedValue(o5)
                }
                // The pager state survives saved-state restore through its saver. Its page-count
                // provider is replaced on every run of the body, so the page count follows the
                // current images.
                @Suppress("UNCHECKED_CAST")
                val pagerState = ComposeRemember.rememberWithSaver(keys, saver, o5 as () -> Any?, pw, 0, 4) as PagerStateImpl
                (pagerState.pageCountState as SnapshotValue).value = pageCount
                // The same fill-max-size modifier is used for the root box and as the start of the
                // column's modifier.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c.c
                val topStart = androidx.compose.ui.Alignment.TopStart
                val boxPolicy = BoxLayouts.boxPolicy(topStart, false)
                val rootKeyHash = pw.compoundKeyHash
                val rootLocals = pw.currentCompositionLocalMap
                val pagerStateBase: PagerStateBase = pagerState
                val rootModifier = ModifierMaterializer.materialize(pw, fillMaxSize)
                val constructor = UiNodeOps.CONSTRUCTOR
                // On the first composition the layout node is created; on later ones the existing
                // node at this position is reused.
                pw.startReusableNode()
                if (pw.inserting) {
                    pw.createNode(constructor)
                } else {
                    pw.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                NodeUpdater.set(pw, boxPolicy, setMeasurePolicy)
                val setLocals = UiNodeOps.setLocals
                NodeUpdater.set(pw, rootLocals, setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                // The composite key hash is written only when inserting or when it differs from
                // the remembered one, which avoids redundant node updates.
                if (pw.inserting || pw.rememberedValue() != rootKeyHash) {
                    CompositeKeyUpdater.update(rootKeyHash, pw, rootKeyHash, setKeyHash)
                }
                val setModifier = UiNodeOps.setModifier
                NodeUpdater.set(pw, rootModifier, setModifier)
                // The column gets a background chosen by theme and scrolls vertically with the
                // state remembered at the top of the body.
                val columnModifier = ScrollSupport.verticalScroll(
                    androidx.compose.foundation.a.b(
                        fillMaxSize, Graphics.color(if (dark) 4279111182L else 4294829794L), rectangle
                    ), scrollState
                )
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                val topArrangement = LayoutDefaults.TOP_ARRANGEMENT
                val columnPolicy = ColumnLayouts.columnPolicy(topArrangement, centerHorizontally, pw, 48)
                val columnKeyHash = pw.compoundKeyHash
                val columnLocals = pw.currentCompositionLocalMap
                val columnNodeModifier = ModifierMaterializer.materialize(pw, columnModifier)
                pw.startReusableNode()
                if (pw.inserting) {
                    pw.createNode(constructor)
                } else {
                    pw.useNode()
                }
                NodeUpdater.set(pw, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(pw, columnLocals, setLocals)
                if (pw.inserting || pw.rememberedValue() != columnKeyHash) {
                    CompositeKeyUpdater.update(columnKeyHash, pw, columnKeyHash, setKeyHash)
                }
                NodeUpdater.set(pw, columnNodeModifier, setModifier)
                // Tick icon of 96 dp with 32 dp of extra spacing above it.
                val tick = Graphics.painterResource(R.drawable.ic_tick_blue, 0, pw)
                val modifierRoot = UiModifier
                Widgets.image(
                    tick, "Success",
                    androidx.compose.foundation.layout.b.m(
                        modifierRoot.size(96.0f.dp), 0.0f,
                        32.0f, 0.0f, 0.0f, 13
                    ), null, null, 0.0f, pw, 432, 120
                )
                // Calls toString on the sub-header, so a null value is shown as the text "null".
                val subHeader = data.subHeader.toString()
                val subHeaderSize = UiUnits.sp(24)
                val regularFont = ComposeSupport.regularFont(pw)
                val subHeaderColor = Graphics.color(if (dark) 4293190884L else 4278190080L)
                TextWidgets.text(
                    subHeader, modifierRoot.padding(0.0f.dp, 24.0f.dp, 0.0f.dp, 0.0f.dp),
                    subHeaderColor, subHeaderSize, null, regularFont, 0L,
                    null, null, 0L, 0, false, 0, 0, null, pw, 3120, 0, 130992
                )
                // A marker tag is put before the header HTML so that
                // HtmlTagHandlers.CONTENT_HANDLER receives it while the platform parser builds the
                // spans.
                val spanned = Html.fromHtml(
                    "<ContentHandlerReplacementTag />$headerHtml", 63, null, HtmlTagHandlers.CONTENT_HANDLER
                )
                // The builder first takes the plain text of the spanned header; the loop below
                // then adds styles over it by character range.
                val builder = StyledTextBuilder(spanned.length)
                builder.append(spanned)
                // Convert the platform spans into styles of the annotated text
                for (span in spanned.getSpans(0, builder.text.length, Any::class.java)) {
                    // packRange's result is read back with the span start in the high 32 bits and
                    // the end in the low 32 bits.
                    val range = NodeUpdater.packRange(spanned.getSpanStart(span), spanned.getSpanEnd(span))
                    val start = (range shr 32).toInt()
                    val end = (range and 0xffffffffL).toInt()
                    // Absolute text sizes are dropped, so the header keeps the single size set at
                    // the call below.
                    if (span !is AbsoluteSizeSpan) {
                        val annotations = builder.annotations
                        // An AlignmentSpan keeps the value 3 for ALIGN_CENTER, gets 5 for
                        // ALIGN_NORMAL, 6 for ALIGN_OPPOSITE, and Int.MIN_VALUE for any other
                        // alignment.
                        var textAlign = 3
                        if (span is AlignmentSpan) {
                            when (span.alignment) {
                                Layout.Alignment.ALIGN_NORMAL -> textAlign = 5
                                Layout.Alignment.ALIGN_CENTER -> {}
                                Layout.Alignment.ALIGN_OPPOSITE -> textAlign = 6
                                else -> textAlign = Int.MIN_VALUE
                            }
                            // Alignment is added as a paragraph-level annotation over the span's
                            // range, not as a character style.
                            val paragraph = ParagraphStyleData(textAlign, 0, 0L, null, null, 0, 0, 510)
                            annotations.add(StyleRange(paragraph, start, end, null, 8))
                        } else if (span is AnnotationSpan) {
                            // Annotation spans are carried over as string annotations with the
                            // same tag, so their content can be looked up by tag on the built
                            // text.
                            val tag = span.tag
                            val content = span.content
                            annotations.add(StyleRange(start, end, StringAnnotationValue(content), tag))
                        } else if (span is BackgroundColorSpan) {
                            builder.addStyle(
                                SpanStyleData(
                                    0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                    Graphics.colorFromInt(span.backgroundColor), null, null, null, 63487
                                ), start,
                                end
                            )
                        } else if (span is BulletSpanData) {
                            // Bullet indentation grows with the nesting level: the value part of
                            // the default indent is multiplied by level and repacked with the same
                            // unit bits, so level 2 doubles it.
                            val indentUnit = Bullet.DEFAULT_INDENT
                            val level = span.level
                            val unitType = indentUnit and 0xff00000000L
                            // An indent with no unit type cannot be multiplied; the failure is
                            // reported through StateErrors.
                            if (unitType == 0L) {
                                StateErrors.fail("Cannot perform operation for Unspecified type.")
                            }
                            // Both the first-line and rest-line indents get the same value, so
                            // wrapped lines line up with the first line.
                            val indent = UiUnits.packUnit(unitType, TextUnitTypes.valueOf(indentUnit) * level)
                            val bullet = span.bullet
                            val paragraph = ParagraphStyleData(0, 0, 0L, TextIndentData(indent, indent), null, 0, 0, 503)
                            annotations.add(StyleRange(paragraph, start, end, null, 8))
                            annotations.add(StyleRange(bullet, start, end, null, 8))
                        } else if (span is ForegroundColorSpan) {
                            builder.addStyle(
                                SpanStyleData(
                                    Graphics.colorFromInt(span.foregroundColor), 0L, null, null, null,
                                    null, null, 0L, null, null, null, 0L, null, null, null, 65534
                                ), start, end
                            )
                        } else if (span is RelativeSizeSpan) {
                            builder.addStyle(
                                SpanStyleData(
                                    0L, UiUnits.packUnit(8589934592L, span.sizeChange), null, null, null,
                                    null, null, 0L, null, null, null, 0L, null, null, null, 65533
                                ), start, end
                            )
                        } else if (span is StrikethroughSpan) {
                            builder.addStyle(
                                SpanStyleData(
                                    0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    TextDecorations.LINE_THROUGH, null, null, 61439
                                ), start, end
                            )
                        } else if (span is StyleSpan) {
                            // Maps Android's BOLD (1), ITALIC (2) and BOLD_ITALIC (3) style
                            // values; any other style value adds no style.
                            val style = when (span.style) {
                                1 -> SpanStyleData(
                                    0L, 0L, FontWeights.BOLD, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, null, 65531
                                )
                                2 -> SpanStyleData(
                                    0L, 0L, null, FontStyleData(1), null, null, null, 0L, null, null, null, 0L,
                                    null, null, null, 65527
                                )
                                3 -> SpanStyleData(
                                    0L, 0L, FontWeights.BOLD, FontStyleData(1), null, null, null, 0L, null, null,
                                    null, 0L, null, null, null, 65523
                                )
                                else -> null
                            }
                            if (style != null) {
                                builder.addStyle(style, start, end)
                            }
                        } else if (span is SubscriptSpan) {
                            builder.addStyle(
                                SpanStyleData(
                                    0L, 0L, null, null, null, null, null, 0L, BaselineShiftData(-0.5f), null, null,
                                    0L, null, null, null, 65279
                                ), start, end
                            )
                        } else if (span is SuperscriptSpan) {
                            builder.addStyle(
                                SpanStyleData(
                                    0L, 0L, null, null, null, null, null, 0L, BaselineShiftData(0.5f), null, null,
                                    0L, null, null, null, 65279
                                ), start, end
                            )
                        } else if (span is TypefaceSpan) {
                            val family = span.family
                            // The four generic family names map straight to Compose families; any
                            // other name goes through a platform Typeface lookup.
                            val fontFamily: FontFamilies? = if (family == "cursive") {
                                FontFamilies.CURSIVE
                            } else if (family == "monospace") {
                                FontFamilies.MONOSPACE
                            } else if (family == "sans-serif") {
                                FontFamilies.SANS_SERIF
                            } else if (family == "serif") {
                                FontFamilies.SERIF
                            } else {
                                val family1 = span.family
                                if (family1 != null && family1.length != 0) {
                                    // An unknown family name makes Typeface.create return the
                                    // default face. The comparison below detects that, and no
                                    // family is set.
                                    var typeface: Typeface? = Typeface.create(family1, 0)
                                    val defaultTypeface = Typeface.DEFAULT
                                    // Both the default face and a new default-style copy of it
                                    // count as "not found", so only a real named face is wrapped
                                    // in a loaded family.
                                    if (typeface == defaultTypeface || typeface == Typeface.create(defaultTypeface, 0)) {
                                        typeface = null
                                    }
                                    if (typeface != null) {
                                        LoadedFontFamily(TypefaceWrapper(typeface, 2))
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            }
                            builder.addStyle(
                                SpanStyleData(
                                    0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
                                    null, null, 65503
                                ), start, end
                            )
                        } else if (span is UnderlineSpan) {
                            builder.addStyle(
                                SpanStyleData(
                                    0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    TextDecorations.UNDERLINE, null, null, 61439
                                ), start, end
                            )
                        } else if (span is URLSpan) {
                            val url = span.url
                            if (url != null) {
                                annotations.add(StyleRange(UrlLink(url, null), start, end, null, 8))
                            }
                        }
                    }
                }
                // The finished annotated header is drawn centered at 30 sp with 40 sp line height
                // and 20 dp side padding.
                val headerText = builder.build()
                val headerFont = ComposeSupport.regularFont(pw)
                val headerSize = UiUnits.sp(30)
                val headerLineHeight = UiUnits.sp(40)
                val headerColor = LayoutDefaults.colorResource(pw, R.color.color_000000_ffffff)
                TextWidgets.annotatedText(
                    headerText, modifierRoot.padding(20.0f.dp, 16.0f.dp, 20.0f.dp, 0.0f.dp),
                    headerColor, headerSize, null, headerFont, 0L, TextAlignments.center(), headerLineHeight, 0,
                    false, 0, 0, null, null, null, pw, 3072, 6, 260528
                )
                val cardModifier = androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.layout.c.b(modifierRoot, 1.0f), 20.0f, 32.0f
                )
                val cardShape = androidx.compose.foundation.shape.RoundedCornerShape(8.0f.dp)
                val cardColor = if (dark) Graphics.color(4285092426L) else UiColors.WHITE
                // The card's content is a restartable composable lambda that holds the theme,
                // trial data and the two remembered dates.
                val cardContent = androidx.compose.runtime.internal.composableLambda(
                    pw, 1324144654, true, TrialInfoLambda(dark, trialData, today, expiryDate)
                )
                Surfaces.surface(
                    cardModifier, cardShape, cardColor, ContentColors.contentColorFor(cardColor, pw), 5.0f,
                    cardContent, pw, 1769478, 0
                )
                // Full-width block with a theme-dependent background and 16 dp padding; it holds
                // the access title, the image pager, the indicators and both buttons.
                val accessModifier = androidx.compose.foundation.layout.b.i(
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.c.b(modifierRoot, 1.0f),
                        Graphics.color(if (dark) 4280622622L else 4294965236L), rectangle
                    ), 16.0f
                )
                val accessPolicy = ColumnLayouts.columnPolicy(topArrangement, centerHorizontally, pw, 48)
                val accessKeyHash = pw.compoundKeyHash
                val accessLocals = pw.currentCompositionLocalMap
                val accessNodeModifier = ModifierMaterializer.materialize(pw, accessModifier)
                val accessConstructor = UiNodeOps.nodeConstructor
                pw.startReusableNode()
                if (pw.inserting) {
                    pw.createNode(accessConstructor)
                } else {
                    pw.useNode()
                }
                NodeUpdater.set(pw, accessPolicy, UiNodeOps.measurePolicySetter)
                NodeUpdater.set(pw, accessLocals, UiNodeOps.localsSetter)
                val accessKeySetter = UiNodeOps.keyHashSetter
                if (pw.inserting || pw.rememberedValue() != accessKeyHash) {
                    CompositeKeyUpdater.update(accessKeyHash, pw, accessKeyHash, accessKeySetter)
                }
                NodeUpdater.set(pw, accessNodeModifier, UiNodeOps.modifierSetter)
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val titleRowModifier = modifierRoot.padding(0.0f.dp, 20.0f.dp, 0.0f.dp, 0.0f.dp)
                val startArrangement = LayoutDefaults.START_ARRANGEMENT
                val titleRowPolicy = RowLayouts.rowPolicy(startArrangement, centerVertically, pw, 48)
                val titleKeyHash = pw.compoundKeyHash
                val titleLocals = pw.currentCompositionLocalMap
                val titleNodeModifier = ModifierMaterializer.materialize(pw, titleRowModifier)
                val titleConstructor = UiNodeOps.nodeConstructor
                pw.startReusableNode()
                if (pw.inserting) {
                    pw.createNode(titleConstructor)
                } else {
                    pw.useNode()
                }
                NodeUpdater.set(pw, titleRowPolicy, UiNodeOps.measurePolicySetter)
                NodeUpdater.set(pw, titleLocals, UiNodeOps.localsSetter)
                val titleKeySetter = UiNodeOps.keyHashSetter
                if (pw.inserting || pw.rememberedValue() != titleKeyHash) {
                    CompositeKeyUpdater.update(titleKeyHash, pw, titleKeyHash, titleKeySetter)
                }
                NodeUpdater.set(pw, titleNodeModifier, UiNodeOps.modifierSetter)
                // Decorative separator image of 30 dp on each side of the title text; the second
                // one is passed through a graphics-layer modifier.
                Widgets.image(
                    Graphics.painterResource(R.drawable.text_seperater_line, 0, pw), "seperator1",
                    modifierRoot.size(30.0f.dp), null, null, 0.0f, pw, 432, 120
                )
                val titleSize = UiUnits.sp(16)
                val bold = FontWeights.BOLD
                val boldFont = ComposeSupport.boldFont(pw)
                val titleColor: Long = if (dark) {
                    UiColors.WHITE
                } else {
                    ColorPalette.secondaryText()
                }
                TextWidgets.text(
                    "ENJOY YOUR ACCESS TO", modifierRoot.padding(20.0f.dp, 0.0f.dp, 20.0f.dp, 0.0f.dp),
                    titleColor, titleSize, bold, boldFont, 0L, null, null, 0L, 0, false, 0, 0, null, pw, 199734, 0, 130960
                )
                Widgets.image(
                    Graphics.painterResource(R.drawable.text_seperater_line, 0, pw), "seperator2",
                    androidx.compose.ui.graphics.a.c(
                        modifierRoot.size(30.0f.dp), 0.0f, null,
                        524031
                    ), null, null, 0.0f, pw, 432, 120
                )
                // Closes the title row; the pager that follows is a sibling in the access column.
                pw.endNode()
                // Pager of full width and 110 dp height; each page is drawn by a lambda that holds
                // the image list.
                ImagePager(
                    pagerStateBase,
                    androidx.compose.foundation.layout.b.m(
                        androidx.compose.foundation.layout.c.d(
                            androidx.compose.foundation.layout.c.c(modifierRoot),
                            110.0f
                        ), 10.0f, 10.0f, 10.0f, 0.0f, 8
                    ), null, null, null, null, false, null, null,
                    androidx.compose.runtime.internal.composableLambda(pw, -1941780487, true, PageContentLambda(images, 1)), pw, 0
                )
                MediaWidgets.spacer(pw, modifierRoot.height(10.0f.dp))
                // The indicator row holds a page counter, the dots and a 40 dp empty box, all
                // centered vertically.
                val indicatorRowModifier = androidx.compose.foundation.layout.b.k(
                    modifierRoot.height(20.0f.dp), 16.0f,
                    0.0f, 2
                )
                val indicatorRowPolicy = RowLayouts.rowPolicy(startArrangement, centerVertically, pw, 48)
                val indicatorKeyHash = pw.compoundKeyHash
                val indicatorLocals = pw.currentCompositionLocalMap
                val indicatorNodeModifier = ModifierMaterializer.materialize(pw, indicatorRowModifier)
                val indicatorConstructor = UiNodeOps.nodeConstructor
                pw.startReusableNode()
                if (pw.inserting) {
                    pw.createNode(indicatorConstructor)
                } else {
                    pw.useNode()
                }
                NodeUpdater.set(pw, indicatorRowPolicy, UiNodeOps.measurePolicySetter)
                NodeUpdater.set(pw, indicatorLocals, UiNodeOps.localsSetter)
                val indicatorKeySetter = UiNodeOps.keyHashSetter
                if (pw.inserting || pw.rememberedValue() != indicatorKeyHash) {
                    CompositeKeyUpdater.update(indicatorKeyHash, pw, indicatorKeyHash, indicatorKeySetter)
                }
                NodeUpdater.set(pw, indicatorNodeModifier, UiNodeOps.modifierSetter)
                val counterModifier = androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.a.b(
                        modifierRoot,
                        LayoutDefaults.colorResource(pw, R.color.color_181818), androidx.compose.foundation.shape.RoundedCornerShape(12.0f.dp)
                    ), 8.0f, 2.0f
                )
                val counterPolicy = BoxLayouts.boxPolicy(topStart, false)
                val counterKeyHash = pw.compoundKeyHash
                val counterLocals = pw.currentCompositionLocalMap
                val counterNodeModifier = ModifierMaterializer.materialize(pw, counterModifier)
                val counterConstructor = UiNodeOps.nodeConstructor
                pw.startReusableNode()
                if (pw.inserting) {
                    pw.createNode(counterConstructor)
                } else {
                    pw.useNode()
                }
                NodeUpdater.set(pw, counterPolicy, UiNodeOps.measurePolicySetter)
                NodeUpdater.set(pw, counterLocals, UiNodeOps.localsSetter)
                val counterKeySetter = UiNodeOps.keyHashSetter
                if (pw.inserting || pw.rememberedValue() != counterKeyHash) {
                    CompositeKeyUpdater.update(counterKeyHash, pw, counterKeyHash, counterKeySetter)
                }
                NodeUpdater.set(pw, counterNodeModifier, UiNodeOps.modifierSetter)
                // Counter text shows a 1-based page number over the image count, so the first of
                // three pages reads "1/3".
                TextWidgets.text(
                    "${pagerStateBase.currentPage() + 1}/${images.size}", null, UiColors.WHITE, UiUnits.sp(8), bold,
                    ComposeSupport.boldFont(pw), 0L, null, null, 0L, 0, false, 0,
                    0, null, pw, 200064, 0, 130962
                )
                // Closes the counter box so that the dots row becomes its sibling in the indicator
                // row.
                pw.endNode()
                val centerArrangement = LayoutDefaults.CENTER_ARRANGEMENT
                val dotsModifier = modifierRoot.padding(8.0f.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp)
                val dotsPolicy = RowLayouts.rowPolicy(centerArrangement, androidx.compose.ui.Alignment.Top, pw, 6)
                val dotsKeyHash = pw.compoundKeyHash
                val dotsLocals = pw.currentCompositionLocalMap
                val dotsNodeModifier = ModifierMaterializer.materialize(pw, dotsModifier)
                val dotsConstructor = UiNodeOps.nodeConstructor
                pw.startReusableNode()
                if (pw.inserting) {
                    pw.createNode(dotsConstructor)
                } else {
                    pw.useNode()
                }
                NodeUpdater.set(pw, dotsPolicy, UiNodeOps.measurePolicySetter)
                NodeUpdater.set(pw, dotsLocals, UiNodeOps.localsSetter)
                val dotsKeySetter = UiNodeOps.keyHashSetter
                if (pw.inserting || pw.rememberedValue() != dotsKeyHash) {
                    CompositeKeyUpdater.update(dotsKeyHash, pw, dotsKeyHash, dotsKeySetter)
                }
                NodeUpdater.set(pw, dotsNodeModifier, UiNodeOps.modifierSetter)
                // The dots sit in a replaceable group because their count follows images.size and
                // changes between compositions.
                pw.startReplaceGroup(-1852406447)
                val length = images.size
                for (index in 0 until length) {
                    // Only the dot at the pager's current page gets the highlight color; every
                    // other dot uses the inactive color.
                    val dotColor: Long = if (pagerStateBase.currentPage() == index) {
                        Graphics.color(4289730095L)
                    } else {
                        ColorPalette.inactiveDot()
                    }
                    val dotModifier = modifierRoot.padding(4.0f.dp)
                    val corner = CornerSizeData(50.0f)
                    BoxLayouts.emptyBox(
                        androidx.compose.foundation.layout.c.g(
                            androidx.compose.foundation.a.b(
                                dotModifier, dotColor,
                                RoundedShape(corner, corner, corner, corner)
                            ), 5.0f
                        ), pw, 0
                    )
                }
                // Closes the dot group; the next endNode closes the dots row itself.
                pw.endGroup(false)
                pw.endNode()
                // Empty 40 dp box after the dots inside the same indicator row.
                BoxLayouts.emptyBox(androidx.compose.foundation.layout.c.j(modifierRoot, 40.0f), pw, 6)
                // Closes the indicator row; the spacer and buttons that follow are still inside
                // the access column.
                pw.endNode()
                MediaWidgets.spacer(pw, modifierRoot.height(10.0f.dp))
                // The click wrapper is rebuilt only when the dirty bits for onPrimaryClick show a
                // new instance, so an unchanged callback keeps the same remembered wrapper.
                val primaryChanged = (dirty and 0x380) == 256
                var o6 = pw.rememberedValue()
                if (primaryChanged || o6 === empty) {
                    o6 = CallbackLambda(1, onPrimaryClick)
                    pw.updateRememberedValue(o6)
                }
                @Suppress("UNCHECKED_CAST")
                Widgets.button(
                    o6 as () -> Any?,
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.b.j(
                            androidx.compose.foundation.layout.c.c(modifierRoot),
                            16.0f, 8.0f
                        ), Graphics.color(4289730095L), androidx.compose.foundation.shape.RoundedCornerShape(4.0f.dp)
                    ), false, null,
                    androidx.compose.runtime.internal.composableLambda(pw, 360848830, true, BlockerTextLambda(data, 4)),
                    pw, 805306368, 508
                )
                // Same rule as for the primary button, using the bits for onSecondaryClick.
                val secondaryChanged = (dirty and 0x1c00) == 2048
                var o7 = pw.rememberedValue()
                if (secondaryChanged || o7 === empty) {
                    o7 = CallbackLambda(2, onSecondaryClick)
                    pw.updateRememberedValue(o7)
                }
                @Suppress("UNCHECKED_CAST")
                Widgets.button(
                    o7 as () -> Any?, modifierRoot.padding(0.0f.dp, 4.0f.dp, 0.0f.dp, 0.0f.dp),
                    false, null,
                    androidx.compose.runtime.internal.composableLambda(pw, 1239140775, true, BlockerTextLambda(data, 5)), pw, 805306416, 508
                )
                // Two endNode calls close the access column and then the scrolling column.
                pw.endNode()
                pw.endNode()
                // The confetti composition may still be loading. It is drawn as a 400 dp
                // full-width layer over the column, inside the root box.
                val composition = lottie.value
                val animationModifier = androidx.compose.foundation.layout.c.d(
                    androidx.compose.foundation.layout.c.c(modifierRoot), 400.0f
                )
                // A remembered true is passed to the animation call and is stored once for the
                // life of the composition.
                var o8 = pw.rememberedValue()
                if (o8 === empty) {
                    o8 = true
                    pw.updateRememberedValue(o8)
                }
                UiUnits.lottieAnimation(composition, animationModifier, o8 as Boolean, pw, 1573296)
                pw.endNode()
            } else {
                pw.skipToGroupEnd()
            }
            // When the group can restart, the scope keeps a lambda with the same arguments, so a
            // later recomposition of just this group can call it again.
            val scope = pw.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(data, trialData, onPrimaryClick, onSecondaryClick, changed, 0)
            }
        }

        /**
         * Lays out a horizontal pager of page content. Apart from state and modifier, the
         * arguments are only used when the defaults group is skipped. Otherwise the body puts in
         * zero padding, fill page size, vertical centering, START snap, remembered fling and
         * nested-scroll objects, and scrolling turned on.
         */
        @JvmStatic
        fun ImagePager(
            state: PagerStateBase,
            modifier: UiModifier,
            contentPadding: PaddingSpec?,
            pageSize: PageSizeSpec?,
            verticalAlignment: VerticalAlignment?,
            flingBehavior: SnapFlingBehavior?,
            userScrollEnabled: Boolean,
            nestedScrollConnection: NestedScrollConnectionRef?,
            snapPosition: SnapPositionSpec?,
            content: ComposableLambdaRef,
            composer: Composer,
            changed: Int
        ) {
            val pw = composer as Composer
            pw.startRestartGroup(1870896258)
            // Only state and modifier are checked for changes; fixed bits are ORed in for all the
            // other parameters.
            val dirty = changed or (if (pw.changed(state)) 4 else 2) or (if (pw.changed(modifier)) 32 else 16) or 0x365b6d80
            var padding: PaddingSpec?
            var size: PageSizeSpec?
            var alignment: VerticalAlignment?
            var fling: SnapFlingBehavior?
            var connection: NestedScrollConnectionRef?
            var snap: SnapPositionSpec?
            var scrollEnabled = userScrollEnabled
            // When the masked bits equal the unchanged pattern and skipping is allowed, the pager
            // is not laid out again and the incoming values are passed to the restart lambda as
            // they are.
            if ((0x12492493 and dirty) == 306783378 && pw.skipping) {
                pw.skipToGroupEnd()
                padding = contentPadding
                size = pageSize
                alignment = verticalAlignment
                fling = flingBehavior
                connection = nestedScrollConnection
                snap = snapPosition
            } else {
                pw.startDefaults()
                val defaultsDirty: Int
                // Bit 1 of changed together with valid defaults means the caller's values are
                // still current, so the defaults block is skipped and they are used unchanged.
                if ((changed and 1) != 0 && !pw.defaultsInvalid) {
                    pw.skipToGroupEnd()
                    defaultsDirty = dirty and 0xfe3fffff.toInt()
                    padding = contentPadding
                    size = pageSize
                    alignment = verticalAlignment
                    fling = flingBehavior
                    connection = nestedScrollConnection
                    snap = snapPosition
                } else {
                    // Default path: each value the caller did not supply is computed here, and the
                    // caller's arguments are ignored.
                    val zeroPadding = PaddingData(0.0f, 0.0f, 0.0f, 0.0f)
                    size = PageSizeSpec.FILL
                    alignment = androidx.compose.ui.Alignment.CenterVertically
                    val flingDirty = (dirty and 0xe) or 0x30000
                    val snapState = PagerSnapState()
                    val decay = DecaySpecs.rememberDecay(pw)
                    val thresholds = SpringDefaults.VISIBILITY_THRESHOLDS
                    val spring = AnimationSpecs.spring(1, 1.0f)
                    val density = pw.consume(UiLocals.LOCAL_DENSITY) as DensityRef
                    val layoutDirection = pw.consume(UiLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDirectionRef
                    val unchanged = 0
                    // The fling behavior is rebuilt when the pager state, decay, spring, snap
                    // state, density or layout direction changes. Otherwise the remembered
                    // instance is reused, so fling continues across recompositions.
                    val flingKeysChanged =
                        ((((flingDirty and 0xe) xor 6) > 4 && pw.changed(state)) || (flingDirty and 6) == 4) or
                                pw.changed(decay) or pw.changed(spring) or pw.changed(snapState) or
                                pw.changed(density) or pw.changed(layoutDirection)
                    var o = pw.rememberedValue()
                    val empty = Composer.Empty
                    if (flingKeysChanged || o === empty) {
                        val snapLambda = SnapProviderLambda(2, state, layoutDirection)
                        val provider = PagerSnapProvider(state, snapLambda, snapState)
                        o = SnapFlingBehavior(provider, decay, spring)
                        pw.updateRememberedValue(o)
                    }
                    // The bits for the defaulted parameters are cleared before defaultsDirty is
                    // passed on.
                    fling = o as SnapFlingBehavior
                    defaultsDirty = dirty and 0xfe3fffff.toInt()
                    val scrollDirty = (dirty and 0xe) or 0x1b0
                    // The nested-scroll connection depends only on the pager state and is rebuilt
                    // only when that changes.
                    val scrollChanged =
                        if ((((scrollDirty and 0xe) xor 6) > 4 && pw.changed(state)) || (scrollDirty and 6) == 4) 1 else unchanged
                    var o1 = pw.rememberedValue()
                    if (scrollChanged != 0 || o1 === empty) {
                        o1 = PagerNestedScroll(state)
                        pw.updateRememberedValue(o1)
                    }
                    val nestedScroll = o1 as PagerNestedScroll
                    snap = SnapPositionSpec.START
                    connection = nestedScroll
                    padding = zeroPadding
                    // The default path always turns on user scrolling, whatever userScrollEnabled
                    // was.
                    scrollEnabled = true
                }
                pw.endDefaults()
                // The remaining arguments go to the shared pager layout, together with dirty bits
                // rearranged into the order of its parameters.
                PagerLayouts.pager(
                    modifier, state, padding, fling, scrollEnabled, size, connection, alignment, snap, content, pw,
                    ((defaultsDirty shl 3) and 0x70) or (((defaultsDirty shr 3) and 0xe) or 0x6000) or 0x36d80d80,
                    224688
                )
            }
            // The restart lambda gets the values actually used, defaults included, so a restart
            // redraws with the same configuration.
            val scope = pw.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PagerRestartLambda(
                    state, modifier, padding, size, alignment, fling, scrollEnabled, connection, snap, content, changed
                )
            }
        }

        /**
         * Copies every entry of bundleSrc into bundle; keys present in both take bundleSrc's
         * value.
         */
        @JvmStatic
        fun addAllToBundle(bundle: Bundle, bundleSrc: Bundle) {
            bundle.putAll(bundleSrc)
        }
        @JvmStatic
        fun putBundle(bundle: Bundle, key: String, bundleSrc: Bundle) {
            bundle.putBundle(key, bundleSrc)
        }
        /**
         * putStringArrayList needs an ArrayList, so any other List is copied into one first; an
         * ArrayList argument is stored as it is.
         */
        @JvmStatic
        fun putStringList(bundle: Bundle, key: String?, value: List<String>) {
            bundle.putStringArrayList(key, if (value is ArrayList<String>) value else ArrayList(value))
        }
        @JvmStatic
        fun removeFromBundle(key: String?, bundle: Bundle) {
            bundle.remove(key)
        }

        // 32-bit MurmurHash3 of the UTF-8 bytes with seed 0
        @JvmStatic
        fun hash32(str: String): Int {
            // Hashes the UTF-8 bytes of str. Whole four-byte little-endian blocks are mixed first,
            // then the one to three leftover bytes, then the length and a final avalanche step.
            val data: ByteArray = try {
                str.toByteArray(Charsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                str.toByteArray(Charset.defaultCharset())
            }
            val len = data.size
            var tail = 0
            var offset = 0
            var h = 0
            // Rounds the length down to a multiple of four; the blocks end there and the leftover
            // bytes start there.
            val blockEnd = len and 3.inv()
            while (offset < blockEnd) {
                // The top byte needs no 0xff mask because shifting by 24 pushes its sign-extension
                // bits out of the Int.
                val k = ((data[offset].toInt() and 0xff) or ((data[offset + 1].toInt() and 0xff) shl 8) or
                        ((data[offset + 2].toInt() and 0xff) shl 16) or (data[offset + 3].toInt() shl 24)) * -862048943
                val mixed = h xor (((k ushr 17) or (k shl 15)) * 461845907)
                // Each block rotates the running hash left by 13 bits, then multiplies by 5 and
                // adds a fixed constant.
                h = ((mixed ushr 19) or (mixed shl 13)) * 5 - 430675100
                offset += 4
            }
            // Leftover bytes are mixed as one little-endian value; each case adds its higher bytes
            // into tail before the lowest byte joins, so three bytes give byte0 | byte1 << 8 |
            // byte2 << 16.
            when (len and 3) {
                3 -> {
                    tail = (data[blockEnd + 2].toInt() and 0xff) shl 16
                    tail = tail or ((data[blockEnd + 1].toInt() and 0xff) shl 8)
                    val k = ((data[blockEnd].toInt() and 0xff) or tail) * -862048943
                    h = h xor (((k ushr 17) or (k shl 15)) * 461845907)
                }
                2 -> {
                    tail = tail or ((data[blockEnd + 1].toInt() and 0xff) shl 8)
                    val k = ((data[blockEnd].toInt() and 0xff) or tail) * -862048943
                    h = h xor (((k ushr 17) or (k shl 15)) * 461845907)
                }
                1 -> {
                    val k = ((data[blockEnd].toInt() and 0xff) or tail) * -862048943
                    h = h xor (((k ushr 17) or (k shl 15)) * 461845907)
                }
            }
            // The byte length goes into the hash, and then alternating xor-shift and multiply
            // steps spread every input bit over the result.
            val h1 = h xor len
            val h2 = (h1 xor (h1 ushr 16)) * -2048144789
            val h3 = (h2 xor (h2 ushr 13)) * -1028477387
            return h3 xor (h3 ushr 16)
        }


        @JvmStatic
        fun setState(w: MutableState<Boolean>, b: Boolean) {
            w.value = b
        }
        /**
         * Puts args in place of "%s" markers from left to right. Extra args go at the end in
         * brackets, and unused markers stay as they are. For example, ("a %s b", 1, 2) gives "a 1
         * b [2]", and ("%s %s", 1) gives "1 %s".
         */
        @JvmStatic
        fun formatTemplate(template: String, vararg args: Any?): String {
            val builder = StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                // The search starts after the last replaced marker, so a "%s" that an argument's
                // text brings in is never replaced.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(safeToString(args[i]))
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                // Leftover args are listed comma-separated after the template, so ("x", 1, 2)
                // gives "x [1, 2]".
                builder.append(" [")
                builder.append(safeToString(args[i++]))
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(safeToString(args[i++]))
                }
                builder.append(']')
            }
            return builder.toString()
        }
        /**
         * A null arg sends text to Failures.fail; a non-null arg returns at once.
         */
        @JvmStatic
        fun checkNotNull(arg: Any?, text: String) {
            if (arg != null) {
                return
            }
            Failures.fail(text)
        }
        @JvmStatic
        fun isNullOrEmpty(string: String?): Boolean {
            return string == null || string.isEmpty()
        }
        /**
         * Reads an int flag first: a non-zero flag means an object follows and creator reads it;
         * zero means null with nothing more to read.
         */
        @JvmStatic
        fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            val parcelable = parcel.readInt()
            return if (parcelable != 0) {
                creator.createFromParcel(parcel)
            } else {
                null
            }
        }
        /**
         * Renders o with toString but survives a toString that throws an Exception. The failure is
         * logged and a description of the form "<class@hash threw exception-class>" is returned.
         * Errors are not caught.
         */
        @JvmStatic
        fun safeToString(o: Any?): String {
            if (o == null) {
                return "null"
            }
            return try {
                o.toString()
            } catch (e: Exception) {
                // The identity hash is used instead of hashCode, so a broken hashCode cannot throw
                // here too.
                val objectToString: String = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $objectToString", e
                    )
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }

        /**
         * Removes ABSENT_MARKER entries from the parallel keys and values arrays. Surviving
         * entries move left in their original order. For example, values [A, absent, B] become [A,
         * B] with size 2, and the moved-from slot is cleared to null.
         */
        @JvmStatic
        fun compactArray(array: IntSource) {
            val size = array.size
            val keys = array.keys
            val values = array.values
            var dest = 0
            for (src in 0 until size) {
                val value: Any? = values[src]
                if (value !== ABSENT_MARKER) {
                    // Entries already in place are not rewritten; only an entry that moves clears
                    // its old slot.
                    if (src != dest) {
                        keys[dest] = keys[src]
                        values[dest] = value
                        values[src] = null
                    }

                    dest++
                }
            }
            // After compaction the garbage flag is cleared and size counts only the live entries.
            array.garbage = false
            array.size = dest
        }

        /**
         * Looks the key up in the first size sorted keys; a missing key, or one whose value is
         * ABSENT_MARKER, gives null.
         */
        @JvmStatic
        fun getOrNull(array: IntSource, key: Int): Any? {
            val index = BinarySearch.search(array.keys, array.size, key)
            if (index >= 0) {
                val result = array.values[index]
                if (result !== ABSENT_MARKER) {
                    return result
                }
            }
            return null
        }
        /**
         * Splits text into word tokens by code point. Runs of letters, digits and combining marks
         * form words, and everything else separates them. Characters from the listed East Asian
         * blocks and two extra code point ranges each become a token of their own. For example,
         * "ab漢c" gives ["ab", "漢", "c"]. A null input gives null.
         */
        @JvmStatic
        fun splitWords(value: String?, convertToLowerCase: Boolean): Array<String>? {
            if (value == null) {
                return null
            }
            val result = mutableListOf<String>()

            var wordStart = false
            var wordEnd = 0
            var pos = 0

            val valueChars = value.toCharArray()

            while(pos < value.length) {
                val codePoint = Character.codePointAt(valueChars, pos)
                val charCount = Character.charCount(codePoint)
                var appendChar = false

                if (Character.isLetter(codePoint)) {
                    val block = Character.UnicodeBlock.of(codePoint)
                    // A letter in any of these blocks ends the current word and is added alone, so
                    // runs of such characters split into one token per character.
                    if (block === Character.UnicodeBlock.BOPOMOFO
                        || block === Character.UnicodeBlock.BOPOMOFO_EXTENDED
                        || block === Character.UnicodeBlock.CJK_COMPATIBILITY
                        || block === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                        || block === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT
                        || block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                        || block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                        || block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                        || block === Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS
                        || block === Character.UnicodeBlock.HANGUL_JAMO
                        || block === Character.UnicodeBlock.HANGUL_SYLLABLES
                        || block === Character.UnicodeBlock.HIRAGANA
                        || block === Character.UnicodeBlock.KATAKANA
                        || block === Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS
                        || codePoint >= 65382 && codePoint <= 65437
                        || codePoint >= 65441 && codePoint <= 65500) {

                        // some tokens are letters but could also be thought of as symbols
                        if (wordStart) {
                            // wordEnd holds the start of the open word; the name is used this way
                            // throughout the method.
                            result.add(String(valueChars, wordEnd, pos - wordEnd))
                        }
                        result.add(String(valueChars, pos, charCount))
                        wordStart = false
                        appendChar = true
                    }
                }
                // Letters already emitted as single tokens skip the normal word rules for this
                // code point.
                if (!appendChar) {
                    if (Character.isLetterOrDigit(codePoint)
                        || Character.getType(codePoint) == Character.NON_SPACING_MARK.toInt()
                        || Character.getType(codePoint) == Character.COMBINING_SPACING_MARK.toInt()) {
                        if (!wordStart) {
                            wordEnd = pos
                        }
                        wordStart = true
                    } else if (convertToLowerCase && charCount == 1 && '\'' == Character.toChars(codePoint)[0]) {
                        // With convertToLowerCase true, an apostrophe joins the current word, so
                        // "don't" stays one token; with false it splits into "don" and "t". This
                        // flag has no other effect here.
                        if (!wordStart) {
                            wordEnd = pos
                        }
                        wordStart = true
                    } else {
                        // A separator closes any open word; consecutive separators add no empty
                        // tokens.
                        if (wordStart) {
                            result.add(String(valueChars, wordEnd, pos - wordEnd))
                        }
                        wordStart = false
                    }
                }
                pos += charCount
            }
            // A word running to the end of the text is closed here.
            if (wordStart) {
                result.add(String(valueChars, wordEnd, pos - wordEnd))
            }
            return result.toTypedArray<String>()

        }
        /**
         * Wraps componentType as a generic array type, such as T[] for a type variable T.
         */
        @JvmStatic
        fun arrayOf(componentType: Type): GenericArrayTypeImpl3 {
            return GenericArrayTypeImpl3(componentType)
        }
        /**
         * Adds a border node with the given width, brush and shape after the existing modifiers.
         */
        @JvmStatic
        fun withBorder(modifier: UiModifier, width: Float, brush: BorderBrush, shape: BorderShape): UiModifier {
            return modifier.then(BorderModifierNodeElement(width, brush, shape))
        }
        /**
         * Returns a new DebugFlags only while DebugFlags.enabled is set, otherwise null.
         */
        @JvmStatic
        fun createDebugInstance(): DebugFlags? {
            return if (DebugFlags.enabled) {
                DebugFlags()
            } else {
                null
            }
        }
        /**
         * Decides whether nodes are laid out more across than down. The absolute center-to-center
         * distances between neighbouring nodes are accumulated with PackedOffset.plus. The result
         * is true only if the y total is below the x total. Fewer than two nodes also give true.
         * For example, x total 20 and y total 2 give true.
         */
        @JvmStatic
        fun isSpreadWithinThreshold(children: ArrayList<*>): Boolean {
            if (children.size >= 2) {
                val deltas: List<*>
                if (children.size <= 1) {
                    deltas = emptyList<Nothing>()
                } else {
                    // Distances between the centers of neighbouring nodes
                    val distances = ArrayList<PackedOffset>()
                    // Each node is only compared with the one before it, so n nodes give n - 1
                    // distances.
                    var previous = children[0]
                    val last = children.size - 1
                    var index = 0
                    while (index < last) {
                        index++
                        val next = children[index]
                        val current = next as SemanticNode
                        val prior = previous as SemanticNode
                        val dx = Math.abs(
                            java.lang.Float.intBitsToFloat((prior.boundsInRoot().center() shr 32).toInt())
                                    - java.lang.Float.intBitsToFloat((current.boundsInRoot().center() shr 32).toInt())
                        )
                        val dy = Math.abs(
                            java.lang.Float.intBitsToFloat((prior.boundsInRoot().center() and 0xffffffffL).toInt())
                                    - java.lang.Float.intBitsToFloat((current.boundsInRoot().center() and 0xffffffffL).toInt())
                        )
                        // The x distance goes into the high 32 bits and the y distance into the
                        // low 32 bits, as raw float bits, in the same layout as the center values
                        // read above.
                        val packed = (java.lang.Float.floatToRawIntBits(dx).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(dy).toLong() and 0xffffffffL)
                        distances.add(PackedOffset(packed))
                        previous = next
                    }
                    deltas = distances
                }
                val total: Long
                // A single distance is used directly; longer lists are folded left to right from
                // the first element.
                if (deltas.size == 1) {
                    total = (deltas.first() as PackedOffset).packedValue
                } else {
                    if (deltas.isEmpty()) {
                        OperationErrors.unsupported("Empty collection can't be reduced.")
                    }
                    var accumulated: Any? = deltas.first()
                    val lastIndex = deltas.size - 1
                    if (1 <= lastIndex) {
                        var j = 1
                        while (true) {
                            val value = (deltas[j] as PackedOffset).packedValue
                            val sum = PackedOffset.plus((accumulated as PackedOffset).packedValue, value)
                            accumulated = PackedOffset(sum)
                            if (j == lastIndex) {
                                break
                            }
                            j++
                        }
                    }
                    total = (accumulated as PackedOffset).packedValue
                }
                val totalX = java.lang.Float.intBitsToFloat((total shr 32).toInt())
                // Equal totals return false, as do NaN values, because the test is a strict
                // less-than.
                if (!(java.lang.Float.intBitsToFloat((0xffffffffL and total).toInt()) < totalX)) {
                    return false
                }
            }
            return true
        }
        /**
         * Fills in collection info for a node. An explicit CollectionInfo property is used as it
         * is. Otherwise a selectable group is described by its children that carry the selected
         * property, as one row when they are spread more across than down, or as one column
         * otherwise.
         */
        @JvmStatic
        fun computeSize(info: AccessibilityInfo, node: SemanticNode) {
            // A declared CollectionInfo gives the row and column counts directly and skips the
            // child scan.
            val collectionInfo = node.config().properties.get(SemanticProperties.COLLECTION_INFO) as CollectionInfo?
            if (collectionInfo != null) {
                info.setCollectionInfo(CollectionInfoFactory.obtain(collectionInfo.rowCount, collectionInfo.columnCount, 0))
                return
            }
            val subs = ArrayList<SemanticNode>()
            // Only nodes marked as a selectable group are scanned; other nodes end up with no
            // collection info.
            if (node.config().properties.get(SemanticProperties.SELECTABLE_GROUP) != null) {
                val children = SemanticNode.replacedChildren(4, node)
                val size = children.size
                for (i in 0 until size) {
                    val child = children[i] as SemanticNode
                    if (child.config().properties.contains(SemanticProperties.SELECTED)) {
                        subs.add(child)
                    }
                }
            }
            // Three selectable children side by side give 1 row by 3 columns; stacked, they give 3
            // rows by 1 column.
            if (subs.isNotEmpty()) {
                val w = isSpreadWithinThreshold(subs)
                info.setCollectionInfo(
                    CollectionInfoFactory.obtain(
                        if (w) 1 else subs.size,
                        if (w) subs.size else 1,
                        0
                    )
                )
            }
        }

        /**
         * Sets the event's horizontal scroll range to i.
         */
        @JvmStatic
        fun applyMaxScrollX(event: AccessibilityEvent, i: Int) {
            event.maxScrollX = i
        }
        @JvmStatic
        fun applyMaxScrollY(event: AccessibilityEvent, i: Int) {
            event.maxScrollY = i
        }
        /**
         * Subtracts padding from both halves of a packed float size, width in the high 32 bits and
         * height in the low, clamping each at zero. For example, (100, 20) minus 30 gives (70, 0).
         */
        @JvmStatic
        fun subtractFromPackedSize(localSize: Long, padding: Float): Long {
            fun floatFromBits(bits: Int) = java.lang.Float.intBitsToFloat(bits)
            fun bitsFromFloat(value: Float) = java.lang.Float.floatToRawIntBits(value)
            val newWidth = Math.max(
                0f,
                floatFromBits((localSize shr 32).toInt()) - padding
            )
            val newHeight = Math.max(
                0f,
                floatFromBits((localSize and 0xFFFFFFFFL).toInt()) - padding
            )
            return (bitsFromFloat(newWidth).toLong() shl 32) or
                    (bitsFromFloat(newHeight).toLong() and 0xFFFFFFFFL)
        }
        /**
         * Compares two reflective types by structure, so two different ParameterizedType instances
         * for List<String> count as equal. Type arguments and bounds are compared with their own
         * equals, not by recursing into this method.
         */
        @JvmStatic
        fun equalsType(type: Type?, other: Type?): Boolean {
            if (type === other) return true
            return if (type is Class<*>) {
                // Class already specifies equals().
                type == other
            } else if (type is ParameterizedType) {
                // Each branch first requires other to be the same kind of type, so a parameterized
                // type never equals a Class, even one with the same raw type.
                if (other !is ParameterizedType) return false
                (Objects.equals(type.ownerType, other.ownerType)
                        && type.rawType == other.rawType
                        && Arrays.equals(type.actualTypeArguments, other.actualTypeArguments))
            } else if (type is GenericArrayType) {
                if (other !is GenericArrayType) return false
                equalsType(
                    type.genericComponentType,
                    other.genericComponentType
                )
            } else if (type is WildcardType) {
                if (other !is WildcardType) return false
                (Arrays.equals(type.upperBounds, other.upperBounds)
                        && Arrays.equals(type.lowerBounds, other.lowerBounds))
            } else if (type is TypeVariable<*>) {
                // Type variables match by declaring element and name, so T of one class differs
                // from T of another.
                if (other !is TypeVariable<*>) return false
                (Objects.equals(type.genericDeclaration, other.genericDeclaration)
                        && type.name == other.name)
            } else {
                false // This isn't a type we support!
            }
        }

        /**
         * Reports prop through Failures.fail when it lies outside [min, max]; both ends are
         * inclusive, so prop == max passes.
         */
        @JvmStatic
        fun checkRange(str: String, prop: Long, min: Long, max: Long) = when {
                prop < min -> Failures.fail("$str is out of range of [$min, $max] (too low)")
                prop > max -> Failures.fail("$str is out of range of [$min, $max] (too high)")
                else -> {
                }
            }
        /**
         * Throws IllegalArgumentException for any negative value; zero passes.
         */
        @JvmStatic
        fun checkNonNegative(intValue: Long, message: String)=when {
                intValue < 0 -> throw IllegalArgumentException("$message ($intValue) must be >= 0")
                else ->  {
                }
            }
        /**
         * Any primitive Class, such as int, is reported through Failures.fail; every other type
         * passes.
         */
        @JvmStatic
        fun checkNotPrimitive(type: Type?)=
            if (type is Class<*> && type.isPrimitive) {
                Failures.fail("Primitive type is not allowed")
            } else {
            }
        /**
         * Scans input[pos, limit) for the first date character, or with invert true for the first
         * non-date character, and returns limit if there is none. In "ab, 12", the call from 0
         * gives 0, and the inverted call from 1 gives 2 at the comma.
         */
        @JvmStatic
        fun dateCharacterOffset(input: String, pos: Int, limit: Int, invert: Boolean): Int {
            for (i in pos until limit) {
                val c = input[i]
                // Control characters other than tab and anything from DEL upward count as date
                // characters. They stay inside tokens, so the patterns below fail on them instead
                // of treating them as separators.
                val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' || c in '0'..'9'
                        || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                // Returns the index where the date-character test equals !invert: the first date
                // character when invert is false, the first separator when it is true.
                if (dateCharacter == !invert) {
                    return i
                }
            }
            return limit
        }
        @JvmStatic
        fun equalsLong(x: Long, y: Long) = x == y
        @JvmStatic
       fun isClipToPaddingEnabled(view: NestedScrollView): Boolean {
            return view.clipToPadding
        }
        /**
         * Deep-copies a Parcelable by writing it to a pooled Parcel and reading it back with
         * creator; a null input gives null.
         */
        @JvmStatic
        fun copyParcelable(parcelable: Parcelable?, creator: Parcelable.Creator<*>): Parcelable? {
            if (parcelable == null) {
                return null
            }
            val parcel = Parcel.obtain()
            try {
                parcelable.writeToParcel(parcel, 0)
                // Rewinds to the start, because writing leaves the position at the end and reading
                // from there would find nothing.
                parcel.setDataPosition(0)

                return creator.createFromParcel(parcel) as Parcelable
            } finally {
                // The pooled parcel is recycled even when writing or reading throws.
                parcel.recycle()
            }
        }

        /**
         * Copies each element through copyParcelable, keeping order and null elements; a null list
         * gives null.
         */
        @JvmStatic
        fun copyParcelableList(list: List<*>?, creator: Parcelable.Creator<*>): ArrayList<Parcelable?>? {
            if (list == null) {
                return null
            }

            val result = ArrayList<Parcelable?>()

            for (i in list.indices) {
                // Each element must be a Parcelable or null; anything else makes this cast throw.
                val copy = copyParcelable(list[i] as Parcelable?, creator)

                result.add(copy)
            }

            return  result
        }
    }


    /**
     * Transport failures go straight to onCallError with the original throwable.
     */
    override fun onFailure(meta: HttpCall<*>, e: Throwable) {
        onCallError(meta, e)
    }

    /**
     * Looks at the raw response's status code and picks at most one callback.
     */
    override fun onResponse(meta: HttpCall<*>, response3: ApiResponse<*>) {
        val response = response3.rawResponse
        val code = response.code
        // A successful 200 goes to onCallSuccess. A successful 304 triggers no callback. Every
        // other case goes to onCallError with a RuntimeException carrying the response message.
        when {
            response.isSuccessful && code == 200 -> {
                onCallSuccess(meta, response3)
            }
            response.isSuccessful && code == 304 -> {
            }
            else -> onCallError(meta, RuntimeException(response.message))
        }
    }


    /**
     * Receives transport failures and responses that were not accepted.
     */
    abstract fun onCallError(meta: HttpCall<*>, e: Throwable)

    /**
     * Receives only responses that passed the successful-200 check.
     */
    abstract fun onCallSuccess(meta: HttpCall<*>, response: ApiResponse<*>)

}

/** Cookie date token patterns (okhttp3.Cookie keeps its own copies private). */
private object CookieDatePatterns {
    /**
     * Year token: two to four digits, then any non-digits; two-digit years are widened in
     * parseHttpDate.
     */
    val YEAR_PATTERN: java.util.regex.Pattern = java.util.regex.Pattern.compile("(\\d{2,4})[^\\d]*")
    /**
     * Month token: one of twelve three-letter names in any case, then anything. The name order and
     * the four-character spacing in this pattern text give the month numbers in parseHttpDate.
     */
    val MONTH_PATTERN: java.util.regex.Pattern =
        java.util.regex.Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    /**
     * Day token: one or two digits, then any non-digits. Digits alone are not enough;
     * parseHttpDate still range-checks it.
     */
    val DAY_OF_MONTH_PATTERN: java.util.regex.Pattern = java.util.regex.Pattern.compile("(\\d{1,2})[^\\d]*")
    /**
     * Time token: three colon-separated groups of one or two digits, read as hour, minute and
     * second.
     */
    val TIME_PATTERN: java.util.regex.Pattern =
        java.util.regex.Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
}
