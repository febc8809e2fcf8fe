/*
 * Supplies a base type with an integer kind and an abstract describe, plus shared companion
 * helpers. serializeToString writes an object's Java serialization bytes as two letters per byte,
 * from 'a' to 'p'. bytesFromLetters reverses that encoding, and readObjectFromString and
 * readObjectSafely pass its bytes to an object stream, so their input must use the same scheme.
 * The other helpers find an activity's root view behind a CrashGuard check and test build
 * properties for signs of an emulator.
 */
package unnamed

import okio.Buffer

import androidx.room.RoomDatabase
import kotlin.reflect.jvm.internal.impl.name.FqName

import kotlin.reflect.jvm.internal.impl.name.Name

import android.app.Activity
import android.database.Cursor
import android.os.Build
import android.view.View
import android.view.Window
import android.webkit.CookieManager
import android.webkit.CookieSyncManager

import com.ixvevel.colombia.android.internal.Log

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.net.HttpCookie
import java.util.ArrayList
import java.util.Arrays

import kotlin.Pair
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

abstract class BaseHelper(val kind: Int)
{

    abstract fun describe(): String

    /**
     * Every kind falls to the else branch, so the result is always the default Object string.
     */
    override fun toString(): String {
        return when(kind)
        {
            else -> super.toString()
        }
    }

    companion object
    {
        @JvmField
        var instance: DependencyHolder? = null

        // Each byte is stored as two letters: 'a' plus the high nibble, then 'a' plus the low nibble.
        fun bytesFromLetters(s: String): ByteArray
        {
            // Two letters make one byte, so the input is read in pairs and is expected to have
            // even length; for example "bc" gives (1 shl 4) + 2 = 18.
            val buf = ByteArray(s.length/2)
            for (i in 0..s.length-1 step 2)
            {
                buf[i/2] = ((s[i].toInt() - 97) shl 4).toByte()
                buf[i/2] = (buf[i/2] + (s[i+1].toInt() - 97)).toByte()
            }
            return buf
        }

        // Null or empty input gives null, and so does any failure, such as a bad letter string or
        // a class that cannot be read, after it is printed.
        fun readObjectFromString(str: String?): Any?
        {
            if (str == null || str.isEmpty())
                return null

            var readObject: Any? = null
            try
            {
                readObject = ObjectInputStream(ByteArrayInputStream(bytesFromLetters(str))).readObject()
            }
            catch(e: Exception)
            {
                e.printStackTrace()
            }
            return readObject
        }

        // Decodes the same way as readObjectFromString but reads through
        // SerialVersionCheckingInputStream and closes it in finally; exceptions other than
        // IOException and ClassNotFoundException are dropped without printing, and every failure
        // returns null.
        fun readObjectSafely(str: String?): Any?
        {
            if (str == null || str.isEmpty())
            {
                return null
            }

            var objectInputStream: SerialVersionCheckingInputStream? = null
            var readObject: Any? = null
            try
            {
                val byteArrayInputStream = ByteArrayInputStream(bytesFromLetters(str))
                objectInputStream = SerialVersionCheckingInputStream(byteArrayInputStream)
                readObject = objectInputStream.readObject() as Any?
            }
            catch (e: IOException)
            {
                e.printStackTrace()
            }
            catch (e2: ClassNotFoundException)
            {
                e2.printStackTrace()
            }
            catch (e3: Exception)
            {
            }
            finally
            {
                try
                {
                    objectInputStream?.close()
                }
                catch (e4: IOException)
                {
                    e4.printStackTrace()
                }
            }
            return readObject
        }

        fun getRootView2(activity: Activity?): View? {
            // Once CrashGuard lists this class among crashing objects, the lookup is skipped and
            // null is returned.
            if (CrashGuard.crashingObjects.contains(BaseHelper::class.java)) {
                return null
            }
            var view: View? = null
            try {
                if (activity == null) {
                    return null
                }
                val window: Window? = activity.window
                if (window == null) {
                    return null
                }
                view = window.decorView.rootView
            } catch (e: Exception) {

            } catch (th: Throwable) {
                // Ordinary exceptions leave view null silently; only throwables that are not
                // Exceptions go to CrashGuard, keyed by this class.
                CrashGuard.handleThrowable(BaseHelper::class.java, th)
            }
            return view
        }

        fun isEmulator(): Boolean {
            // Because && binds tighter than ||, the brand and device tests count only together:
            // both must start with "generic", while each other test is enough alone.
            if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") || Build.BRAND.startsWith("generic") &&
                Build.DEVICE.startsWith("generic") ||
                "google_sdk" == Build.PRODUCT) {
                return true
            }
            return false
        }

        fun serializeToString(obj: Serializable?): String? {
            if (obj == null) {
                // A null object yields an empty string, which both readers turn back into null;
                // null is returned only when serialization fails.
                return ""
            }
            try {
                val bos = ByteArrayOutputStream()
                val oos = ObjectOutputStream(bos)
                oos.writeObject(obj)
                oos.close()
                // Get the bytes of the serialized object
                val buf = bos.toByteArray()
                val sb = StringBuffer()
                for (i in 0 until buf.size) {
                    // shr keeps the sign of a negative byte, so the mask keeps just the high
                    // nibble; a byte of -1 gives 15 for both nibbles and is written as "pp".
                    var iChunk = (buf[i].toInt() shr 4) and 0x0000000F
                    sb.append((iChunk.toByte() + 97).toChar())
                    iChunk = buf[i].toInt() and 0x0000000F
                    sb.append((iChunk.toByte() + 97).toChar())
                }
                return sb.toString()
            } catch (e: Exception) {
                return null
            }
        }

    }
}
