/*
 * Holds an abstract codec base together with a set of static helpers. A codec subclass supplies
 * the property name and the value writer; write() opens a nested writer under that name, fills it,
 * finishes it and closes it, carrying any failure through. The companion checks structural type
 * equivalence by recursing between areEquivalent and areEquivalentRef. It also rebuilds attribute
 * holders, copies collections into arrays with 1.5x growth, and offers close and clamp helpers.
 * Further helpers store three credential values in private preferences, normalize URLs and check a
 * padding length. The companion's debugEnabled flag is public and mutable.
 */
package unnamed

import com.bumptech.glide.RequestBuilder
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities

import android.content.SharedPreferences
import com.ixvevel.colombia.android.internal.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.net.URLDecoder
import android.content.Context

/**
 * Subclasses implement the abstract hooks, and onEvent does nothing unless it is overridden.
 */
abstract class ObjectCodec {
    open fun onEvent(obj: Any?) {}

    /**
     * A null object writes nothing, not even an empty nested section. Otherwise the nested writer
     * is finished after writeValue and then closed. If writeValue or finish throws, the writer is
     * closed with that throwable passed in, and the same throwable is rethrown.
     */
    open fun write(writer: StateStream, obj: Any?) {
        if(obj == null)
            return
        val nestedWriter = writer.openNested(getPropertyName())
        try {
            writeValue(nestedWriter, obj)
            nestedWriter.finish()
        } catch (e: Throwable) {
            try {
                throw e
            } finally {
                CloseHelper.closeFinally(nestedWriter, e)
            }
        }
        // Reached only when writing and finishing succeeded, so no throwable is passed to the
        // close.
        CloseHelper.closeFinally(nestedWriter, null)
    }

    abstract fun newInstance(): Any?
    abstract fun getPropertyName(): String
    abstract fun getTypeName(): String
    abstract fun writeTo(builder: RequestBuilder, value: Any?)
    abstract fun matches(value: Any?): Boolean
    abstract fun writeValue(writer: BindableStatement, obj: Any)

    companion object {
        @JvmField
        var debugEnabled = false

        // A shared zero-length result that toObjectArray returns for empty input, so callers
        // cannot rely on getting a fresh array.
        @JvmField
        val EMPTY_ARRAY = arrayOf<Any?>()

        // The cheap header checks run first: argument count, the marked flag, whether each type
        // has a wrapper, and constructor equality. The arguments are compared only after these,
        // and only if isIdentical does not already hold. Each argument pair must agree on being a
        // star, and non-star pairs must also share variance and have equivalent types, which
        // recurses through areEquivalentRef.
        @JvmStatic
        fun areEquivalent(catalog: ViewCatalog, a: BaseTypeNode, b: BaseTypeNode): Boolean =
            catalog.argumentCount(a) == catalog.argumentCount(b) &&
                    catalog.isMarked(a) == catalog.isMarked(b) &&
                    (catalog.wrapperOf(a) == null) == (catalog.wrapperOf(b) == null) &&
                    catalog.areEqualConstructors(catalog.constructorOf(a), catalog.constructorOf(b)) &&
                    (catalog.isIdentical(a, b) ||
                            (0 until catalog.argumentCount(a)).all { i ->

                                val aProperty = catalog.argumentAt(a, i)
                                val bProperty = catalog.argumentAt(b, i)

                                // Two star arguments match without their variance or type being
                                // looked at.
                                catalog.isStar(aProperty) == catalog.isStar(bProperty) &&
                                        (catalog.isStar(aProperty) || (catalog.varianceOf(aProperty) == catalog.varianceOf(bProperty) &&
                                                areEquivalentRef(catalog, catalog.typeOf(aProperty), catalog.typeOf(bProperty))))
                            })

        @JvmStatic
        fun areEquivalentRef(catalog: ViewCatalog, a: TypeNode, b: TypeNode): Boolean =
            if (a === b)
                true
            else {
                val aType = catalog.asSimple(a)
                val bType = catalog.asSimple(b)

                if (aType != null && bType != null)
                    areEquivalent(catalog, aType, bType)
                else {
                    // When the two are not both simple, equivalence needs asFlexible to succeed on
                    // both, with the lower bounds equivalent and the upper bounds equivalent.
                    val aGenericType = catalog.asFlexible(a)
                    val bGenericType = catalog.asFlexible(b)

                    aGenericType != null && bGenericType != null &&
                            areEquivalent(catalog, catalog.lowerBound(aGenericType), catalog.lowerBound(bGenericType)) &&
                            areEquivalent(catalog, catalog.upperBound(aGenericType), catalog.upperBound(bGenericType))
                }
            }

        // Returns the entry cached under x2e in Visibilities.cache if there is one, and otherwise
        // the result of CallableKind.create. A cached value of another type fails the cast.
        @JvmStatic
        fun lookupOrCreate(x2e: LocalOptionBase): ResolvedOption {
            val value = Visibilities.cache[x2e] as ResolvedOption?
            if (value != null)
                return value
            else
                return CallableKind.create(x2e)
        }

        /**
         * Returns a holder that carries the given group, replacing any group attribute already present.
         */
        @JvmStatic
        fun replaceGroup(holder: IndexedHolder, group: AttributeGroup): IndexedHolder {
            var result = holder
            // The same group instance is already attached, so nothing changes.
            if (GroupAttributes.groupOf(result) === group) {
                return result
            }
            // Reads the current group attribute through the first delegated property of
            // GroupAttributes.
            val existing = GroupAttributes.delegate.getValue(GroupAttributes.properties[0], result) as GroupAttribute?
            if (existing != null) {
                val filtered: IndexedHolder
                if (!result.isEmpty()) {
                    val list = ArrayList<Any?>()
                    for (entry in result.entries) {
                        if (entry != existing) {
                            list.add(entry)
                        }
                    }
                    // A new holder is built only when filtering actually dropped an entry, so if
                    // the existing attribute was not among the entries the original holder is
                    // kept.
                    filtered = if (list.size != result.entries.entryCount()) {
                        IndexedHolderFactory.create(list)
                    } else {
                        result
                    }
                } else {
                    filtered = result
                }
                result = filtered
            }
            // An empty group adds nothing, so replacing with an empty group only strips the old
            // attribute. The new attribute is appended only when the GroupAttribute slot is free;
            // if the slot is still occupied, the filtered holder is returned as it is.
            if (group.iterator().hasNext() || !group.isEmpty()) {
                val attribute = GroupAttribute(group)
                val index = IndexedHolder.factory.indexOf(ClassLookup.instance.classFor(GroupAttribute::class.java))
                if (result.entries.get(index) == null) {
                    if (result.isEmpty()) {
                        // An empty holder is built straight from the single new attribute.
                        return IndexedHolder(listOf(attribute))
                    }
                    return IndexedHolderFactory.create(result.toList() + attribute)
                }
            }
            return result
        }

        @JvmStatic
        fun holderOf(group: AttributeGroup): IndexedHolder {
            // An empty group maps to the shared EMPTY holder instead of a holder wrapping an empty
            // attribute.
            if (group.isEmpty()) {
                return IndexedHolder.EMPTY
            }
            val list = listOf(GroupAttribute(group))
            return IndexedHolderFactory.create(list)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> toObjectArray(collection: Collection<T>): Array<Any?> {
            val size = collection.size
            if (size == 0) return EMPTY_ARRAY
            val it = collection.iterator()
            if (!it.hasNext()) return EMPTY_ARRAY
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    if (!it.hasNext()) {
                        return result as Array<Any?>
                    }
                    // The array grows by about half: i = 4 gives 13 ushr 1 = 6. Once the
                    // multiplication wraps, the size is no larger than i, so the cap 2147483645 is
                    // used instead. An array already that large cannot grow and throws
                    // OutOfMemoryError.
                    var newSize: Int = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        newSize = 2147483645
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!it.hasNext()) {
                    // The iterator ended before size was reached, so the array is trimmed to the i
                    // elements actually read.
                    return result.copyOf(i) as Array<Any?>
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> toTypedArray(collection: Collection<T>, array: Array<T?>): Array<T?> {
            val size = collection.size
            // An empty collection returns the caller's array itself.
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null // null-terminate
                }
                return array
            }
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (array.size > 0) {
                    array[0] = null // null-terminate
                }
                return array
            }
            // The array is sized from collection.size. Later growth and trimming follow the same
            // rules as toObjectArray.
            var result = if (size <= array.size) array as Array<T?> else
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T?>
            var i = 0
            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    if (!it.hasNext()) {
                        return result
                    }
                    var newSize: Int = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        newSize = 2147483645
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!it.hasNext()) {
                    // When the caller's array was used and has room, the slot after the last
                    // element is set to null. For example, 3 elements in a length-5 array leave
                    // index 3 null and index 4 untouched.
                    if (result === array) {
                        array[i] = null // null-terminate
                        return array
                    }
                    // An array allocated here is trimmed to the element count.
                    return result.copyOf(i) as Array<T?>
                }
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?, e: Throwable?) {
            if (closeable == null) {
                return
            }
            if (e == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                ThrowableUtils.addSuppressed(e, closeException)
            }
        }

        @JvmStatic
        fun clampInt(int: Int, min: Int, max: Int): Int {
            return if (int < min) {
                min
            } else if (int > max) {
                max
            } else {
                int
            }
        }

        @JvmStatic
        fun clampFloat(float: Float, min: Float, max: Float): Float {
            return if (float < min) {
                min
            } else if (float > max) {
                max
            } else {
                float
            }
        }

        @JvmStatic
        fun cancelChannel(t: ResultHolder3) {
            t.fail(IOException("Channel was cancelled"))
        }

        @JvmStatic
        fun saveCloudCredentials(credentials: HashMap<String, Any?>) {
            val context = ApplicationContextProvider.getContext()
            val sharedPrefs: SharedPreferences? =
                context.getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", Context.MODE_PRIVATE)
            var accessToken: Any? = null
            var pageId: Any? = null
            var accessPermissions: Any? = null
            sharedPrefs?.let {
                with(SensitiveKeys) {
                    accessToken = credentials[keyAt(3)]
                    pageId = credentials[keyAt(1)]
                    accessPermissions = credentials[keyAt(4)]
                }
                if (accessToken != null && pageId != null && accessPermissions != null) {
                    val editor = sharedPrefs.edit()
                    with(SensitiveKeys) {
                        editor.putString(keyAt(3), accessToken.toString())
                        editor.putString(keyAt(1), pageId.toString())
                        editor.putString(keyAt(4), accessPermissions.toString())
                    }
                    editor.apply()
                    val logger = RequestLogger.logger
                    synchronized(ApplicationContextProvider.lock) {}
                }
            }

        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class, MalformedURLException::class, URISyntaxException::class)
        fun normalizeUrl(url: String?): String? {
            // A null URL passes through as null.
            if (url == null) {
                return null
            }
            // The decoded result is discarded. Only an UnsupportedEncodingException from the
            // decode becomes the logged message below, and other exceptions from it propagate
            // unchanged.
            try {
                URLDecoder.decode(url, "UTF-8")
            } catch (uee: UnsupportedEncodingException) {
                Log.debug("Col:aos:7.3.0", "Url is improperly encoded: $url")
                throw UnsupportedEncodingException("URL is improperly encoded: $url")
            }

            var uri: URI
            try {
                URI(url)
                uri = URI(url)
            } catch (use: URISyntaxException) {
                try {
                    val converted = URL(url)
                    uri = URI(converted.protocol, converted.userInfo, converted.host,
                            converted.port, converted.path, converted.query, converted.ref)
                } catch (urlException: Exception) {
                    Log.debug("Col:aos:7.3.0", "Failed to encode url: $url")
                    throw urlException
                }

            }

            // The result goes back through URL, so a scheme that has no URL handler throws
            // MalformedURLException here.
            return uri.toURL().toString()
        }



        @JvmStatic
        fun requireExhausted(iter: List<*>) {
            val it = iter.iterator()
            if (it.hasNext()) {
                throw StringConcatUtils.unexpectedElement(it)
            }
        }

        @JvmStatic
        fun readPaddingLength(byte1: Int, byte2: Int, paddingLength: Int): Int {
            // 0x08 is the PADDED flag
            val padding = if (byte2.and(0x08) != 0) byte1 - 1 else byte1
            // The available padding is byte1, less one when the flag bit is set in byte2. For
            // example, byte1 = 10 with the flag set gives 9, and a paddingLength of 4 then returns
            // 5. A larger paddingLength reports a protocol error and returns 0 if ioFailure does
            // not throw.
            if (paddingLength <= padding) {
                return padding - paddingLength
            }
            ErrorHelper.ioFailure(StringConcatUtils.concat(paddingLength, padding, "PROTOCOL_ERROR padding ", " > remaining length "))
            return 0
        }
    }
}
